/*
 * Turns a layout resource id and the tag on that layout's root view into the matching binding
 * object, for five layouts. getDataBinder first converts the resource id into a small local index
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root tag to equal the expected
 * "layout/<name>_0" string before constructing the binding, and ids outside the table yield null.
 * Tag-to-id and id-to-name lookups go to the LayoutIds and BrNames tables, and collectDependencies
 * adds one further mapper from the androidx base adapters.
 */
package com.velritec.aipainter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velritec.aipainter.databinding.ActivityVipCenterAdBindingImpl;
import com.velritec.aipainter.databinding.ActivityVipCenterBindingImpl;
import com.velritec.aipainter.databinding.RadioButtonForeverVipBindingImpl;
import com.velritec.aipainter.databinding.RadioButtonMonthVipBindingImpl;
import com.velritec.aipainter.databinding.RadioButtonYearVipBindingImpl;

import lookup.BrNames;
import lookup.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYVIPCENTER = 1;

  private static final int LAYOUT_ACTIVITYVIPCENTERAD = 2;

  private static final int LAYOUT_RADIOBUTTONFOREVERVIP = 3;

  private static final int LAYOUT_RADIOBUTTONMONTHVIP = 4;

  private static final int LAYOUT_RADIOBUTTONYEARVIP = 5;

  /**
   * Capacity 5 matches the five entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  // layout resource id -> local layout index
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427373, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427374, LAYOUT_ACTIVITYVIPCENTERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427538, LAYOUT_RADIOBUTTONFOREVERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427539, LAYOUT_RADIOBUTTONMONTHVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131427540, LAYOUT_RADIOBUTTONYEARVIP);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId 2131427373 maps to 1, so the activity_vip_center branch runs; an id
    // missing from the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so it throws RuntimeException rather than the
      // per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIPCENTER: {
          // Calling equals on the literal also copes with non-String tags, which fail the match
          // and throw like any other wrong tag.
          if ("layout/activity_vip_center_0".equals(tag)) {
            return new ActivityVipCenterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPCENTERAD: {
          if ("layout/activity_vip_center_ad_0".equals(tag)) {
            return new ActivityVipCenterAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_vip_center_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOBUTTONFOREVERVIP: {
          if ("layout/radio_button_forever_vip_0".equals(tag)) {
            return new RadioButtonForeverVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for radio_button_forever_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOBUTTONMONTHVIP: {
          if ("layout/radio_button_month_vip_0".equals(tag)) {
            return new RadioButtonMonthVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for radio_button_month_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOBUTTONYEARVIP: {
          if ("layout/radio_button_year_vip_0".equals(tag)) {
            return new RadioButtonYearVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for radio_button_year_vip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a null tag throws; no branch
    // builds a binding from several views, so every path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0 without consulting the table, and a tag with no entry there also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIds.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No fallback is applied: whatever the BrNames table yields for localId, null included, is
    // returned as is.
    String tmpVal = (String) BrNames.keys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, so capacity 1 avoids any growth.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
