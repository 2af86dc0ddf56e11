/*
 * Shows one of three coupon lists (available, used or expired) that the hosting CouponListActivity
 * holds, picked by the status string passed to newInstance. The lists are taken from the activity
 * in onAttach, which runs before onCreate. onCreate then points CouponList at the matching list,
 * and initBindingViews chooses between the RecyclerView and the empty view from that list's size.
 * Tapping a usable coupon either asks a non-VIP user to upgrade, opens the main page, or navigates
 * to the coupon's target. Tapping its rules area toggles the rules text in place.
 */
package com.zalrovo.usercentermodule.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.bean.NavigationListBean;
import com.zalrovo.kitmodule.service.app.AppImpl;
import com.zalrovo.kitmodule.statistics.OtherEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.NavigationUtil;
import com.zalrovo.kitmodule.util.PagerInfo;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmCouponListFragmentBinding;
import com.zalrovo.usercentermodule.repository.bean.Coupon2Bean;
import com.zalrovo.usercentermodule.ui.activity.CouponListActivity;
import com.zalrovo.usercentermodule.ui.adapter.CouponList2Adapter;
import com.zalrovo.usercentermodule.viewmodel.CouponListFragmentVM;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment must be hosted by CouponListActivity, since onAttach casts the activity to that class
 * to read its lists.
 */
public class CouponListFragment extends BaseBindingFragment<UcmCouponListFragmentBinding, CouponListFragmentVM> {

    /**
     * Argument key under which newInstance stores the status and onCreate reads it back.
     */
    public static final String TYPE = "type";
    /**
     * Status string from the arguments; only "Avalable", "Used" and "Express" select a list.
     */
    private String orderStatus;
    /**
     * Created only when the chosen list is non-empty, so it stays null when the empty view is
     * shown.
     */
    private CouponList2Adapter mCouponListAdapter;
    /**
     * 可用优惠劵
     */
    private List<Coupon2Bean> availableCouponList = new ArrayList<>();
    /**
     * 已经用优惠劵
     */
    private List<Coupon2Bean> usedCouponList=new ArrayList<>();
    /**
     * 过期的优惠劵
     */
    private List<Coupon2Bean> expressCouponList=new ArrayList<>();

    /**
     * 当前显示的优惠劵列表
     */
    private List<Coupon2Bean> CouponList=new ArrayList<>();

