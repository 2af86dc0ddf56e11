/*
 * Backs a hotel detail screen. The loaded detail sits in hotelDetailField, and most clicks and
 * actions are turned into one-shot SingleLiveEvents for the owning screen to observe.
 * onSingleClick maps each view id to a branch; a few branches read the detail and open a page or
 * post its data, while the rest only fire an event. postCollect and getPoster each build a
 * repository, attach a callback and start loading; results come back as events or toasts. The two
 * static binding adapters fill views from a detail bean passed in by the layout, not from this
 * model's fields.
 */
package com.zalrovo.mallmodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.DBRvAdapter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.SharePosterRepository;
import com.zalrovo.kitmodule.repository.bean.ReverseItem;
import com.zalrovo.kitmodule.repository.bean.SharePosterBean;
import com.zalrovo.kitmodule.repository.kt.CollectRepository;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.MMHotelDetailBean;
import com.zalrovo.mallmodule.viewmodel.item.MMHotelDetailListItemVM;

import java.util.List;

public class MMHotelDetailVM extends BaseViewModel {

    /**
     * Written by setProductId.
     */
    private long mProductGroupId;
    /**
     * 图片地址
     */
    public ObservableField<String> picUrl = new ObservableField<>();
    /**
     * 是否是商品
     */
    public ObservableField<Boolean> isCommodity = new ObservableField<>();
    /**
     * check more room type--list
     */
    public SingleLiveEvent roomType = new SingleLiveEvent<>();

    /**
     * collect
     */
    public SingleLiveEvent<Boolean> mCollectEnableEvent = new SingleLiveEvent<>();
    public SingleLiveEvent mCollectEvent = new SingleLiveEvent<>();

    /**
     * reserve notice
     */
    public SingleLiveEvent<List<ReverseItem>> mReserveEssential = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> mShareEvent = new SingleLiveEvent<>();
    /**
     * adapter
     */
    public ObservableField<DBRvAdapter<MMHotelDetailListItemVM>> mAdapter = new ObservableField<>();

    /**
     * retry
     */
    public SingleLiveEvent retryClickEvent = new SingleLiveEvent<>();

    /**
     * 寻找其他门店
     */
    public SingleLiveEvent lookForHotelLayoutClickEvent = new SingleLiveEvent<>();

    /**
     * 滚动到顶部
     */
    public SingleLiveEvent scrollToTopClickEvent = new SingleLiveEvent<>();


    /**
     * 地图点击
     */
    public SingleLiveEvent mapClickEvent = new SingleLiveEvent<>();

    /**
     * vip to h5
     */
    public SingleLiveEvent vipToH5ClickEvent = new SingleLiveEvent<>();


    /**
     * 客服
     */
    public SingleLiveEvent keFuClickEvent = new SingleLiveEvent<>();
    /**
     * more layout click
     */
    public SingleLiveEvent moreLayoutClickEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<SharePosterBean> sharePosterEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> showPicEvent = new SingleLiveEvent<>();

    /**
     * 选择日期点击
     */
    public SingleLiveEvent<Boolean> selectDateEvent = new SingleLiveEvent<>();

    public ObservableField<MMHotelDetailBean> hotelDetailField = new ObservableField<>();

    public SingleLiveEvent<Boolean> hotelDevicePopEvent = new SingleLiveEvent<>();
    public MMHotelDetailVM(@NonNull Application application) {
        super(application);
        // The adapter is created once here; each row inflates mm_classifyhotellist_item and gets
        // its item model through the BR.mallDetailListItemVM binding variable.
        mAdapter.set(new DBRvAdapter<MMHotelDetailListItemVM>(R.layout.mm_classifyhotellist_item, BR.mallDetailListItemVM));
    }

    public void setProductId(long productGroupId, String url) {
        this.mProductGroupId = productGroupId;

    }

