/*
 * Shows live details of the current Wi-Fi connection, with a banner ad on top. onCreate loads the
 * banner only when a network is connected, sets the labels from SpHelper with string resources as
 * fallbacks, and scales the views. While the activity is resumed, the updateSignalStrength
 * runnable calls getWifiInfo over and over. Each call reads the WifiManager connection and DHCP
 * data and writes the quality label, percentage, SSID, RSSI, speed, frequency, IP, MAC and
 * netmask. onPause and onDestroy remove the runnable so nothing is read while the screen is
 * hidden.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valmevel.networkinfo.databinding.ActivityWifiSignalBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsBannerUtils;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsVariable;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

/**
 * Layout access goes through the view binding, and the refresh loop is tied to the resume and
 * pause callbacks.
 */
public class WifiSignalActivity extends BaseActivity {

    Context context;
    WifiManager wifiManager;
    /**
     * Kept as a field, so if wifiManager is null the last reading stays in use and the screen
     * keeps showing it.
     */
    WifiInfo wifiInfo;
    DhcpInfo dhcpInfo;
    ActivityWifiSignalBinding binding;
    /**
     * Created with the thread that builds the activity, so the runnable and all view updates run
     * on the main thread.
     */
    Handler updateHandler = new Handler();
    SpHelper spHelper;
    /**
     * Holds the time of the last accepted back tap, for the one-second debounce.
     */
    long mLastClickTime = 0;

    /**
     * Re-posts itself with zero delay, so getWifiInfo runs again as soon as the main queue reaches
     * it, until the runnable is removed.
     */
    private final Runnable updateSignalStrength = new Runnable() {
        @Override
        public void run() {
            getWifiInfo();
            updateHandler.postDelayed(updateSignalStrength, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes ahead
        // of the binding being attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityWifiSignalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        // Must exist before setUpLanguageText and getWifiInfo, which read every label through it.
        spHelper = new SpHelper(this);

        // Checked only once here, so the banner decision is not revisited if connectivity changes
        // later.
        if (isNetworkAvailable()) {
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_wifi_signal, this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // On success the ad container shows and the shimmer placeholder is hidden.
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                }

                @Override
                public void loadToFail() {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline, the banner area is hidden without any request.
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);
        }

        setUpLanguageText();

        // Taken from the application context, so the manager is not tied to this activity's
        // lifetime.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        binding.backWifiSignal.setOnClickListener(v -> {
            // A tap within 1000 ms of the last accepted tap is ignored. For example, taps at 5000,
            // 5600 and 6100 ms: 5600 is dropped (600 < 1000), and 6100 is accepted because it is
            // 1100 ms after 5000.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            onBackPressed();
        });

