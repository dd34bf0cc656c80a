/*
 * Provides typed fields for the layout_screen layout's relative layout, image and two text views,
 * set once at construction. bind resolves them in declaration order and throws
 * NullPointerException naming the first ID it cannot find; inflate only creates the view tree and,
 * if asked, attaches it before handing the root to bind.
 */
package com.valmevel.networkinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevel.networkinfo.R;

public final class LayoutScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout idr1;

  @NonNull
  public final TextView introDescription;

  @NonNull
  public final ImageView introImg;

  @NonNull
  public final TextView introTitle;

  /**
   * Only bind reaches this constructor, after all four views are confirmed non-null.
   */
  private LayoutScreenBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout idr1,
      @NonNull TextView introDescription, @NonNull ImageView introImg,
      @NonNull TextView introTitle) {
    this.rootView = rootView;
    this.idr1 = idr1;
    this.introDescription = introDescription;
    this.introImg = introImg;
    this.introTitle = introTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root, which is what bind
    // needs; a true value would return the parent.
    View root = inflater.inflate(R.layout.layout_screen, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the throw with id still set to the lookup that
    // came back null.
    missingId: {
      id = R.id.idr1;
      RelativeLayout idr1 = ViewBindings.findChildViewById(rootView, id);
      if (idr1 == null) {
        break missingId;
      }

      id = R.id.intro_description;
      TextView introDescription = ViewBindings.findChildViewById(rootView, id);
      if (introDescription == null) {
        break missingId;
      }

      id = R.id.intro_img;
      ImageView introImg = ViewBindings.findChildViewById(rootView, id);
      if (introImg == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      // Reached only if all four views exist; a root of any type other than ConstraintLayout makes
      // this cast throw ClassCastException.
      return new LayoutScreenBinding((ConstraintLayout) rootView, idr1, introDescription, introImg,
          introTitle);
    }
    // Example: if intro_img is absent, idr1 and intro_description succeed, the third check breaks,
    // and the message names intro_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
