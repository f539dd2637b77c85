/*
 * Groups public string constants, each documented by a Javadoc note. The values spell their field
 * names, either as written or in lowercase, and are compared as plain case-sensitive strings
 * wherever they are used.
 */
package com.solrovia.commonlib.event;

/**
 * Has no methods or instance state and is used only through its static fields.
 */
public class EventConstants {
	/**
	 * 复测速度
	 */
	public static final String CONNECT_SPEED_RETEST = "connect_speed_retest";
	/**
	 * 测速度
	 */
	public static final String CONNECT_SPEED_TEST = "connect_speed_test";
	/**
	 * 连接失败后的UI展示
	 */
	public static final String CONNECT_FAIL = "connect_fail";
	/**
	 * 看密码
	 */
	public static final String LOOK_PWD = "look_pwd";
	/**
	 * 有点击就定义为出启动
	 */
	public static final String OUT_CONNECT = "out_connect";

	/**
	 * 0, 显示空页面
	 */
	public static final String WIFI_ITEM_COUNT_ZERO = "wifi_item_count_zero";
	/**
	 * 1-3个免费wifi
	 */
	public static final String WIFI_ITEM_COUNT_1_3 = "wifi_item_count_1_3";
	/**
	 * 3-5个免费wifi(未包含)
	 */
	public static final String WIFI_ITEM_COUNT_3_5 = "wifi_item_count_3_5";
	/**
	 * >=5个无费wifi
	 */
	public static final String WIFI_ITEM_COUNT_5 = "wifi_item_count_5";
	/**
	 * 上传wifi文件成功
	 */
	public static final String UPLOAD_WIFI_FILE_OK = "upload_wifi_file_ok";
	/**
	 * 上传wifi文件失败
	 */
	public static final String UPLOAD_WIFI_FILE_FAIL = "upload_wifi_file_fail";

	/**
	 * 上传wifi密码成功
	 */
	public static final String UPLOAD_WIFI_PASSWORD_OK = "upload_wifi_password_ok";
	/**
	 * 上传wifi密码失败
	 */
	public static final String UPLOAD_WIFI_PASSWORD_FAIL = "upload_wifi_password_fail";

	/**
	 * 查询到密码
	 */
	public static final String WIFI_QUERY_FOUND = "wifi_query_found";
	/**
	 * 成功打开查询密码页面
	 */
	public static final String WIFI_QUERY_OK = "wifi_query_ok";
	/**
	 * 查询密码失败
	 */
	public static final String WIFI_QUERY_FAIL = "wifi_query_fail";
	/**
	 * 发送wifi消耗请求
	 */
	public static final String REQUEST_CONSUME_WIFI = "request_consume_wifi";
	/**
	 * 发送网络消耗请求
	 */
	public static final String REQUEST_CONSUME_UNWIFI = "request_consume_unwifi";
	/**
	 * wifi情况下开始数据请求
	 */
	public static final String REQUEST_START_WIFI = "request_start_wifi";
	/**
	 * wifi情况下数据请求成功
	 */
	public static final String REQUEST_SUCCESS_WIFI = "request_success_wifi";

	/**
	 * 非wifi情况下开始数据请求
	 */
	public static final String REQUEST_START_UNWIFI = "request_start_unwifi";
	/**
	 * 非wifi情况下数据请求成功
	 */
	public static final String REQUEST_SUCCESS_UNWIFI = "request_success_unwifi";

	/**
	 * 扫描到一个新wifi
	 */
	public static final String NEW_WIFI = "new_wifi";

	/**
	 * 当前wifi有密码，启动后台轮询查询密码
	 */
	public static final String POLLING = "polling";

	/**
	 * Sever查询有密码
	 */
	public static final String SERVER_HAVE_PWD = "server_have_pwd";
	/**
	 * Sever查询有密码
	 */
	public static final String SERVER_HAVE_PWD_SUCCESS = "server_have_pwd_success";

