/*
 * Maps resource names to int ids and does no work beyond initializing its nested classes.
 * Styleable links two kinds of id: each of its int arrays lists attribute ids that equal AttrRes
 * fields, and each index field is a position in one array. For example,
 * CircleWaveView[CircleWaveView_maxRadius] reads element 2, 0x7f010005, which is
 * AttrRes.maxRadius. StringIds, LayoutRes, Id and DrawableRes also hold blank finals, set in a
 * static block and read only once that class initializes. Outside Styleable, all values of one
 * kind share their upper 16 bits, and except in Id and AttrRes they rise with the ASCII order of
 * the names.
 */
package com.solrovia.discover;

/**
 * Resource ids of the discover module.
 * <p>
 * Holder for integer identifiers, grouped by kind into nested classes. It has no methods and keeps
 * no state other than these static finals. The same field name can appear in more than one nested
 * class with different values, so callers must always qualify a name by its nested class.
 * Its members are static, so callers read them through the class name and never need an instance.
 * <p>
 * The nested classes hold styleable attribute arrays, styles, strings and the other kinds. Each int
 * constant with a literal initializer is a compile-time constant, so Java copies its value into
 * every class that reads it; changing a value here takes effect elsewhere only after those classes
 * are recompiled too.
 */
public final class ResourceIds {
	/**
	 * Each array lists attribute ids in ascending order. Each index field named Array_attr holds
	 * that attribute's position in Array, not an id. The index fields are declared by name, so
	 * their numbers jump around: CircleWaveView_waveColor is 0 because its id, 0x7f010003, is the
	 * smallest of the nine. Arrays are never compile-time constants, so reading any one of them
	 * runs this class's initializer, which builds every array. The int index fields are constants
	 * and are copied into callers.
	 */
	public static final class Styleable {
		/**
		 * Nine consecutive ids, 0x7f010003 through 0x7f01000b, so element i is 0x7f010003 + i and
		 * the valid indices are 0 to 8. The index fields below are right only while this order
		 * holds. Inserting or removing an element shifts every later position, and each
		 * CircleWaveView_ field past that point would then name a different attribute.
		 */
		public static final int[] CircleWaveView = { 0x7f010003, 0x7f010004,
				0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
				0x7f01000a, 0x7f01000b };
		/**
		 * Index 3 selects 0x7f010006, the value of AttrRes.centerAlign. The index field and the
		 * AttrRes field are only correct together, so reordering the array means renumbering every
		 * CircleWaveView_ index to match.
		 */
		public static final int CircleWaveView_centerAlign = 3;
		public static final int CircleWaveView_centerPaddingBottom = 4;
		/**
		 * Declared before CircleWaveView_isUseHalo because 'I' sorts before 'U', yet its index is
		 * the larger one. Its 6 selects 0x7f010009, while isUseHalo's 5 selects 0x7f010008,
		 * matching AttrRes.isInsideToOutside and AttrRes.isUseHalo respectively.
		 */
		public static final int CircleWaveView_isInsideToOutside = 6;
		public static final int CircleWaveView_isUseHalo = 5;
		public static final int CircleWaveView_maxRadius = 2;
		/**
		 * The largest index, 8, picks the last element, 0x7f01000b, which is AttrRes.minRadius. An
		 * index of 9 or more would throw ArrayIndexOutOfBoundsException on this array of length 9.
		 */
		public static final int CircleWaveView_minRadius = 8;
		public static final int CircleWaveView_waveCircleColor = 7;
		/**
		 * Index 0 picks the first and smallest element, 0x7f010003, equal to AttrRes.waveColor.
		 * CircleWaveView_waveInterval, on the next line, is 1 and picks 0x7f010004, one higher.
		 */
		public static final int CircleWaveView_waveColor = 0;
		public static final int CircleWaveView_waveInterval = 1;
		/**
		 * Four ids that pick up where CircleWaveView stopped: 0x7f01000c to 0x7f01000f, one past
		 * that array's last element 0x7f01000b. The position order is radius, span, unselected
		 * colour, selected colour, which is not the name order of the index fields below. So the
		 * fields read 0, 3, 1, 2 down the page.
		 */
		public static final int[] DotView = { 0x7f01000c, 0x7f01000d,
				0x7f01000e, 0x7f01000f };
		public static final int DotView_dot_radius = 0;
		/**
		 * Index 3 reaches the last DotView element, 0x7f01000f, equal to
		 * AttrRes.dot_selected_color. dot_unselected_color is 2 and reaches 0x7f01000e, the
		 * element just before it.
		 */
		public static final int DotView_dot_selected_color = 3;
		public static final int DotView_dot_span = 1;
		public static final int DotView_dot_unselected_color = 2;
		/**
		 * Two elements. GifTextureView_gifSource (0) picks 0x7f010010 and GifTextureView_isOpaque
		 * (1) picks 0x7f010011, the values of AttrRes.gifSource and AttrRes.isOpaque.
		 */
		public static final int[] GifTextureView = { 0x7f010010, 0x7f010011 };
		public static final int GifTextureView_gifSource = 0;
		public static final int GifTextureView_isOpaque = 1;
		/**
		 * A single element, so 0 is the only valid index, and GifView_freezesAnimation holds it.
		 * It picks 0x7f010012, the value of AttrRes.freezesAnimation.
		 */
		public static final int[] GifView = { 0x7f010012 };
		public static final int GifView_freezesAnimation = 0;
		/**
		 * LoadingView_loadingText (0) picks 0x7f010013 and LoadingView_loadingTextAppearance (1)
		 * picks 0x7f010014. These match the AttrRes fields of the same names, and here name order
		 * and position order happen to agree.
		 */
		public static final int[] LoadingView = { 0x7f010013, 0x7f010014 };
		public static final int LoadingView_loadingText = 0;
		public static final int LoadingView_loadingTextAppearance = 1;
		/**
		 * The elements are radius, span, colour in id order 0x7f010015, 0x7f010016, 0x7f010017.
		 * The index fields below are listed colour, radius, span by name, so they read 2, 0, 1.
		 */
		public static final int[] MoreActionView = { 0x7f010015, 0x7f010016,
				0x7f010017 };
		public static final int MoreActionView_more_action_dot_color = 2;
		public static final int MoreActionView_more_action_dot_radius = 0;
		public static final int MoreActionView_more_action_dot_span = 1;
		/**
		 * One element, 0x7f010018. It is reached only through PtrClassicHeader_ptr_rotate_ani_time
		 * = 0 and equals AttrRes.ptr_rotate_ani_time.
		 */
		public static final int[] PtrClassicHeader = { 0x7f010018 };
		public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
		/**
		 * Eight consecutive ids from 0x7f010019 to 0x7f010020. The hex digits roll over from 1f to
		 * 20 between positions 6 and 7, so position 7,
		 * PtrFrameLayout_ptr_keep_header_when_refresh, holds 0x7f010020 and not a value ending in
		 * 1f.
		 */
		public static final int[] PtrFrameLayout = { 0x7f010019, 0x7f01001a,
				0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
				0x7f010020 };
		/**
		 * Index 1 picks 0x7f01001a, the value of AttrRes.ptr_content. ptr_header, at index 0 and
		 * id 0x7f010019, is the only attribute before it in the array.
		 */
		public static final int PtrFrameLayout_ptr_content = 1;
		public static final int PtrFrameLayout_ptr_duration_to_close = 4;
		public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
		public static final int PtrFrameLayout_ptr_header = 0;
		public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
		/**
		 * Index 6 picks 0x7f01001f, AttrRes.ptr_pull_to_fresh, the second-to-last element of this
		 * eight-element array.
		 */
		public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
		/**
		 * Index 3 picks 0x7f01001c, AttrRes.ptr_ratio_of_header_height_to_refresh. Worked from the
		 * first element, 0x7f010019 + 3 gives 0x7f01001c.
		 */
		public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
		public static final int PtrFrameLayout_ptr_resistance = 2;
		/**
		 * Two ids that are not adjacent: 0x7f010001, which lies between them, is the single
		 * element of SlidingMenu. Offset arithmetic from the first element therefore fails here.
		 * Position 1 holds 0x7f010002, not 0x7f010000 + 1.
		 */
		public static final int[] RoundImageViewByXfermode = { 0x7f010000,
				0x7f010002 };
		public static final int RoundImageViewByXfermode_borderRadius = 0;
		/**
		 * Index 1 picks 0x7f010002, which is AttrRes.type. That field lies two above
		 * AttrRes.borderRadius because AttrRes.rightPadding takes the value in between.
		 */
		public static final int RoundImageViewByXfermode_type = 1;
		/**
		 * Eight consecutive ids, 0x7f010021 to 0x7f010028. In position order they are roundColor,
		 * roundProgressColor, roundWidth, textColor, textSize, max, textIsDisplayable, style. That
		 * order matches the index values below, not their declaration order.
		 */
		public static final int[] RoundProgressBar = { 0x7f010021, 0x7f010022,
				0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
				0x7f010028 };
		/**
		 * Index 5 picks 0x7f010026, the value of AttrRes.max. Counting from the first element,
		 * 0x7f010021 + 5 = 0x7f010026.
		 */
		public static final int RoundProgressBar_max = 5;
		public static final int RoundProgressBar_roundColor = 0;
		public static final int RoundProgressBar_roundProgressColor = 1;
		/**
		 * Index 3 picks 0x7f010024. RoundProgressBar_roundProgresstextSize, one position later at
		 * 4, picks 0x7f010025, so the two text attributes are neighbours in the array.
		 */
		public static final int RoundProgressBar_roundProgresstextColor = 3;
		public static final int RoundProgressBar_roundProgresstextSize = 4;
		public static final int RoundProgressBar_roundWidth = 2;
		/**
		 * The last position, 7, picks 0x7f010028, the value of AttrRes.style. The array has length
		 * 8, so no index field here may exceed 7.
		 */
		public static final int RoundProgressBar_style = 7;
		public static final int RoundProgressBar_textIsDisplayable = 6;
		/**
		 * Four consecutive ids, 0x7f010029 to 0x7f01002c, in the order header, content container,
		 * footer, disable. That order is why the header index is 0 and the disable index is 3.
		 */
		public static final int[] ScrollHeaderFrame = { 0x7f010029,
				0x7f01002a, 0x7f01002b, 0x7f01002c };
		/**
		 * Index 1 picks 0x7f01002a, the value of AttrRes.scrollheaderframe_conent_container, whose
		 * name is spelled the same way.
		 */
		public static final int ScrollHeaderFrame_scrollheaderframe_conent_container = 1;
		public static final int ScrollHeaderFrame_scrollheaderframe_disable = 3;
		public static final int ScrollHeaderFrame_scrollheaderframe_footer = 2;
		public static final int ScrollHeaderFrame_scrollheaderframe_header = 0;
		/**
		 * Three consecutive ids, 0x7f01002d to 0x7f01002f, in the same order as the index fields
		 * below: indicator 0, pager 1, time interval 2.
		 */
		public static final int[] SliderBanner = { 0x7f01002d, 0x7f01002e,
				0x7f01002f };
		public static final int SliderBanner_slider_banner_indicator = 0;
		public static final int SliderBanner_slider_banner_pager = 1;
		public static final int SliderBanner_slider_banner_time_interval = 2;
		/**
		 * Holds 0x7f010001, the one id that RoundImageViewByXfermode's array skips.
		 * SlidingMenu_rightPadding = 0 picks it, and it equals AttrRes.rightPadding.
		 */
		public static final int[] SlidingMenu = { 0x7f010001 };
		public static final int SlidingMenu_rightPadding = 0;
		/**
		 * Twenty-three ids in ascending order. Positions 0 to 20 hold values in the 0x0101 range,
		 * which no AttrRes field holds, and are reached through the android_-prefixed index
		 * fields. Positions 21 and 22 hold 0x7f010030 and 0x7f010031, the values of
		 * AttrRes.hasStickyHeaders and AttrRes.isDrawingListUnderStickyHeader. Because the 0x0101
		 * values sort below the 0x7f01 ones, those two land at the end.
		 */
		public static final int[] StickyListHeadersListView = { 0x0101007f,
				0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9,
				0x010100de, 0x010100e0, 0x010100eb, 0x010100fb, 0x010100fc,
				0x010100fe, 0x01010100, 0x01010101, 0x01010129, 0x0101012a,
				0x0101012b, 0x01010226, 0x010102c1, 0x01010335, 0x010103a5,
				0x7f010030, 0x7f010031 };
		/**
		 * Index 13 picks the fourteenth element, 0x01010101. Counting from the start, positions 11
		 * to 13 hold 0x010100fe, 0x01010100 and 0x01010101. So scrollingCache, transcriptMode and
		 * cacheColorHint sit together in the array, although their declarations here are scattered
		 * by name.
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
		 * The padding fields take 1 to 5 in position order: padding, left, top, right, bottom,
		 * holding 0x010100d5 to 0x010100d9. Their declarations, sorted by name, read 1, 5, 2, 4,
		 * 3.
		 */
		public static final int StickyListHeadersListView_android_padding = 1;
		public static final int StickyListHeadersListView_android_paddingBottom = 5;
		public static final int StickyListHeadersListView_android_paddingLeft = 2;
		public static final int StickyListHeadersListView_android_paddingRight = 4;
		public static final int StickyListHeadersListView_android_paddingTop = 3;
		public static final int StickyListHeadersListView_android_requiresFadingEdge = 20;
		/**
		 * Index 0 picks 0x0101007f, the smallest id in the array. Every other index field of this
		 * array is larger.
		 */
		public static final int StickyListHeadersListView_android_scrollbarStyle = 0;
		public static final int StickyListHeadersListView_android_scrollbars = 6;
		public static final int StickyListHeadersListView_android_scrollingCache = 11;
		public static final int StickyListHeadersListView_android_transcriptMode = 12;
		/**
		 * Index 21 is the first position past the 0x0101 block and picks 0x7f010030, the value of
		 * AttrRes.hasStickyHeaders.
		 */
		public static final int StickyListHeadersListView_hasStickyHeaders = 21;
		/**
		 * Index 22, the last position of a 23-element array, picks 0x7f010031.
		 */
		public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 22;
		/**
		 * Two ids, 0x7f010032 then 0x7f010033, so StickyScrollView_stuckShadowHeight is 0 and
		 * StickyScrollView_stuckShadowDrawable is 1. That is the reverse of their declaration
		 * order below.
		 */
		public static final int[] StickyScrollView = { 0x7f010032, 0x7f010033 };
		public static final int StickyScrollView_stuckShadowDrawable = 1;
		public static final int StickyScrollView_stuckShadowHeight = 0;
		/**
		 * Ids 0x7f010034 to 0x7f010036, in the order colour, wide flag, clickable flag. This gives
		 * cursorColor 0, cursorIsWide 1 and cursorClickable 2.
		 */
		public static final int[] TabPageIndicator = { 0x7f010034,
				0x7f010035, 0x7f010036 };
		public static final int TabPageIndicator_cursorClickable = 2;
		public static final int TabPageIndicator_cursorColor = 0;
		public static final int TabPageIndicator_cursorIsWide = 1;
		/**
		 * A single element, 0x7f010037, equal to AttrRes.tint and reached by index 0.
		 */
		public static final int[] TintableImageView = { 0x7f010037 };
		public static final int TintableImageView_tint = 0;
		/**
		 * Five consecutive ids, 0x7f010038 to 0x7f01003c. By position they are normal_height,
		 * expanded_height, grabber, dragndrop_background, remove_mode.
		 */
		public static final int[] TouchInterceptor = { 0x7f010038,
				0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c };
		/**
		 * Index 3 picks 0x7f01003b, the value of AttrRes.dragndrop_background. Worked from the
		 * first element, 0x7f010038 + 3 = 0x7f01003b.
		 */
		public static final int TouchInterceptor_dragndrop_background = 3;
		public static final int TouchInterceptor_expanded_height = 1;
		public static final int TouchInterceptor_grabber = 2;
		public static final int TouchInterceptor_normal_height = 0;
		public static final int TouchInterceptor_remove_mode = 4;
		/**
		 * Ids 0x7f01003d, 0x7f01003e and 0x7f01003f, in the same order as the index fields: above
		 * colour 0, blow colour 1, progress 2.
		 */
		public static final int[] WaveView = { 0x7f01003d, 0x7f01003e,
				0x7f01003f };
		public static final int WaveView_above_wave_color = 0;
		public static final int WaveView_blow_wave_color = 1;
		public static final int WaveView_progress = 2;
		/**
		 * Ids 0x7f010040 and 0x7f010041. cpb_corner has the lower id, so its index is 0 and
		 * libui_arrow_anim's is 1, even though arrow_anim is declared first.
		 */
		public static final int[] libui_ColorfulProgressBar = { 0x7f010040,
				0x7f010041 };
		public static final int libui_ColorfulProgressBar_libui_arrow_anim = 1;
		public static final int libui_ColorfulProgressBar_libui_cpb_corner = 0;
		/**
		 * Ids 0x7f010042 to 0x7f010044, in the order width, height, progress width. That gives
		 * index values 0, 1 and 2, while name order lists them height 1, progress width 2, width
		 * 0.
		 */
		public static final int[] libui_RotateProgress = { 0x7f010042,
				0x7f010043, 0x7f010044 };
		public static final int libui_RotateProgress_libui_height = 1;
		public static final int libui_RotateProgress_libui_progress_width = 2;
		public static final int libui_RotateProgress_libui_width = 0;
		/**
		 * Twenty-nine consecutive ids, 0x7f010045 to 0x7f010061, so position i holds 0x7f010045 +
		 * i. For example, stl_titleOffset is 27, and 0x45 + 0x1b = 0x60, the value of
		 * AttrRes.stl_titleOffset. The last element, 0x7f010061, is the largest id in any array of
		 * this class.
		 */
		public static final int[] stl_SmartTabLayout = { 0x7f010045,
				0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a,
				0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f,
				0x7f010050, 0x7f010051, 0x7f010052, 0x7f010053, 0x7f010054,
				0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058, 0x7f010059,
				0x7f01005a, 0x7f01005b, 0x7f01005c, 0x7f01005d, 0x7f01005e,
				0x7f01005f, 0x7f010060, 0x7f010061 };
		/**
		 * Index 26 picks 0x7f010045 + 0x1a = 0x7f01005f, the value of AttrRes.stl_clickable.
		 */
		public static final int stl_SmartTabLayout_stl_clickable = 26;
		public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 23;
		public static final int stl_SmartTabLayout_stl_customTabTextViewId = 24;
		/**
		 * Index 17 picks 0x7f010045 + 0x11 = 0x7f010056, the value of
		 * AttrRes.stl_defaultTabBackground. The five defaultTab fields occupy positions 17 to 22.
		 */
		public static final int stl_SmartTabLayout_stl_defaultTabBackground = 17;
		public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 18;
		public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 19;
		public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 21;
		public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 22;
		public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 20;
		public static final int stl_SmartTabLayout_stl_distributeEvenly = 25;
		/**
		 * stl_dividerColor (14, 0x7f010053) and stl_dividerColors (15, 0x7f010054) differ only by
		 * a trailing 's', and their positions are adjacent. Swapping the two numbers would still
		 * compile, but each lookup would then read the other attribute.
		 */
		public static final int stl_SmartTabLayout_stl_dividerColor = 14;
		public static final int stl_SmartTabLayout_stl_dividerColors = 15;
		public static final int stl_SmartTabLayout_stl_dividerThickness = 16;
		/**
		 * The largest index, 28, selects the final element, 0x7f010061, which is
		 * AttrRes.stl_drawDecorationAfterTab. The array length is 29.
		 */
		public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 28;
		/**
		 * Index 0 picks the first element, 0x7f010045, equal to
		 * AttrRes.stl_indicatorAlwaysInCenter.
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
		/**
		 * Index 10 picks 0x7f01004f, the value of AttrRes.stl_overlineColor. The overline
		 * thickness follows at 11 with 0x7f010050.
		 */
		public static final int stl_SmartTabLayout_stl_overlineColor = 10;
		public static final int stl_SmartTabLayout_stl_overlineThickness = 11;
		public static final int stl_SmartTabLayout_stl_titleOffset = 27;
		public static final int stl_SmartTabLayout_stl_underlineColor = 12;
		/**
		 * Index 13 picks 0x7f010052, the value of AttrRes.stl_underlineThickness. It is declared
		 * last only because of name order; by position it sits mid-array.
		 */
		public static final int stl_SmartTabLayout_stl_underlineThickness = 13;
	};
	/**
	 * Forty-four style ids, 0x7f060000 to 0x7f06002b, each used once. In name order the values
	 * rise by one from ActivityAnimation at 0x7f060002. The two lowest, 0x7f060000 and 0x7f060001,
	 * belong to mobosdk_NotificationContent and mobosdk_NotificationTitle.
	 */
	public static final class Style {
		/**
		 * ActivityAnimation and activityAnimation, declared further down at 0x7f060014, differ
		 * only in the case of the first letter. Java treats them as two fields with two values, so
		 * a lookup that ignores case cannot tell which one is meant.
		 */
		public static final int ActivityAnimation = 0x7f060002;
		public static final int ActivityTheme = 0x7f060003;
		public static final int AppTheme = 0x7f060004;
		public static final int BottomDialogAnimation = 0x7f060005;
		public static final int CardViewDivider = 0x7f060006;
		public static final int CardViewPadding = 0x7f060007;
		public static final int CommonTheme = 0x7f060008;
		/**
		 * CommonTheme_NoTitleBar and the later commonTheme_Dialog (0x7f06001b) also differ in the
		 * case of their first letter. Because capitals sort first, every capitalized name in this
		 * class comes before every lowercase one.
		 */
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
		 * Holds 0x7f060000, the lowest style id, even though it is declared in name order. Its
		 * neighbours are mobosdk_NotificationBackgroud (0x7f060025) before it and
		 * mobosdk_NotificationTitle (0x7f060001) after it.
		 */
		public static final int mobosdk_NotificationContent = 0x7f060000;
		public static final int mobosdk_NotificationTitle = 0x7f060001;
		/**
		 * The rising run resumes here at 0x7f060026, one past mobosdk_NotificationBackgroud's
		 * 0x7f060025. It skips the two low values used by the mobosdk_Notification fields just
		 * above.
		 */
		public static final int notification_backgroud = 0x7f060026;
		public static final int notification_content = 0x7f060027;
		public static final int notification_title = 0x7f060028;
		public static final int umeng_fb_image_dialog_anim = 0x7f060029;
		public static final int umeng_fb_speech_dialog_style = 0x7f06002a;
		/**
		 * The highest style id, 0x7f06002b; no field in this class holds a larger value.
		 */
		public static final int webview_singleInstance = 0x7f06002b;

	};
	/**
	 * Ids for string resources, passed to getString or to any API that takes a string resource id.
	 * Entries are listed by name in character order, so names with a leading capital such as
	 * SMS_share_success come before lowercase ones. The five cube_ entries, which hold the lowest
	 * values, are listed as a group of their own.
	 * <p>
	 * Fields without a value are declared blank and set in the static block. Moving a field between
	 * the two forms changes whether other classes copy its value or read it at run time.
	 */
	public static final class StringIds {
		/**
		 * The rising run starts here. From 0x7f070005, values go up by one per field in
		 * declaration order, apart from the cube_ group, and a blank final takes the value its
		 * position leaves free. For example, account_message is 0x7f070012 and agreement is
		 * 0x7f070015. The two blank finals between them are therefore 0x7f070013 and 0x7f070014,
		 * which the static block writes as 2131165203 and 2131165204.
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
		/**
		 * Like every blank final in this class, this one is filled in by the static block below.
		 */
		public static final int account_share_success;
		/**
		 * Because this is a blank final, StringIds.activity_not_found cannot be used as a switch
		 * case label or an annotation element value; javac rejects both. The literal fields around
		 * it have no such limit.
		 */
		public static final int activity_not_found;
		/* 协议 */
		public static final int agreement = 0x7f070015;
		/**
		 * Set to 2131165206, which is 0x7f070016. That is the slot between agreement (0x7f070015)
		 * and app_name_recommend (0x7f070017).
		 */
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
		/**
		 * The static block sets this field and the next to 2131165216 and 2131165217, which are
		 * 0x7f070020 and 0x7f070021. These fill the gap after blank_page_check_network at
		 * 0x7f07001f.
		 */
		public static final int blank_page_connet_network_fail_msg;
		public static final int blank_page_connet_network_null_msg;
		public static final int blank_page_download_button = 0x7f070022;
		public static final int blank_page_downloading_msg = 0x7f070023;
		public static final int blank_page_manager_msg = 0x7f070024;
		/**
		 * Sorted after the blank_page_ names because 'r' follows 'l'. The static block sets this
		 * field and the next to 2131165221 and 2131165222, which are 0x7f070025 and 0x7f070026.
		 */
		public static final int browserFrameFormResubmitLabel;
		public static final int browserFrameFormResubmitMessage;
		public static final int camara_no_installed = 0x7f070027;
		/**
		 * Set to 2131165224, which is 0x7f070028. Id.cancel is a different field with a different
		 * value, 0x7f0b00ba, and a literal initializer. The two cannot stand in for each other
		 * even though their simple names match.
		 */
		public static final int cancel;
		public static final int cancel_confirm = 0x7f070029;
		/**
		 * Set to 2131165226, which is 0x7f07002a. That is the slot between cancel_confirm
		 * (0x7f070029) and check_update (0x7f07002b).
		 */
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
		/**
		 * This field and comment_content_null take 2131165310 and 2131165311, which are 0x7f07007e
		 * and 0x7f07007f. So comment_message_left, the next literal field, rolls over to
		 * 0x7f070080.
		 */
		public static final int comment_call_user;
		public static final int comment_content_null;
		public static final int comment_message_left = 0x7f070080;
		public static final int comment_message_reply = 0x7f070081;
		public static final int comment_message_right = 0x7f070082;
		public static final int comment_message_title = 0x7f070083;
		public static final int comment_no = 0x7f070084;
		public static final int comment_reply_dialog_title = 0x7f070085;
		public static final int comment_reply_hint = 0x7f070086;
		/**
		 * Set to 2131165319, which is 0x7f070087. It sits between comment_reply_hint (0x7f070086)
		 * and comment_send (0x7f070088).
		 */
		public static final int comment_rpy_success;
		public static final int comment_send = 0x7f070088;
		public static final int comment_text = 0x7f070089;
		/**
		 * Set to 2131165322, which is 0x7f07008a. It sits between comment_text at 0x7f070089 and
		 * common_btn_confirm at 0x7f07008b.
		 */
		public static final int comment_write;
		public static final int common_btn_confirm = 0x7f07008b;
		/**
		 * Set to 2131165324, which is 0x7f07008c. libui_common_cancel and mobosdk_common_cancel
		 * further down are separate literal fields with their own values, 0x7f070174 and
		 * 0x7f070193.
		 */
		public static final int common_cancel;
		public static final int common_empty_tip = 0x7f07008d;
		public static final int common_net_unavailable = 0x7f07008e;
		public static final int common_network_refresh = 0x7f07008f;
		/**
		 * Set to 2131165328, which is 0x7f070090, one below confirm_ok's 0x7f070091.
		 */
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
		/**
		 * These five cube_ fields hold 0x7f070000 to 0x7f070004, the lowest string ids. They sit
		 * between connect_status_ip (0x7f0700b2) and connect_status_loading (0x7f0700b3), so the
		 * connect_status_ run continues unbroken in value across them.
		 */
		public static final int cube_mints_exit_tip = 0x7f070000;
		public static final int cube_views_load_more_click_to_load_more = 0x7f070001;
		public static final int cube_views_load_more_loaded_empty = 0x7f070002;
		public static final int cube_views_load_more_loaded_no_more = 0x7f070003;
		public static final int cube_views_load_more_loading = 0x7f070004;
		/**
		 * Continues from connect_status_ip's 0x7f0700b2, not from the cube_ values just above it,
		 * so a value check here must skip the five intervening lines.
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
		/**
		 * Set to 2131165378, which is 0x7f0700c2. It sits between
		 * connect_wif_network_test_mobile_title at 0x7f0700c1 and connect_wif_speed_average at
		 * 0x7f0700c3.
		 */
		public static final int connect_wif_network_unavailable;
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
		public static final int continuous_sign = 0x7f0700cf;
		public static final int continuous_sign_1 = 0x7f0700d0;
		public static final int continuous_sign_2 = 0x7f0700d1;
		public static final int countdown_1 = 0x7f0700d2;
		public static final int countdown_2 = 0x7f0700d3;
		public static final int countdown_3 = 0x7f0700d4;
		public static final int current_account = 0x7f0700d5;
		public static final int current_version = 0x7f0700d6;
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
		/**
		 * Set to 2131165444, which is 0x7f070104. discover_tab_liked, on the next line, is
		 * 0x7f070105.
		 */
		public static final int discover_tab_comment;
		public static final int discover_tab_liked = 0x7f070105;
		public static final int download_manage = 0x7f070106;
		/**
		 * Set to 2131165447, which is 0x7f070107. It sits between download_manage at 0x7f070106
		 * and drop_dowm at 0x7f070108.
		 */
		public static final int download_percent;
		public static final int drop_dowm = 0x7f070108;
		public static final int edit_password = 0x7f070109;
		public static final int edit_password_again = 0x7f07010a;
		public static final int email_format_error = 0x7f07010b;
		public static final int email_is_null = 0x7f07010c;
		public static final int email_is_same = 0x7f07010d;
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
		/**
		 * Set to 2131165536, which is 0x7f070160. go_here, on the next line, is 0x7f070161, and
		 * have_handle, blank again, takes 2131165538, which is 0x7f070162.
		 */
		public static final int gift_copy_hint_title;
		public static final int go_here = 0x7f070161;
		public static final int have_handle;
		public static final int hotspot_connected_device = 0x7f070163;
		public static final int hotspot_name_label = 0x7f070164;
		public static final int hotspot_password_label = 0x7f070165;
		public static final int hours_ago = 0x7f070166;
		public static final int image_download_success = 0x7f070167;
		public static final int image_preview_title = 0x7f070168;
		public static final int install = 0x7f070169;
		public static final int is_share_app = 0x7f07016a;
		/**
		 * joke_no_name takes 2131165547 (0x7f07016b), and joke_wonderful_reply_diver, two lines
		 * down, takes 2131165549 (0x7f07016d). Together they bracket the literal
		 * joke_wonderful_reply at 0x7f07016c.
		 */
		public static final int joke_no_name;
		public static final int joke_wonderful_reply = 0x7f07016c;
		public static final int joke_wonderful_reply_diver;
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
		/**
		 * Set to 2131165563, which is 0x7f07017b. It sits between loading_failed (0x7f07017a) and
		 * loading_refresh_text (0x7f07017c).
		 */
		public static final int loading_list_null;
		public static final int loading_refresh_text = 0x7f07017c;
		public static final int loading_tip = 0x7f07017d;
		public static final int loading_use_rightnow = 0x7f07017e;
		public static final int local = 0x7f07017f;
		public static final int look_user_lv = 0x7f070180;
		public static final int mail_binding = 0x7f070181;
		public static final int mail_precautions = 0x7f070182;
		public static final int main_exit_choice_tip = 0x7f070183;
		/**
		 * Set to 2131165572, which is 0x7f070184. It sits between main_exit_choice_tip and
		 * manager_examination_process.
		 */
		public static final int manage_delete_confirm;
		public static final int manager_examination_process = 0x7f070185;
		public static final int many_message_num = 0x7f070186;
		public static final int memory_inspect = 0x7f070187;
		public static final int memory_inspect_result1 = 0x7f070188;
		public static final int memory_inspect_result2 = 0x7f070189;
		public static final int memory_optimize = 0x7f07018a;
		public static final int menu_setted_other_manage = 0x7f07018b;
		public static final int menu_titile = 0x7f07018c;
		public static final int menu_toolbox = 0x7f07018d;
		public static final int message_image_desc = 0x7f07018e;
		public static final int mgr_onekey_clean_end = 0x7f07018f;
		public static final int minutes_ago = 0x7f070190;
		/**
		 * Set to 2131165585, which is 0x7f070191. It sorts before the mobosdk_ fields because '_'
		 * (0x5f) is lower than 's' in ASCII.
		 */
		public static final int mobo_send_refresh;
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
		/**
		 * Set to 2131165632, which is 0x7f0701c0. Id.ok (0x7f0b00b8), common_ok and
		 * libui_common_ok are other fields with other values. Only the qualifier and the full name
		 * decide which of them a call receives.
		 */
		public static final int ok;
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
		/**
		 * pic_download, pic_download_error and pic_set take 0x7f0701dc to 0x7f0701de (2131165660
		 * to 2131165662). They sort before picture_download (0x7f0701df) because '_' is lower than
		 * 't'.
		 */
		public static final int pic_download;
		public static final int pic_download_error;
		public static final int pic_set;
		public static final int picture_download = 0x7f0701df;
		public static final int picture_no_installed = 0x7f0701e0;
		public static final int picture_settings = 0x7f0701e1;
		/**
		 * This field and picture_setwallperTip_fail are set to 2131165666 and 2131165667, which
		 * are 0x7f0701e2 and 0x7f0701e3. They come just before please_select_toast at 0x7f0701e4.
		 */
		public static final int picture_setwallperTip;
		public static final int picture_setwallperTip_fail;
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
		public static final int sign_details_week0 = 0x7f07023a;
		public static final int sign_details_week1 = 0x7f07023b;
		public static final int sign_details_week2 = 0x7f07023c;
		public static final int sign_details_week3 = 0x7f07023d;
		public static final int sign_details_week4 = 0x7f07023e;
		public static final int sign_details_week5 = 0x7f07023f;
		public static final int sign_details_week6 = 0x7f070240;
		public static final int sign_tip_2_1 = 0x7f070241;
		public static final int sign_tip_2_2 = 0x7f070242;
		public static final int sign_tip_2_3 = 0x7f070243;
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
		 * The last hex literal in this class; from system_cache_sufix on, values are written in
		 * decimal. That next value, 2131165793, is 0x7f070261, one above this field, so the change
		 * of notation does not break the run.
		 */
		public static final int system_cache = 0x7f070260;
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
		 * Set to 2131165858, which is 0x7f0702a2. It sits between user_level_str (2131165857) and
		 * user_login (2131165859).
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
		 * Set to 2131165920, which is 0x7f0702e0. It sits between weixinpyq_share_unknown
		 * (2131165919) and wifi_need_login_1 (2131165921).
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
		/**
		 * The highest string id, 2131165934, which is 0x7f0702ee. The class therefore spans
		 * 0x7f070000 to 0x7f0702ee.
		 */
		public static final int wifimap_wifiinfo_loading = 2131165934;

