/*
 * Declares int constants that mirror Android resource ids, one nested class per resource kind,
 * with no methods, no instances and nothing computed at run time. Each id packs a package byte, a
 * type byte and an entry index as 0xPPTTEEEE. For example, StringRes.app_name is 2131165206 =
 * 0x7F070016: package 0x7F, type 0x07, entry 22. Every value inside one nested class shares one
 * type byte. Styleable pairs arrays of attribute ids with int positions into them, and a position
 * is right only while it names the slot that holds its attribute. Because static final int fields
 * with literal initializers are compile-time constants, javac copies the numbers into every
 * caller, so a changed value reaches other classes only when they are recompiled.
 */
package com.solrovia.wifi.resources;

/**
 * Serves only as a namespace: a caller writes ResourceIds.Layout.webview_error or
 * ResourceIds.Id.webview_error (2130968769 and 2131427564). In source, only the nested class in
 * the reference shows which resource kind an int belongs to. Java gives every constant the plain
 * type int, so it accepts one kind where another was meant without complaint.
 */
public final class ResourceIds {

	/**
	 * 样式
	 */
	public final static class Style {
		/**
		 * Style values share type byte 0x06, so the entry is found by subtracting 2131099648
		 * (0x7F060000): ActivityAnimation is 2131099650 − 2131099648 = entry 2. It differs from
		 * activityAnimation (2131099668, entry 20) only in the case of its first letter. Java
		 * treats the two as separate fields, so a wrong capital selects the other style without
		 * any compile error.
		 */
		public final static int ActivityAnimation = 2131099650;
		
		/**
		 * Entry 3, 0x7F060003. From ActivityAnimation down to CommonTheme_NoTitleBar the values
		 * climb by one per field, from 2131099650 to 2131099657. A value that breaks that run in
		 * this block is the first thing to check against the packaged resource table.
		 */
		public final static int ActivityTheme = 2131099651;
		
		/**
		 * Entry 4 (0x7F060004). An int of this type is what theme-taking platform calls such as
		 * Context.setTheme expect. Handing them a number from another nested class, for example a
		 * Layout id with type byte 0x04, names a resource of the wrong kind, and the compiler
		 * cannot catch it because both are plain ints.
		 */
		public final static int AppTheme = 2131099652;
		
		/**
		 * Entry 5, 0x7F060005. Like every constant here it is inlined into callers at compile
		 * time, so editing this literal alone leaves already compiled classes still passing
		 * 2131099653.
		 */
		public static final int BottomDialogAnimation = 2131099653;
		
		/**
		 * Entry 6 (0x7F060006); CardViewPadding below is entry 7. Swapping the two numbers would
		 * still compile and would quietly apply one style where the other was wanted, because
		 * nothing ties an int to the name it is stored under.
		 */
		public static final int CardViewDivider = 2131099654;

		/**
		 * Entry 7, from 2131099655 − 2131099648. It sits next to CardViewDivider only by number;
		 * the code records no other link between them.
		 */
		public static final int CardViewPadding = 2131099655;
		
		/**
		 * Entry 8 (0x7F060008). CommonTheme, CommonTheme_NoTitleBar and commonTheme_Dialog are
		 * three distinct ids. The lowercase c on the last one is part of its Java name and must be
		 * typed exactly.
		 */
		public static final int CommonTheme = 2131099656;
		
		/**
		 * Entry 9, 0x7F060009, the last value of the consecutive run that starts at
		 * ActivityAnimation with entry 2.
		 */
		public static final int CommonTheme_NoTitleBar = 2131099657;
			
		/**
		 * Listed here for its name but numbered 2131099675, entry 27 (0x1B). That places it
		 * between commonTextView (entry 26) and customDialogMessage (entry 28), so its position in
		 * the listing says nothing about its number.
		 */
		public static final int commonTheme_Dialog = 2131099675;
		
		/**
		 * Entry 13, 2131099661 = 0x7F06000D. From here through webview_singleInstance the numbers
		 * ascend in listing order, except for mobosdk_NotificationContent and
		 * mobosdk_NotificationTitle near the end.
		 */
		public static final int DialogTheme = 2131099661;
		
		/**
		 * Entry 14 (0x7F06000E). Although the name mentions a list divider, this constant sits in
		 * Style, and its type byte 0x06 marks it as a style id, not a drawable or a dimension.
		 */
		public static final int DiscoverListViewDivider = 2131099662;
		
		/**
		 * Entry 15, 0x7F06000F. NoTitle, NoTitleNoAnimation and NoTitleNoAnimationBackgroundCommon
		 * take entries 15, 16 and 17, in the same order as their names grow longer.
		 */
		public final static int NoTitle = 2131099663;
		
		/**
		 * Entry 16 = 0x10, so the full id is 0x7F060010. The decimal value ends in 664 while the
		 * entry is 16, which is why an id should always be checked by subtracting 2131099648
		 * first, not by eye.
		 */
		public final static int NoTitleNoAnimation = 2131099664;
		
		/**
		 * Entry 17 (0x7F060011), the third and longest of the NoTitle styles.
		 */
		public static final int NoTitleNoAnimationBackgroundCommon = 2131099665;
		
		/**
		 * Entry 18, 0x7F060012, one above NoTitleNoAnimationBackgroundCommon.
		 */
		public static final int PopupAnimation = 2131099666;
		
		/**
		 * Entry 19 (0x7F060013); activityAnimation on the next line continues at 20.
		 */
		public final static int SharePopWindow = 2131099667;
		
		/**
		 * Entry 20 = 0x14, giving 0x7F060014. Its only difference from ActivityAnimation at the
		 * top is the lowercase a, yet the two numbers are 18 entries apart (20 − 2), so they are
		 * separate resources.
		 */
		public final static int activityAnimation = 2131099668;
		
		/**
         * 底部对话框标题
         */
		public final static int bottomDialogTitle = 2131099669;
		
		/**
         * 默认的button的样式
         */
		public final static int commonButton = 2131099670;
		
		/**
         * button样式
         */
		public final static int commonCancelButton = 2131099671;
				
		/**
         * checkbox的样式
         */
		public static final int commonCheckBox = 2131099672;
		
		/**
         * ProgressBar的样式
         */
		public static final int commonProgressBar = 2131099673;
		
		/**
		 * Entry 26 (0x7F06001A), one below commonTheme_Dialog's 27. The common* styles in this
		 * block run from commonButton at 22 to commonTextView at 26, in the same order by name and
		 * by number.
		 */
		public static final int commonTextView = 2131099674;
		
		/**
		 * 自定义对话框消息栏样式
		 */
		public final static int customDialogMessage = 2131099676;
		
		/**
		 * Entry 29, 0x7F06001D. The libui_ styles take entries 29 to 33 as one block, from this
		 * one through libui_titlebar_text_style.
		 */
		public final static int libui_BDTheme_Dialog_BottomDialog = 2131099677;
		
		/**
		 * Entry 30 (0x7F06001E), the number right after libui_BDTheme_Dialog_BottomDialog.
		 */
		public final static int libui_BDTheme_Dialog_Noframe = 2131099678;
		
		 /**
         * 自定义对话框消息栏样式
         */
		public static final int libui_CustomDialogMessage = 2131099679;

	    /**
         * 自定义对话框标题样式
         */
		public static final int libui_CustomDialogTitle = 2131099680;

		/**
		 * Entry 33, 0x7F060021, the last of the libui_ block; the mobosdk_ styles after it
		 * continue at 34.
		 */
		public final static int libui_titlebar_text_style = 2131099681;

		/**
         * 应用升级对话框
         */
		public static final int mobosdk_AppUpdateDialog = 2131099682;
		
		/**
         * 对话框Activity的主题
         */
		public static final int mobosdk_DialogThemeActivity = 2131099683;
		
		/**
		 * Entry 36 (0x7F060024). The mobosdk_ styles use entries 34 to 37 and also 0 and 1, so the
		 * prefix alone does not place a style in one numeric range.
		 */
		public static final int mobosdk_HoloAlertDialog = 2131099684;

		 /**
         * 通知的样式
         */
		public static final int mobosdk_NotificationBackgroud = 2131099685;

		/**
         * 通知内容的样式
         */
		public static final int mobosdk_NotificationContent = 2131099648;

		/**
		 * Entry 1, 0x7F060001. With mobosdk_NotificationContent (entry 0) it holds the two lowest
		 * Style numbers. Both are listed after mobosdk_NotificationBackgroud at entry 37, so
		 * listing order here does not follow numeric order.
		 */
		public static final int mobosdk_NotificationTitle = 2131099649;
		
		/**
         * 通知的样式
         */
		public static final int notification_backgroud = 2131099686;	

		/**
         * 通知内容的样式
         */
		public static final int notification_content = 2131099687;
		
		/**
		 * Entry 40 (0x7F060028). notification_backgroud, notification_content and
		 * notification_title take entries 38, 39 and 40. They are separate resources from the
		 * mobosdk_Notification styles at 37, 0 and 1, despite the matching words.
		 */
		public static final int notification_title = 2131099688;

		/**
		 * Entry 41, 0x7F060029; umeng_fb_speech_dialog_style follows at 42.
		 */
		public final static int umeng_fb_image_dialog_anim = 2131099689;
		
		/**
		 * Entry 42 (0x7F06002A).
		 */
		public final static int umeng_fb_speech_dialog_style = 2131099690;
		
		/**
		 * Entry 43, 0x7F06002B, the largest Style value; the smallest is
		 * mobosdk_NotificationContent at 2131099648, entry 0, so this class spans entries 0 to 43.
		 */
		public static final int webview_singleInstance = 2131099691;
	}
	
	/**
	 * 字符串
	 */
	public final static class StringRes {
		/**
		 * String ids share type byte 0x07; subtracting 2131165184 (0x7F070000) gives the entry, so
		 * SMS_share_success is entry 5. Its capital S sorts ahead of every lowercase name because
		 * 'S' is 0x53 and 'a' is 0x61 in ASCII, which is why it heads the block.
		 */
		public final static int SMS_share_success = 2131165189;
		/**
		 * Entry 9, 0x7F070009. From this field to the end of StringRes the values rise in listing
		 * order. That makes alphabetical position a quick check on whether a value was mistyped.
		 */
		public final static int about = 2131165193;
		/**
		 * Entry 10 (0x7F07000A). The text itself lives in the resource table; Resources.getString
		 * and Context.getString take this int and return it, and a number that matches no string
		 * entry makes them throw Resources.NotFoundException.
		 */
		public final static int about_company = 2131165194;
		public final static int about_new = 2131165195;
		public final static int about_qq = 2131165196;
		public final static int about_title = 2131165197;
		public final static int about_wx = 2131165198;
		/**
		 * Entry 15, 0x7F07000F. A trailing digit in a name, as in hint1, is part of the identifier
		 * and carries no numeric meaning for the id.
		 */
		public final static int accel_auto_boot_hint1 = 2131165199;
		public final static int accel_one_key = 2131165200;
		public final static int account_connet_success = 2131165201;
		public final static int account_message = 2131165202;
		public final static int account_share_success = 2131165203;
		public final static int activity_not_found = 2131165204;
		public final static int agreement = 2131165205;
		/**
		 * Entry 22 (0x7F070016). Id.app_name (2131427587, type 0x0B) shares the name but is a view
		 * id, so passing it to getString cannot yield this string.
		 */
		public final static int app_name = 2131165206;
		public final static int app_name_recommend = 2131165207;
		public final static int app_pirate_inspecting = 2131165208;
		public final static int app_pirate_none = 2131165209;
		public final static int app_pirate_result = 2131165210;
		public final static int app_setting = 2131165211;
		/**
		 * Entry 28 (0x7F07001C). It is distinct from last_refresh_time at 2131165550 (entry 366);
		 * the as_ prefix files it among the a's, far from its look-alike.
		 */
		public final static int as_last_refresh_time = 2131165212;
		public final static int auto_connection = 2131165213;
		public final static int banner_action = 2131165214;
		/**
		 * Entry 31, 0x7F07001F. The blank_page_ strings run from entry 31 to entry 36, ending with
		 * blank_page_manager_msg.
		 */
		public final static int blank_page_check_network = 2131165215;
		public final static int blank_page_connet_network_fail_msg = 2131165216;
		public final static int blank_page_connet_network_null_msg = 2131165217;
		public final static int blank_page_download_button = 2131165218;
		public final static int blank_page_downloading_msg = 2131165219;
		public final static int blank_page_manager_msg = 2131165220;
		/**
		 * Entry 37, 0x7F070025. It follows the blank_page_ names because, after the shared b, 'r'
		 * (0x72) comes after 'l' (0x6C); the mixed case later in the name does not affect that
		 * position.
		 */
		public final static int browserFrameFormResubmitLabel = 2131165221;
		public final static int browserFrameFormResubmitMessage = 2131165222;
		public final static int camara_no_installed = 2131165223;
		/**
		 * Entry 40 (0x7F070028). Other cancel strings are separate entries: common_cancel
		 * 2131165324, libui_common_cancel 2131165556 and mobosdk_common_cancel 2131165587.
		 * Id.cancel, 2131427514, is a view id of type 0x0B with the same simple name.
		 */
		public final static int cancel = 2131165224;
		public final static int cancel_confirm = 2131165225;
		public final static int cant_open_setting_page = 2131165226;
		public final static int check_update = 2131165227;
		public final static int check_update_fail = 2131165228;
		/**
		 * Entry 45, 0x7F07002D. The clean_apk_ strings take entries 45 to 53, from this one
		 * through clean_apk_version_uninstalled. Each is its own string, so code that shows one of
		 * them must name the exact field.
		 */
		public final static int clean_apk_borken_apk = 2131165229;
		public final static int clean_apk_trash = 2131165230;
		public final static int clean_apk_unuse_trash = 2131165231;
		public final static int clean_apk_version_borken = 2131165232;
		public final static int clean_apk_version_duplicated = 2131165233;
		public final static int clean_apk_version_new = 2131165234;
		public final static int clean_apk_version_old = 2131165235;
		public final static int clean_apk_version_other = 2131165236;
		public final static int clean_apk_version_uninstalled = 2131165237;
		/**
		 * Entry 54 (0x7F070036). clean_cache and clean_cache_deep are the consecutive entries 54
		 * and 55; the _deep suffix names a separate string resource.
		 */
		public final static int clean_cache = 2131165238;
		public final static int clean_cache_deep = 2131165239;
		public final static int clean_cleaning = 2131165240;
		public final static int clean_deep = 2131165241;
		public final static int clean_deep_alldata = 2131165242;
		public final static int clean_deep_re2 = 2131165243;
		public final static int clean_desc = 2131165244;
		public final static int clean_dialog_apk_warning = 2131165245;
		public final static int clean_dialog_checkfiles = 2131165246;
		public final static int clean_dialog_clean = 2131165247;
		public final static int clean_dialog_clean_warning = 2131165248;
		public final static int clean_dialog_deep_disp_apptrash = 2131165249;
		public final static int clean_dialog_disp_apptrash = 2131165250;
		public final static int clean_dialog_disp_installed_apk = 2131165251;
		public final static int clean_dialog_disp_process = 2131165252;
		public final static int clean_dialog_disp_recommend = 2131165253;
		public final static int clean_dialog_disp_trash = 2131165254;
		public final static int clean_dialog_disp_uninstallapp = 2131165255;
		public final static int clean_dialog_disp_uninstallapp_deep = 2131165256;
		public final static int clean_dialog_disp_useless_apk = 2131165257;
		public final static int clean_dialog_ensure_cancel = 2131165258;
		public final static int clean_dialog_ensure_msg = 2131165259;
		public final static int clean_dialog_ensure_ok = 2131165260;
		public final static int clean_dialog_ensure_title = 2131165261;
		public final static int clean_dialog_largefile_warning = 2131165262;
		public final static int clean_dialog_not_recommand = 2131165263;
		/**
		 * Entry 80, 0x7F070050, with clean_dialog_size1 at entry 81. The two differ only by the
		 * trailing 1 in the name, so a typo between them compiles and shows the other text.
		 */
		public final static int clean_dialog_size = 2131165264;
		public final static int clean_dialog_size1 = 2131165265;
		public final static int clean_dialog_tempfile_warning = 2131165266;
		public final static int clean_dialog_title_system_cache = 2131165267;
		public final static int clean_dialog_title_trash = 2131165268;
		/**
		 * Entry 85 (0x7F070055). DrawableRes.clean_end, 2130837556, is entry 52 of type 0x02; the
		 * shared name does not make the two values interchangeable.
		 */
		public final static int clean_end = 2131165269;
		public final static int clean_excellent = 2131165270;
		public final static int clean_file_submsg = 2131165271;
		public final static int clean_groupcheck_dialog_apk = 2131165272;
		public final static int clean_groupcheck_dialog_apptrash = 2131165273;
		public final static int clean_groupcheck_dialog_btn_check = 2131165274;
		public final static int clean_groupcheck_dialog_largefile = 2131165275;
		public final static int clean_groupcheck_dialog_tempfile = 2131165276;
		public final static int clean_groupcheck_dialog_uninstalltrash = 2131165277;
		public final static int clean_have_cleaned = 2131165278;
		public final static int clean_have_speedup = 2131165279;
		public final static int clean_image_info = 2131165280;
		public final static int clean_intro_txt = 2131165281;
		public final static int clean_item_disp_careful = 2131165282;
		public final static int clean_item_disp_process = 2131165283;
		public final static int clean_jianyi = 2131165284;
		public final static int clean_jianyinew = 2131165285;
		public final static int clean_large_file = 2131165286;
		public final static int clean_mem_size = 2131165287;
		/**
		 * Entry 104, 0x7F070068. Id.clean_memory (2131428183, entry 855 of type 0x0B) is a view id
		 * with the same name; only the nested class in the reference decides which one the caller
		 * gets.
		 */
		public final static int clean_memory = 2131165288;
		public final static int clean_no_use_cache = 2131165289;
		/**
		 * Entry 106 (0x7F07006A). Despite the _id ending, its type byte is 0x07, so it is a string
		 * resource. Any number it stands for has to be parsed from the string's text; 2131165290
		 * is only the string's own id.
		 */
		public final static int clean_notify_id = 2131165290;
		public final static int clean_notify_size = 2131165291;
		public final static int clean_onekey_clean = 2131165292;
		public final static int clean_onekey_end = 2131165293;
		public final static int clean_onekey_ensure = 2131165294;
		public final static int clean_onekey_ready = 2131165295;
		public final static int clean_scan_cancel_confirm = 2131165296;
		public final static int clean_scan_end = 2131165297;
		public final static int clean_scaning = 2131165298;
		public final static int clean_selected_trash_size_tip = 2131165299;
		public final static int clean_selected_trash_speedup_tip = 2131165300;
		public final static int clean_speedup_over = 2131165301;
		public final static int clean_stop_scan = 2131165302;
		public final static int clean_temp_file = 2131165303;
		public final static int clean_trash = 2131165304;
		public final static int clean_trash_deep = 2131165305;
		public final static int cloud_back_up_btn = 2131165306;
		public final static int cloud_back_up_content = 2131165307;
		public final static int cloud_back_up_title = 2131165308;
		/**
		 * Entry 125, 0x7F07007D. Short names like this one are as exact as long ones. A typo in a
		 * constant name is a compile error rather than a wrong lookup, which is the main
		 * protection these fields give.
		 */
		public final static int commas = 2131165309;
		public final static int comment_call_user = 2131165310;
		public final static int comment_content_null = 2131165311;
		public final static int comment_message_left = 2131165312;
		public final static int comment_message_reply = 2131165313;
		public final static int comment_message_right = 2131165314;
		public final static int comment_message_title = 2131165315;
		public final static int comment_no = 2131165316;
		public final static int comment_reply_dialog_title = 2131165317;
		public final static int comment_reply_hint = 2131165318;
		public final static int comment_rpy_success = 2131165319;
		public final static int comment_send = 2131165320;
		public final static int comment_text = 2131165321;
		public final static int comment_write = 2131165322;
		/**
		 * Entry 139 (0x7F07008B). common_btn_confirm, common_ok, confirm_ok, libui_common_ok,
		 * mobosdk_common_confirm and ok are six separate entries. Choosing among them depends on
		 * which resource holds the wanted text.
		 */
		public final static int common_btn_confirm = 2131165323;
		public final static int common_cancel = 2131165324;
		public final static int common_empty_tip = 2131165325;
		public final static int common_net_unavailable = 2131165326;
		public final static int common_network_refresh = 2131165327;
		/**
		 * Entry 144, 0x7F070090, one below confirm_ok at 145. The two names reverse the same words
		 * and point at adjacent but separate strings.
		 */
		public final static int common_ok = 2131165328;
		public final static int confirm_ok = 2131165329;
		/**
		 * Entry 146 (0x7F070092). connect, connect_detail and the connect_header_ strings follow
		 * one another from here, so a short name and its longer relatives are neighbours only by
		 * alphabet.
		 */
		public final static int connect = 2131165330;
		public final static int connect_detail = 2131165331;
		public final static int connect_header_disable_action = 2131165332;
		public final static int connect_header_disable_desc = 2131165333;
		public final static int connect_header_disable_name = 2131165334;
		public final static int connect_header_disconnect_action = 2131165335;
		public final static int connect_header_disconnect_desc = 2131165336;
		public final static int connect_header_disconnect_name = 2131165337;
		public final static int connect_header_enable_action = 2131165338;
		public final static int connect_header_enable_desc = 2131165339;
		public final static int connect_header_enable_name = 2131165340;
		public final static int connect_header_share = 2131165341;
		public final static int connect_header_share_title = 2131165342;
		public final static int connect_label = 2131165343;
		public final static int connect_net_error_action = 2131165344;
		public final static int connect_net_error_content = 2131165345;
		public final static int connect_net_error_title = 2131165346;
		public final static int connect_no_password_wifi = 2131165347;
		public final static int connect_no_wifi_record = 2131165348;
		/**
		 * Entry 165 (0x7F0700A5). The blank line after it is only spacing; connect_random_pwd_back
		 * continues at entry 166.
		 */
		public final static int connect_one_key_query = 2131165349;
		
