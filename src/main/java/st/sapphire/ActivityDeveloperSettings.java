/*
 * Shows the developer settings screen: onCreate inflates the layout, checks that it holds the
 * required fragment container child, and sets the layout as content. If that child is missing it
 * throws a NullPointerException naming the view's resource.
 */
package st.sapphire;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

public final class ActivityDeveloperSettings extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, so root is the layout's own top view; it must
        // be a ConstraintLayout, or the cast on setContentView throws.
        View root = getLayoutInflater().inflate(2131623964, null, false);
        if (((FragmentContainerView) ViewBindings.findChildViewById(root, 2131427650)) != null) {
            setContentView((ConstraintLayout) root);
            return;
        }
        // Reached only when the container child is absent; the message ends with the resource name
        // of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131427650)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
