package com.solrovia.discover;

/**
 * Holder for integer identifiers, grouped by kind into nested classes. It has no methods and keeps
 * no state other than these static finals. The same field name can appear in more than one nested
 * class with different values, so callers must always qualify a name by its nested class.
 */
public final class ResourceIds {

	/**
	 * One drawable identifier. Like the other literal-initialised fields here, it is a
	 * compile-time constant and is copied into every class that reads it.
	 */
	public static final class DrawableRes {
		public static final int ic_launcher = 2130903040;
	}

	/**
	 * Layout identifiers, listed in name order. Their values also rise in that order. The
	 * numbering has gaps: account_tab is 2130968579 and activity_custom is 2130968581, and no
	 * field holds 2130968580. Never derive one layout identifier from another by adding an offset.
	 */
	public static final class LayoutRes {
		public static final int accelerate_main = 2130968576;
		public static final int account_fragment = 2130968577;
		public static final int account_message = 2130968578;
		public static final int account_tab = 2130968579;
		/**
		 * The value 2130968580 is skipped here. A neighbouring value is not always a valid
		 * identifier.
		 */
		public static final int activity_custom = 2130968581;
		public static final int activity_menumore = 2130968583;
		public static final int activity_player = 2130968584;
		public static final int activity_set_wifimanage = 2130968585;
		/**
		 * This is a blank final assigned in the static block below, so it is not a constant
		 * variable. Other classes read it at run time instead of copying the number, and reading
		 * it first runs this class's static initialiser. Because it is not constant, it cannot be
		 * used as a switch case label, while the literal-initialised fields beside it can.
		 */
		public static final int ad_item_layout;
		public static final int advertisement_view;
		public static final int app_setting = 2130968590;
		public static final int apptrash_custom_dialog = 2130968591;
		public static final int biz_video_media_controller = 2130968592;
		public static final int clean_item_dialog_content = 2130968593;
		public static final int clean_notify_layout = 2130968594;
		public static final int comment_detail_item = 2130968595;
		public static final int comment_fragment = 2130968596;
		public static final int comment_item;
		public static final int comment_list_item;
		public static final int comment_praise_empty = 2130968599;
		public static final int comment_reply = 2130968600;
		public static final int comment_sub_floor;
		public static final int common_clean_bottom_btnlayout = 2130968602;
		public static final int common_empty = 2130968603;
		public static final int common_error = 2130968604;
		public static final int common_header = 2130968605;
		public static final int common_item_empty;
		public static final int common_list_activity = 2130968607;
		public static final int common_progress_bar = 2130968608;
		public static final int connect_share_wifi_layout = 2130968614;
		public static final int cube_mints_base_block_menu_item = 2130968616;
		public static final int cube_mints_base_content_frame_with_title_header = 2130968617;
		public static final int cube_mints_base_fragment_block_menu = 2130968618;
		public static final int cube_mints_base_header_bar_title = 2130968619;
		public static final int cube_mints_base_list_menu_item = 2130968620;
		public static final int cube_mints_update_notify = 2130968621;
		public static final int cube_ptr_classic_default_header = 2130968622;
		public static final int cube_ptr_simple_loading = 2130968623;
		public static final int cube_views_load_more_default_footer = 2130968624;
		public static final int custom_bottom_dialog = 2130968625;
		public static final int custom_fb_dev_reply = 2130968626;
		public static final int custom_fb_user_reply = 2130968627;
		public static final int custom_tab_text = 2130968629;
		public static final int cutom_browser_layout;
		public static final int deep_clean_result_for_youhuadashi = 2130968631;
		public static final int dialog_exit = 2130968633;
		public static final int discover;
		public static final int discover_custom_tab = 2130968635;
		public static final int discover_list_big_image_item;
		public static final int discover_list_card;
		public static final int discover_list_image_right_item;
		public static final int discover_list_joke_action_bar = 2130968639;
		public static final int discover_list_large_image_item;
		public static final int discover_list_multi_image_item;
		public static final int discover_list_news_action_bar = 2130968642;
		public static final int discover_list_single_image_item;
		public static final int discover_list_three_image_item;
		public static final int discover_list_title_item;
		public static final int discover_main_layout;
		public static final int discover_tab;
		public static final int discover_tab_for_share = 2130968648;
		public static final int discover_webview;
		public static final int discover_webview_titlebar = 2130968650;
		public static final int download_activity = 2130968651;
		public static final int download_empty = 2130968652;
		public static final int download_item = 2130968653;
		public static final int edit_reset_passward = 2130968654;
		public static final int expandheaderlistgroup = 2130968655;
		public static final int file_share_layout = 2130968656;
		public static final int fileshare_clients_layout = 2130968657;
		public static final int fileshare_common_empty = 2130968658;
		public static final int fileshare_file_download_item = 2130968659;
		public static final int fileshare_invite_layout = 2130968660;
		public static final int fileshare_received_grid_header = 2130968661;
		public static final int fileshare_received_layout = 2130968662;
		public static final int fileshare_received_soft_layout = 2130968663;
		public static final int fileshare_receiver_layout = 2130968664;
		public static final int fileshare_send_file_layout = 2130968665;
		public static final int fileshare_sender_layout = 2130968666;
		public static final int fileshare_set_phone_name_dialog = 2130968667;
		public static final int fileshare_soft_item = 2130968668;
		public static final int fileshare_soft_layout = 2130968669;
		public static final int fileshare_transfer_layout = 2130968670;
		public static final int fileshare_wallpaper_item = 2130968671;
		public static final int finish_recommend_layout = 2130968672;
		public static final int floor_item;
		public static final int footer_wait = 2130968674;
		public static final int forget_password_item = 2130968675;
		public static final int gif_view_layout = 2130968677;
		public static final int image_view_layout = 2130968678;
		public static final int layout_loading;
		public static final int libui_myapp_sorttype_item = 2130968681;
		public static final int libui_sorttype_popcontent = 2130968682;
		public static final int libui_sorttype_view = 2130968683;
		public static final int libui_titlebar = 2130968684;
		public static final int libui_titlebar_right_buttons = 2130968685;
		public static final int libui_titlebar_right_text_button2 = 2130968686;
		public static final int libui_titlebar_search_style_layout = 2130968687;
		public static final int liked_fragment = 2130968688;
		public static final int list_empty_view = 2130968689;
		public static final int list_view_pulltorefresh = 2130968691;
		public static final int load_view = 2130968692;
		public static final int main_clean = 2130968693;
		public static final int main_clean_sub = 2130968694;
		public static final int media_manage_image_info = 2130968697;
		public static final int menu_more_listitem = 2130968698;
		public static final int message_tab_icon = 2130968699;
		public static final int mobosdk_download_notify_progress = 2130968700;
		public static final int mobosdk_holo_alert_dialog = 2130968701;
		public static final int mobosdk_holo_select_dialog = 2130968702;
		public static final int mobosdk_holo_select_dialog_item = 2130968703;
		public static final int mobosdk_holo_select_dialog_multichoice = 2130968704;
		public static final int mobosdk_holo_select_dialog_singlechoice = 2130968705;
		public static final int mobosdk_notification_common = 2130968706;
		public static final int mobosdk_shortcut_icon = 2130968707;
		public static final int mobosdk_soft_self_updated_dialog = 2130968708;
		public static final int mobosdk_update_view_notification_bigcontentview = 2130968709;
		public static final int mobosdk_update_view_notification_contentview = 2130968710;
		public static final int msg_original_content_item = 2130968711;
		public static final int native_banner_style = 2130968712;
		public static final int native_card_ad = 2130968713;
		public static final int native_list_style = 2130968714;
		public static final int news_detail;
		public static final int news_detail_header;
		public static final int news_detail_video_header;
		public static final int news_joke_header;
		public static final int notification_auto = 2130968719;
		public static final int notification_common = 2130968720;
		public static final int notification_common_login = 2130968721;
		public static final int notification_common_message = 2130968722;
		public static final int notification_connection = 2130968723;
		public static final int notification_remind_sign = 2130968724;
		public static final int overefresh_head = 2130968725;
		public static final int person_hotspot_layout = 2130968726;
		public static final int person_information_main = 2130968727;
		public static final int preview_apps_item;
		public static final int preview_apps_layout;
		public static final int process_white_list_item = 2130968730;
		public static final int recevied_wallpaper_preview = 2130968731;
		public static final int refresh_bar = 2130968732;
		public static final int session_user_login = 2130968734;
		public static final int shader_view = 2130968735;
		public static final int share_by_way = 2130968736;
		public static final int sign_date_item = 2130968739;
		public static final int sign_details = 2130968740;
		public static final int speedup_activity = 2130968741;
		public static final int titlebarlayout = 2130968742;
		public static final int toolbox_activity = 2130968743;
		public static final int toolbox_item = 2130968744;
		public static final int toolbox_more_about_wifi_activity = 2130968745;
		public static final int toolbox_speedup_cleansuccess_activity = 2130968746;
		public static final int top_common = 2130968747;
		public static final int top_login = 2130968748;
		public static final int trash_child_list_item = 2130968749;
		public static final int trash_item_view = 2130968750;
		public static final int trash_item_view_thirdlevel = 2130968751;
		public static final int user_header_item = 2130968753;
		public static final int usermanager_data_sex_dialog_item = 2130968754;
		public static final int wait_dialog = 2130968755;
		public static final int wallapps_activity;
		public static final int wallapps_card_title = 2130968757;
		public static final int wallapps_card_topic_title;
		public static final int wallapps_list_card = 2130968759;
		public static final int wallapps_list_soft_item = 2130968760;
		public static final int wallapps_pic_car_item = 2130968761;
		public static final int wallapps_view_trailer_item = 2130968762;
		public static final int wallpaper;
		public static final int wallpaper_item;
		public static final int wallpaper_preview;
		public static final int wallpaper_preview_item;
		public static final int wallpaper_preview_layout;
		public static final int webview_activity = 2130968768;
		public static final int webview_error;
		public static final int webview_loading_for_fileshare = 2130968770;

