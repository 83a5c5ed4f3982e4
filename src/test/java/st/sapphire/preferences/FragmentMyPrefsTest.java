/*
 * Tests the preferences screen, the FragmentMyPrefs shown by ActivityPrefs's nav host, under
 * Robolectric. start() builds the activity and returns the fragment, and idle() and until() drive
 * the main looper and Room's LiveData. cache() rewrites the Room tables the screen observes, and
 * choose() clicks a row of the latest list dialog. The tests cover the currency and country lists
 * that follow the cache and store the choice in shared preferences and AppSettings, the video
 * switch, login through ModalLoginDialog against a MockWebServer and logout, and the items that
 * open links, mail, the what's-new screen and the developer screen. tearDown destroys the activity
 * and resets the shared statics and the server.
 */
package st.sapphire.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import app.api.ApiClient;
import app.api.model.ApiCurrency;
import app.api.model.ApiDeliveryCountry;
import app.config.AppSettings;
import app.main.ModalLoginDialog;
import app.data.currency.CurrencyCountryDao;
import app.data.currency.DatabaseHolder;
import app.whatsnew.WhatsNewData;

import com.jewellerymaker.R;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import st.sapphire.FragmentDeveloperSettings;
import st.sapphire.whatsnew.ActivityWhatsNew;

@RunWith(RobolectricTestRunner.class)
public class FragmentMyPrefsTest {
    /**
     * Both come from the shared application; the Room database keeps rows between tests, so tests
     * that read the lists call cache() first.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private final CurrencyCountryDao dao = DatabaseHolder.factory.get(RuntimeEnvironment.getApplication()).getCoreDao();
    private final MockWebServer server = new MockWebServer();
    private ActivityController<ActivityPrefs> controller;
    private ActivityPrefs activity;
    private NavHostFragment host;

    /**
     * setup() runs the activity through create, start and resume; idling then lets the nav host
     * commit its start destination before the fragment is looked up.
     */
    private FragmentMyPrefs start() {
        controller = Robolectric.buildActivity(ActivityPrefs.class).setup();
        activity = controller.get();
        idle();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.prefs_nav_host);
        // The host's primary navigation fragment is the current destination; the cast fails if the
        // start destination is another fragment.
        return (FragmentMyPrefs) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Runs only the tasks already due on the main looper; it does not move the clock on.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for Room's LiveData and the main looper until the check holds. */
    private static void until(java.util.function.BooleanSupplier check) throws InterruptedException {
        // Room delivers from a background thread, so this sleeps between idles, up to 300 times 20
        // ms, about 6 s.
        for (int i = 0; i < 300 && !check.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // A check that never holds fails here as an assertion, not later on a stale value.
        assertTrue(check.getAsBoolean());
    }

    /**
     * Deletes before inserting so no rows from an earlier test or call remain; each step blocks
     * until its suspend DAO call returns.
     */
    private void cache(ApiCurrency[] currencies, ApiDeliveryCountry[] countries) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteCurrencies(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteDeliveryCountries(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertCurrencies(currencies, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertDeliveryCountries(countries, c));
    }

    private static void choose(int index) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // getView builds the row view the click needs; the index is passed as both position and
        // id.
        items.performItemClick(items.getAdapter().getView(index, null, items), index, index);
        // Lets the click's change handling and the dialog's dismissal run before the caller checks
        // the results.
        idle();
    }

    @After
    public void tearDown() throws Exception {
        // Closes the screen, so its cache observers don't outlive the test
        if (controller != null) {
            // Steps down through the lifecycle in order, which ends the fragment and its
            // observers.
            controller.pause().stop().destroy();
        }
        // The what's-new list is static; clearing it keeps the item added by one test from showing
        // the what's-new entry in the default-hidden test.
        WhatsNewData.getWhatsNewItems().clear();
        System.clearProperty("shop.api.url");
        server.shutdown();
    }

    @Test
    public void currencyAndCountryListTheCacheAndStoreTheChoice() throws Exception {
        cache(new ApiCurrency[0], new ApiDeliveryCountry[0]);
        FragmentMyPrefs fragment = start();
        ListPreference currency = fragment.findPreference(activity.getString(R.string.pref_key_currency));
        ListPreference country = fragment.findPreference(activity.getString(R.string.pref_key_del_country));
        // Non-null entries mean the observer has run once with the empty cache, and the empty list
        // leaves the preference disabled.
        until(() -> currency.getEntries() != null);
        assertFalse(currency.isEnabled());

        // The cache changes while the screen is open, so the lists must update through the live
        // observers without the screen being rebuilt.
        cache(new ApiCurrency[]{new ApiCurrency(1, "826", "GBP", "£", "£", 0), new ApiCurrency(2, "840", "USD", "$", "US$", 0)},
                new ApiDeliveryCountry[]{new ApiDeliveryCountry("United Kingdom", 49, true, 0), new ApiDeliveryCountry("Ireland", 50, true, 0)});
        until(() -> currency.isEnabled() && country.isEnabled());
        // Each currency entry is its alpha code, a space and its customer display symbol.
        assertEquals(Arrays.asList("GBP £", "USD US$"), Arrays.asList(currency.getEntries()));
        assertEquals("£", currency.getSummary());
        assertEquals(Arrays.asList("United Kingdom", "Ireland"), Arrays.asList(country.getEntries()));
        assertEquals("United Kingdom", country.getSummary());

        currency.performClick();
        idle();
        choose(1);
        // After a choice, the summary shows the whole entry, not just the symbol shown before.
        until(() -> "USD US$".contentEquals(currency.getSummary()));
        // The stored value is the currency id as a string, and the customer symbol is stored under
        // its own key; AppSettings gets both at once.
        assertEquals("2", prefs.getString(activity.getString(R.string.pref_key_currency), null));
        assertEquals("US$", prefs.getString(activity.getString(R.string.pref_key_currency_symbol), null));
        assertEquals(2, AppSettings.currencyId);
        assertEquals("US$", AppSettings.currencySymbol);

        country.performClick();
        idle();
        choose(1);
        until(() -> "Ireland".contentEquals(country.getSummary()));
        // The country is stored as its country id in string form, 50 for the second row, and
        // AppSettings holds the same id as an int.
        assertEquals("50", prefs.getString(activity.getString(R.string.pref_key_del_country), null));
        assertEquals(50, AppSettings.deliveryCountry);
    }

    @Test
    public void videoSwitchStoresItsValue() {
        Preference video = start().findPreference(activity.getString(R.string.pref_key_video_on));
        video.performClick();
        idle();
        // The fallback is true, so false here can only come from the write made by the click.
        assertFalse(prefs.getBoolean(activity.getString(R.string.pref_key_video_on), true));
        assertFalse(AppSettings.videoOn);
    }

    @Test
    public void loginItemFollowsTheLoginMadeInTheDialogAndLogsOut() throws Exception {
        // Only one reply is queued: the login request takes it, and logout is checked without any
        // server reply.
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"errorMessage\":\"\",\"data\":{\"securityKey\":\"key-7\",\"customerId\":7,\"title\":\"Ms\",\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"email\":\"ann@example.com\"}}"));
        server.start();
        System.setProperty("shop.api.url", server.url("/v2/api/").toString());
        // The property must be set before initialize so that the login request reaches the mock
        // server.
        ApiClient.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        FragmentMyPrefs fragment = start();
        Preference login = fragment.findPreference(fragment.getLoginKey());
        assertEquals("Login", login.getTitle());
        assertEquals("", login.getSummary());

