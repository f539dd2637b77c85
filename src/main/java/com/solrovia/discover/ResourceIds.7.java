package com.solrovia.discover;

/**
 * Every field below is a public static final int with a constant initializer, so javac copies the
 * value into each class that reads it. Changing a value here has no effect on already compiled
 * users until they are rebuilt as well; stale copies keep the old number.
 */
public final class ResourceIds {
	/**
	 * Dimension entries cover 0x7f0a0000 through 0x7f0a004d, which is 78 values. Source order does
	 * not follow numeric order: 0x0002 and 0x0003 sit lower in the file than 0x0004, so scanning
	 * by position will not find the largest value.
	 */
	public static final class DimenRes {
		public static final int activity_horizontal_margin = 0x7f0a0000;

		public static final int activity_vertical_margin = 0x7f0a0001;

		/**
		 * After 0x0004 the file jumps to 0x0038. Values 0x0005 to 0x0037 come later, from
		 * common_titlebar_height_2 down to manager_image_info_height.
		 */
		public static final int common_titlebar_height = 0x7f0a0004;

		/**
		 * Values 0x0038 to 0x003b sit here, but numerically they fall between
		 * manager_image_info_height (0x0037) and personal_center_back_arrow_width (0x003c).
		 */
		public static final int menu_current_version = 0x7f0a0038;

		// ////////////////menu///////////////////////
		public static final int menu_more_list_size = 0x7f0a0039;

		public static final int menu_text_size = 0x7f0a003a;

		public static final int mustupdate_reasonicon_width = 0x7f0a003b;

		// ////////////////////common
		// 字体////////////////////////////////////////////////////

		public static final int common_font_size_6 = 0x7f0a0003;

		/**
		 * Continues from common_font_size_6 (0x0003) and the common_titlebar_height above
		 * (0x0004). Only the name suffix distinguishes the two titlebar heights; their values
		 * differ by one.
		 */
		public static final int common_titlebar_height_2 = 0x7f0a0005;

		public static final int cube_mints_content_view_padding = 0x7f0a0006;

		public static final int cube_mints_header_height = 0x7f0a0007;

		public static final int icon_size = 0x7f0a0008;

		public static final int libui_menu_selection_width = 0x7f0a0009;

		public static final int libui_progress_arrow_len = 0x7f0a000a;

		public static final int libui_rotate_progress_bg_width = 0x7f0a000b;

		public static final int libui_titlebar_button_width = 0x7f0a000c;

		public static final int libui_titlebar_height = 0x7f0a000d;

		public static final int libui_titlebar_height_high = 0x7f0a000e;

		public static final int main_clean_clean_end_top_height = 0x7f0a000f;

		public static final int main_clean_item_checkbox_parent_width = 0x7f0a0010;

		public static final int main_clean_item_checkbox_width = 0x7f0a0011;

		public static final int main_clean_item_expand_width = 0x7f0a0012;

		public static final int main_clean_item_height = 0x7f0a0013;

		public static final int main_clean_item_icon_height = 0x7f0a0014;

		// ////////////////////清理
		// 字体////////////////////////////////////////////////////

		public static final int main_clean_item_textsize_installstate = 0x7f0a0015;

		public static final int main_clean_item_textsize_titleversion_space = 0x7f0a0016;

		public static final int main_clean_item_title_size = 0x7f0a0017;

		public static final int main_clean_item_titletoicon_width = 0x7f0a0018;

		public static final int main_clean_scan_end_top_height = 0x7f0a0019;

		public static final int main_clean_size_10 = 0x7f0a001a;

		public static final int main_clean_size_11 = 0x7f0a001b;

		public static final int main_clean_size_12 = 0x7f0a001c;

		public static final int main_clean_size_13 = 0x7f0a001d;

		public static final int main_clean_size_14 = 0x7f0a001e;

		public static final int main_clean_size_15 = 0x7f0a001f;

		public static final int main_clean_size_16 = 0x7f0a0020;

		public static final int main_clean_size_17 = 0x7f0a0021;

