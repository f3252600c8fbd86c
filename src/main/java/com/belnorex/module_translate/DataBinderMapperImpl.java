/*
 * Maps this module's two binding layouts, fragment_input and fragment_record, to their binding
 * classes. A layout id is first turned into a local number; an unknown id gives 0 and a null
 * answer, so other modules' layouts pass through. For a known layout, the root view's tag must
 * equal that layout's tag string or the call throws. getLayoutId and convertBrIdToString run the
 * same kind of tables the other way: from tag to layout id, and from BR id to variable name.
 */
package com.belnorex.module_translate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_translate.databinding.FragmentInputBindingImpl;
import com.belnorex.module_translate.databinding.FragmentRecordBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTINPUT = 1;

  private static final int LAYOUT_FRAGMENTRECORD = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local numbers start at 1 and
   * the checks test for greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnorex.module_translate.R.layout.fragment_input, LAYOUT_FRAGMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnorex.module_translate.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be bound, so it throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINPUT: {
          // Example: a view inflated from fragment_input carries "layout/fragment_input_0" and
          // gets a FragmentInputBindingImpl; any other tag on that layout throws
          // IllegalArgumentException.
          if ("layout/fragment_input_0".equals(tag)) {
            return new FragmentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from the table, such as 1, return null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The names for BR ids 5 and 6 are the variables the two layouts declare, recordHandler and
      // clickListener.
      sKeys.put(0, "_all");
      sKeys.put(5, "recordHandler");
      sKeys.put(6, "clickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_input_0", com.belnorex.module_translate.R.layout.fragment_input);
      sKeys.put("layout/fragment_record_0", com.belnorex.module_translate.R.layout.fragment_record);
    }
  }
}
