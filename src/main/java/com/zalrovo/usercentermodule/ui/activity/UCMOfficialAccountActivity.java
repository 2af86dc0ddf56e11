/*
 * Screen for following an official account, with two actions. One copies a fixed account name to
 * the clipboard. The other asks for storage-write permission and, once it is granted, saves a
 * snapshot of the ctlParent view to the gallery. The save path runs click, handPermission, the
 * permission callback, the drawing-cache bitmap, FileUtil.saveImageToGallery and then a result
 * toast. The receiveData, loadingComplete and updatePage overrides only pass through to the base
 * class.
 */
package com.zalrovo.usercentermodule.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.permission.PermissionRequestCallback;
import com.zalrovo.kitmodule.util.FileUtil;
import com.zalrovo.kitmodule.util.PagerInfo;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmOfficialAccountActivityBinding;
import com.zalrovo.usercentermodule.viewmodel.UCMOfficialAccountVM;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Route(
        path = "/usercentermodule/officialaccount"
)
public class UCMOfficialAccountActivity extends BaseBindingActivity<UcmOfficialAccountActivityBinding, UCMOfficialAccountVM> {
    private AwesomeDialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the base class has finished its own setup first.
        initToolbar("关注公众号");
    }

    @Override
    protected UCMOfficialAccountVM initViewModel() {
        return createViewModel(this, UCMOfficialAccountVM.class);
    }

    @Override
    protected int initVariableId() {
        return BR.accountVM;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_official_account_activity;
    }

    @Override
    protected void initBindingViews() {
        binding.ctlAccountCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is a fixed string, not read from the screen. It replaces
                // whatever the clipboard held before.
                ClipData mClipData = ClipData.newPlainText("text", "青禾账号");
                cm.setPrimaryClip(mClipData);
                ToastUtil.showCenterShortToast("复制成功");
            }
        });
        binding.accountSavePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handPermission();
            }
        });
    }

    private void handPermission() {
        requestPermission(new PermissionRequestCallback() {
            @Override
            public void onResult(boolean allPermissionGranted, @NotNull List<String> permissionGrantedList, @NotNull List<String> permissionDeniedList) {
                super.onResult(allPermissionGranted, permissionGrantedList, permissionDeniedList);
                // If any requested permission is denied, the method returns silently, with no
                // dialog and no toast.
                if (!allPermissionGranted) {
                    return;
                }
                // The snapshot and save run synchronously inside this callback, with the loading
                // dialog shown around them.
                showLoadingDialog(true);

                // Turning on the drawing cache lets getDrawingCache return a bitmap of the view as
                // it is currently drawn, including everything inside it.
                binding.ctlParent.setDrawingCacheEnabled(true);
                binding.ctlParent.buildDrawingCache();
                Bitmap finalBitMap = binding.ctlParent.getDrawingCache();

                boolean result=FileUtil.saveImageToGallery(UCMOfficialAccountActivity.this,finalBitMap);
                // The dialog is dismissed whether or not the save succeeded. The boolean result
                // then picks which toast the user sees.
                dismissLoadingDialog();
                if (result){
                    ToastUtil.showCenterShortToast("保存成功");
                }else {
                    ToastUtil.showCenterShortToast("保存图片失败，请稍后重试");
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * These overrides only delegate, so behaviour matches the base class.
     */
    @Override
    protected void receiveData(Intent resultData) {
        super.receiveData(resultData);
    }

    @Override
    public void loadingComplete() {
        super.loadingComplete();
    }

    @Override
    public void updatePage(PagerInfo pagerInfo) {
        super.updatePage(pagerInfo);
    }


}