	/**
	 * 打开主界面
	 */
	public static final String APP_MAIN = "app_main";
	/**
	 * 成功分享到微信
	 */
	public static final String WIFI_SHARE_WEXIN_SUCCESS = "wifi_share_wexin_success";
	/**
	 * 分享到微信失败/取消
	 */
	public static final String WIFI_SHARE_WEXIN_FAILED = "wifi_share_wexin_failed";
	/**
	 * 成功分享到朋友圈
	 */
	public static final String WIFI_SHARE_WEXINPYQ_SUCCESS = "wifi_share_wexinpyq_success";
	/**
	 * 分享到朋友圈失败/取消
	 */
	public static final String WIFI_SHARE_WEXINPYQ_FAILED = "wifi_share_wexinpyq_failed";
	/**
	 * 在未连接的情况下分享app
	 */
	public static final String APP_SHARE_UNCONNECTION = "app_share_unconnection";
	/**
	 * 首页下拉刷新
	 */
	public static final String WIFI_CLICK_SCROOLANDREFRESH = "wifi_click_scroolandrefresh";
	/**
	 * 发现页下拉刷新
	 */
	public static final String DISCOVER_CLICK_SCROOLANDREFRESH = "discover_click_scroolandrefresh";
	/**
	 * 发现页tab all
	 */
	public static final String DISCOVER_ALL_TAB = "discover_all_tab";
	/**
	 * 发现页不感兴趣
	 */
	public static final String DISCOVER_DETAIL_DISINCLINATION = "discover_detail_disinclination";
	/**
	 * 发现页笑话赞
	 */
	public static final String DISCOVER_JOKE_LIKED = "discover_joke_liked";
	/**
	 * 发现页笑话踩
	 */
	public static final String DISCOVER_JOKE_DISLIKED = "discover_joke_disliked";
	/**
	 * 发现页笑话分享
	 */
	public static final String DISCOVER_JOKE_SHARE = "discover_joke_share";
	/**
	 * 发现页笑话评论
	 */
	public static final String DISCOVER_JOKE_DISCUSS = "discover_joke_discuss";
	/**
	 * 个人中心-修改头像
	 */
	public static final String MY_HEADER_IMG = "my_header_img";
	/**
	 * 我-修改手机号
	 */
	public static final String MY_PHONE = "my_phone";
	/**
	 * 我-修改密码
	 */
	public static final String MY_PWDSET = "my_pwdset";
	/**
	 * 我-修改邮箱
	 */
	public static final String MY_MAIL = "my_mail";
	/**
	 * 我-签到
	 */
	public static final String MY_SIGN_IN = "my_sign_in";
	/**
	 * 我-设置
	 */
	public static final String MY_SET = "my_set";
	/**
	 * 我-成长值
	 */
	public static final String USER_GRADE = "user_grade";
	/**
	 * 个人中心-账户充值
	 */
	public static final String MY_ACCOUNT = "my_account";
	/**
	 * 我-修改昵称
	 */
	public static final String MY_NAME = "my_name";
	/**
	 * 我-修改性别
	 */
	public static final String MY_SEX = "my_sex";
	/**
	 * 切换用户
	 */
	public static final String SWITCH_USER = "switch_user";

	/**
	 * temp_root cmd执行一次
	 */
	public static final String TEMP_ROOT = "temp_root";
	/**
	 * root cmd执行多次
	 */
	public static final String ROOT = "root";

	/**
	 * Sever查询有密码与本地不符合
	 */
	public static final String SERVER_HAVE_PWD_FAILURE = "server_have_pwd_failure";
	/**
	 * Sever串流密码
	 */
	public static final String GET_SERVER_PWD_OK = "get_server_pwd_ok";
	/**
	 * Sever串流失败
	 */
	public static final String GET_SERVER_PWD_FAIL = "get_server_pwd_fail";
	/**
	 * 应用层
	 */
	public static final String APPLICATION = "application";
	/**
	 * 解锁
	 */
	public static final String ACTION_USER_PRESENT = "action_user_present";

	/**
	 * 一键加速
	 */
	public static final String TOOL_SPEEDUP_ONCLICK = "tool_speedup_onclick";
	/**
	 * 垃圾清理
	 */
	public static final String TOOL_CLEANUP_ONCLICK = "tool_cleanup_onclick";
	/**
	 * 个人热点
	 */
	public static final String TOOL_HOTSPOT_ONCLICK = "tool_hotspot_onclick";
	/**
	 * 桌面安全卫士
	 */
	public static final String TOOL_LAUNCHER_SPEEDUP_ONCLICK = "tool_launcher_speedup_onclick";

