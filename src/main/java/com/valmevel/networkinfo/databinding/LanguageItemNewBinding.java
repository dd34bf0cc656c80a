/*
 * Holds typed references to the views of the language_item_new layout, looking up the same three
 * IDs as the item_language_list binding: a parent ConstraintLayout, a circular image and a text
 * view. Instances come only from bind, reached directly or through inflate, and bind throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.valmevel.networkinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevel.networkinfo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LanguageItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLanguageParent;

  @NonNull
  public final CircleImageView languageIcon;

  @NonNull
  public final TextView languageName;

  /**
   * Private, so bind's checks are the only way to create an instance.
   */
  private LanguageItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLanguageParent, @NonNull CircleImageView languageIcon,
      @NonNull TextView languageName) {
    this.rootView = rootView;
    this.itemLanguageParent = itemLanguageParent;
    this.languageIcon = languageIcon;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requesting attachment from the inflater would make it return the parent instead of this
    // layout's root, so attachment is done by hand below.
    View root = inflater.inflate(R.layout.language_item_new, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw after the block; success falls through to the
    // return inside it.
    missingId: {
      id = R.id.item_language_parent;
      ConstraintLayout itemLanguageParent = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageParent == null) {
        break missingId;
      }

      id = R.id.language_icon;
      CircleImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // All three views were found; rootView must be a ConstraintLayout for this cast.
      return new LanguageItemNewBinding((ConstraintLayout) rootView, itemLanguageParent,
          languageIcon, languageName);
    }
    // getResourceName turns the int ID into a readable form like package:id/language_name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