		/**
		 * Entry 166, 0x7F0700A6, with connect_random_pwd_front at 167. back sorts before front, so
		 * the entry order is the reverse of the front-then-back order the names suggest.
		 */
		public final static int connect_random_pwd_back = 2131165350;
		public final static int connect_random_pwd_front = 2131165351;
		public final static int connect_refresh_more = 2131165352;
		public final static int connect_refresh_zone = 2131165353;
		public final static int connect_rightnow = 2131165354;
		/**
		 * Entry 171 (0x7F0700AB). The word percent in the name is only a label; this field holds
		 * an id and formats nothing.
		 */
		public final static int connect_signal_percent = 2131165355;
		public final static int connect_status_authent = 2131165356;
		/**
		 * Entry 173, 0x7F0700AD, the second of the connect_status_ strings.
		 */
		public final static int connect_status_connected = 2131165357;
		public final static int connect_status_connecting = 2131165358;
		public final static int connect_status_disconnected = 2131165359;
		public final static int connect_status_enabling = 2131165360;
		public final static int connect_status_idle = 2131165361;
		/**
		 * Entry 178, 0x7F0700B2. The connect_status_ strings run from connect_status_authent at
		 * 172 to connect_status_noconnect at 180.
		 */
		public final static int connect_status_ip = 2131165362;
		public final static int connect_status_loading = 2131165363;
		public final static int connect_status_noconnect = 2131165364;
		public final static int connect_succes_encourage = 2131165365;
		public final static int connect_sucess_message = 2131165366;
		public final static int connect_sucess_title = 2131165367;
		public final static int connect_sucuss_refuse = 2131165368;
		public final static int connect_type_current = 2131165369;
		public final static int connect_type_general = 2131165370;
		public final static int connect_type_recommend = 2131165371;
		public final static int connect_wif_network_auth = 2131165372;
		public final static int connect_wif_network_available = 2131165373;
		public final static int connect_wif_network_error = 2131165374;
		public final static int connect_wif_network_test_mobile = 2131165375;
		public final static int connect_wif_network_test_mobile_content = 2131165376;
		public final static int connect_wif_network_test_mobile_title = 2131165377;
		public final static int connect_wif_network_unavailable = 2131165378;
		public final static int connect_wif_speed_average = 2131165379;
		public final static int connect_wif_speed_close = 2131165380;
		public final static int connect_wif_speed_default = 2131165381;
		public final static int connect_wif_speed_max = 2131165382;
		public final static int connect_wif_speed_mobo = 2131165383;
		public final static int connect_wif_speed_range = 2131165384;
		public final static int connect_wif_speed_result = 2131165385;
		public final static int connect_wif_speed_retry = 2131165386;
		public final static int connect_wif_speed_testing = 2131165387;
		public final static int connect_wif_speed_title = 2131165388;
		public final static int connect_wif_speed_type = 2131165389;
		/**
		 * Entry 206 (0x7F0700CE), the last of the connect_wif_speed_ group that starts with
		 * connect_wif_speed_average at 195.
		 */
		public final static int connect_wif_speed_unit = 2131165390;
		public final static int continuous_sign = 2131165391;
		public final static int continuous_sign_1 = 2131165392;
		public final static int continuous_sign_2 = 2131165393;
		/**
		 * Entries 210, 211 and 212 belong to countdown_1, countdown_2 and countdown_3, so here the
		 * digit suffix and the entry rise together. That pairing holds for these three fields
		 * only.
		 */
		public final static int countdown_1 = 2131165394;
		public final static int countdown_2 = 2131165395;
		public final static int countdown_3 = 2131165396;
		/**
		 * Entry 213 (0x7F0700D5). Id.current_account (2131427769, entry 441) and
		 * Id.current_account_label are views; this is the text.
		 */
		public final static int current_account = 2131165397;
		public final static int current_version = 2131165398;
		/**
		 * Entry 215 (0x7F0700D7). date_day, date_month and date_year take 215, 216 and 217 in
		 * alphabetical order.
		 */
		public final static int date_day = 2131165399;
		public final static int date_month = 2131165400;
		public final static int date_year = 2131165401;
		public final static int deep_clean_confirm = 2131165402;
		/**
		 * Entry 219, 0x7F0700DB. DrawableRes.desktop_shortcut_speed, 2130837651, is entry 147 of
		 * type 0x02; one is text, the other an image, sharing only the name.
		 */
		public final static int desktop_shortcut_speed = 2131165403;
		public final static int desktop_speedup_ing = 2131165404;
		public final static int desktop_speedup_label = 2131165405;
		public final static int destspeedup_end_title = 2131165406;
		public final static int detail_click_view = 2131165407;
		public final static int detail_connect = 2131165408;
		public final static int detail_connect_count = 2131165409;
		public final static int detail_connect_state = 2131165410;
		public final static int detail_disconnect = 2131165411;
		public final static int detail_encrypt_way = 2131165412;
		public final static int detail_forget = 2131165413;
		public final static int detail_input_mail = 2131165414;
		public final static int detail_input_pwd = 2131165415;
		public final static int detail_is_looking = 2131165416;
		public final static int detail_mac_address = 2131165417;
		public final static int detail_show_pwd = 2131165418;
		public final static int detail_state_connect = 2131165419;
		public final static int detail_state_disconnect = 2131165420;
		public final static int detail_state_open = 2131165421;
		public final static int detail_state_recommon = 2131165422;
		public final static int detail_state_save = 2131165423;
		public final static int detail_try = 2131165424;
		public final static int detail_try_again = 2131165425;
		public final static int detail_try_fail = 2131165426;
		public final static int detail_try_sucess = 2131165427;
		public final static int detail_trying = 2131165428;
		public final static int detail_view_password = 2131165429;
		public final static int detail_view_pwd_root = 2131165430;
		public final static int detail_wait = 2131165431;
		public final static int dialog_connection_content = 2131165432;
		public final static int dialog_connection_title = 2131165433;
		public final static int dialog_save_nick = 2131165434;
		public final static int dialog_share_title = 2131165435;
		public final static int dialog_share_wifi = 2131165436;
		public final static int dialog_share_wifi_desc = 2131165437;
		public final static int dialog_switch_content = 2131165438;
		public final static int dialog_switch_title = 2131165439;
		/**
		 * Entry 256, the first string entry that needs three hex digits: 2131165440 − 2131165184 =
		 * 256 = 0x100, giving 0x7F070100. Id.dialog_title, 2131427641, is a view id with the same
		 * name.
		 */
		public final static int dialog_title = 2131165440;
		public final static int discover_loading = 2131165441;
		public final static int discover_more = 2131165442;
		public final static int discover_recommend_news = 2131165443;
		public final static int discover_tab_comment = 2131165444;
		public final static int discover_tab_liked = 2131165445;
		public final static int download_manage = 2131165446;
		public final static int download_percent = 2131165447;
		public final static int drop_dowm = 2131165448;
		public final static int edit_password = 2131165449;
		public final static int edit_password_again = 2131165450;
		public final static int email_format_error = 2131165451;
		public final static int email_is_null = 2131165452;
		public final static int email_is_same = 2131165453;
		public final static int email_send_reset_failure = 2131165454;
		public final static int email_send_reset_failure_1 = 2131165455;
		public final static int email_send_reset_success = 2131165456;
		/**
		 * Entry 273 (0x7F070111). expand_item_network_check, _detail and _speed are 273, 274 and
		 * 275. DrawableRes.expand_item_network_detail (entry 163) and
		 * DrawableRes.expand_item_network_speed (entry 166) are images with two of those names.
		 */
		public final static int expand_item_network_check = 2131165457;
		public final static int expand_item_network_detail = 2131165458;
		public final static int expand_item_network_speed = 2131165459;
		public final static int expand_item_security_check = 2131165460;
		public final static int feed_back_desc = 2131165461;
		public final static int feedback = 2131165462;
		/**
		 * Entry 279 (0x7F070117). Id.feedback_title is 2131427463; both decimal values end in 463,
		 * but they come from different bases (0x7F070000 and 0x7F0B0000), and their entries, 279
		 * and 135, differ.
		 */
		public final static int feedback_title = 2131165463;
		public final static int file_can_not_open_toast = 2131165464;
		public final static int file_no_exist = 2131165465;
		public final static int fileshare_apk_is_not_exists = 2131165466;
		public final static int fileshare_are_you_sure_clean = 2131165467;
		public final static int fileshare_are_you_sure_stop_receive = 2131165468;
		public final static int fileshare_are_you_sure_stop_send = 2131165469;
		public final static int fileshare_bluetooth_not_available = 2131165470;
		public final static int fileshare_by_bluetooth = 2131165471;
		public final static int fileshare_by_message = 2131165472;
		public final static int fileshare_check_all = 2131165473;
		public final static int fileshare_choose_file = 2131165474;
		public final static int fileshare_choose_receiver = 2131165475;
		public final static int fileshare_choose_sender = 2131165476;
		public final static int fileshare_clean = 2131165477;
		public final static int fileshare_connect_error = 2131165478;
		public final static int fileshare_delete_file = 2131165479;
		public final static int fileshare_edit = 2131165480;
		public final static int fileshare_exit = 2131165481;
		public final static int fileshare_fail = 2131165482;
		public final static int fileshare_free_data = 2131165483;
		public final static int fileshare_from = 2131165484;
		public final static int fileshare_invite_install = 2131165485;
		public final static int fileshare_invite_install_mm = 2131165486;
		public final static int fileshare_invite_message = 2131165487;
		/**
		 * Entry 304, 0x7F070130. A name ending in _selected implies nothing about a count
		 * argument; only the text in the resource table decides whether getString needs format
		 * arguments.
		 */
		public final static int fileshare_items_selected = 2131165488;
		public final static int fileshare_my_device = 2131165489;
		public final static int fileshare_my_device_title = 2131165490;
		public final static int fileshare_not_enough_space_please_clean = 2131165491;
		public final static int fileshare_not_support = 2131165492;
		public final static int fileshare_phone_name_not_legal = 2131165493;
		public final static int fileshare_photo_is_not_exists = 2131165494;
		public final static int fileshare_please_open_free_share = 2131165495;
		public final static int fileshare_port_not_available = 2131165496;
		public final static int fileshare_receive_file = 2131165497;
		public final static int fileshare_receive_finish = 2131165498;
		public final static int fileshare_receive_stop = 2131165499;
		public final static int fileshare_received = 2131165500;
		public final static int fileshare_receiver_not_enough_space = 2131165501;
		public final static int fileshare_receiver_stop = 2131165502;
		public final static int fileshare_reconnect = 2131165503;
		public final static int fileshare_refresh_sender = 2131165504;
		public final static int fileshare_reminder = 2131165505;
		public final static int fileshare_scan_code = 2131165506;
		public final static int fileshare_scan_wifi_fail = 2131165507;
		public final static int fileshare_send = 2131165508;
		public final static int fileshare_send_continue = 2131165509;
		public final static int fileshare_send_file = 2131165510;
		public final static int fileshare_send_finish = 2131165511;
		public final static int fileshare_send_restart = 2131165512;
		public final static int fileshare_send_stop = 2131165513;
		public final static int fileshare_sender_choose_file = 2131165514;
		public final static int fileshare_sender_choose_receiver = 2131165515;
		public final static int fileshare_sender_stop = 2131165516;
		public final static int fileshare_share_by_bluetooth = 2131165517;
		public final static int fileshare_soft = 2131165518;
		public final static int fileshare_sucess = 2131165519;
		public final static int fileshare_today = 2131165520;
		public final static int fileshare_use_help = 2131165521;
		public final static int fileshare_waiting_receiver = 2131165522;
		public final static int fileshare_waiting_sender = 2131165523;
		public final static int fileshare_waiting_sender_send = 2131165524;
		public final static int fileshare_wallpaper = 2131165525;
		public final static int find_more_wifi = 2131165526;
		/**
		 * Entry 343 (0x7F070157). five_star, five_star_big, five_star_desc, five_star_setting and
		 * five_star_small take 343 to 347. fivestart_nosoft, with its different spelling, follows
		 * at 348.
		 */
		public final static int five_star = 2131165527;
		public final static int five_star_big = 2131165528;
		public final static int five_star_desc = 2131165529;
		public final static int five_star_setting = 2131165530;
		public final static int five_star_small = 2131165531;
		public final static int fivestart_nosoft = 2131165532;
		/**
		 * Entry 349 (0x7F07015D). Id.forget_password, 2131428131, is entry 803 (0x323) of type
		 * 0x0B: a view, not text.
		 */
		public final static int forget_password = 2131165533;
		public final static int get_root_permissions_message = 2131165534;
		public final static int get_root_permissions_title = 2131165535;
		public final static int gift_copy_hint_title = 2131165536;
		
		/**
		 * Entry 353, 0x7F070161. The blank line above is spacing only; the numbering continues
		 * directly from gift_copy_hint_title at 352.
		 */
		public final static int go_here = 2131165537;
		public final static int have_handle = 2131165538;
		/**
		 * Entry 355 (0x7F070163). hotspot_name_label follows at 356. Id.hotspot_name_label,
		 * 2131428068, is the view with that name, entry 740 of type 0x0B.
		 */
		public final static int hotspot_connected_device = 2131165539;
		public final static int hotspot_name_label = 2131165540;
		public final static int hotspot_password_label = 2131165541;
		/**
		 * Entry 358 (0x7F070166). hours_ago, minutes_ago (400) and seconds_ago (517) are scattered
		 * by the alphabet, so related time strings cannot be found by stepping through nearby ids.
		 */
		public final static int hours_ago = 2131165542;
		public final static int image_download_success = 2131165543;
		public final static int image_preview_title = 2131165544;
		public final static int install = 2131165545;
		public final static int is_share_app = 2131165546;
		public final static int joke_no_name = 2131165547;
		public final static int joke_wonderful_reply = 2131165548;
		public final static int joke_wonderful_reply_diver = 2131165549;
		public final static int last_refresh_time = 2131165550;
		public final static int launcher_label_discover = 2131165551;
		public final static int launcher_label_fileshare = 2131165552;
		public final static int launcher_label_tool = 2131165553;
		public final static int launcher_label_user = 2131165554;
		