		public static final int main_clean_size_18 = 0x7f0a0022;

		public static final int main_clean_size_19 = 0x7f0a0023;

		public static final int main_clean_size_1_5 = 0x7f0a0024;

		public static final int main_clean_size_20 = 0x7f0a0025;

		public static final int main_clean_size_22 = 0x7f0a0026;

		public static final int main_clean_size_24 = 0x7f0a0027;

		public static final int main_clean_size_27 = 0x7f0a0028;

		public static final int main_clean_size_280 = 0x7f0a0029;

		public static final int main_clean_size_33 = 0x7f0a002a;

		public static final int main_clean_size_4 = 0x7f0a002b;

		public static final int main_clean_size_40 = 0x7f0a002c;

		public static final int main_clean_size_49 = 0x7f0a002d;

		public static final int main_clean_size_5 = 0x7f0a002e;

		public static final int main_clean_size_51 = 0x7f0a002f;

		public static final int main_clean_size_6 = 0x7f0a0030;

		public static final int main_clean_size_8 = 0x7f0a0031;

		public static final int main_clean_size_9 = 0x7f0a0032;

		public static final int main_clean_top_height = 0x7f0a0033;

		public static final int main_clean_trashdetail_dialog_icon = 0x7f0a0034;

		public static final int main_clean_trashdetail_dialog_padding = 0x7f0a0035;

		public static final int main_tab_height = 0x7f0a0036;

		public static final int manager_image_info_height = 0x7f0a0037;

		public static final int personal_center_back_arrow_width = 0x7f0a003c;

		public static final int personal_center_title_bar_height = 0x7f0a003d;

		public static final int refreshbar_content_height = 0x7f0a003e;

		public static final int refreshbar_height = 0x7f0a003f;

		public static final int refreshbar_padding = 0x7f0a0040;

		public static final int speed_char_height = 0x7f0a0041;

		public static final int tab_height = 0x7f0a0042;

		public static final int text_size20 = 0x7f0a0043;

		public static final int text_size25 = 0x7f0a0044;

		public static final int text_size50 = 0x7f0a0045;

		public static final int toolbox_margin_size = 0x7f0a0046;

		/**
		 * This entry holds 0x0002, one of the two low values placed out of order. Without it and
		 * common_font_size_6 the run from 0x0000 would have a gap.
		 */
		public static final int check_finish_titlebar = 0x7f0a0002;

		public static final int try_luck_text_size = 0x7f0a0047;

		public static final int umeng_fb_item_content_size = 0x7f0a0048;

		public static final int umeng_fb_item_height = 0x7f0a0049;

		public static final int umeng_fb_item_line_height = 0x7f0a004a;

		public static final int umeng_fb_item_time_size = 0x7f0a004b;

		public static final int umeng_fb_spinner_padding_left = 0x7f0a004c;

		/**
		 * 0x004d is the highest dimension value, so the next free one is 0x7f0a004e.
		 */
		public static final int umengshare_margin_size = 0x7f0a004d;
	}

	/**
	 * Color entries use 0x7f090000 through 0x7f0900d0. Values 0x00 to 0xc5 follow the names
	 * roughly alphabetically. A second alphabetical run from 0xc6 to 0xd0 is scattered through the
	 * file, so a new color takes 0xd1, not the value after its alphabetical neighbour.
	 */
	public static final class ColorRes {
		public static final int Text_grey = 0x7f090000;

		public static final int android_gray = 0x7f090001;

		public static final int android_notice_text_color = 0x7f090002;

		public static final int android_white = 0x7f090003;

		public static final int auto_conn_bg = 0x7f090004;
		public static final int auto_conn_press_bg = 0x7f090005;

		public static final int background_grey = 0x7f090006;

		// ////////////////banner//////////////
		public static final int banner_action_bg_common = 0x7f090007;

		public static final int banner_action_bg_press = 0x7f090008;

		// ///////common//////////////////////////////////
		public static final int bg_normal = 0x7f090009;