		static {
			// Assigns every blank final declared above, exactly once each.
			account_share_success = 2131165203;
			// No statement in this block reads a field, so the order of the assignments does not
			// affect any result. They follow the declaration order only so that they are easy to
			// match against it.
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
			// 2131165632 minus 2131165184 (0x7f070000) is 448, or 0x1c0. So ok sits at 0x7f0701c0,
			// right after notify_one_speed_title at 0x7f0701bf.
			ok = 2131165632;
			pic_download = 2131165660;
			pic_download_error = 2131165661;
			pic_set = 2131165662;
			picture_setwallperTip = 2131165666;
			picture_setwallperTip_fail = 2131165667;
			user_loading_failure = 2131165858;
			// 2131165920 is 0x7f0702e0. wifi_need_login_1 is declared with the next number,
			// 2131165921, so the two stay adjacent.
			wifi_need_login = 2131165920;
		}
	}

	/**
	 * Layout ids, all written in decimal, from 2130968576 (0x7f040000, accelerate_main) to
	 * 2130968770 (0x7f0400c2, webview_loading_for_fileshare). Values rise with name order but not
	 * always by one: account_tab at 2130968579 is followed by activity_custom at 2130968581. Five
	 * fields are blank finals set in the static block at the end of this class.
	 */
	public static final class LayoutRes {
		public static final int accelerate_main = 2130968576;
		public static final int account_fragment = 2130968577;
		public static final int account_message = 2130968578;
		public static final int account_tab = 2130968579;
		public static final int activity_custom = 2130968581;
		public static final int activity_menumore = 2130968583;
		public static final int activity_player = 2130968584;
		public static final int activity_set_wifimanage = 2130968585;
		public static final int ad_item_layout = 2130968587;
		/**
		 * Set to 2130968588, which lies between ad_item_layout (2130968587) and app_setting
		 * (2130968590).
		 */
		public static final int advertisement_view;
		public static final int app_setting = 2130968590;
		public static final int apptrash_custom_dialog = 2130968591;
		public static final int biz_video_media_controller = 2130968592;
		public static final int clean_item_dialog_content = 2130968593;
		public static final int clean_notify_layout = 2130968594;
		public static final int comment_detail_item = 2130968595;
		public static final int comment_fragment = 2130968596;
		public static final int comment_item = 2130968597;
		public static final int comment_list_item = 2130968598;
		public static final int comment_praise_empty = 2130968599;
		public static final int comment_reply = 2130968600;
		public static final int comment_sub_floor = 2130968601;
		public static final int common_clean_bottom_btnlayout = 2130968602;
		public static final int common_empty = 2130968603;
		public static final int common_error = 2130968604;
		public static final int common_header = 2130968605;
		public static final int common_item_empty = 2130968606;
		public static final int common_list_activity = 2130968607;
		public static final int common_progress_bar = 2130968608;
		public static final int connect_share_wifi_layout = 2130968614;
		/**
		 * The cube_ layouts run consecutively from 2130968616 to 2130968624 in name order:
		 * cube_mints_ before cube_ptr_ before cube_views_. custom_bottom_dialog follows at
		 * 2130968625.
		 */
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
		public static final int cutom_browser_layout = 2130968630;
		public static final int deep_clean_result_for_youhuadashi = 2130968631;
		public static final int dialog_exit = 2130968633;
		public static final int discover = 2130968634;
		public static final int discover_custom_tab = 2130968635;
		public static final int discover_list_big_image_item = 2130968636;
		public static final int discover_list_card = 2130968637;
		public static final int discover_list_image_right_item = 2130968638;
		public static final int discover_list_joke_action_bar = 2130968639;
		public static final int discover_list_large_image_item = 2130968640;
		public static final int discover_list_multi_image_item = 2130968641;
		public static final int discover_list_news_action_bar = 2130968642;
		public static final int discover_list_single_image_item = 2130968643;
		public static final int discover_list_three_image_item = 2130968644;
		public static final int discover_list_title_item = 2130968645;
		public static final int discover_main_layout = 2130968646;
		public static final int discover_tab = 2130968647;
		public static final int discover_tab_for_share = 2130968648;
		public static final int discover_webview = 2130968649;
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
		public static final int floor_item = 2130968673;
		public static final int footer_wait = 2130968674;
		public static final int forget_password_item = 2130968675;
		public static final int gif_view_layout = 2130968677;
		public static final int image_view_layout = 2130968678;
		/**
		 * Set to 2130968680, between image_view_layout (2130968678) and libui_myapp_sorttype_item
		 * (2130968681).
		 */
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
		/**
		 * The eleven mobosdk_ layouts are consecutive, from 2130968700 here to 2130968710 at
		 * mobosdk_update_view_notification_contentview, each one above the last in name order.
		 */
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
		public static final int news_detail = 2130968715;
		public static final int news_detail_header = 2130968716;
		public static final int news_detail_video_header = 2130968717;
		public static final int news_joke_header = 2130968718;
		public static final int notification_auto = 2130968719;
		public static final int notification_common = 2130968720;
		public static final int notification_common_login = 2130968721;
		public static final int notification_common_message = 2130968722;
		public static final int notification_connection = 2130968723;
		public static final int notification_remind_sign = 2130968724;
		public static final int overefresh_head = 2130968725;
		public static final int person_hotspot_layout = 2130968726;
		public static final int person_information_main = 2130968727;
		public static final int preview_apps_item = 2130968728;
		public static final int preview_apps_layout = 2130968729;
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
		/**
		 * wallapps_activity and wallapps_card_topic_title are set to 2130968756 and 2130968758.
		 * They are interleaved with the literal wallapps_card_title at 2130968757.
		 */
		public static final int wallapps_activity;
		public static final int wallapps_card_title = 2130968757;
		public static final int wallapps_card_topic_title;
		public static final int wallapps_list_card = 2130968759;
		public static final int wallapps_list_soft_item = 2130968760;
		public static final int wallapps_pic_car_item = 2130968761;
		public static final int wallapps_view_trailer_item = 2130968762;
		public static final int wallpaper = 2130968763;
		public static final int wallpaper_item = 2130968764;
		public static final int wallpaper_preview = 2130968765;
		public static final int wallpaper_preview_item = 2130968766;
		public static final int wallpaper_preview_layout = 2130968767;
		public static final int webview_activity = 2130968768;
		/**
		 * Set to 2130968769. Id.webview_error has the same name but the value 2131427564 and a
		 * literal initializer, so it is a compile-time constant while this field is not.
		 */
		public static final int webview_error;
		public static final int webview_loading_for_fileshare = 2130968770;

