/*
 * Shows one article's detail page. It reads the article id, caller tag and image ratio from the
 * launching Intent, posts the id to the article-info endpoint, and fills the title, body, image
 * banner, author and follow mark from the reply; pull-to-refresh repeats the same request. Tapping
 * the follow mark flips it on screen at once and sends an add or delete request, and
 * restoreAttention undoes the flip if that request fails. WeedChangeEvent is posted on EventBus so
 * a mallmodule caller hears of every follow change, and a usercentermodule caller hears when the
 * page is left with the article not followed.
 */
package com.zalrovo.communitymodule.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.communitymodule.BR;
import com.zalrovo.communitymodule.R;
import com.zalrovo.communitymodule.databinding.CmmWeedDetailActivityBinding;
import com.zalrovo.communitymodule.repository.bean.CMMWeedDetailBean;
import com.zalrovo.communitymodule.ui.adapter.CMMTWeedDetailBannerAdapter;
import com.zalrovo.communitymodule.util.CMMTNetConfig;
import com.zalrovo.communitymodule.viewmodel.CMMWeedDetailVM;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.event.WeedChangeEvent;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.PagerInfo;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 种草详情
 */
@Route(path = "/communitymodule/articleDetail")
public class CMMWeedDetailActivity extends BaseBindingActivity<CmmWeedDetailActivityBinding, CMMWeedDetailVM> {

