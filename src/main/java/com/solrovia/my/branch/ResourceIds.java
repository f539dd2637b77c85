/*
 * Maps resource names to the int IDs of the app's resources, with one nested holder class per kind
 * of resource and no methods anywhere. Most fields are compile-time constants, but some in
 * StringRes, Layout and Id are blank finals set in static blocks; those are read at run time and
 * cannot appear where Java needs a constant expression. Styleable ties Attr values together: each
 * int array lists attribute IDs in ascending order, and its companion int fields are positions in
 * that array, so an Attr value, its array entry and its index must change together. A name can
 * recur in two holders with different values, and the holder's name is what selects the resource.
 */
package com.solrovia.my.branch;

/**
 * Resource identifiers of the app, grouped by resource type.
 */
public final class ResourceIds {
    /**
     * Fields are in ASCII name order, capitals before lower case, and values climb with that
     * order. The two entries at 2131099648 and 2131099649 are the exception: they are the smallest
     * Style values yet sit near the end of the list. Declaration order is therefore no guide to
     * numeric order, and code that searches or walks a range of these values must sort them first.
     */
    public static final class Style {
        /**
         * ActivityAnimation (2131099650) and activityAnimation (2131099668) differ only in the
         * case of the first letter. Java names are case-sensitive, so these are two fields whose
         * values are 18 apart. Picking the wrong one, by hand or through completion, compiles
         * without complaint because both are plain int.
         */
        public static final int ActivityAnimation = 2131099650;
        public static final int ActivityTheme = 2131099651;
        public static final int AppTheme = 2131099652;
        public static final int BottomDialogAnimation = 2131099653;
        public static final int CardViewDivider = 2131099654;
        public static final int CardViewPadding = 2131099655;
        public static final int CommonTheme = 2131099656;
        public static final int CommonTheme_NoTitleBar = 2131099657;
        /**
         * Values jump here from 2131099657 to 2131099661. No Style ID can be reached by adding an
         * offset to another, so each one must be looked up by its name.
         */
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
        /**
         * commonTheme_Dialog (2131099675) is a separate field from CommonTheme (2131099656) and
         * CommonTheme_NoTitleBar (2131099657). Only the case of the first letter and the suffix
         * set the names apart, and the values are not adjacent.
         */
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
        /**
         * This field and the next hold the two smallest Style values, 2131099648 and 2131099649,
         * although they are declared after 2131099685. The field after them,
         * notification_backgroud, returns to the upward run at 2131099686.
         */
        public static final int mobosdk_NotificationContent = 2131099648;
        public static final int mobosdk_NotificationTitle = 2131099649;
        public static final int notification_backgroud = 2131099686;
        public static final int notification_content = 2131099687;
        public static final int notification_title = 2131099688;
        /**
         * The run jumps from 2131099688 to 2131099691 here. That makes this the largest Style
         * value, but not the end of an unbroken sequence, so the count of fields cannot be derived
         * from first and last values.
         */
        public static final int webview_singleInstance = 2131099691;
    }

    /**
     * Attribute IDs. Each value here is an entry in exactly one Styleable array, at the position
     * given by that array's index constant. Fields are in name order while the arrays are in value
     * order, so a field's place in this list says nothing about its index. Changing a value here
     * without changing the matching array entry makes the index constants point at the wrong
     * attribute.
     */
    public static final class Attr {
        /**
         * borderRadius (2130771968) and type (2130771970) are entries 0 and 1 of
         * Styleable.RoundImageViewByXfermode. rightPadding (2130771969) lies between them
         * numerically but belongs to Styleable.SlidingMenu, so adjacent values do not imply the
         * same array.
         */
        public static final int borderRadius = 2130771968;
        public static final int centerAlign = 2130771974;
        public static final int centerPaddingBottom = 2130771975;
        /**
         * The three cursor fields are declared Clickable, Color, IsWide by name but hold
         * 2130772022, 2130772020 and 2130772021. Styleable.TabPageIndicator orders them by value,
         * so Color is index 0, IsWide index 1 and Clickable index 2.
         */
        public static final int cursorClickable = 2130772022;
        public static final int cursorColor = 2130772020;
        public static final int cursorIsWide = 2130772021;
        /**
         * freezesAnimation (2130771986) is the single entry of Styleable.GifView. gifSource
         * (2130771984) and isOpaque (2130771985) fill Styleable.GifTextureView, so these three
         * neighbouring values are split over two arrays.
         */
        public static final int freezesAnimation = 2130771986;
        public static final int gifSource = 2130771984;
        /**
         * hasStickyHeaders (2130772016) and isDrawingListUnderStickyHeader (2130772017) sit at
         * positions 21 and 22 of Styleable.StickyListHeadersListView. The 21 framework entries at
         * 0 through 20 all have smaller values, so in an ascending array these two come last.
         */
        public static final int hasStickyHeaders = 2130772016;
        public static final int isDrawingListUnderStickyHeader = 2130772017;
        public static final int isInsideToOutside = 2130771977;
        public static final int isOpaque = 2130771985;
        public static final int isUseHalo = 2130771976;
        /**
         * By name libui_arrow_anim comes before libui_cpb_corner, but its value 2130772033 is one
         * higher than 2130772032. In Styleable.libui_ColorfulProgressBar, corner is therefore
         * index 0 and arrow is index 1.
         */
        public static final int libui_arrow_anim = 2130772033;
        public static final int libui_cpb_corner = 2130772032;
        /**
         * libui_width 2130772034, libui_height 2130772035 and libui_progress_width 2130772036 are
         * the entries of Styleable.libui_RotateProgress at indices 0, 1 and 2. Their declaration
         * order here (height, progress_width, width) does not match that order.
         */
        public static final int libui_height = 2130772035;
        public static final int libui_progress_width = 2130772036;
        public static final int libui_width = 2130772034;
        /**
         * loadingText (2130771987) and loadingTextAppearance (2130771988) are indices 0 and 1 of
         * Styleable.LoadingView, and they are the only entries of that array.
         */
        public static final int loadingText = 2130771987;
        public static final int loadingTextAppearance = 2130771988;
        public static final int maxRadius = 2130771973;
        /**
         * The ptr_ fields other than ptr_rotate_ani_time cover 2130771993 through 2130772000 with
         * no gaps. That gives Styleable.PtrFrameLayout index = value − 2130771993, so ptr_content
         * at 2130771994 gives index 1.
         */
        public static final int ptr_content = 2130771994;
        public static final int ptr_duration_to_close = 2130771997;
        public static final int ptr_duration_to_close_header = 2130771998;
        public static final int ptr_header = 2130771993;
        public static final int ptr_keep_header_when_refresh = 2130772000;
        public static final int ptr_pull_to_fresh = 2130771999;
        public static final int ptr_ratio_of_header_height_to_refresh = 2130771996;
        public static final int ptr_resistance = 2130771995;
        /**
         * ptr_rotate_ani_time (2130771992) is one below ptr_header, yet it belongs to
         * Styleable.PtrClassicHeader, where it is index 0. The offset rule of PtrFrameLayout does
         * not apply to it.
         */
        public static final int ptr_rotate_ani_time = 2130771992;
        public static final int rightPadding = 2130771969;
        /**
         * Every stl_ value lies in 2130772037 to 2130772065 with no gaps, so its
         * Styleable.stl_SmartTabLayout index is the value minus 2130772037. For stl_clickable that
         * gives 2130772063 − 2130772037 = 26, matching stl_SmartTabLayout_stl_clickable.
         */
        public static final int stl_clickable = 2130772063;
        public static final int stl_customTabTextLayoutId = 2130772060;
        public static final int stl_customTabTextViewId = 2130772061;
        public static final int stl_defaultTabBackground = 2130772054;
        public static final int stl_defaultTabTextAllCaps = 2130772055;
        public static final int stl_defaultTabTextColor = 2130772056;
        public static final int stl_defaultTabTextHorizontalPadding = 2130772058;
        public static final int stl_defaultTabTextMinWidth = 2130772059;
        public static final int stl_defaultTabTextSize = 2130772057;
        public static final int stl_distributeEvenly = 2130772062;
        /**
         * stl_dividerColor (2130772051) and stl_dividerColors (2130772052) differ by one letter
         * and one value, and they are indices 14 and 15. stl_indicatorColor and
         * stl_indicatorColors pair the same way at 2130772042 and 2130772043, indices 5 and 6. A
         * missing or extra s reads the neighbouring attribute.
         */
        public static final int stl_dividerColor = 2130772051;
        public static final int stl_dividerColors = 2130772052;
        public static final int stl_dividerThickness = 2130772053;
        public static final int stl_drawDecorationAfterTab = 2130772065;
        /**
         * At 2130772037 this is the lowest stl_ value and so index 0 of stl_SmartTabLayout, even
         * though it is not the first stl_ field by name.
         */
        public static final int stl_indicatorAlwaysInCenter = 2130772037;
        public static final int stl_indicatorColor = 2130772042;
        public static final int stl_indicatorColors = 2130772043;
        public static final int stl_indicatorCornerRadius = 2130772046;
        public static final int stl_indicatorGravity = 2130772041;
        public static final int stl_indicatorInFront = 2130772039;
        public static final int stl_indicatorInterpolation = 2130772040;
        public static final int stl_indicatorThickness = 2130772044;
        public static final int stl_indicatorWidth = 2130772045;
        public static final int stl_indicatorWithoutPadding = 2130772038;
        public static final int stl_overlineColor = 2130772047;
        public static final int stl_overlineThickness = 2130772048;
        /**
         * 2130772064 − 2130772037 = 27, which is the index stl_SmartTabLayout_stl_titleOffset
         * holds. stl_drawDecorationAfterTab at 2130772065 is the last entry, index 28.
         */
        public static final int stl_titleOffset = 2130772064;
        public static final int stl_underlineColor = 2130772049;
        public static final int stl_underlineThickness = 2130772050;
        /**
         * Declared before stuckShadowHeight by name, but its value 2130772019 is the higher of the
         * two. Styleable.StickyScrollView therefore puts height at index 0 and drawable at index
         * 1.
         */
        public static final int stuckShadowDrawable = 2130772019;
        public static final int stuckShadowHeight = 2130772018;
        /**
         * tint (2130772023) alone makes up Styleable.TintableImageView, at index 0.
         */
        public static final int tint = 2130772023;
        /**
         * type (2130771970) is index 1 of Styleable.RoundImageViewByXfermode, after borderRadius
         * at index 0. The value just below it is rightPadding and the value just above it is
         * waveColor, and both of those belong to other arrays.
         */
        public static final int type = 2130771970;
        /**
         * waveColor 2130771971 and waveInterval 2130771972 begin Styleable.CircleWaveView at
         * indices 0 and 1. maxRadius, centerAlign, centerPaddingBottom, isUseHalo and
         * isInsideToOutside follow at 2130771973 to 2130771977, as indices 2 to 6.
         */
        public static final int waveColor = 2130771971;
        public static final int waveInterval = 2130771972;
    }

