/*
 * Launches the Gaode, Baidu or Tencent map apps through their URI schemes. It can check whether
 * each package is installed and convert coordinates between the Baidu and Gaode systems. Every
 * open method sets the target package on an ACTION_VIEW intent. startActivity throws
 * ActivityNotFoundException when that app is missing, so callers should check the matching
 * is*Installed method first. The Baidu methods pass coordinates through gaoDeToBaidu before
 * building the URI; the others write them as given.
 */
package com.zalrovo.kitmodule.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zalrovo.kitmodule.base_component.BaseApp;

/**
 * 启动第三方地图
 */
public class MapUtil {

    /**
     * 百度地图包名
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";

    /**
     * 高德地图包名
     */
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";

    /**
     * 腾讯地图包名
     */
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * 手机中是否安装某地图
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * Asks the package manager, as another app's data directory is not visible to this one.
     */
    private static boolean isInstallPackage(String packageName) {
        // getPackageInfo throws NameNotFoundException for an absent package, and that case is
        // reported as false.
        try {
            BaseApp.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度坐标转高德国测坐标
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lat_lon = new double[2];
        // PI here is π scaled by 3000/180, used only inside the small sin and cos correction
        // terms.
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        // The offsets 0.0065 and 0.006 are removed first, and then the radius and angle are
        // corrected slightly.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        // The element at index 0 is derived from bd_lon and the element at index 1 from bd_lat.
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }

    private static double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        double[] bd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        // This reverses the steps of bdToGaoDe: the corrections are added instead of subtracted,
        // and the offsets are added back at the end.
        double z = Math.sqrt(gd_lon * gd_lon + gd_lat * gd_lat) + 0.00002 * Math.sin(gd_lat * PI);
        double theta = Math.atan2(gd_lat, gd_lon) + 0.000003 * Math.cos(gd_lon * PI);
        // The first element comes from the first argument plus 0.0065, and the second from the
        // second argument plus 0.006.
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    /**
     * 导航页面
     * 起点可选
     */
    public static void openGaoDeNavi(Context activity, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        StringBuilder stringBuilder = new StringBuilder("amapuri://route/plan?");
        // A start latitude of exactly 0 means "no start", so the sname, slat and slon parameters
        // are left out.
        if (sLat != 0) {
            stringBuilder.append("sname=");
            // Names are passed through Uri.encode so spaces and non-ASCII text survive in the
            // query string.
            stringBuilder.append(Uri.encode(sName));
            stringBuilder.append("&slat=");
            stringBuilder.append(sLat);
            stringBuilder.append("&slon=");
            stringBuilder.append(sLon);
        }
        stringBuilder.append("&dlat=");
        stringBuilder.append(dLat);
        stringBuilder.append("&dlon=");
        stringBuilder.append(dLon);
        stringBuilder.append("&dname=");
        stringBuilder.append(Uri.encode(dName));
        stringBuilder.append("&dev=0");
        stringBuilder.append("&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Setting the package keeps this intent from resolving to any other app that handles the
        // scheme.
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(stringBuilder.toString()));
        activity.startActivity(intent);
    }

    /**
     * 定位相应的位置
     *
     * @param sourceApplicationt 第三方调用应用名称
     * @param lat                纬度
     * @param lon                经度
     * @param poiname            位置名称
     */
    public static void openGaoDeNaviLocation(Context activity, String sourceApplicationt, double lat, double lon, String poiname) {
        StringBuilder stringBuilder = new StringBuilder("androidamap://viewMap?");
        // sourceApplicationt is appended without encoding, unlike poiname, so it must already be
        // URL-safe.
        stringBuilder.append("sourceApplicationt=").append(sourceApplicationt);
        stringBuilder.append("&poiname=").append(Uri.encode(poiname));
        stringBuilder.append("&lat=").append(lat);
        stringBuilder.append("&lon=").append(lon);
        stringBuilder.append("&dev=0");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(stringBuilder.toString()));
        activity.startActivity(intent);

    }