		// ///////audio//////////////////////////////////
		public static final int biz_audio_progress_bg = 0x7f09000a;

		public static final int biz_audio_progress_first = 0x7f09000b;

		public static final int biz_audio_progress_second = 0x7f09000c;

		// ///////video////////////////////
		public static final int biz_bg = 0x7f09000d;

		public static final int biz_video_controller_bg = 0x7f09000e;

		public static final int biz_video_controller_divider = 0x7f09000f;

		public static final int bottom_dialog_title_color = 0x7f090010;

		public static final int card_update_grey = 0x7f090011;

		public static final int child_trash_size_color = 0x7f090012;

		public static final int circle = 0x7f090013;

		public static final int clean_bottom_button_normal = 0x7f090014;

		public static final int clean_trash_scaning_progress_bg = 0x7f090015;

		public static final int clean_trash_scaning_progress_fg = 0x7f090016;

		public static final int colorAccent = 0x7f090017;

		public static final int colorPrimary = 0x7f090018;

		public static final int colorPrimaryDark = 0x7f090019;

		/**
		 * Belongs to the second run (0xc6 to 0xd0); it does not follow common_button_text's 0x20
		 * sequence.
		 */
		public static final int color_dialog_btn_normal = 0x7f0900c6;

		public static final int comment_floor_content = 0x7f09001a;

		public static final int comment_floor_name = 0x7f09001b;

		public static final int comment_gray = 0x7f09001c;

		public static final int comment_gray_time = 0x7f09001d;

		public static final int comment_no_comment = 0x7f09001e;

		public static final int common_background = 0x7f09001f;

		public static final int common_button_text = 0x7f090020;

		public static final int common_dialog_text_cancel = 0x7f090021;

		public static final int common_dialog_text_ok = 0x7f090022;

		public static final int common_enable = 0x7f090023;

		/**
		 * Second-run value 0xc7, placed between first-run entries 0x23 and 0x24.
		 */
		public static final int common_green_button_text = 0x7f0900c7;

		public static final int common_grey = 0x7f090024;

		public static final int common_item_press = 0x7f090025;

		public static final int common_list_view_divider = 0x7f090026;

		public static final int common_list_view_divider_first = 0x7f090027;

		public static final int common_prompt = 0x7f090028;

		public static final int common_text = 0x7f090029;

		// ////text_color/////////////////////////////////
		public static final int common_title = 0x7f09002a;

		public static final int common_titlebar_bg = 0x7f09002b;

		public static final int common_titlebar_title = 0x7f09002c;

		public static final int common_white = 0x7f09002d;

		public static final int connect_header_bg = 0x7f09002e;

		public static final int connect_list_item_title = 0x7f09002f;

		public static final int connect_recommon_desc = 0x7f090030;

		public static final int connect_save_desc = 0x7f090031;

		public static final int cube_holo_blue_bright = 0x7f090032;

		public static final int cube_holo_blue_dark = 0x7f090033;

		public static final int cube_holo_blue_light = 0x7f090034;

		public static final int cube_holo_green_dark = 0x7f090035;

		public static final int cube_holo_green_light = 0x7f090036;

		public static final int cube_holo_orange_dark = 0x7f090037;

		public static final int cube_holo_orange_light = 0x7f090038;

		public static final int cube_holo_purple = 0x7f090039;

		public static final int cube_holo_red_dark = 0x7f09003a;

		public static final int cube_holo_red_light = 0x7f09003b;

		public static final int cube_mints_333333 = 0x7f09003c;

		public static final int cube_mints_4d90fe = 0x7f09003d;

		public static final int cube_mints_666666 = 0x7f09003e;

		public static final int cube_mints_999999 = 0x7f09003f;

		public static final int cube_mints_app_base_background = 0x7f090040;

		public static final int cube_mints_base_font_color = 0x7f090041;

		public static final int cube_mints_black = 0x7f090042;

		public static final int cube_mints_cccccc = 0x7f090043;

		public static final int cube_mints_f1f1f1 = 0x7f090044;

