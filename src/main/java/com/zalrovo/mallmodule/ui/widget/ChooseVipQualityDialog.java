/*
 * Shows a bottom sheet of coupons taken from a pre-order payload, lets the user pick at most one,
 * shows the deducted total, and hands the pick back as JSON. onCreate parses the Gson-encoded
 * payload from the fragment arguments. onViewCreated flattens its coupon-discount entries into the
 * list the adapter shows, then seeds the chosen list from items that arrive already checked. Each
 * adapter click rewrites the checked flags, clears the chosen list and rebuilds it through
 * dealChooseList, which then redraws the bottom text through showBottomTip. The confirm button
 * sends the chosen list to the listener given to setSubmitListener, so that listener has to be set
 * before the dialog is shown.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean;
import com.zalrovo.kitmodule.repository.bean.UserCouponDiscountBean;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.MMDaolvPreOrderBean;
import com.zalrovo.mallmodule.ui.adapter.CardExpandAdapter;
import com.zalrovo.mallmodule.ui.adapter.carditemclick.OnViewItemClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChooseVipQualityDialog extends DialogFragment implements View.OnClickListener{


    private OnSubmitListener mListener;
    /**
     * Coupons shown in the list. The adapter is built on this same instance, so the click
     * handler's flag changes appear after notifyDataSetChanged.
     */
    private List<AllAvailableCouponBean> mCouponList = new ArrayList<>();
    /**
     * Checked subset of mCouponList, in list order. dealChooseList only appends to it, so every
     * caller clears it first.
     */
    private List<AllAvailableCouponBean> mCouponChooseList = new ArrayList<>();

    private int mQualityTime;
    private CardExpandAdapter cardExpandAdapter;
    private MMDaolvPreOrderBean mmDaolvPreOrderBean;
    private TextView tvLeftContent;

    public static final String QUALITYTIME = "qualitytime";
    public static final String VIPDATA = "vipdata";


    /**
     * leveldata is the JSON form of the pre-order bean. It goes through the arguments Bundle, so a
     * fragment recreated by the system parses the same data again in onCreate.
     */
    public static ChooseVipQualityDialog getInstance(int qualitytime, String leveldata) {
        ChooseVipQualityDialog fragment = new ChooseVipQualityDialog();
        Bundle args = new Bundle();
        args.putInt(QUALITYTIME, qualitytime);
        args.putString(VIPDATA,leveldata);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments are read without a null check, so the dialog is expected to come from
        // getInstance.
        mQualityTime = bundle.getInt(QUALITYTIME);
        Gson gson = new Gson();
        mmDaolvPreOrderBean = gson.fromJson(bundle.getString(VIPDATA), MMDaolvPreOrderBean.class);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mm_choose_vipquality_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RelativeLayout cancelBtn = view.findViewById(R.id.choose_card_cancle_btn);
        cancelBtn.setOnClickListener(this);
        Button confirmBtn = view.findViewById(R.id.choose_card_confirm_btn);
        confirmBtn.setOnClickListener(this);
        tvLeftContent = view.findViewById(R.id.tvLeftContent);

        RecyclerView rvDialogCard = view.findViewById(R.id.choose_coupon_available_rv);
        rvDialogCard.setLayoutManager(new LinearLayoutManager(getActivity()));

        //填充数据
        mCouponList.clear();
        // Each discount entry wraps one coupon, and only that wrapped coupon is shown. With no
        // entries the list stays empty and the tip shows a zero amount.
        if (!ListUtil.isListNull(mmDaolvPreOrderBean.getUserCouponDiscount())){
            for (UserCouponDiscountBean userCouponDiscountBean : mmDaolvPreOrderBean.getUserCouponDiscount()) {
                mCouponList.add(userCouponDiscountBean.getUserCouponResp());
            }
        }
        // This runs before the adapter is attached, so coupons that arrive pre-checked already
        // count toward the initial tip and the confirm result.
        dealChooseList();
        cardExpandAdapter = new CardExpandAdapter(getActivity(), mCouponList);
        rvDialogCard.setAdapter(cardExpandAdapter);


        cardExpandAdapter.setOnItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(boolean qualityStatus, View view, int index) {
                // qualityStatus true means the tapped coupon was already checked. Tapping it
                // clears it and leaves nothing chosen. Otherwise every flag is cleared and only
                // the tapped one is set, so at most one coupon is ever checked.
                if (qualityStatus){
                    mCouponList.get(index).setChecked(false);
                    mCouponChooseList.clear();
                    //计算底部的提示语
                    dealChooseList();
                    //刷新adapter
                    cardExpandAdapter.notifyDataSetChanged();

                }else {
                    //没有被选中，选中其他，将其他的置为未选中
                    for (AllAvailableCouponBean item: mCouponList){
                        item.setChecked(false);
                    }
                    mCouponList.get(index).setChecked(true);
                    mCouponChooseList.clear();
                    //计算底部的提示语
                    dealChooseList();
                    //刷新adapter
                    cardExpandAdapter.notifyDataSetChanged();
                }
            }
        });

    }


    /**
     * Walks mCouponList in order and appends each checked coupon, then refreshes the tip. It
     * expects mCouponChooseList to have been cleared.
     */
    private void dealChooseList(){
        for (int i=0;i<mCouponList.size();i++){
            if (mCouponList.get(i).isChecked()){
                mCouponChooseList.add(mCouponList.get(i));
            }
        }
        showBottomTip();
    }

    private void showBottomTip(){
        // The sum starts from a string and each amount goes through String.valueOf, which avoids
        // binary rounding: for example 5.1 + 2.2 gives exactly 7.3, not 7.300000000000001.
        BigDecimal bigDecimal = new BigDecimal("0.00");
        if (mCouponChooseList.size()>0){
            // Only the first chosen coupon's message is toasted, and an empty message shows no
            // toast.
            AllAvailableCouponBean mMaxAvailableCoupon = mCouponChooseList.get(0);
            String toastMessage = mMaxAvailableCoupon.getMaxDiscountToast();
            if (!TextUtils.isEmpty(toastMessage)){
                ToastUtil.showCenterLongToast(toastMessage);
            }
            for (int i=0;i<mCouponChooseList.size();i++){
                bigDecimal = bigDecimal.add(new BigDecimal(String.valueOf(mCouponChooseList.get(i).getDiscountAmount())));
            }
        }

        TextToolUtil.Builder builder = TextToolUtil.getBuilder(BaseApp.getContext());

        // When the chosen coupon is the order's flagged maximum, a line saying so goes above the
        // red deducted amount. Otherwise only the deducted amount is shown, in the same red
        // colour.
        if (isMaxCoupon()){
            builder.append("已选择最大优惠\n").append("已抵扣")
                    .setProportion(.85f)
                    .append("¥" + Utility.doubleTrans(bigDecimal.doubleValue()))
                    .setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
                    .setProportion(.7f);
        }else {
            builder.append("已抵扣")
                    .append("¥" + Utility.doubleTrans(bigDecimal.doubleValue()))
                    .setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54));
        }

        builder.into(tvLeftContent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.choose_card_cancle_btn) {
            dismiss();
        } else if (v.getId() == R.id.choose_card_confirm_btn) {
            // The chosen coupons are serialized as a JSON array, so confirming with nothing chosen
            // sends an empty array.
            mListener.onSubmit(new Gson().toJson(mCouponChooseList));
            dismiss();
        }
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Removing the decor padding and setting full width, wrapping height and bottom gravity
        // makes the dialog sit flush against the bottom edge of the screen.
        Dialog dialog = new Dialog(getContext(), R.style.MaterialDialogSheet);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    public void setSubmitListener(OnSubmitListener listener) {
        mListener = listener;
    }

    public interface OnSubmitListener {
        void onSubmit(String json);
    }

    /**
     * 判断是否为最大优惠
     */
    private boolean isMaxCoupon(){
        if (ListUtil.isListNull(mCouponChooseList))return false;

        if (ListUtil.isListNull(mmDaolvPreOrderBean.getUserCouponDiscount()))return false;

        // Only the first chosen coupon is checked. It matches an entry through equals, and the
        // result is true only if that entry carries the order-max-discount flag. No match, or an
        // empty list, gives false.
        AllAvailableCouponBean allAvailableCouponBean = mCouponChooseList.get(0);
        for (UserCouponDiscountBean userCouponDiscountBean : mmDaolvPreOrderBean.getUserCouponDiscount()){
            if (userCouponDiscountBean.getUserCouponResp().equals(allAvailableCouponBean)){
                if (userCouponDiscountBean.isOrderMaxDiscountFlag()){
                    return true;
                }
            }
        }
        return false;
    }
}
