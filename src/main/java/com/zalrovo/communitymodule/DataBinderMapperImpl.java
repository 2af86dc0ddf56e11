/*
 * Maps this module's layout ids and view tags to binding classes for the data-binding runtime.
 * getDataBinder turns a layout resource id into a small local id, checks the root view's tag and
 * builds the matching binding. getLayoutId and convertBrIdToString serve the reverse lookups.
 * collectDependencies hands over other modules' mappers so their layouts can be bound as well.
 */
package com.zalrovo.communitymodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.communitymodule.databinding.CmmWeedDetailActivityBindingImpl;
import com.zalrovo.communitymodule.databinding.CmmWeedFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and the > 0
   * tests read 0 as "not this module's layout".
   */
  private static final int LAYOUT_CMMWEEDDETAILACTIVITY = 1;

  private static final int LAYOUT_CMMWEEDFRAGMENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmm_weed_detail_activity, LAYOUT_CMMWEEDDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmm_weed_fragment, LAYOUT_CMMWEEDFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, so the method skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must match exactly, for example "layout/cmm_weed_fragment_0" for the fragment
      // layout. Any other non-null tag on a known layout throws instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_CMMWEEDDETAILACTIVITY: {
          if ("layout/cmm_weed_detail_activity_0".equals(tag)) {
            return new CmmWeedDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmm_weed_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CMMWEEDFRAGMENT: {
          if ("layout/cmm_weed_fragment_0".equals(tag)) {
            return new CmmWeedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmm_weed_fragment is invalid. Received: " + tag);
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
      // No layout here has a case for multiple root views, so even a known layoutId with a tagged
      // first view ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns the layout resource id for a tag such as "layout/cmm_weed_detail_activity_0", or 0
    // when the tag is null or unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not registered in InnerBrLookup, for example 1, since only six ids
    // are listed there.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The other modules' mappers are returned so the runtime can bind layouts this class has no
    // entry for.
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
      sKeys.put(BR.loadStatusVM, "loadStatusVM");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.skuBean, "skuBean");
      sKeys.put(BR.weedVM, "weedVM");
      sKeys.put(BR.weedDetailtVM, "weedDetailtVM");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/cmm_weed_detail_activity_0", R.layout.cmm_weed_detail_activity);
      sKeys.put("layout/cmm_weed_fragment_0", R.layout.cmm_weed_fragment);
    }
  }
}