    @Override
    public void onSingleClick(View v) {

        // Branches are tested in order and the first matching id wins; a view id with no branch
        // does nothing.
        if (v.getId()==R.id.cv_hotel_reservation_notice){//预定须知
            // Before the detail has loaded there is nothing to show, so the click is ignored.
            if (hotelDetailField.get()==null){
                return;
            }
            List<ReverseItem> list = hotelDetailField.get().getPolicyEnd(false);
            // The event fires only for a non-empty list, so its observer never receives an empty
            // or null list.
            if (!ListUtil.isListNull(list)) {
                mReserveEssential.setValue(list);
            }


        }else if (v.getId()==R.id.cv_hotel_introduction){//酒店介绍
            // A missing detail or an empty description ends the click here, so no empty page is
            // opened.
            if (hotelDetailField.get()==null||TextUtils.isEmpty(hotelDetailField.get().getDescriptionCn())){
                return;
            }
            // The description is stored Base64-encoded; it is decoded with flag 0
            // (Base64.DEFAULT), turned into a String with the platform charset, and passed as HTML
            // content with a fixed title.
            ARouter.getInstance().build("/mallmodule/commonhtml")
                    .withString("content", new String(Base64.decode(hotelDetailField.get().getDescriptionCn().getBytes(),0)))
                    .withString("title", "酒店介绍").navigation();

        }else if (v.getId()==R.id.cv_hotel_surrounding){//周边信息
            // This route returns when the strategy list is null or empty.
            if (hotelDetailField.get()==null|| ListUtil.isListNull(hotelDetailField.get().getDestinationStrategyResList()))return;


            // Only the first strategy entry's content is decoded and shown; any later entries are
            // not used here.
            ARouter.getInstance().build("/mallmodule/commonhtml")
                    .withString("content",new String(Base64.decode(hotelDetailField.get().getDestinationStrategyResList().get(0).getContent().getBytes(),0)))
                    .withString("title", "游玩攻略").navigation();
        }else if (v.getId()==R.id.rl_hotel_weed_1||v.getId()==R.id.iv_hotel_weed_2){//收藏
            mCollectEvent.call();
        }else if (v.getId() == R.id.rl_hotel_share_1||v.getId()==R.id.iv_hotel_share_2){//分享
            mShareEvent.call();
            // The analytics event is logged after the share event is fired.
            AnalyticsUtils.doEventNoDeal(getApplication(),"detail_hotel_share_click","click");
        }else if (v.getId() == R.id.rl_select_date){
            selectDateEvent.call();
        }else if (v.getId() == R.id.hotel_buy_bottom_btn){//寻找其他门店
            lookForHotelLayoutClickEvent.call();
        }else if (v.getId() == R.id.hotel_to_top){//滚到顶部
            scrollToTopClickEvent.call();
        }else if (v.getId() == R.id.ll_address_area){//地图
            mapClickEvent.call();
        }else if (v.getId() == R.id.hotel_toviph5){//vip
            vipToH5ClickEvent.call();
        }else if (v.getId() == R.id.hotel_to_kefu){//客服
            keFuClickEvent.call();
        }else if (v.getId() == R.id.hotel_room_type_rv_checkmore){//更多
            moreLayoutClickEvent.call();
        }else if (v.getId() == R.id.ctlHotelInfoTop){
            hotelDevicePopEvent.call();
        }
    }


    public void nodata() {
        // Shows the empty-state text and drawable through the base class.
        setNoData("没有找到相关商品，换个词试试~", getApplication().getResources().getDrawable(R.drawable.mm_noclassifylistdata_pic));
    }

    @Override
    public void clickRetry(View view) {
        // Base retry handling runs first, then retryClickEvent lets the screen reload its data.
        super.clickRetry(view);
        retryClickEvent.call();
    }

    /**
     * to check detail  room type
     * @param v
     */
    public void clickToRoomType(View v){
        roomType.call();
    }