		static {
			// The compiler rejects this class unless every blank final above is assigned exactly
			// once in this initializer. A new blank final in LayoutRes therefore needs exactly one
			// line here, and a second assignment to the same field fails to compile.
			advertisement_view = 2130968588;
			layout_loading = 2130968680;
			wallapps_activity = 2130968756;
			wallapps_card_topic_title = 2130968758;
			webview_error = 2130968769;
		}

	}

	/**
	 * View identifiers. Unlike the other nested classes, their values do not follow name order.
	 * Never infer one from another, and never rely on their relative order when comparing or
	 * sorting.
	 * <p>
	 * Every field here with an initializer is a static final int set to a literal, which makes it
	 * a compile-time constant. The Java compiler copies such values into each class that reads
	 * them. After changing a number here, recompile every class that uses it, or those classes
	 * keep the old value.
	 * <p>
	 * Holds the view ids of the module as int fields. Declarations are kept in ASCII name order,
	 * where capital letters sort before '_' and '_' sorts before lowercase letters, for example
	 * receiveIcon, receiveTextView, receiverLayout. New fields should be inserted at the matching
	 * position so that both the declaration list and the static block stay easy to scan. Two kinds
	 * of field are mixed here, and they differ in how callers see the value. See the first
	 * declaration of each kind.
	 */
	public static final class Id {

