package com.solrovia.discover;

/**
 * Resource ids of the discover module.
 */
public final class ResourceIds {

    /**
     * Holds the view ids of the module as int fields. Declarations are kept in ASCII name order,
     * where capital letters sort before '_' and '_' sorts before lowercase letters, for example
     * receiveIcon, receiveTextView, receiverLayout. New fields should be inserted at the matching
     * position so that both the declaration list and the static block stay easy to scan. Two kinds
     * of field are mixed here, and they differ in how callers see the value. See the first
     * declaration of each kind.
     */
    public static final class Id {
        /**
         * Fields without an initializer are blank finals and get their values in the static block
         * at the end of Id. Code that reads them loads the current field value at runtime, so a
         * changed number takes effect without recompiling the callers. In exchange, they cannot be
         * used as switch case labels or annotation element values. For example, `case
         * ResourceIds.Id.retry_button:` does not compile even though the value is the literal
         * 2131427565, so callers comparing view ids against these must use if/else instead. The
         * first read of any of them runs the static block.
         */
        public static final int ad_layout;
        public static final int app_list;
        public static final int app_more_btn;
        public static final int appsGridView;
        public static final int backgroundView;
        public static final int btn_delete;
        public static final int btn_download;
        public static final int btn_edit;
        public static final int btn_preview;
        public static final int content;
        public static final int content_layout;
        public static final int creator_tag_position;
        public static final int cursor;
        public static final int desktopPager;
        public static final int detail_author;
        public static final int detail_content;
        public static final int detail_diver;
        public static final int detail_time;
        public static final int detail_title;
        public static final int discover_list_news_author;
        public static final int discover_list_news_image;
        public static final int discovertab;
        public static final int divide_fill;
        public static final int divide_padding;
        public static final int et_edit_comment;
        public static final int fragment_rotate_header_with_view_group_frame;
        public static final int fuction_bar;
        public static final int go_network_setting;
        public static final int hide_pb;
        public static final int hide_sub_floor_content;
        public static final int hide_text;
        public static final int icon;
        public static final int id_down_news_img;
        public static final int id_down_num;
        public static final int id_down_rec;
        public static final int id_up_news_img;
        public static final int id_up_num;
        public static final int id_up_rec;
        public static final int image_comment_up;
        public static final int image_comment_user_icon;
        public static final int image_layout;
        public static final int image_news_img_tip;
        public static final int image_share;
        public static final int joke_action_bar;
        public static final int joke_author;
        public static final int joke_down_img;
        public static final int joke_down_num;
        public static final int joke_img;
        public static final int joke_reply;
        public static final int joke_reply_content;
        public static final int joke_reply_count;
        public static final int joke_share;
        public static final int joke_time;
        public static final int joke_up_img;
        public static final int joke_up_num;
        public static final int large_image_news_img;
        public static final int large_image_news_img_tip;
        public static final int layout1;
        public static final int layout2;
        public static final int lly_floor_layout;
        public static final int lly_recommend;
        public static final int loadView;
        public static final int loading_text;
        public static final int loadingview;
        public static final int name;
        public static final int news_action_bar;
        public static final int news_comment;
        public static final int news_source;
        public static final int news_tag;
        public static final int news_time;
        public static final int news_title;
        /**
         * Fields with a literal initializer are compile-time constants, so javac copies the number
         * into every class that reads them. After changing one of these values, every referencing
         * class must be recompiled, or it keeps using the old number. Because they are constants,
         * they can serve as case labels and annotation values, for example `case
         * ResourceIds.Id.refresh:` compiles as `case 2131427860:`. Reading one of them also does
         * not trigger initialization of Id, since the read never touches the class at runtime.
         */
        public static final int ptr_classic_header_rotate_view = 2131427659;
        public static final int ptr_classic_header_rotate_view_progressbar = 2131427660;
        public static final int pulldown_arrow = 2131428115;
        public static final int pulldown_progressbar = 2131428116;
        public static final int pwd_icon = 2131427430;
        public static final int pwd_icon_arrow = 2131427431;
        public static final int qq = 2131428180;
        public static final int receiveIcon = 2131427790;
        public static final int receiveTextView = 2131427789;
        public static final int receiverLayout = 2131427788;
        /**
         * This is a blank final placed among initialized constants. Its value comes from the
         * static block below, so it behaves like the other blank finals, not like its neighbours:
         * it is not usable as a case label and is read at runtime.
         */
        public static final int recommend_listview;
        public static final int recommend_one_text = 2131428015;
        public static final int recommend_reason_text = 2131428014;
        public static final int recommend_soft_imageview_icon = 2131428208;
        public static final int recommend_soft_layout_content = 2131428009;
        public static final int recommend_soft_star = 2131428012;
        public static final int recommend_soft_text_app_name = 2131428011;
        public static final int recommend_soft_text_desc = 2131428013;
        public static final int red_dot = 2131427413;
        public static final int refresh = 2131427860;
        public static final int refresh_rec = 2131428058;
        public static final int register = 2131428187;
        public static final int relativeLayout3 = 2131427478;
        public static final int reply_avator = 2131427533;
        public static final int reply_comment = 2131427538;
        public static final int reply_content = 2131427557;
        public static final int reply_layout;
        public static final int reply_nickname = 2131427534;
        public static final int reply_time = 2131427535;
        public static final int result_back = 2131427402;
        public static final int retry_button;
        public static final int rightBtn = 2131427570;
        public static final int rightButton = 2131427830;
        public static final int right_image_news_img;
        public static final int rly_comment;
        public static final int rly_comment_text;
        public static final int rly_comment_up;
        public static final int rly_editView;
        public static final int rly_edit_comment;
        public static final int rly_edit_editView = 2131428025;
        public static final int rly_info = 2131427542;
        public static final int rly_layout;
        public static final int rly_recommend;
        public static final int rly_reply;
        public static final int rly_single_item;
        public static final int rly_upordown = 2131428032;
        public static final int root_layout = 2131427573;
        public static final int round = 2131427338;
        public static final int safe_cate = 2131427696;
        public static final int safe_icon = 2131427694;
        public static final int safe_more_info = 2131427697;
        public static final int safe_title = 2131427695;
        public static final int safeinfo = 2131427385;
        public static final int safeinfo_img = 2131427386;
        public static final int safeinfo_img2 = 2131427389;
        public static final int safeinfo_label_info = 2131427387;
        public static final int safeinfotext = 2131427388;
        public static final int scaing_info = 2131427358;
        public static final int scaing_titleimage = 2131427361;
        public static final int scaing_titleinfo = 2131427921;
        public static final int scaing_titleinfo_detail = 2131427922;
        public static final int scale = 2131428156;
        public static final int scaning_progress = 2131427920;
        public static final int scaning_score = 2131427357;
        public static final int scaning_title_img = 2131427356;
        public static final int scrollView = 2131427509;
        public static final int scroll_container = 2131428159;
        public static final int scroll_layout = 2131427354;
        public static final int scroll_tab_1;
        public static final int second_passward = 2131427773;
        public static final int seekbar = 2131427516;
        public static final int sendButton = 2131427815;
        public static final int sendIcon = 2131427787;
        public static final int sendTextView = 2131427786;
        public static final int send_intput_layout = 2131427465;
        public static final int senderLayout = 2131427785;
        public static final int senderStateTextView = 2131427810;
        public static final int set_reference = 2131427483;
        public static final int set_right_now = 2131427484;
        public static final int set_right_now_top = 2131427482;
        public static final int setting_clearup = 2131427500;
        public static final int setting_img_more = 2131427532;
        public static final int setting_layout = 2131427529;
        public static final int setting_new = 2131427498;
        public static final int setting_recommand = 2131427497;
        public static final int setting_speedup = 2131427499;
        public static final int sexID = 2131428088;
        public static final int sexTV = 2131428087;
        public static final int sex_arrow = 2131428089;
        public static final int sex_dialog = 2131428199;
        public static final int sex_layout = 2131428086;
        public static final int shader = 2131427580;
        public static final int shadow1 = 2131427825;
        public static final int shapeLoadingView = 2131427911;
        public static final int shareByBluetoothButton = 2131427818;
        public static final int share_by_qq = 2131428141;
        public static final int share_by_weixin_pyq = 2131428138;
        public static final int share_name = 2131428135;
        public static final int share_qq = 2131428140;
        public static final int share_sina = 2131428143;
        public static final int share_sina_name = 2131428144;
        public static final int share_weixin = 2131428134;
        public static final int share_weixin_pyq = 2131428137;
        public static final int show_sub_floor_content;
        public static final int shrink = 2131427521;
        public static final int sign_count_days = 2131428167;
        public static final int sign_count_person_2 = 2131428162;
        public static final int sign_days = 2131428166;
        public static final int sign_img = 2131427415;
        public static final int sign_in = 2131427414;
        public static final int sign_person_num = 2131428163;
        public static final int sign_red_dot = 2131427416;
        public static final int slide = 2131427345;
        public static final int slideLeft = 2131427346;
        public static final int slideRight = 2131427347;
        public static final int smart = 2131427349;
        public static final int softGrid = 2131427809;
        public static final int softGridView = 2131427826;
        public static final int spacer_mid = 2131427513;
        public static final int speedup_clean_anim = 2131428170;
        public static final int state1 = 2131428221;
        public static final int state2 = 2131428224;
        public static final int sticky_layout = 2131427393;
        public static final int sub_floors;
        public static final int switch_user = 2131428102;
        public static final int tab;
        public static final int tab_icon = 2131427682;
        public static final int tab_ll = 2131427945;
        public static final int tab_msg_num = 2131427947;
        public static final int tab_name = 2131427946;
        public static final int textView = 2131428076;
        public static final int textView1 = 2131427859;
        public static final int theme_collect1 = 2131428230;
        public static final int theme_collect2 = 2131428234;
        public static final int theme_image1;
        public static final int theme_image2;
        public static final int theme_name1;
        public static final int theme_name2;
        public static final int three_image_news_img_1;
        public static final int three_image_news_img_2;
        public static final int three_image_news_img_3;
        public static final int three_pic_layout;
        public static final int time = 2131427997;
        public static final int time_current = 2131427517;
        public static final int time_totle = 2131427518;
        public static final int tipTextView = 2131427816;
        public static final int title;
        public static final int titleDivider = 2131427506;
        public static final int titleTV = 2131427571;
        public static final int titleTextView = 2131427827;
        public static final int title_back_btn = 2131427392;
        public static final int title_icon = 2131427913;
        public static final int title_layout = 2131427620;
        public static final int title_name = 2131427621;
        public static final int title_template = 2131427503;
        public static final int titlearea = 2131427355;
        public static final int titlebar = 2131427574;
        public static final int toastmessage = 2131428181;
        public static final int toolbar = 2131427333;
        public static final int top = 2131427350;
        public static final int topPanel = 2131427502;
        public static final int top_layout = 2131428002;
        public static final int topic_icon = 2131428207;
        public static final int trashclean = 2131427367;
        public static final int trashclean_img = 2131427368;
        public static final int trashclean_img2 = 2131427371;
        public static final int trashclean_label_info = 2131427369;
        public static final int trashclean_text = 2131427370;
        public static final int tv_comment = 2131428022;
        public static final int tv_comment_content;
        public static final int tv_comment_count;
        public static final int tv_comment_replycount;
        public static final int tv_comment_text = 2131428044;
        public static final int tv_commment_user;
        public static final int tv_floor_content;
        public static final int tv_floor_int;
        public static final int tv_floor_name;
        public static final int tv_floor_time;
        public static final int tv_recommend = 2131428040;
        public static final int tv_time;
        public static final int tv_title_bar_title = 2131427651;
        public static final int txt_empty_msg = 2131427904;
        public static final int txt_empty_sub_msg = 2131427905;
        public static final int update_notification_icon = 2131427655;
        public static final int update_notification_layout = 2131427654;
        public static final int update_notification_progress = 2131427657;
        public static final int update_notification_text = 2131427656;
        public static final int userImage = 2131428077;
        public static final int userNameLayout = 2131427792;
        public static final int userNameTextView = 2131427793;
        public static final int user_grade = 2131428099;
        public static final int user_grade_layout = 2131427417;
        public static final int user_header_camara = 2131428196;
        public static final int user_header_camaralayout = 2131428195;
        public static final int user_header_piclayout = 2131428197;
        public static final int user_header_pictuer = 2131428198;
        public static final int user_level_img_relayout = 2131427419;
        public static final int user_level_layout = 2131428100;
        public static final int user_login = 2131428132;
        public static final int user_name = 2131427410;
        public static final int user_portrait = 2131427676;
        public static final int user_sign_last_month = 2131428164;
        public static final int userinfo_back = 2131428074;
        public static final int userinfo_title = 2131428073;
        public static final int verify_phone_log = 2131428130;
        public static final int version_number = 2131428178;
        public static final int video_img;
        public static final int video_img_tip;
        public static final int video_layout = 2131428045;
        public static final int video_view = 2131427481;
        public static final int view_share_qq = 2131428139;
        public static final int view_share_sina = 2131428142;
        public static final int view_share_weixin = 2131428133;
        public static final int view_share_weixin_pyq = 2131428136;
        public static final int viewpager;
        public static final int viewpagertab = 2131427335;
        public static final int wait = 2131427857;
        public static final int wait_gf_loading_round = 2131428204;
        public static final int wallpaper = 2131428227;
        public static final int wallpaper_operation_item;
        public static final int waves = 2131427813;
        public static final int web_framelayout = 2131427658;
        public static final int webview;
        public static final int webview_back;
        public static final int webview_close;
        public static final int webview_error = 2131427564;
        public static final int webview_error_msg;
        public static final int webview_error_uninstall_id = 2131427578;
        public static final int webview_layout;
        public static final int webview_loading_layout = 2131428245;
        public static final int webview_loading_local_id = 2131427577;
        public static final int webview_more;
        public static final int webview_share;
        public static final int webview_title;
        public static final int webview_wrapper = 2131428244;
        public static final int webviewactivity = 2131428243;
        public static final int weixin = 2131428179;
        public static final int year_month = 2131428161;

