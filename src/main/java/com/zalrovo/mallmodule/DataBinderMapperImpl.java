/*
 * Maps the Android layout resource ids and root-view tags of 33 data-binding layouts to their
 * binding classes, and maps binding-variable ids back to their names. In getDataBinder, a layout
 * id first passes through INTERNAL_LAYOUT_ID_LOOKUP to get a local number from 1 to 33. The switch
 * then picks the case for that number, checks the root view's tag against the single string that
 * layout accepts, and only then builds the binding. getLayoutId goes the other way, from tag
 * string to layout id, through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup.
 * All tables are filled once in static initializers and only read afterward, and
 * collectDependencies returns three further mappers from other packages.
 */
package com.zalrovo.mallmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.mallmodule.databinding.MmActivityComboDetailBindingImpl;
import com.zalrovo.mallmodule.databinding.MmActivityComboListBindingImpl;
import com.zalrovo.mallmodule.databinding.MmActivityComboOrderDetailBindingImpl;
import com.zalrovo.mallmodule.databinding.MmActivityComboSelectDayBindingImpl;
import com.zalrovo.mallmodule.databinding.MmActivityDateSelectBindingImpl;
import com.zalrovo.mallmodule.databinding.MmActivityHomeSearchResultBindingImpl;
import com.zalrovo.mallmodule.databinding.MmActivityListBindingImpl;
import com.zalrovo.mallmodule.databinding.MmActivityTourismDetailBindingImpl;
import com.zalrovo.mallmodule.databinding.MmActivityTourismOrderBindingImpl;
import com.zalrovo.mallmodule.databinding.MmCityPickActivityBindingImpl;
import com.zalrovo.mallmodule.databinding.MmClassifyhotellistItemBindingImpl;
import com.zalrovo.mallmodule.databinding.MmClassifylistActivityBindingImpl;
import com.zalrovo.mallmodule.databinding.MmClassifylistItemBindingImpl;
import com.zalrovo.mallmodule.databinding.MmDidaOrderInfoActivityBindingImpl;
import com.zalrovo.mallmodule.databinding.MmFragmentComboSetBindingImpl;
import com.zalrovo.mallmodule.databinding.MmFragmentComboShopListBindingImpl;
import com.zalrovo.mallmodule.databinding.MmFragmentHomeBindingImpl;
import com.zalrovo.mallmodule.databinding.MmFragmentHomeNewBindingImpl;
import com.zalrovo.mallmodule.databinding.MmFragmentHotelSetBindingImpl;
import com.zalrovo.mallmodule.databinding.MmHomeItemtypeBannerBindingImpl;
import com.zalrovo.mallmodule.databinding.MmHomeRecommendCityBindingImpl;
import com.zalrovo.mallmodule.databinding.MmHoteldetailDlActivityBindingImpl;
import com.zalrovo.mallmodule.databinding.MmPopComboPayBindingImpl;
import com.zalrovo.mallmodule.databinding.MmPopComboTopBindingImpl;
import com.zalrovo.mallmodule.databinding.MmPopHotelDeviceBindingImpl;
import com.zalrovo.mallmodule.databinding.MmPopupSearchKeyBindingImpl;
import com.zalrovo.mallmodule.databinding.MmSearchListFragmentBindingImpl;
import com.zalrovo.mallmodule.databinding.MmThemelistActivityBindingImpl;
import com.zalrovo.mallmodule.databinding.MmThemetopiclistActivityBindingImpl;
import com.zalrovo.mallmodule.databinding.MmViewCancelPolicyBindingImpl;
import com.zalrovo.mallmodule.databinding.MmViewHomeBannerBindingImpl;
import com.zalrovo.mallmodule.databinding.MmViewHomeBannerRightViewBindingImpl;
import com.zalrovo.mallmodule.databinding.MmViewOrderCouponBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch cases and InnerLayoutIdLookup must
 * list the same layouts. A layout missing from INTERNAL_LAYOUT_ID_LOOKUP never reaches its case
 * and yields null. One missing from the switch also yields null. One missing from
 * InnerLayoutIdLookup makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. In getDataBinder, 0 therefore means the layout is not one of these, so every constant
   * must stay unique and positive.
   */
  private static final int LAYOUT_MMACTIVITYCOMBODETAIL = 1;

  private static final int LAYOUT_MMACTIVITYCOMBOLIST = 2;

  private static final int LAYOUT_MMACTIVITYCOMBOORDERDETAIL = 3;

  private static final int LAYOUT_MMACTIVITYCOMBOSELECTDAY = 4;

  private static final int LAYOUT_MMACTIVITYDATESELECT = 5;

  private static final int LAYOUT_MMACTIVITYHOMESEARCHRESULT = 6;

  private static final int LAYOUT_MMACTIVITYLIST = 7;

  private static final int LAYOUT_MMACTIVITYTOURISMDETAIL = 8;

  private static final int LAYOUT_MMACTIVITYTOURISMORDER = 9;

  private static final int LAYOUT_MMCITYPICKACTIVITY = 10;

  private static final int LAYOUT_MMCLASSIFYHOTELLISTITEM = 11;

  private static final int LAYOUT_MMCLASSIFYLISTACTIVITY = 12;

  private static final int LAYOUT_MMCLASSIFYLISTITEM = 13;

  private static final int LAYOUT_MMDIDAORDERINFOACTIVITY = 14;

  private static final int LAYOUT_MMFRAGMENTCOMBOSET = 15;

  private static final int LAYOUT_MMFRAGMENTCOMBOSHOPLIST = 16;

  private static final int LAYOUT_MMFRAGMENTHOME = 17;

  private static final int LAYOUT_MMFRAGMENTHOMENEW = 18;

  private static final int LAYOUT_MMFRAGMENTHOTELSET = 19;

  private static final int LAYOUT_MMHOMEITEMTYPEBANNER = 20;

  private static final int LAYOUT_MMHOMERECOMMENDCITY = 21;

  private static final int LAYOUT_MMHOTELDETAILDLACTIVITY = 22;

  private static final int LAYOUT_MMPOPCOMBOPAY = 23;

  private static final int LAYOUT_MMPOPCOMBOTOP = 24;

  private static final int LAYOUT_MMPOPHOTELDEVICE = 25;

  private static final int LAYOUT_MMPOPUPSEARCHKEY = 26;

  private static final int LAYOUT_MMSEARCHLISTFRAGMENT = 27;

  private static final int LAYOUT_MMTHEMELISTACTIVITY = 28;

  private static final int LAYOUT_MMTHEMETOPICLISTACTIVITY = 29;

  private static final int LAYOUT_MMVIEWCANCELPOLICY = 30;

  private static final int LAYOUT_MMVIEWHOMEBANNER = 31;

  private static final int LAYOUT_MMVIEWHOMEBANNERRIGHTVIEW = 32;

  /**
   * 33 is both the highest local number and the count of layouts, which is why both lookup tables
   * are created with a capacity of 33.
   */
  private static final int LAYOUT_MMVIEWORDERCOUPON = 33;

  /**
   * Keyed by R.layout resource id and valued by the local number, so the switch in getDataBinder
   * can use the small LAYOUT_ constants as case labels instead of resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Trace: R.layout.mm_activity_combo_detail maps to 1, so getDataBinder lands in case
    // LAYOUT_MMACTIVITYCOMBODETAIL and accepts only the tag "layout/mm_activity_combo_detail_0". A
    // resource id added twice would keep only its last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_combo_detail, LAYOUT_MMACTIVITYCOMBODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_combo_list, LAYOUT_MMACTIVITYCOMBOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_combo_order_detail, LAYOUT_MMACTIVITYCOMBOORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_combo_select_day, LAYOUT_MMACTIVITYCOMBOSELECTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_date_select, LAYOUT_MMACTIVITYDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_home_search_result, LAYOUT_MMACTIVITYHOMESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_list, LAYOUT_MMACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_tourism_detail, LAYOUT_MMACTIVITYTOURISMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_activity_tourism_order, LAYOUT_MMACTIVITYTOURISMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_city_pick_activity, LAYOUT_MMCITYPICKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_classifyhotellist_item, LAYOUT_MMCLASSIFYHOTELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_classifylist_activity, LAYOUT_MMCLASSIFYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_classifylist_item, LAYOUT_MMCLASSIFYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_dida_order_info_activity, LAYOUT_MMDIDAORDERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_fragment_combo_set, LAYOUT_MMFRAGMENTCOMBOSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_fragment_combo_shop_list, LAYOUT_MMFRAGMENTCOMBOSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_fragment_home, LAYOUT_MMFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_fragment_home_new, LAYOUT_MMFRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_fragment_hotel_set, LAYOUT_MMFRAGMENTHOTELSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_home_itemtype_banner, LAYOUT_MMHOMEITEMTYPEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_home_recommend_city, LAYOUT_MMHOMERECOMMENDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_hoteldetail_dl_activity, LAYOUT_MMHOTELDETAILDLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_pop_combo_pay, LAYOUT_MMPOPCOMBOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_pop_combo_top, LAYOUT_MMPOPCOMBOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_pop_hotel_device, LAYOUT_MMPOPHOTELDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_popup_search_key, LAYOUT_MMPOPUPSEARCHKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_search_list_fragment, LAYOUT_MMSEARCHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_themelist_activity, LAYOUT_MMTHEMELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_themetopiclist_activity, LAYOUT_MMTHEMETOPICLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_view_cancel_policy, LAYOUT_MMVIEWCANCELPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_view_home_banner, LAYOUT_MMVIEWHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_view_home_banner_right_view, LAYOUT_MMVIEWHOMEBANNERRIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_view_order_coupon, LAYOUT_MMVIEWORDERCOUPON);
  }

  /**
   * Builds the binding for one inflated root view. It returns null only when layoutId is absent
   * from INTERNAL_LAYOUT_ID_LOOKUP; for any known layout it either returns a new binding or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table comes back as 0, skipping the tag check and the switch
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root has no tag fails here with
      // a RuntimeException before its own case is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case holds exactly one accepted tag; there is no default, so a local number with no
      // case falls out of the switch and the method returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_MMACTIVITYCOMBODETAIL: {
          // The literal comes first in equals, so a tag that is not a String, or a String that
          // differs, simply fails the test and reaches the throw below, without a
          // NullPointerException.
          if ("layout/mm_activity_combo_detail_0".equals(tag)) {
            return new MmActivityComboDetailBindingImpl(component, view);
          }
          // The message names the expected layout and includes the received tag, which makes a
          // mismatch between the layout id passed in and the inflated view visible. For example, a
          // view tagged "layout/mm_activity_list_0" passed with this layout's id lands here.
          throw new IllegalArgumentException("The tag for mm_activity_combo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYCOMBOLIST: {
          if ("layout/mm_activity_combo_list_0".equals(tag)) {
            return new MmActivityComboListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_combo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYCOMBOORDERDETAIL: {
          if ("layout/mm_activity_combo_order_detail_0".equals(tag)) {
            return new MmActivityComboOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_combo_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYCOMBOSELECTDAY: {
          if ("layout/mm_activity_combo_select_day_0".equals(tag)) {
            return new MmActivityComboSelectDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_combo_select_day is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYDATESELECT: {
          if ("layout/mm_activity_date_select_0".equals(tag)) {
            return new MmActivityDateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_date_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYHOMESEARCHRESULT: {
          if ("layout/mm_activity_home_search_result_0".equals(tag)) {
            return new MmActivityHomeSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_home_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYLIST: {
          if ("layout/mm_activity_list_0".equals(tag)) {
            return new MmActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYTOURISMDETAIL: {
          if ("layout/mm_activity_tourism_detail_0".equals(tag)) {
            return new MmActivityTourismDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_tourism_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MMACTIVITYTOURISMORDER: {
          if ("layout/mm_activity_tourism_order_0".equals(tag)) {
            return new MmActivityTourismOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_tourism_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MMCITYPICKACTIVITY: {
          if ("layout/mm_city_pick_activity_0".equals(tag)) {
            return new MmCityPickActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_city_pick_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MMCLASSIFYHOTELLISTITEM: {
          if ("layout/mm_classifyhotellist_item_0".equals(tag)) {
            return new MmClassifyhotellistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_classifyhotellist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MMCLASSIFYLISTACTIVITY: {
          if ("layout/mm_classifylist_activity_0".equals(tag)) {
            return new MmClassifylistActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_classifylist_activity is invalid. Received: " + tag);
        }
        // mm_classifylist_item and mm_classifyhotellist_item are separate layouts with their own
        // local numbers (13 and 11), tags and binding classes; neither case accepts the other's
        // tag.
        case  LAYOUT_MMCLASSIFYLISTITEM: {
          if ("layout/mm_classifylist_item_0".equals(tag)) {
            return new MmClassifylistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_classifylist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MMDIDAORDERINFOACTIVITY: {
          if ("layout/mm_dida_order_info_activity_0".equals(tag)) {
            return new MmDidaOrderInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_dida_order_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MMFRAGMENTCOMBOSET: {
          if ("layout/mm_fragment_combo_set_0".equals(tag)) {
            return new MmFragmentComboSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_fragment_combo_set is invalid. Received: " + tag);
        }
        case  LAYOUT_MMFRAGMENTCOMBOSHOPLIST: {
          if ("layout/mm_fragment_combo_shop_list_0".equals(tag)) {
            return new MmFragmentComboShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_fragment_combo_shop_list is invalid. Received: " + tag);
        }
        // mm_fragment_home and mm_fragment_home_new, at 17 and 18, are likewise distinct. A root
        // tagged "layout/mm_fragment_home_new_0" passed with R.layout.mm_fragment_home throws here
        // rather than building MmFragmentHomeBindingImpl.
        case  LAYOUT_MMFRAGMENTHOME: {
          if ("layout/mm_fragment_home_0".equals(tag)) {
            return new MmFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MMFRAGMENTHOMENEW: {
          if ("layout/mm_fragment_home_new_0".equals(tag)) {
            return new MmFragmentHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_MMFRAGMENTHOTELSET: {
          if ("layout/mm_fragment_hotel_set_0".equals(tag)) {
            return new MmFragmentHotelSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_fragment_hotel_set is invalid. Received: " + tag);
        }
        case  LAYOUT_MMHOMEITEMTYPEBANNER: {
          if ("layout/mm_home_itemtype_banner_0".equals(tag)) {
            return new MmHomeItemtypeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_home_itemtype_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_MMHOMERECOMMENDCITY: {
          if ("layout/mm_home_recommend_city_0".equals(tag)) {
            return new MmHomeRecommendCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_home_recommend_city is invalid. Received: " + tag);
        }
        case  LAYOUT_MMHOTELDETAILDLACTIVITY: {
          if ("layout/mm_hoteldetail_dl_activity_0".equals(tag)) {
            return new MmHoteldetailDlActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_hoteldetail_dl_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MMPOPCOMBOPAY: {
          if ("layout/mm_pop_combo_pay_0".equals(tag)) {
            return new MmPopComboPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_pop_combo_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_MMPOPCOMBOTOP: {
          if ("layout/mm_pop_combo_top_0".equals(tag)) {
            return new MmPopComboTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_pop_combo_top is invalid. Received: " + tag);
        }
        case  LAYOUT_MMPOPHOTELDEVICE: {
          if ("layout/mm_pop_hotel_device_0".equals(tag)) {
            return new MmPopHotelDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_pop_hotel_device is invalid. Received: " + tag);
        }
        case  LAYOUT_MMPOPUPSEARCHKEY: {
          if ("layout/mm_popup_search_key_0".equals(tag)) {
            return new MmPopupSearchKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_popup_search_key is invalid. Received: " + tag);
        }
        case  LAYOUT_MMSEARCHLISTFRAGMENT: {
          if ("layout/mm_search_list_fragment_0".equals(tag)) {
            return new MmSearchListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_search_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MMTHEMELISTACTIVITY: {
          if ("layout/mm_themelist_activity_0".equals(tag)) {
            return new MmThemelistActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_themelist_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MMTHEMETOPICLISTACTIVITY: {
          if ("layout/mm_themetopiclist_activity_0".equals(tag)) {
            return new MmThemetopiclistActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_themetopiclist_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MMVIEWCANCELPOLICY: {
          if ("layout/mm_view_cancel_policy_0".equals(tag)) {
            return new MmViewCancelPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_view_cancel_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_MMVIEWHOMEBANNER: {
          if ("layout/mm_view_home_banner_0".equals(tag)) {
            return new MmViewHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_view_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_MMVIEWHOMEBANNERRIGHTVIEW: {
          if ("layout/mm_view_home_banner_right_view_0".equals(tag)) {
            return new MmViewHomeBannerRightViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_view_home_banner_right_view is invalid. Received: " + tag);
        }
        // Local number 33 is the last case; a layout appended later needs a LAYOUT_ constant above
        // 33, a lookup entry and a case of its own here.
        case  LAYOUT_MMVIEWORDERCOUPON: {
          if ("layout/mm_view_order_coupon_0".equals(tag)) {
            return new MmViewOrderCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_view_order_coupon is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, or for a local number
    // with no case.
    return null;
  }

  /**
   * Variant that takes several root views. Only the first view's tag is read, and no case here
   * builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view form, a known layout with an untagged first view throws a
      // RuntimeException, while an unknown layout id skips the check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every layout
    // listed in this mapper.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag such as "layout/mm_view_order_coupon_0"
   * into R.layout.mm_view_order_coupon.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers have one "not found"
    // result to test.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so its HashMap is built
    // only when a tag is first looked up. HashMap.get returns null for an unknown tag, which the
    // next line turns into 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. For example, 18 gives "homeVm",
    // while 26 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding one fresh instance of each of three mappers: the
   * base-adapter mapper from androidx data binding, and those in com.chad.library and
   * com.zalrovo.kitmodule. Nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalrovo.kitmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lookup from binding-variable id to name, read only by convertBrIdToString. As a nested class
   * it is initialized on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds the 26 ids 0 through 25. Ids need not be dense for SparseArray, but each put with an
     * existing id would replace the earlier name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is "_all", the name data binding uses for a change that affects every property, so
      // variable names start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "loadStatusVM");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "skuBean");
      sKeys.put(4, "tourismOrderVm");
      sKeys.put(5, "mmHotelDetailDLVM");
      sKeys.put(6, "searchListVM");
      sKeys.put(7, "comboVm");
      sKeys.put(8, "listFragmentVm");
      sKeys.put(9, "searchVm");
      sKeys.put(10, "hotelSetVM");
      sKeys.put(11, "didaOrderInfoVM");
      sKeys.put(12, "comboSetVm");
      sKeys.put(13, "hotelDetail");
      sKeys.put(14, "title");
      sKeys.put(15, "detailVm");
      sKeys.put(16, "mmThemeListVM");
      sKeys.put(17, "cityPickVm");
      sKeys.put(18, "homeVm");
      sKeys.put(19, "mmClassifyListVM");
      sKeys.put(20, "selectVm");
      sKeys.put(21, "mmDateSelectVM");
      sKeys.put(22, "mmFragmentHomeVM");
      sKeys.put(23, "comboShopListVm");
      sKeys.put(24, "mallDetailListItemVM");
      // 25 is the highest id stored, so convertBrIdToString returns null for any id above it.
      sKeys.put(25, "baseProductListItemVM");
    }
  }

  /**
   * Lookup from tag string to R.layout id, read only by getLayoutId. Its keys must be the same
   * strings the switch in getDataBinder compares against, or a layout accepted there would map to
   * 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag, including the "layout/" prefix and the "_0" suffix. A tag without
     * either part is not found and yields 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is the layout name wrapped as "layout/<name>_0" and maps to that layout's
      // resource id. The entries follow the same order and set as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/mm_activity_combo_detail_0", R.layout.mm_activity_combo_detail);
      sKeys.put("layout/mm_activity_combo_list_0", R.layout.mm_activity_combo_list);
      sKeys.put("layout/mm_activity_combo_order_detail_0", R.layout.mm_activity_combo_order_detail);
      sKeys.put("layout/mm_activity_combo_select_day_0", R.layout.mm_activity_combo_select_day);
      sKeys.put("layout/mm_activity_date_select_0", R.layout.mm_activity_date_select);
      sKeys.put("layout/mm_activity_home_search_result_0", R.layout.mm_activity_home_search_result);
      sKeys.put("layout/mm_activity_list_0", R.layout.mm_activity_list);
      sKeys.put("layout/mm_activity_tourism_detail_0", R.layout.mm_activity_tourism_detail);
      sKeys.put("layout/mm_activity_tourism_order_0", R.layout.mm_activity_tourism_order);
      sKeys.put("layout/mm_city_pick_activity_0", R.layout.mm_city_pick_activity);
      sKeys.put("layout/mm_classifyhotellist_item_0", R.layout.mm_classifyhotellist_item);
      sKeys.put("layout/mm_classifylist_activity_0", R.layout.mm_classifylist_activity);
      sKeys.put("layout/mm_classifylist_item_0", R.layout.mm_classifylist_item);
      sKeys.put("layout/mm_dida_order_info_activity_0", R.layout.mm_dida_order_info_activity);
      sKeys.put("layout/mm_fragment_combo_set_0", R.layout.mm_fragment_combo_set);
      sKeys.put("layout/mm_fragment_combo_shop_list_0", R.layout.mm_fragment_combo_shop_list);
      sKeys.put("layout/mm_fragment_home_0", R.layout.mm_fragment_home);
      sKeys.put("layout/mm_fragment_home_new_0", R.layout.mm_fragment_home_new);
      sKeys.put("layout/mm_fragment_hotel_set_0", R.layout.mm_fragment_hotel_set);
      sKeys.put("layout/mm_home_itemtype_banner_0", R.layout.mm_home_itemtype_banner);
      sKeys.put("layout/mm_home_recommend_city_0", R.layout.mm_home_recommend_city);
      sKeys.put("layout/mm_hoteldetail_dl_activity_0", R.layout.mm_hoteldetail_dl_activity);
      sKeys.put("layout/mm_pop_combo_pay_0", R.layout.mm_pop_combo_pay);
      sKeys.put("layout/mm_pop_combo_top_0", R.layout.mm_pop_combo_top);
      sKeys.put("layout/mm_pop_hotel_device_0", R.layout.mm_pop_hotel_device);
      sKeys.put("layout/mm_popup_search_key_0", R.layout.mm_popup_search_key);
      sKeys.put("layout/mm_search_list_fragment_0", R.layout.mm_search_list_fragment);
      sKeys.put("layout/mm_themelist_activity_0", R.layout.mm_themelist_activity);
      sKeys.put("layout/mm_themetopiclist_activity_0", R.layout.mm_themetopiclist_activity);
      sKeys.put("layout/mm_view_cancel_policy_0", R.layout.mm_view_cancel_policy);
      sKeys.put("layout/mm_view_home_banner_0", R.layout.mm_view_home_banner);
      sKeys.put("layout/mm_view_home_banner_right_view_0", R.layout.mm_view_home_banner_right_view);
      // The 33rd and last entry, which keeps this map aligned one-to-one with
      // LAYOUT_MMVIEWORDERCOUPON and its switch case.
      sKeys.put("layout/mm_view_order_coupon_0", R.layout.mm_view_order_coupon);
    }
  }
}
