/*
 * Gives typed, direct access to the views of the router password screen, built from
 * R.layout.activity_router_password. The inflate overloads create that tree, optionally add it to
 * a parent, and pass its root to bind. bind looks up twenty-three child ids in a fixed order; if
 * all are present it constructs the holder, otherwise it throws naming the first id it could not
 * find. All references are final and set once, so a binding always reflects the tree it was bound
 * to, and getRoot returns the ConstraintLayout at its top.
 */
package com.valmevel.networkinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Instances can only come from bind, because the constructor is private, so any instance holds a
 * non-null view for every field.
 */
public final class ActivityRouterPasswordBinding implements ViewBinding {
  /**
   * This is the view passed to bind, already cast to ConstraintLayout, and it is reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarRouterPassword;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backRouterPassword;

  @NonNull
  public final ConstraintLayout brandSelector;

  @NonNull
  public final TextView brandTx;

  /**
   * This is the binding's one editable input, so typed search text for this screen is read from
   * here.
   */
  @NonNull
  public final EditText brandTypeSearchEt;

  /**
   * Only the RecyclerView itself is bound here; it shows no rows until a caller sets an adapter
   * and a layout manager on it.
   */
  @NonNull
  public final RecyclerView routerPasswordRv;

  @NonNull
  public final ConstraintLayout rvHeaderLayout;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ConstraintLayout searchBarLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * text1 to text4 each pair with a textNLayout container of the same number, and each half is
   * looked up on its own, so a container without its label still makes bind fail.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout text1Layout;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ConstraintLayout text2Layout;

  @NonNull
  public final TextView text3;

  @NonNull
  public final ConstraintLayout text3Layout;

  @NonNull
  public final TextView text4;

  @NonNull
  public final ConstraintLayout text4Layout;

  @NonNull
  public final TextView titleRouterPassword;

  @NonNull
  public final ConstraintLayout typeBrandSelector;

  @NonNull
  public final ConstraintLayout typeSelector;

  @NonNull
  public final TextView typeTx;

