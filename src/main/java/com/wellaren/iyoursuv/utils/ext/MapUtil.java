/*
 * Builds deep-link URIs for three navigation apps and opens each through an ACTION_VIEW intent
 * locked to that app's package, so the route planner opens inside that app. The routeBy* methods
 * delegate one-to-one to the matching launch* method. showMapChooserDialog checks each package
 * through DownloadPackageManager and adds one action-sheet item per installed app; clicking an
 * item calls the matching routeBy* method with the captured coordinates and name. isAppInstalled
 * is a separate check based on a data directory, and the dialog does not use it.
 */
package com.wellaren.iyoursuv.utils.ext;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.manager.DownloadPackageManager;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;

import java.io.File;

public class MapUtil {
    public static void routeByAmap(Context context, double lat, double lng, String locName) {
        launchAmapRoute(context, lat, lng, locName);
    }

    public static void routeByBaiduMap(Context context, double lat, double lng, String locName) {
        launchBaiduMapRoute(context, lat, lng, locName);
    }

    public static void routeByTencentMap(Context context, double lat, double lng, String locName) {
        launchTencentMapRoute(context, lat, lng, locName);
    }

    public static void launchBaiduMapRoute(@NonNull Context context,
                                           double lat, double lng, String locName) {
        String format = "baidumap://map/direction?mode=driving&destination=name:"
                + locName + "|latlng:" + lat + "," + lng;
        // The literal equals Intent.ACTION_VIEW.
        Intent intent = new Intent("android.intent.action.VIEW");
        // With a package set, Android resolves the intent only inside that package, and
        // startActivity throws ActivityNotFoundException if the package is absent.
        intent.setPackage("com.baidu.BaiduMap");
        intent.setData(Uri.parse(format));
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context is expected to be an Activity.
        context.startActivity(intent);
    }

    public static void launchAmapRoute(@NonNull Context context,
                                       double lat, double lng, String locName) {
        // The coordinates go into separate dlat/dlon parameters. The start point is given only as
        // a fixed name and has no coordinates.
        String format = "amapuri://route/plan?sourceApplication=appname&sname=我的位置&dlat="
                + lat + "&dlon=" + lng + "&dname=" + locName + "&dev=0&t=0";
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(format));
        context.startActivity(intent);
    }

    public static void launchTencentMapRoute(@NonNull Context context,
                                             double lat, double lng, String locName) {
        // The from and fromcoord parameters are left empty. tocoord is "lat,lng", for example
        // "31.23,121.47".
        String format = "qqmap://map/routeplan?type=drive&from=&fromcoord=&to="
                + locName + "&tocoord=" + lat + "," + lng + "&policy=0&referer=appName";
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.tencent.map");
        intent.setData(Uri.parse(format));
        context.startActivity(intent);
    }

    /**
     * Returns File.exists for "/data/data/" plus the package name. For example, "com.tencent.map"
     * checks "/data/data/com.tencent.map".
     */
    public static boolean isAppInstalled(String packageName) {
        String path = "/data/data/" + packageName;
        File file = new File(path);
        return file.exists();
    }

    /**
     * Lists only the map apps that PackageManager reports as installed; if none are, the sheet is
     * shown with no items.
     */
    public static void showMapChooserDialog(@NonNull final FragmentActivity activity,
                                            final double lat, final double lng, final String locName) {
        // builder() is called before the cancel flags and any item are set, and show() runs only
        // after every item has been added.
        DownloadPackageManager packages = new DownloadPackageManager(activity);
        ActionSheetDialog dialog = new ActionSheetDialog(activity);
        dialog.builder();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        // Items are added in a fixed order: the com.autonavi.minimap app, then com.baidu.BaiduMap,
        // then com.tencent.map. Each is added only if its package is reported installed.
        if (packages.isPackageInstalled("com.autonavi.minimap")) {
            dialog.addSheetItem("高德地图", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        routeByAmap(activity, lat, lng, locName);
                    }
                });
        }

        if (packages.isPackageInstalled("com.baidu.BaiduMap")) {
            dialog.addSheetItem("百度地图", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        routeByBaiduMap(activity, lat, lng, locName);
                    }
                });
        }

        if (packages.isPackageInstalled("com.tencent.map")) {
            dialog.addSheetItem("腾讯地图", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        routeByTencentMap(activity, lat, lng, locName);
                    }
                });
        }

        dialog.show();
    }

}
