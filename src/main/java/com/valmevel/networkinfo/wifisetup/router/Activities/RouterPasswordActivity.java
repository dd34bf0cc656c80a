/*
 * Loads the CSV asset once into dataModels, hands that list to RouterPasswordAdapter and
 * re-filters it on every edit of the search box. Two query strings live side by side: the box
 * edits only the one chosen by brandSelected, and each change filters with both, so switching
 * selectors keeps the other search in force. On each switch the box's text is replaced by the
 * chosen query, which the text watcher sees as an edit.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmevel.networkinfo.databinding.ActivityRouterPasswordBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BaseActivity;
import com.valmevel.networkinfo.wifisetup.router.Adapter.RouterPasswordAdapter;
import com.valmevel.networkinfo.wifisetup.router.Model.DataModel;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Table of default router logins read from assets/router_passwords.csv (header line, then
 * brand,type,username,password per line). The brand and type selectors choose which of the two
 * searches the search box edits; the table shows the rows matching both searches.
 */
public class RouterPasswordActivity extends BaseActivity {
    static final String DATA_FILE = "router_passwords.csv";
    ActivityRouterPasswordBinding binding;
    Context context;
    SpHelper spHelper;
    /**
     * Filled only by readData, before the adapter is created with this same list.
     */
    ArrayList<DataModel> dataModels = new ArrayList<>();
    RouterPasswordAdapter adapter;
    /**
     * True while the search box edits the brand search, false while it edits the type search.
     */
    boolean brandSelected = true;
    /**
     * Both start empty and are stored trimmed; every edit passes both to the adapter.
     */
    String brandQuery = "";
    String typeQuery = "";
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityRouterPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        spHelper = new SpHelper(this);
        setUpLanguageText();

        readData();
        adapter = new RouterPasswordAdapter(context, dataModels);
        binding.routerPasswordRv.setLayoutManager(new LinearLayoutManager(context));
        binding.routerPasswordRv.setAdapter(adapter);

        binding.brandSelector.setOnClickListener(view -> selectSearch(true));
        binding.typeSelector.setOnClickListener(view -> selectSearch(false));
        // Runs before the text watcher is attached, so this first setText of the empty brand
        // search calls no filter.
        selectSearch(true);

        binding.brandTypeSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (brandSelected) {
                    // Surrounding spaces are dropped: typing "  abc " searches for "abc".
                    brandQuery = s.toString().trim();
                } else {
                    typeQuery = s.toString().trim();
                }
                // The adapter takes the brand search first and the type search second.
                adapter.filter(brandQuery, typeQuery);
            }
        });

        binding.backRouterPassword.setOnClickListener(view -> {
            // A second tap within 1000 ms of the last accepted one is ignored, so one double tap
            // goes back only once.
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

        NewHelperResizer.setSize(binding.actionBarRouterPassword, 1080, 180, true);
        NewHelperResizer.setSize(binding.back, 90, 90, true);
        NewHelperResizer.setSize(binding.searchBarLayout, 1000, 130, true);
        NewHelperResizer.setSize(binding.search, 60, 60, true);
        NewHelperResizer.setSize(binding.rvHeaderLayout, 976, 112, true);
    }

    private void setUpLanguageText() {
        // Each label comes from SpHelper under the given key, with the string resource as the
        // default. The "brand" and "type" keys feed both the column headers and the selector
        // labels.
        binding.titleRouterPassword.setText(spHelper.getStringValue("router_password", getResources().getString(R.string.router_password)));
        binding.text1.setText(spHelper.getStringValue("brand", getResources().getString(R.string.brand)));
        binding.text2.setText(spHelper.getStringValue("type", getResources().getString(R.string.type)));
        binding.text3.setText(spHelper.getStringValue("default_username", getResources().getString(R.string.default_username)));
        binding.text4.setText(spHelper.getStringValue("default_password", getResources().getString(R.string.default_password)));
        binding.brandTx.setText(spHelper.getStringValue("brand", getResources().getString(R.string.brand)));
        binding.typeTx.setText(spHelper.getStringValue("type", getResources().getString(R.string.type)));
    }

    /**
     * Makes the search box edit the brand search (true) or the type search (false): marks the
     * chosen selector, sets the hint and puts that search's text back in the box.
     */
    private void selectSearch(boolean brand) {
        // This must be set before the box text changes below. That setText fires afterTextChanged,
        // which stores the box text in whichever query brandSelected names; if it were set later,
        // the restored brand text would be written into the type search.
        brandSelected = brand;
        binding.brandSelector.setBackgroundResource(brand ? R.drawable.password_type_select : R.drawable.password_type_unselect);
        binding.typeSelector.setBackgroundResource(brand ? R.drawable.password_type_unselect : R.drawable.password_type_select);
        binding.brandTx.setTextColor(ContextCompat.getColor(context, brand ? R.color.white : R.color.wifi_list_text_color));
        binding.typeTx.setTextColor(ContextCompat.getColor(context, brand ? R.color.wifi_list_text_color : R.color.white));
        if (brand) {
            binding.brandTypeSearchEt.setHint(spHelper.getStringValue("brand_search", getResources().getString(R.string.brand_search)));
            binding.brandTypeSearchEt.setText(brandQuery);
        } else {
            binding.brandTypeSearchEt.setHint(spHelper.getStringValue("type_search", getResources().getString(R.string.type_search)));
            binding.brandTypeSearchEt.setText(typeQuery);
        }
        // Puts the cursor after the restored text, e.g. at position 3 for "abc".
        binding.brandTypeSearchEt.setSelection(binding.brandTypeSearchEt.getText().length());
    }

    /**
     * Reads every data line of the asset into dataModels. Lines with fewer than four fields are
     * skipped.
     */
    private void readData() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            // The first line is the header.
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                // A limit of -1 keeps trailing empty fields, so "x,router,admin," yields four
                // fields with an empty password instead of three, and the row is kept. Commas are
                // not quoted or escaped, so each one starts a new field, and fields after the
                // fourth are ignored.
                String[] fields = line.split(",", -1);
                // A blank line splits into one empty field and is skipped here.
                if (fields.length < 4) {
                    continue;
                }
                dataModels.add(new DataModel(fields[0].trim(), fields[1].trim(), fields[2].trim(), fields[3].trim()));
            }
        } catch (IOException e) {
            // On a read failure the rows added so far stay in the list and the screen opens with
            // them. The try block closes the reader either way.
            e.printStackTrace();
        }
    }
}
