/*
 * Turns the activity_main_new layout into one object with typed references to its eight required
 * children, including the binding of the included mainNative layout. inflate expands the layout
 * and passes its root to bind. bind finds each child by id in a fixed order and only then runs the
 * private constructor, so no looked-up field of a returned instance is null. The first child that
 * cannot be found ends bind with a NullPointerException that names its id.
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

public final class ActivityMainNewBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; bind supplies it by casting the view it was given to
     * ConstraintLayout.
     */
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
    /**
     * Binding for the included layout under the mainNative id, built by
     * MainSmallNativeBinding.bind rather than stored as a View.
     */
    @NonNull
    public final MainSmallNativeBinding mainNative;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleSelectLanguage;
    private ActivityMainNewBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout actionBarSelectLanguage, @NonNull ImageView back,
                                   @NonNull LinearLayout backSelectLanguage, @NonNull ImageView done,
                                   @NonNull LinearLayout doneSelectLanguage, @NonNull MainSmallNativeBinding mainNative,
                                   @NonNull RecyclerView recyclerView, @NonNull TextView titleSelectLanguage) {
        this.rootView = rootView;
        this.actionBarSelectLanguage = actionBarSelectLanguage;
        this.back = back;
        this.backSelectLanguage = backSelectLanguage;
        this.done = done;
        this.doneSelectLanguage = doneSelectLanguage;
        this.mainNative = mainNative;
        this.recyclerView = recyclerView;
        this.titleSelectLanguage = titleSelectLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes the root's layout params; the inflater never attaches, and addView below
     * attaches only on request. A true attachToParent needs a non-null parent.
     */
    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the activity_main_new root: children are searched beneath it, and it is
     * cast to ConstraintLayout once all lookups pass.
     */
    @NonNull
    public static ActivityMainNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.action_bar_select_language;
            ConstraintLayout actionBarSelectLanguage = ViewBindings.findChildViewById(rootView, id);
            if (actionBarSelectLanguage == null) {
                break missingId;
            }

            // The back id is also looked up by the other bindings here; the search stays beneath
            // this rootView, so only this layout's view is found.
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

            id = R.id.mainNative;
            // The include's root is found under this id and handed whole to the nested bind below.
            View mainNative = ViewBindings.findChildViewById(rootView, id);
            if (mainNative == null) {
                break missingId;
            }
            MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

            // Example: if recyclerView is absent, the six earlier lookups succeed, id holds
            // R.id.recyclerView at the break, and title_select_language goes unchecked.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_select_language;
            TextView titleSelectLanguage = ViewBindings.findChildViewById(rootView, id);
            if (titleSelectLanguage == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. back and done are both
            // ImageViews and the two LinearLayouts share a type, so a swap would still compile.
            return new ActivityMainNewBinding((ConstraintLayout) rootView, actionBarSelectLanguage,
                    back, backSelectLanguage, done, doneSelectLanguage, binding_mainNative,
                    recyclerView, titleSelectLanguage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
