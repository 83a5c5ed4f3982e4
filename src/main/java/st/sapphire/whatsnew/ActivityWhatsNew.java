/*
 * Hosts the what's-new fragment full screen and, acting as its dismiss listener, ends itself when
 * the fragment asks to close.
 */
package st.sapphire.whatsnew;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.whatsnew.WhatsNewFragment;

import com.jewellerymaker.R;

/** Shows WhatsNewFragment full screen; its close icon finishes this activity. */
public final class ActivityWhatsNew extends AppCompatActivity implements WhatsNewFragment.WhatsNewDismissListener {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_new);
    }

    @Override
    public final void dismiss() {
        // Finishing returns the user to whatever screen started this activity.
        finish();
    }
}
