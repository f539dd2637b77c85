/*
 * Shows a two-page message screen, comments first and likes second, each page a fragment under a
 * custom tab strip. onCreate sets the layout and title, then calls initViews and then setupPager.
 * initViews inflates the tab strip into the tab container and installs the page listener and the
 * tab view builder. setupPager then builds the fragment adapter and attaches the pager to the
 * strip. setMessageCount and hideMessageCount show or hide a number badge inside one tab, so they
 * need setupPager to have built the tabs.
 */
package com.solrovia.account.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovia.account.ResourceIds;
import com.solrovia.account.message.CommentFragment;
import com.solrovia.account.message.LikedFragment;
import com.solrovia.commonlib.base.NobackActivity;
import com.solrovia.commonlib.ui.CustomViewPager;
import com.solrovia.commonlib.util.TitleBarUtils;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class AccountMessageActivity extends NobackActivity implements
        View.OnClickListener {

    CustomViewPager viewPager;
    FragmentPagerItems pagerItems;
    /**
     * Reassigned for every tab that createTabView builds, so afterwards it holds the badge of the
     * last tab built. The badge methods look badges up by tab position instead.
     */
    TextView tabMsgView;
    private Context context;
    private SmartTabLayout tabLayout;
    private ViewGroup tabContainer;
    private FragmentPagerItemAdapter pagerAdapter;
    private View tabView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the anonymous listener and tab builder below, which inflate views and log
        // events through it.
        context = this;
        setContentView(ResourceIds.LayoutIds.account_message);
        TitleBarUtils.setupTitle(AccountMessageActivity.this,
                getString(ResourceIds.StringIds.account_message));
        initViews();
        setupPager();
    }

    public void initViews() {
        // The tab strip lives in its own inflated layout attached to this container, so
        // SmartTabLayout is found inside tabView rather than in the activity layout.
        tabContainer = (ViewGroup) findViewById(ResourceIds.IdIds.tab);
        tabView = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.account_tab,
                tabContainer, false);
        tabContainer.addView(tabView);
        viewPager = (CustomViewPager) findViewById(ResourceIds.IdIds.viewpager);

        tabLayout = (SmartTabLayout) tabView.findViewById(ResourceIds.IdIds.viewpagertab);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 1 is the liked page because setupPager adds LikedFragment second.
                // Selecting the comment page logs nothing.
                if (position == 1) {
                    Analytics.onEvent(context, "CLICK_ACCOUNT_LIKED_MESSAGE");
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Must be set before setViewPager in setupPager, because the strip builds its tab views
        // when the pager is attached. Each call inflates one tab from message_tab_icon.
        tabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.message_tab_icon,
                        container, false);
                ImageView icon = (ImageView) view.findViewById(ResourceIds.IdIds.tab_icon);
                TextView title = (TextView) view.findViewById(ResourceIds.IdIds.tab_name);
                tabMsgView = (TextView) view.findViewById(ResourceIds.IdIds.tab_msg_num);
                // Both known tabs start with the badge hidden. Any position past 1 falls back to
                // the comment label and icon.
                switch (position) {
                    case 0:
                        title.setText(context.getString(ResourceIds.StringIds.discover_tab_comment));
                        tabMsgView.setBackgroundResource(ResourceIds.DrawableIds.account_message_shape);
                        icon.setImageResource(ResourceIds.DrawableIds.msg_comment_tab_selector);
                        tabMsgView.setVisibility(View.GONE);
                        break;
                    case 1:
                        title.setText(context.getString(ResourceIds.StringIds.discover_tab_liked));
                        tabMsgView.setBackgroundResource(ResourceIds.DrawableIds.account_message_shape);
                        icon.setImageResource(ResourceIds.DrawableIds.msg_liked_tab_selector);
                        tabMsgView.setVisibility(View.GONE);
                        break;
                    default:
                        title.setText(context.getString(ResourceIds.StringIds.discover_tab_comment));
                        icon.setImageResource(ResourceIds.DrawableIds.msg_comment_tab_selector);
                        tabMsgView.setVisibility(View.GONE);
                        tabMsgView.setBackgroundResource(ResourceIds.DrawableIds.account_message_shape);
                        break;
                }
                return view;
            }
        });
    }

    public void setupPager() {
        // Relies on initViews having run, since tabLayout and viewPager are still null before it.
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setSmoothScroll(true);
        viewPager.setScanScroll(true);
        pagerItems = new FragmentPagerItems(context);
        // The order added here fixes the tab positions, 0 for comments and 1 for liked, which the
        // page listener and the tab builder both assume.
        pagerItems.add(FragmentPagerItem.of(context.getString(ResourceIds.StringIds.discover_tab_comment),
                CommentFragment.class));
        pagerItems.add(FragmentPagerItem.of(context.getString(ResourceIds.StringIds.discover_tab_liked),
                LikedFragment.class));
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pagerItems);
        viewPager.setAdapter(pagerAdapter);
        // Attaching the pager last is what makes the strip call the tab builder for each page.
        tabLayout.setViewPager(viewPager);
    }

    private FragmentPagerItems createPagerItems() {

        return null;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Counts above 99 show a fixed string resource instead of the digits, so 150 shows
     * many_message_num while 7 shows "7". A count of zero or less leaves the badge as it was, so
     * callers clear it with hideMessageCount.
     */
    public void setMessageCount(int count, int position) {
        if (count > 99) {
            tabLayout.getTabAt(position).findViewById(ResourceIds.IdIds.tab_msg_num).setVisibility(View.VISIBLE);
            ((TextView) tabLayout.getTabAt(position)
                    .findViewById(ResourceIds.IdIds.tab_msg_num)).setText(ResourceIds.StringIds.many_message_num);
        } else if (count > 0) {
            tabLayout.getTabAt(position).findViewById(ResourceIds.IdIds.tab_msg_num).setVisibility(View.VISIBLE);
            ((TextView) tabLayout.getTabAt(position)
                    .findViewById(ResourceIds.IdIds.tab_msg_num)).setText(count + "");
        }
    }

    /**
     * Hides the badge whatever text it currently holds.
     */
    public void hideMessageCount(int position) {
        tabLayout.getTabAt(position).findViewById(ResourceIds.IdIds.tab_msg_num).setVisibility(View.GONE);
    }
}
