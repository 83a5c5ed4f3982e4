/*
 * Holds one final ConstraintLayout reference, assigned once by the constructor and never changed.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding {
    public final ConstraintLayout rootLayout;

    public ContainerBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
