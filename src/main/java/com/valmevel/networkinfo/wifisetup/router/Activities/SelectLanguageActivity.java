/*
 * Lets the user choose the app's display language from a list read out of one Firestore document,
 * then saves that language's interface text into preferences and opens MainActivity. At start a
 * single-thread executor begins the read of collection "languages", document "allLanguages"; the
 * result is kept in the snapshot field and parsed into language entries, and setRecyclerView
 * orders them, preselects the entry matching the current locale and attaches the adapter on the UI
 * thread. A tap in the list only records the choice. The done button saves name, code and flag,
 * applies the locale, copies that language's "key$value" texts from the same snapshot through
 * getAllData and then leaves. Back always goes to PrefIntroScreen.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valmevel.networkinfo.databinding.ActivitySelectLanguageBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.PrefIntroScreen;
import com.valmevel.networkinfo.wifisetup.router.Adapter.LanguageAdapter;
import com.valmevel.networkinfo.wifisetup.router.Model.LanguageDataModel;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.LocaleHelper;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The adapter's click callback is implemented here so that tapping a row only updates
 * currentLanguage; nothing is written to preferences until the done button is pressed.
 */
public class SelectLanguageActivity extends BaseActivity implements LanguageAdapter.OnItemClickListener {

    private static final String TAG = SelectLanguageActivity.class.getSimpleName();
    ActivitySelectLanguageBinding binding;
    SpHelper spHelper;
    Context context;
    /**
     * One field per text key handled in getAllData; each is assigned the parsed value just before
     * that value is saved under the same preference key. These fields and the preferences are the
     * only places the parsed text goes.
     */
    String please_wait, lang_hindi, lang_spanish, lang_chinese, lang_german, lang_italian, lang_french, lang_portuguese, lang_japanese, lang_russian, lang_english, very_good, not_good, excellent, select_language;
    String please_turn_on_location, dns2, dns1, default_gateway, default_username, default_password, tap_to_exit, okay, continue_str, not_now, are_you_sure_exit, rate_us, share_app, rate_app, privacy_policy;
    String speed, link_speed, km, ms, mbps, p2p_support, signal_strength_quality, maximum_limit_25, number_of_characters_limit, brand_search, not_connected, type_search, connected, please_select_any_one_type, app_name;
    String status, signal, frequency, region, city, country, host_location, timezone, co_ordinates, distance, host, lease_duration, mhz, dBm, ip_address, restart_test;
    String _5ghz_support, brand, broadcast_address, bssid, can_not_fetch_ip, change_language, connection_details, connection_type, copy, device_name, download, error_getting_host, generate_password, hidden_ssid;
    String ip_information, ip_scanner, local_host, lower_case, mac_address, network_id, no_devices_found, numbers, other_details, password_generator, ping, router_password, router_settings, selecting_ping, settings;
    String speed_test, splash_text, splash_text1, ssid, subnet_mask, symbols, test_finished, type, unknown, unusable, upload, upper_case, wifi_details, wifi_list, wifi_signal;
    /**
     * While the document is parsed this holds every language except the four codes kept in their
     * own fields. setRecyclerView then replaces it with the full ordered list, which is the list
     * the adapter shows and the list the stored "languagenumber" index refers to.
     */
    ArrayList<LanguageDataModel> languageList = new ArrayList<>();
    LanguageAdapter adapter;
    ProgressDialog progressDialog;
    ExecutorService executorService;
    FirebaseFirestore firestore;
    /**
     * Result of the last successful document read. getAllData reads the chosen language's text
     * from it, so pressing done needs no second network call but does need this read to have
     * finished.
     */
    DocumentSnapshot snapshot;
    /**
     * Document fields keyed by language code. Each value is a "#"-separated string of "key$value"
     * pairs that holds both the language's display name and flag and all of its interface texts.
     */
    Map<String, Object> languageMap = new HashMap<>();
    /**
     * currentLanguage stays null until setRecyclerView finds the locale's entry or the user taps a
     * row; the done button refuses to continue while it is null. The other four hold the entries
     * that are always placed first in the list.
     */
    LanguageDataModel currentLanguage, english, spanish, portuguese, hindi;
    /**
     * Shared by both buttons, so a tap on either one is ignored if it comes within 1000 ms of the
     * last accepted tap on either.
     */
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is removed before setContentView because requestWindowFeature must be
        // called before any content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivitySelectLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        context = this;
        // Created before setUpLanguageText and the dialog message, since both read stored text
        // through it.
        spHelper = new SpHelper(context);
        // Its only job is to start the Firestore read off the UI thread; any work that touches
        // views is posted back with runOnUiThread.
        executorService = Executors.newSingleThreadExecutor();
        setUpLanguageText();

