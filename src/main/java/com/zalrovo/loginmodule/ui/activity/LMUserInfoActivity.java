/*
 * Profile screen that turns integer UI events from LMUserInfoViewModel into actions: 1 opens an
 * image picker for the avatar, 4 a sex chooser, 5 a birthday wheel and 6 the
 * LMModifyNickNameActivity editor, and other values are ignored. Results go back into the view
 * model. The picker and the editor report through onActivityResult and the two request codes, and
 * the dialogs report through their callbacks. The current sex and birthday are read from
 * AppLoginMgr to preset the dialogs.
 */
package com.zalrovo.loginmodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.util.GlideEngine;
import com.zalrovo.loginmodule.BR;
import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.databinding.LmUserinfoActivityBinding;
import com.zalrovo.loginmodule.ui.widget.BottomDataPop;
import com.zalrovo.loginmodule.ui.widget.SexDialog;
import com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel;

import java.util.List;

@Route(path = "/loginmodule/userInfo")
public class LMUserInfoActivity extends BaseBindingActivity<LmUserinfoActivityBinding, LMUserInfoViewModel> {

    /**
     * The two request codes must differ, since onActivityResult tells the picker result from the
     * editor result by them alone.
     */
    private final int GALLERY_CODE=100;
    private final int MODIFY_NICK_CODE=101;
    /**
     * Created on the first birthday event and reused afterwards, so its listener is attached once.
     */
    private BottomDataPop mDateWheel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar("个人资料");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int initVariableId() {
        return BR.userInfoVM;

    }

    @Override
    protected void initBindingViews() {
        viewModel.getUievent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                switch (integer){
                    case 1:
                        // Picks a single image, allows the camera, crops to a 1:1 square and
                        // compresses at quality 30. onActivityResult reads the compressed path,
                        // which depends on compress(true).
                        PictureSelector.create(LMUserInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(1)
                                .previewImage(true)
                                .hideBottomControls(true)
                                .isCamera(true).enableCrop(true).withAspectRatio(1,1)
                                .compress(true).compressQuality(30)
                                .forResult(GALLERY_CODE);
                        break;
                    case 4:
                        SexDialog.newBuilder(LMUserInfoActivity.this).sex(AppLoginMgr.getInstance().getUserSex()).onItemClickListener(new SexDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Each tap only records the position; nothing is saved until
                                // selected() calls onSexSelected.
                                viewModel.selectedSex=position;
                            }

                            @Override
                            public void selected() {
                               viewModel.onSexSelected();
                            }
                        }).create().show();
                        break;
                    case 5:
                        if (mDateWheel==null){
                            mDateWheel= new BottomDataPop(LMUserInfoActivity.this);
                            mDateWheel.setListener(new BottomDataPop.PopDataCallBack() {
                                @Override
                                public void isSelectOver(int year, String yearString, int monthsOfYear, String monthsOfYearString, int dayOfMonth, String dayOfMonthString) {
                                    // yyyyMMdd, the form initDate and formatBirthDay read: "1990",
                                    // "05" and "01" give "19900501".
                                    viewModel.onBirthDaySelected(yearString+monthsOfYearString+dayOfMonthString);
                                }
                            }, null);
                        }
                        // Re-seeded with the stored birthday every time, so a reused wheel starts
                        // at the saved date rather than the last scrolled one.
                        mDateWheel.initDate(AppLoginMgr.getInstance().getUserBirthday());
                        // Keeps the same popup from being shown twice when the event fires while
                        // it is already open.
                        if (!mDateWheel.isShowing()) {
                            mDateWheel.show();
                        }
                        break;
                    case 6:
                        Bundle bundle=new Bundle();
                        // The editor edits the email when modifyPos is 1 and the nickname when it
                        // is 0, so this value picks the field.
                        bundle.putInt(LMModifyNickNameActivity.POS,viewModel.modifyPos.get());
                        Intent intent=new Intent(LMUserInfoActivity.this,LMModifyNickNameActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,MODIFY_NICK_CODE);
                        break;
                }
            }
        });
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.lm_userinfo_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GALLERY_CODE:
                try {
                    if (resultCode == RESULT_OK) {
                        // 图片选择结果回调
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // Takes only the first selection, matching maxSelectNum(1). An empty or
                        // null list leaves the avatar unchanged, and any exception is printed
                        // instead of failing the screen.
                        if (selectList!=null&&selectList.size()>=1){
                            String avatarPath = selectList.get(0).getCompressPath();
                            viewModel.pictureSelected(avatarPath);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MODIFY_NICK_CODE:
                // The editor has already stored the new value in AppLoginMgr before returning
                // RESULT_OK, and a cancelled editor leaves the view model untouched.
                if (resultCode == RESULT_OK) {
                    try {
                        viewModel.onNickJianjieSaved();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
