package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Two entry fields, code and PIN, behind one verify button.
 */
public final class CodeEntryBinding {
    public final Button verifyButton;
    public final TextInputEditText codeInput;
    public final TextInputEditText pinInput;
    public final ProgressBar codeProgress;
    public final TextInputLayout codeLayout;
    public final TextInputLayout pinLayout;

    /**
     * codeInput/pinInput and codeLayout/pinLayout are same-typed pairs; their order in the call
     * decides which field gets which view.
     */
    public CodeEntryBinding(ConstraintLayout rootLayout, ImageView imageView,
            ImageView imageView1, ImageView imageView2, Button verifyButton,
            TextInputEditText codeInput, TextInputEditText pinInput,
            ProgressBar codeProgress, TextInputLayout codeLayout,
            TextInputLayout pinLayout) {
        this.verifyButton = verifyButton;
        this.codeInput = codeInput;
        this.pinInput = pinInput;
        this.codeProgress = codeProgress;
        this.codeLayout = codeLayout;
        this.pinLayout = pinLayout;
    }
}