		static {
			// Each blank final declared above must be assigned exactly once in this block, or the
			// class does not compile. Assignment order has no effect because every right-hand side
			// is a literal. The values slot into the gaps of the literal sequence: ad_item_layout
			// = 2130968587 and advertisement_view = 2130968588 fall between
			// activity_set_wifimanage (2130968585) and app_setting (2130968590).
			ad_item_layout = 2130968587;
			advertisement_view = 2130968588;
			comment_item = 2130968597;
			comment_list_item = 2130968598;
			comment_sub_floor = 2130968601;
			common_item_empty = 2130968606;
			cutom_browser_layout = 2130968630;
			// The field named discover gets 2130968634. That sits between dialog_exit (2130968633)
			// and discover_custom_tab (2130968635), so the numbering keeps following name order
			// across both forms of initialisation.
			discover = 2130968634;
			discover_list_big_image_item = 2130968636;
			discover_list_card = 2130968637;
			discover_list_image_right_item = 2130968638;
			discover_list_large_image_item = 2130968640;
			discover_list_multi_image_item = 2130968641;
			discover_list_single_image_item = 2130968643;
			discover_list_three_image_item = 2130968644;
			discover_list_title_item = 2130968645;
			discover_main_layout = 2130968646;
			discover_tab = 2130968647;
			discover_webview = 2130968649;
			floor_item = 2130968673;
			layout_loading = 2130968680;
			news_detail = 2130968715;
			news_detail_header = 2130968716;
			news_detail_video_header = 2130968717;
			news_joke_header = 2130968718;
			preview_apps_item = 2130968728;
			preview_apps_layout = 2130968729;
			wallapps_activity = 2130968756;
			wallapps_card_topic_title = 2130968758;
			wallpaper = 2130968763;
			wallpaper_item = 2130968764;
			wallpaper_preview = 2130968765;
			wallpaper_preview_item = 2130968766;
			wallpaper_preview_layout = 2130968767;
			webview_error = 2130968769;
		}

	}

