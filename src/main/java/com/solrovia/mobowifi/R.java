package com.solrovia.mobowifi;

public final class R {
    public static final class styleable {
        public static final int CircleWaveView_waveColor = 0;
        public static final int CircleWaveView_waveInterval = 1;
        public static final int CircleWaveView_maxRadius = 2;
        public static final int CircleWaveView_centerAlign = 3;
        public static final int CircleWaveView_centerPaddingBottom = 4;
        public static final int CircleWaveView_isUseHalo = 5;
        public static final int CircleWaveView_isInsideToOutside = 6;
        public static final int CircleWaveView_waveCircleColor = 7;
        public static final int CircleWaveView_minRadius = 8;
        public static final int DotView_dot_radius = 0;
        public static final int DotView_dot_span = 1;
        public static final int DotView_dot_unselected_color = 2;
        public static final int DotView_dot_selected_color = 3;
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int GifView_freezesAnimation = 0;
        public static final int LoadingView_loadingText = 0;
        public static final int LoadingView_loadingTextAppearance = 1;
        public static final int MoreActionView_more_action_dot_radius = 0;
        public static final int MoreActionView_more_action_dot_span = 1;
        public static final int MoreActionView_more_action_dot_color = 2;
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
        public static final int PtrFrameLayout_ptr_header = 0;
        public static final int PtrFrameLayout_ptr_content = 1;
        public static final int PtrFrameLayout_ptr_resistance = 2;
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
        public static final int PtrFrameLayout_ptr_duration_to_close = 4;
        public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
        public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
        public static final int RoundImageViewByXfermode_borderRadius = 0;
        public static final int RoundImageViewByXfermode_type = 1;
        public static final int RoundProgressBar_roundColor = 0;
        public static final int RoundProgressBar_roundProgressColor = 1;
        public static final int RoundProgressBar_roundWidth = 2;
        public static final int RoundProgressBar_roundProgresstextColor = 3;
        public static final int RoundProgressBar_roundProgresstextSize = 4;
        public static final int RoundProgressBar_max = 5;
        public static final int RoundProgressBar_textIsDisplayable = 6;
        public static final int RoundProgressBar_style = 7;
        public static final int ScrollHeaderFrame_scrollheaderframe_header = 0;
        public static final int ScrollHeaderFrame_scrollheaderframe_conent_container = 1;
        public static final int ScrollHeaderFrame_scrollheaderframe_footer = 2;
        public static final int ScrollHeaderFrame_scrollheaderframe_disable = 3;
        public static final int SliderBanner_slider_banner_indicator = 0;
        public static final int SliderBanner_slider_banner_pager = 1;
        public static final int SliderBanner_slider_banner_time_interval = 2;
        public static final int SlidingMenu_rightPadding = 0;
        public static final int StickyListHeadersListView_android_scrollbarStyle = 0;
        public static final int StickyListHeadersListView_android_padding = 1;
        public static final int StickyListHeadersListView_android_paddingLeft = 2;
        public static final int StickyListHeadersListView_android_paddingTop = 3;
        public static final int StickyListHeadersListView_android_paddingRight = 4;
        public static final int StickyListHeadersListView_android_paddingBottom = 5;
        public static final int StickyListHeadersListView_android_scrollbars = 6;
        public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;
        public static final int StickyListHeadersListView_android_listSelector = 9;
        public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;
        public static final int StickyListHeadersListView_android_clipToPadding = 8;
        public static final int StickyListHeadersListView_android_scrollingCache = 11;
        public static final int StickyListHeadersListView_android_transcriptMode = 12;
        public static final int StickyListHeadersListView_android_cacheColorHint = 13;
        public static final int StickyListHeadersListView_android_divider = 14;
        public static final int StickyListHeadersListView_android_dividerHeight = 15;
        public static final int StickyListHeadersListView_android_choiceMode = 16;
        public static final int StickyListHeadersListView_android_fastScrollEnabled = 17;
        public static final int StickyListHeadersListView_android_overScrollMode = 18;
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 19;
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 20;
        public static final int StickyListHeadersListView_hasStickyHeaders = 21;
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 22;
        public static final int StickyScrollView_stuckShadowHeight = 0;
        public static final int StickyScrollView_stuckShadowDrawable = 1;
        public static final int TabPageIndicator_cursorColor = 0;
        public static final int TabPageIndicator_cursorIsWide = 1;
        public static final int TabPageIndicator_cursorClickable = 2;
        public static final int TintableImageView_tint = 0;
        public static final int TouchInterceptor_normal_height = 0;
        public static final int TouchInterceptor_expanded_height = 1;
        public static final int TouchInterceptor_grabber = 2;
        public static final int TouchInterceptor_dragndrop_background = 3;
        public static final int TouchInterceptor_remove_mode = 4;
        public static final int WaveView_above_wave_color = 0;
        public static final int WaveView_blow_wave_color = 1;
        public static final int WaveView_progress = 2;
        public static final int libui_ColorfulProgressBar_libui_cpb_corner = 0;
        public static final int libui_ColorfulProgressBar_libui_arrow_anim = 1;
        public static final int libui_RotateProgress_libui_width = 0;
        public static final int libui_RotateProgress_libui_height = 1;
        public static final int libui_RotateProgress_libui_progress_width = 2;
        public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 0;
        public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 1;
        public static final int stl_SmartTabLayout_stl_indicatorInFront = 2;
        public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 3;
        public static final int stl_SmartTabLayout_stl_indicatorGravity = 4;
        public static final int stl_SmartTabLayout_stl_indicatorColor = 5;
        public static final int stl_SmartTabLayout_stl_indicatorColors = 6;
        public static final int stl_SmartTabLayout_stl_indicatorThickness = 7;
        public static final int stl_SmartTabLayout_stl_indicatorWidth = 8;
        public static final int stl_SmartTabLayout_stl_indicatorCornerRadius = 9;
        public static final int stl_SmartTabLayout_stl_overlineColor = 10;
        public static final int stl_SmartTabLayout_stl_overlineThickness = 11;
        public static final int stl_SmartTabLayout_stl_underlineColor = 12;
        public static final int stl_SmartTabLayout_stl_underlineThickness = 13;
        public static final int stl_SmartTabLayout_stl_dividerColor = 14;
        public static final int stl_SmartTabLayout_stl_dividerColors = 15;
        public static final int stl_SmartTabLayout_stl_dividerThickness = 16;
        public static final int stl_SmartTabLayout_stl_defaultTabBackground = 17;
        public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 18;
        public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 19;
        public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 20;
        public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 21;
        public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 22;
        public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 23;
        public static final int stl_SmartTabLayout_stl_customTabTextViewId = 24;
        public static final int stl_SmartTabLayout_stl_distributeEvenly = 25;
        public static final int stl_SmartTabLayout_stl_clickable = 26;
        public static final int stl_SmartTabLayout_stl_titleOffset = 27;
        public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 28;
        public static final int[] CircleWaveView = {
                2130771971, 2130771972, 2130771973,
                2130771974, 2130771975, 2130771976,
                2130771977, 2130771978, 2130771979
        };
        public static final int[] DotView = {
                2130771980, 2130771981, 2130771982,
                2130771983
        };
        public static final int[] GifTextureView = {
                2130771984, 2130771985
        };
        public static final int[] GifView = {
                2130771986
        };
        public static final int[] LoadingView = {
                2130771987, 2130771988
        };
        public static final int[] MoreActionView = {
                2130771989, 2130771990, 2130771991
        };
        public static final int[] PtrClassicHeader = {
                2130771992
        };
        public static final int[] PtrFrameLayout = {
                2130771993, 2130771994, 2130771995,
                2130771996, 2130771997,
                2130771998, 2130771999, 2130772000
        };
        public static final int[] RoundImageViewByXfermode = {
                2130771968, 2130771970
        };
        public static final int[] RoundProgressBar = {
                2130772001, 2130772002, 2130772003,
                2130772004, 2130772005,
                2130772006, 2130772007, 2130772008
        };
        public static final int[] ScrollHeaderFrame = {
                2130772009, 2130772010,
                2130772011, 2130772012
        };
        public static final int[] SliderBanner = {
                2130772013, 2130772014, 2130772015
        };
        public static final int[] SlidingMenu = {
                2130771969
        };
        public static final int[] StickyListHeadersListView = {
                16842879, 16842965, 16842966,
                16842967, 16842968, 16842969,
                16842974, 16842976, 16842987,
                16843003, 16843004,
                16843006, 16843008, 16843009,
                16843049, 16843050, 16843051,
                16843302, 16843457, 16843573,
                16843685, 2130772016,
                2130772017
        };
        public static final int[] StickyScrollView = {
                2130772018, 2130772019
        };
        public static final int[] TabPageIndicator = {
                2130772020, 2130772021, 2130772022
        };
        public static final int[] TintableImageView = {
                2130772023
        };
        public static final int[] TouchInterceptor = {
                2130772024, 2130772025, 2130772026,
                2130772027, 2130772028
        };
        public static final int[] WaveView = {
                2130772029, 2130772030, 2130772031
        };
        public static final int[] libui_ColorfulProgressBar = {
                2130772032, 2130772033
        };
        public static final int[] libui_RotateProgress = {
                2130772034, 2130772035, 2130772036
        };
        public static final int[] stl_SmartTabLayout = {
                2130772037, 2130772038,
                2130772039, 2130772040,
                2130772041, 2130772042,
                2130772043, 2130772044,
                2130772045, 2130772046,
                2130772047, 2130772048,
                2130772049, 2130772050,
                2130772051, 2130772052,
                2130772053, 2130772054,
                2130772055, 2130772056,
                2130772057, 2130772058,
                2130772059, 2130772060,
                2130772061, 2130772062,
                2130772063, 2130772064,
                2130772065
        };
    }

