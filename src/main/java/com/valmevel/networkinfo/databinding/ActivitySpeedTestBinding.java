/*
 * Wraps the speed-test screen's view tree and exposes eighteen named child views, plus one nested
 * banner binding, as final fields, with the root ConstraintLayout available through getRoot. Both
 * inflate overloads inflate the layout and pass it to bind, and callers may also call bind
 * directly on a tree that is already inflated. bind looks up each child by resource ID in a fixed
 * order and builds the object only after all are found, so a constructed binding holds no null
 * field. The first absent ID instead aborts with a NullPointerException that names it.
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

import com.github.anastr.speedviewlib.ImageSpeedometer;
import com.valmevel.networkinfo.R;

public final class ActivitySpeedTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarSpeedTest;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backSpeedTest;

  @NonNull
  public final ConstraintLayout btnReset;

  @NonNull
  public final TextView download;

  @NonNull
  public final ConstraintLayout downloadLayout;

  @NonNull
  public final TextView downloadText;

  /**
   * This is not a View but a binding for the included banner layout, which bind builds from the
   * view found under R.id.mainbanner.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final TextView ping;

  @NonNull
  public final ConstraintLayout pingLayout;

  @NonNull
  public final TextView pingText;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView speedText;

  /**
   * A speedometer widget from the speedviewlib library; the layout's widget must be of this type,
   * or the generic assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageSpeedometer speedView;

  @NonNull
  public final TextView speedviewSpeed;

  @NonNull
  public final TextView titleSpeedTest;

  @NonNull
  public final TextView upload;

  @NonNull
  public final ConstraintLayout uploadLayout;

  @NonNull
  public final TextView uploadText;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivitySpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarSpeedTest, @NonNull ImageView back,
      @NonNull LinearLayout backSpeedTest, @NonNull ConstraintLayout btnReset,
      @NonNull TextView download, @NonNull ConstraintLayout downloadLayout,
      @NonNull TextView downloadText, @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull TextView ping, @NonNull ConstraintLayout pingLayout, @NonNull TextView pingText,
      @NonNull TextView reset, @NonNull TextView speedText, @NonNull ImageSpeedometer speedView,
      @NonNull TextView speedviewSpeed, @NonNull TextView titleSpeedTest, @NonNull TextView upload,
      @NonNull ConstraintLayout uploadLayout, @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.actionBarSpeedTest = actionBarSpeedTest;
    this.back = back;
    this.backSpeedTest = backSpeedTest;
    this.btnReset = btnReset;
    this.download = download;
    this.downloadLayout = downloadLayout;
    this.downloadText = downloadText;
    this.mainbanner = mainbanner;
    this.ping = ping;
    this.pingLayout = pingLayout;
    this.pingText = pingText;
    this.reset = reset;
    this.speedText = speedText;
    this.speedView = speedView;
    this.speedviewSpeed = speedviewSpeed;
    this.titleSpeedTest = titleSpeedTest;
    this.upload = upload;
    this.uploadLayout = uploadLayout;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; passing
    // parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTestBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed lookup breaks out of the block, it still
    // holds the ID that was missing.
    int id;
    // Any null lookup breaks out of this labeled block to the error path after it, so the return
    // at its end runs only when every view was found. Lookups run in field order, so the first
    // missing ID in that order is the one reported.
    missingId: {
      id = R.id.action_bar_speed_test;
      ConstraintLayout actionBarSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSpeedTest == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_speed_test;
      LinearLayout backSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (backSpeedTest == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ConstraintLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_layout;
      ConstraintLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View because it is the root of an included layout; its nested binding
      // is created from it after the null check.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a failure inside the nested bind surfaces
      // before the later IDs of this layout are checked.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.ping;
      TextView ping = ViewBindings.findChildViewById(rootView, id);
      if (ping == null) {
        break missingId;
      }

      id = R.id.ping_layout;
      ConstraintLayout pingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingLayout == null) {
        break missingId;
      }

      id = R.id.ping_text;
      TextView pingText = ViewBindings.findChildViewById(rootView, id);
      if (pingText == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.speed_view;
      ImageSpeedometer speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.speedview_speed;
      TextView speedviewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (speedviewSpeed == null) {
        break missingId;
      }

      id = R.id.title_speed_test;
      TextView titleSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (titleSpeedTest == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      ConstraintLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.upload_text;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even after all children were found.
      return new ActivitySpeedTestBinding((ConstraintLayout) rootView, actionBarSpeedTest, back,
          backSpeedTest, btnReset, download, downloadLayout, downloadText, binding_mainbanner,
          ping, pingLayout, pingText, reset, speedText, speedView, speedviewSpeed, titleSpeedTest,
          upload, uploadLayout, uploadText);
    }
    // Turns the numeric ID kept in id into its resource name, so the message names the view
    // instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception for a layout that lacks any required view, never a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
