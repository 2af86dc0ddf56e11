package com.zalrovo.kitmodule.base_component;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.permission.PermissionRequestCallback;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's activities. onCreate runs, in this order: receiveData(getIntent()), the
 * content view from setLayoutId, EventBus registration when useEventBus() is true, initViews().
 * It also gives subclasses the loading dialog, toasts, the toolbar and permission requests.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Called when the user accepts the permission hint dialog.
     */
    public interface HintCallBack {
        void call(String text);
    }

    private Dialog mLoadingDialog;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiveData(getIntent());
        initContentView(savedInstanceState);
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
    }

    /**
     * Sets the layout of setLayoutId as the content view.
     */
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(setLayoutId(savedInstanceState));
    }

    protected abstract int setLayoutId(Bundle savedInstanceState);

    protected abstract void initViews();

    /**
     * Reads the starting intent, before the content view exists.
     */
    protected void receiveData(Intent intent) {
    }

    /**
     * 子类如使用EventBus请重写该方法并返回true
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Page name for page statistics; none when empty.
     */
    protected String getStatisticsTag() {
        return null;
    }

    /**
     * The toolbar's back button.
     */
    protected void goBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String tag = getStatisticsTag();
        if (!TextUtils.isEmpty(tag)) {
            AnalyticsUtils.onPageStart(this, tag);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        String tag = getStatisticsTag();
        if (!TextUtils.isEmpty(tag)) {
            AnalyticsUtils.onPageEnd(this, tag);
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Shows the title on the layout's toolbar (id droidkit_toolbar, else head) with a back button that calls
     * goBack(). Layouts without that toolbar are left alone.
     */
    public void initToolbar(String title) {
        View view = findViewById(R.id.droidkit_toolbar);
        if (view == null) {
            view = findViewById(R.id.head);
        }
        if (!(view instanceof Toolbar)) {
            return;
        }
        mToolbar = (Toolbar) view;
        mToolbar.setTitle(title);
        mToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void setToolbarTitle(CharSequence title) {
        if (mToolbar == null) {
            initToolbar(String.valueOf(title));
        }
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    /**
     * Dark status bar icons when true, light when false; the content is laid out under the status
     * bar either way.
     */
    public void setStatusBarHintDarkGEM(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (dark) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            getWindow().getDecorView().setSystemUiVisibility(option);
        }
    }

    /**
     * @param cancelable whether Back closes the dialog
     */
    public void showLoadingDialog(boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(new ProgressBar(this));
            if (mLoadingDialog.getWindow() != null) {
                mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setCancelable(cancelable);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        ToastUtil.showCenterShortToast(message);
    }

    public void showSnackBar(String message, View view) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void requestPermission(PermissionRequestCallback callback, String... permissions) {
        requestPermission(0, callback, false, permissions);
    }

    /**
     * Asks for the permissions through PermissionX; the callback gets the result, may explain the
     * reason of denied permissions and is told which ones must be granted in the settings.
     *
     * @param explainReasonBeforeRequest explain the reason before the system asks, not only after
     *                                   a denial
     */
    public void requestPermission(int requestCode, PermissionRequestCallback callback, boolean explainReasonBeforeRequest, String[] permissions) {
        callback.setRequestCode(requestCode);
        PermissionBuilder builder = PermissionX.init(this).permissions(permissions);
        if (explainReasonBeforeRequest) {
            builder.explainReasonBeforeRequest();
        }
        builder.onExplainRequestReason(callback)
                .onForwardToSettings(callback)
                .request(callback);
    }

    /**
     * Asks the user whether to go on to a permission request; "去开启" calls the callback.
     */
    public void showPermissionHintDialog(String title, String content, final HintCallBack callBack) {
        final String confirm = "去开启";
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton("取消", null)
                .setPositiveButton(confirm, (dialog, which) -> callBack.call(confirm))
                .show();
    }
}
