package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Sign-up form views; first and last name each come as an edit text plus the TextInputLayout that
 * wraps it.
 */
public final class SignUpFormBinding {
    public final Button signInButton;
    public final Button signUpButton;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final ProgressBar signUpProgress;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;

    /**
     * The two Buttons and the two name pairs share types, so swapping first and last name, or
     * sign-in and sign-up, still compiles.
     */
    public SignUpFormBinding(ConstraintLayout rootLayout, ImageView imageView,
            ImageView imageView1, ImageView imageView2, Button signInButton,
            Button signUpButton, TextInputEditText firstNameInput,
            TextInputEditText lastNameInput, ProgressBar signUpProgress,
            TextInputLayout firstNameLayout, TextInputLayout lastNameLayout) {
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.signUpProgress = signUpProgress;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
    }
}
