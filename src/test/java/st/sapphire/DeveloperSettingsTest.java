/*
 * Robolectric tests of the developer settings activity. start() builds the activity, idles the
 * main looper so the leanback settings fragment can attach its preference panel, and stores that
 * fragment's child manager in settings for later lookups. The tests cover the API environment
 * preference's summary and stored value, ApiClient's base URL after a change, the version item,
 * and a preference that names a fragment opening in the settings container.
 */
package st.sapphire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import app.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeveloperSettingsTest {
    /**
     * The preference key under which the chosen API environment is stored in the default shared
     * preferences.
     */
    private static final String ENV = "st.sapphire.preferences.apiEnvironment";
    /**
     * The tag under which the leanback settings fragment adds its preference panel.
     */
    private static final String PANEL = "androidx.leanback.preference.LeanbackSettingsFragment.PREFERENCE_FRAGMENT";

    /**
     * Set only by start(), so it is valid only after start() has run in the same test.
     */
    private FragmentManager settings;

    private PreferenceFragmentCompat start() {
        ActivityDeveloperSettings activity = Robolectric.buildActivity(ActivityDeveloperSettings.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The panel is a child of the host fragment, so it is looked up through the host's child
        // manager and not the activity's.
        settings = activity.getSupportFragmentManager().findFragmentById(0x7f0b0142).getChildFragmentManager();
        return (PreferenceFragmentCompat) settings.findFragmentByTag(PANEL);
    }

    @Test
    public void environmentSummaryShowsStoredEnvironment() {
        // Committed before start() so that the summary is bound from the stored value when the
        // panel is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(ENV, "Staging").commit();
        assertEquals("Staging", start().findPreference(ENV).getSummary());
    }

    @Test
    public void choosingEnvironmentStoresItAndApiClientUsesIt() {
        // The property is cleared so that ApiClient falls back to the stored environment; with
        // nothing stored, the summary reads Live.
        System.clearProperty("shop.api.url");
        ListPreference list = start().findPreference(ENV);
        assertEquals("Live", list.getSummary());
        list.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicking list item 2 picks Dev. The dialog stores the value and updates the summary once
        // the looper is idled.
        items.performItemClick(items.getAdapter().getView(2, null, items), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Dev", list.getSummary());
        assertEquals("Dev", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(ENV, null));
        // Initialised again so that it reads the newly stored environment, which yields the Dev
        // base URL.
        ApiClient.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        assertEquals("https://api.storefront-dev.example/v2/api/", ApiClient.retrofit.baseUrl().toString());
    }

    @Test
    public void versionItemShowsVersionAndBuild() {
        Preference version = start().findPreference("st.sapphire.preferences.version.build");
        assertEquals("Version 1.2.3", version.getTitle());
        assertEquals("Build 2150027", version.getSummary());
    }

    @Test
    public void fragmentPreferenceOpensInSettingsContainer() {
        PreferenceFragmentCompat panel = start();
        // A preference built at runtime that names a fragment class and carries an extra. Clicking
        // it must replace the panel in the container, pass the extras as the new fragment's
        // arguments and resume that fragment.
        Preference open = new Preference(panel.requireContext());
        open.setFragment(Fragment.class.getName());
        open.getExtras().putString("shown", "yes");
        panel.getPreferenceScreen().addPreference(open);
        open.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment opened = settings.findFragmentById(0x7f0b0286);
        assertEquals(Fragment.class, opened.getClass());
        assertEquals("yes", opened.requireArguments().getString("shown"));
        assertFalse(settings.findFragmentByTag(PANEL).isAdded());
        assertTrue(opened.isResumed());
    }
}
