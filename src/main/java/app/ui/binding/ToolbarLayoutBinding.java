/*
 * Holds final references to a ConstraintLayout root and a Toolbar, taken from the first two
 * constructor arguments and fixed after construction.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarLayoutBinding {
    public final Toolbar toolbar;
    public final ConstraintLayout rootLayout;

    public ToolbarLayoutBinding(ConstraintLayout rootLayout,
            Toolbar toolbar, AppBarLayout oaRootLayout) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