		/**
		 * Entry 371 (0x7F070173). The 10 in less_than10 is part of the name, not a value any code
		 * reads from this field.
		 */
		public final static int less_than10 = 2131165555;
		public final static int libui_common_cancel = 2131165556;
		public final static int libui_common_ok = 2131165557;
		public final static int libui_titlebar_hotword_tip = 2131165558;
		public final static int liked_string = 2131165559;
		/**
		 * Entry 376, 0x7F070178. DrawableRes.loading, 2130837762, is entry 258 of type 0x02; the
		 * drawable and the string share only the name.
		 */
		public final static int loading = 2131165560;
		/**
		 * Entry 377 (0x7F070179). ColorRes.loading_agreement, 2131296381, is entry 125 of type
		 * 0x09. Matching names, and even matching entry numbers across kinds, mean nothing,
		 * because the type byte keeps the full ids apart.
		 */
		public final static int loading_agreement = 2131165561;
		public final static int loading_failed = 2131165562;
		public final static int loading_list_null = 2131165563;
		public final static int loading_refresh_text = 2131165564;
		public final static int loading_tip = 2131165565;
		public final static int loading_use_rightnow = 2131165566;
		public final static int local = 2131165567;
		public final static int look_user_lv = 2131165568;
		public final static int mail_binding = 2131165569;
		public final static int mail_precautions = 2131165570;
		public final static int main_exit_choice_tip = 2131165571;
		public final static int manage_delete_confirm = 2131165572;
		public final static int manager_examination_process = 2131165573;
		public final static int many_message_num = 2131165574;
		public final static int memory_inspect = 2131165575;
		public final static int memory_inspect_result1 = 2131165576;
		public final static int memory_inspect_result2 = 2131165577;
		public final static int memory_optimize = 2131165578;
		public final static int menu_setted_other_manage = 2131165579;
		public final static int menu_titile = 2131165580;
		public final static int menu_toolbox = 2131165581;
		public final static int message_image_desc = 2131165582;
		public final static int mgr_onekey_clean_end = 2131165583;
		public final static int minutes_ago = 2131165584;
		public final static int mobo_send_refresh = 2131165585;
		/**
		 * Entry 402, 0x7F070192. Like clean_notify_id, it is a string, so any notification number
		 * taken from it must come from the string's text, not from 2131165586 itself.
		 */
		public final static int mobosdk_app_notify_id = 2131165586;
		public final static int mobosdk_common_cancel = 2131165587;
		public final static int mobosdk_common_confirm = 2131165588;
		public final static int mobosdk_download_notify_failure = 2131165589;
		public final static int mobosdk_download_notify_ticker = 2131165590;
		public final static int mobosdk_download_notify_title = 2131165591;
		public final static int mobosdk_finish_install = 2131165592;
		public final static int mobosdk_predownload_file_done_notify = 2131165593;
		public final static int mobosdk_predownload_file_notfound = 2131165594;
		public final static int mobosdk_soft_bar = 2131165595;
		public final static int mobosdk_soft_self_autoupdate_bignotify_content = 2131165596;
		public final static int mobosdk_soft_self_autoupdate_desc_no = 2131165597;
		public final static int mobosdk_soft_self_autoupdate_desc_with = 2131165598;
		public final static int mobosdk_soft_self_autoupdate_dialog_title = 2131165599;
		public final static int mobosdk_soft_self_autoupdate_see = 2131165600;
		public final static int mobosdk_soft_self_autoupdate_title = 2131165601;
		public final static int mobosdk_soft_self_autoupdate_update = 2131165602;
		/**
		 * Entry 419 (0x7F0701A3). The mobosdk_soft_self_autoupdate_ strings run from entry 412
		 * (bignotify_content) to 420 (version_size); the capital T here is part of the identifier.
		 */
		public final static int mobosdk_soft_self_autoupdate_updateTime = 2131165603;
		public final static int mobosdk_soft_self_autoupdate_version_size = 2131165604;
		public final static int more_help = 2131165605;
		public final static int msg_kill_rested = 2131165606;
		public final static int network_error = 2131165607;
		public final static int network_not_available = 2131165608;
		public final static int no_comment_praise = 2131165609;
		public final static int no_freewifi_now = 2131165610;
		public final static int none_content = 2131165611;
		public final static int notify_auto_connection_content = 2131165612;
		public final static int notify_auto_connection_title = 2131165613;
		public final static int notify_auto_look = 2131165614;
		public final static int notify_clearup = 2131165615;
		public final static int notify_clearup_btn = 2131165616;
		public final static int notify_clearup_btn_1 = 2131165617;
		public final static int notify_clearup_btn_login = 2131165618;
		public final static int notify_clearup_btn_out = 2131165619;
		public final static int notify_clearup_content = 2131165620;
		public final static int notify_clearup_title = 2131165621;
		public final static int notify_connection = 2131165622;
		public final static int notify_connection_tip_content = 2131165623;
		public final static int notify_connection_tip_title = 2131165624;
		public final static int notify_connection_title = 2131165625;
		public final static int notify_notice = 2131165626;
		public final static int notify_one_speed = 2131165627;
		public final static int notify_one_speed_btn = 2131165628;
		public final static int notify_one_speed_content = 2131165629;
		public final static int notify_one_speed_tickerText = 2131165630;
		public final static int notify_one_speed_title = 2131165631;
		/**
		 * Entry 448 (0x7F0701C0). Id.ok, 2131427512, is entry 184 of type 0x0B; a caller that
		 * wants a button's label text must use StringRes.ok, not the view id.
		 */
		public final static int ok = 2131165632;
		public final static int one_key_already = 2131165633;
		public final static int one_key_clean = 2131165634;
		public final static int one_key_more = 2131165635;
		public final static int one_speed_toast_conent = 2131165636;
		/**
		 * Entry 453, 0x7F0701C5. Id.one_speed_toast_title (2131428182, entry 854) is the view that
		 * shares this name; one_speed_toast_conent, spelled as it stands, is entry 452.
		 */
		public final static int one_speed_toast_title = 2131165637;
		public final static int onekey_app_share = 2131165638;
		public final static int onekey_result_browser = 2131165639;
		public final static int onekey_result_browser_summery = 2131165640;
		public final static int onekey_result_cate = 2131165641;
		public final static int onekey_result_ge = 2131165642;
		public final static int onekey_result_mem = 2131165643;
		public final static int onekey_result_mem_count = 2131165644;
		public final static int onekey_result_safe = 2131165645;
		public final static int onekey_result_trash = 2131165646;
		public final static int onekey_result_trash_summery = 2131165647;
		/**
		 * Entry 464, 0x7F0701D0. The overefresh_ strings take 464 to 467, separate from strings
		 * such as pull_down (494) and release_refresh (512).
		 */
		public final static int overefresh_loading = 2131165648;
		public final static int overefresh_pulltorefresh = 2131165649;
		public final static int overefresh_releasetorefresh = 2131165650;
		public final static int overefresh_update = 2131165651;
		/**
		 * Entry 468 (0x7F0701D4). It is unrelated to user_password_is_null, which is entry 695;
		 * the two null-check texts are separate resources.
		 */
		public final static int pass_word_is_null = 2131165652;
		public final static int password_no_format = 2131165653;
		public final static int person_hotspot_close = 2131165654;
		public final static int person_hotspot_max = 2131165655;
		public final static int person_hotspot_not_null = 2131165656;
		public final static int person_hotspot_open = 2131165657;
		public final static int person_hotspot_password_tip = 2131165658;
		public final static int person_hotspot_tip = 2131165659;
		/**
		 * Entry 476, 0x7F0701DC. Id.pic_download (2131427867, entry 539) is the view with the same
		 * name.
		 */
		public final static int pic_download = 2131165660;
		public final static int pic_download_error = 2131165661;
		public final static int pic_set = 2131165662;
		public final static int picture_download = 2131165663;
		public final static int picture_no_installed = 2131165664;
		public final static int picture_settings = 2131165665;
		public final static int picture_setwallperTip = 2131165666;
		public final static int picture_setwallperTip_fail = 2131165667;
		public final static int please_select_toast = 2131165668;
		public final static int preference = 2131165669;
		public final static int press_again_to_quit = 2131165670;
		public final static int process_notify_title = 2131165671;
		public final static int process_whitelist = 2131165672;
		public final static int process_whitelist_added = 2131165673;
		public final static int process_whitelist_cancel = 2131165674;
		public final static int process_whitelist_empty = 2131165675;
		public final static int process_whitelist_item_sys = 2131165676;
		public final static int progress_loading_tip = 2131165677;
		public final static int pull_down = 2131165678;
		public final static int pwd_hint_old_pwd = 2131165679;
		public final static int pwd_max_lengh = 2131165680;
		public final static int pwd_min_lengh = 2131165681;
		public final static int pwd_no_format = 2131165682;
		public final static int pwd_no_match = 2131165683;
		public final static int qq_share_cancel = 2131165684;
		public final static int qq_share_deny = 2131165685;
		public final static int qq_share_success = 2131165686;
		public final static int recommand_toast_no = 2131165687;
		public final static int recommand_toast_ok = 2131165688;
		public final static int recommend = 2131165689;
		public final static int recommend_fileshare_desc = 2131165690;
		public final static int recommend_optimize_inspecting = 2131165691;
		public final static int refresh_complete = 2131165692;
		public final static int refresh_just_now = 2131165693;
		public final static int refresh_list = 2131165694;
		public final static int refresh_today = 2131165695;
		public final static int release_refresh = 2131165696;
		public final static int reset_hint_old_pwd = 2131165697;
		public final static int rest_pwd_failure = 2131165698;
		public final static int rest_pwd_failure_1 = 2131165699;
		public final static int rest_pwd_success = 2131165700;
		/**
		 * Entry 517 (0x7F070205). It closes the set with hours_ago and minutes_ago; its number is
		 * the largest of the three only because s sorts last.
		 */
		public final static int seconds_ago = 2131165701;
		public final static int security_home_is_safe = 2131165702;
		public final static int security_home_is_unsafe = 2131165703;
		public final static int security_is_checking = 2131165704;
		public final static int security_is_safe = 2131165705;
		public final static int security_is_safe2 = 2131165706;
		public final static int security_is_unsafe = 2131165707;
		public final static int security_is_unsafe2 = 2131165708;
		public final static int security_item_arp = 2131165709;
		public final static int security_item_dns = 2131165710;
		public final static int security_item_encryp = 2131165711;
		public final static int security_item_fishing = 2131165712;
		public final static int security_item_sham = 2131165713;
		public final static int security_network_is_error = 2131165714;
		public final static int security_network_is_error_login = 2131165715;
		public final static int security_network_is_error_wait_check = 2131165716;
		public final static int security_not_wifi_connect = 2131165717;
		public final static int security_stop = 2131165718;
		/**
		 * Entry 535, 0x7F070217. Id.set_right_now is entry 156 of type 0x0B, with
		 * set_right_now_top at 154 and set_reference at 155.
		 */
		public final static int set_right_now = 2131165719;
		public final static int set_wifi_manage = 2131165720;
		public final static int setted_wifimanage = 2131165721;
		public final static int settig_normal = 2131165722;
		public final static int setting_desktop_shortcut_nocreate_toast = 2131165723;
		public final static int setting_desktop_shortcut_toast = 2131165724;
		public final static int setting_desktop_shortcut_toast_isadd = 2131165725;
		/**
		 * Entry 542 (0x7F07021E). Id.setting_new, 2131427498 (entry 170), is a view of the same
		 * name, and DrawableRes has no bearing on either.
		 */
		public final static int setting_new = 2131165726;
		public final static int setting_remind = 2131165727;
		/**
		 * Entry 544, 0x7F070220. Id.share_by_qq (2131428141, entry 813) is the view of the same
		 * name; share_by_qzone through share_by_weixin_pyq follow at 545 to 548.
		 */
		public final static int share_by_qq = 2131165728;
		public final static int share_by_qzone = 2131165729;
		public final static int share_by_sina = 2131165730;
		public final static int share_by_weixin = 2131165731;
		public final static int share_by_weixin_pyq = 2131165732;
		public final static int share_cancel = 2131165733;
		public final static int share_content = 2131165734;
		public final static int share_deny = 2131165735;
		public final static int share_pass_pass = 2131165736;
		public final static int share_pass_ssid = 2131165737;
		public final static int share_pass_text = 2131165738;
		public final static int share_pass_titile = 2131165739;
		public final static int share_pass_url = 2131165740;
		public final static int share_sms_visible_password = 2131165741;
		public final static int share_success = 2131165742;
		public final static int share_text = 2131165743;
		public final static int share_title = 2131165744;
		public final static int share_to_cancel = 2131165745;
		public final static int share_unknown = 2131165746;
		public final static int share_visible_password = 2131165747;
		public final static int share_wb_title = 2131165748;
		public final static int share_weixin_visible_password = 2131165749;
		public final static int show_hidden_floor = 2131165750;
		public final static int sign_by_notify = 2131165751;
		public final static int sign_date = 2131165752;
		public final static int sign_details_title = 2131165753;
		/**
		 * Entry 570, 0x7F07023A. sign_details_week0 to sign_details_week6 are entries 570 to 576,
		 * so for these seven fields the digit n maps to entry 570 + n. For example, week3 is
		 * 2131165757 = 2131165754 + 3.
		 */
		public final static int sign_details_week0 = 2131165754;
		public final static int sign_details_week1 = 2131165755;
		public final static int sign_details_week2 = 2131165756;
		public final static int sign_details_week3 = 2131165757;
		public final static int sign_details_week4 = 2131165758;
		public final static int sign_details_week5 = 2131165759;
		public final static int sign_details_week6 = 2131165760;
		public final static int sign_tip_2_1 = 2131165761;
		public final static int sign_tip_2_2 = 2131165762;
		public final static int sign_tip_2_3 = 2131165763;
		public final static int sign_tip_QQ = 2131165764;
		/**
		 * sign_tip_four, sign_tip_one, sign_tip_three and sign_tip_two hold 2131165765 to
		 * 2131165768 in that alphabetical order. The number words therefore do not follow their
		 * numeric meaning: sign_tip_one (2131165766) is above sign_tip_four. sign_tip_QQ sorts
		 * before them all because of its capitals.
		 */
		public final static int sign_tip_four = 2131165765;
		public final static int sign_tip_one = 2131165766;
		public final static int sign_tip_three = 2131165767;
		public final static int sign_tip_two = 2131165768;
		public final static int sina_share_cancel = 2131165769;
		public final static int sina_share_deny = 2131165770;
		public final static int sina_share_success = 2131165771;
		public final static int sina_share_unknown = 2131165772;
		public final static int slide_file_share = 2131165773;
		public final static int soft_download_num = 2131165774;
		public final static int space_apptrashes_cleaned = 2131165775;
		public final static int space_apptrashes_uninstall_btn_ok = 2131165776;
		public final static int space_apptrashes_uninstall_tip = 2131165777;
		public final static int speed_download = 2131165778;
		public final static int speed_test_connecting = 2131165779;
		public final static int status_conneting = 2131165780;
		public final static int status_continue = 2131165781;
		public final static int status_delete = 2131165782;
		public final static int status_download = 2131165783;
		public final static int status_downloading = 2131165784;
		public final static int status_install = 2131165785;
		public final static int status_installing = 2131165786;
		public final static int status_pause = 2131165787;
		public final static int status_retry = 2131165788;
		public final static int status_run = 2131165789;
		public final static int status_waiting = 2131165790;
		public final static int stop_status_net_link_error = 2131165791;
		public final static int system_cache = 2131165792;
		public final static int system_cache_sufix = 2131165793;
		/**
		 * Entry 610 (0x7F070262). tab_connect, the three tab_item_title_ strings, tab_recommend
		 * and tab_user run from 610 to 615.
		 */
		public final static int tab_connect = 2131165794;
		public final static int tab_item_title_discover = 2131165795;
		public final static int tab_item_title_tool = 2131165796;
		public final static int tab_item_title_wifi = 2131165797;
		public final static int tab_recommend = 2131165798;
		public final static int tab_user = 2131165799;
		public final static int title_item_list = 2131165800;
		public final static int tk_process_kill_toast = 2131165801;
		public final static int tk_process_kill_toast_1 = 2131165802;
		public final static int toolbox_clearup = 2131165803;
		public final static int toolbox_person_hotspot = 2131165804;
		/**
		 * Entry 621, 0x7F07026D. DrawableRes.toolbox_speedup, 2130837861 (entry 357), is an image
		 * with the same name.
		 */
		public final static int toolbox_speedup = 2131165805;
		public final static int txt_loading = 2131165806;
		/**
		 * Entry 623, 0x7F07026F. The umeng_fb_ strings form one run, from 623 (umeng_fb_back) to
		 * 649 (umeng_fb_write_contact_title).
		 */
		public final static int umeng_fb_back = 2131165807;
		public final static int umeng_fb_change_contact_title = 2131165808;
		public final static int umeng_fb_contact_email = 2131165809;
		public final static int umeng_fb_contact_info = 2131165810;
		public final static int umeng_fb_contact_info_hint = 2131165811;
		public final static int umeng_fb_contact_key_email = 2131165812;
		public final static int umeng_fb_contact_key_other = 2131165813;
		public final static int umeng_fb_contact_key_phone = 2131165814;
		public final static int umeng_fb_contact_key_qq = 2131165815;
		public final static int umeng_fb_contact_other = 2131165816;
		public final static int umeng_fb_contact_phone = 2131165817;
		public final static int umeng_fb_contact_qq = 2131165818;
		public final static int umeng_fb_contact_save = 2131165819;
		public final static int umeng_fb_feedback = 2131165820;
		public final static int umeng_fb_notification_content_formatter_multiple_msg = 2131165821;
		public final static int umeng_fb_notification_content_formatter_single_msg = 2131165822;
		public final static int umeng_fb_notification_ticker_text = 2131165823;
		public final static int umeng_fb_reply_content_default = 2131165824;
		public final static int umeng_fb_send = 2131165825;
		public final static int umeng_fb_send_fail = 2131165826;
		public final static int umeng_fb_sending = 2131165827;
		public final static int umeng_fb_time_minutes_ago = 2131165828;
		public final static int umeng_fb_time_pre_year_format = 2131165829;
		public final static int umeng_fb_time_right_now = 2131165830;
		public final static int umeng_fb_time_this_year_format = 2131165831;
		public final static int umeng_fb_title = 2131165832;
		public final static int umeng_fb_write_contact_title = 2131165833;
		public final static int umeng_socialize_text_qq_key = 2131165834;
		public final static int umeng_socialize_text_twitter_key = 2131165835;
		/**
		 * Entry 652 (0x7F07028C). A one-word name like unit carries no hint of the text; the
		 * string's content lives only in the resource table.
		 */
		public final static int unit = 2131165836;
		public final static int update_connect_failed = 2131165837;
		public final static int update_version_lastest = 2131165838;
		public final static int update_version_lastest_error = 2131165839;
		public final static int user_account = 2131165840;
		public final static int user_account_ID = 2131165841;
		public final static int user_account_center = 2131165842;
		public final static int user_account_name = 2131165843;
		public final static int user_address = 2131165844;
		public final static int user_auto_account_assign = 2131165845;
		public final static int user_bindemail_failure = 2131165846;
		public final static int user_bindemail_others = 2131165847;
		public final static int user_bindemail_success = 2131165848;
		public final static int user_birthday = 2131165849;
		public final static int user_email = 2131165850;
		/**
		 * Entry 667 (0x7F07029B). Id.user_grade, 2131428099 (entry 771), is the view; this is its
		 * text resource by name only.
		 */
		public final static int user_grade = 2131165851;
		public final static int user_header = 2131165852;
		/**
		 * Entry 669, 0x7F07029D. Id.user_header_camara (2131428196, entry 868) shares the name,
		 * spelled as it stands.
		 */
		public final static int user_header_camara = 2131165853;
		public final static int user_header_picture = 2131165854;
		public final static int user_header_takepic_failure = 2131165855;
		public final static int user_header_update_failure = 2131165856;
		/**
		 * Entry 673, 0x7F0702A1. ColorRes.user_level and Id.user_level are separate resources;
		 * this string adds _str to the name.
		 */
		public final static int user_level_str = 2131165857;
		public final static int user_loading_failure = 2131165858;
		/**
		 * Entry 675 (0x7F0702A3). Id.user_login, 2131428132, is entry 804 of type 0x0B.
		 */
		public final static int user_login = 2131165859;
		public final static int user_login_failure = 2131165860;
		public final static int user_login_success = 2131165861;
		public final static int user_login_success_reward = 2131165862;
		public final static int user_name_clean = 2131165863;
		public final static int user_name_for_login = 2131165864;
		public final static int user_name_is_null = 2131165865;
		public final static int user_nickname = 2131165866;
		public final static int user_nickname_edit = 2131165867;
		public final static int user_nickname_input = 2131165868;
		public final static int user_nickname_null = 2131165869;
		public final static int user_nickname_save = 2131165870;
		public final static int user_nickname_tip = 2131165871;
		public final static int user_nickname_tolong = 2131165872;
		public final static int user_no_land = 2131165873;
		public final static int user_no_network = 2131165874;
		public final static int user_not_login = 2131165875;
		public final static int user_not_login_tip = 2131165876;
		public final static int user_operation_failure = 2131165877;
		public final static int user_password = 2131165878;
		public final static int user_password_is_null = 2131165879;
		public final static int user_phone = 2131165880;
		public final static int user_point = 2131165881;
		public final static int user_register = 2131165882;
		public final static int user_reset_pwd = 2131165883;
		public final static int user_score_mall = 2131165884;
		public final static int user_secrecy = 2131165885;
		public final static int user_sex = 2131165886;
		public final static int user_sex_boy = 2131165887;
		public final static int user_sex_girl = 2131165888;
		public final static int user_share_pass_titile = 2131165889;
		/**
		 * Entry 706 (0x7F0702C2). user_sign_count_person_1 and _2 are at 706 and 707, while
		 * Id.sign_count_person_2 (2131428162) is a view id with a shorter name.
		 */
		public final static int user_sign_count_person_1 = 2131165890;
		public final static int user_sign_count_person_2 = 2131165891;
		public final static int user_sign_in = 2131165892;
		/**
		 * Entry 709, 0x7F0702C5. Id.user_sign_last_month (2131428164, entry 836) is the view of
		 * the same name.
		 */
		public final static int user_sign_last_month = 2131165893;
		public final static int user_sign_success_reward_1 = 2131165894;
		public final static int user_sign_success_reward_2 = 2131165895;
		public final static int user_sign_this_month = 2131165896;
		/**
		 * Entries 713, 714 and 715 go to user_sign_tip_15, user_sign_tip_3 and user_sign_tip_7. As
		 * text, "15" sorts before "3", so the suffixes 15, 3 and 7 do not follow numeric order.
		 */
		public final static int user_sign_tip_15 = 2131165897;
		public final static int user_sign_tip_3 = 2131165898;
		public final static int user_sign_tip_7 = 2131165899;
		public final static int user_sign_today = 2131165900;
		public final static int user_switch_account = 2131165901;
		public final static int user_unbound = 2131165902;
		public final static int user_unset = 2131165903;
		public final static int user_update_failure = 2131165904;
		public final static int user_update_success = 2131165905;
		public final static int usergrade_edit_imput_email = 2131165906;
		/**
		 * Entry 723 (0x7F0702D3). Id.verify_phone_log, 2131428130 (entry 802), is the view that
		 * shares this name.
		 */
		public final static int verify_phone_log = 2131165907;
		/**
		 * Entry 724 (0x7F0702D4). The capital V is part of the identifier, and Java names are
		 * case-sensitive, so a reference must match it exactly.
		 */
		public final static int version_V = 2131165908;
		public final static int wallpaper_phone_album = 2131165909;
		public final static int warm_tip = 2131165910;
		public final static int weixin_not_install = 2131165911;
		public final static int weixin_share_cancel = 2131165912;
		public final static int weixin_share_deny = 2131165913;
		public final static int weixin_share_success = 2131165914;
		public final static int weixin_share_unknown = 2131165915;
		public final static int weixinpyq_share_cancel = 2131165916;
		public final static int weixinpyq_share_deny = 2131165917;
		public final static int weixinpyq_share_success = 2131165918;
		public final static int weixinpyq_share_unknown = 2131165919;
		public final static int wifi_need_login = 2131165920;
		public final static int wifi_need_login_1 = 2131165921;
		public final static int wifi_no_encrypt = 2131165922;
		public final static int wifi_no_password = 2131165923;
		public final static int wifi_title_desc_have_wifi = 2131165924;
		public final static int wifi_title_desc_not_have_wifi = 2131165925;
		public final static int wifi_title_name_no_network = 2131165926;
		public final static int wifi_xiaoxi = 2131165927;
		public final static int wifi_xiaoxi_1 = 2131165928;
		public final static int wifi_xiaoxi_login = 2131165929;
		public final static int wifimap = 2131165930;
		public final static int wifimap_change_place = 2131165931;
		public final static int wifimap_not_network = 2131165932;
		public final static int wifimap_wifiinfo_loaded = 2131165933;
		/**
		 * Entry 750, 0x7F0702EE, the largest StringRes value. New names sort into this listing
		 * alphabetically, but their numbers must be copied from the packaged resource table rather
		 * than guessed from neighbours.
		 */
		public final static int wifimap_wifiinfo_loading = 2131165934;

	}

	/**
	 * 图片的资源
	 */
	public final static class Mipmap {
		/**
		 * This is the only mipmap ID: 2130903040 is 0x7F030000, entry 0 of type 0x03.
		 * DrawableRes.ic_launcher (2130837696, type 0x02) is a different resource with the same
		 * name, and the two are not interchangeable.
		 */
		public final static int ic_launcher = 2130903040;
	}
	
