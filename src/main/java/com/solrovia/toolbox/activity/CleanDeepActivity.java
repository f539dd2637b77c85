/*
 * Runs the deep clean screen on CleanBaseActivity with five scanners: AppTrashScanner,
 * SystemScanner, ApkScanner, LargeFileScanner and TempFileScanner. The bottom button cleans at
 * once when every checkable item is selected. With a partial selection and a checked button, it
 * first rewrites the button text to a confirmation showing the selected size. After cleaning it
 * inflates a result view once and hides both of its entry views. Leaving sends an in-package
 * broadcast when the launching intent carried extra_from 123.
 */
package com.solrovia.toolbox.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovia.commonlib.ui.CommonDialog.DialogBuilder;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.scanner.ApkScanner;
import com.solrovia.toolbox.scanner.AppTrashScanner;
import com.solrovia.toolbox.scanner.LargeFileScanner;
import com.solrovia.toolbox.scanner.SystemScanner;
import com.solrovia.toolbox.scanner.TempFileScanner;
import com.solrovia.toolbox.model.SystemCacheTrash;
import com.solrovia.toolbox.model.TrashItem;

import java.util.ArrayList;
import java.util.List;

public class CleanDeepActivity extends CleanBaseActivity {
    private static final boolean DEBUG = false;
    private static final String TAG = CleanDeepActivity.class.getSimpleName();
    private AppTrashScanner installedAppScanner;
    private ApkScanner trashScanner;
    private SystemScanner cacheScanner;
    private LargeFileScanner largeFileScanner;
    private TempFileScanner tempFileScanner;

    @Override
    public void bottomButtonOnClick() {
        // Uses the same idle and non-empty condition as the quick clean screen. With everything
        // selected, cleaning starts at once. With a partial selection and the button checked, the
        // press only shows the confirmation text; otherwise cleaning starts. cleanStarted is set
        // in all three cases.
        if (!isScanning && !isCleaning && selectedSize > 0) {
            if (isAllSelected()) {
                startClean();
            } else if (cleanButton.isChecked()) {
                // 未全选时先在按钮上显示待清理的大小
                cleanButton.setTextColor(Color.parseColor("#ffffff"));
                // The text is the clean_onekey_ensure string, two spaces, then selectedSize
                // formatted by Formatter.formatFileSize into a readable unit such as kB or MB.
                String tmp = getString(R.string.clean_onekey_ensure) + "  ";
                tmp = tmp
                        + Formatter.formatFileSize(getApplicationContext(), selectedSize);
                cleanButton.setText(tmp);
            } else {
                startClean();
            }
            cleanStarted = true;
        } else if (isScanning && !isCleaning) {
            stopScan();
        } else {
            finish();
        }
    }

    @Override
    public int getCleanMode() {
        return 1;
    }

