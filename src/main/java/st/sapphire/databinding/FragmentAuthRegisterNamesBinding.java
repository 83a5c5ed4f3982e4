package st.sapphire.databinding;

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
 * Names form: first name, last name and contact number each have an edit text and its
 * TextInputLayout, and the title is picked from a Spinner.
 */
public final class FragmentAuthRegisterNamesBinding {
    public final Button regBtnNext;
    public final Button regBtnNextOffers;
    public final Button regBtnExisting;
    public final TextInputEditText regEtFirstname;
    public final TextInputEditText regEtLastname;
    public final TextInputEditText regEtContactnumber;
    public final ProgressBar regPbTitles;
    public final Spinner regSpTitle;
    public final TextInputLayout regTilFirstname;
    public final TextInputLayout regTilLastname;
    public final TextInputLayout regTilContactnumber;

    /**
     * Three Buttons and three input/layout pairs arrive purely by position; a misordered call
     * compiles and binds, for example, regEtLastname to the contact number field.
     */
    public FragmentAuthRegisterNamesBinding(ConstraintLayout rootLayout, ImageView imageView,
            ImageView imageView1, ImageView imageView2, LinearLayout buttonsLayout,
            Button regBtnNext, Button regBtnNextOffers, Button regBtnExisting,
            TextInputEditText regEtFirstname, TextInputEditText regEtLastname,
            TextInputEditText regEtContactnumber, FrameLayout frameLayout, FrameLayout frameLayout1,
            ProgressBar regPbTitles, Spinner regSpTitle,
            TextInputLayout regTilFirstname, TextInputLayout regTilLastname,
            TextInputLayout regTilContactnumber) {
        this.regBtnNext = regBtnNext;
        this.regBtnNextOffers = regBtnNextOffers;
        this.regBtnExisting = regBtnExisting;
        this.regEtFirstname = regEtFirstname;
        this.regEtLastname = regEtLastname;
        this.regEtContactnumber = regEtContactnumber;
        this.regPbTitles = regPbTitles;
        this.regSpTitle = regSpTitle;
        this.regTilFirstname = regTilFirstname;
        this.regTilLastname = regTilLastname;
        this.regTilContactnumber = regTilContactnumber;
    }
}