        progressDialog = new ProgressDialog(context);
        // Uses the saved translation of "please_wait" if one was stored earlier, and otherwise the
        // bundled string resource.
        progressDialog.setMessage(spHelper.getStringValue("please_wait", getResources().getString(R.string.please_wait)));
        // The dialog cannot be cancelled. It is dismissed at the end of setRecyclerView, which runs
        // only after a successful read of an existing document, or when the read fails.
        progressDialog.setCancelable(false);

        binding.languagesRv.setLayoutManager(new LinearLayoutManager(context));
        binding.languagesRv.setHasFixedSize(true);
        binding.doneSelectLanguage.setOnClickListener(view -> {

            // Worked example: if the last accepted tap was at 5000 ms of elapsed realtime, a tap
            // at 5600 ms gives 600, which is below 1000, so it is dropped; a tap at 6000 ms gives
            // exactly 1000 and goes through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Happens when the list has not loaded and no row was tapped, for example after a
            // failed read, so getAllData is never reached in that case.
            if (currentLanguage == null) {
                Toast.makeText(context, "Select a language first", Toast.LENGTH_SHORT).show();
                return;
            }

                // Name, code and flag of the chosen entry are saved before the locale changes, so
                // later screens can read the choice back from preferences.
                spHelper.setCurrentLanguageName(currentLanguage.getName());
                spHelper.setCurrentLanguageCode(currentLanguage.getCode());
                spHelper.setCurrentLanguageFlag(currentLanguage.getImage());

                // getAllData picks the snapshot field through LocaleHelper.getLanguage, so this
                // call must come first; reversed, the text of the previous language would be
                // stored instead.
                LocaleHelper.setLocale(context, currentLanguage.getCode());

                // getAllData runs synchronously on the UI thread, so every text is already in
                // preferences before next() starts MainActivity and finishes this screen.
                getAllData();
                next();

        });

        binding.backSelectLanguage.setOnClickListener(view -> {
            // Same 1000 ms guard and the same timestamp as the done button.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            onBackPressed();

        });

