package com.solrovia.mobowifi.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * Has no body of its own; all behaviour comes from WXCallbackActivity.
 */
public class WXEntryActivity extends WXCallbackActivity {
}
