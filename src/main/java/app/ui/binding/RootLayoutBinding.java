/*
 * Holds one final ConstraintLayout root reference, assigned by the constructor and fixed
 * afterwards.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootLayoutBinding {
    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