        // The read starts only after the dialog exists and both listeners are set, because its
        // first step shows that dialog.
        getDataFromFirebase();
        resize();
    }

    private void resize() {
        // The helper is asked for the screen measurements before any setSize call; the bar is
        // passed 1080 by 180 and each icon 90 by 90.
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarSelectLanguage, 1080, 180, true);
        //action bar back and done icons
        NewHelperResizer.setSize(binding.back, 90, 90, true);
        NewHelperResizer.setSize(binding.done, 90, 90, true);
    }


    /**
     * Replaces languageList with a new list holding a single English entry with code "en" and flag
     * name "flag_english".
     */
    private void getDataToArraylist() {
        languageList = new ArrayList<>();
        languageList.add(new LanguageDataModel("English", "en", "flag_english"));
    }

    private void setUpLanguageText() {
        // Same fallback rule as the dialog message: the stored translation when present, otherwise
        // the bundled resource.
        binding.titleSelectLanguage.setText(spHelper.getStringValue("select_language", getResources().getString(R.string.select_language)));
    }


    /**
     * finish() removes this screen, so going back from MainActivity does not return to the
     * language list.
     */
    private void next() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        finish();
    }

    // Stores every "key$value" entry of the current language's text in the preferences
    private void getAllData() {

        // A local language code that hides the currentLanguage field inside this method; it names
        // the document field whose text is read.
        String currentLanguage = LocaleHelper.getLanguage(context);
        if (snapshot.exists()) {

            // The literal two-character sequence backslash-n in the stored text becomes a real
            // line break before splitting, then outer spaces are trimmed.
            String values = snapshot.getString(currentLanguage).replace("\\n", "\n").trim();
            // Each "#" segment is one "key$value" pair, for example " wifi_signal$ Wi-Fi Signal ".
            String[] allValues = values.split("#");

            for (int i = 0; i < allValues.length; i++) {

                String value = allValues[i];
                // "$" is escaped because split takes a regular expression and a bare "$" would
                // only match the end of the text. For the sample segment data[0] is " wifi_signal
                // " and the key becomes "wifi_signal".
                String[] data = value.split("\\$");
                String key = data[0].trim();
                // A key that matches no case, such as "langName" or "langFlag", is skipped. Each
                // matched key needs a "$" after it; its value is the text between the first and
                // second "$", trimmed, so "okay$ Okay $x" stores "Okay". If a key appears twice,
                // the later value overwrites the earlier one in preferences.
                switch (key) {

                    case "wifi_signal":
                        wifi_signal = value.split("\\$")[1].trim();
                        spHelper.setStringValue("wifi_signal", wifi_signal);
                        break;

                    // This stored value becomes the progress dialog's message the next time this
                    // screen opens, in place of the bundled string.
                    case "please_wait":
                        please_wait = value.split("\\$")[1].trim();
                        spHelper.setStringValue("please_wait", please_wait);
                        break;

                    case "timezone":
                        timezone = value.split("\\$")[1].trim();
                        spHelper.setStringValue("timezone", timezone);
                        break;

                    case "brand_search":
                        brand_search = value.split("\\$")[1].trim();
                        spHelper.setStringValue("brand_search", brand_search);
                        break;

                    case "numbers":
                        numbers = value.split("\\$")[1].trim();
                        spHelper.setStringValue("numbers", numbers);
                        break;

                    case "test_finished":
                        test_finished = value.split("\\$")[1].trim();
                        spHelper.setStringValue("test_finished", test_finished);
                        break;

                    case "mac_address":
                        mac_address = value.split("\\$")[1].trim();
                        spHelper.setStringValue("mac_address", mac_address);
                        break;

                    case "subnet_mask":
                        subnet_mask = value.split("\\$")[1].trim();
                        spHelper.setStringValue("subnet_mask", subnet_mask);
                        break;

                    case "symbols":
                        symbols = value.split("\\$")[1].trim();
                        spHelper.setStringValue("symbols", symbols);
                        break;

                    case "upper_case":
                        upper_case = value.split("\\$")[1].trim();
                        spHelper.setStringValue("upper_case", upper_case);
                        break;

                    case "share_app":
                        share_app = value.split("\\$")[1].trim();
                        spHelper.setStringValue("share_app", share_app);
                        break;

                    case "broadcast_address":
                        broadcast_address = value.split("\\$")[1].trim();
                        spHelper.setStringValue("broadcast_address", broadcast_address);
                        break;

                    case "device_name":
                        device_name = value.split("\\$")[1].trim();
                        spHelper.setStringValue("device_name", device_name);
                        break;

                    case "splash_text1":
                        splash_text1 = value.split("\\$")[1].trim();
                        spHelper.setStringValue("splash_text1", splash_text1);
                        break;

                    case "wifi_details":
                        wifi_details = value.split("\\$")[1].trim();
                        spHelper.setStringValue("wifi_details", wifi_details);
                        break;

                    case "other_details":
                        other_details = value.split("\\$")[1].trim();
                        spHelper.setStringValue("other_details", other_details);
                        break;

                    case "very_good":
                        very_good = value.split("\\$")[1].trim();
                        spHelper.setStringValue("very_good", very_good);
                        break;

                    case "error_getting_host":
                        error_getting_host = value.split("\\$")[1].trim();
                        spHelper.setStringValue("error_getting_host", error_getting_host);
                        break;

                    case "region":
                        region = value.split("\\$")[1].trim();
                        spHelper.setStringValue("region", region);
                        break;

                    case "signal":
                        signal = value.split("\\$")[1].trim();
                        spHelper.setStringValue("signal", signal);
                        break;

                    case "status":
                        status = value.split("\\$")[1].trim();
                        spHelper.setStringValue("status", status);
                        break;

                    case "restart_test":
                        restart_test = value.split("\\$")[1].trim();
                        spHelper.setStringValue("restart_test", restart_test);
                        break;

                    case "hidden_ssid":
                        hidden_ssid = value.split("\\$")[1].trim();
                        spHelper.setStringValue("hidden_ssid", hidden_ssid);
                        break;

                    case "upload":
                        upload = value.split("\\$")[1].trim();
                        spHelper.setStringValue("upload", upload);
                        break;

                    case "not_connected":
                        not_connected = value.split("\\$")[1].trim();
                        spHelper.setStringValue("not_connected", not_connected);
                        break;

                    case "continue_str":
                        continue_str = value.split("\\$")[1].trim();
                        spHelper.setStringValue("continue_str", continue_str);
                        break;

                    case "p2p_support":
                        p2p_support = value.split("\\$")[1].trim();
                        spHelper.setStringValue("p2p_support", p2p_support);
                        break;

                    case "connected":
                        connected = value.split("\\$")[1].trim();
                        spHelper.setStringValue("connected", connected);
                        break;

                    case "number_of_characters_limit":
                        number_of_characters_limit = value.split("\\$")[1].trim();
                        spHelper.setStringValue("number_of_characters_limit", number_of_characters_limit);
                        break;

                    case "please_select_any_one_type":
                        please_select_any_one_type = value.split("\\$")[1].trim();
                        spHelper.setStringValue("please_select_any_one_type", please_select_any_one_type);
                        break;

                    case "network_id":
                        network_id = value.split("\\$")[1].trim();
                        spHelper.setStringValue("network_id", network_id);
                        break;

                    case "default_username":
                        default_username = value.split("\\$")[1].trim();
                        spHelper.setStringValue("default_username", default_username);
                        break;

                    case "unknown":
                        unknown = value.split("\\$")[1].trim();
                        spHelper.setStringValue("unknown", unknown);
                        break;

                    case "default_gateway":
                        default_gateway = value.split("\\$")[1].trim();
                        spHelper.setStringValue("default_gateway", default_gateway);
                        break;

                    case "connection_details":
                        connection_details = value.split("\\$")[1].trim();
                        spHelper.setStringValue("connection_details", connection_details);
                        break;

                    case "password_generator":
                        password_generator = value.split("\\$")[1].trim();
                        spHelper.setStringValue("password_generator", password_generator);
                        break;

                    case "frequency":
                        frequency = value.split("\\$")[1].trim();
                        spHelper.setStringValue("frequency", frequency);
                        break;

                    case "km":
                        km = value.split("\\$")[1].trim();
                        spHelper.setStringValue("km", km);
                        break;

                    case "ms":
                        ms = value.split("\\$")[1].trim();
                        spHelper.setStringValue("ms", ms);
                        break;

                    case "dBm":
                        dBm = value.split("\\$")[1].trim();
                        spHelper.setStringValue("dBm", dBm);
                        break;

                    case "mhz":
                        mhz = value.split("\\$")[1].trim();
                        spHelper.setStringValue("mhz", mhz);
                        break;

                    case "city":
                        city = value.split("\\$")[1].trim();
                        spHelper.setStringValue("city", city);
                        break;

                    case "copy":
                        copy = value.split("\\$")[1].trim();
                        spHelper.setStringValue("copy", copy);
                        break;

                    case "dns1":
                        dns1 = value.split("\\$")[1].trim();
                        spHelper.setStringValue("dns1", dns1);
                        break;

                    case "dns2":
                        dns2 = value.split("\\$")[1].trim();
                        spHelper.setStringValue("dns2", dns2);
                        break;

                    case "host":
                        host = value.split("\\$")[1].trim();
                        spHelper.setStringValue("host", host);
                        break;

                    case "mbps":
                        mbps = value.split("\\$")[1].trim();
                        spHelper.setStringValue("mbps", mbps);
                        break;

                    case "okay":
                        okay = value.split("\\$")[1].trim();
                        spHelper.setStringValue("okay", okay);
                        break;

                    case "ping":
                        ping = value.split("\\$")[1].trim();
                        spHelper.setStringValue("ping", ping);
                        break;

                    case "ssid":
                        ssid = value.split("\\$")[1].trim();
                        spHelper.setStringValue("ssid", ssid);
                        break;

                    case "type":
                        type = value.split("\\$")[1].trim();
                        spHelper.setStringValue("type", type);
                        break;

                    case "unusable":
                        unusable = value.split("\\$")[1].trim();
                        spHelper.setStringValue("unusable", unusable);
                        break;

                    case "please_turn_on_location":
                        please_turn_on_location = value.split("\\$")[1].trim();
                        spHelper.setStringValue("please_turn_on_location", please_turn_on_location);
                        break;

                    case "brand":
                        brand = value.split("\\$")[1].trim();
                        spHelper.setStringValue("brand", brand);
                        break;

                    case "bssid":
                        bssid = value.split("\\$")[1].trim();
                        spHelper.setStringValue("bssid", bssid);
                        break;

                    case "speed":
                        speed = value.split("\\$")[1].trim();
                        spHelper.setStringValue("speed", speed);
                        break;

                    case "_5ghz_support":
                        _5ghz_support = value.split("\\$")[1].trim();
                        spHelper.setStringValue("_5ghz_support", _5ghz_support);
                        break;

                    // Saved here and read back by setUpLanguageText, so the screen title appears
                    // in the chosen language on its next opening.
                    case "select_language":
                        select_language = value.split("\\$")[1].trim();
                        spHelper.setStringValue("select_language", select_language);
                        break;

                    case "ip_scanner":
                        ip_scanner = value.split("\\$")[1].trim();
                        spHelper.setStringValue("ip_scanner", ip_scanner);
                        break;

                    case "distance":
                        distance = value.split("\\$")[1].trim();
                        spHelper.setStringValue("distance", distance);
                        break;

                    case "rate_app":
                        rate_app = value.split("\\$")[1].trim();
                        spHelper.setStringValue("rate_app", rate_app);
                        break;

                    case "change_language":
                        change_language = value.split("\\$")[1].trim();
                        spHelper.setStringValue("change_language", change_language);
                        break;

                    case "co_ordinates":
                        co_ordinates = value.split("\\$")[1].trim();
                        spHelper.setStringValue("co_ordinates", co_ordinates);
                        break;

                    case "lease_duration":
                        lease_duration = value.split("\\$")[1].trim();
                        spHelper.setStringValue("lease_duration", lease_duration);
                        break;

                    case "speed_test":
                        speed_test = value.split("\\$")[1].trim();
                        spHelper.setStringValue("speed_test", speed_test);
                        break;

                    case "splash_text":
                        splash_text = value.split("\\$")[1].trim();
                        spHelper.setStringValue("splash_text", splash_text);
                        break;

                    case "connection_type":
                        connection_type = value.split("\\$")[1].trim();
                        spHelper.setStringValue("connection_type", connection_type);
                        break;

                    case "tap_to_exit":
                        tap_to_exit = value.split("\\$")[1].trim();
                        spHelper.setStringValue("tap_to_exit", tap_to_exit);
                        break;

                    case "type_search":
                        type_search = value.split("\\$")[1].trim();
                        spHelper.setStringValue("type_search", type_search);
                        break;

                    case "privacy_policy":
                        privacy_policy = value.split("\\$")[1].trim();
                        spHelper.setStringValue("privacy_policy", privacy_policy);
                        break;

                    case "country":
                        country = value.split("\\$")[1].trim();
                        spHelper.setStringValue("country", country);
                        break;

                    case "rate_us":
                        rate_us = value.split("\\$")[1].trim();
                        spHelper.setStringValue("rate_us", rate_us);
                        break;

                    case "selecting_ping":
                        selecting_ping = value.split("\\$")[1].trim();
                        spHelper.setStringValue("selecting_ping", selecting_ping);
                        break;

                    case "default_password":
                        default_password = value.split("\\$")[1].trim();
                        spHelper.setStringValue("default_password", default_password);
                        break;

                    // Handled the same way as every other case: a field assignment followed by a
                    // write to preferences under an identical key.
                    case "app_name":
                        app_name = value.split("\\$")[1].trim();
                        spHelper.setStringValue("app_name", app_name);
                        break;

                    case "host_location":
                        host_location = value.split("\\$")[1].trim();
                        spHelper.setStringValue("host_location", host_location);
                        break;

                    case "router_password":
                        router_password = value.split("\\$")[1].trim();
                        spHelper.setStringValue("router_password", router_password);
                        break;

                    case "link_speed":
                        link_speed = value.split("\\$")[1].trim();
                        spHelper.setStringValue("link_speed", link_speed);
                        break;

                    case "lower_case":
                        lower_case = value.split("\\$")[1].trim();
                        spHelper.setStringValue("lower_case", lower_case);
                        break;

                    case "ip_information":
                        ip_information = value.split("\\$")[1].trim();
                        spHelper.setStringValue("ip_information", ip_information);
                        break;

                    case "local_host":
                        local_host = value.split("\\$")[1].trim();
                        spHelper.setStringValue("local_host", local_host);
                        break;

                    case "router_settings":
                        router_settings = value.split("\\$")[1].trim();
                        spHelper.setStringValue("router_settings", router_settings);
                        break;

                    case "wifi_list":
                        wifi_list = value.split("\\$")[1].trim();
                        spHelper.setStringValue("wifi_list", wifi_list);
                        break;

                    case "download":
                        download = value.split("\\$")[1].trim();
                        spHelper.setStringValue("download", download);
                        break;

                    case "settings":
                        settings = value.split("\\$")[1].trim();
                        spHelper.setStringValue("settings", settings);
                        break;

                    case "excellent":
                        excellent = value.split("\\$")[1].trim();
                        spHelper.setStringValue("excellent", excellent);
                        break;

                    case "ip_address":
                        ip_address = value.split("\\$")[1].trim();
                        spHelper.setStringValue("ip_address", ip_address);
                        break;

                    case "not_good":
                        not_good = value.split("\\$")[1].trim();
                        spHelper.setStringValue("not_good", not_good);
                        break;

                    case "are_you_sure_exit":
                        are_you_sure_exit = value.split("\\$")[1].trim();
                        spHelper.setStringValue("are_you_sure_exit", are_you_sure_exit);
                        break;

                    case "maximum_limit_25":
                        maximum_limit_25 = value.split("\\$")[1].trim();
                        spHelper.setStringValue("maximum_limit_25", maximum_limit_25);
                        break;

                    case "generate_password":
                        generate_password = value.split("\\$")[1].trim();
                        spHelper.setStringValue("generate_password", generate_password);
                        break;

                    case "signal_strength_quality":
                        signal_strength_quality = value.split("\\$")[1].trim();
                        spHelper.setStringValue("signal_strength_quality", signal_strength_quality);
                        break;

                    case "no_devices_found":
                        no_devices_found = value.split("\\$")[1].trim();
                        spHelper.setStringValue("no_devices_found", no_devices_found);
                        break;

                    case "can_not_fetch_ip":
                        can_not_fetch_ip = value.split("\\$")[1].trim();
                        spHelper.setStringValue("can_not_fetch_ip", can_not_fetch_ip);
                        break;

                    // Last recognised key; segments after it, or any other unknown ones, pass
                    // through the switch with no effect.
                    case "not_now":
                        not_now = value.split("\\$")[1].trim();
                        spHelper.setStringValue("not_now", not_now);
                        break;

                }
            }


        }
    }

    private void getDataFromFirebase() {

        // The executor thread only starts the asynchronous get; the listeners attached below run
        // later as callbacks, not on this thread.
        executorService.execute(() -> {

            // Showing a dialog touches views, so it is posted to the UI thread instead of running
            // on the executor thread.
            runOnUiThread(() -> progressDialog.show());

            firestore = FirebaseFirestore.getInstance();
            // Both a completion listener and a failure listener are attached. The completion
            // listener does nothing for an unsuccessful task, which leaves closing the dialog
            // after a failure to the failure listener.
            firestore.collection("languages").document("allLanguages").get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {

                            if (task.isSuccessful()) {
                                snapshot = task.getResult();

                                // Only an existing document is parsed and shown. The snapshot is
                                // stored before this check, and getAllData checks exists() again
                                // before reading it.
                                if (snapshot.exists()) {

                                    languageMap = snapshot.getData();


                                    for (Map.Entry<String, Object> entry : languageMap.entrySet()) {

                                        // The same unescape and trim as getAllData, so both
                                        // parsers see identical segments.
                                        String langString = entry.getValue().toString().replace("\\n", "\n").trim();
                                        String[] langArray = langString.split("#");

                                        Log.d(TAG, "onComplete: " + entry.getValue().toString());

                                        // The field key, trimmed, is the language code, for
                                        // example "es"; it becomes the entry's code and the name
                                        // of the field getAllData later reads.
                                        String id = entry.getKey().trim();
                                        // Both default to empty text, so a language without
                                        // "langName" or "langFlag" still gets an entry, with blank
                                        // name or flag.
                                        String name = "";
                                        String image = "";
                                        // Only the two display keys are picked out here; all the
                                        // interface texts stored in the same string are ignored.
                                        // From "langName$Español#langFlag$flag_es#okay$Vale" this
                                        // gives name "Español" and image "flag_es".
                                        for (String s : langArray) {

                                            String[] data = s.split("\\$");
                                            String key = data[0].trim();

                                            switch (key) {

                                                case "langName":
                                                    name = s.split("\\$")[1].trim();
                                                    break;

                                                case "langFlag":
                                                    image = s.split("\\$")[1].trim();
                                                    break;
                                            }


                                        }


                                        // The four codes are kept apart so setRecyclerView can put
                                        // them at the top; every other code is appended to
                                        // languageList in the order the map yields its entries.
                                        switch (id) {
                                            case "en": {
                                                english = new LanguageDataModel(name, id, image);
                                                break;
                                            }
                                            case "es": {
                                                spanish = new LanguageDataModel(name, id, image);
                                                break;
                                            }
                                            case "pt": {
                                                portuguese = new LanguageDataModel(name, id, image);
                                                break;
                                            }
                                            case "hi": {
                                                hindi = new LanguageDataModel(name, id, image);
                                                break;
                                            }
                                            default: {
                                                languageList.add(new LanguageDataModel(name, id, image));
                                                break;
                                            }
                                        }
                                    }

                                    // Called once, only after every field of the document has been
                                    // parsed.
                                    setRecyclerView();
                                }
                            }

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // On failure a log line is written and the progress dialog is closed,
                            // so the screen is not blocked; the list and the adapter are left as
                            // they are.
                            Log.d(TAG, "onFailure: " + e);
                            // Dismissed here as well, because the completion listener skips
                            // setRecyclerView for a failed task.
                            progressDialog.dismiss();
                        }
                    });
        });
    }

    private void setRecyclerView() {
        // Posted to the UI thread because it changes the RecyclerView's adapter and closes the
        // dialog.
        runOnUiThread(() -> {

            //get current language
            String currentLanguage = LocaleHelper.getLanguage(context);

            //add the four main languages at the start
            ArrayList<LanguageDataModel> temp = new ArrayList<>();
            // The top order is English, Hindi, Portuguese, Spanish, which differs from the order
            // of the parse switch.
            temp.add(english);
            temp.add(hindi);
            temp.add(portuguese);
            temp.add(spanish);

            //add other languages after them
            temp.addAll(languageList);
            // The field now points at the ordered list, so the indices found below line up with
            // the rows the adapter shows.
            languageList = temp;

            // Stops at the first entry whose code equals the locale code or is contained in it.
            // Each entry passed without a match writes -1, so "languagenumber" ends as -1 only if
            // nothing matches. Example: a locale code "en_US" is not equal to "en" but contains
            // it, so index 0 is stored.
            for (int i = 0; i < languageList.size(); i++) {
                if (languageList.get(i).getCode().equals(currentLanguage)) {
                    spHelper.setIntValue("languagenumber", i);
                    // A new model is built from the matched entry's name, code and image, which
                    // becomes the preselected choice for the done button.
                    this.currentLanguage = new LanguageDataModel(languageList.get(i).getName(), languageList.get(i).getCode(), languageList.get(i).getImage());

                    break;
                } else if (currentLanguage.contains(languageList.get(i).getCode())) {
                    spHelper.setIntValue("languagenumber", i);
                    this.currentLanguage = new LanguageDataModel(languageList.get(i).getName(), languageList.get(i).getCode(), languageList.get(i).getImage());
                    break;
                } else {
                    spHelper.setIntValue("languagenumber", -1);
                }
            }

            // This activity is passed as the click listener, and the adapter receives the newly
            // ordered list.
            adapter = new LanguageAdapter(context, languageList, this);
            binding.languagesRv.setAdapter(adapter);

            // Besides a failed read, this is the only place the progress dialog is dismissed.
            progressDialog.dismiss();
        });
    }

    @Override
    public void onClick(LanguageDataModel language) {
        // The tapped model is kept as the selection, replacing any locale match made in
        // setRecyclerView.
        currentLanguage = language;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The executor's worker thread would otherwise outlive this screen.
        executorService.shutdown();
    }

    @Override
    public void onBackPressed() {
        // Back always opens PrefIntroScreen and finishes this screen, instead of returning to
        // whatever was below it.
        startActivity(new Intent(getApplicationContext(), PrefIntroScreen.class));
        finish();
    }

}
