/*
 * Looks up the gateway of the current Wi-Fi connection and opens its web page in this screen's
 * WebView. onCreate builds the full-screen window, title, back button and sizes first. It calls
 * openRouterPage last, once the binding and its WebView exist.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.valmevel.networkinfo.databinding.ActivityRouterSettingsBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

/**
 * Opens the router's admin page: the gateway address of the current Wi-Fi connection, shown in
 * the screen's own WebView.
 */
public class RouterSettingsActivity extends BaseActivity {
    ActivityRouterSettingsBinding binding;
    Context context;
    SpHelper spHelper;
    WifiManager wifiManager;
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityRouterSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        spHelper = new SpHelper(this);
        binding.titleRouterSettings.setText(spHelper.getStringValue("router_settings", getResources().getString(R.string.router_settings)));

        binding.backRouterSettings.setOnClickListener(view -> {
            // Taps within 1000 ms of the last accepted one are ignored, so one double tap goes
            // back only once.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        resize();
        openRouterPage();
    }

    private void resize() {
        NewHelperResizer.getheightandwidth(context);

        NewHelperResizer.setSize(binding.actionBarRouterSettings, 1080, 180, true);
        NewHelperResizer.setSize(binding.back, 90, 90, true);
    }

    /**
     * Loads http://gateway/ with JavaScript on. The plain WebViewClient keeps every link the page
     * follows inside this WebView. A gateway of 0 (no DHCP lease) shows a toast and loads nothing.
     */
    private void openRouterPage() {
        // Taken from the application context, as Android advises for WifiManager, so the service
        // is not tied to this activity.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo == null || dhcpInfo.gateway == 0) {
            // The screen stays open with an empty WebView. This message is fixed text, not read
            // from SpHelper like the title.
            Toast.makeText(context, "Router address not found", Toast.LENGTH_SHORT).show();
            return;
        }
        String gateway = Formatter.formatIpAddress(dhcpInfo.gateway);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl("http://" + gateway + "/");
    }
}
