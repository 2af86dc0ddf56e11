/*
 * Backs an order-detail screen. loadOrderInfo fetches the order through OrderDetailRepository,
 * hands it to orderDetail and sets loadStatus. cancelOrder, cancelPayOrder, deleteOrder and
 * refundOrder each post the current orderNumber value to a server endpoint, show the loading
 * dialog on start, dismiss it on completion, and report results through one-shot events, toasts or
 * a snackbar. detailConfirmTickTime runs a countdown on a shared thread pool that rewrites
 * orderStatus02 on each tick and signals updateEvent when time runs out; onCleared stops a
 * countdown that is still running.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.TimerTick;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;
import com.zalrovo.usercentermodule.repository.OrderDetailRepository;
import com.zalrovo.usercentermodule.repository.bean.OrderDidaDetailBean;
import com.zalrovo.usercentermodule.repository.bean.RefundItem;
import com.zalrovo.usercentermodule.utils.UCMNetConfig;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailDaolvVM extends BaseViewModel {
    public ObservableField<String> appId = new ObservableField<>();
    public SingleLiveEvent deleteOrderSuccessEvent = new SingleLiveEvent();
    public SingleLiveEvent cancelOrderSuccessEvent = new SingleLiveEvent();
    public SingleLiveEvent refundOrderSuccessEvent = new SingleLiveEvent();
    public ObservableField<String> payAmount = new ObservableField<>();
    public ObservableField<String> orderNumber = new ObservableField<>();
    public ObservableField<Long> productGroupId = new ObservableField<>();
    public ObservableField<String> orderId = new ObservableField<>();
    public SingleLiveEvent<OrderDidaDetailBean> orderDetail = new SingleLiveEvent<>();
    public SingleLiveEvent loadFinishEvent = new SingleLiveEvent();
    public ObservableField<String> orderStatus01 = new ObservableField<>();
    public ObservableField<String> orderStatus02 = new ObservableField<>();
    public SingleLiveEvent<Integer> event = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> updateEvent = new SingleLiveEvent<>();
    TimerTick timerTick;
    private String mOrderNum;

    public OrderDetailDaolvVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Only stores mOrderNum. loadOrderInfo takes the order number as its own argument, and the
     * action methods read orderNumber.
     */
    public void setOrderNum(String mOrderNum) {
        this.mOrderNum = mOrderNum;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (timerTick != null && !timerTick.isStop()) {
            timerTick.setStop(true);
        }
    }


    /**
     * confirm detail order left time
     *
     * @param then
     */
    public void detailConfirmTickTime(long then) {
        // then is in milliseconds and is truncated to whole seconds, so 125999 becomes 125.
        int last = (int) (then / 1000L);
        // One builder is reused by every tick and cleared with setLength(0) before each rewrite.
        StringBuilder builder = new StringBuilder();
        // The old timer is stopped first so that two countdowns cannot both write orderStatus02
        // when the time is restarted.
        if (timerTick != null && !timerTick.isStop()) {
            timerTick.setStop(true);
        }
        timerTick = new TimerTick(last, new TimerTick.TimeOutCallBack() {
            @Override
            public void timeout() {
                // Callbacks run on the pool thread that executes timerTick, which is why the value
                // is posted here rather than set directly.
                updateEvent.postValue(true);
            }

            @Override
            public void count(int i) {
                // A negative tick is ignored and the previous text stays in place.
                if (i < 0) {
                    return;
                }
                builder.setLength(0);
                // Days and hours are subtracted, but only minutes and seconds are shown. For 3725,
                // hour is 1, the remaining 125 gives minutes 2 and second 5, and the display reads
                // 02:05.
                int day = i / ((24 * 60 * 60));
                i = i - (day * ((24 * 60 * 60)));
                int hour = i / (60 * 60);
                i = i - hour * (60 * 60);
                int minutes = i / 60;
                i = i % 60;
                int second = i;
                if (minutes < 10) {
                    builder.append("0" + minutes);
                } else {
                    builder.append("" + minutes);
                }
                builder.append(":");

                if (second < 10) {
                    builder.append("0" + second);
                } else {
                    builder.append("" + second);
                }
                // The whole status sentence is rebuilt on each tick from the minutes and seconds
                // text.
                orderStatus02.set("订单剩余支付时间" + builder.toString() + "，超时后将自动取消");
            }
        });
        // The timer runs as a task on the shared cached pool, so the counting happens off the main
        // thread.
        Utility.CACHED_THREADPOOL.execute(timerTick);
    }

    /**
     * Uses the same cancel endpoint as cancelOrder. Success only shows a toast telling the user
     * that payment is unfinished, and onFailed does nothing, so a failure shows no message.
     */
    public void cancelPayOrder() {
        Map params = new HashMap();
        params.put("orderNum", orderNumber.get());
        NetClient.newBuilder(getApplication()).url(UCMNetConfig.getInstance().getBaseUrl("/order/cancel")).params(params).callBack(new BaseCallBack<AllJsonObject>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog(true);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(AllJsonObject response) {
                ToastUtil.showCenterShortToast("支付未完成，请继续支付");
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        }).sendPost();
    }


    public void cancelOrder() {
        Map params = new HashMap();
        // orderNumber is read when the call is made, so it has to be set beforehand.
        params.put("orderNum", orderNumber.get());
        NetClient.newBuilder(getApplication()).url(UCMNetConfig.getInstance().getBaseUrl("/order/cancel")).params(params).callBack(new BaseCallBack<AllJsonObject>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog(true);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(AllJsonObject response) {
                // The server's boolean data field decides success; false or a missing value leaves
                // the event unfired and shows no message.
                Boolean isSuccess = response.getResponseBodyJson().getBoolean("data");
                if (isSuccess != null && isSuccess) {
                    cancelOrderSuccessEvent.call();
                }

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // A failure shows the server's message in a snackbar.
                showSnacBar(errorMsg);
            }
        }).sendPost();
    }

    public void deleteOrder() {
        Map params = new HashMap();
        params.put("orderNum", orderNumber.get());
        NetClient.newBuilder(getApplication()).url(UCMNetConfig.getInstance().getBaseUrl("/order/delete")).params(params).callBack(new BaseCallBack<AllJsonObject>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog(true);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(AllJsonObject response) {
                // Uses the same success test as cancelOrder: only a true data field fires
                // deleteOrderSuccessEvent.
                Boolean isSuccess = response.getResponseBodyJson().getBoolean("data");
                if (isSuccess != null && isSuccess) {
                    deleteOrderSuccessEvent.call();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                showSnacBar(errorMsg);
            }
        }).sendPost();
    }


    public void refundOrder() {
        Map params = new HashMap();
        params.put("orderNum", orderNumber.get());
        // Every refund request sends this fixed reason text.
        params.put("reason", "用户没有时间使用");
        NetClient.newBuilder(getApplication()).url(UCMNetConfig.getInstance().getBaseUrl("/order/user/refund")).params(params).callBack(new BaseCallBack<RefundItem>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog(true);

            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(RefundItem response) {
                // Success is signalled whatever the returned RefundItem holds.
                refundOrderSuccessEvent.call();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                showSnacBar(errorMsg);
            }
        }).sendPost();
    }

    /**
     * A new repository is built on each call and given the argument as the order number, not the
     * orderNumber field.
     */
    public void loadOrderInfo(String orderdetaillData) {
        OrderDetailRepository rep = new OrderDetailRepository(getApplication());
        rep.setOrderNum(orderdetaillData);
        rep.setCallBack(new RepositoryCallBackAdapter<OrderDidaDetailBean>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onSuccess(OrderDidaDetailBean o) {
                orderDetail.setValue(o);
                // loadStatus from BaseViewModel becomes NORMAL here, and becomes NETERR on
                // failure, where the error message is also toasted.
                loadStatus.set(LoadStatus.NORMAL);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                loadStatus.set(LoadStatus.NETERR);
                ToastUtil.showShortToast(errorMsg);
            }

            @Override
            public void onComplete() {
                // loadFinishEvent is signalled from onComplete, separately from the success and
                // failure handling.
                loadFinishEvent.call();
            }
        });
        rep.loadData();
    }


}
