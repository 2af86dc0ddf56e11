/*
 * Hosts a web page in a WebView, reading the URL and optional title from the launching Intent, and
 * bridges the page to native payment, login, sharing and loading-dialog features through EventBus
 * subscriptions. Native results are pushed back to the page by loading "javascript:" URLs into the
 * same WebView. A two-phase fake progress bar runs on animators and is reconciled with the real
 * progress that arrives in WebProgressEvent and is kept in mCurrentProgress. Payment state (order
 * number, order type, callback id) is stored in fields when a pay-alert event arrives and read
 * again when PayService reports success or cancel.
 */
package com.zalrovo.kitmodule.base_component.webview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.base_component.BaseActivity;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.repository.event.H5PayAlertEvent;
import com.zalrovo.kitmodule.base_component.repository.event.H5PayCancleOrSuccessEvent;
import com.zalrovo.kitmodule.base_component.repository.event.H5PayResultEvent;
import com.zalrovo.kitmodule.loginUtil.LoginCancelEvent;
import com.zalrovo.kitmodule.loginUtil.LoginOutEvent;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.repository.SharePosterRepository;
import com.zalrovo.kitmodule.repository.bean.SharePosterBean;
import com.zalrovo.kitmodule.repository.event.LoadingDialogEvent;
import com.zalrovo.kitmodule.repository.event.PosterImgEvent;
import com.zalrovo.kitmodule.repository.event.ShareEvent;
import com.zalrovo.kitmodule.repository.event.ShareMiniBeanEvent;
import com.zalrovo.kitmodule.service.pay.PayImpl;
import com.zalrovo.kitmodule.statistics.OtherEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.FileUtil;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.PayService;
import com.zalrovo.kitmodule.util.ShareUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.kitmodule.wedget.ShareBottomPop;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;
import com.tencent.smtt.sdk.ValueCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 普通 Webview 页面
 */
public class BaseOriginWebActivity extends BaseActivity implements PayService.OnPayListener {
    /**
     * Intent extra keys that callers use to pass the page URL, the toolbar title and a tag string
     * into this activity.
     */
    public static final String WEB_URL = "urlKey";
    public static final String WEB_TITLE = "titleKey";
    public static final String WEB_TAG = "tagKey";
    /**
     * Request code matched in onActivityResult to recognise a result coming back from the image
     * picker.
     */
    private final int GALLERY_CODE = 100;
    /**
     * End value of the first fake progress phase; it is read when initProgressAnim builds the
     * animators, so changing it only affects animators created afterwards.
     */
    public static int VR_PROGRESS = 90;//假时间加载到多少
    private int MAX_PROGRESS = 100;//最大进度值
    private ValueCallback<Uri> mUploadMessage;
    private WebView mWebView;
    private ProgressBar mLoadingProgress;

