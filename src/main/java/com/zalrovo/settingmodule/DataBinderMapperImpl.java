/*
 * Turns layout resource ids and view tags into binding objects for seven layouts of this module,
 * and answers the reverse lookups that data binding asks for. getDataBinder maps an R.layout id to
 * a private number from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the expected "layout/<name>_0" string before building the matching BindingImpl.
 * getLayoutId goes the other way, from such a tag to the R.layout id, and convertBrIdToString
 * names property ids. All tables are static and filled once in static initializers.
 */
package com.zalrovo.settingmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.settingmodule.databinding.StmAddressManagerItemBindingImpl;
import com.zalrovo.settingmodule.databinding.StmAdviceActivityBindingImpl;
import com.zalrovo.settingmodule.databinding.StmChooseAddressItemBindingImpl;
import com.zalrovo.settingmodule.databinding.StmLogoutaccountActivityBindingImpl;
import com.zalrovo.settingmodule.databinding.StmSafeActivityBindingImpl;
import com.zalrovo.settingmodule.databinding.StmServicePhoneActivityBindingImpl;
import com.zalrovo.settingmodule.databinding.StmSettingActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean that a layout is not one of this module's.
   */
  private static final int LAYOUT_STMADDRESSMANAGERITEM = 1;

  private static final int LAYOUT_STMADVICEACTIVITY = 2;

  private static final int LAYOUT_STMCHOOSEADDRESSITEM = 3;

  private static final int LAYOUT_STMLOGOUTACCOUNTACTIVITY = 4;

  private static final int LAYOUT_STMSAFEACTIVITY = 5;

  private static final int LAYOUT_STMSERVICEPHONEACTIVITY = 6;

  private static final int LAYOUT_STMSETTINGACTIVITY = 7;

  /**
   * Keyed by R.layout id and valued by the private numbers above, sized for the seven entries it
   * receives.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stm_address_manager_item, LAYOUT_STMADDRESSMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stm_advice_activity, LAYOUT_STMADVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stm_choose_address_item, LAYOUT_STMCHOOSEADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stm_logoutaccount_activity, LAYOUT_STMLOGOUTACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stm_safe_activity, LAYOUT_STMSAFEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stm_service_phone_activity, LAYOUT_STMSERVICEPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stm_setting_activity, LAYOUT_STMSETTINGACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, stm_safe_activity yields 5, while a layout from another module yields 0 and the
    // method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag can't be matched to a layout, so it fails here with a
      // RuntimeException rather than as a tag mismatch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STMADDRESSMANAGERITEM: {
          // The tag must name this exact layout with the _0 suffix. Any other tag throws
          // IllegalArgumentException with the received value in its message, and the same rule
          // holds in every case below.
          if ("layout/stm_address_manager_item_0".equals(tag)) {
            return new StmAddressManagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stm_address_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STMADVICEACTIVITY: {
          if ("layout/stm_advice_activity_0".equals(tag)) {
            return new StmAdviceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stm_advice_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STMCHOOSEADDRESSITEM: {
          if ("layout/stm_choose_address_item_0".equals(tag)) {
            return new StmChooseAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stm_choose_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STMLOGOUTACCOUNTACTIVITY: {
          if ("layout/stm_logoutaccount_activity_0".equals(tag)) {
            return new StmLogoutaccountActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stm_logoutaccount_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STMSAFEACTIVITY: {
          if ("layout/stm_safe_activity_0".equals(tag)) {
            return new StmSafeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stm_safe_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STMSERVICEPHONEACTIVITY: {
          if ("layout/stm_service_phone_activity_0".equals(tag)) {
            return new StmServicePhoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stm_service_phone_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STMSETTINGACTIVITY: {
          if ("layout/stm_setting_activity_0".equals(tag)) {
            return new StmSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stm_setting_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view falls through to
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, without touching the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only runs on a found value; for example "layout/stm_setting_activity_0" gives
    // R.layout.stm_setting_activity.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 6, so callers get null rather than an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds fresh instances of the three mappers, and the capacity of 3 matches the
    // adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalrovo.kitmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is filled on first use of convertBrIdToString, not when
   * this mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Keys are local numbers 0 to 6 paired with property names, and only convertBrIdToString
      // reads them.
      sKeys.put(0, "_all");
      sKeys.put(1, "loadStatusVM");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "skuBean");
      sKeys.put(4, "servicePhoneVM");
      sKeys.put(5, "settingVM");
      sKeys.put(6, "addressItemVM");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps the same seven tag strings that getDataBinder compares against to their R.layout ids,
     * in its own class for the same lazy loading.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/stm_address_manager_item_0", R.layout.stm_address_manager_item);
      sKeys.put("layout/stm_advice_activity_0", R.layout.stm_advice_activity);
      sKeys.put("layout/stm_choose_address_item_0", R.layout.stm_choose_address_item);
      sKeys.put("layout/stm_logoutaccount_activity_0", R.layout.stm_logoutaccount_activity);
      sKeys.put("layout/stm_safe_activity_0", R.layout.stm_safe_activity);
      sKeys.put("layout/stm_service_phone_activity_0", R.layout.stm_service_phone_activity);
      sKeys.put("layout/stm_setting_activity_0", R.layout.stm_setting_activity);
    }
  }
}