	/**
	 * 布局文件
	 */
	public final static class Layout {
		/**
		 * Layout ids share type byte 0x04 with base 2130968576 (0x7F040000), and this field is
		 * exactly that base, entry 0. Id.accelerate_main (2131427353, entry 25 of type 0x0B)
		 * shares the name. setContentView and LayoutInflater.inflate need this one; findViewById
		 * needs the other.
		 */
		public final static int accelerate_main = 2130968576;
		/**
		 * Entry 1 (0x7F040001).
		 */
		public final static int account_fragment = 2130968577;
		/**
		 * Entry 2, 0x7F040002. StringRes.account_message (2131165202, entry 18) is text and this
		 * is a layout, so an inflater handed the string id does not get this layout.
		 */
		public final static int account_message = 2130968578;
		public final static int account_tab = 2130968579;
		public final static int activity_custom = 2130968581;
		public final static int activity_menumore = 2130968583;
		public final static int activity_set_wifimanage = 2130968585;
		public final static int activity_speed = 2130968586;
		public final static int advertisement_view = 2130968588;
		public final static int agreement_activity = 2130968589;
		/**
		 * Entry 14 (0x7F04000E). StringRes.app_setting, 2131165211, carries the same name as entry
		 * 27 of type 0x07.
		 */
		public final static int app_setting = 2130968590; 
		public final static int apptrash_custom_dialog = 2130968591;
		public final static int clean_item_dialog_content = 2130968593;
		public final static int clean_notify_layout = 2130968594;
		public final static int comment_detail_item = 2130968595;
		public final static int comment_fragment = 2130968596;
		public final static int comment_praise_empty = 2130968599; 
		/**
		 * Entry 24, 0x7F040018. Three resources use the name comment_reply: this layout,
		 * Id.comment_reply (2131427536, entry 208) and DrawableRes.comment_reply (2130837581,
		 * entry 77).
		 */
		public final static int comment_reply = 2130968600;
		public final static int common_clean_bottom_btnlayout = 2130968602;
		public final static int common_empty = 2130968603;
		public final static int common_error = 2130968604;
		public final static int common_header = 2130968605;
		public final static int common_list_activity = 2130968607;
		public final static int common_progress_bar = 2130968608;
		public final static int connect_frame = 2130968609;
		public final static int connect_header_view = 2130968610;
		/**
		 * Entry 35 (0x7F040023). Id.connect_item_layout, 2131427601 (entry 273, 0x111), is a view
		 * id; the _layout suffix on that Id name does not make it inflatable.
		 */
		public final static int connect_item_layout = 2130968611;
		public final static int connect_join_wifi_layout = 2130968612;
		public final static int connect_layout = 2130968613;
		public final static int connect_share_wifi_layout = 2130968614;
		public final static int connect_success_layout = 2130968615;
		/**
		 * Entry 46, 0x7F04002E; cube_ptr_simple_loading is entry 47.
		 */
		public final static int cube_ptr_classic_default_header = 2130968622;
		public final static int cube_ptr_simple_loading = 2130968623;
		public final static int custom_bottom_dialog = 2130968625;
		public final static int custom_fb_dev_reply = 2130968626;
		public final static int custom_fb_user_reply = 2130968627;
		public final static int custom_tab_text = 2130968629;
		/**
		 * Entry 55 (0x7F040037). Long descriptive names are still only keys; the layout's
		 * structure lives in the resource table.
		 */
		public final static int deep_clean_result_for_youhuadashi = 2130968631;
		public final static int detail_activity = 2130968632;
		public final static int dialog_exit = 2130968633;
		public final static int discover_custom_tab = 2130968635;
		public final static int discover_tab_for_share = 2130968648;
		public final static int download_activity = 2130968651;
		public final static int download_empty = 2130968652;
		public final static int download_item = 2130968653;
		public final static int edit_reset_passward = 2130968654;
		/**
		 * Entry 79, 0x7F04004F, directly after edit_reset_passward at 78.
		 */
		public final static int expandheaderlistgroup = 2130968655;
		public final static int file_share_layout = 2130968656;
		public final static int fileshare_clients_layout = 2130968657;
		public final static int fileshare_common_empty = 2130968658;
		public final static int fileshare_file_download_item = 2130968659;
		public final static int fileshare_invite_layout = 2130968660;
		public final static int fileshare_received_grid_header = 2130968661;
		public final static int fileshare_received_layout = 2130968662;
		public final static int fileshare_received_soft_layout = 2130968663;
		public final static int fileshare_receiver_layout = 2130968664;
		public final static int fileshare_send_file_layout = 2130968665;
		public final static int fileshare_sender_layout = 2130968666;
		public final static int fileshare_set_phone_name_dialog = 2130968667;
		public final static int fileshare_soft_item = 2130968668;
		public final static int fileshare_soft_layout = 2130968669;
		public final static int fileshare_transfer_layout = 2130968670;
		public final static int fileshare_wallpaper_item = 2130968671;
		public final static int finish_recommend_layout = 2130968672;
		public final static int footer_wait = 2130968674;
		public final static int forget_password_item = 2130968675;
		public final static int fragment_speed_test_activty = 2130968676;
		public final static int gif_view_layout = 2130968677;
		public final static int image_view_layout = 2130968678;
		public final static int layout_loading = 2130968680;
		public final static int libui_myapp_sorttype_item = 2130968681;
		public final static int libui_sorttype_popcontent = 2130968682;
		public final static int libui_sorttype_view = 2130968683;
		/**
		 * Entry 108 (0x7F04006C). The libui_ layouts run from libui_myapp_sorttype_item at 105 to
		 * libui_titlebar_search_style_layout at 111.
		 */
		public final static int libui_titlebar = 2130968684;
		/**
		 * Entry 109, 0x7F04006D. Id.libui_titlebar_right_buttons, 2131427894 (entry 566 of type
		 * 0x0B), is a view id of the same name: inflate this one, look up that one.
		 */
		public final static int libui_titlebar_right_buttons = 2130968685;
		public final static int libui_titlebar_right_text_button2 = 2130968686;
		public final static int libui_titlebar_search_style_layout = 2130968687;
		public final static int liked_fragment = 2130968688;
		public final static int list_empty_view = 2130968689;
		public final static int list_head = 2130968690;
		public final static int list_view_pulltorefresh = 2130968691;
		/**
		 * Entry 116 (0x7F040074). Id.loadView (2131427875) is spelled differently and is a view
		 * id, not this layout.
		 */
		public final static int load_view = 2130968692;
		public final static int main_clean = 2130968693;
		public final static int main_clean_sub = 2130968694;
		public final static int media_manage_image_info = 2130968697;
		public final static int menu_more_listitem = 2130968698;
		public final static int message_tab_icon = 2130968699;
		/**
		 * Entry 124, 0x7F04007C. The mobosdk_ layouts take 124 to 134, from
		 * mobosdk_download_notify_progress through mobosdk_update_view_notification_contentview.
		 */
		public final static int mobosdk_download_notify_progress = 2130968700;
		public final static int mobosdk_holo_alert_dialog = 2130968701;
		public final static int mobosdk_holo_select_dialog = 2130968702;
		public final static int mobosdk_holo_select_dialog_item = 2130968703;
		public final static int mobosdk_holo_select_dialog_multichoice = 2130968704;
		public final static int mobosdk_holo_select_dialog_singlechoice = 2130968705;
		public final static int mobosdk_notification_common = 2130968706;
		public final static int mobosdk_shortcut_icon = 2130968707;
		public final static int mobosdk_soft_self_updated_dialog = 2130968708;
		public final static int mobosdk_update_view_notification_bigcontentview = 2130968709;
		public final static int mobosdk_update_view_notification_contentview = 2130968710;
		public final static int msg_original_content_item = 2130968711;
		public final static int native_banner_style = 2130968712;
		public final static int native_card_ad = 2130968713;
		public final static int native_list_style = 2130968714;
		/**
		 * Entry 143 (0x7F04008F). The layouts named notification_ take 143 to 148. A layout id
		 * like this is the int that the RemoteViews constructor takes together with a package
		 * name.
		 */
		public final static int notification_auto = 2130968719;
		public final static int notification_common = 2130968720;
		public final static int notification_common_login = 2130968721;
		public final static int notification_common_message = 2130968722;
		public final static int notification_connection = 2130968723;
		public final static int notification_remind_sign = 2130968724;
		public final static int overefresh_head = 2130968725;
		public final static int person_hotspot_layout = 2130968726;
		public final static int person_information_main = 2130968727;
		public final static int process_white_list_item = 2130968730;
		public final static int recevied_wallpaper_preview = 2130968731;
		public final static int refresh_bar = 2130968732;
		public final static int security_activty = 2130968733;
		public final static int session_user_login = 2130968734;
		public final static int shader_view = 2130968735;
		public final static int share_by_way = 2130968736;
		/**
		 * Entries 161 and 162 belong to show_invisible_lv_less_2 and show_visible_lv_ge_2. They
		 * are separate layouts, and any condition that chooses between them is held by calling
		 * code.
		 */
		public final static int show_invisible_lv_less_2 = 2130968737;
		public final static int show_visible_lv_ge_2 = 2130968738;
		public final static int sign_date_item = 2130968739;
		public final static int sign_details = 2130968740;
		public final static int speedup_activity = 2130968741;
		/**
		 * Entry 166 (0x7F0400A6). It is distinct from Id.titlebar (2131427574) and from
		 * Layout.libui_titlebar (2130968684).
		 */
		public final static int titlebarlayout = 2130968742;
		public final static int toolbox_activity = 2130968743;
		public final static int toolbox_item = 2130968744;
		public final static int toolbox_more_about_wifi_activity = 2130968745;
		public final static int toolbox_speedup_cleansuccess_activity = 2130968746;
		public final static int top_common = 2130968747;
		public final static int top_login = 2130968748;
		public final static int trash_child_list_item = 2130968749;
		public final static int trash_item_view = 2130968750;
		public final static int trash_item_view_thirdlevel = 2130968751;
		public final static int tryluck_activity = 2130968752;
		public final static int user_header_item = 2130968753;
		public final static int usermanager_data_sex_dialog_item = 2130968754;
		public final static int wait_dialog = 2130968755;
		public final static int wallapps_activity = 2130968756;
		public final static int wallapps_card_title = 2130968757;
		public final static int wallapps_card_topic_title = 2130968758;
		public final static int wallapps_list_card = 2130968759;
		public final static int wallapps_list_soft_item = 2130968760;
		public final static int wallapps_pic_car_item = 2130968761;
		public final static int wallapps_view_trailer_item = 2130968762;
		/**
		 * Entry 193, 0x7F0400C1. Id.webview_error, 2131427564 (entry 236, 0xEC), names a view;
		 * only this one can be inflated.
		 */
		public final static int webview_error = 2130968769;
		/**
		 * Entry 194 (0x7F0400C2), one below wifimap_entrance, the largest layout at 195.
		 */
		public final static int webview_loading_for_fileshare = 2130968770;
		/**
		 * This is the highest layout ID: 2130968771 is 0x7F0400C3, entry 195. It is distinct from
		 * Id.wifimap_entrance (2131427597) and DrawableRes.wifimap_entrance (2130837908).
		 */
		public final static int wifimap_entrance = 2130968771;

	}
	
