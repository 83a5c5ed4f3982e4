package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Phone step: phone and code fields, each with its layout, plus one next button and a progress
 * bar.
 */
public final class PhoneFormBinding {
    public final Button nextButton;
    public final TextInputEditText phoneInput;
    public final TextInputEditText codeInput;
    public final ProgressBar phoneProgress;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout codeLayout;

    /**
     * phoneInput and codeInput are both TextInputEditText, as are phoneLayout and codeLayout; the
     * argument order alone decides which field gets which view.
     */
    public PhoneFormBinding(ConstraintLayout rootLayout, ImageView imageView,
            ImageView imageView1, ImageView imageView2, Button nextButton,
            TextInputEditText phoneInput, TextInputEditText codeInput,
            ProgressBar phoneProgress, TextInputLayout phoneLayout,
            TextInputLayout codeLayout) {
        this.nextButton = nextButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.phoneProgress = phoneProgress;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
    }
}
