/*
 * Builds the "more" settings menu and routes each tapped row to an action. setupMenu maps list
 * positions to action ids through menuIds, which leaves out action 1 on KitKat and later. One
 * click listener then switches on that id to open a settings screen, toggle auto-connect, share,
 * rate the app, send feedback, check for updates or show the about page. A share can end in a user
 * request whose result reaches shareCallback, and onActivityResult forwards results to the share
 * API.
 */
package com.solrovia.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovia.account.R;
import com.solrovia.account.adapter.MoreMenuAdapter;
import com.solrovia.account.request.AccountManager;
import com.solrovia.account.request.RewardRequest;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.TitleBarUtils;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.solrovia.my.branch.ShareHelper;
import com.solrovia.my.branch.activity.MoreAboutWiFiActivity;
import com.solrovia.toolbox.res.RateAppHelper;
import com.umeng.fb.FeedbackAgent;
import com.umeng.socialize.UMShareAPI;

public class MenumoreActivity extends BaseActivity{
	/**
	 * Action ids in list order; the click position indexes this array directly, so it needs an
	 * entry for every row the list shows.
	 */
	private int[] menuIds;
	private MoreMenuAdapter menuAdapter;
	private TextView titleView;
	private ImageView wifiIcon,shareIcon;
	private Context context;
	private FeedbackAgent feedbackAgent;
	private static final String marketPackage = "com.android.vending";
	private ListView menuList;
	private ShareHelper wifiBranch;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menumore);
		context = this;
		TitleBarUtils.setTitle(this, getString(R.string.menu_titile));
		menuList = (ListView) findViewById(R.id.menu_more_listview);
		menuList.setOverScrollMode(View.OVER_SCROLL_NEVER);
		wifiBranch = new ShareHelper();
		setupMenu();

	}
	
	private void setupMenu() {
		menuAdapter = new MoreMenuAdapter(this,wifiBranch);
		menuList.setAdapter(menuAdapter);
		// Ids 0 and 1 share this one Intent; setClass replaces its target on each click.
		final Intent intent = new Intent();
		// From KitKat on, id 1 (the Wi-Fi manager screen) is dropped and later ids move up one
		// position. Tapping position 1 then gives menuIds[1] = 2, the auto-connect toggle, while
		// below KitKat it gives 1 and opens SetWiFiManageActivity.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			menuIds = new int[]{ 0, 2, 3, 4, 5, 6 ,7};
		} 
		else{
			menuIds = new int[] { 0,1, 2, 3, 4, 5, 6, 7 };
		}
		menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (menuIds[position]) {
					case 0:
						// app setting
						Analytics.onEvent(context,"APP_SETTING");
						intent.setClass(MenumoreActivity.this, AppSettingActivity.class);
						MenumoreActivity.this.startActivity(intent);
						break;
					case 1:
						Analytics.onEvent(context,"APP_SETTING_DEFAULT_BROSWER");
						intent.setClass(MenumoreActivity.this, SetWiFiManageActivity.class);
						MenumoreActivity.this.startActivity(intent);
						break;
					case 2:
						// wifi auto open
						wifiIcon = (ImageView) view.findViewById(R.id.more_icon);
						// Flips the stored IS_AUTO_CONNECTION flag, which reads false when never
						// set, and swaps the tapped row's icon to match, so the first tap turns
						// auto-connect on.
						boolean isClick = ArticleReadStatus.getBoolean(MenumoreActivity.this, "IS_AUTO_CONNECTION",false);
						Boolean isAutoConnection = Boolean.valueOf(isClick);
						if(!isAutoConnection) { //open
							Analytics.onEvent(MenumoreActivity.this, "wifi_connection");
							wifiIcon.setImageDrawable(getResources().getDrawable(R.drawable.wifi_open));
							ArticleReadStatus.putBoolean(MenumoreActivity.this,"IS_AUTO_CONNECTION", true);
						}else{ // close
							Analytics.onEvent(MenumoreActivity.this, "wifi_close");
							wifiIcon.setImageDrawable(getResources().getDrawable(R.drawable.wifi_close));
							ArticleReadStatus.putBoolean(MenumoreActivity.this,"IS_AUTO_CONNECTION", false);
						}
						break;
					case 3:
						// Sharing is offered only when a network is available. When the helper
						// reports back and says sharing is supported, user id 1 is loaded and the
						// outcome goes to shareCallback.
						if(NetworkUtils.isNetworkAvailable(context)) {
		    		    wifiBranch.share(MenumoreActivity.this, null, null, null, null,new ShareHelper.ShareCallback() {

		    		        @Override
		    		        public void onShared(int result) {
		    		            if (wifiBranch.isSupported()) {
		    		                AccountManager.getInstance().loadUserById(context, 1, shareCallback);
		    		            }
		    		        }
		    		    });
						} else {
							ToastUtil.show(context, context.getString(R.string.connect_wif_network_unavailable));
						}
	    		break;
					case 4:
						Analytics.onEvent(context,"APP_SETTING_MARKET");
						RateAppHelper.openMarket();
						break;
					case 5:
						Analytics.onEvent(MenumoreActivity.this,"setting_suggestion");
						Intent intent = new Intent();
						intent.setClass(MenumoreActivity.this, FeedBackActivity.class);
						startActivity(intent);
						break;
					case 6:
						Analytics.onEvent(MenumoreActivity.this, "setting_version_update");
						wifiBranch.showProgress(MenumoreActivity.this);
						wifiBranch.checkUpdate(MenumoreActivity.this, true);
						break;
					case 7:
						Intent fintent = new Intent();
						fintent.setClass(MenumoreActivity.this, MoreAboutWiFiActivity.class);
				  	  	startActivity(fintent);
				  	  	Analytics.onEvent(MenumoreActivity.this, "setting_about");
						break;
				}
			}
		});
	}

	/**
	 * Reacts only to a RewardRequest: a non-zero result shows the share-success toast with that
	 * number filled in, a zero result shows nothing, and onError does nothing.
	 */
	private AbstractRequestor.RequestCallback shareCallback = new AbstractRequestor.RequestCallback() {
		@Override
		public void onSuccess(AbstractRequestor req) {
			if(req instanceof RewardRequest) {
				RewardRequest wifiReq = (RewardRequest)req;
				if (wifiReq.getResult() != 0) {
					ToastUtil.show(context, context.getString(R.string.account_share_success, wifiReq.getResult()));
				}
			}
		}
		@Override
		public void onError(AbstractRequestor req, int reason) {
		}
	};


	public void menu_more_back(View v){
		finish();
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the share API, which needs it to finish share flows
        // that return to this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