	/**
	 * 控件ID
	 */
	public final static class Id {
		/**
		 * View ids share type byte 0x0B, base 2131427328 (0x7F0B0000). FILL is 2131427341, entry
		 * 13 (0x0D), and the capital names sort ahead of every lowercase one. findViewById returns
		 * null when no view in the searched hierarchy carries the id, so a value from this class
		 * only works against a layout that declares it.
		 */
		public final static int FILL = 2131427341;
		/**
		 * Entry 14, 0x7F0B000E, one above FILL.
		 */
		public final static int STROKE = 2131427342;
		/**
		 * Entry 25 (0x7F0B0019). It is the last of the low ids 0 to 25, which are spread through
		 * this listing: creator_tag_position, hide_pb, hide_text, item_progressbar, tab, toolbar,
		 * viewpager, viewpagertab, webview, circle, round, bottom, center, FILL, STROKE, fling,
		 * none, slide, slideLeft, slideRight, linear, smart, top, auto, auto_center and this one.
		 */
		public final static int accelerate_main = 2131427353;
		/**
		 * Entry 753, 0x7F0B02F1. accountID, accountTV and account_layout are 753, 752 and 751, so
		 * in this trio the numbers fall as the listing goes down.
		 */
		public final static int accountID = 2131428081;
		public final static int accountTV = 2131428080;
		public final static int account_layout = 2131428079;
		public final static int account_msg = 2131427411;
		public final static int account_msg_header = 2131427452;
		public final static int account_msg_img = 2131427412;
		public final static int actionTV = 2131428193;
		public final static int action_image = 2131427581;
		public final static int action_text = 2131427582;
		public final static int ad_action = 2131428001;
		public final static int ad_icon = 2131427999;
		public final static int ad_layout = 2131427495;
		public final static int ad_name = 2131428000;
		public final static int ad_pic = 2131428006;
		public final static int ad_star = 2131428003;
		public final static int ad_text = 2131428004;
		/**
		 * Entry 768 (0x7F0B0300). The address group takes 766 to 769: address_layout, addressTV,
		 * addressID, address_arrow. The same layout, TV, ID, arrow order appears in the birthday,
		 * nickname and sex groups.
		 */
		public final static int addressID = 2131428096;
		public final static int addressTV = 2131428095;
		public final static int address_arrow = 2131428097;
		public final static int address_layout = 2131428094;
		public final static int agreementTV = 2131427496;
		public final static int all_rec = 2131427862;
		public final static int appIcon = 2131427821;
		public final static int appName = 2131427822;
		public final static int appSize = 2131427823;
		public final static int app_des1 = 2131428220;
		public final static int app_des2 = 2131428226;
		public final static int app_img1 = 2131428217;
		public final static int app_img2 = 2131428222;
		public final static int app_list = 2131427725;
		public final static int app_more_btn = 2131428008;
		public final static int app_name = 2131427587;
		public final static int app_name1 = 2131428218;
		public final static int app_name2 = 2131428223;
		public final static int app_start1 = 2131428219;
		public final static int app_start2 = 2131428225;
		public final static int appupdate_label_info = 2131427375;
		public final static int appupdatetext = 2131427376;
		public final static int arrowImageView = 2131427865;
		/**
		 * Entry 23, 0x7F0B0017; auto_center follows at 24.
		 */
		public final static int auto = 2131427351;
		public final static int auto_center = 2131427352;
		public final static int auto_conn_button = 2131427608;
		public final static int autorun = 2131427373;
		public final static int autorun_img = 2131427374;
		public final static int autorun_img2 = 2131427377;
		public final static int avatar_layout = 2131427407;
		public final static int back = 2131427569;
		public final static int backup_cate = 2131427691;
		public final static int backup_icon = 2131427689;
		public final static int backup_more_info = 2131427692;
		public final static int backup_title = 2131427690;
		public final static int bind_email = 2131427427;
		public final static int bind_phone = 2131427435;
		public final static int birthdayID = 2131428092;
		public final static int birthdayTV = 2131428091;
		public final static int birthday_arrow = 2131428093;
		public final static int birthday_layout = 2131428090;
		/**
		 * Entry 11 (0x7F0B000B). bottom and center (entry 12) sit among the low ids, while
		 * bottomLayout (2131427784) and bottom_layout (2131428007) are unrelated ids whose names
		 * differ only by case and an underscore.
		 */
		public final static int bottom = 2131427339;
		public final static int bottomLayout = 2131427784;
		public final static int bottom_layout = 2131428007;
		public final static int bottombtn = 2131427390;
		public final static int boy = 2131428200;
		public final static int boy_img = 2131428201;
		public final static int browserinfo = 2131427379;
		public final static int browserinfo_img = 2131427380;
		public final static int browserinfo_img2 = 2131427383;
		public final static int browserinfo_label_info = 2131427381;
		public final static int browsertext = 2131427382;
		public final static int btn_cancel = 2131428106;
		public final static int btn_empty_link = 2131427906;
		public final static int btn_receive = 2131427783;
		public final static int btn_set = 2131428111;
		public final static int buttonPanel = 2131427511;
		public final static int byBluetoothTextView = 2131427805;
		public final static int byMessageTextView = 2131427804;
		public final static int calnder = 2131428160;
		/**
		 * Entry 186, 0x7F0B00BA. StringRes.cancel is the label text and this is a view. cancelBtn,
		 * cancleButton and libui_cancel are other views with different numbers.
		 */
		public final static int cancel = 2131427514;
		public final static int cancelBtn = 2131428194;
		public final static int cancleButton = 2131427807;
		public final static int card_title = 2131428206;
		public final static int cardpic_btn = 2131428215;
		public final static int cardpic_des = 2131428213;
		public final static int cardpic_image = 2131428210;
		public final static int cardpic_image_des = 2131428214;
		public final static int cardpic_start = 2131428212;
		public final static int cardpic_title = 2131428211;
		/**
		 * Entry 12 (0x7F0B000C), between bottom at 11 and FILL at 13.
		 */
		public final static int center = 2131427340;
		public final static int check_finish_tip = 2131427401;
		public final static int check_finish_tip2 = 2131427403;
		public final static int check_goon = 2131427715;
		public final static int check_network = 2131427567;
		public final static int check_tip = 2131427716;
		public final static int checkbox = 2131427522;
		public final static int checked = 2131427824;
		public final static int child_cate = 2131428109;
		public final static int child_checkbox = 2131428189;
		public final static int child_icon = 2131428105;
		public final static int child_item_check = 2131428188;
		public final static int child_size = 2131428190;
		public final static int child_title = 2131428108;
		/**
		 * Entry 9, 0x7F0B0009. ColorRes.circle, 2131296275, is entry 19 of type 0x09 and shares
		 * only the name.
		 */
		public final static int circle = 2131427337;
		public final static int cleanButton = 2131427808;
		public final static int clean_cate = 2131427839;
		public final static int clean_center_img = 2131428171;
		public final static int clean_end_entry_for_cloud_backup = 2131427688;
		public final static int clean_end_entry_for_youhuadashi = 2131427693;
		public final static int clean_end_false = 2131427400;
		public final static int clean_end_image_layout = 2131427397;
		public final static int clean_end_item1 = 2131427924;
		public final static int clean_end_ok = 2131427399;
		public final static int clean_icon = 2131427842;
		public final static int clean_loading_img = 2131428172;
		public final static int clean_main_bottom_btn = 2131427391;
		public final static int clean_memory = 2131428183;
		public final static int clean_more_info = 2131427840;
		public final static int clean_noti_img = 2131427528;
		public final static int clean_ok = 2131427845;
		public final static int clean_outside_img = 2131428173;
		public final static int clean_selected_trash_size = 2131427914;
		public final static int clean_selected_trash_speedup = 2131427915;
		public final static int clean_size_text = 2131427530;
		public final static int clean_title = 2131427843;
		public final static int cleanendscrollview = 2131427687;
		public final static int cleanintro = 2131427531;
		public final static int cleansuccess_layout = 2131428169;
		/**
		 * Entry 471 (0x7F0B01D7). client1 to client4 are 471, 467, 469 and 470, so the digit
		 * suffix does not follow the numbers; clientName sits at 468 between them.
		 */
		public final static int client1 = 2131427799;
		public final static int client2 = 2131427795;
		public final static int client3 = 2131427797;
		public final static int client4 = 2131427798;
		public final static int clientLayout = 2131427817;
		public final static int clientName = 2131427796;
		public final static int close_hotspot = 2131428066;
		public final static int close_hotspot_name = 2131428063;
		public final static int close_hotspot_name_label = 2131428062;
		public final static int close_hotspot_password = 2131428065;
		public final static int close_hotspot_password_label = 2131428064;
		public final static int close_layout = 2131428060;
		public final static int codeIcon = 2131427806;
		public final static int comment = 2131427998;
		public final static int commentTipTV = 2131427643;
		public final static int comment_layout = 2131427537;
		public final static int comment_reply = 2131427536;
		public final static int common_back = 2131428185;
		public final static int common_empty_image = 2131427903;
		public final static int connectCountTV = 2131427701;
		public final static int connectStateTV = 2131427700;
		public final static int connectSucessIV = 2131427642;
		public final static int connect_empty_view = 2131427639;
		public final static int connect_header = 2131427586;
		public final static int connect_item = 2131427598;
		public final static int connect_item_category = 2131427600;
		public final static int connect_item_footer = 2131427607;
		public final static int connect_item_header = 2131427599;
		public final static int connect_item_layout = 2131427601;
		public final static int connected_device = 2131428061;
		public final static int connectframe = 2131427583;
		public final static int connectlist = 2131427585;
		public final static int container = 2131427406;
		public final static int content = 2131427404;
		public final static int contentPanel = 2131427507;
		public final static int content_info = 2131428107;
		public final static int content_layout = 2131428005;
		public final static int content_scaning = 2131427359;
		public final static int content_view_icon = 2131428052;
		public final static int content_view_text = 2131428054;
		public final static int content_view_title = 2131428053;
		public final static int contentlayout = 2131428112;
		/**
		 * Entry 0, exactly 0x7F0B0000, the smallest Id value; hide_pb, hide_text and
		 * item_progressbar take entries 1 to 3.
		 */
		public final static int creator_tag_position = 2131427328;
		public final static int current_account = 2131427769;
		public final static int current_account_label = 2131427768;
		public final static int custom_text = 2131427719;
		public final static int detailLeftBtn = 2131427710;
		public final static int detailRightBtn = 2131427712;
		public final static int detail_encrypt_way_label = 2131427707;
		public final static int dialog_title = 2131427641;
		public final static int discovertab = 2131427755;
		public final static int disp_one = 2131427523;
		public final static int disp_three = 2131427525;
		public final static int disp_two = 2131427524;
		public final static int divide = 2131427944;
		public final static int divider_line = 2131427856;
		public final static int download_name = 2131427765;
		public final static int download_progress_status = 2131427766;
		public final static int download_speed_rly = 2131427490;
		public final static int download_speed_text = 2131427492;
		public final static int download_speed_text2 = 2131427493;
		public final static int download_speed_unit = 2131427491;
		public final static int download_status = 2131427767;
		public final static int downloadmanage = 2131427441;
		public final static int downloadmanage_content = 2131427442;
		public final static int downloadmanage_icon = 2131427440;
		public final static int downloadmanage_layout = 2131427439;
		public final static int downloadmanage_layout_line = 2131427444;
		public final static int driver = 2131427831;
		public final static int email = 2131427861;
		public final static int email_content = 2131428098;
		public final static int email_icon = 2131427426;
		public final static int email_layout = 2131427420;
		public final static int empty_image = 2131427555;
		public final static int empty_layout = 2131427554;
		public final static int empty_text = 2131427556;
		public final static int empty_view = 2131427579;
		public final static int encryptWayTV = 2131427708;
		public final static int expand_empty_layout = 2131427618;
		public final static int expand_item_check = 2131427626;
		public final static int expand_item_check_img = 2131427627;
		public final static int expand_item_check_img_tag = 2131427628;
		public final static int expand_item_check_text = 2131427629;
		public final static int expand_item_detail = 2131427636;
		public final static int expand_item_detail_img = 2131427637;
		public final static int expand_item_detail_text = 2131427638;
		/**
		 * Entry 302 (0x7F0B012E). DrawableRes.expand_item_security, 2130837673, is entry 169 of
		 * type 0x02. The expand_item_ ids here run from 298 (expand_item_check) to 310
		 * (expand_item_detail_text).
		 */
		public final static int expand_item_security = 2131427630;
		public final static int expand_item_security_img_tag = 2131427631;
		public final static int expand_item_security_text = 2131427632;
		public final static int expand_item_speed = 2131427633;
		public final static int expand_item_speed_img = 2131427634;
		public final static int expand_item_speed_text = 2131427635;
		public final static int expandable_toggle_button = 2131427764;
		public final static int expandablelist = 2131427923;
		public final static int fb_input_layout = 2131427464;
		public final static int fb_reply_content = 2131427680;
		public final static int fb_reply_date = 2131427681;
		public final static int fb_reply_layout = 2131427677;
		public final static int fb_reply_list = 2131427469;
		public final static int fb_reply_progressBar = 2131427679;
		public final static int fb_reply_refresh = 2131427468;
		public final static int fb_reply_state_failed = 2131427678;
		public final static int fb_send_btn = 2131427467;
		public final static int fb_send_content = 2131427466;
		public final static int feed_back_cate = 2131427854;
		public final static int feed_back_icon = 2131427852;
		public final static int feed_back_title = 2131427853;
		/**
		 * Three resources are named feedback: this one (2131427855, type 0x0B), StringRes.feedback
		 * (2131165462, type 0x07) and DrawableRes.feedback (2130837682, type 0x02). Only the
		 * enclosing class tells them apart.
		 */
		public final static int feedback = 2131427855;
		/**
		 * Entry 135, 0x7F0B0087. It is unrelated to StringRes.feedback_title (2131165463), despite
		 * the shared name and the shared last three digits.
		 */
		public final static int feedback_title = 2131427463;
		public final static int fileIcon = 2131427800;
		public final static int fileListView = 2131427832;
		public final static int fileName = 2131427801;
		public final static int fileSize = 2131427803;
		public final static int fileState = 2131427802;
		public final static int file_share_cate = 2131427844;
		public final static int file_share_icon = 2131427837;
		public final static int file_share_title = 2131427838;
		public final static int fileshare_content = 2131427423;
		public final static int fileshare_icon = 2131427422;
		public final static int fileshare_layout = 2131427421;
		public final static int finish_end_item1 = 2131427836;
		public final static int finish_end_item2 = 2131427841;
		public final static int finish_end_item3 = 2131427846;
		public final static int finish_end_item4 = 2131427851;
		public final static int finishendscrollview = 2131427834;
		public final static int first_passward = 2131427772;
		public final static int five_star_cate = 2131427849;
		public final static int five_star_icon = 2131427847;
		public final static int five_star_info = 2131427850;
		public final static int five_star_title = 2131427848;
		/**
		 * Entry 15 (0x7F0B000F). The block from fling to smart sits out of alphabetical place.
		 * Together with none, listed far below, and linear, it fills entries 15 to 21: fling 15,
		 * none 16, slide 17, slideLeft 18, slideRight 19, linear 20, smart 21.
		 */
		public final static int fling = 2131427343;
		/**
		 * Entry 17, 0x7F0B0011; slideLeft and slideRight follow at 18 and 19.
		 */
		public final static int slide = 2131427345;
		public final static int slideLeft = 2131427346;
		public final static int slideRight = 2131427347;
		public final static int smart = 2131427349;
		public final static int foot_progress = 2131427858;
		public final static int forget_password = 2131428131;
		public final static int forget_ps = 2131427775;
		public final static int framelayout = 2131427864;
		public final static int fuction_bar = 2131428110;
		public final static int gif_img = 2131427863;
		public final static int giftMain = 2131428158;
		public final static int girl = 2131428202;
		public final static int girl_img = 2131428203;
		public final static int go_network_setting = 2131427568;
		public final static int gridview = 2131428174;
		public final static int group_caning_image = 2131427778;
		public final static int group_checkbox = 2131427779;
		public final static int group_info = 2131427780;
		public final static int group_item_check = 2131427776;
		public final static int group_scaning_layout = 2131427777;
		public final static int group_title = 2131427782;
		public final static int hasFree = 2131427828;
		public final static int head = 2131427485;
		public final static int head_color_red = 2131427912;
		public final static int head_contentlayout = 2131428057;
		public final static int head_layout = 2131428075;
		public final static int head_relayout = 2131427408;
		public final static int header = 2131427394;
		public final static int headerView_info = 2131427919;
		public final static int headerView_size = 2131427917;
		public final static int headerView_size2 = 2131427918;
		public final static int header_container = 2131428247;
		public final static int header_img = 2131427409;
		public final static int header_img_arrow = 2131428078;
		public final static int headercontainer = 2131427395;
		public final static int headercontainer_cleanend = 2131427396;
		public final static int headercontainer_info = 2131427916;
		public final static int headerview_end = 2131427398;
		public final static int heavy_button_state = 2131428209;
		/**
		 * Entry 1 (0x7F0B0001); hide_text is entry 2.
		 */
		public final static int hide_pb = 2131427329;
		public final static int hide_text = 2131427330;
		public final static int host = 2131427811;
		public final static int hostName = 2131427812;
		public final static int hotspot_name_label = 2131428068;
		public final static int hotspot_password_label = 2131428070;
		public final static int icon = 2131427504;
		public final static int icon_infor = 2131427602;
		public final static int id_refresh = 2131428059;
		public final static int image_expand = 2131427781;
		public final static int image_info = 2131427575;
		public final static int img_download_arrow = 2131427443;
		public final static int img_email_arrow = 2131427428;
		public final static int img_fileshare = 2131427424;
		public final static int img_grade_arrow = 2131428101;
		public final static int img_menu_titile_arrow = 2131427450;
		public final static int img_phone_arrow = 2131427437;
		public final static int indication = 2131427909;
		public final static int input_pwd = 2131428129;
		public final static int input_pwd_img = 2131428128;
		public final static int input_user = 2131428127;
		public final static int input_user_img = 2131428126;
		public final static int inviteInstallButton = 2131427794;
		public final static int itemImage = 2131428175;
		public final static int itemText = 2131428176;
		public final static int item_action = 2131427605;
		public final static int item_action_layout = 2131427590;
		public final static int item_desc = 2131427592;
		public final static int item_disconnect = 2131427594;
		public final static int item_diver = 2131427606;
		public final static int item_divider = 2131427611;
		public final static int item_expand_layout = 2131427625;
		public final static int item_icon = 2131427588;
		/**
		 * Entry 291, 0x7F0B0123. main_content and the four main_ ids under it are listed inside
		 * the item_ group. Their numbers, 287 to 296, place them by value, not by name.
		 */
		public final static int main_content = 2131427619;
		public final static int main_content_container = 2131427615;
		public final static int main_header_content = 2131427617;
		public final static int main_title_bar_container = 2131427616;
		public final static int main_titlebar_expand_container = 2131427624;
		public final static int item_lucky_desc = 2131427613;
		public final static int item_lucky_layout = 2131427612;
		public final static int item_name = 2131427591;
		public final static int item_password = 2131427609;
		/**
		 * Entry 3 (0x7F0B0003), grouped by number with hide_pb and hide_text, not with the other
		 * item_ ids, which lie in the 260s and 280s.
		 */
		public final static int item_progressbar = 2131427331;
		public final static int item_show_password = 2131427610;
		public final static int item_sign_bg = 2131428157;
		public final static int item_wifi_name = 2131427640;
		public final static int iv_content = 2131428114;
		public final static int iv_photo = 2131427868;
		public final static int l_touch = 2131428103;
		public final static int largefileclaen_title = 2131427926;
		public final static int largefileclean_cate = 2131427927;
		public final static int largefileclean_icon = 2131427925;
		public final static int largefileclean_more_info = 2131427928;
		public final static int layout = 2131427820;
		public final static int layout1 = 2131427814;
		public final static int layout_check = 2131427714;
		public final static int layout_dialog = 2131427713;
		public final static int layout_diver = 2131427453;
		public final static int layout_list = 2131427908;
		public final static int layout_sign_item = 2131428165;
		public final static int layout_top = 2131427455;
		public final static int leftButton = 2131427829;
		public final static int libui_buttonPanel = 2131427672;
		public final static int libui_cancel = 2131427675;
		public final static int libui_contentPanel = 2131427667;
		public final static int libui_custom = 2131427671;
		public final static int libui_customPanel = 2131427670;
		public final static int libui_dimensional_code_scanner = 2131427900;
		public final static int libui_icon = 2131427665;
		public final static int libui_message = 2131427669;
		public final static int libui_mid_btn = 2131427674;
		public final static int libui_ok = 2131427673;
		public final static int libui_parentPanel = 2131427662;
		public final static int libui_scrollView = 2131427668;
		public final static int libui_search_back_btn = 2131427892;
		public final static int libui_sorttype_item = 2131427878;
		public final static int libui_sorttype_item_selection_tag = 2131427877;
		public final static int libui_sorttypeselection = 2131427879;
		public final static int libui_title = 2131427666;
		public final static int libui_title_back_btn = 2131427885;
		public final static int libui_title_template = 2131427664;
		public final static int libui_titlebar_icon_button = 2131427896;
		public final static int libui_titlebar_left_containers = 2131427888;
		public final static int libui_titlebar_messagecenter_button = 2131427887;
		public final static int libui_titlebar_normal_layout = 2131427884;
		public final static int libui_titlebar_right_buttons = 2131427894;
		public final static int libui_titlebar_right_containers = 2131427889;
		public final static int libui_titlebar_right_text_btn = 2131427895;
		public final static int libui_titlebar_search_box = 2131427898;
		public final static int libui_titlebar_search_button = 2131427890;
		public final static int libui_titlebar_search_last_textinput = 2131427902;
		public final static int libui_titlebar_search_layout = 2131427891;
		public final static int libui_titlebar_search_style = 2131427893;
		public final static int libui_titlebar_search_textinput = 2131427901;
		public final static int libui_titlebar_searchbox_search = 2131427899;
		public final static int libui_titlebar_sorttype_button = 2131427882;
		public final static int libui_titlebar_sorttype_guide_dot = 2131427883;
		public final static int libui_titlebar_sorttype_image = 2131427881;
		public final static int libui_titlebar_sorttype_view = 2131427880;
		public final static int libui_titlebar_title = 2131427886;
		public final static int libui_topPanel = 2131427663;
		public final static int libui_txt_titlebar_right_btn = 2131427897;
		public final static int line = 2131427762;
		public final static int line0 = 2131427835;
		public final static int line1 = 2131427366;
		public final static int line2 = 2131427372;
		public final static int line3 = 2131427378;
		public final static int line4 = 2131427384;
		public final static int line5 = 2131427432;
		public final static int line6 = 2131427438;
		public final static int line7 = 2131427425;
		public final static int line8 = 2131427445;
		public final static int line9 = 2131427451;
		public final static int line_bottom = 2131428153;
		public final static int line_left = 2131428155;
		public final static int line_right = 2131428154;
		public final static int line_top = 2131428152;
		/**
		 * Entry 20, 0x7F0B0014. It belongs to the fling-to-smart run of entries 15 to 21, though
		 * it is listed among the l names.
		 */
		public final static int linear = 2131427348;
		public final static int list_view = 2131427576;
		public final static int loadView = 2131427875;
		public final static int loading_imageView_bg = 2131428246;
		public final static int loading_layer = 2131427761;
		public final static int loading_text = 2131427876;
		public final static int loadingview = 2131427754;
		public final static int lv = 2131427418;
		public final static int mRelativeLayout = 2131428168;
		public final static int macAddressTV = 2131427709;
		public final static int main = 2131427405;
		public final static int memclean = 2131427360;
		public final static int memcleanname = 2131427365;
		public final static int memcleansize = 2131427364;
		public final static int memcleansizeinfo = 2131427363;
		public final static int memcleantitle = 2131427362;
		public final static int menu_more_cur_ver = 2131427942;
		public final static int menu_more_des = 2131427940;
		public final static int menu_more_listview = 2131427479;
		public final static int menu_new_up = 2131427943;
		public final static int menu_titile = 2131427448;
		public final static int menu_titile_content = 2131427449;
		public final static int menu_titile_icon = 2131427447;
		public final static int menu_titile_layout = 2131427446;
		public final static int message = 2131427508;
		public final static int messagedetail = 2131427510;
		public final static int messagelist = 2131427539;
		public final static int middelLayout = 2131427791;
		public final static int mobosdk_alertTitle = 2131427957;
		public final static int mobosdk_btn_self_update_download = 2131427982;
		public final static int mobosdk_btn_self_update_igrone = 2131427981;
		public final static int mobosdk_button1 = 2131427967;
		public final static int mobosdk_button2 = 2131427969;
		public final static int mobosdk_button3 = 2131427968;
		public final static int mobosdk_buttonPanel = 2131427964;
		public final static int mobosdk_content = 2131427980;
		public final static int mobosdk_contentPanel = 2131427959;
		public final static int mobosdk_content_layout = 2131427974;
		public final static int mobosdk_content_view_icon = 2131427973;
		public final static int mobosdk_content_view_text = 2131427976;
		public final static int mobosdk_content_view_title = 2131427975;
		public final static int mobosdk_custom = 2131427963;
		public final static int mobosdk_customPanel = 2131427962;
		public final static int mobosdk_icon = 2131427956;
		public final static int mobosdk_imageView1 = 2131427965;
		public final static int mobosdk_image_update_big_icon = 2131427983;
		public final static int mobosdk_image_update_icon = 2131427991;
		public final static int mobosdk_layout_update_big_update = 2131427990;
		public final static int mobosdk_layout_update_big_view = 2131427989;
		public final static int mobosdk_leftSpacer = 2131427966;
		public final static int mobosdk_message = 2131427961;
		public final static int mobosdk_notify_icon = 2131427948;
		public final static int mobosdk_notify_percent = 2131427952;
		public final static int mobosdk_notify_progress = 2131427951;
		public final static int mobosdk_notify_title = 2131427949;
		public final static int mobosdk_parentPanel = 2131427953;
		public final static int mobosdk_progresslayout = 2131427950;
		public final static int mobosdk_rightSpacer = 2131427970;
		public final static int mobosdk_scrollView = 2131427960;
		public final static int mobosdk_select_dialog_listview = 2131427971;
		public final static int mobosdk_shortcut_icon_imageview = 2131427977;
		public final static int mobosdk_text1 = 2131427972;
		public final static int mobosdk_text_update_big_content1 = 2131427985;
		public final static int mobosdk_text_update_big_content2 = 2131427986;
		public final static int mobosdk_text_update_big_content3 = 2131427987;
		public final static int mobosdk_text_update_big_log = 2131427988;
		public final static int mobosdk_text_update_big_title = 2131427984;
		public final static int mobosdk_text_update_content1 = 2131427993;
		public final static int mobosdk_text_update_content2 = 2131427994;
		public final static int mobosdk_text_update_content3 = 2131427995;
		public final static int mobosdk_text_update_title = 2131427992;
		public final static int mobosdk_tipContent = 2131427979;
		public final static int mobosdk_titleDivider = 2131427958;
		public final static int mobosdk_title_template = 2131427955;
		public final static int mobosdk_topPanel = 2131427954;
		public final static int mobosdk_version_size = 2131427978;
		public final static int more_container = 2131427726;
		public final static int more_icon = 2131427941;
		/**
		 * Entry 741 (0x7F0B02E5). name, password (743) and hotspot_name_label (740) are close in
		 * number; StringRes.hotspot_name_label is the matching text.
		 */
		public final static int name = 2131428069;
		public final static int name_label = 2131428186;
		public final static int native_image = 2131428010;
		public final static int needle = 2131427489;
		public final static int netflow_layout = 2131427527;
		public final static int nickname = 2131427996;
		public final static int nicknameID = 2131428084;
		public final static int nicknameTV = 2131428083;
		public final static int nickname_arrow = 2131428085;
		public final static int nickname_layout = 2131428082;
		/**
		 * Entry 16, 0x7F0B0010, between fling (15) and slide (17).
		 */
		public final static int none = 2131427344;
		public final static int notify_common_btn = 2131428055;
		public final static int notify_common_btn1 = 2131428056;
		public final static int notify_layout = 2131427526;
		/**
		 * Entry 184 (0x7F0B00B8), two below cancel at 186, with spacer_mid at 185 between them.
		 * StringRes.ok is the text resource of the same name.
		 */
		public final static int ok = 2131427512;
		public final static int old_passward = 2131427771;
		public final static int old_passward_layout = 2131427770;
		public final static int once_onclick = 2131428177;
		public final static int one_speed_toast_content = 2131428184;
		public final static int one_speed_toast_title = 2131428182;
		public final static int open_hotspot = 2131428072;
		public final static int open_layout = 2131428067;
		public final static int parentPanel = 2131427501;
		public final static int passward_layout = 2131427429;
		public final static int password = 2131428071;
		public final static int percentTV = 2131428192;
		public final static int phoneName = 2131427819;
		public final static int phone_content = 2131427436;
		public final static int phone_icon = 2131427434;
		public final static int phone_layout = 2131427433;
		public final static int photo = 2131427833;
		public final static int pic_download = 2131427867;
		public final static int placeholder = 2131428216;
		public final static int preview = 2131428113;
		public final static int progressBar = 2131427866;
		public final static int promptTV = 2131427910;
		public final static int ps_format = 2131427774;
		public final static int ptr_classic_header_rotate_view = 2131427659;
		public final static int ptr_classic_header_rotate_view_progressbar = 2131427660;
		public final static int pulldown_arrow = 2131428115;
		public final static int pulldown_progressbar = 2131428116;
		public final static int pulllistview = 2131427584;
		public final static int pwd_icon = 2131427430;
		public final static int pwd_icon_arrow = 2131427431;
		public final static int qq = 2131428180;
		public final static int receiveIcon = 2131427790;
		public final static int receiveTextView = 2131427789;
		public final static int receiverLayout = 2131427788;
		public final static int recommend_listview = 2131428205;
		public final static int recommend_one_text = 2131428015;
		public final static int recommend_reason_text = 2131428014;
		public final static int recommend_soft_imageview_icon = 2131428208;
		public final static int recommend_soft_layout_content = 2131428009;
		public final static int recommend_soft_star = 2131428012;
		public final static int recommend_soft_text_app_name = 2131428011;
		public final static int recommend_soft_text_desc = 2131428013;
		public final static int red_dot = 2131427413;
		public final static int refresh = 2131427860;
		public final static int refresh_rec = 2131428058;
		public final static int register = 2131428187;
		public final static int relativeLayout3 = 2131427478;
		public final static int reply_avator = 2131427533;
		public final static int reply_comment = 2131427538;
		public final static int reply_content = 2131427557;
		public final static int reply_nickname = 2131427534;
		public final static int reply_time = 2131427535;
		public final static int result_back = 2131427402;
		public final static int retry_button = 2131427565;
		public final static int rightBtn = 2131427570;
		public final static int rightButton = 2131427830;
		public final static int rl_wifimap_entrance = 2131427596;
		public final static int rly_disconnect = 2131427593;
		public final static int rly_tester = 2131427487;
		public final static int root_layout = 2131427573;
		/**
		 * Entry 10, 0x7F0B000A. titlebar on the next line jumps to 246 and is listed between round
		 * and safe_cate, outside alphabetical order.
		 */
		public final static int round = 2131427338;
		/**
		 * Entry 246 (0x7F0B00F6). Layout.titlebarlayout and Layout.libui_titlebar are layouts;
		 * this is a view id.
		 */
		public final static int titlebar = 2131427574;
		public final static int safe_cate = 2131427696;
		public final static int safe_icon = 2131427694;
		public final static int safe_more_info = 2131427697;
		public final static int safe_title = 2131427695;
		public final static int safeinfo = 2131427385;
		public final static int safeinfo_img = 2131427386;
		public final static int safeinfo_img2 = 2131427389;
		public final static int safeinfo_label_info = 2131427387;
		public final static int safeinfotext = 2131427388;
		public final static int scaing_info = 2131427358;
		public final static int scaing_titleimage = 2131427361;
		public final static int scaing_titleinfo = 2131427921;
		public final static int scaing_titleinfo_detail = 2131427922;
		public final static int scale = 2131428156;
		public final static int scaning_progress = 2131427920;
		public final static int scaning_score = 2131427357;
		public final static int scaning_title_img = 2131427356;
		public final static int scrollView = 2131427509;
		public final static int scroll_container = 2131428159;
		public final static int scroll_layout = 2131427354;
		public final static int scroll_tab_1 = 2131427763;
		public final static int second_passward = 2131427773;
		public final static int security_bg = 2131428117;
		public final static int security_item_arp_iv = 2131428123;
		public final static int security_item_dns_iv = 2131428122;
		public final static int security_item_encryp_iv = 2131428121;
		public final static int security_item_fishing_iv = 2131428125;
		public final static int security_item_sham_iv = 2131428124;
		public final static int security_result_iv = 2131428118;
		public final static int security_result_tv = 2131428120;
		public final static int security_scanning_iv = 2131428119;
		public final static int sendButton = 2131427815;
		public final static int sendIcon = 2131427787;
		public final static int sendTextView = 2131427786;
		public final static int send_intput_layout = 2131427465;
		public final static int senderLayout = 2131427785;
		public final static int senderStateTextView = 2131427810;
		public final static int set_reference = 2131427483;
		public final static int set_right_now = 2131427484;
		public final static int set_right_now_top = 2131427482;
		public final static int setting_clearup = 2131427500;
		public final static int setting_img_more = 2131427532;
		public final static int setting_layout = 2131427529;
		public final static int setting_new = 2131427498;
		public final static int setting_recommand = 2131427497;
		public final static int setting_speedup = 2131427499;
		public final static int sexID = 2131428088;
		public final static int sexTV = 2131428087;
		public final static int sex_arrow = 2131428089;
		public final static int sex_dialog = 2131428199;
		public final static int sex_layout = 2131428086;
		public final static int shader = 2131427580;
		public final static int shadow1 = 2131427825;
		public final static int shapeLoadingView = 2131427911;
		public final static int shareByBluetoothButton = 2131427818;
		public final static int share_by_qq = 2131428141;
		public final static int share_by_weixin_pyq = 2131428138;
		public final static int share_name = 2131428135;
		public final static int share_qq = 2131428140;
		public final static int share_sina = 2131428143;
		public final static int share_sina_name = 2131428144;
		public final static int share_sms_for_pass = 2131428150;
		public final static int share_sms_name = 2131428151;
		public final static int share_weixin = 2131428134;
		public final static int share_weixin_for_pass = 2131428146;
		public final static int share_weixin_pyq = 2131428137;
		public final static int sign_count_days = 2131428167;
		public final static int sign_count_person_2 = 2131428162;
		public final static int sign_days = 2131428166;
		public final static int sign_img = 2131427415;
		public final static int sign_in = 2131427414;
		public final static int sign_person_num = 2131428163;
		public final static int sign_red_dot = 2131427416;
		public final static int softGrid = 2131427809;
		public final static int softGridView = 2131427826;
		public final static int spaceView = 2131427711;
		public final static int spacer_mid = 2131427513;
		public final static int speed_layout = 2131427486;
		public final static int speedup_clean_anim = 2131428170;
		public final static int start_btn = 2131427494;
		public final static int state1 = 2131428221;
		public final static int state2 = 2131428224;
		public final static int sticky_layout = 2131427393;
		public final static int switch_user = 2131428102;
		/**
		 * Entry 4 (0x7F0B0004). tab, toolbar, viewpager, viewpagertab and webview take entries 4
		 * to 8.
		 */
		public final static int tab = 2131427332;
		public final static int tab_icon = 2131427682;
		public final static int tab_ll = 2131427945;
		public final static int tab_msg_num = 2131427947;
		public final static int tab_name = 2131427946;
		public final static int tester = 2131427488;
		public final static int textView = 2131428076;
		public final static int textView1 = 2131427859;
		public final static int textView2 = 2131427703;
		public final static int time = 2131427997;
		public final static int tipTextView = 2131427816;
		public final static int title = 2131427505;
		public final static int titleDivider = 2131427506;
		public final static int titleTV = 2131427571;
		public final static int titleTextView = 2131427827;
		public final static int title_back_btn = 2131427392;
		public final static int title_desc = 2131427622;
		public final static int title_head = 2131427907;
		public final static int title_layout = 2131427620;
		public final static int title_name = 2131427621;
		public final static int title_status = 2131427623;
		public final static int title_template = 2131427503;
		public final static int title_icon = 2131427913;
		public final static int titlearea = 2131427355;
		public final static int toastmessage = 2131428181;
		public final static int toolbar = 2131427333;
		/**
		 * Entry 22, 0x7F0B0016, the last low id before auto at 23.
		 */
		public final static int top = 2131427350;
		public final static int topPanel = 2131427502;
		public final static int top_layout = 2131428002;
		public final static int topic_icon = 2131428207;
		public final static int trashclean = 2131427367;
		public final static int trashclean_img = 2131427368;
		public final static int trashclean_img2 = 2131427371;
		public final static int trashclean_label_info = 2131427369;
		public final static int trashclean_text = 2131427370;
		public final static int tryLoadingIV = 2131428191;
		public final static int txt_empty_msg = 2131427904;
		public final static int txt_empty_sub_msg = 2131427905;
		public final static int userImage = 2131428077;
		public final static int userNameLayout = 2131427792;
		public final static int userNameTextView = 2131427793;
		public final static int user_grade = 2131428099;
		public final static int user_grade_layout = 2131427417;
		public final static int user_header_camara = 2131428196;
		public final static int user_header_camaralayout = 2131428195;
		public final static int user_header_piclayout = 2131428197;
		public final static int user_header_pictuer = 2131428198;
		public final static int user_level = 2131427704;
		public final static int user_level_img_relayout = 2131427419;
		public final static int user_level_layout = 2131428100;
		public final static int user_login = 2131428132;
		public final static int user_name = 2131427410;
		public final static int user_portrait = 2131427676;
		public final static int user_sign_last_month = 2131428164;
		public final static int userinfo_back = 2131428074;
		public final static int userinfo_title = 2131428073;
		public final static int verify_phone_log = 2131428130;
		public final static int version_number = 2131428178;
		public final static int view_share_qq = 2131428139;
		public final static int view_share_sina = 2131428142;
		public final static int view_share_sms_for_pass = 2131428149;
		public final static int view_share_weixin = 2131428133;
		public final static int view_share_weixin_for_pass = 2131428145;
		public final static int view_share_weixin_pyq = 2131428136;
		public final static int viewPasswordLayout = 2131427702;
		public final static int viewPasswordTV = 2131427705;
		public final static int viewSecurityLayout = 2131427706;
		/**
		 * Entry 6 (0x7F0B0006); viewpagertab is 7.
		 */
		public final static int viewpager = 2131427334;
		public final static int viewpagertab = 2131427335;
		public final static int wait = 2131427857;
		public final static int wait_gf_loading_round = 2131428204;
		public final static int waves = 2131427813;
		public final static int web_framelayout = 2131427658;
		/**
		 * Entry 8, 0x7F0B0008. It is a view id, unrelated to Style.webview_singleInstance or
		 * Layout.webview_error.
		 */
		public final static int webview = 2131427336;
		public final static int webview_error = 2131427564;
		public final static int webview_error_msg = 2131427566;
		public final static int webview_error_uninstall_id = 2131427578;
		public final static int webview_loading_layout = 2131428245;
		public final static int webview_loading_local_id = 2131427577;
		public final static int weixin = 2131428179;
		public final static int wifiConnectedIV = 2131427589;
		public final static int wifiLockIV = 2131427603;
		public final static int wifiSignalIV = 2131427698;
		public final static int wifiSignalTV = 2131427699;
		public final static int wifi_main_layout = 2131427614;
		/**
		 * Entry 920, 0x7F0B0398, the largest Id value. The smallest is creator_tag_position at
		 * entry 0, so the ids here span entries 0 to 920.
		 */
		public final static int wifi_map_bg = 2131428248;
		public final static int wifi_number = 2131427604;
		public final static int wifi_pass = 2131428148;
		public final static int wifi_switch = 2131427595;
		public final static int wifi_title = 2131428147;
		/**
		 * Three resources share this name: Id 2131427597, Layout 2130968771 and DrawableRes
		 * 2130837908, of types 0x0B, 0x04 and 0x02.
		 */
		public final static int wifimap_entrance = 2131427597;
		/**
		 * Entry 833 (0x7F0B0341). calnder at 832 and sign_count_person_2 at 834 are its numeric
		 * neighbours.
		 */
		public final static int year_month = 2131428161;
	}


