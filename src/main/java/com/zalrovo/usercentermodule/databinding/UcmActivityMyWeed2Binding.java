/*
 * Binding for layout ucm_activity_my_weed_2. It holds final references to three clickable
 * LinearLayouts, their title TextViews, three underline Views and a ViewPager, plus the bindable
 * view-model variable. Every inflate overload ends in DataBindingUtil.inflate with this layout id,
 * using the default DataBindingComponent when none is passed. bind instead attaches to a view that
 * has already been inflated. A subclass supplies the views through the constructor and implements
 * setMyWeed2VM, and getMyWeed2VM reads back what that setter stored in mMyWeed2VM.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.UCMMyWeed2VM;

public abstract class UcmActivityMyWeed2Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCombo;

    @NonNull
    public final LinearLayout llFood;

    @NonNull
    public final LinearLayout llHotel;

    @NonNull
    public final TextView tvComboTitle;

    @NonNull
    public final TextView tvFoodTitle;

    @NonNull
    public final TextView tvHotelTitle;

    @NonNull
    public final View viewLineCombo;

    @NonNull
    public final View viewLineFood;

    @NonNull
    public final View viewLineHotel;

    @NonNull
    public final ViewPager vpCollect;

    /**
     * Written only by the subclass setter, so getMyWeed2VM returns null until a view model has
     * been set.
     */
    @Bindable
    protected UCMMyWeed2VM mMyWeed2VM;

    /**
     * Subclasses pass the views found in the inflated layout in exactly this parameter order;
     * _localFieldCount is how many observable fields the binding watches.
     */
    protected UcmActivityMyWeed2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout llCombo, LinearLayout llFood, LinearLayout llHotel, TextView tvComboTitle,
                                        TextView tvFoodTitle, TextView tvHotelTitle, View viewLineCombo, View viewLineFood,
                                        View viewLineHotel, ViewPager vpCollect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCombo = llCombo;
        this.llFood = llFood;
        this.llHotel = llHotel;
        this.tvComboTitle = tvComboTitle;
        this.tvFoodTitle = tvFoodTitle;
        this.tvHotelTitle = tvHotelTitle;
        this.viewLineCombo = viewLineCombo;
        this.viewLineFood = viewLineFood;
        this.viewLineHotel = viewLineHotel;
        this.vpCollect = vpCollect;
    }

    /**
     * Implementations store the model, mark the binding dirty and schedule a rebind; passing null
     * detaches the view model.
     */
    public abstract void setMyWeed2VM(@Nullable UCMMyWeed2VM myWeed2VM);

    @Nullable
    public UCMMyWeed2VM getMyWeed2VM() {
        return mMyWeed2VM;
    }

    @NonNull
    public static UcmActivityMyWeed2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UcmActivityMyWeed2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent _bindingComponent) {
        // The cast holds because this layout id maps to this binding type; with attachToRoot true
        // the inflated root is added to root.
        return (UcmActivityMyWeed2Binding) DataBindingUtil.inflate(inflater, R.layout.ucm_activity_my_weed_2, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static UcmActivityMyWeed2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UcmActivityMyWeed2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent _bindingComponent) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return (UcmActivityMyWeed2Binding) DataBindingUtil.inflate(inflater, R.layout.ucm_activity_my_weed_2, null, false, _bindingComponent);
    }

    public static UcmActivityMyWeed2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UcmActivityMyWeed2Binding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
        // The view must be the root of a layout inflated from ucm_activity_my_weed_2, otherwise
        // the lookup cannot produce this type.
        return (UcmActivityMyWeed2Binding) bind(_bindingComponent, view, R.layout.ucm_activity_my_weed_2);
    }
}
