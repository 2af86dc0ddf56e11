/*
 * Turns a layout resource id and its inflated root view into the matching generated binding object
 * for this module's seven layouts. A layout id is first narrowed to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and only ids found there are handled; the root view's tag must then
 * match an expected string before a binding is built. Two lazily built tables translate the other
 * way, from tag strings back to layout ids and from small property ids back to their names, while
 * collectDependencies lists the mappers of other libraries and modules.
 */
package com.zalrovo.loginmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.loginmodule.databinding.LmFindpwdActivityBindingImpl;
import com.zalrovo.loginmodule.databinding.LmLoginActivityBindingImpl;
import com.zalrovo.loginmodule.databinding.LmLoginPhoneActivityBindingImpl;
import com.zalrovo.loginmodule.databinding.LmLoginPhonemsgActivityBindingImpl;
import com.zalrovo.loginmodule.databinding.LmModifyNicknameActivityBindingImpl;
import com.zalrovo.loginmodule.databinding.LmRebindPhoneActivityBindingImpl;
import com.zalrovo.loginmodule.databinding.LmUserinfoActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because the lookup below answers 0 for a key it lacks, so 0 has to
   * mean "not this module's layout".
   */
  private static final int LAYOUT_LMFINDPWDACTIVITY = 1;

  private static final int LAYOUT_LMLOGINACTIVITY = 2;

  private static final int LAYOUT_LMLOGINPHONEACTIVITY = 3;

  private static final int LAYOUT_LMLOGINPHONEMSGACTIVITY = 4;

  private static final int LAYOUT_LMMODIFYNICKNAMEACTIVITY = 5;

  private static final int LAYOUT_LMREBINDPHONEACTIVITY = 6;

  private static final int LAYOUT_LMUSERINFOACTIVITY = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lm_findpwd_activity, LAYOUT_LMFINDPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lm_login_activity, LAYOUT_LMLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lm_login_phone_activity, LAYOUT_LMLOGINPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lm_login_phonemsg_activity, LAYOUT_LMLOGINPHONEMSGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lm_modify_nickname_activity, LAYOUT_LMMODIFYNICKNAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lm_rebind_phone_activity, LAYOUT_LMREBINDPHONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lm_userinfo_activity, LAYOUT_LMUSERINFOACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown key, so a layout from another module yields 0 and
    // goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws rather than returning null once the layout id has matched one of this
      // module's layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LMFINDPWDACTIVITY: {
          // Example: R.layout.lm_findpwd_activity maps to 1, and only a root tag equal to this
          // exact string builds the binding; any other tag throws below.
          if ("layout/lm_findpwd_activity_0".equals(tag)) {
            return new LmFindpwdActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lm_findpwd_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LMLOGINACTIVITY: {
          if ("layout/lm_login_activity_0".equals(tag)) {
            return new LmLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lm_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LMLOGINPHONEACTIVITY: {
          if ("layout/lm_login_phone_activity_0".equals(tag)) {
            return new LmLoginPhoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lm_login_phone_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LMLOGINPHONEMSGACTIVITY: {
          if ("layout/lm_login_phonemsg_activity_0".equals(tag)) {
            return new LmLoginPhonemsgActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lm_login_phonemsg_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LMMODIFYNICKNAMEACTIVITY: {
          if ("layout/lm_modify_nickname_activity_0".equals(tag)) {
            return new LmModifyNicknameActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lm_modify_nickname_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LMREBINDPHONEACTIVITY: {
          if ("layout/lm_rebind_phone_activity_0".equals(tag)) {
            return new LmRebindPhoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lm_rebind_phone_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LMUSERINFOACTIVITY: {
          if ("layout/lm_userinfo_activity_0".equals(tag)) {
            return new LmUserinfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lm_userinfo_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id was not one of the seven registered above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even an owned layout with a tagged first view falls through to null;
      // only a missing tag changes the outcome, by throwing.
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
    // This is the inverse of the tag check: the tag string is looked up to get the layout resource
    // id, and an unknown tag gives 0, the same as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids outside 0 to 7 come back as null
    // rather than an error.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One entry each for the base adapters, the com.chad library and the kit module, and the
    // capacity of 3 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalrovo.kitmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a holder class, its table is built only on first use, when convertBrIdToString first
   * touches sKeys, under Java class initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loadStatusVM");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "skuBean");
      sKeys.put(4, "loginVM");
      sKeys.put(5, "rebindPhoneVM");
      sKeys.put(6, "findpwdVM");
      sKeys.put(7, "userInfoVM");
    }
  }

  /**
   * Built lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag; its keys
   * must stay identical to the tag strings tested in getDataBinder, or lookups in the two
   * directions disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/lm_findpwd_activity_0", R.layout.lm_findpwd_activity);
      sKeys.put("layout/lm_login_activity_0", R.layout.lm_login_activity);
      sKeys.put("layout/lm_login_phone_activity_0", R.layout.lm_login_phone_activity);
      sKeys.put("layout/lm_login_phonemsg_activity_0", R.layout.lm_login_phonemsg_activity);
      sKeys.put("layout/lm_modify_nickname_activity_0", R.layout.lm_modify_nickname_activity);
      sKeys.put("layout/lm_rebind_phone_activity_0", R.layout.lm_rebind_phone_activity);
      sKeys.put("layout/lm_userinfo_activity_0", R.layout.lm_userinfo_activity);
    }
  }
}