		public static final int cube_mints_main_color = 0x7f090045;

		public static final int cube_mints_white = 0x7f090046;

		public static final int custom_black = 0x7f090047;

		public static final int custom_gray78 = 0x7f090048;

		public static final int custom_sign_black = 0x7f090049;

		/**
		 * Second-run values 0xc8 and 0xc9 sit here, between 0x49 and 0x4a.
		 */
		public static final int custom_tab = 0x7f0900c8;

		public static final int custom_tab_icon = 0x7f0900c9;

		public static final int custom_white = 0x7f09004a;

		public static final int custom_white_50 = 0x7f09004b;

		public static final int detail_look_wifipwd = 0x7f09004c;

		public static final int dialog_bg = 0x7f09004d;

		public static final int discover_listview_divider = 0x7f09004e;

		public static final int discover_news_read = 0x7f09004f;

		/**
		 * Second-run value 0xca, while its neighbours above and below are 0x4f and 0x50.
		 */
		public static final int discover_tab_text = 0x7f0900ca;

		public static final int discover_tab_text_disenable = 0x7f090050;

		public static final int discover_tab_text_enable = 0x7f090051;

		public static final int discover_time_gray = 0x7f090052;

		public static final int download_manage_progressbar_bg = 0x7f090053;

		public static final int download_manage_progressbar_progress = 0x7f090054;

		public static final int download_progress_bg = 0x7f090055;

		public static final int file_manager = 0x7f090056;

		// ////////fileshare////////////////////////////
		public static final int fileshare_bg_color = 0x7f090057;

		public static final int fileshare_bottom_bg = 0x7f090058;

		public static final int fileshare_bt_down_solid = 0x7f090059;

		public static final int fileshare_bt_down_stroke = 0x7f09005a;

		public static final int fileshare_bt_down_text = 0x7f09005b;

		public static final int fileshare_bt_up_solid = 0x7f09005c;

		public static final int fileshare_bt_up_stroke = 0x7f09005d;

		public static final int fileshare_bt_up_text = 0x7f09005e;

		public static final int fileshare_checked = 0x7f09005f;

		public static final int fileshare_delete_btn_bg = 0x7f090060;

		public static final int fileshare_fail_text = 0x7f090061;

		public static final int fileshare_file_size_text = 0x7f090062;

		public static final int fileshare_free_text = 0x7f090063;

		public static final int fileshare_free_text_num = 0x7f090064;

		public static final int fileshare_invite_text = 0x7f090065;

		public static final int fileshare_list_front_white = 0x7f090066;

		public static final int fileshare_my_device_text = 0x7f090067;

		public static final int fileshare_phone_checked = 0x7f090068;

		public static final int fileshare_right_btn_bg = 0x7f090069;

		public static final int fileshare_scan_code_text = 0x7f09006a;

		public static final int fileshare_text_tip = 0x7f09006b;

		public static final int fileshare_title = 0x7f09006c;

		public static final int fileshare_waves_color = 0x7f09006d;

		public static final int five_start_dialog = 0x7f09006e;

		public static final int foot_loading_bg = 0x7f09006f;

		public static final int foot_loading_divider_line = 0x7f090070;

		public static final int frame_wallpaper_bg = 0x7f090071;

		public static final int group_color = 0x7f090072;

		/**
		 * Second-run value 0xcb, between 0x72 and 0x73.
		 */
		public static final int header_expand_text = 0x7f0900cb;

		public static final int hotspot_waves_color = 0x7f090073;

		public static final int icon_disabled = 0x7f090074;

		public static final int icon_enabled = 0x7f090075;

		public static final int libui_bottom_dialog_title_color = 0x7f090076;

		/**
		 * Second-run values 0xcc and 0xcd, between 0x76 and 0x77.
		 */
		public static final int libui_color_dialog_btn_info = 0x7f0900cc;

		public static final int libui_comment_bt_color_selector = 0x7f0900cd;

		public static final int libui_common_btn_pressed = 0x7f090077;

		public static final int libui_dialog_title_normal_color = 0x7f090078;

