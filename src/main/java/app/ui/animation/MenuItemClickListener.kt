/*
 * Click listener that, for any clicked view including null, calls performIdentifierAction on the
 * captured navigation with the single menu item supplied at construction.
 */
package app.ui.animation;

import android.content.Context;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import st.sapphire.ui.SideMenuVerticalNavigation;

internal class MenuItemClickListener(
    private val navigation: SideMenuVerticalNavigation, private val menuItem: MenuItem,
    outValue: TypedValue, context: Context
): View.OnClickListener {
    override fun onClick(v: View?) { navigation.performIdentifierAction(menuItem) }
}
