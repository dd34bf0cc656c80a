/*
 * View binding for router_password_item. inflate creates the row without attaching it and adds it
 * to the parent only when asked. bind then collects the LinearLayout and the four text views by
 * ID. A binding exists only once all five views are found; otherwise bind throws a
 * NullPointerException naming the first one missing.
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

/**
 * Binds router_password_item, one row of the router password table: brand, type, username and
 * password side by side in parentLayout.
 */
public final class RouterPasswordItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the root of the row, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUsername;

  /**
   * Private, so bind builds it only after every lookup has succeeded.
   */
  private RouterPasswordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull TextView txtBrand,
      @NonNull TextView txtPassword, @NonNull TextView txtType, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.txtBrand = txtBrand;
    this.txtPassword = txtPassword;
    this.txtType = txtType;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouterPasswordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouterPasswordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the row's root even when a parent is given.
    View root = inflater.inflate(R.layout.router_password_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouterPasswordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out here, leaving id on the view that was missing.
    missingId: {
      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.txt_brand;
      TextView txtBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txt_password;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws.
      return new RouterPasswordItemBinding((ConstraintLayout) rootView, parentLayout, txtBrand,
          txtPassword, txtType, txtUsername);
    }
    // For example, a row lacking txt_type reports com.valmevel.networkinfo:id/txt_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
