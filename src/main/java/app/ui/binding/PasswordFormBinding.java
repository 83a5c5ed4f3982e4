package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for one code step: a confirm button, the code field with its TextInputLayout, and a
 * progress bar.
 */
public final class PasswordFormBinding {
    public final Button confirmButton;
    public final TextInputEditText codeInput;
    public final ProgressBar codeProgress;
    public final TextInputLayout codeLayout;

    /**
     * The root layout comes first, as in the other form bindings.
     */
    public PasswordFormBinding(ConstraintLayout rootLayout, Button confirmButton,
            TextInputEditText codeInput, ProgressBar codeProgress,
            TextInputLayout codeLayout, ImageView imageView, ImageView imageView1,
            ImageView imageView2) {
        this.confirmButton = confirmButton;
        this.codeInput = codeInput;
        this.codeProgress = codeProgress;
        this.codeLayout = codeLayout;
    }
}
