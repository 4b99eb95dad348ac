/*
 * Turns inflated views into typed binding objects for the fifty layouts this module registers, and
 * answers the reverse lookups the data binding library asks of a mapper. A layout resource id is
 * first turned into a dense index from 1 to 50 by layoutResIdToIndex, and that index picks the
 * switch branch which checks the root view's tag and builds the matching BindingImpl. getLayoutId
 * runs the other way, from a tag string back to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a numeric bindable id into its property name through InnerBrLookup.
 * collectDependencies hands back the mappers of the modules this one relies on, so that layouts
 * unknown here can be looked up there.
 */
package com.bravilin.alarmclock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.alarmclock.databinding.AddWatchFragmentListBindingImpl;
import com.bravilin.alarmclock.databinding.BaseFragmentListBindingImpl;
import com.bravilin.alarmclock.databinding.BaseItemRecyclerBindingImpl;
import com.bravilin.alarmclock.databinding.CityItemBindingImpl;
import com.bravilin.alarmclock.databinding.DialogAlarmLayoutBindingImpl;
import com.bravilin.alarmclock.databinding.DialogBaseLayoutBindingImpl;
import com.bravilin.alarmclock.databinding.DialogNoteBindingImpl;
import com.bravilin.alarmclock.databinding.DialogPermissionBindingImpl;
import com.bravilin.alarmclock.databinding.DialogPostponeBindingImpl;
import com.bravilin.alarmclock.databinding.DialogRepeatDetailLayoutBindingImpl;
import com.bravilin.alarmclock.databinding.DialogRepeatLayoutBindingImpl;
import com.bravilin.alarmclock.databinding.DialogRewardBindingImpl;
import com.bravilin.alarmclock.databinding.DialogSettingBindingImpl;
import com.bravilin.alarmclock.databinding.EmptyListLayoutBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentAlarmAddBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentAlarmBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentCircleBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentCityAddTempBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentCityManageTempBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentCompassBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentHomePageBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentMineBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentPlayBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentSearchCityTempBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentSleepBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentTabHomeBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentTestBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentTestTabBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentToolBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentVipBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentWatchBindingImpl;
import com.bravilin.alarmclock.databinding.FragmentWatchDeBindingImpl;
import com.bravilin.alarmclock.databinding.GlobleTimeFragmentListBindingImpl;
import com.bravilin.alarmclock.databinding.ItemAlarmBindingImpl;
import com.bravilin.alarmclock.databinding.ItemGlobleBindingImpl;
import com.bravilin.alarmclock.databinding.ItemGoodBindingImpl;
import com.bravilin.alarmclock.databinding.ItemRecordBindingImpl;
import com.bravilin.alarmclock.databinding.ItemRepeatBindingImpl;
import com.bravilin.alarmclock.databinding.ItemRingtoneBindingImpl;
import com.bravilin.alarmclock.databinding.ItemSearchBindingImpl;
import com.bravilin.alarmclock.databinding.ItemTestBindingImpl;
import com.bravilin.alarmclock.databinding.ItemVoiceBindingImpl;
import com.bravilin.alarmclock.databinding.ItemWatchBindingImpl;
import com.bravilin.alarmclock.databinding.MineItemBindingImpl;
import com.bravilin.alarmclock.databinding.RingtoneFragmentListBindingImpl;
import com.bravilin.alarmclock.databinding.SearchFragmentListBindingImpl;
import com.bravilin.alarmclock.databinding.SearchItemBindingImpl;
import com.bravilin.alarmclock.databinding.TempItemCityManageBindingImpl;
import com.bravilin.alarmclock.databinding.TestFragmentListBindingImpl;
import com.bravilin.alarmclock.databinding.VoiceFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override is final and reads only the static tables below, which are filled once when each
 * class is initialised. The same layout therefore always resolves the same way, and no instance
 * state is kept between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to the case number used by the switch in getDataBinder.
   * SparseIntArray.get returns 0 for a missing key, so 0 is reserved to mean "not a layout of this
   * module" and the real indexes start at 1. The capacity of 50 equals the number of entries put
   * in the static block.
   */
  public static final SparseIntArray layoutResIdToIndex = new SparseIntArray(50);

  static {
    // The number given to each layout here must equal the case label that builds its binding
    // below. Swapping two numbers would make, for example, fragment_alarm reach the check for
    // fragment_alarm_add, which then rejects its tag with an IllegalArgumentException. Any layout
    // added here needs a new case and a new InnerLayoutIdLookup entry.
    layoutResIdToIndex.put(R.layout.add_watch_fragment_list, 1);
    layoutResIdToIndex.put(R.layout.base_fragment_list, 2);
    layoutResIdToIndex.put(R.layout.base_item_recycler, 3);
    layoutResIdToIndex.put(R.layout.city_item, 4);
    layoutResIdToIndex.put(R.layout.dialog_alarm_layout, 5);
    layoutResIdToIndex.put(R.layout.dialog_base_layout, 6);
    layoutResIdToIndex.put(R.layout.dialog_note, 7);
    layoutResIdToIndex.put(R.layout.dialog_permission, 8);
    layoutResIdToIndex.put(R.layout.dialog_postpone, 9);
    layoutResIdToIndex.put(R.layout.dialog_repeat_detail_layout, 10);
    layoutResIdToIndex.put(R.layout.dialog_repeat_layout, 11);
    layoutResIdToIndex.put(R.layout.dialog_reward, 12);
    layoutResIdToIndex.put(R.layout.dialog_setting, 13);
    layoutResIdToIndex.put(R.layout.empty_list_layout, 14);
    layoutResIdToIndex.put(R.layout.fragment_alarm, 15);
    layoutResIdToIndex.put(R.layout.fragment_alarm_add, 16);
    layoutResIdToIndex.put(R.layout.fragment_circle, 17);
    layoutResIdToIndex.put(R.layout.fragment_city_add_temp, 18);
    layoutResIdToIndex.put(R.layout.fragment_city_manage_temp, 19);
    layoutResIdToIndex.put(R.layout.fragment_compass, 20);
    layoutResIdToIndex.put(R.layout.fragment_home_page, 21);
    layoutResIdToIndex.put(R.layout.fragment_mine, 22);
    layoutResIdToIndex.put(R.layout.fragment_play, 23);
    layoutResIdToIndex.put(R.layout.fragment_search_city_temp, 24);
    layoutResIdToIndex.put(R.layout.fragment_sleep, 25);
    layoutResIdToIndex.put(R.layout.fragment_tab_home, 26);
    layoutResIdToIndex.put(R.layout.fragment_test, 27);
    layoutResIdToIndex.put(R.layout.fragment_test_tab, 28);
    layoutResIdToIndex.put(R.layout.fragment_tool, 29);
    layoutResIdToIndex.put(R.layout.fragment_vip, 30);
    layoutResIdToIndex.put(R.layout.fragment_watch, 31);
    layoutResIdToIndex.put(R.layout.fragment_watch_de, 32);
    layoutResIdToIndex.put(R.layout.globle_time_fragment_list, 33);
    layoutResIdToIndex.put(R.layout.item_alarm, 34);
    layoutResIdToIndex.put(R.layout.item_globle, 35);
    layoutResIdToIndex.put(R.layout.item_good, 36);
    layoutResIdToIndex.put(R.layout.item_record, 37);
    layoutResIdToIndex.put(R.layout.item_repeat, 38);
    layoutResIdToIndex.put(R.layout.item_ringtone, 39);
    layoutResIdToIndex.put(R.layout.item_search, 40);
    layoutResIdToIndex.put(R.layout.item_test, 41);
    layoutResIdToIndex.put(R.layout.item_voice, 42);
    layoutResIdToIndex.put(R.layout.item_watch, 43);
    layoutResIdToIndex.put(R.layout.mine_item, 44);
    layoutResIdToIndex.put(R.layout.ringtone_fragment_list, 45);
    layoutResIdToIndex.put(R.layout.search_fragment_list, 46);
    layoutResIdToIndex.put(R.layout.search_item, 47);
    layoutResIdToIndex.put(R.layout.temp_item_city_manage, 48);
    layoutResIdToIndex.put(R.layout.test_fragment_list, 49);
    layoutResIdToIndex.put(R.layout.voice_fragment_list, 50);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id this module does not register, get yields the default 0, so the guard
    // below fails and the method drops to the final return null.
    int localizedLayoutId = layoutResIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It links the inflated view to the layout it came from
      // and is checked before any binding object is made.
      final Object tag = view.getTag();
      // Once the layout is known to belong here, a missing tag is treated as an error instead of a
      // miss, so the caller gets a RuntimeException and not a null it might take for "unknown
      // layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with one exact string, build that
      // layout's BindingImpl on a match, and otherwise throw with the tag that was received. Since
      // each case returns or throws, none falls through into the next.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag of any type can be passed safely. A tag that
          // is not a String, or a String with any other text, never matches and leads to the throw
          // below.
          if ("layout/add_watch_fragment_list_0".equals(tag)) {
            return new AddWatchFragmentListBindingImpl(component, view);
          }
          // The message names the layout the id pointed to and the tag that was found, which helps
          // when a view was inflated from one layout but bound with another layout's id.
          throw new IllegalArgumentException("The tag for add_watch_fragment_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/city_item_0".equals(tag)) {
            return new CityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_alarm_layout_0".equals(tag)) {
            return new DialogAlarmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alarm_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_note_0".equals(tag)) {
            return new DialogNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_note is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_postpone_0".equals(tag)) {
            return new DialogPostponeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_postpone is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_repeat_detail_layout_0".equals(tag)) {
            return new DialogRepeatDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_repeat_detail_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_repeat_layout_0".equals(tag)) {
            return new DialogRepeatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_repeat_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_setting_0".equals(tag)) {
            return new DialogSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_alarm_0".equals(tag)) {
            return new FragmentAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_alarm_add_0".equals(tag)) {
            return new FragmentAlarmAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm_add is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_circle_0".equals(tag)) {
            return new FragmentCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_city_add_temp_0".equals(tag)) {
            return new FragmentCityAddTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_add_temp is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_city_manage_temp_0".equals(tag)) {
            return new FragmentCityManageTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_manage_temp is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_play_0".equals(tag)) {
            return new FragmentPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_search_city_temp_0".equals(tag)) {
            return new FragmentSearchCityTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_city_temp is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_sleep_0".equals(tag)) {
            return new FragmentSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_test_tab_0".equals(tag)) {
            return new FragmentTestTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_tab is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_watch_0".equals(tag)) {
            return new FragmentWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_watch_de_0".equals(tag)) {
            return new FragmentWatchDeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_de is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/globle_time_fragment_list_0".equals(tag)) {
            return new GlobleTimeFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for globle_time_fragment_list is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_alarm_0".equals(tag)) {
            return new ItemAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_globle_0".equals(tag)) {
            return new ItemGlobleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_globle is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_repeat_0".equals(tag)) {
            return new ItemRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repeat is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_ringtone_0".equals(tag)) {
            return new ItemRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ringtone is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_voice_0".equals(tag)) {
            return new ItemVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_watch_0".equals(tag)) {
            return new ItemWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watch is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/mine_item_0".equals(tag)) {
            // mine_item is the only layout whose binding is built from a View array. The single
            // root view is wrapped in a one-element array so that both getDataBinder overloads
            // build it through the same constructor.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          // Like every other case, a tag mismatch here throws instead of returning null.
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/ringtone_fragment_list_0".equals(tag)) {
            return new RingtoneFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ringtone_fragment_list is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/search_fragment_list_0".equals(tag)) {
            return new SearchFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_list is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/temp_item_city_manage_0".equals(tag)) {
            return new TempItemCityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_item_city_manage is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/test_fragment_list_0".equals(tag)) {
            return new TestFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment_list is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/voice_fragment_list_0".equals(tag)) {
            return new VoiceFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutResIdToIndex. Every known id either returns
    // a binding or throws inside the switch.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same index table as the single-view overload is used, so mine_item resolves to case 44
    // here as well.
    int localizedLayoutId = layoutResIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // constructor without being checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws, as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  44: {
          if ("layout/mine_item_0".equals(tag)) {
            // The whole array, not only views[0], is passed on so the binding can cover every root
            // view.
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for known layouts that have no multi-view case.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a missing tag never reaches it and the method
    // returns 0 straight away.
    if (tag == null) {
      return 0;
    }
    // The value is held as a boxed Integer and compared with null before it is unboxed. Returning
    // the get result directly would throw NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The mapper from the androidx base adapters library comes first, ahead of the ten
    // library-module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from each bindable-property id to its name, read only by convertBrIdToString. The ids
   * run without gaps from 0 to 27, which is 28 entries and matches the initial capacity.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is stored as "_all", a name kept apart from the real property names that follow.
      sKeys.put(0, "_all");
      // Apart from "_all", the names are in ASCII order, with uppercase letters sorting before
      // lowercase ones, so "onItemClickListener" comes before "onclickAdd". Each number is that
      // name's place in the sorted list.
      sKeys.put(1, "bean");
      sKeys.put(2, "checked");
      sKeys.put(3, "descColor");
      sKeys.put(4, "detail");
      sKeys.put(5, "goneImage");
      sKeys.put(6, "goneRight");
      sKeys.put(7, "icon");
      sKeys.put(8, "imgRs");
      sKeys.put(9, "isGone");
      sKeys.put(10, "lineColor");
      sKeys.put(11, "loadMoreState");
      sKeys.put(12, "mv");
      sKeys.put(13, "onClickBack");
      sKeys.put(14, "onClickCancel");
      sKeys.put(15, "onClickClose");
      sKeys.put(16, "onClickConfirm");
      sKeys.put(17, "onClickJump");
      sKeys.put(18, "onItemClick");
      sKeys.put(19, "onItemClickListener");
      sKeys.put(20, "onclickAdd");
      sKeys.put(21, "page");
      sKeys.put(22, "position");
      sKeys.put(23, "title");
      sKeys.put(24, "titleColor");
      sKeys.put(25, "url");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "vm");
    }
  }

  /**
   * Table from a root-view tag string to its R.layout id, read only by getLayoutId. It holds the
   * same fifty layouts as layoutResIdToIndex, and each key is the exact string that getDataBinder
   * expects for that layout.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The capacity of 50 equals the number of entries. With HashMap's default load factor it
     * resizes once as the table fills, which does not change any lookup result.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key here must match, character for character, the tag literal in the matching
      // getDataBinder case. If they differ, getLayoutId could return an id whose binding then
      // rejects the very same tag.
      sKeys.put("layout/add_watch_fragment_list_0", R.layout.add_watch_fragment_list);
      sKeys.put("layout/base_fragment_list_0", R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", R.layout.base_item_recycler);
      sKeys.put("layout/city_item_0", R.layout.city_item);
      sKeys.put("layout/dialog_alarm_layout_0", R.layout.dialog_alarm_layout);
      sKeys.put("layout/dialog_base_layout_0", R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_note_0", R.layout.dialog_note);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_postpone_0", R.layout.dialog_postpone);
      sKeys.put("layout/dialog_repeat_detail_layout_0", R.layout.dialog_repeat_detail_layout);
      sKeys.put("layout/dialog_repeat_layout_0", R.layout.dialog_repeat_layout);
      sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
      sKeys.put("layout/dialog_setting_0", R.layout.dialog_setting);
      sKeys.put("layout/empty_list_layout_0", R.layout.empty_list_layout);
      sKeys.put("layout/fragment_alarm_0", R.layout.fragment_alarm);
      sKeys.put("layout/fragment_alarm_add_0", R.layout.fragment_alarm_add);
      sKeys.put("layout/fragment_circle_0", R.layout.fragment_circle);
      sKeys.put("layout/fragment_city_add_temp_0", R.layout.fragment_city_add_temp);
      sKeys.put("layout/fragment_city_manage_temp_0", R.layout.fragment_city_manage_temp);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_play_0", R.layout.fragment_play);
      sKeys.put("layout/fragment_search_city_temp_0", R.layout.fragment_search_city_temp);
      sKeys.put("layout/fragment_sleep_0", R.layout.fragment_sleep);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_test_tab_0", R.layout.fragment_test_tab);
      sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/fragment_watch_0", R.layout.fragment_watch);
      sKeys.put("layout/fragment_watch_de_0", R.layout.fragment_watch_de);
      sKeys.put("layout/globle_time_fragment_list_0", R.layout.globle_time_fragment_list);
      sKeys.put("layout/item_alarm_0", R.layout.item_alarm);
      sKeys.put("layout/item_globle_0", R.layout.item_globle);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_record_0", R.layout.item_record);
      sKeys.put("layout/item_repeat_0", R.layout.item_repeat);
      sKeys.put("layout/item_ringtone_0", R.layout.item_ringtone);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_test_0", R.layout.item_test);
      sKeys.put("layout/item_voice_0", R.layout.item_voice);
      sKeys.put("layout/item_watch_0", R.layout.item_watch);
      sKeys.put("layout/mine_item_0", R.layout.mine_item);
      sKeys.put("layout/ringtone_fragment_list_0", R.layout.ringtone_fragment_list);
      sKeys.put("layout/search_fragment_list_0", R.layout.search_fragment_list);
      sKeys.put("layout/search_item_0", R.layout.search_item);
      sKeys.put("layout/temp_item_city_manage_0", R.layout.temp_item_city_manage);
      sKeys.put("layout/test_fragment_list_0", R.layout.test_fragment_list);
      // This is the last of the fifty entries; voice_fragment_list is also index 50 in
      // layoutResIdToIndex and case 50 in getDataBinder.
      sKeys.put("layout/voice_fragment_list_0", R.layout.voice_fragment_list);
    }
  }
}
