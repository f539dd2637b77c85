/*
 * Holds resource ids as int constants, one nested class per kind: styles, attribute tables,
 * attributes, arrays, animations, colors, drawables, dimensions, view ids, layouts, a launcher
 * icon and strings. Nothing here has methods or mutable state; callers read a field and pass the
 * int on. Styleable and Attr work as a pair: each Styleable int array lists attribute ids in
 * ascending order, and each Styleable index int is a position in one array, so
 * CircleWaveView[CircleWaveView_waveColor] is CircleWaveView[0], 2130771971, which equals
 * Attr.waveColor. The value bands of the kinds do not overlap; DrawableRes runs 2130837504 to
 * 2130837933 and Id 2131427328 to 2131428248.
 */
package com.solrovia.wifi;

/**
 * ResourceIds holds only static int ids and int arrays, grouped into nested classes by kind. A
 * name is unique only inside its own nested class. For example, wifimap_entrance is 2131427597 in
 * Id, 2130968771 in Layout and 2130837908 in DrawableRes, so a caller must choose the class as well
 * as the name. Every field is a plain int, so the compiler cannot catch an id taken from the wrong
 * class. Fields with an initializer are constant variables, and each class that reads one gets its
 * own copy at compile time. A value changed here reaches those callers only after they are
 * recompiled. Blank finals assigned in a static block are read at run time instead, so a new value
 * for them takes effect without recompiling callers.
 */
public final class ResourceIds {

    /**
     * Style values run from 2131099648 to 2131099691. Apart from the two lowest, value order
     * follows declaration order, which is by name with capitalized names first. So a value can be
     * checked against the fields just above and below it. 2131099658 to 2131099660 hold no field,
     * and 2131099692 is the first value above the range.
     */
    public static final class Style {
        /**
         * ActivityAnimation (2131099650) and activityAnimation (2131099668) differ only in the
         * case of the first letter and are two distinct ids. Java names are case-sensitive, so a
         * caller that types the wrong case still compiles and quietly gets the other style.
         */
        public static final int ActivityAnimation = 2131099650;
        public static final int ActivityTheme = 2131099651;
        public static final int AppTheme = 2131099652;
        public static final int BottomDialogAnimation = 2131099653;
        public static final int CardViewDivider = 2131099654;
        public static final int CardViewPadding = 2131099655;
        /**
         * CommonTheme (2131099656) and CommonTheme_NoTitleBar (2131099657) are adjacent, while
         * commonTheme_Dialog sits far higher at 2131099675, because lowercase names sort after
         * every capitalized one and values follow that order.
         */
        public static final int CommonTheme = 2131099656;
        public static final int CommonTheme_NoTitleBar = 2131099657;
        /**
         * DialogTheme takes 2131099661, so 2131099658 to 2131099660 are unused between it and
         * CommonTheme_NoTitleBar; they are the only hole inside the Style range.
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
        public static final int commonTheme_Dialog = 2131099675;
        /**
         * customDialogMessage (2131099676) and libui_CustomDialogMessage (2131099679) are separate
         * styles despite the shared stem, so choosing one for the other compiles and changes the
         * look without any error.
         */
        public static final int customDialogMessage = 2131099676;
        /**
         * The five libui_ styles occupy 2131099677 to 2131099681 in a single unbroken run, in the
         * same order as their names.
         */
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
         * This field and the next hold the two lowest Style values, 2131099648 and 2131099649,
         * although they are declared among the last. They are the only exceptions in this class to
         * value order following declaration order, so the highest value cannot be read off the
         * last field alone.
         */
        public static final int mobosdk_NotificationContent = 2131099648;
        public static final int mobosdk_NotificationTitle = 2131099649;
        /**
         * notification_backgroud (2131099686) is a different style from the capitalized
         * NotificationBackgroud field (2131099685). The same split holds for the content and title
         * pairs: 2131099687 against 2131099648, and 2131099688 against 2131099649.
         */
        public static final int notification_backgroud = 2131099686;
        public static final int notification_content = 2131099687;
        public static final int notification_title = 2131099688;
        public static final int umeng_fb_image_dialog_anim = 2131099689;
        public static final int umeng_fb_speech_dialog_style = 2131099690;
        /**
         * webview_singleInstance holds the highest Style value, 2131099691.
         */
        public static final int webview_singleInstance = 2131099691;
    }

    /**
     * Pairs each int array with index ints named Array_attr. Every array is sorted ascending,
     * every entry of 2130771968 or more equals exactly one Attr field, and each Attr value appears
     * in exactly one array. The index ints are declared in name order, not slot order, so reading
     * them top to bottom does not walk the array. Inserting an entry in the middle of an array
     * moves every later entry up one slot, and each index int for those slots must move with it,
     * or it reads a neighbouring attribute.
     */
    public static final class Styleable {
        /**
         * CircleWaveView holds 2130771971 to 2130771979 with no gaps, so each index here equals
         * its Attr value minus 2130771971: minRadius is 2130771979 − 2130771971 = 8, and waveColor
         * is 2130771971 − 2130771971 = 0.
         */
        public static final int[] CircleWaveView = {2130771971, 2130771972, 2130771973, 2130771974, 2130771975,
                2130771976, 2130771977, 2130771978, 2130771979};
        /**
         * centerAlign is slot 3, so CircleWaveView[3] is 2130771974, the value of
         * Attr.centerAlign. The next four index ints in source order are 4, 6, 5 and 2, which
         * shows that name order and slot order differ.
         */
        public static final int CircleWaveView_centerAlign = 3;
        /**
         * centerPaddingBottom is slot 4: Attr.centerPaddingBottom is 2130771975, and 2130771975 −
         * 2130771971 = 4.
         */
        public static final int CircleWaveView_centerPaddingBottom = 4;
        public static final int CircleWaveView_isInsideToOutside = 6;
        /**
         * isUseHalo is slot 5 and isInsideToOutside, declared above it, is slot 6, since
         * Attr.isUseHalo (2130771976) is one below Attr.isInsideToOutside (2130771977).
         */
        public static final int CircleWaveView_isUseHalo = 5;
        public static final int CircleWaveView_maxRadius = 2;
        /**
         * minRadius takes the last slot, 8, because its Attr value 2130771979 is the largest in
         * the array, even though its name sorts in the middle.
         */
        public static final int CircleWaveView_minRadius = 8;
        public static final int CircleWaveView_waveCircleColor = 7;
        public static final int CircleWaveView_waveColor = 0;
        public static final int CircleWaveView_waveInterval = 1;
        /**
         * GifTextureView holds 2130771984 and 2130771985, which are Attr.gifSource and
         * Attr.isOpaque, at slots 0 and 1. No Attr field holds 2130771980 to 2130771983, so this
         * array does not continue straight on from CircleWaveView.
         */
        public static final int[] GifTextureView = {2130771984, 2130771985};
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        /**
         * GifView has one entry, 2130771986 (Attr.freezesAnimation), so its only valid index is 0;
         * any other index is outside the array.
         */
        public static final int[] GifView = {2130771986};
        public static final int GifView_freezesAnimation = 0;
        /**
         * LoadingView holds Attr.loadingText (2130771987) at slot 0 and Attr.loadingTextAppearance
         * (2130771988) at slot 1.
         */
        public static final int[] LoadingView = {2130771987, 2130771988};
        public static final int LoadingView_loadingText = 0;
        public static final int LoadingView_loadingTextAppearance = 1;
        /**
         * PtrClassicHeader has one entry, 2130771992 (Attr.ptr_rotate_ani_time). No Attr field
         * holds 2130771989 to 2130771991, so nothing sits between LoadingView's last entry and
         * this one.
         */
        public static final int[] PtrClassicHeader = {2130771992};
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
        /**
         * PtrFrameLayout holds 2130771993 to 2130772000 with no gaps, so each index equals the
         * Attr value minus 2130771993. Attr.ptr_keep_header_when_refresh is 2130772000, giving 7,
         * the last slot.
         */
        public static final int[] PtrFrameLayout = {2130771993, 2130771994, 2130771995, 2130771996, 2130771997,
                2130771998, 2130771999, 2130772000};
        /**
         * ptr_content is slot 1, holding 2130771994, one above the 2130771993 of ptr_header at
         * slot 0.
         */
        public static final int PtrFrameLayout_ptr_content = 1;
        public static final int PtrFrameLayout_ptr_duration_to_close = 4;
        public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
        /**
         * ptr_header is slot 0 even though four other PtrFrameLayout index ints are declared
         * before it; the array begins with 2130771993, which is Attr.ptr_header.
         */
        public static final int PtrFrameLayout_ptr_header = 0;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
        public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
        /**
         * ptr_resistance is slot 2 (2130771995), and ptr_ratio_of_header_height_to_refresh,
         * declared just above, is slot 3 (2130771996).
         */
        public static final int PtrFrameLayout_ptr_resistance = 2;
        /**
         * RoundImageViewByXfermode holds 2130771968 and 2130771970, skipping 2130771969, which
         * belongs to SlidingMenu. Slot 1 is therefore Attr.type (2130771970), not the next integer
         * after slot 0.
         */
        public static final int[] RoundImageViewByXfermode = {2130771968, 2130771970};
        public static final int RoundImageViewByXfermode_borderRadius = 0;
        public static final int RoundImageViewByXfermode_type = 1;
        /**
         * RoundProgressBar holds 2130772001 to 2130772008 with no gaps, so each index equals the
         * Attr value minus 2130772001; Attr.max is 2130772006, giving 5.
         */
        public static final int[] RoundProgressBar = {2130772001, 2130772002, 2130772003, 2130772004, 2130772005,
                2130772006, 2130772007, 2130772008};
        /**
         * max is slot 5 and style slot 7, with textIsDisplayable at 6 between them, following Attr
         * values 2130772006 to 2130772008.
         */
        public static final int RoundProgressBar_max = 5;
        /**
         * roundColor is slot 0, holding 2130772001, the first value after the last PtrFrameLayout
         * entry at 2130772000.
         */
        public static final int RoundProgressBar_roundColor = 0;
        public static final int RoundProgressBar_roundProgressColor = 1;
        public static final int RoundProgressBar_roundProgresstextColor = 3;
        public static final int RoundProgressBar_roundProgresstextSize = 4;
        public static final int RoundProgressBar_roundWidth = 2;
        /**
         * style is slot 7, whose entry 2130772008 is Attr.style; it is an attribute id and
         * unrelated to the Style class, whose values start at 2131099648.
         */
        public static final int RoundProgressBar_style = 7;
        public static final int RoundProgressBar_textIsDisplayable = 6;
        /**
         * SlidingMenu has one entry, 2130771969 (Attr.rightPadding), the value that
         * RoundImageViewByXfermode skips.
         */
        public static final int[] SlidingMenu = {2130771969};
        public static final int SlidingMenu_rightPadding = 0;
        /**
         * StickyListHeadersListView has twenty-three entries. The twenty-one small values come
         * first because the array is ascending, and none of them is an Attr field; the last two
         * slots, 21 and 22, hold 2130772016 and 2130772017, which are Attr.hasStickyHeaders and
         * Attr.isDrawingListUnderStickyHeader.
         */
        public static final int[] StickyListHeadersListView = {16842879, 16842965, 16842966, 16842967, 16842968,
                16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843006, 16843008, 16843009, 16843049,
                16843050, 16843051, 16843302, 16843457, 16843573, 16843685, 2130772016, 2130772017};
        /**
         * Each index int with the android_ part names a slot from 0 to 20, whose entry is one of
         * the small values above and has no field in Attr. cacheColorHint, for example, is slot
         * 13, which holds 16843009.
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
        /**
         * padding is slot 1, while paddingLeft, paddingTop, paddingRight and paddingBottom are
         * slots 2, 3, 4 and 5, in that order by value rather than by name; scrollbarStyle takes
         * slot 0.
         */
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
         * hasStickyHeaders (21) and the next field (22) are the only slots in this array backed by
         * Attr fields, at 2130772016 and 2130772017.
         */
        public static final int StickyListHeadersListView_hasStickyHeaders = 21;
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 22;
        /**
         * StickyScrollView puts stuckShadowHeight at slot 0 and stuckShadowDrawable at slot 1, the
         * reverse of their declaration order, because Attr.stuckShadowHeight (2130772018) is below
         * Attr.stuckShadowDrawable (2130772019).
         */
        public static final int[] StickyScrollView = {2130772018, 2130772019};
        public static final int StickyScrollView_stuckShadowDrawable = 1;
        public static final int StickyScrollView_stuckShadowHeight = 0;
        /**
         * TabPageIndicator holds 2130772020 to 2130772022: cursorColor at 0, cursorIsWide at 1 and
         * cursorClickable at 2, matching the Attr values in that order.
         */
        public static final int[] TabPageIndicator = {2130772020, 2130772021, 2130772022};
        public static final int TabPageIndicator_cursorClickable = 2;
        public static final int TabPageIndicator_cursorColor = 0;
        public static final int TabPageIndicator_cursorIsWide = 1;
        /**
         * TintableImageView has one entry, 2130772023 (Attr.tint), so its only valid index is 0.
         */
        public static final int[] TintableImageView = {2130772023};
        public static final int TintableImageView_tint = 0;
        /**
         * TouchInterceptor holds 2130772024 to 2130772028, so each index equals the Attr value
         * minus 2130772024: Attr.remove_mode is 2130772028, giving 4, and Attr.normal_height is
         * 2130772024, giving 0.
         */
        public static final int[] TouchInterceptor = {2130772024, 2130772025, 2130772026, 2130772027, 2130772028};
        /**
         * dragndrop_background is slot 3, since 2130772027 − 2130772024 = 3.
         */
        public static final int TouchInterceptor_dragndrop_background = 3;
        public static final int TouchInterceptor_expanded_height = 1;
        public static final int TouchInterceptor_grabber = 2;
        public static final int TouchInterceptor_normal_height = 0;
        public static final int TouchInterceptor_remove_mode = 4;
        /**
         * WaveView holds 2130772029 to 2130772031. Slot 2 is Attr.progress, a short name that
         * appears in no other array, so the index name WaveView_progress is what ties it to this
         * view.
         */
        public static final int[] WaveView = {2130772029, 2130772030, 2130772031};
        /**
         * above_wave_color is slot 0 and blow_wave_color slot 1, matching Attr values 2130772029
         * and 2130772030.
         */
        public static final int WaveView_above_wave_color = 0;
        public static final int WaveView_blow_wave_color = 1;
        public static final int WaveView_progress = 2;
        /**
         * libui_ColorfulProgressBar holds Attr.libui_cpb_corner (2130772032) at slot 0 and
         * Attr.libui_arrow_anim (2130772033) at slot 1, the reverse of name order.
         */
        public static final int[] libui_ColorfulProgressBar = {2130772032, 2130772033};
        public static final int libui_ColorfulProgressBar_libui_arrow_anim = 1;
        public static final int libui_ColorfulProgressBar_libui_cpb_corner = 0;
        /**
         * libui_RotateProgress holds 2130772034 to 2130772036: libui_width at 0, libui_height at 1
         * and libui_progress_width at 2.
         */
        public static final int[] libui_RotateProgress = {2130772034, 2130772035, 2130772036};
        public static final int libui_RotateProgress_libui_height = 1;
        public static final int libui_RotateProgress_libui_progress_width = 2;
        public static final int libui_RotateProgress_libui_width = 0;
        /**
         * stl_SmartTabLayout holds 2130772037 to 2130772065, twenty-nine entries with no gaps, so
         * each index equals the Attr value minus 2130772037. For Attr.stl_titleOffset, 2130772064
         * − 2130772037 = 27.
         */
        public static final int[] stl_SmartTabLayout = {2130772037, 2130772038, 2130772039, 2130772040, 2130772041,
                2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049,
                2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057,
                2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065};
        /**
         * stl_clickable is slot 26: Attr.stl_clickable is 2130772063, and 2130772063 − 2130772037
         * = 26.
         */
        public static final int stl_SmartTabLayout_stl_clickable = 26;
        /**
         * customTabTextLayoutId is slot 23 (2130772060 − 2130772037) and customTabTextViewId, one
         * value higher, is slot 24.
         */
        public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 23;
        public static final int stl_SmartTabLayout_stl_customTabTextViewId = 24;
        /**
         * defaultTabBackground is slot 17 (2130772054). The defaultTab group runs to
         * defaultTabTextMinWidth at 22, but defaultTabTextSize is 20 and
         * defaultTabTextHorizontalPadding 21, so the group is not in name order.
         */
        public static final int stl_SmartTabLayout_stl_defaultTabBackground = 17;
        public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 18;
        public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 19;
        public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 21;
        public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 22;
        public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 20;
        public static final int stl_SmartTabLayout_stl_distributeEvenly = 25;
        /**
         * dividerColor, dividerColors and dividerThickness are slots 14, 15 and 16, following the
         * underline pair at 12 and 13.
         */
        public static final int stl_SmartTabLayout_stl_dividerColor = 14;
        public static final int stl_SmartTabLayout_stl_dividerColors = 15;
        public static final int stl_SmartTabLayout_stl_dividerThickness = 16;
        public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 28;
        /**
         * stl_indicatorAlwaysInCenter is slot 0 because Attr.stl_indicatorAlwaysInCenter,
         * 2130772037, opens the array; the last slot, 28, is stl_drawDecorationAfterTab at
         * 2130772065.
         */
        public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 0;
        /**
         * indicatorColor is slot 5 and indicatorColors slot 6; the indicator group spans slots 0
         * to 9, ending with indicatorCornerRadius at 2130772046.
         */
        public static final int stl_SmartTabLayout_stl_indicatorColor = 5;
        public static final int stl_SmartTabLayout_stl_indicatorColors = 6;
        public static final int stl_SmartTabLayout_stl_indicatorCornerRadius = 9;
        public static final int stl_SmartTabLayout_stl_indicatorGravity = 4;
        public static final int stl_SmartTabLayout_stl_indicatorInFront = 2;
        public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 3;
        public static final int stl_SmartTabLayout_stl_indicatorThickness = 7;
        public static final int stl_SmartTabLayout_stl_indicatorWidth = 8;
        public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 1;
        /**
         * overlineColor (10) and overlineThickness (11) come right after indicatorCornerRadius (9)
         * and before the underline pair.
         */
        public static final int stl_SmartTabLayout_stl_overlineColor = 10;
        public static final int stl_SmartTabLayout_stl_overlineThickness = 11;
        public static final int stl_SmartTabLayout_stl_titleOffset = 27;
        public static final int stl_SmartTabLayout_stl_underlineColor = 12;
        /**
         * stl_underlineThickness is 13 and stl_underlineColor is 12; the pair sits between the
         * overline pair (10, 11) and the divider trio (14 to 16), following the Attr values rather
         * than the names.
         */
        public static final int stl_SmartTabLayout_stl_underlineThickness = 13;
    }

