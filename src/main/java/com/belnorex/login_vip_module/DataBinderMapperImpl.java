/*
 * Maps this module's three bound layouts to their binding classes. A layout resource id is first
 * turned into a small local number. Then the root view's tag is checked against the expected tag
 * string before the matching binding class is built. getLayoutId goes the other way, from tag to
 * resource id. convertBrIdToString names the variable ids this module uses.
 */
package com.belnorex.login_vip_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.databinding.ActivityLoginBindingImpl;
import com.belnorex.login_vip_module.databinding.ActivityPhoneBindingImpl;
import com.belnorex.login_vip_module.databinding.ActivityVipBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * not this module.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYPHONE = 2;

  private static final int LAYOUT_ACTIVITYVIP = 3;

  /**
   * Filled once in the static block, keyed by layout resource id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnorex.login_vip_module.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnorex.login_vip_module.R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnorex.login_vip_module.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout gives 0, so the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final java.lang.Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so it throws instead of returning
      // null.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The tag must match exactly; a root tagged for another layout throws
          // IllegalArgumentException and is never bound.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONE: {
          if ("layout/activity_phone_0".equals(tag)) {
            return new ActivityPhoneBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a known layout this method returns null; only a missing tag on the first view
    // throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final java.lang.Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the not-found value.
    if (tag == null) {
      return 0;
    }
    // "layout/activity_phone_0" gives R.layout.activity_phone; any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no entry, such as 1, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds the ids that match BR: 0, 3 and 4; ids absent here, such as 2, have no name in this
     * module.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "loginPresenter");
      sKeys.put(4, "presenter");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds one entry per tag string the layouts carry, keyed by the same strings that
     * getDataBinder checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_login_0", com.belnorex.login_vip_module.R.layout.activity_login);
      sKeys.put("layout/activity_phone_0", com.belnorex.login_vip_module.R.layout.activity_phone);
      sKeys.put("layout/activity_vip_0", com.belnorex.login_vip_module.R.layout.activity_vip);
    }
  }
}