    /**
     * Anim IDs rise in name order from 2131034112 to 2131034145. The run skips 2131034114 after
     * clean_trash_cleanend_breath and 2131034128 after security_scanning_rotate, so a field's
     * position in the list is not its value minus a base.
     */
    public static final class Anim {
        /**
         * 2131034112 is the smallest Anim value and the start of the run described above.
         */
        public static final int clean_scaning_item = 2131034112;
        public static final int clean_trash_cleanend_breath = 2131034113;
        public static final int libui_accelerate_interpolator = 2131034115;
        public static final int libui_bottom_dialog_enter = 2131034116;
        public static final int libui_bottom_dialog_exit = 2131034117;
        public static final int loading_ring = 2131034118;
        /**
         * push_bottom_in and push_bottom_out are consecutive (2131034119, 2131034120), and each
         * in/out pair in this class is consecutive in the same way. The pairs match only by name,
         * and nothing here links an enter animation to its exit.
         */
        public static final int push_bottom_in = 2131034119;
        public static final int push_bottom_out = 2131034120;
        public static final int push_middle_stop = 2131034121;
        public static final int push_right_in = 2131034122;
        public static final int push_right_out = 2131034123;
        /**
         * rotate_down (2131034124) and rotate_up (2131034125) are one apart. An off-by-one in
         * arithmetic on one of them lands on the other animation instead of failing.
         */
        public static final int rotate_down = 2131034124;
        public static final int rotate_up = 2131034125;
        public static final int security_item_scanning_rotate = 2131034126;
        public static final int security_scanning_rotate = 2131034127;
        public static final int slide_left_in = 2131034129;
        public static final int slide_left_out = 2131034130;
        public static final int slide_right_in = 2131034131;
        public static final int slide_right_out = 2131034132;
        /**
         * slide_right_over (2131034133) follows slide_right_out and is a third resource, not part
         * of the in/out pair before it.
         */
        public static final int slide_right_over = 2131034133;
        public static final int speedup_center_rotate = 2131034134;
        public static final int speedup_loading_rotate = 2131034135;
        public static final int speedup_outside_rotate = 2131034136;
        public static final int translate_in_from_left = 2131034137;
        public static final int translate_out_from_left = 2131034138;
        public static final int try_loading = 2131034139;
        public static final int umeng_fb_dialog_enter_anim = 2131034140;
        public static final int umeng_fb_dialog_exit_anim = 2131034141;
        public static final int umeng_socialize_shareboard_animation_in = 2131034142;
        public static final int umeng_socialize_shareboard_animation_out = 2131034143;
        public static final int update_loading_progressbar_anim = 2131034144;
        /**
         * 2131034145 is the largest Anim value.
         */
        public static final int webview_scale = 2131034145;
    }

    /**
     * Named StringRes rather than String because a nested class called String would shadow
     * java.lang.String for every piece of code inside ResourceIds. Most fields are constants.
     * Fields declared without an initializer and assigned in the static block that follows are
     * blank finals. Reading one of those initializes StringRes, which runs every static block in
     * textual order.
     */
    public static final class StringRes {
        /**
         * 2131165189 is the lowest StringRes value. From here the list climbs in name order to
         * 2131165934 at the end, with a few values skipped, the first being 2131165190 to
         * 2131165192 before about.
         */
        public static final int SMS_share_success = 2131165189;
        public static final int about = 2131165193;
        public static final int about_company = 2131165194;
        public static final int about_new = 2131165195;
        public static final int about_qq = 2131165196;

        /**
         * A final field assigned in a static block is not a constant variable in Java. about_title
         * cannot be a switch case label or an annotation element value, and callers in other
         * classes read 2131165197 from StringRes at run time instead of having the number fixed at
         * their own compile time. Java requires the block to assign it exactly once.
         */
        public static final int about_title;
        static {
            about_title = 2131165197;
        }
        /**
         * Its value 2131165198 continues the run from about_title (2131165197) to
         * accel_auto_boot_hint1 (2131165199). Being set in a static block changes how Java treats
         * the field, not which number it holds.
         */
        public static final int about_wx;
        static {
            about_wx = 2131165198;
        }

        /**
         * From here the fields are ordinary constants again. A read of one is fixed at the
         * reader's compile time, so when a value here changes, every class that reads it must be
         * compiled again. The static-block fields just above do not need that.
         */
        public static final int accel_auto_boot_hint1 = 2131165199;
        public static final int accel_one_key = 2131165200;
        public static final int account_connet_success = 2131165201;
        public static final int account_message = 2131165202;
        public static final int account_share_success = 2131165203;
        public static final int activity_not_found = 2131165204;
        public static final int agreement = 2131165205;

        /**
         * app_name is a blank final as well. Code that branches on string IDs with switch must
         * test this one with if and ==, because a case label naming it does not compile.
         */
        public static final int app_name;
        static {
            app_name = 2131165206;
        }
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
        /**
         * cancel (2131165224), cancel_confirm (2131165225), common_cancel (2131165324) and
         * libui_common_cancel (2131165556) are four separate string IDs. Nothing in this class
         * makes any two of them equal.
         */
        public static final int cancel = 2131165224;
        public static final int cancel_confirm = 2131165225;
        public static final int cant_open_setting_page = 2131165226;
        public static final int check_update = 2131165227;

        /**
         * check_update_fail (2131165228) is set in a static block, while check_update just above
         * (2131165227) is a constant. Of the two, only check_update can appear in a case label,
         * even though the values are adjacent.
         */
        public static final int check_update_fail;
        static {
            check_update_fail = 2131165228;
        }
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
        /**
         * clean_dialog_size (2131165264) and clean_dialog_size1 (2131165265) are distinct strings
         * one apart. The trailing 1 is part of the name, and nothing in this class derives one of
         * these fields from the other.
         */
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
        /**
         * Despite the word id in its name, this field is declared among the string resources, so
         * 2131165290 identifies a string resource. It is not one of the values held in the Id
         * class.
         */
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

        /**
         * connect_header_share (2131165341) is a constant while connect_header_share_title
         * (2131165342) is a blank final. A switch that handles both can use only the first as a
         * case label and must test the title separately.
         */
        public static final int connect_header_share_title;
        static {
            connect_header_share_title = 2131165342;
        }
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
        public static final int connect_status_connected = 2131165357;
        public static final int connect_status_connecting = 2131165358;
        public static final int connect_status_disconnected = 2131165359;
        public static final int connect_status_enabling = 2131165360;
        public static final int connect_status_idle = 2131165361;
        public static final int connect_status_ip = 2131165362;
        public static final int connect_status_loading = 2131165363;
        public static final int connect_status_noconnect = 2131165364;
        public static final int connect_succes_encourage = 2131165365;
        public static final int connect_sucess_message = 2131165366;
        public static final int connect_sucess_title = 2131165367;
        public static final int connect_sucuss_refuse = 2131165368;
        public static final int connect_type_current = 2131165369;
        public static final int connect_type_general = 2131165370;
        public static final int connect_type_recommend = 2131165371;
        public static final int connect_wif_network_auth = 2131165372;
        public static final int connect_wif_network_available = 2131165373;
        public static final int connect_wif_network_error = 2131165374;
        public static final int connect_wif_network_test_mobile = 2131165375;
        public static final int connect_wif_network_test_mobile_content = 2131165376;
        public static final int connect_wif_network_test_mobile_title = 2131165377;
        public static final int connect_wif_network_unavailable = 2131165378;
        public static final int connect_wif_speed_average = 2131165379;
        public static final int connect_wif_speed_close = 2131165380;
        public static final int connect_wif_speed_default = 2131165381;
        public static final int connect_wif_speed_max = 2131165382;
        public static final int connect_wif_speed_mobo = 2131165383;
        public static final int connect_wif_speed_range = 2131165384;
        public static final int connect_wif_speed_result = 2131165385;
        public static final int connect_wif_speed_retry = 2131165386;
        public static final int connect_wif_speed_testing = 2131165387;
        public static final int connect_wif_speed_title = 2131165388;
        public static final int connect_wif_speed_type = 2131165389;
        public static final int connect_wif_speed_unit = 2131165390;
        /**
         * continuous_sign, continuous_sign_1 and continuous_sign_2 are 2131165391 to 2131165393.
         * continuous_sign + n happens to reach continuous_sign_n for n = 1 and 2, but only while
         * these numbers stay as they are, so the named fields are the dependable route.
         */
        public static final int continuous_sign = 2131165391;
        public static final int continuous_sign_1 = 2131165392;
        public static final int continuous_sign_2 = 2131165393;
        /**
         * countdown_1 to countdown_3 are 2131165394, 2131165395 and 2131165396. An expression such
         * as countdown_1 + (n − 1) yields countdown_n for n from 1 to 3, and an unrelated string
         * for any other n: n = 4 gives 2131165397, which is current_account.
         */
        public static final int countdown_1 = 2131165394;
        public static final int countdown_2 = 2131165395;
        public static final int countdown_3 = 2131165396;
        public static final int current_account = 2131165397;
        public static final int current_version = 2131165398;
        /**
         * date_day, date_month and date_year are in name order, so their values 2131165399,
         * 2131165400 and 2131165401 run day, month, year. Their position reflects spelling, not
         * any calendar order.
         */
        public static final int date_day = 2131165399;
        public static final int date_month = 2131165400;
        public static final int date_year = 2131165401;
        public static final int deep_clean_confirm = 2131165402;
        public static final int desktop_shortcut_speed = 2131165403;
        public static final int desktop_speedup_ing = 2131165404;
        public static final int desktop_speedup_label = 2131165405;
        public static final int destspeedup_end_title = 2131165406;
        public static final int detail_click_view = 2131165407;
        public static final int detail_connect = 2131165408;
        public static final int detail_connect_count = 2131165409;
        public static final int detail_connect_state = 2131165410;
        public static final int detail_disconnect = 2131165411;
        public static final int detail_encrypt_way = 2131165412;
        public static final int detail_forget = 2131165413;
        public static final int detail_input_mail = 2131165414;
        public static final int detail_input_pwd = 2131165415;
        public static final int detail_is_looking = 2131165416;
        public static final int detail_mac_address = 2131165417;
        public static final int detail_show_pwd = 2131165418;
        public static final int detail_state_connect = 2131165419;
        public static final int detail_state_disconnect = 2131165420;
        public static final int detail_state_open = 2131165421;
        public static final int detail_state_recommon = 2131165422;
        public static final int detail_state_save = 2131165423;
        public static final int detail_try = 2131165424;
        public static final int detail_try_again = 2131165425;
        public static final int detail_try_fail = 2131165426;
        public static final int detail_try_sucess = 2131165427;
        public static final int detail_trying = 2131165428;
        public static final int detail_view_password = 2131165429;
        public static final int detail_view_pwd_root = 2131165430;