	/**
	 * 尺寸
	 */
	public final static class Dimen {
	    /**
	     * Dimension ids share type byte 0x0A, base 2131361792 (0x7F0A0000), and this one is
	     * exactly that base, entry 0. Resources.getDimension returns the size as a float in pixels
	     * and getDimensionPixelSize gives an int, so the value here is an id and never a size.
	     */
	    public final static int activity_horizontal_margin = 2131361792;
	    /**
	     * Entry 1, 0x7F0A0001.
	     */
	    public final static int activity_vertical_margin = 2131361793;
	    public final static int check_finish_titlebar = 2131361794;
	    /**
	     * Entry 3 (0x7F0A0003). The 6 in the name is part of the identifier; the actual size comes
	     * only from the resource table.
	     */
	    public final static int common_font_size_6 = 2131361795;	 
	    public final static int common_titlebar_height = 2131361796;
	    public final static int common_titlebar_height_2 = 2131361797;
	    /**
	     * Entry 8, 0x7F0A0008.
	     */
	    public final static int icon_size = 2131361800;
	    public final static int libui_menu_selection_width = 2131361801;
	    public final static int libui_progress_arrow_len = 2131361802;
	    public final static int libui_rotate_progress_bg_width = 2131361803;
	    public final static int libui_titlebar_button_width = 2131361804;
	    /**
	     * Entry 13 (0x7F0A000D). It is distinct from common_titlebar_height (4),
	     * common_titlebar_height_2 (5) and libui_titlebar_height_high (14), so each title bar
	     * height is its own resource.
	     */
	    public final static int libui_titlebar_height = 2131361805;
	    public final static int libui_titlebar_height_high = 2131361806;
	    public final static int main_clean_clean_end_top_height = 2131361807;
	    public final static int main_clean_item_checkbox_parent_width = 2131361808;
	    public final static int main_clean_item_checkbox_width = 2131361809;
	    public final static int main_clean_item_expand_width = 2131361810;
	    public final static int main_clean_item_height = 2131361811;
	    public final static int main_clean_item_icon_height = 2131361812;
	    public final static int main_clean_item_textsize_installstate = 2131361813;
	    public final static int main_clean_item_textsize_titleversion_space = 2131361814;
	    public final static int main_clean_item_title_size = 2131361815;
	    public final static int main_clean_item_titletoicon_width = 2131361816;
	    public final static int main_clean_scan_end_top_height = 2131361817;
	    /**
	     * Entry 26 (0x7F0A001A). The main_clean_size_ suffixes sort as text, not as numbers: 10 to
	     * 19 take 26 to 35, then 1_5 is 36, 20 is 37, and 280 (41) lands between 27 and 33.
	     */
	    public final static int main_clean_size_10 = 2131361818;
	    public final static int main_clean_size_11 = 2131361819;
	    public final static int main_clean_size_12 = 2131361820;
	    public final static int main_clean_size_13 = 2131361821;
	    public final static int main_clean_size_14 = 2131361822;
	    public final static int main_clean_size_15 = 2131361823;
	    public final static int main_clean_size_16 = 2131361824;
	    public final static int main_clean_size_17 = 2131361825;
	    public final static int main_clean_size_18 = 2131361826;
	    public final static int main_clean_size_19 = 2131361827;
	    /**
	     * Entry 36, 0x7F0A0024. In ASCII '_' (0x5F) sorts after '9' (0x39), which is why 1_5
	     * follows 19 instead of coming before 10.
	     */
	    public final static int main_clean_size_1_5 = 2131361828;
	    public final static int main_clean_size_20 = 2131361829;
	    public final static int main_clean_size_22 = 2131361830;
	    public final static int main_clean_size_24 = 2131361831;
	    public final static int main_clean_size_27 = 2131361832;
	    /**
	     * Entry 41 (0x7F0A0029).
	     */
	    public final static int main_clean_size_280 = 2131361833;
	    public final static int main_clean_size_33 = 2131361834;
	    /**
	     * Entry 43, 0x7F0A002B, after 33 and before 40. The suffix is only text; the stored
	     * dimension is read from the resource table.
	     */
	    public final static int main_clean_size_4 = 2131361835;
	    public final static int main_clean_size_40 = 2131361836;
	    public final static int main_clean_size_49 = 2131361837;
	    public final static int main_clean_size_5 = 2131361838;
	    public final static int main_clean_size_51 = 2131361839;
	    public final static int main_clean_size_6 = 2131361840;
	    public final static int main_clean_size_8 = 2131361841;
	    public final static int main_clean_size_9 = 2131361842;
	    public final static int main_clean_top_height = 2131361843;
	    public final static int main_clean_trashdetail_dialog_icon = 2131361844;
	    public final static int main_clean_trashdetail_dialog_padding = 2131361845;
	    /**
	     * Entry 54 (0x7F0A0036), unrelated to tab_height, which is entry 66.
	     */
	    public final static int main_tab_height = 2131361846;
	    public final static int manager_image_info_height = 2131361847;
	    public final static int menu_current_version = 2131361848;
	    public final static int menu_more_list_size = 2131361849;
	    public final static int menu_text_size = 2131361850;
	    public final static int mustupdate_reasonicon_width = 2131361851;
	    /**
	     * Entry 66, 0x7F0A0042. It is listed between mustupdate_reasonicon_width (59) and
	     * personal_center_back_arrow_width (60), though its number comes after speed_char_height
	     * (65).
	     */
	    public final static int tab_height = 2131361858;
	    public final static int personal_center_back_arrow_width = 2131361852;
	    public final static int personal_center_title_bar_height = 2131361853;
	    public final static int refreshbar_content_height = 2131361854;
	    public final static int refreshbar_height = 2131361855;
	    public final static int refreshbar_padding = 2131361856;
	    public final static int speed_char_height = 2131361857;
	    /**
	     * Entry 67 (0x7F0A0043); text_size25 and text_size50 follow at 68 and 69.
	     */
	    public final static int text_size20 = 2131361859;
	    public final static int text_size25 = 2131361860;
	    public final static int text_size50 = 2131361861;
	    public final static int toolbox_margin_size = 2131361862;
	    public final static int try_luck_text_size = 2131361863;
	    public final static int umeng_fb_item_content_size = 2131361864;
	    public final static int umeng_fb_item_height = 2131361865;
	    public final static int umeng_fb_item_line_height = 2131361866;
	    public final static int umeng_fb_item_time_size = 2131361867;
	    public final static int umeng_fb_spinner_padding_left = 2131361868;
	    /**
	     * Entry 77, 0x7F0A004D, the largest Dimen value, so this class spans entries 0 to 77.
	     */
	    public final static int umengshare_margin_size = 2131361869;
	}
	
	/**
	 * 图片，图片颜色
	 */
	public final static class DrawableRes {
		/**
		 * Drawable ids share type byte 0x02, base 2130837504 (0x7F020000), and accel_right_arrow
		 * is that base, entry 0. Resources.getDrawable and ImageView.setImageResource take such an
		 * id; a ColorRes value with type 0x09 names a color resource instead.
		 */
		public final static int accel_right_arrow = 2130837504;
		public final static int account_background = 2130837505;
		public final static int account_lv = 2130837506;
		public final static int account_message_shape = 2130837507;
		public final static int account_msg = 2130837508;
		public final static int account_msg_comment_shape = 2130837509;
		public final static int account_msg_reply_shape = 2130837510;
		public final static int account_sel = 2130837511;
		public final static int account_sel_unfocus = 2130837512;
		public final static int account_setting = 2130837513;
		public final static int account_sign = 2130837514;
		public final static int account_sign_calendar = 2130837515;
		public final static int account_sign_shape = 2130837516;
		public final static int account_sign_shape_1 = 2130837517;
		public final static int account_sign_tick = 2130837518;
		public final static int account_subscript = 2130837519;
		public final static int ad_corner_icon = 2130837520;
		public final static int ad_pic_default = 2130837521;
		public final static int ad_star_empty_list_single_column = 2130837522;
		public final static int ad_star_full_list_single_column = 2130837523;
		public final static int app_share = 2130837524;
		public final static int app_share_normal = 2130837525;
		public final static int app_share_press = 2130837526;
		public final static int auth = 2130837527;
		public final static int back_btn_bg = 2130837528;
		public final static int back_normal = 2130837529;
		public final static int back_press = 2130837530;
		/**
		 * Entry 414 (0x7F02019E). black and fifteen other drawables carry entries 414 to 429 while
		 * sitting in alphabetical position: check_finish_bg, the clean_trash_head_ pair,
		 * common_wirte, gray_white, six mobosdk_ names, transparent, transparent_alpa,
		 * transparent_full and white. The remaining values lie between entries 0 and 413.
		 */
		public final static int black = 2130837918;
		public final static int blank_page_retry_normal = 2130837537;
		public final static int blank_page_retry_pressed = 2130837538;
		public final static int blank_page_retry_selector = 2130837539;
		public final static int bottom_dialog_title_line = 2130837540;
		public final static int btn_focus = 2130837541;
		public final static int button_shape = 2130837542;
		public final static int card_common_bg_normal = 2130837543;
		public final static int card_common_bg_notop_normal = 2130837544;
		public final static int card_common_bg_pressed = 2130837545;
		/**
		 * Entry 415, 0x7F02019F, part of the 414-to-429 group despite its place among the c names.
		 */
		public final static int check_finish_bg = 2130837919;
		public final static int checkbox_normal = 2130837546;
		public final static int checkbox_select = 2130837547;
		public final static int clean = 2130837548;
		public final static int clean_arrow_or = 2130837549;
		public final static int clean_bg = 2130837550;
		public final static int clean_bottom_bg_half = 2130837551;
		public final static int clean_checkbox_checked = 2130837552;
		public final static int clean_checkbox_disabled = 2130837553;
		public final static int clean_checkbox_group_btn = 2130837554;
		public final static int clean_dot = 2130837555;
		public final static int clean_end = 2130837556;
		public final static int clean_end_breath = 2130837557;
		public final static int clean_end_false = 2130837558;
		public final static int clean_group_circle = 2130837559;
		public final static int clean_list_checkbox_btn = 2130837560;
		public final static int clean_list_checkbox_checked = 2130837561;
		public final static int clean_list_checkbox_unchecked = 2130837562;
		public final static int clean_notifyicon = 2130837563;
		public final static int clean_notifyicon_black = 2130837564;
		public final static int clean_repeat_line = 2130837565;
		public final static int clean_scan_result_title = 2130837566;
		public final static int clean_scaning_cicle = 2130837567;
		public final static int clean_scaning_end = 2130837568;
		public final static int clean_scaning_size_none = 2130837569;
		public final static int clean_scaning_size_zero = 2130837570;
		/**
		 * Entries 416 and 417 go to clean_trash_head_green and clean_trash_head_red. They are out
		 * of step with clean_trash_scaning_fan, entry 67, on the line below.
		 */
		public final static int clean_trash_head_green = 2130837920;
		public final static int clean_trash_head_red = 2130837921;
		public final static int clean_trash_scaning_fan = 2130837571;
		public final static int clean_trash_scaning_progress_arrow = 2130837572;
		public final static int cleancache_checkbox_checked = 2130837573;
		public final static int close_btn_bg = 2130837574;
		public final static int code_icon = 2130837575;
		public final static int colorful_progressbar_layer_for_cleantrash = 2130837576;
		public final static int colorful_progressbar_layout = 2130837577;
		public final static int comment_count = 2130837578;
		public final static int comment_edit_bg = 2130837579;
		public final static int comment_img = 2130837580;
		public final static int comment_reply = 2130837581;
		public final static int comment_share = 2130837582;
		public final static int comment_share_bg = 2130837583;
		public final static int comment_share_press = 2130837584;
		public final static int common_auto_conn_btn_selector = 2130837585;
		public final static int common_bg_button = 2130837586;
		public final static int common_bg_checkbox = 2130837587;
		public final static int common_box_choose_no_xh = 2130837588;
		public final static int common_btn_cancel = 2130837589;
		public final static int common_btn_clean_bottom_selector = 2130837590;
		public final static int common_btn_disabled = 2130837591;
		public final static int common_btn_grey = 2130837592;
		public final static int common_btn_scan_selector = 2130837593;
		public final static int common_button = 2130837594;
		public final static int common_button_normal = 2130837595;
		public final static int common_button_pressed = 2130837596;
		public final static int common_check_clean_bottom_selector = 2130837597;
		public final static int common_diaolog_warning = 2130837598;
		public final static int common_download_continue_normal = 2130837599;
		public final static int common_download_continue_pressed = 2130837600;
		public final static int common_download_continue_seletor = 2130837601;
		public final static int common_download_delete_normal = 2130837602;
		public final static int common_download_delete_pressed = 2130837603;
		public final static int common_download_delete_seletor = 2130837604;
		public final static int common_download_install = 2130837605;
		public final static int common_download_install_normal = 2130837606;
		public final static int common_download_install_pressed = 2130837607;
		public final static int common_download_install_seletor = 2130837608;
		public final static int common_download_pause_normal = 2130837609;
		public final static int common_download_pause_pressed = 2130837610;
		public final static int common_download_pause_seletor = 2130837611;
		public final static int common_download_retry = 2130837612;
		public final static int common_download_retry_pressed = 2130837613;
		public final static int common_download_retry_seletor = 2130837614;
		public final static int common_download_run_normal = 2130837615;
		public final static int common_download_run_pressed = 2130837616;
		public final static int common_download_run_selector = 2130837617;
		public final static int common_download_status_normal = 2130837618;
		public final static int common_download_status_pressed = 2130837619;
		public final static int common_download_status_selector = 2130837620;
		public final static int common_filetype_apk = 2130837621;
		public final static int common_filetype_emptyfolder = 2130837622;
		public final static int common_filetype_music = 2130837623;
		public final static int common_filetype_others = 2130837624;
		public final static int common_filetype_pdf = 2130837625;
		public final static int common_filetype_pic = 2130837626;
		public final static int common_filetype_text = 2130837627;
		public final static int common_filetype_thumbnail = 2130837628;
		public final static int common_filetype_uninstalltrash = 2130837629;
		public final static int common_filetype_vedio = 2130837630;
		public final static int common_filetype_zip = 2130837631;
		public final static int common_green_button = 2130837632;
		public final static int common_green_button_normal = 2130837633;
		public final static int common_green_button_pressed = 2130837634;
		public final static int common_list_item_bg = 2130837635;
		public final static int common_more_arrow_black_normal = 2130837636;
		public final static int common_more_arrow_gray_normal = 2130837637;
		public final static int common_more_arrow_green = 2130837638;
		public final static int common_progress = 2130837639;
		public final static int common_progress_button = 2130837640;
		public final static int common_titlebar_back_arrow_white = 2130837641;
		public final static int common_titlebar_back_arrow_white_normal = 2130837642;
		public final static int common_titlebar_back_arrow_white_pressed = 2130837643;
		/**
		 * Entry 418 (0x7F0201A2), next after clean_trash_head_red in the high group.
		 */
		public final static int common_wirte = 2130837922;
		public final static int connect_speed_test_line = 2130837644;
		public final static int connect_speed_test_meter = 2130837645;
		public final static int count_down_bg = 2130837646;
		/**
		 * Entry 145 (0x7F020091). default_app_icon, default_image and desktop_shortcut_speed take
		 * 145 to 147; StringRes.desktop_shortcut_speed, 2131165403, is the text of the same name.
		 */
		public final static int default_app_icon = 2130837649;
		public final static int default_image = 2130837650;
		public final static int desktop_shortcut_speed = 2130837651;
		public final static int dialog_waring_btn_bg = 2130837652;
		public final static int discover_pic_default = 2130837653;
		public final static int discover_refresh_btn_selector = 2130837654;
		public final static int discover_refresh_normal = 2130837655;
		public final static int discover_refresh_pressed = 2130837656;
		public final static int discover_video_play_icon = 2130837657;
		public final static int discover_video_play_icon_larger = 2130837658;
		public final static int dot = 2130837659;
		/**
		 * Entry 156, 0x7F02009C. Id.downloadmanage_icon (2131427440, entry 112) is a view that
		 * shares the name; setImageResource takes this one, findViewById the other.
		 */
		public final static int downloadmanage_icon = 2130837660;
		public final static int downnews = 2130837661;
		public final static int earth_default = 2130837662;
		public final static int entertainment_delete_nor = 2130837663;
		public final static int entertainment_delete_pre = 2130837664;
		public final static int entertainment_delete_selector = 2130837665;
		public final static int expand_item_network_check_common = 2130837666;
		public final static int expand_item_network_detail = 2130837667;
		public final static int expand_item_network_detail_common = 2130837668;
		public final static int expand_item_network_detail_press = 2130837669;
		/**
		 * Entry 166 (0x7F0200A6), with StringRes.expand_item_network_speed (entry 275) as its
		 * same-named string.
		 */
		public final static int expand_item_network_speed = 2130837670;
		public final static int expand_item_network_speed_common = 2130837671;
		public final static int expand_item_network_speed_press = 2130837672;
		public final static int expand_item_security = 2130837673;
		public final static int expand_item_security_common = 2130837674;
		public final static int expand_item_security_press = 2130837675;
		public final static int fb_default_dev_portrait = 2130837676;
		public final static int fb_default_user_portrait = 2130837677;
		public final static int fb_dev_reply_bg = 2130837678;
		public final static int fb_input_bg = 2130837679;
		public final static int fb_msg_tip = 2130837680;
		public final static int fb_user_reply_bg = 2130837681;
		public final static int feedback = 2130837682;
		/**
		 * Entry 179, 0x7F0200B3. Id.fileshare_icon, 2131427422, is entry 94 of type 0x0B.
		 */
		public final static int fileshare_icon = 2130837683;
		public final static int fileshare_input_icon = 2130837684;
		public final static int fileshare_phone_big = 2130837685;
		public final static int fileshare_phone_small = 2130837686;
		public final static int fileshare_receive_icon_up_bg = 2130837687;
		public final static int fileshare_received_btn_normal = 2130837688;
		public final static int fileshare_received_btn_pressed = 2130837689;
		public final static int fileshare_received_btn_selector = 2130837690;
		public final static int fileshare_send_bt_up_bg = 2130837691;
		public final static int fileshare_send_icon_up_bg = 2130837692;
		public final static int five_start = 2130837693;
		public final static int floor_shape = 2130837694;
		public final static int frame_wallpaper = 2130837695;
		/**
		 * Entry 419, 0x7F0201A3; mobosdk_gray_white at 422 is a separate drawable with a prefixed
		 * name.
		 */
		public final static int gray_white = 2130837923;
		/**
		 * Entry 192 (0x7F0200C0), inside the ordinary 0-to-413 range.
		 */
		public final static int ic_launcher = 2130837696;
		public final static int icon_marker = 2130837697;
		public final static int icon_notify = 2130837698;
		public final static int icon_small = 2130837699;
		public final static int image_expand_minus = 2130837700;
		public final static int image_expand_plus = 2130837701;
		/**
		 * Entry 199, 0x7F0200C7. Id.img_fileshare (2131427424, entry 96) is the view of the same
		 * name.
		 */
		public final static int img_connect_sucess = 2130837702;
		public final static int img_fileshare = 2130837703;
		public final static int input_view_bg = 2130837704;
		public final static int item_connected = 2130837705;
		public final static int joke_comment = 2130837706;
		public final static int joke_down_no = 2130837707;
		public final static int joke_down_yes = 2130837708;
		public final static int joke_share = 2130837709;
		public final static int joke_up_no = 2130837710;
		public final static int joke_up_yes = 2130837711;
		public final static int largefileclean = 2130837712;
		public final static int launcher_btn_account = 2130837713;
		public final static int launcher_btn_account_normal = 2130837714;
		public final static int launcher_btn_account_pressed = 2130837715;
		public final static int launcher_btn_conn = 2130837716;
		public final static int launcher_btn_conn_normal = 2130837717;
		public final static int launcher_btn_conn_pressed = 2130837718;
		public final static int launcher_btn_discover = 2130837719;
		public final static int launcher_btn_discover_normal = 2130837720;
		public final static int launcher_btn_discover_pressed = 2130837721;
		/**
		 * Entry 218 (0x7F0200DA); launcher_img_logo_360 is entry 219, and the suffix is part of
		 * its name only.
		 */
		public final static int launcher_img_logo = 2130837722;
		public final static int launcher_img_logo_360 = 2130837723;
		public final static int libui_bt_sorttype = 2130837724;
		public final static int libui_comment_line_horizontal = 2130837725;
		public final static int libui_comment_line_vertical = 2130837726;
		public final static int libui_common_btn_disabled = 2130837727;
		public final static int libui_common_btn_grey = 2130837728;
		public final static int libui_custom_dialog_bg = 2130837729;
		public final static int libui_custom_dialog_title_line = 2130837730;
		public final static int libui_dialog_infomaion_normal = 2130837731;
		public final static int libui_dialog_infomaion_press = 2130837732;
		public final static int libui_dialog_infomation_btn_bg = 2130837733;
		public final static int libui_dialog_recommand_btn_bg = 2130837734;
		public final static int libui_dialog_recommand_normal = 2130837735;
		public final static int libui_dialog_recommand_pressed = 2130837736;
		public final static int libui_dialog_waring_bg_nomal = 2130837737;
		public final static int libui_dialog_waring_bg_press = 2130837738;
		public final static int libui_dimensional_code_icon = 2130837739;
		public final static int libui_dimensional_code_icon_normal = 2130837740;
		public final static int libui_dimensional_code_icon_pressed = 2130837741;
		public final static int libui_downloaded_wallpaper_indicator_bg = 2130837742;
		public final static int libui_menu_selection_item_pressed = 2130837743;
		public final static int libui_menu_selection_item_selector = 2130837744;
		public final static int libui_messagecenter_more = 2130837745;
		public final static int libui_messagecenter_more_d = 2130837746;
		public final static int libui_messagecenter_more_n = 2130837747;
		public final static int libui_progress_arrow = 2130837748;
		public final static int libui_rect_efeff0 = 2130837749;
		public final static int libui_rect_ffffff = 2130837750;
		public final static int libui_search_title_bar_bg = 2130837751;
		public final static int libui_sort_selection_background = 2130837752;
		public final static int libui_sorttype_selecting_tag = 2130837753;
		public final static int libui_title_button_bg = 2130837754;
		public final static int libui_title_search_back_normal = 2130837755;
		public final static int libui_title_search_back_pressed = 2130837756;
		public final static int libui_title_search_back_selector = 2130837757;
		public final static int libui_title_search_button_bg = 2130837758;
		public final static int libui_titlebar_back_arrow_normal = 2130837759;
		public final static int libui_titlebar_search_normal = 2130837760;
		public final static int libui_titlebar_searchbox_icon = 2130837761;
		/**
		 * Entry 258, 0x7F020102; StringRes.loading (2131165560) is the string of the same name.
		 */
		public final static int loading = 2130837762;
		public final static int loading_dialog_rotate_img = 2130837763;
		public final static int location_marker = 2130837764;
		public final static int man = 2130837765;
		public final static int manage_uninstall_apps_bg = 2130837766;
		public final static int media_manage_select_all = 2130837767;
		public final static int media_manage_select_all_cancel = 2130837768;
		public final static int menu_newup_shape = 2130837769;
		public final static int menu_set_more_list_selector = 2130837770;
		public final static int menu_setwifi_bg_button = 2130837771;
		public final static int mission_operat_finish_icon = 2130837772;
		/**
		 * Entry 420 (0x7F0201A4). The six mobosdk_ names from mobosdk_background to mobosdk_white
		 * take entries 420 to 425. They are interleaved in the listing with mobosdk_ drawables
		 * numbered 269 to 284.
		 */
		public final static int mobosdk_background = 2130837924;
		public final static int mobosdk_black = 2130837925;
		public final static int mobosdk_btn_grey = 2130837773;
		public final static int mobosdk_button = 2130837774;
		public final static int mobosdk_button_normal = 2130837775;
		public final static int mobosdk_button_pressed = 2130837776;
		public final static int mobosdk_common_dialog_checkbox_selector = 2130837777;
		public final static int mobosdk_common_dialog_checked = 2130837778;
		public final static int mobosdk_common_dialog_normal = 2130837779;
		public final static int mobosdk_dialog_btn_confirm_selector = 2130837780;
		public final static int mobosdk_dialog_btn_selector = 2130837781;
		public final static int mobosdk_dialog_button_nor = 2130837782;
		public final static int mobosdk_dialog_button_nor_confirm = 2130837783;
		public final static int mobosdk_dialog_button_pre = 2130837784;
		public final static int mobosdk_dialog_button_pre_confirm = 2130837785;
		public final static int mobosdk_dialog_divider_horizontal = 2130837786;
		public final static int mobosdk_gray_white = 2130837926;
		public final static int mobosdk_transparent = 2130837927;
		public final static int mobosdk_transparent_full = 2130837928;
		public final static int mobosdk_update_noti_see = 2130837787;
		public final static int mobosdk_update_noti_update = 2130837788;
		public final static int mobosdk_white = 2130837929;
		public final static int more_aboutmobiwifi = 2130837789;
		public final static int msg_comment_normal = 2130837790;
		public final static int msg_comment_selected = 2130837791;
		public final static int msg_comment_tab_selector = 2130837792;
		public final static int msg_liked_normal = 2130837793;
		public final static int msg_liked_selected = 2130837794;
		public final static int msg_liked_tab_selector = 2130837795;
		public final static int msg_num_bg = 2130837796;
		public final static int my_address = 2130837797;
		public final static int myapp_item_bg_pressed = 2130837798;
		/**
		 * Entry 295 (0x7F020127); yes, at the end of the class, is entry 413, the top of the main
		 * run.
		 */
		public final static int no = 2130837799;
		public final static int no_comment = 2130837800;
		public final static int no_connect = 2130837801;
		public final static int no_net_icon = 2130837802;
		public final static int no_wifi_small = 2130837803;
		public final static int one_speed_toast_bg = 2130837804;
		public final static int onekey_result_scanend = 2130837805;
		public final static int onekey_result_scaning = 2130837806;
		public final static int onekeyclean_selector_bg = 2130837807;
		public final static int onekeycleanresult_selector = 2130837808;
		public final static int password_sel = 2130837809;
		public final static int password_sel_unfocus = 2130837810;
		public final static int photo_bg = 2130837811;
		public final static int pic_default = 2130837812;
		public final static int pics_ic_download = 2130837813;
		public final static int popup = 2130837814;
		public final static int preview_menu_bg = 2130837815;
		public final static int preview_menu_nor = 2130837816;
		public final static int preview_menu_press = 2130837817;
		public final static int preview_message = 2130837818;
		public final static int preview_phone = 2130837819;
		public final static int progress_blue_selector = 2130837820;
		public final static int progress_gray_selector = 2130837821;
		public final static int progress_orange_selector = 2130837822;
		public final static int progress_red_selector = 2130837823;
		public final static int recommend_dislike = 2130837824;
		public final static int rect_ffffff = 2130837825;
		public final static int refresh_loading = 2130837826;
		public final static int reply_edittext_bg = 2130837827;
		public final static int score_empty_star = 2130837828;
		public final static int score_full_star = 2130837829;
		public final static int scrollbar_vertical_thumb = 2130837830;
		/**
		 * Entry 327, 0x7F020147. Id.security_bg (2131428117, entry 789) is a view of the same
		 * name.
		 */
		public final static int security_bg = 2130837831;
		public final static int security_item_loading = 2130837832;
		public final static int security_item_safe = 2130837833;
		public final static int security_item_unsafe = 2130837834;
		public final static int security_no = 2130837835;
		public final static int security_result_scanning = 2130837836;
		public final static int security_scan_bg = 2130837837;
		public final static int security_scanning = 2130837838;
		public final static int security_yes = 2130837839;
		/**
		 * Entry 336 (0x7F020150). Id.set_reference is entry 155 of type 0x0B.
		 */
		public final static int set_reference = 2130837840;
		public final static int set_wifi_bg_normal = 2130837841;
		public final static int set_wifi_bg_press = 2130837842;
		/**
		 * Entry 339, 0x7F020153. ColorRes.shadow, 2131296426, is entry 170 of type 0x09: one is a
		 * drawable and one a color, even with equal names.
		 */
		public final static int shadow = 2130837843;
		public final static int shape = 2130837844;
		public final static int share_pass_user_level_bg = 2130837845;
		public final static int share_shape = 2130837846;
		public final static int share_sms = 2130837847;
		public final static int show_more_comment = 2130837848;
		public final static int show_pwd_n = 2130837849;
		public final static int show_pwd_p = 2130837850;
		public final static int speed_bg_normal = 2130837851;
		public final static int speed_bg_pressed = 2130837852;
		public final static int speedup_bg = 2130837853;
		public final static int speedup_center_cycle = 2130837854;
		public final static int speedup_loading = 2130837855;
		public final static int speedup_outside_cycle = 2130837856;
		public final static int system_cache_trash = 2130837857;
		public final static int theme_uncollect = 2130837858;
		public final static int toolbox_cleanup = 2130837859;
		public final static int toolbox_hotspot = 2130837860;
		public final static int toolbox_speedup = 2130837861;
		/**
		 * DrawableRes.transparent (2130837930) and ColorRes.transparent (2131296437) share a name.
		 * Type 0x02 versus 0x09 decides whether a drawable or a color is meant.
		 */
		public final static int transparent = 2130837930;
		/**
		 * Entry 427 (0x7F0201AB), between transparent (426) and transparent_full (428) in the high
		 * group.
		 */
		public final static int transparent_alpa = 2130837931;
		/**
		 * Entry 428, 0x7F0201AC. ColorRes.transparent_full (2131296438, entry 182) is the color of
		 * the same name.
		 */
		public final static int transparent_full = 2130837932;
		public final static int trash_default_icon = 2130837862;
		public final static int trash_item_level_three = 2130837863;
		/**
		 * Entry 360 (0x7F020168), inside the ordinary 0-to-413 range.
		 */
		public final static int try_loading = 2130837864;
		public final static int umeng_socialize_qq_on = 2130837865;
		public final static int umeng_socialize_sina_on = 2130837866;
		public final static int umeng_socialize_wechat = 2130837867;
		public final static int umeng_socialize_wxcircle = 2130837868;
		public final static int uncheck_dot = 2130837869;
		public final static int uncheck_dot_red = 2130837870;
		public final static int undownnews = 2130837871;
		public final static int unupnews = 2130837872;
		public final static int up_after = 2130837873;
		public final static int up_before = 2130837874;
		public final static int upnews = 2130837875;
		public final static int view_morelist = 2130837876;
		public final static int wallapps_soft_tab_middle = 2130837877;
		public final static int wallpaper_button_set_selector = 2130837878;
		public final static int wallpaper_default = 2130837879;
		public final static int web_view_close_normal = 2130837880;
		public final static int web_view_close_press = 2130837881;
		/**
		 * Entry 429, 0x7F0201AD, the largest Drawable value.
		 */
		public final static int white = 2130837933;
		public final static int wifi_address_icon = 2130837882;
		public final static int wifi_close = 2130837883;
		public final static int wifi_connected = 2130837884;
		public final static int wifi_connecting = 2130837885;
		public final static int wifi_key = 2130837886;
		public final static int wifi_lock = 2130837887;
		public final static int wifi_map_entrance_bg = 2130837888;
		public final static int wifi_map_refresh = 2130837889;
		public final static int wifi_more = 2130837890;
		public final static int wifi_more_normal = 2130837891;
		public final static int wifi_more_press = 2130837892;
		public final static int wifi_open = 2130837893;
		public final static int wifi_password_notify_shape = 2130837894;
		/**
		 * Entry 391 (0x7F020187). The signal drawables interleave: wifi_signal_n is entry 391 +
		 * 2(n − 1), and wifi_signal_n_old_version is one more. For example, wifi_signal_3 is 395
		 * and wifi_signal_3_old_version is 396.
		 */
		public final static int wifi_signal_1 = 2130837895;
		public final static int wifi_signal_1_old_version = 2130837896;
		public final static int wifi_signal_2 = 2130837897;
		public final static int wifi_signal_2_old_version = 2130837898;
		public final static int wifi_signal_3 = 2130837899;
		public final static int wifi_signal_3_old_version = 2130837900;
		public final static int wifi_signal_4 = 2130837901;
		public final static int wifi_signal_4_old_version = 2130837902;
		/**
		 * Entry 399, 0x7F02018F. The small signal set follows the interleaved pairs as four
		 * consecutive entries, 399 to 402, where wifi_signal_small_n is 398 + n.
		 */
		public final static int wifi_signal_small_1 = 2130837903;
		public final static int wifi_signal_small_2 = 2130837904;
		public final static int wifi_signal_small_3 = 2130837905;
		public final static int wifi_signal_small_4 = 2130837906;
		public final static int wifimap_down_tip = 2130837907;
		/**
		 * Entry 404 (0x7F020194), between wifimap_down_tip (403) and wifimap_up_background (405).
		 */
		public final static int wifimap_entrance = 2130837908;
		public final static int wifimap_up_background = 2130837909;
		public final static int wifimap_up_tip = 2130837910;
		public final static int wlan_close = 2130837911;
		public final static int wlan_open = 2130837912;
		public final static int woman = 2130837913;
		public final static int wrapupordown = 2130837914;
		public final static int wx_wechat = 2130837915;
		public final static int yellow_point = 2130837916;
		/**
		 * Entry 413, 0x7F02019D, the top of the main run 0 to 413; no is entry 295.
		 */
		public final static int yes = 2130837917;
	}
	
