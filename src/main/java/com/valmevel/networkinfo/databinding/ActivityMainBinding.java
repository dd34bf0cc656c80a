/*
 * Turns the activity_main layout into one object holding typed references to its 24 required
 * children. These are ten ConstraintLayout containers, one LinearLayout, a Flow helper, nine
 * TextViews, two ImageViews and the binding of the included mainNative layout. inflate expands the
 * layout and passes its root to bind, which resolves every child by id in a fixed order before
 * calling the private constructor. The first id that cannot be found aborts the whole bind with a
 * NullPointerException naming it, so no partial binding is ever returned.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevel.networkinfo.R;

/**
 * Every field is final and is set once by the constructor.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Private root of the layout, returned by getRoot; it is the same view bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionBarMain;
    @NonNull
    public final ConstraintLayout btnIpInfo;
    @NonNull
    public final ConstraintLayout btnIpScanner;
    @NonNull
    public final ConstraintLayout btnPasswordGenerator;
    @NonNull
    public final ConstraintLayout btnRouterPassword;
    @NonNull
    public final ConstraintLayout btnRouterSettings;
    /**
     * Unlike the other btn_ containers this one is a LinearLayout. The field type, the local in
     * bind and the layout must agree, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout btnSettings;
    @NonNull
    public final ConstraintLayout btnSpeedTest;
    @NonNull
    public final ConstraintLayout btnWifiDetails;
    @NonNull
    public final ConstraintLayout btnWifiList;
    @NonNull
    public final ConstraintLayout btnWifiSignal;
    /**
     * A ConstraintLayout Flow helper, which positions the views it references; bind still requires
     * it like any other child.
     */
    @NonNull
    public final Flow flowSelectLanguage;
    @NonNull
    public final TextView ipInfoTx;
    @NonNull
    public final TextView ipScannerTx;
    /**
     * Binding object for the included layout found under the mainNative id, not the included View
     * itself.
     */
    @NonNull
    public final MainSmallNativeBinding mainNative;
    @NonNull
    public final TextView passwordGeneratorTx;
    @NonNull
    public final TextView routerPasswordTx;
    @NonNull
    public final TextView routerSettingsTx;
    @NonNull
    public final ImageView settings;
    @NonNull
    public final TextView speedTestTx;
    @NonNull
    public final ImageView titleMain;
    @NonNull
    public final TextView wifiDetailsTx;
    @NonNull
    public final TextView wifiListTx;
    @NonNull
    public final TextView wifiSignalTx;
    /**
     * Takes 25 positional arguments, many of the same type (ten ConstraintLayouts, nine
     * TextViews). A swap at the call in bind would still compile and bind the wrong views, so keep
     * the parameter order and the call order in step.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout actionBarMain,
                                @NonNull ConstraintLayout btnIpInfo, @NonNull ConstraintLayout btnIpScanner,
                                @NonNull ConstraintLayout btnPasswordGenerator,
                                @NonNull ConstraintLayout btnRouterPassword,
                                @NonNull ConstraintLayout btnRouterSettings, @NonNull LinearLayout btnSettings,
                                @NonNull ConstraintLayout btnSpeedTest,
                                @NonNull ConstraintLayout btnWifiDetails, @NonNull ConstraintLayout btnWifiList,
                                @NonNull ConstraintLayout btnWifiSignal, @NonNull Flow flowSelectLanguage,
                                @NonNull TextView ipInfoTx, @NonNull TextView ipScannerTx,
                                @NonNull MainSmallNativeBinding mainNative,
                                @NonNull TextView passwordGeneratorTx,
                                @NonNull TextView routerPasswordTx, @NonNull TextView routerSettingsTx,
                                @NonNull ImageView settings, @NonNull TextView speedTestTx,
                                @NonNull ImageView titleMain, @NonNull TextView wifiDetailsTx,
                                @NonNull TextView wifiListTx, @NonNull TextView wifiSignalTx) {
        this.rootView = rootView;
        this.actionBarMain = actionBarMain;
        this.btnIpInfo = btnIpInfo;
        this.btnIpScanner = btnIpScanner;
        this.btnPasswordGenerator = btnPasswordGenerator;
        this.btnRouterPassword = btnRouterPassword;
        this.btnRouterSettings = btnRouterSettings;
        this.btnSettings = btnSettings;
        this.btnSpeedTest = btnSpeedTest;
        this.btnWifiDetails = btnWifiDetails;
        this.btnWifiList = btnWifiList;
        this.btnWifiSignal = btnWifiSignal;
        this.flowSelectLanguage = flowSelectLanguage;
        this.ipInfoTx = ipInfoTx;
        this.ipScannerTx = ipScannerTx;
        this.mainNative = mainNative;
        this.passwordGeneratorTx = passwordGeneratorTx;
        this.routerPasswordTx = routerPasswordTx;
        this.routerSettingsTx = routerSettingsTx;
        this.settings = settings;
        this.speedTestTx = speedTestTx;
        this.titleMain = titleMain;
        this.wifiDetailsTx = wifiDetailsTx;
        this.wifiListTx = wifiListTx;
        this.wifiSignalTx = wifiSignalTx;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached from any parent, so the root gets no container layout params.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach, so the addView below is the only attach; parent still
     * shapes the root's layout params. Passing attachToParent as true with a null parent throws at
     * addView.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the inflated activity_main root, since children are searched beneath it and
     * it is cast to ConstraintLayout at the end.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Breaking from this label skips the constructor call; the code after the block then reads
        // id, which names the lookup that failed.
        missingId:
        {
            id = R.id.action_bar_main;
            // findChildViewById is generic, so the declared type here fixes the cast. If the view
            // with this id is a different class, the assignment throws ClassCastException instead
            // of yielding null.
            ConstraintLayout actionBarMain = ViewBindings.findChildViewById(rootView, id);
            if (actionBarMain == null) {
                break missingId;
            }

            // The btn_ lookups run one after another in this order; if btn_ip_info is absent, none
            // of the later containers are looked up.
            id = R.id.btn_ip_info;
            ConstraintLayout btnIpInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnIpInfo == null) {
                break missingId;
            }

            id = R.id.btn_ip_scanner;
            ConstraintLayout btnIpScanner = ViewBindings.findChildViewById(rootView, id);
            if (btnIpScanner == null) {
                break missingId;
            }

            id = R.id.btn_password_generator;
            ConstraintLayout btnPasswordGenerator = ViewBindings.findChildViewById(rootView, id);
            if (btnPasswordGenerator == null) {
                break missingId;
            }

            id = R.id.btn_router_password;
            ConstraintLayout btnRouterPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnRouterPassword == null) {
                break missingId;
            }

            id = R.id.btn_router_settings;
            ConstraintLayout btnRouterSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnRouterSettings == null) {
                break missingId;
            }

            id = R.id.btn_settings;
            LinearLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.btn_speed_test;
            ConstraintLayout btnSpeedTest = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeedTest == null) {
                break missingId;
            }

            id = R.id.btn_wifi_details;
            ConstraintLayout btnWifiDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnWifiDetails == null) {
                break missingId;
            }

            id = R.id.btn_wifi_list;
            ConstraintLayout btnWifiList = ViewBindings.findChildViewById(rootView, id);
            if (btnWifiList == null) {
                break missingId;
            }

            id = R.id.btn_wifi_signal;
            ConstraintLayout btnWifiSignal = ViewBindings.findChildViewById(rootView, id);
            if (btnWifiSignal == null) {
                break missingId;
            }

            // The Flow helper counts as a required child, so removing it from the layout makes
            // bind fail here.
            id = R.id.flow_select_language;
            Flow flowSelectLanguage = ViewBindings.findChildViewById(rootView, id);
            if (flowSelectLanguage == null) {
                break missingId;
            }

            id = R.id.ip_info_tx;
            TextView ipInfoTx = ViewBindings.findChildViewById(rootView, id);
            if (ipInfoTx == null) {
                break missingId;
            }

            id = R.id.ip_scanner_tx;
            TextView ipScannerTx = ViewBindings.findChildViewById(rootView, id);
            if (ipScannerTx == null) {
                break missingId;
            }

            // This id belongs to the include's root; that whole view is looked up here and passed
            // to MainSmallNativeBinding.bind on the next line.
            id = R.id.mainNative;
            View mainNative = ViewBindings.findChildViewById(rootView, id);
            if (mainNative == null) {
                break missingId;
            }
            // The nested binding is built from the included view, not from rootView, and it is
            // what the mainNative field stores.
            MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

            id = R.id.password_generator_tx;
            TextView passwordGeneratorTx = ViewBindings.findChildViewById(rootView, id);
            if (passwordGeneratorTx == null) {
                break missingId;
            }

            id = R.id.router_password_tx;
            TextView routerPasswordTx = ViewBindings.findChildViewById(rootView, id);
            if (routerPasswordTx == null) {
                break missingId;
            }

            id = R.id.router_settings_tx;
            TextView routerSettingsTx = ViewBindings.findChildViewById(rootView, id);
            if (routerSettingsTx == null) {
                break missingId;
            }

            id = R.id.settings;
            // The settings icon is its own required ImageView, separate from the btn_settings
            // container found earlier.
            ImageView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.speed_test_tx;
            TextView speedTestTx = ViewBindings.findChildViewById(rootView, id);
            if (speedTestTx == null) {
                break missingId;
            }

            id = R.id.title_main;
            ImageView titleMain = ViewBindings.findChildViewById(rootView, id);
            if (titleMain == null) {
                break missingId;
            }

            id = R.id.wifi_details_tx;
            TextView wifiDetailsTx = ViewBindings.findChildViewById(rootView, id);
            if (wifiDetailsTx == null) {
                break missingId;
            }

            id = R.id.wifi_list_tx;
            TextView wifiListTx = ViewBindings.findChildViewById(rootView, id);
            if (wifiListTx == null) {
                break missingId;
            }

            id = R.id.wifi_signal_tx;
            TextView wifiSignalTx = ViewBindings.findChildViewById(rootView, id);
            if (wifiSignalTx == null) {
                break missingId;
            }

            // Reached only if all 24 lookups succeeded; arguments follow the constructor's
            // parameter order exactly.
            return new ActivityMainBinding((ConstraintLayout) rootView, actionBarMain, btnIpInfo,
                    btnIpScanner, btnPasswordGenerator, btnRouterPassword, btnRouterSettings, btnSettings,
                    btnSpeedTest, btnWifiDetails, btnWifiList, btnWifiSignal, flowSelectLanguage,
                    ipInfoTx, ipScannerTx, binding_mainNative, passwordGeneratorTx, routerPasswordTx,
                    routerSettingsTx, settings, speedTestTx, titleMain, wifiDetailsTx, wifiListTx,
                    wifiSignalTx);
        }
        // Example: with only title_main missing, the first 20 lookups succeed and id equals
        // R.id.title_main at the break. The message then ends with the full resource name whose
        // entry is title_main. The three _tx views after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
