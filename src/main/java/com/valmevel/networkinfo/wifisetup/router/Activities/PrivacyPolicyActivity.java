/*
 * Full-screen activity that sets its title from SpHelper under the key "privacy_policy", with the
 * string resource passed as the default. It then loads the policy into the WebView and sizes the
 * action bar and back icon through NewHelperResizer.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebViewClient;

import com.valmevel.networkinfo.databinding.ActivityPrivacyPolicyBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

/**
 * Shows the privacy policy page (R.string.privacy_link) in a WebView. Back returns to Settings.
 */
public class PrivacyPolicyActivity extends BaseActivity {
    ActivityPrivacyPolicyBinding binding;
    Context context;
    SpHelper spHelper;
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before any content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        spHelper = new SpHelper(this);
        binding.titlePrivacyPolicy.setText(spHelper.getStringValue("privacy_policy", getResources().getString(R.string.privacy_policy)));

        binding.backPrivacyPolicy.setOnClickListener(view -> {
            // Taps within 1000 ms of the last accepted one are ignored, so a double tap cannot
            // finish twice. With a tap accepted at 5000 ms, one at 5600 ms is dropped and one at
            // 6100 ms goes through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });

        // Links on the policy page open inside this WebView.
        binding.privacy.setWebViewClient(new WebViewClient());
        binding.privacy.loadUrl(getString(R.string.privacy_link));

        resize();
    }

    private void resize() {
        NewHelperResizer.getheightandwidth(context);

        NewHelperResizer.setSize(binding.actionBarPrivacyPolicy, 1080, 180, true);
        NewHelperResizer.setSize(binding.back, 90, 90, true);
    }
}
