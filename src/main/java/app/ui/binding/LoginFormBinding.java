package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the login form's inputs, buttons, progress bars, texts and view flipper; every field is
 * final, so a binding always points at the views it was built with.
 */
public final class LoginFormBinding {
    public final Button submitButton;
    public final Button cancelButton;
    public final Button helpButton;
    public final Button backButton;
    public final Button resetButton;
    public final TextInputEditText emailInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText passwordInput;
    public final ImageView iconImage;
    public final ProgressBar loadingSpinner;
    public final ProgressBar verifyProgress;
    public final ProgressBar sendProgress;
    public final TextInputLayout emailLayout;
    public final TextInputLayout nameLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final ViewFlipper flipper;

    /**
     * Arguments are matched only by position. Many share a type (five Buttons, three ProgressBars,
     * several ImageViews and TextViews), so a swapped call still compiles but wires the wrong view
     * to the field. Keep the caller's order in step with this list.
     */
    public LoginFormBinding(CardView cardView, ConstraintLayout formLayout, ImageView bannerImage, ImageView logoImage, ImageView back2Image, LinearLayout buttonsLayout, Button submitButton, Button cancelButton, Button helpButton, Button backButton, Button resetButton, ConstraintLayout contentLayout, TextInputEditText emailInput, TextInputEditText nameInput, TextInputEditText passwordInput, ImageView iconImage, ProgressBar loadingSpinner, ProgressBar verifyProgress, ProgressBar sendProgress, TextInputLayout emailLayout, TextInputLayout nameLayout, TextInputLayout passwordLayout, TextView titleText, TextView messageText, ViewFlipper flipper, TextView captionText, TextView hintText, TextView footerText, TextView noteText) {
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.helpButton = helpButton;
        this.backButton = backButton;
        this.resetButton = resetButton;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.iconImage = iconImage;
        this.loadingSpinner = loadingSpinner;
        this.verifyProgress = verifyProgress;
        this.sendProgress = sendProgress;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.flipper = flipper;
    }
}
