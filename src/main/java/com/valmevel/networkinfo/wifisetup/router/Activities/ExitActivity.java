/*
 * Shows a full-screen exit prompt whose three buttons either close the app's activities or open
 * the rating flow. Label text comes from SpHelper and view sizes are set through NewHelperResizer.
 * onCreate creates the binding and spHelper before setUpLanguageText and resize run, because both
 * read those fields.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;

import com.valmevel.networkinfo.databinding.ActivityExitBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

public class ExitActivity extends BaseActivity {
    ActivityExitBinding binding;
    SpHelper spHelper;
    Context context;
    /**
     * Time of the last accepted tap, shared by all three buttons; starting at 0 lets the first tap
     * through, since elapsedRealtime counts from boot.
     */
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        spHelper = new SpHelper(this);
        setUpLanguageText();

        // A tap within 1500 ms of the last accepted tap on any of the three buttons is dropped;
        // taps at 10000 ms and 11000 ms leave only the first acting.
        binding.notNow.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // finishAffinity closes this screen and the activities beneath it in the task that
            // share its affinity, so Not now and Exit behave the same.
            finishAffinity();
        });
        binding.rateUs.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            SettingsActivity.rate_app(context);
        });
        binding.btnExit.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finishAffinity();
        });

        resize();
    }

    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.rateBg, 1080, 1294, true);

        NewHelperResizer.setSize(binding.rateLogo, 864, 848, true);

        NewHelperResizer.setSize(binding.notNow, 435, 140, true);
        NewHelperResizer.setSize(binding.rateUs, 435, 140, true);
        NewHelperResizer.setSize(binding.btnExit, 435, 140, true);

    }

    private void setUpLanguageText() {
        binding.notNowTx.setText(spHelper.getStringValue("not_now", getResources().getString(R.string.not_now)));
        binding.rateUsTx.setText(spHelper.getStringValue("rate_us", getResources().getString(R.string.rate_us)));
        binding.areYouSureExit.setText(spHelper.getStringValue("are_you_sure_exit", getResources().getString(R.string.are_you_sure_exit)));
        binding.exitTx.setText(spHelper.getStringValue("tap_to_exit", getResources().getString(R.string.tap_to_exit)));
        // setSelected(true) starts marquee scrolling if the layout gives this TextView marquee
        // ellipsizing.
        binding.exitTx.setSelected(true);
    }
}