        /**
         * detail_wait (2131165431) is the only blank final among the detail_ fields, and it ends
         * that run just before the dialog_ fields begin at 2131165432.
         */
        public static final int detail_wait;
        static {
            detail_wait = 2131165431;
        }
        public static final int dialog_connection_content = 2131165432;
        public static final int dialog_connection_title = 2131165433;
        public static final int dialog_save_nick = 2131165434;
        public static final int dialog_share_title = 2131165435;
        public static final int dialog_share_wifi = 2131165436;
        public static final int dialog_share_wifi_desc = 2131165437;
        public static final int dialog_switch_content = 2131165438;
        public static final int dialog_switch_title = 2131165439;
        public static final int dialog_title = 2131165440;
        public static final int discover_loading = 2131165441;
        public static final int discover_more = 2131165442;
        public static final int discover_recommend_news = 2131165443;
        public static final int discover_tab_comment = 2131165444;
        public static final int discover_tab_liked = 2131165445;
        public static final int download_manage = 2131165446;
        public static final int download_percent = 2131165447;
        public static final int drop_dowm = 2131165448;
        public static final int edit_password = 2131165449;
        public static final int edit_password_again = 2131165450;
        public static final int email_format_error = 2131165451;
        public static final int email_is_null = 2131165452;
        public static final int email_is_same = 2131165453;
        public static final int email_send_reset_failure = 2131165454;
        public static final int email_send_reset_failure_1 = 2131165455;
        public static final int email_send_reset_success = 2131165456;
        public static final int expand_item_network_check = 2131165457;
        public static final int expand_item_network_detail = 2131165458;
        public static final int expand_item_network_speed = 2131165459;
        public static final int expand_item_security_check = 2131165460;
        public static final int feed_back_desc = 2131165461;
        public static final int feedback = 2131165462;
        public static final int feedback_title = 2131165463;
        public static final int file_can_not_open_toast = 2131165464;
        public static final int file_no_exist = 2131165465;
        public static final int fileshare_apk_is_not_exists = 2131165466;
        public static final int fileshare_are_you_sure_clean = 2131165467;
        public static final int fileshare_are_you_sure_stop_receive = 2131165468;
        public static final int fileshare_are_you_sure_stop_send = 2131165469;
        public static final int fileshare_bluetooth_not_available = 2131165470;
        public static final int fileshare_by_bluetooth = 2131165471;
        public static final int fileshare_by_message = 2131165472;
        public static final int fileshare_check_all = 2131165473;
        public static final int fileshare_choose_file = 2131165474;
        public static final int fileshare_choose_receiver = 2131165475;
        public static final int fileshare_choose_sender = 2131165476;
        public static final int fileshare_clean = 2131165477;
        public static final int fileshare_connect_error = 2131165478;
        public static final int fileshare_delete_file = 2131165479;
        public static final int fileshare_edit = 2131165480;
        public static final int fileshare_exit = 2131165481;
        public static final int fileshare_fail = 2131165482;
        public static final int fileshare_free_data = 2131165483;
        public static final int fileshare_from = 2131165484;
        public static final int fileshare_invite_install = 2131165485;
        public static final int fileshare_invite_install_mm = 2131165486;
        public static final int fileshare_invite_message = 2131165487;
        public static final int fileshare_items_selected = 2131165488;
        public static final int fileshare_my_device = 2131165489;
        public static final int fileshare_my_device_title = 2131165490;
        public static final int fileshare_not_enough_space_please_clean = 2131165491;
        public static final int fileshare_not_support = 2131165492;
        public static final int fileshare_phone_name_not_legal = 2131165493;
        public static final int fileshare_photo_is_not_exists = 2131165494;
        public static final int fileshare_please_open_free_share = 2131165495;
        public static final int fileshare_port_not_available = 2131165496;
        public static final int fileshare_receive_file = 2131165497;
        public static final int fileshare_receive_finish = 2131165498;
        public static final int fileshare_receive_stop = 2131165499;
        public static final int fileshare_received = 2131165500;
        public static final int fileshare_receiver_not_enough_space = 2131165501;
        public static final int fileshare_receiver_stop = 2131165502;
        public static final int fileshare_reconnect = 2131165503;
        public static final int fileshare_refresh_sender = 2131165504;
        public static final int fileshare_reminder = 2131165505;
        public static final int fileshare_scan_code = 2131165506;
        public static final int fileshare_scan_wifi_fail = 2131165507;
        public static final int fileshare_send = 2131165508;
        public static final int fileshare_send_continue = 2131165509;
        public static final int fileshare_send_file = 2131165510;
        public static final int fileshare_send_finish = 2131165511;
        public static final int fileshare_send_restart = 2131165512;
        public static final int fileshare_send_stop = 2131165513;
        public static final int fileshare_sender_choose_file = 2131165514;
        public static final int fileshare_sender_choose_receiver = 2131165515;
        public static final int fileshare_sender_stop = 2131165516;
        public static final int fileshare_share_by_bluetooth = 2131165517;
        public static final int fileshare_soft = 2131165518;
        public static final int fileshare_sucess = 2131165519;
        public static final int fileshare_today = 2131165520;
        public static final int fileshare_use_help = 2131165521;
        public static final int fileshare_waiting_receiver = 2131165522;
        public static final int fileshare_waiting_sender = 2131165523;
        public static final int fileshare_waiting_sender_send = 2131165524;
        public static final int fileshare_wallpaper = 2131165525;
        public static final int find_more_wifi = 2131165526;
        public static final int five_star = 2131165527;
        public static final int five_star_big = 2131165528;
        public static final int five_star_desc = 2131165529;
        public static final int five_star_setting = 2131165530;
        public static final int five_star_small = 2131165531;
        public static final int fivestart_nosoft = 2131165532;
        public static final int forget_password = 2131165533;
        public static final int get_root_permissions_message = 2131165534;
        public static final int get_root_permissions_title = 2131165535;
        public static final int gift_copy_hint_title = 2131165536;
        public static final int go_here = 2131165537;
        public static final int have_handle = 2131165538;
        public static final int hotspot_connected_device = 2131165539;
        public static final int hotspot_name_label = 2131165540;
        public static final int hotspot_password_label = 2131165541;
        public static final int hours_ago = 2131165542;
        public static final int image_download_success = 2131165543;
        public static final int image_preview_title = 2131165544;
        public static final int install = 2131165545;
        public static final int is_share_app = 2131165546;
        public static final int joke_no_name = 2131165547;
        public static final int joke_wonderful_reply = 2131165548;
        public static final int joke_wonderful_reply_diver = 2131165549;
        public static final int last_refresh_time = 2131165550;
        public static final int launcher_label_discover = 2131165551;
        public static final int launcher_label_fileshare = 2131165552;
        public static final int launcher_label_tool = 2131165553;
        public static final int launcher_label_user = 2131165554;
        public static final int less_than10 = 2131165555;
        public static final int libui_common_cancel = 2131165556;
        public static final int libui_common_ok = 2131165557;
        public static final int libui_titlebar_hotword_tip = 2131165558;
        public static final int liked_string = 2131165559;

        /**
         * StringRes.loading (2131165560) is set in a static block. DrawableRes.loading (2130837762)
         * shares the name but is a different, compile-time constant resource.
         */
        public static final int loading;
        static {
            loading = 2131165560;
        }
        /**
         * StringRes.loading_agreement (2131165561) and ColorRes.loading_agreement (2131296381)
         * share a name. Passing the color one where a string ID is expected still compiles,
         * because every field in this file is a plain int.
         */
        public static final int loading_agreement = 2131165561;
        public static final int loading_failed = 2131165562;
        public static final int loading_list_null = 2131165563;
        public static final int loading_refresh_text = 2131165564;
        public static final int loading_tip = 2131165565;
        public static final int loading_use_rightnow = 2131165566;
        public static final int local = 2131165567;
        public static final int look_user_lv = 2131165568;
        public static final int mail_binding = 2131165569;
        public static final int mail_precautions = 2131165570;
        public static final int main_exit_choice_tip = 2131165571;
        public static final int manage_delete_confirm = 2131165572;
        public static final int manager_examination_process = 2131165573;
        public static final int many_message_num = 2131165574;
        public static final int memory_inspect = 2131165575;
        public static final int memory_inspect_result1 = 2131165576;
        public static final int memory_inspect_result2 = 2131165577;
        public static final int memory_optimize = 2131165578;
        public static final int menu_setted_other_manage = 2131165579;
        public static final int menu_titile = 2131165580;
        public static final int menu_toolbox = 2131165581;
        /**
         * The value skips 2131165582 here: menu_toolbox is 2131165581 and this field is
         * 2131165583.
         */
        public static final int mgr_onekey_clean_end = 2131165583;
        public static final int minutes_ago = 2131165584;
        public static final int mobo_send_refresh = 2131165585;
        /**
         * Like clean_notify_id above, this field is a string resource despite id in its name. Its
         * value 2131165586 is a StringRes ID, not an Id value.
         */
        public static final int mobosdk_app_notify_id = 2131165586;
        public static final int mobosdk_common_cancel = 2131165587;
        public static final int mobosdk_common_confirm = 2131165588;
        public static final int mobosdk_download_notify_failure = 2131165589;
        public static final int mobosdk_download_notify_ticker = 2131165590;
        public static final int mobosdk_download_notify_title = 2131165591;
        public static final int mobosdk_finish_install = 2131165592;
        public static final int mobosdk_predownload_file_done_notify = 2131165593;
        public static final int mobosdk_predownload_file_notfound = 2131165594;
        public static final int mobosdk_soft_bar = 2131165595;
        public static final int mobosdk_soft_self_autoupdate_bignotify_content = 2131165596;
        public static final int mobosdk_soft_self_autoupdate_desc_no = 2131165597;
        public static final int mobosdk_soft_self_autoupdate_desc_with = 2131165598;
        public static final int mobosdk_soft_self_autoupdate_dialog_title = 2131165599;
        public static final int mobosdk_soft_self_autoupdate_see = 2131165600;
        public static final int mobosdk_soft_self_autoupdate_title = 2131165601;
        public static final int mobosdk_soft_self_autoupdate_update = 2131165602;
        public static final int mobosdk_soft_self_autoupdate_updateTime = 2131165603;
        public static final int mobosdk_soft_self_autoupdate_version_size = 2131165604;
        public static final int more_help = 2131165605;
        public static final int msg_kill_rested = 2131165606;
        public static final int network_error = 2131165607;
        public static final int network_not_available = 2131165608;
        public static final int no_comment_praise = 2131165609;
        public static final int no_freewifi_now = 2131165610;
        public static final int none_content = 2131165611;
        public static final int notify_auto_connection_content = 2131165612;
        public static final int notify_auto_connection_title = 2131165613;
        public static final int notify_auto_look = 2131165614;
        public static final int notify_clearup = 2131165615;
        public static final int notify_clearup_btn = 2131165616;
        public static final int notify_clearup_btn_1 = 2131165617;
        public static final int notify_clearup_btn_login = 2131165618;
        public static final int notify_clearup_btn_out = 2131165619;
        public static final int notify_clearup_content = 2131165620;
        public static final int notify_clearup_title = 2131165621;
        public static final int notify_connection = 2131165622;
        public static final int notify_connection_tip_content = 2131165623;
        public static final int notify_connection_tip_title = 2131165624;
        public static final int notify_connection_title = 2131165625;
        public static final int notify_notice = 2131165626;
        public static final int notify_one_speed = 2131165627;
        public static final int notify_one_speed_btn = 2131165628;
        public static final int notify_one_speed_content = 2131165629;
        public static final int notify_one_speed_tickerText = 2131165630;
        public static final int notify_one_speed_title = 2131165631;
        /**
         * StringRes.ok (2131165632), common_ok (2131165328), confirm_ok (2131165329) and
         * libui_common_ok (2131165557) are four separate string IDs. Changing one leaves the
         * others as they are.
         */
        public static final int ok = 2131165632;
        public static final int one_key_already = 2131165633;
        public static final int one_key_clean = 2131165634;
        public static final int one_key_more = 2131165635;
        public static final int one_speed_toast_conent = 2131165636;
        public static final int one_speed_toast_title = 2131165637;
        public static final int onekey_app_share = 2131165638;
        public static final int onekey_result_browser = 2131165639;
        public static final int onekey_result_browser_summery = 2131165640;
        public static final int onekey_result_cate = 2131165641;
        public static final int onekey_result_ge = 2131165642;
        public static final int onekey_result_mem = 2131165643;
        public static final int onekey_result_mem_count = 2131165644;
        public static final int onekey_result_safe = 2131165645;
        public static final int onekey_result_trash = 2131165646;
        public static final int onekey_result_trash_summery = 2131165647;
        public static final int overefresh_loading = 2131165648;
        public static final int overefresh_pulltorefresh = 2131165649;
        public static final int overefresh_releasetorefresh = 2131165650;
        public static final int overefresh_update = 2131165651;
        public static final int pass_word_is_null = 2131165652;
        public static final int password_no_format = 2131165653;
        public static final int person_hotspot_close = 2131165654;
        public static final int person_hotspot_max = 2131165655;
        public static final int person_hotspot_not_null = 2131165656;
        public static final int person_hotspot_open = 2131165657;
        public static final int person_hotspot_password_tip = 2131165658;
        public static final int person_hotspot_tip = 2131165659;
        public static final int pic_download = 2131165660;
        public static final int pic_download_error = 2131165661;
        public static final int pic_set = 2131165662;
        public static final int picture_download = 2131165663;
        public static final int picture_no_installed = 2131165664;
        public static final int picture_settings = 2131165665;
        public static final int picture_setwallperTip = 2131165666;
        public static final int picture_setwallperTip_fail = 2131165667;
        public static final int please_select_toast = 2131165668;
        public static final int preference = 2131165669;
        public static final int press_again_to_quit = 2131165670;
        public static final int process_notify_title = 2131165671;
        public static final int process_whitelist = 2131165672;
        public static final int process_whitelist_added = 2131165673;
        public static final int process_whitelist_cancel = 2131165674;
        public static final int process_whitelist_empty = 2131165675;
        public static final int process_whitelist_item_sys = 2131165676;
        public static final int progress_loading_tip = 2131165677;
        public static final int pull_down = 2131165678;
        public static final int pwd_hint_old_pwd = 2131165679;
        public static final int pwd_max_lengh = 2131165680;
        public static final int pwd_min_lengh = 2131165681;
        public static final int pwd_no_format = 2131165682;
        public static final int pwd_no_match = 2131165683;

