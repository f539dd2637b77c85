/*
 * Checks which app answers the system Wi-Fi settings action and offers to make this app that
 * handler. checkDefaultWifiApp stores the answer in state on create and again on every resume, so
 * coming back from the settings chooser updates it. The set button then either says this app is
 * already the handler or launches the chooser through openWifiSettingsAsDefault.
 */
package com.solrovia.account.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovia.account.R;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.mobo.sdk.util.ToastUtil;

public class SetWiFiManageActivity extends BaseActivity implements View.OnClickListener{

	private ImageView backButton;
	private Button actionButton;
	private View topBar;
	private static final int STATE_SYSTEM = 0;
	private static final int STATE_SELF = 1;
	private static final int STATE_OTHER = 2;
	private int state = STATE_SYSTEM;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//设置界面
		setContentView(R.layout.activity_set_wifimanage);
		
		bindViews();
		
		checkDefaultWifiApp(this);
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		
		checkDefaultWifiApp(this);
	}
	
	
	
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.back){
			finish();
		}else if(id == R.id.set_right_now){
			
			// STATE_SYSTEM and STATE_OTHER both launch the chooser; only STATE_SELF shows a toast,
			// made of the app name followed by the already-set text.
			if(state == STATE_SELF){
				
				
				String appName = getString(R.string.app_name);
				String str = appName + getString(R.string.setted_wifimanage);
				ToastUtil.show(this, str);
				
			}else if(state == STATE_SYSTEM){
				
				openWifiSettingsAsDefault();

			}else{//other app
				
				openWifiSettingsAsDefault();

			}
		}
	}
	

	public void bindViews() {
		actionButton = (Button) findViewById(R.id.set_right_now);
		topBar = findViewById(R.id.set_right_now_top);
		TextView titleView = (TextView) topBar.findViewById(R.id.titleTV);
		backButton = (ImageView) topBar.findViewById(R.id.back);
		titleView.setText(R.string.set_wifi_manage);
		
		backButton.setOnClickListener(this);
		actionButton.setOnClickListener(this);

	}
	
	
	public void checkDefaultWifiApp(Context context) {
		// With MATCH_DEFAULT_ONLY the result is the activity the user chose as default; when
		// several apps match and none is default, the system chooser is returned, whose package is
		// "android".
		Intent localIntent1 = new Intent("android.settings.WIFI_SETTINGS");
		PackageManager localPackageManager = context.getPackageManager();
		ResolveInfo localResolveInfo = localPackageManager
				.resolveActivity(localIntent1,
						PackageManager.MATCH_DEFAULT_ONLY);

		String packageNamestr = localResolveInfo.activityInfo.packageName;
		// A null package name leaves state as it was, STATE_SYSTEM on first call.
		if (packageNamestr != null) {
			if (packageNamestr.equals("android")) {
				// no default setted
				state = STATE_SYSTEM;

			} else if (packageNamestr.equals(context.getPackageName())) {
				// default is self
				state = STATE_SELF;

			} else {
				// default is other
				state = STATE_OTHER;

			}
		}
	}
	
	
	private void openWifiSettingsAsDefault(){
		PackageManager pm = getPackageManager();
	    // The DefaultSettings component is switched on just for this launch, so it can appear as a
	    // handler of ACTION_WIFI_SETTINGS. After startActivity it is put back to the enabled state
	    // its manifest declares.
	    ComponentName cn = new ComponentName(getPackageName(), "com.solrovia.account.activity.DefaultSettings");
	    pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
			    
	    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
	    intent.addCategory(Intent.CATEGORY_DEFAULT);
	    startActivity(intent);
	    
	    pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);
	}
}
