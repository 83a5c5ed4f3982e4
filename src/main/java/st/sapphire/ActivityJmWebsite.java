package st.sapphire;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.jewellerymaker.R;

import app.ui.binding.WebViewBinding;

/**
 * Full-screen web page: loads the URL that the drawer (MainNavigationFragment) puts in IK_URL.
 */
public final class ActivityJmWebsite extends AppCompatActivity {
    public static final String IK_URL = "com.sewingstreet.ActivityJmWebsite.IK_URL";
    public WebViewBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jm_website);
        viewBinding = new WebViewBinding(findViewById(R.id.website_root), findViewById(R.id.website_wv_page));
        // Links open inside this screen rather than in an outside browser.
        viewBinding.webView.setWebViewClient(new WebViewClient());
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra(IK_URL);
        if (url != null) {
            viewBinding.webView.loadUrl(url);
        }
    }
}
