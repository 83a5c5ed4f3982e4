package st.sapphire.core.cast;

import android.view.Menu;

import com.jewellerymaker.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityExpandedCastController extends i.c.a.c.d.s.l.l.a {
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The superclass fills the menu first; returning true keeps the menu shown.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_cast_controller, menu);
        i.c.a.c.d.s.a.a(this, menu, R.id.media_route_menu_item);
        return true;
    }
}
