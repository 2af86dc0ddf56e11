/*
 * Maps this module's ten data-binding layouts to their generated binding classes. A layout
 * resource id is turned into a local code from 1 to 10, the root view's tag is checked against the
 * expected "layout/<name>_0" string, and the matching binding is then constructed. getLayoutId
 * runs the other way, from tag to resource id, and convertBrIdToString turns a small variable id
 * into its name. collectDependencies names two further mappers for the framework to consult as
 * well.
 */
package com.zalrovo.kitmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.databinding.CmmComboPopIntroductionBindingImpl;
import com.zalrovo.kitmodule.databinding.CmmPopComboSelectCoupon2BindingImpl;
import com.zalrovo.kitmodule.databinding.CmmPopComboSelectCouponBindingImpl;
import com.zalrovo.kitmodule.databinding.CmmSearchHeadBindingImpl;
import com.zalrovo.kitmodule.databinding.CmmSendPointExplainBindingImpl;
import com.zalrovo.kitmodule.databinding.CmmSharePosterBindingImpl;
import com.zalrovo.kitmodule.databinding.CmmViewDetailBottomBindingImpl;
import com.zalrovo.kitmodule.databinding.CmmViewTourismCancelBindingImpl;
import com.zalrovo.kitmodule.databinding.CmmViewVipTagBindingImpl;
import com.zalrovo.kitmodule.databinding.LoadstatusPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * free to mean "not a layout of this module".
   */
  private static final int LAYOUT_CMMCOMBOPOPINTRODUCTION = 1;

  private static final int LAYOUT_CMMPOPCOMBOSELECTCOUPON = 2;

  private static final int LAYOUT_CMMPOPCOMBOSELECTCOUPON2 = 3;

  private static final int LAYOUT_CMMSEARCHHEAD = 4;

  private static final int LAYOUT_CMMSENDPOINTEXPLAIN = 5;

  private static final int LAYOUT_CMMSHAREPOSTER = 6;

  private static final int LAYOUT_CMMVIEWDETAILBOTTOM = 7;

  private static final int LAYOUT_CMMVIEWTOURISMCANCEL = 8;

  private static final int LAYOUT_CMMVIEWVIPTAG = 9;

  private static final int LAYOUT_LOADSTATUSPAGER = 10;

  /**
   * Adding a layout requires an entry here, a new switch case below and a tag entry in
   * InnerLayoutIdLookup; if any of the three is left out, that layout cannot be bound.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmm_combo_pop_introduction, LAYOUT_CMMCOMBOPOPINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmm_pop_combo_select_coupon, LAYOUT_CMMPOPCOMBOSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmm_pop_combo_select_coupon_2, LAYOUT_CMMPOPCOMBOSELECTCOUPON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmm_search_head, LAYOUT_CMMSEARCHHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmm_send_point_explain, LAYOUT_CMMSENDPOINTEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmm_share_poster, LAYOUT_CMMSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmm_view_detail_bottom, LAYOUT_CMMVIEWDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmm_view_tourism_cancel, LAYOUT_CMMVIEWTOURISMCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmm_view_vip_tag, LAYOUT_CMMVIEWVIPTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loadstatus_pager, LAYOUT_LOADSTATUSPAGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.cmm_search_head gives 4 and selects the search-head case, while any
    // resource id not put into the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry the tag written into the inflated layout; a view without one
      // means it was not inflated from a data-binding layout, so this throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CMMCOMBOPOPINTRODUCTION: {
          // The tag must match this exact string, including the "_0" suffix; equals is called on
          // the literal, so a tag that is not a String simply fails the match and reaches the
          // IllegalArgumentException.
          if ("layout/cmm_combo_pop_introduction_0".equals(tag)) {
            return new CmmComboPopIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmm_combo_pop_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_CMMPOPCOMBOSELECTCOUPON: {
          if ("layout/cmm_pop_combo_select_coupon_0".equals(tag)) {
            return new CmmPopComboSelectCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmm_pop_combo_select_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_CMMPOPCOMBOSELECTCOUPON2: {
          if ("layout/cmm_pop_combo_select_coupon_2_0".equals(tag)) {
            return new CmmPopComboSelectCoupon2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmm_pop_combo_select_coupon_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CMMSEARCHHEAD: {
          if ("layout/cmm_search_head_0".equals(tag)) {
            return new CmmSearchHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmm_search_head is invalid. Received: " + tag);
        }
        case  LAYOUT_CMMSENDPOINTEXPLAIN: {
          if ("layout/cmm_send_point_explain_0".equals(tag)) {
            return new CmmSendPointExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmm_send_point_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_CMMSHAREPOSTER: {
          if ("layout/cmm_share_poster_0".equals(tag)) {
            return new CmmSharePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmm_share_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_CMMVIEWDETAILBOTTOM: {
          if ("layout/cmm_view_detail_bottom_0".equals(tag)) {
            return new CmmViewDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmm_view_detail_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_CMMVIEWTOURISMCANCEL: {
          if ("layout/cmm_view_tourism_cancel_0".equals(tag)) {
            return new CmmViewTourismCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmm_view_tourism_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_CMMVIEWVIPTAG: {
          if ("layout/cmm_view_vip_tag_0".equals(tag)) {
            return new CmmViewVipTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmm_view_vip_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADSTATUSPAGER: {
          if ("layout/loadstatus_pager_0".equals(tag)) {
            return new LoadstatusPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loadstatus_pager is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller that the layout is not one of the ten handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the table is consulted, so views[0] is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; with a tag present, no case follows, so every path
      // through this method ends in either an exception or null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match, e.g. "layout/cmm_share_poster_0" gives
    // R.layout.cmm_share_poster. The null check comes before returning because auto-unboxing a
    // missing key would throw a NullPointerException; a missing key gives 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
		// SparseArray.get returns null for an id that is not stored, so 2 gives "viewModel" but 4
		// or any larger id gives null.
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this table is built only when convertBrIdToString first reads sKeys,
   * because Java initializes a class on the first access to its static field. Its ids run from 0
   * to 3.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loadStatusVM");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "skuBean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root-view tags checked in getDataBinder, and values are the same resource ids
     * keyed in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must list the same ten layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/cmm_combo_pop_introduction_0", R.layout.cmm_combo_pop_introduction);
      sKeys.put("layout/cmm_pop_combo_select_coupon_0", R.layout.cmm_pop_combo_select_coupon);
      sKeys.put("layout/cmm_pop_combo_select_coupon_2_0", R.layout.cmm_pop_combo_select_coupon_2);
      sKeys.put("layout/cmm_search_head_0", R.layout.cmm_search_head);
      sKeys.put("layout/cmm_send_point_explain_0", R.layout.cmm_send_point_explain);
      sKeys.put("layout/cmm_share_poster_0", R.layout.cmm_share_poster);
      sKeys.put("layout/cmm_view_detail_bottom_0", R.layout.cmm_view_detail_bottom);
      sKeys.put("layout/cmm_view_tourism_cancel_0", R.layout.cmm_view_tourism_cancel);
      sKeys.put("layout/cmm_view_vip_tag_0", R.layout.cmm_view_vip_tag);
      sKeys.put("layout/loadstatus_pager_0", R.layout.loadstatus_pager);
    }
  }
}
