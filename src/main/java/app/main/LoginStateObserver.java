/*
 * Watches a Boolean progress flag and changes views of a ModalLoginDialog, so a progress bar
 * replaces the buttons while the flag is true and the buttons come back when it is false. The kind
 * given at construction chooses which views change. The login flag drives two progress bars and
 * four buttons, and the reset flag drives one bar and the reset button. ModalLoginDialog registers
 * one observer of each kind on its view model's LiveData, so every change to those flags reaches
 * onChanged.
 */
package app.main;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

/**
 * Swaps the login (kind 0) or password reset (kind 1) buttons for their progress bars
 * while a request is in progress.
 */
public final class LoginStateObserver implements Observer {


    /**
     * Typed as Object but cast to ModalLoginDialog on every change, so any other type fails with
     * ClassCastException. Each access rereads the binding, which needs the dialog's view to exist.
     */
    public final Object dialog;

    /**
     * Selects the branch in onChanged; only 0 and 1 are handled.
     */
    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                Boolean loggingIn = (Boolean) value;
                ProgressBar progressBar = ((ModalLoginDialog) this.dialog).getViewBinding().mloginPbLogin;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.mloginPbLogin");
                // Throws if the LiveData holds null, so the flag must be set before anything
                // observes it. ProgressViewModel sets both flags to false at construction.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loggingIn, "loggingIn");
                progressBar.setVisibility(loggingIn.booleanValue() ? View.VISIBLE : View.INVISIBLE);
                progressBar = ((ModalLoginDialog) this.dialog).getViewBinding().mloginPbSociallogin;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.mloginPbSociallogin");
                progressBar.setVisibility(loggingIn.booleanValue() ? View.VISIBLE : View.INVISIBLE);
                Button button = ((ModalLoginDialog) this.dialog).getViewBinding().mloginBtnLogin;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "viewBinding.mloginBtnLogin");
                // Buttons take the inverse of the bars, and INVISIBLE rather than GONE keeps their
                // space in the layout. Example: true shows both bars and hides mloginBtnLogin,
                // mloginBtnEmail, mloginBtnFb and mloginBtnGoogle.
                button.setVisibility(loggingIn.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                button = ((ModalLoginDialog) this.dialog).getViewBinding().mloginBtnEmail;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "viewBinding.mloginBtnEmail");
                button.setVisibility(loggingIn.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                button = ((ModalLoginDialog) this.dialog).getViewBinding().mloginBtnFb;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "viewBinding.mloginBtnFb");
                button.setVisibility(loggingIn.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                button = ((ModalLoginDialog) this.dialog).getViewBinding().mloginBtnGoogle;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "viewBinding.mloginBtnGoogle");
                button.setVisibility(loggingIn.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                break;
            case 1:
                Boolean inProgress = (Boolean) value;
                ProgressBar resetProgressBar = ((ModalLoginDialog) this.dialog).getViewBinding().mloginPbForgotpass;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resetProgressBar, "viewBinding.mloginPbForgotpass");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inProgress, "inProgress");
                // Same rule for the reset page: true shows mloginPbForgotpass and hides
                // mloginBtnResetpassword, and false reverses both.
                resetProgressBar.setVisibility(inProgress.booleanValue() ? View.VISIBLE : View.INVISIBLE);
                Button resetButton = ((ModalLoginDialog) this.dialog).getViewBinding().mloginBtnResetpassword;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resetButton, "viewBinding.mloginBtnResetpassword");
                resetButton.setVisibility(inProgress.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                break;
            default:
                // Any other kind ends in a NullPointerException, which is what throwing null
                // raises.
                throw null;
        }
    }

    public LoginStateObserver(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

}
