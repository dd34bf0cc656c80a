/*
 * Wraps the views of the intro-screen layout in one object whose public fields point straight at
 * them. Callers either use inflate, which builds the view tree and passes it to bind, or call bind
 * on a tree they already have. bind looks up each required id below the root in a fixed order and
 * builds the object only after all of them are found. If any view is missing, the lookup stops at
 * the first absent id and throws a NullPointerException that names that id, so an instance never
 * holds a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmevel.networkinfo.R;

public final class ActivityIntroScreenBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind casts the view it was given to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adSpace;

  @NonNull
  public final TextView btnGetStarted;

  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final ImageView indicatorImg;

  /**
   * Holds a nested binding rather than a view: bind finds the view with id mainNative and wraps it
   * with MainSmallNativeBinding.bind.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final TextView nextImg;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final ViewPager screenViewpager;

  @NonNull
  public final TabLayout tabIndicator;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null. Several parameters share a type, so a reordered argument would still
   * compile; new views must keep the parameter and argument orders matched.
   */
  private ActivityIntroScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adSpace, @NonNull TextView btnGetStarted,
      @NonNull ConstraintLayout btnNext, @NonNull ImageView indicatorImg,
      @NonNull MainSmallNativeBinding mainNative, @NonNull RelativeLayout myLayout,
      @NonNull TextView nextImg, @NonNull TextView nextText, @NonNull ViewPager screenViewpager,
      @NonNull TabLayout tabIndicator) {
    this.rootView = rootView;
    this.adSpace = adSpace;
    this.btnGetStarted = btnGetStarted;
    this.btnNext = btnNext;
    this.indicatorImg = indicatorImg;
    this.mainNative = mainNative;
    this.myLayout = myLayout;
    this.nextImg = nextImg;
    this.nextText = nextText;
    this.screenViewpager = screenViewpager;
    this.tabIndicator = tabIndicator;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIntroScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still set to the failed lookup. For example, if ad_space and btn_get_started are
    // found but btn_next is not, the message names btn_next and the later ids are never searched.
    missingId: {
      id = R.id.ad_space;
      RelativeLayout adSpace = ViewBindings.findChildViewById(rootView, id);
      if (adSpace == null) {
        break missingId;
      }

      id = R.id.btn_get_started;
      TextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator_img;
      ImageView indicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Any exception from binding the included view propagates unchanged, and the lookups from
      // my_layout onward are not reached.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.next_img;
      TextView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.screen_viewpager;
      ViewPager screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast needs the layout root to be a
      // RelativeLayout, or a ClassCastException is thrown here.
      return new ActivityIntroScreenBinding((RelativeLayout) rootView, adSpace, btnGetStarted,
          btnNext, indicatorImg, binding_mainNative, myLayout, nextImg, nextText, screenViewpager,
          tabIndicator);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and that name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
