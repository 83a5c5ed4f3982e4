/*
 * Builds the app's settings screen from the main_prefs XML and acts as both the click and the
 * change listener for its entries, dispatching on each preference's key. The currency and
 * delivery-country lists are filled from the activity-scoped ItemsViewModel once the view exists.
 * A currency or country choice is looked up through the core DAO, and the observed record is
 * written both to the default SharedPreferences and to AppSettings. Clicks open activities, links
 * or a support mail, move to another screen, or log in and out, and the login entry is refreshed
 * on resume and after every login dialog callback.
 */
package st.sapphire.preferences

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import app.main.AnalyticsHolder
import app.main.ModalLoginDialog
import app.config.AppSettings
import app.api.EnvironmentConfig
import app.data.currency.DatabaseHolder
import app.gift.model.PotentialItem
import app.viewmodel.ItemsViewModel
import app.whatsnew.WhatsNewData
import com.jewellerymaker.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import st.sapphire.core.network.models.JmLoginDetails
import st.sapphire.whatsnew.ActivityWhatsNew

/**
 * A single instance handles every click and change, so each handler branches on preference.key,
 * and a preference whose key matches no branch falls through to a default of returning true.
 */
class FragmentMyPrefs : PreferenceFragmentCompat(), Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Held so that a new login click can dismiss a dialog that is still showing before a new one
     * is created.
     */
    private var loginDialog: ModalLoginDialog? = null
    /**
     * Holds the LiveData of the most recent currency choice so its observers can be removed once a
     * newer choice replaces it.
     */
    private var currencyData: LiveData<*>? = null
    /**
     * Works the same way as currencyData, for the delivery-country choice.
     */
    private var countryData: LiveData<*>? = null
    /**
     * Scoped to the activity, so it is shared with other fragments; it supplies the currencies and
     * deliveryCountries lists observed in onViewCreated.
     */
    private val viewModel : ItemsViewModel by activityViewModels()

    /**
     * These keys must match the keys in main_prefs. If one does not, findPreference returns null
     * and the safe calls skip wiring that entry without any error.
     */
    val whatsNewKey = "st.sapphire.prefs.whatsNew"
    val termsKey = "st.sapphire.prefs.terms"
    val privacyPolicyKey = "st.sapphire.prefs.privacypolicy"
    val contactSupportKey = "st.sapphire.prefs.contactsupport"
    val secretKey = "st.sapphire.prefs.secret"
    val loginKey = "st.sapphire.prefs.login"

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        // This must run before any findPreference call, because until the hierarchy is inflated
        // every lookup returns null.
        setPreferencesFromResource(R.xml.main_prefs, rootKey)

        // Set our custom preference click handlers
        findPreference<Preference>(whatsNewKey)?.onPreferenceClickListener = this
        findPreference<Preference>(termsKey)?.onPreferenceClickListener = this
        findPreference<Preference>(privacyPolicyKey)?.onPreferenceClickListener = this
        findPreference<Preference>(contactSupportKey)?.onPreferenceClickListener = this
        findPreference<Preference>(secretKey)?.onPreferenceClickListener = this
        findPreference<Preference>(loginKey)?.onPreferenceClickListener = this
        // The video key comes from a string resource rather than a literal, and onPreferenceChange
        // reads the same resource to match it.
        findPreference<Preference>(requireContext().getString(R.string.pref_key_video_on))?.onPreferenceChangeListener = this

        // Hide different items based on whether we actually have a whatsnew
        findPreference<Preference>(whatsNewKey)?.isVisible = WhatsNewData.getWhatsNewItems().isNotEmpty()

        // Only show the secret preferences to listed customer ids
        findPreference<Preference>(secretKey)?.isVisible = AppSettings.customerId in AppSettings.knownIds

    }

    /**
     * Updates the "Login" property's state.
     */
    fun updateLoginPref() {
        // Title and summary each check AppSettings.isLoggedIn(). When logged out, the summary is
        // the empty string rather than a stale name.
        findPreference<Preference>(loginKey)?.apply {
            title = requireContext().resources.getString(if (AppSettings.isLoggedIn()) R.string.logout else R.string.login)
            summary = if(AppSettings.isLoggedIn()) {
                "${requireContext().resources.getString(R.string.you_are_logged_in_as)} ${AppSettings.fullName}"
            } else {
                ""
            }
        }
    }

    /**
     * Every path returns true, including a null or unparseable value, so the framework always
     * accepts the change itself; the DAO work below only runs asynchronously afterwards.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {

        // Keys are read from resources on each call and compared in the when by string equality
        // with preference.key.
        val currencyKey = requireContext().getString(R.string.pref_key_currency)
        val videoOnKey = requireContext().getString(R.string.pref_key_video_on)
        val delCountryKey = requireContext().getString(R.string.pref_key_del_country)

        // If the fragment has no context, nothing is handled, but the method still returns true.
        context?.let {
            when(val key = preference.key) {
                currencyKey -> {
                    // A null value returns early, and so does a non-numeric one such as "abc",
                    // because toIntOrNull gives null; no lookup happens in either case.
                    val newCurrencyId = (newValue?.toString() ?: return true).toIntOrNull() ?: return true
                    // The DAO hands back LiveData, so the work happens in the observer. It can run
                    // after this method has returned, and again whenever that row changes while
                    // the view lifecycle is active.
                    DatabaseHolder.factory.get(requireContext())
                        .getCoreDao()
                        .getCurrency(newCurrencyId)
                        // Only the latest choice stays observed, so a later table update can't
                        // bring back an earlier one.
                        .also { currencyData?.removeObservers(viewLifecycleOwner); currencyData = it }
                        .observe(viewLifecycleOwner) { currency ->

                            // Update the Preference State
                            currency?.let {
                                (findPreference(key) as ListPreference?)?.apply {
                                    // For example, alphaCode "USD" and symbol "$" give the summary
                                    // "USD $".
                                    this.summary = "${currency.alphaCode} ${currency.customerDisplaySymbol}"
                                }
                                currency.apply {
                                    requireContext().apply {
                                        // The id is stored as a string, matching the string
                                        // entryValues set in onViewCreated.
                                        val prefId = currencyId
                                        val prefSymbol = customerDisplaySymbol
                                        PreferenceManager.getDefaultSharedPreferences(this).edit {
                                            putString(getString(R.string.pref_key_currency), prefId.toString())
                                            putString(getString(R.string.pref_key_currency_symbol), prefSymbol)
                                        }
                                        // The in-memory AppSettings values are updated alongside
                                        // the stored preferences. currencySymbol is what
                                        // formatCurrency reads when prices are shown.
                                        AppSettings.currencyId = prefId
                                        AppSettings.currencySymbol = prefSymbol
                                    }
                                }
                            }

                        }
                }
                // Follows the same lookup, observer replacement and persistence steps as the
                // currency branch, keyed by the country id.
                delCountryKey -> {
                    val newDelCountryId = (newValue?.toString() ?: return true).toIntOrNull() ?: return true
                    DatabaseHolder.factory.get(requireContext())
                        .getCoreDao()
                        .getDeliveryCountry(newDelCountryId)
                        // Only the latest choice stays observed, so a later table update can't
                        // bring back an earlier one.
                        .also { countryData?.removeObservers(viewLifecycleOwner); countryData = it }
                        .observe(viewLifecycleOwner) { country ->
                            // Update the Preference State
                            (findPreference(key) as ListPreference?)?.apply {
                                // The summary shows only the country name, e.g. "France".
                                summary = country.countryName
                            }
                            country.apply {
                                requireContext().apply {
                                    PreferenceManager.getDefaultSharedPreferences(this).edit {
                                        putString(getString(R.string.pref_key_del_country), countryId.toString())
                                    }
                                    // Updated so that code reading AppSettings sees the new
                                    // delivery country without reloading preferences.
                                    AppSettings.deliveryCountry = countryId
                                }
                            }
                        }
                }
                // toBoolean yields true only for "true", ignoring case; any other string stores
                // false.
                videoOnKey -> {
                    newValue ?: return true
                    val boolNewValue =  newValue.toString().toBoolean()
                    PreferenceManager.getDefaultSharedPreferences(it).edit {
                        putBoolean(it.getString(R.string.pref_key_video_on), boolNewValue)
                    }
                    AppSettings.videoOn = boolNewValue
                    // The analytics user property is set only when AnalyticsHolder.analytics is
                    // non-null.
                    AnalyticsHolder.analytics?.setUserProperty("LIVE_VIDEO_ENABLED", boolNewValue.toString())
                }
            }
        }

        return true

    }


    /**
     * Branches either build an Intent, which is started by the try below, or handle the click
     * themselves and return early, so startActivity is skipped for them.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        context?.let {
            val intent =
                when(preference.key) {
                    whatsNewKey -> Intent(requireContext(), ActivityWhatsNew::class.java)
                    termsKey -> Intent(Intent.ACTION_VIEW, Uri.parse(requireContext().getString(R.string.url_terms_and_conditions)))
                    privacyPolicyKey -> Intent(Intent.ACTION_VIEW, Uri.parse(requireContext().getString(R.string.url_privacy_policy)))
                    contactSupportKey -> {

                        // AppSettings is loaded from the context first, so the ids written into
                        // the support mail come from the stored settings.
                        AppSettings.load(it)
                        val packageInfo = it.packageManager.getPackageInfo(it.packageName, 0)
                        // longVersionCode is available from API 28 (P); older releases use the int
                        // versionCode, widened to Long.
                        val appVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
                        // The timestamp is formatted with an English locale and a UTC time zone,
                        // so it does not depend on the device's region settings.
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                            .apply { timeZone = TimeZone.getTimeZone("UTC") }
                        val formattedDate = dateFormat.format(Date())
                        // The body collects diagnostic lines: the customer id, app and Android
                        // versions, the language, currency and delivery-country ids, the
                        // environment version and the device brand and model.
                        val messageBody =
                            "${it.resources.getString(R.string.app_name)} (Android)" +
                                    "\nUTC: $formattedDate" +
                                    "\nCID: ${AppSettings.customerId}" +
                                    "\nAppVersion: $appVersion" +
                                    "\nAndroidVersion: ${Build.VERSION.RELEASE}" +
                                    "\nL,C,D,S: {${AppSettings.languageId},${AppSettings.currencyId},${AppSettings.deliveryCountry},${EnvironmentConfig.version}}" +
                                    "\nModel: ${Build.BRAND}, ${Build.MODEL}" +
                                    "\n\nPlease leave a detailed description of your issue and our team will get back to you with some help."
                        // An ACTION_VIEW intent with mailto data, so any app on the device that
                        // handles mailto can open it.
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("mailto:" +
                                    "${getString(R.string.contact_support_email)}?" +
                                    "subject=(${getString(R.string.app_name)}: Android)App Support Request" +
                                    "&body=${messageBody}"
                            )
                        }
                    }
                    secretKey -> {
                        // Navigation stays inside this screen's nav graph, and the early return
                        // skips startActivity.
                        findNavController().navigate(R.id.action_fragmentMyPrefs_to_fragmentSecretPrefs)
                        return true
                    }
                    loginKey -> {
                        // When logged in, a click logs out and refreshes the title and summary at
                        // once; no dialog is shown.
                        if (AppSettings.isLoggedIn()) {
                            AppSettings.logout(it)
                            updateLoginPref()
                            return true
                        } else {
                            // Dismissing first keeps at most one login dialog from this fragment
                            // on screen.
                            loginDialog?.dismiss()
                            loginDialog = ModalLoginDialog().also {
                                // Every outcome (success, error or dismissal) calls
                                // updateLoginPref, so the entry reflects whatever
                                // AppSettings.isLoggedIn() reports afterwards.
                                it.listener = object : ModalLoginDialog.LoginListener {

                                    override fun onLoginSuccess(response: JmLoginDetails, item: PotentialItem?) {
                                        updateLoginPref()
                                    }

                                    override fun onLoginError(errorCode: Int) {
                                        updateLoginPref()
                                    }

                                    override fun onDismissed() {
                                        updateLoginPref()
                                    }

                                }
                                // The dialog is shown through the parent fragment manager with no
                                // tag.
                                it.show(parentFragmentManager, null)
                            }
                        }
                        return true
                    }
                    else -> {
                        // Keys with no handler do nothing and still report the click as handled.
                        return true
                    }
                }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on this device opens the link or the mail, so the click does nothing.
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on resume picks up login state changed elsewhere while this screen was
        // hidden.
        updateLoginPref()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission rebuilds the entries, values and summary from the full list.
        viewModel.currencies.observe(viewLifecycleOwner) { currencies ->
            (findPreference(requireContext().getString(R.string.pref_key_currency)) as ListPreference?)?.apply {
                // The entry is disabled while the list is empty, so the user cannot open an empty
                // choice dialog.
                isEnabled = currencies.isNotEmpty()
                // Set the OnChange listener
                onPreferenceChangeListener = this@FragmentMyPrefs

                // Set ItemsList
                entries = currencies.map { "${it.alphaCode} ${it.customerDisplaySymbol}" }.toTypedArray()
                // Ids are stored as strings here; onPreferenceChange parses them back with
                // toIntOrNull.
                entryValues = currencies.map { it.currencyId.toString() }.toTypedArray()

                // Set the summary to the selected currency
                summary = currencies.find { it.currencyId == AppSettings.currencyId }?.customerDisplaySymbol ?: ""
            }
        }

        // Works the same way as the currency observer, using countryName for both the labels and
        // the summary.
        viewModel.deliveryCountries.observe(viewLifecycleOwner) { countries ->
            (findPreference(requireContext().getString(R.string.pref_key_del_country)) as ListPreference?)?.apply {
                isEnabled = countries.isNotEmpty()
                // Set the OnChange listener
                onPreferenceChangeListener = this@FragmentMyPrefs

                // Set ItemsList
                entries = countries.map { it.countryName }.toTypedArray()
                // If AppSettings.deliveryCountry matches no entry, the summary becomes the empty
                // string.
                entryValues = countries.map { it.countryId.toString() }.toTypedArray()

                // Set the summary to the selected country
                summary = countries.find { it.countryId == AppSettings.deliveryCountry }?.countryName ?: ""
            }
        }

    }

}