		public static final int libui_local_sort_selcet_color = 0x7f090079;

		public static final int libui_primary_text_on_light = 0x7f09007a;

		public static final int libui_title_search_pressed = 0x7f09007b;

		public static final int libui_titlebar_bg = 0x7f09007c;

		/**
		 * Second-run value 0xce, between 0x7c and 0x7d.
		 */
		public static final int libui_titlebar_righttext_color = 0x7f0900ce;

		public static final int loading_agreement = 0x7f09007d;

		public static final int loading_error_bg = 0x7f09007e;

		public static final int loading_error_font = 0x7f09007f;

		public static final int loading_notice_font = 0x7f090080;

		public static final int loading_notificationbar_bg = 0x7f090081;

		public static final int loading_use_rightnow_text = 0x7f090082;

		public static final int manage_header_bg_green = 0x7f090083;

		public static final int manage_header_bg_red = 0x7f090084;

		public static final int message_num_bg = 0x7f090085;

		public static final int middle_heat = 0x7f090086;

		public static final int mobosdk_android_gray = 0x7f090087;

		public static final int mobosdk_android_light_black = 0x7f090088;

		public static final int mobosdk_android_transparent = 0x7f090089;

		public static final int mobosdk_android_white = 0x7f09008a;

		public static final int mobosdk_dialog_text_cancel = 0x7f09008b;

		public static final int mobosdk_dialog_text_ok = 0x7f09008c;

		public static final int mobosdk_notify_content_textcolor = 0x7f09008d;

		public static final int mobosdk_notify_title_textcolor = 0x7f09008e;

		public static final int mobosdk_soft_update_versionsize = 0x7f09008f;

		public static final int msg_comment_bg = 0x7f090090;

		// ///////////////消息///////////////////////////////////////////
		public static final int msg_comment_content = 0x7f090091;

		public static final int msg_comment_time = 0x7f090092;

		public static final int msg_nickname = 0x7f090093;

		/**
		 * Second-run value 0xcf, between 0x93 and 0x94.
		 */
		public static final int msg_tab_text_selector = 0x7f0900cf;

		public static final int news_custom_bg = 0x7f090094;

		public static final int news_custom_content = 0x7f090095;

		public static final int news_custom_title = 0x7f090096;

		// ///////////////news//////////////////////
		public static final int news_detail_diver = 0x7f090097;

		public static final int notify_content_textcolor = 0x7f090098;

		public static final int notify_title_textcolor = 0x7f090099;

		/**
		 * 0xd0 is the highest color value in the class.
		 */
		public static final int onekeycleanresult_selector = 0x7f0900d0;

		public static final int other_list_view_divider = 0x7f09009a;

		public static final int progress_bg = 0x7f09009b;

		public static final int progress_bg_press = 0x7f09009c;

		public static final int progress_blue = 0x7f09009d;

		public static final int progress_blue_pre = 0x7f09009e;

		public static final int progress_gray = 0x7f09009f;

		public static final int progress_gray_pre = 0x7f0900a0;

		public static final int progress_orange = 0x7f0900a1;

		public static final int progress_orange_pre = 0x7f0900a2;

		public static final int progress_press = 0x7f0900a3;

		public static final int progress_red = 0x7f0900a4;

		public static final int progress_red_pre = 0x7f0900a5;

		public static final int recommend_font_card_content = 0x7f0900a6;

		public static final int rect = 0x7f0900a7;

		public static final int refresh_background = 0x7f0900a8;

		public static final int refresh_text = 0x7f0900a9;

		public static final int shadow = 0x7f0900aa;

		public static final int share_pass_line = 0x7f0900ab;

		public static final int speed_unit = 0x7f0900ac;

		public static final int tab_diver = 0x7f0900ad;

		public static final int tab_main_background = 0x7f0900ae;

		public static final int tab_main_diver = 0x7f0900af;

		public static final int tag_default_bg = 0x7f0900b0;

		public static final int text_disabled = 0x7f0900b1;

