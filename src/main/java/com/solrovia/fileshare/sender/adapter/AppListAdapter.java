/*
 * Lists app packages as selectable grid cells, each showing its label, formatted size and icon.
 * loadApps shows the loading layer and collects entries on an AsyncTask background thread. It then
 * passes them to setApps on the UI thread, which swaps the list, drops cached icons, and either
 * refreshes or shows the empty state. Icons are cached per file path behind soft references, so
 * their memory can be reclaimed and the icon rebuilt on the next bind. Selection lives on each
 * FileItem; it is toggled by position and counted for the base class.
 */
package com.solrovia.fileshare.sender.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.fileshare.apps.PackageUtils;
import com.solrovia.fileshare.model.AppInfo;
import com.solrovia.fileshare.sender.model.FileItem;
import com.solrovia.fileshare.widget.PageStateController;
import com.solrovia.mobo.sdk.util.IconUtil;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppListAdapter extends BaseGridAdapter {
    private LayoutInflater inflater;
    private List<FileItem> apps = new ArrayList<FileItem>();
    /**
     * Keyed by item path. A value may wrap a null icon when the apk gave none.
     */
    private Map<String, SoftReference<Drawable>> drawableCache = new HashMap<String, SoftReference<Drawable>>();
    private int emptyFlag = 0;

    public AppListAdapter(Context context, GridView gridView, FrameLayout container) {
        this.context = context;
        this.gridView = gridView;
        this.container = container;
        inflater = LayoutInflater.from(this.context);
        this.stateView = new PageStateController(this.context);
    }

    @Override
    public int getCount() {
        return apps == null ? 0 : apps.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppViewHolder holder = null;
        if (convertView == null) {
            holder = new AppViewHolder();
            convertView = inflater.inflate(FileShareResourceIds.LayoutIds.fileshare_soft_item, null);
            holder.icon = (ImageView) convertView.findViewById(FileShareResourceIds.ViewIds.appIcon);
            holder.nameView = (TextView) convertView.findViewById(FileShareResourceIds.ViewIds.appName);
            holder.sizeView = (TextView) convertView.findViewById(FileShareResourceIds.ViewIds.appSize);
            holder.checked = (ImageView) convertView.findViewById(FileShareResourceIds.ViewIds.checked);
            holder.shadowView = convertView.findViewById(FileShareResourceIds.ViewIds.shadow1);
            convertView.setTag(holder);
        } else {
            holder = (AppViewHolder) convertView.getTag();
        }
        // Positions come from getCount, so they index the current list.
        FileItem item = apps.get(position);
        holder.nameView.setText(item.getName());
        holder.sizeView.setText(Formatter.formatFileSize(context, item.getSize()) + "");
        Drawable icon;
        // There are three cases. A missing key, a null entry, or a reference whose icon was
        // collected all reload the icon from the apk and store a fresh reference; only a live
        // reference is reused. Because a failed load stores a reference to null, that path is
        // retried on every bind.
        if (drawableCache.containsKey(item.getPath())) {
            SoftReference cache = drawableCache.get(item.getPath());
            if (cache == null || cache.get() == null) {
                icon = IconUtil.getApkIcon(context, item.getPath());
                drawableCache.put(item.getPath(), new SoftReference<Drawable>(icon));
            } else {
                icon = (Drawable) cache.get();
            }
        } else {
            icon = IconUtil.getApkIcon(context, item.getPath());
            drawableCache.put(item.getPath(), new SoftReference<Drawable>(icon));
        }
        // Falls back to the default icon when the apk yields none.
        if (icon != null) {
            holder.icon.setImageDrawable(icon);
        } else {
            holder.icon.setImageResource(FileShareResourceIds.DrawableIds.trash_default_icon);
        }
        if (item.isSelected()) {
            holder.checked.setVisibility(View.VISIBLE);
        } else {
            holder.checked.setVisibility(View.INVISIBLE);
        }
        // Both the check mark and the shadow follow isSelected. The mark becomes INVISIBLE and
        // keeps its space, while the shadow becomes GONE.
        holder.shadowView.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public void loadApps() {
        showLoading(true);
        new AsyncTask<String, Void, List<FileItem>>() {
            @Override
            protected List<FileItem> doInBackground(String... params) {
                return queryApps(params);
            }

            @Override
            protected void onPostExecute(List<FileItem> fileItems) {
                applyApps(fileItems);
            }

            protected void applyApps(List<FileItem> apps) {
                showLoading(false);
                setApps(apps);
            }

            protected List<FileItem> queryApps(String... params) {
                // Called from doInBackground, so the package lookups run off the UI thread.
                List<AppInfo> appList = PackageUtils.getAllApps(context);
                List<FileItem> items = new ArrayList<FileItem>();
                for (AppInfo installedInfo : appList) {
                    ApplicationInfo info = null;
                    try {
                        // Each entry's apkPath is looked up as a package name. A
                        // NameNotFoundException is printed and that entry is skipped.
                        info = context.getPackageManager().getApplicationInfo(installedInfo.apkPath, 0);
                        // Keeps only entries whose installed flag is false and whose
                        // publicSourceDir file still exists. The label becomes the name and
                        // publicSourceDir becomes the path.
                        if (!installedInfo.installed && new File(info.publicSourceDir).exists()) {
                            String name = context.getPackageManager().getApplicationLabel(info).toString();
                            items.add(new FileItem(name, info.publicSourceDir));
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return items;
            }
        }.execute();
    }

    public void addApp(FileItem app) {
        apps.add(app);
        notifyDataSetChanged();
    }

    /**
     * Ignores positions at or past the end of the list. It does not call notifyDataSetChanged, so
     * the grid shows the change only after a refresh.
     */
    public void toggleChecked(int position) {
        if (position < apps.size()) {
            FileItem item = apps.get(position);
            item.setSelected(!item.isSelected());
        }
    }

    public void setApps(List<FileItem> apps) {
        // An empty result leaves the current list and icon cache as they were. For example, if 3
        // apps are shown and a reload returns none, the 3 remain and no empty state appears; a
        // first load that returns nothing shows the common empty tip.
        if (!apps.isEmpty()) {
            this.apps = apps;
            drawableCache.clear();
            notifyDataSetChanged();
        }
        if (this.apps.isEmpty()) {
            showEmptyState(FileShareResourceIds.StringIds.common_empty_tip, emptyFlag);
        }
    }

    public List<FileItem> getApps() {
        return apps;
    }

    /**
     * Unselects every item and refreshes the grid in one pass.
     */
    public void clearChecked() {
        for (FileItem item : apps) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCheckedCount() {
        int count = 0;
        for (FileItem item : apps) {
            // Counts one for each selected item. For example, items marked selected, not selected,
            // selected give 2.
            count = item.isSelected() ? count + 1 : count;
        }
        return count;
    }

    class AppViewHolder {
        ImageView icon;
        TextView nameView;
        TextView sizeView;
        ImageView checked;
        View shadowView;
    }
}
