package com.solrovia.umengshare;

/**
 * Resource ids of the share module's WeChat answer messages. These strings are in no other table:
 * free slots of the string type.
 */
public final class ShareResources {

    public static final class string {
        public static final int errcode_success = 0x7f070300;
        public static final int errcode_cancel = 0x7f070301;
        public static final int errcode_deny = 0x7f070302;
        public static final int errcode_unknown = 0x7f070303;
    }
}
