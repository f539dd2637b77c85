package com.solrovia.discover;

// String resource id constants, held in the nested StringIds class.
public final class ResourceIds {
	/**
	 * Each field is a static final int set from a constant, so javac copies the value into every
	 * class that reads it. A changed value only reaches a caller once that caller is recompiled as
	 * well.
	 */
	public static final class StringIds{
		/**
		 * These five take 0x7f070000 through 0x7f070004, one apart. Lookups go by exact value, not
		 * by position in this class, so the jump to 0x7f0700b3 on the next group does not shift
		 * them.
		 */
		public static final int cube_mints_exit_tip = 0x7f070000;
		public static final int cube_views_load_more_click_to_load_more = 0x7f070001;
		public static final int cube_views_load_more_loaded_empty = 0x7f070002;
		public static final int cube_views_load_more_loaded_no_more = 0x7f070003;
		public static final int cube_views_load_more_loading = 0x7f070004;
		/**
		 * From here to the last field the values run one apart with no gaps. For example,
		 * 0x7f0700b3 plus 429 fields gives 0x7f070260 for system_cache. Within this run the names
		 * are in alphabetical order, and the values follow that order.
		 */
		public static final int connect_status_loading = 0x7f0700b3;
		public static final int connect_status_noconnect = 0x7f0700b4;
		public static final int connect_succes_encourage = 0x7f0700b5;
		public static final int connect_sucess_message = 0x7f0700b6;
		public static final int connect_sucess_title = 0x7f0700b7;
		public static final int connect_sucuss_refuse = 0x7f0700b8;
		public static final int connect_type_current = 0x7f0700b9;
		public static final int connect_type_general = 0x7f0700ba;
		public static final int connect_type_recommend = 0x7f0700bb;
		public static final int connect_wif_network_auth = 0x7f0700bc;
		public static final int connect_wif_network_available = 0x7f0700bd;
		public static final int connect_wif_network_error = 0x7f0700be;
		public static final int connect_wif_network_test_mobile = 0x7f0700bf;
		public static final int connect_wif_network_test_mobile_content = 0x7f0700c0;
		public static final int connect_wif_network_test_mobile_title = 0x7f0700c1;
		public static final int connect_wif_network_unavailable = 0x7f0700c2;
		public static final int connect_wif_speed_average = 0x7f0700c3;
		public static final int connect_wif_speed_close = 0x7f0700c4;
		public static final int connect_wif_speed_default = 0x7f0700c5;
		public static final int connect_wif_speed_max = 0x7f0700c6;
		public static final int connect_wif_speed_mobo = 0x7f0700c7;
		public static final int connect_wif_speed_range = 0x7f0700c8;
		public static final int connect_wif_speed_result = 0x7f0700c9;
		public static final int connect_wif_speed_retry = 0x7f0700ca;
		public static final int connect_wif_speed_testing = 0x7f0700cb;
		public static final int connect_wif_speed_title = 0x7f0700cc;
		public static final int connect_wif_speed_type = 0x7f0700cd;
		public static final int connect_wif_speed_unit = 0x7f0700ce;
		/**
		 * The three continuous_sign ids run 0x7f0700cf, 0x7f0700d0, 0x7f0700d1. The plain name
		 * comes first, then the _1 and _2 suffixes in order.
		 */
		public static final int continuous_sign = 0x7f0700cf;
		public static final int continuous_sign_1 = 0x7f0700d0;
		public static final int continuous_sign_2 = 0x7f0700d1;
		/**
		 * countdown_1 to countdown_3 are consecutive, 0x7f0700d2 to 0x7f0700d4. So countdown_1 + 2
		 * equals countdown_3. Any code that picks one of them by adding an offset depends on these
		 * three staying adjacent and in this order.
		 */
		public static final int countdown_1 = 0x7f0700d2;
		public static final int countdown_2 = 0x7f0700d3;
		public static final int countdown_3 = 0x7f0700d4;
		public static final int current_account = 0x7f0700d5;
		public static final int current_version = 0x7f0700d6;
		/**
		 * date_day, date_month and date_year are ordered by name, not by size of unit. Their
		 * values 0x7f0700d7, 0x7f0700d8, 0x7f0700d9 follow the alphabetical order.
		 */
		public static final int date_day = 0x7f0700d7;
		public static final int date_month = 0x7f0700d8;
		public static final int date_year = 0x7f0700d9;
		public static final int deep_clean_confirm = 0x7f0700da;
		public static final int desktop_shortcut_speed = 0x7f0700db;
		public static final int desktop_speedup_ing = 0x7f0700dc;
		public static final int desktop_speedup_label = 0x7f0700dd;
		public static final int destspeedup_end_title = 0x7f0700de;
		public static final int detail_click_view = 0x7f0700df;
		public static final int detail_connect = 0x7f0700e0;
		public static final int detail_connect_count = 0x7f0700e1;
		public static final int detail_connect_state = 0x7f0700e2;
		public static final int detail_disconnect = 0x7f0700e3;
		public static final int detail_encrypt_way = 0x7f0700e4;
		public static final int detail_forget = 0x7f0700e5;
		public static final int detail_input_mail = 0x7f0700e6;
		public static final int detail_input_pwd = 0x7f0700e7;
		public static final int detail_is_looking = 0x7f0700e8;
		public static final int detail_mac_address = 0x7f0700e9;
		public static final int detail_show_pwd = 0x7f0700ea;
		public static final int detail_state_connect = 0x7f0700eb;
		public static final int detail_state_disconnect = 0x7f0700ec;
		public static final int detail_state_open = 0x7f0700ed;
		public static final int detail_state_recommon = 0x7f0700ee;
		public static final int detail_state_save = 0x7f0700ef;
		public static final int detail_try = 0x7f0700f0;
		public static final int detail_try_again = 0x7f0700f1;
		public static final int detail_try_fail = 0x7f0700f2;
		public static final int detail_try_sucess = 0x7f0700f3;
		public static final int detail_trying = 0x7f0700f4;
		public static final int detail_view_password = 0x7f0700f5;
		public static final int detail_view_pwd_root = 0x7f0700f6;
		public static final int detail_wait = 0x7f0700f7;
		public static final int dialog_connection_content = 0x7f0700f8;
		public static final int dialog_connection_title = 0x7f0700f9;
		public static final int dialog_save_nick = 0x7f0700fa;
		public static final int dialog_share_title = 0x7f0700fb;
		public static final int dialog_share_wifi = 0x7f0700fc;
		public static final int dialog_share_wifi_desc = 0x7f0700fd;
		public static final int dialog_switch_content = 0x7f0700fe;
		public static final int dialog_switch_title = 0x7f0700ff;
		public static final int dialog_title = 0x7f070100;
		public static final int discover_loading = 0x7f070101;
		public static final int discover_more = 0x7f070102;
		public static final int discover_recommend_news = 0x7f070103;
		public static final int discover_tab_comment = 0x7f070104;
		public static final int discover_tab_liked = 0x7f070105;
		public static final int download_manage = 0x7f070106;
		public static final int download_percent = 0x7f070107;
		public static final int drop_dowm = 0x7f070108;
		public static final int edit_password = 0x7f070109;
		public static final int edit_password_again = 0x7f07010a;
		public static final int email_format_error = 0x7f07010b;
		public static final int email_is_null = 0x7f07010c;
		public static final int email_is_same = 0x7f07010d;
		/**
		 * email_send_reset_failure and email_send_reset_failure_1 are separate ids, 0x7f07010e and
		 * 0x7f07010f. Neither stands in for the other.
		 */
		public static final int email_send_reset_failure = 0x7f07010e;
		public static final int email_send_reset_failure_1 = 0x7f07010f;
		public static final int email_send_reset_success = 0x7f070110;
		public static final int expand_item_network_check = 0x7f070111;
		public static final int expand_item_network_detail = 0x7f070112;
		public static final int expand_item_network_speed = 0x7f070113;
		public static final int expand_item_security_check = 0x7f070114;
		public static final int feed_back_desc = 0x7f070115;
		public static final int feedback = 0x7f070116;
		public static final int feedback_title = 0x7f070117;
		public static final int file_can_not_open_toast = 0x7f070118;
		public static final int file_no_exist = 0x7f070119;
		public static final int fileshare_apk_is_not_exists = 0x7f07011a;
		public static final int fileshare_are_you_sure_clean = 0x7f07011b;
		public static final int fileshare_are_you_sure_stop_receive = 0x7f07011c;
		public static final int fileshare_are_you_sure_stop_send = 0x7f07011d;
		public static final int fileshare_bluetooth_not_available = 0x7f07011e;
		public static final int fileshare_by_bluetooth = 0x7f07011f;
		public static final int fileshare_by_message = 0x7f070120;
		public static final int fileshare_check_all = 0x7f070121;
		public static final int fileshare_choose_file = 0x7f070122;
		public static final int fileshare_choose_receiver = 0x7f070123;
		public static final int fileshare_choose_sender = 0x7f070124;
		public static final int fileshare_clean = 0x7f070125;
		public static final int fileshare_connect_error = 0x7f070126;
		public static final int fileshare_delete_file = 0x7f070127;
		public static final int fileshare_edit = 0x7f070128;
		public static final int fileshare_exit = 0x7f070129;
		public static final int fileshare_fail = 0x7f07012a;
		public static final int fileshare_free_data = 0x7f07012b;
		public static final int fileshare_from = 0x7f07012c;
		public static final int fileshare_invite_install = 0x7f07012d;
		public static final int fileshare_invite_install_mm = 0x7f07012e;
		public static final int fileshare_invite_message = 0x7f07012f;
		public static final int fileshare_items_selected = 0x7f070130;
		public static final int fileshare_my_device = 0x7f070131;
		public static final int fileshare_my_device_title = 0x7f070132;
		public static final int fileshare_not_enough_space_please_clean = 0x7f070133;
		public static final int fileshare_not_support = 0x7f070134;
		public static final int fileshare_phone_name_not_legal = 0x7f070135;
		public static final int fileshare_photo_is_not_exists = 0x7f070136;
		public static final int fileshare_please_open_free_share = 0x7f070137;
		public static final int fileshare_port_not_available = 0x7f070138;
		public static final int fileshare_receive_file = 0x7f070139;
		public static final int fileshare_receive_finish = 0x7f07013a;
		public static final int fileshare_receive_stop = 0x7f07013b;
		public static final int fileshare_received = 0x7f07013c;
		public static final int fileshare_receiver_not_enough_space = 0x7f07013d;
		public static final int fileshare_receiver_stop = 0x7f07013e;
		public static final int fileshare_reconnect = 0x7f07013f;
		public static final int fileshare_refresh_sender = 0x7f070140;
		public static final int fileshare_reminder = 0x7f070141;
		public static final int fileshare_scan_code = 0x7f070142;
		public static final int fileshare_scan_wifi_fail = 0x7f070143;
		public static final int fileshare_send = 0x7f070144;
		public static final int fileshare_send_continue = 0x7f070145;
		public static final int fileshare_send_file = 0x7f070146;
		public static final int fileshare_send_finish = 0x7f070147;
		public static final int fileshare_send_restart = 0x7f070148;
		public static final int fileshare_send_stop = 0x7f070149;
		public static final int fileshare_sender_choose_file = 0x7f07014a;
		public static final int fileshare_sender_choose_receiver = 0x7f07014b;
		public static final int fileshare_sender_stop = 0x7f07014c;
		public static final int fileshare_share_by_bluetooth = 0x7f07014d;
		public static final int fileshare_soft = 0x7f07014e;
		public static final int fileshare_sucess = 0x7f07014f;
		public static final int fileshare_today = 0x7f070150;
		public static final int fileshare_use_help = 0x7f070151;
		public static final int fileshare_waiting_receiver = 0x7f070152;
		public static final int fileshare_waiting_sender = 0x7f070153;
		public static final int fileshare_waiting_sender_send = 0x7f070154;
		public static final int fileshare_wallpaper = 0x7f070155;
		public static final int find_more_wifi = 0x7f070156;
		public static final int five_star = 0x7f070157;
		public static final int five_star_big = 0x7f070158;
		public static final int five_star_desc = 0x7f070159;
		public static final int five_star_setting = 0x7f07015a;
		public static final int five_star_small = 0x7f07015b;
		public static final int fivestart_nosoft = 0x7f07015c;
		public static final int forget_password = 0x7f07015d;
		public static final int get_root_permissions_message = 0x7f07015e;
		public static final int get_root_permissions_title = 0x7f07015f;
		public static final int gift_copy_hint_title = 0x7f070160;
		public static final int go_here = 0x7f070161;
		public static final int have_handle = 0x7f070162;
		public static final int hotspot_connected_device = 0x7f070163;
		public static final int hotspot_name_label = 0x7f070164;
		public static final int hotspot_password_label = 0x7f070165;
		public static final int hours_ago = 0x7f070166;
		public static final int image_download_success = 0x7f070167;
		public static final int image_preview_title = 0x7f070168;
		public static final int install = 0x7f070169;
		public static final int is_share_app = 0x7f07016a;
		public static final int joke_no_name = 0x7f07016b;
		public static final int joke_wonderful_reply = 0x7f07016c;
		public static final int joke_wonderful_reply_diver = 0x7f07016d;
		public static final int last_refresh_time = 0x7f07016e;
		public static final int launcher_label_discover = 0x7f07016f;
		public static final int launcher_label_fileshare = 0x7f070170;
		public static final int launcher_label_tool = 0x7f070171;
		public static final int launcher_label_user = 0x7f070172;
		public static final int less_than10 = 0x7f070173;
		public static final int libui_common_cancel = 0x7f070174;
		public static final int libui_common_ok = 0x7f070175;
		public static final int libui_titlebar_hotword_tip = 0x7f070176;
		public static final int liked_string = 0x7f070177;
		public static final int loading = 0x7f070178;
		public static final int loading_agreement = 0x7f070179;
		public static final int loading_failed = 0x7f07017a;
		public static final int loading_list_null = 0x7f07017b;
		public static final int loading_refresh_text = 0x7f07017c;
		public static final int loading_tip = 0x7f07017d;
		public static final int loading_use_rightnow = 0x7f07017e;
		public static final int local = 0x7f07017f;
		public static final int look_user_lv = 0x7f070180;
		public static final int mail_binding = 0x7f070181;
		public static final int mail_precautions = 0x7f070182;
		public static final int main_exit_choice_tip = 0x7f070183;
		public static final int manage_delete_confirm = 0x7f070184;
		public static final int manager_examination_process = 0x7f070185;
		public static final int many_message_num = 0x7f070186;
		public static final int memory_inspect = 0x7f070187;
		/**
		 * memory_inspect_result1 and memory_inspect_result2 are adjacent, 0x7f070188 and
		 * 0x7f070189. They come directly after memory_inspect at 0x7f070187.
		 */
		public static final int memory_inspect_result1 = 0x7f070188;
		public static final int memory_inspect_result2 = 0x7f070189;
		public static final int memory_optimize = 0x7f07018a;
		public static final int menu_setted_other_manage = 0x7f07018b;
		public static final int menu_titile = 0x7f07018c;
		public static final int menu_toolbox = 0x7f07018d;
		public static final int message_image_desc = 0x7f07018e;
		public static final int mgr_onekey_clean_end = 0x7f07018f;
		public static final int minutes_ago = 0x7f070190;
		public static final int mobo_send_refresh = 0x7f070191;
		/**
		 * This constant is a string resource id like the rest of the class. Its value 0x7f070192
		 * lies in the same 0x7f07 range as every other field here.
		 */
		public static final int mobosdk_app_notify_id = 0x7f070192;
		public static final int mobosdk_common_cancel = 0x7f070193;
		public static final int mobosdk_common_confirm = 0x7f070194;
		public static final int mobosdk_download_notify_failure = 0x7f070195;
		public static final int mobosdk_download_notify_ticker = 0x7f070196;
		public static final int mobosdk_download_notify_title = 0x7f070197;
		public static final int mobosdk_finish_install = 0x7f070198;
		public static final int mobosdk_predownload_file_done_notify = 0x7f070199;
		public static final int mobosdk_predownload_file_notfound = 0x7f07019a;
		public static final int mobosdk_soft_bar = 0x7f07019b;
		public static final int mobosdk_soft_self_autoupdate_bignotify_content = 0x7f07019c;
		public static final int mobosdk_soft_self_autoupdate_desc_no = 0x7f07019d;
		public static final int mobosdk_soft_self_autoupdate_desc_with = 0x7f07019e;
		public static final int mobosdk_soft_self_autoupdate_dialog_title = 0x7f07019f;
		public static final int mobosdk_soft_self_autoupdate_see = 0x7f0701a0;
		public static final int mobosdk_soft_self_autoupdate_title = 0x7f0701a1;
		public static final int mobosdk_soft_self_autoupdate_update = 0x7f0701a2;
		public static final int mobosdk_soft_self_autoupdate_updateTime = 0x7f0701a3;
		public static final int mobosdk_soft_self_autoupdate_version_size = 0x7f0701a4;
		public static final int more_help = 0x7f0701a5;
		public static final int msg_kill_rested = 0x7f0701a6;
		public static final int network_error = 0x7f0701a7;
		public static final int network_not_available = 0x7f0701a8;
		public static final int no_comment_praise = 0x7f0701a9;
		public static final int no_freewifi_now = 0x7f0701aa;
		public static final int none_content = 0x7f0701ab;
		public static final int notify_auto_connection_content = 0x7f0701ac;
		public static final int notify_auto_connection_title = 0x7f0701ad;
		public static final int notify_auto_look = 0x7f0701ae;
		public static final int notify_clearup = 0x7f0701af;
		public static final int notify_clearup_btn = 0x7f0701b0;
		public static final int notify_clearup_btn_1 = 0x7f0701b1;
		public static final int notify_clearup_btn_login = 0x7f0701b2;
		public static final int notify_clearup_btn_out = 0x7f0701b3;
		public static final int notify_clearup_content = 0x7f0701b4;
		public static final int notify_clearup_title = 0x7f0701b5;
		public static final int notify_connection = 0x7f0701b6;
		public static final int notify_connection_tip_content = 0x7f0701b7;
		public static final int notify_connection_tip_title = 0x7f0701b8;
		public static final int notify_connection_title = 0x7f0701b9;
		public static final int notify_notice = 0x7f0701ba;
		public static final int notify_one_speed = 0x7f0701bb;
		public static final int notify_one_speed_btn = 0x7f0701bc;
		public static final int notify_one_speed_content = 0x7f0701bd;
		public static final int notify_one_speed_tickerText = 0x7f0701be;
		public static final int notify_one_speed_title = 0x7f0701bf;
		public static final int ok = 0x7f0701c0;
		public static final int one_key_already = 0x7f0701c1;
		public static final int one_key_clean = 0x7f0701c2;
		public static final int one_key_more = 0x7f0701c3;
		public static final int one_speed_toast_conent = 0x7f0701c4;
		public static final int one_speed_toast_title = 0x7f0701c5;
		public static final int onekey_app_share = 0x7f0701c6;
		public static final int onekey_result_browser = 0x7f0701c7;
		public static final int onekey_result_browser_summery = 0x7f0701c8;
		public static final int onekey_result_cate = 0x7f0701c9;
		public static final int onekey_result_ge = 0x7f0701ca;
		public static final int onekey_result_mem = 0x7f0701cb;
		public static final int onekey_result_mem_count = 0x7f0701cc;
		public static final int onekey_result_safe = 0x7f0701cd;
		public static final int onekey_result_trash = 0x7f0701ce;
		public static final int onekey_result_trash_summery = 0x7f0701cf;
		public static final int overefresh_loading = 0x7f0701d0;
		public static final int overefresh_pulltorefresh = 0x7f0701d1;
		public static final int overefresh_releasetorefresh = 0x7f0701d2;
		public static final int overefresh_update = 0x7f0701d3;
		public static final int pass_word_is_null = 0x7f0701d4;
		public static final int password_no_format = 0x7f0701d5;
		public static final int person_hotspot_close = 0x7f0701d6;
		public static final int person_hotspot_max = 0x7f0701d7;
		public static final int person_hotspot_not_null = 0x7f0701d8;
		public static final int person_hotspot_open = 0x7f0701d9;
		public static final int person_hotspot_password_tip = 0x7f0701da;
		public static final int person_hotspot_tip = 0x7f0701db;
		public static final int pic_download = 0x7f0701dc;
		public static final int pic_download_error = 0x7f0701dd;
		public static final int pic_set = 0x7f0701de;
		public static final int picture_download = 0x7f0701df;
		public static final int picture_no_installed = 0x7f0701e0;
		public static final int picture_settings = 0x7f0701e1;
		public static final int picture_setwallperTip = 0x7f0701e2;
		public static final int picture_setwallperTip_fail = 0x7f0701e3;
		public static final int please_select_toast = 0x7f0701e4;
		public static final int preference = 0x7f0701e5;
		public static final int press_again_to_quit = 0x7f0701e6;
		public static final int process_notify_title = 0x7f0701e7;
		public static final int process_whitelist = 0x7f0701e8;
		public static final int process_whitelist_added = 0x7f0701e9;
		public static final int process_whitelist_cancel = 0x7f0701ea;
		public static final int process_whitelist_empty = 0x7f0701eb;
		public static final int process_whitelist_item_sys = 0x7f0701ec;
		public static final int progress_loading_tip = 0x7f0701ed;
		public static final int pull_down = 0x7f0701ee;
		public static final int pwd_hint_old_pwd = 0x7f0701ef;
		public static final int pwd_max_lengh = 0x7f0701f0;
		public static final int pwd_min_lengh = 0x7f0701f1;
		public static final int pwd_no_format = 0x7f0701f2;
		public static final int pwd_no_match = 0x7f0701f3;
		public static final int qq_share_cancel = 0x7f0701f4;
		public static final int qq_share_deny = 0x7f0701f5;
		public static final int qq_share_success = 0x7f0701f6;
		public static final int recommand_toast_no = 0x7f0701f7;
		public static final int recommand_toast_ok = 0x7f0701f8;
		public static final int recommend = 0x7f0701f9;
		public static final int recommend_fileshare_desc = 0x7f0701fa;
		public static final int recommend_optimize_inspecting = 0x7f0701fb;
		public static final int refresh_complete = 0x7f0701fc;
		public static final int refresh_just_now = 0x7f0701fd;
		public static final int refresh_list = 0x7f0701fe;
		public static final int refresh_today = 0x7f0701ff;
		public static final int release_refresh = 0x7f070200;
		public static final int reset_hint_old_pwd = 0x7f070201;
		/**
		 * rest_pwd_failure and rest_pwd_failure_1 are two distinct ids, 0x7f070202 and 0x7f070203.
		 * rest_pwd_success follows at 0x7f070204.
		 */
		public static final int rest_pwd_failure = 0x7f070202;
		public static final int rest_pwd_failure_1 = 0x7f070203;
		public static final int rest_pwd_success = 0x7f070204;
		public static final int seconds_ago = 0x7f070205;
		public static final int security_home_is_safe = 0x7f070206;
		public static final int security_home_is_unsafe = 0x7f070207;
		public static final int security_is_checking = 0x7f070208;
		public static final int security_is_safe = 0x7f070209;
		public static final int security_is_safe2 = 0x7f07020a;
		public static final int security_is_unsafe = 0x7f07020b;
		public static final int security_is_unsafe2 = 0x7f07020c;
		public static final int security_item_arp = 0x7f07020d;
		public static final int security_item_dns = 0x7f07020e;
		public static final int security_item_encryp = 0x7f07020f;
		public static final int security_item_fishing = 0x7f070210;
		public static final int security_item_sham = 0x7f070211;
		public static final int security_network_is_error = 0x7f070212;
		public static final int security_network_is_error_login = 0x7f070213;
		public static final int security_network_is_error_wait_check = 0x7f070214;
		public static final int security_not_wifi_connect = 0x7f070215;
		public static final int security_stop = 0x7f070216;
		public static final int set_right_now = 0x7f070217;
		public static final int set_wifi_manage = 0x7f070218;
		public static final int setted_wifimanage = 0x7f070219;
		public static final int settig_normal = 0x7f07021a;
		public static final int setting_desktop_shortcut_nocreate_toast = 0x7f07021b;
		public static final int setting_desktop_shortcut_toast = 0x7f07021c;
		public static final int setting_desktop_shortcut_toast_isadd = 0x7f07021d;
		public static final int setting_new = 0x7f07021e;
		public static final int setting_remind = 0x7f07021f;
		public static final int share_by_qq = 0x7f070220;
		public static final int share_by_qzone = 0x7f070221;
		public static final int share_by_sina = 0x7f070222;
		public static final int share_by_weixin = 0x7f070223;
		public static final int share_by_weixin_pyq = 0x7f070224;
		public static final int share_cancel = 0x7f070225;
		public static final int share_content = 0x7f070226;
		public static final int share_deny = 0x7f070227;
		public static final int share_pass_pass = 0x7f070228;
		public static final int share_pass_ssid = 0x7f070229;
		public static final int share_pass_text = 0x7f07022a;
		public static final int share_pass_titile = 0x7f07022b;
		public static final int share_pass_url = 0x7f07022c;
		public static final int share_sms_visible_password = 0x7f07022d;
		public static final int share_success = 0x7f07022e;
		public static final int share_text = 0x7f07022f;
		public static final int share_title = 0x7f070230;
		public static final int share_to_cancel = 0x7f070231;
		public static final int share_unknown = 0x7f070232;
		public static final int share_visible_password = 0x7f070233;
		public static final int share_wb_title = 0x7f070234;
		public static final int share_weixin_visible_password = 0x7f070235;
		public static final int show_hidden_floor = 0x7f070236;
		public static final int sign_by_notify = 0x7f070237;
		public static final int sign_date = 0x7f070238;
		public static final int sign_details_title = 0x7f070239;
		/**
		 * sign_details_week0 to sign_details_week6 take seven consecutive values, 0x7f07023a to
		 * 0x7f070240. So week0 + 3 gives 0x7f07023d, which is week3. Indexing by a 0–6 offset from
		 * week0 holds only while these seven stay adjacent and in this order.
		 */
		public static final int sign_details_week0 = 0x7f07023a;
		public static final int sign_details_week1 = 0x7f07023b;
		public static final int sign_details_week2 = 0x7f07023c;
		public static final int sign_details_week3 = 0x7f07023d;
		public static final int sign_details_week4 = 0x7f07023e;
		public static final int sign_details_week5 = 0x7f07023f;
		public static final int sign_details_week6 = 0x7f070240;
		/**
		 * sign_tip_2_1 to sign_tip_2_3 are consecutive at 0x7f070241 to 0x7f070243. The tips that
		 * follow are sign_tip_QQ, then four, one, three, two. That is alphabetical order, so
		 * sign_tip_one to sign_tip_four cannot be reached by adding an offset to a base id.
		 */
		public static final int sign_tip_2_1 = 0x7f070241;
		public static final int sign_tip_2_2 = 0x7f070242;
		public static final int sign_tip_2_3 = 0x7f070243;
		/**
		 * Here ordering is case-sensitive. The uppercase QQ suffix sorts before the lowercase
		 * words that follow it, which puts sign_tip_QQ at 0x7f070244, ahead of sign_tip_four at
		 * 0x7f070245.
		 */
		public static final int sign_tip_QQ = 0x7f070244;
		public static final int sign_tip_four = 0x7f070245;
		public static final int sign_tip_one = 0x7f070246;
		public static final int sign_tip_three = 0x7f070247;
		public static final int sign_tip_two = 0x7f070248;
		public static final int sina_share_cancel = 0x7f070249;
		public static final int sina_share_deny = 0x7f07024a;
		public static final int sina_share_success = 0x7f07024b;
		public static final int sina_share_unknown = 0x7f07024c;
		public static final int slide_file_share = 0x7f07024d;
		public static final int soft_download_num = 0x7f07024e;
		public static final int space_apptrashes_cleaned = 0x7f07024f;
		public static final int space_apptrashes_uninstall_btn_ok = 0x7f070250;
		public static final int space_apptrashes_uninstall_tip = 0x7f070251;
		public static final int speed_download = 0x7f070252;
		public static final int speed_test_connecting = 0x7f070253;
		public static final int status_conneting = 0x7f070254;
		public static final int status_continue = 0x7f070255;
		public static final int status_delete = 0x7f070256;
		public static final int status_download = 0x7f070257;
		public static final int status_downloading = 0x7f070258;
		public static final int status_install = 0x7f070259;
		public static final int status_installing = 0x7f07025a;
		public static final int status_pause = 0x7f07025b;
		public static final int status_retry = 0x7f07025c;
		public static final int status_run = 0x7f07025d;
		public static final int status_waiting = 0x7f07025e;
		public static final int stop_status_net_link_error = 0x7f07025f;
		/**
		 * This is the highest value in the class, 0x7f070260. A name sorting after system_cache
		 * would take the next value in sequence without shifting any earlier field.
		 */
		public static final int system_cache = 0x7f070260;
	}
	
}
