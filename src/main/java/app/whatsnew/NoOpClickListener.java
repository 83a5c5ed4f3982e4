/*
 * Click listener whose onClick does nothing, shared through one static instance.
 */
package app.whatsnew;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
