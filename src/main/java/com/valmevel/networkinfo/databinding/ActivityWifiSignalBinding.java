/*
 * Wraps the activity_wifi_signal layout, a screen of labelled network detail rows, dividers, a
 * SeekArc gauge and a banner, so callers reach every view through a typed field. Both inflate
 * methods inflate the layout and pass its root to bind, and bind can also be called on an existing
 * view. bind fetches every child in a fixed order, stops at the first missing one and throws with
 * its resource name; otherwise it passes all of them, with the banner wrapped in its own binding,
 * to the private constructor. Because every field is required, a layout edit that removes or
 * renames any of these IDs breaks bind at runtime.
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
import com.valmevel.networkinfo.wifisetup.router.Utils.SeekArc;

public final class ActivityWifiSignalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the incoming view to
   * ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarWifiSignal;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backWifiSignal;

  /**
   * Seven divider ImageViews, each bound to its own field; bind requires all seven, so removing
   * one from the layout makes bind throw rather than leave a field null.
   */
  @NonNull
  public final ImageView divider1;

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

  /**
   * freq, ip, mac, netmask, signal, speed and ssid each come as a set of three: a TextView, a
   * ConstraintLayout with the Layout suffix and a second TextView with the Text suffix, and bind
   * requires all three of each set.
   */
  @NonNull
  public final TextView freq;

  @NonNull
  public final ConstraintLayout freqLayout;

  @NonNull
  public final TextView freqText;

  @NonNull
  public final TextView ip;

  @NonNull
  public final ConstraintLayout ipLayout;

  @NonNull
  public final TextView ipText;

  @NonNull
  public final TextView mac;

  @NonNull
  public final ConstraintLayout macLayout;

  @NonNull
  public final TextView macText;

  /**
   * Child binding built from the view with ID mainbanner rather than the raw view, giving typed
   * access to that included layout's own views.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final TextView netmask;

  @NonNull
  public final ConstraintLayout netmaskLayout;

  @NonNull
  public final TextView netmaskText;

  @NonNull
  public final TextView signal;

  @NonNull
  public final ConstraintLayout signalLayout;

  /**
   * Declared as the app's SeekArc class, so the layout element with ID signal_strength must be
   * that class; any other view type fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final SeekArc signalStrength;

  @NonNull
  public final TextView signalStrengthPercentage;

  @NonNull
  public final TextView signalStrengthQuality;

  @NonNull
  public final TextView signalText;

  @NonNull
  public final TextView signalTx;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ConstraintLayout speedLayout;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView ssid;

  @NonNull
  public final ConstraintLayout ssidLayout;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final TextView titleWifiSignal;

  /**
   * Private, so instances come only from bind after every view has been found. Many parameters
   * share the types TextView, ImageView or ConstraintLayout, so swapping two of them here or in
   * the call in bind still compiles but binds the wrong view to a field.
   */
  private ActivityWifiSignalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarWifiSignal, @NonNull ImageView back,
      @NonNull LinearLayout backWifiSignal, @NonNull ImageView divider1, @NonNull ImageView divider2,
      @NonNull ImageView divider3, @NonNull ImageView divider4, @NonNull ImageView divider5,
      @NonNull ImageView divider6, @NonNull ImageView divider7, @NonNull TextView freq,
      @NonNull ConstraintLayout freqLayout, @NonNull TextView freqText, @NonNull TextView ip,
      @NonNull ConstraintLayout ipLayout, @NonNull TextView ipText, @NonNull TextView mac,
      @NonNull ConstraintLayout macLayout, @NonNull TextView macText,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull TextView netmask,
      @NonNull ConstraintLayout netmaskLayout, @NonNull TextView netmaskText,
      @NonNull TextView signal, @NonNull ConstraintLayout signalLayout,
      @NonNull SeekArc signalStrength, @NonNull TextView signalStrengthPercentage,
      @NonNull TextView signalStrengthQuality, @NonNull TextView signalText,
      @NonNull TextView signalTx, @NonNull TextView speed, @NonNull ConstraintLayout speedLayout,
      @NonNull TextView speedText, @NonNull TextView ssid, @NonNull ConstraintLayout ssidLayout,
      @NonNull TextView ssidText, @NonNull TextView titleWifiSignal) {
    this.rootView = rootView;
    this.actionBarWifiSignal = actionBarWifiSignal;
    this.back = back;
    this.backWifiSignal = backWifiSignal;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.freq = freq;
    this.freqLayout = freqLayout;
    this.freqText = freqText;
    this.ip = ip;
    this.ipLayout = ipLayout;
    this.ipText = ipText;
    this.mac = mac;
    this.macLayout = macLayout;
    this.macText = macText;
    this.mainbanner = mainbanner;
    this.netmask = netmask;
    this.netmaskLayout = netmaskLayout;
    this.netmaskText = netmaskText;
    this.signal = signal;
    this.signalLayout = signalLayout;
    this.signalStrength = signalStrength;
    this.signalStrengthPercentage = signalStrengthPercentage;
    this.signalStrengthQuality = signalStrengthQuality;
    this.signalText = signalText;
    this.signalTx = signalTx;
    this.speed = speed;
    this.speedLayout = speedLayout;
    this.speedText = speedText;
    this.ssid = ssid;
    this.ssidLayout = ssidLayout;
    this.ssidText = ssidText;
    this.titleWifiSignal = titleWifiSignal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityWifiSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is done by hand below, so root is
    // always the inflated layout itself and not the parent it may be added to.
    View root = inflater.inflate(R.layout.activity_wifi_signal, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView by ID and relies on the generic return type to cast the
   * result to the declared type, so an ID attached to a different view class throws
   * ClassCastException rather than breaking out. The order of the steps decides which missing ID
   * gets reported.
   */
  @NonNull
  public static ActivityWifiSignalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single exit point: a failed lookup breaks to the error code after
    // it, and only a pass in which all views are found reaches the return statement.
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the ID that
      // failed and the error code can name it.
      id = R.id.action_bar_wifi_signal;
      ConstraintLayout actionBarWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (actionBarWifiSignal == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_wifi_signal;
      LinearLayout backWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (backWifiSignal == null) {
        break missingId;
      }

      // If the layout lacked divider3 but had divider1 and divider2, the break happens here with
      // id equal to R.id.divider3, and the message names divider3 even if later views such as freq
      // are also missing.
      id = R.id.divider1;
      ImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      id = R.id.freq;
      TextView freq = ViewBindings.findChildViewById(rootView, id);
      if (freq == null) {
        break missingId;
      }

      id = R.id.freq_layout;
      ConstraintLayout freqLayout = ViewBindings.findChildViewById(rootView, id);
      if (freqLayout == null) {
        break missingId;
      }

      id = R.id.freq_text;
      TextView freqText = ViewBindings.findChildViewById(rootView, id);
      if (freqText == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.ip_layout;
      ConstraintLayout ipLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipLayout == null) {
        break missingId;
      }

      id = R.id.ip_text;
      TextView ipText = ViewBindings.findChildViewById(rootView, id);
      if (ipText == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.mac_layout;
      ConstraintLayout macLayout = ViewBindings.findChildViewById(rootView, id);
      if (macLayout == null) {
        break missingId;
      }

      id = R.id.mac_text;
      TextView macText = ViewBindings.findChildViewById(rootView, id);
      if (macText == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The banner is found as a plain View and then given to its own binding's bind, whose result
      // is stored in place of the raw view.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.netmask;
      TextView netmask = ViewBindings.findChildViewById(rootView, id);
      if (netmask == null) {
        break missingId;
      }

      id = R.id.netmask_layout;
      ConstraintLayout netmaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (netmaskLayout == null) {
        break missingId;
      }

      id = R.id.netmask_text;
      TextView netmaskText = ViewBindings.findChildViewById(rootView, id);
      if (netmaskText == null) {
        break missingId;
      }

      id = R.id.signal;
      TextView signal = ViewBindings.findChildViewById(rootView, id);
      if (signal == null) {
        break missingId;
      }

      id = R.id.signal_layout;
      ConstraintLayout signalLayout = ViewBindings.findChildViewById(rootView, id);
      if (signalLayout == null) {
        break missingId;
      }

      id = R.id.signal_strength;
      // findChildViewById infers SeekArc from the variable type, so the cast happens here; if the
      // view is missing, the null check below reports signal_strength like any other ID.
      SeekArc signalStrength = ViewBindings.findChildViewById(rootView, id);
      if (signalStrength == null) {
        break missingId;
      }

      id = R.id.signal_strength_percentage;
      TextView signalStrengthPercentage = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthPercentage == null) {
        break missingId;
      }

      id = R.id.signal_strength_quality;
      TextView signalStrengthQuality = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthQuality == null) {
        break missingId;
      }

      id = R.id.signal_text;
      TextView signalText = ViewBindings.findChildViewById(rootView, id);
      if (signalText == null) {
        break missingId;
      }

      id = R.id.signal_tx;
      TextView signalTx = ViewBindings.findChildViewById(rootView, id);
      if (signalTx == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      ConstraintLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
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

      // Last required view; reaching the return means all the views above were found.
      id = R.id.title_wifi_signal;
      TextView titleWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (titleWifiSignal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // which happens after all lookups have already succeeded.
      return new ActivityWifiSignalBinding((ConstraintLayout) rootView, actionBarWifiSignal, back,
          backWifiSignal, divider1, divider2, divider3, divider4, divider5, divider6, divider7,
          freq, freqLayout, freqText, ip, ipLayout, ipText, mac, macLayout, macText,
          binding_mainbanner, netmask, netmaskLayout, netmaskText, signal, signalLayout,
          signalStrength, signalStrengthPercentage, signalStrengthQuality, signalText, signalTx,
          speed, speedLayout, speedText, ssid, ssidLayout, ssidText, titleWifiSignal);
    }
    // Converts the failed numeric ID into its full resource name, for example
    // com.valmevel.networkinfo:id/ssid_text, for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a missing-view
    // failure from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
