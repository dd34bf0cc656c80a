/*
 * Runs the app's home screen: nine feature buttons, a settings button, a small native ad, and the
 * permission, Wi-Fi, location and network checks that come before any feature screen opens. Each
 * feature button stores its index in nextActivity. Once permissions are granted it either goes
 * straight to next or, for eight of the buttons, may first wait 2000 ms and show a full-screen ad
 * whose two callbacks both end in next. The static option_AdFlag counter, shared by those eight
 * buttons, decides which clicks get an ad. next maps the index to a screen and opens it only when
 * Wi-Fi is on, the GPS provider is enabled and an active network exists. A permission grant or a
 * successful location-settings resolution calls next again with the stored index.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.valmevel.networkinfo.databinding.ActivityMainBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsLoadUtil;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsNativeSmallUtils;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsVariable;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.SpeedTest.SpeedTestActivity;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

public class MainActivity extends BaseActivity {

    /**
     * Public and static, so other classes can set it. When it equals "0", ignoring case, every
     * ad-eligible click resets option_AdFlag before the parity test. With the default "1" the
     * counter is never reset here and simply alternates.
     */
    public static String option_AdFlagOnline = "1";

    /**
     * Request code for the permission request made at startup in onCreate.
     */
    private static final int PERMISSION_CODE = 100;
    /**
     * Request code for permission requests made from a button click. onRequestPermissionsResult
     * resumes navigation only for this code.
     */
    private static final int PERMISSION_CODE_CLICK = 200;
    /**
     * Request code for the location-settings resolution dialog started in turnOnGps.
     * onActivityResult checks for this code.
     */
    private static final int LOCATION_REQUEST = 300;
    /**
     * Read and cleared only when option_AdFlagOnline is "0". If set, the next ad-eligible click
     * forces option_AdFlag to 1, so that click shows no ad, and the flag is set back to false.
     */
    public static boolean isSplashItrestialshow = false;

    /**
     * Click counter shared by the eight ad buttons and kept across instances because it is static.
     * An even value means the click shows an ad, and every ad-eligible click adds one. Example
     * with option_AdFlagOnline "1": 0 shows an ad and becomes 1, 1 skips the ad and becomes 2, 2
     * shows an ad again. The settings button sets it back to 0.
     */
    public static int option_AdFlag = 0;
    /**
     * Filled in onCreate before any check reads it. It is null until then.
     */
    String[] PERMISSIONS;
    Context context;

    ActivityMainBinding binding;
    SpHelper spHelper;

    /**
     * Used only in turnOnGps, to build the location-settings check. No location updates are
     * requested in this class.
     */
    LocationRequest locationRequest;
    /**
     * Index of the screen to open, from 0 to 8, written by each feature button. The ad callbacks,
     * onRequestPermissionsResult and onActivityResult read this field when they run, so they
     * resume with the index stored by the latest click.
     */
    private int nextActivity = 0;

    /**
     * One timestamp for all buttons, so a click on any button within 1000 ms of the last accepted
     * click on any other button is ignored.
     */
    long mLastClickTime = 0;

    /**
     * Runs the delayed ad steps of the buttons, so onDestroy can cancel those still pending.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes before
        // the binding is inflated and set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        context = this;
        spHelper = new SpHelper(MainActivity.this);
        spHelper.setIsInit(true);

        // Needs binding and spHelper, so it has to run after both are assigned above.
        setUpLanguageText();

        // High accuracy with intervals of 5000 ms and 2000 ms. These values only shape what the
        // settings check in turnOnGps asks the system to enable.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(2000);


        // S_V2 is API 32, so from API 33 the Wi-Fi permission NEARBY_WIFI_DEVICES is also
        // required. checkPermissions then needs all three before any feature screen opens.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES};
        } else {
            PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }

        // Asks at startup only when something is missing. Denial here has no effect until a button
        // is clicked, since each click checks the permissions again.
        if (!checkPermissions(context, PERMISSIONS)) {

            getPermissions(PERMISSION_CODE);
        }

        AdsNativeSmallUtils utils = new AdsNativeSmallUtils(MainActivity.this);
        // The shimmer runs inside the ad container until one of the callbacks below hides it or
        // the whole container.
        binding.mainNative.constraintAds.setBackground(utils.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();

        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        // Tries the high, medium and normal native ad units through the util. The callback named
        // nextActivity means an ad was shown here and does not navigate.
        utils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsmain, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_main_high, AdsVariable.native_main_medium, AdsVariable.native_main_normal, this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {

                // Hides the whole container, shimmer included, so a failed load leaves no empty
                // space.
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }


        });


        // Index 0. Flow: debounce, store the index, then check permissions, network and the ad
        // setting before reaching next. Each path either ends in next or asks for permissions.
        binding.btnRouterSettings.setOnClickListener(v -> {

            // elapsedRealtime is monotonic, so changing the device clock cannot break this 1000 ms
            // debounce.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            // Built on every click but shown only when an ad is going to load. Because it is not
            // cancelable, back cannot dismiss it during the 2000 ms wait.
            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.Showing_txt));

            nextActivity = 0;
            // Without permissions the click only asks for them with PERMISSION_CODE_CLICK. The
            // screen opens from onRequestPermissionsResult once every permission is granted.
            if (checkPermissions(context, PERMISSIONS)) {

                // Offline, no ad is tried and next is called directly. next then shows the Wi-Fi
                // or network toast instead of opening the screen.
                if (isNetworkAvailable()) {

                    // When the ad setting equals "11", this button skips ads and leaves
                    // option_AdFlag unchanged.
                    if (!AdsVariable.fullscreen_optioin_high.equals("11")) {

                        // Example: when set to "0" with no splash ad shown, the flag becomes 0
                        // here, so every click shows an ad.
                        if (option_AdFlagOnline.equalsIgnoreCase("0")) {

                            if (isSplashItrestialshow) {

                                option_AdFlag = 1;
                                isSplashItrestialshow = false;
                            } else {

                                option_AdFlag = 0;
                            }
                        }

                        // Odd values go straight to next with no dialog and no delay.
                        if (option_AdFlag % 2 == 0) {

                            progressDialog.show();

                            // The ad load starts after 2000 ms on the main thread's Handler, unless
                            // the screen is destroyed first. Both callbacks continue to the screen,
                            // so a failed ad never blocks navigation.
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    // The dialog is dismissed before the ad loads, so it never
                                    // covers the full-screen ad.
                                    progressDialog.dismiss();
                                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MainActivity.this);
                                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_optioin_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {

                                            // Reads the field, not a copy. If nextActivity changed
                                            // during the wait, the stored index at this moment
                                            // decides the screen.
                                            next(nextActivity);
                                        }

                                        @Override
                                        public void loadToFail() {

                                            next(nextActivity);


                                        }
                                    });


                                }
                            }, 2000);

                        } else {

                            next(nextActivity);
                        }


                        // Runs as soon as the ad step is scheduled or skipped, before any ad
                        // finishes. Two quick accepted clicks therefore still alternate.
                        option_AdFlag = option_AdFlag + 1;
                    } else {
                        // This path leaves the counter unchanged, so turning ads back on resumes
                        // the same parity.
                        next(nextActivity);
                    }

                } else {

                    next(nextActivity);
                }
            } else {

                // The result comes back in onRequestPermissionsResult, which calls next with the
                // index stored above.
                getPermissions(PERMISSION_CODE_CLICK);
            }
        });

        // Index 1. Same flow as the router settings button, and it shares both the debounce time
        // and the ad counter with it.
        binding.btnRouterPassword.setOnClickListener(v -> {


            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();

            // Set before the permission check so that the result callback, if permissions are
            // requested, opens this screen.
            nextActivity = 1;

            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.Showing_txt));


            if (checkPermissions(context, PERMISSIONS)) {

                if (isNetworkAvailable()) {


                    // Same ad gate as the other buttons. Only the stored index differs.
                    if (!AdsVariable.fullscreen_optioin_high.equals("11")) {

                        if (option_AdFlagOnline.equalsIgnoreCase("0")) {

                            if (isSplashItrestialshow) {

                                option_AdFlag = 1;
                                isSplashItrestialshow = false;
                            } else {

                                option_AdFlag = 0;
                            }
                        }

                        if (option_AdFlag % 2 == 0) {

                            progressDialog.show();

                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();
                                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MainActivity.this);
                                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_optioin_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {

                                            next(nextActivity);
                                        }

                                        @Override
                                        public void loadToFail() {

                                            next(nextActivity);


                                        }
                                    });


                                }
                            }, 2000);

                        } else {

                            next(nextActivity);
                        }


                        // A click here moves the parity for every other ad button too, because
                        // option_AdFlag is static and shared.
                        option_AdFlag = option_AdFlag + 1;
                    } else {
                        next(nextActivity);
                    }

                } else {

                    next(nextActivity);
                }

            } else {

                getPermissions(PERMISSION_CODE_CLICK);
            }
        });

        // Index 2. Same debounce, permission, network and ad flow as the buttons above.
        binding.btnWifiList.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();

            nextActivity = 2;


            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.Showing_txt));

            if (checkPermissions(context, PERMISSIONS)) {

                if (isNetworkAvailable()) {

                    if (!AdsVariable.fullscreen_optioin_high.equals("11")) {

                        if (option_AdFlagOnline.equalsIgnoreCase("0")) {

                            if (isSplashItrestialshow) {

                                option_AdFlag = 1;
                                isSplashItrestialshow = false;
                            } else {

                                option_AdFlag = 0;
                            }
                        }

                        // Even counter means an ad click. The dialog shows at once and the ad step
                        // is posted to the same handler, which onDestroy clears.
                        if (option_AdFlag % 2 == 0) {

                            progressDialog.show();

                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();
                                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MainActivity.this);
                                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_optioin_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {

                                            next(nextActivity);
                                        }

                                        @Override
                                        public void loadToFail() {

                                            next(nextActivity);


                                        }
                                    });


                                }
                            }, 2000);

                        } else {

                            next(nextActivity);
                        }


                        option_AdFlag = option_AdFlag + 1;
                    } else {
                        next(nextActivity);
                    }

                } else {

                    next(nextActivity);
                }

            } else {

                getPermissions(PERMISSION_CODE_CLICK);
            }
        });


        // Index 3. Same flow as the other ad-gated buttons.
        binding.btnWifiDetails.setOnClickListener(v -> {


            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();


            nextActivity = 3;

            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.Showing_txt));


            if (checkPermissions(context, PERMISSIONS)) {

                if (isNetworkAvailable()) {

                    if (!AdsVariable.fullscreen_optioin_high.equals("11")) {

                        if (option_AdFlagOnline.equalsIgnoreCase("0")) {

                            if (isSplashItrestialshow) {

                                option_AdFlag = 1;
                                isSplashItrestialshow = false;
                            } else {

                                option_AdFlag = 0;
                            }
                        }

                        if (option_AdFlag % 2 == 0) {

                            progressDialog.show();

                            // Posted to the shared handler, so a pending ad step from this button
                            // is dropped if the screen is destroyed first.
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();

                                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MainActivity.this);
                                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_optioin_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {

                                            next(nextActivity);
                                        }

                                        @Override
                                        public void loadToFail() {

                                            next(nextActivity);


                                        }
                                    });


                                }
                            }, 2000);

                        } else {

                            next(nextActivity);
                        }


                        option_AdFlag = option_AdFlag + 1;
                    } else {
                        next(nextActivity);
                    }

                } else {

                    next(nextActivity);
                }

            } else {

                getPermissions(PERMISSION_CODE_CLICK);
            }
        });


        // Index 4, the speed test screen from another package. Same ad-gated flow.
        binding.btnSpeedTest.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            nextActivity = 4;

            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.Showing_txt));
            if (checkPermissions(context, PERMISSIONS)) {

                if (isNetworkAvailable()) {

                    if (!AdsVariable.fullscreen_optioin_high.equals("11")) {

                        if (option_AdFlagOnline.equalsIgnoreCase("0")) {

                            if (isSplashItrestialshow) {

                                option_AdFlag = 1;
                                isSplashItrestialshow = false;
                            } else {

                                option_AdFlag = 0;
                            }
                        }

                        // Example: the counter 4 left by earlier clicks is even, so this click
                        // shows an ad and the counter becomes 5.
                        if (option_AdFlag % 2 == 0) {

                            progressDialog.show();

                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();

                                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MainActivity.this);
                                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_optioin_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {

                                            next(nextActivity);
                                        }

                                        @Override
                                        public void loadToFail() {

                                            next(nextActivity);


                                        }
                                    });


                                }
                            }, 2000);

                        } else {

                            next(nextActivity);
                        }


                        option_AdFlag = option_AdFlag + 1;
                    } else {
                        next(nextActivity);
                    }

                } else {

                    next(nextActivity);
                }

            } else {

                getPermissions(PERMISSION_CODE_CLICK);
            }
        });


        // Index 5. Same ad-gated flow.
        binding.btnIpScanner.setOnClickListener(v -> {


            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();

            nextActivity = 5;


            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.Showing_txt));

            if (checkPermissions(context, PERMISSIONS)) {

                if (isNetworkAvailable()) {

                    if (!AdsVariable.fullscreen_optioin_high.equals("11")) {

                        // Example: with the online flag "0" and isSplashItrestialshow true, the
                        // counter becomes 1, so this click skips the ad, and the next click resets
                        // the counter to 0 and shows one.
                        if (option_AdFlagOnline.equalsIgnoreCase("0")) {

                            if (isSplashItrestialshow) {

                                option_AdFlag = 1;
                                isSplashItrestialshow = false;
                            } else {

                                option_AdFlag = 0;
                            }
                        }

                        if (option_AdFlag % 2 == 0) {

                            progressDialog.show();

                            handler.postDelayed(new Runnable() {
                                public void run() {

                                    progressDialog.dismiss();
                                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MainActivity.this);
                                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_optioin_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {

                                            next(nextActivity);
                                        }

                                        @Override
                                        public void loadToFail() {

                                            next(nextActivity);


                                        }
                                    });


                                }
                            }, 2000);

                        } else {

                            next(nextActivity);
                        }


                        option_AdFlag = option_AdFlag + 1;
                    } else {
                        next(nextActivity);
                    }

                } else {

                    next(nextActivity);
                }

            } else {

                getPermissions(PERMISSION_CODE_CLICK);
            }

        });


        // Index 6. Same ad-gated flow.
        binding.btnPasswordGenerator.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();


            nextActivity = 6;


            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.Showing_txt));

            if (checkPermissions(context, PERMISSIONS)) {


                if (isNetworkAvailable()) {


                    if (!AdsVariable.fullscreen_optioin_high.equals("11")) {


                        if (option_AdFlagOnline.equalsIgnoreCase("0")) {

                            if (isSplashItrestialshow) {

                                option_AdFlag = 1;
                                isSplashItrestialshow = false;
                            } else {

                                option_AdFlag = 0;
                            }
                        }


                        if (option_AdFlag % 2 == 0) {

                            progressDialog.show();

                            // The 2000 ms wait happens while the non-cancelable dialog is on
                            // screen.
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();

                                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MainActivity.this);
                                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_optioin_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {

                                            next(nextActivity);
                                        }

                                        @Override
                                        public void loadToFail() {

                                            next(nextActivity);


                                        }
                                    });


                                }
                            }, 2000);

                        } else {

                            next(nextActivity);
                        }


                        option_AdFlag = option_AdFlag + 1;
                    } else {
                        next(nextActivity);
                    }

                } else {

                    next(nextActivity);
                }

            } else {

                getPermissions(PERMISSION_CODE_CLICK);
            }

        });


        // Index 7. Same ad-gated flow.
        binding.btnWifiSignal.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();


            nextActivity = 7;

            ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.Showing_txt));
            if (checkPermissions(context, PERMISSIONS)) {

                if (isNetworkAvailable()) {

                    if (!AdsVariable.fullscreen_optioin_high.equals("11")) {

                        if (option_AdFlagOnline.equalsIgnoreCase("0")) {

                            if (isSplashItrestialshow) {

                                option_AdFlag = 1;
                                isSplashItrestialshow = false;
                            } else {

                                option_AdFlag = 0;
                            }
                        }


                        // Odd counter: next runs at once and the counter still goes up by one
                        // below.
                        if (option_AdFlag % 2 == 0) {

                            progressDialog.show();

                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();

                                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MainActivity.this);
                                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_optioin_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {

                                            next(nextActivity);
                                        }

                                        @Override
                                        public void loadToFail() {

                                            next(nextActivity);


                                        }
                                    });


                                }
                            }, 2000);

                        } else {

                            next(nextActivity);
                        }


                        option_AdFlag = option_AdFlag + 1;
                    } else {
                        next(nextActivity);
                    }

                } else {

                    next(nextActivity);
                }

            } else {

                getPermissions(PERMISSION_CODE_CLICK);
            }
        });

        // Index 8. There is no ad step and no network check here. Permissions are the only gate
        // before next, and option_AdFlag is not touched.
        binding.btnIpInfo.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();


            nextActivity = 8;

            if (checkPermissions(context, PERMISSIONS)) {

                next(nextActivity);
            } else {

                getPermissions(PERMISSION_CODE_CLICK);
            }


        });

        // Opens the settings screen without permission checks or ads, then finishes this screen.
        binding.btnSettings.setOnClickListener(v -> {

            // Runs before the debounce test, so even a click ignored by the debounce resets the ad
            // counter to 0.
            option_AdFlag = 0;
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {

                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            startActivity(new Intent(context, SettingsActivity.class));
            finish();

        });

        // Runs last, after every view it sizes has been bound.
        resize();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the stored labels on every resume, so values saved while this screen was
        // paused show up on return.
        setUpLanguageText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A delayed ad step must not dismiss a dialog of, or navigate from, a destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Each label uses the stored string for its key when present, otherwise the bundled resource
     * string passed as the default.
     */
    private void setUpLanguageText() {
        binding.routerSettingsTx.setText(spHelper.getStringValue("router_settings", getResources().getString(R.string.router_settings)));
        binding.routerPasswordTx.setText(spHelper.getStringValue("router_password", getResources().getString(R.string.router_password)));
        binding.wifiListTx.setText(spHelper.getStringValue("wifi_list", getResources().getString(R.string.wifi_list)));
        binding.wifiDetailsTx.setText(spHelper.getStringValue("wifi_details", getResources().getString(R.string.wifi_details)));
        binding.speedTestTx.setText(spHelper.getStringValue("speed_test", getResources().getString(R.string.speed_test)));
        binding.ipScannerTx.setText(spHelper.getStringValue("ip_scanner", getResources().getString(R.string.ip_scanner)));
        binding.passwordGeneratorTx.setText(spHelper.getStringValue("password_generator", getResources().getString(R.string.password_generator)));
        binding.wifiSignalTx.setText(spHelper.getStringValue("wifi_signal", getResources().getString(R.string.wifi_signal)));
        binding.ipInfoTx.setText(spHelper.getStringValue("ip_information", getResources().getString(R.string.ip_information)));

    }

    private void resize() {
        // Called before the setSize calls, which follow it.
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarMain, 1080, 180, true);
        NewHelperResizer.setSize(binding.titleMain, 589, 37, true);

        NewHelperResizer.setSize(binding.settings, 60, 70, true);
        NewHelperResizer.setSize(binding.btnRouterSettings, 1000, 200, true);
        NewHelperResizer.setSize(binding.btnRouterPassword, 1000, 200, true);
        NewHelperResizer.setSize(binding.btnWifiList, 1000, 200, true);
        NewHelperResizer.setSize(binding.btnWifiDetails, 1000, 200, true);
        NewHelperResizer.setSize(binding.btnSpeedTest, 1000, 200, true);
        NewHelperResizer.setSize(binding.btnIpScanner, 1000, 200, true);
        NewHelperResizer.setSize(binding.btnPasswordGenerator, 1000, 200, true);
        NewHelperResizer.setSize(binding.btnWifiSignal, 1000, 200, true);
        NewHelperResizer.setSize(binding.btnIpInfo, 1000, 200, true);

    }


    /**
     * Maps the index to a target screen, then opens it only if three conditions hold in order:
     * Wi-Fi enabled, GPS provider enabled, active network present.
     */
    private void next(int nextActivity) {
        // Default target. It is kept for any index outside 0 to 8, since the switch has no default
        // branch.
        Intent intent = new Intent(context, RouterSettingsActivity.class);
        switch (nextActivity) {
            case 0:
                intent = new Intent(context, RouterSettingsActivity.class);
                break;
            case 1:
                intent = new Intent(context, RouterPasswordActivity.class);
                break;
            case 2:
                intent = new Intent(context, WifiListActivity.class);
                break;
            case 3:
                intent = new Intent(context, WifiDetailsActivity.class);
                break;
            case 4:
                intent = new Intent(context, SpeedTestActivity.class);
                break;
            case 5:
                intent = new Intent(context, IpScannerActivity.class);
                break;
            case 6:
                intent = new Intent(context, GeneratePasswordActivity.class);
                break;
            case 7:
                intent = new Intent(context, WifiSignalActivity.class);
                break;
            case 8:
                intent = new Intent(context, IpInfoActivity.class);
                break;
        }

        // Order matters. With Wi-Fi off, only the Wi-Fi toast appears and neither location nor
        // network is checked.
        if (isWifiEnabled()) {

            if (isLocationEnabled(context)) {

                // Uses isNetworkConnected, which tests only for a non-null active network, not the
                // stricter isNetworkAvailable used by the buttons.
                if (isNetworkConnected()) {

                    startActivity(intent);
                } else {

                    Toast.makeText(context, "You are not connected to any network", Toast.LENGTH_SHORT).show();
                }
            } else {

                // Nothing opens on this path. A successful resolution reaches onActivityResult,
                // which calls next again with the same stored index.
                turnOnGps();
            }

        } else {

            Toast.makeText(context, "Please connect to any Wi-Fi network", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only clicks use PERMISSION_CODE_CLICK. The startup request is not handled here.
        if (requestCode == PERMISSION_CODE_CLICK) {

            if (checkPermissions(context, PERMISSIONS)) {

                next(nextActivity);
            } else {

                Toast.makeText(context, "Please grant permissions to proceed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stops at the first permission not granted. For an empty array the loop never runs and the
     * result is true. Static, so it can be called without an instance.
     */
    public static boolean checkPermissions(Context context, String[] PERMISSIONS) {

        boolean permissionGranted = true;

        for (String str : PERMISSIONS) {

            int result = ActivityCompat.checkSelfPermission(context, str);

            if (result != PackageManager.PERMISSION_GRANTED) {

                permissionGranted = false;
                break;
            }
        }
        return permissionGranted;
    }

    /**
     * The code tells onRequestPermissionsResult whether the request came from startup or from a
     * click.
     */
    private void getPermissions(int code) {

        ActivityCompat.requestPermissions(this, PERMISSIONS, code);
    }

    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // True for any non-null active network info, whether or not it reports a connection.
        return networkInfo != null;
    }

    private boolean isWifiEnabled() {

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Reports only whether the Wi-Fi radio is on, not whether it is joined to a network.
        return wifiManager.isWifiEnabled();
    }

    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider. A missing LocationManager counts as disabled.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void turnOnGps() {

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Asks the system to show the dialog even when it would normally skip it.
        builder.setAlwaysShow(true);

        // The check is asynchronous. The listener below runs when the settings service answers.
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(getApplicationContext()).checkLocationSettings(builder.build());

        result.addOnCompleteListener(task -> {

            try {

                // Throws the failure as an ApiException. If no exception is thrown, the settings
                // already match, so only a toast is shown and next is not called.
                task.getResult(ApiException.class);
                Toast.makeText(context, "GPS is already tured on", Toast.LENGTH_SHORT).show();
            } catch (ApiException e) {

                // Only RESOLUTION_REQUIRED is handled. Other status codes leave the switch with no
                // message and no navigation.
                switch (e.getStatusCode()) {

                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                        try {
                            ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                            // Opens the system dialog. Its outcome arrives in onActivityResult
                            // with LOCATION_REQUEST. If starting it fails, the stack trace is
                            // printed and nothing else happens.
                            resolvableApiException.startResolutionForResult(MainActivity.this, LOCATION_REQUEST);
                        } catch (Exception ex) {
                            ex.printStackTrace();

                        }
                        break;

                }
            }
        });

    }

    /**
     * Handles the result of the location dialog started in turnOnGps. Any other request code is
     * ignored here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == LOCATION_REQUEST) {

            if (resultCode == Activity.RESULT_OK) {
                // Retries the full check in next with the stored index, so Wi-Fi and network are
                // checked again too.
                next(nextActivity);
            } else {

                Toast.makeText(context, "Please enable location to proceed", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Zero until the first back press, and never set back to zero afterwards.
     */
    private long mLastBackPressTime;

    @Override
    public void onBackPressed() {

        // The first press records the time and shows a toast. Any later press goes to
        // finishAffinity no matter how much time has passed.
        if (mLastBackPressTime == 0) {
            mLastBackPressTime = SystemClock.elapsedRealtime();
            Toast.makeText(
                    MainActivity.this, R.string.click_again_to_exit, Toast.LENGTH_SHORT).show();
        } else {
            // Finishes this activity and the ones below it in the task that share its affinity.
            finishAffinity();
        }


    }


    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Stricter than isNetworkConnected: the active network must also report a connection.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
