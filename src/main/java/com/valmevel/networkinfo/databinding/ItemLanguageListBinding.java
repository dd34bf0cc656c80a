/*
 * Gives typed access to the three child views of the item_language_list layout: a parent
 * ConstraintLayout, a circular image and a text view. inflate creates the tree and delegates to
 * bind, which looks up each child by ID and throws on the first that is missing, so a returned
 * instance holds only non-null views.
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

public final class ItemLanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLanguageParent;

  @NonNull
  public final CircleImageView languageIcon;

  @NonNull
  public final TextView languageName;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ItemLanguageListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is requested; the manual addView below then performs
    // the attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_language_parent;
      // Searches the root's descendants, not the root itself, so this must be a separate view
      // inside the layout.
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

      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemLanguageListBinding((ConstraintLayout) rootView, itemLanguageParent,
          languageIcon, languageName);
    }
    // Example: a layout lacking language_icon breaks out at the second lookup, so id names
    // language_icon in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
