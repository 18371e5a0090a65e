/*
 * Turns an inflated root view into its generated binding object, using the layout resource id and
 * the tag on that view. A layout resource id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP
 * to a small internal number from 1 to 17. That number picks a switch case, which checks the view
 * tag against one expected string and constructs the matching BindingImpl class. The two nested
 * lookup classes serve the reverse directions: tag string to layout resource id, and BR integer to
 * property name. All tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.prinonia.mvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mvvm.databinding.ActivityBookmarkBindingImpl;
import com.prinonia.mvvm.databinding.ActivityDashboardBindingImpl;
import com.prinonia.mvvm.databinding.ActivityLoginBindingImpl;
import com.prinonia.mvvm.databinding.ActivitySearchBindingImpl;
import com.prinonia.mvvm.databinding.ActivitySplashBindingImpl;
import com.prinonia.mvvm.databinding.AddMemberFragmentBindingImpl;
import com.prinonia.mvvm.databinding.CustomIndicatorFragmentBindingImpl;
import com.prinonia.mvvm.databinding.FixedSiteFormBindingImpl;
import com.prinonia.mvvm.databinding.HouseHoldClusterformBindingImpl;
import com.prinonia.mvvm.databinding.HouseholdMonitoringFormBindingImpl;
import com.prinonia.mvvm.databinding.ItemBookmarkBindingImpl;
import com.prinonia.mvvm.databinding.ItemRepositoryBindingImpl;
import com.prinonia.mvvm.databinding.MainDashboardFragmentBindingImpl;
import com.prinonia.mvvm.databinding.SiatransitSiteMonitoringBindingImpl;
import com.prinonia.mvvm.databinding.SupervisorMonitoringFormBindingImpl;
import com.prinonia.mvvm.databinding.TeamMonitoringFormBindingImpl;
import com.prinonia.mvvm.databinding.UcLevelDashboardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout this mapper knows needs a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP,
 * an entry in InnerLayoutIdLookup and a switch case in getDataBinder; leaving out any one of them
 * makes the lookups disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYBOOKMARK = 1;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYSEARCH = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ADDMEMBERFRAGMENT = 6;

  private static final int LAYOUT_CUSTOMINDICATORFRAGMENT = 7;

  private static final int LAYOUT_FIXEDSITEFORM = 8;

  private static final int LAYOUT_HOUSEHOLDCLUSTERFORM = 9;

  private static final int LAYOUT_HOUSEHOLDMONITORINGFORM = 10;

  private static final int LAYOUT_ITEMBOOKMARK = 11;

  private static final int LAYOUT_ITEMREPOSITORY = 12;

  private static final int LAYOUT_MAINDASHBOARDFRAGMENT = 13;

  private static final int LAYOUT_SIATRANSITSITEMONITORING = 14;

  private static final int LAYOUT_SUPERVISORMONITORINGFORM = 15;

  private static final int LAYOUT_TEAMMONITORINGFORM = 16;

  private static final int LAYOUT_UCLEVELDASHBOARD = 17;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above; the initial
   * capacity of 17 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // A layout missing from this table makes getDataBinder return null for it, even if a switch
    // case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmark, LAYOUT_ACTIVITYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_member_fragment, LAYOUT_ADDMEMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_indicator_fragment, LAYOUT_CUSTOMINDICATORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fixed_site_form, LAYOUT_FIXEDSITEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_hold_clusterform, LAYOUT_HOUSEHOLDCLUSTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.household_monitoring_form, LAYOUT_HOUSEHOLDMONITORINGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repository, LAYOUT_ITEMREPOSITORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dashboard_fragment, LAYOUT_MAINDASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.siatransit_site_monitoring, LAYOUT_SIATRANSITSITEMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supervisor_monitoring_form, LAYOUT_SUPERVISORMONITORINGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_monitoring_form, LAYOUT_TEAMMONITORINGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_level_dashboard, LAYOUT_UCLEVELDASHBOARD);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this module's
   * layouts. For example, R.layout.activity_login maps to 3, case LAYOUT_ACTIVITYLOGIN runs, and a
   * tag of "layout/activity_login_0" yields a new ActivityLoginBindingImpl; any other tag throws
   * IllegalArgumentException with the received tag in the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and falls through to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag raises a RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKMARK: {
          // Only this exact string, including its _0 suffix, is accepted; the literal is on the
          // left of equals, and any other tag reaches the throw below.
          if ("layout/activity_bookmark_0".equals(tag)) {
            return new ActivityBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMEMBERFRAGMENT: {
          if ("layout/add_member_fragment_0".equals(tag)) {
            return new AddMemberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_member_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMINDICATORFRAGMENT: {
          if ("layout/custom_indicator_fragment_0".equals(tag)) {
            return new CustomIndicatorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_indicator_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FIXEDSITEFORM: {
          if ("layout/fixed_site_form_0".equals(tag)) {
            return new FixedSiteFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fixed_site_form is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEHOLDCLUSTERFORM: {
          if ("layout/house_hold_clusterform_0".equals(tag)) {
            return new HouseHoldClusterformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_hold_clusterform is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEHOLDMONITORINGFORM: {
          if ("layout/household_monitoring_form_0".equals(tag)) {
            return new HouseholdMonitoringFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for household_monitoring_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARK: {
          if ("layout/item_bookmark_0".equals(tag)) {
            return new ItemBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPOSITORY: {
          if ("layout/item_repository_0".equals(tag)) {
            return new ItemRepositoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repository is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDASHBOARDFRAGMENT: {
          if ("layout/main_dashboard_fragment_0".equals(tag)) {
            return new MainDashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dashboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIATRANSITSITEMONITORING: {
          if ("layout/siatransit_site_monitoring_0".equals(tag)) {
            return new SiatransitSiteMonitoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for siatransit_site_monitoring is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERVISORMONITORINGFORM: {
          if ("layout/supervisor_monitoring_form_0".equals(tag)) {
            return new SupervisorMonitoringFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for supervisor_monitoring_form is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMMONITORINGFORM: {
          if ("layout/team_monitoring_form_0".equals(tag)) {
            return new TeamMonitoringFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_monitoring_form is invalid. Received: " + tag);
        }
        // Each of the 17 cases either returns or throws, so none falls through to the next and
        // none reaches the return after the switch.
        case  LAYOUT_UCLEVELDASHBOARD: {
          if ("layout/uc_level_dashboard_0".equals(tag)) {
            return new UcLevelDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uc_level_dashboard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, because a known id has
    // already returned a binding or thrown.
    return null;
  }

  /**
   * Variant taking several views; a null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and an untagged first view throws;
    // otherwise this method returns null for every layout, because it builds no binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag such as "layout/item_bookmark_0" to its R.layout id; a
   * null or unrecognised tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and the next line turns that into 0 instead of
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its name, so 2 gives "vm"; SparseArray.get returns null for any id other
   * than 0, 1 or 2, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the androidx data binding base adapters mapper as the single dependency; each call
   * builds a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR id to name table in its own nested class, so the JVM fills it only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These pairs must stay in step with the constants in BR: _all is 0, item is 1 and vm is 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Tag string to layout resource id, filled on first use by getLayoutId; the capacity of 17
   * matches the entries put below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each tag string here must match the literal checked in the getDataBinder switch for the
      // same layout; otherwise getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_bookmark_0", R.layout.activity_bookmark);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/add_member_fragment_0", R.layout.add_member_fragment);
      sKeys.put("layout/custom_indicator_fragment_0", R.layout.custom_indicator_fragment);
      sKeys.put("layout/fixed_site_form_0", R.layout.fixed_site_form);
      sKeys.put("layout/house_hold_clusterform_0", R.layout.house_hold_clusterform);
      sKeys.put("layout/household_monitoring_form_0", R.layout.household_monitoring_form);
      sKeys.put("layout/item_bookmark_0", R.layout.item_bookmark);
      sKeys.put("layout/item_repository_0", R.layout.item_repository);
      sKeys.put("layout/main_dashboard_fragment_0", R.layout.main_dashboard_fragment);
      sKeys.put("layout/siatransit_site_monitoring_0", R.layout.siatransit_site_monitoring);
      sKeys.put("layout/supervisor_monitoring_form_0", R.layout.supervisor_monitoring_form);
      sKeys.put("layout/team_monitoring_form_0", R.layout.team_monitoring_form);
      sKeys.put("layout/uc_level_dashboard_0", R.layout.uc_level_dashboard);
    }
  }
}
