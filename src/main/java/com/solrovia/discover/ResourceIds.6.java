package com.solrovia.discover;

/**
 * Holds int constants only. Every value must be distinct, because two names sharing one id could
 * not be told apart by anything that looks a drawable up by its id.
 */
public final class ResourceIds {

    // Drawable resource ids.
    public static final class DrawableRes {
        
        /**
         * Fields with a literal initializer are compile-time constants, so callers compiled
         * against this class hold their own copy of the number. Changing a value here without
         * recompiling those callers leaves them with the old id. The first run climbs by one per
         * name, in name order, from 2130837504 here to yes at 2130837917. That is 414 ids,
         * counting those assigned in the static block.
         */
        public static final int accel_right_arrow = 2130837504;
        public static final int account_background = 2130837505;
        public static final int account_lv = 2130837506;
        public static final int account_message_shape = 2130837507;
        public static final int account_msg = 2130837508;
        public static final int account_msg_comment_shape = 2130837509;
        public static final int account_msg_reply_shape = 2130837510;
        public static final int account_sel = 2130837511;
        public static final int account_sel_unfocus = 2130837512;
        public static final int account_setting = 2130837513;
        public static final int account_sign = 2130837514;
        public static final int account_sign_calendar = 2130837515;
        public static final int account_sign_shape = 2130837516;
        public static final int account_sign_shape_1 = 2130837517;
        public static final int account_sign_tick = 2130837518;
        public static final int account_subscript = 2130837519;
        public static final int ad_corner_icon = 2130837520;
        /**
         * Declared without a value and assigned in the static block below. Its value there,
         * 2130837521, fills the gap between ad_corner_icon (2130837520) and
         * ad_star_empty_list_single_column (2130837522), which keeps the first run of ids
         * consecutive.
         */
        public static final int ad_pic_default;
        public static final int ad_star_empty_list_single_column = 2130837522;
        public static final int ad_star_full_list_single_column = 2130837523;
        public static final int app_share = 2130837524;
        public static final int app_share_normal = 2130837525;
        public static final int app_share_press = 2130837526;
        public static final int auth = 2130837527;
        public static final int back_btn_bg = 2130837528;
        public static final int back_normal = 2130837529;
        public static final int back_press = 2130837530;
        public static final int biz_video_expand = 2130837531;
        public static final int biz_video_pause = 2130837532;
        public static final int biz_video_play = 2130837533;
        public static final int biz_video_progress_thumb = 2130837534;
        public static final int biz_video_progressbar = 2130837535;
        public static final int biz_video_shrink = 2130837536;
        /**
         * This value is out of step with its neighbours because it belongs to a second run,
         * 2130837918 through 2130837933. That run holds sixteen names: black, check_finish_bg,
         * clean_trash_head_green, clean_trash_head_red, common_wirte, gray_white, the six mobosdk_
         * background, colour and transparent names, transparent, transparent_alpa,
         * transparent_full and white. Within that run the values also follow name order. A new id
         * must not fall inside either run.
         */
        public static final int black = 2130837918;
        public static final int blank_page_retry_normal = 2130837537;
        public static final int blank_page_retry_pressed = 2130837538;
        public static final int blank_page_retry_selector = 2130837539;
        public static final int bottom_dialog_title_line = 2130837540;
        public static final int btn_focus = 2130837541;
        public static final int button_shape = 2130837542;
        public static final int card_common_bg_normal = 2130837543;
        public static final int card_common_bg_notop_normal = 2130837544;
        public static final int card_common_bg_pressed = 2130837545;
        /**
         * This is also in the second run, at 2130837919. The first run continues around it, from
         * card_common_bg_pressed (2130837545) to checkbox_normal (2130837546).
         */
        public static final int check_finish_bg = 2130837919;
        public static final int checkbox_normal = 2130837546;
        public static final int checkbox_select = 2130837547;
        public static final int clean = 2130837548;
        public static final int clean_arrow_or = 2130837549;
        public static final int clean_bg = 2130837550;
        public static final int clean_bottom_bg_half = 2130837551;
        public static final int clean_checkbox_checked = 2130837552;
        public static final int clean_checkbox_disabled = 2130837553;
        public static final int clean_checkbox_group_btn = 2130837554;
        public static final int clean_dot = 2130837555;
        public static final int clean_end = 2130837556;
        public static final int clean_end_breath = 2130837557;
        public static final int clean_end_false = 2130837558;
        public static final int clean_group_circle = 2130837559;
        public static final int clean_list_checkbox_btn = 2130837560;
        public static final int clean_list_checkbox_checked = 2130837561;
        public static final int clean_list_checkbox_unchecked = 2130837562;
        public static final int clean_notifyicon = 2130837563;
        public static final int clean_notifyicon_black = 2130837564;
        public static final int clean_repeat_line = 2130837565;
        public static final int clean_scan_result_title = 2130837566;
        public static final int clean_scaning_cicle = 2130837567;
        public static final int clean_scaning_end = 2130837568;
        public static final int clean_scaning_size_none = 2130837569;
        public static final int clean_scaning_size_zero = 2130837570;
        /**
         * This and clean_trash_head_red take 2130837920 and 2130837921 from the second run.
         * clean_trash_scaning_fan continues the first run at 2130837571, one past
         * clean_scaning_size_zero.
         */
        public static final int clean_trash_head_green = 2130837920;
        public static final int clean_trash_head_red = 2130837921;
        public static final int clean_trash_scaning_fan = 2130837571;
        public static final int clean_trash_scaning_progress_arrow = 2130837572;
        public static final int cleancache_checkbox_checked = 2130837573;
        public static final int close_btn_bg = 2130837574;
        public static final int code_icon = 2130837575;
        public static final int colorful_progressbar_layer_for_cleantrash = 2130837576;
        public static final int colorful_progressbar_layout = 2130837577;
        public static final int comment_count = 2130837578;
        public static final int comment_edit_bg = 2130837579;
        public static final int comment_img = 2130837580;
        public static final int comment_reply = 2130837581;
        public static final int comment_share = 2130837582;
        public static final int comment_share_bg = 2130837583;
        public static final int comment_share_press = 2130837584;
        public static final int common_auto_conn_btn_selector = 2130837585;
        public static final int common_bg_button = 2130837586;
        public static final int common_bg_checkbox = 2130837587;
        public static final int common_box_choose_no_xh = 2130837588;
        public static final int common_btn_cancel = 2130837589;
        public static final int common_btn_clean_bottom_selector = 2130837590;
        public static final int common_btn_disabled = 2130837591;
        public static final int common_btn_grey = 2130837592;
        public static final int common_btn_scan_selector = 2130837593;
        public static final int common_button = 2130837594;
        public static final int common_button_normal = 2130837595;
        public static final int common_button_pressed = 2130837596;
        public static final int common_check_clean_bottom_selector = 2130837597;
        public static final int common_diaolog_warning = 2130837598;
        public static final int common_download_continue_normal = 2130837599;
        public static final int common_download_continue_pressed = 2130837600;
        public static final int common_download_continue_seletor = 2130837601;
        public static final int common_download_delete_normal = 2130837602;
        public static final int common_download_delete_pressed = 2130837603;
        public static final int common_download_delete_seletor = 2130837604;
        public static final int common_download_install = 2130837605;
        public static final int common_download_install_normal = 2130837606;
        public static final int common_download_install_pressed = 2130837607;
        public static final int common_download_install_seletor = 2130837608;
        public static final int common_download_pause_normal = 2130837609;
        public static final int common_download_pause_pressed = 2130837610;
        public static final int common_download_pause_seletor = 2130837611;
        public static final int common_download_retry = 2130837612;
        public static final int common_download_retry_pressed = 2130837613;
        public static final int common_download_retry_seletor = 2130837614;
        public static final int common_download_run_normal = 2130837615;
        public static final int common_download_run_pressed = 2130837616;
        public static final int common_download_run_selector = 2130837617;
        public static final int common_download_status_normal = 2130837618;
        public static final int common_download_status_pressed = 2130837619;
        public static final int common_download_status_selector = 2130837620;
        public static final int common_filetype_apk = 2130837621;
        public static final int common_filetype_emptyfolder = 2130837622;
        public static final int common_filetype_music = 2130837623;
        public static final int common_filetype_others = 2130837624;
        public static final int common_filetype_pdf = 2130837625;
        public static final int common_filetype_pic = 2130837626;
        public static final int common_filetype_text = 2130837627;
        public static final int common_filetype_thumbnail = 2130837628;
        public static final int common_filetype_uninstalltrash = 2130837629;
        public static final int common_filetype_vedio = 2130837630;
        public static final int common_filetype_zip = 2130837631;
        public static final int common_green_button = 2130837632;
        public static final int common_green_button_normal = 2130837633;
        public static final int common_green_button_pressed = 2130837634;
        public static final int common_list_item_bg = 2130837635;
        public static final int common_more_arrow_black_normal = 2130837636;
        public static final int common_more_arrow_gray_normal = 2130837637;
        public static final int common_more_arrow_green = 2130837638;
        public static final int common_progress = 2130837639;
        public static final int common_progress_button = 2130837640;
        public static final int common_titlebar_back_arrow_white = 2130837641;
        public static final int common_titlebar_back_arrow_white_normal = 2130837642;
        public static final int common_titlebar_back_arrow_white_pressed = 2130837643;
        public static final int common_wirte = 2130837922;
        public static final int connect_speed_test_line = 2130837644;
        public static final int connect_speed_test_meter = 2130837645;
        public static final int count_down_bg = 2130837646;
        public static final int cube_mints_icon_top_back = 2130837647;
        public static final int cube_mints_update_progressbar = 2130837648;
        public static final int default_app_icon = 2130837649;
        /**
         * Like the other fields here that have no value, this one is assigned in the static block,
         * to 2130837650. It cannot be used where a constant expression is required.
         */
        public static final int default_image;
        public static final int desktop_shortcut_speed = 2130837651;
        public static final int dialog_waring_btn_bg = 2130837652;
        public static final int discover_pic_default;
        public static final int discover_refresh_btn_selector = 2130837654;
        public static final int discover_refresh_normal = 2130837655;
        public static final int discover_refresh_pressed = 2130837656;
        public static final int discover_video_play_icon = 2130837657;
        public static final int discover_video_play_icon_larger = 2130837658;
        public static final int dot = 2130837659;
        public static final int downloadmanage_icon = 2130837660;
        public static final int downnews;
        public static final int earth_default = 2130837662;
        public static final int entertainment_delete_nor = 2130837663;
        public static final int entertainment_delete_pre = 2130837664;
        public static final int entertainment_delete_selector = 2130837665;
        public static final int expand_item_network_check_common = 2130837666;
        public static final int expand_item_network_detail = 2130837667;
        public static final int expand_item_network_detail_common = 2130837668;
        public static final int expand_item_network_detail_press = 2130837669;
        public static final int expand_item_network_speed = 2130837670;
        public static final int expand_item_network_speed_common = 2130837671;
        public static final int expand_item_network_speed_press = 2130837672;
        public static final int expand_item_security = 2130837673;
        public static final int expand_item_security_common = 2130837674;
        public static final int expand_item_security_press = 2130837675;
        public static final int fb_default_dev_portrait = 2130837676;
        public static final int fb_default_user_portrait = 2130837677;
        public static final int fb_dev_reply_bg = 2130837678;
        public static final int fb_input_bg = 2130837679;
        public static final int fb_msg_tip = 2130837680;
        public static final int fb_user_reply_bg = 2130837681;
        public static final int feedback = 2130837682;
        public static final int fileshare_icon = 2130837683;
        public static final int fileshare_input_icon = 2130837684;
        public static final int fileshare_phone_big = 2130837685;
        public static final int fileshare_phone_small = 2130837686;
        public static final int fileshare_receive_icon_up_bg = 2130837687;
        public static final int fileshare_received_btn_normal = 2130837688;
        public static final int fileshare_received_btn_pressed = 2130837689;
        public static final int fileshare_received_btn_selector = 2130837690;
        public static final int fileshare_send_bt_up_bg = 2130837691;
        public static final int fileshare_send_icon_up_bg = 2130837692;
        public static final int five_start = 2130837693;
        public static final int floor_shape;
        public static final int frame_wallpaper = 2130837695;
        public static final int gray_white = 2130837923;
        /**
         * ic_launcher is assigned 2130837696 in the static block, and floor_shape is assigned
         * 2130837694. frame_wallpaper (2130837695) and icon_marker (2130837697) keep the literal
         * values on either side of them.
         */
        public static final int ic_launcher;
        public static final int icon_marker = 2130837697;
        public static final int icon_notify = 2130837698;
        public static final int icon_small = 2130837699;
        public static final int image_expand_minus = 2130837700;
        public static final int image_expand_plus = 2130837701;
        public static final int img_connect_sucess = 2130837702;
        public static final int img_fileshare = 2130837703;
        public static final int input_view_bg = 2130837704;
        public static final int item_connected = 2130837705;
        public static final int joke_comment = 2130837706;
        /**
         * joke_down_no, joke_down_yes, joke_up_no and joke_up_yes are assigned 2130837707,
         * 2130837708, 2130837710 and 2130837711 in the static block. joke_share, at 2130837709,
         * sits between them in name order, so the five together stay consecutive.
         */
        public static final int joke_down_no;
        public static final int joke_down_yes;
        public static final int joke_share = 2130837709;
        public static final int joke_up_no;
        public static final int joke_up_yes;
        public static final int largefileclean = 2130837712;
        public static final int launcher_btn_account = 2130837713;
        public static final int launcher_btn_account_normal = 2130837714;
        public static final int launcher_btn_account_pressed = 2130837715;
        public static final int launcher_btn_conn = 2130837716;
        public static final int launcher_btn_conn_normal = 2130837717;
        public static final int launcher_btn_conn_pressed = 2130837718;
        public static final int launcher_btn_discover = 2130837719;
        public static final int launcher_btn_discover_normal = 2130837720;
        public static final int launcher_btn_discover_pressed = 2130837721;
        public static final int launcher_img_logo = 2130837722;
        public static final int launcher_img_logo_360 = 2130837723;
        public static final int libui_bt_sorttype = 2130837724;
        public static final int libui_comment_line_horizontal = 2130837725;
        public static final int libui_comment_line_vertical = 2130837726;
        public static final int libui_common_btn_disabled = 2130837727;
        public static final int libui_common_btn_grey = 2130837728;
        public static final int libui_custom_dialog_bg = 2130837729;
        public static final int libui_custom_dialog_title_line = 2130837730;
        public static final int libui_dialog_infomaion_normal = 2130837731;
        public static final int libui_dialog_infomaion_press = 2130837732;
        public static final int libui_dialog_infomation_btn_bg = 2130837733;
        public static final int libui_dialog_recommand_btn_bg = 2130837734;
        public static final int libui_dialog_recommand_normal = 2130837735;
        public static final int libui_dialog_recommand_pressed = 2130837736;
        public static final int libui_dialog_waring_bg_nomal = 2130837737;
        public static final int libui_dialog_waring_bg_press = 2130837738;
        public static final int libui_dimensional_code_icon = 2130837739;
        public static final int libui_dimensional_code_icon_normal = 2130837740;
        public static final int libui_dimensional_code_icon_pressed = 2130837741;
        public static final int libui_downloaded_wallpaper_indicator_bg = 2130837742;
        public static final int libui_menu_selection_item_pressed = 2130837743;
        public static final int libui_menu_selection_item_selector = 2130837744;
        public static final int libui_messagecenter_more = 2130837745;
        public static final int libui_messagecenter_more_d = 2130837746;
        public static final int libui_messagecenter_more_n = 2130837747;
        public static final int libui_progress_arrow = 2130837748;
        public static final int libui_rect_efeff0 = 2130837749;
        public static final int libui_rect_ffffff = 2130837750;
        public static final int libui_search_title_bar_bg = 2130837751;
        public static final int libui_sort_selection_background = 2130837752;
        public static final int libui_sorttype_selecting_tag = 2130837753;
        public static final int libui_title_button_bg = 2130837754;
        public static final int libui_title_search_back_normal = 2130837755;
        public static final int libui_title_search_back_pressed = 2130837756;
        public static final int libui_title_search_back_selector = 2130837757;
        public static final int libui_title_search_button_bg = 2130837758;
        public static final int libui_titlebar_back_arrow_normal = 2130837759;
        public static final int libui_titlebar_search_normal = 2130837760;
        public static final int libui_titlebar_searchbox_icon = 2130837761;
        public static final int loading = 2130837762;
        public static final int loading_dialog_rotate_img = 2130837763;
        public static final int location_marker = 2130837764;
        public static final int man = 2130837765;
        public static final int manage_uninstall_apps_bg = 2130837766;
        public static final int media_manage_select_all = 2130837767;
        public static final int media_manage_select_all_cancel = 2130837768;
        public static final int menu_newup_shape = 2130837769;
        public static final int menu_set_more_list_selector = 2130837770;
        public static final int menu_setwifi_bg_button = 2130837771;
        public static final int mission_operat_finish_icon = 2130837772;
        /**
         * The mobosdk_ names are split across both runs. The background, colour and transparent
         * ones take 2130837924 to 2130837929 from the second run. The rest climb in the first run
         * from 2130837773 to 2130837788.
         */
        public static final int mobosdk_background = 2130837924;
        public static final int mobosdk_black = 2130837925;
        public static final int mobosdk_btn_grey = 2130837773;
        public static final int mobosdk_button = 2130837774;
        public static final int mobosdk_button_normal = 2130837775;
        public static final int mobosdk_button_pressed = 2130837776;
        public static final int mobosdk_common_dialog_checkbox_selector = 2130837777;
        public static final int mobosdk_common_dialog_checked = 2130837778;
        public static final int mobosdk_common_dialog_normal = 2130837779;
        public static final int mobosdk_dialog_btn_confirm_selector = 2130837780;
        public static final int mobosdk_dialog_btn_selector = 2130837781;
        public static final int mobosdk_dialog_button_nor = 2130837782;
        public static final int mobosdk_dialog_button_nor_confirm = 2130837783;
        public static final int mobosdk_dialog_button_pre = 2130837784;
        public static final int mobosdk_dialog_button_pre_confirm = 2130837785;
        public static final int mobosdk_dialog_divider_horizontal = 2130837786;
        public static final int mobosdk_gray_white = 2130837926;
        public static final int mobosdk_transparent = 2130837927;
        public static final int mobosdk_transparent_full = 2130837928;
        public static final int mobosdk_update_noti_see = 2130837787;
        public static final int mobosdk_update_noti_update = 2130837788;
        public static final int mobosdk_white = 2130837929;
        public static final int more_aboutmobiwifi = 2130837789;
        public static final int msg_comment_normal = 2130837790;
        public static final int msg_comment_selected = 2130837791;
        public static final int msg_comment_tab_selector = 2130837792;
        public static final int msg_liked_normal = 2130837793;
        public static final int msg_liked_selected = 2130837794;
        public static final int msg_liked_tab_selector = 2130837795;
        public static final int msg_num_bg = 2130837796;
        public static final int my_address = 2130837797;
        public static final int myapp_item_bg_pressed = 2130837798;
        public static final int no = 2130837799;
        public static final int no_comment = 2130837800;
        public static final int no_connect = 2130837801;
        public static final int no_net_icon = 2130837802;
        public static final int no_wifi_small = 2130837803;
        public static final int one_speed_toast_bg = 2130837804;
        public static final int onekey_result_scanend = 2130837805;
        public static final int onekey_result_scaning = 2130837806;
        public static final int onekeyclean_selector_bg = 2130837807;
        public static final int onekeycleanresult_selector = 2130837808;
        public static final int password_sel = 2130837809;
        public static final int password_sel_unfocus = 2130837810;
        public static final int photo_bg = 2130837811;
        /**
         * pic_default is assigned 2130837812 in the static block, between photo_bg (2130837811)
         * and pics_ic_download (2130837813).
         */
        public static final int pic_default;
        public static final int pics_ic_download = 2130837813;
        public static final int popup = 2130837814;
        public static final int preview_menu_bg = 2130837815;
        public static final int preview_menu_nor = 2130837816;
        public static final int preview_menu_press = 2130837817;
        public static final int preview_message = 2130837818;
        public static final int preview_phone = 2130837819;
        public static final int progress_blue_selector = 2130837820;
        public static final int progress_gray_selector = 2130837821;
        public static final int progress_orange_selector = 2130837822;
        public static final int progress_red_selector = 2130837823;
        public static final int recommend_dislike = 2130837824;
        public static final int rect_ffffff = 2130837825;
        public static final int refresh_loading = 2130837826;
        public static final int reply_edittext_bg = 2130837827;
        public static final int score_empty_star = 2130837828;
        public static final int score_full_star = 2130837829;
        public static final int scrollbar_vertical_thumb = 2130837830;
        public static final int security_bg = 2130837831;
        public static final int security_item_loading = 2130837832;
        public static final int security_item_safe = 2130837833;
        public static final int security_item_unsafe = 2130837834;
        public static final int security_no = 2130837835;
        public static final int security_result_scanning = 2130837836;
        public static final int security_scan_bg = 2130837837;
        public static final int security_scanning = 2130837838;
        public static final int security_yes = 2130837839;
        public static final int set_reference = 2130837840;
        public static final int set_wifi_bg_normal = 2130837841;
        public static final int set_wifi_bg_press = 2130837842;
        public static final int shadow = 2130837843;
        public static final int shape = 2130837844;
        public static final int share_pass_user_level_bg = 2130837845;
        public static final int share_shape = 2130837846;
        public static final int share_sms = 2130837847;
        public static final int show_more_comment = 2130837848;
        public static final int show_pwd_n = 2130837849;
        public static final int show_pwd_p = 2130837850;
        public static final int speed_bg_normal = 2130837851;
        public static final int speed_bg_pressed = 2130837852;
        public static final int speedup_bg = 2130837853;
        public static final int speedup_center_cycle = 2130837854;
        public static final int speedup_loading = 2130837855;
        public static final int speedup_outside_cycle = 2130837856;
        public static final int system_cache_trash = 2130837857;
        public static final int theme_uncollect = 2130837858;
        public static final int toolbox_cleanup = 2130837859;
        public static final int toolbox_hotspot = 2130837860;
        public static final int toolbox_speedup = 2130837861;
        /**
         * transparent, transparent_alpa and transparent_full take 2130837930 to 2130837932 from
         * the second run. trash_default_icon picks the first run back up at 2130837862, one past
         * toolbox_speedup.
         */
        public static final int transparent = 2130837930;
        public static final int transparent_alpa = 2130837931;
        public static final int transparent_full = 2130837932;
        public static final int trash_default_icon = 2130837862;
        public static final int trash_item_level_three = 2130837863;
        public static final int try_loading = 2130837864;
        public static final int umeng_socialize_qq_on = 2130837865;
        public static final int umeng_socialize_sina_on = 2130837866;
        public static final int umeng_socialize_wechat = 2130837867;
        public static final int umeng_socialize_wxcircle = 2130837868;
        public static final int uncheck_dot = 2130837869;
        public static final int uncheck_dot_red = 2130837870;
        /**
         * The five fields undownnews, unupnews, up_after, up_before and upnews are all assigned in
         * the static block, to 2130837871 through 2130837875. They fill the gap between
         * uncheck_dot_red (2130837870) and view_morelist (2130837876).
         */
        public static final int undownnews;
        public static final int unupnews;
        public static final int up_after;
        public static final int up_before;
        public static final int upnews;
        public static final int view_morelist = 2130837876;
        public static final int wallapps_soft_tab_middle = 2130837877;
        public static final int wallpaper_button_set_selector = 2130837878;
        public static final int wallpaper_default = 2130837879;
        public static final int web_view_close_normal = 2130837880;
        public static final int web_view_close_press = 2130837881;
        public static final int white = 2130837933;
        public static final int wifi_address_icon = 2130837882;
        public static final int wifi_close = 2130837883;
        public static final int wifi_connected = 2130837884;
        public static final int wifi_connecting = 2130837885;
        public static final int wifi_key = 2130837886;
        public static final int wifi_lock = 2130837887;
        public static final int wifi_map_entrance_bg = 2130837888;
        public static final int wifi_map_refresh = 2130837889;
        public static final int wifi_more = 2130837890;
        public static final int wifi_more_normal = 2130837891;
        public static final int wifi_more_press = 2130837892;
        public static final int wifi_open = 2130837893;
        public static final int wifi_password_notify_shape = 2130837894;
        public static final int wifi_signal_1 = 2130837895;
        public static final int wifi_signal_1_old_version = 2130837896;
        public static final int wifi_signal_2 = 2130837897;
        public static final int wifi_signal_2_old_version = 2130837898;
        public static final int wifi_signal_3 = 2130837899;
        public static final int wifi_signal_3_old_version = 2130837900;
        public static final int wifi_signal_4 = 2130837901;
        public static final int wifi_signal_4_old_version = 2130837902;
        public static final int wifi_signal_small_1 = 2130837903;
        public static final int wifi_signal_small_2 = 2130837904;
        public static final int wifi_signal_small_3 = 2130837905;
        public static final int wifi_signal_small_4 = 2130837906;
        public static final int wifimap_down_tip = 2130837907;
        public static final int wifimap_entrance = 2130837908;
        public static final int wifimap_up_background = 2130837909;
        public static final int wifimap_up_tip = 2130837910;
        public static final int wlan_close = 2130837911;
        public static final int wlan_open = 2130837912;
        public static final int woman = 2130837913;
        public static final int wrapupordown = 2130837914;
        public static final int wx_wechat = 2130837915;
        public static final int yellow_point = 2130837916;
        public static final int yes = 2130837917;
        
        static {
            // These sixteen fields are blank finals, so each must be assigned exactly once here:
            // dropping a line or assigning one twice fails compilation. Because their value is not
            // given in the declaration, they are not constant variables. javac does not copy them
            // into callers, and they cannot be used as switch case labels or annotation values.
            // They take their values when DrawableRes is initialized, so a change here reaches
            // callers without recompiling them.
            ad_pic_default = 2130837521;
            default_image = 2130837650;
            discover_pic_default = 2130837653;
            downnews = 2130837661;
            floor_shape = 2130837694;
            ic_launcher = 2130837696;
            joke_down_no = 2130837707;
            joke_down_yes = 2130837708;
            joke_up_no = 2130837710;
            joke_up_yes = 2130837711;
            pic_default = 2130837812;
            undownnews = 2130837871;
            unupnews = 2130837872;
            up_after = 2130837873;
            up_before = 2130837874;
            upnews = 2130837875;
        }
    }

}