        /**
         * This field and the two below are blank finals on consecutive values 2131165684 to
         * 2131165686. The field that follows them, recommand_toast_no at 2131165687, is a constant
         * from an unrelated group.
         */
        public static final int qq_share_cancel;
        static {
            qq_share_cancel = 2131165684;
        }
        public static final int qq_share_deny;
        static {
            qq_share_deny = 2131165685;
        }
        public static final int qq_share_success;
        static {
            qq_share_success = 2131165686;
        }
        public static final int recommand_toast_no = 2131165687;
        public static final int recommand_toast_ok = 2131165688;
        public static final int recommend = 2131165689;
        public static final int recommend_fileshare_desc = 2131165690;
        public static final int recommend_optimize_inspecting = 2131165691;
        public static final int refresh_complete = 2131165692;
        public static final int refresh_just_now = 2131165693;
        public static final int refresh_list = 2131165694;
        public static final int refresh_today = 2131165695;
        public static final int release_refresh = 2131165696;
        public static final int reset_hint_old_pwd = 2131165697;
        public static final int rest_pwd_failure = 2131165698;
        public static final int rest_pwd_failure_1 = 2131165699;
        public static final int rest_pwd_success = 2131165700;
        /**
         * hours_ago (2131165542), minutes_ago (2131165584) and seconds_ago (2131165701) are
         * scattered by name order. Their values say nothing about the order of time units.
         */
        public static final int seconds_ago = 2131165701;
        public static final int security_home_is_safe = 2131165702;
        public static final int security_home_is_unsafe = 2131165703;
        public static final int security_is_checking = 2131165704;
        public static final int security_is_safe = 2131165705;
        public static final int security_is_safe2 = 2131165706;
        public static final int security_is_unsafe = 2131165707;
        public static final int security_is_unsafe2 = 2131165708;
        public static final int security_item_arp = 2131165709;
        public static final int security_item_dns = 2131165710;
        public static final int security_item_encryp = 2131165711;
        public static final int security_item_fishing = 2131165712;
        public static final int security_item_sham = 2131165713;
        public static final int security_network_is_error = 2131165714;
        public static final int security_network_is_error_login = 2131165715;
        public static final int security_network_is_error_wait_check = 2131165716;
        public static final int security_not_wifi_connect = 2131165717;
        public static final int security_stop = 2131165718;
        public static final int set_right_now = 2131165719;
        public static final int set_wifi_manage = 2131165720;
        public static final int setted_wifimanage = 2131165721;
        public static final int settig_normal = 2131165722;
        public static final int setting_desktop_shortcut_nocreate_toast = 2131165723;
        public static final int setting_desktop_shortcut_toast = 2131165724;
        public static final int setting_desktop_shortcut_toast_isadd = 2131165725;
        public static final int setting_new = 2131165726;
        public static final int setting_remind = 2131165727;
        public static final int share_by_qq = 2131165728;
        public static final int share_by_qzone = 2131165729;
        public static final int share_by_sina = 2131165730;
        public static final int share_by_weixin = 2131165731;
        public static final int share_by_weixin_pyq = 2131165732;

        /**
         * share_cancel (2131165733) and share_deny (2131165735) are blank finals, but
         * share_content between them (2131165734) and share_success (2131165742) are constants. A
         * switch over share results can therefore name share_success in a case label but not the
         * other two.
         */
        public static final int share_cancel;
        static {
            share_cancel = 2131165733;
        }
        public static final int share_content = 2131165734;

        public static final int share_deny;
        static {
            share_deny = 2131165735;
        }
        public static final int share_pass_pass = 2131165736;
        public static final int share_pass_ssid = 2131165737;
        public static final int share_pass_text = 2131165738;
        public static final int share_pass_titile = 2131165739;
        public static final int share_pass_url = 2131165740;
        public static final int share_sms_visible_password = 2131165741;
        public static final int share_success = 2131165742;
        public static final int share_text = 2131165743;
        public static final int share_title = 2131165744;
        public static final int share_to_cancel = 2131165745;
        public static final int share_unknown = 2131165746;
        public static final int share_visible_password = 2131165747;
        public static final int share_wb_title = 2131165748;
        public static final int share_weixin_visible_password = 2131165749;
        public static final int show_hidden_floor = 2131165750;
        public static final int sign_by_notify = 2131165751;
        public static final int sign_date = 2131165752;
        public static final int sign_details_title = 2131165753;
        /**
         * sign_details_week0 to week6 hold 2131165754 to 2131165760 in order, so week0 + d gives
         * week d for d from 0 to 6; d = 3 gives 2131165757. d = 7 gives 2131165761, which is
         * sign_tip_2_1 and not a weekday, so any such arithmetic needs its range checked.
         */
        public static final int sign_details_week0 = 2131165754;
        public static final int sign_details_week1 = 2131165755;
        public static final int sign_details_week2 = 2131165756;
        public static final int sign_details_week3 = 2131165757;
        public static final int sign_details_week4 = 2131165758;
        public static final int sign_details_week5 = 2131165759;
        public static final int sign_details_week6 = 2131165760;
        public static final int sign_tip_2_1 = 2131165761;
        public static final int sign_tip_2_2 = 2131165762;
        public static final int sign_tip_2_3 = 2131165763;
        public static final int sign_tip_QQ = 2131165764;
        public static final int sign_tip_four = 2131165765;
        public static final int sign_tip_one = 2131165766;
        public static final int sign_tip_three = 2131165767;
        public static final int sign_tip_two = 2131165768;

        /**
         * This field and the two below are blank finals at 2131165769 to 2131165771. The group's
         * fourth member, at 2131165772 and ending in _unknown, is a constant. A switch mapping
         * these four results can use only that last one as a case label.
         */
        public static final int sina_share_cancel;
        static {
            sina_share_cancel = 2131165769;
        }
        public static final int sina_share_deny;
        static {
            sina_share_deny = 2131165770;
        }
        public static final int sina_share_success;
        static {
            sina_share_success = 2131165771;
        }
        public static final int sina_share_unknown = 2131165772;
        public static final int slide_file_share = 2131165773;
        public static final int soft_download_num = 2131165774;
        public static final int space_apptrashes_cleaned = 2131165775;
        public static final int space_apptrashes_uninstall_btn_ok = 2131165776;
        public static final int space_apptrashes_uninstall_tip = 2131165777;
        public static final int speed_download = 2131165778;
        public static final int speed_test_connecting = 2131165779;
        public static final int status_conneting = 2131165780;
        public static final int status_continue = 2131165781;
        public static final int status_delete = 2131165782;
        public static final int status_download = 2131165783;
        public static final int status_downloading = 2131165784;
        public static final int status_install = 2131165785;
        public static final int status_installing = 2131165786;
        public static final int status_pause = 2131165787;
        public static final int status_retry = 2131165788;
        public static final int status_run = 2131165789;
        public static final int status_waiting = 2131165790;
        public static final int stop_status_net_link_error = 2131165791;
        public static final int system_cache = 2131165792;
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
        /**
         * After 2131165806 the values jump to 2131165820 on the next line, and later to 2131165825
         * and 2131165834. The string IDs are not one contiguous block.
         */
        public static final int txt_loading = 2131165806;
        public static final int umeng_fb_feedback = 2131165820;
        public static final int umeng_fb_send = 2131165825;
        public static final int umeng_socialize_text_qq_key = 2131165834;
        public static final int umeng_socialize_text_twitter_key = 2131165835;
        public static final int unit = 2131165836;
        public static final int update_connect_failed = 2131165837;

        /**
         * update_version_lastest (2131165838) and update_version_lastest_error (2131165839) are
         * both blank finals, while update_connect_failed just above is a constant.
         */
        public static final int update_version_lastest;
        static {
            update_version_lastest = 2131165838;
        }
        public static final int update_version_lastest_error;
        static {
            update_version_lastest_error = 2131165839;
        }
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
        public static final int user_loading_failure = 2131165858;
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

        /**
         * This field and the two after it are blank finals on 2131165912 to 2131165914. The
         * group's fourth member, at 2131165915, is a constant: the same split as the group at
         * 2131165769 to 2131165772.
         */
        public static final int weixin_share_cancel;
        static {
            weixin_share_cancel = 2131165912;
        }
        public static final int weixin_share_deny;
        static {
            weixin_share_deny = 2131165913;
        }
        public static final int weixin_share_success;
        static {
            weixin_share_success = 2131165914;
        }
        public static final int weixin_share_unknown = 2131165915;
        /**
         * The next group repeats the split: three blank finals on 2131165916 to 2131165918 and a
         * constant at 2131165919. Within each group cancel is one below deny and two below
         * success. Two groups happen to start 4 apart here, but nothing ties the groups together,
         * so stepping from one group to another by adding 4 is not dependable.
         */
        public static final int weixinpyq_share_cancel;
        static {
            weixinpyq_share_cancel = 2131165916;
        }
        public static final int weixinpyq_share_deny;
        static {
            weixinpyq_share_deny = 2131165917;
        }
        public static final int weixinpyq_share_success;
        static {
            weixinpyq_share_success = 2131165918;
        }
        public static final int weixinpyq_share_unknown = 2131165919;
        public static final int wifi_need_login = 2131165920;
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
        /**
         * 2131165934 is the largest StringRes value.
         */
        public static final int wifimap_wifiinfo_loading = 2131165934;
    }

