package st.sapphire.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Sign-in form views; email and password each come as an edit text plus the TextInputLayout that
 * wraps it.
 */
public final class FragmentAuthLoginBinding {
    public final Button loginBtnLogin;
    public final Button loginBtnForgot;
    public final TextInputEditText loginEtEmail;
    public final TextInputEditText loginEtPassword;
    public final ProgressBar loginPbActivity;
    public final TextInputLayout loginTilEmail;
    public final TextInputLayout loginTilPassword;

    /**
     * The two Buttons and the email and password pairs share types, so swapping email and
     * password, or login and forgot, still compiles.
     */
    public FragmentAuthLoginBinding(ConstraintLayout rootLayout, ImageView imageView,
            ImageView imageView1, ImageView imageView2, Button loginBtnLogin,
            Button loginBtnForgot, TextInputEditText loginEtEmail,
            TextInputEditText loginEtPassword, ProgressBar loginPbActivity,
            TextInputLayout loginTilEmail, TextInputLayout loginTilPassword) {
        this.loginBtnLogin = loginBtnLogin;
        this.loginBtnForgot = loginBtnForgot;
        this.loginEtEmail = loginEtEmail;
        this.loginEtPassword = loginEtPassword;
        this.loginPbActivity = loginPbActivity;
        this.loginTilEmail = loginTilEmail;
        this.loginTilPassword = loginTilPassword;
    }
}
