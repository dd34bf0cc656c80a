/*
 * Wraps the inflated activity_wifi_details layout in an object that holds one final reference per
 * required view, so callers reach each view through a field instead of repeating lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required id
 * beneath that root, in a fixed order. It then either calls the private constructor with every
 * view it found or throws, naming the first id it could not find. The nested banner view is
 * wrapped in its own ShimmerSmallAllBannerLayoutBinding rather than stored as a plain view.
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

/**
 * Instances come only from bind, because the constructor is private, so every view field holds a
 * view that bind actually found under the same root. The fields are final and set once, and
 * nothing here changes them afterwards.
 */
public final class ActivityWifiDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout before storing it, so the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container found under the root; together with back, backWifiDetails, titleWifiDetails and
   * wifiDetailsLogo it forms the top bar views of this screen.
   */
  @NonNull
  public final ConstraintLayout actionBarWifiDetails;

  @NonNull
  public final ImageView back;

  /**
   * A LinearLayout rather than an ImageView, so code that sets click handling on the back area can
   * target this wider container as well as the back icon.
   */
  @NonNull
  public final LinearLayout backWifiDetails;

  /**
   * Information rows follow one pattern: a TextView named after the row, a ConstraintLayout with
   * the Layout suffix and a TextView with the Text suffix. There are twelve such rows, from bssid
   * to support5ghz.
   */
  @NonNull
  public final TextView bssid;

  @NonNull
  public final ConstraintLayout bssidLayout;

  @NonNull
  public final TextView bssidText;

  @NonNull
  public final TextView defaultGateway;

  @NonNull
  public final ConstraintLayout defaultGatewayLayout;

  @NonNull
  public final TextView defaultGatewayText;

  /**
   * Twelve ImageView dividers, divider1 to divider12, are declared and looked up in text order, so
   * divider10 to divider12 come before divider2.
   */
  @NonNull
  public final ImageView divider1;

  @NonNull
  public final ImageView divider10;

  @NonNull
  public final ImageView divider11;

  @NonNull
  public final ImageView divider12;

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

  @NonNull
  public final TextView dns1;

  @NonNull
  public final ConstraintLayout dns1Layout;

  @NonNull
  public final TextView dns1Text;

  @NonNull
  public final TextView dns2;

  @NonNull
  public final ConstraintLayout dns2Layout;

  @NonNull
  public final TextView dns2Text;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final ConstraintLayout ipAddressLayout;

  @NonNull
  public final TextView ipAddressText;

  @NonNull
  public final TextView linkSpeed;

  @NonNull
  public final ConstraintLayout linkSpeedLayout;

  @NonNull
  public final TextView linkSpeedText;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final ConstraintLayout macAddressLayout;

  @NonNull
  public final TextView macAddressText;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; its own fields give
   * access to the views inside the banner.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final TextView p2pSupport;

  @NonNull
  public final ConstraintLayout p2pSupportLayout;

  @NonNull
  public final TextView p2pSupportText;

  @NonNull
  public final TextView ssid;

  @NonNull
  public final ConstraintLayout ssidLayout;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final TextView status;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subnetMask;

  @NonNull
  public final ConstraintLayout subnetMaskLayout;

  @NonNull
  public final TextView subnetMaskText;

  @NonNull
  public final TextView support5ghz;

  @NonNull
  public final ConstraintLayout support5ghzLayout;

  @NonNull
  public final TextView support5ghzText;

  @NonNull
  public final TextView titleWifiDetails;

  @NonNull
  public final ImageView wifiDetailsLogo;

  /**
   * Parameters are positional, and many share a type, so swapping two TextView arguments here or
   * in the call in bind still compiles but silently links fields to the wrong views. The order
   * must match the single call site in bind.
   */
  private ActivityWifiDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarWifiDetails, @NonNull ImageView back,
      @NonNull LinearLayout backWifiDetails, @NonNull TextView bssid,
      @NonNull ConstraintLayout bssidLayout, @NonNull TextView bssidText,
      @NonNull TextView defaultGateway, @NonNull ConstraintLayout defaultGatewayLayout,
      @NonNull TextView defaultGatewayText, @NonNull ImageView divider1,
      @NonNull ImageView divider10, @NonNull ImageView divider11, @NonNull ImageView divider12,
      @NonNull ImageView divider2, @NonNull ImageView divider3, @NonNull ImageView divider4,
      @NonNull ImageView divider5, @NonNull ImageView divider6, @NonNull ImageView divider7,
      @NonNull ImageView divider8, @NonNull ImageView divider9, @NonNull TextView dns1,
      @NonNull ConstraintLayout dns1Layout, @NonNull TextView dns1Text, @NonNull TextView dns2,
      @NonNull ConstraintLayout dns2Layout, @NonNull TextView dns2Text, @NonNull TextView ipAddress,
      @NonNull ConstraintLayout ipAddressLayout, @NonNull TextView ipAddressText,
      @NonNull TextView linkSpeed, @NonNull ConstraintLayout linkSpeedLayout,
      @NonNull TextView linkSpeedText, @NonNull TextView macAddress,
      @NonNull ConstraintLayout macAddressLayout, @NonNull TextView macAddressText,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull TextView p2pSupport,
      @NonNull ConstraintLayout p2pSupportLayout, @NonNull TextView p2pSupportText,
      @NonNull TextView ssid, @NonNull ConstraintLayout ssidLayout, @NonNull TextView ssidText,
      @NonNull TextView status, @NonNull ConstraintLayout statusLayout,
      @NonNull TextView statusText, @NonNull TextView subnetMask,
      @NonNull ConstraintLayout subnetMaskLayout, @NonNull TextView subnetMaskText,
      @NonNull TextView support5ghz, @NonNull ConstraintLayout support5ghzLayout,
      @NonNull TextView support5ghzText, @NonNull TextView titleWifiDetails,
      @NonNull ImageView wifiDetailsLogo) {
    // Each assignment copies one argument into its matching field; no check or copy happens here,
    // because bind has already rejected any missing view.
    this.rootView = rootView;
    this.actionBarWifiDetails = actionBarWifiDetails;
    this.back = back;
    this.backWifiDetails = backWifiDetails;
    this.bssid = bssid;
    this.bssidLayout = bssidLayout;
    this.bssidText = bssidText;
    this.defaultGateway = defaultGateway;
    this.defaultGatewayLayout = defaultGatewayLayout;
    this.defaultGatewayText = defaultGatewayText;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.dns1 = dns1;
    this.dns1Layout = dns1Layout;
    this.dns1Text = dns1Text;
    this.dns2 = dns2;
    this.dns2Layout = dns2Layout;
    this.dns2Text = dns2Text;
    this.ipAddress = ipAddress;
    this.ipAddressLayout = ipAddressLayout;
    this.ipAddressText = ipAddressText;
    this.linkSpeed = linkSpeed;
    this.linkSpeedLayout = linkSpeedLayout;
    this.linkSpeedText = linkSpeedText;
    this.macAddress = macAddress;
    this.macAddressLayout = macAddressLayout;
    this.macAddressText = macAddressText;
    // Stores the nested banner binding built in bind, not the raw banner view found under the
    // root.
    this.mainbanner = mainbanner;
    this.p2pSupport = p2pSupport;
    this.p2pSupportLayout = p2pSupportLayout;
    this.p2pSupportText = p2pSupportText;
    this.ssid = ssid;
    this.ssidLayout = ssidLayout;
    this.ssidText = ssidText;
    this.status = status;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.subnetMask = subnetMask;
    this.subnetMaskLayout = subnetMaskLayout;
    this.subnetMaskText = subnetMaskText;
    this.support5ghz = support5ghz;
    this.support5ghzLayout = support5ghzLayout;
    this.support5ghzText = support5ghzText;
    this.titleWifiDetails = titleWifiDetails;
    this.wifiDetailsLogo = wifiDetailsLogo;
  }

  /**
   * Returns the same root view that was passed to bind, for use with setContentView or as a
   * fragment view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the tree is created detached and the
   * caller decides where to place it.
   */
  @NonNull
  public static ActivityWifiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, because the parent
   * is then used directly by addView.
   */
  @NonNull
  public static ActivityWifiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given it only supplies layout
    // params, and attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_wifi_details, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException
    // before bind is ever reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  /**
   * Use this directly when the view tree already exists, for example a root inflated elsewhere; it
   * does not inflate anything itself. It either returns a complete binding or throws, and never
   * returns a partial one.
   */
  @NonNull
  public static ActivityWifiDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight past the final return to the error
    // path with a single break, instead of nesting fifty-odd conditions.
    missingId: {
      // id is updated before every lookup so that, after any break, it still names the view that
      // was just found missing.
      id = R.id.action_bar_wifi_details;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches; the null check right after it is what triggers the error path.
      ConstraintLayout actionBarWifiDetails = ViewBindings.findChildViewById(rootView, id);
      if (actionBarWifiDetails == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_wifi_details;
      LinearLayout backWifiDetails = ViewBindings.findChildViewById(rootView, id);
      if (backWifiDetails == null) {
        break missingId;
      }

      id = R.id.bssid;
      TextView bssid = ViewBindings.findChildViewById(rootView, id);
      if (bssid == null) {
        break missingId;
      }

      id = R.id.bssid_layout;
      ConstraintLayout bssidLayout = ViewBindings.findChildViewById(rootView, id);
      if (bssidLayout == null) {
        break missingId;
      }

      id = R.id.bssid_text;
      TextView bssidText = ViewBindings.findChildViewById(rootView, id);
      if (bssidText == null) {
        break missingId;
      }

      id = R.id.default_gateway;
      TextView defaultGateway = ViewBindings.findChildViewById(rootView, id);
      if (defaultGateway == null) {
        break missingId;
      }

      id = R.id.default_gateway_layout;
      ConstraintLayout defaultGatewayLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultGatewayLayout == null) {
        break missingId;
      }

      id = R.id.default_gateway_text;
      TextView defaultGatewayText = ViewBindings.findChildViewById(rootView, id);
      if (defaultGatewayText == null) {
        break missingId;
      }

      // Lookups run in text order. If both divider2 and divider10 are absent, divider10 is checked
      // first, so the error names divider10.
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

      id = R.id.divider12;
      ImageView divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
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

      // From here the dns1, dns2, ip address, link speed and mac address rows are each checked as
      // value, Layout, then Text, the same three-step pattern used for bssid and the default
      // gateway.
      id = R.id.dns1;
      TextView dns1 = ViewBindings.findChildViewById(rootView, id);
      if (dns1 == null) {
        break missingId;
      }

      id = R.id.dns1_layout;
      ConstraintLayout dns1Layout = ViewBindings.findChildViewById(rootView, id);
      if (dns1Layout == null) {
        break missingId;
      }

      id = R.id.dns1_text;
      TextView dns1Text = ViewBindings.findChildViewById(rootView, id);
      if (dns1Text == null) {
        break missingId;
      }

      id = R.id.dns2;
      TextView dns2 = ViewBindings.findChildViewById(rootView, id);
      if (dns2 == null) {
        break missingId;
      }

      id = R.id.dns2_layout;
      ConstraintLayout dns2Layout = ViewBindings.findChildViewById(rootView, id);
      if (dns2Layout == null) {
        break missingId;
      }

      id = R.id.dns2_text;
      TextView dns2Text = ViewBindings.findChildViewById(rootView, id);
      if (dns2Text == null) {
        break missingId;
      }

      id = R.id.ip_address;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.ip_address_layout;
      ConstraintLayout ipAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressLayout == null) {
        break missingId;
      }

      id = R.id.ip_address_text;
      TextView ipAddressText = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressText == null) {
        break missingId;
      }

      id = R.id.link_speed;
      TextView linkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (linkSpeed == null) {
        break missingId;
      }

      id = R.id.link_speed_layout;
      ConstraintLayout linkSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkSpeedLayout == null) {
        break missingId;
      }

      id = R.id.link_speed_text;
      TextView linkSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (linkSpeedText == null) {
        break missingId;
      }

      id = R.id.mac_address;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.mac_address_layout;
      ConstraintLayout macAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (macAddressLayout == null) {
        break missingId;
      }

      id = R.id.mac_address_text;
      TextView macAddressText = ViewBindings.findChildViewById(rootView, id);
      if (macAddressText == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Fetched as a plain View because it is the root of an included layout; only its presence is
      // checked here.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The banner's inner views are resolved by that type's own bind, not by this method, so any
      // failure there comes from ShimmerSmallAllBannerLayoutBinding.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      // Lookups for the p2p support, ssid, status, subnet mask and 5 GHz rows follow the same
      // value, Layout, Text order as the earlier rows.
      id = R.id.p2p_support;
      TextView p2pSupport = ViewBindings.findChildViewById(rootView, id);
      if (p2pSupport == null) {
        break missingId;
      }

      id = R.id.p2p_support_layout;
      ConstraintLayout p2pSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (p2pSupportLayout == null) {
        break missingId;
      }

      id = R.id.p2p_support_text;
      TextView p2pSupportText = ViewBindings.findChildViewById(rootView, id);
      if (p2pSupportText == null) {
        break missingId;
      }

      id = R.id.ssid;
      TextView ssid = ViewBindings.findChildViewById(rootView, id);
      if (ssid == null) {
        break missingId;
      }

      id = R.id.ssid_layout;
      ConstraintLayout ssidLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssidLayout == null) {
        break missingId;
      }

      id = R.id.ssid_text;
      TextView ssidText = ViewBindings.findChildViewById(rootView, id);
      if (ssidText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_layout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subnet_mask;
      TextView subnetMask = ViewBindings.findChildViewById(rootView, id);
      if (subnetMask == null) {
        break missingId;
      }

      id = R.id.subnet_mask_layout;
      ConstraintLayout subnetMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (subnetMaskLayout == null) {
        break missingId;
      }

      id = R.id.subnet_mask_text;
      TextView subnetMaskText = ViewBindings.findChildViewById(rootView, id);
      if (subnetMaskText == null) {
        break missingId;
      }

      id = R.id.support_5ghz;
      TextView support5ghz = ViewBindings.findChildViewById(rootView, id);
      if (support5ghz == null) {
        break missingId;
      }

      id = R.id.support_5ghz_layout;
      ConstraintLayout support5ghzLayout = ViewBindings.findChildViewById(rootView, id);
      if (support5ghzLayout == null) {
        break missingId;
      }

      id = R.id.support_5ghz_text;
      TextView support5ghzText = ViewBindings.findChildViewById(rootView, id);
      if (support5ghzText == null) {
        break missingId;
      }

      // The title and logo are checked last, so they are named in the error only when every
      // earlier id was found.
      id = R.id.title_wifi_details;
      TextView titleWifiDetails = ViewBindings.findChildViewById(rootView, id);
      if (titleWifiDetails == null) {
        break missingId;
      }

      id = R.id.wifi_details_logo;
      ImageView wifiDetailsLogo = ViewBindings.findChildViewById(rootView, id);
      if (wifiDetailsLogo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, so a layout whose root element is changed to another type fails
      // here even with all children present.
      return new ActivityWifiDetailsBinding((ConstraintLayout) rootView, actionBarWifiDetails, back,
          backWifiDetails, bssid, bssidLayout, bssidText, defaultGateway, defaultGatewayLayout,
          defaultGatewayText, divider1, divider10, divider11, divider12, divider2, divider3,
          divider4, divider5, divider6, divider7, divider8, divider9, dns1, dns1Layout, dns1Text,
          dns2, dns2Layout, dns2Text, ipAddress, ipAddressLayout, ipAddressText, linkSpeed,
          linkSpeedLayout, linkSpeedText, macAddress, macAddressLayout, macAddressText,
          binding_mainbanner, p2pSupport, p2pSupportLayout, p2pSupportText, ssid, ssidLayout,
          ssidText, status, statusLayout, statusText, subnetMask, subnetMaskLayout, subnetMaskText,
          support5ghz, support5ghzLayout, support5ghzText, titleWifiDetails, wifiDetailsLogo);
    }
    // Reached only through a break. At that point id holds the first id whose view was not found.
    // getResourceName turns it into "package:type/entry" form, so the message reads, for example,
    // "Missing required view with ID: com.valmevel.networkinfo:id/bssid".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled with a NullPointerException, so callers of inflate and bind see a
    // missing view as that exception rather than as a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
