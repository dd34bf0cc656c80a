/*
 * Shows a live snapshot of the current Wi-Fi link: SSID, connection state, BSSID, IP and MAC
 * address, link speed, DNS servers, gateway, netmask, and P2P and 5 GHz support. onCreate builds
 * the full-screen view, loads label text from SpHelper with resource fallbacks, starts a banner ad
 * and sizes the views. onResume then either asks Play services to turn on location or starts
 * updateWifiInfo, a Handler runnable that calls getDetails and reposts itself. The answer to the
 * location dialog comes back through onActivityResult, which either starts the same loop or sets
 * locationDeclined. onPause and onDestroy remove the runnable, which stops the loop when the
 * screen leaves the foreground.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.valmevel.networkinfo.databinding.ActivityWifiDetailsBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsBannerUtils;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsVariable;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

public class WifiDetailsActivity extends BaseActivity {

    /**
     * Request code passed to startResolutionForResult in turnOnGps and matched in
     * onActivityResult, so only the location dialog's answer is acted on.
     */
    private static final int LOCATION_REQUEST = 300;
    private static final String TAG = "WifiDetailsActivity";
    ActivityWifiDetailsBinding binding;
    /**
     * Created while the activity is constructed on the main thread, so it posts to the main looper
     * and getDetails can touch views directly.
     */
    Handler updateHandler = new Handler();
    WifiManager wifiManager;
    /**
     * wifiInfo and dhcpInfo hold the latest snapshot; they stay null until getDetails runs with a
     * non-null wifiManager, and getDetails fills the screen only when both are set.
     */
    WifiInfo wifiInfo;
    DhcpInfo dhcpInfo;
    ConnectivityManager connectivityManager;
    /**
     * Localised status label chosen by getDetails on each refresh and written to statusText.
     */
    String isConnected;
    LocationRequest locationRequest;
    Context context;
    SpHelper spHelper;
    /**
     * Elapsed-realtime time of the last accepted back tap, used to drop taps that come less than
     * one second apart.
     */
    long mLastClickTime = 0;
    /**
     * Set when the user declines the location settings dialog, so onResume does not ask again.
     */
    boolean locationDeclined = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call stays ahead of the
        // inflate and setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityWifiDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        spHelper = new SpHelper(this);
        // Runs after binding and spHelper are assigned, since it reads from both; moving it above
        // either line would dereference null.
        setUpLanguageText();

        // The shimmer placeholder shows until one of the banner callbacks below hides it.
        binding.mainbanner.shimmerEffect.startShimmer();
        binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);



        new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_wifi_details, this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                // In nextActivity the ad container is shown only while a network is active; with
                // no network the whole banner block is hidden instead, so an empty container is
                // never left on screen.
                if (isNetworkAvailable()) {
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                } else {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                }
            }

            @Override
            public void loadToFail() {
                // On failure the root, shimmer and container are all hidden, so the banner takes
                // no space.
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);

            }
        });

        // Intervals are in milliseconds: 5000 normally and 2000 at the fastest. This request only
        // feeds the settings check in turnOnGps, which is what the system dialog is built from; no
        // location updates are requested in this class.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5 * 1000);
        locationRequest.setFastestInterval(2 * 1000);

        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);

        // Debounce: if the last accepted tap was at 5000 ms and another comes at 5600 ms, 600 <
        // 1000 and the tap is ignored; a tap at 6100 ms is accepted and becomes the new reference
        // time.
        binding.backWifiDetails.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        resize();
    }

    private void resize() {
        // getheightandwidth is called with this context before any setSize. Each row is sized 1000
        // by 110 and each divider 4 by 63, on the same scale in which the action bar is 1080 by
        // 180.
        NewHelperResizer.getheightandwidth(context);

        NewHelperResizer.setSize(binding.actionBarWifiDetails, 1080, 180, true);
        NewHelperResizer.setSize(binding.back, 90, 90, true);
        NewHelperResizer.setSize(binding.wifiDetailsLogo, 418, 333, true);
        NewHelperResizer.setSize(binding.ssidLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.statusLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.bssidLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.ipAddressLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.macAddressLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.linkSpeedLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.dns1Layout, 1000, 110, true);
        NewHelperResizer.setSize(binding.dns2Layout, 1000, 110, true);
        NewHelperResizer.setSize(binding.defaultGatewayLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.subnetMaskLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.p2pSupportLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.support5ghzLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.divider1, 4, 63, true);
        NewHelperResizer.setSize(binding.divider2, 4, 63, true);
        NewHelperResizer.setSize(binding.divider3, 4, 63, true);
        NewHelperResizer.setSize(binding.divider4, 4, 63, true);
        NewHelperResizer.setSize(binding.divider5, 4, 63, true);
        NewHelperResizer.setSize(binding.divider6, 4, 63, true);
        NewHelperResizer.setSize(binding.divider7, 4, 63, true);
        NewHelperResizer.setSize(binding.divider8, 4, 63, true);
        NewHelperResizer.setSize(binding.divider9, 4, 63, true);
        NewHelperResizer.setSize(binding.divider10, 4, 63, true);
        NewHelperResizer.setSize(binding.divider11, 4, 63, true);
        NewHelperResizer.setSize(binding.divider12, 4, 63, true);
    }
    /**
     * Each label reads its text from SpHelper under a fixed key and falls back to the matching
     * string resource when the key has no value. Both the label and its value view get a
     * ScrollingMovementMethod, so text too long for its row can be scrolled instead of being cut
     * off.
     */
    private void setUpLanguageText() {

        binding.ssid.setText(spHelper.getStringValue("ssid",getResources().getString(R.string.ssid)));
        binding.ssid.setMovementMethod(new ScrollingMovementMethod());
        binding.ssidText.setMovementMethod(new ScrollingMovementMethod());

        binding.status.setText(spHelper.getStringValue("status",getResources().getString(R.string.status)));
        binding.status.setMovementMethod(new ScrollingMovementMethod());
        binding.statusText.setMovementMethod(new ScrollingMovementMethod());

        binding.bssid.setText(spHelper.getStringValue("bssid",getResources().getString(R.string.bssid)));
        binding.bssid.setMovementMethod(new ScrollingMovementMethod());
        binding.bssidText.setMovementMethod(new ScrollingMovementMethod());

        binding.ipAddress.setText(spHelper.getStringValue("ip_address",getResources().getString(R.string.ip_address)));
        binding.ipAddress.setMovementMethod(new ScrollingMovementMethod());
        binding.ipAddressText.setMovementMethod(new ScrollingMovementMethod());

        binding.macAddress.setText(spHelper.getStringValue("mac_address",getResources().getString(R.string.mac_address)));
        binding.macAddress.setMovementMethod(new ScrollingMovementMethod());
        binding.macAddressText.setMovementMethod(new ScrollingMovementMethod());

        binding.linkSpeed.setText(spHelper.getStringValue("link_speed",getResources().getString(R.string.link_speed)));
        binding.linkSpeed.setMovementMethod(new ScrollingMovementMethod());
        binding.linkSpeedText.setMovementMethod(new ScrollingMovementMethod());

        binding.dns1.setText(spHelper.getStringValue("dns1",getResources().getString(R.string.dns1)));
        binding.dns1.setMovementMethod(new ScrollingMovementMethod());
        binding.dns1Text.setMovementMethod(new ScrollingMovementMethod());

        binding.dns2.setText(spHelper.getStringValue("dns2",getResources().getString(R.string.dns2)));
        binding.dns2.setMovementMethod(new ScrollingMovementMethod());
        binding.dns2Text.setMovementMethod(new ScrollingMovementMethod());

        binding.defaultGateway.setText(spHelper.getStringValue("default_gateway",getResources().getString(R.string.default_gateway)));
        binding.defaultGateway.setMovementMethod(new ScrollingMovementMethod());
        binding.defaultGatewayText.setMovementMethod(new ScrollingMovementMethod());

        binding.subnetMask.setText(spHelper.getStringValue("subnet_mask",getResources().getString(R.string.subnet_mask)));
        binding.subnetMask.setMovementMethod(new ScrollingMovementMethod());
        binding.subnetMaskText.setMovementMethod(new ScrollingMovementMethod());

        binding.p2pSupport.setText(spHelper.getStringValue("p2p_support",getResources().getString(R.string.p2p_support)));
        binding.p2pSupport.setMovementMethod(new ScrollingMovementMethod());
        binding.p2pSupportText.setMovementMethod(new ScrollingMovementMethod());

        binding.support5ghz.setText(spHelper.getStringValue("_5ghz_support",getResources().getString(R.string._5ghz_support)));
        binding.support5ghz.setMovementMethod(new ScrollingMovementMethod());
        binding.support5ghzText.setMovementMethod(new ScrollingMovementMethod());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // When GPS is off, no refresh is scheduled here. The loop starts from onActivityResult
        // only if the user accepts the location settings dialog; once declined, it is not asked
        // for again on this screen.
        if (!isLocationEnabled(this)) {
            if (!locationDeclined) {
                turnOnGps();
            }
        } else {
            // Zero delay, so the first refresh runs as soon as the main looper reaches it. A loop
            // already started from onActivityResult is replaced, so only one runs.
            updateHandler.removeCallbacks(updateWifiInfo);
            updateHandler.postDelayed(updateWifiInfo, 0);
        }
    }

    /**
     * Each run refreshes every field and then reposts itself with zero delay, so getDetails runs
     * again as soon as the main looper reaches it. Only removeCallbacks in onResume, onPause or
     * onDestroy ends the cycle.
     */
    private final Runnable updateWifiInfo = new Runnable() {
        @Override
        public void run() {
            getDetails();
            updateHandler.postDelayed(updateWifiInfo, 0);
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // Removing the runnable here stops refreshes while the screen is hidden; onResume restarts
        // them only if location is on.
        updateHandler.removeCallbacks(updateWifiInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        updateHandler.removeCallbacks(updateWifiInfo);
    }

    /**
     * Chooses the status label, takes fresh WifiInfo and DhcpInfo from wifiManager, and writes
     * every value view. If either snapshot is null, the views keep whatever they last showed.
     */
    private void getDetails() {
        if (checkWifiConnection()) {
            isConnected = spHelper.getStringValue("connected",getResources().getString(R.string.connected));
        } else {
            isConnected = spHelper.getStringValue("not_connected",getResources().getString(R.string.not_connected));
        }

        // When wifiManager is null, wifiInfo and dhcpInfo keep their previous values rather than
        // being cleared.
        if (wifiManager != null) {
            wifiInfo = wifiManager.getConnectionInfo();
            dhcpInfo = wifiManager.getDhcpInfo();
        }

        if (wifiInfo != null && dhcpInfo != null) {
            String ssid = wifiInfo.getSSID();
            // The system reports a named SSID wrapped in double quotes, e.g. "HomeNet" with
            // quotes; every quote is removed, giving HomeNet.
            if (ssid.contains("\"")) {
                ssid = ssid.replaceAll("\"", "");
            }
            binding.ssidText.setText(ssid);
            binding.statusText.setText(isConnected);
            binding.bssidText.setText(wifiInfo.getBSSID());
            // Formatter.formatIpAddress reads the int with its low byte first, so 0x0100A8C0
            // becomes 192.168.0.1. The DNS, gateway and netmask fields below use the same
            // conversion.
            binding.ipAddressText.setText(Formatter.formatIpAddress(wifiInfo.getIpAddress()));
            binding.macAddressText.setText(wifiInfo.getMacAddress());
            // Link speed is in Mbps and is shown with the unit appended, e.g. 72 becomes 72Mbps.
            binding.linkSpeedText.setText(wifiInfo.getLinkSpeed() + "Mbps");
            binding.dns1Text.setText(Formatter.formatIpAddress(dhcpInfo.dns1));
            binding.dns2Text.setText(Formatter.formatIpAddress(dhcpInfo.dns2));
            binding.defaultGatewayText.setText(Formatter.formatIpAddress(dhcpInfo.gateway));
            binding.subnetMaskText.setText(Formatter.formatIpAddress(dhcpInfo.netmask));
            // Both capability flags are shown as the literal text true or false.
            binding.p2pSupportText.setText(String.valueOf(wifiManager.isP2pSupported()));
            binding.support5ghzText.setText(String.valueOf(wifiManager.is5GHzBandSupported()));
        }
    }

    /**
     * Reports whether Wi-Fi carries the connection. On Android M and later it checks the active
     * network's capabilities for the Wi-Fi transport, so mobile data or no active network gives
     * false. On older versions it asks for the Wi-Fi NetworkInfo and returns its connected state.
     * If no ConnectivityManager or no info is returned, the result is false.
     */
    public boolean checkWifiConnection() {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                NetworkCapabilities netCaps = connManager.getNetworkCapabilities(connManager.getActiveNetwork());
                if (netCaps != null) {
                    return netCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                }

            } else {
                NetworkInfo netInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (netInfo != null) {
                    return netInfo.isConnected();
                }
            }
        }
        return false;
    }

    /**
     * Only the GPS provider is checked; network-based location being on does not count as enabled
     * here.
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void turnOnGps() {
        // Asks Play services whether the device's settings meet the high-accuracy locationRequest.
        // setAlwaysShow(true) requests the settings dialog to be shown even when it would
        // otherwise be skipped.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(getApplicationContext()).checkLocationSettings(builder.build());
        result.addOnCompleteListener(task -> {
            try {
                // getResult throws the ApiException carried by the task when the settings are not
                // met; returning normally means location is already on.
                task.getResult(ApiException.class);
                Toast.makeText(context, "GPS is already tured on", Toast.LENGTH_SHORT).show();
            } catch (ApiException e) {
                // Only RESOLUTION_REQUIRED can be fixed by the user. Any other status code is
                // dropped, so no dialog appears and no refresh starts.
                if (e.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                        // Opens the system dialog; the user's choice comes back to
                        // onActivityResult with LOCATION_REQUEST as the request code.
                        resolvableApiException.startResolutionForResult(WifiDetailsActivity.this, LOCATION_REQUEST);
                    } catch (IntentSender.SendIntentException sendIntentException) {
                        sendIntentException.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location dialog's result is handled. RESULT_OK starts the refresh loop; any
        // other result leaves it stopped and the dialog is not asked for again.
        if (requestCode == LOCATION_REQUEST) {
            if (resultCode == RESULT_OK) {
                updateHandler.postDelayed(updateWifiInfo, 0);
            } else {
                locationDeclined = true;
                Toast.makeText(context, "Please enable location to proceed", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Used by the banner callback to decide between showing the loaded ad and hiding the block. It
     * is true only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
