/*
 * Turns the activity_privacy_policy layout into one object with typed references to its five
 * required children, among them a WebView. inflate expands the layout and passes its root to bind.
 * bind finds each child by id in order and constructs the binding only if all five exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.valmevel.networkinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevel.networkinfo.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionBarPrivacyPolicy;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout backPrivacyPolicy;
    /**
     * A platform WebView; bind only locates it and loads nothing into it.
     */
    @NonNull
    public final WebView privacy;
    @NonNull
    public final TextView titlePrivacyPolicy;
    private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout actionBarPrivacyPolicy,
                                         @NonNull ImageView back, @NonNull LinearLayout backPrivacyPolicy,
                                         @NonNull WebView privacy, @NonNull TextView titlePrivacyPolicy) {
        this.rootView = rootView;
        this.actionBarPrivacyPolicy = actionBarPrivacyPolicy;
        this.back = back;
        this.backPrivacyPolicy = backPrivacyPolicy;
        this.privacy = privacy;
        this.titlePrivacyPolicy = titlePrivacyPolicy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only shapes the root's layout params; attaching happens through addView
     * and only when asked, which then requires a non-null parent.
     */
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break lands after this block with id naming the view that was missing, which feeds the
        // exception below.
        missingId:
        {
            id = R.id.action_bar_privacy_policy;
            ConstraintLayout actionBarPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (actionBarPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_privacy_policy;
            LinearLayout backPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (backPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.privacy;
            // The declared WebView type fixes the generic lookup's cast, so a view of another
            // class under this id throws ClassCastException here.
            WebView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.title_privacy_policy;
            TextView titlePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (titlePrivacyPolicy == null) {
                break missingId;
            }

            return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView,
                    actionBarPrivacyPolicy, back, backPrivacyPolicy, privacy, titlePrivacyPolicy);
        }
        // Example: if privacy is absent, the three lookups before it succeed, id holds
        // R.id.privacy, and the message ends with the full resource name whose entry is privacy.
        // title_privacy_policy is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
