/*
 * Bottom-sheet dialog that lists the payment methods from a PayInfoBean and lets the user pick one
 * and submit it. getInstance puts the bean and the mobile pay type into the arguments Bundle.
 * onViewCreated calls initPayWayList to turn the server channels into PayWayBean rows and an
 * initial index, then binds them to a PayWayAdapter. Item taps move the adapter's selection, and
 * the buy button sends the selected row's pay tag and the mobile pay type to the OnSubmitListener,
 * then dismisses. The WeChat row starts hidden until tvShowWxPay is tapped.
 */
package com.zalrovo.pay.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.pay.R;
import com.zalrovo.pay.repository.bean.PayInfoBean;
import com.zalrovo.pay.repository.bean.PayWayBean;
import com.zalrovo.pay.ui.adapter.PayWayAdapter;
import com.zalrovo.pay.utils.PayWayFactory;

import java.util.ArrayList;
import java.util.List;

public class ChoosePayDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Initial selected row index computed by initPayWayList and applied to the adapter once in
     * onViewCreated.
     */
    private int mInitSelect;
    /**
     * Rows built from the arguments. The adapter displays them, and onClick reads the selected
     * row's pay tag from this same list.
     */
    private List<PayWayBean> payInfoList;
    private PayWayAdapter mPayWayAdapter;
    private static final String PAY_WAY = "payWay";
    private static final String MOBILE_PAY_TYPE = "mobilePayType";
    private OnSubmitListener mListener;
    /**
     * Raw mobile pay type from the arguments. It decides which phone-pay row is built and is
     * passed back unchanged on submit.
     */
    private String mMobilePayType;
    private TextView mTvShowWxPay;

    public ChoosePayDialog() {
    }

    /**
     * 获取实例
     *
     * @return ChoosePayDialog
     */
    public static ChoosePayDialog getInstance(PayInfoBean payWayBean, String mobilePayType) {
        // The data travels in the arguments Bundle, so the bean must be Serializable to be stored
        // with putSerializable.
        ChoosePayDialog dialog = new ChoosePayDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PAY_WAY, payWayBean);
        bundle.putString(MOBILE_PAY_TYPE, mobilePayType);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View decorView = inflater.inflate(R.layout.pm_dialog_choosepay, container, false);
        return decorView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.pay_buy).setOnClickListener(this);
        mTvShowWxPay = view.findViewById(R.id.tvShowWxPay);
        mTvShowWxPay.setOnClickListener(this);
        // Must run before the adapter is created, because it fills payInfoList and mInitSelect.
        initPayWayList();
        final RecyclerView recyclerView = view.findViewById(R.id.rv_pay_way);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CMMRecycleViewItemDiver cmmRecycleViewItemDiver = new CMMRecycleViewItemDiver(BaseApp.getContext(), 1, Utility.dpToPx(.5f, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_decoration_gray));
        cmmRecycleViewItemDiver.setMargin(Utility.dpToPx(15, BaseApp.getContext().getResources()), 0, Utility.dpToPx(15, BaseApp.getContext().getResources()), 0);
        recyclerView.addItemDecoration(cmmRecycleViewItemDiver);
        // The adapter receives the same list instance, so the later setShow change in onClick is
        // visible after notifyDataSetChanged.
        mPayWayAdapter = new PayWayAdapter(R.layout.pm_item_pay_way, payInfoList);
        recyclerView.setAdapter(mPayWayAdapter);
        // Applies the computed initial index. setSelectIndex also triggers a full redraw.
        mPayWayAdapter.setSelectIndex(mInitSelect);
        mPayWayAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap only moves the marker. Nothing is submitted until pay_buy is clicked.
                mPayWayAdapter.setSelectIndex(position);
            }
        });

    }

    /**
     * Walks getPayWays() in order, adding one row per recognised channel and recording the server
     * index of the selected entry. Because some entries add no row, that index is shifted
     * afterwards to a row index. Example: [WECHAT, ALIPAY selected] gives rows [wx, ali] and
     * mInitSelect 1, with no shift.
     */
    private void initPayWayList() {
        if (getArguments() == null) return;
        payInfoList = new ArrayList<>();
        PayInfoBean payInfoBean = (PayInfoBean) getArguments().getSerializable(PAY_WAY);
        mMobilePayType = getArguments().getString(MOBILE_PAY_TYPE);
        mInitSelect = 0;
        // Set to true when the phone-pay entry is dropped while mInitSelect is still 0. It
        // triggers a single one-step shift after the loop.
        boolean mInitDiscountFlag = false;
        // Counts unrecognised channels met while mInitSelect is still 0.
        int skippedBeforeSelect = 0;
        for(int i=0;i<payInfoBean.getPayWays().size();i++){
            PayInfoBean.PayWaysBean payWaysBean = payInfoBean.getPayWays().get(i);
            if(payWaysBean.isSelected()){
                mInitSelect = i;
            }
            switch (payWaysBean.getPaymentChannel()) {
                case "UNION_ANDROID_PAY":
                    String payTypeName = "";
                    // "04" maps to the name "HuaWei" and "25" to "XiaoMi". Any other value leaves
                    // the name empty.
                    switch (mMobilePayType) {
                        case "04":
                            payTypeName = "HuaWei";
                            break;
                        case "25":
                            payTypeName = "XiaoMi";
                            break;
                        default:
                    }
                    // The phone-pay row is added only when the server's phone pay type list is
                    // non-empty and contains the mapped name.
                    if (!ListUtil.isListNull(payInfoBean.getPhonePayTypes()) && payInfoBean.getPhonePayTypes().contains(payTypeName)) {
                        payInfoList.add(PayWayFactory.getInstance().getMobilePay(mMobilePayType,payWaysBean.isSelected(),payWaysBean.isDiscountFlag(),payWaysBean.getDiscountMessage()));
                    }else{
                        // 手机支付不可用时，若选中项在其后，下标需前移一位
                        if (payWaysBean.isSelected()) mInitSelect = 0;
                        mInitDiscountFlag = mInitSelect == 0;
                    }
                    break;
                case "UNION_APP_PAY":
                    payInfoList.add(PayWayFactory.getInstance().getYsfPayWay(payWaysBean.isSelected(),payWaysBean.isDiscountFlag(),payWaysBean.getDiscountMessage()));
                    break;
                case "WECHAT_APP_PAY":
                    payInfoList.add(PayWayFactory.getInstance().getWxPayWay(payWaysBean.isSelected(),payWaysBean.isDiscountFlag(),payWaysBean.getDiscountMessage()));
                    break;
                case "ALIPAY_APP_PAY":
                    payInfoList.add(PayWayFactory.getInstance().getAliPayWay(payWaysBean.isSelected(),payWaysBean.isDiscountFlag(),payWaysBean.getDiscountMessage()));
                    break;
                default:
                    // Example: [X, ALIPAY selected]. At i=0 the default branch counts
                    // skippedBeforeSelect=1. At i=1, mInitSelect becomes 1. After the loop, 1-1
                    // gives 0, which matches the single row [ali].
                    if (mInitSelect == 0) skippedBeforeSelect++;

            }

        }
        // Example: [UNION_ANDROID_PAY unavailable, ALIPAY selected]. At i=0 the flag becomes true
        // because mInitSelect is 0. At i=1, mInitSelect becomes 1. Here it drops to 0, which
        // matches the row list [ali].
        if(mInitSelect!=0&&mInitDiscountFlag){
            mInitSelect = mInitSelect-1;
        }
        if(mInitSelect!=0){
            mInitSelect = mInitSelect-skippedBeforeSelect;
        }
    }

    /**
     * 初始化宽高
     *
     * @param savedInstanceState
     * @return
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Full width, wrapped height, bottom gravity and zero decor padding make the dialog sit
        // flush against the screen bottom as a sheet.
        Dialog dialog = new Dialog(getContext(), R.style.MaterialDialogSheet);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        if (R.id.pay_buy == v.getId()) {
            if (mListener != null) {
                // Reads the tag of the row at the adapter's current selection from payInfoList.
                mListener.onSubmit(payInfoList.get(mPayWayAdapter.getSelectIndex()).getPayTag(),mMobilePayType);
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        }else if(R.id.tvShowWxPay==v.getId()){
            // Reveals the first row tagged WECHAT_APP_PAY, which PayWayFactory creates hidden. The
            // list is then redrawn and the link hidden.
            for (PayWayBean payInfo : payInfoList) {
                if (TextUtils.equals(payInfo.getPayTag(), "WECHAT_APP_PAY")) {
                    payInfo.setShow(true);
                    break;
                }
            }
            mPayWayAdapter.notifyDataSetChanged();
            mTvShowWxPay.setVisibility(View.GONE);
        }
    }

    public void setSubmitListener(OnSubmitListener listener) {
        mListener = listener;
    }

    /**
     * 提交回调
     */
    public interface OnSubmitListener {
        /**
         * tag is the chosen row's pay tag, such as "ALIPAY_APP_PAY". mobilePayType is the string
         * the dialog was created with.
         */
        void onSubmit(String tag,String mobilePayType);
        void onClose();
    }
}
