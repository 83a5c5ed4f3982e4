package st.sapphire.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the forgot-password step: a reset button, the email field with its TextInputLayout,
 * and a progress bar.
 */
public final class FragmentAuthForgotPasswordBinding {
    public final Button forgotBtnReset;
    public final TextInputEditText forgotEtEmail;
    public final ProgressBar forgotPbActivity;
    public final TextInputLayout forgotTilEmail;

    /**
     * The root layout comes first, as in the other form bindings.
     */
    public FragmentAuthForgotPasswordBinding(ConstraintLayout rootLayout, Button forgotBtnReset,
            TextInputEditText forgotEtEmail, ProgressBar forgotPbActivity,
            TextInputLayout forgotTilEmail, ImageView imageView, ImageView imageView1,
            ImageView imageView2) {
        this.forgotBtnReset = forgotBtnReset;
        this.forgotEtEmail = forgotEtEmail;
        this.forgotPbActivity = forgotPbActivity;
        this.forgotTilEmail = forgotTilEmail;
    }
}