	/**
	 * String identifiers. The first block of names, up to picture_setwallperTip_fail, is declared
	 * blank and set in the static block. From system_cache_sufix on, fields carry literals, apart
	 * from two blank ones mixed in. Moving a field between the two forms changes whether other
	 * classes copy its value or read it at run time.
	 */
	public static final class StringIds {

		/**
		 * Like every blank final in this class, this one is filled in by the static block below.
		 * The blank-declared values here (2131165203 to 2131165667) are all lower than the first
		 * literal one, 2131165793.
		 */
		public static final int account_share_success;
		public static final int activity_not_found;
		public static final int app_name;
		public static final int blank_page_connet_network_fail_msg;
		public static final int blank_page_connet_network_null_msg;
		public static final int browserFrameFormResubmitLabel;
		public static final int browserFrameFormResubmitMessage;
		public static final int cancel;
		public static final int cant_open_setting_page;
		public static final int comment_call_user;
		public static final int comment_content_null;
		public static final int comment_rpy_success;
		public static final int comment_write;
		public static final int common_cancel;
		public static final int common_ok;
		public static final int connect_wif_network_unavailable;
		public static final int discover_tab_comment;
		public static final int download_percent;
		public static final int gift_copy_hint_title;
		public static final int have_handle;
		public static final int joke_no_name;
		public static final int joke_wonderful_reply_diver;
		public static final int loading_list_null;
		public static final int manage_delete_confirm;
		public static final int mobo_send_refresh;
		public static final int ok;
		public static final int pic_download;
		public static final int pic_download_error;
		public static final int pic_set;
		public static final int picture_setwallperTip;
		public static final int picture_setwallperTip_fail;
		/**
		 * The literal values from here on run in steps of one. For example, system_cache_sufix is
		 * 2131165793, tab_connect is 2131165794 and tab_item_title_discover is 2131165795.
		 * Inserting a field in the middle of this run has no free number to take.
		 */
		public static final int system_cache_sufix = 2131165793;
		public static final int tab_connect = 2131165794;
		public static final int tab_item_title_discover = 2131165795;
		public static final int tab_item_title_tool = 2131165796;
		public static final int tab_item_title_wifi = 2131165797;
		public static final int tab_recommend = 2131165798;
		public static final int tab_user = 2131165799;
		public static final int title_item_list = 2131165800;
		public static final int tk_process_kill_toast = 2131165801;
		public static final int tk_process_kill_toast_1 = 2131165802;
		public static final int toolbox_clearup = 2131165803;
		public static final int toolbox_person_hotspot = 2131165804;
		public static final int toolbox_speedup = 2131165805;
		public static final int txt_loading = 2131165806;
		public static final int umeng_fb_back = 2131165807;
		public static final int umeng_fb_change_contact_title = 2131165808;
		public static final int umeng_fb_contact_email = 2131165809;
		public static final int umeng_fb_contact_info = 2131165810;
		public static final int umeng_fb_contact_info_hint = 2131165811;
		public static final int umeng_fb_contact_key_email = 2131165812;
		public static final int umeng_fb_contact_key_other = 2131165813;
		public static final int umeng_fb_contact_key_phone = 2131165814;
		public static final int umeng_fb_contact_key_qq = 2131165815;
		public static final int umeng_fb_contact_other = 2131165816;
		public static final int umeng_fb_contact_phone = 2131165817;
		public static final int umeng_fb_contact_qq = 2131165818;
		public static final int umeng_fb_contact_save = 2131165819;
		public static final int umeng_fb_feedback = 2131165820;
		public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131165821;
		public static final int umeng_fb_notification_content_formatter_single_msg = 2131165822;
		public static final int umeng_fb_notification_ticker_text = 2131165823;
		public static final int umeng_fb_reply_content_default = 2131165824;
		public static final int umeng_fb_send = 2131165825;
		public static final int umeng_fb_send_fail = 2131165826;
		public static final int umeng_fb_sending = 2131165827;
		public static final int umeng_fb_time_minutes_ago = 2131165828;
		public static final int umeng_fb_time_pre_year_format = 2131165829;
		public static final int umeng_fb_time_right_now = 2131165830;
		public static final int umeng_fb_time_this_year_format = 2131165831;
		public static final int umeng_fb_title = 2131165832;
		public static final int umeng_fb_write_contact_title = 2131165833;
		public static final int umeng_socialize_text_qq_key = 2131165834;
		public static final int umeng_socialize_text_twitter_key = 2131165835;
		public static final int unit = 2131165836;
		public static final int update_connect_failed = 2131165837;
		public static final int update_version_lastest = 2131165838;
		public static final int update_version_lastest_error = 2131165839;
		public static final int user_account = 2131165840;
		public static final int user_account_ID = 2131165841;
		public static final int user_account_center = 2131165842;
		public static final int user_account_name = 2131165843;
		public static final int user_address = 2131165844;
		public static final int user_auto_account_assign = 2131165845;
		public static final int user_bindemail_failure = 2131165846;
		public static final int user_bindemail_others = 2131165847;
		public static final int user_bindemail_success = 2131165848;
		public static final int user_birthday = 2131165849;
		public static final int user_email = 2131165850;
		public static final int user_grade = 2131165851;
		public static final int user_header = 2131165852;
		public static final int user_header_camara = 2131165853;
		public static final int user_header_picture = 2131165854;
		public static final int user_header_takepic_failure = 2131165855;
		public static final int user_header_update_failure = 2131165856;
		public static final int user_level_str = 2131165857;
		/**
		 * This one is blank, but its value still fits the run. It is set to 2131165858, between
		 * user_level_str (2131165857) and user_login (2131165859).
		 */
		public static final int user_loading_failure;
		public static final int user_login = 2131165859;
		public static final int user_login_failure = 2131165860;
		public static final int user_login_success = 2131165861;
		public static final int user_login_success_reward = 2131165862;
		public static final int user_name_clean = 2131165863;
		public static final int user_name_for_login = 2131165864;
		public static final int user_name_is_null = 2131165865;
		public static final int user_nickname = 2131165866;
		public static final int user_nickname_edit = 2131165867;
		public static final int user_nickname_input = 2131165868;
		public static final int user_nickname_null = 2131165869;
		public static final int user_nickname_save = 2131165870;
		public static final int user_nickname_tip = 2131165871;
		public static final int user_nickname_tolong = 2131165872;
		public static final int user_no_land = 2131165873;
		public static final int user_no_network = 2131165874;
		public static final int user_not_login = 2131165875;
		public static final int user_not_login_tip = 2131165876;
		public static final int user_operation_failure = 2131165877;
		public static final int user_password = 2131165878;
		public static final int user_password_is_null = 2131165879;
		public static final int user_phone = 2131165880;
		public static final int user_point = 2131165881;
		public static final int user_register = 2131165882;
		public static final int user_reset_pwd = 2131165883;
		public static final int user_score_mall = 2131165884;
		public static final int user_secrecy = 2131165885;
		public static final int user_sex = 2131165886;
		public static final int user_sex_boy = 2131165887;
		public static final int user_sex_girl = 2131165888;
		public static final int user_share_pass_titile = 2131165889;
		public static final int user_sign_count_person_1 = 2131165890;
		public static final int user_sign_count_person_2 = 2131165891;
		public static final int user_sign_in = 2131165892;
		public static final int user_sign_last_month = 2131165893;
		public static final int user_sign_success_reward_1 = 2131165894;
		public static final int user_sign_success_reward_2 = 2131165895;
		public static final int user_sign_this_month = 2131165896;
		public static final int user_sign_tip_15 = 2131165897;
		public static final int user_sign_tip_3 = 2131165898;
		public static final int user_sign_tip_7 = 2131165899;
		public static final int user_sign_today = 2131165900;
		public static final int user_switch_account = 2131165901;
		public static final int user_unbound = 2131165902;
		public static final int user_unset = 2131165903;
		public static final int user_update_failure = 2131165904;
		public static final int user_update_success = 2131165905;
		public static final int usergrade_edit_imput_email = 2131165906;
		public static final int verify_phone_log = 2131165907;
		public static final int version_V = 2131165908;
		public static final int wallpaper_phone_album = 2131165909;
		public static final int warm_tip = 2131165910;
		public static final int weixin_not_install = 2131165911;
		public static final int weixin_share_cancel = 2131165912;
		public static final int weixin_share_deny = 2131165913;
		public static final int weixin_share_success = 2131165914;
		public static final int weixin_share_unknown = 2131165915;
		public static final int weixinpyq_share_cancel = 2131165916;
		public static final int weixinpyq_share_deny = 2131165917;
		public static final int weixinpyq_share_success = 2131165918;
		public static final int weixinpyq_share_unknown = 2131165919;
		/**
		 * This one is blank and set to 2131165920. That lies between weixinpyq_share_unknown
		 * (2131165919) and wifi_need_login_1 (2131165921), so the run has no gap here either.
		 */
		public static final int wifi_need_login;
		public static final int wifi_need_login_1 = 2131165921;
		public static final int wifi_no_encrypt = 2131165922;
		public static final int wifi_no_password = 2131165923;
		public static final int wifi_title_desc_have_wifi = 2131165924;
		public static final int wifi_title_desc_not_have_wifi = 2131165925;
		public static final int wifi_title_name_no_network = 2131165926;
		public static final int wifi_xiaoxi = 2131165927;
		public static final int wifi_xiaoxi_1 = 2131165928;
		public static final int wifi_xiaoxi_login = 2131165929;
		public static final int wifimap = 2131165930;
		public static final int wifimap_change_place = 2131165931;
		public static final int wifimap_not_network = 2131165932;
		public static final int wifimap_wifiinfo_loaded = 2131165933;
		public static final int wifimap_wifiinfo_loading = 2131165934;

