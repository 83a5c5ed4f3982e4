/*
 * Shows the expanded cast controller screen with an extra options menu that holds a cast route
 * button.
 */
package st.sapphire.core.cast;

import android.view.Menu;

import com.jewellerymaker.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityExpandedCastController extends com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity {
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_cast_controller, menu);
        // The item id must exist in the menu inflated just above, because the route picker is
        // bound to that item.
        com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }
}
