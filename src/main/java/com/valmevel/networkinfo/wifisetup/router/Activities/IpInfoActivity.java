/*
 * Fills a screen of facts about the current connection. DHCP lease time, network id, connection
 * type and broadcast address are read at once in onCreate, while the public IP, the local host
 * name and the location rows arrive later from a Volley request, the single worker thread and a
 * fused location update. Location follows a fixed chain: permission check, then provider check,
 * then one high-accuracy update whose coordinates are geocoded into city, region and country. Row
 * labels come from SpHelper keys, with string resources as fallback. onDestroy removes the
 * location callback and shuts the worker down.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.valmevel.networkinfo.databinding.ActivityIpInfoBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IpInfoActivity extends BaseActivity {
    ActivityIpInfoBinding binding;
    ExecutorService executorService;

    /**
     * Time of the last accepted back tap, from SystemClock.elapsedRealtime, used to drop taps that
     * come within 1000 ms of it.
     */
    long mLastClickTime = 0;
    float newSize = 12f;
    Context context;
    SpHelper spHelper;
    /**
     * Set only by the Volley callbacks: either the trimmed response body or the can't-fetch
     * message.
     */
    String ipAddress;
    /**
     * Written on the worker thread, then read by the runnable that the same task posts to the UI
     * thread afterwards.
     */
    String hostName;
    private static final String TAG = "IpInfoActivity";
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private final int PERMISSION_ID = 101;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityIpInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The four location rows show the wait text until the geocode result, or the
        // location-disabled branch of getLastLocation, replaces it with values or "-".
        binding.cityText.setText(getString(R.string.please_wait));
        binding.regionText.setText(getString(R.string.please_wait));
        binding.countryText.setText(getString(R.string.please_wait));
        binding.coOrdinatesText.setText(getString(R.string.please_wait));
        context = this;
        spHelper = new SpHelper(this);
        // Must come after binding and spHelper are set, since it reads both.
        setUpLanguageText();
        // A single worker thread runs the host name lookup in getLocalHost and the geocoder lookup
        // in the location callback, because both may block.
        executorService = Executors.newSingleThreadExecutor();

        WifiManager wifiM = (WifiManager) getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        Log.d(TAG, "onCreate: Lease Duration -> " + wifiM.getDhcpInfo().leaseDuration);
        // The DHCP lease duration is shown in seconds, e.g. 86400 becomes "86400 s".
        binding.leaseDurationText.setText(wifiM.getDhcpInfo().leaseDuration + " s");

        Log.d(TAG, "onCreate: Network ID -> " + wifiM.getConnectionInfo().getNetworkId());
        // The empty-string concatenation makes setText take text: an int argument would be read as
        // a string resource id.
        binding.networkIdText.setText(wifiM.getConnectionInfo().getNetworkId() + "");

        Log.d(TAG, "onCreate: Connection Type -> " + getNetworkType());
        binding.connectionTypeText.setText(getNetworkType());

        // If getBroadcast throws, the broadcast row keeps whatever text the layout gave it.
        try {
            InetAddress address = getBroadcast();
            binding.broadcastAddressText.setText(address.getHostAddress());
        } catch (IOException e) {
            e.printStackTrace();
        }

        RequestQueue queue = Volley.newRequestQueue(context);
        // The public IP comes from a public service that echoes the caller's address. Volley
        // delivers both callbacks on the main thread, so they can touch the views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://checkip.amazonaws.com/",
                response -> {
                    // trim removes surrounding whitespace, such as a trailing newline, before the
                    // text is shown in both the IP and host rows.
                    ipAddress = response.trim();
                    binding.ipAddress.setText(ipAddress);
                    binding.hostText.setText(ipAddress);
                },
                error -> {
                    // On failure the IP row gets the can't-fetch message and the host row gets
                    // "-".
                    ipAddress = getResources().getString(R.string.can_not_fetch_ip);
                    binding.ipAddress.setText(ipAddress);
                    binding.hostText.setText("-");
                });

        queue.add(stringRequest);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // getLastLocation may prompt for permission; getLocalHost needs the executor created
        // above, so it must stay after that line.
        getLastLocation();
        getLocalHost();

        // Shows the device's default time zone id, e.g. "Asia/Kolkata".
        binding.timezoneText.setText(Calendar.getInstance().getTimeZone().getID());
        Log.d(TAG, "onCreate: Timezone -> " + Calendar.getInstance().getTimeZone().getID());

        binding.backIpInfo.setOnClickListener(view -> {
            // Debounce: with an accepted tap at 5000 ms, a tap at 5600 ms is ignored and one at
            // 6100 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
        resize();

    }

    /**
     * Each label gets the SpHelper value for its key or, failing that, the resource string.
     * ScrollingMovementMethod lets long label and value texts scroll inside their TextViews. The
     * ip_address label is written into binding.ipAddress, which the Volley callback later
     * overwrites with the address itself.
     */
    private void setUpLanguageText() {
        binding.titleIpInfo.setText(spHelper.getStringValue("ip_information",
                getResources().getString(R.string.ip_information)));

        binding.ipAddress.setText(spHelper.getStringValue("ip_address",
                getResources().getString(R.string.ip_address)));

        binding.ipAddress.setMovementMethod(new ScrollingMovementMethod());

        binding.city.setText(spHelper.getStringValue("city",
                getResources().getString(R.string.city)));

        binding.city.setMovementMethod(new ScrollingMovementMethod());
        binding.cityText.setMovementMethod(new ScrollingMovementMethod());

        binding.region.setText(spHelper.getStringValue("region",
                getResources().getString(R.string.region)));

        binding.region.setMovementMethod(new ScrollingMovementMethod());
        binding.regionText.setMovementMethod(new ScrollingMovementMethod());

        binding.country.setText(spHelper.getStringValue("country",
                getResources().getString(R.string.country)));

        binding.country.setMovementMethod(new ScrollingMovementMethod());
        binding.countryText.setMovementMethod(new ScrollingMovementMethod());

        binding.timezone.setText(spHelper.getStringValue("timezone",
                getResources().getString(R.string.timezone)));

        binding.timezone.setMovementMethod(new ScrollingMovementMethod());
        binding.timezoneText.setMovementMethod(new ScrollingMovementMethod());

        binding.coOrdinates.setText(spHelper.getStringValue("co_ordinates",
                getResources().getString(R.string.co_ordinates)));

        binding.coOrdinates.setMovementMethod(new ScrollingMovementMethod());
        binding.coOrdinatesText.setMovementMethod(new ScrollingMovementMethod());

        binding.host.setText(spHelper.getStringValue("host",
                getResources().getString(R.string.host)));

        binding.host.setMovementMethod(new ScrollingMovementMethod());
        binding.hostText.setMovementMethod(new ScrollingMovementMethod());

        binding.broadcastAddress.setText(spHelper.getStringValue("broadcast_address",
                getResources().getString(R.string.broadcast_address)));

        binding.broadcastAddress.setMovementMethod(new ScrollingMovementMethod());
        binding.broadcastAddressText.setMovementMethod(new ScrollingMovementMethod());

        binding.localHost.setText(spHelper.getStringValue("local_host",
                getResources().getString(R.string.local_host)));

        binding.localHost.setMovementMethod(new ScrollingMovementMethod());
        binding.localHostText.setMovementMethod(new ScrollingMovementMethod());

        binding.leaseDuration.setText(spHelper.getStringValue("lease_duration",
                getResources().getString(R.string.lease_duration)));

        binding.leaseDuration.setMovementMethod(new ScrollingMovementMethod());
        binding.leaseDurationText.setMovementMethod(new ScrollingMovementMethod());

        binding.connectionType.setText(spHelper.getStringValue("connection_type",
                getResources().getString(R.string.connection_type)));

        binding.connectionType.setMovementMethod(new ScrollingMovementMethod());
        binding.connectionTypeText.setMovementMethod(new ScrollingMovementMethod());

        binding.networkId.setText(spHelper.getStringValue("network_id",
                getResources().getString(R.string.network_id)));

        binding.networkId.setMovementMethod(new ScrollingMovementMethod());
        binding.networkIdText.setMovementMethod(new ScrollingMovementMethod());

        Log.e("KRUN", "setUpLanguageText: "+  binding.broadcastAddress.getText().length());
    }

    /**
     * Calls NewHelperResizer.getheightandwidth first, then gives each view fixed design sizes:
     * 1080 by 180 for the action bar, 1000 by 110 for each info row and 4 by 63 for each divider.
     */
    private void resize() {


        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarIpInfo, 1080, 180, true);
        NewHelperResizer.setSize(binding.back, 90, 90, true);
        NewHelperResizer.setSize(binding.ipInfoLogo, 500, 365, true);
        NewHelperResizer.setSize(binding.cityLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.regionLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.countryLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.timezoneLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.coOrdinatesLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.hostLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.broadcastAddressLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.localHostLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.leaseDurationLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.connectionTypeLayout, 1000, 110, true);
        NewHelperResizer.setSize(binding.networkIdLayout, 1000, 110, true);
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
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                requestNewLocationData();
            } else {
                binding.coOrdinatesText.setText("-");
                binding.cityText.setText("-");
                binding.regionText.setText("-");
                binding.countryText.setText("-");
            }
        } else {
            requestPermissions();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {

        // One high-accuracy fix is wanted. setNumUpdates(1) ends the request after the first
        // result, so the callback runs once per request. Interval values are in milliseconds.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // setting LocationRequest on FusedLocationClient
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Looper.myLooper() delivers the callback on the calling thread's looper. Every caller
        // here runs on the main thread, so the callback can write the coordinate row directly.
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
        );
    }

    /**
     * Kept as a field because onDestroy must pass this same instance to removeLocationUpdates.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Geocoder may block on the network, so it runs on the worker thread and the rows are
            // set back on the UI thread. An IOException leaves list null, and the rows then show
            // "-". Only one address is asked for and used.
            Location mLastLocation = locationResult.getLastLocation();
            double Lat = mLastLocation.getLatitude();
            double Lon = mLastLocation.getLongitude();
            // Shown as "lat,lon", e.g. 12.97 and 77.59 give "12.97,77.59".
            binding.coOrdinatesText.setText(Lat +","+Lon);
            binding.coOrdinatesText.setSelected(true);
            executorService.execute(() -> {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                List<Address> list = null;
                try {
                    list = geocoder.getFromLocation(Lat, Lon, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Copied to a new variable because the lambda below needs an effectively final
                // reference, and list is reassigned in the try block.
                List<Address> found = list;
                runOnUiThread(() -> {
                    if (found != null && !found.isEmpty()) {
                        String addrLine = found.get(0).getAddressLine(0);
                        String city = found.get(0).getLocality();
                        String state = found.get(0).getAdminArea();
                        String country = found.get(0).getCountryName();
                        String postalCode = found.get(0).getPostalCode();
                        String knownName = found.get(0).getFeatureName();
                        // Concatenating with "" renders a null address field as the text null.
                        binding.cityText.setText("" + city);
                        binding.regionText.setText("" + state);
                        binding.countryText.setText("" + country);
                        Log.d(TAG, "onLocationResult: " + addrLine);
                        Log.d(TAG, "onLocationResult: city -> " + city);
                        Log.d(TAG, "onLocationResult: state -> " + state);
                        Log.d(TAG, "onLocationResult: country -> " + country);
                        Log.d(TAG, "onLocationResult: postal code -> " + postalCode);
                        Log.d(TAG, "onLocationResult: known name -> " + knownName);
                    } else {
                        binding.cityText.setText("-");
                        binding.regionText.setText("-");
                        binding.countryText.setText("-");

                    }
                });
            });

        }

    };

    // method to check for permissions
    private boolean checkPermissions() {
        // True when coarse or fine location is granted; an approximate location is enough here.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    // method to request for permissions
    private void requestPermissions() {
        // Coarse is listed first, so its result sits at index 0 of grantResults.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ID
        );
    }

    // method to check
    // if location is enabled
    private boolean isLocationEnabled() {
        // True when either the GPS or the network provider is on; either is enough to request a
        // fix.
        LocationManager locationManager = (LocationManager) getSystemService(
                Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
        ) || locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
        );
    }

    // If the permission was granted, fetch the location
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode,
                permissions,
                grantResults);

        // Only the first result is tested, which is coarse location because of the order in
        // requestPermissions. getLastLocation then checks the permissions again.
        if (requestCode == PERMISSION_ID) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation();
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs after onCreate on every start and on each return to the screen, so a fresh single
        // update is requested each time permission is held. Without permission it does not prompt
        // again; only onCreate does.
        if (checkPermissions()) {
            getLastLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates still pending for this screen and ends the worker thread.
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        // shutdown lets tasks already queued run to the end but takes no new ones.
        executorService.shutdown();
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private String getNetworkType() {
        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
                .getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // Returns the type name when connected over wifi or mobile, otherwise "Not connected".

        if (netInfo != null && conMgr.getBackgroundDataSetting()) {
            netInfo.getSubtype();
            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI)
                return netInfo.getTypeName();
            else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return netInfo.getTypeName();
            }
        }
        return "Not connected";
    }

    private InetAddress getBroadcast() throws IOException {
        WifiManager wifi = (WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifi.getDhcpInfo();

        int broadcast = (dhcp.ipAddress & dhcp.netmask)
                | ~dhcp.netmask;
        byte[] quads = new byte[4];
        // k = 0 takes the lowest byte, which holds the first octet, so quads reads {192, 168, 1,
        // 255} in network order. The byte cast keeps only the low 8 bits of each shift.
        for (int k = 0; k < 4; k++) {
            quads[k] = (byte) (broadcast >> (k * 8));
        }
        return InetAddress.getByAddress(quads);
    }

    private void getLocalHost() {
        executorService.execute(() -> {

            try {
                hostName = InetAddress.getLocalHost().getHostName();
            } catch (UnknownHostException e) {
                // A failed lookup clears hostName, so the row below shows "-".
                hostName = null;
            }
            runOnUiThread(() -> {
                if (hostName != null) {
                    binding.localHostText.setText(hostName);
                } else {
                    binding.localHostText.setText("-");
                }
            });
        });
    }

}
