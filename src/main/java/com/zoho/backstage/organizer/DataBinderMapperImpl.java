/*
 * Resolves this module's twenty data-bound layouts to their generated binding classes.
 * getDataBinder turns a layout resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string, and then constructs the matching BindingImpl. getLayoutId runs the reverse path, from
 * tag string to resource id, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies returns mappers for the base adapters library and the commons module. The
 * lookup tables are static, filled once during class initialization, and afterwards only read by
 * these methods.
 */
package com.zoho.backstage.organizer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.databinding.ActivityAttendeeBindingImpl;
import com.zoho.backstage.organizer.databinding.ActivityEditTextBindingImpl;
import com.zoho.backstage.organizer.databinding.ActivityTeamMemberDetailsBindingImpl;
import com.zoho.backstage.organizer.databinding.ActivityZoneAccessBindingImpl;
import com.zoho.backstage.organizer.databinding.AttendeeTileBindingImpl;
import com.zoho.backstage.organizer.databinding.CustomSpinnerSelectedItemBindingImpl;
import com.zoho.backstage.organizer.databinding.DialogNotFoundBindingImpl;
import com.zoho.backstage.organizer.databinding.FragmentEventCheckInBindingImpl;
import com.zoho.backstage.organizer.databinding.FragmentSessionCheckInBindingImpl;
import com.zoho.backstage.organizer.databinding.FragmentZoneCheckInBindingImpl;
import com.zoho.backstage.organizer.databinding.FragmentZoneCheckInDetailBindingImpl;
import com.zoho.backstage.organizer.databinding.FragmentZonesBindingImpl;
import com.zoho.backstage.organizer.databinding.ItemAttendeeHistoryBindingImpl;
import com.zoho.backstage.organizer.databinding.ItemSessionBindingImpl;
import com.zoho.backstage.organizer.databinding.ItemSessionBsBindingImpl;
import com.zoho.backstage.organizer.databinding.ItemZoneBindingImpl;
import com.zoho.backstage.organizer.databinding.ItemZoneBsBindingImpl;
import com.zoho.backstage.organizer.databinding.ItemZoneHeaderBindingImpl;
import com.zoho.backstage.organizer.databinding.ItemZoneSubHeaderBindingImpl;
import com.zoho.backstage.organizer.databinding.SessionCheckInHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, which the data binding runtime queries for this module.
 * The three lookup tables and the switch in getDataBinder must stay in step whenever a layout is
 * added or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and must stay distinct and non-zero, because SparseIntArray.get yields 0
   * for a missing key and getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYEDITTEXT = 1;

  private static final int LAYOUT_ACTIVITYTEAMMEMBERDETAILS = 2;

  private static final int LAYOUT_ACTIVITYZONEACCESS = 3;

  private static final int LAYOUT_ATTENDEETILE = 4;

  private static final int LAYOUT_CUSTOMSPINNERSELECTEDITEM = 5;

  private static final int LAYOUT_DIALOGNOTFOUND = 6;

  private static final int LAYOUT_FRAGMENTEVENTCHECKIN = 7;

  private static final int LAYOUT_FRAGMENTSESSIONCHECKIN = 8;

  private static final int LAYOUT_FRAGMENTZONECHECKIN = 9;

  private static final int LAYOUT_FRAGMENTZONECHECKINDETAIL = 10;

  private static final int LAYOUT_FRAGMENTZONES = 11;

  private static final int LAYOUT_ITEMATTENDEEHISTORY = 12;

  private static final int LAYOUT_ITEMSESSION = 13;

  private static final int LAYOUT_ITEMSESSIONBS = 14;

  private static final int LAYOUT_ITEMZONE = 15;

  private static final int LAYOUT_ITEMZONEBS = 16;

  private static final int LAYOUT_ITEMZONEHEADER = 17;

  private static final int LAYOUT_ITEMZONESUBHEADER = 18;

  private static final int LAYOUT_SESSIONCHECKINHEADER = 19;

  /**
   * Only uniqueness matters, not the order of the numbers. A new layout needs four things: a new
   * number here, a put in the static block below, a switch case in getDataBinder and a tag entry
   * in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYATTENDEE = 20;

  /**
   * Capacity 20 equals the number of layouts registered below. The array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each key is a resource id from R.layout and each value is one of the local constants above.
    // Registering the same resource id twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_text, LAYOUT_ACTIVITYEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_member_details, LAYOUT_ACTIVITYTEAMMEMBERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zone_access, LAYOUT_ACTIVITYZONEACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendee_tile, LAYOUT_ATTENDEETILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_spinner_selected_item, LAYOUT_CUSTOMSPINNERSELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_found, LAYOUT_DIALOGNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_check_in, LAYOUT_FRAGMENTEVENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_check_in, LAYOUT_FRAGMENTSESSIONCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone_check_in, LAYOUT_FRAGMENTZONECHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone_check_in_detail, LAYOUT_FRAGMENTZONECHECKINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zones, LAYOUT_FRAGMENTZONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendee_history, LAYOUT_ITEMATTENDEEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session, LAYOUT_ITEMSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session_bs, LAYOUT_ITEMSESSIONBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zone, LAYOUT_ITEMZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zone_bs, LAYOUT_ITEMZONEBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zone_header, LAYOUT_ITEMZONEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zone_sub_header, LAYOUT_ITEMZONESUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_check_in_header, LAYOUT_SESSIONCHECKINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendee, LAYOUT_ACTIVITYATTENDEE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.item_zone this yields 15, which selects the LAYOUT_ITEMZONE case. For a
    // resource id that was never registered it yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered layout skips the tag checks entirely and ends at the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a null tag fails with the same
      // RuntimeException for every registered layout before any layout-specific check runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag to the exact string for that layout, build
      // the binding on a match, and otherwise throw. No case can fall through to the next, because
      // each one ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITTEXT: {
          // The literal comes first, so equals works against any tag object. A tag that is not a
          // String, or a String with another suffix such as "layout/activity_edit_text_1", does
          // not match.
          if ("layout/activity_edit_text_0".equals(tag)) {
            return new ActivityEditTextBindingImpl(component, view);
          }
          // For a registered layout whose root carries a different tag, this throws instead of
          // returning null, and the message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMMEMBERDETAILS: {
          if ("layout/activity_team_member_details_0".equals(tag)) {
            return new ActivityTeamMemberDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_member_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZONEACCESS: {
          if ("layout/activity_zone_access_0".equals(tag)) {
            return new ActivityZoneAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zone_access is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDEETILE: {
          if ("layout/attendee_tile_0".equals(tag)) {
            return new AttendeeTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendee_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSPINNERSELECTEDITEM: {
          if ("layout/custom_spinner_selected_item_0".equals(tag)) {
            return new CustomSpinnerSelectedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_spinner_selected_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTFOUND: {
          if ("layout/dialog_not_found_0".equals(tag)) {
            return new DialogNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTCHECKIN: {
          if ("layout/fragment_event_check_in_0".equals(tag)) {
            return new FragmentEventCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSIONCHECKIN: {
          if ("layout/fragment_session_check_in_0".equals(tag)) {
            return new FragmentSessionCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZONECHECKIN: {
          if ("layout/fragment_zone_check_in_0".equals(tag)) {
            return new FragmentZoneCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zone_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZONECHECKINDETAIL: {
          if ("layout/fragment_zone_check_in_detail_0".equals(tag)) {
            return new FragmentZoneCheckInDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zone_check_in_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZONES: {
          if ("layout/fragment_zones_0".equals(tag)) {
            return new FragmentZonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zones is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDEEHISTORY: {
          if ("layout/item_attendee_history_0".equals(tag)) {
            return new ItemAttendeeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendee_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSION: {
          if ("layout/item_session_0".equals(tag)) {
            return new ItemSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSIONBS: {
          if ("layout/item_session_bs_0".equals(tag)) {
            return new ItemSessionBsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZONE: {
          if ("layout/item_zone_0".equals(tag)) {
            return new ItemZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZONEBS: {
          if ("layout/item_zone_bs_0".equals(tag)) {
            return new ItemZoneBsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zone_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZONEHEADER: {
          if ("layout/item_zone_header_0".equals(tag)) {
            return new ItemZoneHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zone_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZONESUBHEADER: {
          if ("layout/item_zone_sub_header_0".equals(tag)) {
            return new ItemZoneSubHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zone_sub_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONCHECKINHEADER: {
          if ("layout/session_check_in_header_0".equals(tag)) {
            return new SessionCheckInHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for session_check_in_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDEE: {
          if ("layout/activity_attendee_0".equals(tag)) {
            return new ActivityAttendeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendee is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since
    // every registered local id from 1 to 20 has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag on a registered layout throws, just as
      // in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For every layout id, including registered ones with a valid tag, this overload ends by
    // returning null, and no binding is constructed from a view array here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map, since 0 is the value used here for "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // This looks up the exact tag string, so "layout/item_zone_0" gives R.layout.item_zone, while
    // any other spelling or suffix misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so a missing key returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3, so an unknown binding variable id
    // comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below, and a new list and new
    // mapper instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the mapper for the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper for the commons module, through which that module's layouts and variables
    // are resolved instead of through the tables here.
    result.add(new com.zoho.backstageandroid.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a holder class, so by standard Java class initialization its table is built on first
   * access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 matches the four entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The keys mirror the constants in BR, so id 2 maps to "viewModel". "viewModel" and
      // "viewmodel" are separate variables with ids 2 and 3.
      sKeys.put(0, "_all");
      sKeys.put(1, "sessionViewModel");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * This holds the reverse map used by getLayoutId and is initialized lazily in the same way as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It is keyed by the same tag strings that getDataBinder compares against, so the two must be
     * edited together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each tag string must match the literal in the corresponding getDataBinder case character
      // for character, or getLayoutId and getDataBinder will disagree about which layout a tag
      // belongs to.
      sKeys.put("layout/activity_edit_text_0", R.layout.activity_edit_text);
      sKeys.put("layout/activity_team_member_details_0", R.layout.activity_team_member_details);
      sKeys.put("layout/activity_zone_access_0", R.layout.activity_zone_access);
      sKeys.put("layout/attendee_tile_0", R.layout.attendee_tile);
      sKeys.put("layout/custom_spinner_selected_item_0", R.layout.custom_spinner_selected_item);
      sKeys.put("layout/dialog_not_found_0", R.layout.dialog_not_found);
      sKeys.put("layout/fragment_event_check_in_0", R.layout.fragment_event_check_in);
      sKeys.put("layout/fragment_session_check_in_0", R.layout.fragment_session_check_in);
      sKeys.put("layout/fragment_zone_check_in_0", R.layout.fragment_zone_check_in);
      sKeys.put("layout/fragment_zone_check_in_detail_0", R.layout.fragment_zone_check_in_detail);
      sKeys.put("layout/fragment_zones_0", R.layout.fragment_zones);
      sKeys.put("layout/item_attendee_history_0", R.layout.item_attendee_history);
      sKeys.put("layout/item_session_0", R.layout.item_session);
      sKeys.put("layout/item_session_bs_0", R.layout.item_session_bs);
      sKeys.put("layout/item_zone_0", R.layout.item_zone);
      sKeys.put("layout/item_zone_bs_0", R.layout.item_zone_bs);
      sKeys.put("layout/item_zone_header_0", R.layout.item_zone_header);
      sKeys.put("layout/item_zone_sub_header_0", R.layout.item_zone_sub_header);
      sKeys.put("layout/session_check_in_header_0", R.layout.session_check_in_header);
      sKeys.put("layout/activity_attendee_0", R.layout.activity_attendee);
    }
  }
}
