/*
 * Binds the activity_exit layout. bind looks up nine required child views by id under the root and
 * throws with the name of the first one it cannot find. Otherwise it stores them with the root in
 * final fields. Both inflate overloads call bind, so every binding has all ten views set when it
 * is built.
 */
package com.valmevel.networkinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevel.networkinfo.R;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areYouSureExit;

  @NonNull
  public final ConstraintLayout btnExit;

  @NonNull
  public final TextView exitTx;

  @NonNull
  public final ConstraintLayout notNow;

  @NonNull
  public final TextView notNowTx;

  @NonNull
  public final ConstraintLayout rateBg;

  @NonNull
  public final ImageView rateLogo;

  @NonNull
  public final ConstraintLayout rateUs;

  @NonNull
  public final TextView rateUsTx;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areYouSureExit, @NonNull ConstraintLayout btnExit,
      @NonNull TextView exitTx, @NonNull ConstraintLayout notNow, @NonNull TextView notNowTx,
      @NonNull ConstraintLayout rateBg, @NonNull ImageView rateLogo,
      @NonNull ConstraintLayout rateUs, @NonNull TextView rateUsTx) {
    this.rootView = rootView;
    this.areYouSureExit = areYouSureExit;
    this.btnExit = btnExit;
    this.exitTx = exitTx;
    this.notNow = notNow;
    this.notNowTx = notNowTx;
    this.rateBg = rateBg;
    this.rateLogo = rateLogo;
    this.rateUs = rateUs;
    this.rateUsTx = rateUsTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params and returns the
    // inflated root rather than parent. The manual addView then attaches it, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run in alphabetical order of id name, and each one sets id first. On a break, id
    // names the view that was not found. If several views are missing, the first one in this order
    // is reported.
    missingId: {
      id = R.id.are_you_sure_exit;
      TextView areYouSureExit = ViewBindings.findChildViewById(rootView, id);
      if (areYouSureExit == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ConstraintLayout btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.exit_tx;
      TextView exitTx = ViewBindings.findChildViewById(rootView, id);
      if (exitTx == null) {
        break missingId;
      }

      id = R.id.not_now;
      ConstraintLayout notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.not_now_tx;
      TextView notNowTx = ViewBindings.findChildViewById(rootView, id);
      if (notNowTx == null) {
        break missingId;
      }

      id = R.id.rate_bg;
      ConstraintLayout rateBg = ViewBindings.findChildViewById(rootView, id);
      if (rateBg == null) {
        break missingId;
      }

      id = R.id.rate_logo;
      // If the view under this id is not an ImageView, the typed assignment throws
      // ClassCastException before the null check runs; every typed lookup here behaves the same
      // way.
      ImageView rateLogo = ViewBindings.findChildViewById(rootView, id);
      if (rateLogo == null) {
        break missingId;
      }

      id = R.id.rate_us;
      ConstraintLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.rate_us_tx;
      TextView rateUsTx = ViewBindings.findChildViewById(rootView, id);
      if (rateUsTx == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityExitBinding((ConstraintLayout) rootView, areYouSureExit, btnExit, exitTx,
          notNow, notNowTx, rateBg, rateLogo, rateUs, rateUsTx);
    }
    // Converts the numeric id to its package:type/entry resource name. For example, if rate_logo
    // is the first missing view, id still equals R.id.rate_logo and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
