/**
 * Stand-in for androidx.leanback:leanback-preference's LeanbackPreferenceFragmentCompat (that
 * library is not served here): a PreferenceFragmentCompat meant to run inside a
 * LeanbackSettingsFragmentCompat. The app calls nothing beyond PreferenceFragmentCompat's API.
 */
package androidx.leanback.preference;

import androidx.preference.PreferenceFragmentCompat;

public abstract class LeanbackPreferenceFragmentCompat extends PreferenceFragmentCompat {
}
