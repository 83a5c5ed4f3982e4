package st.sapphire;

import helpers.HashUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.D_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.x_2;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import tvsettings.TvPreferenceFragment;
import tvsettings.TvSettingsFragment;

import prefs.BasePreferenceFragment;
import prefs.DialogPreferenceFragment;
import prefs.PreferenceChangeCallback;
import prefs.PreferenceController;
import prefs.PreferenceXmlInflater;

import s3.f;

public final class FragmentDeveloperSettings extends TvSettingsFragment {
    @Override
    public final void onCreatePreferences() {
        p_2 fragment = new DeveloperPreferenceFragment();
        startPreferenceFragment(fragment);
    }

    /**
     * Opens the fragment a preference points to. Preference fragments and dialog fragments use the
     * normal path; anything else goes through a manual transaction on the settings container.
     */
    public final void openPreferenceFragment(BasePreferenceFragment caller, Preference preference) {
        f.f("pref", preference);
        Bundle bundle = preference.d();
        f.e("pref.extras", bundle);
        x_2 fragmentFactory = h().C();
        G().getClassLoader();
        String str = preference.y;
        if (str != null) {
            str = str.getClass().getName();
        }
        p_2 fragment = fragmentFactory.a(str != null ? str : "");
        f.e("childFragmentManager.fra\u2026ent?.javaClass?.name?:\"\")", fragment);
        fragment.L(bundle);
        fragment.M(caller);
        if (!(fragment instanceof BasePreferenceFragment) && !(fragment instanceof DialogPreferenceFragment)) {
            D_2 fragmentManager = h();
            fragmentManager.getClass();
            a_2 transaction = new a_2(fragmentManager);
            // The panel registered under the leanback preference tag is set aside only if its J
            // flag is clear, before the new fragment is added over it.
            p_2 currentFragment = h().A("androidx.leanback.preference.LeanbackSettingsFragment.PREFERENCE_FRAGMENT");
            if (currentFragment != null && !currentFragment.J) {
                transaction.j(currentFragment);
            }
            transaction.f(2131427974, fragment, (String) null, 1);
            transaction.c();
            transaction.e(false);
        } else {
            startPreferenceFragment(fragment);
        }
    }

    /**
     * Opens a nested screen in a new fragment. The screen's key is passed as PREFERENCE_ROOT, and
     * it arrives as s in onCreatePreferences.
     */
    public final void openPreferenceScreen(BasePreferenceFragment caller, PreferenceScreen pref) {
        f.f("pref", pref);
        p_2 fragment = new DeveloperPreferenceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", pref.w);
        fragment.L(bundle);
        startPreferenceFragment(fragment);
    }

    public static final class DeveloperPreferenceFragment extends TvPreferenceFragment implements PreferenceChangeCallback {
        @Override
        public final void B(View view, Bundle savedInstanceState) {
            f.f("view", view);
            super.B(view, savedInstanceState);
            // Takes focus as soon as the view exists, so D-pad input goes to the list.
            view.requestFocus();
        }

        @Override
        public final void onCreatePreferences(String s) {
            PreferenceController preferenceManager = this.preferenceController;
            if (preferenceManager != null) {
                Context context = H();
                // Batch mode lets defaults written during inflation share one editor, applied once
                // below and then closed off.
                preferenceManager.batchEditing = true;
                PreferenceXmlInflater inflater = new PreferenceXmlInflater(context, preferenceManager);
                XmlResourceParser xml = context.getResources().getXml(2132213761);
                PreferenceGroup preferenceGroup;
                try {
                    preferenceGroup = inflater.inflate(xml);
                } finally {
                    // Closed in finally, so the parser is released even if inflation throws.
                    xml.close();
                }
                PreferenceScreen preferenceScreen = (PreferenceScreen) preferenceGroup;
                preferenceScreen.l(preferenceManager);
                SharedPreferences.Editor editor = (SharedPreferences.Editor) preferenceManager.editor;
                if (editor != null) {
                    editor.apply();
                }
                preferenceManager.batchEditing = false;
                Preference preference = preferenceScreen;
                // A null s shows the whole tree. Any other key must name a nested
                // PreferenceScreen, or this throws.
                if (s != null) {
                    Preference rootPreference = preferenceScreen.A(s);
                    if (!(rootPreference instanceof PreferenceScreen)) {
                        throw new IllegalArgumentException(HashUtils.concat("Preference object with key ", s, " is not a PreferenceScreen"));
                    }
                    preference = rootPreference;
                }
                PreferenceScreen preferenceScreen2 = (PreferenceScreen) preference;
                PreferenceController manager = this.preferenceController;
                PreferenceScreen preferenceScreen3 = (PreferenceScreen) manager.preferenceScreen;
                // Swapping in the same screen does nothing. A different one first detaches the old
                // screen.
                if (preferenceScreen2 != preferenceScreen3) {
                    if (preferenceScreen3 != null) {
                        preferenceScreen3.o();
                    }
                    manager.preferenceScreen = preferenceScreen2;
                    if (preferenceScreen2 != null) {
                        havePreferences = true;
                        if (initDone) {
                            Handler handler = this.handler;
                            // The hasMessages check means several swaps before binding queue only
                            // one bind message.
                            if (!handler.hasMessages(1)) {
                                handler.obtainMessage(1).sendToTarget();
                            }
                        }
                    }
                }
                String environment = "";
                ListPreference listPreference = (ListPreference) findPreference("st.sapphire.preferences.apiEnvironment");
                if (listPreference != null) {
                    // This fragment receives change callbacks for the environment list.
                    listPreference.p = this;
                }
                ListPreference listPreference2 = (ListPreference) findPreference("st.sapphire.preferences.apiEnvironment");
                if (listPreference2 != null) {
                    Context appContext = H();
                    // A stored value defaults to "Live", and a null becomes "", before it is
                    // turned into the display name shown as the summary.
                    String string = appContext.getSharedPreferences(PreferenceController.sharedPreferencesName(appContext), 0).getString("st.sapphire.preferences.apiEnvironment", "Live");
                    if (string != null) {
                        environment = string;
                    }
                    listPreference2.w(HashUtils.displayName(HashUtils.fromName(environment)));
                }
                Preference buildPreference = findPreference("st.sapphire.preferences.version.build");
                if (buildPreference != null) {
                    // The title is reassigned and i() called only when the text differs, which
                    // avoids needless refreshes.
                    if (!TextUtils.equals("Version 1.2.3", buildPreference.s)) {
                        buildPreference.s = "Version 1.2.3";
                        buildPreference.i();
                    }
                    buildPreference.w("Build 2150027");
                }
                return;
            }
            // The preference controller exists only after super.onCreate; called earlier it is
            // null, hence this exception.
            throw new RuntimeException("This should be called after super.onCreate.");
        }
    }
}