  /**
   * Only bind calls this, and only after every lookup succeeded. Many neighbouring parameters
   * share a type, so swapping two arguments in the call would still compile and would bind the
   * wrong view silently.
   */
  private ActivityRouterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarRouterPassword, @NonNull ImageView back,
      @NonNull LinearLayout backRouterPassword, @NonNull ConstraintLayout brandSelector,
      @NonNull TextView brandTx, @NonNull EditText brandTypeSearchEt,
      @NonNull RecyclerView routerPasswordRv, @NonNull ConstraintLayout rvHeaderLayout,
      @NonNull ImageView search, @NonNull ConstraintLayout searchBarLayout,
      @NonNull LinearLayout searchLayout, @NonNull TextView text1,
      @NonNull ConstraintLayout text1Layout, @NonNull TextView text2,
      @NonNull ConstraintLayout text2Layout, @NonNull TextView text3,
      @NonNull ConstraintLayout text3Layout, @NonNull TextView text4,
      @NonNull ConstraintLayout text4Layout, @NonNull TextView titleRouterPassword,
      @NonNull ConstraintLayout typeBrandSelector, @NonNull ConstraintLayout typeSelector,
      @NonNull TextView typeTx) {
    this.rootView = rootView;
    this.actionBarRouterPassword = actionBarRouterPassword;
    this.back = back;
    this.backRouterPassword = backRouterPassword;
    this.brandSelector = brandSelector;
    this.brandTx = brandTx;
    this.brandTypeSearchEt = brandTypeSearchEt;
    this.routerPasswordRv = routerPasswordRv;
    this.rvHeaderLayout = rvHeaderLayout;
    this.search = search;
    this.searchBarLayout = searchBarLayout;
    this.searchLayout = searchLayout;
    this.text1 = text1;
    this.text1Layout = text1Layout;
    this.text2 = text2;
    this.text2Layout = text2Layout;
    this.text3 = text3;
    this.text3Layout = text3Layout;
    this.text4 = text4;
    this.text4Layout = text4Layout;
    this.titleRouterPassword = titleRouterPassword;
    this.typeBrandSelector = typeBrandSelector;
    this.typeSelector = typeSelector;
    this.typeTx = typeTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false). With no parent, the root's layout_
   * attributes have no container to build LayoutParams from, and the caller must attach getRoot
   * itself.
   */
  @NonNull
  public static ActivityRouterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is given to LayoutInflater only so that the root gets LayoutParams of the
   * parent's type. Attaching is done separately, so attachToParent set to true requires a non-null
   * parent for addView.
   */
  @NonNull
  public static ActivityRouterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.activity_router_password, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children and keeps the LayoutParams
      // created during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked one at a time, and the method stops at the first absent one, so when several
   * are absent only the earliest is reported. For example, if brand_tx and search are both absent,
   * the method breaks at brand_tx, the fifth check, and never looks up search. Ids such as back
   * are searched only under rootView, so the same id name in other layouts does not interfere.
   */
  @NonNull
  public static ActivityRouterPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The block always ends in a return, so code after it runs only through a break, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.action_bar_router_password;
      // A null result is what triggers the break. If a view with this id exists but has another
      // class, the assignment throws ClassCastException instead.
      ConstraintLayout actionBarRouterPassword = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRouterPassword == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_router_password;
      LinearLayout backRouterPassword = ViewBindings.findChildViewById(rootView, id);
      if (backRouterPassword == null) {
        break missingId;
      }

      id = R.id.brand_selector;
      ConstraintLayout brandSelector = ViewBindings.findChildViewById(rootView, id);
      if (brandSelector == null) {
        break missingId;
      }

      id = R.id.brand_tx;
      TextView brandTx = ViewBindings.findChildViewById(rootView, id);
      if (brandTx == null) {
        break missingId;
      }

      id = R.id.brand_type_search_et;
      EditText brandTypeSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (brandTypeSearchEt == null) {
        break missingId;
      }

      id = R.id.router_password_rv;
      RecyclerView routerPasswordRv = ViewBindings.findChildViewById(rootView, id);
      if (routerPasswordRv == null) {
        break missingId;
      }

      id = R.id.rv_header_layout;
      ConstraintLayout rvHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      ConstraintLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text1_layout;
      ConstraintLayout text1Layout = ViewBindings.findChildViewById(rootView, id);
      if (text1Layout == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text2_layout;
      ConstraintLayout text2Layout = ViewBindings.findChildViewById(rootView, id);
      if (text2Layout == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text3_layout;
      ConstraintLayout text3Layout = ViewBindings.findChildViewById(rootView, id);
      if (text3Layout == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text4_layout;
      ConstraintLayout text4Layout = ViewBindings.findChildViewById(rootView, id);
      if (text4Layout == null) {
        break missingId;
      }

      id = R.id.title_router_password;
      TextView titleRouterPassword = ViewBindings.findChildViewById(rootView, id);
      if (titleRouterPassword == null) {
        break missingId;
      }

      id = R.id.type_brand_selector;
      ConstraintLayout typeBrandSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeBrandSelector == null) {
        break missingId;
      }

      id = R.id.type_selector;
      ConstraintLayout typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }

      id = R.id.type_tx;
      TextView typeTx = ViewBindings.findChildViewById(rootView, id);
      if (typeTx == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the child lookups have passed.
      return new ActivityRouterPasswordBinding((ConstraintLayout) rootView, actionBarRouterPassword,
          back, backRouterPassword, brandSelector, brandTx, brandTypeSearchEt, routerPasswordRv,
          rvHeaderLayout, search, searchBarLayout, searchLayout, text1, text1Layout, text2,
          text2Layout, text3, text3Layout, text4, text4Layout, titleRouterPassword,
          typeBrandSelector, typeSelector, typeTx);
    }
    // id was assigned just before the failed lookup, so this resolves the absent view's own name,
    // in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying that name, for example one ending in
    // id/brand_tx when that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
