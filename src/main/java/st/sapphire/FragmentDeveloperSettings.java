/*
 * Hosts the developer settings in a leanback settings panel. The first screen and each nested
 * PreferenceScreen are shown by new DeveloperPreferenceFragment instances, while preferences
 * naming a fragment class are built through the child FragmentFactory. DeveloperPreferenceFragment
 * inflates the preference XML at the requested root and wires the API environment list so its
 * summary shows the stored or newly chosen environment through HashUtils. It also fills the build
 * preference with fixed version text.
 */
package st.sapphire;

import helpers.HashUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import androidx.leanback.preference.LeanbackPreferenceFragmentCompat;
import androidx.leanback.preference.LeanbackSettingsFragmentCompat;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentDeveloperSettings extends LeanbackSettingsFragmentCompat {
    @Override
    public final void onPreferenceStartInitialScreen() {
        startPreferenceFragment(new DeveloperPreferenceFragment());
    }

    /**
     * Builds the fragment named by the preference and hands it the preference's extras as
     * arguments and the caller as target; it always returns true, so the framework treats the
     * click as handled here.
     */
    public final boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        Intrinsics.checkNotNullParameter(pref, "pref");
        Bundle bundle = pref.getExtras();
        Intrinsics.checkNotNullExpressionValue(bundle, "pref.extras");
        FragmentFactory fragmentFactory = getChildFragmentManager().getFragmentFactory();
        ClassLoader classLoader = requireActivity().getClassLoader();
        String fragmentClassName = pref.getFragment();
        // A null class name is passed on as an empty string.
        Fragment fragment = fragmentFactory.instantiate(classLoader, fragmentClassName != null ? fragmentClassName : "");
        Intrinsics.checkNotNullExpressionValue(fragment, "childFragmentManager.fra\u2026ent?.javaClass?.name?:\"\")");
        fragment.setArguments(bundle);
        fragment.setTargetFragment(caller, 0);
        // Preference fragments and preference dialogs go to startPreferenceFragment, which shows
        // them in the leanback panel; any other fragment is added to a container by a plain
        // transaction.
        if (!(fragment instanceof PreferenceFragmentCompat) && !(fragment instanceof PreferenceDialogFragmentCompat)) {
            FragmentManager fragmentManager = getChildFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The panel registered under the leanback preference tag is removed only if it is not
            // hidden, before the new fragment is added over it.
            Fragment currentFragment = getChildFragmentManager().findFragmentByTag("androidx.leanback.preference.LeanbackSettingsFragment.PREFERENCE_FRAGMENT");
            if (currentFragment != null && !currentFragment.isHidden()) {
                transaction.remove(currentFragment);
            }
            transaction.add(2131427974, fragment, null);
            // With the back-stack entry, Back reverses the whole transaction, so the new fragment
            // goes away and any panel removed above comes back.
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            startPreferenceFragment(fragment);
        }
        return true;
    }

    /**
     * Opens a nested screen in a new fragment. The screen's key is passed as PREFERENCE_ROOT, and
     * it arrives as rootKey in onCreatePreferences.
     */
    public final boolean onPreferenceStartScreen(PreferenceFragmentCompat caller, PreferenceScreen pref) {
        Intrinsics.checkNotNullParameter(pref, "pref");
        Fragment fragment = new DeveloperPreferenceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", pref.getKey());
        fragment.setArguments(bundle);
        startPreferenceFragment(fragment);
        // Returning true stops the preference framework from opening the screen a second way.
        return true;
    }

    public static final class DeveloperPreferenceFragment extends LeanbackPreferenceFragmentCompat implements Preference.OnPreferenceChangeListener {
        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            // Focus moves into the list as soon as its view exists, so D-pad input lands on the
            // preferences.
            view.requestFocus();
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // A null manager skips all setup and falls through to the RuntimeException below.
            PreferenceManager preferenceManager = getPreferenceManager();
            if (preferenceManager != null) {
                // A null rootKey shows the whole tree. Any other key must name a nested
                // PreferenceScreen, or this throws.
                setPreferencesFromResource(2132213761, rootKey);
                // A missing key falls back to "Live", and a stored null leaves environment as "".
                // With nothing saved, the summary becomes displayName(fromName("Live")).
                String environment = "";
                ListPreference listPreference = (ListPreference) findPreference("st.sapphire.preferences.apiEnvironment");
                if (listPreference != null) {
                    // With the listener set, each new choice goes through onPreferenceChange
                    // below.
                    listPreference.setOnPreferenceChangeListener(this);
                }
                ListPreference listPreference2 = (ListPreference) findPreference("st.sapphire.preferences.apiEnvironment");
                if (listPreference2 != null) {
                    Context context = requireContext();
                    String stored = PreferenceManager.getDefaultSharedPreferences(context).getString("st.sapphire.preferences.apiEnvironment", "Live");
                    if (stored != null) {
                        environment = stored;
                    }
                    listPreference2.setSummary(HashUtils.displayName(HashUtils.fromName(environment)));
                }
                Preference buildPreference = findPreference("st.sapphire.preferences.version.build");
                // When the XML has no preference under this key, the version text is simply
                // skipped.
                if (buildPreference != null) {
                    // The title is reassigned only when the text differs, which avoids needless
                    // refreshes.
                    if (!TextUtils.equals("Version 1.2.3", buildPreference.getTitle())) {
                        buildPreference.setTitle("Version 1.2.3");
                    }
                    buildPreference.setSummary("Build 2150027");
                }
                return;
            }
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        /** The environment list's summary follows the chosen environment; the list stores it. */
        @Override
        public final boolean onPreferenceChange(Preference preference, Object newValue) {
            // String.valueOf turns a null value into the text "null" before fromName sees it.
            preference.setSummary(HashUtils.displayName(HashUtils.fromName(String.valueOf(newValue))));
            return true;
        }
    }
}
