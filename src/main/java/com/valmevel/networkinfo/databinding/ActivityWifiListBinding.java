/*
 * Wraps the activity_wifi_list layout so callers reach its views through typed fields instead of
 * repeated ID lookups. Both inflate methods inflate the layout and pass the root to bind, and
 * callers holding an already-inflated view can call bind directly. bind looks up each required
 * child by ID and hands them all to the private constructor, or throws if any is absent, so a
 * returned object never has an unset field. The banner area is exposed as its own nested binding
 * object rather than as a raw view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevel.networkinfo.R;

public final class ActivityWifiListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * is given to ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarWifiList;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backWifiList;

  /**
   * Holds a child binding built from the view with ID mainbanner, so that included layout's own
   * views are reached through this object.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final LinearLayout noDevicesFound;

  @NonNull
  public final TextView titleWifiList;

  @NonNull
  public final RecyclerView wifiListRv;

  private ActivityWifiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarWifiList, @NonNull ImageView back,
      @NonNull LinearLayout backWifiList, @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull ImageView noDataImg, @NonNull TextView noDataText,
      @NonNull LinearLayout noDevicesFound, @NonNull TextView titleWifiList,
      @NonNull RecyclerView wifiListRv) {
    this.rootView = rootView;
    this.actionBarWifiList = actionBarWifiList;
    this.back = back;
    this.backWifiList = backWifiList;
    this.mainbanner = mainbanner;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.noDevicesFound = noDevicesFound;
    this.titleWifiList = titleWifiList;
    this.wifiListRv = wifiListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout parameters have no parent to resolve
   * against; use the three-argument form when the container is known.
   */
  @NonNull
  public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the returned root is the inflated
    // layout itself and not the parent, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_wifi_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views one by one in the order below and stops at the first that is missing, so
   * later views are never checked; each step stores its ID in id before the lookup so that the ID
   * can be named in the error.
   */
  @NonNull
  public static ActivityWifiListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks to the error code after the
    // block, and only a fully successful pass reaches the return.
    missingId: {
      id = R.id.action_bar_wifi_list;
      ConstraintLayout actionBarWifiList = ViewBindings.findChildViewById(rootView, id);
      if (actionBarWifiList == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_wifi_list;
      LinearLayout backWifiList = ViewBindings.findChildViewById(rootView, id);
      if (backWifiList == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The banner is found as a plain View and then given to its own binding's bind, which
      // resolves that included layout's children.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.no_data_img;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.no_devices_found;
      LinearLayout noDevicesFound = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesFound == null) {
        break missingId;
      }

      id = R.id.title_wifi_list;
      TextView titleWifiList = ViewBindings.findChildViewById(rootView, id);
      if (titleWifiList == null) {
        break missingId;
      }

      id = R.id.wifi_list_rv;
      RecyclerView wifiListRv = ViewBindings.findChildViewById(rootView, id);
      if (wifiListRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityWifiListBinding((ConstraintLayout) rootView, actionBarWifiList, back,
          backWifiList, binding_mainbanner, noDataImg, noDataText, noDevicesFound, titleWifiList,
          wifiListRv);
    }
    // Turns the numeric ID left in id into its resource name, for example
    // com.valmevel.networkinfo:id/back, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
