/*
 * Binds the language picker screen from R.layout.activity_select_language, exposing its views plus
 * a nested MainBigNativeBinding for the view with id mainNative. inflate produces the tree and
 * calls bind. bind resolves each id in order, wraps the mainNative view by passing it to
 * MainBigNativeBinding.bind, and then constructs the holder or throws naming the first id it could
 * not find. getRoot returns the top ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevel.networkinfo.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarSelectLanguage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backSelectLanguage;

  @NonNull
  public final ImageView done;

  @NonNull
  public final LinearLayout doneSelectLanguage;

  @NonNull
  public final RecyclerView languagesRv;

  /**
   * This is held as a binding object rather than a view, so the inner views are reached through
   * its fields; it wraps the view found under R.id.mainNative.
   */
  @NonNull
  public final MainBigNativeBinding mainNative;

  @NonNull
  public final TextView titleSelectLanguage;

  /**
   * The constructor receives the already-built nested binding, so nested binding has finished
   * before this object exists.
   */
  private ActivitySelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarSelectLanguage, @NonNull ImageView back,
      @NonNull LinearLayout backSelectLanguage, @NonNull ImageView done,
      @NonNull LinearLayout doneSelectLanguage, @NonNull RecyclerView languagesRv,
      @NonNull MainBigNativeBinding mainNative, @NonNull TextView titleSelectLanguage) {
    this.rootView = rootView;
    this.actionBarSelectLanguage = actionBarSelectLanguage;
    this.back = back;
    this.backSelectLanguage = backSelectLanguage;
    this.done = done;
    this.doneSelectLanguage = doneSelectLanguage;
    this.languagesRv = languagesRv;
    this.mainNative = mainNative;
    this.titleSelectLanguage = titleSelectLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the return value, and parent, when non-null, only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      // A non-null parent is required here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters here: title_select_language is checked after the nested bind, so the nested
   * bind's work runs even when the title lookup fails afterwards.
   */
  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_bar_select_language;
      ConstraintLayout actionBarSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSelectLanguage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_select_language;
      LinearLayout backSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (backSelectLanguage == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.done_select_language;
      LinearLayout doneSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (doneSelectLanguage == null) {
        break missingId;
      }

      id = R.id.languages_rv;
      RecyclerView languagesRv = ViewBindings.findChildViewById(rootView, id);
      if (languagesRv == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // This is looked up as a plain View, because only the nested bind call needs its concrete
      // type.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // This runs only once mainNative has been found. Any exception thrown by
      // MainBigNativeBinding.bind leaves this method directly, not through the missingId break.
      MainBigNativeBinding binding_mainNative = MainBigNativeBinding.bind(mainNative);

      id = R.id.title_select_language;
      TextView titleSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectLanguage == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, actionBarSelectLanguage,
          back, backSelectLanguage, done, doneSelectLanguage, languagesRv, binding_mainNative,
          titleSelectLanguage);
    }
    // id names the last lookup attempted here; inner ids of mainNative never appear, because the
    // nested bind does not assign this local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
