/*
 * Maps each of thirty screen and item layouts in this module to a typed binding class for that
 * layout, and answers the reverse questions the binding framework asks. A layout resource id is
 * first turned into a small local number by INTERNAL_LAYOUT_ID_LOOKUP, then a switch on that
 * number checks the root view's tag string against the one expected for that layout before
 * constructing the binding. A tag string is turned back into a layout resource id through
 * InnerLayoutIdLookup, and a numeric binding-variable id into its name through InnerBrLookup. All
 * three tables are static, filled once in static initializers and only read afterwards.
 * collectDependencies hands the framework three further mappers so layouts from other packages can
 * be resolved as well.
 */
package com.zalrovo.usercentermodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.usercentermodule.databinding.UcmActivityAddContactBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmActivityAddTravelBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmActivityDaolvorderDetailBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmActivityListBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmActivityMyWeed2BindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmActivityOrderRestaurantDetailBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmActivityOtherOrderDetailBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmActivityTravelRefundBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmContactListActivityBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmCouponListActivityBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmCouponListFragmentBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmCouponListItemBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmFragmentCollectBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmFragmentGuestBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmFragmentOrdersBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmFragmentSuitComboBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmFragmentSuitHotelBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmFragmentSuitRestaurantBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmFragmentTravelBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmFragmentUserBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmItemCouponBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmMsgActivityBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmMsgdetailActivityBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmMygoodActivityBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmOfficialAccountActivityBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmOrderListFragmentBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmRefundListBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmSetmealOrderDetailActivityBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmTravelOrderDetailActivityBindingImpl;
import com.zalrovo.usercentermodule.databinding.UcmViewRefundBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every method reads only the static tables, so any number
 * of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
     * key, and getDataBinder treats 0 as "not one of ours"; renumbering from 0 would make the
     * first layout unreachable. Each value must stay unique and must match the case label that
     * builds its binding.
     */
    private static final int LAYOUT_UCMACTIVITYADDCONTACT = 1;

    private static final int LAYOUT_UCMACTIVITYADDTRAVEL = 2;

    private static final int LAYOUT_UCMACTIVITYDAOLVORDERDETAIL = 3;

    private static final int LAYOUT_UCMACTIVITYLIST = 4;

    private static final int LAYOUT_UCMACTIVITYMYWEED2 = 5;

    private static final int LAYOUT_UCMACTIVITYORDERRESTAURANTDETAIL = 6;

    private static final int LAYOUT_UCMACTIVITYOTHERORDERDETAIL = 7;

    private static final int LAYOUT_UCMACTIVITYTRAVELREFUND = 8;

    private static final int LAYOUT_UCMCONTACTLISTACTIVITY = 9;

    private static final int LAYOUT_UCMCOUPONLISTACTIVITY = 10;

    private static final int LAYOUT_UCMCOUPONLISTFRAGMENT = 11;

    private static final int LAYOUT_UCMCOUPONLISTITEM = 12;

    private static final int LAYOUT_UCMFRAGMENTCOLLECT = 13;

    private static final int LAYOUT_UCMFRAGMENTGUEST = 14;

    private static final int LAYOUT_UCMFRAGMENTORDERS = 15;

    private static final int LAYOUT_UCMFRAGMENTSUITCOMBO = 16;

    private static final int LAYOUT_UCMFRAGMENTSUITHOTEL = 17;

    private static final int LAYOUT_UCMFRAGMENTSUITRESTAURANT = 18;

    private static final int LAYOUT_UCMFRAGMENTTRAVEL = 19;

    private static final int LAYOUT_UCMFRAGMENTUSER = 20;

    private static final int LAYOUT_UCMITEMCOUPON = 21;

    private static final int LAYOUT_UCMMSGACTIVITY = 22;

    private static final int LAYOUT_UCMMSGDETAILACTIVITY = 23;

    private static final int LAYOUT_UCMMYGOODACTIVITY = 24;

    private static final int LAYOUT_UCMOFFICIALACCOUNTACTIVITY = 25;

    private static final int LAYOUT_UCMORDERLISTFRAGMENT = 26;

    private static final int LAYOUT_UCMREFUNDLIST = 27;

    private static final int LAYOUT_UCMSETMEALORDERDETAILACTIVITY = 28;

    private static final int LAYOUT_UCMTRAVELORDERDETAILACTIVITY = 29;

    private static final int LAYOUT_UCMVIEWREFUND = 30;

    /**
     * Keyed by R.layout resource id and valued by the local LAYOUT_ constants above; the initial
     * capacity of 30 equals the number of entries put below, so the array is sized to hold every
     * entry from the start.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

    static {
        // Every layout added here needs a matching case in the single-view getDataBinder switch
        // and a matching tag entry in InnerLayoutIdLookup, otherwise the layout is recognised here
        // but yields no binding or no reverse lookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_activity_add_contact, LAYOUT_UCMACTIVITYADDCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_activity_add_travel, LAYOUT_UCMACTIVITYADDTRAVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_activity_daolvorder_detail, LAYOUT_UCMACTIVITYDAOLVORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_activity_list, LAYOUT_UCMACTIVITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_activity_my_weed_2, LAYOUT_UCMACTIVITYMYWEED2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_activity_order_restaurant_detail, LAYOUT_UCMACTIVITYORDERRESTAURANTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_activity_other_order_detail, LAYOUT_UCMACTIVITYOTHERORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_activity_travel_refund, LAYOUT_UCMACTIVITYTRAVELREFUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_contact_list_activity, LAYOUT_UCMCONTACTLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_coupon_list_activity, LAYOUT_UCMCOUPONLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_coupon_list_fragment, LAYOUT_UCMCOUPONLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_coupon_list_item, LAYOUT_UCMCOUPONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_fragment_collect, LAYOUT_UCMFRAGMENTCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_fragment_guest, LAYOUT_UCMFRAGMENTGUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_fragment_orders, LAYOUT_UCMFRAGMENTORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_fragment_suit_combo, LAYOUT_UCMFRAGMENTSUITCOMBO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_fragment_suit_hotel, LAYOUT_UCMFRAGMENTSUITHOTEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_fragment_suit_restaurant, LAYOUT_UCMFRAGMENTSUITRESTAURANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_fragment_travel, LAYOUT_UCMFRAGMENTTRAVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_fragment_user, LAYOUT_UCMFRAGMENTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_item_coupon, LAYOUT_UCMITEMCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_msg_activity, LAYOUT_UCMMSGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_msgdetail_activity, LAYOUT_UCMMSGDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_mygood_activity, LAYOUT_UCMMYGOODACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_official_account_activity, LAYOUT_UCMOFFICIALACCOUNTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_order_list_fragment, LAYOUT_UCMORDERLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_refund_list, LAYOUT_UCMREFUNDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_setmeal_order_detail_activity, LAYOUT_UCMSETMEALORDERDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_travel_order_detail_activity, LAYOUT_UCMTRAVELORDERDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucm_view_refund, LAYOUT_UCMVIEWREFUND);
    }

    /**
     * Returns a new binding for a root view inflated from one of this module's layouts, or null
     * when layoutId is not one of the thirty entries in INTERNAL_LAYOUT_ID_LOOKUP. Returning null
     * rather than throwing for an unknown id lets a caller that combines several mappers try the
     * others listed by collectDependencies.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown ids come back as 0 from SparseIntArray.get, which the next check relies on. For
        // example, the R.layout id of ucm_fragment_user yields 20, so control reaches the
        // LAYOUT_UCMFRAGMENTUSER case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag is read only after the layout is known to be ours, so a tagless view from a
        // foreign layout still gets null rather than an exception.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A recognised layout whose root view has no tag cannot be matched to its expected tag
            // string, so this is treated as a hard error instead of a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one exact string and either constructs the binding
            // or throws; a case never falls through to the next one, and no case returns null.
            switch(localizedLayoutId) {
                // Example: tag "layout/ucm_activity_add_contact_0" builds
                // UcmActivityAddContactBindingImpl with the given component and view; any other
                // tag, including a tag belonging to a different layout in this file, ends in the
                // IllegalArgumentException below.
                case  LAYOUT_UCMACTIVITYADDCONTACT: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match instead of causing a ClassCastException.
                    if ("layout/ucm_activity_add_contact_0".equals(tag)) {
                        return new UcmActivityAddContactBindingImpl(component, view);
                    }
                    // The message includes the received tag so that a view inflated from a
                    // different layout than the id claims can be identified from the stack trace.
                    throw new IllegalArgumentException("The tag for ucm_activity_add_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMACTIVITYADDTRAVEL: {
                    if ("layout/ucm_activity_add_travel_0".equals(tag)) {
                        return new UcmActivityAddTravelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_activity_add_travel is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMACTIVITYDAOLVORDERDETAIL: {
                    if ("layout/ucm_activity_daolvorder_detail_0".equals(tag)) {
                        return new UcmActivityDaolvorderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_activity_daolvorder_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMACTIVITYLIST: {
                    if ("layout/ucm_activity_list_0".equals(tag)) {
                        return new UcmActivityListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_activity_list is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMACTIVITYMYWEED2: {
                    if ("layout/ucm_activity_my_weed_2_0".equals(tag)) {
                        return new UcmActivityMyWeed2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_activity_my_weed_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMACTIVITYORDERRESTAURANTDETAIL: {
                    if ("layout/ucm_activity_order_restaurant_detail_0".equals(tag)) {
                        return new UcmActivityOrderRestaurantDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_activity_order_restaurant_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMACTIVITYOTHERORDERDETAIL: {
                    if ("layout/ucm_activity_other_order_detail_0".equals(tag)) {
                        return new UcmActivityOtherOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_activity_other_order_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMACTIVITYTRAVELREFUND: {
                    if ("layout/ucm_activity_travel_refund_0".equals(tag)) {
                        return new UcmActivityTravelRefundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_activity_travel_refund is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMCONTACTLISTACTIVITY: {
                    if ("layout/ucm_contact_list_activity_0".equals(tag)) {
                        return new UcmContactListActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_contact_list_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMCOUPONLISTACTIVITY: {
                    if ("layout/ucm_coupon_list_activity_0".equals(tag)) {
                        return new UcmCouponListActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_coupon_list_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMCOUPONLISTFRAGMENT: {
                    if ("layout/ucm_coupon_list_fragment_0".equals(tag)) {
                        return new UcmCouponListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_coupon_list_fragment is invalid. Received: " + tag);
                }
                // This item layout follows the same rule as the screens: its root tag must be
                // exactly the string checked here before a binding is created.
                case  LAYOUT_UCMCOUPONLISTITEM: {
                    if ("layout/ucm_coupon_list_item_0".equals(tag)) {
                        return new UcmCouponListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_coupon_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMFRAGMENTCOLLECT: {
                    if ("layout/ucm_fragment_collect_0".equals(tag)) {
                        return new UcmFragmentCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_fragment_collect is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMFRAGMENTGUEST: {
                    if ("layout/ucm_fragment_guest_0".equals(tag)) {
                        return new UcmFragmentGuestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_fragment_guest is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMFRAGMENTORDERS: {
                    if ("layout/ucm_fragment_orders_0".equals(tag)) {
                        return new UcmFragmentOrdersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_fragment_orders is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMFRAGMENTSUITCOMBO: {
                    if ("layout/ucm_fragment_suit_combo_0".equals(tag)) {
                        return new UcmFragmentSuitComboBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_fragment_suit_combo is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMFRAGMENTSUITHOTEL: {
                    if ("layout/ucm_fragment_suit_hotel_0".equals(tag)) {
                        return new UcmFragmentSuitHotelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_fragment_suit_hotel is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMFRAGMENTSUITRESTAURANT: {
                    if ("layout/ucm_fragment_suit_restaurant_0".equals(tag)) {
                        return new UcmFragmentSuitRestaurantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_fragment_suit_restaurant is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMFRAGMENTTRAVEL: {
                    if ("layout/ucm_fragment_travel_0".equals(tag)) {
                        return new UcmFragmentTravelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_fragment_travel is invalid. Received: " + tag);
                }
                // Example trace: layoutId for ucm_fragment_user maps to 20, the view's tag must
                // equal "layout/ucm_fragment_user_0", and the result is a new
                // UcmFragmentUserBindingImpl.
                case  LAYOUT_UCMFRAGMENTUSER: {
                    if ("layout/ucm_fragment_user_0".equals(tag)) {
                        return new UcmFragmentUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_fragment_user is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMITEMCOUPON: {
                    if ("layout/ucm_item_coupon_0".equals(tag)) {
                        return new UcmItemCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_item_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMMSGACTIVITY: {
                    if ("layout/ucm_msg_activity_0".equals(tag)) {
                        return new UcmMsgActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_msg_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMMSGDETAILACTIVITY: {
                    if ("layout/ucm_msgdetail_activity_0".equals(tag)) {
                        return new UcmMsgdetailActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_msgdetail_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMMYGOODACTIVITY: {
                    if ("layout/ucm_mygood_activity_0".equals(tag)) {
                        return new UcmMygoodActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_mygood_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMOFFICIALACCOUNTACTIVITY: {
                    if ("layout/ucm_official_account_activity_0".equals(tag)) {
                        return new UcmOfficialAccountActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_official_account_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMORDERLISTFRAGMENT: {
                    if ("layout/ucm_order_list_fragment_0".equals(tag)) {
                        return new UcmOrderListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_order_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMREFUNDLIST: {
                    if ("layout/ucm_refund_list_0".equals(tag)) {
                        return new UcmRefundListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_refund_list is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMSETMEALORDERDETAILACTIVITY: {
                    if ("layout/ucm_setmeal_order_detail_activity_0".equals(tag)) {
                        return new UcmSetmealOrderDetailActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_setmeal_order_detail_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_UCMTRAVELORDERDETAILACTIVITY: {
                    if ("layout/ucm_travel_order_detail_activity_0".equals(tag)) {
                        return new UcmTravelOrderDetailActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_travel_order_detail_activity is invalid. Received: " + tag);
                }
                // Last of the thirty cases; the switch has no default branch because the lookup
                // above can only produce values 1 through 30, each of which has a case.
                case  LAYOUT_UCMVIEWREFUND: {
                    if ("layout/ucm_view_refund_0".equals(tag)) {
                        return new UcmViewRefundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ucm_view_refund is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when localizedLayoutId is 0, meaning layoutId is not in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Overload for a layout whose inflation produced several root views. For this module it
     * returns null for every input, whether or not the layout is known; the only other outcome is
     * an exception when a known layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-id to local-number translation as the single-view overload; 0 again means
        // the layout is not one of this module's.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the remaining views in the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No binding is constructed on this path, so callers receive null here both for known and
        // unknown layouts when the tag is present.
        return null;
    }

    /**
     * Reverse of the tag checks in getDataBinder: turns a root view's tag string into the R.layout
     * id of the layout it came from. The result is 0 for a null tag and for any tag not listed in
     * InnerLayoutIdLookup, so 0 serves as the "not found" value.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap would accept a null key, but returning early keeps a null tag from being looked
        // up at all and gives the same 0 as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Keys must match exactly, including the "layout/" prefix and the "_0" suffix;
        // "ucm_fragment_user" alone, without them, returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The boxed Integer is unboxed only after the null check, so an unknown tag cannot cause a
        // NullPointerException here.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the binding-variable name for a numeric id from InnerBrLookup, e.g. 12 gives
     * "userVm" and 0 gives "_all". Ids outside 0 to 26 are absent from the table, and
     * SparseArray.get then returns null, which is passed through unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a fresh list on each call containing the base-adapters mapper and the mappers of two
     * other packages, so layouts and binding variables declared there can be resolved alongside
     * the ones in this file. The order of the three entries is the order in which they are added
     * here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below, so adding them does not grow the list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // Fully qualified names are needed because every mapper class shares the simple name
        // DataBinderMapperImpl with this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.zalrovo.kitmodule.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the numeric-id to name table used by convertBrIdToString. As a nested static class,
     * its table is filled when the class is initialized, which happens on first use, separate from
     * the outer class's own static block.
     */
    private static class InnerBrLookup {
        /**
         * Indexed by binding-variable id; each id from 0 to 26 is put exactly once below, so the
         * table has 27 entries.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(28);

        static {
            // Id 0 maps to "_all"; the remaining ids name the view models and data objects that
            // this module's layouts bind.
            sKeys.put(0, "_all");
            sKeys.put(1, "loadStatusVM");
            sKeys.put(2, "viewModel");
            sKeys.put(3, "skuBean");
            sKeys.put(4, "couponListVM");
            sKeys.put(5, "couponItemVM");
            sKeys.put(6, "orderDetailVM");
            sKeys.put(7, "ucmListVm");
            sKeys.put(8, "suitRestaurantVM");
            sKeys.put(9, "orderListVM");
            sKeys.put(10, "otherVm");
            sKeys.put(11, "orderVM");
            sKeys.put(12, "userVm");
            sKeys.put(13, "contactVM");
            sKeys.put(14, "ucmMyGoodVM");
            sKeys.put(15, "normalGuestVm");
            sKeys.put(16, "collectFragmentVm");
            sKeys.put(17, "ucmSuitComboVM");
            sKeys.put(18, "normalTravelVm");
            sKeys.put(19, "refundListVm");
            sKeys.put(20, "addEditContactVM");
            sKeys.put(21, "myWeed2VM");
            sKeys.put(22, "addEditTravelVM");
            sKeys.put(23, "travelRefundVm");
            sKeys.put(24, "ucmMsgVM");
            sKeys.put(25, "accountVM");
            // Highest id in the table; any larger id passed to convertBrIdToString yields null.
            sKeys.put(26, "suitHotelVM");
        }
    }

    /**
     * Holds the tag string to layout resource id table used by getLayoutId. As a nested static
     * class, its table is filled on first use rather than when the outer class loads, so callers
     * of getDataBinder alone do not populate it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 30 matches the number of tags put below; each key is the exact tag string that
         * getDataBinder compares against for the same layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

        static {
            // Each tag here must stay identical to the string checked in the matching
            // getDataBinder case, or getLayoutId and getDataBinder will disagree about which
            // layout a view belongs to.
            sKeys.put("layout/ucm_activity_add_contact_0", R.layout.ucm_activity_add_contact);
            sKeys.put("layout/ucm_activity_add_travel_0", R.layout.ucm_activity_add_travel);
            sKeys.put("layout/ucm_activity_daolvorder_detail_0", R.layout.ucm_activity_daolvorder_detail);
            sKeys.put("layout/ucm_activity_list_0", R.layout.ucm_activity_list);
            sKeys.put("layout/ucm_activity_my_weed_2_0", R.layout.ucm_activity_my_weed_2);
            sKeys.put("layout/ucm_activity_order_restaurant_detail_0", R.layout.ucm_activity_order_restaurant_detail);
            sKeys.put("layout/ucm_activity_other_order_detail_0", R.layout.ucm_activity_other_order_detail);
            sKeys.put("layout/ucm_activity_travel_refund_0", R.layout.ucm_activity_travel_refund);
            sKeys.put("layout/ucm_contact_list_activity_0", R.layout.ucm_contact_list_activity);
            sKeys.put("layout/ucm_coupon_list_activity_0", R.layout.ucm_coupon_list_activity);
            sKeys.put("layout/ucm_coupon_list_fragment_0", R.layout.ucm_coupon_list_fragment);
            sKeys.put("layout/ucm_coupon_list_item_0", R.layout.ucm_coupon_list_item);
            sKeys.put("layout/ucm_fragment_collect_0", R.layout.ucm_fragment_collect);
            sKeys.put("layout/ucm_fragment_guest_0", R.layout.ucm_fragment_guest);
            sKeys.put("layout/ucm_fragment_orders_0", R.layout.ucm_fragment_orders);
            sKeys.put("layout/ucm_fragment_suit_combo_0", R.layout.ucm_fragment_suit_combo);
            sKeys.put("layout/ucm_fragment_suit_hotel_0", R.layout.ucm_fragment_suit_hotel);
            sKeys.put("layout/ucm_fragment_suit_restaurant_0", R.layout.ucm_fragment_suit_restaurant);
            sKeys.put("layout/ucm_fragment_travel_0", R.layout.ucm_fragment_travel);
            sKeys.put("layout/ucm_fragment_user_0", R.layout.ucm_fragment_user);
            sKeys.put("layout/ucm_item_coupon_0", R.layout.ucm_item_coupon);
            sKeys.put("layout/ucm_msg_activity_0", R.layout.ucm_msg_activity);
            sKeys.put("layout/ucm_msgdetail_activity_0", R.layout.ucm_msgdetail_activity);
            sKeys.put("layout/ucm_mygood_activity_0", R.layout.ucm_mygood_activity);
            sKeys.put("layout/ucm_official_account_activity_0", R.layout.ucm_official_account_activity);
            sKeys.put("layout/ucm_order_list_fragment_0", R.layout.ucm_order_list_fragment);
            sKeys.put("layout/ucm_refund_list_0", R.layout.ucm_refund_list);
            sKeys.put("layout/ucm_setmeal_order_detail_activity_0", R.layout.ucm_setmeal_order_detail_activity);
            sKeys.put("layout/ucm_travel_order_detail_activity_0", R.layout.ucm_travel_order_detail_activity);
            // Thirtieth and final entry, matching the thirty local layout numbers and the thirty
            // switch cases; adding a layout means adding a line to all three places.
            sKeys.put("layout/ucm_view_refund_0", R.layout.ucm_view_refund);
        }
    }
}