		/**
		 * Fields with a literal initializer are compile-time constants, so javac copies the number
		 * into every class that reads them. After changing one of these values, every referencing
		 * class must be recompiled, or it keeps using the old number. Because they are constants,
		 * they can serve as case labels and annotation values, for example `case
		 * ResourceIds.Id.refresh:` compiles as `case 2131427860:`. Reading one of them also does
		 * not trigger initialization of Id, since the read never touches the class at runtime.
		 * <p>
		 * FILL and STROKE use upper-case names. Any lookup by name must match them exactly,
		 * including case.
		 */
		public static final int FILL = 2131427341;
		/**
		 * FILL and STROKE hold 0x7f0b000d and 0x7f0b000e; 2131427341 minus 2131427328 is 13. The
		 * lowest Id values are scattered across the list: 0x7f0b0000 to 0x7f0b0009 belong to
		 * creator_tag_position, hide_pb, hide_text, item_progressbar, tab, toolbar, viewpager,
		 * viewpagertab, webview and circle.
		 */
		public static final int STROKE = 2131427342;
		/**
		 * Id.accelerate_main (2131427353, which is 0x7f0b0019) and LayoutRes.accelerate_main
		 * (2130968576) share a name. The nested-class qualifier alone decides which of the two is
		 * read.
		 */
		public static final int accelerate_main = 2131427353;
		/**
		 * accountID, accountTV and account_layout are 2131428081, 2131428080 and 2131428079. Name
		 * order puts these three in the reverse of their value order.
		 */
		public static final int accountID = 2131428081;
		public static final int accountTV = 2131428080;
		public static final int account_layout = 2131428079;
		public static final int account_msg = 2131427411;
		public static final int account_msg_header = 2131427452;
		public static final int account_msg_img = 2131427412;
		public static final int action_bar = 2131427741;
		public static final int action_image = 2131427581;
		public static final int action_text = 2131427582;
		public static final int ad_action = 2131428001;
		public static final int ad_icon = 2131427999;
		/**
		 * Set to 2131427495, which is 0x7f0b00a7, in the static block at the end of this class.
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
		public static final int all_rec = 2131427862;
		public static final int appIcon = 2131427821;
		public static final int appName = 2131427822;
		public static final int appSize = 2131427823;
		public static final int app_des1 = 2131428220;
		public static final int app_des2 = 2131428226;
		public static final int app_img1 = 2131428217;
		public static final int app_img2 = 2131428222;
		public static final int app_item = 2131427572;
		/**
		 * app_list and app_more_btn are set to 2131427725 and 2131428008. They are far apart in
		 * value although adjacent by name.
		 */
		public static final int app_list;
		public static final int app_more_btn;
		public static final int app_name1 = 2131428218;
		public static final int app_name2 = 2131428223;
		public static final int app_start1 = 2131428219;
		public static final int app_start2 = 2131428225;
		public static final int appsGridView = 2131428104;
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
		public static final int backgroundView = 2131428239;
		public static final int backup_cate = 2131427691;
		public static final int backup_icon = 2131427689;
		public static final int backup_more_info = 2131427692;
		public static final int backup_title = 2131427690;
		public static final int bind_email = 2131427427;
        /**
         * The first hex literal in Id. Hex and decimal give the same int and the same constant
         * status. bind_email, just above, is 2131427427, which is 0x7f0b0063, and bind_phone is
         * 0x7f0b006b, which is 2131427435.
         */
        public static final int bind_phone = 0x7f0b006b;
        public static final int birthdayID = 0x7f0b02fc;
        public static final int birthdayTV = 0x7f0b02fb;
        public static final int birthday_arrow = 0x7f0b02fd;
        public static final int birthday_layout = 0x7f0b02fa;
        public static final int bottom = 0x7f0b000b;
        public static final int bottomLayout = 0x7f0b01c8;
        public static final int bottom_layout = 0x7f0b02a7;
        public static final int bottombtn = 0x7f0b003e;
        public static final int boy = 0x7f0b0368;
        public static final int boy_img = 0x7f0b0369;
        public static final int browserinfo = 0x7f0b0033;
        public static final int browserinfo_img = 0x7f0b0034;
        public static final int browserinfo_img2 = 0x7f0b0037;
        public static final int browserinfo_label_info = 0x7f0b0035;
        public static final int browsertext = 0x7f0b0036;
        public static final int btn_cancel = 0x7f0b030a;
        /**
         * Decimal again among hex fields: 2131428237 is 0x7f0b038d, while btn_download and
         * btn_preview below take 2131428236 and 2131428235.
         */
        public static final int btn_delete = 2131428237;
        public static final int btn_download = 2131428236;
        public static final int btn_edit = 2131428024;
        public static final int btn_empty_link = 0x7f0b0242;
        public static final int btn_preview = 2131428235;
        public static final int btn_receive = 0x7f0b01c7;
        public static final int btn_set = 0x7f0b030f;
        public static final int buttonPanel = 0x7f0b00b7;
        public static final int byBluetoothTextView = 0x7f0b01dd;
        public static final int byMessageTextView = 0x7f0b01dc;
        public static final int calnder = 0x7f0b0340;
        /**
         * Id.cancel is 0x7f0b00ba, whereas StringIds.cancel is a blank final set to 2131165224. An
         * int meant for one API is not interchangeable with the other.
         */
        public static final int cancel = 0x7f0b00ba;
        public static final int cancleButton = 0x7f0b01df;
        public static final int card_title = 0x7f0b036e;
        public static final int cardpic_btn = 0x7f0b0377;
        public static final int cardpic_des = 0x7f0b0375;
        public static final int cardpic_image = 0x7f0b0372;
        public static final int cardpic_image_des = 0x7f0b0376;
        public static final int cardpic_start = 0x7f0b0374;
        public static final int cardpic_title = 0x7f0b0373;
        public static final int center = 0x7f0b000c;
        public static final int check_finish_tip = 0x7f0b0049;
        public static final int check_finish_tip2 = 0x7f0b004b;
        public static final int check_goon = 0x7f0b0183;
        public static final int check_network = 0x7f0b00ef;
        public static final int check_tip = 0x7f0b0184;
        public static final int checkbox = 0x7f0b00c2;
        public static final int checked = 0x7f0b01f0;
        public static final int child_cate = 0x7f0b030d;
        public static final int child_checkbox = 0x7f0b035d;
        public static final int child_icon = 0x7f0b0309;
        public static final int child_item_check = 0x7f0b035c;
        public static final int child_size = 0x7f0b035e;
        public static final int child_title = 0x7f0b030c;
        /**
         * Id.circle is 0x7f0b0009, among the lowest Id values, while ColorRes.circle is
         * 0x7f090013. The two share a name but nothing else.
         */
        public static final int circle = 0x7f0b0009;
        public static final int cleanButton = 0x7f0b01e0;
        public static final int clean_cate = 0x7f0b01ff;
        public static final int clean_center_img = 0x7f0b034b;
        public static final int clean_end_entry_for_cloud_backup = 0x7f0b0168;
        public static final int clean_end_entry_for_youhuadashi = 0x7f0b016d;
        public static final int clean_end_false = 0x7f0b0048;
        public static final int clean_end_image_layout = 0x7f0b0045;
        public static final int clean_end_item1 = 0x7f0b0254;
        public static final int clean_end_ok = 0x7f0b0047;
        public static final int clean_icon = 0x7f0b0202;
        public static final int clean_loading_img = 0x7f0b034c;
        public static final int clean_main_bottom_btn = 0x7f0b003f;
        public static final int clean_memory = 0x7f0b0357;
        public static final int clean_more_info = 0x7f0b0200;
        public static final int clean_noti_img = 0x7f0b00c8;
        public static final int clean_ok = 0x7f0b0205;
        public static final int clean_outside_img = 0x7f0b034d;
        public static final int clean_selected_trash_size = 0x7f0b024a;
        public static final int clean_selected_trash_speedup = 0x7f0b024b;
        public static final int clean_size_text = 0x7f0b00ca;
        public static final int clean_title = 0x7f0b0203;
        public static final int cleanendscrollview = 0x7f0b0167;
        public static final int cleanintro = 0x7f0b00cb;
        public static final int cleansuccess_layout = 0x7f0b0349;
        public static final int client1 = 0x7f0b01d7;
        public static final int client2 = 0x7f0b01d3;
        public static final int client3 = 0x7f0b01d5;
        public static final int client4 = 0x7f0b01d6;
        public static final int clientLayout = 0x7f0b01e9;
        public static final int clientName = 0x7f0b01d4;
        public static final int close_hotspot = 0x7f0b02e2;
        public static final int close_hotspot_name = 0x7f0b02df;
        public static final int close_hotspot_name_label = 0x7f0b02de;
        public static final int close_hotspot_password = 0x7f0b02e1;
        public static final int close_hotspot_password_label = 0x7f0b02e0;
        public static final int close_layout = 0x7f0b02dc;
        public static final int codeIcon = 0x7f0b01de;
        public static final int comment = 0x7f0b029e;
        public static final int comment_layout = 0x7f0b00d1;
        public static final int comment_reply = 0x7f0b00d0;
        public static final int common_back = 0x7f0b0359;
        public static final int common_empty_image = 0x7f0b023f;
        public static final int connect_item = 0x7f0b010e;
        public static final int connected_device = 0x7f0b02dd;
        public static final int container = 0x7f0b004e;
        /**
         * Set to 2131427404, which is 0x7f0b004c. As a blank final it cannot be a case label,
         * unlike literal neighbours such as contentPanel.
         */
        public static final int content;
        public static final int contentPanel = 0x7f0b00b3;
        public static final int content_info = 0x7f0b030b;
        public static final int content_layout;
        public static final int content_scaning = 0x7f0b001f;
        public static final int content_view_icon = 0x7f0b02d4;
        public static final int content_view_text = 0x7f0b02d6;
        public static final int content_view_title = 0x7f0b02d5;
        public static final int contentlayout = 0x7f0b0310;
        /**
         * Set to 2131427328, which is 0x7f0b0000, the lowest Id value.
         */
        public static final int creator_tag_position;
        public static final int cube_mints_base_block_menu_item_title = 0x7f0b013c;
        public static final int cube_mints_base_list_menu_item_title = 0x7f0b0145;
        public static final int cube_mints_content_frame_content = 0x7f0b013e;
        public static final int cube_mints_content_frame_title_header = 0x7f0b013d;
        public static final int cube_views_load_more_default_footer_text_view = 0x7f0b014d;
        public static final int current_account = 0x7f0b01b9;
        public static final int current_account_label = 0x7f0b01b8;
        /**
         * Set to 2131428242, two above desktopPager (2131428240), although cursor and desktopPager
         * are not neighbours by name.
         */
        public static final int cursor;
        public static final int custom_text = 0x7f0b0187;
        public static final int desktopPager;
        public static final int detail_author;
        public static final int detail_content;
        public static final int detail_diver;
        /**
         * A literal field among blank detail_ fields. The blank ones take 2131428027 to 2131428031
         * in the order title, author, time, diver, content, which is not their name order.
         */
        public static final int detail_diver_comment = 0x7f0b00df;
        public static final int detail_diver_recommend = 0x7f0b02c9;
        public static final int detail_image = 0x7f0b00e0;
        public static final int detail_time;
        public static final int detail_title;
        public static final int discover_list_news_author;
        public static final int discover_list_news_image;
        public static final int discovertab;
        public static final int disp_one = 0x7f0b00c3;
        public static final int disp_three = 0x7f0b00c5;
        public static final int disp_two = 0x7f0b00c4;
        public static final int divide = 0x7f0b0268;
        public static final int divide_fill;
        public static final int divide_padding;
        public static final int divider_line = 0x7f0b0210;
        public static final int dotLayout = 0x7f0b0391;
        public static final int download_name = 0x7f0b01b5;
        public static final int download_progress_status = 0x7f0b01b6;
        public static final int download_status = 0x7f0b01b7;
        public static final int downloadmanage = 0x7f0b0071;
        public static final int downloadmanage_content = 0x7f0b0072;
        public static final int downloadmanage_icon = 0x7f0b0070;
        public static final int downloadmanage_layout = 0x7f0b006f;
        public static final int downloadmanage_layout_line = 0x7f0b0074;
        public static final int drawer_layout = 0x7f0b0098;
        public static final int driver = 0x7f0b01f7;
        public static final int email = 0x7f0b0215;
        public static final int email_content = 0x7f0b0302;
        public static final int email_icon = 0x7f0b0062;
        public static final int email_layout = 0x7f0b005c;
        public static final int empty_image = 0x7f0b00e3;
        public static final int empty_layout = 0x7f0b00e2;
        public static final int empty_text = 0x7f0b00e4;
        public static final int empty_view = 0x7f0b00fb;
        public static final int et_edit_comment;
        public static final int expand = 0x7f0b00c0;
        public static final int expandable_toggle_button = 0x7f0b01b4;
        public static final int expandablelist = 0x7f0b0253;
        public static final int fb_input_layout = 0x7f0b0088;
        public static final int fb_reply_content = 0x7f0b0160;
        public static final int fb_reply_date = 0x7f0b0161;
        public static final int fb_reply_layout = 0x7f0b015d;
        public static final int fb_reply_list = 0x7f0b008d;
        public static final int fb_reply_progressBar = 0x7f0b015f;
        public static final int fb_reply_refresh = 0x7f0b008c;
        public static final int fb_reply_state_failed = 0x7f0b015e;
        public static final int fb_send_btn = 0x7f0b008b;
        public static final int fb_send_content = 0x7f0b008a;
        public static final int feed_back_cate = 0x7f0b020e;
        public static final int feed_back_icon = 0x7f0b020c;
        public static final int feed_back_title = 0x7f0b020d;
        public static final int feedback = 0x7f0b020f;
        public static final int feedback_title = 0x7f0b0087;
        public static final int fileIcon = 0x7f0b01d8;
        public static final int fileListView = 0x7f0b01f8;
        public static final int fileName = 0x7f0b01d9;
        public static final int fileSize = 0x7f0b01db;
        public static final int fileState = 0x7f0b01da;
        public static final int file_share_cate = 0x7f0b0204;
        public static final int file_share_icon = 0x7f0b01fd;
        public static final int file_share_title = 0x7f0b01fe;
        public static final int fileshare_content = 0x7f0b005f;
        public static final int fileshare_icon = 0x7f0b005e;
        public static final int fileshare_layout = 0x7f0b005d;
        public static final int finish_end_item1 = 0x7f0b01fc;
        public static final int finish_end_item2 = 0x7f0b0201;
        public static final int finish_end_item3 = 0x7f0b0206;
        public static final int finish_end_item4 = 0x7f0b020b;
        public static final int finishendscrollview = 0x7f0b01fa;
        public static final int first_passward = 0x7f0b01bc;
        public static final int five_star_cate = 0x7f0b0209;
        public static final int five_star_icon = 0x7f0b0207;
        public static final int five_star_info = 0x7f0b020a;
        public static final int five_star_title = 0x7f0b0208;
        public static final int fling = 0x7f0b000f;
        public static final int foot_progress = 0x7f0b0212;
        public static final int forget_password = 0x7f0b0323;
        public static final int forget_ps = 0x7f0b01bf;
        public static final int fragment_block_menu_block_list = 0x7f0b013f;
        public static final int fragment_rotate_header_with_view_group_frame;
        public static final int framelayout = 0x7f0b0218;
        public static final int fuction_bar;
        public static final int gif_img = 0x7f0b0217;
        public static final int giftMain = 0x7f0b033e;
        public static final int girl = 0x7f0b036a;
        public static final int girl_img = 0x7f0b036b;
        public static final int go_network_setting;
        public static final int gridview = 0x7f0b034e;
        public static final int group_caning_image = 0x7f0b01c2;
        public static final int group_checkbox = 0x7f0b01c3;
        public static final int group_info = 0x7f0b01c4;
        public static final int group_item_check = 0x7f0b01c0;
        public static final int group_scaning_layout = 0x7f0b01c1;
        public static final int group_title = 0x7f0b01c6;
        public static final int hasFree = 0x7f0b01f4;
        public static final int head = 0x7f0b009d;
        public static final int head_color_red = 0x7f0b0248;
        public static final int head_contentlayout = 0x7f0b02d9;
        public static final int head_layout = 0x7f0b02eb;
        public static final int head_relayout = 0x7f0b0050;
        public static final int header = 0x7f0b0042;
        public static final int headerView_info = 0x7f0b024f;
        public static final int headerView_size = 0x7f0b024d;
        public static final int headerView_size2 = 0x7f0b024e;
        public static final int header_img = 0x7f0b0051;
        public static final int header_img_arrow = 0x7f0b02ee;
        public static final int headercontainer = 0x7f0b0043;
        public static final int headercontainer_cleanend = 0x7f0b0044;
        public static final int headercontainer_info = 0x7f0b024c;
        public static final int headerview_end = 0x7f0b0046;
        public static final int heavy_button_state = 0x7f0b0371;
        /**
         * hide_pb and hide_text are set to 2131427329 and 2131427330, which are 0x7f0b0001 and
         * 0x7f0b0002, just above creator_tag_position.
         */
        public static final int hide_pb;
        public static final int hide_sub_floor_content;
        public static final int hide_text;
        public static final int host = 0x7f0b01e3;
        public static final int hostName = 0x7f0b01e4;
        public static final int hotspot_name_label = 0x7f0b02e4;
        public static final int hotspot_password_label = 0x7f0b02e6;
        /**
         * Set to 2131427504, which is 0x7f0b00b0. The fields around it form a contiguous run by
         * value: parentPanel 0x7f0b00ad, topPanel 0x7f0b00ae, title_template 0x7f0b00af, icon
         * 0x7f0b00b0, title 0x7f0b00b1, titleDivider 0x7f0b00b2 and contentPanel 0x7f0b00b3.
         */
        public static final int icon;
        public static final int id_down_news_img;
        public static final int id_down_num;
        public static final int id_down_rec;
        public static final int id_refresh = 0x7f0b02db;
        public static final int id_up_news_img;
        public static final int id_up_num;
        public static final int id_up_rec;
        public static final int image_comment_up;
        public static final int image_comment_user_icon;
        public static final int image_expand = 0x7f0b01c5;
        public static final int image_info = 0x7f0b00f7;
        public static final int image_layout;
        public static final int image_news_img_tip;
        public static final int image_reply = 0x7f0b02b2;
        public static final int image_share;
        public static final int img_comment = 0x7f0b02b5;
        public static final int img_download_arrow = 0x7f0b0073;
        public static final int img_email_arrow = 0x7f0b0064;
        public static final int img_fileshare = 0x7f0b0060;
        public static final int img_grade_arrow = 0x7f0b0305;
        public static final int img_menu_titile_arrow = 0x7f0b007a;
        public static final int img_phone_arrow = 0x7f0b006d;
        public static final int include0 = 0x7f0b0185;
        public static final int include2 = 0x7f0b0186;
        public static final int indication = 0x7f0b0245;
        public static final int input_pwd = 0x7f0b0321;
        public static final int input_pwd_img = 0x7f0b0320;
        public static final int input_user = 0x7f0b031f;
        public static final int input_user_img = 0x7f0b031e;
        public static final int inviteInstallButton = 0x7f0b01d2;
        public static final int itemImage = 0x7f0b034f;
        public static final int itemText = 0x7f0b0350;
        public static final int item_action_layout = 0x7f0b0106;
        public static final int item_divider = 0x7f0b011b;
        public static final int item_password = 0x7f0b0119;
        /**
         * 0x7f0b0003 places item_progressbar in the lowest block of ids, next to
         * creator_tag_position, hide_pb and hide_text, although by name it sits far from all
         * three.
         */
        public static final int item_progressbar = 0x7f0b0003;
        public static final int item_show_password = 0x7f0b011a;
        public static final int item_sign_bg = 0x7f0b033d;
        public static final int item_wifi_name = 0x7f0b0138;
        public static final int iv_content = 0x7f0b0312;
        public static final int iv_photo = 0x7f0b021c;
        public static final int iv_title_bar_left = 0x7f0b0141;
        /**
         * Most joke_ fields are blank finals; joke_tag is the only one with a literal. The blank
         * ones range from 2131427730 to 2131428051, not in name order: joke_up_img is 2131427731,
         * while joke_author is 2131428050.
         */
        public static final int joke_action_bar;
        public static final int joke_author;
        public static final int joke_down_img;
        public static final int joke_down_num;
        public static final int joke_img;
        public static final int joke_reply;
        public static final int joke_reply_content;
        public static final int joke_reply_count;
        public static final int joke_share;
        public static final int joke_tag = 0x7f0b0191;
        public static final int joke_time;
        public static final int joke_up_img;
        public static final int joke_up_num;
        public static final int joker_rly_head = 0x7f0b02d0;
        public static final int l_touch = 0x7f0b0307;
        public static final int large_image_news_img;
        public static final int large_image_news_img_tip;
        public static final int largefileclaen_title = 0x7f0b0256;
        public static final int largefileclean_cate = 0x7f0b0257;
        public static final int largefileclean_icon = 0x7f0b0255;
        public static final int largefileclean_more_info = 0x7f0b0258;
        public static final int layout = 0x7f0b01ec;
        /**
         * layout1 and layout2 are set to 2131427814 and 2131428231, so the trailing digit says
         * nothing about their relative values.
         */
        public static final int layout1;
        public static final int layout2;
        public static final int layout_check = 0x7f0b0182;
        public static final int layout_dialog = 0x7f0b0181;
        public static final int layout_diver = 0x7f0b007d;
        public static final int layout_list = 0x7f0b0244;
        public static final int layout_sign_item = 0x7f0b0345;
        public static final int layout_top = 0x7f0b007f;
        public static final int leftButton = 0x7f0b01f5;
        public static final int libui_buttonPanel = 0x7f0b0158;
        public static final int libui_cancel = 0x7f0b015b;
        public static final int libui_contentPanel = 0x7f0b0153;
        public static final int libui_custom = 0x7f0b0157;
        public static final int libui_customPanel = 0x7f0b0156;
        public static final int libui_dimensional_code_scanner = 0x7f0b023c;
        public static final int libui_icon = 0x7f0b0151;
        public static final int libui_message = 0x7f0b0155;
        public static final int libui_mid_btn = 0x7f0b015a;
        public static final int libui_ok = 0x7f0b0159;
        public static final int libui_parentPanel = 0x7f0b014e;
        public static final int libui_scrollView = 0x7f0b0154;
        public static final int libui_search_back_btn = 0x7f0b0234;
        public static final int libui_sorttype_item = 0x7f0b0226;
        public static final int libui_sorttype_item_selection_tag = 0x7f0b0225;
        public static final int libui_sorttypeselection = 0x7f0b0227;
        public static final int libui_title = 0x7f0b0152;
        public static final int libui_title_back_btn = 0x7f0b022d;
        public static final int libui_title_template = 0x7f0b0150;
        public static final int libui_titlebar_icon_button = 0x7f0b0238;
        public static final int libui_titlebar_left_containers = 0x7f0b0230;
        public static final int libui_titlebar_messagecenter_button = 0x7f0b022f;
        public static final int libui_titlebar_normal_layout = 0x7f0b022c;
        public static final int libui_titlebar_right_buttons = 0x7f0b0236;
        public static final int libui_titlebar_right_containers = 0x7f0b0231;
        public static final int libui_titlebar_right_text_btn = 0x7f0b0237;
        public static final int libui_titlebar_search_box = 0x7f0b023a;
        public static final int libui_titlebar_search_button = 0x7f0b0232;
        public static final int libui_titlebar_search_last_textinput = 0x7f0b023e;
        public static final int libui_titlebar_search_layout = 0x7f0b0233;
        public static final int libui_titlebar_search_style = 0x7f0b0235;
        public static final int libui_titlebar_search_textinput = 0x7f0b023d;
        public static final int libui_titlebar_searchbox_search = 0x7f0b023b;
        public static final int libui_titlebar_sorttype_button = 0x7f0b022a;
        public static final int libui_titlebar_sorttype_guide_dot = 0x7f0b022b;
        public static final int libui_titlebar_sorttype_image = 0x7f0b0229;
        public static final int libui_titlebar_sorttype_view = 0x7f0b0228;
        public static final int libui_titlebar_title = 0x7f0b022e;
        public static final int libui_topPanel = 0x7f0b014f;
        public static final int libui_txt_titlebar_right_btn = 0x7f0b0239;
        public static final int line = 0x7f0b01b2;
        /**
         * line0 is 0x7f0b01fb, while line1 to line9 lie between 0x7f0b0026 and 0x7f0b007b and not
         * in numeric order; line7 at 0x7f0b0061 is below line5's 0x7f0b0068. The digit in a name
         * therefore cannot be used to compute its id.
         */
        public static final int line0 = 0x7f0b01fb;
        public static final int line1 = 0x7f0b0026;
        public static final int line2 = 0x7f0b002c;
        public static final int line3 = 0x7f0b0032;
        public static final int line4 = 0x7f0b0038;
        public static final int line5 = 0x7f0b0068;
        public static final int line6 = 0x7f0b006e;
        public static final int line7 = 0x7f0b0061;
        public static final int line8 = 0x7f0b0075;
        public static final int line9 = 0x7f0b007b;
        public static final int line_bottom = 0x7f0b0339;
        public static final int line_left = 0x7f0b033b;
        public static final int line_right = 0x7f0b033a;
        public static final int line_top = 0x7f0b0338;
        public static final int linear = 0x7f0b0014;
        public static final int list_view = 0x7f0b00f8;
        public static final int lly_floor_layout;
        public static final int lly_recommend;
        public static final int loadView;
        public static final int loading_imageView_bg = 0x7f0b0396;
        public static final int loading_layer = 0x7f0b01b1;
        public static final int loading_text;
        public static final int loadingview;
        public static final int lv = 0x7f0b005a;
        public static final int ly_title_bar_center = 0x7f0b0142;
        public static final int ly_title_bar_left = 0x7f0b0140;
        public static final int ly_title_bar_right = 0x7f0b0144;
        public static final int mRelativeLayout = 0x7f0b0348;
        public static final int main = 0x7f0b004d;
        public static final int mediacontroller_progress = 0x7f0b00bf;
        public static final int memclean = 0x7f0b0020;
        public static final int memcleanname = 0x7f0b0025;
        public static final int memcleansize = 0x7f0b0024;
        public static final int memcleansizeinfo = 0x7f0b0023;
        public static final int memcleantitle = 0x7f0b0022;
        public static final int menu_more_cur_ver = 0x7f0b0266;
        public static final int menu_more_des = 0x7f0b0264;
        public static final int menu_more_listview = 0x7f0b0097;
        public static final int menu_new_up = 0x7f0b0267;
        public static final int menu_titile = 0x7f0b0078;
        public static final int menu_titile_content = 0x7f0b0079;
        public static final int menu_titile_icon = 0x7f0b0077;
        public static final int menu_titile_layout = 0x7f0b0076;
        public static final int message = 0x7f0b00b4;
        public static final int messagedetail = 0x7f0b00b6;
        public static final int messagelist = 0x7f0b00d3;
        public static final int middelLayout = 0x7f0b01cf;
        public static final int mobosdk_alertTitle = 0x7f0b0275;
        public static final int mobosdk_btn_self_update_download = 0x7f0b028e;
        public static final int mobosdk_btn_self_update_igrone = 0x7f0b028d;
        public static final int mobosdk_button1 = 0x7f0b027f;
        public static final int mobosdk_button2 = 0x7f0b0281;
        public static final int mobosdk_button3 = 0x7f0b0280;
        public static final int mobosdk_buttonPanel = 0x7f0b027c;
        public static final int mobosdk_content = 0x7f0b028c;
        public static final int mobosdk_contentPanel = 0x7f0b0277;
        public static final int mobosdk_content_layout = 0x7f0b0286;
        public static final int mobosdk_content_view_icon = 0x7f0b0285;
        public static final int mobosdk_content_view_text = 0x7f0b0288;
        public static final int mobosdk_content_view_title = 0x7f0b0287;
        public static final int mobosdk_custom = 0x7f0b027b;
        public static final int mobosdk_customPanel = 0x7f0b027a;
        public static final int mobosdk_icon = 0x7f0b0274;
        public static final int mobosdk_imageView1 = 0x7f0b027d;
        public static final int mobosdk_image_update_big_icon = 0x7f0b028f;
        public static final int mobosdk_image_update_icon = 0x7f0b0297;
        public static final int mobosdk_layout_update_big_update = 0x7f0b0296;
        public static final int mobosdk_layout_update_big_view = 0x7f0b0295;
        public static final int mobosdk_leftSpacer = 0x7f0b027e;
        public static final int mobosdk_message = 0x7f0b0279;
        public static final int mobosdk_notify_icon = 0x7f0b026c;
        public static final int mobosdk_notify_percent = 0x7f0b0270;
        public static final int mobosdk_notify_progress = 0x7f0b026f;
        public static final int mobosdk_notify_title = 0x7f0b026d;
        public static final int mobosdk_parentPanel = 0x7f0b0271;
        public static final int mobosdk_progresslayout = 0x7f0b026e;
        public static final int mobosdk_rightSpacer = 0x7f0b0282;
        public static final int mobosdk_scrollView = 0x7f0b0278;
        public static final int mobosdk_select_dialog_listview = 0x7f0b0283;
        public static final int mobosdk_shortcut_icon_imageview = 0x7f0b0289;
        public static final int mobosdk_text1 = 0x7f0b0284;
        public static final int mobosdk_text_update_big_content1 = 0x7f0b0291;
        public static final int mobosdk_text_update_big_content2 = 0x7f0b0292;
        public static final int mobosdk_text_update_big_content3 = 0x7f0b0293;
        public static final int mobosdk_text_update_big_log = 0x7f0b0294;
        public static final int mobosdk_text_update_big_title = 0x7f0b0290;
        public static final int mobosdk_text_update_content1 = 0x7f0b0299;
        public static final int mobosdk_text_update_content2 = 0x7f0b029a;
        public static final int mobosdk_text_update_content3 = 0x7f0b029b;
        public static final int mobosdk_text_update_title = 0x7f0b0298;
        public static final int mobosdk_tipContent = 0x7f0b028b;
        public static final int mobosdk_titleDivider = 0x7f0b0276;
        public static final int mobosdk_title_template = 0x7f0b0273;
        public static final int mobosdk_topPanel = 0x7f0b0272;
        public static final int mobosdk_version_size = 0x7f0b028a;
        public static final int more_container = 0x7f0b018e;
        public static final int more_icon = 0x7f0b0265;
        /**
         * Set to 2131428069, which is 0x7f0b02e5. That value lies between hotspot_name_label
         * (0x7f0b02e4) and hotspot_password_label (0x7f0b02e6), far from name's neighbours by
         * spelling.
         */
        public static final int name;
        public static final int name_label = 0x7f0b035a;
        public static final int native_image = 0x7f0b02aa;
        public static final int netflow_layout = 0x7f0b00c7;
        /**
         * Back to decimal after a long hex stretch. 2131427742 is 0x7f0b019e, directly between
         * action_bar (2131427741) and the blank joke_action_bar (2131427743).
         */
        public static final int news_action_bar = 2131427742;
        public static final int news_comment = 2131427723;
        public static final int news_source = 2131427748;
        public static final int news_tag = 2131427749;
        public static final int news_time = 2131427724;
        public static final int news_title = 2131427720;
        public static final int nickname = 0x7f0b029c;
        public static final int nicknameID = 0x7f0b02f4;
        public static final int nicknameTV = 0x7f0b02f3;
        public static final int nickname_arrow = 0x7f0b02f5;
        public static final int nickname_layout = 0x7f0b02f2;
        public static final int none = 0x7f0b0010;
        public static final int notify_common_btn = 0x7f0b02d7;
        public static final int notify_common_btn1 = 0x7f0b02d8;
        public static final int notify_layout = 0x7f0b00c6;
        /**
         * Id.ok is 0x7f0b00b8, which falls inside the panel run that includes contentPanel and
         * message. StringIds.ok, by contrast, is set to 2131165632 in that class's static block.
         */
        public static final int ok = 0x7f0b00b8;
        public static final int old_passward = 0x7f0b01bb;
        public static final int old_passward_layout = 0x7f0b01ba;
        public static final int once_onclick = 0x7f0b0351;
        public static final int one_speed_toast_content = 0x7f0b0358;
        public static final int one_speed_toast_title = 0x7f0b0356;
        public static final int open_hotspot = 0x7f0b02e8;
        public static final int open_layout = 0x7f0b02e3;
        public static final int parentPanel = 0x7f0b00ad;
        public static final int passward_layout = 0x7f0b0065;
        public static final int password = 0x7f0b02e7;
        public static final int pause = 0x7f0b00bb;
        public static final int phoneName = 0x7f0b01eb;
        public static final int phone_content = 0x7f0b006c;
        public static final int phone_icon = 0x7f0b006a;
        public static final int phone_layout = 0x7f0b0069;
        public static final int photo = 0x7f0b01f9;
        public static final int pic_download = 0x7f0b021b;
        public static final int placeholder = 0x7f0b0378;
        public static final int preview = 0x7f0b0311;
        public static final int progressBar = 0x7f0b021a;
        public static final int promptTV = 0x7f0b0246;
        public static final int ps_format = 0x7f0b01be;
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
        public static final int recommend_listview;
        public static final int recommend_one_text = 2131428015;
        public static final int recommend_reason_text = 2131428014;
        public static final int recommend_soft_imageview_icon = 2131428208;
        public static final int recommend_soft_layout_content = 2131428009;
        public static final int recommend_soft_star = 2131428012;
        public static final int recommend_soft_text_app_name = 2131428011;
        public static final int recommend_soft_text_desc = 2131428013;
        public static final int red_dot = 2131427413;
        /**
         * 2131427860 minus 2131427328 is 532, so refresh is 0x7f0b0214 in the hex form used by its
         * neighbours further up.
         */
        public static final int refresh = 2131427860;
        public static final int refresh_rec = 2131428058;
        public static final int register = 2131428187;
        public static final int relativeLayout3 = 2131427478;
        public static final int reply_avator = 2131427533;
        public static final int reply_comment = 2131427538;
        public static final int reply_content = 2131427557;
        public static final int reply_layout = 2131427728;
        public static final int reply_nickname = 2131427534;
        public static final int reply_time = 2131427535;
        public static final int result_back = 2131427402;
        /**
         * Set to 2131427565, between webview_error (2131427564) and webview_error_msg (2131427566)
         * by value.
         */
        public static final int retry_button;
        public static final int rightBtn = 2131427570;
        public static final int rightButton = 2131427830;
        public static final int right_image_news_img = 2131427727;
        public static final int rly_comment = 2131427550;
        public static final int rly_comment_text = 2131428043;
        public static final int rly_comment_up = 2131427544;
        public static final int rly_editView = 2131428020;
        public static final int rly_edit_comment = 2131428023;
        public static final int rly_edit_editView = 2131428025;
        public static final int rly_info = 2131427542;
        public static final int rly_layout = 2131427540;
        public static final int rly_recommend = 2131428039;
        public static final int rly_reply = 2131428017;
        public static final int rly_single_item = 2131427750;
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
        public static final int show_sub_floor_content = 2131427558;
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
        public static final int sub_floors = 2131427553;
        public static final int switch_user = 2131428102;
        /**
         * Set to 2131427332, which is 0x7f0b0004. toolbar, viewpager, viewpagertab and webview
         * follow it by value at 0x7f0b0005 to 0x7f0b0008.
         */
        public static final int tab;
        public static final int tab_icon = 2131427682;
        public static final int tab_ll = 2131427945;
        public static final int tab_msg_num = 2131427947;
        public static final int tab_name = 2131427946;
        public static final int textView = 2131428076;
        public static final int textView1 = 2131427859;
        public static final int theme_collect1 = 2131428230;
        public static final int theme_collect2 = 2131428234;
        public static final int theme_image1 = 2131428228;
        public static final int theme_image2 = 2131428232;
        public static final int theme_name1 = 2131428229;
        public static final int theme_name2 = 2131428233;
        public static final int three_image_news_img_1 = 2131427745;
        public static final int three_image_news_img_2 = 2131427746;
        public static final int three_image_news_img_3 = 2131427747;
        public static final int three_pic_layout = 2131427744;
        public static final int time = 2131427997;
        public static final int time_current = 2131427517;
        public static final int time_totle = 2131427518;
        public static final int tipTextView = 2131427816;
        /**
         * Set to 2131427505, which is 0x7f0b00b1, one above icon and one below titleDivider.
         */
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
        /**
         * toolbar is 2131427333, which is 0x7f0b0005, one above the blank tab, which is declared
         * about thirty lines earlier.
         */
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
        public static final int tv_comment_content = 2131427549;
        public static final int tv_comment_count = 2131428019;
        public static final int tv_comment_replycount = 2131427545;
        public static final int tv_comment_text = 2131428044;
        public static final int tv_commment_user = 2131427543;
        public static final int tv_floor_content = 2131427562;
        public static final int tv_floor_int = 2131427560;
        public static final int tv_floor_name = 2131427559;
        public static final int tv_floor_time = 2131427561;
        public static final int tv_recommend = 2131428040;
        public static final int tv_time = 2131427547;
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
        public static final int video_img = 2131428046;
        public static final int video_img_tip = 2131428047;
        public static final int video_layout = 2131428045;
        public static final int video_view = 2131427481;
        public static final int view_share_qq = 2131428139;
        public static final int view_share_sina = 2131428142;
        public static final int view_share_weixin = 2131428133;
        public static final int view_share_weixin_pyq = 2131428136;
        /**
         * Set to 2131427334, which is 0x7f0b0006. The literal viewpagertab on the next line is
         * 0x7f0b0007.
         */
        public static final int viewpager;
        public static final int viewpagertab = 2131427335;
        public static final int wait = 2131427857;
        public static final int wait_gf_loading_round = 2131428204;
        public static final int wallpaper = 2131428227;
        public static final int wallpaper_operation_item = 2131428238;
        public static final int waves = 2131427813;
        public static final int web_framelayout = 2131427658;
        /**
         * Set to 2131427336, which is 0x7f0b0008, one below circle's 0x7f0b0009.
         */
        public static final int webview;
        public static final int webview_back = 2131427756;
        public static final int webview_close = 2131427757;
        public static final int webview_error = 2131427564;
        /**
         * Set to 2131427566. go_network_setting, also blank, takes 2131427568, two higher.
         */
        public static final int webview_error_msg;
        public static final int webview_error_uninstall_id = 2131427578;
        public static final int webview_layout = 2131427686;
        public static final int webview_loading_layout = 2131428245;
        public static final int webview_loading_local_id = 2131427577;
        public static final int webview_more = 2131427759;
        public static final int webview_share = 2131427760;
        public static final int webview_title = 2131427758;
        public static final int webview_wrapper = 2131428244;
        public static final int webviewactivity = 2131428243;
        public static final int weixin = 2131428179;
        /**
         * The last declaration but not the largest value: 2131428161 is 0x7f0b0341, while
         * loading_imageView_bg holds 0x7f0b0396 (2131428246).
         */
        public static final int year_month = 2131428161;

