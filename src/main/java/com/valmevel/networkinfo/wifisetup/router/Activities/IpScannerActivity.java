/*
 * Scans the local subnet for devices and lists them in a RecyclerView through IpScannerAdapter.
 * Each onResume, which follows onCreate and every return to the screen, cancels any scan still
 * running under the progress dialog, re-reads the wifi state and starts a new scan. Results arrive
 * all at once in onFinished; they fill the list or show the no-devices view. A banner ad is
 * requested only when at least four devices are found and a network is available. onDestroy
 * cancels the scan and closes the dialog.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmevel.networkinfo.databinding.ActivityIpScannerBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsBannerUtils;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsVariable;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.Adapter.IpScannerAdapter;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;
import com.stealthcopter.networktools.SubnetDevices;
import com.stealthcopter.networktools.subnet.Device;

import java.util.ArrayList;

public class IpScannerActivity extends BaseActivity {

    ActivityIpScannerBinding binding;
    /**
     * Cleared at the start of each scan. The adapter is given the list that onFinished receives,
     * not this one.
     */
    ArrayList<Device> deviceList = new ArrayList<>();
    ConnectivityManager connManager;
    /**
     * Wifi network state, refreshed in onResume so that findSubnetDevices tests the current
     * connection.
     */
    NetworkInfo wifiCheck;
    ProgressDialog progressDialog;
    Context context;
    WifiManager wifiManager;
    /**
     * Handle to the running scan, kept so that onResume and onDestroy can cancel it.
     */
    SubnetDevices subnetDevices;
    SpHelper spHelper;
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityIpScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        spHelper = new SpHelper(this);
        setUpLanguageText();



        wifiManager = (WifiManager) getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        wifiCheck = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);


        binding.connectedDevRv.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = new ProgressDialog(context);

        progressDialog.setMessage(spHelper.getStringValue("please_wait",
                getResources().getString(R.string.please_wait)));
        // Not cancelable, so it stays up until the scan ends or the wifi check fails.
        progressDialog.setCancelable(false);


        binding.backIpScanner.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
        resize();

    }

    private void resize() {

        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarIpScanner, 1080, 180, true);
        NewHelperResizer.setSize(binding.back, 90, 90, true);
        NewHelperResizer.setSize(binding.ipScannerLogo, 659, 365, true);
        NewHelperResizer.setSize(binding.noDataImg, 800, 676, true);


    }

    private void setUpLanguageText() {
        binding.titleIpScanner.setText(spHelper.getStringValue("ip_scanner",
                getResources().getString(R.string.ip_scanner)));

        binding.noDataText.setText(spHelper.getStringValue("no_devices_found",
                getResources().getString(R.string.no_devices_found)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        wifiCheck = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A dialog still showing means an earlier scan never reached onFinished, so that scan is
        // cancelled before a new one starts.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
            if (subnetDevices != null) {
                subnetDevices.cancel();
            }
        }
        findSubnetDevices();
    }

    private void findSubnetDevices() {
        deviceList.clear();
        progressDialog.show();
        // The banner stays hidden until the device count decides whether an ad is wanted.
        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
        // A scan needs wifi switched on and connected; otherwise the no-devices view is shown at
        // once.
        if (wifiManager.isWifiEnabled() && wifiCheck.isConnected()) {
            long startTime = System.currentTimeMillis();
            // SubnetDevices.fromLocalAddress scans the subnet of the device's own address.
            // onDeviceFound does nothing, so the list is filled only once, in onFinished.
            subnetDevices = SubnetDevices.fromLocalAddress().findDevices(new SubnetDevices.OnSubnetDeviceFound() {
                @Override
                public void onDeviceFound(Device device) {
                }

                @Override
                public void onFinished(ArrayList<Device> devicesFound) {
                    long endTime = System.currentTimeMillis();

                    // All view changes are posted to the main thread with runOnUiThread.
                    runOnUiThread(() -> {
                        // A new adapter is set even for an empty result, replacing the list from
                        // any earlier scan.
                        binding.connectedDevRv.setAdapter(new IpScannerAdapter(devicesFound, context));
                        if (devicesFound.size() <= 0) {
                            binding.noDevicesFound.setVisibility(View.VISIBLE);
                            binding.connectedDevRv.setVisibility(View.GONE);
                            progressDialog.dismiss();
                        } else {
                            binding.connectedDevRv.setVisibility(View.VISIBLE);
                            binding.noDevicesFound.setVisibility(View.GONE);
                            progressDialog.dismiss();
                        }

                        // Four devices is the threshold: 3 found keeps the banner hidden, while 4
                        // shows the shimmer as a placeholder while the ad loads.
                        if (devicesFound.size() >= 4) {
                            binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
                        } else {
                            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        }

                        if (devicesFound.size() >= 4) {
                            // With a network, the ad callbacks decide: nextActivity swaps the
                            // shimmer for the loaded ad, and loadToFail hides the whole banner.
                            // Without a network, the banner is hidden at once.
                            if (isNetworkAvailable()) {
                                new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_ip_scnner, IpScannerActivity.this, new AdsBannerUtils.AdsInterface() {
                                    @Override
                                    public void nextActivity() {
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
                                binding.mainbanner.getRoot().setVisibility(View.GONE);
                                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                            }
                        }


                    });
                }
            });
        } else {
            binding.noDevicesFound.setVisibility(View.VISIBLE);
            binding.connectedDevRv.setVisibility(View.GONE);
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A scan still running is cancelled and its dialog closed with the screen.
        progressDialog.dismiss();
        if (subnetDevices != null) {
            subnetDevices.cancel();
        }
    }

    /**
     * True only when an active network exists and reports itself connected; it is checked before a
     * banner is requested.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