    /**
     * Style class containing all style related resource IDs.
     */
    public static final class style {
        public static final int ActivityAnimation = 2131099650;
        public static final int ActivityTheme = 2131099651;
        public static final int AppTheme = 2131099652;
        public static final int BottomDialogAnimation = 2131099653;
        public static final int CardViewDivider = 2131099654;
        public static final int CardViewPadding = 2131099655;
        public static final int CommonTheme = 2131099656;
        public static final int CommonTheme_NoTitleBar = 2131099657;
        public static final int CubeTheme_NoBackground = 2131099658;
        public static final int CubeTheme_NoTitleFullScreen = 2131099659;
        public static final int CubeTheme_NoWindowAniAndNoTitle = 2131099660;
        public static final int DialogTheme = 2131099661;
        public static final int DiscoverListViewDivider = 2131099662;
        public static final int NoTitle = 2131099663;
        public static final int NoTitleNoAnimation = 2131099664;
        public static final int NoTitleNoAnimationBackgroundCommon = 2131099665;
        public static final int PopupAnimation = 2131099666;
        public static final int SharePopWindow = 2131099667;
        public static final int activityAnimation = 2131099668;
        public static final int bottomDialogTitle = 2131099669;
        public static final int commonButton = 2131099670;
        public static final int commonCancelButton = 2131099671;
        public static final int commonCheckBox = 2131099672;
        public static final int commonProgressBar = 2131099673;
        public static final int commonTextView = 2131099674;
        public static final int commonTheme_Dialog = 2131099675;
        public static final int customDialogMessage = 2131099676;
        public static final int libui_BDTheme_Dialog_BottomDialog = 2131099677;
        public static final int libui_BDTheme_Dialog_Noframe = 2131099678;
        public static final int libui_CustomDialogMessage = 2131099679;
        public static final int libui_CustomDialogTitle = 2131099680;
        public static final int libui_titlebar_text_style = 2131099681;
        public static final int mobosdk_AppUpdateDialog = 2131099682;
        public static final int mobosdk_DialogThemeActivity = 2131099683;
        public static final int mobosdk_HoloAlertDialog = 2131099684;
        public static final int mobosdk_NotificationBackgroud = 2131099685;
        public static final int mobosdk_NotificationTitle = 2131099649;
        public static final int mobosdk_NotificationContent = 2131099648;
        public static final int notification_backgroud = 2131099686;
        public static final int notification_content = 2131099687;
        public static final int notification_title = 2131099688;
        public static final int umeng_fb_image_dialog_anim = 2131099689;
        public static final int umeng_fb_speech_dialog_style = 2131099690;
        public static final int webview_singleInstance = 2131099691;
    }