    /**
     * Each int array lists attribute IDs, and the int fields named ArrayName_attribute are
     * positions in it. When such an array is passed to Context.obtainStyledAttributes, the
     * returned TypedArray is read with those positions. Every array here is in ascending order,
     * and the index constants follow that order, not the name order of Attr. Inserting an entry
     * shifts every later index. The final modifier fixes only the array reference, so a write into
     * an array is seen by every reader.
     */
    public static final class Styleable {
        /**
         * Nine entries, but named positions stop at 6. Entries 7 and 8 (2130771978 and 2130771979)
         * match no Attr field and have no index constant, so no named field reaches them. Entries
         * 0 to 6 are Attr.waveColor through Attr.isInsideToOutside in value order.
         */
        public static final int[] CircleWaveView = new int[] {
            2130771971, 2130771972, 2130771973, 2130771974,
            2130771975, 2130771976, 2130771977, 2130771978,
            2130771979
        };
        /**
         * Index 0 pairs with CircleWaveView[0] = 2130771971, which is Attr.waveColor.
         */
        public static final int CircleWaveView_waveColor = 0;
        public static final int CircleWaveView_waveInterval = 1;
        public static final int CircleWaveView_maxRadius = 2;
        /**
         * Index 3 selects 2130771974, Attr.centerAlign. By name centerAlign would come first,
         * which is why the index cannot be taken from name order.
         */
        public static final int CircleWaveView_centerAlign = 3;
        public static final int CircleWaveView_centerPaddingBottom = 4;
        public static final int CircleWaveView_isUseHalo = 5;
        /**
         * Index 6 selects 2130771977, Attr.isInsideToOutside, the last named position of this
         * array.
         */
        public static final int CircleWaveView_isInsideToOutside = 6;
        /**
         * Two entries, 2130771984 and 2130771985, matching Attr.gifSource and Attr.isOpaque at
         * positions 0 and 1.
         */
        public static final int[] GifTextureView = new int[] {
            2130771984, 2130771985
        };
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        /**
         * Its only entry is Attr.freezesAnimation (2130771986), at index 0.
         */
        public static final int[] GifView = new int[] {
            2130771986
        };
        public static final int GifView_freezesAnimation = 0;
        /**
         * Entries 2130771987 and 2130771988 are Attr.loadingText and Attr.loadingTextAppearance,
         * at indices 0 and 1.
         */
        public static final int[] LoadingView = new int[] {
            2130771987, 2130771988
        };
        public static final int LoadingView_loadingText = 0;
        public static final int LoadingView_loadingTextAppearance = 1;
        /**
         * Holds only Attr.ptr_rotate_ani_time (2130771992). Index 0 of PtrFrameLayout is
         * ptr_header, so index 0 means a different attribute depending on which array was used to
         * read the values.
         */
        public static final int[] PtrClassicHeader = new int[] {
            2130771992
        };
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
        /**
         * Eight consecutive values, 2130771993 to 2130772000, so index = value − 2130771993.
         * Attr.ptr_resistance 2130771995 gives 2, matching PtrFrameLayout_ptr_resistance.
         */
        public static final int[] PtrFrameLayout = new int[] {
            2130771993, 2130771994, 2130771995, 2130771996,
            2130771997, 2130771998, 2130771999, 2130772000
        };
        public static final int PtrFrameLayout_ptr_header = 0;
        public static final int PtrFrameLayout_ptr_content = 1;
        public static final int PtrFrameLayout_ptr_resistance = 2;
        /**
         * Index 3 selects 2130771996, Attr.ptr_ratio_of_header_height_to_refresh.
         */
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
        public static final int PtrFrameLayout_ptr_duration_to_close = 4;
        public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
        /**
         * Index 6 selects 2130771999, Attr.ptr_pull_to_fresh. Index 7 below selects 2130772000,
         * the last entry.
         */
        public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
        /**
         * Entries 2130771968 and 2130771970 are Attr.borderRadius and Attr.type. The value between
         * them, 2130771969, is Attr.rightPadding, which is in SlidingMenu instead, so values in
         * one array need not be consecutive.
         */
        public static final int[] RoundImageViewByXfermode = new int[] {
            2130771968, 2130771970
        };
        public static final int RoundImageViewByXfermode_borderRadius = 0;
        public static final int RoundImageViewByXfermode_type = 1;
        /**
         * One entry, Attr.rightPadding (2130771969), at index 0.
         */
        public static final int[] SlidingMenu = new int[] {
            2130771969
        };
        public static final int SlidingMenu_rightPadding = 0;
        /**
         * 23 entries: 21 framework attribute IDs, then Attr.hasStickyHeaders and
         * Attr.isDrawingListUnderStickyHeader. The array is ascending and every framework value is
         * smaller than 2130772016, so the app's own attributes land at the end, at 21 and 22.
         */
        public static final int[] StickyListHeadersListView = new int[] {
            16842879, 16842965, 16842966, 16842967,
            16842968, 16842969, 16842974, 16842976,
            16842987, 16843003, 16843004, 16843006,
            16843008, 16843009, 16843049, 16843050,
            16843051, 16843302, 16843457, 16843573,
            16843685, 2130772016, 2130772017
        };
        /**
         * Index 21 selects 2130772016, Attr.hasStickyHeaders. The framework positions 0 to 20 are
         * declared after this pair, so even the index constants are not declared in numeric order.
         */
        public static final int StickyListHeadersListView_hasStickyHeaders = 21;
        /**
         * Index 22 selects 2130772017, Attr.isDrawingListUnderStickyHeader, the last entry.
         */
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 22;
        /**        <p>This symbol is the offset where the {@link android.R.attr#scrollbarStyle}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_scrollbarStyle = 0;
        /**        <p>This symbol is the offset where the {@link android.R.attr#padding}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_padding = 1;
        /**        <p>This symbol is the offset where the {@link android.R.attr#paddingLeft}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_paddingLeft = 2;
        /**        <p>This symbol is the offset where the {@link android.R.attr#paddingTop}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_paddingTop = 3;
        /**        <p>This symbol is the offset where the {@link android.R.attr#paddingRight}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_paddingRight = 4;
        /**        <p>This symbol is the offset where the {@link android.R.attr#paddingBottom}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_paddingBottom = 5;
        /**        <p>This symbol is the offset where the {@link android.R.attr#scrollbars}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_scrollbars = 6;
        /**        <p>This symbol is the offset where the {@link android.R.attr#fadingEdgeLength}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;
        /**        <p>This symbol is the offset where the {@link android.R.attr#clipToPadding}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_clipToPadding = 8;
        /**        <p>This symbol is the offset where the {@link android.R.attr#listSelector}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_listSelector = 9;
        /**        <p>This symbol is the offset where the {@link android.R.attr#drawSelectorOnTop}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;
        /**        <p>This symbol is the offset where the {@link android.R.attr#scrollingCache}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_scrollingCache = 11;
        /**        <p>This symbol is the offset where the {@link android.R.attr#transcriptMode}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_transcriptMode = 12;
        /**        <p>This symbol is the offset where the {@link android.R.attr#cacheColorHint}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_cacheColorHint = 13;
        /**        <p>This symbol is the offset where the {@link android.R.attr#divider}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_divider = 14;
        /**        <p>This symbol is the offset where the {@link android.R.attr#dividerHeight}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_dividerHeight = 15;
        /**        <p>This symbol is the offset where the {@link android.R.attr#choiceMode}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_choiceMode = 16;
        /**        <p>This symbol is the offset where the {@link android.R.attr#fastScrollEnabled}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_fastScrollEnabled = 17;
        /**        <p>This symbol is the offset where the {@link android.R.attr#overScrollMode}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_overScrollMode = 18;
        /**        <p>This symbol is the offset where the {@link android.R.attr#fastScrollAlwaysVisible}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 19;
        /**        <p>This symbol is the offset where the {@link android.R.attr#requiresFadingEdge}
          attribute's value can be found in the {@link #StickyListHeadersListView} array. */
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 20;
        /**
         * Entries 2130772018 (Attr.stuckShadowHeight) and 2130772019 (Attr.stuckShadowDrawable),
         * at indices 0 and 1.
         */
        public static final int[] StickyScrollView = new int[] {
            2130772018, 2130772019
        };
        public static final int StickyScrollView_stuckShadowHeight = 0;
        public static final int StickyScrollView_stuckShadowDrawable = 1;
        /**
         * Entries 2130772020, 2130772021 and 2130772022: cursorColor, cursorIsWide and
         * cursorClickable, in value order.
         */
        public static final int[] TabPageIndicator = new int[] {
            2130772020, 2130772021, 2130772022
        };
        public static final int TabPageIndicator_cursorColor = 0;
        public static final int TabPageIndicator_cursorIsWide = 1;
        /**
         * Index 2 selects 2130772022, Attr.cursorClickable, even though that field is declared
         * first among the cursor attributes in Attr.
         */
        public static final int TabPageIndicator_cursorClickable = 2;
        /**
         * Single entry, Attr.tint (2130772023).
         */
        public static final int[] TintableImageView = new int[] {
            2130772023
        };
        public static final int TintableImageView_tint = 0;
        /**
         * Entries 2130772032 (libui_cpb_corner) and 2130772033 (libui_arrow_anim). The array name
         * and its attribute names both carry the libui_ prefix, which gives doubled names such as
         * libui_ColorfulProgressBar_libui_cpb_corner.
         */
        public static final int[] libui_ColorfulProgressBar = new int[] {
            2130772032, 2130772033
        };
        public static final int libui_ColorfulProgressBar_libui_cpb_corner = 0;
        public static final int libui_ColorfulProgressBar_libui_arrow_anim = 1;
        /**
         * Entries 2130772034 to 2130772036 are Attr.libui_width, libui_height and
         * libui_progress_width, at 0, 1 and 2.
         */
        public static final int[] libui_RotateProgress = new int[] {
            2130772034, 2130772035, 2130772036
        };
        public static final int libui_RotateProgress_libui_width = 0;
        public static final int libui_RotateProgress_libui_height = 1;
        public static final int libui_RotateProgress_libui_progress_width = 2;
        /**
         * 29 consecutive entries from 2130772037 to 2130772065, so each index is value −
         * 2130772037. Attr.stl_defaultTabTextSize 2130772057 gives 20, matching
         * stl_SmartTabLayout_stl_defaultTabTextSize.
         */
        public static final int[] stl_SmartTabLayout = new int[] {
            2130772037, 2130772038, 2130772039, 2130772040,
            2130772041, 2130772042, 2130772043, 2130772044,
            2130772045, 2130772046, 2130772047, 2130772048,
            2130772049, 2130772050, 2130772051, 2130772052,
            2130772053, 2130772054, 2130772055, 2130772056,
            2130772057, 2130772058, 2130772059, 2130772060,
            2130772061, 2130772062, 2130772063, 2130772064,
            2130772065
        };
        public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 0;
        public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 1;
        public static final int stl_SmartTabLayout_stl_indicatorInFront = 2;
        public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 3;
        public static final int stl_SmartTabLayout_stl_indicatorGravity = 4;
        /**
         * Index 5 selects 2130772042, Attr.stl_indicatorColor. Index 6 just below selects the
         * plural stl_indicatorColors, one letter and one position away.
         */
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
        /**
         * Index 17 selects 2130772054 (2130772054 − 2130772037 = 17),
         * Attr.stl_defaultTabBackground.
         */
        public static final int stl_SmartTabLayout_stl_defaultTabBackground = 17;
        public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 18;
        public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 19;
        public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 20;
        public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 21;
        public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 22;
        /**
         * Index 23 selects 2130772060, Attr.stl_customTabTextLayoutId. Index 24 below selects the
         * ViewId attribute at 2130772061.
         */
        public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 23;
        public static final int stl_SmartTabLayout_stl_customTabTextViewId = 24;
        public static final int stl_SmartTabLayout_stl_distributeEvenly = 25;
        public static final int stl_SmartTabLayout_stl_clickable = 26;
        public static final int stl_SmartTabLayout_stl_titleOffset = 27;
        /**
         * Index 28 is the last position. Because the array is ascending, an entry with a value
         * below 2130772065 would shift every later index, while one above it would leave these
         * constants unchanged.
         */
        public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 28;
    }