		static {
			// Assigns every blank final declared above, exactly once each. The values are not
			// contiguous: app_name is 2131165206 while activity_not_found is 2131165204, so
			// 2131165205 belongs to no field here.
			account_share_success = 2131165203;
			activity_not_found = 2131165204;
			app_name = 2131165206;
			blank_page_connet_network_fail_msg = 2131165216;
			blank_page_connet_network_null_msg = 2131165217;
			browserFrameFormResubmitLabel = 2131165221;
			browserFrameFormResubmitMessage = 2131165222;
			cancel = 2131165224;
			cant_open_setting_page = 2131165226;
			comment_call_user = 2131165310;
			comment_content_null = 2131165311;
			comment_rpy_success = 2131165319;
			comment_write = 2131165322;
			common_cancel = 2131165324;
			common_ok = 2131165328;
			connect_wif_network_unavailable = 2131165378;
			discover_tab_comment = 2131165444;
			download_percent = 2131165447;
			gift_copy_hint_title = 2131165536;
			have_handle = 2131165538;
			joke_no_name = 2131165547;
			joke_wonderful_reply_diver = 2131165549;
			loading_list_null = 2131165563;
			manage_delete_confirm = 2131165572;
			mobo_send_refresh = 2131165585;
			ok = 2131165632;
			pic_download = 2131165660;
			pic_download_error = 2131165661;
			pic_set = 2131165662;
			picture_setwallperTip = 2131165666;
			picture_setwallperTip_fail = 2131165667;
			user_loading_failure = 2131165858;
			wifi_need_login = 2131165920;
		}
	}

