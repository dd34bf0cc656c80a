/*
 * Collects typed references to the settings screen's views from R.layout.activity_settings: the
 * action bar, the back control, and containers for language, privacy policy, rating and sharing
 * together with their labels. inflate creates the tree and passes its root to bind. bind resolves
 * fifteen ids in a fixed order and then either constructs the holder through the private
 * constructor or throws naming the first absent id. The language container shows a CircleImageView
 * from the de.hdodenhof library, so bind requires that class at current_language_flag. getRoot
 * returns the top ConstraintLayout.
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

import com.valmevel.networkinfo.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, and every public field is final and non-null, so callers can use
 * them without null checks for the life of the binding.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarSettings;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backSettings;

  /**
   * This container is a separate view from its label changeLanguageTx, so a click listener set on
   * one is not set on the other.
   */
  @NonNull
  public final ConstraintLayout changeLanguage;

  @NonNull
  public final TextView changeLanguageTx;

  /**
   * Because the field is typed as CircleImageView, the view at this id must be that class or a
   * subclass; a plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView currentLanguageFlag;

  @NonNull
  public final TextView currentLanguageName;

  @NonNull
  public final ImageView languageListArrow;

  /**
   * privacyPolicy, rateApp and shareApp are containers, each paired with a label whose name ends
   * in Tx. Each is resolved by its own lookup, so either one being absent fails bind.
   */
  @NonNull
  public final ConstraintLayout privacyPolicy;

  @NonNull
  public final TextView privacyPolicyTx;

  @NonNull
  public final ConstraintLayout rateApp;

  @NonNull
  public final TextView rateTx;

  @NonNull
  public final ConstraintLayout shareApp;

  @NonNull
  public final TextView shareTx;

  @NonNull
  public final TextView titleSettings;

  /**
   * Adjacent parameters often share a type, such as alternating ConstraintLayout and TextView, so
   * a swapped argument in bind would compile and would bind the wrong view silently.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarSettings, @NonNull ImageView back,
      @NonNull LinearLayout backSettings, @NonNull ConstraintLayout changeLanguage,
      @NonNull TextView changeLanguageTx, @NonNull CircleImageView currentLanguageFlag,
      @NonNull TextView currentLanguageName, @NonNull ImageView languageListArrow,
      @NonNull ConstraintLayout privacyPolicy, @NonNull TextView privacyPolicyTx,
      @NonNull ConstraintLayout rateApp, @NonNull TextView rateTx,
      @NonNull ConstraintLayout shareApp, @NonNull TextView shareTx,
      @NonNull TextView titleSettings) {
    this.rootView = rootView;
    this.actionBarSettings = actionBarSettings;
    this.back = back;
    this.backSettings = backSettings;
    this.changeLanguage = changeLanguage;
    this.changeLanguageTx = changeLanguageTx;
    this.currentLanguageFlag = currentLanguageFlag;
    this.currentLanguageName = currentLanguageName;
    this.languageListArrow = languageListArrow;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyTx = privacyPolicyTx;
    this.rateApp = rateApp;
    this.rateTx = rateTx;
    this.shareApp = shareApp;
    this.shareTx = shareTx;
    this.titleSettings = titleSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false): nothing is attached, and the root gets no
   * parent-specific LayoutParams.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, which bind needs, while a non-null parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent id. For example, if rate_app and share_tx are both absent,
   * the method breaks at rate_app, the eleventh check, and reports only that id.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_bar_settings;
      ConstraintLayout actionBarSettings = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSettings == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_settings;
      LinearLayout backSettings = ViewBindings.findChildViewById(rootView, id);
      if (backSettings == null) {
        break missingId;
      }

      id = R.id.change_language;
      ConstraintLayout changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.change_language_tx;
      TextView changeLanguageTx = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageTx == null) {
        break missingId;
      }

      id = R.id.current_language_flag;
      // The generic lookup casts to CircleImageView at this assignment, so a view of another class
      // throws here and never reaches the null check.
      CircleImageView currentLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (currentLanguageFlag == null) {
        break missingId;
      }

      id = R.id.current_language_name;
      TextView currentLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (currentLanguageName == null) {
        break missingId;
      }

      id = R.id.language_list_arrow;
      ImageView languageListArrow = ViewBindings.findChildViewById(rootView, id);
      if (languageListArrow == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      ConstraintLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tx;
      TextView privacyPolicyTx = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTx == null) {
        break missingId;
      }

      id = R.id.rate_app;
      ConstraintLayout rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.rate_tx;
      TextView rateTx = ViewBindings.findChildViewById(rootView, id);
      if (rateTx == null) {
        break missingId;
      }

      id = R.id.share_app;
      ConstraintLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.share_tx;
      TextView shareTx = ViewBindings.findChildViewById(rootView, id);
      if (shareTx == null) {
        break missingId;
      }

      id = R.id.title_settings;
      TextView titleSettings = ViewBindings.findChildViewById(rootView, id);
      if (titleSettings == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout, even though all
      // fifteen child lookups succeeded.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, actionBarSettings, back,
          backSettings, changeLanguage, changeLanguageTx, currentLanguageFlag, currentLanguageName,
          languageListArrow, privacyPolicy, privacyPolicyTx, rateApp, rateTx, shareApp, shareTx,
          titleSettings);
    }
    // id still holds the failed lookup, so the message names that view, in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