        // Assigned at class initialization, so these values are not compile-time constants.
        static {
            // Id's literal fields need no runtime code, so this block is the class's only
            // initializer. The first read of any blank field from outside runs it once, before
            // that read returns.
            ad_layout = 2131427495;
            app_list = 2131427725;
            app_more_btn = 2131428008;
            content = 2131427404;
            content_layout = 2131428005;
            // creator_tag_position takes the lowest Id value, 0x7f0b0000, and is the only field at
            // the bottom of the range that gets its value here rather than from a literal.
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
            recommend_listview = 2131428205;
            retry_button = 2131427565;
            scroll_tab_1 = 2131427763;
            tab = 2131427332;
            title = 2131427505;
            viewpager = 2131427334;
            webview = 2131427336;
            webview_error_msg = 2131427566;
        }
    }

    // Drawable resource ids.
    /**
     * Every value must be distinct, because two names sharing one id could
     * not be told apart by anything that looks a drawable up by its id.
     */
    public static final class DrawableRes {
        
        /**
         * The lowest drawable id: 2130837504 is 0x7f020000. From here the values rise by one in
         * name order up to yes at 2130837917 (0x7f02019d), apart from sixteen fields, from black
         * to white, which take 2130837918 to 2130837933. The second run starts just above the
         * first, so the two cannot overlap.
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
         * Set to 2130837521, between ad_corner_icon (2130837520) and
         * ad_star_empty_list_single_column (2130837522).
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
         * The first of the second run: black is 2130837918, which is 0x7f02019e, one above yes.
         * The sixteen fields of that run keep name order among themselves and end with white at
         * 2130837933.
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
         * check_finish_bg, at 2130837919, belongs to the second run. It is declared between
         * card_common_bg_pressed (2130837545) and checkbox_normal (2130837546), which are adjacent
         * in value.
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
         * clean_trash_head_green and clean_trash_head_red take 2130837920 and 2130837921 from the
         * second run. clean_trash_scaning_fan, after them, resumes the first run at 2130837571.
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
         * Set to 2130837650, between default_app_icon (2130837649) and desktop_shortcut_speed
         * (2130837651).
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
        /**
         * Set to 2130837661, the slot between downloadmanage_icon (2130837660) and earth_default
         * (2130837662).
         */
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
         * Set to 2130837696, one above frame_wallpaper (2130837695). gray_white, declared between
         * them, comes from the second run at 2130837923.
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
         * joke_down_no, joke_down_yes, joke_up_no and joke_up_yes take 2130837707, 2130837708,
         * 2130837710 and 2130837711. They sit around the literal joke_share at 2130837709.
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
        /**
         * DrawableRes.loading (2130837762) and StringIds.loading (0x7f070178) share a name. A
         * drawable lookup given the string id, or the reverse, still compiles because both are
         * plain int.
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
         * mobosdk_background, at 2130837924, is one of six mobosdk_ fields drawn from the second
         * run. The other mobosdk_ fields stay in the first run, such as mobosdk_btn_grey at
         * 2130837773.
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
         * Set to 2130837812, between photo_bg (2130837811) and pics_ic_download (2130837813).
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
         * DrawableRes.transparent is 2130837930, while ColorRes.transparent is 0x7f0900b5. The
         * same name reads different ids in the two classes.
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
         * undownnews through upnews take 2130837871 to 2130837875 in name order. 'undownnews'
         * precedes 'unupnews' because 'd' sorts below 'u', and 'up_after' precedes 'upnews'
         * because '_' sorts below 'n'.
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
        /**
         * The signal ids interleave with their _old_version partners. wifi_signal_n is 2130837893
         * + 2n for n from 1 to 4, giving 2130837895, 2130837897, 2130837899 and 2130837901, and
         * each _old_version is one above its partner.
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
         * The small signal ids are consecutive: wifi_signal_small_n is 2130837902 + n, from
         * 2130837903 for n = 1 to 2130837906 for n = 4.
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
         * yes, at 2130837917, closes the first run; black, in the second run, begins one higher.
         */
        public static final int yes = 2130837917;
        
