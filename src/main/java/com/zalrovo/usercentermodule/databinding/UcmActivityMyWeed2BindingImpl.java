/*
 * Locates the layout's views by slot index and then, on each rebind, wires the view model's click
 * handler to the three row layouts and tags two of them with event ids. State is one dirty
 * bitmask: bit 0x1 is set when the view model changes, and bit 0x2 is set by invalidateAll, which
 * the constructor calls. executeBindings takes and clears the mask under the lock, rebuilds
 * listeners when either bit is set, and applies event ids only on a full refresh. A single
 * reusable OnClickListenerImpl forwards clicks to whichever view model it last received.
 */
package com.zalrovo.usercentermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrovo.kitmodule.statistics.OtherEvent;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;

public class UcmActivityMyWeed2BindingImpl extends UcmActivityMyWeed2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that need references but carry no bindings to slots 4–10; slots 0–3
        // hold the root and the three row layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hotel_title, 4);
        sViewsWithIds.put(R.id.view_line_hotel, 5);
        sViewsWithIds.put(R.id.tv_food_title, 6);
        sViewsWithIds.put(R.id.view_line_food, 7);
        sViewsWithIds.put(R.id.tvComboTitle, 8);
        sViewsWithIds.put(R.id.viewLineCombo, 9);
        sViewsWithIds.put(R.id.vp_collect, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMyWeed2VMOnClickAndroidViewViewOnClickListener;

    public UcmActivityMyWeed2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 11-slot array, indices 0 to 10, by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UcmActivityMyWeed2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so the count is 0; slots 3, 2 and 1 become llCombo, llFood and
        // llHotel respectively.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
        // Clears the tags that marked these views during mapping.
        this.llCombo.setTag(null);
        this.llFood.setTag(null);
        this.llHotel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Marks the binding dirty so the first pass sets listeners and event ids.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; the 0x3 checks still pass
            // with 0x2 alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than myWeed2VM, letting callers see the variable isn't
        // part of this layout.
        boolean variableSet = true;
        if (BR.myWeed2VM == variableId) {
            setMyWeed2VM((com.zalrovo.usercentermodule.viewmodel.UCMMyWeed2VM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyWeed2VM(@Nullable com.zalrovo.usercentermodule.viewmodel.UCMMyWeed2VM MyWeed2VM) {
        this.mMyWeed2VM = MyWeed2VM;
        synchronized (this) {
            // ORs the bit so a full refresh that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myWeed2VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock means changes made during binding set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myCollectTopfoodClick = null;
        java.lang.String myCollectTophotelClick = null;
        OnClickListenerImpl myWeed2VMOnClickListener = null;
        com.zalrovo.usercentermodule.viewmodel.UCMMyWeed2VM myWeed2VM = mMyWeed2VM;
        // Example: after only setMyWeed2VM the mask is 0x1, so this block and the event-id block
        // skip, while listeners are rebuilt through the 0x3 checks.
        if ((dirtyFlags & 0x2L) != 0) {
            // event ids stay null when no OtherEvent instance is available
            OtherEvent otherEvent = OtherEvent.getInstance();
            if (otherEvent != null) {
                myCollectTopfoodClick = "my_collect_topfood_click";
                myCollectTophotelClick = "my_collect_tophotel_click";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the listener stays null, so the three setOnClickListener
            // calls remove click handling.
            if (myWeed2VM != null) {
                // read myWeed2VM.onClick(v)
                if (mMyWeed2VMOnClickAndroidViewViewOnClickListener == null) {
                    mMyWeed2VMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance for a non-null model, so one listener object
                // is reused across rebinds.
                myWeed2VMOnClickListener = mMyWeed2VMOnClickAndroidViewViewOnClickListener.setValue(myWeed2VM);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three rows share one listener, and the view model's onClick receives the clicked
            // view as its argument.
            this.llCombo.setOnClickListener(myWeed2VMOnClickListener);
            this.llFood.setOnClickListener(myWeed2VMOnClickListener);
            this.llHotel.setOnClickListener(myWeed2VMOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // llCombo gets no event id; both ids are null when OtherEvent.getInstance returned
            // null.
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.llFood, myCollectTopfoodClick);
            com.zalrovo.kitmodule.util.CommonBindingAdapter.setEventId(this.llHotel, myCollectTophotelClick);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that onClick forwards to; replaced on each setValue call.
         */
        private com.zalrovo.usercentermodule.viewmodel.UCMMyWeed2VM value;

        public OnClickListenerImpl setValue(com.zalrovo.usercentermodule.viewmodel.UCMMyWeed2VM value) {
            this.value = value;
            // A null result is what executeBindings passes to setOnClickListener, so an instance
            // holding null is never attached to a view.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through views that received this instance, which happens only when
            // value was non-null.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