    /**
     * Values do not rise in field order. A main run climbs by name from 2130837504 to 2130837917,
     * and a second run from 2130837918 to 2130837933, also in name order, is scattered through the
     * same list. For example, black at 2130837918 sits between back_press (2130837530) and
     * blank_page_retry_normal (2130837537).
     */
    public static final class DrawableRes {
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
        public static final int ad_pic_default = 2130837521;
        public static final int ad_star_empty_list_single_column = 2130837522;
        public static final int ad_star_full_list_single_column = 2130837523;
        public static final int app_share = 2130837524;
        public static final int app_share_normal = 2130837525;
        public static final int app_share_press = 2130837526;
        public static final int auth = 2130837527;
        public static final int back_btn_bg = 2130837528;
        public static final int back_normal = 2130837529;
        public static final int back_press = 2130837530;
        /**
         * First field of the run from 2130837918 to 2130837933. That run continues in name order
         * down the list: check_finish_bg 2130837919, clean_trash_head_green 2130837920 and so on
         * up to white at 2130837933.
         */
        public static final int black = 2130837918;
        /**
         * The main run skips 2130837531 to 2130837536 here, since back_press is 2130837530.
         */
        public static final int blank_page_retry_normal = 2130837537;
        public static final int blank_page_retry_pressed = 2130837538;
        public static final int blank_page_retry_selector = 2130837539;
        public static final int bottom_dialog_title_line = 2130837540;
        public static final int btn_focus = 2130837541;
        public static final int button_shape = 2130837542;
        public static final int card_common_bg_normal = 2130837543;
        public static final int card_common_bg_notop_normal = 2130837544;
        public static final int card_common_bg_pressed = 2130837545;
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
        /**
         * DrawableRes.clean_end (2130837556) and StringRes.clean_end (2131165269) share a name but
         * not a value or type.
         */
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
         * clean_trash_head_green and clean_trash_head_red (2130837920, 2130837921) belong to the
         * later run, not to the clean_trash_scaning entries around them at 2130837571 and
         * 2130837572.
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
        /**
         * For continue, the three fields are 2130837599, 2130837600 and 2130837601. Install has a
         * fourth, plain field at 2130837605, and retry has no _normal one, so these download
         * groups do not repeat with a fixed stride.
         */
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
        /**
         * Part of the later run at 2130837922, although it is declared between
         * common_titlebar_back_arrow_white_pressed (2130837643) and connect_speed_test_line
         * (2130837644).
         */
        public static final int common_wirte = 2130837922;
        public static final int connect_speed_test_line = 2130837644;
        public static final int connect_speed_test_meter = 2130837645;
        public static final int count_down_bg = 2130837646;
        /**
         * 2130837647 and 2130837648 are skipped, since count_down_bg is 2130837646.
         */
        public static final int default_app_icon = 2130837649;
        public static final int default_image = 2130837650;
        public static final int desktop_shortcut_speed = 2130837651;
        public static final int dialog_waring_btn_bg = 2130837652;
        public static final int discover_pic_default = 2130837653;
        public static final int discover_refresh_btn_selector = 2130837654;
        public static final int discover_refresh_normal = 2130837655;
        public static final int discover_refresh_pressed = 2130837656;
        public static final int discover_video_play_icon = 2130837657;
        public static final int discover_video_play_icon_larger = 2130837658;
        public static final int dot = 2130837659;
        public static final int downloadmanage_icon = 2130837660;
        public static final int downnews = 2130837661;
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
        /**
         * DrawableRes.feedback (2130837682) is not StringRes.feedback (2131165462).
         */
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
        public static final int floor_shape = 2130837694;
        public static final int frame_wallpaper = 2130837695;
        /**
         * gray_white (2130837923) is in the run that starts at 2130837918, so it is larger than
         * every value of the main run, which ends at 2130837917.
         */
        public static final int gray_white = 2130837923;
        /**
         * DrawableRes.ic_launcher (2130837696) and Mipmap.ic_launcher (2130903040) are different
         * resources with the same name. The nested class name is the only thing that picks between
         * them.
         */
        public static final int ic_launcher = 2130837696;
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
        public static final int joke_down_no = 2130837707;
        public static final int joke_down_yes = 2130837708;
        public static final int joke_share = 2130837709;
        public static final int joke_up_no = 2130837710;
        public static final int joke_up_yes = 2130837711;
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
        /**
         * Unlike StringRes.loading, this field is a constant. DrawableRes.loading may be a case
         * label while the string one may not, although both are spelled loading.
         */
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
         * This field and the next belong to the later run (2130837924, 2130837925), while the
         * button fields that follow return to the main run at 2130837773. Four more entries of the
         * later run appear further down, at 2130837926 to 2130837929.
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
        /**
         * DrawableRes.no (2130837799) and DrawableRes.yes (2130837917) are drawable IDs 118 apart.
         * Like every field here they are plain int values, not booleans.
         */
        public static final int no = 2130837799;
        public static final int no_comment = 2130837800;
        public static final int no_connect = 2130837801;
        public static final int no_net_icon = 2130837802;
        public static final int no_wifi_small = 2130837803;
        public static final int one_speed_toast_bg = 2130837804;
        public static final int onekey_result_scanend = 2130837805;
        public static final int onekey_result_scaning = 2130837806;
        public static final int onekeyclean_selector_bg = 2130837807;
        /**
         * DrawableRes.onekeycleanresult_selector (2130837808) and
         * ColorRes.onekeycleanresult_selector (2131296464) share a name. A call that wants one
         * kind of resource but is given the other's ID still compiles, because both are int.
         */
        public static final int onekeycleanresult_selector = 2130837808;
        public static final int password_sel = 2130837809;
        public static final int password_sel_unfocus = 2130837810;
        public static final int photo_bg = 2130837811;
        public static final int pic_default = 2130837812;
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
        /**
         * DrawableRes.shadow (2130837843) and ColorRes.shadow (2131296426) share a name. The next
         * field here skips 2130837844.
         */
        public static final int shadow = 2130837843;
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
         * DrawableRes.transparent is not ColorRes.transparent (2131296437). The same applies to
         * transparent_full and to white and black against their ColorRes namesakes.
         */
        public static final int transparent = 2130837930;
        /**
         * transparent (2130837930), transparent_alpa (2130837931) and transparent_full
         * (2130837932) are three separate IDs in the later run.
         */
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
        public static final int undownnews = 2130837871;
        public static final int unupnews = 2130837872;
        public static final int up_after = 2130837873;
        public static final int up_before = 2130837874;
        public static final int upnews = 2130837875;
        public static final int view_morelist = 2130837876;
        public static final int wallapps_soft_tab_middle = 2130837877;
        public static final int wallpaper_button_set_selector = 2130837878;
        public static final int wallpaper_default = 2130837879;
        public static final int web_view_close_normal = 2130837880;
        public static final int web_view_close_press = 2130837881;
        /**
         * 2130837933 is the largest DrawableRes value, even though yellow_point and yes are
         * declared after it.
         */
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
        /**
         * Each numbered signal field is followed by an _old_version twin, so wifi_signal_n is
         * 2130837895 + 2(n − 1), not + (n − 1). wifi_signal_3 is 2130837895 + 4 = 2130837899.
         * Adding 1 to a signal ID gives its _old_version twin, not the next level.
         */
        public static final int wifi_signal_1 = 2130837895;
        public static final int wifi_signal_1_old_version = 2130837896;
        public static final int wifi_signal_2 = 2130837897;
        public static final int wifi_signal_2_old_version = 2130837898;
        public static final int wifi_signal_3 = 2130837899;
        public static final int wifi_signal_3_old_version = 2130837900;
        public static final int wifi_signal_4 = 2130837901;
        public static final int wifi_signal_4_old_version = 2130837902;
        /**
         * The small set has no twins, so wifi_signal_small_n is 2130837903 + (n − 1) for n from 1
         * to 4; small_4 is 2130837906. The stride differs from the set above.
         */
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
        /**
         * 2130837917 ends the main run that began at 2130837504.
         */
        public static final int yes = 2130837917;
    }

    /**
     * Fields are ordered by name as text and values follow that order, so numbers inside names do
     * not sort numerically. main_clean_size_10 to main_clean_size_19 (2131361818 to 2131361827)
     * come before main_clean_size_1_5 (2131361828), because the character _ sorts after every
     * digit.
     */
    public static final class Dimen {
        public static final int check_finish_titlebar = 2131361794;
        public static final int common_font_size_6 = 2131361795;
        public static final int common_titlebar_height = 2131361796;
        public static final int common_titlebar_height_2 = 2131361797;
        /**
         * Values skip 2131361798 and 2131361799 between common_titlebar_height_2 and icon_size.
         */
        public static final int icon_size = 2131361800;
        public static final int libui_menu_selection_width = 2131361801;
        public static final int libui_progress_arrow_len = 2131361802;
        public static final int libui_rotate_progress_bg_width = 2131361803;
        public static final int libui_titlebar_button_width = 2131361804;
        public static final int libui_titlebar_height = 2131361805;
        public static final int libui_titlebar_height_high = 2131361806;
        public static final int main_clean_clean_end_top_height = 2131361807;
        public static final int main_clean_item_checkbox_parent_width = 2131361808;
        public static final int main_clean_item_checkbox_width = 2131361809;
        public static final int main_clean_item_expand_width = 2131361810;
        public static final int main_clean_item_height = 2131361811;
        public static final int main_clean_item_icon_height = 2131361812;
        public static final int main_clean_item_textsize_installstate = 2131361813;
        public static final int main_clean_item_textsize_titleversion_space = 2131361814;
        public static final int main_clean_item_title_size = 2131361815;
        public static final int main_clean_item_titletoicon_width = 2131361816;
        public static final int main_clean_scan_end_top_height = 2131361817;
        /**
         * The number in the name is not the field's value, which is 2131361818; the field is only
         * an ID.
         */
        public static final int main_clean_size_10 = 2131361818;
        public static final int main_clean_size_11 = 2131361819;
        public static final int main_clean_size_12 = 2131361820;
        public static final int main_clean_size_13 = 2131361821;
        public static final int main_clean_size_14 = 2131361822;
        public static final int main_clean_size_15 = 2131361823;
        public static final int main_clean_size_16 = 2131361824;
        public static final int main_clean_size_17 = 2131361825;
        public static final int main_clean_size_18 = 2131361826;
        public static final int main_clean_size_19 = 2131361827;
        /**
         * 2131361828 places 1_5 after 19 and before 20, by the character order noted for this
         * class. Code that steps through the size fields by value meets them in that order.
         */
        public static final int main_clean_size_1_5 = 2131361828;
        public static final int main_clean_size_20 = 2131361829;
        public static final int main_clean_size_22 = 2131361830;
        public static final int main_clean_size_24 = 2131361831;
        public static final int main_clean_size_27 = 2131361832;
        /**
         * size_280 (2131361833) sits between size_27 and size_33 for the same reason: names
         * compare character by character, and 28 sorts after 27.
         */
        public static final int main_clean_size_280 = 2131361833;
        public static final int main_clean_size_33 = 2131361834;
        public static final int main_clean_size_4 = 2131361835;
        public static final int main_clean_size_40 = 2131361836;
        public static final int main_clean_size_49 = 2131361837;
        public static final int main_clean_size_5 = 2131361838;
        public static final int main_clean_size_51 = 2131361839;
        public static final int main_clean_size_6 = 2131361840;
        public static final int main_clean_size_8 = 2131361841;
        public static final int main_clean_size_9 = 2131361842;
        public static final int main_clean_top_height = 2131361843;
        public static final int main_clean_trashdetail_dialog_icon = 2131361844;
        public static final int main_clean_trashdetail_dialog_padding = 2131361845;
        public static final int main_tab_height = 2131361846;
        public static final int manager_image_info_height = 2131361847;
        public static final int menu_current_version = 2131361848;
        /**
         * 2131361849 is skipped after menu_current_version.
         */
        public static final int menu_text_size = 2131361850;
        public static final int mustupdate_reasonicon_width = 2131361851;
        public static final int personal_center_back_arrow_width = 2131361852;
        public static final int personal_center_title_bar_height = 2131361853;
        public static final int refreshbar_content_height = 2131361854;
        public static final int refreshbar_height = 2131361855;
        public static final int refreshbar_padding = 2131361856;
        public static final int speed_char_height = 2131361857;
        public static final int tab_height = 2131361858;
        public static final int text_size20 = 2131361859;
        public static final int text_size25 = 2131361860;
        public static final int text_size50 = 2131361861;
        public static final int toolbox_margin_size = 2131361862;
        public static final int try_luck_text_size = 2131361863;
        /**
         * The last Dimen value, 2131361869, follows a jump from 2131361863.
         */
        public static final int umengshare_margin_size = 2131361869;
    }

