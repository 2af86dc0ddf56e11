/*
 * Shows a web page named by intent extras and connects it to native features: a loading progress
 * bar, an image picker for the page's file inputs, payment, login replies and share popups. Load
 * progress arrives as WebProgressEvent over EventBus and drives a staged animation: fast to
 * VR_PROGRESS, a slow crawl to 99, then a short finish to 100 that hides the bar. Replies go back
 * to the page by loading javascript: URLs, such as JSBridge.receiveMessage with the callbackId the
 * page supplied. A pay request stores its callback id, order number and order type, which the pay
 * listener callbacks and cancelOrder read later. The pay listener is registered in initViews and
 * cleared in onDestroy.
 */
package com.zalrovo.kitmodule.base_component.webview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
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
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.FileUtil;
import com.zalrovo.kitmodule.util.GlideEngine;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.PayService;
import com.zalrovo.kitmodule.util.ShareUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.kitmodule.wedget.ShareBottomPop;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BaseWebActivity extends BaseActivity implements PayService.OnPayListener {
    /**
     * Intent extra keys read in initViews; a missing or empty title hides the toolbar.
     */
    public static final String WEB_URL = "urlKey";
    public static final String WEB_TITLE = "titleKey";
    public static final String WEB_TAG="tagKey";
    /**
     * Request code given to the picker and matched in onActivityResult to tell its result apart
     * from others.
     */
    private final int GALLERY_CODE = 100;
    private String mURL, mTAG;

    private ProgressBar mLoadingProgress;
    private int MAX_PROGRESS = 100;
    /**
     * The point where the fast first stage hands over to the slow crawl. It is read only when
     * initProgressAnim builds the animators, so a change made later does not affect animators that
     * already exist.
     */
    public static int VR_PROGRESS = 90;
    /**
     * Latest load percentage from WebProgressEvent, 0 to 100; the animators compare it with
     * MAX_PROGRESS on each frame or end to decide whether to finish.
     */
    private int mCurrentProgress = 0;
    private ValueAnimator mProgressPreAnim;
    private ValueAnimator mProgressSecAnim;
    private WebView mWebView;
    /**
     * Pending reply for the page's file input, held while the picker is open and cleared in
     * onActivityResult once a value or null has been sent.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ShareBottomPop mShareBottomPop;
    /**
     * The pay fields are filled by the H5PayAlertEvent handler and read later by onPaySuccess and
     * cancelOrder, so a second pay request overwrites the first.
     */
    private int mCallbackId;
    private String mOrderNum;
    private int mOrderType;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Runs on every return to the foreground; the && guard makes the script do nothing when the
     * page does not define handleVisibilityChange.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.loadUrl("javascript:window.handleVisibilityChange&&window.handleVisibilityChange()");
        }
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.base_web_activity;
    }

    /**
     * onMessageEvent(WebProgressEvent) uses both animators, so initProgressAnim must have built
     * them before the first progress event is handled.
     */
    @Override
    protected void initViews() {
        PayService.getInstance().setOnPayListener(this);
        CommonToolbar toolbar = findViewById(R.id.droidkit_toolbar);
        mWebView = findViewById(R.id.base_webview);
        mLoadingProgress = findViewById(R.id.progressBar);
        String title = "";

        if (getIntent() != null) {
            mTAG=getIntent().getStringExtra(WEB_TAG);
            // A missing tag is stored as an empty string rather than null.
            if (TextUtils.isEmpty(mTAG)){
                mTAG="";
            }
            mURL = getIntent().getStringExtra(WEB_URL);
            if (!TextUtils.isEmpty(getIntent().getStringExtra(WEB_TITLE))) {
                title = getIntent().getStringExtra(WEB_TITLE);
            }

        }
        initToolbar(title);

        if (TextUtils.isEmpty(title)) {
            toolbar.setVisibility(View.GONE);
        }

        WebViewSettingUtils.initWebViewSettings(this, mWebView, new DefaultWebChromeClient.FileInputListener() {
            // Keeps the page's callback until onActivityResult answers it, then opens a one-image
            // picker with camera, square crop and compression; the picked image comes back under
            // GALLERY_CODE.
            @Override
            public void chooseFile(final ValueCallback<Uri> callback, String acceptType) {
                //打开图库
                mUploadMessage = (ValueCallback<Uri>) callback;

                //限制1张
                PictureSelector.create(BaseWebActivity.this)
                        .openGallery((PictureMimeType.ofImage()))//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_default_style)//主题样式设置
                        .maxSelectNum(1)// 最大图片选择数量
                        .previewImage(true)// 是否可预览图片
                        .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                        .isCamera(true)// 是否显示拍照按钮
                        .enableCrop(true)//是否裁剪
                        .withAspectRatio(1, 1)//裁剪比例
                        .compress(true)//压缩
                        .compressQuality(30)// 图片压缩后输出质量
                        .forResult(GALLERY_CODE);// 设置作为PictureConfig.GALLERY_CODE标识判断是否是当前相册回调

            }
        });
        // setWebViewClient is public, so a subclass that overrides it installs its own client
        // before the first loadUrl.
        setWebViewClient();
        mWebView.loadUrl(mURL);
        initProgressAnim();

    }

    public void setWebViewClient() {
        WebViewSettingUtils.setWebViewClient(this, mWebView);
    }

    /**
     * Stage one moves 0 to VR_PROGRESS (90) in 1 s with ease in and out. When it ends, the finish
     * runs if the page already reported 100; otherwise stage two crawls 90 to 99 over 10 s.
     * Stopping the crawl at 99 keeps the bar from looking full before the page is done.
     */
    private void initProgressAnim() {
        mProgressPreAnim = ValueAnimator.ofInt(0, VR_PROGRESS);
        mProgressPreAnim.setDuration(1000);
        mProgressPreAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mProgressPreAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer curValue = (Integer) animation.getAnimatedValue();
                mLoadingProgress.setProgress(curValue);
            }
        });
        mProgressPreAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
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

        mProgressSecAnim = ValueAnimator.ofInt(VR_PROGRESS, MAX_PROGRESS - 1);
        mProgressSecAnim.setDuration(10000);
        mProgressSecAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Checked on every crawl frame: as soon as progress reaches 100 the finish
                // animation starts and the crawl is cancelled, so the bar does not wait out the 10
                // s.
                if (MAX_PROGRESS == mCurrentProgress) {
                    endLoadingAnim();
                    mProgressSecAnim.cancel();
                } else {
                    Integer curValue = (Integer) animation.getAnimatedValue();
                    mLoadingProgress.setProgress(curValue);
                }
            }
        });
    }

    /**
     * Animates from the bar's current value to 100 in 100 ms and then hides it. If a new load has
     * begun (progress back below 100), each frame cancels it. Cancelling still calls
     * onAnimationEnd, and the progress check there leaves the bar visible for the new load.
     */
    private void endLoadingAnim() {
        ValueAnimator endAnim = ValueAnimator.ofInt(mLoadingProgress.getProgress(), MAX_PROGRESS);
        endAnim.setDuration(100);
        endAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mCurrentProgress < MAX_PROGRESS) {
                    endAnim.cancel();
                }
                Integer curValue = (Integer) animation.getAnimatedValue();
                mLoadingProgress.setProgress(curValue);
            }
        });
        endAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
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

    /**
     * Restarts the bar for a new load. Stage one is cancelled before stage two because cancelling
     * stage one runs its end listener, which may start stage two; the second check then stops that
     * run, so only a fresh stage one plays.
     */
    private void startLoadingPage() {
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

    /**
     * Toolbar back steps through the page's history first and leaves the activity only when there
     * is nothing to go back to.
     */
    @Override
    protected void goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.goBack();
        }

    }

    /**
     * The hardware back key follows the same rule; returning true consumes the key so the activity
     * stays open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && this.mWebView.canGoBack()) {
            this.mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The home button also goes back in page history when possible; otherwise the base class
        // handles it.
        if (item.getItemId() == android.R.id.home) {
            if (mWebView.canGoBack()) {
                //点击返回上一页面
                mWebView.goBack();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each result first goes to the payment implementation, because its flows also return here. A
     * pending file-input callback is then answered: an OK picker result sends the cropped file's
     * URI, and any other result or request code sends null, which releases the page's input. An OK
     * result with an empty selection returns without answering.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PayImpl.getInstance().ysfResult(this, requestCode, resultCode, data);
        if (mUploadMessage == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == GALLERY_CODE) {
            // 处理选择的照片的地址
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() < 1) {
                return;
            }
            // The crop path is used because the picker is opened with cropping enabled.
            mUploadMessage.onReceiveValue(Uri.fromFile(new File(selectList.get(0).getCutPath())));
            mUploadMessage = null;
            return;
        }
        mUploadMessage.onReceiveValue(null);
        mUploadMessage = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // PayService is reached through getInstance and was given this activity in initViews, so
        // the listener is removed here.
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
        // Dismisses an open share popup and cancels any share in progress.
        if (mShareBottomPop != null) {
            mShareBottomPop.dismiss();
            mShareBottomPop = null;
            ShareUtil.cancelShare(this);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(H5PayCancleOrSuccessEvent event) {
        // Both pay-result events go through handleH5PayResult, so the page gets the same message
        // shape from either.
        handleH5PayResult(event.getData().toString(), event.getCallbackId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(H5PayResultEvent event) {
        handleH5PayResult(event.getStatus(), event.getCallBackId());
    }

    /**
     * Sends the page a JSON object with data set to the status and callbackId set to the id,
     * through window.JSBridge.receiveMessage; the page uses callbackId to match the reply to its
     * request. For example, status "true" with id 7 produces a receiveMessage call carrying data
     * "true" and callbackId 7.
     */
    private void handleH5PayResult(String status, int callbackId) {
        if (null != mWebView) {
            Map<String, Object> params = new HashMap<>();
            params.put("data", status);
            params.put("callbackId", callbackId);
            JSONObject json = new JSONObject(params);
            mWebView.loadUrl("javascript:window.JSBridge.receiveMessage(" + json + ")");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(H5PayAlertEvent event) {
        // Maps payType to the order type: hotel 1, food 2, card 3, and anything else stays 0. The
        // callback id and order number are stored for the listener callbacks, and the pay-type
        // dialog is then opened with this activity as its listener.
        String payType = event.getPayInfoBean().getPayType();
        mOrderType=0;
        switch (payType) {
            case "hotel":
                mOrderType=1;
                break;
            case "food":
                mOrderType=2;
                break;
            case "card":
                mOrderType=3;
                break;
        }
        mCallbackId = event.getPayInfoBean().getCallbackId();
        mOrderNum = event.getPayInfoBean().getOrderNum();
        PayImpl.getInstance().showPayTypeDialog(this,getSupportFragmentManager(),this, mOrderNum,mOrderType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent event) {
        // A login success or cancel is reported to the page through callbackLogin(true) or
        // callbackLogin(false); a logout or WebReloadEvent reloads the page instead.
        if (mWebView != null) {
            mWebView.loadUrl("javascript:window.callbackLogin(true)");
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event) {
        if (mWebView != null) {
            mWebView.reload();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginCancelEvent event) {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:window.callbackLogin(false)");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebReloadEvent event) {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebProgressEvent event) {
        // A first report (progress still 0), or one not above the last value, is taken as a new
        // load, so the bar restarts; for example, a report of 100 followed by 10 restarts it.
        if (mCurrentProgress == 0 || event.getProgress() <= mCurrentProgress) {
            startLoadingPage();
        }
        mCurrentProgress = event.getProgress();
        // When 100 arrives and neither stage has started while the bar is visible, the finish runs
        // directly. Otherwise a running stage sees 100 on its own and finishes.
        if (mCurrentProgress == MAX_PROGRESS && !mProgressPreAnim.isStarted() && !mProgressSecAnim.isStarted()
                && mLoadingProgress.getVisibility() == View.VISIBLE) {
            endLoadingAnim();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareMessage(ShareEvent shareEvent) {
        showSharePop(shareEvent);

    }

    /**
     * Any open popup is dismissed and a new one is built, so its listeners use the current event.
     * Items 1 and 2 share the link to the WEIXIN and WEIXIN_CIRCLE targets, item 3 copies the link
     * to the clipboard, and item 4 opens it through ACTION_VIEW.
     */
    public void showSharePop(final ShareEvent shareEvent) {
        if (mShareBottomPop != null) {
            mShareBottomPop.dismiss();
            mShareBottomPop = null;
        }
        if (mShareBottomPop == null) {
            // setStyle is a static setting called just before construction; the mini-program
            // handler sets its own value (2) the same way.
            ShareBottomPop.setStyle(1);
            mShareBottomPop = new ShareBottomPop(BaseWebActivity.this);
            mShareBottomPop
                    .setClickListener(new ShareBottomPop.AbstractItemClickListener() {
                        @Override
                        public void click1() {
                            ShareUtil.shareUrl(shareEvent.getLink(), shareEvent.getTitle(), shareEvent.getDesc(), shareEvent.getImgUrl(), BaseWebActivity.this, SHARE_MEDIA.WEIXIN);
                        }

                        @Override
                        public void click2() {
                            ShareUtil.shareUrl(shareEvent.getLink(), shareEvent.getTitle(), shareEvent.getDesc(), shareEvent.getImgUrl(), BaseWebActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE);
                        }

                        @Override
                        public void click3() {

                            ClipData clip = ClipData.newPlainText("", shareEvent.getLink());
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            clipboard.setPrimaryClip(clip);
                            ToastUtil.showCenterShortToast("复制成功~~~");
                        }

                        @Override
                        public void click4() {
                            Uri uri = Uri.parse(shareEvent.getLink());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);

                        }
                    });


        }
        if (!mShareBottomPop.isShowing()) {
            mShareBottomPop.showPopupWindow();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ShareMiniBeanEvent event) {

        // Builds a style-2 popup. Item 5 shares a mini-program card with the event's image, title
        // and path, and does nothing without an image URL. Item 6 shows the loading dialog and
        // requests a poster. Both record analytics as share type 1 or 2.
        ShareBottomPop.setStyle(2);
        mShareBottomPop = new ShareBottomPop(BaseWebActivity.this);
        mShareBottomPop
                .setClickListener(new ShareBottomPop.AbstractItemClickListener() {

                    @Override
                    public void click5() {
                        if (event == null || TextUtils.isEmpty(event.getImageUrl())) {
                            return;
                        }
                        ShareUtil.shareMiniProgram(BaseWebActivity.this, "https://h5.webapp.example/cards", event.getImageUrl(), event.getTitle(),
                                "", event.getPath());
                        shareBuriedPoint(1, event);
                    }

                    @Override
                    public void click6() {
                        if (event == null) {
                            return;
                        }
                        showLoadingDialog(true);
                        getPoster(event);
                        shareBuriedPoint(2, event);
                    }

                });
        mShareBottomPop.showPopupWindow();
    }

    /**
     * Picks an analytics id from the channel and share type (1 gives the wechat id, anything else
     * the moments id) and inserts the event id with CMMUtils.replaceEventId. Channels other than
     * CARD and ACTIVITY record nothing, and ACTIVITY with an empty id records nothing.
     */
    private void shareBuriedPoint(int shareType, ShareMiniBeanEvent event) {
        String eventID;

        String channel = event.getChannel();
        switch (channel) {
            case "CARD":
                if (shareType == 1) {
                    eventID = "details_member_ID_sharewechat_click";
                } else {
                    eventID = "details_member_ID_sharemoments_click";
                }
                AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId(eventID, String.valueOf(event.getId())));
                break;
            case "ACTIVITY":
                if (TextUtils.isEmpty(event.getId())) {
                    return;
                }
                if (shareType == 1) {
                    eventID = "details_activity_ID_sharewechat_click";
                } else {
                    eventID = "details_activity_ID_sharemoments_click";
                }
                AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId(eventID, String.valueOf(event.getId())));
                break;
        }
    }

    /**
     * Loads poster data for the share id and channel. On success it copies the image, channel,
     * name, description and tags onto the bean and passes it to FileUtil.createPosterBitMap. The
     * loading dialog stays up on that path and is dismissed by the PosterImgEvent handler; a null
     * bean or a failure dismisses it here.
     */
    public void getPoster(final ShareMiniBeanEvent event) {
        SharePosterRepository repository = new SharePosterRepository(getApplication());
        repository.setParam(event.getShareId());
        repository.setWxShareScene(event.getChannel());
        repository.setCallBack(new RepositoryCallBackAdapter<SharePosterBean>() {
            @Override
            public void onSuccess(SharePosterBean posterBean) {
                if (posterBean == null) {
                    dismissLoadingDialog();
                    return;
                }
                posterBean.setHeadUrl(event.getImageUrl());
                posterBean.setShareType(event.getChannel());
                posterBean.setCardTitle(event.getName());
                posterBean.setCardSubTitle(event.getDesc());
                // The i <= 1 bound keeps at most two tags: with three tags, tag1 takes index 0,
                // tag2 takes index 1, and the third is dropped.
                for (int i = 0; i < event.getTags().size() && i <= 1; i++) {
                    if (i == 0) {
                        posterBean.setTag1((String) event.getTags().get(i));
                    } else if (i == 1) {
                        posterBean.setTag2((String) event.getTags().get(i));
                    }

                }
                FileUtil.createPosterBitMap(BaseApp.getContext(), null, posterBean);
            }

            @Override
            public void onFailed(String errorCode, String message) {
                showToast(message);
                dismissLoadingDialog();
            }
        });
        repository.loadData();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PosterImgEvent posterImgEvent) {
        if (posterImgEvent == null) {
            return;
        }
        // Ends the loading dialog opened for the poster request, then shares the generated bitmap.
        dismissLoadingDialog();
        ShareUtil.shareImg(this, posterImgEvent.getImgBitmap());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadingDialogEvent loadingDialogEvent){
        // Events are matched by simple class name, so a subclass instance responds only to events
        // addressed to its own simple name, not to BaseWebActivity.
        if (!TextUtils.equals(getClass().getSimpleName(), loadingDialogEvent.getFrom())) {
            return;
        }
        if (loadingDialogEvent.isShow()) {
            showLoadingDialog(true);
        }else {
            dismissLoadingDialog();
        }

    }

    @Override
    public void onPaySuccess() {
        // Tells the page the payment succeeded, using the callback id stored by the pay request.
        handleH5PayResult("true", mCallbackId);
    }

    @Override
    public void onPayCancel() {
        // A cancel first cancels the order on the server; the page hears "false" only after that
        // request succeeds.
        cancelOrder();
    }

    @Override
    public void onPayFail() {

    }

    @Override
    public void onPayFinished() {

    }

    /**
     * Card orders (type 3) use the card-order cancel path, and all other types the general one;
     * both are resolved against the base URL. The loading dialog opens in onStart and closes in
     * onComplete whatever the outcome.
     */
    private void cancelOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNum", mOrderNum);
        String url;
        if (mOrderType==3){
            url="/cardorder/trade/cancel";
        }else {
            url="/order/trade/cancel";
        }
        NetClient.newBuilder(getApplication())
                .url(CMMNetConfig.getInstance().getBaseUrl(url))
                .params(params)
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject response) {
                        handleH5PayResult("false", mCallbackId);
                    }

                    @Override
                    public void onFailed(String error_code, String message) {

                    }

                    @Override
                    public void onStart() {
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();

                    }
                })
                .sendPost(); //发送请求
    }
}
