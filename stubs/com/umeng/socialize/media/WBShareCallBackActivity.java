// Stand-in for Umeng's share SDK (com.umeng.socialize.media.WBShareCallBackActivity): the screen
// Weibo opens to answer a share. Weibo is not reachable here, so the screen closes as soon as it
// opens.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
