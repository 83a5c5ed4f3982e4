/*
 * Keeps a final reference to the title TextView, taken from the fifth and last of the
 * constructor's positional arguments.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleBinding {
    public final TextView titleText;

    public TitleBinding(ConstraintLayout rootLayout, ImageView imageView, FrameLayout frameLayout,
                ProgressBar progressBar, TextView titleText) {
        this.titleText = titleText;
    }
}
