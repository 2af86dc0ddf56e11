/*
 * Binds the member fragment's layout to a MemberFragmentVm. The constructor maps 96 view slots out
 * of the inflated tree, hands them to the superclass fields, and then schedules a first bind. Two
 * observable fields of the view model are watched: the avatar URL and the load status. Each change
 * to them, or a new view model, sets bits in mDirtyFlags. executeBindings takes those bits under
 * the object's lock, moves listeners to the current observables, and updates only the views whose
 * inputs changed: the avatar image through CommonBindingAdapter.loadNetImg, and the visibility of
 * the RelativeLayout in slot 1.
 */
package com.zalrovo.member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.member.BR;
import com.zalrovo.member.R;

public class MemMemberFragmentBindingImpl extends MemMemberFragmentBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings, and the constructor
        // reads these numbers as bindings[n]. Slots 0, 1 and 2 are not in this map; those three
        // views (the SwipeRefreshLayout root, mboundView1 and avatarImg) are located through their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewEmpty, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.layoutNoMemberTop, 6);
        sViewsWithIds.put(R.id.ivMainBg, 7);
        sViewsWithIds.put(R.id.tvSaveMoney, 8);
        sViewsWithIds.put(R.id.tvOpenMember, 9);
        sViewsWithIds.put(R.id.noVipDetailLayout, 10);
        sViewsWithIds.put(R.id.noVipSubLayout1, 11);
        sViewsWithIds.put(R.id.ivPower1, 12);
        sViewsWithIds.put(R.id.tvTitle1, 13);
        sViewsWithIds.put(R.id.tvSubTitle1, 14);
        sViewsWithIds.put(R.id.noVipSubLayout2, 15);
        sViewsWithIds.put(R.id.ivPower2, 16);
        sViewsWithIds.put(R.id.tvTitle2, 17);
        sViewsWithIds.put(R.id.tvSubTitle2, 18);
        sViewsWithIds.put(R.id.noVipSubLayout3, 19);
        sViewsWithIds.put(R.id.ivPower3, 20);
        sViewsWithIds.put(R.id.tvTitle3, 21);
        sViewsWithIds.put(R.id.tvSubTitle3, 22);
        sViewsWithIds.put(R.id.noVipSubLayout4, 23);
        sViewsWithIds.put(R.id.ivPower4, 24);
        sViewsWithIds.put(R.id.tvTitle4, 25);
        sViewsWithIds.put(R.id.tvSubTitle4, 26);
        sViewsWithIds.put(R.id.couponNoVipView, 27);
        sViewsWithIds.put(R.id.layoutCouponNoVip, 28);
        sViewsWithIds.put(R.id.tvNoVipCouponSubTitle, 29);
        sViewsWithIds.put(R.id.tvNoVipCouponTitle, 30);
        sViewsWithIds.put(R.id.couponRvNoVip, 31);
        sViewsWithIds.put(R.id.layoutOpenMember, 32);
        sViewsWithIds.put(R.id.tvOpenMemTop, 33);
        sViewsWithIds.put(R.id.layoutProtocol, 34);
        sViewsWithIds.put(R.id.ivAgree, 35);
        sViewsWithIds.put(R.id.tvAgree, 36);
        sViewsWithIds.put(R.id.layoutMemTop, 37);
        sViewsWithIds.put(R.id.ivMemMainBg, 38);
        sViewsWithIds.put(R.id.detailInnerLayout, 39);
        sViewsWithIds.put(R.id.tvTitle, 40);
        sViewsWithIds.put(R.id.tvExpireDate, 41);
        sViewsWithIds.put(R.id.layoutDetail, 42);
        sViewsWithIds.put(R.id.layoutSave, 43);
        sViewsWithIds.put(R.id.tvSaveTitle, 44);
        sViewsWithIds.put(R.id.tvSave, 45);
        sViewsWithIds.put(R.id.layoutMyCoupon, 46);
        sViewsWithIds.put(R.id.tvMyCouponNum, 47);
        sViewsWithIds.put(R.id.layoutPoint, 48);
        sViewsWithIds.put(R.id.tvMyPoint, 49);
        sViewsWithIds.put(R.id.layoutPower, 50);
        sViewsWithIds.put(R.id.tvPower, 51);
        sViewsWithIds.put(R.id.ivPower, 52);
        sViewsWithIds.put(R.id.layoutExpand, 53);
        sViewsWithIds.put(R.id.vipSubLayout1, 54);
        sViewsWithIds.put(R.id.ivVipPower1, 55);
        sViewsWithIds.put(R.id.tvVipTitle1, 56);
        sViewsWithIds.put(R.id.tvVipSubTitle1, 57);
        sViewsWithIds.put(R.id.vipSubLayout2, 58);
        sViewsWithIds.put(R.id.ivVipPower2, 59);
        sViewsWithIds.put(R.id.tvVipTitle2, 60);
        sViewsWithIds.put(R.id.tvVipSubTitle2, 61);
        sViewsWithIds.put(R.id.vipSubLayout3, 62);
        sViewsWithIds.put(R.id.ivVipPower3, 63);
        sViewsWithIds.put(R.id.tvVipTitle3, 64);
        sViewsWithIds.put(R.id.tvVipSubTitle3, 65);
        sViewsWithIds.put(R.id.vipSubLayout4, 66);
        sViewsWithIds.put(R.id.ivVipPower4, 67);
        sViewsWithIds.put(R.id.tvVipTitle4, 68);
        sViewsWithIds.put(R.id.tvVipSubTitle4, 69);
        sViewsWithIds.put(R.id.layoutCouponVip, 70);
        sViewsWithIds.put(R.id.tvCouponVipSubTitle, 71);
        sViewsWithIds.put(R.id.tvCouponVipTitle, 72);
        sViewsWithIds.put(R.id.couponRvVip, 73);
        sViewsWithIds.put(R.id.layoutBanner, 74);
        sViewsWithIds.put(R.id.banner, 75);
        sViewsWithIds.put(R.id.toolbar, 76);
        sViewsWithIds.put(R.id.iv_tool_back, 77);
        sViewsWithIds.put(R.id.noVipDivider, 78);
        sViewsWithIds.put(R.id.layoutComboSection, 79);
        sViewsWithIds.put(R.id.tvSpecialComboSubTitle, 80);
        sViewsWithIds.put(R.id.layoutComboMore, 81);
        sViewsWithIds.put(R.id.tvSpecialComboTitle, 82);
        sViewsWithIds.put(R.id.tvMore, 83);
        sViewsWithIds.put(R.id.rvCombo, 84);
        sViewsWithIds.put(R.id.bottomPointLayout, 85);
        sViewsWithIds.put(R.id.tvShopSubTitle, 86);
        sViewsWithIds.put(R.id.tvShopTitle, 87);
        sViewsWithIds.put(R.id.btnHotel, 88);
        sViewsWithIds.put(R.id.btnRestaurant, 89);
        sViewsWithIds.put(R.id.tvForMore, 90);
        sViewsWithIds.put(R.id.rvShop, 91);
        sViewsWithIds.put(R.id.toolbarBack, 92);
        sViewsWithIds.put(R.id.ivBackInstant, 93);
        sViewsWithIds.put(R.id.layoutOpenMemBottom, 94);
        sViewsWithIds.put(R.id.tvOpenMemberBottom, 95);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root and fills an array of 96 slots, indexes 0 to 95, so the size must
     * stay one above the highest slot in sViewsWithIds.
     */
    public MemMemberFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    private MemMemberFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable field slots, ids 0 and 1 in onFieldChange. The casts
        // that follow must keep the same order as the superclass constructor's parameters, each
        // slot cast to the class of its view.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.zalrovo.kitmodule.wedget.ImageViewWithBorder) bindings[2]
            , (com.youth.banner.Banner) bindings[75]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.view.View) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[78]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[91]
            , (com.zalrovo.kitmodule.wedget.CommonToolbar) bindings[76]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[68]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[66]
            );
        // Clears the binding tags that mapBindings used to locate slots 2, 1 and 0.
        this.avatarImg.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.memSrf.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees every view in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 3 (0x8), the whole-refresh bit. Both masks in executeBindings, 0xd
            // and 0xe, include it, so the next pass recomputes the avatar and the visibility
            // together. Assignment rather than OR replaces any older bits, which this one covers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, read under the same lock that every writer uses.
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
        if (BR.memberVm == variableId) {
            setMemberVm((com.zalrovo.member.viewmodel.MemberFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberVm(@Nullable com.zalrovo.member.viewmodel.MemberFragmentVm MemberVm) {
        this.mMemberVm = MemberVm;
        synchronized(this) {
            // Flag 2 (0x4) is part of both 0xd and 0xe, so a new view model, including null,
            // refreshes both bound views and moves both field listeners. notifyPropertyChanged
            // then informs observers of memberVm, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.memberVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for headUrl,
        // 1 for loadStatus. Returning true means a dirty bit was set and a rebind is wanted; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberVmHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMemberVmLoadStatus((androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberVmHeadUrl(androidx.databinding.ObservableField<java.lang.String> MemberVmHeadUrl, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0, which is how ObservableField.set
        // reports a new value; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberVmLoadStatus(androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> MemberVmLoadStatus, int fieldId) {
        // Same rule as for headUrl, marking flag 1 (0x2) so that only the visibility block of the
        // next pass runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberVmHeadUrlGet = null;
        // Defaults to 0, which equals View.VISIBLE, but it only reaches the view when the 0xe
        // block below has assigned it.
        int memberVmLoadStatusNORMALViewVISIBLEViewGONE = 0;
        // Reads mMemberVm once, so the whole pass works from one view model even if setMemberVm
        // runs meanwhile.
        com.zalrovo.member.viewmodel.MemberFragmentVm memberVm = mMemberVm;
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus memberVmLoadStatusGet = null;
        boolean memberVmLoadStatusNORMALBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> memberVmHeadUrl = null;
        androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> memberVmLoadStatus = null;

        // 0xf covers flags 0 to 3; flags 4 and 5 are only ever set on the local copy further down.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is headUrl, memberVm and whole refresh (0x1 | 0x4 | 0x8). Example: a headUrl
            // change alone gives 0x1, which passes here but fails 0xe, so only the avatar is
            // reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                if (memberVm != null) {
                    // read memberVm.headUrl
                    memberVmHeadUrl = memberVm.getHeadUrl();
                }
                // Moves the listener in slot 0 to the current observable. With a null view model,
                // or a null result from getHeadUrl, the listener is removed and memberVmHeadUrlGet
                // stays null, so loadNetImg later receives a null URL.
                updateRegistration(0, memberVmHeadUrl);


                if (memberVmHeadUrl != null) {
                    // read memberVm.headUrl.get()
                    memberVmHeadUrlGet = memberVmHeadUrl.get();
                }
            }
            // 0xe is loadStatus, memberVm and whole refresh (0x2 | 0x4 | 0x8). Example: a
            // loadStatus change alone gives 0x2, which skips the avatar block and reaches only
            // this one.
            if ((dirtyFlags & 0xeL) != 0) {

                if (memberVm != null) {
                    // read memberVm.loadStatus
                    memberVmLoadStatus = memberVm.loadStatus;
                }
                // loadStatus is read as a public field, not through a getter. Registering it in
                // slot 1 makes its changes arrive at onFieldChange with id 1.
                updateRegistration(1, memberVmLoadStatus);


                // read BaseViewModel.LoadStatus.NORMAL == memberVm.loadStatus.get()
                if (memberVmLoadStatus != null) {
                    // read memberVm.loadStatus.get()
                    memberVmLoadStatusGet = memberVmLoadStatus.get();
                }
                // Reference comparison against the NORMAL constant. A null view model, a null
                // observable or a null status all give false, and the layout is then hidden.
                memberVmLoadStatusNORMALBoolean = (com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL) == (memberVmLoadStatusGet);
                // Records the chosen branch on the local copy as flag 5 (NORMAL) or flag 4;
                // mDirtyFlags itself is not changed.
                if((dirtyFlags & 0xeL) != 0) {
                    if(memberVmLoadStatusNORMALBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read BaseViewModel.LoadStatus.NORMAL == memberVm.loadStatus.get() ? View.VISIBLE : View.GONE
                memberVmLoadStatusNORMALViewVISIBLEViewGONE = ((memberVmLoadStatusNORMALBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same mask as the read above, so memberVmHeadUrlGet here holds the value just
        // read, possibly null.
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands avatarImg, the URL, a fixed 1 and four null commands to the shared image
            // adapter.
            com.zalrovo.kitmodule.util.CommonBindingAdapter.loadNetImg(this.avatarImg, memberVmHeadUrlGet, 1, (com.zalrovo.kitmodule.binding.command.BindingCommand)null, (com.zalrovo.kitmodule.binding.command.BindingCommand)null, (com.zalrovo.kitmodule.binding.command.BindingCommand)null, (com.zalrovo.kitmodule.binding.command.BindingCommand)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // VISIBLE only when the status is NORMAL; otherwise GONE, so the hidden layout also
            // takes no space.
            this.mboundView1.setVisibility(memberVmLoadStatusNORMALViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberVm.headUrl
        flag 1 (0x2L): memberVm.loadStatus
        flag 2 (0x4L): memberVm
        flag 3 (0x8L): null
        flag 4 (0x10L): memberVm.loadStatus not NORMAL (View.GONE)
        flag 5 (0x20L): memberVm.loadStatus NORMAL (View.VISIBLE)
    flag mapping end*/
}