        static {
            // The literal fields of DrawableRes are copied into callers and never initialize this
            // class. Only the first read of one of these sixteen blank fields runs this block.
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
            // upnews, at 2130837875, is followed in the first run by view_morelist at 2130837876,
            // so the blank fields fill their slots without a gap.
            upnews = 2130837875;
        }
    }

	/**
	 * Dimension ids from 0x7f0a0000 to 0x7f0a004d, all literal constants. Values rise with name
	 * order, but the declarations do not follow it everywhere. menu_current_version (0x7f0a0038),
	 * common_font_size_6 (0x7f0a0003) and check_finish_titlebar (0x7f0a0002) are declared away
	 * from their value neighbours.
	 */
	public static final class DimenRes {
		public static final int activity_horizontal_margin = 0x7f0a0000;

		public static final int activity_vertical_margin = 0x7f0a0001;

		public static final int common_titlebar_height = 0x7f0a0004;

		/**
		 * Declared fourth but valued 0x7f0a0038, just after manager_image_info_height
		 * (0x7f0a0037), which is declared much later.
		 */
		public static final int menu_current_version = 0x7f0a0038;

		// ////////////////menu///////////////////////
		public static final int menu_more_list_size = 0x7f0a0039;

		public static final int menu_text_size = 0x7f0a003a;

