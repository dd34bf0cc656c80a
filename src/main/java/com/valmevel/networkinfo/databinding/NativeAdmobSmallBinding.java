/*
 * View binding for native_admob_small, which has the same views as the big layout except the media
 * view. inflate inflates into the optional parent without attaching, adds the root when asked, and
 * passes it to bind. bind resolves each child by ID and returns a binding only when every view is
 * present; otherwise it throws a NullPointerException naming the first missing ID.
 * AdsNativeSmallUtils.showNative calls bind on an already included flNativeAds to reach the ad
 * views.
 */
package com.valmevel.networkinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.valmevel.networkinfo.R;

/**
 * Binds native_admob_small, which main_small_native includes as nativeView1. Its root is flNativeAds, so
 * the included view can be bound again to fill in a loaded ad: the NativeAdView holds the icon,
 * headline, body, "Ad" tag and call-to-action views.
 */
public final class NativeAdmobSmallBinding implements ViewBinding {
  /**
   * The root FrameLayout, which is also exposed as flNativeAds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adAttribute;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Only bind calls this, once all lookups have succeeded, so no field is null.
   */
  private NativeAdmobSmallBinding(@NonNull FrameLayout rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adAttribute, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull FrameLayout flNativeAds, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAttribute = adAttribute;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.flNativeAds = flNativeAds;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false keeps inflate returning the layout root, while a non-null
    // parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.native_admob_small, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdmobSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.ad_app_icon;
      // findChildViewById searches the views inside rootView; a null result ends the lookups at
      // once.
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_attribute;
      TextView adAttribute = ViewBindings.findChildViewById(rootView, id);
      if (adAttribute == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // flNativeAds is the root itself (when included, it carries the include's ID), so no
      // lookup is made.
      FrameLayout flNativeAds = (FrameLayout) rootView;

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException.
      return new NativeAdmobSmallBinding((FrameLayout) rootView, adAppIcon, adAttribute, adBody,
          adCallToAction, adHeadline, flNativeAds, nativeAdView);
    }
    // The resource name of the missing ID, e.g. com.valmevel.networkinfo:id/ad_body, is used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