    public static final class string {
        public static final int SMS_share_success = 2131165189;
        public static final int VideoView_error_button = 2131165190;
        public static final int VideoView_error_text_invalid_progressive_playback = 2131165191;
        public static final int VideoView_error_text_unknown = 2131165192;
        public static final int about = 2131165193;
        public static final int about_company = 2131165194;
        public static final int about_new = 2131165195;
        public static final int about_qq = 2131165196;
        public static final int about_title = 2131165197;
        public static final int about_wx = 2131165198;
        public static final int accel_auto_boot_hint1 = 2131165199;
        public static final int accel_one_key = 2131165200;
        public static final int account_connet_success = 2131165201;
        public static final int account_message = 2131165202;
        public static final int account_share_success = 2131165203;
        public static final int activity_not_found = 2131165204;
        public static final int agreement = 2131165205;
        public static final int app_name = 2131165206;
        public static final int app_name_recommend = 2131165207;
        public static final int app_pirate_inspecting = 2131165208;
        public static final int app_pirate_none = 2131165209;
        public static final int app_pirate_result = 2131165210;
        public static final int app_setting = 2131165211;
        public static final int as_last_refresh_time = 2131165212;
        public static final int auto_connection = 2131165213;
        public static final int banner_action = 2131165214;
        public static final int blank_page_check_network = 2131165215;
        public static final int blank_page_connet_network_fail_msg = 2131165216;
        public static final int blank_page_connet_network_null_msg = 2131165217;
        public static final int blank_page_download_button = 2131165218;
        public static final int blank_page_downloading_msg = 2131165219;
        public static final int blank_page_manager_msg = 2131165220;
        public static final int browserFrameFormResubmitLabel = 2131165221;
        public static final int browserFrameFormResubmitMessage = 2131165222;
        public static final int camara_no_installed = 2131165223;
        public static final int cancel = 2131165224;
        public static final int cancel_confirm = 2131165225;
        public static final int cant_open_setting_page = 2131165226;
        public static final int check_update = 2131165227;
        public static final int check_update_fail = 2131165228;
        public static final int clean_apk_borken_apk = 2131165229;
        public static final int clean_apk_trash = 2131165230;
        public static final int clean_apk_unuse_trash = 2131165231;
        public static final int clean_apk_version_borken = 2131165232;
        public static final int clean_apk_version_duplicated = 2131165233;
        public static final int clean_apk_version_new = 2131165234;
        public static final int clean_apk_version_old = 2131165235;
        public static final int clean_apk_version_other = 2131165236;
        public static final int clean_apk_version_uninstalled = 2131165237;
        public static final int clean_cache = 2131165238;
        public static final int clean_cache_deep = 2131165239;
        public static final int clean_cleaning = 2131165240;
        public static final int clean_deep = 2131165241;
        public static final int clean_deep_alldata = 2131165242;
        public static final int clean_deep_re2 = 2131165243;
        public static final int clean_desc = 2131165244;
        public static final int clean_dialog_apk_warning = 2131165245;
        public static final int clean_dialog_checkfiles = 2131165246;
        public static final int clean_dialog_clean = 2131165247;
        public static final int clean_dialog_clean_warning = 2131165248;
        public static final int clean_dialog_deep_disp_apptrash = 2131165249;
        public static final int clean_dialog_disp_apptrash = 2131165250;
        public static final int clean_dialog_disp_installed_apk = 2131165251;
        public static final int clean_dialog_disp_process = 2131165252;
        public static final int clean_dialog_disp_recommend = 2131165253;
        public static final int clean_dialog_disp_trash = 2131165254;
        public static final int clean_dialog_disp_uninstallapp = 2131165255;
        public static final int clean_dialog_disp_uninstallapp_deep = 2131165256;
        public static final int clean_dialog_disp_useless_apk = 2131165257;
        public static final int clean_dialog_ensure_cancel = 2131165258;
        public static final int clean_dialog_ensure_msg = 2131165259;
        public static final int clean_dialog_ensure_ok = 2131165260;
        public static final int clean_dialog_ensure_title = 2131165261;
        public static final int clean_dialog_largefile_warning = 2131165262;
        public static final int clean_dialog_not_recommand = 2131165263;
        public static final int clean_dialog_size = 2131165264;
        public static final int clean_dialog_size1 = 2131165265;
        public static final int clean_dialog_tempfile_warning = 2131165266;
        public static final int clean_dialog_title_system_cache = 2131165267;
        public static final int clean_dialog_title_trash = 2131165268;
        public static final int clean_end = 2131165269;
        public static final int clean_excellent = 2131165270;
        public static final int clean_file_submsg = 2131165271;
        public static final int clean_groupcheck_dialog_apk = 2131165272;
        public static final int clean_groupcheck_dialog_apptrash = 2131165273;
        public static final int clean_groupcheck_dialog_btn_check = 2131165274;
        public static final int clean_groupcheck_dialog_largefile = 2131165275;
        public static final int clean_groupcheck_dialog_tempfile = 2131165276;
        public static final int clean_groupcheck_dialog_uninstalltrash = 2131165277;
        public static final int clean_have_cleaned = 2131165278;
        public static final int clean_have_speedup = 2131165279;
        public static final int clean_image_info = 2131165280;
        public static final int clean_intro_txt = 2131165281;
        public static final int clean_item_disp_careful = 2131165282;
        public static final int clean_item_disp_process = 2131165283;
        public static final int clean_jianyi = 2131165284;
        public static final int clean_jianyinew = 2131165285;
        public static final int clean_large_file = 2131165286;
        public static final int clean_mem_size = 2131165287;
        public static final int clean_memory = 2131165288;
        public static final int clean_no_use_cache = 2131165289;
        public static final int clean_notify_id = 2131165290;
        public static final int clean_notify_size = 2131165291;
        public static final int clean_onekey_clean = 2131165292;
        public static final int clean_onekey_end = 2131165293;
        public static final int clean_onekey_ensure = 2131165294;
        public static final int clean_onekey_ready = 2131165295;
        public static final int clean_scan_cancel_confirm = 2131165296;
        public static final int clean_scan_end = 2131165297;
        public static final int clean_scaning = 2131165298;
        public static final int clean_selected_trash_size_tip = 2131165299;
        public static final int clean_selected_trash_speedup_tip = 2131165300;
        public static final int clean_speedup_over = 2131165301;
        public static final int clean_stop_scan = 2131165302;
        public static final int clean_temp_file = 2131165303;
        public static final int clean_trash = 2131165304;
        public static final int clean_trash_deep = 2131165305;
        public static final int cloud_back_up_btn = 2131165306;
        public static final int cloud_back_up_content = 2131165307;
        public static final int cloud_back_up_title = 2131165308;
        public static final int commas = 2131165309;
        public static final int comment_call_user = 2131165310;
        public static final int comment_content_null = 2131165311;
        public static final int comment_message_left = 2131165312;
        public static final int comment_message_reply = 2131165313;
        public static final int comment_message_right = 2131165314;
        public static final int comment_message_title = 2131165315;
        public static final int comment_no = 2131165316;
        public static final int comment_reply_dialog_title = 2131165317;
        public static final int comment_reply_hint = 2131165318;
        public static final int comment_rpy_success = 2131165319;
        public static final int comment_send = 2131165320;
        public static final int comment_text = 2131165321;
        public static final int comment_write = 2131165322;
        public static final int common_btn_confirm = 2131165323;
        public static final int common_cancel = 2131165324;
        public static final int common_empty_tip = 2131165325;
        public static final int common_net_unavailable = 2131165326;
        public static final int common_network_refresh = 2131165327;
        public static final int common_ok = 2131165328;
        public static final int confirm_ok = 2131165329;
        public static final int connect = 2131165330;
        public static final int connect_detail = 2131165331;
        public static final int connect_header_disable_action = 2131165332;
        public static final int connect_header_disable_desc = 2131165333;
        public static final int connect_header_disable_name = 2131165334;
        public static final int connect_header_disconnect_action = 2131165335;
        public static final int connect_header_disconnect_desc = 2131165336;
        public static final int connect_header_disconnect_name = 2131165337;
        public static final int connect_header_enable_action = 2131165338;
        public static final int connect_header_enable_desc = 2131165339;
        public static final int connect_header_enable_name = 2131165340;
        public static final int connect_header_share = 2131165341;
        public static final int connect_header_share_title = 2131165342;
        public static final int connect_label = 2131165343;
        public static final int connect_net_error_action = 2131165344;
        public static final int connect_net_error_content = 2131165345;
        public static final int connect_net_error_title = 2131165346;
        public static final int connect_no_password_wifi = 2131165347;
        public static final int connect_no_wifi_record = 2131165348;
        public static final int connect_one_key_query = 2131165349;
        public static final int connect_random_pwd_back = 2131165350;
        public static final int connect_random_pwd_front = 2131165351;
        public static final int connect_refresh_more = 2131165352;
        public static final int connect_refresh_zone = 2131165353;
        public static final int connect_rightnow = 2131165354;
        public static final int connect_signal_percent = 2131165355;
        public static final int connect_status_authent = 2131165356;
    }

}
