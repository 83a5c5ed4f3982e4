package progress;

import android.widget.ProgressBar;

/** Holds the splash screen's progress bar, set once the layout is inflated. */
public final class ProgressHolder {
    public ProgressBar progressBar;
}