	/**
	 * 颜色
	 */
	public final static class ColorRes {	
		/**
		 * Color ids share type byte 0x09, base 2131296256 (0x7F090000); Text_grey is that base,
		 * entry 0, and sorts first because of its capital T. The int is an id: the ARGB color
		 * comes from a lookup such as Resources.getColor, and passing this id where a color int is
		 * expected compiles but uses the id's bits as a color.
		 */
		public final static int Text_grey = 2131296256;
		/**
		 * Entry 1, 0x7F090001; mobosdk_android_gray at 135 is a separate color.
		 */
		public final static int android_gray = 2131296257;
		public final static int android_notice_text_color = 2131296258;
		public final static int android_white = 2131296259;
		public final static int auto_conn_bg = 2131296260;
		public final static int auto_conn_press_bg = 2131296261;
		public final static int background_grey = 2131296262;
		public final static int banner_action_bg_common = 2131296263;
		public final static int banner_action_bg_press = 2131296264;
		public final static int bg_normal = 2131296265;
		/**
		 * Entry 16 (0x7F090010); libui_bottom_dialog_title_color is a different color at entry
		 * 118.
		 */
		public final static int bottom_dialog_title_color = 2131296272;
		public final static int card_update_grey = 2131296273;
		public final static int child_trash_size_color = 2131296274;
		/**
		 * Entry 19, 0x7F090013; Id.circle is a view id, entry 9 of type 0x0B.
		 */
		public final static int circle = 2131296275;
		public final static int clean_bottom_button_normal = 2131296276;
		public final static int clean_trash_scaning_progress_bg = 2131296277;
		public final static int clean_trash_scaning_progress_fg = 2131296278;
		public final static int colorAccent = 2131296279;
		public final static int colorPrimary = 2131296280;
		public final static int colorPrimaryDark = 2131296281;
		/**
		 * Entry 198 (0x7F0900C6). This field and ten other colors, from common_green_button_text
		 * to onekeycleanresult_selector, take entries 198 to 208 while sitting in alphabetical
		 * position. The remaining colors lie between 0 and 197.
		 */
		public final static int color_dialog_btn_normal = 2131296454;
		public final static int comment_floor_content = 2131296282;
		public final static int comment_floor_name = 2131296283;
		public final static int comment_gray = 2131296284;
		public final static int comment_gray_time = 2131296285;
		public final static int comment_no_comment = 2131296286;
		public final static int common_background = 2131296287;
		public final static int common_button_text = 2131296288;
		public final static int common_dialog_text_cancel = 2131296289;
		public final static int common_dialog_text_ok = 2131296290;
		public final static int common_enable = 2131296291;
		/**
		 * Entry 199 (0x7F0900C7), in the 198-to-208 group.
		 */
		public final static int common_green_button_text = 2131296455;
		public final static int common_grey = 2131296292;
		public final static int common_item_press = 2131296293;
		public final static int common_list_view_divider = 2131296294;
		public final static int common_list_view_divider_first = 2131296295;
		public final static int common_prompt = 2131296296;
		public final static int common_text = 2131296297;
		public final static int common_title = 2131296298;
		public final static int common_titlebar_bg = 2131296299;
		public final static int common_titlebar_title = 2131296300;
		public final static int common_white = 2131296301;
		public final static int connect_header_bg = 2131296302;
		public final static int connect_list_item_title = 2131296303;
		public final static int connect_recommon_desc = 2131296304;
		public final static int connect_save_desc = 2131296305;
		public final static int custom_black = 2131296327;
		public final static int custom_gray78 = 2131296328;
		public final static int custom_sign_black = 2131296329;
		/**
		 * Entries 200 and 201 go to custom_tab and custom_tab_icon. They sit apart from
		 * custom_black at 71 and custom_white at 74.
		 */
		public final static int custom_tab = 2131296456;
		public final static int custom_tab_icon = 2131296457;
		public final static int custom_white = 2131296330;
		public final static int custom_white_50 = 2131296331;
		public final static int detail_look_wifipwd = 2131296332;
		public final static int dialog_bg = 2131296333;
		public final static int discover_listview_divider = 2131296334;
		public final static int discover_news_read = 2131296335;
		/**
		 * Entry 202, 0x7F0900CA. discover_tab_text_disenable and discover_tab_text_enable, listed
		 * right after it, are 80 and 81.
		 */
		public final static int discover_tab_text = 2131296458;
		public final static int discover_tab_text_disenable = 2131296336;
		public final static int discover_tab_text_enable = 2131296337;
		public final static int discover_time_gray = 2131296338;
		public final static int download_manage_progressbar_bg = 2131296339;
		public final static int download_manage_progressbar_progress = 2131296340;
		public final static int download_progress_bg = 2131296341;
		public final static int file_manager = 2131296342;
		public final static int fileshare_bg_color = 2131296343;
		public final static int fileshare_bottom_bg = 2131296344;
		public final static int fileshare_bt_down_solid = 2131296345;
		public final static int fileshare_bt_down_stroke = 2131296346;
		public final static int fileshare_bt_down_text = 2131296347;
		public final static int fileshare_bt_up_solid = 2131296348;
		public final static int fileshare_bt_up_stroke = 2131296349;
		public final static int fileshare_bt_up_text = 2131296350;
		public final static int fileshare_checked = 2131296351;
		public final static int fileshare_delete_btn_bg = 2131296352;
		public final static int fileshare_fail_text = 2131296353;
		public final static int fileshare_file_size_text = 2131296354;
		public final static int fileshare_free_text = 2131296355;
		public final static int fileshare_free_text_num = 2131296356;
		public final static int fileshare_invite_text = 2131296357;
		public final static int fileshare_list_front_white = 2131296358;
		public final static int fileshare_my_device_text = 2131296359;
		public final static int fileshare_phone_checked = 2131296360;
		public final static int fileshare_right_btn_bg = 2131296361;
		public final static int fileshare_scan_code_text = 2131296362;
		public final static int fileshare_text_tip = 2131296363;
		public final static int fileshare_title = 2131296364;
		public final static int fileshare_waves_color = 2131296365;
		public final static int five_start_dialog = 2131296366;
		public final static int foot_loading_bg = 2131296367;
		public final static int foot_loading_divider_line = 2131296368;
		public final static int frame_wallpaper_bg = 2131296369;
		public final static int group_color = 2131296370;
		/**
		 * Entry 203 (0x7F0900CB), in the 198-to-208 group.
		 */
		public final static int header_expand_text = 2131296459;
		public final static int hotspot_waves_color = 2131296371;
		public final static int icon_disabled = 2131296372;
		public final static int icon_enabled = 2131296373;
		public final static int libui_bottom_dialog_title_color = 2131296374;
		public final static int libui_color_dialog_btn_info = 2131296460;
		/**
		 * Entry 205 (0x7F0900CD); libui_color_dialog_btn_info is 204 and
		 * libui_titlebar_righttext_color 206.
		 */
		public final static int libui_comment_bt_color_selector = 2131296461;
		public final static int libui_common_btn_pressed = 2131296375;
		public final static int libui_dialog_title_normal_color = 2131296376;
		public final static int libui_local_sort_selcet_color = 2131296377;
		public final static int libui_primary_text_on_light = 2131296378;
		public final static int libui_title_search_pressed = 2131296379;
		public final static int libui_titlebar_bg = 2131296380;
		public final static int libui_titlebar_righttext_color = 2131296462;
		public final static int loading_agreement = 2131296381;
		public final static int loading_error_bg = 2131296382;
		public final static int loading_error_font = 2131296383;
		public final static int loading_notice_font = 2131296384;
		public final static int loading_notificationbar_bg = 2131296385;
		public final static int loading_use_rightnow_text = 2131296386;
		public final static int manage_header_bg_green = 2131296387;
		public final static int manage_header_bg_red = 2131296388;
		public final static int message_num_bg = 2131296389;
		public final static int middle_heat = 2131296390;
		/**
		 * Entry 135, 0x7F090087; android_gray, without the prefix, is entry 1.
		 */
		public final static int mobosdk_android_gray = 2131296391;
		public final static int mobosdk_android_light_black = 2131296392;
		public final static int mobosdk_android_transparent = 2131296393;
		public final static int mobosdk_android_white = 2131296394;
		public final static int mobosdk_dialog_text_cancel = 2131296395;
		public final static int mobosdk_dialog_text_ok = 2131296396;
		public final static int mobosdk_notify_content_textcolor = 2131296397;
		public final static int mobosdk_notify_title_textcolor = 2131296398;
		public final static int mobosdk_soft_update_versionsize = 2131296399;
		public final static int msg_comment_bg = 2131296400;
		public final static int msg_comment_content = 2131296401;
		public final static int msg_comment_time = 2131296402;
		public final static int msg_nickname = 2131296403;
		/**
		 * Entry 207 (0x7F0900CF), just below onekeycleanresult_selector at 208, the largest color.
		 */
		public final static int msg_tab_text_selector = 2131296463;
		public final static int news_custom_bg = 2131296404;
		public final static int news_custom_content = 2131296405;
		public final static int news_custom_title = 2131296406;
		public final static int news_detail_diver = 2131296407;
		public final static int notify_content_textcolor = 2131296408;
		public final static int notify_title_textcolor = 2131296409;
		/**
		 * ColorRes.onekeycleanresult_selector (2131296464, type 0x09) and
		 * DrawableRes.onekeycleanresult_selector (2130837808, type 0x02) are separate resources with
		 * one name.
		 */
		public final static int onekeycleanresult_selector = 2131296464;
		public final static int other_list_view_divider = 2131296410;
		public final static int progress_bg = 2131296411;
		public final static int progress_bg_press = 2131296412;
		/**
		 * Entry 157 (0x7F09009D). progress_blue, progress_gray, progress_orange and progress_red
		 * each have a _pre partner one entry higher, such as 157 and 158 for blue.
		 */
		public final static int progress_blue = 2131296413;
		public final static int progress_blue_pre = 2131296414;
		public final static int progress_gray = 2131296415;
		public final static int progress_gray_pre = 2131296416;
		public final static int progress_orange = 2131296417;
		public final static int progress_orange_pre = 2131296418;
		public final static int progress_press = 2131296419;
		public final static int progress_red = 2131296420;
		public final static int progress_red_pre = 2131296421;
		public final static int recommend_font_card_content = 2131296422;
		public final static int rect = 2131296423;
		public final static int refresh_background = 2131296424;
		public final static int refresh_text = 2131296425;
		/**
		 * Entry 170, 0x7F0900AA, the color counterpart by name of DrawableRes.shadow at drawable
		 * entry 339.
		 */
		public final static int shadow = 2131296426;
		public final static int share_pass_line = 2131296427;
		public final static int speed_unit = 2131296428;
		public final static int tab_diver = 2131296429;
		public final static int tab_main_background = 2131296430;
		public final static int tab_main_diver = 2131296431;
		public final static int tag_default_bg = 2131296432;
		public final static int text_disabled = 2131296433;
		public final static int text_enabled = 2131296434;
		public final static int topic_name_text_color = 2131296435;
		public final static int topic_title_text_color = 2131296436;
		/**
		 * Entry 181 (0x7F0900B5); transparent_full and transparent_half follow at 182 and 183.
		 */
		public final static int transparent = 2131296437;
		public final static int transparent_full = 2131296438;
		public final static int transparent_half = 2131296439;
		public final static int triangle = 2131296440;
		public final static int try_action_text = 2131296441;
		public final static int umeng_fb_gray = 2131296442;
		public final static int umeng_fb_lightblue = 2131296443;
		public final static int umeng_fb_line = 2131296444;
		public final static int umeng_fb_secondary_text_light = 2131296445;
		public final static int umeng_fb_white = 2131296446;
		/**
		 * Entry 191 (0x7F0900BF). Id.user_level and StringRes.user_level_str are other resources.
		 */
		public final static int user_level = 2131296447;
		public final static int view_bg = 2131296448;
		public final static int wallpaper_preview_normal = 2131296449;
		public final static int wallpaper_preview_press = 2131296450;
		public final static int wave_bg = 2131296451;
		public final static int webview_loading_bg = 2131296452;
		/**
		 * Entry 197, 0x7F0900C5, the largest value of the alphabetical run; only the eleven colors
		 * at 198 to 208 lie above it.
		 */
		public final static int white_20 = 2131296453;
	}
	