    /**
     * One field and no static block. Its value is a constant, so reading it never triggers
     * initialization of this holder.
     */
    public static final class Mipmap {
        /**
         * This is entry 0 of the 0x7F03 range (2130903040 = 0x7F030000). It is not the same value
         * as DrawableRes.ic_launcher.
         */
        public static final int ic_launcher = 2130903040;
    }

    /**
     * Values rise in name order from 2131296257 up to 2131296453, with a second, higher run from
     * 2131296454 to 2131296464 scattered among them. color_dialog_btn_normal at 2131296454 is
     * declared between colorPrimaryDark (2131296281) and comment_floor_content (2131296282).
     */
    public static final class ColorRes {
        public static final int android_gray = 2131296257;
        public static final int android_notice_text_color = 2131296258;
        public static final int android_white = 2131296259;
        public static final int auto_conn_bg = 2131296260;
        public static final int auto_conn_press_bg = 2131296261;
        /**
         * 2131296262 is skipped after auto_conn_press_bg.
         */
        public static final int banner_action_bg_common = 2131296263;
        public static final int banner_action_bg_press = 2131296264;
        public static final int bg_normal = 2131296265;
        /**
         * Values jump from 2131296265 (bg_normal) to 2131296272 here.
         */
        public static final int bottom_dialog_title_color = 2131296272;
        public static final int card_update_grey = 2131296273;
        public static final int child_trash_size_color = 2131296274;
        public static final int circle = 2131296275;
        public static final int clean_bottom_button_normal = 2131296276;
        public static final int clean_trash_scaning_progress_bg = 2131296277;
        public static final int clean_trash_scaning_progress_fg = 2131296278;
        /**
         * In ASCII order, capital letters and then _ sort before lower case. That places
         * colorPrimaryDark (2131296281) before color_dialog_btn_normal, and both before
         * comment_floor_content.
         */
        public static final int colorAccent = 2131296279;
        public static final int colorPrimary = 2131296280;
        public static final int colorPrimaryDark = 2131296281;
        public static final int color_dialog_btn_normal = 2131296454;
        public static final int comment_floor_content = 2131296282;
        public static final int comment_floor_name = 2131296283;
        public static final int comment_gray = 2131296284;
        public static final int comment_gray_time = 2131296285;
        public static final int comment_no_comment = 2131296286;
        public static final int common_background = 2131296287;
        public static final int common_button_text = 2131296288;
        public static final int common_dialog_text_cancel = 2131296289;
        public static final int common_dialog_text_ok = 2131296290;
        public static final int common_enable = 2131296291;
        public static final int common_green_button_text = 2131296455;
        public static final int common_grey = 2131296292;
        public static final int common_item_press = 2131296293;
        public static final int common_list_view_divider = 2131296294;
        public static final int common_list_view_divider_first = 2131296295;
        public static final int common_prompt = 2131296296;
        public static final int common_text = 2131296297;
        public static final int common_title = 2131296298;
        public static final int common_titlebar_bg = 2131296299;
        public static final int common_titlebar_title = 2131296300;
        public static final int common_white = 2131296301;
        public static final int connect_header_bg = 2131296302;
        public static final int connect_list_item_title = 2131296303;
        public static final int connect_recommon_desc = 2131296304;
        public static final int connect_save_desc = 2131296305;
        /**
         * Values jump from 2131296305 (connect_save_desc) to 2131296327 here.
         */
        public static final int custom_black = 2131296327;
        public static final int custom_gray78 = 2131296328;
        public static final int custom_sign_black = 2131296329;
        /**
         * custom_tab and custom_tab_icon are in the later run (2131296456, 2131296457), while
         * custom_white just after them returns to 2131296330.
         */
        public static final int custom_tab = 2131296456;
        public static final int custom_tab_icon = 2131296457;
        public static final int custom_white = 2131296330;
        public static final int custom_white_50 = 2131296331;
        public static final int detail_look_wifipwd = 2131296332;
        public static final int dialog_bg = 2131296333;
        public static final int discover_listview_divider = 2131296334;
        public static final int discover_news_read = 2131296335;
        public static final int discover_tab_text = 2131296458;
        public static final int discover_tab_text_disenable = 2131296336;
        public static final int discover_tab_text_enable = 2131296337;
        public static final int discover_time_gray = 2131296338;
        public static final int download_manage_progressbar_bg = 2131296339;
        public static final int download_manage_progressbar_progress = 2131296340;
        public static final int download_progress_bg = 2131296341;
        public static final int file_manager = 2131296342;
        public static final int fileshare_bg_color = 2131296343;
        public static final int fileshare_bottom_bg = 2131296344;
        public static final int fileshare_bt_down_solid = 2131296345;
        public static final int fileshare_bt_down_stroke = 2131296346;
        public static final int fileshare_bt_down_text = 2131296347;
        public static final int fileshare_bt_up_solid = 2131296348;
        public static final int fileshare_bt_up_stroke = 2131296349;
        public static final int fileshare_bt_up_text = 2131296350;
        public static final int fileshare_checked = 2131296351;
        public static final int fileshare_delete_btn_bg = 2131296352;
        public static final int fileshare_fail_text = 2131296353;
        public static final int fileshare_file_size_text = 2131296354;
        public static final int fileshare_free_text = 2131296355;
        public static final int fileshare_free_text_num = 2131296356;
        public static final int fileshare_invite_text = 2131296357;
        public static final int fileshare_list_front_white = 2131296358;
        public static final int fileshare_my_device_text = 2131296359;
        public static final int fileshare_phone_checked = 2131296360;
        public static final int fileshare_right_btn_bg = 2131296361;
        public static final int fileshare_scan_code_text = 2131296362;
        public static final int fileshare_text_tip = 2131296363;
        public static final int fileshare_title = 2131296364;
        public static final int fileshare_waves_color = 2131296365;
        public static final int five_start_dialog = 2131296366;
        public static final int foot_loading_bg = 2131296367;
        public static final int foot_loading_divider_line = 2131296368;
        public static final int frame_wallpaper_bg = 2131296369;
        public static final int group_color = 2131296370;
        public static final int header_expand_text = 2131296459;
        public static final int hotspot_waves_color = 2131296371;
        public static final int icon_disabled = 2131296372;
        public static final int icon_enabled = 2131296373;
        public static final int libui_bottom_dialog_title_color = 2131296374;
        public static final int libui_color_dialog_btn_info = 2131296460;
        public static final int libui_comment_bt_color_selector = 2131296461;
        public static final int libui_common_btn_pressed = 2131296375;
        public static final int libui_dialog_title_normal_color = 2131296376;
        public static final int libui_local_sort_selcet_color = 2131296377;
        public static final int libui_primary_text_on_light = 2131296378;
        public static final int libui_title_search_pressed = 2131296379;
        public static final int libui_titlebar_bg = 2131296380;
        public static final int libui_titlebar_righttext_color = 2131296462;
        /**
         * Same name as StringRes.loading_agreement (2131165561), but this is a color ID. Nothing
         * in the types stops one kind being passed where the other is wanted.
         */
        public static final int loading_agreement = 2131296381;
        public static final int loading_error_bg = 2131296382;
        public static final int loading_error_font = 2131296383;
        public static final int loading_notice_font = 2131296384;
        public static final int loading_notificationbar_bg = 2131296385;
        public static final int loading_use_rightnow_text = 2131296386;
        public static final int manage_header_bg_green = 2131296387;
        public static final int manage_header_bg_red = 2131296388;
        public static final int message_num_bg = 2131296389;
        public static final int middle_heat = 2131296390;
        public static final int mobosdk_android_gray = 2131296391;
        public static final int mobosdk_android_light_black = 2131296392;
        public static final int mobosdk_android_transparent = 2131296393;
        public static final int mobosdk_android_white = 2131296394;
        public static final int mobosdk_dialog_text_cancel = 2131296395;
        public static final int mobosdk_dialog_text_ok = 2131296396;
        public static final int mobosdk_notify_content_textcolor = 2131296397;
        public static final int mobosdk_notify_title_textcolor = 2131296398;
        public static final int mobosdk_soft_update_versionsize = 2131296399;
        public static final int msg_comment_bg = 2131296400;
        public static final int msg_comment_content = 2131296401;
        public static final int msg_comment_time = 2131296402;
        public static final int msg_nickname = 2131296403;
        public static final int msg_tab_text_selector = 2131296463;
        public static final int news_custom_bg = 2131296404;
        public static final int news_custom_content = 2131296405;
        public static final int news_custom_title = 2131296406;
        public static final int news_detail_diver = 2131296407;
        public static final int notify_content_textcolor = 2131296408;
        public static final int notify_title_textcolor = 2131296409;
        /**
         * 2131296464 is the largest ColorRes value. The DrawableRes field of the same name is
         * 2130837808.
         */
        public static final int onekeycleanresult_selector = 2131296464;
        public static final int other_list_view_divider = 2131296410;
        public static final int progress_bg = 2131296411;
        public static final int progress_bg_press = 2131296412;
        public static final int progress_blue = 2131296413;
        public static final int progress_blue_pre = 2131296414;
        public static final int progress_gray = 2131296415;
        public static final int progress_gray_pre = 2131296416;
        public static final int progress_orange = 2131296417;
        public static final int progress_orange_pre = 2131296418;
        public static final int progress_press = 2131296419;
        public static final int progress_red = 2131296420;
        public static final int progress_red_pre = 2131296421;
        public static final int recommend_font_card_content = 2131296422;
        public static final int rect = 2131296423;
        public static final int refresh_background = 2131296424;
        public static final int refresh_text = 2131296425;
        public static final int shadow = 2131296426;
        public static final int share_pass_line = 2131296427;
        public static final int speed_unit = 2131296428;
        public static final int tab_diver = 2131296429;
        public static final int tab_main_background = 2131296430;
        public static final int tab_main_diver = 2131296431;
        public static final int tag_default_bg = 2131296432;
        public static final int text_disabled = 2131296433;
        public static final int text_enabled = 2131296434;
        public static final int topic_name_text_color = 2131296435;
        public static final int topic_title_text_color = 2131296436;
        /**
         * ColorRes.transparent (2131296437) and DrawableRes.transparent (2130837930) are different
         * resources. The enclosing class decides the resource type.
         */
        public static final int transparent = 2131296437;
        public static final int transparent_full = 2131296438;
        public static final int transparent_half = 2131296439;
        public static final int triangle = 2131296440;
        public static final int try_action_text = 2131296441;
        /**
         * Values jump from 2131296441 to 2131296447 here.
         */
        public static final int user_level = 2131296447;
        public static final int view_bg = 2131296448;
        public static final int wallpaper_preview_normal = 2131296449;
        public static final int wallpaper_preview_press = 2131296450;
        public static final int wave_bg = 2131296451;
        public static final int webview_loading_bg = 2131296452;
        /**
         * 2131296453 ends the main run. The later run continues from 2131296454.
         */
        public static final int white_20 = 2131296453;
    }

    /**
     * Layout values rise in name order from 2130968599, with values skipped between many fields;
     * for example common_header is 2130968605 and common_progress_bar is 2130968608.
     * toolbox_more_about_wifi_activity is the only blank final in this class.
     */
    public static final class Layout {
        public static final int comment_praise_empty = 2130968599;
        public static final int common_empty = 2130968603;
        public static final int common_error = 2130968604;
        public static final int common_header = 2130968605;
        public static final int common_progress_bar = 2130968608;
        public static final int connect_share_wifi_layout = 2130968614;
        /**
         * cube_ptr_classic_default_header (2130968622) and cube_ptr_simple_loading (2130968623)
         * are layout IDs. The Styleable arrays PtrClassicHeader and PtrFrameLayout hold attribute
         * IDs from Attr, a different kind, and nothing in this class links the two.
         */
        public static final int cube_ptr_classic_default_header = 2130968622;
        public static final int cube_ptr_simple_loading = 2130968623;
        public static final int custom_bottom_dialog = 2130968625;
        public static final int custom_tab_text = 2130968629;
        public static final int footer_wait = 2130968674;
        public static final int gif_view_layout = 2130968677;
        public static final int image_view_layout = 2130968678;
        public static final int layout_loading = 2130968680;
        public static final int libui_myapp_sorttype_item = 2130968681;
        public static final int libui_sorttype_popcontent = 2130968682;
        public static final int libui_sorttype_view = 2130968683;
        public static final int list_view_pulltorefresh = 2130968691;
        public static final int load_view = 2130968692;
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
        public static final int overefresh_head = 2130968725;
        public static final int refresh_bar = 2130968732;
        public static final int share_by_way = 2130968736;