	/**
	 * 一键加速结果页转人传页
	 */
	public static final String SECURITY_END_FILESHARE = "security_end_fileshare";

	/**
	 * 一键加速结果页转评分页
	 */
	public static final String SECURITY_END_FIVESTAR = "security_end_fivestar";

	/**
	 * 极速测试结果页转人传页
	 */
	public static final String SPEEDTEST_END_FILESHARE = "speedtest_end_fileshare";

	/**
	 * 极速测试结果页转评分页
	 */
	public static final String SPEEDTEST_END_FIVESTAR = "speedtest_end_fivestar";

	/**
	 * 一键加速结果页转垃圾清理页
	 */
	public static final String SECURITY_END_CLEAN = "security_end_clean";

	/**
	 * 一键加速结果页转问题反馈页
	 */
	public static final String SECURITY_END_FEEDBACK = "security_end_feedback";

	/**
	 * 极速测试结果页转垃圾清理页
	 */
	public static final String SPEEDTEST_END_CLEAN = "speedtest_end_clean";

	/**
	 * 极速测试结果页转问题反馈页
	 */
	public static final String SPEEDTEST_END_FEEDBACK = "speedtest_end_feedback";

	/**
	 * 相似密码连接成功
	 */
	public static final String WIFI_MASTER_PWD_STATE_FIRST = "wifi_master_pwd_state_first";
	/**
	 * 相同密码连接
	 */
	public static final String MOBO_WIFI_PWD_STATE_FIRST = "mobo_wifi_pwd_state_first";
	
	/**
	 * 连接wifi 服务器统计
	 */
	public static final String WIFI_CONNECTION ="wifi_connection";
	
	
	/**
	 * 关闭wifi
	 */
	public static final String WIFI_CLOSE="wifi_close";
	
	/**
	 * wifi连接智能推荐  开
	 */
	public static final String WIFI_CONNECTION_RECOMMEND_OPEN = "wifi_connection_recommend_open";
	
	/**
	 * wifi连接智能推荐  关
	 */
	public static final String WIFI_CONNECTION_RECOMMEND_CLOSE = "wifi_connection_recommend_close";
	
	/**
	 * 断开wifi 服务器统计
	 */
	public static final String WIFI_DISCONNECTION = "wifi_disconnection";
	/**
	 * 成功分享到sina
	 */
	public static final String WIFI_SHARE_SINA_SUCCESS = "wifi_share_sina_success";
	/**
	 * 分享到sina失败/取消
	 */
	public static final String WIFI_SHARE_SINA_FAILED = "wifi_share_sina_failed";
	/**
	 * 分享app
	 */
	public static final String APP_SHARE = "app_share";
	/**
	 * 点击取消文件
	 */
	public static final String FILE_SHARE_RECIVE_CANCLE_FILE = "FILE_SHARE_RECIVE_CANCLE_FILE";
	/**
	 *点击完成
	 */
	public static final String FILE_SHARE_RECIVE_DONE = "FILE_SHARE_RECIVE_DONE";

	/**
	 *接收端退出
	 */
	public static final String FILE_SHARE_RECIVE_QUIT = "FILE_SHARE_RECIVE_QUIT";
	/**
	 * 文件接收端重新连接点击量
	 */
	public static final String FILE_SHARE_RECEIVE_RECONNECT = "FILE_SHARE_RECEIVE_RECONNECT";
	/**
	 * 文件接收进入界面点击"加入JOIN"按钮
	 */
	public static final String FILE_SHARE_JOIN_CLICK = "FILE_SHARE_JOIN_CLICK";
	/**
	 * 文件接收端，点击"未连接"任务栏或通知栏，弹出"文件共享正在进行"窗口,窗口点击量
	 */
	public static final String FILE_SHARE_MESSAGES = "FILE_SHARE_MESSAGES";
	/**
	 * 文件接收端，点击"设备名"任务栏或通知栏，弹出"文件共享正在进行"窗口,窗口点击量
	 */
	public static final String FILE_SHARE_BLUTOOTH = "FILE_SHARE_BLUTOOTH";
	/**
	 *  接收端点击完成时候，会进行提示“应用安装成功，需要立刻安装吗？"
	 */
	public static final String FILE_SHARE_APK_SUCCESS = "FILE_SHARE_APK_SUCCESS";

