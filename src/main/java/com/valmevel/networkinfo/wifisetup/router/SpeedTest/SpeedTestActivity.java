/*
 * Runs a network speed test screen. onCreate starts GetSpeedTestHostsHandler at once to load
 * candidate hosts, and it starts the test only if Wi-Fi is enabled and connected. startSpeedTest
 * then runs on a worker thread. That thread waits for the host list and picks the nearest host not
 * in tempBlackList. It then runs ping, download and upload one after another, polling each test
 * and posting readings to the views through runOnUiThread. The back and reset buttons share one
 * debounce timestamp. Reset clears the three results and calls startSpeedTest again, which
 * recreates the host handler if a previous attempt timed out and cleared it.
 */
package com.valmevel.networkinfo.wifisetup.router.SpeedTest;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.github.anastr.speedviewlib.components.indicators.ImageIndicator;
import com.valmevel.networkinfo.databinding.ActivitySpeedTestBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsBannerUtils;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsVariable;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.SpeedTest.test.HttpDownloadTest;
import com.valmevel.networkinfo.wifisetup.router.SpeedTest.test.HttpUploadTest;
import com.valmevel.networkinfo.wifisetup.router.SpeedTest.test.PingTest;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class SpeedTestActivity extends BaseActivity {
    private static final String TAG = "SpeedTest";
    Context context;
    SpHelper spHelper;

    /**
     * Set in onCreate and set back to null when a wait for hosts times out, so the next
     * startSpeedTest builds and starts a fresh handler.
     */
    GetSpeedTestHostsHandler getSpeedTestHostsHandler = null;

    WifiManager wifiManager;
    NetworkInfo wifiCheck;
    ConnectivityManager connManager;
    /**
     * A host whose field at index 5 is in this set is skipped during host selection; onCreate
     * creates it empty.
     */
    HashSet<String> tempBlackList;
    /**
     * Holds the default until setUpLanguageText replaces it with the stored or resource label;
     * getSpeedByUnitName switches on this text, so a label that matches none of its cases leaves
     * rates unchanged.
     */
    String unit = "Mbps";
    /**
     * Pattern "#" prints whole numbers only, so a rate of 12.6 shows as "13".
     */
    final DecimalFormat dec =  new DecimalFormat("#");
    /**
     * Shared by the back and reset buttons, so a tap on either within 1500 ms of the last accepted
     * tap on either is ignored.
     */
    long mLastClickTime = 0;
    /**
     * Text size in sp applied to the ping label once its text reaches 8 characters.
     */
    float newSize = 13;
    /**
     * Static, so the value is shared by every instance of this screen; the test loop writes it
     * from getPositionByRate.
     */
    static int position = 0;
    static int lastPosition = 0;
    ActivitySpeedTestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the window feature request
        // fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivitySpeedTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = SpeedTestActivity.this;
        spHelper = new SpHelper(this);
        // Runs before setUnit below so the gauge shows the stored or localized unit rather than
        // the "Mbps" default.
        setUpLanguageText();
        // Only the banner depends on this check, and it accepts any connected network; the speed
        // test itself is gated on Wi-Fi further down.
        if (isNetworkAvailable()) {
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_speed, this, new AdsBannerUtils.AdsInterface() {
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
            Drawable img = ContextCompat.getDrawable(context, R.drawable.speedometer_indicator);
            ImageIndicator imageIndicator = new ImageIndicator(context,img);
            binding.speedView.setIndicator(imageIndicator);

        binding.speedView.setUnit(" "+unit);
        tempBlackList = new HashSet<String>();
        // Started here so hosts load while the Wi-Fi checks run; startSpeedTest polls isFinished
        // before it reads any host data.
        getSpeedTestHostsHandler = new GetSpeedTestHostsHandler();
        getSpeedTestHostsHandler.start();
        // get Wi-Fi Manager
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        wifiCheck = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        binding.speedviewSpeed.setText("0.0 "+unit);
        // Without an enabled and connected Wi-Fi, only a toast is shown and no test thread starts.
        if (wifiManager.isWifiEnabled() && wifiCheck.isConnected()) {
            startSpeedTest();
        } else {
            Toast.makeText(SpeedTestActivity.this, "Not connected to any network", Toast.LENGTH_SHORT).show();
        }
        binding.backSpeedTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Reset hides itself here; the worker thread shows it again on timeout, on a host
                // error, or when all three tests finish.
                binding.pingText.setText("-");
                binding.downloadText.setText("-");
                binding.uploadText.setText("-");
                binding.btnReset.setVisibility(View.GONE);
                startSpeedTest();
            }
        });
        resize();
    }

    private void resize() {
        // Called before any setSize call below.
        NewHelperResizer.getheightandwidth(this);
        NewHelperResizer.setSize(binding.actionBarSpeedTest, 1080, 180, true);
        NewHelperResizer.setSize(binding.back, 90, 90, true);
        NewHelperResizer.setSize(binding.speedView, 789,789,true);
        NewHelperResizer.setSize(binding.pingLayout, 344, 116, true);
        NewHelperResizer.setSize(binding.downloadLayout, 420,210,true);
        NewHelperResizer.setSize(binding.uploadLayout, 420,210,true);

        NewHelperResizer.setSize(binding.btnReset, 572, 148, true);
    }

    /**
     * Each label reads a stored string by key and falls back to the bundled resource string when
     * nothing is stored.
     */
    private void setUpLanguageText() {
        binding.titleSpeedTest.setText(spHelper.getStringValue("speed_test", getResources().getString(R.string.speed_test)));
        binding.ping.setText(spHelper.getStringValue("ping", getResources().getString(R.string.ping)));
        binding.download.setText(spHelper.getStringValue("download", getResources().getString(R.string.download)));
        binding.upload.setText(spHelper.getStringValue("upload", getResources().getString(R.string.upload)));
        unit = spHelper.getStringValue("mbps", getResources().getString(R.string.mbps));
    }


    private void startSpeedTest() {
        // Null only after a previous run timed out, so a retry restarts the host lookup instead of
        // polling a dead handler.
        if (getSpeedTestHostsHandler == null) {
            getSpeedTestHostsHandler = new GetSpeedTestHostsHandler();
            getSpeedTestHostsHandler.start();
        }

        // The polling below sleeps in a loop, so it runs off the UI thread, and every view change
        // goes through runOnUiThread.
        new Thread(() -> {
            runOnUiThread(() -> binding.speedText.setText(spHelper.getStringValue("selecting_ping", getResources().getString(R.string.selecting_ping))));
            // 600 passes of a 100 ms sleep give about one minute before the wait gives up.
            int timeCount = 600; // 1min
            while (!getSpeedTestHostsHandler.isFinished()) {
                timeCount--;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
                if (timeCount <= 0) {
                    // Reset is shown again, so the user can retry.
                    runOnUiThread(() -> {
                        Toast.makeText(getApplicationContext(), "No Connection...", Toast.LENGTH_LONG).show();
                        binding.btnReset.setVisibility(View.VISIBLE);
                    });
                    getSpeedTestHostsHandler = null;
                    return;
                }
            }

            HashMap<Integer, String> mapKey = getSpeedTestHostsHandler.getMapKey();
            HashMap<Integer, List<String>> mapValue = getSpeedTestHostsHandler.getMapValue();
            double selfLat = getSpeedTestHostsHandler.getSelfLat();
            double selfLon = getSpeedTestHostsHandler.getSelfLon();
            // Starting bound in metres, which distanceTo also returns; only a host nearer than
            // this can be chosen.
            double closestDistance = 19349458;
            double dist = 0.0;
            int serverID = 0;
            // Per host, index 0 and 1 are parsed as latitude and longitude, index 2 is the sponsor
            // shown, index 5 is checked against tempBlackList, and index 6 is the ping address.
            for (int key : mapKey.keySet()) {
                if (tempBlackList.contains(mapValue.get(key).get(5))) {
                    continue;
                }
                Location selfLoc = new Location("Source");
                selfLoc.setLatitude(selfLat);
                selfLoc.setLongitude(selfLon);
                List<String> tmpList = mapValue.get(key);
                Location tmpLoc = new Location("Dest");
                tmpLoc.setLatitude(Double.parseDouble(tmpList.get(0)));
                tmpLoc.setLongitude(Double.parseDouble(tmpList.get(1)));
                double distance = selfLoc.distanceTo(tmpLoc);
                // Strict comparison, so on a tie the host met first in HashMap iteration order is
                // kept.
                if (closestDistance > distance) {
                    closestDistance = distance;
                    dist = distance;
                    serverID = key;
                }
            }

            // serverID stays 0 when no host was chosen, so list comes back null unless the maps
            // hold an entry with key 0.
            String testAddr = mapKey.get(serverID);
            List<String> list = mapValue.get(serverID);
            if (list == null) {
                // No usable host was found
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.speedText.setText(spHelper.getStringValue("error_getting_host", getResources().getString(R.string.error_getting_host)));
                        binding.btnReset.setVisibility(View.VISIBLE);
                    }
                });
                return;
            }

            // The lambda needs an effectively final copy of dist.
            double finalDist = dist;
            runOnUiThread(() -> {
                // Metres to whole kilometres, e.g. 12345 m prints as "12".
                String testDistance = new DecimalFormat("#").format(finalDist / 1000) ;
                String testAddrSponsor = list.get(2);
                // The sponsor name starts right after the label and its space, whatever the
                // label's length in the chosen language.
                String hostLocation = spHelper.getStringValue("host_location", getResources().getString(R.string.host_location));
                String distanceText = hostLocation + " " + testAddrSponsor + " " + spHelper.getStringValue("distance", getResources().getString(R.string.distance)) + " " + testDistance + " " + spHelper.getStringValue("km", getResources().getString(R.string.km));
                SpannableString distanceStr = new SpannableString(distanceText);
                // The colour span covers only the sponsor: with a 5-character label it runs from
                // index 6 to 6 plus the sponsor length, skipping the label and its space.
                distanceStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.teal_200)),
                                hostLocation.length() + 1,
                                hostLocation.length() + 1 + testAddrSponsor.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.speedText.setText(distanceStr);
            });

            List<Double> pingRateList = new ArrayList<>();
            List<Double> downloadRateList = new ArrayList<>();
            List<Double> uploadRateList = new ArrayList<Double>();

            // Three pairs of flags: pingFlag, downloadFLag and uploadFlag mark a test as started,
            // while pingFinFlag, downFlag and upFlag mark it as finished.
            Boolean pingFlag = false;
            Boolean downloadFLag = false;
            Boolean downFlag = false;
            Boolean uploadFlag = false;
            Boolean upFlag = false;
            Boolean pingFinFlag = false;

            // The ping target is field 6 with ":8080" removed; 3 is passed to PingTest as given.
            PingTest pingTest = new PingTest(list.get(6).replace(":8080", ""), 3);
            HttpDownloadTest downloadTest = new HttpDownloadTest(testAddr.replace(testAddr.split("/")[testAddr.split("/").length - 1], ""));
            HttpUploadTest uploadTest = new HttpUploadTest(testAddr);

            // Runs ping, then download, then upload in sequence. Each test starts only after the
            // previous test's finished flag is set at the bottom of a pass, so the next test
            // begins one pass later. The loop exits through the break below, or once the screen
            // is destroyed.
            while (!isDestroyed()) {
                // pingFlag makes each test start at most once across all passes of the loop.
                if (!pingFlag) {
                    pingTest.start();
                    pingFlag = true;
                }
                if (pingFinFlag && !downloadFLag) {
                    downloadTest.start();
                    downloadFLag = true;
                }
                if (downFlag && !uploadFlag) {
                    uploadTest.start();
                    uploadFlag = true;
                }

                // While ping runs, the instant RTT is listed and shown; once it finishes, the
                // average replaces it.
                if (!pingFinFlag) {
                    double pingRate = pingTest.getInstantRtt();
                    pingRateList.add(pingRate);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Rereads the instant RTT on the UI thread, so the shown value can
                            // differ from the one just added to pingRateList.
                            String pingRate = dec.format(pingTest.getInstantRtt());
                            binding.pingText.setText(": "+pingRate+" "+spHelper.getStringValue("ms", getResources().getString(R.string.ms)));
                            // Long readings such as ": 1234 ms" shrink to newSize so they fit the
                            // ping layout.
                            if(binding.pingText.getText().length()>=8){
                                binding.pingText.setTextSize(TypedValue.COMPLEX_UNIT_SP,newSize);
                            }
                        }
                    });
                } else {
                    // An average of 0 is treated as a failed ping and leaves the last shown value
                    // in place.
                    if (pingTest.getAvgRtt() == 0) {
                        System.out.println("Ping error...");
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String pingRate = dec.format(pingTest.getAvgRtt());
                                binding.pingText.setText(": "+pingRate+" "+spHelper.getStringValue("ms", getResources().getString(R.string.ms)));
                                if(binding.pingText.getText().length()>=8){
                                    binding.pingText.setTextSize(TypedValue.COMPLEX_UNIT_SP,newSize);
                                }
                            }
                        });
                    }
                }

                if (pingFinFlag) {
                    if (!downFlag) {
                        double downloadRate = downloadTest.getInstantDownloadRate();
                        downloadRateList.add(downloadRate);
                        // The position for this rate is computed, and after the UI post it is kept
                        // in lastPosition.
                        position = getPositionByRate(downloadRate);
                        runOnUiThread(() -> {
                            // Rates are read as Mbps and converted to the chosen unit before they
                            // are shown on the text views and the gauge.
                            double progress = getSpeedByUnitName(unit,downloadTest.getInstantDownloadRate());
                            binding.downloadText.setText(dec.format(progress) + " " + unit);
                            binding.speedviewSpeed.setText(dec.format(progress) + " " + unit);
                            binding.speedView.setSpeedAt((float) progress);

                        });
                        lastPosition = position;
                    } else {
                        // A final rate of 0 counts as a failed download; otherwise the final rate
                        // is shown and the gauge drops to zero, and this repeats on every later
                        // pass.
                        if (downloadTest.getFinalDownloadRate() == 0) {
                            System.out.println("Download error...");
                        } else {
                            runOnUiThread(() -> {
                                double progress =( getSpeedByUnitName(unit,downloadTest.getFinalDownloadRate()));
                                binding.downloadText.setText(dec.format(progress) + " " + unit);
                                binding.speedviewSpeed.setText("0.0" + unit);
                                binding.speedView.setSpeedAt(0);
                            });
                        }
                    }
                }

                if (downFlag) {
                    if (!upFlag) {
                        // Upload sampling begins only after download is marked finished, so the
                        // gauge never shows both tests at once.
                        double uploadRate = uploadTest.getInstantUploadRate();
                        uploadRateList.add(uploadRate);
                        position = getPositionByRate(uploadRate);
                        runOnUiThread(() -> {
                            double progress = getSpeedByUnitName(unit,uploadTest.getInstantUploadRate());
                            binding.uploadText.setText(dec.format(progress) + " " + unit);
                            binding.speedviewSpeed.setText(dec.format(progress) + " " + unit);
                            binding.speedView.setSpeedAt((float) progress);

                        });
                        lastPosition = position;
                    } else {
                        if (uploadTest.getFinalUploadRate() == 0) {
                            System.out.println("Upload error...");
                        } else {
                            runOnUiThread(() -> {
                                double progress = getSpeedByUnitName(unit,uploadTest.getFinalUploadRate());
                                Log.d(TAG, "startSpeedTest: Final Upload Rate -> "+progress);
                                binding.uploadText.setText(dec.format(progress)+ " " + unit);
                                binding.speedviewSpeed.setText( "0.0" + unit);
                                binding.speedView.setSpeedAt(0);
                            });
                        }
                    }
                }

                // Reads uploadTest.isFinished directly, before the flags are updated below, so
                // this can end the loop in the same pass in which upload finishes.
                if (pingFinFlag && downFlag && uploadTest.isFinished()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            binding.speedView.setSpeedAt(0);
                            binding.speedviewSpeed.setText("0.0 " +unit);
                            binding.speedText.setText(spHelper.getStringValue("test_finished", getResources().getString(R.string.test_finished)));
                            binding.btnReset.setVisibility(View.VISIBLE);
                        }
                    });
                    break;
                }

                // Finished flags are set at the bottom of the pass, so the next stage starts on
                // the following pass.
                if (pingTest.isFinished()) {
                    pingFinFlag = true;
                }

                if (downloadTest.isFinished()) {
                    downFlag = true;
                }

                if (uploadTest.isFinished()) {
                    upFlag = true;
                }
                // Polls every 300 ms while ping is running and every 100 ms otherwise.
                if (pingFlag && !pingFinFlag) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                    }
                } else {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }).start();
    }
    /**
     * Treats the input as Mbps. "KB/s" falls through to the "MB/s" case, so 8 gives 8×1024/8 =
     * 1024; "MB/s" alone gives 8/8 = 1; "Mbps" and any other text return the value unchanged.
     */
    private double getSpeedByUnitName(String unit,double val) {
        switch (unit) {
            case "KB/s":
                val *= 1024;
            case "MB/s":
                val /= 8;
                break;
            case "Mbps":
            default:
                break;
        }
        return val;
    }
    /**
     * True for any connected active network, not only Wi-Fi; onCreate uses it only to decide
     * whether to load the banner.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Maps a rate to a position from 0 to 240 along piecewise linear bands, e.g. 5 gives 5×6+30 =
     * 60, 20 gives (20−10)×3+90 = 120, and 75 gives (75−50)×1.2+180 = 210.
     */
    public int getPositionByRate(double rate) {
        if (rate <= 1) {
            // 0 ~ 30
            return (int) (rate * 30);
        } else if (rate <= 10) {
            // 30 ~ 90
            return (int) (rate * 6) + 30;
        } else if (rate <= 30) {
            // 90 ~ 150
            return (int) ((rate - 10) * 3) + 90;
        } else if (rate <= 50) {
            // 150 ~ 180
            return (int) ((rate - 30) * 1.5) + 150;
        }else if (rate <= 100) {
            // 180 ~ 240
            return (int) ((rate - 50) * 1.2) + 180;
        }
        // Reached only for rates above 100, which map back to 0.
        return 0;
    }

}