	/**
	 * 属性
	 */
	public final static class Attr {
		/**
		 * Attribute ids share type byte 0x01, base 2130771968 (0x7F010000); above_wave_color is
		 * entry 61. These are the numbers that custom XML attributes resolve to, and the Styleable
		 * arrays below are built from them: Styleable.WaveView holds this value in slot 0.
		 */
		public final static int above_wave_color = 2130772029;
		/**
		 * Entry 62, 0x7F01003E, slot 1 of Styleable.WaveView.
		 */
		public final static int blow_wave_color = 2130772030;
		/**
		 * Entry 0, exactly 0x7F010000, slot 0 of Styleable.RoundImageViewByXfermode.
		 */
		public final static int borderRadius = 2130771968;
		/**
		 * Entry 6 (0x7F010006), slot 3 of Styleable.CircleWaveView. That array runs from entry 3
		 * (waveColor) to entry 11 (minRadius), so its slot is the entry minus 3.
		 */
		public final static int centerAlign = 2130771974;
		public final static int centerPaddingBottom = 2130771975;
		public final static int cursorClickable = 2130772022;
		public final static int cursorColor = 2130772020;
		public final static int cursorIsWide = 2130772021;
		public final static int dragndrop_background = 2130772027;
		public final static int expanded_height = 2130772025;
		/**
		 * Entry 18, 0x7F010012, the only slot of Styleable.GifView.
		 */
		public final static int freezesAnimation = 2130771986;
		/**
		 * Entry 16 (0x7F010010), slot 0 of Styleable.GifTextureView; isOpaque, at 17, is slot 1.
		 */
		public final static int gifSource = 2130771984;
		public final static int grabber = 2130772026;
		public final static int hasStickyHeaders = 2130772016;
		public final static int isDrawingListUnderStickyHeader = 2130772017;
		public final static int isInsideToOutside = 2130771977;
		public final static int isOpaque = 2130771985;
		public final static int isUseHalo = 2130771976;
		public final static int libui_arrow_anim = 2130772033;
		public final static int libui_cpb_corner = 2130772032;
		public final static int libui_height = 2130772035;
		public final static int libui_progress_width = 2130772036;
		public final static int libui_width = 2130772034;
		public final static int loadingText = 2130771987;
		public final static int loadingTextAppearance = 2130771988;
		/**
		 * Entry 38, 0x7F010026, slot 5 of Styleable.RoundProgressBar. That array covers entries 33
		 * to 40, so its slot is the entry minus 33.
		 */
		public final static int max = 2130772006;
		public final static int maxRadius = 2130771973;
		/**
		 * Entry 11 (0x7F01000B). It is listed alphabetically beside maxRadius (entry 5), yet it is
		 * the last slot, 8, of Styleable.CircleWaveView, while maxRadius is slot 2.
		 */
		public final static int minRadius = 2130771979;
		public final static int normal_height = 2130772024;
		/**
		 * Entry 63, 0x7F01003F, slot 2 of Styleable.WaveView.
		 */
		public final static int progress = 2130772031;
		/**
		 * Entry 26 (0x7F01001A). The ptr_ attributes, from ptr_rotate_ani_time (24) to
		 * ptr_keep_header_when_refresh (32), feed two arrays. PtrClassicHeader takes entry 24
		 * alone and PtrFrameLayout takes 25 to 32, so ptr_content is slot 1 there.
		 */
		public final static int ptr_content = 2130771994;
		public final static int ptr_duration_to_close = 2130771997;
		public final static int ptr_duration_to_close_header = 2130771998;
		public final static int ptr_header = 2130771993;
		public final static int ptr_keep_header_when_refresh = 2130772000;
		public final static int ptr_pull_to_fresh = 2130771999;
		public final static int ptr_ratio_of_header_height_to_refresh = 2130771996;
		public final static int ptr_resistance = 2130771995;
		public final static int ptr_rotate_ani_time = 2130771992;
		public final static int remove_mode = 2130772028;
		/**
		 * Entry 1 (0x7F010001), the single slot of Styleable.SlidingMenu. It lies between
		 * borderRadius (0) and type (2), and RoundImageViewByXfermode's array holds 0 and 2 but
		 * not this value.
		 */
		public final static int rightPadding = 2130771969;
		public final static int roundColor = 2130772001;
		public final static int roundProgressColor = 2130772002;
		public final static int roundProgresstextColor = 2130772004;
		public final static int roundProgresstextSize = 2130772005;
		public final static int roundWidth = 2130772003;
		/**
		 * Entry 95, 0x7F01005F, slot 26 of Styleable.stl_SmartTabLayout. That array covers entries
		 * 69 to 97, so each stl_ slot is its entry minus 69.
		 */
		public final static int stl_clickable = 2130772063;
		public final static int stl_customTabTextLayoutId = 2130772060;
		public final static int stl_customTabTextViewId = 2130772061;
		public final static int stl_defaultTabBackground = 2130772054;
		public final static int stl_defaultTabTextAllCaps = 2130772055;
		public final static int stl_defaultTabTextColor = 2130772056;
		public final static int stl_defaultTabTextHorizontalPadding = 2130772058;
		public final static int stl_defaultTabTextMinWidth = 2130772059;
		public final static int stl_defaultTabTextSize = 2130772057;
		public final static int stl_distributeEvenly = 2130772062;
		public final static int stl_dividerColor = 2130772051;
		public final static int stl_dividerColors = 2130772052;
		public final static int stl_dividerThickness = 2130772053;
		public final static int stl_drawDecorationAfterTab = 2130772065;
		public final static int stl_indicatorAlwaysInCenter = 2130772037;
		public final static int stl_indicatorColor = 2130772042;
		public final static int stl_indicatorColors = 2130772043;
		public final static int stl_indicatorCornerRadius = 2130772046;
		public final static int stl_indicatorGravity = 2130772041;
		public final static int stl_indicatorInFront = 2130772039;
		public final static int stl_indicatorInterpolation = 2130772040;
		public final static int stl_indicatorThickness = 2130772044;
		public final static int stl_indicatorWidth = 2130772045;
		public final static int stl_indicatorWithoutPadding = 2130772038;
		public final static int stl_overlineColor = 2130772047;
		public final static int stl_overlineThickness = 2130772048;
		public final static int stl_titleOffset = 2130772064;
		public final static int stl_underlineColor = 2130772049;
		public final static int stl_underlineThickness = 2130772050;
		/**
		 * Entry 51 (0x7F010033), slot 1 of Styleable.StickyScrollView; stuckShadowHeight, entry
		 * 50, is slot 0.
		 */
		public final static int stuckShadowDrawable = 2130772019;
		public final static int stuckShadowHeight = 2130772018;
		/**
		 * Entry 40 (0x7F010028), slot 7 of Styleable.RoundProgressBar, its last slot.
		 */
		public final static int style = 2130772008;
		public final static int textIsDisplayable = 2130772007;
		/**
		 * Entry 55, 0x7F010037, the single slot of Styleable.TintableImageView.
		 */
		public final static int tint = 2130772023;
		/**
		 * Entry 2 (0x7F010002), slot 1 of Styleable.RoundImageViewByXfermode.
		 */
		public final static int type = 2130771970;
		public final static int waveCircleColor = 2130771978;
		/**
		 * Entry 3, 0x7F010003, slot 0 of Styleable.CircleWaveView.
		 */
		public final static int waveColor = 2130771971;
		/**
		 * Entry 4 (0x7F010004), slot 1 of Styleable.CircleWaveView.
		 */
		public final static int waveInterval = 2130771972;
	}
	
	/**
	 * 数组
	 */
	public final static class ArrayRes {
		public final static int gender = 2131230720;
		public final static int umeng_fb_contact_key_array = 2131230721;
		public final static int umeng_fb_contact_type_array = 2131230722;
	}

	/**
	 * 属性索引
	 */
	public final static class Styleable {
		public final static int[] CircleWaveView = {
			2130771971, 2130771972, 2130771973, 2130771974, 
			2130771975, 2130771976, 2130771977, 2130771978, 
			2130771979
		};
		public final static int CircleWaveView_centerAlign = 3;
		public final static int CircleWaveView_centerPaddingBottom = 4;
		public final static int CircleWaveView_isInsideToOutside = 6;
		public final static int CircleWaveView_isUseHalo = 5;
		public final static int CircleWaveView_maxRadius = 2;
		public final static int CircleWaveView_minRadius = 8;
		public final static int CircleWaveView_waveCircleColor = 7;
		public final static int CircleWaveView_waveColor = 0;
		public final static int CircleWaveView_waveInterval = 1;

		public final static int[] GifTextureView = {
			2130771984, 2130771985
		};
		public final static int GifTextureView_gifSource = 0;
		public final static int GifTextureView_isOpaque = 1;

		public final static int[] GifView = {
			2130771986
		};
		public final static int GifView_freezesAnimation = 0;

		public final static int[] LoadingView = {
			2130771987, 2130771988
		};
		public final static int LoadingView_loadingText = 0;
		public final static int LoadingView_loadingTextAppearance = 1;

		public final static int[] PtrClassicHeader = {
			2130771992
		};
		public final static int PtrClassicHeader_ptr_rotate_ani_time = 0;

		public final static int[] PtrFrameLayout = {
			2130771993, 2130771994, 2130771995, 2130771996, 
			2130771997, 2130771998, 2130771999, 2130772000
		};
		public final static int PtrFrameLayout_ptr_content = 1;
		public final static int PtrFrameLayout_ptr_duration_to_close = 4;
		public final static int PtrFrameLayout_ptr_duration_to_close_header = 5;
		public final static int PtrFrameLayout_ptr_header = 0;
		public final static int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
		public final static int PtrFrameLayout_ptr_pull_to_fresh = 6;
		public final static int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
		public final static int PtrFrameLayout_ptr_resistance = 2;

		public final static int[] RoundImageViewByXfermode = {
			2130771968, 2130771970
		};
		public final static int RoundImageViewByXfermode_borderRadius = 0;
		public final static int RoundImageViewByXfermode_type = 1;

		public final static int[] RoundProgressBar = {
			2130772001, 2130772002, 2130772003, 2130772004, 
			2130772005, 2130772006, 2130772007, 2130772008
		};
		public final static int RoundProgressBar_max = 5;
		public final static int RoundProgressBar_roundColor = 0;
		public final static int RoundProgressBar_roundProgressColor = 1;
		public final static int RoundProgressBar_roundProgresstextColor = 3;
		public final static int RoundProgressBar_roundProgresstextSize = 4;
		public final static int RoundProgressBar_roundWidth = 2;
		public final static int RoundProgressBar_style = 7;
		public final static int RoundProgressBar_textIsDisplayable = 6;

		public final static int[] SlidingMenu = {
			2130771969
		};
		public final static int SlidingMenu_rightPadding = 0;

		public final static int[] StickyListHeadersListView = {
			16842879, 16842965, 16842966, 16842967, 
			16842968, 16842969, 16842974, 16842976, 
			16842987, 16843003, 16843004, 16843006, 
			16843008, 16843009, 16843049, 16843050, 
			16843051, 16843302, 16843457, 16843573, 
			16843685, 2130772016, 2130772017
		};
		public final static int StickyListHeadersListView_android_cacheColorHint = 13;
		public final static int StickyListHeadersListView_android_choiceMode = 16;
		public final static int StickyListHeadersListView_android_clipToPadding = 8;
		public final static int StickyListHeadersListView_android_divider = 14;
		public final static int StickyListHeadersListView_android_dividerHeight = 15;
		public final static int StickyListHeadersListView_android_drawSelectorOnTop = 10;
		public final static int StickyListHeadersListView_android_fadingEdgeLength = 7;
		public final static int StickyListHeadersListView_android_fastScrollAlwaysVisible = 19;
		public final static int StickyListHeadersListView_android_fastScrollEnabled = 17;
		public final static int StickyListHeadersListView_android_listSelector = 9;
		public final static int StickyListHeadersListView_android_overScrollMode = 18;
		public final static int StickyListHeadersListView_android_padding = 1;
		public final static int StickyListHeadersListView_android_paddingBottom = 5;
		public final static int StickyListHeadersListView_android_paddingLeft = 2;
		public final static int StickyListHeadersListView_android_paddingRight = 4;
		public final static int StickyListHeadersListView_android_paddingTop = 3;
		public final static int StickyListHeadersListView_android_requiresFadingEdge = 20;
		public final static int StickyListHeadersListView_android_scrollbarStyle = 0;
		public final static int StickyListHeadersListView_android_scrollbars = 6;
		public final static int StickyListHeadersListView_android_scrollingCache = 11;
		public final static int StickyListHeadersListView_android_transcriptMode = 12;
		public final static int StickyListHeadersListView_hasStickyHeaders = 21;
		public final static int StickyListHeadersListView_isDrawingListUnderStickyHeader = 22;

		public final static int[] StickyScrollView = {
			2130772018, 2130772019
		};
		public final static int StickyScrollView_stuckShadowDrawable = 1;
		public final static int StickyScrollView_stuckShadowHeight = 0;

		public final static int[] TabPageIndicator = {
			2130772020, 2130772021, 2130772022
		};
		public final static int TabPageIndicator_cursorClickable = 2;
		public final static int TabPageIndicator_cursorColor = 0;
		public final static int TabPageIndicator_cursorIsWide = 1;

		public final static int[] TintableImageView = {
			2130772023
		};
		public final static int TintableImageView_tint = 0;

		public final static int[] TouchInterceptor = {
			2130772024, 2130772025, 2130772026, 2130772027, 2130772028
		};
		public final static int TouchInterceptor_dragndrop_background = 3;
		public final static int TouchInterceptor_expanded_height = 1;
		public final static int TouchInterceptor_grabber = 2;
		public final static int TouchInterceptor_normal_height = 0;
		public final static int TouchInterceptor_remove_mode = 4;

		public final static int[] WaveView = {
			2130772029, 2130772030, 2130772031
		};
		public final static int WaveView_above_wave_color = 0;
		public final static int WaveView_blow_wave_color = 1;
		public final static int WaveView_progress = 2;

		public final static int[] libui_ColorfulProgressBar = {
			2130772032, 2130772033
		};
		public final static int libui_ColorfulProgressBar_libui_arrow_anim = 1;
		public final static int libui_ColorfulProgressBar_libui_cpb_corner = 0;

		public final static int[] libui_RotateProgress = {
			2130772034, 2130772035, 2130772036
		};
		public final static int libui_RotateProgress_libui_height = 1;
		public final static int libui_RotateProgress_libui_progress_width = 2;
		public final static int libui_RotateProgress_libui_width = 0;

		public final static int[] stl_SmartTabLayout = {
			2130772037, 2130772038, 2130772039, 2130772040, 
			2130772041, 2130772042, 2130772043, 2130772044, 
			2130772045, 2130772046, 2130772047, 2130772048, 
			2130772049, 2130772050, 2130772051, 2130772052, 
			2130772053, 2130772054, 2130772055, 2130772056, 
			2130772057, 2130772058, 2130772059, 2130772060, 
			2130772061, 2130772062, 2130772063, 2130772064, 
			2130772065
		};
		public final static int stl_SmartTabLayout_stl_clickable = 26;
		public final static int stl_SmartTabLayout_stl_customTabTextLayoutId = 23;
		public final static int stl_SmartTabLayout_stl_customTabTextViewId = 24;
		public final static int stl_SmartTabLayout_stl_defaultTabBackground = 17;
		public final static int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 18;
		public final static int stl_SmartTabLayout_stl_defaultTabTextColor = 19;
		public final static int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 21;
		public final static int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 22;
		public final static int stl_SmartTabLayout_stl_defaultTabTextSize = 20;
		public final static int stl_SmartTabLayout_stl_distributeEvenly = 25;
		public final static int stl_SmartTabLayout_stl_dividerColor = 14;
		public final static int stl_SmartTabLayout_stl_dividerColors = 15;
		public final static int stl_SmartTabLayout_stl_dividerThickness = 16;
		public final static int stl_SmartTabLayout_stl_drawDecorationAfterTab = 28;
		public final static int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 0;
		public final static int stl_SmartTabLayout_stl_indicatorColor = 5;
		public final static int stl_SmartTabLayout_stl_indicatorColors = 6;
		public final static int stl_SmartTabLayout_stl_indicatorCornerRadius = 9;
		public final static int stl_SmartTabLayout_stl_indicatorGravity = 4;
		public final static int stl_SmartTabLayout_stl_indicatorInFront = 2;
		public final static int stl_SmartTabLayout_stl_indicatorInterpolation = 3;
		public final static int stl_SmartTabLayout_stl_indicatorThickness = 7;
		public final static int stl_SmartTabLayout_stl_indicatorWidth = 8;
		public final static int stl_SmartTabLayout_stl_indicatorWithoutPadding = 1;
		public final static int stl_SmartTabLayout_stl_overlineColor = 10;
		public final static int stl_SmartTabLayout_stl_overlineThickness = 11;
		public final static int stl_SmartTabLayout_stl_titleOffset = 27;
		public final static int stl_SmartTabLayout_stl_underlineColor = 12;
		public final static int stl_SmartTabLayout_stl_underlineThickness = 13;
	}
	
	/**
	 * 动画
	 */
	public final static class AnimRes {
        /**
         * Animation IDs are type 0x05, from 2131034112 (0x7F050000) to 2131034145 (0x7F050021).
         * There are 34 entries, one per line, in listing order with no skipped numbers.
         * try_loading here (2131034139) is a different resource from DrawableRes.try_loading
         * (2130837864).
         */
        public final static int clean_scaning_item = 2131034112;
        public final static int clean_trash_cleanend_breath = 2131034113;
        public final static int hide_anim = 2131034114;
        public final static int libui_accelerate_interpolator = 2131034115;
        public final static int libui_bottom_dialog_enter = 2131034116;
        public final static int libui_bottom_dialog_exit = 2131034117;
        public final static int loading_ring = 2131034118;
        public final static int push_bottom_in = 2131034119;
        public final static int push_bottom_out = 2131034120;
        public final static int push_middle_stop = 2131034121;
        public final static int push_right_in = 2131034122;
        public final static int push_right_out = 2131034123;
        public final static int rotate_down = 2131034124;
        public final static int rotate_up = 2131034125;
        public final static int security_item_scanning_rotate = 2131034126;
        public final static int security_scanning_rotate = 2131034127;
        public final static int show_anim = 2131034128;
        public final static int slide_left_in = 2131034129;
        public final static int slide_left_out = 2131034130;
        public final static int slide_right_in = 2131034131;
        public final static int slide_right_out = 2131034132;
        public final static int slide_right_over = 2131034133;
        public final static int speedup_center_rotate = 2131034134;
        public final static int speedup_loading_rotate = 2131034135;
        public final static int speedup_outside_rotate = 2131034136;
        public final static int translate_in_from_left = 2131034137;
        public final static int translate_out_from_left = 2131034138;
        public final static int try_loading = 2131034139;
        public final static int umeng_fb_dialog_enter_anim = 2131034140;
        public final static int umeng_fb_dialog_exit_anim = 2131034141;
        public final static int umeng_socialize_shareboard_animation_in = 2131034142;
        public final static int umeng_socialize_shareboard_animation_out = 2131034143;
        public final static int update_loading_progressbar_anim = 2131034144;
        public final static int webview_scale = 2131034145;
	}
	
}
