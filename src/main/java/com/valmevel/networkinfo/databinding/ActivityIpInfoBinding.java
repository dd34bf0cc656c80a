/*
 * Wraps the views of the IP-info layout in one object with a public field for each required id.
 * Most entries come as three views resolved from ids that share a stem: plain, _layout and _text.
 * There are also eleven dividers, the action-bar views, a logo, the ip_address and title views.
 * inflate builds the tree and passes it to bind, or a caller binds an existing tree directly. bind
 * resolves every id below the root in the same fixed order the constructor takes them, and it
 * builds the object only when none is missing. Otherwise it throws a NullPointerException that
 * names the first absent id.
 */
package com.valmevel.networkinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevel.networkinfo.R;

public final class ActivityIpInfoBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed through getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from action_bar_ip_info; like every field here it is final and set once, so it keeps
   * pointing at the same view for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout actionBarIpInfo;

  @NonNull
  public final ImageView back;

  /**
   * Unlike most other entries, this field is bound as a LinearLayout, so the view with id
   * back_ip_info must be one, because the lookup result is assigned to that type.
   */
  @NonNull
  public final LinearLayout backIpInfo;

  /**
   * The first of three views for the broadcast entry. broadcast_address, broadcast_address_layout
   * and broadcast_address_text are each looked up on their own, so the layout must contain all
   * three ids.
   */
  @NonNull
  public final TextView broadcastAddress;

  @NonNull
  public final ConstraintLayout broadcastAddressLayout;

  @NonNull
  public final TextView broadcastAddressText;

  /**
   * The city entry follows the same three-id pattern as broadcast, with the same requirement that
   * all three ids be present.
   */
  @NonNull
  public final TextView city;

  @NonNull
  public final ConstraintLayout cityLayout;

  @NonNull
  public final TextView cityText;

  /**
   * The coordinates entry also resolves three ids, co_ordinates, co_ordinates_layout and
   * co_ordinates_text, bound as TextView, ConstraintLayout and TextView.
   */
  @NonNull
  public final TextView coOrdinates;

  @NonNull
  public final ConstraintLayout coOrdinatesLayout;

  @NonNull
  public final TextView coOrdinatesText;

  /**
   * The three connection-type views are bound in the same TextView, ConstraintLayout, TextView
   * pattern.
   */
  @NonNull
  public final TextView connectionType;

  @NonNull
  public final ConstraintLayout connectionTypeLayout;

  @NonNull
  public final TextView connectionTypeText;

  /**
   * The three country views are bound in the same pattern.
   */
  @NonNull
  public final TextView country;

  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final TextView countryText;

  /**
   * The dividers are declared in text order of their names, so divider10 and divider11 come right
   * after divider1. bind and the constructor follow this same order.
   */
  @NonNull
  public final ImageView divider1;

  @NonNull
  public final ImageView divider10;

  @NonNull
  public final ImageView divider11;

  @NonNull
  public final ImageView divider2;

  @NonNull
  public final ImageView divider3;

  @NonNull
  public final ImageView divider4;

  @NonNull
  public final ImageView divider5;

  @NonNull
  public final ImageView divider6;

  @NonNull
  public final ImageView divider7;

  @NonNull
  public final ImageView divider8;

  @NonNull
  public final ImageView divider9;

  /**
   * The three host views are bound in the same pattern.
   */
  @NonNull
  public final TextView host;

  @NonNull
  public final ConstraintLayout hostLayout;

  @NonNull
  public final TextView hostText;

  /**
   * Stands alone, with no matching _layout or _text id bound beside it.
   */
  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final ImageView ipInfoLogo;

  /**
   * The lease-duration entry follows the three-id pattern.
   */
  @NonNull
  public final TextView leaseDuration;

  @NonNull
  public final ConstraintLayout leaseDurationLayout;

  @NonNull
  public final TextView leaseDurationText;

  /**
   * The local-host entry follows the three-id pattern.
   */
  @NonNull
  public final TextView localHost;

  @NonNull
  public final ConstraintLayout localHostLayout;

  @NonNull
  public final TextView localHostText;

  /**
   * The network-id entry follows the three-id pattern.
   */
  @NonNull
  public final TextView networkId;

  @NonNull
  public final ConstraintLayout networkIdLayout;

  @NonNull
  public final TextView networkIdText;

  /**
   * The region entry follows the three-id pattern.
   */
  @NonNull
  public final TextView region;

  @NonNull
  public final ConstraintLayout regionLayout;

  @NonNull
  public final TextView regionText;

  /**
   * The timezone entry follows the three-id pattern; its three views are the last entry before the
   * title.
   */
  @NonNull
  public final TextView timezone;

  @NonNull
  public final ConstraintLayout timezoneLayout;

  @NonNull
  public final TextView timezoneText;

  /**
   * The last field, resolved by the final lookup in bind.
   */
  @NonNull
  public final TextView titleIpInfo;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   * With 51 parameters, many of them TextView or ConstraintLayout, a swapped pair would still
   * compile and quietly put views in the wrong fields. Any new view must therefore go in at the
   * same position in the fields, this list and the call in bind.
   */
  private ActivityIpInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarIpInfo, @NonNull ImageView back,
      @NonNull LinearLayout backIpInfo, @NonNull TextView broadcastAddress,
      @NonNull ConstraintLayout broadcastAddressLayout,
      @NonNull TextView broadcastAddressText, @NonNull TextView city,
      @NonNull ConstraintLayout cityLayout, @NonNull TextView cityText,
      @NonNull TextView coOrdinates, @NonNull ConstraintLayout coOrdinatesLayout,
      @NonNull TextView coOrdinatesText, @NonNull TextView connectionType,
      @NonNull ConstraintLayout connectionTypeLayout, @NonNull TextView connectionTypeText,
      @NonNull TextView country, @NonNull ConstraintLayout countryLayout,
      @NonNull TextView countryText, @NonNull ImageView divider1, @NonNull ImageView divider10,
      @NonNull ImageView divider11, @NonNull ImageView divider2, @NonNull ImageView divider3,
      @NonNull ImageView divider4, @NonNull ImageView divider5, @NonNull ImageView divider6,
      @NonNull ImageView divider7, @NonNull ImageView divider8, @NonNull ImageView divider9,
      @NonNull TextView host, @NonNull ConstraintLayout hostLayout, @NonNull TextView hostText,
      @NonNull TextView ipAddress, @NonNull ImageView ipInfoLogo, @NonNull TextView leaseDuration,
      @NonNull ConstraintLayout leaseDurationLayout, @NonNull TextView leaseDurationText,
      @NonNull TextView localHost, @NonNull ConstraintLayout localHostLayout,
      @NonNull TextView localHostText, @NonNull TextView networkId,
      @NonNull ConstraintLayout networkIdLayout, @NonNull TextView networkIdText,
      @NonNull TextView region, @NonNull ConstraintLayout regionLayout,
      @NonNull TextView regionText, @NonNull TextView timezone,
      @NonNull ConstraintLayout timezoneLayout, @NonNull TextView timezoneText,
      @NonNull TextView titleIpInfo) {
    // Each assignment copies a view reference; no view is created or changed here.
    this.rootView = rootView;
    this.actionBarIpInfo = actionBarIpInfo;
    this.back = back;
    this.backIpInfo = backIpInfo;
    this.broadcastAddress = broadcastAddress;
    this.broadcastAddressLayout = broadcastAddressLayout;
    this.broadcastAddressText = broadcastAddressText;
    this.city = city;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
    this.coOrdinates = coOrdinates;
    this.coOrdinatesLayout = coOrdinatesLayout;
    this.coOrdinatesText = coOrdinatesText;
    this.connectionType = connectionType;
    this.connectionTypeLayout = connectionTypeLayout;
    this.connectionTypeText = connectionTypeText;
    this.country = country;
    this.countryLayout = countryLayout;
    this.countryText = countryText;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.host = host;
    this.hostLayout = hostLayout;
    this.hostText = hostText;
    this.ipAddress = ipAddress;
    this.ipInfoLogo = ipInfoLogo;
    this.leaseDuration = leaseDuration;
    this.leaseDurationLayout = leaseDurationLayout;
    this.leaseDurationText = leaseDurationText;
    this.localHost = localHost;
    this.localHostLayout = localHostLayout;
    this.localHostText = localHostText;
    this.networkId = networkId;
    this.networkIdLayout = networkIdLayout;
    this.networkIdText = networkIdText;
    this.region = region;
    this.regionLayout = regionLayout;
    this.regionText = regionText;
    this.timezone = timezone;
    this.timezoneLayout = timezoneLayout;
    this.timezoneText = timezoneText;
    this.titleIpInfo = titleIpInfo;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the same object that bind was given, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityIpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a root that no container holds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so it can make layout params for the root, but attaching
    // always happens through the explicit addView below. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_ip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any attachment, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIpInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls to the error path, with id holding the
    // lookup that failed. For example, if action_bar_ip_info, back and back_ip_info are found but
    // broadcast_address is missing, the exception names broadcast_address and the remaining 47
    // lookups never run.
    missingId: {
      // Lookups search below rootView, and each result is assigned to the declared field type.
      id = R.id.action_bar_ip_info;
      ConstraintLayout actionBarIpInfo = ViewBindings.findChildViewById(rootView, id);
      if (actionBarIpInfo == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_ip_info;
      LinearLayout backIpInfo = ViewBindings.findChildViewById(rootView, id);
      if (backIpInfo == null) {
        break missingId;
      }

      id = R.id.broadcast_address;
      TextView broadcastAddress = ViewBindings.findChildViewById(rootView, id);
      if (broadcastAddress == null) {
        break missingId;
      }

      id = R.id.broadcast_address_layout;
      ConstraintLayout broadcastAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (broadcastAddressLayout == null) {
        break missingId;
      }

      id = R.id.broadcast_address_text;
      TextView broadcastAddressText = ViewBindings.findChildViewById(rootView, id);
      if (broadcastAddressText == null) {
        break missingId;
      }

      // The city lookups follow the same stem, _layout, _text order as every other three-id entry,
      // so the first missing one in that order is the one that gets reported.
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_layout;
      ConstraintLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.co_ordinates;
      TextView coOrdinates = ViewBindings.findChildViewById(rootView, id);
      if (coOrdinates == null) {
        break missingId;
      }

      id = R.id.co_ordinates_layout;
      ConstraintLayout coOrdinatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (coOrdinatesLayout == null) {
        break missingId;
      }

      id = R.id.co_ordinates_text;
      TextView coOrdinatesText = ViewBindings.findChildViewById(rootView, id);
      if (coOrdinatesText == null) {
        break missingId;
      }

      id = R.id.connection_type;
      TextView connectionType = ViewBindings.findChildViewById(rootView, id);
      if (connectionType == null) {
        break missingId;
      }

      id = R.id.connection_type_layout;
      ConstraintLayout connectionTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionTypeLayout == null) {
        break missingId;
      }

      id = R.id.connection_type_text;
      TextView connectionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (connectionTypeText == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_layout;
      ConstraintLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      // The dividers are searched in text order of their names, 1, 10, 11, then 2 to 9. If several
      // are missing, the one reported is the first in that order, not the lowest number.
      id = R.id.divider1;
      ImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider10;
      ImageView divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider11;
      ImageView divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider2;
      ImageView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      ImageView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      ImageView divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      ImageView divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      ImageView divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      ImageView divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      ImageView divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      ImageView divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.host_layout;
      ConstraintLayout hostLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostLayout == null) {
        break missingId;
      }

      id = R.id.host_text;
      TextView hostText = ViewBindings.findChildViewById(rootView, id);
      if (hostText == null) {
        break missingId;
      }

      // ip_address is a single lookup with no companion ids.
      id = R.id.ip_address;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.ip_info_logo;
      ImageView ipInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ipInfoLogo == null) {
        break missingId;
      }

      id = R.id.lease_duration;
      TextView leaseDuration = ViewBindings.findChildViewById(rootView, id);
      if (leaseDuration == null) {
        break missingId;
      }

      id = R.id.lease_duration_layout;
      ConstraintLayout leaseDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaseDurationLayout == null) {
        break missingId;
      }

      id = R.id.lease_duration_text;
      TextView leaseDurationText = ViewBindings.findChildViewById(rootView, id);
      if (leaseDurationText == null) {
        break missingId;
      }

      id = R.id.local_host;
      TextView localHost = ViewBindings.findChildViewById(rootView, id);
      if (localHost == null) {
        break missingId;
      }

      id = R.id.local_host_layout;
      ConstraintLayout localHostLayout = ViewBindings.findChildViewById(rootView, id);
      if (localHostLayout == null) {
        break missingId;
      }

      id = R.id.local_host_text;
      TextView localHostText = ViewBindings.findChildViewById(rootView, id);
      if (localHostText == null) {
        break missingId;
      }

      id = R.id.network_id;
      TextView networkId = ViewBindings.findChildViewById(rootView, id);
      if (networkId == null) {
        break missingId;
      }

      id = R.id.network_id_layout;
      ConstraintLayout networkIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkIdLayout == null) {
        break missingId;
      }

      id = R.id.network_id_text;
      TextView networkIdText = ViewBindings.findChildViewById(rootView, id);
      if (networkIdText == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_layout;
      ConstraintLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.region_text;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.timezone;
      TextView timezone = ViewBindings.findChildViewById(rootView, id);
      if (timezone == null) {
        break missingId;
      }

      id = R.id.timezone_layout;
      ConstraintLayout timezoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (timezoneLayout == null) {
        break missingId;
      }

      id = R.id.timezone_text;
      TextView timezoneText = ViewBindings.findChildViewById(rootView, id);
      if (timezoneText == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required view exists.
      id = R.id.title_ip_info;
      TextView titleIpInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleIpInfo == null) {
        break missingId;
      }

      // The arguments are listed in constructor order and are all non-null at this point. The cast
      // needs the layout root to be a ConstraintLayout, or a ClassCastException is thrown here.
      return new ActivityIpInfoBinding((ConstraintLayout) rootView, actionBarIpInfo, back,
          backIpInfo, broadcastAddress, broadcastAddressLayout, broadcastAddressText, city,
          cityLayout, cityText, coOrdinates, coOrdinatesLayout, coOrdinatesText, connectionType,
          connectionTypeLayout, connectionTypeText, country, countryLayout, countryText, divider1,
          divider10, divider11, divider2, divider3, divider4, divider5, divider6, divider7,
          divider8, divider9, host, hostLayout, hostText, ipAddress, ipInfoLogo, leaseDuration,
          leaseDurationLayout, leaseDurationText, localHost, localHostLayout, localHostText,
          networkId, networkIdLayout, networkIdText, region, regionLayout, regionText, timezone,
          timezoneLayout, timezoneText, titleIpInfo);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message,
    // so the exception shows which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
