/*
 * Binds the main_small_native layout with the same field names and lookup order as the big
 * variant, differing in the layout it inflates and in wrapping the included sub-layout with
 * NativeAdmobSmallBinding. bind stops at the first missing child and throws NullPointerException
 * with its resource name; otherwise the result holds every view plus the nested binding. The field
 * mainBigNative refers to this layout's root, the same object as rootView.
 */
package com.valmevel.networkinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmevel.networkinfo.R;

public final class MainSmallNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout constraintAds;

  /**
   * Holds the root ConstraintLayout of main_small_native, identical to rootView.
   */
  @NonNull
  public final ConstraintLayout mainBigNative;

  @NonNull
  public final FrameLayout nativeAdLayout;

  /**
   * Binding for the included layout, built in bind from the view with ID nativeView1.
   */
  @NonNull
  public final NativeAdmobSmallBinding nativeView1;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainSmallNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintAds, @NonNull ConstraintLayout mainBigNative,
      @NonNull FrameLayout nativeAdLayout, @NonNull NativeAdmobSmallBinding nativeView1,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.mainBigNative = mainBigNative;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeView1 = nativeView1;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment; the caller positions getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the inflater returns this layout's root; the optional attach
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSmallNativeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraintAds;
      RelativeLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
      if (constraintAds == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID, because the child search never returns the
      // root.
      ConstraintLayout mainBigNative = (ConstraintLayout) rootView;

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.nativeView1;
      View nativeView1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeView1 == null) {
        break missingId;
      }
      // The nested bind runs before shimmerEffect is checked, so an error in the included layout
      // surfaces before a missing shimmerEffect would.
      NativeAdmobSmallBinding binding_nativeView1 = NativeAdmobSmallBinding.bind(nativeView1);

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      // Reached once all four lookups and the nested bind have succeeded.
      return new MainSmallNativeBinding((ConstraintLayout) rootView, constraintAds, mainBigNative,
          nativeAdLayout, binding_nativeView1, shimmerEffect);
    }
    // Example: if native_ad_layout is absent, constraintAds passes, the second check breaks, and
    // the message names native_ad_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
