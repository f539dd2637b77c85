package com.solrovia.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solrovia.my.AppResources;
import com.solrovia.my.adapter.MenuAdapter;
import com.solrovia.my.model.MenuModel;
import com.umeng.fb.FeedbackAgent;

public class MenumoreActivity extends FragmentActivity {

	private ListView menuList;
	private MenuAdapter menuAdapter;
	private FeedbackAgent feedbackAgent;
	private MenuModel menuModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.layout.activity_menumore);
		menuList = (ListView) findViewById(AppResources.id.menu_more_listview);
		menuList.setOverScrollMode(View.OVER_SCROLL_NEVER);
		menuModel = new MenuModel();
		setupMenu();
	}

	private void setupMenu() {
		menuAdapter = new MenuAdapter(this, menuModel);
		menuList.setAdapter(menuAdapter);

		menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions follow the row order of MenuAdapter: 0 opens feedback, 1 runs the menu
				// model, and 2 opens About. Reordering the rows means changing this switch.
				switch (position) {
					case 0:
						Intent intent = new Intent();
						intent.setClass(MenumoreActivity.this, FeedBackActivity.class);
						MenumoreActivity.this.startActivity(intent);

						break;
					case 1:
						// prepare runs before execute on every click.
						menuModel.prepare(MenumoreActivity.this);
						menuModel.execute(MenumoreActivity.this, true);

						break;
					case 2:
						// The intent variable declared in case 0 is in scope here but not
						// assigned, so it must be built again.
						intent = new Intent();
						intent.setClass(MenumoreActivity.this,
								MoreAboutWiFiActivity.class);
						MenumoreActivity.this.startActivity(intent);
						break;
					default:
						break;
				}
			}

		});
	}

	public void menu_more_back(View view) {
		MenumoreActivity.this.finish();
	}

}
