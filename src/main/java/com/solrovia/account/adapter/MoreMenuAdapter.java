/*
 * Supplies rows for a menu whose entries are string resource ids, picking a shorter list on KitKat
 * and later that leaves out set_wifi_manage. Two positions get special rows. The first shows a
 * wifi_open or wifi_close icon based on the IS_AUTO_CONNECTION preference. The second shows a
 * version badge fed by the ShareHelper passed in, whose checkUpdate runs once from the
 * constructor. Click handlers can map a position back to its entry through getItemResource.
 */
package com.solrovia.account.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovia.account.ResourceIds.DrawableIds;
import com.solrovia.account.ResourceIds.IdIds;
import com.solrovia.account.ResourceIds.LayoutIds;
import com.solrovia.account.ResourceIds.StringIds;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.my.branch.ShareHelper;

public class MoreMenuAdapter extends BaseAdapter {

    private Context context;
    private int[] legacyItems = new int[]{StringIds.app_setting, StringIds.set_wifi_manage, StringIds.notify_connection, StringIds.is_share_app, StringIds.five_star_setting, StringIds.feedback, StringIds.check_update, StringIds.about_title};
    private int[] modernItems = new int[]{StringIds.app_setting, StringIds.notify_connection, StringIds.is_share_app, StringIds.five_star_setting, StringIds.feedback, StringIds.check_update, StringIds.about_title};
    private int[] items;
    /**
     * Positions of notify_connection and check_update in the chosen items array; they must shift
     * whenever an entry is added or removed ahead of them.
     */
    private int[] specialPositions;

    private ShareHelper versionChecker;

    private void selectItems() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            items = modernItems;
            // The modern list lacks set_wifi_manage, so notify_connection is at index 1 and
            // check_update at 5; the legacy list puts them at 2 and 6.
            specialPositions = new int[]{1, 5};
        } else {
            items = legacyItems;
            specialPositions = new int[]{2, 6};
        }
    }

    public MoreMenuAdapter(Context context, ShareHelper versionChecker) {
        this.context = context;
        selectItems();
        this.versionChecker = versionChecker;
        // Runs after selectItems with false as its second argument; getView later reads
        // hasNewVersion and getVersionName from the same helper.
        versionChecker.checkUpdate(context, false);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        // The position itself stands for the item; getItemResource gives its string id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuItemHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, LayoutIds.menu_more_listitem,
                    null);
            holder = new MenuItemHolder();
            holder.title = (TextView) convertView
                    .findViewById(IdIds.menu_more_des);
            holder.newBadge = (TextView) convertView
                    .findViewById(IdIds.menu_new_up);

            holder.currentVersion = (TextView) convertView
                    .findViewById(IdIds.menu_more_cur_ver);
            holder.icon = (ImageView) convertView.findViewById(IdIds.more_icon);
            holder.divider = (RelativeLayout) convertView.findViewById(IdIds.divide);
            // The layout's initial icon and divider visibility are saved once per inflated row, so
            // a recycled row can be restored after a special position changed them.
            holder.defaultIcon = holder.icon.getDrawable();
            holder.defaultDividerVisibility = holder.divider.getVisibility();
            convertView.setTag(holder);

        } else {
            holder = (MenuItemHolder) convertView.getTag();
        }
        // Read on every bind, so the toggle icon follows the current preference whenever the list
        // is redrawn.
        Boolean isChecked = ArticleReadStatus.getBoolean(context, "IS_AUTO_CONNECTION", false);
        // Divider is reset to its saved visibility first, then forced visible for both special
        // positions.
        holder.divider.setVisibility(holder.defaultDividerVisibility);
        if (specialPositions[0] == position) {
            if (isChecked) {
                holder.icon.setImageResource(DrawableIds.wifi_open);
            } else {
                holder.icon.setImageResource(DrawableIds.wifi_close);
            }
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setImageDrawable(holder.defaultIcon);
        }
        if (position == specialPositions[1]) {
            holder.newBadge.setVisibility(View.VISIBLE);
            // With a newer version, the badge shows about_new on menu_newup_shape in white, and
            // the row shows the helper's version name.
            if (versionChecker.hasNewVersion(context)) {
                holder.newBadge.setBackgroundResource(DrawableIds.menu_newup_shape);
                holder.newBadge.setTextColor(Color.WHITE);
                holder.newBadge.setText(context.getString(StringIds.about_new));
                holder.currentVersion.setText(versionChecker.getVersionName());
                holder.currentVersion.setVisibility(View.VISIBLE);
            } else {
                holder.newBadge.setTextColor(Color.GRAY);
                holder.newBadge.setPadding(10, 0, 0, 0);
                holder.newBadge.setText(context
                        .getString(StringIds.current_version));
                holder.currentVersion.setText(CommonUtils
                        .getAppVersionName(context));
                holder.currentVersion.setVisibility(View.VISIBLE);
            }
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space of the badge and version views on
            // ordinary rows.
            holder.newBadge.setVisibility(View.INVISIBLE);
            holder.currentVersion.setVisibility(View.INVISIBLE);
        }
        // Title padding and text are set on every bind; items[position] requires position to be
        // below getCount().
        holder.title.setPadding(20, 0, 0, 0);
        holder.title.setText(items[position]);
        return convertView;
    }

    class MenuItemHolder {
        TextView title;

        TextView currentVersion;

        TextView newBadge;

        ImageView icon;

        RelativeLayout divider;

        Drawable defaultIcon;

        int defaultDividerVisibility;
    }

    /**
     * Maps a clicked position to the string id of its entry, from whichever array selectItems
     * chose.
     */
    public int getItemResource(int position) {
        return items[position];
    }

}
