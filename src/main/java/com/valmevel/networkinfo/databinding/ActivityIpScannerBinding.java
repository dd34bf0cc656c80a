/*
 * Turns the activity_ip_scanner layout into one object with a typed field for each required view.
 * inflate expands the layout and hands its root to bind. bind finds each child by id in a fixed
 * order, wraps the included banner in its own binding, and only then calls the private
 * constructor. Because every lookup is checked before construction, no looked-up field of a
 * returned instance is null. The first child that cannot be found stops the search and becomes a
 * NullPointerException naming that id.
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

public final class ActivityIpScannerBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and handed out through getRoot; bind casts the
     * view it receives to ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionBarIpScanner;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout backIpScanner;
    @NonNull
    public final RecyclerView connectedDevRv;
    @NonNull
    public final ImageView ipScannerLogo;
    /**
     * Holds the binding for the included banner layout rather than a View; it is built from the
     * view that carries the mainbanner id inside this root.
     */
    @NonNull
    public final ShimmerSmallAllBannerLayoutBinding mainbanner;
    @NonNull
    public final ImageView noDataImg;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final LinearLayout noDevicesFound;
    @NonNull
    public final TextView titleIpScanner;
    /**
     * Private, so bind is the only caller, and bind passes each argument only after checking that
     * its lookup found a view.
     */
    private ActivityIpScannerBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout actionBarIpScanner, @NonNull ImageView back,
                                     @NonNull LinearLayout backIpScanner,
                                     @NonNull RecyclerView connectedDevRv, @NonNull ImageView ipScannerLogo,
                                     @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull ImageView noDataImg, @NonNull TextView noDataText,
                                     @NonNull LinearLayout noDevicesFound, @NonNull TextView titleIpScanner) {
        this.rootView = rootView;
        this.actionBarIpScanner = actionBarIpScanner;
        this.back = back;
        this.backIpScanner = backIpScanner;
        this.connectedDevRv = connectedDevRv;
        this.ipScannerLogo = ipScannerLogo;
        this.mainbanner = mainbanner;
        this.noDataImg = noDataImg;
        this.noDataText = noDataText;
        this.noDevicesFound = noDevicesFound;
        this.titleIpScanner = titleIpScanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityIpScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout params fit that container;
     * attaching is always left to the addView below. When attachToParent is true, parent must be
     * non-null because addView is called on it.
     */
    @NonNull
    public static ActivityIpScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ip_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIpScannerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the return and falls through to the exception,
        // with id still holding the lookup that failed.
        missingId:
        {
            id = R.id.action_bar_ip_scanner;
            ConstraintLayout actionBarIpScanner = ViewBindings.findChildViewById(rootView, id);
            if (actionBarIpScanner == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_ip_scanner;
            LinearLayout backIpScanner = ViewBindings.findChildViewById(rootView, id);
            if (backIpScanner == null) {
                break missingId;
            }

            id = R.id.connected_dev_rv;
            RecyclerView connectedDevRv = ViewBindings.findChildViewById(rootView, id);
            if (connectedDevRv == null) {
                break missingId;
            }

            id = R.id.ip_scanner_logo;
            ImageView ipScannerLogo = ViewBindings.findChildViewById(rootView, id);
            if (ipScannerLogo == null) {
                break missingId;
            }

            id = R.id.mainbanner;
            // The view under this id is handed whole to ShimmerSmallAllBannerLayoutBinding.bind
            // below instead of being stored directly.
            View mainbanner = ViewBindings.findChildViewById(rootView, id);
            if (mainbanner == null) {
                break missingId;
            }
            ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

            id = R.id.no_data_img;
            ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
            if (noDataImg == null) {
                break missingId;
            }

            id = R.id.no_data_text;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.no_devices_found;
            LinearLayout noDevicesFound = ViewBindings.findChildViewById(rootView, id);
            if (noDevicesFound == null) {
                break missingId;
            }

            id = R.id.title_ip_scanner;
            TextView titleIpScanner = ViewBindings.findChildViewById(rootView, id);
            if (titleIpScanner == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast needs the layout's root to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityIpScannerBinding((ConstraintLayout) rootView, actionBarIpScanner,
                    back, backIpScanner, connectedDevRv, ipScannerLogo, binding_mainbanner,
                    noDataImg, noDataText, noDevicesFound, titleIpScanner);
        }
        // Example: if no_data_text is absent, the seven earlier lookups succeed and id holds
        // R.id.no_data_text at the break. getResourceName then turns it into the full resource
        // name whose entry is no_data_text. no_devices_found and title_ip_scanner are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
