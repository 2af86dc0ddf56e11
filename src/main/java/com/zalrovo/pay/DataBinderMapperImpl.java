/*
 * Resolves the four payment layouts of this module to their binding classes and back.
 * getDataBinder turns a layout resource id into a compact local id, checks the root view's tag and
 * builds the matching binding implementation, while getLayoutId turns a tag string into a layout
 * id. convertBrIdToString names local variable ids, and collectDependencies lists three other
 * mappers. INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup must list the same layouts, each
 * under the tag "layout/<name>_0".
 */
package com.zalrovo.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.pay.R;
import com.zalrovo.pay.databinding.PmActivityChoosePayBindingImpl;
import com.zalrovo.pay.databinding.PmActivityMemberPayResultBindingImpl;
import com.zalrovo.pay.databinding.PmActivityPayResultBindingImpl;
import com.zalrovo.pay.databinding.PmPopComboCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. The
   * localizedLayoutId > 0 tests rely on 0 meaning "not one of this module's layouts".
   */
  private static final int LAYOUT_PMACTIVITYCHOOSEPAY = 1;

  private static final int LAYOUT_PMACTIVITYMEMBERPAYRESULT = 2;

  private static final int LAYOUT_PMACTIVITYPAYRESULT = 3;

  private static final int LAYOUT_PMPOPCOMBOCODE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_activity_choose_pay, LAYOUT_PMACTIVITYCHOOSEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_activity_member_pay_result, LAYOUT_PMACTIVITYMEMBERPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_activity_pay_result, LAYOUT_PMACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_pop_combo_code, LAYOUT_PMPOPCOMBOCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.pm_pop_combo_code maps to 4 and reaches the last case. A layout from
    // another module maps to 0 and falls through to return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched, so this fails loudly instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PMACTIVITYCHOOSEPAY: {
          // The tag must match exactly. A known layout id with any other tag throws
          // IllegalArgumentException naming the received tag, rather than building a binding for
          // the wrong layout.
          if("layout/pm_activity_choose_pay_0".equals(tag)) {
            return new PmActivityChoosePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_activity_choose_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_PMACTIVITYMEMBERPAYRESULT: {
          if("layout/pm_activity_member_pay_result_0".equals(tag)) {
            return new PmActivityMemberPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_activity_member_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PMACTIVITYPAYRESULT: {
          if("layout/pm_activity_pay_result_0".equals(tag)) {
            return new PmActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PMPOPCOMBOCODE: {
          if("layout/pm_pop_combo_code_0".equals(tag)) {
            return new PmPopComboCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_pop_combo_code is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this path ends in null for every
      // layout. Only a missing tag on views[0] of a known layout throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same "no layout" value that
    // INTERNAL_LAYOUT_ID_LOOKUP gives for unknown ids.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for keys never put, so any id outside 0 to 5 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalrovo.kitmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loadStatusVM");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "skuBean");
      sKeys.put(4, "choosePayVM");
      sKeys.put(5, "payResultVM");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/pm_activity_choose_pay_0", R.layout.pm_activity_choose_pay);
      sKeys.put("layout/pm_activity_member_pay_result_0", R.layout.pm_activity_member_pay_result);
      sKeys.put("layout/pm_activity_pay_result_0", R.layout.pm_activity_pay_result);
      sKeys.put("layout/pm_pop_combo_code_0", R.layout.pm_pop_combo_code);
    }
  }
}