        // Assigned at class initialization, so these values are not compile-time constants.
        static {
            // Every blank final declared above must be assigned exactly once in this block. A
            // missing assignment makes the class fail to compile with "variable might not have
            // been initialized", and a second assignment is also a compile error. The assignments
            // follow the same order as the declarations, but nothing here depends on that order,
            // because each one stores a literal and none reads another field. To turn one of these
            // into a compile-time constant, move its number onto the declaration and delete its
            // line here. Keeping both is rejected by the compiler.
            ad_layout = 2131427495;
            app_list = 2131427725;
            app_more_btn = 2131428008;
            appsGridView = 2131428104;
            backgroundView = 2131428239;
            btn_delete = 2131428237;
            btn_download = 2131428236;
            btn_edit = 2131428024;
            btn_preview = 2131428235;
            content = 2131427404;
            content_layout = 2131428005;
            creator_tag_position = 2131427328;
            cursor = 2131428242;
            desktopPager = 2131428240;
            detail_author = 2131428028;
            detail_content = 2131428031;
            detail_diver = 2131428030;
            detail_time = 2131428029;
            detail_title = 2131428027;
            discover_list_news_author = 2131427722;
            discover_list_news_image = 2131427721;
            discovertab = 2131427755;
            divide_fill = 2131427752;
            divide_padding = 2131427753;
            et_edit_comment = 2131428026;
            fragment_rotate_header_with_view_group_frame = 2131427685;
            fuction_bar = 2131428110;
            go_network_setting = 2131427568;
            hide_pb = 2131427329;
            hide_sub_floor_content = 2131427563;
            hide_text = 2131427330;
            icon = 2131427504;
            id_down_news_img = 2131428037;
            id_down_num = 2131428038;
            id_down_rec = 2131428036;
            id_up_news_img = 2131428034;
            id_up_num = 2131428035;
            id_up_rec = 2131428033;
            image_comment_up = 2131427546;
            image_comment_user_icon = 2131427541;
            image_layout = 2131427738;
            image_news_img_tip = 2131427751;
            image_share = 2131428016;
            joke_action_bar = 2131427743;
            joke_author = 2131428050;
            joke_down_img = 2131427733;
            joke_down_num = 2131427734;
            joke_img = 2131428049;
            joke_reply = 2131427735;
            joke_reply_content = 2131427730;
            joke_reply_count = 2131427736;
            joke_share = 2131427737;
            joke_time = 2131428051;
            joke_up_img = 2131427731;
            joke_up_num = 2131427732;
            large_image_news_img = 2131427739;
            large_image_news_img_tip = 2131427740;
            layout1 = 2131427814;
            layout2 = 2131428231;
            lly_floor_layout = 2131427548;
            lly_recommend = 2131428042;
            loadView = 2131427875;
            loading_text = 2131427876;
            loadingview = 2131427754;
            name = 2131428069;
            news_action_bar = 2131427742;
            news_comment = 2131427723;
            news_source = 2131427748;
            news_tag = 2131427749;
            news_time = 2131427724;
            news_title = 2131427720;
            recommend_listview = 2131428205;
            reply_layout = 2131427728;
            retry_button = 2131427565;
            right_image_news_img = 2131427727;
            rly_comment = 2131427550;
            rly_comment_text = 2131428043;
            rly_comment_up = 2131427544;
            rly_editView = 2131428020;
            rly_edit_comment = 2131428023;
            rly_layout = 2131427540;
            rly_recommend = 2131428039;
            rly_reply = 2131428017;
            rly_single_item = 2131427750;
            scroll_tab_1 = 2131427763;
            show_sub_floor_content = 2131427558;
            sub_floors = 2131427553;
            tab = 2131427332;
            theme_image1 = 2131428228;
            theme_image2 = 2131428232;
            theme_name1 = 2131428229;
            theme_name2 = 2131428233;
            three_image_news_img_1 = 2131427745;
            three_image_news_img_2 = 2131427746;
            three_image_news_img_3 = 2131427747;
            three_pic_layout = 2131427744;
            title = 2131427505;
            tv_comment_content = 2131427549;
            tv_comment_count = 2131428019;
            tv_comment_replycount = 2131427545;
            tv_commment_user = 2131427543;
            tv_floor_content = 2131427562;
            tv_floor_int = 2131427560;
            tv_floor_name = 2131427559;
            tv_floor_time = 2131427561;
            tv_time = 2131427547;
            video_img = 2131428046;
            video_img_tip = 2131428047;
            viewpager = 2131427334;
            wallpaper_operation_item = 2131428238;
            webview = 2131427336;
            webview_back = 2131427756;
            webview_close = 2131427757;
            webview_error_msg = 2131427566;
            webview_layout = 2131427686;
            webview_more = 2131427759;
            webview_share = 2131427760;
            webview_title = 2131427758;
        }
    }
}