		/**
		 * 0x7f0a003b; the next value, 0x7f0a003c, belongs to personal_center_back_arrow_width,
		 * which is declared near the end of the class.
		 */
		public static final int mustupdate_reasonicon_width = 0x7f0a003b;

		// ////////////////////common
		// 字体////////////////////////////////////////////////////

		public static final int common_font_size_6 = 0x7f0a0003;

		/**
		 * 0x7f0a0005, one above common_titlebar_height, which is declared near the top of the
		 * class.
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

		/**
		 * The main_clean_size_ suffixes sort as characters, not numbers. 10 through 19 take
		 * 0x7f0a001a to 0x7f0a0023, and then 1_5 takes 0x7f0a0024 because '_' (0x5f) is above '9'
		 * (0x39).
		 */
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

		/**
		 * 0x7f0a0024 follows main_clean_size_19's 0x7f0a0023, because by character order '1_5'
		 * comes after '19'.
		 */
		public static final int main_clean_size_1_5 = 0x7f0a0024;

		public static final int main_clean_size_20 = 0x7f0a0025;

		public static final int main_clean_size_22 = 0x7f0a0026;

		public static final int main_clean_size_24 = 0x7f0a0027;

		public static final int main_clean_size_27 = 0x7f0a0028;

		public static final int main_clean_size_280 = 0x7f0a0029;

		public static final int main_clean_size_33 = 0x7f0a002a;

		/**
		 * 0x7f0a002b, after main_clean_size_33 (0x7f0a002a) and before main_clean_size_40
		 * (0x7f0a002c). Its first character, '4', sorts after '3' whatever follows it.
		 */
		public static final int main_clean_size_4 = 0x7f0a002b;

		public static final int main_clean_size_40 = 0x7f0a002c;

		public static final int main_clean_size_49 = 0x7f0a002d;

		public static final int main_clean_size_5 = 0x7f0a002e;

		public static final int main_clean_size_51 = 0x7f0a002f;

		public static final int main_clean_size_6 = 0x7f0a0030;

		public static final int main_clean_size_8 = 0x7f0a0031;

		/**
		 * main_clean_size_9 (0x7f0a0032) is the last main_clean_size_ field because '9' is the
		 * highest leading digit.
		 */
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
		 * 0x7f0a0002, one of the three lowest dimension ids, though it is declared near the end of
		 * the class.
		 */
		public static final int check_finish_titlebar = 0x7f0a0002;

		public static final int try_luck_text_size = 0x7f0a0047;

		public static final int umeng_fb_item_content_size = 0x7f0a0048;

		public static final int umeng_fb_item_height = 0x7f0a0049;

		public static final int umeng_fb_item_line_height = 0x7f0a004a;

		public static final int umeng_fb_item_time_size = 0x7f0a004b;

		public static final int umeng_fb_spinner_padding_left = 0x7f0a004c;

		/**
		 * The highest dimension id, 0x7f0a004d.
		 */
		public static final int umengshare_margin_size = 0x7f0a004d;
	}

	/**
	 * Colour ids from 0x7f090000 to 0x7f0900d0, all literal. There are two runs. The first,
	 * 0x7f090000 to 0x7f0900c5, follows name order. Then eleven fields, from
	 * color_dialog_btn_normal to onekeycleanresult_selector, take 0x7f0900c6 to 0x7f0900d0, also
	 * in name order among themselves.
	 */
	public static final class ColorRes {
		/**
		 * 0x7f090000, the lowest colour id. It comes first because the capital 'T' sorts below
		 * every lowercase letter.
		 */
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

		/**
		 * ColorRes.circle (0x7f090013) and Id.circle (0x7f0b0009) are unrelated values under one
		 * name.
		 */
		public static final int circle = 0x7f090013;

		public static final int clean_bottom_button_normal = 0x7f090014;

		public static final int clean_trash_scaning_progress_bg = 0x7f090015;

		public static final int clean_trash_scaning_progress_fg = 0x7f090016;

		public static final int colorAccent = 0x7f090017;

		public static final int colorPrimary = 0x7f090018;

		public static final int colorPrimaryDark = 0x7f090019;

