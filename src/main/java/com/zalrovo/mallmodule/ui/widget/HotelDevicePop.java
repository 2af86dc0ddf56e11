/*
 * Bottom-anchored popup that shows one hotel's details: a header image, fields filled by data
 * binding from the hotelDetail variable, a list of hotel services and a phone row. setHotelDetail
 * stores the bean, binds it, then calls drawContent to load the image and rebuild the service
 * list. It dereferences mBinding, so the content view must already be inflated. The close icon and
 * the filler view dismiss the popup, and the phone row dials the stored number or shows a short
 * centered toast when there is none.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.databinding.MmPopHotelDeviceBinding;
import com.zalrovo.mallmodule.repository.bean.MMHotelDetailBean;
import com.zalrovo.mallmodule.ui.adapter.HotelDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class HotelDevicePop extends BasePopupWindow implements View.OnClickListener {

    private HotelDeviceAdapter mHotelDeviceAdapter;
    private MMHotelDetailBean mHotelDetailBean;
    private MmPopHotelDeviceBinding mBinding;
    /**
     * Service rows shown in the list. drawContent clears and refills this list on every call.
     */
    private List<MMHotelDetailBean.HotelServiceBean> mData=new ArrayList<>();

    public HotelDevicePop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }

    @Override
    public View onCreateContentView() {
        // Inflated through data binding with the application context from BaseApp, not the popup's
        // own context.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseApp.getContext()), R.layout.mm_pop_hotel_device, null, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mData = new ArrayList<>();
      mBinding.ivClose.setOnClickListener(this);
      mBinding.rlHotelPhone.setOnClickListener(this);
      mBinding.viewFilling.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The close icon and the filler area behave the same; both only dismiss.
        if (v.getId()==R.id.ivClose||v.getId()==R.id.viewFilling){
            dismiss();
        }else if (v.getId()==R.id.rlHotelPhone){
            callPhone();
        }
    }

    private void callPhone() {
        // A missing bean or an empty telephone string both fall through to the toast, so no call
        // is attempted without a number.
        if (mHotelDetailBean!=null&&!TextUtils.isEmpty(mHotelDetailBean.getTelephone())){
            Utility.makeCall(BaseApp.getContext(), mHotelDetailBean.getTelephone());
        }else {
            ToastUtil.showCenterShortToast("商家未提供电话");
        }
    }

    /**
     * 用于Pop弹窗获取展示的酒店信息
     * @param data
     */
    public void setHotelDetail(MMHotelDetailBean data) {
        mHotelDetailBean=data;
        mBinding.setVariable(BR.hotelDetail,mHotelDetailBean);//绑定关联变量
        //手动覆盖所需绑定的数据
        drawContent();
    }


    private void drawContent(){
        // Only the first attachment URL is used as the background. The placeholder shows while it
        // loads and the error drawable shows if loading fails.
        if (mHotelDetailBean!=null&&!ListUtil.isListNull(mHotelDetailBean.getAttachmentUrlList())){
           new ImgLoader.Builder().url(mHotelDetailBean.getAttachmentUrlList().get(0))
                    .placeHolder(R.drawable.netimg_big_img_placeholder)
                   .error(R.drawable.netimg_default_rect_shape)
                    .into(mBinding.ivHotelBg);
        }
        // Cleared even when the bean is null, so a null detail leaves the list empty and the title
        // hidden.
        mData.clear();
        if (mHotelDetailBean!=null&&mHotelDetailBean.getHotelServiceResList()!=null){
            mData.addAll(mHotelDetailBean.getHotelServiceResList());
        }
        mBinding.rvDeviceList.setLayoutManager(new LinearLayoutManager(getContext()));
        // drawContent runs on every setHotelDetail call, and this guard keeps repeated calls from
        // stacking another divider each time.
        if (mBinding.rvDeviceList.getItemDecorationCount()<1){
            // The spacing argument is 14 dp converted to pixels with the app's resources; the
            // color is the white background resource.
            CMMRecycleViewItemDiver itemDecoration =
                    new CMMRecycleViewItemDiver(BaseApp.getContext(), 1,
                            Utility.dpToPx(14, BaseApp.getContext().getResources()),
                            ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white));
            mBinding.rvDeviceList.addItemDecoration(itemDecoration);
        }

        // A fresh adapter is attached on each call, wrapping the same mData list just refilled
        // above.
        mHotelDeviceAdapter = new HotelDeviceAdapter(R.layout.mm_item_hotel_device, mData);
        mBinding.rvDeviceList.setAdapter(mHotelDeviceAdapter);
        // With no services, the title is made INVISIBLE rather than GONE, so it still takes up its
        // space in the layout.
        if (ListUtil.isListNull(mData)){
            mBinding.tvDeviceTitle.setVisibility(View.INVISIBLE);
        }else {
            mBinding.tvDeviceTitle.setVisibility(View.VISIBLE);
        }
    }
}
