/*
 * Runs a three-page intro in a ViewPager, with a TabLayout kept in step with the pager and a small
 * native ad below it. onCreate builds the page list and wires the Next button and the tab
 * listener. Both of those paths call loaddLastScreen on the final page, which swaps Next for the
 * Get Started button. Get Started clears two first-run flags in shared preferences and opens
 * MainActivity, while Back opens MainActivity without touching them. Ad work starts first:
 * main-screen native ads are preloaded into a shared holder while this screen's own ad loads
 * behind a shimmer placeholder.
 */
package com.valmevel.networkinfo.wifisetup.router.Activities.lag;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmevel.networkinfo.databinding.ActivityIntroScreenBinding;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsNativeSmallUtils;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsPreloadUtils;
import com.valmevel.networkinfo.wifisetup.router.Activities.Ads_Class.AdsVariable;
import com.valmevel.networkinfo.wifisetup.router.Activities.MainActivity;
import com.valmevel.networkinfo.wifisetup.router.R;
import com.valmevel.networkinfo.wifisetup.router.Utils.NewHelperResizer;
import com.valmevel.networkinfo.wifisetup.router.Utils.SP_RATE;

import java.util.ArrayList;
import java.util.List;

public class PrefIntroScreen extends BaseActivity {
    ImageView indicatorImg;
    TextView nextText;
    Animation btnAnim;
    TextView tvSkip, btnGetStarted;
    ConstraintLayout btnNext;
    TabLayout tabIndicator;
    IntroViewPagerAdapter introViewPagerAdapter;
    /**
     * Index of the page the Next button last moved to; it is refreshed from the pager on each
     * click before being incremented.
     */
    int position = 0;
    /**
     * Preferences file named after the package, opened in onCreate and written when Get Started is
     * tapped.
     */
    SharedPreferences prefs;
    String permissions[] = new String[]{
            "android.permission.CAMERA"
            , "android.permission.WRITE_EXTERNAL_STORAGE"
            , "android.permission.READ_EXTERNAL_STORAGE"
    };
    ActivityIntroScreenBinding binding;
    Context context;
    private ViewPager screenPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_screen);
        binding = ActivityIntroScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        indicatorImg = findViewById(R.id.indicator_img);
        nextText = findViewById(R.id.next_text);
        btnGetStarted = findViewById(R.id.btn_get_started);
        tabIndicator = findViewById(R.id.tab_indicator);
        btnNext = findViewById(R.id.btn_next);

        // The preloader is stored in the static AdsVariable holder, so the ads requested here,
        // with three ids ordered high, medium, normal, outlive this activity.
        AdsVariable.adsPreloadUtilsmain = new AdsPreloadUtils(PrefIntroScreen.this);
        AdsVariable.adsPreloadUtilsmain.callPreloadSmallNativeDouble(AdsVariable.native_main_high, AdsVariable.native_main_medium, AdsVariable.native_main_normal);


        AdsNativeSmallUtils nativeSmallUtils = new AdsNativeSmallUtils(PrefIntroScreen.this);
        // The ad block starts visible with a shimmer running, and the callback below decides
        // whether the ad view or nothing stays.
        binding.mainNative.constraintAds.setBackground(nativeSmallUtils.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        nativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsinfo, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_tutorial_high, AdsVariable.native_tutorial_medium, AdsVariable.native_tutorial_normal, this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                // On load, the ad frame replaces the shimmer placeholder.
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {
                // On failure the whole ad block is hidden, shimmer included, so no empty frame
                // remains.
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });

        context = this;
        prefs = getSharedPreferences(this.getPackageName(), MODE_PRIVATE);

        // Page order here fixes the tab indices the listener below relies on: 0, 1 and 2 map to
        // the three indicator images.
        final List<ScreenItem> mList = new ArrayList<>();
        mList.add(new ScreenItem(getString(R.string.guidance_screen1_head_text), getString(R.string.guidance_screen1_sub_text), R.drawable.logo_2));
        mList.add(new ScreenItem(getString(R.string.guidance_screen2_head_text), getString(R.string.guidance_screen2_sub_text), R.drawable.logo_1));
        mList.add(new ScreenItem(getString(R.string.guidance_screen3_head_text), getString(R.string.guidance_screen3_sub_text), R.drawable.logo_3));

        screenPager = findViewById(R.id.screen_viewpager);
        introViewPagerAdapter = new IntroViewPagerAdapter(this, mList);
        screenPager.setAdapter(introViewPagerAdapter);
        // Sizing runs after the adapter is set but before the tabs are attached, and it only
        // touches the indicator image.
        setSize();
        tabIndicator.setupWithViewPager(screenPager);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the pager first keeps position correct after the user swipes instead of
                // tapping. Example with three pages: on page 1, position becomes 2, which equals
                // size minus 1, so the last-page buttons appear; on page 0 it becomes 1 and
                // nothing else changes.
                position = screenPager.getCurrentItem();
                if (position < mList.size()) {
                    position++;
                    screenPager.setCurrentItem(position);
                }
                if (position == mList.size() - 1) {
                    loaddLastScreen();
                }
            }
        });
        tabIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("TAG1212", "onTabSelected: " + tab.getPosition());
                // Only indices 0 to 2 have an indicator image; any other index keeps the current
                // one.
                if (tab.getPosition() == 0) {
                    indicatorImg.setImageResource(R.drawable.intro_pages_1);
                } else if (tab.getPosition() == 1) {
                    indicatorImg.setImageResource(R.drawable.intro_pages_2);
                } else if (tab.getPosition() == 2) {
                    indicatorImg.setImageResource(R.drawable.intro_pages_3);
                }
                // Swiping onto the last page triggers the same switch as tapping Next, so both
                // routes show Get Started.
                if (tab.getPosition() == mList.size() - 1) {
                    loaddLastScreen();

                }if (tab.getPosition() == mList.size() - 2) {
                    // Returning to the second-to-last page (index 1 of 3) undoes loaddLastScreen
                    // by showing Next again and hiding Get Started; the tab strip stays hidden
                    // either way, and page 0 changes no visibility.
                    btnNext.setVisibility(View.VISIBLE);
                    btnGetStarted.setVisibility(View.INVISIBLE);
                    tabIndicator.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        btnGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both first-run flags are cleared before leaving, one through SP_RATE and one in
                // the package-named preferences.
                SP_RATE.put_boolean_value_in_sp(PrefIntroScreen.this, "FirstScreenFirstTime", false);
                Intent mainActivity = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(mainActivity);
                // commit writes synchronously, so the flag is stored before finish runs.
                prefs.edit().putBoolean("firstrun", false).commit();
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setSize() {
        // Screen dimensions are read before setSize, the same order every resize call in these
        // files uses; the indicator gets 177 and 21 as its size arguments.
        NewHelperResizer.getheightandwidth(this);
        NewHelperResizer.setSize(indicatorImg, 177, 21, true);
    }

    private void hideNavigationBar() {
        // KitKat and later add immersive mode to hiding the navigation bar, while older versions
        // only hide the bar.
        getWindow().getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void loaddLastScreen() {
        // Only the buttons and the tab strip change here; the page itself is left to the pager.
        btnNext.setVisibility(View.INVISIBLE);
        btnGetStarted.setVisibility(View.VISIBLE);
        tabIndicator.setVisibility(View.INVISIBLE);
        btnGetStarted.setAnimation(btnAnim);
    }

    @Override
    public void onBackPressed() {
        // Back always goes to MainActivity and finishes, without clearing the first-run flags that
        // Get Started clears.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