	/**
	 * View identifiers. Unlike the other nested classes, their values do not follow name order.
	 * Never infer one from another, and never rely on their relative order when comparing or
	 * sorting.
	 */
	public static final class Id {

		/**
		 * FILL and STROKE use upper-case names. Any lookup by name must match them exactly,
		 * including case.
		 */
		public static final int FILL = 2131427341;
		public static final int STROKE = 2131427342;
		/**
		 * This name also exists in LayoutRes with a different value: 2130968576 there and
		 * 2131427353 here. An unqualified reference would pick whichever class is imported, so
		 * keep the qualifier.
		 */
		public static final int accelerate_main = 2131427353;
		/**
		 * The order here is out of step with the names. accountID is 2131428081 and accountTV is
		 * 2131428080, but account_layout is the lowest of the three at 2131428079. Meanwhile
		 * account_msg, listed just after them, is 2131427411, far below all three.
		 */
		public static final int accountID = 2131428081;
		public static final int accountTV = 2131428080;
		public static final int account_layout = 2131428079;
		/**
		 * account_msg (2131427411) and account_msg_img (2131427412) are adjacent numbers, but
		 * account_msg_header (2131427452), listed between them, is not. Closeness in the listing
		 * says nothing about closeness in value.
		 */
		public static final int account_msg = 2131427411;
		public static final int account_msg_header = 2131427452;
		public static final int account_msg_img = 2131427412;
		public static final int action_bar = 2131427741;
		public static final int action_image = 2131427581;
		public static final int action_text = 2131427582;
		public static final int ad_action = 2131428001;
		public static final int ad_icon = 2131427999;
		public static final int ad_layout;
		public static final int ad_name = 2131428000;
		public static final int ad_pic = 2131428006;
		public static final int ad_star = 2131428003;
		public static final int ad_text = 2131428004;
		public static final int addressID = 2131428096;
		public static final int addressTV = 2131428095;
		public static final int address_arrow = 2131428097;
		public static final int address_layout = 2131428094;
		public static final int all_rec = 2131427862;
		public static final int appIcon = 2131427821;
		public static final int appName = 2131427822;
		public static final int appSize = 2131427823;
		/**
		 * The two app groups interleave their values: app_img1 2131428217, app_name1 2131428218,
		 * app_start1 2131428219, app_des1 2131428220, then app_img2 2131428222. The second group
		 * is not a fixed offset from the first. app_des2 is 2131428226 while app_start2 is
		 * 2131428225, so pair fields by name, not by arithmetic.
		 */
		public static final int app_des1 = 2131428220;
		public static final int app_des2 = 2131428226;
		public static final int app_img1 = 2131428217;
		public static final int app_img2 = 2131428222;
		public static final int app_item = 2131427572;
		public static final int app_list;
		public static final int app_more_btn;
		public static final int app_name1 = 2131428218;
		public static final int app_name2 = 2131428223;
		public static final int app_start1 = 2131428219;
		public static final int app_start2 = 2131428225;
		public static final int appsGridView;
		public static final int appupdate_label_info = 2131427375;
		public static final int appupdatetext = 2131427376;
		public static final int arrowImageView = 2131427865;
		public static final int auto = 2131427351;
		public static final int auto_center = 2131427352;
		public static final int autorun = 2131427373;
		public static final int autorun_img = 2131427374;
		public static final int autorun_img2 = 2131427377;
		public static final int avatar_layout = 2131427407;
		public static final int back = 2131427569;
		public static final int backgroundView;
		/**
		 * The backup fields run in value order backup_icon, backup_title, backup_cate,
		 * backup_more_info (2131427689 to 2131427692), not in the alphabetical order they are
		 * listed in.
		 */
		public static final int backup_cate = 2131427691;
		public static final int backup_icon = 2131427689;
		public static final int backup_more_info = 2131427692;
		public static final int backup_title = 2131427690;
		public static final int bind_email = 2131427427;

	}

}
