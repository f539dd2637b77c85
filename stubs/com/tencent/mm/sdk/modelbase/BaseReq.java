// Stand-in for Tencent's WeChat SDK (com.tencent.mm.sdk): a request WeChat sends to the app.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
