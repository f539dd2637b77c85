/*
 * Builds the about screen. It sets the layout and the title bar, puts the installed version name
 * into one text view, and fills another with the about_wx string formatted with the app name.
 * about_back closes the screen.
 */
package com.solrovia.my.branch.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.commonlib.util.TitleBarUtils;
import com.solrovia.my.branch.ResourceIds;

public class MoreAboutWiFiActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.toolbox_more_about_wifi_activity);
        TitleBarUtils.setupTitleBar(this, getString(ResourceIds.StringRes.about_title));
        TextView versionNumber = (TextView) this
                .findViewById(ResourceIds.Id.version_number);
        versionNumber.setText(CommonUtils.getAppVersionName(this));
        // The same variable now holds a second view, so it no longer refers to the version number.
        versionNumber = (TextView) this
                .findViewById(ResourceIds.Id.weixin);
        // about_wx is used as a format string, and app_name is its one argument.
        versionNumber.setText(getString(ResourceIds.StringRes.about_wx, getString(ResourceIds.StringRes.app_name)));
    }

    public void about_back(View view) {
        this.finish();
    }
}
