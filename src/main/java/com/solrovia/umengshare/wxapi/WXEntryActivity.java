package com.solrovia.umengshare.wxapi;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.widget.Toast;

import com.solrovia.umengshare.ShareResources;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The share SDK handles the response first. The toast and finish come after it.
        super.onResp(baseResp);
        Log.d("errcode", "" + baseResp.errCode);
        int msgResID;
        // These are the WeChat SDK codes: 0 is success, -2 is a user cancel and -4 is an auth
        // denial. Any other code shows the unknown message.
        switch (baseResp.errCode) {
            case 0:
                msgResID = ShareResources.string.errcode_success;
                break;
            case -2:
                msgResID = ShareResources.string.errcode_cancel;
                break;
            case -4:
                msgResID = ShareResources.string.errcode_deny;
                break;
            default:
                msgResID = ShareResources.string.errcode_unknown;
                break;
        }
        Toast.makeText(this, msgResID, Toast.LENGTH_LONG).show();
        // Closes after every response, so this entry screen never stays open.
        this.finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
    }
}
