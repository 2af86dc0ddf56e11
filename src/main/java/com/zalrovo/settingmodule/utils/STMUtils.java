/*
 * Static helpers for the setting screens: formatting and masking, status-bar styling, a chat deep
 * link, message-badge requests and the in-app upgrade flow. checkVersionInfo fetches the latest
 * version and calls dealUpgrade. Its confirm button goes through requestPermission, which installs
 * a file downloaded earlier or calls goUpdate, whose download ends in installApk. Static fields
 * keep state between these calls: the saved APK path, whether the last download finished, the
 * progress dialog, and a one-shot flag for posting CheckAdDialogEvent. The message helpers report
 * results only by posting a NEWSMESSAGE CommonEvent.
 */
package com.zalrovo.settingmodule.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.base_component.BaseActivity;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.permission.PermissionRequestCallback;
import com.zalrovo.kitmodule.repository.event.CheckAdDialogEvent;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CommonEvent;
import com.zalrovo.kitmodule.util.LogUtils;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.download.DownloadInfo;
import com.zalrovo.netmodule.retrofit.download.HttpDownloadManager;
import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.repository.STMVersionUpdateRepository;
import com.zalrovo.settingmodule.repository.bean.AppVersionBean;
import com.zalrovo.settingmodule.ui.widget.STMUpgradeDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class STMUtils {
    public static SimpleDateFormat SDF1 = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat SDF1_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat SDF2 = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Set true by goUpdate when a download completes and false when one starts or fails.
     * requestPermission reads it to install instead of downloading again.
     */
    private static boolean isDownLoadSuccess;
    /**
     * Progress dialog of the latest goUpdate call, driven and dismissed from its download
     * callbacks.
     */
    private static ProgressDialog downloadApkDialog;
    public static final String CHECK_UPDATE_TIME = "CHECK_UPDATE_TIME";
    /**
     * Absolute path of the APK, set by goUpdate before the download and later passed to
     * installApk.
     */
    private static String sSavePath;
    /**
     * Lets the dismiss listener in dealUpgrade post CheckAdDialogEvent at most once per process.
     * requestPermission also clears it once permission is granted.
     */
    private static boolean showAdv=true;

    public static void forceStopRecyclerViewScroll(RecyclerView recyclerView) {
        // A synthetic ACTION_CANCEL at (0,0) ends the current touch gesture, which makes
        // RecyclerView drop to the idle scroll state and stop a drag or fling.
        MotionEvent mEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
        recyclerView.dispatchTouchEvent(mEvent);
    }

    public static ArrayList<String> formatTime(long ms) {

        ArrayList<String> arrayList = new ArrayList<>();

        // The divisions treat the argument as seconds. For 3725: hour 1, minute (3725-3600)/60 =
        // 2, second 5, giving ["01","02","05"]. Hours are not capped, so 360000 gives "100".
        long hour = ms / (60 * 60);
        long minute = (ms - hour * 60 * 60) / (60);
        long second = (ms - hour * 60 * 60 - minute * 60) / 1;

        String strHour = hour < 10 ? ("0" + hour) : (hour + "");
        String strMinute = (minute < 10) ? ("0" + minute) : (minute + "");
        String strSecond = (second < 10) ? ("0" + second) : (second + "");
        arrayList.add(strHour);
        arrayList.add(strMinute);
        arrayList.add(strSecond);
        return arrayList;
    }

    /**
     * @return true 沙箱环境   false  线上环境
     */
    public static boolean isSandBoxStatus(){
        try {
            // Reads the Boolean stored under SP_SAND_BOX_SWITCH with a default of false. Any
            // exception during the read also yields false.
            boolean isDebug = AppSharedPrefrences.getInstance().<Boolean>get(STMConstants.SP_SAND_BOX_SWITCH,false);
            return isDebug;
        } catch (Exception e) {
            e.printStackTrace();
            return  false;
        }
    }

    public static String getPhoneMaskStr(String str) {
        // Null, empty and shorter-than-seven inputs come back unchanged.
        if (TextUtils.isEmpty(str) || str.length() < 7) {
            return str;
        } else {
            // Keeps indices 0–2 and everything from index 7, with four asterisks in place of 3–6.
            // So 12345678901 gives 123****8901, and a seven-character input ends in the asterisks.
            return str.substring(0, 3) + "****" + str.substring(7);
        }
    }

    public static String formatFloat(float original) {
        // The pattern always prints two decimals but no integer digit below 1, so 0.5f formats as
        // ".50" and the next step turns it into "0.50", while 12.5f stays "12.50".
        String result = new DecimalFormat("###.00").format(original);
        if (result.indexOf(".") == 0) {
            result = "0" + result;
        }
        return result;
    }


    /**
     * 批量消息阅读
     *
     * @param context
     */
    public static void batchMessage(Context context) {
        // Sends msgSourceType 1 to the batch-read endpoint. On success it posts NEWSMESSAGE with
        // "0", and failures are ignored.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("msgSourceType", "1");
        NetClient.newBuilder(context)
                .url(STMNetConfig.getInstance().getBaseUrl(STMNetConfig.URL_BATCH_READ_MESSAGE))
                .params(params)
                .callBack(new BaseCallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        EventBus.getDefault().post(new CommonEvent(STMConstants.NEWSMESSAGE, "0"));
                    }

                    @Override
                    public void onFailed(String message, String code) {

                    }

                    @Override
                    public void onComplete() {

                    }
                })
                .sendPost();
    }

    /**
     * 新消息红点
     *
     * @param context
     */
    public static void checkMsg(Context context) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("msgSourceType", "1");
        NetClient.newBuilder(context)
                .url(STMNetConfig.getInstance().getBaseUrl(STMNetConfig.URL_NEW_MESSAGE))
                .params(params)
                .callBack(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Only a body that parses as a JSON object containing newMsgFlag leads
                            // to a post. Invalid JSON is only printed.
                            JSONObject object = new JSONObject(s);
                            if (object.has("newMsgFlag")) {
                                String flag = object.getString("newMsgFlag");
                                EventBus.getDefault().post(new CommonEvent(STMConstants.NEWSMESSAGE, flag));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String message, String code) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete() {

                    }
                }).sendPost();
    }

    /**
     * 返回长度为2的空数组
     *
     * @param context
     * @return 未填充的数组
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] info = new String[2];

        return info;
    }

    /**
     * 设置状态栏字体黑色，仅6.0以上有效
     * @param activity
     */
    public static void setStatusBarHintDarkGEM(Activity activity,boolean hintDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final View decorView = activity.getWindow()
                    .getDecorView();
            // hintDark adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark status-bar icons. Both
            // branches set LAYOUT_FULLSCREEN and LAYOUT_STABLE, so content is laid out behind the
            // status bar either way, and any other UI-visibility flags are replaced.
            decorView.setSystemUiVisibility(hintDark  ? (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE) : (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        }
    }
    public static void joinQQ(Context context, String uin) {
        // Opens an mqqwpa chat URI ending in uin with ACTION_VIEW. When nothing handles the
        // scheme, startActivity throws ActivityNotFoundException, which is caught and reported
        // with a short toast.
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + uin;//uin是发送过去的qq号码
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "请检查是否安装QQ", Toast.LENGTH_SHORT).show();
        }
    }

    public static String getUpdateTime() {
        // Returns an empty string until setUpdateTime has stored a value.
        String time = AppSharedPrefrences.getInstance().get(CHECK_UPDATE_TIME, "");
        return time;
    }

    public static void setUpdateTime(String time) {
        AppSharedPrefrences.getInstance().put(CHECK_UPDATE_TIME, time);
    }

    /**
     * 返回当前系统时间的时间字符串
     *
     * @param context
     * @return
     */
    public static String getCurrentTime(Context context, String pattern) {
        // Builds a new formatter on each call, so an invalid pattern throws
        // IllegalArgumentException; the default locale and time zone apply.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date(System.currentTimeMillis());
        String formatDate = sdf.format(date);
        return formatDate;
    }

    /**
     * 调用之前需要检查context类型
     * @param context
     * @param isClick
     */
    public static void checkVersionInfo(final Context context, final boolean isClick) {
        // dealUpgrade and requestPermission later cast the context to BaseActivity inside
        // callbacks, so any other context is rejected here at once with ClassCastException.
        if(!(context instanceof BaseActivity)){
            throw new  ClassCastException();
        }
        STMVersionUpdateRepository repository = new STMVersionUpdateRepository(context);
        repository.setCallBack(new RepositoryCallBackAdapter<AppVersionBean>() {
            @Override
            public void onSuccess(AppVersionBean appVersionBean) {
                if (appVersionBean == null) {
                    return;
                }
                // Only a result of 1 from comparing the server's version with the installed one
                // counts as a newer release; any other result is treated as up to date.
                int rs = Utility.compareVersion(appVersionBean.getVersionName(), Utility.getVersionName(context.getApplicationContext()));
                if (rs == 1) {
                    // 版本更老
                    appVersionBean.setDescribe(appVersionBean.getDescribe().replaceAll("\\|", "\n"));
                    dealUpgrade(context, appVersionBean, isClick);
                } else {
                    // 版本相同，或者是更新
                    if(isClick){
                        ToastUtil.showCenterShortToast("已是最新版本");
                    }else{
                        EventBus.getDefault().post(new CheckAdDialogEvent());
                    }
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                // On failure an automatic check stays silent and posts no CheckAdDialogEvent.
                if (isClick) {
                    ToastUtil.showCenterShortToast("已是最新版本");
                }
            }
        });
        repository.requestNetDataGet();
    }

    public static void dealUpgrade(final Context context, AppVersionBean appVersionBean, boolean isClick) {

        if(appVersionBean==null){
            return;
        }

        // A forced upgrade gets no cancel button, setForceUpdate(true) and no dismissal by an
        // outside touch. The same flag tells requestPermission whether to dismiss the dialog.
        final boolean isForceUpgrade=appVersionBean.isForceUpgrade();

        final AppVersionBean upgradeInfo = appVersionBean;

        STMUpgradeDialog.Builder upgradeDialogBuilder = new STMUpgradeDialog.Builder(context);

        upgradeDialogBuilder.setTitle("发现新版本 (" + appVersionBean.getVersionName() + ")");
        upgradeDialogBuilder.setMessage(appVersionBean.getDescribe());

        upgradeDialogBuilder.setPositiveButtonClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {

                // Both branches end in requestPermission. With storage permission already held it
                // runs at once; otherwise the hint dialog comes first and requestPermission runs
                // from its callback. This dialog stays open until requestPermission dismisses it.
                if(context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){
                    requestPermission((BaseActivity) context, isForceUpgrade, dialog, upgradeInfo);
                }else{
                    ((BaseActivity) context).showPermissionHintDialog("提示", "更新App需要使用手机存储，是否开启手机存储权限？", new BaseActivity.HintCallBack() {
                        @Override
                        public void call(String text) {

                            requestPermission((BaseActivity) context, isForceUpgrade, dialog, upgradeInfo);
                        }
                    });
                }

            }
        });
        if (isForceUpgrade) {
            upgradeDialogBuilder.setForceUpdate(true);
        } else {
            upgradeDialogBuilder.setNegativeButtonClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        STMUpgradeDialog upgradeDialog = upgradeDialogBuilder.create();

        upgradeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only an automatic, non-forced check posts CheckAdDialogEvent on dismiss, and
                // showAdv limits this to the first time. Because requestPermission clears showAdv
                // first, accepting the upgrade posts nothing.
                if(!isClick&&!isForceUpgrade&&showAdv){
                    EventBus.getDefault().post(new CheckAdDialogEvent());
                    showAdv=false;
                }
            }
        });

        // Left-aligns the description. The dialog layout must contain a TextView with id content.
        TextView contentView = (TextView) upgradeDialog.findViewById(R.id.content);
        contentView.setGravity(Gravity.LEFT);
        if (isForceUpgrade) {
            upgradeDialog.setCanceledOnTouchOutside(false);
        } else {
            upgradeDialog.setCanceledOnTouchOutside(true);
        }
        upgradeDialog.show();
    }

    /**
     *  请求写入储存权限
    * @param baseActivity
     * @param isForceUpgrade
     * @param dialog
     * @param upgradeInfo
     */
    private static void requestPermission(BaseActivity baseActivity, boolean isForceUpgrade, DialogInterface dialog, AppVersionBean upgradeInfo) {
        baseActivity.requestPermission(new PermissionRequestCallback(true,true) {
            @Override
            public void onResult(boolean isAllGranted, @NonNull List<String> permissions, @NonNull List<String> deniedPermissions) {
                super.onResult(isAllGranted, permissions, deniedPermissions);

                // When storage permission is denied, nothing else happens and the upgrade dialog
                // stays open for another tap.
                if(!isAllGranted){
                    return;
                }
                showAdv=false;
                if(!isForceUpgrade){
                    dialog.dismiss();
                }
                // A download finished earlier in this process is installed from sSavePath rather
                // than fetched again. An empty download URL does nothing.
                if (isDownLoadSuccess) {
                    installApk(baseActivity, sSavePath);
                } else {
                    if (!TextUtils.isEmpty(upgradeInfo.getDownloadUrl())) {
                        //下载新版本
                        goUpdate(baseActivity, upgradeInfo.getDownloadUrl(), isForceUpgrade);

                    }
                }
            }
        },Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void goUpdate(final Context context,String downloadUrl,boolean isForceUpgrade){

        // Every download uses the same file name in the public Downloads directory. The path is
        // kept in sSavePath for installApk and later taps.
        String savePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                , "mall_Offical.apk").getAbsolutePath();

        sSavePath=savePath;

        DownloadInfo downloadInfo = HttpDownloadManager.getInstance().getDownloadInfo(
                downloadUrl, savePath);

        // Each call replaces the static dialog. It can be cancelled only for a non-forced upgrade.
        downloadApkDialog = new ProgressDialog(context);
        downloadApkDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadApkDialog.setMessage("正在下载新版本");
        downloadApkDialog.setCancelable(isForceUpgrade?false:true);
        downloadApkDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        HttpDownloadManager.getInstance().reset(downloadInfo);
        NetClient.newBuilder(context)
                .downloadInfo(downloadInfo)
                .callBack(new BaseCallBack<DownloadInfo>() {
                    @Override
                    public void onProgress(int percent, long count) {

                        // percent drives the horizontal bar, whose default maximum is 100.
                        downloadApkDialog.setProgress(percent);
                    }

                    @Override
                    public void onSpeed(long speed) {
                        super.onSpeed(speed);
                    }

                    @Override
                    public void onPridictFinish(long time) {
                        super.onPridictFinish(time);
                    }

                    @Override
                    public void onPause() {
                        super.onPause();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Marks the file as complete, closes the progress dialog and opens the
                        // installer straight away.
                        isDownLoadSuccess = true;
                        Toast.makeText(context, "下载完成", Toast.LENGTH_LONG).show();
                        downloadApkDialog.dismiss();
                        installApk(context, sSavePath);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The flag is cleared at start, so a partial file is not installed by a
                        // later confirm tap.
                        downloadApkDialog.show();
                        isDownLoadSuccess = false;
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        // With the flag false, the next confirm tap starts a new download.
                        isDownLoadSuccess = false;
                        downloadApkDialog.dismiss();
                        Toast.makeText(context, "下载失败，请重试", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(DownloadInfo downloadInfo) {

                    }
                })
                .downloadFile();
    }

    public static void installApk(Context context, String apkPath) {
        // A null or empty path, for example when no goUpdate call has set sSavePath, is only
        // logged.
        if (TextUtils.isEmpty(apkPath)) {
            LogUtils.e("apkPath is null.");
            return;
        }

        File downLoadFile = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed to start the installer from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri fileUri = FileProvider.getUriForFile(context, "com.zalrovo.settingmodule.fileProvider", downLoadFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");

        } else {
            intent.setDataAndType(Uri.fromFile(downLoadFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);

    }
}