    /**
     * Intent key for the article id, read as a long; when it is absent the id is 0.
     */
    public static final String ARTICLEID = "articleId";
    public static final String ACTION = "action";
    /**
     * Intent key for the banner's height as a fraction of the screen width; when it is absent the
     * ratio is 0 and the banner gets zero height.
     */
    public static final String IMGPERCENT = "percentage";
    /**
     * Screen size in pixels, set by getDisplay_2; width is the basis for the banner height.
     */
    protected int width;
    protected int height;
    /**
     * Sent as "articleId" in the load request and in both follow requests.
     */
    private Long mId;
    private double mImgPercent;
    /**
     * Caller tag compared with "usercentermodule" and "mallmodule"; it is null when absent, which
     * equals() on the literals handles.
     */
    private String mAction;
    /**
     * Null until the first successful load, so leaving the page before data arrives posts no
     * event; each refresh replaces it.
     */
    private CMMWeedDetailBean mCmmWeedDetailBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Measures the screen so width is ready for sizing the banner when the article data
        // arrives.
        getDisplay_2();

    }

    private void getDisplay_2() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

    @Override
    protected void receiveData(Intent intent) {
        super.receiveData(intent);
        // mAction and mImgPercent are read from the same Intent, with null and 0 when the extras
        // are missing.
        mId = intent.getLongExtra(ARTICLEID, 0L);
        mAction = intent.getStringExtra(ACTION);
        mImgPercent = intent.getDoubleExtra(IMGPERCENT, 0);

    }

    @Override
    protected CMMWeedDetailVM initViewModel() {
        return createViewModel(this, CMMWeedDetailVM.class);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.cmm_weed_detail_activity;
    }

    @Override
    protected int initVariableId() {
        return BR.weedDetailtVM;
    }

    @Override
    protected void initBindingViews() {
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT);
        // Toolbar back: same rule as the hardware back key in onKeyUp, so keep the two in step
        // when changing either.
        viewModel.backType.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The event carries the article id, false and the current count; if the article is
                // still followed, nothing is posted before finishing.
                if ("usercentermodule".equals(mAction) && mCmmWeedDetailBean != null) {
                    if (!mCmmWeedDetailBean.isAttention()) {
                        EventBus.getDefault().post(new WeedChangeEvent(mCmmWeedDetailBean.getArticleId(), false, mCmmWeedDetailBean.getAttentionTotal()));
                    }
                }
                finish();
            }
        });
        // The spinner is set again here, then the whole page is reloaded and rebuilt from a fresh
        // bean.
        binding.weedDetailSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.weedDetailSrl.setRefreshing(true);
                initData();
            }
        });
        // The first load shows the spinner until onSuccess or onFailed clears it.
        binding.weedDetailSrl.setRefreshing(true);
        initData();

    }

    /**
     * Posts the article id to the no-login info endpoint; on success every bound view is refilled
     * and the follow listener is replaced, so a refresh discards any local follow state.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", mId);
        NetClient.newBuilder(getApplication())
                .url(CMMTNetConfig.getInstance().getBaseUrl("/noLogin/queryArticleInfo"))
                .params(map)
                .callBack(new BaseCallBack<CMMWeedDetailBean>() {
                    @Override
                    public void onSuccess(CMMWeedDetailBean cmmWeedDetailBean) {
                        binding.weedDetailSrl.setRefreshing(false);
                        // Switches the view model out of its loading state so the content is
                        // shown.
                        viewModel.loadStatus.set(BaseViewModel.LoadStatus.NORMAL);
                        // Kept for the back paths and for restoreAttention.
                        mCmmWeedDetailBean = cmmWeedDetailBean;
                        binding.toolbarTitle.setText(cmmWeedDetailBean.getTitle());
                        binding.weedDetailContent.setText(cmmWeedDetailBean.getBody());

                        ViewGroup.LayoutParams params = binding.weedDetailBanner.getLayoutParams();
                        // Height is width times ratio, e.g. 1080 px × 0.75 = 810 px; the cast
                        // truncates any fraction.
                        params.height = (int) (width * mImgPercent);
                        binding.weedDetailBanner.setLayoutParams(params);
                        binding.weedDetailBanner.setAdapter(new CMMTWeedDetailBannerAdapter(cmmWeedDetailBean.getImages()))
                                .setIndicator(new CircleIndicator(CMMWeedDetailActivity.this))
                                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0,
                                        ((int) BannerUtils.dp2px(16)), ((int) BannerUtils.dp2px(42))))
                                .setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(Object data, int position) {
                                    }
                                });

                        // The default avatar shows while loading and if the head image fails.
                        new ImgLoader.Builder()
                                .placeHolder(R.drawable.cmm_default_avatar)
                                .error(R.drawable.cmm_default_avatar)
                                .url(cmmWeedDetailBean.getPubUserHeadUrl())
                                .into(binding.weedDetailUserHead);
                        binding.weedDetailUserName.setText(cmmWeedDetailBean.getPubUserNickName());

                        // Followed shows the "after" icon with a red count; not followed shows the
                        // "pre" icon with a grey count.
                        if (cmmWeedDetailBean.isAttention()) {
                            binding.weedDetailUserWeed.setBackgroundResource(R.drawable.cmmu_ic_weed_after);
                            binding.weedDetailUserWeedAttention.setTextColor(Color.parseColor("#EA0D09"));
                        } else {
                            binding.weedDetailUserWeed.setBackgroundResource(R.drawable.cmmu_ic_weed_pre);
                            binding.weedDetailUserWeedAttention.setTextColor(Color.parseColor("#757575"));
                        }

                        // Concatenating with "" turns the int count into text.
                        binding.weedDetailUserWeedAttention.setText(cmmWeedDetailBean.getAttentionTotal() + "");
                        // setOnClickListener replaces the previous listener, so each load leaves
                        // exactly one listener bound to its own bean.
                        binding.weedDetailUserWeedParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Logged-out users are sent to the login route and nothing changes
                                // on screen.
                                if (AppLoginMgr.getInstance().isLogin()) {
                                    // The icon, colour, count and bean are updated before the
                                    // request is sent, so the screen shows the new state at once.
                                    // If the request fails, the onFailed callbacks below put them
                                    // back.
                                    if (!cmmWeedDetailBean.isAttention()) {
                                        binding.weedDetailUserWeed.setBackgroundResource(R.drawable.cmmu_ic_weed_after);
                                        binding.weedDetailUserWeedAttention.setTextColor(Color.parseColor("#EA0D09"));
                                        // Follow adds one to the count, e.g. 10 becomes 11, in
                                        // both the text and the bean.
                                        int num = cmmWeedDetailBean.getAttentionTotal();
                                        num = num + 1;
                                        binding.weedDetailUserWeedAttention.setText(num + "");
                                        cmmWeedDetailBean.setAttention(true);
                                        cmmWeedDetailBean.setAttentionTotal(num);
                                        // mCmmWeedDetailBean is the same object as
                                        // cmmWeedDetailBean unless a later load replaced it;
                                        // setting it keeps the back-key check current either way.
                                        mCmmWeedDetailBean.setAttention(true);
                                        // A mallmodule caller gets the new state and count
                                        // straight away, before the server answers.
                                        if ("mallmodule".equals(mAction)) {
                                            EventBus.getDefault().post(new WeedChangeEvent(cmmWeedDetailBean.getArticleId(), true, num));
                                        }

                                        Map<String, Object> params = new HashMap<>();
                                        params.put("articleId", mId);
                                        NetClient.newBuilder(getApplicationContext())
                                                .params(params)
                                                .url(CMMTNetConfig.getInstance().getBaseUrl("/articleInfo/addAttention"))
                                                .callBack(new BaseCallBack<AllJsonObject>() {
                                                    @Override
                                                    public void onStart() {
                                                        super.onStart();
                                                    }

                                                    @Override
                                                    public void onSuccess(AllJsonObject allJsonObject) {

                                                    }

                                                    @Override
                                                    public void onFailed(String code, String msg) {
                                                        // Undoes the follow: restoreAttention with false
                                                        // subtracts one, so 11 goes back to 10, and switches
                                                        // to the "pre" icon and grey.
                                                        restoreAttention(cmmWeedDetailBean, false);
                                                        showSnackBar(msg, binding.getRoot());
                                                    }

                                                    @Override
                                                    public void onComplete() {
                                                        super.onComplete();
                                                    }
                                                }).sendPost();

                                    } else {
                                        binding.weedDetailUserWeed.setBackgroundResource(R.drawable.cmmu_ic_weed_pre);
                                        binding.weedDetailUserWeedAttention.setTextColor(Color.parseColor("#757575"));
                                        // Unfollow subtracts one from the count, e.g. 10 becomes
                                        // 9.
                                        int num = cmmWeedDetailBean.getAttentionTotal();
                                        num = num - 1;
                                        binding.weedDetailUserWeedAttention.setText(num + "");
                                        cmmWeedDetailBean.setAttentionTotal(num);
                                        cmmWeedDetailBean.setAttention(false);

                                        if ("mallmodule".equals(mAction)) {
                                            EventBus.getDefault().post(new WeedChangeEvent(cmmWeedDetailBean.getArticleId(), false, num));
                                        }

                                        // Keeps the back-path check in step, so leaving now tells
                                        // a usercentermodule caller the article is unfollowed.
                                        mCmmWeedDetailBean.setAttention(false);

                                        Map<String, Object> params = new HashMap<>();
                                        params.put("articleId", mId);
                                        NetClient.newBuilder(getApplicationContext())
                                                .params(params)
                                                .url(CMMTNetConfig.getInstance().getBaseUrl("/articleInfo/deleteAttention"))
                                                .callBack(new BaseCallBack<AllJsonObject>() {
                                                    @Override
                                                    public void onStart() {
                                                        super.onStart();
                                                    }

                                                    @Override
                                                    public void onSuccess(AllJsonObject allJsonObject) {

                                                    }

                                                    @Override
                                                    public void onFailed(String code, String msg) {
                                                        // Undoes the unfollow: restoreAttention with true
                                                        // adds one, so 9 goes back to 10, and restores the
                                                        // "after" icon and red.
                                                        restoreAttention(cmmWeedDetailBean, true);
                                                        showSnackBar(msg, binding.getRoot());
                                                    }

                                                    @Override
                                                    public void onComplete() {
                                                        super.onComplete();
                                                    }
                                                }).sendPost();

                                    }

                                } else {
                                    // Uses the application context to open the login page by its
                                    // router path.
                                    CommonRouter.router2PagerByUrl(getApplicationContext(), "/loginmodule/login");
                                }

                            }
                        });

                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Stops the spinner and shows the server message; the views keep what they
                        // showed before.
                        binding.weedDetailSrl.setRefreshing(false);
                        showSnackBar(msg, binding.getRoot());
                    }
                }).sendPost();
    }

    /**
     * Puts the mark, count and bean back as they were before a follow or unfollow whose request
     * failed, and tells a mallmodule caller again.
     */
    private void restoreAttention(CMMWeedDetailBean bean, boolean attention) {
        // The flag is the state to go back to, and the count moves one step toward it, e.g. true
        // with 9 gives 10 and false with 11 gives 10.
        int total = bean.getAttentionTotal() + (attention ? 1 : -1);
        binding.weedDetailUserWeed.setBackgroundResource(attention ? R.drawable.cmmu_ic_weed_after : R.drawable.cmmu_ic_weed_pre);
        binding.weedDetailUserWeedAttention.setTextColor(Color.parseColor(attention ? "#EA0D09" : "#757575"));
        binding.weedDetailUserWeedAttention.setText(total + "");
        bean.setAttention(attention);
        bean.setAttentionTotal(total);
        // Also corrects the stored bean, which decides what the back paths post.
        mCmmWeedDetailBean.setAttention(attention);
        if ("mallmodule".equals(mAction)) {
            // A mallmodule caller already got the optimistic event, so it is sent the restored
            // state and count.
            EventBus.getDefault().post(new WeedChangeEvent(bean.getArticleId(), attention, total));
        }
    }

    /**
     * Runs on the main thread for each WeedChangeEvent delivered to this page, including ones it
     * posts itself, and does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEvent(WeedChangeEvent event) {

    }

    /**
     * Opts this page into the base class's EventBus handling.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void loadingComplete() {
        super.loadingComplete();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same rule as the toolbar back observer: only a usercentermodule caller, only once
            // data has loaded, and only when the article is not followed.
            if ("usercentermodule".equals(mAction) && mCmmWeedDetailBean != null) {
                if (!mCmmWeedDetailBean.isAttention()) {
                    EventBus.getDefault().post(new WeedChangeEvent(mCmmWeedDetailBean.getArticleId(), false, mCmmWeedDetailBean.getAttentionTotal()));
                }
            }
            finish();
            // The back key is handled here by finishing, so the base onKeyUp is called only for
            // other keys.
            return false;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void updatePage(PagerInfo pagerInfo) {
        super.updatePage(pagerInfo);
    }


}
