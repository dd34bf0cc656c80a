/*
 * Scans for nearby Wi-Fi networks and lists them in a RecyclerView through WifiListAdapter. Each
 * onResume calls startScan, which shows a non-cancellable progress dialog and asks WifiManager for
 * a scan. When the system broadcasts that results are ready, scanReceiver hands off to
 * scanSuccess; if the scan request is refused, scanFailure runs at once. Both read the results on
 * a single-thread executor and switch back to the UI thread to dismiss the dialog and fill the
 * list. The receiver and executor live from onCreate to onDestroy, and a banner ad is loaded only
 * when a network is active.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmevel.networkinfo.databinding.ActivityWifiListBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsBannerUtils;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsVariable;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.Adapter.WifiListAdapter;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WifiListActivity extends BaseActivity {

    private static final String TAG = "WifiListActivity";
    ActivityWifiListBinding binding;
    WifiManager wifiManager;
    /**
     * Dialog of the scan currently awaited; scanReceiver reads results only while it is showing,
     * which ties each broadcast to a pending scan.
     */
    ProgressDialog progressDialog;
    /**
     * Single-thread executor, so result reads run one at a time in the order they were queued.
     */
    ExecutorService executorService;
    Context context;
    SpHelper spHelper;
    /**
     * Elapsed-realtime time of the last accepted back tap; a tap within 1000 ms of it is ignored.
     */
    long mLastClickTime = 0;

    /**
     * The system announces that scan results are available once a requested scan has ended. Only
     * a scan this screen is still waiting for, shown by its dialog, is read.
     */
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (progressDialog != null && progressDialog.isShowing()) {
                scanSuccess();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityWifiListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        spHelper = new SpHelper(this);

        setUpLanguageText();

        // With no active network, no ad request is made and the banner block is hidden at once.
        if (isNetworkAvailable()) {


            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_wifi_list, this, new AdsBannerUtils.AdsInterface() {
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

        executorService = Executors.newSingleThreadExecutor();
        // The receiver is registered here, but scanSuccess uses wifiManager, which is only set in
        // startScan. This is safe because the receiver acts only while progressDialog is showing,
        // and the dialog is first shown after wifiManager is assigned.
        registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

        binding.backWifiList.setOnClickListener(view -> {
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

        NewHelperResizer.setSize(binding.actionBarWifiList, 1080, 180, true);
        NewHelperResizer.setSize(binding.back, 90, 90, true);
        // getheightandwidth is called with this context before setSize, as in the other screens
        // that use NewHelperResizer.
        NewHelperResizer.setSize(binding.noDataImg, 800, 676, true);
    }

    private void setUpLanguageText() {

        // Each title reads its text from SpHelper under a fixed key and falls back to the string
        // resource when the key has no value.
        binding.titleWifiList.setText(spHelper.getStringValue("wifi_list",getResources().getString(R.string.wifi_list)));
        binding.noDataText.setText(spHelper.getStringValue("no_devices_found",getResources().getString(R.string.no_devices_found)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new scan starts each time the screen returns to the foreground, including the first
        // time after onCreate.
        startScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered before the executor is shut down, so no broadcast can queue
        // work on an executor that has stopped.
        unregisterReceiver(scanReceiver);
        executorService.shutdown();
    }

    private void startScan() {
        // wifiManager is fetched again on each scan from the application context.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            binding.wifiListRv.setVisibility(View.VISIBLE);
            // A dialog left from a scan that had not answered before this resume is closed first;
            // the new scan's answer closes the new one.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("Started Wi-Fi scanning...");
            progressDialog.setMessage("Please Wait...");
            // The dialog cannot be cancelled, so it stays until scanSuccess or scanFailure
            // dismisses it on the UI thread, or the next resume replaces it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            boolean success = wifiManager.startScan();
            if (!success) {
                // scan failure handling
                scanFailure();
            } else {
                // scan success handling: scanReceiver reads the results once the system announces
                // them
            }
        } else {
            // With Wi-Fi off, no dialog is shown and no scan is requested; the list is hidden and
            // a toast asks the user to turn Wi-Fi on.
            binding.wifiListRv.setVisibility(View.GONE);
            Toast.makeText(context, "Please turn-on the WiFi", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs the read on the executor and applies the results on the UI thread. An empty list shows
     * the no-devices view; otherwise a fresh layout manager and adapter replace the previous ones,
     * so each scan rebuilds the list from scratch.
     */
    private void scanSuccess() {
        executorService.execute(() -> {
            // Reads the results the system announced, on the executor thread. View changes are
            // posted back through runOnUiThread.
            List<ScanResult> results = wifiManager.getScanResults();
            runOnUiThread(() -> {
                progressDialog.dismiss();
                if (results.size() <= 0) {
                    binding.noDevicesFound.setVisibility(View.VISIBLE);
                    binding.wifiListRv.setVisibility(View.GONE);
                } else {
                    binding.noDevicesFound.setVisibility(View.GONE);
                    binding.wifiListRv.setVisibility(View.VISIBLE);
                    binding.wifiListRv.setLayoutManager(new LinearLayoutManager(context));
                    WifiListAdapter adapter = new WifiListAdapter(context, results);
                    Log.d(TAG, "scanSuccess: " + results.size());
                    binding.wifiListRv.setAdapter(adapter);
                }
            });
            Log.i("TAG4545454", "scanSuccess: " + results.size());
        });
    }

    /**
     * Runs when WifiManager refuses the scan request. It shows whatever getScanResults returns at
     * that moment, through the same executor and UI-thread handoff as scanSuccess. It never shows
     * the no-devices view, so an empty result leaves an empty list.
     */
    private void scanFailure() {
        executorService.execute(() -> {
            List<ScanResult> results = wifiManager.getScanResults();
            runOnUiThread(() -> {
                binding.wifiListRv.setLayoutManager(new LinearLayoutManager(context));
                WifiListAdapter adapter = new WifiListAdapter(context, results);
                Log.d(TAG, "scanSuccess: " + results.size());
                binding.wifiListRv.setAdapter(adapter);
                progressDialog.dismiss();
            });
        });
    }

    /**
     * Used in onCreate to decide whether to request the banner. It is true only when an active
     * network exists and reports itself connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
