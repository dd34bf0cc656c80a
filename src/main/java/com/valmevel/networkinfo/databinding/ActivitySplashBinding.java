/*
 * Binds the splash screen layout by finding a progress bar, two images, a Lottie animation view
 * and a text view under a RelativeLayout root and storing them in final fields. Both inflate
 * overloads inflate the layout and end in bind. bind checks each ID in turn and builds the object
 * only when all five are present; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.valmevel.networkinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevel.networkinfo.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ImageView splashLogo;

  /**
   * A Lottie animation view; the layout's widget must be of this type, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView splashRouterGif;

  @NonNull
  public final ImageView splashText;

  @NonNull
  public final TextView textAdSplash;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar2, @NonNull ImageView splashLogo,
      @NonNull LottieAnimationView splashRouterGif, @NonNull ImageView splashText,
      @NonNull TextView textAdSplash) {
    this.rootView = rootView;
    this.progressBar2 = progressBar2;
    this.splashLogo = splashLogo;
    this.splashRouterGif = splashRouterGif;
    this.splashText = splashText;
    this.textAdSplash = textAdSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens below only on request, and then parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so the error path after this block can name
    // whichever view came back null.
    missingId: {
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_router_gif;
      LottieAnimationView splashRouterGif = ViewBindings.findChildViewById(rootView, id);
      if (splashRouterGif == null) {
        break missingId;
      }

      id = R.id.splash_text;
      ImageView splashText = ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      id = R.id.text_ad_splash;
      TextView textAdSplash = ViewBindings.findChildViewById(rootView, id);
      if (textAdSplash == null) {
        break missingId;
      }

      // This cast succeeds only when the root passed to bind is a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, progressBar2, splashLogo,
          splashRouterGif, splashText, textAdSplash);
    }
    // Reached only through a break; it turns the saved ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