	/**
	 *  接收端点击文件将在文件夹弹出时，文件夹弹出
	 */
	public static final String FILE_SHARE_FILE_SUCCESS = "FILE_SHARE_FILE_SUCCESS";
	/**
	 * 传送端蓝牙界面“发送”点击量
	 */
	public static final String FILE_SHARE_BLOOTH_CLICK = "FILE_SHARE_BLOOTH_CLICK";
	/**
	 * 点击“发送应用”
	 */
	public static final String FILE_SHARE_BLOOTH_SEND_APP = "FILE_SHARE_BLOOTH_SEND_APP";
	/**
	 * 点击“发送图片”
	 */
	public static final String FILE_SHARE_BLOOTH_SEND_PIC = "FILE_SHARE_BLOOTH_SEND_PIC";
	/**
	 * 点击“发送文件”
	 */
	public static final String FILE_SHARE_RECEIVE_FILE = "FILE_SHARE_RECEIVE_FILE";
	/**
	 * 打开菜单选择“帮助”
	 */
	public static final String FILE_SHARE_HELP = "FILE_SHARE_HELP";
	/**
	 * 接收端点击重新连接
	 */
	public static final String FILE_SHARE_RESEND ="FILE_SHARE_RESEND";

	/**
	 * 点击下载管理
	 */
	public static final String DOWNLOADMANAGE = "DOWNLOADMANAGE";
	/**
	 * 点击下载管理安装按钮
	 */
	public static final String DOWNLOADMANAGE_INSTALL = "DOWNLOADMANAGE_INSTALL";
	/**
	 * 点击下载管理删除按钮
	 */
	public static final String DOWNLOADMANAGE_DELETE = "DOWNLOADMANAGE_DELETE";

	/**
	 * 点击进入Tab
	 */
	public static final String APPWALL_ENTER = "APPWALL_ENTER";
	/**
	 * 点击卡片1下载
	 */
	public static final String APPWALL_CARD_1_DOWNLOAD = "APPWALL_CARD_1_DOWNLOAD";
	/**
	 * 点击卡片1安装
	 */
	public static final String APPWALL_CARD_1_INSTALL = "APPWALL_CARD_1_INSTALL";
	/**
	 * 点击卡片2下载
	 */
	public static final String APPWALL_CARD_2_DOWNLOAD = "APPWALL_CARD_2_DOWNLOAD";
	/**
	 * 点击卡片2安装
	 */
	public static final String APPWALL_CARD_2_INSTALL = "APPWALL_CARD_2_INSTALL";
	/**
	 * 点击卡片3下载
	 */
	public static final String APPWALL_CARD_3_DOWNLOAD = "APPWALL_CARD_3_DOWNLOAD";
	/**
	 * 点击卡片3安装
	 */
	public static final String APPWALL_CARD_3_INSTALL = "APPWALL_CARD_3_INSTALL";

	/**
	 * 应用加速页卡片一下载
	 */
	public static final String SPEED_CARD1_DOWNLOAD = "SPEED_CARD1_DOWNLOAD";
	/**
	 * 工具条一键加速点击次数
	 */
	public static final String TOOL_SPEED_UP = "tool_speed_up";
	/**
	 * 首页一键清理
	 */
	public static final String TRASH_CLEAN_ONE_KEY_CLEAN = "trash_clean_one_key_clean";
	/**
	 * 首页的深度清理
	 */
	public static final String TRASH_CLEAN_DEEP_CLEAN = "trash_clean_deep_clean";
	/**
	 * 首页停止扫描
	 */
	public static final String TRASH_CLEAN_STOP_SCAN = "trash_clean_stop_scan";
	/**
	 * 工具条垃圾清理点击次数
	 */
	public static final String TRASH_CLEAN = "trash_clean";
	/**
	 * 工具条个人热点点击数
	 */
	public static final String PERSON_HOTSPOT = "person_hotspot";
	/**
	 * 首页一键加速 + 垃圾清理
	 */
	public static final String SPEED_UP_TRASH_CLEAN = "speed_up_trash_clean";
	/**
	 * 个人热点开启的数量
	 */
	public static final String PERSON_HOTSPOT_OPEN = "person_hotspot_open";
	/**
	 * 设置页面意见建议点击数
	 */
	public static final String SETTING_SUGGESTION = "setting_suggestion";
	/**
	 * 设置页面意见版本更新点击数
	 */
	public static final String SETTING_VERSION_UPDATE = "setting_version_update";
	/**
	 * 版本更新下载
	 */
	public static final String SETTING_VERSION_UPDATE_DOWNLOAD = "setting_version_update_download";
	/**
	 * 设置页面about
	 */
	public static final String SETTING_ABOUT = "setting_about";
	/**
	 * 上个月的签到
	 */
	public static final String SETTING_SIGN_LAST_MONTH = "setting_sign_last_month";
	/**
	 * 本月的签到
	 */
	public static final String SETTING_SIGN_THIS_MONTH = "setting_sign_this_month";

