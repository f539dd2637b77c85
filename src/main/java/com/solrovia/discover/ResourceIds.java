package com.solrovia.discover;

/**
 * Holds fixed int ids in three groups: styleable attribute arrays, styles and strings. Each int
 * constant with a literal initializer is a compile-time constant, so Java copies its value into
 * every class that reads it; changing a value here takes effect elsewhere only after those classes
 * are recompiled too.
 */
public final class ResourceIds {
	/**
	 * Each int[] lists the attribute ids read for one view, and each Name_attr constant beside it
	 * is a position in that array, for a TypedArray getter after obtainStyledAttributes. Every
	 * array is in ascending id order, which obtainStyledAttributes expects. The index constants
	 * are listed by name, not by position, so their values do not run in sequence. Inserting or
	 * removing an id shifts every later position, and all index constants for that array must
	 * change with it. The final modifier fixes only the array reference; all readers share one
	 * instance, so a write into an element is seen everywhere.
	 */
	public static final class Styleable {
		/**
		 * Nine ids, so the valid indices are 0 to 8. For example, CircleWaveView_waveColor = 0
		 * selects 0x7f010003, and CircleWaveView_minRadius = 8 selects the last entry, 0x7f01000b.
		 */
		public static final int[] CircleWaveView = { 0x7f010003, 0x7f010004,
				0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
				0x7f01000a, 0x7f01000b };
		/**
		 * Index 3 selects the fourth id, 0x7f010006.
		 */
		public static final int CircleWaveView_centerAlign = 3;
		public static final int CircleWaveView_centerPaddingBottom = 4;
		public static final int CircleWaveView_isInsideToOutside = 6;
		public static final int CircleWaveView_isUseHalo = 5;
		public static final int CircleWaveView_maxRadius = 2;
		public static final int CircleWaveView_minRadius = 8;
		public static final int CircleWaveView_waveCircleColor = 7;
		public static final int CircleWaveView_waveColor = 0;
		public static final int CircleWaveView_waveInterval = 1;
		/**
		 * Four ids at indices 0 to 3; DotView_dot_selected_color = 3 selects the last, 0x7f01000f.
		 */
		public static final int[] DotView = { 0x7f01000c, 0x7f01000d,
				0x7f01000e, 0x7f01000f };
		public static final int DotView_dot_radius = 0;
		public static final int DotView_dot_selected_color = 3;
		public static final int DotView_dot_span = 1;
		public static final int DotView_dot_unselected_color = 2;
		/**
		 * Two ids; GifTextureView_isOpaque = 1 selects 0x7f010011.
		 */
		public static final int[] GifTextureView = { 0x7f010010, 0x7f010011 };
		public static final int GifTextureView_gifSource = 0;
		public static final int GifTextureView_isOpaque = 1;
		/**
		 * One id, so 0 is the only valid index.
		 */
		public static final int[] GifView = { 0x7f010012 };
		public static final int GifView_freezesAnimation = 0;
		public static final int[] LoadingView = { 0x7f010013, 0x7f010014 };
		public static final int LoadingView_loadingText = 0;
		public static final int LoadingView_loadingTextAppearance = 1;
		public static final int[] MoreActionView = { 0x7f010015, 0x7f010016,
				0x7f010017 };
		public static final int MoreActionView_more_action_dot_color = 2;
		public static final int MoreActionView_more_action_dot_radius = 0;
		public static final int MoreActionView_more_action_dot_span = 1;
		public static final int[] PtrClassicHeader = { 0x7f010018 };
		public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
		/**
		 * Eight ids at indices 0 to 7. PtrFrameLayout_ptr_header = 0 selects 0x7f010019, and
		 * PtrFrameLayout_ptr_keep_header_when_refresh = 7 selects 0x7f010020.
		 */
		public static final int[] PtrFrameLayout = { 0x7f010019, 0x7f01001a,
				0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
				0x7f010020 };
		public static final int PtrFrameLayout_ptr_content = 1;
		public static final int PtrFrameLayout_ptr_duration_to_close = 4;
		public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
		public static final int PtrFrameLayout_ptr_header = 0;
		public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
		public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
		public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
		public static final int PtrFrameLayout_ptr_resistance = 2;
		/**
		 * The two ids here are not adjacent, since 0x7f010001 sits in SlidingMenu instead. Indices
		 * still run 0 and 1 with no gap: RoundImageViewByXfermode_type = 1 selects 0x7f010002.
		 */
		public static final int[] RoundImageViewByXfermode = { 0x7f010000,
				0x7f010002 };
		public static final int RoundImageViewByXfermode_borderRadius = 0;
		public static final int RoundImageViewByXfermode_type = 1;
		/**
		 * Eight ids at indices 0 to 7. RoundProgressBar_max = 5 selects 0x7f010026, and
		 * RoundProgressBar_style = 7 selects 0x7f010028.
		 */
		public static final int[] RoundProgressBar = { 0x7f010021, 0x7f010022,
				0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
				0x7f010028 };
		public static final int RoundProgressBar_max = 5;
		public static final int RoundProgressBar_roundColor = 0;
		public static final int RoundProgressBar_roundProgressColor = 1;
		public static final int RoundProgressBar_roundProgresstextColor = 3;
		public static final int RoundProgressBar_roundProgresstextSize = 4;
		public static final int RoundProgressBar_roundWidth = 2;
		public static final int RoundProgressBar_style = 7;
		public static final int RoundProgressBar_textIsDisplayable = 6;
		/**
		 * Four ids. ScrollHeaderFrame_scrollheaderframe_disable = 3 selects 0x7f01002c. The
		 * constant names are used exactly as spelled here.
		 */
		public static final int[] ScrollHeaderFrame = { 0x7f010029,
				0x7f01002a, 0x7f01002b, 0x7f01002c };
		public static final int ScrollHeaderFrame_scrollheaderframe_conent_container = 1;
		public static final int ScrollHeaderFrame_scrollheaderframe_disable = 3;
		public static final int ScrollHeaderFrame_scrollheaderframe_footer = 2;
		public static final int ScrollHeaderFrame_scrollheaderframe_header = 0;
		public static final int[] SliderBanner = { 0x7f01002d, 0x7f01002e,
				0x7f01002f };
		public static final int SliderBanner_slider_banner_indicator = 0;
		public static final int SliderBanner_slider_banner_pager = 1;
		public static final int SliderBanner_slider_banner_time_interval = 2;
		/**
		 * One id, so SlidingMenu_rightPadding = 0 is the only valid index.
		 */
		public static final int[] SlidingMenu = { 0x7f010001 };
		public static final int SlidingMenu_rightPadding = 0;
		/**
		 * Twenty-three ids at indices 0 to 22. Ascending order places the twenty-one ids starting
		 * 0x0101 first, and those are the entries the android_ constants point to. The last two,
		 * 0x7f010030 and 0x7f010031, are the ones hasStickyHeaders and
		 * isDrawingListUnderStickyHeader point to.
		 */
		public static final int[] StickyListHeadersListView = { 0x0101007f,
				0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9,
				0x010100de, 0x010100e0, 0x010100eb, 0x010100fb, 0x010100fc,
				0x010100fe, 0x01010100, 0x01010101, 0x01010129, 0x0101012a,
				0x0101012b, 0x01010226, 0x010102c1, 0x01010335, 0x010103a5,
				0x7f010030, 0x7f010031 };
		/**
		 * Index 13 selects 0x01010101. Counting from 0x0101007f at index 0, index 12 is
		 * 0x01010100.
		 */
		public static final int StickyListHeadersListView_android_cacheColorHint = 13;
		public static final int StickyListHeadersListView_android_choiceMode = 16;
		public static final int StickyListHeadersListView_android_clipToPadding = 8;
		public static final int StickyListHeadersListView_android_divider = 14;
		public static final int StickyListHeadersListView_android_dividerHeight = 15;
		public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;
		public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;
		public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 19;
		public static final int StickyListHeadersListView_android_fastScrollEnabled = 17;
		public static final int StickyListHeadersListView_android_listSelector = 9;
		public static final int StickyListHeadersListView_android_overScrollMode = 18;
		public static final int StickyListHeadersListView_android_padding = 1;
		public static final int StickyListHeadersListView_android_paddingBottom = 5;
		public static final int StickyListHeadersListView_android_paddingLeft = 2;
		public static final int StickyListHeadersListView_android_paddingRight = 4;
		public static final int StickyListHeadersListView_android_paddingTop = 3;
		public static final int StickyListHeadersListView_android_requiresFadingEdge = 20;
		public static final int StickyListHeadersListView_android_scrollbarStyle = 0;
		public static final int StickyListHeadersListView_android_scrollbars = 6;
		public static final int StickyListHeadersListView_android_scrollingCache = 11;
		public static final int StickyListHeadersListView_android_transcriptMode = 12;
		/**
		 * Indices 21 and 22 pick out the two ids that follow all twenty-one ids starting 0x0101.
		 */
		public static final int StickyListHeadersListView_hasStickyHeaders = 21;
		public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 22;
		public static final int[] StickyScrollView = { 0x7f010032, 0x7f010033 };
		public static final int StickyScrollView_stuckShadowDrawable = 1;
		public static final int StickyScrollView_stuckShadowHeight = 0;
		/**
		 * Three ids; TabPageIndicator_cursorClickable = 2 selects 0x7f010036.
		 */
		public static final int[] TabPageIndicator = { 0x7f010034,
				0x7f010035, 0x7f010036 };
		public static final int TabPageIndicator_cursorClickable = 2;
		public static final int TabPageIndicator_cursorColor = 0;
		public static final int TabPageIndicator_cursorIsWide = 1;
		public static final int[] TintableImageView = { 0x7f010037 };
		public static final int TintableImageView_tint = 0;
		/**
		 * Five ids at indices 0 to 4; TouchInterceptor_remove_mode = 4 selects 0x7f01003c.
		 */
		public static final int[] TouchInterceptor = { 0x7f010038,
				0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c };
		public static final int TouchInterceptor_dragndrop_background = 3;
		public static final int TouchInterceptor_expanded_height = 1;
		public static final int TouchInterceptor_grabber = 2;
		public static final int TouchInterceptor_normal_height = 0;
		public static final int TouchInterceptor_remove_mode = 4;
		/**
		 * Three ids; WaveView_progress = 2 selects 0x7f01003f.
		 */
		public static final int[] WaveView = { 0x7f01003d, 0x7f01003e,
				0x7f01003f };
		public static final int WaveView_above_wave_color = 0;
		public static final int WaveView_blow_wave_color = 1;
		public static final int WaveView_progress = 2;
		/**
		 * The index constants repeat the libui_ prefix, once from the array name and once from the
		 * attribute name. Callers must use the full name as written.
		 */
		public static final int[] libui_ColorfulProgressBar = { 0x7f010040,
				0x7f010041 };
		public static final int libui_ColorfulProgressBar_libui_arrow_anim = 1;
		public static final int libui_ColorfulProgressBar_libui_cpb_corner = 0;
		/**
		 * Three ids; libui_RotateProgress_libui_width = 0 selects 0x7f010042, and
		 * libui_RotateProgress_libui_progress_width = 2 selects 0x7f010044.
		 */
		public static final int[] libui_RotateProgress = { 0x7f010042,
				0x7f010043, 0x7f010044 };
		public static final int libui_RotateProgress_libui_height = 1;
		public static final int libui_RotateProgress_libui_progress_width = 2;
		public static final int libui_RotateProgress_libui_width = 0;
		/**
		 * Twenty-nine consecutive ids from 0x7f010045 through 0x7f010061, so the valid indices are
		 * 0 to 28. For example, stl_SmartTabLayout_stl_clickable = 26 selects 0x7f010045 + 26,
		 * which is 0x7f01005f.
		 */
		public static final int[] stl_SmartTabLayout = { 0x7f010045,
				0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a,
				0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f,
				0x7f010050, 0x7f010051, 0x7f010052, 0x7f010053, 0x7f010054,
				0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058, 0x7f010059,
				0x7f01005a, 0x7f01005b, 0x7f01005c, 0x7f01005d, 0x7f01005e,
				0x7f01005f, 0x7f010060, 0x7f010061 };
		public static final int stl_SmartTabLayout_stl_clickable = 26;
		public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 23;
		public static final int stl_SmartTabLayout_stl_customTabTextViewId = 24;
		public static final int stl_SmartTabLayout_stl_defaultTabBackground = 17;
		public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 18;
		public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 19;
		public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 21;
		public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 22;
		public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 20;
		public static final int stl_SmartTabLayout_stl_distributeEvenly = 25;
		public static final int stl_SmartTabLayout_stl_dividerColor = 14;
		public static final int stl_SmartTabLayout_stl_dividerColors = 15;
		public static final int stl_SmartTabLayout_stl_dividerThickness = 16;
		/**
		 * Index 28 is the last position; a higher index falls outside the array.
		 */
		public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 28;
		/**
		 * Index 0 selects the first id, 0x7f010045.
		 */
		public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 0;
		public static final int stl_SmartTabLayout_stl_indicatorColor = 5;
		public static final int stl_SmartTabLayout_stl_indicatorColors = 6;
		public static final int stl_SmartTabLayout_stl_indicatorCornerRadius = 9;
		public static final int stl_SmartTabLayout_stl_indicatorGravity = 4;
		public static final int stl_SmartTabLayout_stl_indicatorInFront = 2;
		public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 3;
		public static final int stl_SmartTabLayout_stl_indicatorThickness = 7;
		public static final int stl_SmartTabLayout_stl_indicatorWidth = 8;
		public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 1;
		public static final int stl_SmartTabLayout_stl_overlineColor = 10;
		public static final int stl_SmartTabLayout_stl_overlineThickness = 11;
		public static final int stl_SmartTabLayout_stl_titleOffset = 27;
		public static final int stl_SmartTabLayout_stl_underlineColor = 12;
		public static final int stl_SmartTabLayout_stl_underlineThickness = 13;
	};
	/**
	 * One id per style, used wherever a style or theme resource id is expected. Every value here
	 * is distinct. Listing order does not follow id order: mobosdk_NotificationContent and
	 * mobosdk_NotificationTitle hold the two lowest ids, 0x7f060000 and 0x7f060001, but appear
	 * near the end.
	 */
	public static final class Style {
		public static final int ActivityAnimation = 0x7f060002;
		public static final int ActivityTheme = 0x7f060003;
		public static final int AppTheme = 0x7f060004;
		public static final int BottomDialogAnimation = 0x7f060005;
		public static final int CardViewDivider = 0x7f060006;
		public static final int CardViewPadding = 0x7f060007;
		public static final int CommonTheme = 0x7f060008;
		public static final int CommonTheme_NoTitleBar = 0x7f060009;
		public static final int CubeTheme_NoBackground = 0x7f06000a;
		public static final int CubeTheme_NoTitleFullScreen = 0x7f06000b;
		public static final int CubeTheme_NoWindowAniAndNoTitle = 0x7f06000c;
		public static final int DialogTheme = 0x7f06000d;
		public static final int DiscoverListViewDivider = 0x7f06000e;
		public static final int NoTitle = 0x7f06000f;
		public static final int NoTitleNoAnimation = 0x7f060010;
		public static final int NoTitleNoAnimationBackgroundCommon = 0x7f060011;
		public static final int PopupAnimation = 0x7f060012;
		public static final int SharePopWindow = 0x7f060013;
		public static final int activityAnimation = 0x7f060014;
		public static final int bottomDialogTitle = 0x7f060015;
		public static final int commonButton = 0x7f060016;
		public static final int commonCancelButton = 0x7f060017;
		public static final int commonCheckBox = 0x7f060018;
		public static final int commonProgressBar = 0x7f060019;
		public static final int commonTextView = 0x7f06001a;
		public static final int commonTheme_Dialog = 0x7f06001b;
		public static final int customDialogMessage = 0x7f06001c;
		public static final int libui_BDTheme_Dialog_BottomDialog = 0x7f06001d;
		public static final int libui_BDTheme_Dialog_Noframe = 0x7f06001e;
		public static final int libui_CustomDialogMessage = 0x7f06001f;
		public static final int libui_CustomDialogTitle = 0x7f060020;
		public static final int libui_titlebar_text_style = 0x7f060021;
		public static final int mobosdk_AppUpdateDialog = 0x7f060022;
		public static final int mobosdk_DialogThemeActivity = 0x7f060023;
		public static final int mobosdk_HoloAlertDialog = 0x7f060024;
		public static final int mobosdk_NotificationBackgroud = 0x7f060025;
		/**
		 * This value is lower than every entry listed above it.
		 */
		public static final int mobosdk_NotificationContent = 0x7f060000;
		public static final int mobosdk_NotificationTitle = 0x7f060001;
		public static final int notification_backgroud = 0x7f060026;
		public static final int notification_content = 0x7f060027;
		public static final int notification_title = 0x7f060028;
		public static final int umeng_fb_image_dialog_anim = 0x7f060029;
		public static final int umeng_fb_speech_dialog_style = 0x7f06002a;
		public static final int webview_singleInstance = 0x7f06002b;

	};
	/**
	 * Ids for string resources, passed to getString or to any API that takes a string resource id.
	 * Entries are listed by name in character order, so names with a leading capital such as
	 * SMS_share_success come before lowercase ones. Where values are given, they rise with the
	 * listing, starting from 0x7f070005.
	 */
	public static final class StringIds {
		/**
		 * This is the lowest string id given here; each later entry that has a value is one step
		 * higher.
		 */
		public static final int SMS_share_success = 0x7f070005;
		public static final int VideoView_error_button = 0x7f070006;
		public static final int VideoView_error_text_invalid_progressive_playback = 0x7f070007;
		public static final int VideoView_error_text_unknown = 0x7f070008;
		public static final int about = 0x7f070009;
		public static final int about_company = 0x7f07000a;
		public static final int about_new = 0x7f07000b;
		public static final int about_qq = 0x7f07000c;
		public static final int about_title = 0x7f07000d;
		public static final int about_wx = 0x7f07000e;
		public static final int accel_auto_boot_hint1 = 0x7f07000f;
		public static final int accel_one_key = 0x7f070010;
		public static final int account_connet_success = 0x7f070011;
		public static final int account_message = 0x7f070012;
		public static final int account_share_success;
		public static final int activity_not_found;
		/* 协议 */
		public static final int agreement = 0x7f070015;
		public static final int app_name;
		public static final int app_name_recommend = 0x7f070017;
		public static final int app_pirate_inspecting = 0x7f070018;
		public static final int app_pirate_none = 0x7f070019;
		public static final int app_pirate_result = 0x7f07001a;
		public static final int app_setting = 0x7f07001b;
		public static final int as_last_refresh_time = 0x7f07001c;
		public static final int auto_connection = 0x7f07001d;
		public static final int banner_action = 0x7f07001e;
		public static final int blank_page_check_network = 0x7f07001f;
		public static final int blank_page_connet_network_fail_msg;
		public static final int blank_page_connet_network_null_msg;
		public static final int blank_page_download_button = 0x7f070022;
		public static final int blank_page_downloading_msg = 0x7f070023;
		public static final int blank_page_manager_msg = 0x7f070024;
		public static final int browserFrameFormResubmitLabel;
		public static final int browserFrameFormResubmitMessage;
		public static final int camara_no_installed = 0x7f070027;
		public static final int cancel;
		public static final int cancel_confirm = 0x7f070029;
		public static final int cant_open_setting_page;
		public static final int check_update = 0x7f07002b;
		public static final int check_update_fail = 0x7f07002c;
		public static final int clean_apk_borken_apk = 0x7f07002d;
		public static final int clean_apk_trash = 0x7f07002e;
		public static final int clean_apk_unuse_trash = 0x7f07002f;
		public static final int clean_apk_version_borken = 0x7f070030;
		public static final int clean_apk_version_duplicated = 0x7f070031;
		public static final int clean_apk_version_new = 0x7f070032;
		public static final int clean_apk_version_old = 0x7f070033;
		public static final int clean_apk_version_other = 0x7f070034;
		public static final int clean_apk_version_uninstalled = 0x7f070035;
		public static final int clean_cache = 0x7f070036;
		/* 深度清理 */
		public static final int clean_cache_deep = 0x7f070037;
		public static final int clean_cleaning = 0x7f070038;
		public static final int clean_deep = 0x7f070039;
		public static final int clean_deep_alldata = 0x7f07003a;
		public static final int clean_deep_re2 = 0x7f07003b;
		public static final int clean_desc = 0x7f07003c;
		public static final int clean_dialog_apk_warning = 0x7f07003d;
		public static final int clean_dialog_checkfiles = 0x7f07003e;
		public static final int clean_dialog_clean = 0x7f07003f;
		public static final int clean_dialog_clean_warning = 0x7f070040;
		public static final int clean_dialog_deep_disp_apptrash = 0x7f070041;
		public static final int clean_dialog_disp_apptrash = 0x7f070042;
		public static final int clean_dialog_disp_installed_apk = 0x7f070043;
		public static final int clean_dialog_disp_process = 0x7f070044;
		public static final int clean_dialog_disp_recommend = 0x7f070045;
		public static final int clean_dialog_disp_trash = 0x7f070046;
		public static final int clean_dialog_disp_uninstallapp = 0x7f070047;
		public static final int clean_dialog_disp_uninstallapp_deep = 0x7f070048;
		public static final int clean_dialog_disp_useless_apk = 0x7f070049;
		public static final int clean_dialog_ensure_cancel = 0x7f07004a;
		public static final int clean_dialog_ensure_msg = 0x7f07004b;
		public static final int clean_dialog_ensure_ok = 0x7f07004c;
		public static final int clean_dialog_ensure_title = 0x7f07004d;
		public static final int clean_dialog_largefile_warning = 0x7f07004e;
		public static final int clean_dialog_not_recommand = 0x7f07004f;
		public static final int clean_dialog_size = 0x7f070050;
		public static final int clean_dialog_size1 = 0x7f070051;
		public static final int clean_dialog_tempfile_warning = 0x7f070052;
		public static final int clean_dialog_title_system_cache = 0x7f070053;
		public static final int clean_dialog_title_trash = 0x7f070054;
		public static final int clean_end = 0x7f070055;
		public static final int clean_excellent = 0x7f070056;
		public static final int clean_file_submsg = 0x7f070057;
		public static final int clean_groupcheck_dialog_apk = 0x7f070058;
		public static final int clean_groupcheck_dialog_apptrash = 0x7f070059;
		public static final int clean_groupcheck_dialog_btn_check = 0x7f07005a;
		public static final int clean_groupcheck_dialog_largefile = 0x7f07005b;
		public static final int clean_groupcheck_dialog_tempfile = 0x7f07005c;
		public static final int clean_groupcheck_dialog_uninstalltrash = 0x7f07005d;
		public static final int clean_have_cleaned = 0x7f07005e;
		public static final int clean_have_speedup = 0x7f07005f;
		public static final int clean_image_info = 0x7f070060;
		public static final int clean_intro_txt = 0x7f070061;
		public static final int clean_item_disp_careful = 0x7f070062;
		public static final int clean_item_disp_process = 0x7f070063;
		public static final int clean_jianyi = 0x7f070064;
		public static final int clean_jianyinew = 0x7f070065;
		public static final int clean_large_file = 0x7f070066;
		public static final int clean_mem_size = 0x7f070067;
		public static final int clean_memory = 0x7f070068;
		public static final int clean_no_use_cache = 0x7f070069;
		public static final int clean_notify_id = 0x7f07006a;
		public static final int clean_notify_size = 0x7f07006b;
		public static final int clean_onekey_clean = 0x7f07006c;
		public static final int clean_onekey_end = 0x7f07006d;
		public static final int clean_onekey_ensure = 0x7f07006e;
		public static final int clean_onekey_ready = 0x7f07006f;
		public static final int clean_scan_cancel_confirm = 0x7f070070;
		public static final int clean_scan_end = 0x7f070071;
		public static final int clean_scaning = 0x7f070072;
		public static final int clean_selected_trash_size_tip = 0x7f070073;
		public static final int clean_selected_trash_speedup_tip = 0x7f070074;
		public static final int clean_speedup_over = 0x7f070075;
		public static final int clean_stop_scan = 0x7f070076;
		public static final int clean_temp_file = 0x7f070077;
		public static final int clean_trash = 0x7f070078;
		public static final int clean_trash_deep = 0x7f070079;
		public static final int cloud_back_up_btn = 0x7f07007a;
		/* 云备份 */
		public static final int cloud_back_up_content = 0x7f07007b;
		public static final int cloud_back_up_title = 0x7f07007c;
		public static final int commas = 0x7f07007d;
		public static final int comment_call_user;
		public static final int comment_content_null;
		public static final int comment_message_left = 0x7f070080;
		public static final int comment_message_reply = 0x7f070081;
		public static final int comment_message_right = 0x7f070082;
		public static final int comment_message_title = 0x7f070083;
		public static final int comment_no = 0x7f070084;
		public static final int comment_reply_dialog_title = 0x7f070085;
		public static final int comment_reply_hint = 0x7f070086;
		public static final int comment_rpy_success;
		public static final int comment_send = 0x7f070088;
		public static final int comment_text = 0x7f070089;
		public static final int comment_write;
		public static final int common_btn_confirm = 0x7f07008b;
		public static final int common_cancel;
		public static final int common_empty_tip = 0x7f07008d;
		public static final int common_net_unavailable = 0x7f07008e;
		public static final int common_network_refresh = 0x7f07008f;
		public static final int common_ok;
		/**
		 * 确认
		 */
		public static final int confirm_ok = 0x7f070091;
		public static final int connect = 0x7f070092;
		public static final int connect_detail = 0x7f070093;
		public static final int connect_header_disable_action = 0x7f070094;
		public static final int connect_header_disable_desc = 0x7f070095;
		public static final int connect_header_disable_name = 0x7f070096;
		public static final int connect_header_disconnect_action = 0x7f070097;
		public static final int connect_header_disconnect_desc = 0x7f070098;
		public static final int connect_header_disconnect_name = 0x7f070099;
		public static final int connect_header_enable_action = 0x7f07009a;
		public static final int connect_header_enable_desc = 0x7f07009b;
		public static final int connect_header_enable_name = 0x7f07009c;
		public static final int connect_header_share = 0x7f07009d;
		public static final int connect_header_share_title = 0x7f07009e;
		public static final int connect_label = 0x7f07009f;
		public static final int connect_net_error_action = 0x7f0700a0;
		/* 没有网络的提示 */
		public static final int connect_net_error_content = 0x7f0700a1;
		public static final int connect_net_error_title = 0x7f0700a2;
		public static final int connect_no_password_wifi = 0x7f0700a3;
		public static final int connect_no_wifi_record = 0x7f0700a4;
		public static final int connect_one_key_query = 0x7f0700a5;
		public static final int connect_random_pwd_back = 0x7f0700a6;
		public static final int connect_random_pwd_front = 0x7f0700a7;
		public static final int connect_refresh_more = 0x7f0700a8;
		public static final int connect_refresh_zone = 0x7f0700a9;
		public static final int connect_rightnow = 0x7f0700aa;
		public static final int connect_signal_percent = 0x7f0700ab;
		public static final int connect_status_authent = 0x7f0700ac;
		public static final int connect_status_connected = 0x7f0700ad;
		public static final int connect_status_connecting = 0x7f0700ae;
		public static final int connect_status_disconnected = 0x7f0700af;
		public static final int connect_status_enabling = 0x7f0700b0;
		public static final int connect_status_idle = 0x7f0700b1;
		public static final int connect_status_ip = 0x7f0700b2;
	}
}