		public static final int text_enabled = 0x7f0900b2;

		public static final int topic_name_text_color = 0x7f0900b3;

		public static final int topic_title_text_color = 0x7f0900b4;

		public static final int transparent = 0x7f0900b5;

		public static final int transparent_full = 0x7f0900b6;

		public static final int transparent_half = 0x7f0900b7;

		public static final int triangle = 0x7f0900b8;

		public static final int try_action_text = 0x7f0900b9;

		/**
		 * user_level (0xbf) and view_bg (0xc0) come before the feedback group in the source, yet
		 * those five umeng_fb entries hold the lower values 0xba to 0xbe.
		 */
		public static final int user_level = 0x7f0900bf;

		public static final int view_bg = 0x7f0900c0;

		// ///////////////feedback//////////////////////////
		public static final int umeng_fb_gray = 0x7f0900ba;

		public static final int umeng_fb_lightblue = 0x7f0900bb;

		public static final int umeng_fb_line = 0x7f0900bc;

		public static final int umeng_fb_secondary_text_light = 0x7f0900bd;

		public static final int umeng_fb_white = 0x7f0900be;

		public static final int wallpaper_preview_normal = 0x7f0900c1;

		public static final int wallpaper_preview_press = 0x7f0900c2;

		public static final int wave_bg = 0x7f0900c3;

		public static final int webview_loading_bg = 0x7f0900c4;

		/**
		 * 0xc5 closes the first run. The next value, 0xc6, is color_dialog_btn_normal far above.
		 */
		public static final int white_20 = 0x7f0900c5;
	}

	/**
	 * Attribute entries cover 0x7f010000 through 0x7f010061 with no gap. They are numbered in
	 * groups of related names, not alphabetically, so source position says little about the value.
	 */
	public static final class AttrRes {
		public static final int above_wave_color = 0x7f01003d;

		public static final int blow_wave_color = 0x7f01003e;

		/**
		 * borderRadius holds 0x0000, and rightPadding, type, waveColor and waveInterval follow it
		 * as 0x0001 to 0x0004, though they appear far apart in the file.
		 */
		public static final int borderRadius = 0x7f010000;

		public static final int centerAlign = 0x7f010006;

		public static final int centerPaddingBottom = 0x7f010007;

		public static final int cursorClickable = 0x7f010036;

		public static final int cursorColor = 0x7f010034;

		public static final int cursorIsWide = 0x7f010035;
		/**
		 * The dot_ values are not in name order: radius 0x0c, span 0x0d, unselected color 0x0e,
		 * selected color 0x0f.
		 */
		public static final int dot_radius = 0x7f01000c;
		public static final int dot_selected_color = 0x7f01000f;

		public static final int dot_span = 0x7f01000d;

		public static final int dot_unselected_color = 0x7f01000e;

		public static final int dragndrop_background = 0x7f01003b;

		public static final int expanded_height = 0x7f010039;

		public static final int freezesAnimation = 0x7f010012;

		public static final int gifSource = 0x7f010010;

		public static final int grabber = 0x7f01003a;

		public static final int hasStickyHeaders = 0x7f010030;

		public static final int isDrawingListUnderStickyHeader = 0x7f010031;

		public static final int isInsideToOutside = 0x7f010009;

		public static final int isUseHalo = 0x7f010008;

		public static final int isOpaque = 0x7f010011;

		public static final int libui_arrow_anim = 0x7f010041;

		// //////libui///////////////////////////
		public static final int libui_cpb_corner = 0x7f010040;

		public static final int libui_height = 0x7f010043;
		public static final int libui_progress_width = 0x7f010044;

		public static final int libui_width = 0x7f010042;

		public static final int loadingText = 0x7f010013;

		public static final int loadingTextAppearance = 0x7f010014;

		public static final int max = 0x7f010026;

		public static final int maxRadius = 0x7f010005;

		public static final int minRadius = 0x7f01000b;

		public static final int more_action_dot_color = 0x7f010017;

		public static final int more_action_dot_radius = 0x7f010015;

