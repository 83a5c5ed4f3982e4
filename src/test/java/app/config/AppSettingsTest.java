/*
 * Robolectric tests that AppSettings writes its login, currency, language, last product and UTM
 * values to the default shared preferences, and that load reads them back into its static fields.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void loginLogoutAndLoadGoThroughDefaultPreferences() {
        // login sets the fields and stores them; zeroing customerId afterwards proves load
        // restores it from preferences.
        AppSettings.login(context, 42, "secret", "Ann", "Lee");
        assertTrue(AppSettings.isLoggedIn());
        assertEquals("Ann Lee", AppSettings.fullName);
        AppSettings.customerId = 0;
        AppSettings.load(context);
        assertEquals(42, AppSettings.customerId);
        assertEquals("secret", AppSettings.securityKey);
        assertEquals("Ann Lee", AppSettings.fullName);

        // After logout, load gives customerId 0 and an empty key, so the logged-out state also
        // survives a reload.
        AppSettings.logout(context);
        assertFalse(AppSettings.isLoggedIn());
        AppSettings.load(context);
        assertEquals(0, AppSettings.customerId);
        assertEquals("", AppSettings.securityKey);
    }

    @Test
    public void loadParsesStoredNumbersAndFallsBackToZero() {
        // Values are stored as strings: "8" parses to currency 8, while "x" cannot be parsed and
        // load falls back to language 0.
        preferences.edit().putString(context.getString(com.jewellerymaker.R.string.pref_key_currency), "8")
                .putString(context.getString(com.jewellerymaker.R.string.pref_key_language), "x").commit();
        AppSettings.load(context);
        assertEquals(8, AppSettings.currencyId);
        // The expected locales and delivery country are what load and the getters give for these
        // stored values.
        assertEquals("en-AU", AppSettings.getLocale());
        assertEquals(0, AppSettings.languageId);
        assertEquals("en-US", AppSettings.getLocaleForLanguage());
        assertEquals(49, AppSettings.deliveryCountry);
    }

    @Test
    public void lastProductCodeAndUtmAreStored() {
        // Both setters write straight to preferences under their resource keys, which are read
        // back here without calling load.
        AppSettings.setLastProductCode(context, "RING1");
        AppSettings.setAnalyticsUtm(context, "utm=tv");
        assertEquals("RING1", preferences.getString(context.getString(com.jewellerymaker.R.string.pref_key_dots_last_product_code), null));
        assertEquals("utm=tv", preferences.getString(context.getString(com.jewellerymaker.R.string.pref_key_analytics_utm), null));
    }
}