        /**
         * Reading this field initializes Layout, which runs this block. Reading any other Layout
         * field does not, because those are constant variables.
         */
        public static final int toolbox_more_about_wifi_activity;
        static {
            toolbox_more_about_wifi_activity = 2130968745;
        }
        public static final int wait_dialog = 2130968755;
        /**
         * Layout.webview_error (2130968769) and Id.webview_error (2131427564) share a name. Either
         * one compiles where the other is meant, because both are int.
         */
        public static final int webview_error = 2130968769;
    }

    /**
     * Id values do not follow name order. creator_tag_position holds the smallest value,
     * 2131427328, and wait_gf_loading_round holds the largest, 2131428204. The other holders give
     * at least a partial guide from field order to value order; this one gives far less.
     */
    public static final class Id {
        public static final int action_image = 2131427581;
        public static final int action_text = 2131427582;
        public static final int all_rec = 2131427862;
        public static final int arrowImageView = 2131427865;
        /**
         * auto (2131427351) and auto_center (2131427352) are adjacent. bottom, center and circle
         * nearby, at 2131427339, 2131427340 and 2131427337, show that declaration order does not
         * follow value here.
         */
        public static final int auto = 2131427351;
        public static final int auto_center = 2131427352;
        public static final int back = 2131427569;
        public static final int bottom = 2131427339;
        public static final int center = 2131427340;
        public static final int check_network = 2131427567;
        /**
         * Id.circle (2131427337) and ColorRes.circle (2131296275) share a name but are different
         * resources.
         */
        public static final int circle = 2131427337;
        public static final int connect_item = 2131427598;
        /**
         * 2131427328 is the smallest Id value. The nine fields from here up to webview
         * (2131427336) take consecutive values in name order, though they are spread across this
         * list.
         */
        public static final int creator_tag_position = 2131427328;
        public static final int divider_line = 2131427856;
        public static final int empty_image = 2131427555;
        public static final int empty_layout = 2131427554;
        public static final int empty_text = 2131427556;
        public static final int foot_progress = 2131427858;
        public static final int framelayout = 2131427864;
        public static final int gif_img = 2131427863;
        public static final int go_network_setting = 2131427568;
        public static final int head_contentlayout = 2131428057;
        public static final int hide_pb = 2131427329;
        public static final int hide_text = 2131427330;
        public static final int id_refresh = 2131428059;
        public static final int indication = 2131427909;
        public static final int item_action_layout = 2131427590;
        public static final int item_divider = 2131427611;
        public static final int item_password = 2131427609;
        public static final int item_progressbar = 2131427331;
        public static final int item_show_password = 2131427610;
        public static final int item_wifi_name = 2131427640;
        public static final int iv_content = 2131428114;
        public static final int iv_photo = 2131427868;
        public static final int layout_list = 2131427908;
        /**
         * The libui_ panel IDs are not in name order: libui_parentPanel is 2131427662,
         * libui_topPanel 2131427663, libui_title_template 2131427664 and libui_buttonPanel
         * 2131427672.
         */
        public static final int libui_buttonPanel = 2131427672;
        public static final int libui_cancel = 2131427675;
        public static final int libui_contentPanel = 2131427667;
        public static final int libui_custom = 2131427671;
        public static final int libui_customPanel = 2131427670;
        public static final int libui_icon = 2131427665;
        public static final int libui_message = 2131427669;
        public static final int libui_mid_btn = 2131427674;
        public static final int libui_ok = 2131427673;
        public static final int libui_parentPanel = 2131427662;
        public static final int libui_scrollView = 2131427668;
        public static final int libui_sorttype_item = 2131427878;
        public static final int libui_sorttype_item_selection_tag = 2131427877;
        public static final int libui_sorttypeselection = 2131427879;
        public static final int libui_title = 2131427666;
        public static final int libui_title_template = 2131427664;
        public static final int libui_titlebar_sorttype_button = 2131427882;
        public static final int libui_titlebar_sorttype_guide_dot = 2131427883;
        public static final int libui_titlebar_sorttype_image = 2131427881;
        public static final int libui_titlebar_sorttype_view = 2131427880;
        public static final int libui_topPanel = 2131427663;
        public static final int linear = 2131427348;
        public static final int loadView = 2131427875;
        public static final int loading_text = 2131427876;
        public static final int mobosdk_alertTitle = 2131427957;
        public static final int mobosdk_btn_self_update_download = 2131427982;
        public static final int mobosdk_btn_self_update_igrone = 2131427981;
        /**
         * The three numbered button fields do not increase with their suffix: 1 is 2131427967, 2
         * is 2131427969 and 3 is 2131427968. Button n therefore cannot be computed as button1 + n
         * − 1.
         */
        public static final int mobosdk_button1 = 2131427967;
        public static final int mobosdk_button2 = 2131427969;
        public static final int mobosdk_button3 = 2131427968;
        public static final int mobosdk_buttonPanel = 2131427964;
        public static final int mobosdk_content = 2131427980;
        public static final int mobosdk_contentPanel = 2131427959;
        public static final int mobosdk_content_layout = 2131427974;
        public static final int mobosdk_content_view_icon = 2131427973;
        public static final int mobosdk_content_view_text = 2131427976;
        public static final int mobosdk_content_view_title = 2131427975;
        public static final int mobosdk_custom = 2131427963;
        public static final int mobosdk_customPanel = 2131427962;
        public static final int mobosdk_icon = 2131427956;
        public static final int mobosdk_imageView1 = 2131427965;
        public static final int mobosdk_image_update_big_icon = 2131427983;
        public static final int mobosdk_image_update_icon = 2131427991;
        public static final int mobosdk_layout_update_big_update = 2131427990;
        public static final int mobosdk_layout_update_big_view = 2131427989;
        public static final int mobosdk_leftSpacer = 2131427966;
        public static final int mobosdk_message = 2131427961;
        public static final int mobosdk_notify_icon = 2131427948;
        public static final int mobosdk_notify_percent = 2131427952;
        public static final int mobosdk_notify_progress = 2131427951;
        public static final int mobosdk_notify_title = 2131427949;
        public static final int mobosdk_parentPanel = 2131427953;
        public static final int mobosdk_progresslayout = 2131427950;
        public static final int mobosdk_rightSpacer = 2131427970;
        public static final int mobosdk_scrollView = 2131427960;
        public static final int mobosdk_select_dialog_listview = 2131427971;
        public static final int mobosdk_shortcut_icon_imageview = 2131427977;
        public static final int mobosdk_text1 = 2131427972;
        public static final int mobosdk_text_update_big_content1 = 2131427985;
        public static final int mobosdk_text_update_big_content2 = 2131427986;
        public static final int mobosdk_text_update_big_content3 = 2131427987;
        public static final int mobosdk_text_update_big_log = 2131427988;
        public static final int mobosdk_text_update_big_title = 2131427984;
        public static final int mobosdk_text_update_content1 = 2131427993;
        public static final int mobosdk_text_update_content2 = 2131427994;
        public static final int mobosdk_text_update_content3 = 2131427995;
        public static final int mobosdk_text_update_title = 2131427992;
        public static final int mobosdk_tipContent = 2131427979;
        public static final int mobosdk_titleDivider = 2131427958;
        public static final int mobosdk_title_template = 2131427955;
        public static final int mobosdk_topPanel = 2131427954;
        public static final int mobosdk_version_size = 2131427978;
        /**
         * Id.pic_download (2131427867) and StringRes.pic_download (2131165660) share a name. The
         * holder class decides which resource is meant.
         */
        public static final int pic_download = 2131427867;
        public static final int progressBar = 2131427866;
        public static final int promptTV = 2131427910;
        /**
         * ptr_classic_header_rotate_view and its _progressbar partner are 2131427659 and
         * 2131427660. They are view IDs, unrelated to the ptr_ attribute IDs in Attr.
         */
        public static final int ptr_classic_header_rotate_view = 2131427659;
        public static final int ptr_classic_header_rotate_view_progressbar = 2131427660;
        public static final int pulldown_arrow = 2131428115;
        public static final int pulldown_progressbar = 2131428116;
        public static final int qq = 2131428180;
        /**
         * Id.refresh (2131427860), refresh_rec (2131428058) and id_refresh (2131428059) are three
         * different IDs. refresh_rec and id_refresh are adjacent; refresh is not.
         */
        public static final int refresh = 2131427860;
        public static final int refresh_rec = 2131428058;
        public static final int relativeLayout3 = 2131427478;
        public static final int retry_button = 2131427565;
        public static final int rightBtn = 2131427570;
        public static final int round = 2131427338;
        public static final int scroll_tab_1 = 2131427763;
        public static final int shapeLoadingView = 2131427911;
        /**
         * This field and the next share names with StringRes fields (2131165728 and 2131165732).
         * The values differ because the resource kinds differ.
         */
        public static final int share_by_qq = 2131428141;
        public static final int share_by_weixin_pyq = 2131428138;
        public static final int share_name = 2131428135;
        public static final int share_qq = 2131428140;
        public static final int share_sina = 2131428143;
        public static final int share_sina_name = 2131428144;
        /**
         * The share IDs from 2131428133 to 2131428144 come in runs of three per target: a
         * view_share_ field, then share_ fields one and two above it, for example 2131428139
         * (view), 2131428140 and 2131428141. Name order hides this, so neighbouring declarations
         * are not neighbouring values.
         */
        public static final int share_weixin = 2131428134;
        public static final int share_weixin_pyq = 2131428137;
        public static final int smart = 2131427349;
        public static final int tab = 2131427332;
        public static final int textView1 = 2131427859;
        public static final int titleTV = 2131427571;
        public static final int toolbar = 2131427333;
        public static final int top = 2131427350;

        /**
         * version_number (2131428178) and the next field (2131428179) are blank finals, but the
         * field at 2131428180 declared earlier in the list is a constant. Reading either blank
         * final initializes Id, which runs both blocks.
         */
        public static final int version_number;
        static {
            version_number = 2131428178;
        }

        /**
         * Like version_number, this field can be compared with == in an if but cannot be a case
         * label, and Java allows its block exactly one assignment.
         */
        public static final int weixin;
        static {
            weixin = 2131428179;
        }
        public static final int view_share_qq = 2131428139;
        public static final int view_share_sina = 2131428142;
        public static final int view_share_weixin = 2131428133;
        public static final int view_share_weixin_pyq = 2131428136;
        public static final int viewpager = 2131427334;
        public static final int viewpagertab = 2131427335;
        /**
         * Id.wait (2131427857) is a view ID. Layout.wait_dialog (2130968755) is a different
         * resource despite the shared word.
         */
        public static final int wait = 2131427857;
        /**
         * 2131428204 is the largest value in Id.
         */
        public static final int wait_gf_loading_round = 2131428204;
        public static final int web_framelayout = 2131427658;
        /**
         * Id.webview (2131427336) is far from Id.webview_error (2131427564) and web_framelayout
         * (2131427658), although the names are close. No range of Id values groups these views
         * together.
         */
        public static final int webview = 2131427336;
        public static final int webview_error = 2131427564;
        public static final int webview_error_msg = 2131427566;
    }
}
