/*
 * Shows an H5 page in a WebView and links it to native payment, login and tab-switch events
 * through EventBus. onCreate picks the start URL from the fragment type, and initViews builds the
 * WebView, the file picker and the progress animators before loading it. WebProgressEvent values
 * drive a two-stage progress bar: a fast run to VR_PROGRESS, then a slow run to 99, and a short
 * finish to 100 once the page reports 100. A pay request from the page stores payInfo, callbackId
 * and the channel, then doPay starts Alipay or WeChat Pay. Each outcome is posted back as
 * H5PayCancleOrSuccessEvent with the stored callbackId, and success also marks the user as VIP.
 */
package com.zalrovo.mallmodule.ui.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zalrovo.kitmodule.base_component.BaseFragment;
import com.zalrovo.kitmodule.base_component.repository.event.H5AliPayEvent;
import com.zalrovo.kitmodule.base_component.repository.event.H5PayCancleOrSuccessEvent;
import com.zalrovo.kitmodule.base_component.repository.event.H5WXPayCancleEvent;
import com.zalrovo.kitmodule.base_component.repository.event.H5WXPayEvent;
import com.zalrovo.kitmodule.base_component.repository.event.H5WXPaySuccessEvent;
import com.zalrovo.kitmodule.base_component.repository.event.HotelCheckQualityEvent;
import com.zalrovo.kitmodule.base_component.webview.DefaultWebChromeClient;
import com.zalrovo.kitmodule.base_component.webview.DefaultWebViewClient;
import com.zalrovo.kitmodule.base_component.webview.WebProgressEvent;
import com.zalrovo.kitmodule.base_component.webview.WebViewSettingUtils;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.loginUtil.LoginOutEvent;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.repository.bean.PayResult;
import com.zalrovo.kitmodule.util.GlideEngine;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.utils.MMNetConfig;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MMVIPFragment extends BaseFragment {
    private WebView mWebView;

    private String mUrl;
    private String mTAG;
    private String mURL;
    /**
     * Bundle key for the flag string read in onCreate; S_TYPE is the key for the int that selects
     * the start URL.
     */
    public final static String FLAG = "1";
    public final static String S_TYPE = "type";


    /**
     * Callback handed over by the page's file input in chooseFile, kept while the gallery picker
     * is open.
     */
    private ValueCallback<Uri> mUploadMessage;


    public final static String WEB_URL = "urlKey";
    public final static String WEB_TITLE = "titleKey";
    public final static String WEB_SHARE_TITLE = "shareTitleKey";
    public final static String WEB_SHARE_URL = "shareUrlKey";
    public final static String WEB_SHARE_CONTENT = "shareContentKey";
    public final static String WEB_SHARE_IMG = "shareImgKey";
    public final static String WEB_TAG = "tagKey";


    private ProgressBar mLoadingProgress;

    /**
     * Request code the gallery picker is started with.
     */
    private final int GALLERY_CODE = 100;

    /**
     * Both animators are built once in initProgressAnim: the first covers 0 to VR_PROGRESS in 1 s,
     * the second VR_PROGRESS to 99 over 10 s.
     */
    private ValueAnimator mProgressPreAnim, mProgressSecAnim;
    public static int VR_PROGRESS = 90;
    private int MAX_PROGRESS = 100;
    /**
     * Last progress reported by WebProgressEvent; 100 means the page finished, and the animation
     * listeners finish the bar only at that value.
     */
    private int mCurrentProgress = 0;

    private String flag;

    private String mWx_appid;
    private String payInfo;
    private boolean aliPay;
    private boolean wxPay;

    private static final int PERMISSION_CODE = 1;
    /**
     * Id of the latest pay request; every result event echoes it, so a new request before the
     * previous result replaces it.
     */
    private int callbackId;
    private boolean isLoad;

    /**
     * With a null bundle no arguments are set, so onCreate keeps mType at TYPE_WEBVIEW.
     */
    public static MMVIPFragment getInstance(Bundle bundle) {
        MMVIPFragment fragment = new MMVIPFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 when S_TYPE is absent, which matches neither type, so mUrl is left
        // unset in that case.
        Bundle bundle = getArguments();
        if (bundle != null) {
            flag = bundle.getString(FLAG);
            mType = bundle.getInt(S_TYPE);
        }

        // WeChat app id from the manifest meta-data, used to create the IWXAPI in doWeiXinPay.
        mWx_appid = Utility.getMetaDataFromApp(getContext(), "WX_APPID");
        // TYPE_MAIN loads the H5 domain root; TYPE_WEBVIEW loads its /indexEx page with back=1.
        if (mType == TYPE_MAIN) {
            mUrl = MMNetConfig.getInstance().getH5Domain();
        } else if (mType == TYPE_WEBVIEW) {
            mUrl = MMNetConfig.getInstance().getH5Domain() + "/indexEx?back=1";
        }
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.mm_vip_fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs each time the fragment becomes visible; the && guard makes the script do nothing
        // when the page defines no handleVisibilityChange, and mWebView is null until initViews.
        if (isVisibleToUser && mWebView != null) {
            mWebView.loadUrl("javascript:window.handleVisibilityChange&&window.handleVisibilityChange()");
        }
    }

    @Override
    protected void initViews(ViewGroup root) {
        super.initViews(root);
        mWebView = root.findViewById(R.id.vip_webview);
        mLoadingProgress = root.findViewById(R.id.vip_progressBar);
        // A file input on the page opens the gallery for a single image, cropped 1:1 and
        // compressed at quality 30, started with GALLERY_CODE.
        WebViewSettingUtils.initWebViewSettings(getActivity(), mWebView, new DefaultWebChromeClient.FileInputListener() {
            @Override
            public void chooseFile(ValueCallback<Uri> valueCallback, String acceptType) {
                mUploadMessage = valueCallback;
                PictureSelector.create(MMVIPFragment.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(com.zalrovo.kitmodule.R.style.picture_default_style)//主题样式设置
                        .maxSelectNum(1)// 最大图片选择数量
                        .previewImage(true)// 是否可预览图片
                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .isCamera(true)// 是否显示拍照按钮
                        .enableCrop(true)// 是否裁剪
                        .withAspectRatio(1, 1)// 裁剪比例
                        .compress(true)// 是否压缩
                        .compressQuality(30)// 图片压缩质量
                        .forResult(GALLERY_CODE);
            }
        });
        setWebViewClient();
        // The animators must exist before progress events arrive, because startLoadingPage calls
        // methods on both of them.
        initProgressAnim();
        mWebView.loadUrl(mUrl);
    }


    public void setWebViewClient() {
        mWebView.setWebViewClient(new DefaultWebViewClient(getContext()));
    }

    /**
     * 初始化进度条动画
     */
    private void initProgressAnim() {
        // Accelerate-decelerate run from 0 to VR_PROGRESS (90) in 1000 ms, while the page loads in
        // parallel.
        mProgressPreAnim = ValueAnimator.ofInt(0, VR_PROGRESS);
        mProgressPreAnim.setDuration(1000);
        mProgressPreAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mProgressPreAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                mLoadingProgress.setProgress((int) value);
            }
        });
        mProgressPreAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //从0-90%与webview加载的进度同时进行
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
        // Ends at 99, not 100, so the bar never looks full until the page actually reports 100.
        mProgressSecAnim = ValueAnimator.ofInt(VR_PROGRESS, MAX_PROGRESS - 1);
        mProgressSecAnim.setDuration(10000);
        mProgressSecAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame checks the real progress; once it reaches 100 the bar jumps to the
                // finish and this slow run stops.
                if (MAX_PROGRESS == mCurrentProgress) {
                    endLoadingAnim();
                    mProgressSecAnim.cancel();
                } else {
                    Integer value = (Integer) animation.getAnimatedValue();
                    mLoadingProgress.setProgress((int) value);
                }

            }
        });
    }

    /**
     * Animates from the bar's current value to 100 in 100 ms and then hides the bar; e.g. at 93 it
     * runs 93 to 100. A new load that lowers mCurrentProgress below 100 cancels it on the next
     * frame.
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
                Integer value = (Integer) animation.getAnimatedValue();
                mLoadingProgress.setProgress((int) value);
            }
        });

        endAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mLoadingProgress.setVisibility(View.GONE);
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
     * 页面开始刷新
     */
    private void startLoadingPage() {
        // Cancelling mProgressPreAnim fires its onAnimationEnd, which can start mProgressSecAnim,
        // so the second check must come after the first.
        if (mProgressPreAnim.isRunning()) {
            mProgressPreAnim.cancel();
        }
        if (mProgressSecAnim.isRunning()) {
            mProgressSecAnim.cancel();
        }
        mLoadingProgress.setVisibility(View.VISIBLE);
        mProgressPreAnim.start();
    }

    /**
     * Picks the channel from the flags set by the pay event handlers; with neither set nothing
     * happens.
     */
    private void doPay() {
        if (aliPay) {
            doAliPay(payInfo);
        } else if (wxPay) {
            doWeiXinPay(payInfo);
        }
    }

    /**
     * payV2 waits for the Alipay result, so it runs on the cached pool; dealAliPayResult therefore
     * runs on that worker thread and posts its events from there.
     */
    private void doAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                showPayDialog = true;
                PayTask aliPay = new PayTask(getActivity());
                Map<String, String> result = aliPay.payV2(orderInfo, true);
                dealAliPayResult(result);
            }
        };
        Utility.CACHED_THREADPOOL.execute(payRunnable);
    }

    /**
     * Set when an Alipay payment starts; paySuccess below records the outcome of the last payment.
     */
    boolean showPayDialog = false;

    boolean paySuccess = false;

    /**
     * "9000" counts as success and "6001" as a cancel, each posting a result event; any other
     * status, e.g. "4000", only clears paySuccess and posts nothing. A null map returns at once.
     */
    public void dealAliPayResult(Map<String, String> result) {
        if (result == null) {
            return;
        }
        PayResult payResult = new PayResult();
        payResult.setResultStatus(result.get("resultStatus"));
        payResult.setMemo(result.get("memo"));
        // The "result" entry is a JSON string, parsed with fastjson into the result bean.
        PayResult.ResultBean resultBean = JSON.parseObject(result.get("result"), PayResult.ResultBean.class);
        payResult.setResult(resultBean);
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            // 支付成功
            paySuccess = true;
            AppLoginMgr.getInstance().setUserVip("1");
            EventBus.getDefault().post(new H5PayCancleOrSuccessEvent(true, callbackId));
        } else if (TextUtils.equals(resultStatus, "6001")) {
            EventBus.getDefault().post(new H5PayCancleOrSuccessEvent(false, callbackId));
            paySuccess = false;
        } else {
            paySuccess = false;
        }
    }

    /**
     * Every field comes from the payInfo JSON; a missing key throws JSONException, which posts a
     * failed result. A sent request gets its result later through H5WXPaySuccessEvent or
     * H5WXPayCancleEvent.
     */
    private void doWeiXinPay(String payInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), mWx_appid, false);

        try {
            JSONObject json = new JSONObject(payInfo);

            PayReq payReq = new PayReq();
            payReq.appId = json.getString("appId");
            payReq.partnerId = json.getString("partnerId");
            payReq.prepayId = json.getString("prepayId");
            payReq.nonceStr = json.getString("nonceStr");
            payReq.timeStamp = json.getString("timeStamp");
            payReq.packageValue = json.getString("packageValue");
            payReq.extData = "0001";
            payReq.sign = json.getString("sign");
            api.sendReq(payReq);
        } catch (JSONException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new H5PayCancleOrSuccessEvent(false, callbackId));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button steps back in the page history and consumes the event; with no
            // history the default handling runs.
            case android.R.id.home:        //左上角的图标的id一直都是 android.R.id.home
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebProgressEvent event) {
        // A report not above the last one means a new load has started, e.g. last 100 then 10, so
        // the bar restarts; the first report after creation (mCurrentProgress 0) never restarts
        // it.
        if (mCurrentProgress > 0 && event.getProgress() <= mCurrentProgress) {
            startLoadingPage();
        }
        mCurrentProgress = event.getProgress();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(H5AliPayEvent event) {
        // The flags are set as a pair so only one channel is active for doPay.
        aliPay = true;
        wxPay = false;
        payInfo = event.getPayInfo();
        callbackId = event.getCallbackId();
        doPay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(H5WXPayEvent event) {
        wxPay = true;
        aliPay = false;
        payInfo = event.getPayInfo();
        callbackId = event.getCallbackId();
        doPay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(H5WXPaySuccessEvent event) {
        // Same handling as an Alipay "9000" result, using the callbackId stored by the last pay
        // request.
        paySuccess = true;
        AppLoginMgr.getInstance().setUserVip("1");
        EventBus.getDefault().post(new H5PayCancleOrSuccessEvent(true, callbackId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(H5WXPayCancleEvent event) {
        EventBus.getDefault().post(new H5PayCancleOrSuccessEvent(false, callbackId));
        paySuccess = false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent event) {
        if (mWebView != null) {
            // Tells the page that login succeeded through its callbackLogin function.
            mWebView.loadUrl("javascript:window.callbackLogin(true)");

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HotelCheckQualityEvent event) {
        if (mWebView != null) {
            // Asks the page to switch to tab index 1 through nativeCallJs.
            mWebView.loadUrl("javascript:window.nativeCallJs({tabIndex:1})");
        }
    }


    public final static int TYPE_MAIN = 1;
    public final static int TYPE_WEBVIEW = 2;
    /**
     * Default used when no arguments are given.
     */
    private int mType = TYPE_WEBVIEW;
}
