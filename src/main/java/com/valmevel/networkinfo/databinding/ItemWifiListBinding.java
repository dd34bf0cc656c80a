/*
 * Binds the item_wifi_list layout to an object with typed fields for its holder layout, two text
 * views and an image view, so callers reach them without repeated ID searches. Creation always
 * runs through bind, either directly on an existing view or via inflate; bind fails on the first
 * missing child, so a returned binding has every field set.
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

public final class ItemWifiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayHolder;

  @NonNull
  public final TextView networkName;

  @NonNull
  public final TextView security;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemWifiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayHolder, @NonNull TextView networkName,
      @NonNull TextView security, @NonNull ImageView wifiIcon) {
    this.rootView = rootView;
    this.mainLayHolder = mainLayHolder;
    this.networkName = networkName;
    this.security = security;
    this.wifiIcon = wifiIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind receives the inflated layout root rather than
    // the parent, and the addView below handles attaching.
    View root = inflater.inflate(R.layout.item_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from any check jumps past the constructor call to the throw, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.mainLayHolder;
      ConstraintLayout mainLayHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainLayHolder == null) {
        break missingId;
      }

      id = R.id.networkName;
      TextView networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }

      id = R.id.security;
      TextView security = ViewBindings.findChildViewById(rootView, id);
      if (security == null) {
        break missingId;
      }

      id = R.id.wifiIcon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemWifiListBinding((ConstraintLayout) rootView, mainLayHolder, networkName,
          security, wifiIcon);
    }
    // Example: with networkName and security both absent, the block exits at networkName, so only
    // that ID appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
