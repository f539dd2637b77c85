// Stand-in for Tencent's WeChat SDK (com.tencent.mm.sdk): WeChat's answer to the app, with its
// result code.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
}