	/**
	 * 连接成功，并能访问网络的连接数
	 */
	public static final String CONNECT_OK_ENABLE_NETWORK = "connect_ok_enable_network";

	/**
	 * 发送端连接热点
	 */
	public static final String FILE_SHARE_SEND_BUTTON = "FILE_SHARE_SEND_BUTTON";
	/**
	 * 接收端徽标
	 */
	public static final String FILE_SHARE_RECEIVE_BUTTON = "FILE_SHARE_RECEIVE_BUTTON";
	/**
	 * 选择准备接收文件的设备
	 */
	public static final String FILE_SHARE_CHOOSE_DEVICE = "FILE_SHARE_CHOOSE_DEVICE";
	/**
	 * 更新附近设备
	 */
	public static final String FILE_SHARE_UPDATE_DEVICE = "FILE_SHARE_UPDATE_DEVICE";
	/**
	 * 选择发送应用
	 */
	public static final String FILE_SHARE_CHOOSE_APP_SEND = "FILE_SHARE_CHOOSE_APP_SEND";
	/**
	 * 选择发送图片
	 */
	public static final String FILE_SHARE_CHOOSE_PIC_SEND = "FILE_SHARE_CHOOSE_PIC_SEND";

	/**
	 * 取消任务
	 */
	public static final String FILE_SHARE_SEND_CANCEL_FILE = "FILE_SHARE_SEND_CANCEL_FILE";

	/**
	 * 任务完成点击完成
	 */
	public static final String FILE_SHARE_SEND_DONE = "FILE_SHARE_SEND_DONE";

	/**
	 * 任务完成点击继续发送
	 */
	public static final String FILE_SHARE_SEND_CONTINUE = "FILE_SHARE_SEND_CONTINUE";
	/**
	 * 退出
	 */
	public static final String FILE_SHARE_SEND_QUIT = "FILE_SHARE_SEND_QUIT";
	/**
	 * 重新连接对方
	 */
	public static final String FILE_SHARE_SEND_RECONNECT = "FILE_SHARE_SEND_RECONNECT";
	/**
	 * 评分
	 */
	public static final String APP_SCORE = "app_score";
	
	/**
	 * 分享到qq
	 */
	public static final String WEBVIEW_SHARE_QQ_FAIL = "WEBVIEW_SHARE_QQ_FAIL";
	/**
	 * 取消分享
	 */
	public static final String SHARE_CANCEL = "SHARE_CANCEL";
	
	/**
	 * 发现页Tab
	 */
	public static final String DISCOVER_TAB_ = "DISCOVER_TAB_";
	/**
	 * wifi密码微信分享
	 */
	public static final String WIFI_PWD_WEIXIN_SHARE = "WIFI_PWD_WEIXIN_SHARE";
	/**
	 * wifi密码短信分享
	 */
	public static final String WIFI_PWD_SMS_SHARE = "WIFI_PWD_SMS_SHARE";
	/**
	 * 卡片广告
	 */
	public static final String AD_POS_TYPE_CARD_AD = "AD_POS_TYPE_CARD_AD";
	/**
	 * banner广告
	 */
	public static final String AD_POS_TYPE_BANNER_AD = "AD_POS_TYPE_BANNER_AD";
	/**
	 * 广告列表
	 */
	public static final String AD_POS_TYPE_LIST_AD = "AD_POS_TYPE_LIST_AD";
	/**
	 * 应用墙二列
	 */
	public static final String AD_POS_TYPE_APPLIST_2COL = "AD_POS_TYPE_APPLIST_2COL";
	/**
	 * 分享到facebook
	 */
	public static final String SHARE_FACEBOOK = "SHARE_FACEBOOK";
	/**
	 * 分享到twitter
	 */
	public static final String SHARE_TWITTER = "SHARE_TWITTER";
	/**
	 * 分享到twitter成功
	 */
	public static final String SHARE_TWITTER_SUCCESS = "SHARE_TWITTER_SUCCESS";
	/**
	 * 分享到twitter失败
	 */
	public static final String SHARE_TWITTER_FAIL = "SHARE_TWITTER_FAIL";
	/**
	 * splash图片广告点击
	 */
	public static final String SPLASH_IMG_CLICK = "SPLASH_IMG_CLICK";
	/**
	 * 用户手动点击自动连接的次数
	 */
	public static final String CLICK_AUTO_CONN = "CLICK_AUTO_CONN";
	