    /**
     * Attr fields are declared by name, but their values are grouped by the Styleable array that
     * uses them, so neighbours in source are often far apart in value. Values run from 2130771968
     * to 2130772065; no field holds 2130771980 to 2130771983, 2130771989 to 2130771991, or
     * 2130772009 to 2130772015. A new value placed in one of those holes would not belong to any
     * existing array.
     */
    public static final class Attr {
        /**
         * above_wave_color (2130772029) is slot 0 of WaveView; the next field by value is
         * blow_wave_color, 2130772030.
         */
        public static final int above_wave_color = 2130772029;
        public static final int blow_wave_color = 2130772030;
        /**
         * borderRadius holds the lowest Attr value, 2130771968, and is slot 0 of
         * RoundImageViewByXfermode.
         */
        public static final int borderRadius = 2130771968;
        /**
         * centerAlign (2130771974) is slot 3 of CircleWaveView.
         */
        public static final int centerAlign = 2130771974;
        public static final int centerPaddingBottom = 2130771975;
        public static final int cursorClickable = 2130772022;
        public static final int cursorColor = 2130772020;
        public static final int cursorIsWide = 2130772021;
        public static final int dragndrop_background = 2130772027;
        public static final int expanded_height = 2130772025;
        /**
         * freezesAnimation (2130771986) belongs to GifView, while gifSource and isOpaque, one and
         * two below it in value (2130771984, 2130771985), belong to GifTextureView.
         */
        public static final int freezesAnimation = 2130771986;
        public static final int gifSource = 2130771984;
        public static final int grabber = 2130772026;
        /**
         * hasStickyHeaders (2130772016) and isDrawingListUnderStickyHeader (2130772017) fill slots
         * 21 and 22 of StickyListHeadersListView; no Attr field holds the seven values just below,
         * 2130772009 to 2130772015.
         */
        public static final int hasStickyHeaders = 2130772016;
        public static final int isDrawingListUnderStickyHeader = 2130772017;
        public static final int isInsideToOutside = 2130771977;
        public static final int isOpaque = 2130771985;
        public static final int isUseHalo = 2130771976;
        /**
         * libui_arrow_anim (2130772033) is one above libui_cpb_corner (2130772032), though
         * declared first.
         */
        public static final int libui_arrow_anim = 2130772033;
        public static final int libui_cpb_corner = 2130772032;
        public static final int libui_height = 2130772035;
        public static final int libui_progress_width = 2130772036;
        public static final int libui_width = 2130772034;
        /**
         * loadingText (2130771987) and loadingTextAppearance (2130771988) make up the whole of
         * LoadingView.
         */
        public static final int loadingText = 2130771987;
        public static final int loadingTextAppearance = 2130771988;
        /**
         * max is a generic name used only by RoundProgressBar, at slot 5 (2130772006 −
         * 2130772001).
         */
        public static final int max = 2130772006;
        public static final int maxRadius = 2130771973;
        public static final int minRadius = 2130771979;
        /**
         * normal_height (2130772024) opens TouchInterceptor; expanded_height, grabber,
         * dragndrop_background and remove_mode follow up to 2130772028.
         */
        public static final int normal_height = 2130772024;
        /**
         * progress is used only by WaveView, at slot 2 (2130772031 − 2130772029).
         */
        public static final int progress = 2130772031;
        /**
         * The ptr_ attributes fill 2130771992 to 2130772000: ptr_rotate_ani_time (2130771992)
         * belongs to PtrClassicHeader and the other eight to PtrFrameLayout.
         */
        public static final int ptr_content = 2130771994;
        public static final int ptr_duration_to_close = 2130771997;
        public static final int ptr_duration_to_close_header = 2130771998;
        public static final int ptr_header = 2130771993;
        public static final int ptr_keep_header_when_refresh = 2130772000;
        public static final int ptr_pull_to_fresh = 2130771999;
        public static final int ptr_ratio_of_header_height_to_refresh = 2130771996;
        public static final int ptr_resistance = 2130771995;
        public static final int ptr_rotate_ani_time = 2130771992;
        public static final int remove_mode = 2130772028;
        /**
         * rightPadding (2130771969) lies between borderRadius and type by value, yet belongs to
         * SlidingMenu, not to RoundImageViewByXfermode.
         */
        public static final int rightPadding = 2130771969;
        /**
         * The round colors and sizes fill 2130772001 to 2130772005; roundWidth (2130772003) sits
         * between roundProgressColor and roundProgresstextColor by value, not where its name puts
         * it.
         */
        public static final int roundColor = 2130772001;
        public static final int roundProgressColor = 2130772002;
        public static final int roundProgresstextColor = 2130772004;
        public static final int roundProgresstextSize = 2130772005;
        public static final int roundWidth = 2130772003;
        /**
         * The stl_ attributes fill 2130772037 to 2130772065 without a gap, and 2130772065
         * (stl_drawDecorationAfterTab) is the highest Attr value.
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
        public static final int stl_dividerColor = 2130772051;
        public static final int stl_dividerColors = 2130772052;
        public static final int stl_dividerThickness = 2130772053;
        public static final int stl_drawDecorationAfterTab = 2130772065;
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
        public static final int stl_titleOffset = 2130772064;
        public static final int stl_underlineColor = 2130772049;
        public static final int stl_underlineThickness = 2130772050;
        /**
         * stuckShadowHeight (2130772018) is one below stuckShadowDrawable (2130772019), so it
         * takes slot 0 of StickyScrollView.
         */
        public static final int stuckShadowDrawable = 2130772019;
        public static final int stuckShadowHeight = 2130772018;
        /**
         * style (2130772008) is slot 7 of RoundProgressBar; it is an attribute id and has nothing
         * to do with the Style class.
         */
        public static final int style = 2130772008;
        public static final int textIsDisplayable = 2130772007;
        /**
         * tint (2130772023) is the single entry of TintableImageView.
         */
        public static final int tint = 2130772023;
        /**
         * type (2130771970) is slot 1 of RoundImageViewByXfermode.
         */
        public static final int type = 2130771970;
        public static final int waveCircleColor = 2130771978;
        /**
         * waveColor (2130771971) opens CircleWaveView, and the other eight CircleWaveView
         * attributes follow it up to minRadius at 2130771979.
         */
        public static final int waveColor = 2130771971;
        public static final int waveInterval = 2130771972;
    }

    /**
     * Three array ids at 2131230720, 2131230721 and 2131230722, in declaration order with no
     * holes.
     */
    public static final class ArrayRes {
        public static final int gender = 2131230720;
        public static final int umeng_fb_contact_key_array = 2131230721;
        public static final int umeng_fb_contact_type_array = 2131230722;
    }

    /**
     * Counting the static block, values run from 2131034112 to 2131034145 with no holes. The five
     * blank finals fill 2131034113, 2131034126, 2131034127, 2131034137 and 2131034139. Choosing a
     * new value therefore means checking the static block as well as the initializers, or a
     * duplicate goes unnoticed. Anim.try_loading (2131034139) and DrawableRes.try_loading
     * (2130837864) share a name but not a value.
     */
    public static final class Anim {
        /**
         * Every Anim value follows declaration order, which is name order, from this field at
         * 2131034112 up to webview_scale at 2131034145, so each value can be checked against its
         * neighbours; the blank finals keep that order too.
         */
        public static final int clean_scaning_item = 2131034112;
        public static final int clean_trash_cleanend_breath;
        public static final int hide_anim = 2131034114;
        public static final int libui_accelerate_interpolator = 2131034115;
        public static final int libui_bottom_dialog_enter = 2131034116;
        public static final int libui_bottom_dialog_exit = 2131034117;
        public static final int loading_ring = 2131034118;
        /**
         * push_bottom_in through push_right_out take 2131034119 to 2131034123 in a row, and each
         * in and out pair differs by one.
         */
        public static final int push_bottom_in = 2131034119;
        public static final int push_bottom_out = 2131034120;
        public static final int push_middle_stop = 2131034121;
        public static final int push_right_in = 2131034122;
        public static final int push_right_out = 2131034123;
        public static final int rotate_down = 2131034124;
        public static final int rotate_up = 2131034125;
        /**
         * security_item_scanning_rotate and security_scanning_rotate are both blank, so both are
         * read at run time, while rotate_up just before them and show_anim just after are copied
         * into callers when those compile.
         */
        public static final int security_item_scanning_rotate;
        public static final int security_scanning_rotate;
        public static final int show_anim = 2131034128;
        public static final int slide_left_in = 2131034129;
        public static final int slide_left_out = 2131034130;
        public static final int slide_right_in = 2131034131;
        public static final int slide_right_out = 2131034132;
        public static final int slide_right_over = 2131034133;
        /**
         * speedup_center_rotate, speedup_loading_rotate and speedup_outside_rotate take 2131034134
         * to 2131034136, in name order.
         */
        public static final int speedup_center_rotate = 2131034134;
        public static final int speedup_loading_rotate = 2131034135;
        public static final int speedup_outside_rotate = 2131034136;
        /**
         * translate_in_from_left is a blank final but translate_out_from_left is not, so a caller
         * using both reads the first at run time and the second as a value fixed when that caller
         * was compiled.
         */
        public static final int translate_in_from_left;
        public static final int translate_out_from_left = 2131034138;
        public static final int try_loading;
        public static final int umeng_fb_dialog_enter_anim = 2131034140;
        public static final int umeng_fb_dialog_exit_anim = 2131034141;
        public static final int umeng_socialize_shareboard_animation_in = 2131034142;
        public static final int umeng_socialize_shareboard_animation_out = 2131034143;
        public static final int update_loading_progressbar_anim = 2131034144;
        public static final int webview_scale = 2131034145;

