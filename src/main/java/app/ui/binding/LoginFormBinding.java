/*
 * Gathers the widgets of a login form into final fields so callers can use them directly: five
 * Buttons, three TextInputEditTexts, one ImageView, three ProgressBars, two TextInputLayouts, two
 * TextViews and one ViewFlipper. The constructor receives twenty-nine views in a fixed positional
 * order and assigns seventeen of them to fields. Because every field is final, none can be
 * reassigned after construction.
 */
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

public final class LoginFormBinding {
    public final Button mloginBtnEmail;
    public final Button mloginBtnFb;
    public final Button mloginBtnGoogle;
    public final Button mloginBtnLogin;
    public final Button mloginBtnResetpassword;
    /**
     * The three TextInputEditText fields are held apart from the TextInputLayout fields further
     * down, and each one arrives as its own constructor argument.
     */
    public final TextInputEditText mloginEtEmail;
    public final TextInputEditText mloginEtPassword;
    public final TextInputEditText mloginEtResetemail;
    public final ImageView mloginIvClose;
    /**
     * Three independent ProgressBar references, so each one can be shown or hidden without
     * touching the others.
     */
    public final ProgressBar mloginPbForgotpass;
    public final ProgressBar mloginPbLogin;
    public final ProgressBar mloginPbSociallogin;
    public final TextInputLayout mloginTilEmail;
    public final TextInputLayout mloginTilPassword;
    public final TextView mloginTvForgot2;
    public final TextView mloginTvToauthact;
    public final ViewFlipper mloginVfViewflipper;

    /**
     * Arguments are matched purely by position and many share a type, five Buttons and three
     * TextInputEditTexts among them, so swapping two same-typed arguments still compiles but binds
     * the wrong widget; a null argument is stored as is.
     */
    public LoginFormBinding(CardView cardView, ConstraintLayout constraintLayout, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout, Button mloginBtnEmail, Button mloginBtnFb, Button mloginBtnGoogle, Button mloginBtnLogin, Button mloginBtnResetpassword, ConstraintLayout mloginClLoginbtn, TextInputEditText mloginEtEmail, TextInputEditText mloginEtPassword, TextInputEditText mloginEtResetemail, ImageView mloginIvClose, ProgressBar mloginPbForgotpass, ProgressBar mloginPbLogin, ProgressBar mloginPbSociallogin, TextInputLayout mloginTilEmail, TextInputLayout mloginTilPassword, TextInputLayout mloginTilResetemail, TextView mloginTvForgot2, TextView mloginTvToauthact, ViewFlipper mloginVfViewflipper, TextView textView, TextView textView2, TextView textView3, TextView textView5) {
        this.mloginBtnEmail = mloginBtnEmail;
        this.mloginBtnFb = mloginBtnFb;
        this.mloginBtnGoogle = mloginBtnGoogle;
        this.mloginBtnLogin = mloginBtnLogin;
        this.mloginBtnResetpassword = mloginBtnResetpassword;
        this.mloginEtEmail = mloginEtEmail;
        this.mloginEtPassword = mloginEtPassword;
        this.mloginEtResetemail = mloginEtResetemail;
        this.mloginIvClose = mloginIvClose;
        this.mloginPbForgotpass = mloginPbForgotpass;
        this.mloginPbLogin = mloginPbLogin;
        this.mloginPbSociallogin = mloginPbSociallogin;
        this.mloginTilEmail = mloginTilEmail;
        this.mloginTilPassword = mloginTilPassword;
        this.mloginTvForgot2 = mloginTvForgot2;
        this.mloginTvToauthact = mloginTvToauthact;
        this.mloginVfViewflipper = mloginVfViewflipper;
    }
}
