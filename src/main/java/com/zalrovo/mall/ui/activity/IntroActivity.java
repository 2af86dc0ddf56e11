/*
 * Runs the launch screen. It shows a user-agreement dialog until it is accepted, a first-run intro
 * until that has been completed once, and an optional open-screen advertisement with a countdown.
 * The view model drives the flow through observed events: goMainEvent and jumpToMain lead to the
 * main screen, showOpenScreenEvent shows the cached ad image, and mOpenAdClickEvent opens the ad
 * link. Every exit to MainActivity goes through gotoMain, which first starts the two services that
 * refresh pop-up and basic configuration.
 */
package com.zalrovo.mall.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.imagemodule.ImgLoaderListenerAdapter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.permission.PermissionRequestCallback;
import com.zalrovo.kitmodule.repository.bean.OpenScreenBean;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.ExecutorUtil;
import com.zalrovo.loginmodule.utils.LMNetConfig;
import com.zalrovo.mall.App;
import com.zalrovo.mall.R;
import com.zalrovo.mall.databinding.ActivityIntroBinding;
import com.zalrovo.mall.service.ActiveService;
import com.zalrovo.mall.service.ConfigService;
import com.zalrovo.mall.ui.fragment.IntroFragment;
import com.zalrovo.mall.ui.widget.AgreementDialog;
import com.zalrovo.mall.viewmodel.IntroVm;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class IntroActivity extends BaseBindingActivity<ActivityIntroBinding, IntroVm> {

    /**
     * Set by loadDefIntro from the saved key. True means the intro pages have not yet been
     * completed and must be shown.
     */
    private boolean hasIntroPage = false;
    private final String INTRO_HASVIEWED_KEY = "INTRO_HASVIEWED_100";
    private String cacheFilePath = BaseApp.getContext().getCacheDir().getAbsolutePath();
    private Disposable mStartCountdown;
    /**
     * The number of seconds the ad stays up: the countdown calls gotoMain when its tick counter
     * reaches this value.
     */
    private final int mShowAdTime = 3;
    private final int REQUEST_CODE = 1000;
    private String openScreenLink;
    /**
     * Set when the ad link is opened. The next onResume, when the user comes back from the web
     * page, then goes straight to the main screen.
     */
    private boolean openWeb ;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_intro;
    }

    @Override
    protected int initVariableId() {
        return 80;
    }

    @Override
    protected void initBindingViews() {
        // loadDefIntro must run before doNextIntro, which reads hasIntroPage. It also copies the
        // flag into the view model before loadStartInfo is called.
        initVmEvent();
        loadDefIntro();
        viewModel.loadStartInfo();
        //判断启动页是否展示过
        doNextIntro();
        //判断是否有必须同意的协议
        dealAgreement();
    }

    public static final String PUSH_KEY = "push_key";

    private void dealAgreement(){
        Boolean hasShowAgreement = AppSharedPrefrences.getInstance().get("has_show_agreement",false);
        // The dialog appears on every launch until the OK button stores true. The read defaults to
        // false, so a fresh install sees it.
        if(hasShowAgreement != null && !hasShowAgreement){
            AgreementDialog.showAgreementDialog(IntroActivity.this, new AgreementDialog.DialogListener() {
                @Override
                public void onClickOk(View view) {
                    if (view.getId() == R.id.tv_agreement_2) {
                        //进入用户私隐协议
                        new WebKit.Builder(view.getContext())
                                .title("隐私协议")
                                .url(LMNetConfig.getInstance().getH5Domain() + CMMNetConfig.getPrivacyAgreement())
                                .openOriginWebPage();
                    } else if (view.getId() == R.id.tv_agreement_1) {
                        //进入用户协议
                        new WebKit.Builder(view.getContext())
                                .title("用户协议")
                                .url(LMNetConfig.getInstance().getH5Domain() + CMMNetConfig.getUserAgreement())
                                .openOriginWebPage();
                    } else if (view.getId() == R.id.btn_neg) {
                        // Declining ends the whole process instead of just finishing the activity,
                        // so the app cannot be used without agreeing.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    } else if (view.getId() == R.id.btn_ok) {
                        AppSharedPrefrences.getInstance().put("has_show_agreement",true);
                        AppSharedPrefrences.getInstance().put("has_ok_agreement",true);
                    }
                }
            });
        }
    }


    private void handPermission(){
        requestPermission(new PermissionRequestCallback(false,false){

            @Override
            public void onResult(boolean isAllGranted, @NotNull List<String> granted, @NotNull List<String> denied) {
                super.onResult(isAllGranted, granted, denied);
            }
        },Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(openWeb){
            gotoMain("");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mStartCountdown != null && !mStartCountdown.isDisposed()) {
            mStartCountdown.dispose();
            mStartCountdown=null;
        }
    }

    private void doNextIntro() {
        if (hasIntroPage) {
            try {
                binding.introImage.setVisibility(View.GONE);
                binding.introSkip.setVisibility(View.VISIBLE);
                IntroFragment df = new IntroFragment();
                df.setShowBtnCallBack(new IntroFragment.ShowBtnCallBack() {
                    @Override
                    public void show() {
                        binding.introSkip.setVisibility(View.GONE);
                        binding.introExperienceNow.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void hide() {
                        binding.introExperienceNow.setVisibility(View.INVISIBLE);
                        binding.introSkip.setVisibility(View.VISIBLE);
                    }
                });
                // commitAllowingStateLoss lets the fragment be added even after the activity state
                // has been saved; a plain commit would throw in that case.
                getSupportFragmentManager().beginTransaction().add(R.id.intro_main, df).commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void gotoMain(String pushKey) {
        // Several paths can call this, such as countdown ticks, observers and onResume. Returning
        // once the activity is finishing keeps the services and MainActivity from being started
        // twice.
        if (isFinishing()) {
            return;
        }
        // SDK setup runs on a background executor so it does not hold up the switch to the main
        // screen.
        ExecutorUtil.INSTANCE.execute(() -> App.initSdk());
        startService(new Intent(this, ActiveService.class));
        startService(new Intent(this, ConfigService.class));
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(PUSH_KEY, pushKey);
        startActivity(intent);
        finish();
    }

    private void loadDefIntro() {
        // An empty stored value, which is the default on first run, means the intro was never
        // completed, so the intro pages are shown.
        hasIntroPage = TextUtils.isEmpty(AppSharedPrefrences.getInstance().get(INTRO_HASVIEWED_KEY, ""));//没有展示过返回true
        viewModel.hasIntroPage = hasIntroPage;
    }

    private void showOpenScreen(OpenScreenBean localBean, File file) {
        binding.rlOpenScreen.setVisibility(View.VISIBLE);
        new ImgLoader.Builder().file(file).placeHolder(R.drawable.netimg_big_img_placeholder).listener(new ImgLoaderListenerAdapter() {
            @Override
            public void finish(Drawable drawable) {
                // The link and the countdown are set only after the image has loaded, so the three
                // seconds count from when the ad is visible.
                openScreenLink = localBean.getLink();
                mStartCountdown = startCountdown();
            }
        }).intoWithListener(binding.ivOpenScreen);
    }

    private void initVmEvent() {
        viewModel.goMainEvent.observe(this, isAlpha -> {
            // Only a true value marks the intro as viewed. Null or false still goes to the main
            // screen, but the intro shows again on the next launch.
            if (isAlpha != null && isAlpha) {
                //保存一个状态不再展示
                AppSharedPrefrences.getInstance().put(INTRO_HASVIEWED_KEY, "1");
            }
            gotoMain("");
        });
        viewModel.jumpToMain.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This event is ignored while the intro pages are shown, so it cannot cut the
                // intro short.
                if (!hasIntroPage) {
                    gotoMain("");
                }
            }
        });

        viewModel.showOpenScreenEvent.observe(this, it -> {
            showOpenScreen(it.get("bean"), it.get("file"));
        });

        viewModel.mOpenAdClickEvent.observe(this, it -> {
            adClick();
        });
    }

    private void adClick() {
        // Without a link, a tap on the ad simply skips to the main screen.
        if (!TextUtils.isEmpty(openScreenLink)) {
            openWeb = true;
            new WebKit.Builder(BaseApp.getContext()).url(openScreenLink).openWebPage();
        }else{
            gotoMain("");
        }
    }

    private Disposable startCountdown() {
        // interval(0, 1s) emits 0 at once, then 1, 2 and 3 one second apart. At tick 3,
        // mShowAdTime - aLong is 0 and gotoMain runs, about three seconds after the start. onStop
        // disposes the subscription.
        return Flowable.interval(0, 1, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mShowAdTime - aLong == 0) {
                            gotoMain("");
                        }
                    }
                }).subscribe();
    }
}