        // Assigned here so these ids are not compile-time constants
        static {
            // Each statement stores an int literal and reads no other field, so the five
            // statements give the same result in any order.
            clean_trash_cleanend_breath = 2131034113;
            security_item_scanning_rotate = 2131034126;
            security_scanning_rotate = 2131034127;
            translate_in_from_left = 2131034137;
            try_loading = 2131034139;
        }
    }

    /**
     * Values start at 2131296256. No field holds 2131296266 to 2131296271 (bg_normal is
     * 2131296265, then bottom_dialog_title_color is 2131296272), or 2131296306 to 2131296326
     * (connect_save_desc is 2131296305, then custom_black is 2131296327). A second run, 2131296454
     * to 2131296464, follows white_20 (2131296453) and is spread through the alphabet:
     * color_dialog_btn_normal, common_green_button_text, custom_tab, custom_tab_icon,
     * discover_tab_text, header_expand_text, libui_color_dialog_btn_info,
     * libui_comment_bt_color_selector, libui_titlebar_righttext_color, msg_tab_text_selector and
     * onekeycleanresult_selector. Source order says nothing about value order.
     * ColorRes.onekeycleanresult_selector (2131296464) and DrawableRes.onekeycleanresult_selector
     * (2130837808) are different ids.
     */
    public static final class ColorRes {
        /**
         * Text_grey holds the lowest ColorRes value, 2131296256; its capital T sorts it before
         * every lowercase name, and the value order agrees.
         */
        public static final int Text_grey = 2131296256;
        public static final int android_gray = 2131296257;
        public static final int android_notice_text_color = 2131296258;
        public static final int android_white = 2131296259;
        public static final int auto_conn_bg = 2131296260;
        public static final int auto_conn_press_bg = 2131296261;
        public static final int background_grey = 2131296262;
        public static final int banner_action_bg_common = 2131296263;
        public static final int banner_action_bg_press = 2131296264;
        public static final int bg_normal = 2131296265;
        public static final int bottom_dialog_title_color = 2131296272;
        public static final int card_update_grey = 2131296273;
        public static final int child_trash_size_color = 2131296274;
        /**
         * ColorRes.circle (2131296275) and Id.circle (2131427337) are unrelated ids that share a
         * name.
         */
        public static final int circle = 2131296275;
        public static final int clean_bottom_button_normal = 2131296276;
        public static final int clean_trash_scaning_progress_bg = 2131296277;
        public static final int clean_trash_scaning_progress_fg = 2131296278;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark take 2131296279 to 2131296281 in a row.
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
        /**
         * common_dialog_text_ok is a blank final while common_dialog_text_cancel just above is
         * not, so the two halves of this pair reach callers differently even though their values
         * are adjacent.
         */
        public static final int common_dialog_text_ok;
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
        /**
         * These three connect_ fields are blank finals set in the static block, while
         * connect_header_bg just above them carries an initializer. Their values follow it:
         * connect_list_item_title is 2131296303 and connect_recommon_desc is 2131296304.
         */
        public static final int connect_list_item_title;
        public static final int connect_recommon_desc;
        public static final int connect_save_desc;
        public static final int custom_black = 2131296327;
        public static final int custom_gray78 = 2131296328;
        public static final int custom_sign_black = 2131296329;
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
        /**
         * file_manager (2131296342) sits directly before the fileshare_ run, which fills
         * 2131296343 to 2131296365 without a gap.
         */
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
        /**
         * hotspot_waves_color (2131296371) and fileshare_waves_color (2131296365) are different
         * colors with the same suffix.
         */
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
         * ColorRes.loading_agreement (2131296381) and StringRes.loading_agreement (2131165561) are
         * unrelated ids sharing a name.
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
        public static final int onekeycleanresult_selector = 2131296464;
        public static final int other_list_view_divider = 2131296410;
        /**
         * The progress_ colors fill 2131296411 to 2131296421: four colors each with a _pre partner
         * one above, plus progress_bg, progress_bg_press and progress_press. The
         * progress_*_selector drawables, from 2130837820, are separate ids.
         */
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
        /**
         * rect (2131296423) is a color; DrawableRes has rect_ffffff (2130837825) but no field
         * named rect.
         */
        public static final int rect = 2131296423;
        public static final int refresh_background = 2131296424;
        public static final int refresh_text = 2131296425;
        /**
         * ColorRes.shadow (2131296426) and DrawableRes.shadow (2130837843) are different ids.
         */
        public static final int shadow = 2131296426;
        public static final int share_pass_line = 2131296427;
        public static final int speed_unit = 2131296428;
        /**
         * tab_diver (2131296429) and tab_main_diver (2131296431) are separate colors, with
         * tab_main_background (2131296430) between them.
         */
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
         * ids, and so are the two transparent_full fields.
         */
        public static final int transparent = 2131296437;
        public static final int transparent_full = 2131296438;
        public static final int transparent_half = 2131296439;
        public static final int triangle = 2131296440;
        public static final int try_action_text = 2131296441;
        public static final int umeng_fb_gray = 2131296442;
        public static final int umeng_fb_lightblue = 2131296443;
        public static final int umeng_fb_line = 2131296444;
        public static final int umeng_fb_secondary_text_light = 2131296445;
        public static final int umeng_fb_white = 2131296446;
        public static final int user_level = 2131296447;
        public static final int view_bg = 2131296448;
        public static final int wallpaper_preview_normal = 2131296449;
        public static final int wallpaper_preview_press = 2131296450;
        public static final int wave_bg = 2131296451;
        public static final int webview_loading_bg = 2131296452;
        public static final int white_20 = 2131296453;

        static {
            // The same rules apply as in Anim's block. All four blank finals must be assigned here
            // exactly once, and the first run-time read of any of them from another class
            // initializes ColorRes.
            common_dialog_text_ok = 2131296290;
            connect_list_item_title = 2131296303;
            connect_recommon_desc = 2131296304;
            connect_save_desc = 2131296305;
        }
    }

    /**
     * DrawableRes values run from 2130837504 to 2130837933. The main run, in name order, ends at
     * yes (2130837917); a second run, 2130837918 to 2130837933, follows and is spread through the
     * alphabet from black to white. Inside the main run, 2130837531 to 2130837536 and 2130837647
     * to 2130837648 hold no field. Twenty-one fields are blank finals filled in the static block
     * at the end.
     */
    public static final class DrawableRes {
        /**
         * accel_right_arrow holds the lowest DrawableRes value, 2130837504.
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
        public static final int ad_pic_default = 2130837521;
        public static final int ad_star_empty_list_single_column = 2130837522;
        public static final int ad_star_full_list_single_column = 2130837523;
        public static final int app_share = 2130837524;
        public static final int app_share_normal = 2130837525;
        public static final int app_share_press = 2130837526;
        /**
         * auth is a blank final that takes 2130837527, between app_share_press (2130837526) and
         * back_btn_bg (2130837528).
         */
        public static final int auth;
        public static final int back_btn_bg = 2130837528;
        public static final int back_normal = 2130837529;
        public static final int back_press = 2130837530;
        /**
         * black is declared in name order but takes 2130837918 from the second run, so it is not
         * next in value to back_press (2130837530) or blank_page_retry_normal (2130837537).
         */
        public static final int black = 2130837918;
        /**
         * blank_page_retry_normal takes 2130837537; no field holds 2130837531 to 2130837536
         * between back_press and this one.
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
        /**
         * check_finish_bg takes 2130837919 from the second run, one above black.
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
        /**
         * DrawableRes.clean_end (2130837556) and StringRes.clean_end (2131165269) are unrelated
         * ids sharing a name.
         */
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
         * clean_trash_head_green and clean_trash_head_red take 2130837920 and 2130837921 from the
         * second run, while their clean_trash_ neighbours, such as clean_trash_scaning_fan at
         * 2130837571, are in the main run.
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
        /**
         * comment_reply names three unrelated ids: 2130837581 here, 2131427536 in Id and
         * 2130968600 in Layout.
         */
        public static final int comment_reply = 2130837581;
        public static final int comment_share = 2130837582;
        public static final int comment_share_bg = 2130837583;
        public static final int comment_share_press = 2130837584;
        public static final int common_auto_conn_btn_selector = 2130837585;
        /**
         * common_bg_button is a blank final at 2130837586, between common_auto_conn_btn_selector
         * (2130837585) and common_bg_checkbox (2130837587).
         */
        public static final int common_bg_button;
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
        /**
         * common_wirte takes 2130837922 from the second run, while its common_ neighbours are in
         * the main run.
         */
        public static final int common_wirte = 2130837922;
        public static final int connect_speed_test_line = 2130837644;
        public static final int connect_speed_test_meter = 2130837645;
        public static final int count_down_bg = 2130837646;
        /**
         * default_app_icon takes 2130837649; no field holds 2130837647 or 2130837648 between
         * count_down_bg (2130837646) and this one.
         */
        public static final int default_app_icon = 2130837649;
        public static final int default_image = 2130837650;
        /**
         * DrawableRes.desktop_shortcut_speed (2130837651) and StringRes.desktop_shortcut_speed
         * (2131165403) are unrelated ids sharing a name.
         */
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
        /**
         * expand_item_security is a blank final at 2130837673, while its _common and _press
         * partners carry initializers at 2130837674 and 2130837675. Id.expand_item_security is
         * also blank but holds 2131427630.
         */
        public static final int expand_item_security;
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
        public static final int floor_shape = 2130837694;
        public static final int frame_wallpaper = 2130837695;
        /**
         * gray_white takes 2130837923 from the second run.
         */
        public static final int gray_white = 2130837923;
        public static final int ic_launcher = 2130837696;
        public static final int icon_marker = 2130837697;
        public static final int icon_notify = 2130837698;
        public static final int icon_small = 2130837699;
        public static final int image_expand_minus = 2130837700;
        public static final int image_expand_plus = 2130837701;
        public static final int img_connect_sucess = 2130837702;
        public static final int img_fileshare = 2130837703;
        public static final int input_view_bg = 2130837704;
        /**
         * item_connected is a blank final at 2130837705, between input_view_bg (2130837704) and
         * joke_comment (2130837706).
         */
        public static final int item_connected;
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
         * DrawableRes.loading (2130837762) and StringRes.loading (2131165560) are unrelated ids
         * sharing a name.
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
         * This field and the next take 2130837924 and 2130837925 from the second run, but the
         * field after them is back in the main run at 2130837773. Fields sharing this prefix are
         * split between the two runs; the rest of the second-run ones hold 2130837926 to
         * 2130837929.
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
         * no, no_connect and no_wifi_small are blank finals at 2130837799, 2130837801 and
         * 2130837803, and they alternate with no_comment and no_net_icon, which carry initializers
         * at 2130837800 and 2130837802.
         */
        public static final int no;
        public static final int no_comment = 2130837800;
        public static final int no_connect;
        public static final int no_net_icon = 2130837802;
        public static final int no_wifi_small;
        public static final int one_speed_toast_bg = 2130837804;
        public static final int onekey_result_scanend = 2130837805;
        public static final int onekey_result_scaning = 2130837806;
        public static final int onekeyclean_selector_bg = 2130837807;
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
        /**
         * security_item_safe, security_item_unsafe, security_no and security_result_scanning are
         * blank finals at 2130837833 to 2130837836, and security_yes, also blank, is 2130837839.
         * security_scan_bg and security_scanning between them (2130837837, 2130837838) carry
         * initializers, as do security_bg (2130837831) and security_item_loading (2130837832).
         */
        public static final int security_item_safe;
        public static final int security_item_unsafe;
        public static final int security_no;
        public static final int security_result_scanning;
        public static final int security_scan_bg = 2130837837;
        public static final int security_scanning = 2130837838;
        public static final int security_yes;
        public static final int set_reference = 2130837840;
        public static final int set_wifi_bg_normal = 2130837841;
        public static final int set_wifi_bg_press = 2130837842;
        public static final int shadow = 2130837843;
        public static final int shape = 2130837844;
        public static final int share_pass_user_level_bg = 2130837845;
        public static final int share_shape = 2130837846;
        public static final int share_sms = 2130837847;
        public static final int show_more_comment = 2130837848;
        /**
         * show_pwd_n and show_pwd_p are blank finals at 2130837849 and 2130837850.
         */
        public static final int show_pwd_n;
        public static final int show_pwd_p;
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
        public static final int transparent = 2130837930;
        /**
         * transparent_alpa (2130837931) exists only here; ColorRes has transparent,
         * transparent_full and transparent_half but no transparent_alpa.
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
         * white holds the highest DrawableRes value, 2130837933, at the end of the second run.
         */
        public static final int white = 2130837933;
        public static final int wifi_address_icon = 2130837882;
        public static final int wifi_close = 2130837883;
        public static final int wifi_connected = 2130837884;
        /**
         * wifi_connecting, wifi_key and wifi_lock are blank finals at 2130837885 to 2130837887,
         * between wifi_connected (2130837884) and wifi_map_entrance_bg (2130837888), which carry
         * initializers.
         */
        public static final int wifi_connecting;
        public static final int wifi_key;
        public static final int wifi_lock;
        public static final int wifi_map_entrance_bg = 2130837888;
        public static final int wifi_map_refresh = 2130837889;
        /**
         * wifi_more is a blank final at 2130837890, while wifi_more_normal and wifi_more_press
         * carry initializers at 2130837891 and 2130837892.
         */
        public static final int wifi_more;
        public static final int wifi_more_normal = 2130837891;
        public static final int wifi_more_press = 2130837892;
        public static final int wifi_open = 2130837893;
        public static final int wifi_password_notify_shape = 2130837894;
        /**
         * Each wifi_signal_ level is followed by its _old_version partner one value higher, from
         * wifi_signal_1 at 2130837895 to wifi_signal_4_old_version at 2130837902.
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
         * wifi_signal_small_1 to wifi_signal_small_4 take 2130837903 to 2130837906, directly after
         * the last _old_version entry.
         */
        public static final int wifi_signal_small_1 = 2130837903;
        public static final int wifi_signal_small_2 = 2130837904;
        public static final int wifi_signal_small_3 = 2130837905;
        public static final int wifi_signal_small_4 = 2130837906;
        public static final int wifimap_down_tip = 2130837907;
        public static final int wifimap_entrance = 2130837908;
        public static final int wifimap_up_background = 2130837909;
        public static final int wifimap_up_tip = 2130837910;
        /**
         * wlan_close and wlan_open are blank finals at 2130837911 and 2130837912.
         */
        public static final int wlan_close;
        public static final int wlan_open;
        public static final int woman = 2130837913;
        public static final int wrapupordown = 2130837914;
        public static final int wx_wechat = 2130837915;
        public static final int yellow_point = 2130837916;
        /**
         * yes is a blank final at 2130837917, the last value of the main run; the next value,
         * 2130837918, belongs to black.
         */
        public static final int yes;

