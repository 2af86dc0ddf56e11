/*
 * Maps this module's five layouts to their generated binding classes, and maps binding variable
 * ids to names, for androidx data binding. getDataBinder first turns a global R.layout id into a
 * private code from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
 * before building the matching BindingImpl. getLayoutId goes the other way, from a tag string to
 * its layout id, through InnerLayoutIdLookup. collectDependencies names the mappers of the
 * libraries whose bindings this module also relies on.
 */
package com.zalrovo.member;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_MEMMEMBERFRAGMENT = 1;

  private static final int LAYOUT_MEMMEMBERMYPOINT = 2;

  private static final int LAYOUT_MEMMYPOINTDETAILACTIVITY = 3;

  private static final int LAYOUT_MEMPOINTDETAILFRAGMENT = 4;

  private static final int LAYOUT_MEMSAVEMONEYACTIVITY = 5;

  /**
   * It is filled once in the static block below, before any lookup can run, and it is only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mem_member_fragment, LAYOUT_MEMMEMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mem_member_my_point, LAYOUT_MEMMEMBERMYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mem_my_point_detail_activity, LAYOUT_MEMMYPOINTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mem_point_detail_fragment, LAYOUT_MEMPOINTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mem_save_money_activity, LAYOUT_MEMSAVEMONEYACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module gives 0 here, skips the whole block and ends in
    // a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must equal the exact string that the case below checks. An untagged
      // view throws, and a view with a different tag throws IllegalArgumentException, so a layout
      // can never get the wrong binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MEMMEMBERFRAGMENT: {
          if ("layout/mem_member_fragment_0".equals(tag)) {
            return new com.zalrovo.member.databinding.MemMemberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mem_member_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMMEMBERMYPOINT: {
          if ("layout/mem_member_my_point_0".equals(tag)) {
            return new com.zalrovo.member.databinding.MemMemberMyPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mem_member_my_point is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMMYPOINTDETAILACTIVITY: {
          if ("layout/mem_my_point_detail_activity_0".equals(tag)) {
            return new com.zalrovo.member.databinding.MemMyPointDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mem_my_point_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMPOINTDETAILFRAGMENT: {
          if ("layout/mem_point_detail_fragment_0".equals(tag)) {
            return new com.zalrovo.member.databinding.MemPointDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mem_point_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMSAVEMONEYACTIVITY: {
          if ("layout/mem_save_money_activity_0".equals(tag)) {
            return new com.zalrovo.member.databinding.MemSaveMoneyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mem_save_money_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which prevents an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch has no cases, so even one of the five
      // layouts, correctly tagged, reaches the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before the HashMap is asked.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which is turned into 0 here rather than unboxed, so it
    // never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not among the nine entries, so callers
    // receive null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalrovo.kitmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps ids 0 to 8 to variable names for convertBrIdToString; only the ids entered here can be
     * turned back into names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loadStatusVM");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "skuBean");
      sKeys.put(4, "myPointVm");
      sKeys.put(5, "saveMoneyVm");
      sKeys.put(6, "memberVm");
      sKeys.put(7, "myPointDetailVm");
      sKeys.put(8, "pointDetailFragmentVm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the same tag strings that getDataBinder checks, so a tag that resolves here
     * also passes the tag check for that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/mem_member_fragment_0", com.zalrovo.member.R.layout.mem_member_fragment);
      sKeys.put("layout/mem_member_my_point_0", com.zalrovo.member.R.layout.mem_member_my_point);
      sKeys.put("layout/mem_my_point_detail_activity_0", com.zalrovo.member.R.layout.mem_my_point_detail_activity);
      sKeys.put("layout/mem_point_detail_fragment_0", com.zalrovo.member.R.layout.mem_point_detail_fragment);
      sKeys.put("layout/mem_save_money_activity_0", com.zalrovo.member.R.layout.mem_save_money_activity);
    }
  }
}
