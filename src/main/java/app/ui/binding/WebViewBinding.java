/*
 * Holds final references to a ConstraintLayout root and the WebView, both passed in and assigned
 * once by the constructor.
 */
package app.ui.binding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewBinding {
    public final ConstraintLayout rootLayout;
    public final WebView webView;

    public WebViewBinding(ConstraintLayout rootLayout,
            WebView webView) {
        this.rootLayout = rootLayout;
        this.webView = webView;
    }
}
