package com.solrovia.mobowifi.wxapi;

/**
 * Has no body of its own; WeChat opens this name, and the share module's entry screen answers
 * (a toast per result code, then it closes).
 */
public class WXEntryActivity extends com.solrovia.umengshare.wxapi.WXEntryActivity {
}