		public static final int more_action_dot_span = 0x7f010016;

		public static final int normal_height = 0x7f010038;

		/**
		 * The ptr_ group spans 0x18 to 0x20 in an order that differs from the source lines around
		 * it.
		 */
		public static final int ptr_duration_to_close = 0x7f01001d;
		public static final int ptr_duration_to_close_header = 0x7f01001e;

		public static final int ptr_header = 0x7f010019;

		public static final int ptr_rotate_ani_time = 0x7f010018;

		public static final int ptr_resistance = 0x7f01001b;

		public static final int ptr_ratio_of_header_height_to_refresh = 0x7f01001c;

		public static final int ptr_content = 0x7f01001a;

		public static final int progress = 0x7f01003f;

		public static final int remove_mode = 0x7f01003c;

		public static final int rightPadding = 0x7f010001;

		public static final int ptr_keep_header_when_refresh = 0x7f010020;

		public static final int ptr_pull_to_fresh = 0x7f01001f;

		public static final int roundColor = 0x7f010021;

		public static final int roundProgressColor = 0x7f010022;

		public static final int roundProgresstextColor = 0x7f010024;

		public static final int roundProgresstextSize = 0x7f010025;
		/**
		 * roundWidth is 0x23, between roundProgressColor (0x22) and roundProgresstextColor (0x24),
		 * although it is listed after them.
		 */
		public static final int roundWidth = 0x7f010023;

		public static final int style = 0x7f010028;

		public static final int textIsDisplayable = 0x7f010027;

		public static final int tint = 0x7f010037;

		public static final int type = 0x7f010002;

		public static final int waveCircleColor = 0x7f01000a;

		public static final int waveColor = 0x7f010003;

		public static final int waveInterval = 0x7f010004;

		/**
		 * The scrollheaderframe_ group uses 0x29 to 0x2c: header 0x29, conent_container 0x2a,
		 * footer 0x2b, disable 0x2c.
		 */
		public static final int scrollheaderframe_conent_container = 0x7f01002a;

		public static final int stuckShadowDrawable = 0x7f010033;

		public static final int stuckShadowHeight = 0x7f010032;

		public static final int scrollheaderframe_header = 0x7f010029;
		public static final int scrollheaderframe_footer = 0x7f01002b;

		public static final int scrollheaderframe_disable = 0x7f01002c;

		// /banner///////////////////////////
		public static final int slider_banner_indicator = 0x7f01002d;

		public static final int slider_banner_pager = 0x7f01002e;
		public static final int slider_banner_time_interval = 0x7f01002f;

		// /tab///////////////////////////
		public static final int stl_indicatorAlwaysInCenter = 0x7f010045;
		/**
		 * The stl_ entries start at 0x45 with stl_indicatorAlwaysInCenter above and climb by one
		 * per line until stl_customTabTextViewId (0x5d).
		 */
		public static final int stl_indicatorWithoutPadding = 0x7f010046;
		public static final int stl_indicatorInFront = 0x7f010047;
		public static final int stl_indicatorInterpolation = 0x7f010048;
		public static final int stl_indicatorGravity = 0x7f010049;
		public static final int stl_indicatorColor = 0x7f01004a;
		public static final int stl_indicatorColors = 0x7f01004b;
		public static final int stl_indicatorThickness = 0x7f01004c;
		public static final int stl_indicatorWidth = 0x7f01004d;
		public static final int stl_indicatorCornerRadius = 0x7f01004e;
		public static final int stl_overlineColor = 0x7f01004f;
		public static final int stl_overlineThickness = 0x7f010050;
		public static final int stl_underlineColor = 0x7f010051;
		public static final int stl_underlineThickness = 0x7f010052;
		public static final int stl_dividerColor = 0x7f010053;
		public static final int stl_dividerColors = 0x7f010054;
		public static final int stl_dividerThickness = 0x7f010055;
		public static final int stl_defaultTabBackground = 0x7f010056;
		public static final int stl_defaultTabTextAllCaps = 0x7f010057;
		public static final int stl_defaultTabTextColor = 0x7f010058;
		public static final int stl_defaultTabTextSize = 0x7f010059;
		public static final int stl_defaultTabTextHorizontalPadding = 0x7f01005a;
		public static final int stl_defaultTabTextMinWidth = 0x7f01005b;
		public static final int stl_customTabTextLayoutId = 0x7f01005c;
		public static final int stl_customTabTextViewId = 0x7f01005d;
		/**
		 * stl_titleOffset (0x60) and stl_drawDecorationAfterTab (0x61) come before stl_clickable
		 * (0x5f) and stl_distributeEvenly (0x5e) in the source.
		 */
		public static final int stl_titleOffset = 0x7f010060;
		public static final int stl_drawDecorationAfterTab = 0x7f010061;
		public static final int stl_clickable = 0x7f01005f;

