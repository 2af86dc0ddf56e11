/*
 * Keeps the search header views in step with SearchViewModel.mSearchKeyField in both directions.
 * setViewModel and changes to the observed field set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock, copies the field's text into
 * both text views, shows the delete icon only for non-empty text, and points the close button and
 * delete icon at the model's onClick and clearKey. Text watchers, installed when the 0x4 bit is
 * set, write user edits from either text view back into the field. Bit 0x1 means the field
 * changed, 0x2 means the model was replaced, and 0x4 means a full rebind.
 */
package com.zalrovo.kitmodule.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrovo.kitmodule.BR;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.base_component.viewmodel.SearchViewModel;

public class CmmSearchHeadBindingImpl extends CmmSearchHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only search_ll is found by its id, and it goes into slot 5 of the bindings array; that
        // is why the constructor casts bindings[5] to LinearLayout.
        sViewsWithIds.put(R.id.search_ll, 5);
    }
    /**
     * The root toolbar in slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final com.zalrovo.kitmodule.wedget.CommonToolbar mboundView0;
    /**
     * The two click listeners are created on first need and then reused; each rebind only points
     * them at the current model.
     */
    private com.zalrovo.kitmodule.databinding.CmmSearchHeadBindingImpl.OnClickListenerImpl mViewModelClearKeyAndroidViewViewOnClickListener;
    private com.zalrovo.kitmodule.databinding.CmmSearchHeadBindingImpl.OnClickListenerImpl1 mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Runs when the user edits etSearchContent. It reads the view's current text and stores it in
     * mSearchKeyField. If the model or its field is null, the edit is dropped.
     */
    private InverseBindingListener etSearchContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mSearchKeyField.get()
            //         is viewModel.mSearchKeyField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearchContent);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalrovo.kitmodule.base_component.viewmodel.SearchViewModel viewModel = mViewModel;
            // viewModel.mSearchKeyField
            androidx.databinding.ObservableField<java.lang.String> viewModelMSearchKeyField = null;
            // viewModel.mSearchKeyField != null
            boolean viewModelMSearchKeyFieldJavaLangObjectNull1 = false;

            // mViewModel is read once into a local, so a model swapped during the callback cannot
            // split the null check from the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMSearchKeyField = viewModel.mSearchKeyField;

                viewModelMSearchKeyFieldJavaLangObjectNull1 = (viewModelMSearchKeyField) != (null);
                if (viewModelMSearchKeyFieldJavaLangObjectNull1) {

                    // Setting the field notifies the binding through slot 0, which can schedule a
                    // rebind that copies the same text into the other text view.
                    viewModelMSearchKeyField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the listener above for tvSearchContent. Both views write to the same field, so an
     * edit in one reaches the other on the next rebind.
     */
    private InverseBindingListener tvSearchContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mSearchKeyField.get()
            //         is viewModel.mSearchKeyField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSearchContent);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalrovo.kitmodule.base_component.viewmodel.SearchViewModel viewModel = mViewModel;
            // viewModel.mSearchKeyField
            androidx.databinding.ObservableField<java.lang.String> viewModelMSearchKeyField = null;
            // viewModel.mSearchKeyField != null
            boolean viewModelMSearchKeyFieldJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMSearchKeyField = viewModel.mSearchKeyField;

                viewModelMSearchKeyFieldJavaLangObjectNull1 = (viewModelMSearchKeyField) != (null);
                if (viewModelMSearchKeyFieldJavaLangObjectNull1) {

                    viewModelMSearchKeyField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces the value with
     * 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public CmmSearchHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: root 0, btnClose 1, etSearchContent 2, tvSearchContent 3,
        // ivDelContent 4, search_ll 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CmmSearchHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the search-key ObservableField, registered in slot 0 during
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find these views, leaving the views' tags free for
        // other code.
        this.btnClose.setTag(null);
        this.etSearchContent.setTag(null);
        this.ivDelContent.setTag(null);
        this.mboundView0 = (com.zalrovo.kitmodule.wedget.CommonToolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearchContent.setTag(null);
        // Links this binding to root so a later bind or lookup on the same view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x4. That bit alone
                // falls inside both the 0x6 and 0x7 masks, so every branch of executeBindings
                // runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags, because the layout includes no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller can tell the
        // variable was not consumed; a non-SearchViewModel value throws ClassCastException on the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalrovo.kitmodule.base_component.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrovo.kitmodule.base_component.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both the 0x6 and 0x7 masks, so replacing the model refreshes the text,
            // the icon visibility and both click listeners.
            mDirtyFlags |= 0x2L;
        }
        // mViewModel is @Bindable, so observers of this binding's viewModel property are told it
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable: the mSearchKeyField passed to
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSearchKeyField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSearchKeyField(androidx.databinding.ObservableField<java.lang.String> ViewModelMSearchKeyField, int fieldId) {
        // ObservableField reports a set() with BR._all, so that id marks 0x1. Returning true tells
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zalrovo.kitmodule.base_component.viewmodel.SearchViewModel viewModel = mViewModel;
        // viewModel.mSearchKeyField
        androidx.databinding.ObservableField<java.lang.String> viewModelMSearchKeyField = null;
        // viewModel.mSearchKeyField.get()
        java.lang.String viewModelMSearchKeyFieldGet = null;
        // TextUtils.isEmpty(viewModel.mSearchKeyField.get())
        boolean textUtilsIsEmptyViewModelMSearchKeyFieldGet = false;
        // android.view.View.GONE : android.view.View.VISIBLE
        int androidViewViewGONEAndroidViewViewVISIBLE = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel::clearKey
        OnClickListenerImpl viewModelClearKeyAndroidViewViewOnClickListener = null;
        // viewModel::onClick
        OnClickListenerImpl1 viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMSearchKeyField = viewModel.mSearchKeyField;
            }
            // Observes the field of the current model and drops any field observed before. A null
            // model passes null, which stops observing.
            updateRegistration(0, viewModelMSearchKeyField);

                if (viewModelMSearchKeyField != null) {
                    // read viewModel.mSearchKeyField.get()
                    viewModelMSearchKeyFieldGet = viewModelMSearchKeyField.get();
                }

                // isEmpty is true for null as well as "". A missing model or field therefore
                // yields null text and a GONE icon. For example, "abc" gives VISIBLE and "" gives
                // GONE.
                textUtilsIsEmptyViewModelMSearchKeyFieldGet = TextUtils.isEmpty(viewModelMSearchKeyFieldGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if (textUtilsIsEmptyViewModelMSearchKeyFieldGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(viewModel.mSearchKeyField.get()) ? android.view.View.GONE : android.view.View.VISIBLE
                androidViewViewGONEAndroidViewViewVISIBLE = ((textUtilsIsEmptyViewModelMSearchKeyFieldGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // Listeners are repointed only when the model changed or on a full rebind. With a null
            // model both locals stay null, so the setOnClickListener calls below pass null to both
            // views.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                if (this.mViewModelClearKeyAndroidViewViewOnClickListener == null) {
                    this.mViewModelClearKeyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null model and null otherwise;
                // the same object is reused with the new model reference.
                viewModelClearKeyAndroidViewViewOnClickListener = this.mViewModelClearKeyAndroidViewViewOnClickListener.setValue(viewModel);
                if (this.mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    this.mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnClickAndroidViewViewOnClickListener = this.mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnClose.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivDelContent.setOnClickListener(viewModelClearKeyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setText leaves the view unchanged when its text already matches. Writing back a
            // value that just came from the inverse listener therefore does not start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchContent, viewModelMSearchKeyFieldGet);
            this.ivDelContent.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchContent, viewModelMSearchKeyFieldGet);
        }
        // Watchers are installed only on a full rebind. Replacing the model alone does not need
        // them again, because the inverse listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearchContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchContentandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that was current at the last rebind; a click forwards to its clearKey
         * with the clicked view.
         */
        private SearchViewModel value;
        public OnClickListenerImpl setValue(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearKey(arg0);
        }
    }
    /**
     * Same pattern as above, but forwards the close button click to the model's onClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SearchViewModel value;
        public OnClickListenerImpl1 setValue(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mSearchKeyField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.mSearchKeyField.get()) is false
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.mSearchKeyField.get()) is true
    flag mapping end*/
}