        static {
            // The twenty-one assignments are listed in name order and each stores only a literal,
            // so their order has no effect on the result.
            auth = 2130837527;
            common_bg_button = 2130837586;
            expand_item_security = 2130837673;
            item_connected = 2130837705;
            no = 2130837799;
            no_connect = 2130837801;
            no_wifi_small = 2130837803;
            security_item_safe = 2130837833;
            security_item_unsafe = 2130837834;
            security_no = 2130837835;
            security_result_scanning = 2130837836;
            security_yes = 2130837839;
            show_pwd_n = 2130837849;
            show_pwd_p = 2130837850;
            wifi_connecting = 2130837885;
            wifi_key = 2130837886;
            wifi_lock = 2130837887;
            wifi_more = 2130837890;
            wlan_close = 2130837911;
            wlan_open = 2130837912;
            yes = 2130837917;
        }
    }

    /**
     * Dimen values run from 2131361792 to 2131361869 in name order; 2131361798 and 2131361799 hold
     * no field. Three fields are blank finals set in the static block.
     */
    public static final class Dimen {
        public static final int activity_horizontal_margin = 2131361792;
        public static final int activity_vertical_margin = 2131361793;
        /**
         * check_finish_titlebar is a blank final at 2131361794, between activity_vertical_margin
         * (2131361793) and common_font_size_6 (2131361795).
         */
        public static final int check_finish_titlebar;
        public static final int common_font_size_6 = 2131361795;
        /**
         * common_titlebar_height is a blank final at 2131361796, but common_titlebar_height_2
         * carries an initializer at 2131361797, so the pair reaches callers differently.
         */
        public static final int common_titlebar_height;
        public static final int common_titlebar_height_2 = 2131361797;
        /**
         * icon_size takes 2131361800; 2131361798 and 2131361799 hold no field.
         */
        public static final int icon_size = 2131361800;
        public static final int libui_menu_selection_width = 2131361801;
        public static final int libui_progress_arrow_len = 2131361802;
        public static final int libui_rotate_progress_bg_width = 2131361803;
        public static final int libui_titlebar_button_width = 2131361804;
        /**
         * libui_titlebar_height (2131361805) is a separate dimension from common_titlebar_height
         * (2131361796).
         */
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
         * The main_clean_size_ values follow string order of the names, not numeric order of the
         * suffixes: size_19 is 2131361827, size_1_5 is 2131361828 and size_20 is 2131361829,
         * because the character after the 1 decides, and '_' sorts after '9'.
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
        public static final int main_clean_size_1_5 = 2131361828;
        public static final int main_clean_size_20 = 2131361829;
        public static final int main_clean_size_22 = 2131361830;
        public static final int main_clean_size_24 = 2131361831;
        public static final int main_clean_size_27 = 2131361832;
        /**
         * main_clean_size_280 (2131361833) sits between size_27 (2131361832) and size_33
         * (2131361834), and size_4 (2131361835) follows size_33, again from string order.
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
        public static final int menu_more_list_size = 2131361849;
        public static final int menu_text_size = 2131361850;
        public static final int mustupdate_reasonicon_width = 2131361851;
        public static final int personal_center_back_arrow_width = 2131361852;
        public static final int personal_center_title_bar_height = 2131361853;
        public static final int refreshbar_content_height = 2131361854;
        public static final int refreshbar_height = 2131361855;
        public static final int refreshbar_padding = 2131361856;
        public static final int speed_char_height = 2131361857;
        public static final int tab_height = 2131361858;
        /**
         * text_size20, text_size25 and text_size50 take 2131361859 to 2131361861.
         */
        public static final int text_size20 = 2131361859;
        public static final int text_size25 = 2131361860;
        public static final int text_size50 = 2131361861;
        public static final int toolbox_margin_size = 2131361862;
        /**
         * try_luck_text_size is a blank final at 2131361863, between toolbox_margin_size
         * (2131361862) and the next field at 2131361864. The highest Dimen value, 2131361869, is
         * on the last field.
         */
        public static final int try_luck_text_size;
        public static final int umeng_fb_item_content_size = 2131361864;
        public static final int umeng_fb_item_height = 2131361865;
        public static final int umeng_fb_item_line_height = 2131361866;
        public static final int umeng_fb_item_time_size = 2131361867;
        public static final int umeng_fb_spinner_padding_left = 2131361868;
        public static final int umengshare_margin_size = 2131361869;

        static {
            // The three assignments store literals only, so their order does not affect the
            // values.
            check_finish_titlebar = 2131361794;
            common_titlebar_height = 2131361796;
            try_luck_text_size = 2131361863;
        }
    }

