/*
 * Chooses which binding class to build for an inflated food-module layout. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 18; the switch
 * then checks that the root view's tag names that same layout with suffix _0 and only then
 * constructs the matching BindingImpl. getLayoutId runs the other way, from tag string to resource
 * id, so the tag strings in the switch and in InnerLayoutIdLookup must stay identical. Layouts not
 * registered here yield null or 0, and collectDependencies lists the mappers of other modules.
 */
package com.zalrovo.food;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.food.databinding.FmActivityCouponDetailBindingImpl;
import com.zalrovo.food.databinding.FmActivityListBindingImpl;
import com.zalrovo.food.databinding.FmActivityOrderBindingImpl;
import com.zalrovo.food.databinding.FmActivityRestaurantDetailBindingImpl;
import com.zalrovo.food.databinding.FmActivitySearchResultBindingImpl;
import com.zalrovo.food.databinding.FmActivitySetmealDetailBindingImpl;
import com.zalrovo.food.databinding.FmFragmentFoodCouponBindingImpl;
import com.zalrovo.food.databinding.FmFragmentFoodRecommendBindingImpl;
import com.zalrovo.food.databinding.FmFragmentFoodSetmealBindingImpl;
import com.zalrovo.food.databinding.FmFragmentHomeBindingImpl;
import com.zalrovo.food.databinding.FmFragmentRecommendFoodListBindingImpl;
import com.zalrovo.food.databinding.FmFragmentRestaurantListBindingImpl;
import com.zalrovo.food.databinding.FmFragmentRestaurantPhotoListBindingImpl;
import com.zalrovo.food.databinding.FmFragmentRestaurantSetBindingImpl;
import com.zalrovo.food.databinding.FmLayoutPriceBottomBindingImpl;
import com.zalrovo.food.databinding.FmLayoutSuitableRestaurantBindingImpl;
import com.zalrovo.food.databinding.FmLayoutTopMoreDataBindingImpl;
import com.zalrovo.food.databinding.FmViewPolicyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in the static tables below, filled once at class load, so no method keeps
 * per-call state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key; getDataBinder
   * treats 0 as not registered, so no layout may be given 0.
   */
  private static final int LAYOUT_FMACTIVITYCOUPONDETAIL = 1;

  private static final int LAYOUT_FMACTIVITYLIST = 2;

  private static final int LAYOUT_FMACTIVITYORDER = 3;

  private static final int LAYOUT_FMACTIVITYRESTAURANTDETAIL = 4;

  private static final int LAYOUT_FMACTIVITYSEARCHRESULT = 5;

  private static final int LAYOUT_FMACTIVITYSETMEALDETAIL = 6;

  private static final int LAYOUT_FMFRAGMENTFOODCOUPON = 7;

  private static final int LAYOUT_FMFRAGMENTFOODRECOMMEND = 8;

  private static final int LAYOUT_FMFRAGMENTFOODSETMEAL = 9;

  private static final int LAYOUT_FMFRAGMENTHOME = 10;

  private static final int LAYOUT_FMFRAGMENTRECOMMENDFOODLIST = 11;

  private static final int LAYOUT_FMFRAGMENTRESTAURANTLIST = 12;

  private static final int LAYOUT_FMFRAGMENTRESTAURANTPHOTOLIST = 13;

  private static final int LAYOUT_FMFRAGMENTRESTAURANTSET = 14;

  private static final int LAYOUT_FMLAYOUTPRICEBOTTOM = 15;

  private static final int LAYOUT_FMLAYOUTSUITABLERESTAURANT = 16;

  private static final int LAYOUT_FMLAYOUTTOPMOREDATA = 17;

  private static final int LAYOUT_FMVIEWPOLICY = 18;

  /**
   * Sized for the 18 layouts put below; the array would grow if more were added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs a layout resource with its local number; a layout absent from this block is
    // never handled by getDataBinder, even if it had a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_coupon_detail, LAYOUT_FMACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_list, LAYOUT_FMACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_order, LAYOUT_FMACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_restaurant_detail, LAYOUT_FMACTIVITYRESTAURANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_search_result, LAYOUT_FMACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_activity_setmeal_detail, LAYOUT_FMACTIVITYSETMEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_food_coupon, LAYOUT_FMFRAGMENTFOODCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_food_recommend, LAYOUT_FMFRAGMENTFOODRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_food_setmeal, LAYOUT_FMFRAGMENTFOODSETMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_home, LAYOUT_FMFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_recommend_food_list, LAYOUT_FMFRAGMENTRECOMMENDFOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_restaurant_list, LAYOUT_FMFRAGMENTRESTAURANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_restaurant_photo_list, LAYOUT_FMFRAGMENTRESTAURANTPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_fragment_restaurant_set, LAYOUT_FMFRAGMENTRESTAURANTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_layout_price_bottom, LAYOUT_FMLAYOUTPRICEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_layout_suitable_restaurant, LAYOUT_FMLAYOUTSUITABLERESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_layout_top_more_data, LAYOUT_FMLAYOUTTOPMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_view_policy, LAYOUT_FMVIEWPOLICY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fm_fragment_home maps to 10 (LAYOUT_FMFRAGMENTHOME), while any resource
    // not put above maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not registered here, so every check is skipped and the method
    // returns null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check comes before the switch, so a registered layout with no tag fails with
      // RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its own layout; any other tag, including
      // one belonging to a different registered layout, throws and nothing is constructed.
      switch(localizedLayoutId) {
        case  LAYOUT_FMACTIVITYCOUPONDETAIL: {
          if ("layout/fm_activity_coupon_detail_0".equals(tag)) {
            // The binding is built from the given component and root view, and a new object is
            // returned on every call; nothing is cached.
            return new FmActivityCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYLIST: {
          if ("layout/fm_activity_list_0".equals(tag)) {
            return new FmActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYORDER: {
          if ("layout/fm_activity_order_0".equals(tag)) {
            return new FmActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYRESTAURANTDETAIL: {
          if ("layout/fm_activity_restaurant_detail_0".equals(tag)) {
            return new FmActivityRestaurantDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_restaurant_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYSEARCHRESULT: {
          if ("layout/fm_activity_search_result_0".equals(tag)) {
            return new FmActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FMACTIVITYSETMEALDETAIL: {
          if ("layout/fm_activity_setmeal_detail_0".equals(tag)) {
            return new FmActivitySetmealDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_activity_setmeal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTFOODCOUPON: {
          if ("layout/fm_fragment_food_coupon_0".equals(tag)) {
            return new FmFragmentFoodCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_food_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTFOODRECOMMEND: {
          if ("layout/fm_fragment_food_recommend_0".equals(tag)) {
            return new FmFragmentFoodRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_food_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTFOODSETMEAL: {
          if ("layout/fm_fragment_food_setmeal_0".equals(tag)) {
            return new FmFragmentFoodSetmealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_food_setmeal is invalid. Received: " + tag);
        }
        // Traced: layoutId fm_fragment_home gives 10 and lands here; tag
        // "layout/fm_fragment_home_0" yields a new FmFragmentHomeBindingImpl, while tag
        // "layout/fm_fragment_home_1" reaches the throw below.
        case  LAYOUT_FMFRAGMENTHOME: {
          if ("layout/fm_fragment_home_0".equals(tag)) {
            return new FmFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTRECOMMENDFOODLIST: {
          if ("layout/fm_fragment_recommend_food_list_0".equals(tag)) {
            return new FmFragmentRecommendFoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_recommend_food_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTRESTAURANTLIST: {
          if ("layout/fm_fragment_restaurant_list_0".equals(tag)) {
            return new FmFragmentRestaurantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_restaurant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTRESTAURANTPHOTOLIST: {
          if ("layout/fm_fragment_restaurant_photo_list_0".equals(tag)) {
            return new FmFragmentRestaurantPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_restaurant_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFRAGMENTRESTAURANTSET: {
          if ("layout/fm_fragment_restaurant_set_0".equals(tag)) {
            return new FmFragmentRestaurantSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_fragment_restaurant_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FMLAYOUTPRICEBOTTOM: {
          if ("layout/fm_layout_price_bottom_0".equals(tag)) {
            return new FmLayoutPriceBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_layout_price_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FMLAYOUTSUITABLERESTAURANT: {
          if ("layout/fm_layout_suitable_restaurant_0".equals(tag)) {
            return new FmLayoutSuitableRestaurantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_layout_suitable_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_FMLAYOUTTOPMOREDATA: {
          if ("layout/fm_layout_top_more_data_0".equals(tag)) {
            return new FmLayoutTopMoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_layout_top_more_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FMVIEWPOLICY: {
          if ("layout/fm_view_policy_0".equals(tag)) {
            // Last of the 18 cases, matching LAYOUT_FMVIEWPOLICY, the highest local number.
            return new FmViewPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_view_policy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layouts, since every registered case either returns or throws;
    // null signals that this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views; only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below never indexes past
    // the end.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a registered layout whose first view has a tag falls through and
      // returns null, the same as an unregistered one.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id, e.g.
   * "layout/fm_view_policy_0" gives R.layout.fm_view_policy.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly; an unknown tag reaches the same 0 through the null result of
    // the lookup below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards unboxing, since returning a null Integer as int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup's numbering, which covers ids 0 to
   * 18; SparseArray.get returns null for any other id, e.g. 19.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three other modules so that layouts and ids not covered here can be
   * resolved by them; each call builds a new list with new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalrovo.kitmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes a nested class on first use, so this table is built only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 20 holds the 19 entries below, ids 0 to 18, without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is the data binding library's id for every property changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "loadStatusVM");
      // Example: convertBrIdToString(2) returns "viewModel".
      sKeys.put(2, "viewModel");
      sKeys.put(3, "skuBean");
      sKeys.put(4, "fmRestaurantListVM");
      sKeys.put(5, "fmFoodCouponVM");
      sKeys.put(6, "cancelPolicy");
      sKeys.put(7, "searchVm");
      sKeys.put(8, "restaurantSetVM");
      sKeys.put(9, "fmSetmealVM");
      sKeys.put(10, "fmListVM");
      sKeys.put(11, "fmFoodSetmealVM");
      sKeys.put(12, "fmCouponDetailVM");
      sKeys.put(13, "fmFoodListVM");
      sKeys.put(14, "fmHomeFragmentVM");
      sKeys.put(15, "fmFoodRecommendFragmentVM");
      sKeys.put(16, "fmRestaurantDetailVM");
      sKeys.put(17, "saleSetting");
      // Last entry; ids above 18 are not named by this mapper.
      sKeys.put(18, "fmOrderVM");
    }
  }

  /**
   * Initialized lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag,
   * because a null tag returns before this class is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds capacity 18 up to 32, and with the default load factor 0.75 it resizes only
     * after 24 entries, so these 18 puts never rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key must equal the tag string checked in getDataBinder's switch; if a key and its
      // case string differed, getLayoutId and getDataBinder would disagree about that layout.
      sKeys.put("layout/fm_activity_coupon_detail_0", com.zalrovo.food.R.layout.fm_activity_coupon_detail);
      sKeys.put("layout/fm_activity_list_0", com.zalrovo.food.R.layout.fm_activity_list);
      sKeys.put("layout/fm_activity_order_0", com.zalrovo.food.R.layout.fm_activity_order);
      sKeys.put("layout/fm_activity_restaurant_detail_0", com.zalrovo.food.R.layout.fm_activity_restaurant_detail);
      sKeys.put("layout/fm_activity_search_result_0", com.zalrovo.food.R.layout.fm_activity_search_result);
      sKeys.put("layout/fm_activity_setmeal_detail_0", com.zalrovo.food.R.layout.fm_activity_setmeal_detail);
      sKeys.put("layout/fm_fragment_food_coupon_0", com.zalrovo.food.R.layout.fm_fragment_food_coupon);
      sKeys.put("layout/fm_fragment_food_recommend_0", com.zalrovo.food.R.layout.fm_fragment_food_recommend);
      sKeys.put("layout/fm_fragment_food_setmeal_0", com.zalrovo.food.R.layout.fm_fragment_food_setmeal);
      sKeys.put("layout/fm_fragment_home_0", com.zalrovo.food.R.layout.fm_fragment_home);
      sKeys.put("layout/fm_fragment_recommend_food_list_0", com.zalrovo.food.R.layout.fm_fragment_recommend_food_list);
      sKeys.put("layout/fm_fragment_restaurant_list_0", com.zalrovo.food.R.layout.fm_fragment_restaurant_list);
      sKeys.put("layout/fm_fragment_restaurant_photo_list_0", com.zalrovo.food.R.layout.fm_fragment_restaurant_photo_list);
      sKeys.put("layout/fm_fragment_restaurant_set_0", com.zalrovo.food.R.layout.fm_fragment_restaurant_set);
      sKeys.put("layout/fm_layout_price_bottom_0", com.zalrovo.food.R.layout.fm_layout_price_bottom);
      sKeys.put("layout/fm_layout_suitable_restaurant_0", com.zalrovo.food.R.layout.fm_layout_suitable_restaurant);
      sKeys.put("layout/fm_layout_top_more_data_0", com.zalrovo.food.R.layout.fm_layout_top_more_data);
      // Eighteen entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, so both lookups cover the
      // same set of layouts.
      sKeys.put("layout/fm_view_policy_0", com.zalrovo.food.R.layout.fm_view_policy);
    }
  }
}