		/**
		 * The first field of the second run, 0x7f0900c6, one above white_20 (0x7f0900c5), the last
		 * of the first run.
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
		 * 0x7f0900c7, from the second run, although it is declared between common_enable
		 * (0x7f090023) and common_grey (0x7f090024).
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
		 * custom_tab and custom_tab_icon take 0x7f0900c8 and 0x7f0900c9 from the second run.
		 * custom_white, declared next, continues the first run at 0x7f09004a.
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
		 * discover_tab_text (0x7f0900ca) is from the second run. discover_tab_text_disenable and
		 * discover_tab_text_enable, next, are 0x7f090050 and 0x7f090051.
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

		public static final int header_expand_text = 0x7f0900cb;

		public static final int hotspot_waves_color = 0x7f090073;

		public static final int icon_disabled = 0x7f090074;

		public static final int icon_enabled = 0x7f090075;

		public static final int libui_bottom_dialog_title_color = 0x7f090076;

		/**
		 * libui_color_dialog_btn_info and libui_comment_bt_color_selector take 0x7f0900cc and
		 * 0x7f0900cd. libui_common_btn_pressed resumes the first run at 0x7f090077.
		 */
		public static final int libui_color_dialog_btn_info = 0x7f0900cc;

		public static final int libui_comment_bt_color_selector = 0x7f0900cd;

		public static final int libui_common_btn_pressed = 0x7f090077;

		public static final int libui_dialog_title_normal_color = 0x7f090078;

		public static final int libui_local_sort_selcet_color = 0x7f090079;

		public static final int libui_primary_text_on_light = 0x7f09007a;

		public static final int libui_title_search_pressed = 0x7f09007b;

		public static final int libui_titlebar_bg = 0x7f09007c;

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
		 * 0x7f0900cf, from the second run, sits among first-run neighbours msg_nickname
		 * (0x7f090093) and news_custom_bg (0x7f090094).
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
		 * 0x7f0900d0, the highest colour id and the last of the second run.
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

		/**
		 * ColorRes.transparent (0x7f0900b5) and DrawableRes.transparent (2130837930) are different
		 * ids under the same name.
		 */
		public static final int transparent = 0x7f0900b5;

		public static final int transparent_full = 0x7f0900b6;

		public static final int transparent_half = 0x7f0900b7;

		public static final int triangle = 0x7f0900b8;

		public static final int try_action_text = 0x7f0900b9;

		/**
		 * user_level (0x7f0900bf) and view_bg (0x7f0900c0) are declared before the umeng_fb_
		 * fields, whose values 0x7f0900ba to 0x7f0900be are lower. By value the order is
		 * try_action_text, the umeng_fb_ fields, user_level, view_bg, wallpaper_preview_normal.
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
		 * 0x7f0900c5, the top of the first run. color_dialog_btn_normal starts the second run at
		 * 0x7f0900c6.
		 */
		public static final int white_20 = 0x7f0900c5;
	}

	/**
	 * Attribute ids from 0x7f010000 to 0x7f010061. Each of these 98 values is an element of
	 * exactly one Styleable array, at the position held by the index field named after that array
	 * and attribute. For example, AttrRes.tint, 0x7f010037, is
	 * TintableImageView[TintableImageView_tint], element 0. Values follow the arrays, not the
	 * names.
	 */
	public static final class AttrRes {
		/**
		 * above_wave_color and blow_wave_color are WaveView elements 0 and 1, so their values sit
		 * next to each other at 0x7f01003d and 0x7f01003e.
		 */
		public static final int above_wave_color = 0x7f01003d;

		public static final int blow_wave_color = 0x7f01003e;

		/**
		 * The lowest attribute id, 0x7f010000, which is element 0 of RoundImageViewByXfermode.
		 */
		public static final int borderRadius = 0x7f010000;

		public static final int centerAlign = 0x7f010006;

		public static final int centerPaddingBottom = 0x7f010007;

		public static final int cursorClickable = 0x7f010036;

		public static final int cursorColor = 0x7f010034;

		public static final int cursorIsWide = 0x7f010035;
		/**
		 * dot_radius is DotView element 0, and the next three DotView attributes run up to
		 * 0x7f01000f. dot_selected_color is declared second but holds the highest of the four.
		 */
		public static final int dot_radius = 0x7f01000c;
		public static final int dot_selected_color = 0x7f01000f;

		public static final int dot_span = 0x7f01000d;

		public static final int dot_unselected_color = 0x7f01000e;

		public static final int dragndrop_background = 0x7f01003b;

		public static final int expanded_height = 0x7f010039;

		/**
		 * freezesAnimation is the only element of GifView, between GifTextureView's two ids and
		 * LoadingView's two.
		 */
		public static final int freezesAnimation = 0x7f010012;

		public static final int gifSource = 0x7f010010;

		public static final int grabber = 0x7f01003a;

		/**
		 * hasStickyHeaders is element 21 of StickyListHeadersListView, after that array's 21
		 * values in the 0x0101 range.
		 */
		public static final int hasStickyHeaders = 0x7f010030;

		public static final int isDrawingListUnderStickyHeader = 0x7f010031;

		public static final int isInsideToOutside = 0x7f010009;

		public static final int isUseHalo = 0x7f010008;

		/**
		 * Declared after isUseHalo although 'O' sorts before 'U'. Its value, 0x7f010011, comes
		 * from GifTextureView position 1, not from the CircleWaveView run around it.
		 */
		public static final int isOpaque = 0x7f010011;

		/**
		 * 0x7f010041 is element 1 of libui_ColorfulProgressBar; libui_cpb_corner, declared below
		 * it, holds element 0 at 0x7f010040.
		 */
		public static final int libui_arrow_anim = 0x7f010041;

		// //////libui///////////////////////////
		public static final int libui_cpb_corner = 0x7f010040;

		public static final int libui_height = 0x7f010043;
		public static final int libui_progress_width = 0x7f010044;

		public static final int libui_width = 0x7f010042;

		public static final int loadingText = 0x7f010013;

		public static final int loadingTextAppearance = 0x7f010014;

		/**
		 * AttrRes.max is an attribute id, while Styleable.RoundProgressBar_max, which is 5, is a
		 * position. Both are plain int, so the compiler cannot catch one being passed where the
		 * other belongs.
		 */
		public static final int max = 0x7f010026;

		public static final int maxRadius = 0x7f010005;

		/**
		 * minRadius, 0x7f01000b, is the highest CircleWaveView id, which is why
		 * CircleWaveView_minRadius is 8, the last index of that array.
		 */
		public static final int minRadius = 0x7f01000b;

		public static final int more_action_dot_color = 0x7f010017;

		public static final int more_action_dot_radius = 0x7f010015;

		public static final int more_action_dot_span = 0x7f010016;

		/**
		 * normal_height is TouchInterceptor element 0; expanded_height, grabber,
		 * dragndrop_background and remove_mode follow at 0x7f010039 to 0x7f01003c.
		 */
		public static final int normal_height = 0x7f010038;

		/**
		 * ptr_duration_to_close and ptr_duration_to_close_header are PtrFrameLayout elements 4 and
		 * 5, at 0x7f010019 + 4 and 0x7f010019 + 5.
		 */
		public static final int ptr_duration_to_close = 0x7f01001d;
		public static final int ptr_duration_to_close_header = 0x7f01001e;

		public static final int ptr_header = 0x7f010019;

		/**
		 * ptr_rotate_ani_time, 0x7f010018, belongs to PtrClassicHeader, not to PtrFrameLayout,
		 * despite the shared prefix. It sits one below PtrFrameLayout's first element.
		 */
		public static final int ptr_rotate_ani_time = 0x7f010018;

		public static final int ptr_resistance = 0x7f01001b;

		public static final int ptr_ratio_of_header_height_to_refresh = 0x7f01001c;

		public static final int ptr_content = 0x7f01001a;

		/**
		 * progress is WaveView element 2, the last of that array's three ids.
		 */
		public static final int progress = 0x7f01003f;

		public static final int remove_mode = 0x7f01003c;

		/**
		 * 0x7f010001 lies between borderRadius and type in value. Yet it belongs to SlidingMenu,
		 * while those two belong to RoundImageViewByXfermode.
		 */
		public static final int rightPadding = 0x7f010001;

		/**
		 * 0x7f010020 is PtrFrameLayout element 7, declared here after rightPadding and out of step
		 * with the other ptr_ fields above.
		 */
		public static final int ptr_keep_header_when_refresh = 0x7f010020;

		public static final int ptr_pull_to_fresh = 0x7f01001f;

		public static final int roundColor = 0x7f010021;

		public static final int roundProgressColor = 0x7f010022;

		public static final int roundProgresstextColor = 0x7f010024;

		public static final int roundProgresstextSize = 0x7f010025;
		public static final int roundWidth = 0x7f010023;

		/**
		 * AttrRes.style, 0x7f010028, is RoundProgressBar element 7. It is unrelated to the Style
		 * class, whose values all begin 0x7f06.
		 */
		public static final int style = 0x7f010028;

		public static final int textIsDisplayable = 0x7f010027;

		public static final int tint = 0x7f010037;

		/**
		 * 0x7f010002 is RoundImageViewByXfermode element 1, two above borderRadius because
		 * rightPadding takes the value between them.
		 */
		public static final int type = 0x7f010002;

		public static final int waveCircleColor = 0x7f01000a;

		public static final int waveColor = 0x7f010003;

		public static final int waveInterval = 0x7f010004;

		/**
		 * ScrollHeaderFrame element 1. The header, footer and disable attributes of that array are
		 * declared further down, out of their value order.
		 */
		public static final int scrollheaderframe_conent_container = 0x7f01002a;

		public static final int stuckShadowDrawable = 0x7f010033;

		public static final int stuckShadowHeight = 0x7f010032;

		/**
		 * scrollheaderframe_header (0x7f010029) and scrollheaderframe_footer (0x7f01002b) are
		 * ScrollHeaderFrame elements 0 and 2, with the content container between them.
		 */
		public static final int scrollheaderframe_header = 0x7f010029;
		public static final int scrollheaderframe_footer = 0x7f01002b;

		public static final int scrollheaderframe_disable = 0x7f01002c;

		// /banner///////////////////////////
		public static final int slider_banner_indicator = 0x7f01002d;

		/**
		 * slider_banner_pager is SliderBanner element 1, and slider_banner_time_interval, next, is
		 * element 2.
		 */
		public static final int slider_banner_pager = 0x7f01002e;
		public static final int slider_banner_time_interval = 0x7f01002f;

		// /tab///////////////////////////
		public static final int stl_indicatorAlwaysInCenter = 0x7f010045;
		/**
		 * These stl_ declarations follow array position, from 0x7f010045 up to 0x7f01005d, one per
		 * line, so each line is one higher than the last.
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
		 * stl_titleOffset (0x7f010060) and stl_drawDecorationAfterTab (0x7f010061) are declared
		 * before stl_clickable (0x7f01005f) and stl_distributeEvenly (0x7f01005e). So the last
		 * four stl_ declarations read 0x60, 0x61, 0x5f, 0x5e.
		 */
		public static final int stl_titleOffset = 0x7f010060;
		public static final int stl_drawDecorationAfterTab = 0x7f010061;
		public static final int stl_clickable = 0x7f01005f;

		/**
		 * stl_distributeEvenly, 0x7f01005e, is element 25 of stl_SmartTabLayout: 0x45 + 25 = 0x5e.
		 */
		public static final int stl_distributeEvenly = 0x7f01005e;
	}

	/**
	 * Three array ids, 0x7f080000 to 0x7f080002, in name order.
	 */
	public static final class ArrayRes {
		public static final int gender = 0x7f080000;

		// ////feedback/////////
		public static final int umeng_fb_contact_key_array = 0x7f080001;

		/**
		 * 0x7f080002, the highest array id, one above umeng_fb_contact_key_array.
		 */
		public static final int umeng_fb_contact_type_array = 0x7f080002;
	}

	/**
	 * Animation ids from 0x7f050000 to 0x7f050021, 34 literal constants whose values rise by one
	 * in name order. Each can therefore be checked against the field declared before it.
	 */
	public static final class AnimRes {
		public static final int clean_scaning_item = 0x7f050000;

		// ///////clean///////////
		public static final int clean_trash_cleanend_breath = 0x7f050001;

		/**
		 * hide_anim (0x7f050002) and show_anim (0x7f050010) are far apart because each sits at its
		 * own place in name order.
		 */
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

		/**
		 * AnimRes.try_loading (0x7f05001b) and DrawableRes.try_loading (2130837864) share a name
		 * but not a value.
		 */
		public static final int try_loading = 0x7f05001b;

		public static final int umeng_fb_dialog_enter_anim = 0x7f05001c;

		public static final int umeng_fb_dialog_exit_anim = 0x7f05001d;

		public static final int umeng_socialize_shareboard_animation_in = 0x7f05001e;

		public static final int umeng_socialize_shareboard_animation_out = 0x7f05001f;

		/**
		 * 0x7f050020, one below webview_scale, the highest animation id.
		 */
		public static final int update_loading_progressbar_anim = 0x7f050020;

		// ///////webview/////////
		public static final int webview_scale = 0x7f050021;
	}

}