        login.performClick();
        idle();
        // The login click shows the dialog in the fragment's parent manager; get() throws if no
        // dialog was added.
        ModalLoginDialog dialog = (ModalLoginDialog) fragment.getParentFragmentManager().getFragments().stream()
                .filter(ModalLoginDialog.class::isInstance).findFirst().get();
        dialog.getViewBinding().mloginEtEmail.setText("ann@example.com");
        dialog.getViewBinding().mloginEtPassword.setText("secret");
        dialog.getViewBinding().mloginBtnLogin.performClick();
        // The login request and reply run off the main thread, so the title change has to be
        // polled for.
        until(() -> "Logout".contentEquals(login.getTitle()));
        // The summary puts the first and last name from the login reply into a fixed sentence.
        assertEquals("You are logged in as Ann Lee", login.getSummary());

        // Logout takes effect within the click, with no idling, and also clears the login state in
        // AppSettings.
        login.performClick();
        assertEquals("Login", login.getTitle());
        assertFalse(AppSettings.isLoggedIn());
    }

    @Test
    public void linksWhatsNewAndSecretItemOpenTheirScreens() {
        // One item is enough to make the what's-new entry visible.
        WhatsNewData.getWhatsNewItems().add(app.whatsnew.WhatsNewTest.item("New", null, null, "One"));
        // Logs in directly, without the server, so the support mail can carry this customer id.
        AppSettings.login(RuntimeEnvironment.getApplication(), 898241, "key-1", "Ann", "Lee");
        FragmentMyPrefs fragment = start();

        fragment.findPreference(fragment.getTermsKey()).performClick();
        // Each getNextStartedActivity call takes the oldest intent not yet read, so the checks
        // follow the click order.
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(activity.getString(R.string.url_terms_and_conditions), terms.getDataString());
        fragment.findPreference(fragment.getPrivacyPolicyKey()).performClick();
        assertEquals(activity.getString(R.string.url_privacy_policy), shadowOf(activity).getNextStartedActivity().getDataString());
        fragment.findPreference(fragment.getContactSupportKey()).performClick();
        String mail = shadowOf(activity).getNextStartedActivity().getData().toString();
        assertTrue(mail, mail.startsWith("mailto:support@storefront.example?subject=(Shop TV: Android)App Support Request&body=Shop TV (Android)"));
        // The mail body holds the logged-in customer id and a line of four values in braces, each
        // on its own line.
        assertTrue(mail, mail.contains("\nCID: 898241\n") && mail.contains("\nL,C,D,S: {23,1,49,2}\n"));
        // From here on, starting an activity that nothing can handle throws
        // ActivityNotFoundException in Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With no mail app able to take the intent, the test passes only if the fragment handles
        // that case without throwing.
        fragment.findPreference(fragment.getContactSupportKey()).performClick();

        Preference whatsNew = fragment.findPreference(fragment.getWhatsNewKey());
        assertTrue(whatsNew.isVisible());
        whatsNew.performClick();
        assertEquals(ActivityWhatsNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // This test sets both a what's-new item and a login, so it does not show which of them the
        // secret item needs to be visible.
        Preference secret = fragment.findPreference(fragment.getSecretKey());
        assertTrue(secret.isVisible());
        secret.performClick();
        idle();
        // The secret item navigates within the nav host, so the current destination and the
        // primary fragment both change to the developer settings.
        assertEquals(R.id.fragmentSecretPrefs, host.getNavController().getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof FragmentDeveloperSettings);
    }

    @Test
    public void whatsNewAndSecretItemsHiddenByDefault() {
        FragmentMyPrefs fragment = start();
        // With no what's-new items and no login, both entries are hidden.
        assertFalse(fragment.findPreference(fragment.getWhatsNewKey()).isVisible());
        assertFalse(fragment.findPreference(fragment.getSecretKey()).isVisible());
    }
}