    /**
     * Ninety-three fields here are blank finals filled in the static block at the end. They
     * interleave with inline fields by value, so the next free value cannot be read off the
     * initializers alone. For example, the expand_item_ group uses 2131427626 to 2131427638; only
     * expand_item_speed_img (2131427634) and expand_item_detail_img (2131427637) carry
     * initializers, and the other eleven come from the static block. Several names repeat in other
     * classes with other values: webview_error is 2131427564 here and 2130968769 in Layout, and
     * feedback is 2131427855 here and 2130837682 in DrawableRes.
     */
    public static final class Id {
        /**
         * FILL (2131427341) and STROKE (2131427342) are not the lowest Id values even though
         * capitals sort first; Id values do not follow name order at all, and the lowest is
         * creator_tag_position at 2131427328.
         */
        public static final int FILL = 2131427341;
        public static final int STROKE = 2131427342;
        /**
         * Id.accelerate_main (2131427353) and Layout.accelerate_main (2130968576) are different
         * ids.
         */
        public static final int accelerate_main = 2131427353;
        public static final int accountID = 2131428081;
        public static final int accountTV = 2131428080;
        public static final int account_layout = 2131428079;
        public static final int account_msg = 2131427411;
        public static final int account_msg_header = 2131427452;
        public static final int account_msg_img = 2131427412;
        /**
         * actionTV is a blank final at 2131428193, part of a run with tryLoadingIV (2131428191),
         * percentTV (2131428192) and cancelBtn (2131428194), all four blank.
         */
        public static final int actionTV;
        public static final int action_image = 2131427581;
        public static final int action_text = 2131427582;
        public static final int ad_action = 2131428001;
        public static final int ad_icon = 2131427999;
        /**
         * ad_layout is a blank final at 2131427495, directly after start_btn (2131427494) and
         * before agreementTV (2131427496).
         */
        public static final int ad_layout;
        public static final int ad_name = 2131428000;
        public static final int ad_pic = 2131428006;
        public static final int ad_star = 2131428003;
        public static final int ad_text = 2131428004;
        public static final int addressID = 2131428096;
        public static final int addressTV = 2131428095;
        public static final int address_arrow = 2131428097;
        public static final int address_layout = 2131428094;
        public static final int agreementTV = 2131427496;
        public static final int all_rec = 2131427862;
        public static final int appIcon = 2131427821;
        public static final int appName = 2131427822;
        public static final int appSize = 2131427823;
        public static final int app_des1 = 2131428220;
        public static final int app_des2 = 2131428226;
        public static final int app_img1 = 2131428217;
        public static final int app_img2 = 2131428222;
        public static final int app_list = 2131427725;
        public static final int app_more_btn = 2131428008;
        /**
         * Id.app_name (2131427587) and StringRes.app_name (2131165206) are different ids; the
         * StringRes one is a blank final.
         */
        public static final int app_name = 2131427587;
        public static final int app_name1 = 2131428218;
        public static final int app_name2 = 2131428223;
        public static final int app_start1 = 2131428219;
        public static final int app_start2 = 2131428225;
        public static final int appupdate_label_info = 2131427375;
        public static final int appupdatetext = 2131427376;
        public static final int arrowImageView = 2131427865;
        public static final int auto = 2131427351;
        public static final int auto_center = 2131427352;
        /**
         * auto_conn_button is a blank final at 2131427608, between connect_item_footer
         * (2131427607) and item_password (2131427609).
         */
        public static final int auto_conn_button;
        public static final int autorun = 2131427373;
        public static final int autorun_img = 2131427374;
        public static final int autorun_img2 = 2131427377;
        public static final int avatar_layout = 2131427407;
        public static final int back = 2131427569;
        public static final int backup_cate = 2131427691;
        public static final int backup_icon = 2131427689;
        public static final int backup_more_info = 2131427692;
        public static final int backup_title = 2131427690;
        public static final int bind_email = 2131427427;
        public static final int bind_phone = 2131427435;
        public static final int birthdayID = 2131428092;
        public static final int birthdayTV = 2131428091;
        public static final int birthday_arrow = 2131428093;
        public static final int birthday_layout = 2131428090;
        /**
         * bottom (2131427339) and center (2131427340) sit among the lowest Id values, next to
         * circle, round, FILL and STROKE, well away from top at 2131427350.
         */
        public static final int bottom = 2131427339;
        public static final int bottomLayout = 2131427784;
        public static final int bottom_layout = 2131428007;
        public static final int bottombtn = 2131427390;
        public static final int boy = 2131428200;
        public static final int boy_img = 2131428201;
        public static final int browserinfo = 2131427379;
        public static final int browserinfo_img = 2131427380;
        public static final int browserinfo_img2 = 2131427383;
        public static final int browserinfo_label_info = 2131427381;
        public static final int browsertext = 2131427382;
        public static final int btn_cancel = 2131428106;
        public static final int btn_empty_link = 2131427906;
        public static final int btn_receive = 2131427783;
        public static final int btn_set = 2131428111;
        public static final int buttonPanel = 2131427511;
        public static final int byBluetoothTextView = 2131427805;
        public static final int byMessageTextView = 2131427804;
        public static final int calnder = 2131428160;
        /**
         * Id.cancel (2131427514) closes a dialog group running from parentPanel (2131427501)
         * through ok (2131427512) and spacer_mid (2131427513). StringRes.cancel (2131165224) is a
         * different id.
         */
        public static final int cancel = 2131427514;
        public static final int cancelBtn;
        public static final int cancleButton = 2131427807;
        public static final int card_title = 2131428206;
        public static final int cardpic_btn = 2131428215;
        public static final int cardpic_des = 2131428213;
        public static final int cardpic_image = 2131428210;
        public static final int cardpic_image_des = 2131428214;
        public static final int cardpic_start = 2131428212;
        public static final int cardpic_title = 2131428211;
        public static final int center = 2131427340;
        /**
         * check_finish_tip is a blank final at 2131427401 and check_finish_tip2 at 2131427403;
         * result_back takes the value between them, 2131427402.
         */
        public static final int check_finish_tip;
        public static final int check_finish_tip2;
        public static final int check_goon = 2131427715;
        public static final int check_network = 2131427567;
        public static final int check_tip = 2131427716;
        public static final int checkbox = 2131427522;
        public static final int checked = 2131427824;
        public static final int child_cate = 2131428109;
        public static final int child_checkbox = 2131428189;
        public static final int child_icon = 2131428105;
        public static final int child_item_check = 2131428188;
        public static final int child_size = 2131428190;
        public static final int child_title = 2131428108;
        public static final int circle = 2131427337;
        public static final int cleanButton = 2131427808;
        public static final int clean_cate = 2131427839;
        public static final int clean_center_img = 2131428171;
        public static final int clean_end_entry_for_cloud_backup = 2131427688;
        public static final int clean_end_entry_for_youhuadashi = 2131427693;
        /**
         * clean_end_false gets 2131427400 and clean_end_ok gets 2131427399, so the later-declared
         * field has the lower value. DrawableRes.clean_end_false is a separate id, 2130837558.
         */
        public static final int clean_end_false;
        public static final int clean_end_image_layout = 2131427397;
        public static final int clean_end_item1 = 2131427924;
        public static final int clean_end_ok;
        public static final int clean_icon = 2131427842;
        public static final int clean_loading_img = 2131428172;
        public static final int clean_main_bottom_btn = 2131427391;
        public static final int clean_memory = 2131428183;
        public static final int clean_more_info = 2131427840;
        public static final int clean_noti_img = 2131427528;
        public static final int clean_ok = 2131427845;
        public static final int clean_outside_img = 2131428173;
        public static final int clean_selected_trash_size = 2131427914;
        public static final int clean_selected_trash_speedup = 2131427915;
        public static final int clean_size_text = 2131427530;
        public static final int clean_title = 2131427843;
        public static final int cleanendscrollview = 2131427687;
        public static final int cleanintro = 2131427531;
        public static final int cleansuccess_layout = 2131428169;
        /**
         * client1 is 2131427799, the highest of the four; client2 is 2131427795, clientName takes
         * 2131427796, and client3 and client4 are 2131427797 and 2131427798, so the numbered names
         * do not follow their values.
         */
        public static final int client1 = 2131427799;
        public static final int client2 = 2131427795;
        public static final int client3 = 2131427797;
        public static final int client4 = 2131427798;
        public static final int clientLayout = 2131427817;
        public static final int clientName = 2131427796;
        public static final int close_hotspot = 2131428066;
        public static final int close_hotspot_name = 2131428063;
        public static final int close_hotspot_name_label = 2131428062;
        public static final int close_hotspot_password = 2131428065;
        public static final int close_hotspot_password_label = 2131428064;
        public static final int close_layout = 2131428060;
        public static final int codeIcon = 2131427806;
        public static final int comment = 2131427998;
        public static final int commentTipTV = 2131427643;
        public static final int comment_layout = 2131427537;
        public static final int comment_reply = 2131427536;
        public static final int common_back = 2131428185;
        public static final int common_empty_image = 2131427903;
        /**
         * connectCountTV (2131427701) is one above connectStateTV (2131427700), although it is
         * declared first; both are blank finals.
         */
        public static final int connectCountTV;
        public static final int connectSucessIV = 2131427642;
        public static final int connectStateTV;
        /**
         * connect_empty_view is a blank final at 2131427639, just before item_wifi_name
         * (2131427640), which is also blank.
         */
        public static final int connect_empty_view;
        public static final int connect_header = 2131427586;
        public static final int connect_item = 2131427598;
        /**
         * connect_item_category (2131427600) and connect_item_layout (2131427601) are blank finals
         * that follow connect_item (2131427598) and connect_item_header (2131427599).
         * Layout.connect_item_layout is also blank but is a different id, 2130968611.
         */
        public static final int connect_item_category;
        public static final int connect_item_footer = 2131427607;
        public static final int connect_item_header = 2131427599;
        public static final int connect_item_layout;
        public static final int connectframe = 2131427583;
        public static final int connectlist = 2131427585;
        public static final int connected_device = 2131428061;
        public static final int container = 2131427406;
        /**
         * content is a blank final at 2131427404, one below main (2131427405).
         */
        public static final int content;
        public static final int contentPanel = 2131427507;
        public static final int content_info = 2131428107;
        public static final int content_layout = 2131428005;
        public static final int content_scaning = 2131427359;
        public static final int content_view_icon = 2131428052;
        public static final int content_view_text = 2131428054;
        public static final int content_view_title = 2131428053;
        public static final int contentlayout = 2131428112;
        /**
         * creator_tag_position holds the lowest Id value, 2131427328.
         */
        public static final int creator_tag_position = 2131427328;
        public static final int current_account = 2131427769;
        public static final int current_account_label = 2131427768;
        public static final int custom_text = 2131427719;
        /**
         * detailLeftBtn (2131427710), spaceView (2131427711) and detailRightBtn (2131427712) are
         * consecutive blank finals.
         */
        public static final int detailLeftBtn;
        public static final int detailRightBtn;
        public static final int detail_encrypt_way_label = 2131427707;
        public static final int dialog_title = 2131427641;
        public static final int discovertab = 2131427755;
        public static final int disp_one = 2131427523;
        public static final int disp_three = 2131427525;
        public static final int disp_two = 2131427524;
        public static final int divide = 2131427944;
        public static final int divider_line = 2131427856;
        public static final int download_name = 2131427765;
        public static final int download_progress_status = 2131427766;
        public static final int download_speed_rly = 2131427490;
        /**
         * download_speed_text (2131427492) and download_speed_text2 (2131427493) are blank finals,
         * and so is download_speed_unit, whose value 2131427491 is lower than both although it is
         * declared after them.
         */
        public static final int download_speed_text;
        public static final int download_speed_text2;
        public static final int download_speed_unit;
        public static final int download_status = 2131427767;
        public static final int downloadmanage = 2131427441;
        public static final int downloadmanage_content = 2131427442;
        public static final int downloadmanage_icon = 2131427440;
        public static final int downloadmanage_layout = 2131427439;
        public static final int downloadmanage_layout_line = 2131427444;
        public static final int driver = 2131427831;
        public static final int email = 2131427861;
        public static final int email_content = 2131428098;
        public static final int email_icon = 2131427426;
        public static final int email_layout = 2131427420;
        public static final int empty_image = 2131427555;
        public static final int empty_layout = 2131427554;
        public static final int empty_text = 2131427556;
        public static final int empty_view = 2131427579;
        /**
         * encryptWayTV is a blank final at 2131427708, right after detail_encrypt_way_label
         * (2131427707), which carries an initializer.
         */
        public static final int encryptWayTV;
        public static final int expand_empty_layout;
        public static final int expand_item_check;
        public static final int expand_item_check_img;
        public static final int expand_item_check_img_tag;
        public static final int expand_item_check_text;
        public static final int expand_item_detail;
        public static final int expand_item_detail_img = 2131427637;
        public static final int expand_item_detail_text;
        public static final int expand_item_security;
        public static final int expand_item_security_img_tag;
        public static final int expand_item_security_text;
        public static final int expand_item_speed;
        public static final int expand_item_speed_img = 2131427634;
        public static final int expand_item_speed_text;
        public static final int expandable_toggle_button = 2131427764;
        public static final int expandablelist = 2131427923;
        public static final int fb_input_layout = 2131427464;
        public static final int fb_reply_content = 2131427680;
        public static final int fb_reply_date = 2131427681;
        public static final int fb_reply_layout = 2131427677;
        public static final int fb_reply_list = 2131427469;
        public static final int fb_reply_progressBar = 2131427679;
        public static final int fb_reply_refresh = 2131427468;
        public static final int fb_reply_state_failed = 2131427678;
        public static final int fb_send_btn = 2131427467;
        public static final int fb_send_content = 2131427466;
        public static final int feed_back_cate = 2131427854;
        public static final int feed_back_icon = 2131427852;
        public static final int feed_back_title = 2131427853;
        public static final int feedback = 2131427855;
        public static final int feedback_title = 2131427463;
        public static final int fileIcon = 2131427800;
        public static final int fileListView = 2131427832;
        public static final int fileName = 2131427801;
        public static final int fileSize = 2131427803;
        public static final int fileState = 2131427802;
        public static final int file_share_cate = 2131427844;
        public static final int file_share_icon = 2131427837;
        public static final int file_share_title = 2131427838;
        public static final int fileshare_content = 2131427423;
        public static final int fileshare_icon = 2131427422;
        public static final int fileshare_layout = 2131427421;
        /**
         * finish_end_item1 to finish_end_item4 are blank finals at 2131427836, 2131427841,
         * 2131427846 and 2131427851, five apart; the four values between each pair belong to
         * inline fields such as file_share_icon (2131427837).
         */
        public static final int finish_end_item1;
        public static final int finish_end_item2;
        public static final int finish_end_item3;
        public static final int finish_end_item4;
        public static final int finishendscrollview = 2131427834;
        public static final int first_passward = 2131427772;
        public static final int five_star_cate = 2131427849;
        public static final int five_star_icon = 2131427847;
        public static final int five_star_info = 2131427850;
        public static final int five_star_title = 2131427848;
        public static final int fling = 2131427343;
        public static final int foot_progress = 2131427858;
        public static final int forget_password = 2131428131;
        public static final int forget_ps = 2131427775;
        public static final int framelayout = 2131427864;
        public static final int fuction_bar = 2131428110;
        public static final int gif_img = 2131427863;
        public static final int giftMain = 2131428158;
        public static final int girl = 2131428202;
        public static final int girl_img = 2131428203;
        public static final int go_network_setting = 2131427568;
        public static final int gridview = 2131428174;
        public static final int group_caning_image = 2131427778;
        public static final int group_checkbox = 2131427779;
        public static final int group_info = 2131427780;
        public static final int group_item_check = 2131427776;
        public static final int group_scaning_layout = 2131427777;
        public static final int group_title = 2131427782;
        public static final int hasFree = 2131427828;
        /**
         * head is a blank final at 2131427485, while header, also blank, is 2131427394; the two
         * are unrelated in value.
         */
        public static final int head;
        public static final int head_color_red = 2131427912;
        public static final int head_contentlayout = 2131428057;
        public static final int head_layout = 2131428075;
        public static final int head_relayout = 2131427408;
        public static final int header;
        public static final int headerView_info = 2131427919;
        public static final int headerView_size = 2131427917;
        public static final int headerView_size2 = 2131427918;
        /**
         * header_container is a blank final at 2131428247, one below wifi_map_bg (2131428248), the
         * highest Id value.
         */
        public static final int header_container;
        public static final int header_img = 2131427409;
        public static final int header_img_arrow = 2131428078;
        public static final int headercontainer = 2131427395;
        public static final int headercontainer_cleanend;
        public static final int headercontainer_info = 2131427916;
        public static final int headerview_end;
        public static final int heavy_button_state = 2131428209;
        public static final int hide_pb = 2131427329;
        public static final int hide_text = 2131427330;
        public static final int host = 2131427811;
        public static final int hostName = 2131427812;
        public static final int hotspot_name_label = 2131428068;
        public static final int hotspot_password_label = 2131428070;
        public static final int icon = 2131427504;
        public static final int icon_infor = 2131427602;
        public static final int id_refresh = 2131428059;
        public static final int image_expand = 2131427781;
        public static final int image_info = 2131427575;
        public static final int img_download_arrow = 2131427443;
        public static final int img_email_arrow = 2131427428;
        public static final int img_fileshare = 2131427424;
        public static final int img_grade_arrow = 2131428101;
        public static final int img_menu_titile_arrow = 2131427450;
        public static final int img_phone_arrow = 2131427437;
        public static final int indication = 2131427909;
        public static final int input_pwd = 2131428129;
        public static final int input_pwd_img = 2131428128;
        public static final int input_user = 2131428127;
        public static final int input_user_img = 2131428126;
        public static final int inviteInstallButton = 2131427794;
        public static final int itemImage = 2131428175;
        public static final int itemText = 2131428176;
        /**
         * item_action is a blank final at 2131427605. Many item_ fields fall between 2131427588
         * (item_icon) and 2131427613 (item_lucky_desc), interleaved with connect_ and wifi fields,
         * while item_progressbar sits far lower at 2131427331.
         */
        public static final int item_action;
        public static final int item_action_layout = 2131427590;
        public static final int item_desc;
        public static final int item_disconnect;
        /**
         * item_diver (2131427606, a blank final) and item_divider (2131427611, with an
         * initializer) are two ids whose names differ by one letter.
         */
        public static final int item_diver;
        public static final int item_divider = 2131427611;
        public static final int item_expand_layout = 2131427625;
        public static final int item_icon;
        public static final int item_lucky_desc;
        public static final int item_lucky_layout = 2131427612;
        public static final int item_name;
        public static final int item_password;
        public static final int item_progressbar = 2131427331;
        public static final int item_show_password;
        public static final int item_sign_bg = 2131428157;
        public static final int item_wifi_name;
        public static final int iv_content = 2131428114;
        public static final int iv_photo = 2131427868;
        public static final int l_touch = 2131428103;
        public static final int largefileclaen_title = 2131427926;
        public static final int largefileclean_cate = 2131427927;
        public static final int largefileclean_icon = 2131427925;
        public static final int largefileclean_more_info = 2131427928;
        public static final int layout = 2131427820;
        public static final int layout1 = 2131427814;
        public static final int layout_check = 2131427714;
        public static final int layout_dialog = 2131427713;
        public static final int layout_diver = 2131427453;
        public static final int layout_list = 2131427908;
        public static final int layout_sign_item = 2131428165;
        public static final int layout_top = 2131427455;
        public static final int leftButton = 2131427829;
        public static final int libui_buttonPanel = 2131427672;
        public static final int libui_cancel = 2131427675;
        public static final int libui_contentPanel = 2131427667;
        public static final int libui_custom = 2131427671;
        public static final int libui_customPanel = 2131427670;
        public static final int libui_dimensional_code_scanner = 2131427900;
        public static final int libui_icon = 2131427665;
        public static final int libui_message = 2131427669;
        public static final int libui_mid_btn = 2131427674;
        public static final int libui_ok = 2131427673;
        /**
         * The libui_ dialog ids 2131427662 to 2131427675 mirror the group at 2131427501 to
         * 2131427514 in the same order, parentPanel, topPanel, title_template, icon, title;
         * libui_ok is 2131427673 where ok is 2131427512. The libui_ group has customPanel and
         * custom and no title divider.
         */
        public static final int libui_parentPanel = 2131427662;
        public static final int libui_scrollView = 2131427668;
        public static final int libui_search_back_btn = 2131427892;
        public static final int libui_sorttype_item = 2131427878;
        public static final int libui_sorttype_item_selection_tag = 2131427877;
        public static final int libui_sorttypeselection = 2131427879;
        public static final int libui_title = 2131427666;
        public static final int libui_title_back_btn = 2131427885;
        public static final int libui_title_template = 2131427664;
        public static final int libui_titlebar_icon_button = 2131427896;
        public static final int libui_titlebar_left_containers = 2131427888;
        public static final int libui_titlebar_messagecenter_button = 2131427887;
        public static final int libui_titlebar_normal_layout = 2131427884;
        public static final int libui_titlebar_right_buttons = 2131427894;
        public static final int libui_titlebar_right_containers = 2131427889;
        public static final int libui_titlebar_right_text_btn = 2131427895;
        public static final int libui_titlebar_search_box = 2131427898;
        public static final int libui_titlebar_search_button = 2131427890;
        public static final int libui_titlebar_search_last_textinput = 2131427902;
        public static final int libui_titlebar_search_layout = 2131427891;
        public static final int libui_titlebar_search_style = 2131427893;
        public static final int libui_titlebar_search_textinput = 2131427901;
        public static final int libui_titlebar_searchbox_search = 2131427899;
        public static final int libui_titlebar_sorttype_button = 2131427882;
        public static final int libui_titlebar_sorttype_guide_dot = 2131427883;
        public static final int libui_titlebar_sorttype_image = 2131427881;
        public static final int libui_titlebar_sorttype_view = 2131427880;
        public static final int libui_titlebar_title = 2131427886;
        public static final int libui_topPanel = 2131427663;
        public static final int libui_txt_titlebar_right_btn = 2131427897;
        /**
         * The line ids do not follow their digits: line1 is 2131427366, line5 2131427432, line7
         * 2131427425 (below line5), line9 2131427451, and line0 2131427835, far above the rest.
         */
        public static final int line = 2131427762;
        public static final int line0 = 2131427835;
        public static final int line1 = 2131427366;
        public static final int line2 = 2131427372;
        public static final int line3 = 2131427378;
        public static final int line4 = 2131427384;
        public static final int line5 = 2131427432;
        public static final int line6 = 2131427438;
        public static final int line7 = 2131427425;
        public static final int line8 = 2131427445;
        public static final int line9 = 2131427451;
        public static final int line_bottom = 2131428153;
        public static final int line_left = 2131428155;
        public static final int line_right = 2131428154;
        public static final int line_top = 2131428152;
        public static final int linear = 2131427348;
        public static final int list_view = 2131427576;
        public static final int loadView = 2131427875;
        public static final int loading_imageView_bg = 2131428246;
        public static final int loading_layer = 2131427761;
        public static final int loading_text = 2131427876;
        public static final int loadingview = 2131427754;
        public static final int lv = 2131427418;
        public static final int mRelativeLayout = 2131428168;
        /**
         * macAddressTV is a blank final at 2131427709, between encryptWayTV (2131427708) and
         * detailLeftBtn (2131427710).
         */
        public static final int macAddressTV;
        public static final int main = 2131427405;
        /**
         * main_content (2131427619), main_content_container (2131427615) and main_header_content
         * (2131427617) are blank finals; main_title_bar_container (2131427616), which carries an
         * initializer, sits between main_content_container and main_header_content in value.
         */
        public static final int main_content;
        public static final int main_content_container;
        public static final int main_header_content;
        public static final int main_title_bar_container = 2131427616;
        public static final int main_titlebar_expand_container;
        public static final int memclean = 2131427360;
        public static final int memcleanname = 2131427365;
        public static final int memcleansize = 2131427364;
        public static final int memcleansizeinfo = 2131427363;
        public static final int memcleantitle = 2131427362;
        public static final int menu_more_cur_ver = 2131427942;
        public static final int menu_more_des = 2131427940;
        public static final int menu_more_listview = 2131427479;
        public static final int menu_new_up = 2131427943;
        public static final int menu_titile = 2131427448;
        public static final int menu_titile_content = 2131427449;
        public static final int menu_titile_icon = 2131427447;
        public static final int menu_titile_layout = 2131427446;
        public static final int message = 2131427508;
        public static final int messagedetail = 2131427510;
        public static final int messagelist = 2131427539;
        public static final int middelLayout = 2131427791;
        public static final int mobosdk_alertTitle = 2131427957;
        public static final int mobosdk_btn_self_update_download = 2131427982;
        public static final int mobosdk_btn_self_update_igrone = 2131427981;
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
        public static final int more_container = 2131427726;
        public static final int more_icon = 2131427941;
        public static final int name = 2131428069;
        public static final int name_label = 2131428186;
        public static final int native_image = 2131428010;
        /**
         * needle is a blank final at 2131427489, one above tester (2131427488), also blank.
         */
        public static final int needle;
        public static final int netflow_layout = 2131427527;
        public static final int nickname = 2131427996;
        public static final int nicknameID = 2131428084;
        public static final int nicknameTV = 2131428083;
        public static final int nickname_arrow = 2131428085;
        public static final int nickname_layout = 2131428082;
        public static final int none = 2131427344;
        public static final int notify_common_btn = 2131428055;
        public static final int notify_common_btn1 = 2131428056;
        public static final int notify_layout = 2131427526;
        /**
         * Id.ok (2131427512) and StringRes.ok (2131165632) are different ids.
         */
        public static final int ok = 2131427512;
        public static final int old_passward = 2131427771;
        public static final int old_passward_layout = 2131427770;
        public static final int once_onclick = 2131428177;
        public static final int one_speed_toast_content = 2131428184;
        public static final int one_speed_toast_title = 2131428182;
        public static final int open_hotspot = 2131428072;
        public static final int open_layout = 2131428067;
        public static final int parentPanel = 2131427501;
        public static final int passward_layout = 2131427429;
        public static final int password = 2131428071;
        public static final int percentTV;
        public static final int phoneName = 2131427819;
        public static final int phone_content = 2131427436;
        public static final int phone_icon = 2131427434;
        public static final int phone_layout = 2131427433;
        public static final int photo = 2131427833;
        public static final int pic_download = 2131427867;
        public static final int placeholder = 2131428216;
        public static final int preview = 2131428113;
        public static final int progressBar = 2131427866;
        public static final int promptTV = 2131427910;
        public static final int ps_format = 2131427774;
        public static final int ptr_classic_header_rotate_view = 2131427659;
        public static final int ptr_classic_header_rotate_view_progressbar = 2131427660;
        public static final int pulldown_arrow = 2131428115;
        public static final int pulldown_progressbar = 2131428116;
        /**
         * pulllistview is a blank final at 2131427584, between connectframe (2131427583) and
         * connectlist (2131427585).
         */
        public static final int pulllistview;
        public static final int pwd_icon = 2131427430;
        public static final int pwd_icon_arrow = 2131427431;
        public static final int qq = 2131428180;
        public static final int receiveIcon = 2131427790;
        public static final int receiveTextView = 2131427789;
        public static final int receiverLayout = 2131427788;
        public static final int recommend_listview = 2131428205;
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
        public static final int reply_nickname = 2131427534;
        public static final int reply_time = 2131427535;
        public static final int result_back;
        public static final int retry_button = 2131427565;
        public static final int rightBtn = 2131427570;
        public static final int rightButton = 2131427830;
        /**
         * rl_wifimap_entrance is a blank final at 2131427596, one below wifimap_entrance;
         * wifi_switch, also blank, takes 2131427595.
         */
        public static final int rl_wifimap_entrance;
        public static final int rly_disconnect = 2131427593;
        public static final int rly_tester = 2131427487;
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
        public static final int scroll_container = 2131428159;
        /**
         * scroll_layout is a blank final at 2131427354, between accelerate_main (2131427353) and
         * titlearea (2131427355).
         */
        public static final int scroll_layout;
        public static final int scroll_tab_1 = 2131427763;
        public static final int scrollView = 2131427509;
        public static final int second_passward = 2131427773;
        /**
         * security_bg and the eight security_ _iv/_tv fields take 2131428117 to 2131428125. By
         * value the order is security_bg, result_iv, scanning_iv, result_tv, item_encryp_iv,
         * item_dns_iv, item_arp_iv, item_sham_iv, item_fishing_iv. DrawableRes.security_bg
         * (2130837831) is a different id.
         */
        public static final int security_bg;
        public static final int security_item_arp_iv;
        public static final int security_item_dns_iv;
        public static final int security_item_encryp_iv;
        public static final int security_item_fishing_iv;
        public static final int security_item_sham_iv;
        public static final int security_result_iv;
        public static final int security_result_tv;
        public static final int security_scanning_iv;
        public static final int sendButton = 2131427815;
        public static final int sendIcon = 2131427787;
        public static final int sendTextView = 2131427786;
        public static final int send_intput_layout = 2131427465;
        public static final int senderLayout = 2131427785;
        public static final int senderStateTextView = 2131427810;
        /**
         * Id.set_reference (2131427483) and DrawableRes.set_reference (2130837840) are different
         * ids; set_right_now_top (2131427482) sits just below this one.
         */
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
        public static final int share_sms_for_pass = 2131428150;
        public static final int share_sms_name = 2131428151;
        public static final int share_weixin = 2131428134;
        public static final int share_weixin_for_pass = 2131428146;
        public static final int share_weixin_pyq = 2131428137;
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
        /**
         * speed_layout is a blank final at 2131427486, one above head (2131427485), and starts the
         * run that continues with rly_tester (2131427487).
         */
        public static final int speed_layout;
        public static final int speedup_clean_anim = 2131428170;
        public static final int spaceView;
        public static final int spacer_mid = 2131427513;
        /**
         * start_btn is a blank final at 2131427494, directly after the three download_speed_
         * values 2131427491 to 2131427493.
         */
        public static final int start_btn;
        public static final int state1 = 2131428221;
        public static final int state2 = 2131428224;
        /**
         * sticky_layout is a blank final at 2131427393, one above title_back_btn (2131427392) and
         * one below header (2131427394).
         */
        public static final int sticky_layout;
        public static final int switch_user = 2131428102;
        public static final int tab = 2131427332;
        public static final int tab_icon = 2131427682;
        public static final int tab_ll = 2131427945;
        public static final int tab_msg_num = 2131427947;
        public static final int tab_name = 2131427946;
        public static final int tester;
        public static final int textView = 2131428076;
        public static final int textView1 = 2131427859;
        public static final int textView2 = 2131427703;
        public static final int time = 2131427997;
        public static final int tipTextView = 2131427816;
        public static final int title = 2131427505;
        public static final int titleDivider = 2131427506;
        public static final int titleTV = 2131427571;
        public static final int titleTextView = 2131427827;
        public static final int title_back_btn = 2131427392;
        /**
         * title_layout, title_name, title_desc and title_status are blank finals at 2131427620 to
         * 2131427623, in that order by value, which is not name order.
         */
        public static final int title_desc;
        public static final int title_head;
        public static final int title_icon = 2131427913;
        public static final int title_layout;
        public static final int title_name;
        public static final int title_status;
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
        public static final int tryLoadingIV;
        public static final int txt_empty_msg = 2131427904;
        public static final int txt_empty_sub_msg = 2131427905;
        public static final int userImage = 2131428077;
        public static final int userNameLayout = 2131427792;
        public static final int userNameTextView = 2131427793;
        public static final int user_grade = 2131428099;
        public static final int user_grade_layout = 2131427417;
        public static final int user_header_camara = 2131428196;
        public static final int user_header_camaralayout = 2131428195;
        public static final int user_header_piclayout = 2131428197;
        public static final int user_header_pictuer = 2131428198;
        /**
         * user_level gets 2131427704 here; ColorRes.user_level is a different id, 2131296447.
         */
        public static final int user_level;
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
        /**
         * viewPasswordLayout (2131427702) and viewPasswordTV (2131427705) are not adjacent:
         * textView2 (2131427703) and user_level (2131427704) take the values between.
         * viewSecurityLayout follows at 2131427706.
         */
        public static final int viewPasswordLayout;
        public static final int viewPasswordTV;
        public static final int viewSecurityLayout;
        public static final int view_share_qq = 2131428139;
        public static final int view_share_sina = 2131428142;
        public static final int view_share_sms_for_pass = 2131428149;
        public static final int view_share_weixin = 2131428133;
        public static final int view_share_weixin_for_pass = 2131428145;
        public static final int view_share_weixin_pyq = 2131428136;
        public static final int viewpager = 2131427334;
        public static final int viewpagertab = 2131427335;
        public static final int wait = 2131427857;
        public static final int wait_gf_loading_round = 2131428204;
        public static final int waves = 2131427813;
        public static final int web_framelayout = 2131427658;
        public static final int webview = 2131427336;
        public static final int webview_error = 2131427564;
        public static final int webview_error_msg = 2131427566;
        public static final int webview_error_uninstall_id = 2131427578;
        public static final int webview_loading_layout = 2131428245;
        public static final int webview_loading_local_id = 2131427577;
        public static final int weixin = 2131428179;
        /**
         * wifiConnectedIV (2131427589), wifiLockIV (2131427603), wifiSignalIV (2131427698) and
         * wifiSignalTV (2131427699) are blank finals; only the last two are adjacent.
         */
        public static final int wifiConnectedIV;
        public static final int wifiLockIV;
        public static final int wifiSignalIV;
        public static final int wifiSignalTV;
        public static final int wifi_main_layout = 2131427614;
        /**
         * wifi_map_bg holds the highest Id value, 2131428248.
         */
        public static final int wifi_map_bg = 2131428248;
        /**
         * wifi_number is a blank final at 2131427604, between wifiLockIV (2131427603) and
         * item_action (2131427605).
         */
        public static final int wifi_number;
        public static final int wifi_pass = 2131428148;
        public static final int wifi_switch;
        public static final int wifi_title = 2131428147;
        /**
         * wifimap_entrance is 2131427597 here, while Layout.wifimap_entrance is 2130968771 and
         * DrawableRes.wifimap_entrance is 2130837908.
         */
        public static final int wifimap_entrance;
        public static final int year_month = 2131428161;

