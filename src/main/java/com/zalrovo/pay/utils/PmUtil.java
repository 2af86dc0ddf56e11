/*
 * Static helpers that drive a payment. showPayTypeDialog posts for the payment-way config, asks
 * PayService for the phone-pay status, then shows ChoosePayDialog. The dialog's submit calls
 * orderPay, which fetches the order's pay info string and hands it to the Alipay, WeChat or
 * UnionPay SDK according to the pay tag. Alipay results arrive on a pool thread through
 * dealAliPayResult. UnionPay results must be passed from the host activity's onActivityResult to
 * ysfResult. Each network call is bracketed by LoadingDialogEvent posts tagged with the activity's
 * simple class name.
 */
package com.zalrovo.pay.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.repository.bean.PayOrderBean;
import com.zalrovo.kitmodule.repository.bean.PayResult;
import com.zalrovo.kitmodule.repository.event.LoadingDialogEvent;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.PayService;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.pay.repository.OrderPayInfoRepository;
import com.zalrovo.pay.repository.bean.PayInfoBean;
import com.zalrovo.pay.ui.widget.ChoosePayDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PmUtil {

    /**
     * 返回系统桌面
     */
    public static void killProgress(Context context) {
        // Launches the home screen through an ACTION_MAIN/CATEGORY_HOME intent. Any exception,
        // such as no matching activity, is printed and not rethrown.
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 支付订单
     *
     * @param activity 当前的activity
     * @param orderNum 订单号
     * @param payTag   支付方式
     * @param orderType 订单类型
     */
    public static void orderPay(final Activity activity, final PayService.OnPayListener payListener, final String orderNum, final String payTag, final String mobilePayType, int orderType) {
        // The repository is configured with the order number, pay tag, URL and callback before
        // loadData starts the request.
        OrderPayInfoRepository orderPayInfoRepository = new OrderPayInfoRepository(BaseApp.getContext());
        orderPayInfoRepository.setOrderNum(orderNum);
        orderPayInfoRepository.setPayWay(payTag);
        //订单类型3使用卡订单支付接口
        String url = orderType == 3 ? PmNetConfig.URL_PAY_CARD : PmNetConfig.URL_GET_PAY_ORDER;
        orderPayInfoRepository.setUrl(url);
        orderPayInfoRepository.setCallBack(new RepositoryCallBackAdapter<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBean) {
                final String payInfo = payOrderBean.getPayInfo();
                // An empty or null pay info shows a toast and starts no SDK.
                if (TextUtils.isEmpty(payInfo)) {
                    ToastUtil.showCenterShortToast("支付订单号异常");
                } else {
                    // An unrecognised pay tag starts no SDK.
                    switch (payTag) {
                        case "ALIPAY_APP_PAY":
                            doAliPay(activity, payListener, payInfo, orderNum);
                            break;
                        case "WECHAT_APP_PAY":
                            doWeiXinPay(payInfo, orderNum);
                            break;
                        case "UNION_APP_PAY":
                            // Opens the UnionPay app payment with payInfo as the transaction.
                            // ysfResult handles the result delivered back to the activity.
                            UPPayAssistEx.startPay(activity, null, null, payInfo, "00");
                            break;
                        case "UNION_ANDROID_PAY":
                            // Same SDK, phone-pay variant, which also passes the mobile pay type
                            // chosen in the dialog.
                            UPPayAssistEx.startSEPay(activity, null, null, payInfo, "00", mobilePayType);
                            break;
                        default:
                    }
                }
            }

            @Override
            public void onComplete() {
                // onStart posts true and onComplete posts false, both tagged with the activity's
                // simple class name.
                EventBus.getDefault().post(new LoadingDialogEvent(activity.getClass().getSimpleName(), false));
            }

            @Override
            public void onStart() {
                EventBus.getDefault().post(new LoadingDialogEvent(activity.getClass().getSimpleName(), true));
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showCenterShortToast(msg);
            }
        });
        orderPayInfoRepository.loadData();

    }

    private static void doAliPay(final Activity activity, final PayService.OnPayListener payListener, final String orderInfo, final String orderNumber) {
        // payV2 blocks until the Alipay flow ends, so the call runs on a pool thread rather than
        // the caller's thread.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // Runs on the same pool thread, so payListener callbacks are not on the main
                // thread.
                dealAliPayResult(result,payListener,orderNumber);
            }
        };
        // 必须异步调用
        Utility.CACHED_THREADPOOL.execute(payRunnable);
    }

    /**
     * Builds a PayResult from the SDK map. Status "9000" calls onPaySuccess and "6001" calls
     * onPayCancel. Any other status, or a null map, calls no listener.
     */
    private static void dealAliPayResult(Map<String, String> payResult,final PayService.OnPayListener payListener,String orderNumber) {
        if (payResult == null) {
            return;
        }
        PayResult aliPayResult = new PayResult();
        aliPayResult.setResultStatus(payResult.get("resultStatus"));
        aliPayResult.setMemo(payResult.get("memo"));
        // fastjson parses the "result" JSON string into ResultBean.
        aliPayResult.setResult(JSON.parseObject(payResult.get("result"), PayResult.ResultBean.class));
        String result = aliPayResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(result, "9000")) {
            payListener.onPaySuccess();
        } else if (TextUtils.equals(result, "6001")) {
            payListener.onPayCancel();
        }
    }


    private static void doWeiXinPay(String payContext, String orderNumber) {
        // The WeChat app id is read from the application meta-data key "WX_APPID".
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApp.getContext(), Utility.getMetaDataFromApp(BaseApp.getContext(), "WX_APPID"), false);
        try {
            // payContext must be a JSON object holding every key read below. A missing key throws
            // JSONException, which is printed, and no request is sent.
            JSONObject json = new JSONObject(payContext);
            PayReq req = new PayReq();
            req.appId = json.getString("appId");
            req.partnerId = json.getString("partnerId");
            req.prepayId = json.getString("prepayId");
            req.nonceStr = json.getString("nonceStr");
            req.timeStamp = json.getString("timeStamp");
            req.packageValue = json.getString("packageValue");
            req.extData = "0000";
            req.sign = json.getString("sign");
            api.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 云闪付结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public static void ysfResult(PayService.OnPayListener payListener, int requestCode, int resultCode, @Nullable Intent data) {
        // Only requestCode 10 is handled. resultCode must be -1 (Activity.RESULT_OK), and data and
        // the listener must be non-null.
        if (10 != requestCode) {
            return;
        }
        if (resultCode != -1) {
            return;
        }
        if (data == null) {
            return;
        }
        if (payListener == null) {
            return;
        }
        // "fail" and "cancel" both call onPayCancel. Any other string calls nothing.
        String result = data.getExtras().getString("pay_result");
        if (result.equals("success")) {
            payListener.onPaySuccess();
        } else if (result.equals("fail")) {
            payListener.onPayCancel();
        } else if (result.equals("cancel")) {
            payListener.onPayCancel();
        }
        return;
    }

    /**
     * 展示支付方式弹框
     *
     * @param activity
     * @param supportFragmentManager
     * @param orderNum
     */
    public static void showPayTypeDialog(final Activity activity, final FragmentManager supportFragmentManager, final PayService.OnPayListener payListener, final String orderNum, final int orderType) {
        //获取支付方式配置
        NetClient.newBuilder(BaseApp.getContext())
                .url(PmNetConfig.getInstance().getBaseUrl(PmNetConfig.URL_PAY_WAY_CONFIG))
                .callBack(new BaseCallBack<PayInfoBean>() {
                    @Override
                    public void onSuccess(final PayInfoBean payInfoBeans) {
                        // The status result becomes the dialog's mobile pay type. On error an
                        // empty string is passed, which ChoosePayDialog maps to no phone-pay name.
                        PayService.getInstance().checkPayStatus(new UPQuerySEPayInfoCallback() {
                            @Override
                            public void onResult(String tsn, String result, int index, Bundle info) {
                                showChoosePayWayDialog(activity, supportFragmentManager, payListener, orderNum, payInfoBeans, result, orderType);
                            }

                            @Override
                            public void onError(String tsn, String error, String be, String detailError) {
                                showChoosePayWayDialog(activity, supportFragmentManager, payListener, orderNum, payInfoBeans, "", orderType);
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        // onStart shows and onComplete hides the loading dialog around the config
                        // request.
                        EventBus.getDefault().post(new LoadingDialogEvent(activity.getClass().getSimpleName(), false));
                    }

                    @Override
                    public void onStart() {
                        EventBus.getDefault().post(new LoadingDialogEvent(activity.getClass().getSimpleName(), true));
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // A failed config request only shows the message, and no dialog is shown.
                        ToastUtil.showCenterShortToast(msg);
                    }
                })
                .sendPost();

    }

    /**
     * Creates the dialog from the config and status result, and wires submit to orderPay with the
     * same activity, listener, order number and order type. onClose does nothing.
     */
    private static void showChoosePayWayDialog(final Activity activity, final FragmentManager supportFragmentManager, final PayService.OnPayListener payListener, final String orderNum, PayInfoBean payInfoBeans, String result, final int orderType) {
        ChoosePayDialog payDialog = ChoosePayDialog.getInstance(payInfoBeans, result);
        payDialog.setSubmitListener(new ChoosePayDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String tag, String mobilePayType) {
                orderPay(activity, payListener, orderNum, tag, mobilePayType, orderType);
            }

            @Override
            public void onClose() {

            }
        });
        // Shown with the fragment tag "ChoosePayDialog" on the given FragmentManager.
        payDialog.show(supportFragmentManager, "ChoosePayDialog");
    }


}
