package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Address form: street, city and zip each have an edit text and its TextInputLayout, and the
 * country is picked from a Spinner.
 */
public final class AddressFormBinding {
    public final Button saveButton;
    public final Button cancelButton;
    public final Button deleteButton;
    public final TextInputEditText streetInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText zipInput;
    public final ProgressBar addressProgress;
    public final Spinner countrySpinner;
    public final TextInputLayout streetLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout zipLayout;

    /**
     * Three Buttons and three input/layout pairs arrive purely by position; a misordered call
     * compiles and binds, for example, cityInput to the zip field.
     */
    public AddressFormBinding(ConstraintLayout rootLayout, ImageView imageView,
            ImageView imageView1, ImageView imageView2, LinearLayout buttonsLayout,
            Button saveButton, Button cancelButton, Button deleteButton,
            TextInputEditText streetInput, TextInputEditText cityInput,
            TextInputEditText zipInput, FrameLayout frameLayout, FrameLayout frameLayout1,
            ProgressBar addressProgress, Spinner countrySpinner,
            TextInputLayout streetLayout, TextInputLayout cityLayout,
            TextInputLayout zipLayout) {
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.streetInput = streetInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.addressProgress = addressProgress;
        this.countrySpinner = countrySpinner;
        this.streetLayout = streetLayout;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
    }
}