        resize();
    }

    /**
     * getheightandwidth is called with the context before any setSize call. The seven info rows
     * share 1000 by 110 and the seven dividers share 4 by 63, so changing one row's size should be
     * matched on its siblings.
     */
    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarWifiSignal, 1080, 180, true);
        NewHelperResizer.setSize(binding.back, 90, 90, true);
        NewHelperResizer.setSize(binding.signalStrengthQuality, 900, 163, true);
        NewHelperResizer.setSize(binding.signalStrength, 629, 444, true);
        NewHelperResizer.setSize(binding.ssidLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.signalLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.speedLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.freqLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.ipLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.macLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.netmaskLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.divider1, 4, 63, true);
        NewHelperResizer.setSize(binding.divider2, 4, 63, true);
        NewHelperResizer.setSize(binding.divider3, 4, 63, true);
        NewHelperResizer.setSize(binding.divider4, 4, 63, true);
        NewHelperResizer.setSize(binding.divider5, 4, 63, true);
        NewHelperResizer.setSize(binding.divider6, 4, 63, true);
        NewHelperResizer.setSize(binding.divider7, 4, 63, true);
    }

    /**
     * Each label passes a SpHelper key together with the bundled string as the second argument.
     * The key "signal" feeds both signalTx and signal, so those two labels always match.
     */
    private void setUpLanguageText() {
        binding.titleWifiSignal.setText(spHelper.getStringValue("wifi_signal", getResources().getString(R.string.wifi_signal)));
        binding.signalTx.setText(spHelper.getStringValue("signal", getResources().getString(R.string.signal)));
        binding.ssid.setText(spHelper.getStringValue("ssid", getResources().getString(R.string.ssid)));
        binding.signal.setText(spHelper.getStringValue("signal", getResources().getString(R.string.signal)));
        binding.speed.setText(spHelper.getStringValue("speed", getResources().getString(R.string.speed)));
        binding.freq.setText(spHelper.getStringValue("frequency", getResources().getString(R.string.frequency)));
        binding.ip.setText(spHelper.getStringValue("ip_address", getResources().getString(R.string.ip_address)));
        binding.mac.setText(spHelper.getStringValue("mac_address", getResources().getString(R.string.mac_address)));
        binding.netmask.setText(spHelper.getStringValue("subnet_mask", getResources().getString(R.string.subnet_mask)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the refresh loop each time the screen becomes visible.
        updateHandler.postDelayed(updateSignalStrength, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the loop so Wi-Fi is not polled while the screen is hidden.
        updateHandler.removeCallbacks(updateSignalStrength);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the runnable again in case the activity is destroyed without a pause first.
        updateHandler.removeCallbacks(updateSignalStrength);
    }

    private void getWifiInfo() {
        if (wifiManager != null) {
            // The connection info and DHCP info are read together so each refresh shows one
            // consistent snapshot.
            wifiInfo = wifiManager.getConnectionInfo();
            dhcpInfo = wifiManager.getDhcpInfo();
        }

        if (wifiInfo != null) {
            // Turns the integer address into dotted text.
            String ip = Formatter.formatIpAddress(wifiInfo.getIpAddress());
            String speed = String.valueOf(wifiInfo.getLinkSpeed());
            String ssid = String.valueOf(wifiInfo.getSSID());

            // Android wraps UTF-8 SSIDs in double quotes; every quote character is removed,
            // including any inside the name.
            if (ssid.contains("\"")) {
                ssid = ssid.replaceAll("\"", "");
            }

            // RSSI is in dBm and is usually negative; higher values mean a stronger signal.
            int signalStrengthValue = wifiInfo.getRssi();

            String signalStrengthLabel;
            // The bands meet; an edge value goes to the band below it: -66 and stronger excellent,
            // -67..-69 very good, -70..-79 okay, -80..-89 not good, -90 and weaker unusable.
            if (signalStrengthValue > -67) {
                signalStrengthLabel = spHelper.getStringValue("excellent", getResources().getString(R.string.excellent));
            } else if ((signalStrengthValue > -70) && (signalStrengthValue <= -67)) {
                signalStrengthLabel = spHelper.getStringValue("very_good", getResources().getString(R.string.very_good));
            } else if ((signalStrengthValue > -80) && (signalStrengthValue <= -70)) {
                // Example: -72 fails the tests for "> -67" and "> -70", then passes "> -80 and <=
                // -70", so it is labelled okay.
                signalStrengthLabel = spHelper.getStringValue("okay", getResources().getString(R.string.okay));
            } else if ((signalStrengthValue > -90) && (signalStrengthValue <= -80)) {
                signalStrengthLabel = spHelper.getStringValue("not_good", getResources().getString(R.string.not_good));
            } else if ((signalStrengthValue <= -90)) {
                signalStrengthLabel = spHelper.getStringValue("unusable", getResources().getString(R.string.unusable));
            } else {
                signalStrengthLabel = "Unusable";
            }

            binding.signalStrengthQuality.setText(spHelper.getStringValue("signal_strength_quality", getResources().getString(R.string.signal_strength_quality)) + " : " + signalStrengthLabel);
            // calculateSignalLevel with 100 levels gives a value from 0 to 99, which is used for
            // both the progress bar and the percentage text.
            binding.signalStrength.setProgress(WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 100));
            binding.signalStrengthPercentage.setText(WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 100) + " %");
            binding.ssidText.setText(ssid);
            // The raw RSSI is shown next to the localized dBm unit.
            binding.signalText.setText(wifiInfo.getRssi() + " " + spHelper.getStringValue("dBm", getResources().getString(R.string.dBm)));
            binding.speedText.setText(speed + " " + spHelper.getStringValue("mbps", getResources().getString(R.string.mbps)));
            binding.freqText.setText(wifiInfo.getFrequency() + " " + spHelper.getStringValue("mhz", getResources().getString(R.string.mhz)));
            binding.ipText.setText(ip);
            binding.macText.setText(wifiInfo.getMacAddress());
            // The netmask comes from the DHCP snapshot read together with the connection info.
            binding.netmaskText.setText(Formatter.formatIpAddress(dhcpInfo.netmask));
        } else {
            // With no reading, each value falls back to a dash and the meter resets to zero.
            binding.signalStrength.setProgress(0);
            binding.signalStrengthPercentage.setText("0 %");
            binding.ssidText.setText("-");
            binding.signalText.setText("-");
            binding.speedText.setText("-");
            binding.freqText.setText("-");
            binding.ipText.setText("-");
            binding.macText.setText("-");
            binding.netmaskText.setText("-");
        }
    }

    /**
     * Uses the activity's own system service; the check is made only in onCreate to decide whether
     * to request the banner.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
