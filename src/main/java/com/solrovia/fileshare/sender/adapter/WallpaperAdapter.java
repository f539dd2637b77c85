/*
 * Fills the sender grid with wallpaper images drawn from local albums. loadWallpapers uses the
 * loading flag to block overlapping loads, shows the loading layer and starts LoadWallpapersTask.
 * That task gathers albums, clears their new markers in WallPaperProvider, attaches each album's
 * images, then flattens them into one list for the grid. Each FileNode's hidden flag serves as its
 * selection mark: getView draws the check and shadow from it, toggleChecked flips it, and
 * getCheckedCount counts it.
 */
package com.solrovia.fileshare.sender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrovia.commonlib.util.ThreadUtils;
import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.fileshare.gallery.MediaUtils;
import com.solrovia.fileshare.database.WallPaperProvider;
import com.solrovia.fileshare.image.ImageLoaderHelper;
import com.solrovia.fileshare.model.FileNode;
import com.solrovia.fileshare.widget.PageStateController;
import com.solrovia.mobo.sdk.util.screen.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class WallpaperAdapter extends BaseGridAdapter {
    /**
     * Passed to MediaUtils.getAlbums and cleared only after a load finishes without an exception.
     * A failed first load is therefore still treated as first the next time.
     */
    private boolean firstLoad = true;
    private LayoutInflater inflater;
    private List<FileNode> wallpapers = new ArrayList<FileNode>();
    /**
     * Set in loadWallpapers and cleared in onPostExecute. While it is true, further loadWallpapers
     * calls do nothing.
     */
    private boolean loading = false;
    private int emptyOffset = 1;

    public WallpaperAdapter(Context context, GridView gridView, FrameLayout container) {
        this.context = context;
        this.gridView = gridView;
        this.container = container;
        inflater = LayoutInflater.from(this.context);
        this.stateView = new PageStateController(this.context);
    }

    @Override
    public int getCount() {
        return wallpapers == null ? 0 : wallpapers.size();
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
        WallpaperViewHolder holder = null;
        if (convertView == null) {
            holder = new WallpaperViewHolder();
            convertView = inflater.inflate(FileShareResourceIds.LayoutIds.fileshare_wallpaper_item, null);
            holder.layout = (RelativeLayout) convertView.findViewById(FileShareResourceIds.ViewIds.layout);
            holder.photo = (ImageView) convertView.findViewById(FileShareResourceIds.ViewIds.photo);
            holder.checked = (ImageView) convertView.findViewById(FileShareResourceIds.ViewIds.checked);
            holder.shadowView = convertView.findViewById(FileShareResourceIds.ViewIds.shadow1);
            convertView.setTag(holder);
        } else {
            holder = (WallpaperViewHolder) convertView.getTag();
        }
        // Each cell is a square one third of the screen width; for example, a 1080 px screen gives
        // 360 by 360. The size is set again on every bind.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context) / 3, ScreenUtil.getScreenWidth(context) / 3);
        holder.layout.setLayoutParams(params);
        FileNode node = wallpapers.get(position);
        // node.name is passed as the file to display, with photo_bg as the placeholder.
        ImageLoaderHelper.displayFile(holder.photo, node.name, FileShareResourceIds.DrawableIds.photo_bg);
        if (node.getHidden()) {
            holder.checked.setVisibility(View.VISIBLE);
        } else {
            holder.checked.setVisibility(View.INVISIBLE);
        }
        holder.shadowView.setVisibility(node.getHidden() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public void loadWallpapers() {
        if (!loading) {
            loading = true;
            showLoading(true);
            new LoadWallpapersTask().execute(true);
        }
    }

    /**
     * Ignores positions at or past the end of the list. It does not call notifyDataSetChanged, so
     * the grid shows the change only after a refresh.
     */
    public void toggleChecked(int position) {
        if (position < wallpapers.size()) {
            FileNode node = wallpapers.get(position);
            node.setHidden(!node.getHidden());
        }
    }

    public List<FileNode> getWallpapers() {
        return wallpapers;
    }

    public void clearChecked() {
        for (FileNode node : wallpapers) {
            node.setHidden(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCheckedCount() {
        int count = 0;
        for (FileNode node : wallpapers) {
            count = node.getHidden() ? count + 1 : count;
        }
        return count;
    }

    class WallpaperViewHolder {
        public RelativeLayout layout;
        public ImageView photo;
        public ImageView checked;
        public View shadowView;
    }

    class LoadWallpapersTask extends ThreadUtils<Boolean, Integer, List<FileNode>> {
        @Override
        protected List<FileNode> doInBackground(Boolean... flag) {
            // The first argument is the refresh flag for getAlbums; loadWallpapers passes true.
            Boolean refrash = flag[0];
            List<FileNode> list = new ArrayList<FileNode>();
            try {
                List<FileNode> fileNodes = MediaUtils.getAlbums(context, refrash, firstLoad);
                if (fileNodes != null) {
                    for (FileNode node : fileNodes) {
                        // Skips null nodes and nodes that already have children, so only albums
                        // with an empty child list are filled here.
                        if (node == null || !node.children.isEmpty()) {
                            continue;
                        }

                        // For an album whose level is above 0, the level is reset to 0. A record
                        // is then written for its bucket, with the path as bucketName, mimeType as
                        // bucketId, zero new counts and the current time in seconds.
                        if (node != null && node.level > 0) {
                            // For example, 1,234,567,890,123 ms divided by 1000 gives
                            // 1,234,567,890 s, which fits intValue without overflow.
                            Long time = System.currentTimeMillis() / 1000;
                            node.level = 0;
                            WallPaperProvider.HavenewWallpaper pa = new WallPaperProvider.HavenewWallpaper();
                            pa.bucketName = node.path;
                            pa.bucketId = node.mimeType;
                            pa.newCount = 0;
                            pa.isNewPhoto = 0;
                            pa.newDateAdd = time.intValue();
                            WallPaperProvider.getInstance(context).updateHavenew(pa);
                        }

                        // The album's mimeType serves as the bucket id when fetching its images.
                        node.children.addAll(WallPaperProvider.getInstance(context).getLocalImagesByBucket(node.mimeType, false));
                        list.add(node);
                    }
                }
                firstLoad = false;
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any exception makes the result null, which onPostExecute handles the same way as
                // an empty result.
                list = null;
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<FileNode> result) {
            // The old list is cleared before either branch runs, but only the non-empty branch
            // calls notifyDataSetChanged.
            wallpapers.clear();
            if (result == null || result.size() <= 0) {
                showEmptyState(FileShareResourceIds.StringIds.common_empty_tip, emptyOffset);
            } else {
                int wallSize = result.size();
                // Flattens the albums into one list. For example, two albums with 3 and 2 images
                // give five cells in album order; the album nodes themselves are not added.
                for (int i = 0; i < wallSize; i++) {
                    int iSize = result.get(i).children.size();
                    if (iSize > 0) {
                        for (FileNode fileNode : result.get(i).children) {
                            wallpapers.add(fileNode);
                        }
                    }
                }
                notifyDataSetChanged();
            }
            showLoading(false);
            // Cleared last so that the next loadWallpapers call can start a new task.
            loading = false;
        }
    }
}
