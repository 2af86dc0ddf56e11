/*
 * Binds the user-centre fragment layout to a UCMFragmentUserVM. The constructor maps the inflated
 * view tree into a 28-slot array, hands the named views to the superclass and keeps four unnamed
 * text views itself, then marks everything dirty. Changes to the view model's observable fields
 * arrive through onFieldChange, which sets one bit per field in mDirtyFlags; setUserVm sets 0x400
 * and invalidateAll sets 0x800. executeBindings takes and clears those bits under the lock. It
 * reads only the fields whose bits are set, re-registers observers for them, and pushes the values
 * into texts, visibility, avatar images, click listeners and statistics event ids.
 */
package com.zalrovo.usercentermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.UCMFragmentUserVM;

/**
 * The view model reference mUserVm is not declared in this class, so it is inherited from the
 * superclass; every read of it in executeBindings comes after a null check.
 */
public class UcmFragmentUserBindingImpl extends UcmFragmentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings receives no include information.
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots 17–27 in the
        // bindings array. Slots 0–16 hold views with binding expressions, whose tags the
        // constructor clears. Each slot here must match the index read in the private constructor,
        // for example slot 26 becomes the Banner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlUserHeader1, 17);
        sViewsWithIds.put(R.id.rlUserHeader2, 18);
        sViewsWithIds.put(R.id.ivTagVip1, 19);
        sViewsWithIds.put(R.id.ivTagVip2, 20);
        sViewsWithIds.put(R.id.ll_btn, 21);
        sViewsWithIds.put(R.id.ivOrderIcon, 22);
        sViewsWithIds.put(R.id.ivExchangeIcon, 23);
        sViewsWithIds.put(R.id.ivTravelerIcon, 24);
        sViewsWithIds.put(R.id.ivAttentionIcon, 25);
        sViewsWithIds.put(R.id.person_banner, 26);
        sViewsWithIds.put(R.id.rvFunctions, 27);
    }
    // views
    @NonNull
    private final TextView mboundView10;
    /**
     * This and the three neighbouring unnamed text views exist only here: slot 10 shows
     * collectCounts, slot 4 subTitleDesc, slot 6 integralCount and slot 8 couponCounts.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    /**
     * Created lazily on the first pass that has a non-null view model and reused afterwards.
     * setValue only swaps its target, so the same instance is handed to the views on later passes.
     */
    private OnClickListenerImpl mUserVmOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x800.
     * The bit layout is listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public UcmFragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 28-element array: 17 tagged views plus
        // the 11 id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private UcmFragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding can watch, matching localFieldId
        // 0–9 in onFieldChange and the updateRegistration calls. The casts must follow the
        // superclass constructor's parameter order exactly.
        super(bindingComponent, root, 10
            , (com.zalrovo.kitmodule.wedget.ImageViewWithBorder) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.youth.banner.Banner) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to find each bound view, so those views no longer
        // carry binding markers.
        this.avatarImg.setTag(null);
        this.llUserWeed.setTag(null);
        this.loginTip.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlFragmentUserInfo.setTag(null);
        this.rlUserAttention.setTag(null);
        this.rlUserExchange.setTag(null);
        this.rlUserOrder.setTag(null);
        this.rlUserTraveler.setTag(null);
        this.srl.setTag(null);
        this.tvVipCenter.setTag(null);
        this.tvVipContent.setTag(null);
        this.userCard.setTag(null);
        this.userCoupon.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules the first full bind; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending field bits are replaced. Nothing is lost,
        // because every block in executeBindings also tests 0x800 (for example 0xc01 & 0x800 is
        // non-zero) and a full rebind refreshes all values.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Asks the superclass to schedule executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including one set after construction but before the first pass,
        // counts as pending. This binding has no child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the userVm variable is accepted. Any other id returns false so the caller can tell
        // it was not handled. A value of the wrong type fails with ClassCastException at the cast.
        if (BR.userVm == variableId) {
            setUserVm((UCMFragmentUserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserVm(@Nullable UCMFragmentUserVM UserVm) {
        // The field is written outside the lock, and the flag is set inside it.
        this.mUserVm = UserVm;
        synchronized(this) {
            // Every field block in executeBindings tests a mask containing 0x400, so swapping the
            // model re-reads all ten fields and moves every observer registration to the new
            // model's objects. It also refreshes the click listener, whose mask is 0xc00.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the userVm property changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.userVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Slot n
        // maps to dirty bit 1 << n, for example slot 3 (loadStatus) to 0x8. Returning true reports
        // that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserVmSubTitleDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserVmNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserVmVipButtonStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserVmLoadStatus((androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
            case 4 :
                return onChangeUserVmHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUserVmIntegralCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeUserVmCollectCounts((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeUserVmIsvip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeUserVmCouponCounts((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeUserVmVipHintDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserVmSubTitleDesc(androidx.databinding.ObservableField<java.lang.String> UserVmSubTitleDesc, int fieldId) {
        // Only BR._all, the id reported when the whole value changes, marks the field dirty; any
        // other property id is ignored and returns false. Each handler below follows this pattern
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserVmNickname(androidx.databinding.ObservableField<java.lang.String> UserVmNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserVmVipButtonStr(androidx.databinding.ObservableField<java.lang.String> UserVmVipButtonStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the visibility of the refresh layout srl.
     */
    private boolean onChangeUserVmLoadStatus(androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> UserVmLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserVmHeadUrl(androidx.databinding.ObservableField<java.lang.String> UserVmHeadUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserVmIntegralCount(androidx.databinding.ObservableField<java.lang.String> UserVmIntegralCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserVmCollectCounts(androidx.databinding.ObservableField<java.lang.String> UserVmCollectCounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the avatar image call that takes the vip flag.
     */
    private boolean onChangeUserVmIsvip(androidx.databinding.ObservableBoolean UserVmIsvip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserVmCouponCounts(androidx.databinding.ObservableField<java.lang.String> UserVmCouponCounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserVmVipHintDesc(androidx.databinding.ObservableField<java.lang.String> UserVmVipHintDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change arriving during the pass sets
        // fresh bits and triggers another pass instead of being overwritten by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, false or 0 defaults when their block is skipped. Each
        // write below is gated by the same mask as its read, so skipped defaults are never pushed
        // to a view.
        java.lang.String UserVmSubTitleDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> userVmSubTitleDesc = null;
        java.lang.String userVmNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> userVmNickname = null;
        java.lang.String userVmCollectCountsGet = null;
        androidx.databinding.ObservableField<java.lang.String> userVmCollectCounts = null;
        java.lang.String userVmIntegralCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> userVmIntegralCount = null;
        boolean userVmLoadStatusStatusLoad = false;
        java.lang.String userVmHeadUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> userVmHeadUrl = null;
        boolean userVmIsvipGet = false;
        androidx.databinding.ObservableBoolean userVmIsvip = null;
        java.lang.String userVmVipButtonStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> userVmVipButtonStr = null;
        java.lang.String userVmCouponCountsGet = null;
        androidx.databinding.ObservableField<java.lang.String> userVmCouponCounts = null;
        java.lang.String userVmVipHintDescStatusLoadUserVmVipHintDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> userVmVipHintDesc = null;
        OnClickListenerImpl UserVmOnClickAndroidViewViewOnClickListener = null;
        int UserVmLoadStatusStatusLoadInt8Int0Int8 = 0;
        com.zalrovo.kitmodule.statistics.OtherEvent userUtilGetInstance = null;
        java.lang.String userUtilEventCollectionClick = null;
        java.lang.String userUtilEventVipClick = null;
        java.lang.String userUtilEventConvertClick = null;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus UserVmLoadStatusStatusLoadUserVmLoadStatusGet = null;
        java.lang.String userUtilEventOrderClick = null;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus UserVmLoadStatusGet = null;
        androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> userVmLoadStatus = null;
        java.lang.String userUtilEventCouponClick = null;
        java.lang.String userUtilEventFollowClick = null;
        java.lang.String userUtilEventPassengerClick = null;
        java.lang.String userUtilEventIntegralClick = null;

        // 0x800 is set only by invalidateAll, so the event ids are assigned on full rebinds and
        // not on later field changes.
        if ((dirtyFlags & 0x800L) != 0) {
            // read com.zalrovo.kitmodule.statistics.OtherEvent.getInstance()
            userUtilGetInstance = com.zalrovo.kitmodule.statistics.OtherEvent.getInstance();
            // If getInstance returns null, every id stays null and setEventId receives null for
            // each of the eight views.
            if (userUtilGetInstance != null) {
                // event ids for the statistics of each entry
                userUtilEventCouponClick = "my_coupon_click";
                userUtilEventIntegralClick = "my_integral_click";
                userUtilEventPassengerClick = "my_passenger_click";
                userUtilEventCollectionClick = "my_collection_click";
                userUtilEventOrderClick = "my_order_click";
                userUtilEventFollowClick = "my_follow_click";
                userUtilEventVipClick = "my_vip_click";
                userUtilEventConvertClick = "my_convert_click";
            }
        }

        // 0xfff covers bits 0–11, that is any field bit, the model bit or the full-rebind bit;
        // every block inside needs at least one of them.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc00L) != 0) {

                    // With a null model the local listener stays null, so the nine views get a
                    // null click listener. setValue also returns null when given null.
                    if (mUserVm != null) {
                        // read UserVm::onClick
                        UserVmOnClickAndroidViewViewOnClickListener = (((mUserVmOnClickAndroidViewViewOnClickListener == null) ? (mUserVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserVmOnClickAndroidViewViewOnClickListener).setValue(mUserVm));
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (mUserVm != null) {
                        // read UserVm.subTitleDesc
                        userVmSubTitleDesc = mUserVm.subTitleDesc;
                    }
                    // updateRegistration moves the observer in slot 0 from the previously watched
                    // object to this one, or drops it when the model or field is null. Later set
                    // calls on the field then reach onFieldChange with id 0. For example, flags
                    // 0x1 alone run only this field block, and only mboundView4 is updated
                    // afterwards.
                    updateRegistration(0, userVmSubTitleDesc);
                    if (userVmSubTitleDesc != null) {
                        UserVmSubTitleDescGet = userVmSubTitleDesc.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (mUserVm != null) {
                        // read UserVm.nickname
                        userVmNickname = mUserVm.nickname;
                    }
                    updateRegistration(1, userVmNickname);
                    if (userVmNickname != null) {
                        userVmNicknameGet = userVmNickname.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (mUserVm != null) {
                        // read UserVm.vipButtonStr
                        userVmVipButtonStr = mUserVm.vipButtonStr;
                    }
                    updateRegistration(2, userVmVipButtonStr);
                    if (userVmVipButtonStr != null) {
                        userVmVipButtonStrGet = userVmVipButtonStr.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                if (mUserVm != null) {
                    // read UserVm.loadStatus
                    userVmLoadStatus = mUserVm.loadStatus;
                }
                // Registered before the comparison, so a later change of loadStatus sets bit 0x8
                // and re-runs this block.
                updateRegistration(3, userVmLoadStatus);
                if (userVmLoadStatus != null) {
                    UserVmLoadStatusGet = userVmLoadStatus.get();
                }


                // read com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL
                UserVmLoadStatusStatusLoadUserVmLoadStatusGet = com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL;


                // read UserVm.loadStatus == com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL
                userVmLoadStatusStatusLoad = (UserVmLoadStatusGet) == (UserVmLoadStatusStatusLoadUserVmLoadStatusGet);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(userVmLoadStatusStatusLoad) {
                            // The branch bits are recorded only in the local copy of the flags,
                            // never in mDirtyFlags, so they do not outlive this pass.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read (UserVm.loadStatus == com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL) ? View.VISIBLE : View.GONE
                UserVmLoadStatusStatusLoadInt8Int0Int8 = ((userVmLoadStatusStatusLoad) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (mUserVm != null) {
                        // read UserVm.headUrl
                        userVmHeadUrl = mUserVm.headUrl;
                    }
                    updateRegistration(4, userVmHeadUrl);
                    if (userVmHeadUrl != null) {
                        userVmHeadUrlGet = userVmHeadUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (mUserVm != null) {
                        // read UserVm.integralCount
                        userVmIntegralCount = mUserVm.integralCount;
                    }
                    updateRegistration(5, userVmIntegralCount);
                    if (userVmIntegralCount != null) {
                        userVmIntegralCountGet = userVmIntegralCount.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (mUserVm != null) {
                        // read UserVm.collectCounts
                        userVmCollectCounts = mUserVm.collectCounts;
                    }
                    updateRegistration(6, userVmCollectCounts);
                    if (userVmCollectCounts != null) {
                        userVmCollectCountsGet = userVmCollectCounts.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (mUserVm != null) {
                        // read UserVm.isvip
                        userVmIsvip = mUserVm.isvip;
                    }
                    updateRegistration(7, userVmIsvip);
                    if (userVmIsvip != null) {
                        userVmIsvipGet = userVmIsvip.get();
                    }
            }
            // 0xd00 is 0x100 (couponCounts) together with the model and full-rebind bits 0xc00,
            // following the same pattern as the masks above.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (mUserVm != null) {
                        // read UserVm.couponCounts
                        userVmCouponCounts = mUserVm.couponCounts;
                    }
                    updateRegistration(8, userVmCouponCounts);
                    if (userVmCouponCounts != null) {
                        userVmCouponCountsGet = userVmCouponCounts.get();
                    }
            }
            // 0xe00 is 0x200 (vipHintDesc) plus 0xc00. The value is read directly into the
            // long-named local, which is what tvVipContent receives.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (mUserVm != null) {
                        // read UserVm.vipHintDesc
                        userVmVipHintDesc = mUserVm.vipHintDesc;
                    }
                    updateRegistration(9, userVmVipHintDesc);
                    if (userVmVipHintDesc != null) {
                        userVmVipHintDescStatusLoadUserVmVipHintDescGet = userVmVipHintDesc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc80L) != 0) {

            // Called whenever the isvip bit, the model bit or the full-rebind bit is set, and
            // passes false when there is no model. On a full rebind it runs before the headUrl
            // call below, since both target avatarImg.
            com.zalrovo.usercentermodule.utils.UCMBindingUtils.bindNetImg(this.avatarImg, userVmIsvipGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Loads headUrl into avatarImg with the argument 1 and all four command arguments
            // null. A null URL is passed through unchanged when the model or field is missing.
            com.zalrovo.kitmodule.util.CommonBindingAdapter.loadNetImg(this.avatarImg, userVmHeadUrlGet, 1, (com.zalrovo.kitmodule.binding.command.BindingCommand)null, (com.zalrovo.kitmodule.binding.command.BindingCommand)null, (com.zalrovo.kitmodule.binding.command.BindingCommand)null, (com.zalrovo.kitmodule.binding.command.BindingCommand)null);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // One listener instance serves all nine views. Its onClick forwards to the view
            // model's onClick with the clicked view as argument.
            this.llUserWeed.setOnClickListener(UserVmOnClickAndroidViewViewOnClickListener);
            this.rlFragmentUserInfo.setOnClickListener(UserVmOnClickAndroidViewViewOnClickListener);
            this.rlUserAttention.setOnClickListener(UserVmOnClickAndroidViewViewOnClickListener);
            this.rlUserExchange.setOnClickListener(UserVmOnClickAndroidViewViewOnClickListener);
            this.rlUserOrder.setOnClickListener(UserVmOnClickAndroidViewViewOnClickListener);
            this.rlUserTraveler.setOnClickListener(UserVmOnClickAndroidViewViewOnClickListener);
            this.tvVipCenter.setOnClickListener(UserVmOnClickAndroidViewViewOnClickListener);
            this.userCard.setOnClickListener(UserVmOnClickAndroidViewViewOnClickListener);
            this.userCoupon.setOnClickListener(UserVmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Each view gets its own event id string. These run only on a full rebind, so
            // replacing the model later keeps the ids already set.
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.llUserWeed, userUtilEventCollectionClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.rlUserAttention, userUtilEventFollowClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.rlUserExchange, userUtilEventConvertClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.rlUserOrder, userUtilEventOrderClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.rlUserTraveler, userUtilEventPassengerClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.tvVipCenter, userUtilEventVipClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.userCard, userUtilEventIntegralClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.userCoupon, userUtilEventCouponClick);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // loginTip shows the nickname field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTip, userVmNicknameGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userVmCollectCountsGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, UserVmSubTitleDescGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userVmIntegralCountGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userVmCouponCountsGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Hides or shows the whole refresh layout according to the visibility computed from
            // loadStatus.
            this.srl.setVisibility(UserVmLoadStatusStatusLoadInt8Int0Int8);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // tvVipCenter both shows vipButtonStr here and carries the shared click listener and
            // the vip event id set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipCenter, userVmVipButtonStrGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipContent, userVmVipHintDescStatusLoadUserVmVipHintDescGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model clicks are forwarded to, replaced on each pass that runs the listener
         * block.
         */
        private com.zalrovo.usercentermodule.viewmodel.UCMFragmentUserVM value;
        public OnClickListenerImpl setValue(com.zalrovo.usercentermodule.viewmodel.UCMFragmentUserVM value) {
            this.value = value;
            // Returning null for a null value lets executeBindings pass a null listener to the
            // views, so no forwarding object is installed without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever model setValue stored last.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): UserVm.subTitleDesc
        flag 1 (0x2L): UserVm.nickname
        flag 2 (0x4L): UserVm.vipButtonStr
        flag 3 (0x8L): UserVm.loadStatus
        flag 4 (0x10L): UserVm.headUrl
        flag 5 (0x20L): UserVm.integralCount
        flag 6 (0x40L): UserVm.collectCounts
        flag 7 (0x80L): UserVm.isvip
        flag 8 (0x100L): UserVm.couponCounts
        flag 9 (0x200L): UserVm.vipHintDesc
        flag 10 (0x400L): UserVm
        flag 11 (0x800L): full rebind
        flag 12 (0x1000L): (UserVm.loadStatus == com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL) ? View.VISIBLE : View.GONE, false branch
        flag 13 (0x2000L): (UserVm.loadStatus == com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL) ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