        static {
            // The static block lists the blank finals in name order, so values jump around:
            // actionTV is 2131428193 and ad_layout, on the next line, is 2131427495. Each line
            // stores a literal and reads no field, so the order of the lines does not change any
            // value.
            actionTV = 2131428193;
            ad_layout = 2131427495;
            auto_conn_button = 2131427608;
            cancelBtn = 2131428194;
            check_finish_tip = 2131427401;
            check_finish_tip2 = 2131427403;
            clean_end_false = 2131427400;
            clean_end_ok = 2131427399;
            connectCountTV = 2131427701;
            connectStateTV = 2131427700;
            connect_empty_view = 2131427639;
            connect_item_category = 2131427600;
            connect_item_layout = 2131427601;
            content = 2131427404;
            detailLeftBtn = 2131427710;
            detailRightBtn = 2131427712;
            download_speed_text = 2131427492;
            download_speed_text2 = 2131427493;
            download_speed_unit = 2131427491;
            encryptWayTV = 2131427708;
            expand_empty_layout = 2131427618;
            expand_item_check = 2131427626;
            expand_item_check_img = 2131427627;
            expand_item_check_img_tag = 2131427628;
            expand_item_check_text = 2131427629;
            expand_item_detail = 2131427636;
            expand_item_detail_text = 2131427638;
            expand_item_security = 2131427630;
            expand_item_security_img_tag = 2131427631;
            expand_item_security_text = 2131427632;
            expand_item_speed = 2131427633;
            expand_item_speed_text = 2131427635;
            finish_end_item1 = 2131427836;
            finish_end_item2 = 2131427841;
            finish_end_item3 = 2131427846;
            finish_end_item4 = 2131427851;
            head = 2131427485;
            header = 2131427394;
            header_container = 2131428247;
            headercontainer_cleanend = 2131427396;
            headerview_end = 2131427398;
            item_action = 2131427605;
            item_desc = 2131427592;
            item_disconnect = 2131427594;
            item_diver = 2131427606;
            item_icon = 2131427588;
            item_lucky_desc = 2131427613;
            item_name = 2131427591;
            item_password = 2131427609;
            item_show_password = 2131427610;
            item_wifi_name = 2131427640;
            macAddressTV = 2131427709;
            main_content = 2131427619;
            main_content_container = 2131427615;
            main_header_content = 2131427617;
            main_titlebar_expand_container = 2131427624;
            needle = 2131427489;
            percentTV = 2131428192;
            pulllistview = 2131427584;
            result_back = 2131427402;
            rl_wifimap_entrance = 2131427596;
            scroll_layout = 2131427354;
            security_bg = 2131428117;
            security_item_arp_iv = 2131428123;
            security_item_dns_iv = 2131428122;
            security_item_encryp_iv = 2131428121;
            security_item_fishing_iv = 2131428125;
            security_item_sham_iv = 2131428124;
            security_result_iv = 2131428118;
            security_result_tv = 2131428120;
            security_scanning_iv = 2131428119;
            spaceView = 2131427711;
            speed_layout = 2131427486;
            start_btn = 2131427494;
            sticky_layout = 2131427393;
            tester = 2131427488;
            title_desc = 2131427622;
            title_head = 2131427907;
            title_layout = 2131427620;
            title_name = 2131427621;
            title_status = 2131427623;
            tryLoadingIV = 2131428191;
            user_level = 2131427704;
            viewPasswordLayout = 2131427702;
            viewPasswordTV = 2131427705;
            viewSecurityLayout = 2131427706;
            wifiConnectedIV = 2131427589;
            wifiLockIV = 2131427603;
            wifiSignalIV = 2131427698;
            wifiSignalTV = 2131427699;
            wifi_number = 2131427604;
            wifi_switch = 2131427595;
            wifimap_entrance = 2131427597;
        }
    }

