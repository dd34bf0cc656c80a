/*
 * Gives the router settings screen typed handles on five named child views, including a WebView,
 * from R.layout.activity_router_settings. inflate creates the tree and delegates to bind, which
 * looks up each id in order and either builds the holder or throws with the name of the first
 * absent id. getRoot returns the top ConstraintLayout.
 */
package com.valmevel.networkinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevel.networkinfo.R;

public final class ActivityRouterSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarRouterSettings;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backRouterSettings;

  @NonNull
  public final TextView titleRouterSettings;

  /**
   * Only the view is bound here; this class never loads content into it or configures it, so
   * callers do that themselves.
   */
  @NonNull
  public final WebView webView;

  /**
   * This is reached only from bind, once all five lookups have succeeded.
   */
  private ActivityRouterSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarRouterSettings, @NonNull ImageView back,
      @NonNull LinearLayout backRouterSettings, @NonNull TextView titleRouterSettings,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionBarRouterSettings = actionBarRouterSettings;
    this.back = back;
    this.backRouterSettings = backRouterSettings;
    this.titleRouterSettings = titleRouterSettings;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root, and a non-null parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_router_settings, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If a view matches an id but has the wrong class, for example a non-WebView at web_view, the
   * assignment throws ClassCastException rather than reaching the break.
   */
  @NonNull
  public static ActivityRouterSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_bar_router_settings;
      ConstraintLayout actionBarRouterSettings = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRouterSettings == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_router_settings;
      LinearLayout backRouterSettings = ViewBindings.findChildViewById(rootView, id);
      if (backRouterSettings == null) {
        break missingId;
      }

      id = R.id.title_router_settings;
      TextView titleRouterSettings = ViewBindings.findChildViewById(rootView, id);
      if (titleRouterSettings == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a ConstraintLayout.
      return new ActivityRouterSettingsBinding((ConstraintLayout) rootView,
          actionBarRouterSettings, back, backRouterSettings, titleRouterSettings, webView);
    }
    // id names the lookup that returned null; for example it is web_view if only the last check
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