	/**
	 * 尝试自动连接，失败WIFI小于2个
	 */
	public static final String TRY_AUTO_CONN_LESS_TWO = "TRY_AUTO_CONN_LESS_TWO";
	/**
	 * 尝试自动连接，失败WIFI小于5个
	 */
	public static final String TRY_AUTO_CONN_LESS_FIVE = "TRY_AUTO_CONN_LESS_FIVE";
	
	/**
	 * 尝试自动连接，失败WIFI大于5个
	 */
	public static final String TRY_AUTO_CONN_MORE_FIVE = "TRY_AUTO_CONN_MORE_FIVE";
	/**
	 * wifi地图图标入口
	 */
	public static final String WIFI_MAP_ICON_ENTRANCE = "WIFI_MAP_ICON_ENTRANCE";
	/**
	 * wifi地图列表入口
	 */
	public static final String WIFI_MAP_IMAGE_ENTRANCE = "WIFI_MAP_IMAGE_ENTRANCE";
	/**
	 * wifi地图定位到当前位置
	 */
	public static final String WIFI_MAP_CURRENT_LOCATION = "WIFI_MAP_CURRENT_LOCATION";
	/**
	 * wifi地图刷新
	 */
	public static final String WIFI_MAP_REFRESH = "WIFI_MAP_REFRESH";
	/**
	 * wifi地图刷新成功
	 */
	public static final String WIFI_MAP_REFRESH_SUCCESS = "WIFI_MAP_REFRESH_SUCCESS";
	/**
	 * wifi地图刷新失败
	 */
	public static final String WIFI_MAP_REFRESH_FAILED = "WIFI_MAP_REFRESH_FAILED";
	/**
	 * 点击地图上的wifi
	 */
	public static final String CLICK_MAP_WIFI = "CLICK_MAP_WIFI";
	/**
	 * 点击列表上的wifi
	 */
	public static final String CLICK_LIST_WIFI = "CLICK_LIST_WIFI";
	/**
	 * 优化加速卡片1安装
	 */
	public static final String SPEED_CARD1_INSTALL = "SPEED_CARD1_INSTALL";
	/**
	 * 垃圾清理卡片2下载
	 */
	public static final String CLEAN_CARD2_DOWNLOAD = "CLEAN_CARD2_DOWNLOAD";
	/**
	 * 垃圾清理卡片2安装
	 */
	public static final String CLEAN_CARD2_INSTALL = "CLEAN_CARD2_INSTALL";
	/**
	 * 文件分享点击次数
	 */
	public static final String FILE_SHARE = "file_share";
	/**
	 * 用户返回
	 */
	public static final String MOVE_BACK = "move_back";
	/**
	 * 五星应用弹窗拒绝
	 */
	public static final String FIVESTART_DIALOG_REFUSE = "fivestart_dialog_refuse";
	/**
	 * 五星应用弹窗鼓励
	 */
	public static final String FIVESTART_DIALOG_ENCOURAGE = "fivestart_dialog_encourage";
	/**
	 * 五星应用弹窗五星
	 */
	public static final String FIVESTART_DIALOG_FIVESTART = "fivestart_dialog_fivestart";
	/**
	 * 点进页面
	 */
	public static final String APP_SETTING = "APP_SETTING";
	/**
	 * 设置默认浏览器按钮点击量
	 */
	public static final String APP_SETTING_DEFAULT_BROSWER = "APP_SETTING_DEFAULT_BROSWER";
	/**
	 * 智能推荐开
	 */
	public static final String APP_SETTING_RECOMMAND_OPEN = "APP_SETTING_RECOMMAND_OPEN";
	/**
	 * 智能推荐关
	 */
	public static final String APP_SETTING_RECOMMAND_CLOSE = "APP_SETTING_RECOMMAND_CLOSE";
	/**
	 * 开启加速开关
	 */
	public static final String APP_SETTING_SPEED_OPEN = "APP_SETTING_SPEED_OPEN";
	/**
	 * 关闭加速开关
	 */
	public static final String APP_SETTING_SPEED_CLOSE = "APP_SETTING_SPEED_CLOSE";
	/**
	 * 开启垃圾清理开关
	 */
	public static final String APP_SETTING_TRASH_OPEN = "APP_SETTING_TRASH_OPEN";
	/**
	 * 关闭垃圾清理开关
	 */
	public static final String APP_SETTING_TRASH_CLOSE = "APP_SETTING_TRASH_CLOSE";
	/**
	 * Market开关
	 */
	public static final String APP_SETTING_MARKET = "APP_SETTING_MARKET";
	/**
	 * 关闭Market开关
	 */
	public static final String APP_SETTING_MARKET_CLOSE = "APP_SETTING_MARKET_CLOSE";
	/**
	 * 分享
	 */
	public static final String WEBVIEW_SHARE = "WEBVIEW_SHARE";
	/**
	 * 分享微信好友
	 */
	public static final String WEBVIEW_SHARE_WX_SUCCESS = "WEBVIEW_SHARE_WX_SUCCESS";
	/**
	 * Failure counterpart of WEBVIEW_SHARE_WX_SUCCESS above; it has no note of its own.
	 */
	public static final String WEBVIEW_SHARE_WX_FAIL = "WEBVIEW_SHARE_WX_FAIL";
	/**
	 * 分享微信朋友圈
	 */
	public static final String WEBVIEW_SHARE_WXCR_SUCCESS = "WEBVIEW_SHARE_WXCR_SUCCESS";
	/**
	 * Failure counterpart of WEBVIEW_SHARE_WXCR_SUCCESS above.
	 */
	public static final String WEBVIEW_SHARE_WXCR_FAIL = "WEBVIEW_SHARE_WXCR_FAIL";
	/**
	 * 分享到微博
	 */
	public static final String WEBVIEW_SHARE_WB_SUCCESS = "WEBVIEW_SHARE_WB_SUCCESS";
	/**
	 * Failure counterpart of WEBVIEW_SHARE_WB_SUCCESS above.
	 */
	public static final String WEBVIEW_SHARE_WB_FAIL = "WEBVIEW_SHARE_WB_FAIL";
	/**
	 * 分享到qq
	 */
	public static final String WEBVIEW_SHARE_QQ_SUCCESS = "WEBVIEW_SHARE_QQ_SUCCESS";

