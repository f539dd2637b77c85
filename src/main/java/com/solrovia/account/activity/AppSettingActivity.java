/*
 * Settings screen with four on/off switches drawn as images, each backed by a boolean preference
 * stored through ArticleReadStatus. onCreate binds the images and then sets their icons from the
 * stored values. Each tap reads the current value, flips it, swaps the icon and stores the new
 * value. Every switch except the "new" one also logs an analytics event. For each key, onClick and
 * refreshSwitches pass the same default, so an unset preference is shown and toggled consistently.
 */
package com.solrovia.account.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solrovia.account.ResourceIds;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.TitleBarUtils;
import com.solrovia.mobo.sdk.analytics.Analytics;

public class AppSettingActivity extends BaseActivity implements
        View.OnClickListener {
    private Context context;
    private ImageView recommendSwitch;
    private ImageView newSwitch;
    private ImageView speedupSwitch;
    private ImageView clearupSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.app_setting);
        // Set before refreshSwitches, which reads the preferences through this context.
        context = this;
        TitleBarUtils.setupTitle(this, getString(ResourceIds.StringIds.app_setting));
        // Must come before refreshSwitches, which writes icons into the fields that bindViews
        // fills.
        bindViews();
        refreshSwitches();
    }

    /**
     * Icons are not refreshed here; they change only in onCreate and on taps.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // All four switches share this listener, and the tapped view's id tells them apart.
        int id = v.getId();
        if (id == ResourceIds.IdIds.setting_recommand) {
            // An absent key counts as on, so on a fresh install the first tap turns auto recommend
            // off and logs the close event.
            if (ArticleReadStatus.getBoolean(context, "IS_AUTO_RECOMMEND", true)) {
                Analytics.onEvent(context, "APP_SETTING_RECOMMAND_CLOSE");
                recommendSwitch.setImageResource(ResourceIds.DrawableIds.wifi_close);
                ArticleReadStatus.putBoolean(context, "IS_AUTO_RECOMMEND", false);
            } else {
                Analytics.onEvent(context, "APP_SETTING_RECOMMAND_OPEN");
                recommendSwitch.setImageResource(ResourceIds.DrawableIds.wifi_open);
                ArticleReadStatus.putBoolean(context, "IS_AUTO_RECOMMEND", true);
            }
        } else if (id == ResourceIds.IdIds.setting_new) {
            // Unlike the other three, SETTING_NEW defaults to off and logs no analytics event.
            if (ArticleReadStatus.getBoolean(context, "SETTING_NEW", false)) {
                newSwitch.setImageResource(ResourceIds.DrawableIds.wifi_close);
                ArticleReadStatus.putBoolean(context, "SETTING_NEW", false);
            } else {
                newSwitch.setImageResource(ResourceIds.DrawableIds.wifi_open);
                ArticleReadStatus.putBoolean(context, "SETTING_NEW", true);
            }
        } else if (id == ResourceIds.IdIds.setting_speedup) {
            if (ArticleReadStatus.getBoolean(context, "SETTING_SPEEDUP", true)) {
                Analytics.onEvent(context, "APP_SETTING_SPEED_CLOSE");
                speedupSwitch.setImageResource(ResourceIds.DrawableIds.wifi_close);
                ArticleReadStatus.putBoolean(context, "SETTING_SPEEDUP", false);
            } else {
                Analytics.onEvent(context, "APP_SETTING_SPEED_OPEN");
                speedupSwitch.setImageResource(ResourceIds.DrawableIds.wifi_open);
                ArticleReadStatus.putBoolean(context, "SETTING_SPEEDUP", true);
            }
        } else if (id == ResourceIds.IdIds.setting_clearup) {
            if (ArticleReadStatus.getBoolean(context, "SETTING_CLEARUP", true)) {
                Analytics.onEvent(context, "APP_SETTING_TRASH_CLOSE");
                clearupSwitch.setImageResource(ResourceIds.DrawableIds.wifi_close);
                ArticleReadStatus.putBoolean(context, "SETTING_CLEARUP", false);
            } else {
                Analytics.onEvent(context, "APP_SETTING_TRASH_OPEN");
                clearupSwitch.setImageResource(ResourceIds.DrawableIds.wifi_open);
                ArticleReadStatus.putBoolean(context, "SETTING_CLEARUP", true);
            }
        }
    }

    public void bindViews() {
        // The images are themselves the click targets, and their ids are the ones matched in
        // onClick.
        recommendSwitch = (ImageView) findViewById(ResourceIds.IdIds.setting_recommand);
        newSwitch = (ImageView) findViewById(ResourceIds.IdIds.setting_new);
        speedupSwitch = (ImageView) findViewById(ResourceIds.IdIds.setting_speedup);
        clearupSwitch = (ImageView) findViewById(ResourceIds.IdIds.setting_clearup);
        recommendSwitch.setOnClickListener(this);
        newSwitch.setOnClickListener(this);
        speedupSwitch.setOnClickListener(this);
        clearupSwitch.setOnClickListener(this);
    }

    /**
     * wifi_open marks a switch as on and wifi_close as off, for all four switches. The defaults
     * are true for recommend, speedup and clearup, and false for new.
     */
    public void refreshSwitches() {
        if (ArticleReadStatus.getBoolean(context, "IS_AUTO_RECOMMEND", true)) {
            recommendSwitch.setImageResource(ResourceIds.DrawableIds.wifi_open);
        } else {
            recommendSwitch.setImageResource(ResourceIds.DrawableIds.wifi_close);
        }
        if (ArticleReadStatus.getBoolean(context, "SETTING_NEW", false)) {
            newSwitch.setImageResource(ResourceIds.DrawableIds.wifi_open);
        } else {
            newSwitch.setImageResource(ResourceIds.DrawableIds.wifi_close);
        }
        if (ArticleReadStatus.getBoolean(context, "SETTING_SPEEDUP", true)) {
            speedupSwitch.setImageResource(ResourceIds.DrawableIds.wifi_open);
        } else {
            speedupSwitch.setImageResource(ResourceIds.DrawableIds.wifi_close);
        }
        if (ArticleReadStatus.getBoolean(context, "SETTING_CLEARUP", true)) {
            clearupSwitch.setImageResource(ResourceIds.DrawableIds.wifi_open);
        } else {
            clearupSwitch.setImageResource(ResourceIds.DrawableIds.wifi_close);
        }
    }

}