    /**
     * 收藏
     * @param productGroupId
     * @param collected
     */
    public void postCollect(long productGroupId, boolean collected) {
        // The collected flag is given to the repository and also picks the success toast text, so
        // the toast matches the action taken.
        CollectRepository collectRepository = new CollectRepository(getApplication(), collected);
        collectRepository.setCategoryType("HOTEL");
        // The cast keeps only the low 32 bits, so an id above Integer.MAX_VALUE would wrap to a
        // different value.
        collectRepository.setItemId((int) productGroupId);
        collectRepository.setCallBack(new RepositoryCallBackAdapter<String>() {

            @Override
            public void onSuccess(String data) {
                ToastUtil.showCenterShortToast(collected ? "收藏成功" : "已取消收藏");
            }

            @Override
            public void onStart() {
                // Posting false when the request starts and true in onComplete lets the screen
                // disable the collect control while a request is in flight.
                mCollectEnableEvent.setValue(false);
            }

            @Override
            public void onFailed(String errorCode, String message) {
                // On failure only the server message is shown; the enable flag is still restored
                // by onComplete.
                showToast(message);
            }

            @Override
            public void onComplete() {
                mCollectEnableEvent.setValue(true);
            }

        });
        collectRepository.loadData();
    }
    /**
     * 获取分享海报信息
     */
    public void  getPoster(String typeKey) {
        // A new repository is built per call, with typeKey as its parameter and HOTEL as the share
        // scene.
        SharePosterRepository posterRepository = new SharePosterRepository(getApplication());
        posterRepository.setParam(typeKey);
        posterRepository.setWxShareScene("HOTEL");

        posterRepository.setCallBack(new RepositoryCallBackAdapter<SharePosterBean>() {
            @Override
            public void onSuccess(SharePosterBean data) {
                // A successful poster is passed on to the screen through sharePosterEvent.
                sharePosterEvent.setValue(data);
            }

            @Override
            public void onFailed(String errorCode, String message) {
                showToast(message);
                // The loading dialog is dismissed only in this failure path; the success path does
                // not dismiss it here.
                dismissLoadingDialog();
            }

        });
        posterRepository.loadData();
    }

    /**
     *  showHotelAddress
     * @param tv
     * @param mBean
     */
    @BindingAdapter("showHotelAddress")
    public static void showHotelAddress(TextView tv, MMHotelDetailBean mBean){
        // With no bean or no location the TextView is left untouched, keeping whatever text it
        // had.
        if (null==mBean||null==mBean.getLocation())return;

        TextToolUtil.Builder builder = TextToolUtil.getBuilder(BaseApp.getContext());

        // Without a business area only the address is shown; otherwise the result reads, for
        // example, "Area | 12 Road", with the font family set right after the area name is
        // appended and before the separator and address.
        if (TextUtils.isEmpty(mBean.getLocation().getBusinessAreaName())){
            builder.append(mBean.getLocation().getAddress());
        }else{
            builder.append(mBean.getLocation().getBusinessAreaName())
                    .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                    .append(" | "+mBean.getLocation().getAddress());
        }


        builder.into(tv);
    }

    @BindingAdapter(value = {"showDevice", "index"})
    public static void  showDevice(LinearLayout linearLayout, MMHotelDetailBean mBean, int index){
        // Returns for a null bean, an empty service list, or an index past the end; for example,
        // with 3 services, index 3 returns.
        if (null==mBean|| ListUtil.isListNull(mBean.getHotelServiceResList()) ||mBean.getHotelServiceResList().size()<=index)return;

        MMHotelDetailBean.HotelServiceBean deviceBean = mBean.getHotelServiceResList().get(index);

        // A hidden service returns before removeAllViews, so the layout keeps whatever it already
        // held.
        if (!deviceBean.isIsShow()) return;

        linearLayout.removeAllViews();
       // The view is inflated with attachToRoot false so it gets the parent's layout params, and
       // then it is added by hand after the old children are cleared.
       LinearLayout layout = (LinearLayout) LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.mm_hotel_device,linearLayout,false);
        ((TextView)layout.findViewById(R.id.tvHotelDeviceName)).setText(deviceBean.getHotelServiceName());
        linearLayout.addView(layout);
    }


}
