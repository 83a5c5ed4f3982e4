/*
 * Holds the views of the register-by-email form in public final fields, so callers reach each view
 * directly. The constructor also takes the root layout and three image views but keeps none of
 * them, and it does nothing beyond storing arguments.
 */
package st.sapphire.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Two entry fields, email and password, behind one register button.
 */
public final class FragmentAuthRegisterEmailBinding {
    /**
     * Every field is final and set once in the constructor, so a binding keeps pointing at the
     * same views for its whole life.
     */
    public final Button regBtnRegister;
    public final TextInputEditText regEtEmail;
    public final TextInputEditText regEtPassword;
    public final ProgressBar regPbActivity;
    public final TextInputLayout regTilEmail;
    public final TextInputLayout regTilPassword;

    /**
     * regEtEmail/regEtPassword and regTilEmail/regTilPassword are same-typed pairs; their order in the call
     * decides which field gets which view.
     */
    public FragmentAuthRegisterEmailBinding(ConstraintLayout rootLayout, ImageView imageView2,
            ImageView imageView3, ImageView imageView4, Button regBtnRegister,
            TextInputEditText regEtEmail, TextInputEditText regEtPassword,
            ProgressBar regPbActivity, TextInputLayout regTilEmail,
            TextInputLayout regTilPassword) {
        // Arguments are stored as given with no null check, so a null view only shows up when a
        // caller first uses that field.
        this.regBtnRegister = regBtnRegister;
        this.regEtEmail = regEtEmail;
        this.regEtPassword = regEtPassword;
        this.regPbActivity = regPbActivity;
        this.regTilEmail = regTilEmail;
        this.regTilPassword = regTilPassword;
    }
}
