/*
 * Wraps the item_ip_scanner view tree in an object holding direct, typed references to its ten
 * named child views, so callers can set texts and layouts without repeated ID searches. Both
 * inflate overloads build the tree and pass its root to bind, which resolves each child in a fixed
 * order and throws on the first one that is absent. The private constructor only stores what bind
 * found, and fields never change afterwards.
 */
package com.valmevel.networkinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevel.networkinfo.R;

public final class ItemIpScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout availableWifiNetworksCard;

  @NonNull
  public final TextView devName;

  @NonNull
  public final TextView devNameText;

  @NonNull
  public final LinearLayout deviceNameLinear;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final TextView ipAddressText;

  @NonNull
  public final LinearLayout ipLinear;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView macAddressText;

  @NonNull
  public final LinearLayout macLinear;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ItemIpScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout availableWifiNetworksCard, @NonNull TextView devName,
      @NonNull TextView devNameText, @NonNull LinearLayout deviceNameLinear,
      @NonNull TextView ipAddress, @NonNull TextView ipAddressText,
      @NonNull LinearLayout ipLinear, @NonNull TextView macAddress,
      @NonNull TextView macAddressText, @NonNull LinearLayout macLinear) {
    this.rootView = rootView;
    this.availableWifiNetworksCard = availableWifiNetworksCard;
    this.devName = devName;
    this.devNameText = devNameText;
    this.deviceNameLinear = deviceNameLinear;
    this.ipAddress = ipAddress;
    this.ipAddressText = ipAddressText;
    this.ipLinear = ipLinear;
    this.macAddress = macAddress;
    this.macAddressText = macAddressText;
    this.macLinear = macLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its layout attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because an attached inflate returns the parent instead of this
    // layout's root, which bind needs; the parent still lets the inflater build matching layout
    // parameters.
    View root = inflater.inflate(R.layout.item_ip_scanner, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any break leaves this block early, skips the constructor call and lands on the exception
    // below with id still holding the ID that failed.
    missingId: {
      id = R.id.available_wifi_networks_card;
      ConstraintLayout availableWifiNetworksCard = ViewBindings.findChildViewById(rootView, id);
      if (availableWifiNetworksCard == null) {
        break missingId;
      }

      id = R.id.dev_name;
      TextView devName = ViewBindings.findChildViewById(rootView, id);
      if (devName == null) {
        break missingId;
      }

      id = R.id.dev_name_text;
      TextView devNameText = ViewBindings.findChildViewById(rootView, id);
      if (devNameText == null) {
        break missingId;
      }

      id = R.id.device_name_linear;
      LinearLayout deviceNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLinear == null) {
        break missingId;
      }

      id = R.id.ip_address;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.ip_address_text;
      TextView ipAddressText = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressText == null) {
        break missingId;
      }

      id = R.id.ip_linear;
      LinearLayout ipLinear = ViewBindings.findChildViewById(rootView, id);
      if (ipLinear == null) {
        break missingId;
      }

      id = R.id.mac_address;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.mac_address_text;
      TextView macAddressText = ViewBindings.findChildViewById(rootView, id);
      if (macAddressText == null) {
        break missingId;
      }

      id = R.id.mac_linear;
      LinearLayout macLinear = ViewBindings.findChildViewById(rootView, id);
      if (macLinear == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new ItemIpScannerBinding((ConstraintLayout) rootView, availableWifiNetworksCard,
          devName, devNameText, deviceNameLinear, ipAddress, ipAddressText, ipLinear, macAddress,
          macAddressText, macLinear);
    }
    // Example: if dev_name is absent, the card lookup passes, the next one breaks with id set to
    // R.id.dev_name, and the message ends with its full name such as package:id/dev_name. Only the
    // first absent view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