    private String mURL;
    private String mTAG;
    /**
     * Last real progress reported by WebProgressEvent; it stays 0 until the first event, and the
     * animators compare it with MAX_PROGRESS to decide when the bar may finish.
     */
    private int mCurrentProgress = 0;//当前进度值
    private ValueAnimator mProgressPreAnim;//加载进度动画1
    private ValueAnimator mProgressSecAnim;//加载进度动画2
    /**
     * Set by the H5PayAlertEvent handler and read later by onPaySuccess and cancelOrder, so only
     * the most recent pay request is tracked.
     */
    private String mOrderNum;
    private int mCallbackId;
    private int mOrderType;


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        // The "&&" guard makes the call do nothing when the page defines no handleVisibilityChange
        // function, so any page can be shown here.
        super.onResume();
        if (mWebView != null) {
            mWebView.loadUrl("javascript:window.handleVisibilityChange&&window.handleVisibilityChange()");
        }
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.base_origin_web_activity;
    }

    @Override
    protected void initViews() {
        // Registered here and cleared in onDestroy, so the singleton PayService stops calling back
        // into a destroyed activity.
        PayService.getInstance().setOnPayListener(this);
        CommonToolbar mToolBar = findViewById(R.id.droidkit_toolbar);
        mWebView = (WebView) findViewById(R.id.webview);
        mLoadingProgress = findViewById(R.id.progressBar);

        String title = "";
        if (null != getIntent()) {
            // A missing tag is normalised to an empty string so mTAG is never null.
            mTAG = getIntent().getStringExtra(WEB_TAG);
            if (TextUtils.isEmpty(mTAG)) {
                mTAG = "";
            }
            mURL = getIntent().getStringExtra(WEB_URL);
            if (!TextUtils.isEmpty(getIntent().getStringExtra(WEB_TITLE))) {
                title = getIntent().getStringExtra(WEB_TITLE);
            }
        }

        initToolbar(title);
        // With no title passed in, the toolbar is hidden and the page fills the screen.
        if (TextUtils.isEmpty(title)) {
            mToolBar.setVisibility(View.GONE);
        }
        initWebViewSettings(this, mWebView, null);
        mWebView.loadUrl(mURL);
        // The animators must exist before startLoadingPage, which calls isRunning and start on
        // both of them.
        initProgressAnim();
        startLoadingPage();
    }

    private void initProgressAnim() {
        //假进度 自动加载0 - 90
        mProgressPreAnim = ValueAnimator.ofInt(0, VR_PROGRESS);
        mProgressPreAnim.setDuration(1000);
        mProgressPreAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mProgressPreAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                mLoadingProgress.setProgress(value);
            }
        });
        mProgressPreAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If the page already reported 100 during the first second, the bar skips phase
                // two and finishes at once.
                if (mCurrentProgress < MAX_PROGRESS) {
                    mProgressSecAnim.start();
                } else {
                    endLoadingAnim();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Phase two creeps from VR_PROGRESS to 99 over ten seconds, so the bar never reaches 100
        // on its own and waits for the real progress to get there.
        mProgressSecAnim = ValueAnimator.ofInt(VR_PROGRESS, MAX_PROGRESS - 1);
        mProgressSecAnim.setDuration(10000);
        mProgressSecAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Checked on every frame: once the real progress is 100, the finishing animation
                // takes over and this creep is stopped.
                if (MAX_PROGRESS == mCurrentProgress) {
                    endLoadingAnim();
                    mProgressSecAnim.cancel();
                } else {
                    Integer value = (Integer) animation.getAnimatedValue();
                    mLoadingProgress.setProgress(value);
                }
            }
        });
    }

    private void endLoadingAnim() {
        // Animates from wherever the bar is now to 100 in 100 ms, e.g. from 95 to 100 when phase
        // two was interrupted at 95.
        ValueAnimator endAnim = ValueAnimator.ofInt(mLoadingProgress.getProgress(), MAX_PROGRESS);
        endAnim.setDuration(100);
        endAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A real progress below 100 means a new load has begun during the finish, so this
                // animation stops and the bar is left to the restarted phases.
                if (mCurrentProgress < MAX_PROGRESS) {
                    endAnim.cancel();
                }
                Integer value = (Integer) animation.getAnimatedValue();
                mLoadingProgress.setProgress(value);
            }
        });
        endAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling also ends an Android animator, so the bar is only hidden when the
                // load really reached 100 and not when a new load cancelled the finish.
                if (mCurrentProgress >= MAX_PROGRESS) {
                    mLoadingProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        endAnim.start();
    }

    private void startLoadingPage() {
        // Cancelling phase one fires its end listener, which may start phase two, so phase two is
        // checked and cancelled after it.
        if (mProgressPreAnim.isRunning()) {
            mProgressPreAnim.cancel();
        }
        if (mProgressSecAnim.isRunning()) {
            mProgressSecAnim.cancel();
        }
        mLoadingProgress.setVisibility(View.VISIBLE);
        mProgressPreAnim.start();
    }


    public void clickClose() {
        finish();
    }

    public WebView getWebView() {
        return mWebView;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks back through the page history, and only leaves the activity
        // when the WebView has no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {                     //点击返回按钮的时候判断有没有上一页
            mWebView.goBack();// goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar home button follows the same rule as the back key.
        if (itemId == android.R.id.home) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The payment SDK result is forwarded before the upload check, so it is handled even when
        // no file upload is pending.
        PayImpl.getInstance().ysfResult(this, requestCode, resultCode, data);
        if (null == mUploadMessage) return;
        if (resultCode == RESULT_OK && requestCode == GALLERY_CODE) {
            // Only the first selected item is used, and its cropped-file path is what gets turned
            // into a file Uri for the page.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() < 1) return;
            LocalMedia media = selectList.get(0);
            Uri result = Uri.fromFile(new File(media.getCutPath()));
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else
            mUploadMessage.onReceiveValue(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Animators are cancelled so their listeners stop touching the progress bar, and the
        // WebView is destroyed to release its resources.
        PayService.getInstance().clearOnPayListener();
        if (mProgressPreAnim != null) {
            mProgressPreAnim.cancel();
        }
        if (mProgressSecAnim != null) {
            mProgressSecAnim.cancel();
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
        // An open share sheet is dismissed and any share still in progress is cancelled, so
        // nothing stays bound to the finished activity.
        if (mShareBottomPop != null) {
            mShareBottomPop.dismiss();
            mShareBottomPop = null;
            ShareUtil.cancelShare(this);
        }
    }

    private ShareBottomPop mShareBottomPop;

    public void showSharePop(ShareEvent shareEvent) {
        // A share sheet that is already showing is closed before a new one is built with style 1.
        if (mShareBottomPop != null && mShareBottomPop.isShowing()) {
            mShareBottomPop.dismiss();
        }
            ShareBottomPop.setStyle(1);
            mShareBottomPop = new ShareBottomPop(this);
            mShareBottomPop.setClickListener(new ShareBottomPop.AbstractItemClickListener() {
                               @Override
                               public void click1() {
                                   // The first two items share the link with title, description
                                   // and image, to the WEIXIN and WEIXIN_CIRCLE targets of
                                   // SHARE_MEDIA respectively.
                                   ShareUtil.shareUrl(shareEvent.getLink(), shareEvent.getTitle(), shareEvent.getDesc(), shareEvent.getImgUrl(), BaseOriginWebActivity.this, SHARE_MEDIA.WEIXIN);
                               }

                               @Override
                               public void click2() {
                                   ShareUtil.shareUrl(shareEvent.getLink(), shareEvent.getTitle(), shareEvent.getDesc(), shareEvent.getImgUrl(), BaseOriginWebActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE);
                               }

                               @Override
                               public void click3() {
                                   // The third item copies only the link, as plain text, to the
                                   // clipboard.
                                   ClipData mClipData = ClipData.newPlainText("", shareEvent.getLink());
                                   ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                   cm.setPrimaryClip(mClipData);
                                   ToastUtil.showCenterShortToast("复制成功~~~");
                               }

                               @Override
                               public void click4() {
                                   // The fourth item hands the link to whatever app handles
                                   // ACTION_VIEW for that Uri.
                                   Uri uri = Uri.parse(shareEvent.getLink());
                                   Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                   startActivity(intent);
                               }
                           });
        // This avoids showing the pop a second time while it is already open.
        if(!mShareBottomPop.isShowing()) {
            mShareBottomPop.showPopupWindow();
        }
    }

    /**
     * 会员卡/活动分享埋点
     *
     * @param shareTo  分享目的地 1 微信，其他 朋友圈
     * @param mContent 内容Bean
     */
    private void shareBuriedPoint(int shareTo, ShareMiniBeanEvent mContent) {
        // Only the "CARD" and "ACTIVITY" channels log an event; any other channel logs nothing,
        // and shareTo 1 picks the WEIXIN event id while any other value picks the moments id.
        switch (mContent.getChannel()) {
            case "CARD":
                if (shareTo == 1) {
                    AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId(OtherEvent.getInstance().DETAILS_MEMBER_ID_SHAREWECHAT_CLICK, String.valueOf(mContent.getId())));
                } else {
                    AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId(OtherEvent.getInstance().DETAILS_MEMBER_ID_SHAREMOMENTS_CLICK, String.valueOf(mContent.getId())));
                }
                break;
            case "ACTIVITY":
                // Activity events need a non-empty id, which replaces the placeholder in the event
                // id; card events have no such check.
                if(TextUtils.isEmpty(mContent.getId())) {
                    return;
                }
                if (shareTo == 1) {
                    AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId(OtherEvent.getInstance().DETAILS_ACTIVITY_ID_SHAREWECHAT_CLICK, String.valueOf(mContent.getId())));
                } else {
                    AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId(OtherEvent.getInstance().DETAILS_ACTIVITY_ID_SHAREMOMENTS_CLICK, String.valueOf(mContent.getId())));
                }
                break;

        }
    }

    public void getPoster(ShareMiniBeanEvent event) {
        SharePosterRepository cardPosterRepository = new SharePosterRepository(getApplication());
        cardPosterRepository.setParam(event.getShareId());
        cardPosterRepository.setWxShareScene(event.getChannel());
        cardPosterRepository.setCallBack(new RepositoryCallBackAdapter<SharePosterBean>() {
            @Override
            public void onSuccess(SharePosterBean sharePosterBean) {
                // On a null bean or a failed request the loading dialog shown by click6 is
                // dismissed here; on success it stays open until the PosterImgEvent handler
                // dismisses it.
                if (sharePosterBean == null) {
                    dismissLoadingDialog();
                    return;
                }
                sharePosterBean.setHeadUrl(event.getImageUrl());
                sharePosterBean.setShareType(event.getChannel());
                sharePosterBean.setCardTitle(event.getName());
                sharePosterBean.setCardSubTitle(event.getDesc());

                // At most two tags are copied: index 0 goes to tag1 and index 1 to tag2, so with
                // three tags the third is ignored, and with none both stay unset.
                for (int i = 0; i < event.getTags().size() && i <= 1; i++) {
                    if (i == 0) {
                        sharePosterBean.setTag1(event.getTags().get(i));
                    } else if (i == 1) {
                        sharePosterBean.setTag2(event.getTags().get(i));
                    }
                }
                FileUtil.createPosterBitMap(BaseApp.getContext(), null, sharePosterBean);
            }

            @Override
            public void onFailed(String code, String msg) {
                showToast(msg);
                dismissLoadingDialog();
            }
        });
        cardPosterRepository.loadData();
    }

    /**
     * 接收支付成功或取消信息
     *
     * @param successEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(H5PayCancleOrSuccessEvent successEvent) {
        handleH5PayResult(successEvent.getData().toString(), successEvent.getCallbackId());
    }


    /**
     * 接收支付失败的支付结果信息
     *
     * @param resultEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(H5PayResultEvent resultEvent) {
        handleH5PayResult(resultEvent.getStatus(), resultEvent.getCallBackId());
    }

    /**
     * H5支付成功/ 取消的回调
     *
     * @param result
     * @param callbackId
     */
    private void handleH5PayResult(String result, int callbackId) {
        if (mWebView != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("data", result);
            params.put("callbackId", callbackId);
            JSONObject jsonObject = new JSONObject(params);
            // The result goes to the page's JSBridge as an object literal; for example, result
            // "true" with id 5 becomes receiveMessage with an object holding data "true" and
            // callbackId 5.
            mWebView.loadUrl("javascript:window.JSBridge.receiveMessage(" + jsonObject + ")");
        }
    }

    /**
     * h5 支付弹出选择支付方式
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(H5PayAlertEvent alertEvent) {
        String payType = alertEvent.getPayInfoBean().getPayType();
        // Pay type maps to order type: hotel 1, food 2, card 3, and any other value stays 0;
        // cancelOrder later picks its endpoint from this value.
        mOrderType = 0;
        switch (payType) {
            case "food":
                mOrderType = 2;
                break;
            case "hotel":
                mOrderType = 1;
                break;
            case "card":
                mOrderType = 3;
                break;
        }

        mCallbackId = alertEvent.getPayInfoBean().getCallbackId();
        mOrderNum = alertEvent.getPayInfoBean().getOrderNum();

        // This activity is passed in as the pay listener, so onPaySuccess and onPayCancel report
        // back to the page with the callback id stored above.
        PayImpl.getInstance().showPayTypeDialog(this,
                getSupportFragmentManager(), this, mOrderNum,mOrderType);
    }


    /**
     * 接收登录成功信息
     *
     * @param loginSuccessEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent loginSuccessEvent) {
        if (mWebView != null) {
            // The page's callbackLogin receives true on login success and false on cancel; on
            // logout the whole page is reloaded instead.
            mWebView.loadUrl("javascript:window.callbackLogin(true)");
        }
    }

    /**
     * 接收退出登录信息，重新加载url
     *
     * @param loginOutEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent loginOutEvent) {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    /**
     * 接收取消登录信息
     *
     * @param loginCancelEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginCancelEvent loginCancelEvent) {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:window.callbackLogin(false)");
        }
    }

    /**
     * 接收webview重新加载信息
     *
     * @param webReLoadEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebReloadEvent webReLoadEvent) {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    /**
     * 接收webview progress
     *
     * @param webProgressEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebProgressEvent webProgressEvent) {
        // A report that is not higher than the last non-zero one means a new page load has begun
        // (e.g. 100 then 10), so the fake progress restarts from zero.
        if (mCurrentProgress > 0 && webProgressEvent.getProgress() <= mCurrentProgress) {
            startLoadingPage();
        }
        mCurrentProgress = webProgressEvent.getProgress();
    }

    /**
     * 接收webview shareMessage
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareMessage(ShareEvent event) {
        showSharePop(event);
    }

    /**
     * 接收小程序分享消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareMiniBeanEvent event) {
        // Style 2 builds a sheet for mini-program sharing; unlike showSharePop, it does not close
        // a sheet that is already open.
        ShareBottomPop.setStyle(2);
        mShareBottomPop = new ShareBottomPop(this);
        mShareBottomPop.setClickListener(new ShareBottomPop.AbstractItemClickListener() {
                               @Override
                               public void click5() {
                                   // Sharing the mini program requires an image URL; click5 logs
                                   // the event with shareTo 1 and click6 with shareTo 2.
                                   if (event == null || TextUtils.isEmpty(event.getImageUrl())) {
                                       return;
                                   }
                                   ShareUtil.shareMiniProgram(BaseOriginWebActivity.this,
                                           "https://h5.sample.example/cards",
                                           event.getImageUrl(),
                                           event.getTitle(), "", event.getPath());
                                   shareBuriedPoint(1, event);

                               }

                               @Override
                               public void click6() {
                                   if (event == null) {
                                       return;
                                   }
                                   // The poster request may take time, so the loading dialog is
                                   // shown before it starts and dismissed by getPoster's callbacks
                                   // or the PosterImgEvent handler.
                                   showLoadingDialog(true);
                                   getPoster(event);
                                   shareBuriedPoint(2, event);
                               }
                           });
        mShareBottomPop.showPopupWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PosterImgEvent event) {
        if (event == null) {
            return;
        }
        dismissLoadingDialog();
        ShareUtil.shareImg(this, event.getImgBitmap());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadingDialogEvent event) {
        // getClass gives the runtime class, so a subclass reacts only to events whose from field
        // holds the subclass's own simple name.
        if (!TextUtils.equals(getClass().getSimpleName(), event.getFrom())) {
            return;
        }
        if (event.isShow()) {
            showLoadingDialog(true);
        } else {
            dismissLoadingDialog();
        }

    }

    @Override
    public void onPaySuccess() {
        // Success is reported to the page as "true"; a cancel first cancels the order on the
        // server and only then reports "false".
        handleH5PayResult("true", mCallbackId);
    }


    @Override
    public void onPayFinished() {

    }

    @Override
    public void onPayCancel() {
        cancelOrder();
    }

    @Override
    public void onPayFail() {
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNum", mOrderNum);

        String url = "";
        // Card orders (type 3) are cancelled on the card-order endpoint; every other order type,
        // including 0, goes to the general order endpoint.
        if (mOrderType == 3) {
            url = CMMNetConfig.getInstance().getBaseUrl("/cardorder/trade/cancel");
        } else {
            url = CMMNetConfig.getInstance().getBaseUrl("/order/trade/cancel");

        }
        NetClient.newBuilder(getApplication())
                .url(url)
                .params(params)
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject data) {
                        // The page is told "false" only after the server confirms the cancel; a
                        // failed request sends nothing back to the page.
                        handleH5PayResult("false", mCallbackId);
                    }

                    @Override
                    public void onFailed(String code, String errorMsg) {

                    }

                    @Override
                    public void onStart() {
                        // The loading dialog covers the request from onStart until onComplete.
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                })
                .sendPost();
    }

    /**
     * Static so other screens can apply the same WebView setup; JavaScript must be enabled for the
     * "javascript:" calls this activity sends to the page.
     */
    public static void initWebViewSettings(Context context, WebView webView, DefaultWebChromeClient.FileInputListener mFileInputListener) {
        webView.getSettings().setJavaScriptEnabled(true);
        // Caching is turned off here and with LOAD_NO_CACHE below, so each load fetches fresh
        // content, while DOM storage and databases stay on for page scripts.
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setSupportMultipleWindows(false);//多窗口

        //数据库缓存
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSaveFormData(true);

        //设置内置缩放控件，若值为false，则该WebView不可缩放
        if (Build.VERSION.SDK_INT >= 11) {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false); // 隐藏自带缩放按钮
        } else {
            webView.getSettings().setBuiltInZoomControls(false);
        }
        // With a wide viewport and overview mode the page is laid out at its own viewport width
        // and zoomed out to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
    }
}