    /**
     * Layout values run from 2130968576 to 2130968771 and follow name order, but many values in
     * that range hold no field, including 2130968636 to 2130968647. Twelve fields are blank finals
     * filled in the static block at the end.
     */
    public static final class Layout {
        /**
         * accelerate_main holds the lowest Layout value, 2130968576.
         */
        public static final int accelerate_main = 2130968576;
        public static final int account_fragment = 2130968577;
        public static final int account_message = 2130968578;
        public static final int account_tab = 2130968579;
        /**
         * activity_custom takes 2130968581; no field holds 2130968580, and the same one-value
         * holes appear at 2130968582 and 2130968584.
         */
        public static final int activity_custom = 2130968581;
        public static final int activity_menumore = 2130968583;
        public static final int activity_set_wifimanage = 2130968585;
        /**
         * activity_speed is a blank final at 2130968586, after activity_set_wifimanage
         * (2130968585).
         */
        public static final int activity_speed;
        public static final int advertisement_view = 2130968588;
        public static final int agreement_activity = 2130968589;
        public static final int app_setting = 2130968590;
        public static final int apptrash_custom_dialog = 2130968591;
        public static final int clean_item_dialog_content = 2130968593;
        public static final int clean_notify_layout = 2130968594;
        public static final int comment_detail_item = 2130968595;
        public static final int comment_fragment = 2130968596;
        /**
         * comment_praise_empty takes 2130968599, leaving 2130968597 and 2130968598 without a field
         * after comment_fragment (2130968596).
         */
        public static final int comment_praise_empty = 2130968599;
        public static final int comment_reply = 2130968600;
        public static final int common_clean_bottom_btnlayout = 2130968602;
        public static final int common_empty = 2130968603;
        public static final int common_error = 2130968604;
        public static final int common_header = 2130968605;
        public static final int common_list_activity = 2130968607;
        public static final int common_progress_bar = 2130968608;
        public static final int connect_frame = 2130968609;
        public static final int connect_header_view = 2130968610;
        /**
         * connect_item_layout, connect_join_wifi_layout, connect_layout and
         * connect_share_wifi_layout are blank finals at 2130968611 to 2130968614, between
         * connect_header_view (2130968610) and connect_success_layout (2130968615), which carry
         * initializers.
         */
        public static final int connect_item_layout;
        public static final int connect_join_wifi_layout;
        public static final int connect_layout;
        public static final int connect_share_wifi_layout;
        public static final int connect_success_layout = 2130968615;
        /**
         * cube_ptr_classic_default_header takes 2130968622; no field holds 2130968616 to
         * 2130968621 after connect_success_layout.
         */
        public static final int cube_ptr_classic_default_header = 2130968622;
        public static final int cube_ptr_simple_loading = 2130968623;
        public static final int custom_bottom_dialog = 2130968625;
        public static final int custom_fb_dev_reply = 2130968626;
        public static final int custom_fb_user_reply = 2130968627;
        public static final int custom_tab_text = 2130968629;
        public static final int deep_clean_result_for_youhuadashi = 2130968631;
        /**
         * detail_activity is a blank final at 2130968632.
         */
        public static final int detail_activity;
        public static final int dialog_exit = 2130968633;
        public static final int discover_custom_tab = 2130968635;
        /**
         * discover_tab_for_share takes 2130968648, after the widest hole in Layout: nothing holds
         * 2130968636 to 2130968647 after discover_custom_tab (2130968635).
         */
        public static final int discover_tab_for_share = 2130968648;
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
        /**
         * finish_recommend_layout is a blank final at 2130968672, and no field holds 2130968673
         * before footer_wait (2130968674).
         */
        public static final int finish_recommend_layout;
        public static final int footer_wait = 2130968674;
        public static final int forget_password_item = 2130968675;
        /**
         * fragment_speed_test_activty is a blank final at 2130968676.
         */
        public static final int fragment_speed_test_activty;
        public static final int gif_view_layout = 2130968677;
        public static final int image_view_layout = 2130968678;
        public static final int layout_loading = 2130968680;
        public static final int libui_myapp_sorttype_item = 2130968681;
        public static final int libui_sorttype_popcontent = 2130968682;
        public static final int libui_sorttype_view = 2130968683;
        public static final int libui_titlebar = 2130968684;
        public static final int libui_titlebar_right_buttons = 2130968685;
        public static final int libui_titlebar_right_text_button2 = 2130968686;
        public static final int libui_titlebar_search_style_layout = 2130968687;
        public static final int liked_fragment = 2130968688;
        public static final int list_empty_view = 2130968689;
        /**
         * list_head is a blank final at 2130968690, between list_empty_view (2130968689) and
         * list_view_pulltorefresh (2130968691).
         */
        public static final int list_head;
        public static final int list_view_pulltorefresh = 2130968691;
        public static final int load_view = 2130968692;
        public static final int main_clean = 2130968693;
        public static final int main_clean_sub = 2130968694;
        /**
         * media_manage_image_info takes 2130968697; 2130968695 and 2130968696 hold no field after
         * main_clean_sub (2130968694).
         */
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
        /**
         * notification_auto takes 2130968719; no field holds 2130968715 to 2130968718 after
         * native_list_style (2130968714).
         */
        public static final int notification_auto = 2130968719;
        public static final int notification_common = 2130968720;
        public static final int notification_common_login = 2130968721;
        public static final int notification_common_message = 2130968722;
        public static final int notification_connection = 2130968723;
        public static final int notification_remind_sign = 2130968724;
        public static final int overefresh_head = 2130968725;
        public static final int person_hotspot_layout = 2130968726;
        public static final int person_information_main = 2130968727;
        /**
         * process_white_list_item takes 2130968730; 2130968728 and 2130968729 hold no field.
         */
        public static final int process_white_list_item = 2130968730;
        public static final int recevied_wallpaper_preview = 2130968731;
        public static final int refresh_bar = 2130968732;
        /**
         * security_activty is a blank final at 2130968733.
         */
        public static final int security_activty;
        public static final int session_user_login = 2130968734;
        public static final int shader_view = 2130968735;
        public static final int share_by_way = 2130968736;
        public static final int show_invisible_lv_less_2 = 2130968737;
        public static final int show_visible_lv_ge_2 = 2130968738;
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
        /**
         * tryluck_activity is a blank final at 2130968752.
         */
        public static final int tryluck_activity;
        public static final int user_header_item = 2130968753;
        public static final int usermanager_data_sex_dialog_item = 2130968754;
        public static final int wait_dialog = 2130968755;
        public static final int wallapps_activity = 2130968756;
        public static final int wallapps_card_title = 2130968757;
        public static final int wallapps_card_topic_title = 2130968758;
        public static final int wallapps_list_card = 2130968759;
        public static final int wallapps_list_soft_item = 2130968760;
        public static final int wallapps_pic_car_item = 2130968761;
        public static final int wallapps_view_trailer_item = 2130968762;
        /**
         * webview_error takes 2130968769; no field holds 2130968763 to 2130968768 after
         * wallapps_view_trailer_item (2130968762).
         */
        public static final int webview_error = 2130968769;
        public static final int webview_loading_for_fileshare = 2130968770;
        /**
         * wifimap_entrance is a blank final holding the highest Layout value.
         */
        public static final int wifimap_entrance;

        static {
            // The twelve assignments store literals only, so their order does not change any
            // value.
            activity_speed = 2130968586;
            connect_item_layout = 2130968611;
            connect_join_wifi_layout = 2130968612;
            connect_layout = 2130968613;
            connect_share_wifi_layout = 2130968614;
            detail_activity = 2130968632;
            finish_recommend_layout = 2130968672;
            fragment_speed_test_activty = 2130968676;
            list_head = 2130968690;
            security_activty = 2130968733;
            tryluck_activity = 2130968752;
            wifimap_entrance = 2130968771;
        }
    }

    /**
     * The only field is ic_launcher, 2130903040. DrawableRes.ic_launcher is a separate id,
     * 2130837696.
     */
    public static final class Mipmap {
        public static final int ic_launcher = 2130903040;
    }

