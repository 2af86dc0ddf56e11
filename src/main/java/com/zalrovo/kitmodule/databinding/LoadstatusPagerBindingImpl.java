package com.zalrovo.kitmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.BR;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;

/**
 * Shows one of three state views from loadStatusVM.loadStatus: the progress bar for LOGDING, the
 * retry view for NETERR and the no-data view (noDataDrawable and noDataText) for NODATA. For NORMAL
 * the whole page is GONE so the content under it shows. The retry click goes to clickRetry.
 */
public class LoadstatusPagerBindingImpl extends LoadstatusPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Every view of this layout is found by its binding tag: slot 0 the root, 1 the progress bar,
    // 2 the net-error view and 3 its retry button, 4 the no-data view, 5 its image and 6 its text.
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mLoadStatusVMClickRetryAndroidViewViewOnClickListener;
    /**
     * -1 marks every flag dirty until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public LoadstatusPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoadstatusPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 loadStatus, 1 noDataText, 2 noDataDrawable.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask used in executeBindings, so a full invalidate
                // rebinds all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.loadStatusVM == variableId) {
            setLoadStatusVM((com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadStatusVM(@Nullable com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel LoadStatusVM) {
        this.mLoadStatusVM = LoadStatusVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadStatusVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadStatusVMLoadStatus((androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus>) object, fieldId);
            case 1 :
                return onChangeLoadStatusVMNoDataText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoadStatusVMNoDataDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadStatusVMLoadStatus(androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> LoadStatusVMLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadStatusVMNoDataText(androidx.databinding.ObservableField<java.lang.String> LoadStatusVMNoDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadStatusVMNoDataDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> LoadStatusVMNoDataDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loadStatusVM
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel loadStatusVM = mLoadStatusVM;
        // loadStatusVM.loadStatus
        androidx.databinding.ObservableField<com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus> loadStatusVMLoadStatus = null;
        // loadStatusVM.loadStatus.get()
        com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus loadStatusVMLoadStatusGet = null;
        // loadStatusVM.noDataText
        androidx.databinding.ObservableField<java.lang.String> loadStatusVMNoDataText = null;
        // loadStatusVM.noDataText.get()
        java.lang.String loadStatusVMNoDataTextGet = null;
        // loadStatusVM.noDataText.get() ?? @string/kit_load_no_data
        java.lang.String loadStatusVMNoDataTextJavaLangObjectNullKitLoadNoData = null;
        // loadStatusVM.noDataDrawable
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> loadStatusVMNoDataDrawable = null;
        // loadStatusVM.noDataDrawable.get()
        android.graphics.drawable.Drawable loadStatusVMNoDataDrawableGet = null;
        // loadStatusVM.loadStatus.get() == NORMAL ? View.GONE : View.VISIBLE
        int loadStatusVMLoadStatusNORMALViewGONEViewVISIBLE = 0;
        // loadStatusVM.loadStatus.get() == LOGDING ? View.VISIBLE : View.GONE
        int loadStatusVMLoadStatusLOGDINGViewVISIBLEViewGONE = 0;
        // loadStatusVM.loadStatus.get() == NETERR ? View.VISIBLE : View.GONE
        int loadStatusVMLoadStatusNETERRViewVISIBLEViewGONE = 0;
        // loadStatusVM.loadStatus.get() == NODATA ? View.VISIBLE : View.GONE
        int loadStatusVMLoadStatusNODATAViewVISIBLEViewGONE = 0;
        // loadStatusVM::clickRetry
        OnClickListenerImpl loadStatusVMClickRetryAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19: the status field, the view model or a full invalidate rereads the status.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (loadStatusVM != null) {
                        // read loadStatusVM.loadStatus
                        loadStatusVMLoadStatus = loadStatusVM.loadStatus;
                    }
                    // A null view model registers null, which drops the observer of an earlier
                    // model's field.
                    updateRegistration(0, loadStatusVMLoadStatus);

                    if (loadStatusVMLoadStatus != null) {
                        // read loadStatusVM.loadStatus.get()
                        loadStatusVMLoadStatusGet = loadStatusVMLoadStatus.get();
                    }

                    // Only NORMAL hides the page; every other state, and a missing one, keeps it.
                    loadStatusVMLoadStatusNORMALViewGONEViewVISIBLE = ((loadStatusVMLoadStatusGet == com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NORMAL) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    loadStatusVMLoadStatusLOGDINGViewVISIBLEViewGONE = ((loadStatusVMLoadStatusGet == com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.LOGDING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    loadStatusVMLoadStatusNETERRViewVISIBLEViewGONE = ((loadStatusVMLoadStatusGet == com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NETERR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    loadStatusVMLoadStatusNODATAViewVISIBLEViewGONE = ((loadStatusVMLoadStatusGet == com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel.LoadStatus.NODATA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (loadStatusVM != null) {
                        // read loadStatusVM.noDataText
                        loadStatusVMNoDataText = loadStatusVM.noDataText;
                    }
                    updateRegistration(1, loadStatusVMNoDataText);

                    if (loadStatusVMNoDataText != null) {
                        // read loadStatusVM.noDataText.get()
                        loadStatusVMNoDataTextGet = loadStatusVMNoDataText.get();
                    }

                    // A no-data state set without a text shows the default hint.
                    loadStatusVMNoDataTextJavaLangObjectNullKitLoadNoData = ((loadStatusVMNoDataTextGet) != (null)) ? (loadStatusVMNoDataTextGet) : (mboundView6.getResources().getString(R.string.kit_load_no_data));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (loadStatusVM != null) {
                        // read loadStatusVM.noDataDrawable
                        loadStatusVMNoDataDrawable = loadStatusVM.noDataDrawable;
                    }
                    updateRegistration(2, loadStatusVMNoDataDrawable);

                    if (loadStatusVMNoDataDrawable != null) {
                        // read loadStatusVM.noDataDrawable.get()
                        loadStatusVMNoDataDrawableGet = loadStatusVMNoDataDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0 && loadStatusVM != null) {
                // The listener object is created once and reused; only its target model is
                // swapped.
                if (this.mLoadStatusVMClickRetryAndroidViewViewOnClickListener == null) {
                    this.mLoadStatusVMClickRetryAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                loadStatusVMClickRetryAndroidViewViewOnClickListener = this.mLoadStatusVMClickRetryAndroidViewViewOnClickListener.setValue(loadStatusVM);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(loadStatusVMLoadStatusNORMALViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(loadStatusVMLoadStatusLOGDINGViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(loadStatusVMLoadStatusNETERRViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(loadStatusVMLoadStatusNODATAViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(loadStatusVMClickRetryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, loadStatusVMNoDataDrawableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, loadStatusVMNoDataTextJavaLangObjectNullKitLoadNoData);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseViewModel value;
        /**
         * Returns null for a null model, so the button gets no listener rather than one that
         * would throw on click.
         */
        public OnClickListenerImpl setValue(BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickRetry(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loadStatusVM.loadStatus
        flag 1 (0x2L): loadStatusVM.noDataText
        flag 2 (0x4L): loadStatusVM.noDataDrawable
        flag 3 (0x8L): loadStatusVM
        flag 4 (0x10L): null
    flag mapping end*/
}