	/**
	 * 新版分享弹窗点击
	 */
	public static final String WIFI_SHARE_DIALOG = "wifi_share_dialog";

	/**
	 * 点击"免费"按钮
	 */
	public static final String CONNECT_FREE_WIFI = "CONNECT_FREE_WIFI";
	
	/**
	 * 点击评论
	 */
	public static final String DISCOVER_DETAIL_COMMENT = "DISCOVER_DETAIL_COMMENT";
	
	/**
	 * 点击评论发送
	 */
	public static final String DISCOVER_DETAIL_NEWS_COMMENT_SUCCESS= "DISCOVER_DETAIL_NEWS_COMMENT_SUCCESS";
	
	/**
	 * 评论发送失败
	 */
	public static final String DISCOVER_DETAIL_NEWS_COMMENT_FAILED="DISCOVER_DETAIL_NEWS_COMMENT_FAILED";
	
	/**
	 * 点击新闻条目
	 */
	public static final String DISCOVER_CLICK_NEWS_ITEM = "DISCOVER_CLICK_NEWS_ITEM";
	
	/**
	 * 点击新闻赞
	 */
	public static final String DISCOVER_DETAIL_NEWS_LIKED = "DISCOVER_DETAIL_NEWS_LIKED";
	/**
	 * 点击新闻踩
	 */
	public static final String DISCOVER_DETAIL_NEWS_DISLIKED = "DISCOVER_DETAIL_NEWS_DISLIKED";
	