    /**
     * Putting the status in the arguments Bundle rather than a field lets it survive the fragment
     * being recreated by the system.
     */
    public static CouponListFragment newInstance(String orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, orderStatus);
        CouponListFragment lifeSkillsFragment = new CouponListFragment();
        lifeSkillsFragment.setArguments(bundle);
        return lifeSkillsFragment;
    }

    /**
     * Runs after onAttach, so the three list fields already refer to the activity's lists when one
     * is aliased here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderStatus = getArguments().getString(TYPE); //得到type变量可以是可用的，其他的。
            // A status matching none of the three strings leaves CouponList as its own empty list,
            // which makes initBindingViews show the empty view.
            if (orderStatus.equals("Avalable")) {
                CouponList = availableCouponList;
            } else if (orderStatus.equals("Used")) {
                CouponList = usedCouponList;
            } else if (orderStatus.equals("Express")) {
                CouponList = expressCouponList;
            }
        }
    }

    /**
     * Replaces the three initial empty lists with the activity's own list objects, so CouponList
     * later shares items with the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        availableCouponList = ((CouponListActivity) getActivity()).getAvailableCouponList();
        usedCouponList = ((CouponListActivity) getActivity()).getUsedCouponList();
        expressCouponList = ((CouponListActivity) getActivity()).getExpressCouponList();
    }

    /**
     * Binding variable id under which the layout receives the view model.
     */
    @Override
    protected int initVariableId() {
        return BR.couponListVM;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_coupon_list_fragment;
    }

    @Override
    protected CouponListFragmentVM initViewModel() {
        return createViewModel(this, CouponListFragmentVM.class);
    }

    /**
     * List size is checked only once, when the views are bound; the empty view and the list are
     * not re-chosen later.
     */
    @Override
    protected void initBindingViews() {
        super.initBindingViews();
        if (CouponList.size() > 0) {
            binding.couponRecyclerview.setVisibility(View.VISIBLE);
            binding.couponEmpty.setVisibility(View.GONE);
            binding.couponRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            // 12 dp is converted to pixels with the app resources before being passed to the
            // divider.
            CMMRecycleViewItemDiver cmmRecycleViewItemDiver = new CMMRecycleViewItemDiver(BaseApp.getContext(), 1, Utility.dpToPx(12.0F, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(),
                    R.color.cmm_bg_FFF4F5F6));
            binding.couponRecyclerview.addItemDecoration(cmmRecycleViewItemDiver);
            //关闭 change 动画
            ((DefaultItemAnimator) binding.couponRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
            // Adapter is given CouponList itself, so the click handlers and the adapter read the
            // same objects by position.
            mCouponListAdapter = new CouponList2Adapter(R.layout.ucm_item_coupon, CouponList);
            binding.couponRecyclerview.setAdapter(mCouponListAdapter);

            // Clicks do nothing unless the coupon has a detail and its status is exactly
            // "Available".
            mCouponListAdapter.setOnItemClickListener(new BaseItemClickListener() {
                @Override
                public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                    if (null != CouponList.get(position).getCouponDetail() && TextUtils.equals(CouponList.get(position).getStatus(), "Available")) {
                        // Member-price coupons need VIP status; other users see the notice dialog
                        // and are not navigated.
                        if (TextUtils.equals("MemberPrice", CouponList.get(position).getCouponDetail().getPriceSystem())) {
                            if (!AppLoginMgr.getInstance().isVip()) {
                                showPurviewDialog();
                                return;
                            }
                        }
                        //如果跳转 Navigation 使用自己的导航
                        NavigationListBean navigationListBean = CouponList.get(position).getCouponDetail().getCoupon();
                        String couponType = CouponList.get(position).getCouponDetail().getType();  //优惠券的Type
                        //content 为空时，默认走主页
                        if (TextUtils.isEmpty(navigationListBean.getContent())) {
                            AppImpl.getInstance().mainFirstPage();
                            return;
                        }
                        // Copies the coupon's own object id into the navigation options before
                        // navigating.
                        navigationListBean.getOptions().setObjectId(CouponList.get(position).getObjectId());
                        //商品券标记为兑换
                        if ("CommodityCoupon".equals(couponType)) {
                            // Commodity coupons are flagged as an exchange so the navigation
                            // target treats them as a redemption.
                            navigationListBean.getOptions().setExChange(true);
                        }
                        NavigationUtil.navigation(getActivity(), navigationListBean);
                    }
                }
            });
            // Only taps on llCouponPrompt reach the child-click listener below.
            mCouponListAdapter.addChildClickViewIds(R.id.llCouponPrompt);
            mCouponListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(),OtherEvent.getInstance().my_coupon_rules_click, "click");
                    // Toggles the flag on the bean and redraws just that row; with change
                    // animations switched off, the row updates in place without a cross-fade.
                    CouponList.get(position).setShowPrompt(!CouponList.get(position).isShowPrompt());
                    mCouponListAdapter.notifyItemChanged(position);

                }
            });
        } else {
            // Empty list: hide the RecyclerView and show the placeholder instead.
            binding.couponRecyclerview.setVisibility(View.GONE);
            binding.couponEmpty.setVisibility(View.VISIBLE);
        }


    }
    /**
     * Only hands off to the base class; this fragment adds no behaviour here.
     */
    @Override
    public void loadingComplete() {
        super.loadingComplete();

    }
    /**
     * Only passes the page info to the base class; the coupon list is not paged here.
     */
    @Override
    public void updatePage(PagerInfo page) {
        super.updatePage(page);

    }

    /**
     * Builds a single-button notice by hiding the title, cancel button and center divider. The
     * remaining confirm button only dismisses the dialog, which is shown through the child
     * fragment manager.
     */
    private void  showPurviewDialog(){
        AwesomeDialog.custom(getActivity()).setView(R.layout.base_dialog_awesome).setGravity(Gravity.CENTER).
                setViewGone(R.id.tv_title).setViewGone(R.id.tv_cancle).setViewGone(R.id.view_center).
                setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle(BaseApp.getContext().getString(R.string.ucm_coupon_vip_user_hint), "#212121", 14, Gravity.CENTER)).
                setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("我知道了", "#E14C54", 16, Gravity.CENTER)).
                setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build().show(getChildFragmentManager(), "");
    }


}
