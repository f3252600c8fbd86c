/*
 * Turns Android layout resource ids into data-binding objects for six layouts. getDataBinder maps
 * the resource id to a small local constant, checks that the root view's tag matches the expected
 * "layout/<name>_0" string, and then builds the matching *BindingImpl. getLayoutId does the
 * reverse lookup from tag to resource id, and convertBrIdToString maps binding variable ids to
 * names. collectDependencies lists the mappers of other modules, which handle layouts this class
 * does not know.
 */
package com.obderia.diversify;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.diversify.databinding.ActivityHadCollectInfoBindingImpl;
import com.obderia.diversify.databinding.ActivityLauncherBindingImpl;
import com.obderia.diversify.databinding.ActivityMainBindingImpl;
import com.obderia.diversify.databinding.ActivityProtocolBindingImpl;
import com.obderia.diversify.databinding.ActivtiySettingBindingImpl;
import com.obderia.diversify.databinding.DialogProtocolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * lets the "> 0" checks tell a known layout from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYHADCOLLECTINFO = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 4;

  private static final int LAYOUT_ACTIVTIYSETTING = 5;

  private static final int LAYOUT_DIALOGPROTOCOL = 6;

  /**
   * Keys are R.layout ids; values are the constants above. The initial capacity of 6 matches the
   * six entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obderia.diversify.R.layout.activity_had_collect_info, LAYOUT_ACTIVITYHADCOLLECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obderia.diversify.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obderia.diversify.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obderia.diversify.R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obderia.diversify.R.layout.activtiy_setting, LAYOUT_ACTIVTIYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obderia.diversify.R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main maps to 3 and goes to the LAYOUT_ACTIVITYMAIN case. An id
    // from another module maps to 0, skips the switch, and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is treated as an error, not as "not mine".
      final java.lang.Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHADCOLLECTINFO: {
          // Only the "_0" tag variant is accepted. Any other tag on a known layout throws instead
          // of returning null.
          if ("layout/activity_had_collect_info_0".equals(tag)) {
            return new ActivityHadCollectInfoBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_had_collect_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVTIYSETTING: {
          if ("layout/activtiy_setting_0".equals(tag)) {
            return new ActivtiySettingBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activtiy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new DialogProtocolBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
      }
    }
    // Null signals a layout this mapper does not own, for ids missing from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // After the tag check no binding is built. The method returns null for every input that does
    // not throw.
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
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_main_0" gives R.layout.activity_main. An unknown tag gives 0, the
    // same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnorex.base.DataBinderMapperImpl());
    result.add(new com.belnorex.login_vip_module.DataBinderMapperImpl());
    result.add(new com.belnorex.module_advert.DataBinderMapperImpl());
    result.add(new com.belnorex.module_mine.DataBinderMapperImpl());
    result.add(new com.belnorex.module_translate.DataBinderMapperImpl());
    result.add(new com.yy.permission_module.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids and their names: 0 is "_all", 1 is "clickHandler", 2 is "handler".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "handler");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. The keys must stay identical to those tag strings
   * for both directions to agree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_had_collect_info_0", com.obderia.diversify.R.layout.activity_had_collect_info);
      sKeys.put("layout/activity_launcher_0", com.obderia.diversify.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.obderia.diversify.R.layout.activity_main);
      sKeys.put("layout/activity_protocol_0", com.obderia.diversify.R.layout.activity_protocol);
      sKeys.put("layout/activtiy_setting_0", com.obderia.diversify.R.layout.activtiy_setting);
      sKeys.put("layout/dialog_protocol_0", com.obderia.diversify.R.layout.dialog_protocol);
    }
  }
}
