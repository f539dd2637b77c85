/*
 * Lists download records whose APK file still exists, each row showing an icon, a name, a status
 * line and one action button. reload queries records with status "3" and keeps only those for
 * which getStatus finds the file (3 or 19). It stores each file's path in extra, and that path
 * becomes the icon cache key. Each button carries its item's status as its view id, and the click
 * handler reads it back to choose install or delete. Install events from EventBus mark matching
 * items installed and redraw the rows, and release must be called to unregister.
 */
package com.solrovia.account.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovia.account.ResourceIds;
import com.solrovia.account.loading.LoadingOverlay;
import com.solrovia.cardsmodule.download.DownloadManager;
import com.solrovia.cardsmodule.download.DownloadRecordStore;
import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.download.DownloadPathUtil;
import com.solrovia.mobo.sdk.util.IconUtil;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.pkg.PackageUtil;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadAdapter extends LoadingListAdapter implements
        EventListener {
    /**
     * After addItems it holds only items whose status is 3 or 19.
     */
    private List<AppInfo> items = new ArrayList<AppInfo>();
    private LayoutInflater inflater;
    /**
     * The separator view passed in by the activity, hidden once the list is empty.
     */
    private TextView emptyView2;
    private int emptyTipMargin = 0;
    /**
     * Keyed by APK path. Soft references let the system reclaim drawables under memory pressure,
     * and getView then reloads them.
     */
    private Map<String, SoftReference<Drawable>> iconCache = new HashMap<String, SoftReference<Drawable>>();

    public DownloadAdapter(Context context, ListView listView,
                           FrameLayout container, TextView textView) {
        super();
        this.context = context;
        this.listView = listView;
        this.container = container;
        inflater = LayoutInflater.from(this.context);
        loader = new LoadingOverlay(this.context);
        this.emptyView2 = textView;
        // Registered at construction; only release unregisters.
        addSystemEvent();

    }

    protected void addSystemEvent() {
        EventBus.register(CommonEvent.EVENT_TYPE_INSTALL, this);
    }

    protected void removeSystemEvent() {
        EventBus.unregister(CommonEvent.EVENT_TYPE_INSTALL, this);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(ResourceIds.LayoutIds.download_item, null);
            holder.icon = (ImageView) view
                    .findViewById(ResourceIds.IdIds.icon);
            holder.nameView = (TextView) view
                    .findViewById(ResourceIds.IdIds.download_name);
            holder.statusView = (TextView) view.findViewById(ResourceIds.IdIds.download_progress_status);
            holder.actionButton = (Button) view
                    .findViewById(ResourceIds.IdIds.download_status);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A new click listener is attached on every bind, so a recycled row acts on its current
        // item rather than the one it showed before.
        final AppInfo info = items.get(position);
        holder.nameView.setText(StringUtil.formatAppName(info.name));
        final Button button = holder.actionButton;
        bindButton(holder.statusView, button, info);
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBtnEvent(button, info);
            }
        });

        Drawable iconDrawable;
        // A missing entry and a cleared reference both reload the icon from the APK. A null icon
        // is cached as well, so it is retried on every bind while the default trash icon is shown.
        if (iconCache.containsKey(info.extra)) {
            SoftReference<Drawable> iDrawable = iconCache.get(info.extra);
            if (iDrawable != null && iDrawable.get() != null) {
                iconDrawable = iDrawable.get();
            } else {
                iconDrawable = IconUtil.getApkIcon(context, info.extra);
                iconCache.put(info.extra, new SoftReference<Drawable>(
                        iconDrawable));
            }
        } else {
            iconDrawable = IconUtil.getApkIcon(context, info.extra);
            iconCache.put(info.extra, new SoftReference<Drawable>(iconDrawable));
        }

        if (iconDrawable != null) {
            holder.icon.setImageDrawable(iconDrawable);
        } else {
            holder.icon.setImageResource(ResourceIds.DrawableIds.trash_default_icon);
        }
        return view;
    }

    /**
     * 获取完之后只是成功，可安装的数量
     */
    public void reload() {
        // The query and filtering run on the calling thread. The "3" matches the apk-present
        // status used by getStatus.
        setLoading(true);
        // addItems appends to the existing list, so each reload adds the matching records again.
        addItems(DownloadRecordStore
                .queryByStatus(String.valueOf(3)));
        setLoading(false);
        updateEmptyState();
    }

    public void updateEmptyState() {
        // Clearing the cache makes every row reload its icon for the current data.
        if (!items.isEmpty()) {
            iconCache.clear();
            notifyDataSetChanged();
        }

        // When empty, the separator is hidden and the inherited showEmptyView shows the shared tip
        // with a margin of 0.
        if (items.isEmpty()) {
            emptyView2.setVisibility(View.GONE);
            showEmptyView(ResourceIds.StringIds.common_empty_tip,
                    emptyTipMargin);
        }
    }

    public List<AppInfo> getItems() {
        return items;
    }

    @Override
    public void onEvent(CommonEvent evt, Intent params) {
        // Only install events are handled, and a missing or empty packageName extra is ignored.
        if (evt == CommonEvent.EVENT_TYPE_INSTALL) {
            String packageName = params.getStringExtra("packageName");
            if (TextUtils.isEmpty(packageName))
                return;
            boolean isMark = markInstalled(packageName);
            if (isMark) {
                notifyDataSetChanged();
            }
        }
    }

    // 19: apk present and package installed, 3: apk present only, 10: apk missing
    public int getStatus(AppInfo appInfo) {
        // The file is looked up by name, versionName and versionCode together, so an APK saved for
        // another version of the same app counts as missing.
        File file = DownloadPathUtil.getApkFile(appInfo.name,
                appInfo.versionName, appInfo.versionCode);
        if (file != null && file.exists()) {
            if (PackageUtil.isInstalled(context, appInfo.packageName)) {
                return 19;
            } else {
                return 3;
            }
        }
        return 10;
    }

    private void addItems(List<AppInfo> items) {
        if (items != null) {
            for (AppInfo appInfo : items) {
                int curStatus = getStatus(appInfo);
                // Records whose file is gone (10) are dropped. getApkFile is called again for the
                // path, and it returned an existing file just before.
                if (curStatus == 19 || curStatus == 3) {
                    appInfo.status = curStatus;
                    appInfo.extra = DownloadPathUtil.getApkFile(appInfo.name,
                            appInfo.versionName, appInfo.versionCode).getAbsolutePath();
                    this.items.add(appInfo);
                }
            }
        }
    }

    private void bindButton(TextView statusView, Button button, AppInfo info) {
        if (info == null)
            return;
        if (button == null || statusView == null) {
            return;
        }

        int status = info.status;
        // the status doubles as the button id read back in setBtnEvent
        button.setId(status);


        switch (status) {
            case 19:
                button.setText(ResourceIds.StringIds.status_delete);
                Drawable deleteIcon = ContextCompat.getDrawable(context,
                        ResourceIds.DrawableIds.common_download_delete_seletor);
                // Bounds are 10 px smaller than the drawable's minimum size, so a 48×48 selector
                // is drawn at 38×38. setCompoundDrawables uses these bounds as given.
                deleteIcon.setBounds(0, 0,
                        deleteIcon.getMinimumWidth() - 10,
                        deleteIcon.getMinimumHeight() - 10);
                button.setCompoundDrawables(null,
                        deleteIcon, null, null);

                statusView.setText(ResourceIds.StringIds.clean_apk_version_old);
                break;
            case 3:
                button.setText(ResourceIds.StringIds.install);
                Drawable downloadIcon = ContextCompat.getDrawable(context,
                        ResourceIds.DrawableIds.common_download_install_seletor);
                downloadIcon.setBounds(0, 0,
                        downloadIcon.getMinimumWidth() - 10,
                        downloadIcon.getMinimumHeight() - 10);
                button.setCompoundDrawables(null,
                        downloadIcon, null, null);
                statusView.setText(ResourceIds.StringIds.clean_apk_version_uninstalled);
                break;
            // Items loaded by addItems only carry 3 or 19, and markInstalled only sets 19, so this
            // branch keeps whatever the recycled row last showed.
            default:
                break;
        }
    }

    private void setBtnEvent(Button view, AppInfo info) {
        // The id comes from info.status in bindButton, so an item marked installed after binding
        // switches to delete only once its row is rebound.
        int id = view.getId();
        if (id == 19) {
            Analytics.onEvent(context, "DOWNLOADMANAGE_DELETE");
            // Deletes the task, the stored record and the list row. removeItem also calls
            // removeTask for the same package.
            DownloadManager.getInstance().removeTask(info.packageName);
            DownloadRecordStore.delete(info);
            removeItem(info);
        } else if (id == 3) {
            Analytics.onEvent(context, "DOWNLOADMANAGE_INSTALL");
            File file = DownloadPathUtil.getApkFile(info.name,
                    info.versionName, info.versionCode);
            // Only hands the file to PackageUtil; the row changes when an install event later
            // arrives.
            PackageUtil.installApk(context, file);
        }
    }

    /**
     * Stops at the first item with a matching package and returns true so onEvent redraws the
     * list.
     */
    public boolean markInstalled(String packageName) {
        if (items != null) {
            for (AppInfo info : items) {
                if (!TextUtils.isEmpty(packageName) && packageName.equals(info.packageName)) {
                    info.status = 19;
                    return true;
                }
            }
        }
        return false;
    }

    public void removeItem(AppInfo info) {
        items.remove(info);
        DownloadManager.getInstance().removeTask(info.packageName);
        // Removing the last item shows the empty state and fires a delete event for other
        // listeners.
        if (items.size() == 0) {
            updateEmptyState();
            EventBus.fireEvent(CommonEvent.EVENT_TYPE_DELETE);
        }
        notifyDataSetChanged();
    }

    /**
     * Leaves the adapter with no items and no EventBus registration.
     */
    public void release() {
        iconCache.clear();
        items.clear();
        removeSystemEvent();
    }

    /**
     * Caches a row's child views in the row tag so that recycled rows skip findViewById.
     */
    class ViewHolder {
        ImageView icon;
        TextView nameView;
        Button actionButton;
        TextView statusView;
    }

}