    /**
     * 腾讯地图
     */
    public static void openTencentMap(Context activity, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {



        StringBuilder stringBuilder = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=sampleapp");
        // As with Gaode, a start latitude of 0 omits the start; fromcoord and tocoord are written
        // as latitude, then longitude.
        if (sLat != 0) {
            stringBuilder.append("&from=");
            stringBuilder.append(Uri.encode(sName));
            stringBuilder.append("&");
            stringBuilder.append("fromcoord=");
            stringBuilder.append(sLat);
            stringBuilder.append(",");
            stringBuilder.append(sLon);
        }
        stringBuilder.append("&to=");
        stringBuilder.append(Uri.encode(dName));
        stringBuilder.append("&tocoord=");
        stringBuilder.append(dLat);
        stringBuilder.append(",");
        stringBuilder.append(dLon);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_TENCENT_MAP);
        intent.setData(Uri.parse(stringBuilder.toString()));
        activity.startActivity(intent);
    }

    /**
     * 腾讯地图定位某位置
     *
     * @param title    位置名称
     */
    public static void openTencentMapLocation(Context activity, double lat, double lng, String title) {
        StringBuilder stringBuilder = new StringBuilder("qqmap://map/marker?");
        // The marker is written as coord:lat,lng, followed by a semicolon.
        stringBuilder.append("marker=coord:").append(lat).append(",").append(lng).append(";");
        stringBuilder.append("&title:").append(Uri.encode(title));
        stringBuilder.append("&refererYOUR_TENCENT_MAP_KEY");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_TENCENT_MAP);
        intent.setData(Uri.parse(stringBuilder.toString()));
        activity.startActivity(intent);

    }

    /**
     * 百度地图
     */
    public static void openBaiDuNavi(Context activity, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        // Both the destination and the optional start are converted with gaoDeToBaidu before being
        // written, while the names are only URL-encoded.
        double[] dPoint = gaoDeToBaidu(dLat, dLon);
        double dLatitude = dPoint[0];
        double dLongitude = dPoint[1];
        StringBuilder stringBuilder = new StringBuilder("baidumap://map/direction?");
        stringBuilder.append("mode=driving&");
        // The origin is added only for a non-zero start latitude; the destination is always
        // written.
        if (sLat != 0) {
            double[] sPoint = gaoDeToBaidu(sLat, sLon);
            double sLatitude = sPoint[0];
            double sLongitude = sPoint[1];
            stringBuilder.append("origin=");
            stringBuilder.append("latlng:");
            stringBuilder.append(sLatitude);
            stringBuilder.append(",");
            stringBuilder.append(sLongitude);
            stringBuilder.append("|name:");
            stringBuilder.append(Uri.encode(sName));
        }
        stringBuilder.append("&destination=");
        stringBuilder.append("latlng:");
        stringBuilder.append(dLatitude);
        stringBuilder.append(",");
        stringBuilder.append(dLongitude);
        stringBuilder.append("|name:");
        stringBuilder.append(Uri.encode(dName));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(stringBuilder.toString()));
        activity.startActivity(intent);
    }

    /**
     * 百度定位某位置
     *
     * @param title    位置名称
     */
    public static void openBaiDuLocation(Context activity, double lat, double lng, String title) {
        // The single point is converted with gaoDeToBaidu, and its two elements are written
        // comma-separated in array order.
        double[] location = gaoDeToBaidu(lat, lng);
        StringBuilder stringBuilder = new StringBuilder("baidumap://map/marker?location=");
        stringBuilder.append(location[0]).append(",").append(location[1]);
        stringBuilder.append("&title=").append(Uri.encode(title));
        stringBuilder.append("&srcand" + "r.companyName.appName");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(stringBuilder.toString()));
        activity.startActivity(intent);
    }

}
