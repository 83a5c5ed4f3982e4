package st.sapphire.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Order-id step: order id and card id fields, each with its layout, plus one verify button and a
 * progress bar.
 */
public final class FragmentAuthRegisterOrderIdBinding {
    public final Button regBtnVerify;
    public final TextInputEditText regEtOrderid;
    public final TextInputEditText regEtCardid;
    public final ProgressBar regPbVerify;
    public final TextInputLayout regTilOrderid;
    public final TextInputLayout regTilCardid;

    /**
     * regEtOrderid and regEtCardid are both TextInputEditText, as are regTilOrderid and regTilCardid; the
     * argument order alone decides which field gets which view.
     */
    public FragmentAuthRegisterOrderIdBinding(ConstraintLayout rootLayout, ImageView imageView,
            ImageView imageView1, ImageView imageView2, Button regBtnVerify,
            TextInputEditText regEtOrderid, TextInputEditText regEtCardid,
            ProgressBar regPbVerify, TextInputLayout regTilOrderid,
            TextInputLayout regTilCardid) {
        this.regBtnVerify = regBtnVerify;
        this.regEtOrderid = regEtOrderid;
        this.regEtCardid = regEtCardid;
        this.regPbVerify = regPbVerify;
        this.regTilOrderid = regTilOrderid;
        this.regTilCardid = regTilCardid;
    }
}