		/**
		 * 0x5e is not the highest attribute value; stl_drawDecorationAfterTab (0x61) is, so a new
		 * attribute takes 0x7f010062.
		 */
		public static final int stl_distributeEvenly = 0x7f01005e;
	}

	/**
	 * Array entries are 0x7f080000 to 0x7f080002, so the next free one is 0x7f080003.
	 */
	public static final class ArrayRes {
		public static final int gender = 0x7f080000;

		// ////feedback/////////
		public static final int umeng_fb_contact_key_array = 0x7f080001;

		public static final int umeng_fb_contact_type_array = 0x7f080002;
	}

	/**
	 * Animation entries run from 0x7f050000 to 0x7f050021 in source order, so a new one appended
	 * at the end takes 0x7f050022.
	 */
	public static final class AnimRes {
		public static final int clean_scaning_item = 0x7f050000;

		// ///////clean///////////
		public static final int clean_trash_cleanend_breath = 0x7f050001;

		public static final int hide_anim = 0x7f050002;

		// ////libui/////////////////////////
		public static final int libui_accelerate_interpolator = 0x7f050003;

		public static final int libui_bottom_dialog_enter = 0x7f050004;

		public static final int libui_bottom_dialog_exit = 0x7f050005;

		public static final int loading_ring = 0x7f050006;

		public static final int push_bottom_in = 0x7f050007;

		public static final int push_bottom_out = 0x7f050008;

		public static final int push_middle_stop = 0x7f050009;

		public static final int push_right_in = 0x7f05000a;

		public static final int push_right_out = 0x7f05000b;
		public static final int rotate_down = 0x7f05000c;

		public static final int rotate_up = 0x7f05000d;

		public static final int security_item_scanning_rotate = 0x7f05000e;

		// //////security//////////////////////
		public static final int security_scanning_rotate = 0x7f05000f;

		public static final int show_anim = 0x7f050010;

		public static final int slide_left_in = 0x7f050011;

		public static final int slide_left_out = 0x7f050012;

		public static final int slide_right_in = 0x7f050013;

		public static final int slide_right_out = 0x7f050014;

		public static final int slide_right_over = 0x7f050015;

		public static final int speedup_center_rotate = 0x7f050016;

		// ////speedup//////////////////////////
		public static final int speedup_loading_rotate = 0x7f050017;

		public static final int speedup_outside_rotate = 0x7f050018;

		public static final int translate_in_from_left = 0x7f050019;

		public static final int translate_out_from_left = 0x7f05001a;

		public static final int try_loading = 0x7f05001b;

		public static final int umeng_fb_dialog_enter_anim = 0x7f05001c;

		public static final int umeng_fb_dialog_exit_anim = 0x7f05001d;

		public static final int umeng_socialize_shareboard_animation_in = 0x7f05001e;

		public static final int umeng_socialize_shareboard_animation_out = 0x7f05001f;

		/**
		 * 0x20 is second to last; webview_scale below holds the highest value, 0x21.
		 */
		public static final int update_loading_progressbar_anim = 0x7f050020;

		// ///////webview/////////
		public static final int webview_scale = 0x7f050021;
	}

}
