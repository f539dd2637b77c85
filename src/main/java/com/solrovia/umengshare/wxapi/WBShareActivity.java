package com.solrovia.umengshare.wxapi;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 用来接收微博回调的
 */
public class WBShareActivity extends WBShareCallBackActivity{
}
