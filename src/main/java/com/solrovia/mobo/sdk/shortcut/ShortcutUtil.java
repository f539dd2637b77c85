package com.solrovia.mobo.sdk.shortcut;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solrovia.mobo.sdk.MoboSDK;
import com.solrovia.mobo.sdk.SdkResourceIds;
import com.solrovia.mobo.sdk.config.Config;
import com.solrovia.mobo.sdk.image.BitmapLoader;
import com.solrovia.mobo.sdk.image.ImageFileNames;
import com.solrovia.mobo.sdk.util.Logger;
import com.solrovia.mobo.sdk.util.NotificationUtils;
import com.solrovia.mobo.sdk.util.compat.LauncherCompat;

import java.io.File;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * 快捷方式安装帮助类
 */
public class ShortcutUtil {
    /**
     * Written under "KEY_LABEL_LAUNCHER_CODE" whenever the stored value is lower; a stored value
     * that is equal or higher is left as it is.
     */
    public static final int LAUNCHER_CODE = 52;
    public static String[] DEVICE_MODELS_A = new String[]{"Nexus 4", "Nexus 5",
            "Lenovo S960", "HTC 802t", "M351", "M045"};
    public static String[] DEVICE_MODELS_B = new String[]{"vivo Xplay3S",
            "vivo X3t", "vivo S3"};
    public static String LAUNCHER_READ_SETTINGS_PERMISSION = "com.android.launcher.permission.READ_SETTINGS";
    private static boolean enabled = true;

    /**
     * 查询快捷方式的状态<br>
     * 查询方式：<br>
     * 第一步：解析出默认的桌面应用包名 <br>
     * 第二步：根据第一步获得的桌面应用包名，拼装出读取设置的权限，
     * 查询快捷方式的安装状态
     *
     * @return 已经安装 1，不然 0
     */
    public static int queryShortcutStatus(Context context, String title) {
        // 解析出默认的桌面应用包名
        String defaultLauncher = getDefaultLauncher(context);
        int status = 0;
        // A null launcher, the "thirdLauncher" marker and an empty name all skip the query, so the
        // status stays 0.
        if (null == defaultLauncher || defaultLauncher.equalsIgnoreCase("thirdLauncher")
                || defaultLauncher.equals("")) {

        } else {
            // The generic launcher permission is tried first; only on a miss is a permission built
            // from the launcher package, so "com.example.home" gives
            // "com.example.home.permission.READ_SETTINGS".
            status = hasFavorite(context, title,
                    LAUNCHER_READ_SETTINGS_PERMISSION);
            if (status == 0) {
                status = hasFavorite(context, title, defaultLauncher
                        + ".permission.READ_SETTINGS");
            }
        }

        return status;
    }