	/**
	 * 点击评论赞
	 */
	public static final String DISCOVER_DETAIL_NEWS_COMMENT_LIKED="DISCOVER_DETAIL_NEWS_COMMENT_LIKED";
	
	/**
	 * 点击"相关推荐"
	 */
	public static final String DISCOVER_DETAIL_RECOMMEND = "DISCOVER_DETAIL_RECOMMEND";
	
	/**
	 * 点击评论中的隐藏按钮(默认状态)
	 */
	public static final String DISCOVER_DETAIL_COMMENT_HIDDEN = "DISCOVER_DETAIL_COMMENT_HIDDEN";
	/**
	 *     点击
	 */
	public static final String CLICK_ACCOUNT_MESSAGE = "CLICK_ACCOUNT_MESSAGE";
	
	/**
	 *     回复评论消息
	 */
	public static final String REPLY_COMMNET_MESSAGE = "REPLY_COMMNET_MESSAGE";
	/**
	 *     回复评论消息发送成功
	 */
	public static final String REPLY_COMMNET_MESSAGE_SUCCESS = "REPLY_COMMNET_MESSAGE_SUCCESS";
	
	/**
	 *     跳转评论详情页
	 */
	public static final String JUMP_COMMENT_DETAIL_PAGE = "JUMP_COMMENT_DETAIL_PAGE";
	/**
	 *     点击赞我的消息总数
	 */
	public static final String CLICK_ACCOUNT_LIKED_MESSAGE = "CLICK_ACCOUNT_LIKED_MESSAGE";
	/**
	 *     跳转新闻详情页
	 */
	public static final String JUMP_LIKED_DETAIL_PAGE = "JUMP_LIKED_DETAIL_PAGE";
	/**
	 * 查密码
	 */
	public static final String WIFI_QUERY = "wifi_query";
	/**
	 * 下拉刷新
	 */
	public static final String PULL_REFRESH = "pull_refresh";
	/**
	 * 弹出输入框
	 */
	public static final String INPUT_DIALOG = "input_dialog";
	/**
	 * 取消
	 */
	public static final String INPUT_DIALOG_CANCEL = "input_dialog_cancel";
	/**
	 * 确定
	 */
	public static final String INPUT_DIALOG_OK = "input_dialog_ok";
	/**
	 * 免费连接
	 */
	public static final String TRY = "try";
	/**
	 * 返回
	 */
	public static final String TRY_BACK = "try_back";
	/**
	 * 取消
	 */
	public static final String TRY_CANNEL = "try_cannel";
	/**
	 * 尝试
	 */
	public static final String TRY_RETRY = "try_retry";
	/**
	 * 点击查看详情 点击是全球通用列表中的条目
	 */
	public static final String WIFI_DETAIL = "wifi_detail";
	/**
	 * 点击忽略
	 */
	public static final String FORGET = "forget";
	/**
	 * 点击输入密码连接
	 */
	public static final String CONNECT_BY_PASSWORD ="connect_by_password";
	/**
	 * 点击
	 */
	public static final String CLOCK_WIFI_ITEM = "clock_wifi_item";
	/**
	 * 连接成功
	 */
	public static final String CONNECT_OK ="connect_ok";
	
	/**
	 * 连接成功并屏蔽system点击
	 */
	public static final String CONNECT_OK_DISABLE_NETWORK ="connect_ok_disable_network";
	
	/**
	 * 连接成功检测到需要登录的统计主event
	 */
	public static final String CONNECT_OK_NEED_LOGIN ="connect_ok_need_login";
	
	/**
	 * 连接成功检测到需要登录的统计点击立即登录
	 */
	public static final String CHECK_NEED_LOGIN ="check_need_login";
	
	/**
	 * 连接成功检查完毕用户点击取消
	 */
	public static final String CHECK_OUT ="check_out";
	
	/**
	 * wifi列表里点击连接
	 */
	public static final String NOTIFY_CONNECT ="notify_connect";
	/**
	 * wifi列表里点击查看详情
	 */
	public static final String NOTIFY_LOOK = "notify_look";
	/**
	 * wifi列表里点击签到
	 */
	public static final String NOTIFY_SIGN = "notify_sign";
	
	/**
	 * 安全文案测试
	 */
	public static final String CONNECT_SAFE_TEST="connect_safe_test";
}
