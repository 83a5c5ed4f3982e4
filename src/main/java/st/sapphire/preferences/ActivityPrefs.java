package st.sapphire.preferences;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jewellerymaker.R;

/**
 * The settings screen: a navigation host that starts at FragmentMyPrefs, whose secret item leads
 * on to the developer settings (FragmentDeveloperSettings).
 */
public final class ActivityPrefs extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prefs);
    }
}
