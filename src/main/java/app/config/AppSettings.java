/*
 * Keeps the signed-in customer, language, currency, delivery country, video flag and related
 * values in static fields that other code reads directly, mirrored in the default
 * SharedPreferences under keys taken from string resources. load copies the stored values into the
 * fields and runs from ShopApplication.onCreate, before other code reads them. login, logout and
 * the two setters change fields first and then write the matching keys with apply, so readers see
 * the new value at once while the disk write happens in the background. isLoggedIn and the two
 * locale helpers read only the fields, so they reflect whatever load, login or logout last set.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;

import com.jewellerymaker.R;

import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class AppSettings {

    /**
     * Zero means no customer is signed in; login stores the server id here and logout resets it to
     * 0.
     */
    public static int customerId;

    public static String firstName = "";

    public static String lastName = "";

    public static String anonCookieId = "";
    /**
     * The default 23 matches the "23" fallback load uses when the key is absent.
     */
    public static int languageId = 23;
    public static int currencyId = 1;
    public static String currencySymbol = "£";
    public static int deliveryCountry = 49;
    public static boolean videoOn = true;
    public static String securityKey = "";
    /**
     * First and last name joined by one space, rebuilt by load and login and emptied by logout.
     */
    public static String fullName = "";
    public static int lastAuctionId;
    public static String lastProductCode = "";
    public static String analyticsUtm = "";
    public static final AppSettings INSTANCE = null;
    public static final Integer[] knownIds = {898241, 1154407};

    /**
     * Sets the field before persisting, so callers see the new code at once and a later load reads
     * the same value back.
     */
    public  static void setLastProductCode(Context context, String value) {
        lastProductCode = value;
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString(context.getString(R.string.pref_key_dots_last_product_code), value);
        edit.apply();
    }

    /**
     * A null context or value throws before the field or storage change.
     */
    public static void setAnalyticsUtm(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        analyticsUtm = value;
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString(context.getString(R.string.pref_key_analytics_utm), value);
        edit.apply();
    }

    /**
     * Only languageId 0 gives en-US; the default 23 gives en-GB, while an unparsable stored
     * language becomes 0 in load and so gives en-US.
     */
    public static  String getLocaleForLanguage() {
        return languageId == 0 ? "en-US" : "en-GB";
    }

    /**
     * Any id of 0 or below counts as signed out.
     */
    public static  boolean isLoggedIn() {
        return customerId > 0;
    }

    /**
     * For string keys the defaults match the field initialisers, so with nothing stored the fields
     * keep their starting values, except that fullName becomes a single space.
     */
    public static void load(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The customer id is stored as an int, unlike language, currency and country, which are
        // stored as strings.
        customerId = preferences.getInt(context.getString(R.string.pref_key_customer_id), 0);
        String defaultValue = "";
        String storedFirstName = preferences.getString(context.getString(R.string.pref_key_first_name), defaultValue);
        // getString is declared nullable, so each string read falls back to the empty default
        // again.
        if (storedFirstName == null) {
            storedFirstName = defaultValue;
        }
        firstName = storedFirstName;
        String storedLastName = preferences.getString(context.getString(R.string.pref_key_last_name), defaultValue);
        if (storedLastName == null) {
            storedLastName = defaultValue;
        }
        lastName = storedLastName;
        // Numeric settings are stored as strings; unparsable values fall back to 0
        String storedLanguage = preferences.getString(context.getString(R.string.pref_key_language), "23");
        // With the key absent, the default "23" parses to 23; a stored "abc" parses to null,
        // giving 0.
        Integer language = storedLanguage != null ? StringsKt.toIntOrNull(storedLanguage) : null;
        languageId = language != null ? language : 0;
        String storedCurrency = preferences.getString(context.getString(R.string.pref_key_currency), "1");
        Integer currency = storedCurrency != null ? StringsKt.toIntOrNull(storedCurrency) : null;
        currencyId = currency != null ? currency : 0;

        String storedSymbol = preferences.getString(context.getString(R.string.pref_key_currency_symbol), "£");
        // A null symbol falls back to the pound sign, the same as the field initialiser.
        currencySymbol = storedSymbol != null ? storedSymbol : "£";

        String storedCountry = preferences.getString(context.getString(R.string.pref_key_del_country), "49");
        Integer country = storedCountry != null ? StringsKt.toIntOrNull(storedCountry) : null;
        deliveryCountry = country != null ? country : 0;
        // Video defaults to on when the key has never been written.
        videoOn = preferences.getBoolean(context.getString(R.string.pref_key_video_on), true);
        String storedCookieId = preferences.getString(context.getString(R.string.pref_key_anon_cookie_id), defaultValue);
        if (storedCookieId == null) {
            storedCookieId = defaultValue;
        }
        anonCookieId = storedCookieId;
        lastAuctionId = preferences.getInt(context.getString(R.string.pref_key_dotd_last_auction_id), 0);
        String storedProductCode = preferences.getString(context.getString(R.string.pref_key_dots_last_product_code), defaultValue);
        if (storedProductCode == null) {
            storedProductCode = defaultValue;
        }
        lastProductCode = storedProductCode;
        String storedSecurityKey = preferences.getString(context.getString(R.string.pref_key_security_key), defaultValue);
        if (storedSecurityKey == null) {
            storedSecurityKey = defaultValue;
        }
        securityKey = storedSecurityKey;
        // fullName is rebuilt from the stored names; with neither stored, "" + ' ' + "" gives a
        // single space.
        StringBuilder sb = new StringBuilder();
        String nameFirst = preferences.getString(context.getString(R.string.pref_key_first_name), defaultValue);
        sb.append(nameFirst != null ? nameFirst : defaultValue);
        sb.append(' ');
        String nameLast = preferences.getString(context.getString(R.string.pref_key_last_name), defaultValue);
        sb.append(nameLast != null ? nameLast : defaultValue);
        fullName = sb.toString();
        Timber.d("customerID: " + customerId + "\nfirstName: " + firstName + "\nlastName: " + lastName);
    }

    /**
     * Fields are set before the editor writes, and fullName is joined with one space as load does,
     * so it matches what load rebuilds after a restart.
     */
    public static void login(Context context, int customerId, String securityKey, String firstName, String lastName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(securityKey, "securityKey");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        AppSettings.customerId = customerId;
        AppSettings.securityKey = securityKey;
        AppSettings.firstName = firstName;
        AppSettings.lastName = lastName;
        fullName = firstName + " " + lastName;
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt(context.getString(R.string.pref_key_customer_id), customerId);
        edit.putString(context.getString(R.string.pref_key_security_key), securityKey);
        edit.putString(context.getString(R.string.pref_key_first_name), firstName);
        edit.putString(context.getString(R.string.pref_key_last_name), lastName);
        edit.apply();
    }

    /**
     * Only the id and key are reset in storage; the stored first and last names remain, so the
     * next load rebuilds fullName from them.
     */
    public static void logout(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        customerId = 0;
        securityKey = "";
        fullName = "";
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // The fields were reset above, so these writes store 0 and an empty key.
        edit.putInt(context.getString(R.string.pref_key_customer_id), customerId);
        edit.putString(context.getString(R.string.pref_key_security_key), securityKey);
        edit.apply();
        // With a null callback the WebView cookie store is cleared without reporting when it
        // finishes.
        CookieManager.getInstance().removeAllCookies(null);
    }

    /**
     * Currency 2 gives en-US, 5 en-IE, 8 en-AU and 9 en-NZ; any other id, including the default 1,
     * gives en-GB.
     */
    public static  String getLocale() {
        int currency = currencyId;
        return currency != 2 ? currency != 5 ? currency != 8 ? currency != 9 ? "en-GB" : "en-NZ" : "en-AU" : "en-IE" : "en-US";
    }

}
