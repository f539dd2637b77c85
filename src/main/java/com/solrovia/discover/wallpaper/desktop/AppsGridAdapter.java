/*
 * Fills a grid of mock home-screen icons: the constructor gathers installed packages, keeps the
 * non-system ones and picks eight at random, repeats allowed. getView shows this app's own name
 * and launcher icon in cell 0 and the picked package's label and icon in every other cell, loading
 * both through PackageManager on each bind. On screens narrower than 350dp the icons get a fixed
 * 54dp size.
 */
package com.solrovia.discover.wallpaper.desktop;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovia.commonlib.util.DensityUtil;
import com.solrovia.discover.ResourceIds.DrawableRes;
import com.solrovia.discover.ResourceIds.Id;
import com.solrovia.discover.ResourceIds.LayoutRes;
import com.solrovia.discover.ResourceIds.StringIds;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AppsGridAdapter extends BaseAdapter {

    /**
     * Number of random picks, and so the number of cells.
     */
    private final int APP_COUNT = 8;
    final int TYPE_APP = 1;
    final int TYPE_ADD = 0;
    List<PackageInfo> apps = new ArrayList<PackageInfo>();
    PackageManager packageManager;
    int smallScreen = 0;
    int iconSize;

    private Context context;

    public AppsGridAdapter(Context context, int pageNum) {
        this.context = context;

        // Width in pixels compared with 350dp converted to pixels; at density 2 the cutoff is
        // 700px.
        if (DensityUtil.getScreenWidth(context) < DensityUtil.dip2px(350.0F)) {
            smallScreen = 1;
            iconSize = DensityUtil.dip2px(54.0F);
        }
        packageManager = this.context.getPackageManager();

        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

        List<PackageInfo> appInfos = new ArrayList<PackageInfo>();
        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo info = packageInfos.get(i);
            // A clear FLAG_SYSTEM bit marks apps that are not part of the system image.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                appInfos.add(info);
            }
        }

        // 随机选取非系统应用，可能重复
        for (int i = 0; i < APP_COUNT; i++) {
            Random random = new Random();
            // nextInt needs a positive bound, so at least one non-system app must be installed.
            int m = random.nextInt(appInfos.size());
            apps.add(appInfos.get(m));
        }

    }

    @Override
    public int getCount() {
        return apps.size() == 0 ? 1 : apps.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AppViewHolder holder;
        // Holder reuse: a new view stores its holder as the tag, a recycled one reads it back.
        if (view == null) {
            holder = new AppViewHolder();
            view = View.inflate(context, LayoutRes.preview_apps_item, null);
            holder.icon = (ImageView) view.findViewById(Id.icon);
            holder.label = (TextView) view.findViewById(Id.name);
            holder.icon.setBackgroundColor(Color.TRANSPARENT);
            view.setTag(holder);
        } else {
            holder = (AppViewHolder) view.getTag();
        }

        // Applied on every bind, new or recycled, so the icon size stays fixed on small screens.
        if (smallScreen == 1) {
            holder.icon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        }
        if (i == 0) {
            holder.label.setText(context.getString(StringIds.app_name));
            holder.icon.setImageResource(DrawableRes.ic_launcher);
        } else {
            PackageInfo packageInfo = apps.get(i);
            // Label and icon are loaded from PackageManager on every bind, with no caching here.
            String label = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            Drawable drawable = packageInfo.applicationInfo.loadIcon(packageManager);

            SoftReference<Drawable> softReference = new SoftReference<Drawable>(drawable);

            holder.label.setText(label);
            holder.icon.setImageDrawable(softReference.get());
        }
        return view;
    }

    class AppViewHolder {
        ImageView icon;
        TextView label;
    }

}