    @Override
    public void onCleanFinished(int count) {
        ((TextView) findViewById(R.id.title_name)).setText(R.string.clean_deep);
        // Inflated only on the first finish, so repeated calls do not stack result views in
        // resultContainer.
        if (resultView == null) {
            resultView = getLayoutInflater().inflate(R.layout.deep_clean_result_for_youhuadashi, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            resultContainer.addView(resultView, layoutParams);
        }

        resultView.findViewById(R.id.clean_end_entry_for_youhuadashi)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

        // Both entry views are hidden after being looked up, so the result view shows neither of
        // them.
        View youhuaDashiEntry = resultView.findViewById(R.id.clean_end_entry_for_youhuadashi);
        youhuaDashiEntry.setVisibility(View.GONE);

        View cloudBackupEntry = resultView.findViewById(R.id.clean_end_entry_for_cloud_backup);
        cloudBackupEntry.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((TextView) findViewById(R.id.headerView_info))
                .setText(R.string.clean_deep_alldata);

        View titleIcon = findViewById(R.id.title_icon);
        // Unlike finishWithBroadcast, the title icon does not call stopScan before finishing. The
        // broadcast still goes out only for extra_from 123.
        titleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getIntExtra("extra_from", 0) == 123) {
                    Intent intent1 = new Intent("intent_action_from_cleanactivity");
                    intent1.putExtra("extra_from", 123);
                    intent1.setPackage(getPackageName());
                    sendBroadcast(intent1);
                }
                finish();
            }
        });

        ((TextView) findViewById(R.id.title_name))
                .setText(R.string.clean_deep);
    }

    /**
     * True when every checkable item in every group is checked. Non-checkable type 6 items are
     * examined through their child list: children when systemCache is set, otherwise cacheItems. Empty
     * groups, or no groups at all, count as all selected.
     */
    private boolean isAllSelected() {
        for (int i = 0; i < groupList.size(); i++) {
            // Each group's typeStr must map to a list in groupItems; a null list would throw when
            // the loop iterates it.
            List<TrashItem> items = groupItems.get(groupList.get(i).typeStr);
            for (TrashItem item : items) {
                if (item.checkable) {
                    if (!item.checked)
                        return false;
                } else if (item.getType() == 6) {
                    // Any non-checkable item of type 6 is treated as a SystemCacheTrash; the cast
                    // throws for any other class.
                    SystemCacheTrash cache = (SystemCacheTrash) item;
                    // 判断系统缓存的组是否全选
                    ArrayList<? extends TrashItem> childItems;
                    if (cache.systemCache)
                        childItems = cache.children;
                    else
                        childItems = cache.cacheItems;
                    // A null or empty child list does not affect the result. Only a checkable,
                    // unchecked child returns false.
                    if (childItems != null && childItems.size() > 0)
                        for (TrashItem cacheItem : childItems) {
                            if (cacheItem.checkable)
                                if (!cacheItem.checked)
                                    return false;
                        }
                }
            }
        }
        return true;
    }

    @Override
    protected void onScanFinished() {
        super.onScanFinished();
    }

    @Override
    protected void initScanners() {
        installedAppScanner = new AppTrashScanner(getApplicationContext());
        largeFileScanner = new LargeFileScanner(getApplicationContext());
        // SystemScanner and ApkScanner get true here, where CleanActivity passes false. All five
        // scanners go into the inherited list before super.initScanners() runs.
        cacheScanner = new SystemScanner(getApplicationContext(), true);
        trashScanner = new ApkScanner(getApplicationContext(), true);
        tempFileScanner = new TempFileScanner(getApplicationContext());

        scanners.add(installedAppScanner);
        scanners.add(cacheScanner);
        scanners.add(trashScanner);
        scanners.add(largeFileScanner);
        scanners.add(tempFileScanner);
        super.initScanners();
    }

    private void finishWithBroadcast() {
        // Stops the scan first, then broadcasts for extra_from 123 and finishes. This screen plays
        // no exit animation.
        stopScan();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getIntExtra("extra_from", 0) == 123) {
                Intent intent1 = new Intent("intent_action_from_cleanactivity");
                intent1.putExtra("extra_from", 123);
                intent1.setPackage(getPackageName());
                sendBroadcast(intent1);
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // During a scan, back shows the confirmation dialog, whose positive button leaves through
        // finishWithBroadcast. Otherwise back leaves directly.
        if (isScanning) {
            new DialogBuilder(this)
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.clean_scan_cancel_confirm)
                    .setNegativeButton(R.string.cancel_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setPositiveButton(R.string.confirm_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    finishWithBroadcast();
                }
            }).setStyle(1).create().show();
        } else {
            finishWithBroadcast();
        }

    }

    @Override
    protected int getIconType(String identify) {
        // Icon indices 0 to 4 follow the large_file, installed_app, uninstalled_app, usefull_apk
        // and tempfiles keys, and -1 is returned for anything else. identify must be non-null.
        int mIconType = -1;

        if (identify.equals("trash_type_large_file")) {
            mIconType = 0;
        } else if (identify.equals("trash_type_installed_app")) {
            mIconType = 1;
        } else if (identify
                .equals("trash_type_uninstalled_app")) {
            mIconType = 2;
        } else if (identify.equals("trash_type_usefull_apk")) {
            mIconType = 3;
        } else if (identify.equals("trash_type_tempfiles")) {
            mIconType = 4;
        }
        return mIconType;
    }

    @Override
    public void initGroups() {
        // Adds an empty list only for absent keys. Scanner results are kept, and all five groups
        // exist even when a scan found nothing.
        if (!scanResult
                .containsKey("trash_type_large_file")) {
            scanResult.put("trash_type_large_file",
                    new ArrayList<>());
        }
        if (!scanResult
                .containsKey("trash_type_installed_app")) {
            scanResult.put("trash_type_installed_app",
                    new ArrayList<>());
        }
        if (!scanResult
                .containsKey("trash_type_uninstalled_app")) {
            scanResult.put("trash_type_uninstalled_app",
                    new ArrayList<>());
        }
        if (!scanResult
                .containsKey("trash_type_usefull_apk")) {
            scanResult.put("trash_type_usefull_apk",
                    new ArrayList<>());
        }
        if (!scanResult.containsKey("trash_type_tempfiles")) {
            scanResult.put("trash_type_tempfiles",
                    new ArrayList<>());
        }
    }

    @Override
    protected void setGroupTitle(GroupInfo group) {
        // A group whose typeStr matches none of these keys keeps its existing title.
        if (TextUtils.equals(group.typeStr, getTypeKey(6))) {
            group.title = getString(R.string.clean_cache_deep);
        } else if (TextUtils.equals(group.typeStr, getTypeKey(2))) {
            group.title = getString(R.string.clean_trash_deep);
        } else if (TextUtils.equals(group.typeStr, "trash_type_large_file")) {
            group.title = getString(R.string.clean_large_file);
        } else if (TextUtils.equals(group.typeStr, "trash_type_usefull_apk")) {
            group.title = getString(R.string.clean_apk_unuse_trash);
        } else if (TextUtils.equals(group.typeStr, "trash_type_tempfiles")) { //临时文件
            group.title = getString(R.string.clean_temp_file);
        }
    }

    @Override
    public int getCleanButtonTextRes() {
        return R.string.deep_clean_confirm;
    }

}
