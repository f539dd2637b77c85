package com.solrovia.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrovia.commonlib.util.VersionUtils;
import com.solrovia.account.R;

public class MoreAboutWiFiActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The version label is filled after inflation. It joins the version_V string and the
		// version name with no separator.
		setContentView(R.layout.toolbox_more_about_wifi_activity);
		((TextView)findViewById(R.id.version_number)).setText(getString(R.string.version_V)+VersionUtils.getVersionName(this));
	}

	public void about_back(View v){
		finish();
	}
	
}
