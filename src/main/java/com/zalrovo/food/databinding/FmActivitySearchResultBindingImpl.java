/*
 * Binds the search result views to a SearchListVM by recording changes as bits in mDirtyFlags and
 * applying them on the next executeBindings pass. Bits 0–6 mark seven ObservableField values of
 * the view model, bit 7 (0x80) marks a new view model from setSearchVm, and bit 8 (0x100) marks a
 * full refresh from invalidateAll. executeBindings takes and clears the bits under the object
 * lock, re-reads only the affected fields, re-registers observers on them and writes text,
 * visibility and click listeners. Text typed into tvSearchContent1 flows back into mSearchKeyField
 * through an inverse listener.
 */
package com.zalrovo.food.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.SearchListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each per-field callback sets only its own bit, while the view model bit and the refresh bit are
 * part of every mask in executeBindings, so replacing the view model or invalidating re-evaluates
 * every bound value.
 */
public class FmActivitySearchResultBindingImpl extends FmActivitySearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 17–26 of the bindings array so mapBindings can place views that
        // have an id but no binding expression; slots 0–16 hold the bound views, whose tags the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_ll, 17);
        sViewsWithIds.put(R.id.llSelectCondition, 18);
        sViewsWithIds.put(R.id.ivSelectAreaArrow, 19);
        sViewsWithIds.put(R.id.ivSelectTypeArrow, 20);
        sViewsWithIds.put(R.id.ivSelectPriceArrow, 21);
        sViewsWithIds.put(R.id.srl, 22);
        sViewsWithIds.put(R.id.rlResult, 23);
        sViewsWithIds.put(R.id.searchFragmentRv, 24);
        sViewsWithIds.put(R.id.nsvRecommend, 25);
        sViewsWithIds.put(R.id.rvRecommendHotel, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView4 (slot 4) has no public field because only this class changes it; its visibility
     * follows mFoodType == 1, while mboundView0 at slot 0 is the root.
     */
    @NonNull
    private final LinearLayout mboundView4;
    // listeners
    private OnClickListenerImpl mSearchVmOnClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first pass that has a view model and then reused;
     * later passes only retarget them through setValue.
     */
    private OnClickListenerImpl1 mSearchVmClearKeyAndroidViewViewOnClickListener;
    /**
     * Runs when the text of tvSearchContent1 changes and copies it into mSearchKeyField; with a
     * null view model or a null field the text is dropped. Setting the field fires its change
     * callback, which marks bit 0x4, so the next pass writes that same text back into
     * etSearchContent and tvSearchContent1.
     */
    private InverseBindingListener tvSearchContent1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchVm.mSearchKeyField.get()
            //         is searchVm.mSearchKeyField.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSearchContent1);
            // localize variables for thread safety
            // searchVm != null
            boolean viewModelJavaLangObjectNull = false;
            // searchVm
            SearchListVM viewModel = mSearchVm;
            // searchVm.mSearchKeyField != null
            boolean viewModelSearchKeyFieldJavaLangObjectNull = false;
            // searchVm.mSearchKeyField
            ObservableField<String> viewModelSearchKeyField = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchKeyField = viewModel.mSearchKeyField;

                viewModelSearchKeyFieldJavaLangObjectNull = (viewModelSearchKeyField) != (null);
                if (viewModelSearchKeyFieldJavaLangObjectNull) {

                    viewModelSearchKeyField.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public FmActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array (slots 0–26); mapBindings walks the root's view
        // tree and fills each slot before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FmActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching registration ids 0–6 used by
        // updateRegistration and onFieldChange; each cast assumes the layout puts that view type
        // at the listed slot, e.g. slot 1 is the ImageButton btnClose.
        super(bindingComponent, root, 7
            , (ImageButton) bindings[1]
            , (EditText) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[19]
            , (ImageView) bindings[21]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (NestedScrollView) bindings[25]
            , (RelativeLayout) bindings[23]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[24]
            , (LinearLayout) bindings[17]
            , (SmartRefreshLayout) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Tags are cleared only on views that mapBindings located as bound views; id-only views
        // such as srl or nsvRecommend are left untouched.
        this.btnClose.setTag(null);
        this.etSearchContent.setTag(null);
        this.ivDelContent.setTag(null);
        this.llSearchKey.setTag(null);
        this.llSelectArea.setTag(null);
        this.llSelectPrice.setTag(null);
        this.llSelectType.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCitySelect.setTag(null);
        this.tvCityTitle.setTag(null);
        this.tvHotelFilterArea.setTag(null);
        this.tvHotelFilterPrice.setTag(null);
        this.tvHotelFilterType.setTag(null);
        this.tvRecommendTitle.setTag(null);
        this.tvSearchContent1.setTag(null);
        this.tvSearchContent2.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds this same
        // binding.
        setRootTag(root);
        // Sets only the refresh bit, replacing the all-ones initial value of mDirtyFlags, and
        // schedules the first pass, so the views reflect a null view model until setSearchVm is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending field bits can be dropped because
                // 0x100 belongs to every mask in executeBindings, so a full pass covers them
                // anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from onFieldChange that executeBindings has not
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic entry keyed by BR ids; any id other than searchVm returns false and changes no
        // state.
        if (BR.searchVm == variableId) {
            setSearchVm((SearchListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVm(@Nullable SearchListVM SearchVm) {
        // The field is written before the bit is set, so a pass that sees 0x80 also sees the new
        // view model; null is accepted and clears every bound text and click listener on the next
        // pass.
        this.mSearchVm = SearchVm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of getSearchVm first, then schedules the pass that applies the new
        // view model to the views.
        notifyPropertyChanged(BR.searchVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration in executeBindings; ids
        // 0–6 match the flag table at the end, and any other id returns false so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVmMHotelFilterType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSearchVmMSearchKeyField2((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSearchVmMSearchKeyField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSearchVmMHotelFilterPrice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSearchVmMHotelFilterArea((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSearchVmMFoodType((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeSearchVmMCityNameField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVmMHotelFilterType(ObservableField<String> SearchVmMHotelFilterType, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the field
        // dirty and returns true to request a rebind; any other property id is ignored. The six
        // methods below follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVmMSearchKeyField2(ObservableField<String> SearchVmMSearchKeyField2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVmMSearchKeyField(ObservableField<String> SearchVmMSearchKeyField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVmMHotelFilterPrice(ObservableField<String> SearchVmMHotelFilterPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVmMHotelFilterArea(ObservableField<String> SearchVmMHotelFilterArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVmMFoodType(ObservableField<Integer> SearchVmMFoodType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVmMCityNameField(ObservableField<String> SearchVmMCityNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> searchVmMHotelFilterType = null;
        String searchVmMHotelFilterTypeGet = null;
        String searchVmMSearchKeyField2Get = null;
        SearchListVM searchVm = mSearchVm;
        Integer searchVmMFoodTypeGet = null;
        int searchVmFoodType = 0;
        boolean searchVmFoodTypeInt2 = false;
        boolean searchVmFoodTypeInt1 = false;
        ObservableField<String> searchVmMHotelFilterArea = null;
        boolean javaLangStringSearchVmMSearchKeyFieldGetEmpty = false;
        ObservableField<String> searchVmMSearchKeyField = null;
        String searchVmMSearchKeyFieldGet = null;
        String tvRecommendTitleText = null;
        ObservableField<String> searchVmMHotelFilterPrice = null;
        ObservableField<String> searchVmMCityNameField = null;
        ObservableField<Integer> searchVmMFoodType = null;
        ObservableField<String> searchVmMSearchKeyField2 = null;
        OnClickListenerImpl searchVmOnClickAndroidViewView = null;
        OnClickListenerImpl1 searchVmClearKeyAndroidViewView = null;
        String searchVmMHotelFilterAreaGet = null;
        String searchVmMHotelFilterPriceGet = null;
        String searchVmMCityNameFieldGet = null;
        String tvCityTitleText = null;
        int ivDelContentVisibility = 0;
        int tvSearchContent1Visibility = 0;
        int tvSearchContent2Visibility = 0;
        int etSearchContentVisibility = 0;
        int mboundView4Visibility = 0;

        // 0x1ff covers bits 0–8, the union of every mask used below, so when none is set no field
        // is read and no view is written.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x181 is refresh (0x100) plus new view model (0x80) plus mHotelFilterType
            // (0x1); every field block follows this pattern, e.g. 0x188 for mHotelFilterPrice and
            // 0x1c0 for mCityNameField.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (searchVm != null) {
                        // read searchVm.mHotelFilterType
                        searchVmMHotelFilterType = searchVm.mHotelFilterType;
                    }
                    // Registers this binding on the current field under id 0, replacing whatever
                    // field held that slot before; with a null view model the argument is null and
                    // the slot is emptied.
                    updateRegistration(0, searchVmMHotelFilterType);


                    if (searchVmMHotelFilterType != null) {
                        // read searchVm.mHotelFilterType.get()
                        searchVmMHotelFilterTypeGet = searchVmMHotelFilterType.get();
                    }
            }
            // mSearchKeyField2 feeds only the recommend title: its value is formatted into
            // R.string.fm_food_recommend_title, and the string is built even when the value is
            // null, in which case null becomes the format argument.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (searchVm != null) {
                        // read searchVm.mSearchKeyField2
                        searchVmMSearchKeyField2 = searchVm.mSearchKeyField2;
                    }
                    updateRegistration(1, searchVmMSearchKeyField2);


                    if (searchVmMSearchKeyField2 != null) {
                        // read searchVm.mSearchKeyField2.get()
                        searchVmMSearchKeyField2Get = searchVmMSearchKeyField2.get();
                    }

                    // read tvRecommendTitle.getResources().getString(R.string.fm_food_recommend_title, searchVmMSearchKeyField2Get)
                    tvRecommendTitleText = tvRecommendTitle.getResources().getString(R.string.fm_food_recommend_title, searchVmMSearchKeyField2Get);
            }
            // Click listeners depend only on the view model object, so mask 0x180 ignores the
            // field bits; with a null view model both locals stay null and the views lose their
            // listeners.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (searchVm != null) {
                        // read searchVm::onClick
                        searchVmOnClickAndroidViewView = (((mSearchVmOnClickAndroidViewViewOnClickListener == null) ? (mSearchVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchVmOnClickAndroidViewViewOnClickListener).setValue(searchVm));
                    }
                if (searchVm != null) {
                    // read searchVm::clearKey
                    searchVmClearKeyAndroidViewView = (((mSearchVmClearKeyAndroidViewViewOnClickListener == null) ? (mSearchVmClearKeyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSearchVmClearKeyAndroidViewViewOnClickListener).setValue(searchVm));
                }
            }
            // TextUtils.isEmpty treats null and zero length alike. Example: an empty key gives
            // ivDelContent and tvSearchContent1 GONE with tvSearchContent2 VISIBLE, and any
            // non-empty key gives the reverse.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (searchVm != null) {
                        // read searchVm.mSearchKeyField
                        searchVmMSearchKeyField = searchVm.mSearchKeyField;
                    }
                    updateRegistration(2, searchVmMSearchKeyField);


                    if (searchVmMSearchKeyField != null) {
                        // read searchVm.mSearchKeyField.get()
                        searchVmMSearchKeyFieldGet = searchVmMSearchKeyField.get();
                    }


                    // read TextUtils.isEmpty(searchVmMSearchKeyFieldGet)
                    javaLangStringSearchVmMSearchKeyFieldGetEmpty = TextUtils.isEmpty(searchVmMSearchKeyFieldGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(javaLangStringSearchVmMSearchKeyFieldGetEmpty) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read TextUtils.isEmpty(searchVmMSearchKeyFieldGet) ? View.GONE : View.VISIBLE
                    ivDelContentVisibility = (javaLangStringSearchVmMSearchKeyFieldGetEmpty) ? (View.GONE) : (View.VISIBLE);
                    // read TextUtils.isEmpty(searchVmMSearchKeyFieldGet) ? View.GONE : View.VISIBLE
                    tvSearchContent1Visibility = (javaLangStringSearchVmMSearchKeyFieldGetEmpty) ? (View.GONE) : (View.VISIBLE);
                    // read TextUtils.isEmpty(searchVmMSearchKeyFieldGet) ? View.VISIBLE : View.GONE
                    tvSearchContent2Visibility = (javaLangStringSearchVmMSearchKeyFieldGetEmpty) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (searchVm != null) {
                        // read searchVm.mHotelFilterPrice
                        searchVmMHotelFilterPrice = searchVm.mHotelFilterPrice;
                    }
                    updateRegistration(3, searchVmMHotelFilterPrice);


                    if (searchVmMHotelFilterPrice != null) {
                        // read searchVm.mHotelFilterPrice.get()
                        searchVmMHotelFilterPriceGet = searchVmMHotelFilterPrice.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (searchVm != null) {
                        // read searchVm.mHotelFilterArea
                        searchVmMHotelFilterArea = searchVm.mHotelFilterArea;
                    }
                    updateRegistration(4, searchVmMHotelFilterArea);


                    if (searchVmMHotelFilterArea != null) {
                        // read searchVm.mHotelFilterArea.get()
                        searchVmMHotelFilterAreaGet = searchVmMHotelFilterArea.get();
                    }
            }
            // safeUnbox turns a null Integer into 0. Traced: 2 gives etSearchContent VISIBLE and
            // mboundView4 GONE; 1 gives etSearchContent GONE and mboundView4 VISIBLE; null or any
            // other value hides both.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (searchVm != null) {
                        // read searchVm.mFoodType
                        searchVmMFoodType = searchVm.mFoodType;
                    }
                    updateRegistration(5, searchVmMFoodType);


                    if (searchVmMFoodType != null) {
                        // read searchVm.mFoodType.get()
                        searchVmMFoodTypeGet = searchVmMFoodType.get();
                    }


                    // read ViewDataBinding.safeUnbox(searchVm.mFoodType.get())
                    searchVmFoodType = ViewDataBinding.safeUnbox(searchVmMFoodTypeGet);


                    // read (ViewDataBinding.safeUnbox(searchVm.mFoodType.get())) == (2)
                    searchVmFoodTypeInt2 = (searchVmFoodType) == (2);
                    // read (ViewDataBinding.safeUnbox(searchVm.mFoodType.get())) == (1)
                    searchVmFoodTypeInt1 = (searchVmFoodType) == (1);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(searchVmFoodTypeInt2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(searchVmFoodTypeInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ((ViewDataBinding.safeUnbox(searchVm.mFoodType.get())) == (2)) ? View.VISIBLE : View.GONE
                    etSearchContentVisibility = ((searchVmFoodTypeInt2) ? (View.VISIBLE) : (View.GONE));
                    // read ((ViewDataBinding.safeUnbox(searchVm.mFoodType.get())) == (1)) ? View.VISIBLE : View.GONE
                    mboundView4Visibility = ((searchVmFoodTypeInt1) ? (View.VISIBLE) : (View.GONE));
            }
            // The city name is used twice: raw in tvCitySelect and formatted into
            // R.string.fm_food_recommend_empty for tvCityTitle.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (searchVm != null) {
                        // read searchVm.mCityNameField
                        searchVmMCityNameField = searchVm.mCityNameField;
                    }
                    updateRegistration(6, searchVmMCityNameField);


                    if (searchVmMCityNameField != null) {
                        // read searchVm.mCityNameField.get()
                        searchVmMCityNameFieldGet = searchVmMCityNameField.get();
                    }

                    // read tvCityTitle.getResources().getString(R.string.fm_food_recommend_empty, searchVmMCityNameFieldGet)
                    tvCityTitleText = tvCityTitle.getResources().getString(R.string.fm_food_recommend_empty, searchVmMCityNameFieldGet);
            }
        }
        // Seven views share the view model's onClick listener and receive the clicked View as its
        // argument; ivDelContent alone gets the clearKey listener.
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnClose.setOnClickListener(searchVmOnClickAndroidViewView);
            this.ivDelContent.setOnClickListener(searchVmClearKeyAndroidViewView);
            this.llSearchKey.setOnClickListener(searchVmOnClickAndroidViewView);
            this.llSelectArea.setOnClickListener(searchVmOnClickAndroidViewView);
            this.llSelectPrice.setOnClickListener(searchVmOnClickAndroidViewView);
            this.llSelectType.setOnClickListener(searchVmOnClickAndroidViewView);
            this.tvCitySelect.setOnClickListener(searchVmOnClickAndroidViewView);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // etSearchContent and tvSearchContent1 both show mSearchKeyField; which of them is
            // visible depends on mFoodType and on whether the key is empty.
            TextViewBindingAdapter.setText(this.etSearchContent, searchVmMSearchKeyFieldGet);
            this.ivDelContent.setVisibility(ivDelContentVisibility);
            TextViewBindingAdapter.setText(this.tvSearchContent1, searchVmMSearchKeyFieldGet);
            this.tvSearchContent1.setVisibility(tvSearchContent1Visibility);
            this.tvSearchContent2.setVisibility(tvSearchContent2Visibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.etSearchContent.setVisibility(etSearchContentVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.tvCitySelect, searchVmMCityNameFieldGet);
            TextViewBindingAdapter.setText(this.tvCityTitle, tvCityTitleText);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.tvHotelFilterArea, searchVmMHotelFilterAreaGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.tvHotelFilterPrice, searchVmMHotelFilterPriceGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.tvHotelFilterType, searchVmMHotelFilterTypeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.tvRecommendTitle, tvRecommendTitleText);
        }
        // The inverse listener is attached only on a full refresh, since it reads mSearchVm at the
        // moment of each change and needs no update when the view model is replaced.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvSearchContent1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvSearchContent1androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * setValue returns null for a null view model so setOnClickListener receives null instead
         * of a listener with no target; the object itself still keeps the null.
         */
        private SearchListVM value;
        public OnClickListenerImpl setValue(SearchListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Delegates to the view model stored by the most recent bind pass.
            this.value.onClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SearchListVM value;
        public OnClickListenerImpl1 setValue(SearchListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Delegates to clearKey on the view model stored by the most recent bind pass.
            this.value.clearKey(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchVm.mHotelFilterType
        flag 1 (0x2L): searchVm.mSearchKeyField2
        flag 2 (0x4L): searchVm.mSearchKeyField
        flag 3 (0x8L): searchVm.mHotelFilterPrice
        flag 4 (0x10L): searchVm.mHotelFilterArea
        flag 5 (0x20L): searchVm.mFoodType
        flag 6 (0x40L): searchVm.mCityNameField
        flag 7 (0x80L): searchVm
        flag 8 (0x100L): null (invalidate all)
        flags 9-16 (0x200L-0x10000L): branches of the visibility conditions
    flag mapping end*/
}