    /**
     * 安装快捷方式<br>
     * 先查询快捷方式是否已经安装，如果未安装，安装<br>
     * 参数<br>
     * title：快捷方式标题<br>
     * launchId: 快捷方式的图标<br>
     * intent: 快捷方式打开的过程<br>
     *
     * @return 分为三种状结果 0 参数不完整未查询 ，1 已存在未安装 ，2 已发送安装广播
     */
    public static int installShortcut(Context context, String title, int launchId, Intent launchIntent) {
        // Returns 0 before any launcher lookup.
        if (context == null || launchIntent == null) {
            return 0;
        }

        int status = queryShortcutStatus(context, title);
        // The check matches by title and this app's package only, so a shortcut with the same
        // title but a different intent still counts as installed and returns 1.
        if (status == 1)
            return 1;
        else {
            String ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
            Intent shortcut = new Intent(ACTION_ADD_SHORTCUT);

            // 快捷方式名称
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
            // The result 2 means the broadcast went out, not that the launcher created a shortcut.
            shortcut.putExtra("duplicate", false); // 不允许重复创建

            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);

            // The icon is sent as a resource reference resolved against context's package, so
            // launchId must be a drawable id of that package.
            Parcelable icon = Intent.ShortcutIconResource.fromContext(
                    context, launchId);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
            // 发送广播。OK
            context.sendBroadcast(shortcut);
            return 2;
        }
    }

    /**
     * @return 安装成功2，已经安装1，值不合法0
     */
    public static int installShortcutWithBitmap(Context context,
                                                String title, Bitmap launchId, Intent launchIntent) {
        if (context == null || launchIntent == null) {
            return 0;
        }

        int status = queryShortcutStatus(context, title);
        if (status == 1)
            return 1;
        else {
            String ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
            Intent shortcut = new Intent(ACTION_ADD_SHORTCUT);

            // 快捷方式名称
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
            shortcut.putExtra("duplicate", false); // 不允许重复创建

            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
            // 快捷方式的图标
            Parcelable icon = launchId;
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
            // 发送广播。OK
            context.sendBroadcast(shortcut);
            return 2;
        }
    }

    /**
     * 删除快捷方式
     * title: 快捷方式名称
     * launchIntent 快捷方式打开的 intent
     */
    public static void removeShortcut(Context context, String title, Intent launchIntent) {
        // Sends the uninstall broadcast unconditionally, without the presence check that the
        // install methods make, and reports no outcome; the name and intent given are what the
        // launcher receives to pick the shortcut.
        Intent shortcut = new Intent(
                "com.android.launcher.action.UNINSTALL_SHORTCUT");

        // 快捷方式名称
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
        context.sendBroadcast(shortcut);
    }

    /**
     * 更新桌面快捷方式版本号并添加桌面快捷方式
     */
    public static void initLauncherShortcut(final Activity activity) {
        // The stored code only ever rises to LAUNCHER_CODE here; afterwards addLauncherShortcut
        // runs whatever the code was.
        int code = NotificationUtils.getInt(activity, "KEY_LABEL_LAUNCHER_CODE", 0);
        if (code < LAUNCHER_CODE) {
            NotificationUtils.putInt(activity, "KEY_LABEL_LAUNCHER_CODE", LAUNCHER_CODE);
        }
        addLauncherShortcut(activity);
    }


    public static void addLauncherShortcut(final Activity activity) {
        if (activity != null) {
            // Once the flag is true the method only logs, so the shortcut is broadcast at most
            // once until the flag is cleared, even if the user deletes it.
            if (NotificationUtils.getBoolean(activity, "KEY_LABEL_LAUNCHER")) {
                Logger.info("SoftUtil", "addShortcut");
            } else {

                // Unlike ensureLauncherShortcut, this path sends the broadcast without first
                // querying the launcher's favorites.
                Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

                // 快捷方式的名称
                shortcut.putExtra(
                        Intent.EXTRA_SHORTCUT_NAME,
                        activity.getString(SdkResourceIds.StringRes.app_name));

                shortcut.putExtra("duplicate", false); // 不允许重复创建

                // 指定当前的Activity为快捷方式启动的对象
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);

                // The class name is the activity's fully qualified component class name, for
                // example "com.example.app.ui.Main".
                intent.setComponent(new ComponentName(
                        activity.getPackageName(), activity.getComponentName().getClassName()));

                shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
                // 快捷方式的图标
                Parcelable icon = Intent.ShortcutIconResource.fromContext(
                        activity, SdkResourceIds.DrawableRes.ic_launcher);
                shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
                activity.sendBroadcast(shortcut);

                // The flag is set right after sending, whether or not the launcher accepted the
                // shortcut.
                NotificationUtils.putBoolean(activity, "KEY_LABEL_LAUNCHER", true);
                Logger.info("SoftUtil", "after addShortcut : "
                        + new Date(System.currentTimeMillis()).toLocaleString());

            }
        }
    }

    /**
     * 桌面快捷方式未初始化时，安装快捷方式并记录为已初始化
     */
    public static void ensureLauncherShortcut(final Activity activity) {

        int code = NotificationUtils.getInt(activity, "KEY_LABEL_LAUNCHER_CODE", 0);
        if (code < LAUNCHER_CODE) {
            NotificationUtils.putInt(activity, "KEY_LABEL_LAUNCHER_CODE", LAUNCHER_CODE);
        }
        boolean state = NotificationUtils.getBoolean(activity,
                "KEY_LABEL_LAUNCHER");
        // When the flag is unset, installShortcut first queries the launcher and may skip the
        // broadcast. Its result is ignored and the flag is set either way, so this check runs only
        // once.
        if (!state) {
            // 指定当前的Activity为快捷方式启动的对象
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName(activity.getPackageName(),
                    activity.getComponentName().getClassName()));
            installShortcut(activity,
                    activity.getString(SdkResourceIds.StringRes.app_name),
                    SdkResourceIds.DrawableRes.ic_launcher, intent);
            NotificationUtils.putBoolean(activity,
                    "KEY_LABEL_LAUNCHER", true);

        }
    }


    /**
     * @param iconName  快捷方式名
     * @param iconImage 快捷方式图标的来源
     */
    public static void createAndInstallShortcut(Context context1, String pkg, String iconName, String iconImage,
                                                int versionCode, String versionName) {
        Intent intent = null;
        if (LauncherCompat.useExplicitComponent()) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.putExtra("functions", 2);
            intent.putExtra("packageName", pkg);
            intent.putExtra("versionCode", versionCode);
            intent.putExtra("versionName", versionName);
            intent.putExtra("iconName", iconName);
            intent.setComponent(new ComponentName(
                    context1.getPackageName(), "com.solrovia.mobo.sdk.activity.base.DummySkipActivity"));

        } else {
            intent = new Intent();
            intent.setAction("com.solrovia.mobo.sdk.activity.base.DummySkipActivity");
            intent.setData(Uri.parse("shortcut://speed"));
            intent.putExtra("functions", 2);
            intent.putExtra("packageName", pkg);
            intent.putExtra("versionCode", versionCode);
            intent.putExtra("versionName", versionName);
            intent.putExtra("iconName", iconName);

        }
        // createShortcutIcon redraws the loaded image at alpha 90 of 255, about 35 percent opaque,
        // and iconName is also the title used for the presence check.
        ShortcutUtil.installShortcutWithBitmap(context1, iconName,
                ShortcutUtil.createShortcutIcon(BitmapLoader.loadBitmap(iconImage), 90), intent);
    }


    /**
     * Builds the same intent as createAndInstallShortcut and returns it without installing
     * anything.
     */
    public static Intent buildShortcutIntent(Context context1, String pkg, String iconName, String iconImage,
                                             int versionCode, String versionName) {
        Intent intent = null;
        if (LauncherCompat.useExplicitComponent()) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.putExtra("functions", 2);
            intent.putExtra("packageName", pkg);
            intent.putExtra("versionCode", versionCode);
            intent.putExtra("versionName", versionName);
            intent.putExtra("iconName", iconName);
            intent.setComponent(new ComponentName(
                    context1.getPackageName(), "com.solrovia.mobo.sdk.activity.base.DummySkipActivity"));

        } else {
            intent = new Intent();
            intent.setAction("com.solrovia.mobo.sdk.activity.base.DummySkipActivity");
            intent.setData(Uri.parse("shortcut://speed"));
            intent.putExtra("functions", 2);
            intent.putExtra("packageName", pkg);
            intent.putExtra("versionCode", versionCode);
            intent.putExtra("versionName", versionName);
            intent.putExtra("iconName", iconName);

        }

        return intent;
    }


    private static Intent buildIntent(Context context, String slug, String activityName, String intentAction, Bundle bundle) {
        Intent intent = null;
        if (LauncherCompat.useExplicitComponent()) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName(
                    context.getPackageName(), activityName));
        } else {
            intent = new Intent();
            intent.setAction(intentAction);
            intent.setData(Uri.parse("shortcut://" + slug));
        }
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * 构造跳转 intent 并删除对应的快捷方式
     *
     * @param slug 快捷方式名
     */
    public static void installSkipShortcut(Context context, String pkg, String slug,
                                           int versionCode, String versionName) {
        // Only an uninstall broadcast is sent; nothing is installed here.
        Intent intent = null;

         // The extras match buildShortcutIntent, with slug as iconName. The passed context
         // supplies only the package name. The uninstall broadcast is sent through
         // MoboSDK.getAppContext().
         if (LauncherCompat.useExplicitComponent()) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.putExtra("functions", 2);
            intent.putExtra("packageName", pkg);
            intent.putExtra("versionCode", versionCode);
            intent.putExtra("versionName", versionName);
            intent.putExtra("iconName", slug);
            intent.setComponent(new ComponentName(
                    context.getPackageName(), "com.solrovia.mobo.sdk.activity.base.DummySkipActivity"));

        } else {
            intent = new Intent();
            intent.setAction("com.solrovia.mobo.sdk.activity.base.DummySkipActivity");
            intent.setData(Uri.parse("shortcut://speed"));
            intent.putExtra("functions", 2);
            intent.putExtra("packageName", pkg);
            intent.putExtra("versionCode", versionCode);
            intent.putExtra("versionName", versionName);
            intent.putExtra("iconName", slug);
        }
        ShortcutUtil.removeShortcut(MoboSDK.getAppContext()  , slug, intent);
    }

    private static List<String> findProviderAuthorities(Context ctx, String permission) {
        // A null or empty permission, a failing package query and a null package list all give
        // null.
        if (TextUtils.isEmpty(permission))
            return null;
        List<PackageInfo> packs = null;
        try {
            packs = ctx.getPackageManager().getInstalledPackages(android.content.pm.PackageManager.GET_PROVIDERS);
            if (packs == null)
                return null;
        } catch (Exception ee) {
            return null;
        }

        List<String> founds = new ArrayList<String>();
        // Every installed package is scanned, and each provider whose read or write permission
        // equals the argument adds its authority, so one package can contribute several entries.
        for (PackageInfo pi : packs) {
            ProviderInfo[] providers = pi.providers;

            if (providers != null) {
                for (ProviderInfo provider : providers) {

                    if (permission.equals(provider.readPermission) ||
                            permission.equals(provider.writePermission)) {

                        Logger.debug("shortcututil", "find package:" + provider.authority);
                        founds.add(provider.authority);
                    }
                }
            }
        }
        // An empty result is returned as null, so callers test only for null.
        return founds.size() == 0 ? null : founds;

    }

    /**
     * Returns null when nothing resolves for a HOME intent with flags 0; otherwise returns the
     * package of the resolved activity, with "android" replaced by the marker "thirdLauncher".
     */
    public static String getDefaultLauncher(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo defaultResolveInfo = context.getPackageManager()
                .resolveActivity(intent, 0);

        if (defaultResolveInfo == null || defaultResolveInfo.activityInfo == null) {
            return null;
        }
        String defaultLauncher = defaultResolveInfo.activityInfo.packageName;
        if (defaultLauncher.equals("android")) {
            return "thirdLauncher";
        } else {
            return defaultLauncher;
        }
    }

    /**
     * 是否已经安装快捷方式
     * title 快捷方式名称
     *
     * @return 已经安装 1，不然 0
     */
    public static int hasFavorite(Context context, String title, String LAUNCH_READ_SETTINGS_PERMISSION) {
        Cursor c = null;
        boolean Found = false;
        ContentResolver cr = context.getContentResolver();
        List<String> authoritiesList = findProviderAuthorities(context, LAUNCH_READ_SETTINGS_PERMISSION);
        String favoritesUri;
        if (authoritiesList != null) {
            for (int i = 0; i < authoritiesList.size(); i++) {
                favoritesUri = "content://" + authoritiesList.get(i) + "/favorites?notify=true";

                try {
                    // Rows must match both the title and this app's package as iconPackage, so
                    // shortcuts whose iconPackage is another package are not found.
                    c = cr.query(Uri.parse(favoritesUri),
                            new String[]{"title", "iconResource", "iconPackage"}, "title=? AND iconPackage=?",
                            new String[]{title, context.getPackageName()}, null);

                    if (c == null) continue;


                    if (c != null && c.getCount() > 0) {
                        Found = true;
                        // A match sets Found, but the loop still queries the remaining
                        // authorities; the result is the same once any one of them matches.
                        continue;
                    }
                } catch (Exception e) {
                    // A failing query is printed, and only that authority is skipped.
                    e.printStackTrace();
                } finally {
                    // The cursor is closed and cleared on every pass, so each authority's query
                    // starts with no cursor open.
                    if (c != null) {
                        c.close();
                        c = null;
                    }

                }


            }
        }

        if (Found) return 1;
        return 0;
    }

    public static void sendToast(Handler handler, String toast) {
        Message msg1 = new Message();
        Bundle bundle1 = new Bundle();
        bundle1.putString("toast", toast);
        msg1.setData(bundle1);
        // The handler receives what=9, with the text under the "toast" key in the message data.
        msg1.what = 9;
        handler.sendMessage(msg1);
    }


    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        ShortcutUtil.enabled = enabled;
    }

    /**
     * 生成 96dp 图标并叠加一个 48dp 图层后的位图
     */
    public static Bitmap createIconBitmap(String name1) {

        // Sizes are converted from dp with rounding. At density 3.0 the base is 96*3+0.5=288.5,
        // giving 288 px, and the overlay is 48*3+0.5=144.5, giving 144 px.
        final float nowDensity = MoboSDK.getAppContext().getResources()
                .getDisplayMetrics().density;
        FrameLayout frameLayout1 = new FrameLayout(MoboSDK.getAppContext());
        ImageView imageView1 = new ImageView(MoboSDK.getAppContext());
        imageView1.setImageBitmap(BitmapLoader.loadIcon(name1));
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(((int) (96 * nowDensity + 0.5f)),
                ((int) (96 * nowDensity + 0.5f)));
        imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView1.setLayoutParams(layoutParams1);
        frameLayout1.addView(imageView1);
        // This second view gets layout params but no image; as the FrameLayout's later child it
        // sits above the base at the top-left corner.
        ImageView badge = new ImageView(MoboSDK.getAppContext());
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                (int) (48 * nowDensity + 0.5f), (int) (48 * nowDensity + 0.5f));
        badge.setScaleType(ImageView.ScaleType.FIT_XY);
        badge.setLayoutParams(layoutParams2);
        frameLayout1.addView(badge);

        frameLayout1.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED lets the detached layout take its children's size, here the
        // 96dp square, before layout and buildDrawingCache render it.
        frameLayout1.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        frameLayout1.layout(0, 0, frameLayout1.getMeasuredWidth(), frameLayout1.getMeasuredHeight());
        frameLayout1.buildDrawingCache();
        // The bitmap returned is the layout's own drawing cache, not a copy.
        return frameLayout1.getDrawingCache();
    }

    /**
     * 快捷方式图标文件是否存在
     */
    public static boolean iconExists(String iconName) {
        String fullPath = getIconPath(iconName);
        return new File(fullPath).exists();
    }

    public static String getIconPath(String iconName) {
        // The file name from ImageFileNames is appended directly to SDK_IMAGE_DIR, with no
        // separator inserted.
        return new StringBuffer(Config.SDK_IMAGE_DIR).append(ImageFileNames.fileNameOf(iconName)).toString();
    }


    public static Bitmap createShortcutIcon(Bitmap bitmapBackground, int alpha) {
        // Since the layout is measured UNSPECIFIED, the icon size comes from the inflated
        // mobosdk_shortcut_icon layout; the passed bitmap is set on its image view.
        FrameLayout frameLayout1 = (FrameLayout) ((LayoutInflater) MoboSDK.getAppContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(SdkResourceIds.LayoutRes.mobosdk_shortcut_icon, null);
        final ImageView backGound = (ImageView) frameLayout1.findViewById(SdkResourceIds.IdRes.mobosdk_shortcut_icon_imageview);
        backGound.setImageBitmap(bitmapBackground);
        // 背景层透明度
        backGound.setAlpha(alpha);
        frameLayout1.setDrawingCacheEnabled(true);
        frameLayout1.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        frameLayout1.layout(0, 0, frameLayout1.getMeasuredWidth(),
                frameLayout1.getMeasuredHeight());
        frameLayout1.buildDrawingCache();
        Logger.debug("devlog", frameLayout1.getDrawingCache().getHeight() + "width:" + frameLayout1.getDrawingCache().getWidth());
        // As in createIconBitmap, the drawing cache itself is returned.
        return frameLayout1.getDrawingCache();
    }
}
