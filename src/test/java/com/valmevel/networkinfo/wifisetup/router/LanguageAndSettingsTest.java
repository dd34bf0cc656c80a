/*
 * Robolectric tests for language choice and settings. A chosen language is stored through
 * BOOKER_SpManager, applied to the app locale, carried through the intro screen and reapplied on
 * the next start. Choosing with no row picked, and leaving the picker with back from the settings
 * path, both leave the stored code unchanged. The settings buttons must launch share, rate,
 * privacy and home intents. A second picker reads its languages from a directory named by the
 * firestore.dir system property; it must refuse Done when nothing is chosen and close its wait
 * dialog when the document cannot be read. Stored preferences and the static
 * SplashActivity.checknback are shared between screens, so both are reset before each test.
 */
package com.valmevel.networkinfo.wifisetup.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevel.networkinfo.R;
import com.valmevel.networkinfo.wifisetup.router.Activities.MainActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.PrivacyPolicyActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.SelectLanguageActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.SettingsActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.SplashActivity;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.BOOKER_SpManager;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.MainActivityNew;
import com.valmevel.networkinfo.wifisetup.router.Activities.lag.PrefIntroScreen;
import com.valmevel.networkinfo.wifisetup.router.Utils.SP_RATE;
import com.valmevel.networkinfo.wifisetup.router.Utils.SpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Language picker, intro, settings and the Firestore language picker. */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndSettingsTest {

    @Before
    public void reset() {
        // checknback is static and one test sets it to 1 through Settings, so it is cleared before
        // every test.
        SplashActivity.checknback = 0;
        Locale.setDefault(Locale.US);
        // The BOOKER_SpManager getters and setters used below need the preference store set up
        // against the application first.
        BOOKER_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
    }

    private static void tap(View view) {
        // Moves the simulated clock on 1.1 s before each click, so taps made through this helper
        // are spaced more than a second apart.
        SystemClock.sleep(1100);
        view.performClick();
    }

    private static View row(RecyclerView list, int position) {
        // Measures the list 1080 px wide and up to 4000 px tall, then lays it out, so the
        // RecyclerView creates holders. Without layout, findViewHolderForAdapterPosition returns
        // null. The position must fall within the rows laid out in that space.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void languageDoneThenIntroThenHome() {
        MainActivityNew picker = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // The picker lists 17 languages; position 1 is Spanish, as the asserts after Done show.
        assertEquals(17, list.getAdapter().getItemCount());
        row(list, 1).performClick();
        picker.findViewById(R.id.done).performClick();

        assertEquals("Spanish (Español)", BOOKER_SpManager.getLanguageName());
        assertEquals("es", BOOKER_SpManager.getLanguageCodeSnip());
        assertTrue(BOOKER_SpManager.getLanguageSelected());
        // Done must also switch the application's configuration locale to the chosen code, not
        // only store it.
        assertEquals("es", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent intro = Looping.started(picker);
        assertEquals(PrefIntroScreen.class.getName(), intro.getComponent().getClassName());
        // The picker finishes after starting the intro, so Back from the intro does not return to
        // it.
        assertTrue(picker.isFinishing());

        PrefIntroScreen screen = Robolectric.buildActivity(PrefIntroScreen.class, intro).setup().get();
        // The intro activity starts with the Spanish configuration already applied.
        assertEquals("es", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The intro reads in the chosen language.
        List<String> introTexts = Looping.visibleTexts(screen.getWindow().getDecorView());
        assertTrue(introTexts.toString(), introTexts.containsAll(Arrays.asList("Siguiente", "Ajustes y contraseñas del router")));
        View next = screen.findViewById(R.id.btn_next);
        View getStarted = screen.findViewById(R.id.btn_get_started);
        // Two Next taps, then a wait of up to 2 s for Get Started to become visible.
        next.performClick();
        next.performClick();
        Looping.until(() -> getStarted.getVisibility() == View.VISIBLE, 100, 2000);
        assertEquals(View.VISIBLE, getStarted.getVisibility());
        getStarted.performClick();
        // The flag defaults to true when it is missing, so reading false shows Get Started wrote
        // it.
        assertFalse(SP_RATE.get_boolean_value_from_sp(screen, "FirstScreenFirstTime", true));
        assertEquals(MainActivity.class.getName(), Looping.started(screen).getComponent().getClassName());
        // The next start begins in the device language, goes straight home and shows it in the chosen one.
        RuntimeEnvironment.setQualifiers("en-rUS");
        Locale.setDefault(Locale.US);
        Activity home = AppStartTest.startApp();
        assertEquals(MainActivity.class, home.getClass());
        assertTrue(Looping.visibleTexts(home.getWindow().getDecorView()).contains("Ajustes del router"));
    }

    @Test
    public void doneWithoutChoiceKeepsStoredCodeAndSettingsPathReturnsToSettings() {
        MainActivityNew first = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // Done with no row tapped still marks a language as selected, but stores no code.
        first.findViewById(R.id.done).performClick();
        assertTrue(BOOKER_SpManager.getLanguageSelected());
        assertNull(BOOKER_SpManager.getLanguageCodeSnip());
        assertEquals(PrefIntroScreen.class.getName(), Looping.started(first).getComponent().getClassName());

        // Stores German as the current choice, so the test can check that leaving with back keeps
        // it.
        BOOKER_SpManager.setLanguageCodeSnip("de");
        BOOKER_SpManager.setLanguageName("German (Deutsch)");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings.findViewById(R.id.change_language));
        // Opening the picker from Settings sets checknback to 1; the picker then shows its back
        // button.
        assertEquals(1, SplashActivity.checknback);
        Intent pickerIntent = Looping.started(settings);
        MainActivityNew picker = Robolectric.buildActivity(MainActivityNew.class, pickerIntent).setup().get();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.back_select_language).getVisibility());
        row(picker.findViewById(R.id.recyclerView), 4).performClick();
        // Back discards the tapped row, which is French: the stored code stays "de" and the picker
        // returns to Settings and finishes.
        picker.onBackPressed();
        assertEquals("de", BOOKER_SpManager.getLanguageCodeSnip());
        assertEquals(SettingsActivity.class.getName(), Looping.started(picker).getComponent().getClassName());
        assertTrue("back from Settings does not return to the picker", picker.isFinishing());

        picker = Robolectric.buildActivity(MainActivityNew.class, pickerIntent).setup().get();
        row(picker.findViewById(R.id.recyclerView), 4).performClick();
        // The same row followed by Done stores "fr". On this path the picker does not finish, and
        // Settings shows the French display name.
        picker.findViewById(R.id.done).performClick();
        assertEquals("fr", BOOKER_SpManager.getLanguageCodeSnip());
        assertFalse(picker.isFinishing());
        SettingsActivity back = Robolectric.buildActivity(SettingsActivity.class, Looping.started(picker)).setup().get();
        assertEquals("French (Français)", ((android.widget.TextView) back.findViewById(R.id.current_language_name)).getText().toString());
    }

    @Test
    public void settingsButtonsDoTheirJobs() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String pkg = settings.getPackageName();

        tap(settings.findViewById(R.id.share_app));
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must end with the package id, matching the store-link form used by the
        // rate button.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + pkg));

        tap(settings.findViewById(R.id.rate_app));
        assertEquals("market://details?id=" + pkg, shadowOf(settings).getNextStartedActivity().getDataString());

        tap(settings.findViewById(R.id.privacy_policy));
        Intent privacyIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacyIntent.getComponent().getClassName());
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacyIntent).setup().get();
        WebView page = privacy.findViewById(R.id.privacy);
        // The privacy screen's WebView must load the URL held in the privacy_link string resource.
        assertEquals(privacy.getString(R.string.privacy_link), shadowOf(page).getLastLoadedUrl());

        tap(settings.findViewById(R.id.back_settings));
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Back from Settings starts home and finishes Settings.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void firestorePickerListsDocumentLanguagesAndStoresTexts() {
        SelectLanguageActivity picker = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.languages_rv);
        // Waits up to 10 s for the document's languages to fill the list with at least five
        // entries.
        assertTrue(Looping.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 5, 100, 10000));
        // The first four codes in the list's order; position 1 is "hi".
        String[] firstFour = {"en", "hi", "pt", "es"};
        // The device language (en_US) is preselected; tap Hindi instead.
        row(list, 1).performClick();
        tap(picker.findViewById(R.id.done_select_language));
        SpHelper sp = new SpHelper(picker);
        assertEquals(firstFour[1], sp.getCurrentLanguageCode());
        // Done also stores a non-empty settings string for the chosen language.
        assertTrue(sp.getStringValue("settings", "").length() > 0);
        assertEquals(MainActivity.class.getName(), Looping.started(picker).getComponent().getClassName());
    }

    @Test
    public void firestorePickerDoneWithNothingChosenAndMissingDocument() throws Exception {
        // Points the picker at an empty temporary directory, so no language document is found.
        java.io.File empty = java.nio.file.Files.createTempDirectory("firestore").toFile();
        System.setProperty("firestore.dir", empty.getPath());
        try {
            SelectLanguageActivity picker = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
            RecyclerView list = picker.findViewById(R.id.languages_rv);
            // The condition never holds, so this call just waits 1.5 s for any load to finish
            // before the list is checked.
            Looping.until(() -> false, 100, 1500);
            assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
            tap(picker.findViewById(R.id.done_select_language));
            assertEquals("Select a language first", ShadowToast.getTextOfLatestToast());
            // Done with nothing chosen shows a toast and starts no activity.
            assertNull(Looping.started(picker));

            // A document that cannot be read (a broken escape) fails the read: the wait dialog closes.
            new java.io.File(empty, "languages").mkdir();
            java.nio.file.Files.write(new java.io.File(empty, "languages/allLanguages.properties").toPath(), "en=\\uZZZZ\n".getBytes());
            // Keeps the earlier dialog, so the wait below only accepts the new activity's dialog
            // once it has closed.
            android.app.Dialog missingDocumentWait = ShadowDialog.getLatestDialog();
            Robolectric.buildActivity(SelectLanguageActivity.class).setup();
            assertTrue(Looping.until(() -> ShadowDialog.getLatestDialog() != missingDocumentWait
                    && !ShadowDialog.getLatestDialog().isShowing(), 100, 5000));
        } finally {
            // Clears the property even if an assert fails, so later tests read from the default
            // location.
            System.clearProperty("firestore.dir");
        }
    }
}