    /**
     * StringRes values run from 2131165189 to 2131165934, otherwise in name order; 2131165190 to
     * 2131165192 hold no field. Seventy-nine fields are blank finals set in the static block, many
     * of them among the connect_, detail_ and security_ names.
     */
    public static final class StringRes {
        /**
         * SMS_share_success holds the lowest StringRes value, 2131165189, since its capitals sort
         * before every lowercase name; about follows at 2131165193.
         */
        public static final int SMS_share_success = 2131165189;
        public static final int about = 2131165193;
        public static final int about_company = 2131165194;
        public static final int about_new = 2131165195;
        public static final int about_qq = 2131165196;
        public static final int about_title = 2131165197;
        public static final int about_wx = 2131165198;
        public static final int accel_auto_boot_hint1 = 2131165199;
        public static final int accel_one_key = 2131165200;
        /**
         * account_connet_success is a blank final at 2131165201, between accel_one_key
         * (2131165200) and account_message (2131165202).
         */
        public static final int account_connet_success;
        public static final int account_message = 2131165202;
        public static final int account_share_success = 2131165203;
        public static final int activity_not_found = 2131165204;
        public static final int agreement = 2131165205;
        public static final int app_name;
        public static final int app_name_recommend = 2131165207;
        public static final int app_pirate_inspecting = 2131165208;
        public static final int app_pirate_none = 2131165209;
        public static final int app_pirate_result = 2131165210;
        /**
         * StringRes.app_setting (2131165211) and Layout.app_setting (2130968590) are different
         * ids.
         */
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
        /**
         * StringRes.clean_memory (2131165288) and Id.clean_memory (2131428183) are different ids.
         */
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
        /**
         * commas is a blank final at 2131165309.
         */
        public static final int commas;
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
        /**
         * common_btn_confirm (2131165323), common_cancel (2131165324) and common_ok (2131165328)
         * are blank finals, while the three common_ fields between them, 2131165325 to 2131165327,
         * carry initializers.
         */
        public static final int common_btn_confirm;
        public static final int common_cancel;
        public static final int common_empty_tip = 2131165325;
        public static final int common_net_unavailable = 2131165326;
        public static final int common_network_refresh = 2131165327;
        public static final int common_ok;
        public static final int confirm_ok = 2131165329;
        public static final int connect = 2131165330;
        public static final int connect_detail = 2131165331;
        /**
         * connect_header_disable_action and connect_header_disable_desc are blank finals at
         * 2131165332 and 2131165333, but connect_header_disable_name (2131165334) carries an
         * initializer, as do the disconnect_ and enable_ triples at 2131165335 to 2131165340.
         */
        public static final int connect_header_disable_action;
        public static final int connect_header_disable_desc;
        public static final int connect_header_disable_name = 2131165334;
        public static final int connect_header_disconnect_action = 2131165335;
        public static final int connect_header_disconnect_desc = 2131165336;
        public static final int connect_header_disconnect_name = 2131165337;
        public static final int connect_header_enable_action = 2131165338;
        public static final int connect_header_enable_desc = 2131165339;
        public static final int connect_header_enable_name = 2131165340;
        /**
         * connect_header_share is a blank final at 2131165341; connect_header_share_title carries
         * an initializer at 2131165342.
         */
        public static final int connect_header_share;
        public static final int connect_header_share_title = 2131165342;
        public static final int connect_label;
        public static final int connect_net_error_action = 2131165344;
        public static final int connect_net_error_content = 2131165345;
        public static final int connect_net_error_title = 2131165346;
        public static final int connect_no_password_wifi;
        public static final int connect_no_wifi_record = 2131165348;
        public static final int connect_one_key_query = 2131165349;
        /**
         * connect_random_pwd_back (2131165350) is below connect_random_pwd_front (2131165351)
         * because of name order; both are blank finals.
         */
        public static final int connect_random_pwd_back;
        public static final int connect_random_pwd_front;
        public static final int connect_refresh_more;
        public static final int connect_refresh_zone;
        public static final int connect_rightnow = 2131165354;
        public static final int connect_signal_percent;
        /**
         * The nine connect_status_ values fill 2131165356 to 2131165364. connect_status_loading
         * (2131165363) is the only one with an initializer; the other eight, such as
         * connect_status_idle at 2131165361, are blank finals.
         */
        public static final int connect_status_authent;
        public static final int connect_status_connected;
        public static final int connect_status_connecting;
        public static final int connect_status_disconnected;
        public static final int connect_status_enabling;
        public static final int connect_status_idle;
        public static final int connect_status_ip;
        public static final int connect_status_loading = 2131165363;
        public static final int connect_status_noconnect;
        public static final int connect_succes_encourage = 2131165365;
        public static final int connect_sucess_message;
        public static final int connect_sucess_title = 2131165367;
        public static final int connect_sucuss_refuse = 2131165368;
        public static final int connect_type_current = 2131165369;
        public static final int connect_type_general;
        public static final int connect_type_recommend;
        /**
         * In 2131165372 to 2131165378, connect_wif_network_test_mobile (2131165375) and
         * connect_wif_network_unavailable (2131165378) carry initializers and the other five are
         * blank finals.
         */
        public static final int connect_wif_network_auth;
        public static final int connect_wif_network_available;
        public static final int connect_wif_network_error;
        public static final int connect_wif_network_test_mobile = 2131165375;
        public static final int connect_wif_network_test_mobile_content;
        public static final int connect_wif_network_test_mobile_title;
        public static final int connect_wif_network_unavailable = 2131165378;
        public static final int connect_wif_speed_average = 2131165379;
        public static final int connect_wif_speed_close = 2131165380;
        public static final int connect_wif_speed_default = 2131165381;
        public static final int connect_wif_speed_max = 2131165382;
        public static final int connect_wif_speed_mobo = 2131165383;
        /**
         * connect_wif_speed_range (2131165384), connect_wif_speed_retry (2131165386) and
         * connect_wif_speed_testing (2131165387) are the blank finals among the connect_wif_speed_
         * values 2131165379 to 2131165390.
         */
        public static final int connect_wif_speed_range;
        public static final int connect_wif_speed_result = 2131165385;
        public static final int connect_wif_speed_retry;
        public static final int connect_wif_speed_testing;
        public static final int connect_wif_speed_title = 2131165388;
        public static final int connect_wif_speed_type = 2131165389;
        public static final int connect_wif_speed_unit = 2131165390;
        public static final int continuous_sign = 2131165391;
        public static final int continuous_sign_1 = 2131165392;
        public static final int continuous_sign_2 = 2131165393;
        public static final int countdown_1 = 2131165394;
        public static final int countdown_2 = 2131165395;
        public static final int countdown_3 = 2131165396;
        public static final int current_account = 2131165397;
        public static final int current_version = 2131165398;
        public static final int date_day = 2131165399;
        public static final int date_month = 2131165400;
        public static final int date_year = 2131165401;
        public static final int deep_clean_confirm = 2131165402;
        public static final int desktop_shortcut_speed = 2131165403;
        public static final int desktop_speedup_ing = 2131165404;
        public static final int desktop_speedup_label = 2131165405;
        public static final int destspeedup_end_title = 2131165406;
        public static final int detail_click_view = 2131165407;
        /**
         * From 2131165408 to 2131165411 the detail_connect, detail_connect_count,
         * detail_connect_state and detail_disconnect values are blank finals; detail_encrypt_way
         * (2131165412) and detail_input_mail (2131165414) break the run with initializers.
         */
        public static final int detail_connect;
        public static final int detail_connect_count;
        public static final int detail_connect_state;
        public static final int detail_disconnect;
        public static final int detail_encrypt_way = 2131165412;
        public static final int detail_forget;
        public static final int detail_input_mail = 2131165414;
        public static final int detail_input_pwd;
        public static final int detail_is_looking = 2131165416;
        public static final int detail_mac_address = 2131165417;
        public static final int detail_show_pwd = 2131165418;
        /**
         * detail_state_connect to detail_state_save fill 2131165419 to 2131165423, and detail_try
         * to detail_trying fill 2131165424 to 2131165428; all ten are blank finals.
         */
        public static final int detail_state_connect;
        public static final int detail_state_disconnect;
        public static final int detail_state_open;
        public static final int detail_state_recommon;
        public static final int detail_state_save;
        public static final int detail_try;
        public static final int detail_try_again;
        public static final int detail_try_fail;
        public static final int detail_try_sucess;
        public static final int detail_trying;
        public static final int detail_view_password = 2131165429;
        public static final int detail_view_pwd_root = 2131165430;
        public static final int detail_wait = 2131165431;
        public static final int dialog_connection_content;
        public static final int dialog_connection_title;
        public static final int dialog_save_nick = 2131165434;
        /**
         * dialog_share_title (2131165435) and dialog_share_wifi_desc (2131165437) are blank finals
         * with dialog_share_wifi (2131165436), which carries an initializer, between them.
         */
        public static final int dialog_share_title;
        public static final int dialog_share_wifi = 2131165436;
        public static final int dialog_share_wifi_desc;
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
        /**
         * expand_item_network_speed gets 2131165459 and expand_item_security_check gets
         * 2131165460. They echo names in Id and DrawableRes, such as
         * DrawableRes.expand_item_network_speed (2130837670), but are separate ids.
         */
        public static final int expand_item_network_speed;
        public static final int expand_item_security_check;
        public static final int feed_back_desc = 2131165461;
        /**
         * StringRes.feedback (2131165462) is a third id named feedback, besides the ones in Id and
         * DrawableRes.
         */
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
        /**
         * StringRes.forget_password (2131165533) and Id.forget_password (2131428131) are different
         * ids.
         */
        public static final int forget_password = 2131165533;
        /**
         * get_root_permissions_message (2131165534) and get_root_permissions_title (2131165535)
         * are blank finals.
         */
        public static final int get_root_permissions_message;
        public static final int get_root_permissions_title;
        public static final int gift_copy_hint_title = 2131165536;
        public static final int go_here = 2131165537;
        public static final int have_handle = 2131165538;
        public static final int hotspot_connected_device = 2131165539;
        /**
         * StringRes.hotspot_name_label (2131165540) and Id.hotspot_name_label (2131428068) are
         * different ids, and so are the two hotspot_password_label fields (2131165541 here,
         * 2131428070 in Id).
         */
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
        public static final int loading = 2131165560;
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
        public static final int message_image_desc = 2131165582;
        public static final int mgr_onekey_clean_end = 2131165583;
        public static final int minutes_ago = 2131165584;
        public static final int mobo_send_refresh = 2131165585;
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
        public static final int qq_share_cancel = 2131165684;
        public static final int qq_share_deny = 2131165685;
        public static final int qq_share_success = 2131165686;
        /**
         * recommand_toast_no (2131165687) and recommand_toast_ok (2131165688) are blank finals,
         * just below recommend (2131165689).
         */
        public static final int recommand_toast_no;
        public static final int recommand_toast_ok;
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
        public static final int seconds_ago = 2131165701;
        /**
         * security_home_is_safe and security_home_is_unsafe (2131165702, 2131165703) are blank
         * finals; in 2131165702 to 2131165718 only security_is_checking (2131165704) and the five
         * security_item_ strings (2131165709 to 2131165713) carry initializers.
         */
        public static final int security_home_is_safe;
        public static final int security_home_is_unsafe;
        public static final int security_is_checking = 2131165704;
        public static final int security_is_safe;
        public static final int security_is_safe2;
        public static final int security_is_unsafe;
        public static final int security_is_unsafe2;
        public static final int security_item_arp = 2131165709;
        public static final int security_item_dns = 2131165710;
        public static final int security_item_encryp = 2131165711;
        public static final int security_item_fishing = 2131165712;
        public static final int security_item_sham = 2131165713;
        public static final int security_network_is_error;
        public static final int security_network_is_error_login;
        public static final int security_network_is_error_wait_check;
        public static final int security_not_wifi_connect;
        public static final int security_stop;
        /**
         * StringRes.set_right_now (2131165719) and Id.set_right_now (2131427484) are different
         * ids.
         */
        public static final int set_right_now = 2131165719;
        public static final int set_wifi_manage = 2131165720;
        public static final int setted_wifimanage = 2131165721;
        public static final int settig_normal = 2131165722;
        public static final int setting_desktop_shortcut_nocreate_toast = 2131165723;
        public static final int setting_desktop_shortcut_toast = 2131165724;
        public static final int setting_desktop_shortcut_toast_isadd = 2131165725;
        /**
         * StringRes.setting_new (2131165726) and Id.setting_new (2131427498) are different ids.
         */
        public static final int setting_new = 2131165726;
        public static final int setting_remind = 2131165727;
        public static final int share_by_qq = 2131165728;
        public static final int share_by_qzone = 2131165729;
        public static final int share_by_sina = 2131165730;
        public static final int share_by_weixin = 2131165731;
        public static final int share_by_weixin_pyq = 2131165732;
        public static final int share_cancel = 2131165733;
        public static final int share_content = 2131165734;
        public static final int share_deny = 2131165735;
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
        public static final int sina_share_cancel = 2131165769;
        public static final int sina_share_deny = 2131165770;
        public static final int sina_share_success = 2131165771;
        public static final int sina_share_unknown = 2131165772;
        public static final int slide_file_share = 2131165773;
        public static final int soft_download_num = 2131165774;
        public static final int space_apptrashes_cleaned = 2131165775;
        public static final int space_apptrashes_uninstall_btn_ok = 2131165776;
        public static final int space_apptrashes_uninstall_tip = 2131165777;
        /**
         * speed_download is a blank final at 2131165778.
         */
        public static final int speed_download;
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
        /**
         * StringRes.user_grade (2131165851) and Id.user_grade (2131428099) are different ids.
         */
        public static final int user_grade = 2131165851;
        public static final int user_header = 2131165852;
        public static final int user_header_camara = 2131165853;
        public static final int user_header_picture = 2131165854;
        public static final int user_header_takepic_failure = 2131165855;
        public static final int user_header_update_failure = 2131165856;
        /**
         * user_level_str is a blank final at 2131165857; it is distinct from the user_level fields
         * in Id and ColorRes.
         */
        public static final int user_level_str;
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
        /**
         * StringRes.verify_phone_log (2131165907) and Id.verify_phone_log (2131428130) are
         * different ids.
         */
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
        public static final int wifi_need_login = 2131165920;
        public static final int wifi_need_login_1 = 2131165921;
        public static final int wifi_no_encrypt = 2131165922;
        /**
         * wifi_no_password through wifi_xiaoxi are blank finals at 2131165923 to 2131165927, while
         * wifi_no_encrypt just before (2131165922) and wifi_xiaoxi_1 just after (2131165928) carry
         * initializers.
         */
        public static final int wifi_no_password;
        public static final int wifi_title_desc_have_wifi;
        public static final int wifi_title_desc_not_have_wifi;
        public static final int wifi_title_name_no_network;
        public static final int wifi_xiaoxi;
        public static final int wifi_xiaoxi_1 = 2131165928;
        public static final int wifi_xiaoxi_login = 2131165929;
        public static final int wifimap = 2131165930;
        public static final int wifimap_change_place = 2131165931;
        public static final int wifimap_not_network = 2131165932;
        public static final int wifimap_wifiinfo_loaded = 2131165933;
        /**
         * wifimap_wifiinfo_loading holds the highest StringRes value, 2131165934.
         */
        public static final int wifimap_wifiinfo_loading = 2131165934;

        static {
            // The seventy-nine assignments are in name order and store literals only, so their
            // order does not affect any value; each blank final above appears here exactly once,
            // as the compiler requires.
            account_connet_success = 2131165201;
            app_name = 2131165206;
            commas = 2131165309;
            common_btn_confirm = 2131165323;
            common_cancel = 2131165324;
            common_ok = 2131165328;
            connect_header_disable_action = 2131165332;
            connect_header_disable_desc = 2131165333;
            connect_header_share = 2131165341;
            connect_label = 2131165343;
            connect_no_password_wifi = 2131165347;
            connect_random_pwd_back = 2131165350;
            connect_random_pwd_front = 2131165351;
            connect_refresh_more = 2131165352;
            connect_refresh_zone = 2131165353;
            connect_signal_percent = 2131165355;
            connect_status_authent = 2131165356;
            connect_status_connected = 2131165357;
            connect_status_connecting = 2131165358;
            connect_status_disconnected = 2131165359;
            connect_status_enabling = 2131165360;
            connect_status_idle = 2131165361;
            connect_status_ip = 2131165362;
            connect_status_noconnect = 2131165364;
            connect_sucess_message = 2131165366;
            connect_type_general = 2131165370;
            connect_type_recommend = 2131165371;
            connect_wif_network_auth = 2131165372;
            connect_wif_network_available = 2131165373;
            connect_wif_network_error = 2131165374;
            connect_wif_network_test_mobile_content = 2131165376;
            connect_wif_network_test_mobile_title = 2131165377;
            connect_wif_speed_range = 2131165384;
            connect_wif_speed_retry = 2131165386;
            connect_wif_speed_testing = 2131165387;
            detail_connect = 2131165408;
            detail_connect_count = 2131165409;
            detail_connect_state = 2131165410;
            detail_disconnect = 2131165411;
            detail_forget = 2131165413;
            detail_input_pwd = 2131165415;
            detail_state_connect = 2131165419;
            detail_state_disconnect = 2131165420;
            detail_state_open = 2131165421;
            detail_state_recommon = 2131165422;
            detail_state_save = 2131165423;
            detail_try = 2131165424;
            detail_try_again = 2131165425;
            detail_try_fail = 2131165426;
            detail_try_sucess = 2131165427;
            detail_trying = 2131165428;
            dialog_connection_content = 2131165432;
            dialog_connection_title = 2131165433;
            dialog_share_title = 2131165435;
            dialog_share_wifi_desc = 2131165437;
            expand_item_network_speed = 2131165459;
            expand_item_security_check = 2131165460;
            get_root_permissions_message = 2131165534;
            get_root_permissions_title = 2131165535;
            recommand_toast_no = 2131165687;
            recommand_toast_ok = 2131165688;
            security_home_is_safe = 2131165702;
            security_home_is_unsafe = 2131165703;
            security_is_safe = 2131165705;
            security_is_safe2 = 2131165706;
            security_is_unsafe = 2131165707;
            security_is_unsafe2 = 2131165708;
            security_network_is_error = 2131165714;
            security_network_is_error_login = 2131165715;
            security_network_is_error_wait_check = 2131165716;
            security_not_wifi_connect = 2131165717;
            security_stop = 2131165718;
            speed_download = 2131165778;
            user_level_str = 2131165857;
            wifi_no_password = 2131165923;
            wifi_title_desc_have_wifi = 2131165924;
            wifi_title_desc_not_have_wifi = 2131165925;
            wifi_title_name_no_network = 2131165926;
            wifi_xiaoxi = 2131165927;
        }
    }
}
