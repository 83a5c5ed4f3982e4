/*
 * Robolectric test of the main navigation drawer fragment, hosted in a plain AppCompatActivity
 * with the user logged out. It checks the version and environment text and that the menu item
 * passed in the arguments is checked. It also checks that the header swaps the login link for the
 * logged-in name after a login through the login dialog, and that the settings icon, social button
 * and FAQ item start the expected activities, the FAQ page loading into a WebView.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jewellerymaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.api.EnvironmentConfig;
import app.config.AppSettings;
import st.sapphire.ActivityJmWebsite;
import st.sapphire.preferences.ActivityPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainNavigationFragmentTest {

    @Test
    public void drawerShowsLoginStateAndOpensItsScreens() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Logging out first makes the header start logged out, whatever an earlier test stored.
        AppSettings.logout(activity);
        MainNavigationFragment fragment = new MainNavigationFragment();
        Bundle args = new Bundle();
        // The calling menu id passed in the arguments decides which drawer item is shown as
        // checked.
        args.putInt("st.sapphire.FragmentMainNavigation.IK_CALLING_MENU_ID", R.id.navmain_meetthepresneters);
        fragment.setArguments(args);
        // commitNow attaches the fragment at once, so its view binding exists before the header is
        // read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View header = fragment.getViewBinding().navigationView.getHeaderView(0);
        ShadowActivity shadow = shadowOf(activity);

        assertEquals("v 5.0", fragment.getViewBinding().versionText.getText().toString());
        // The expected text comes from EnvironmentConfig itself, so the check holds whichever
        // environment is stored.
        assertEquals(EnvironmentConfig.getSuffix(EnvironmentConfig.INSTANCE, activity, null, 2), fragment.getViewBinding().devModeText.getText().toString());
        Menu menu = fragment.getViewBinding().navigationView.getMenu();
        assertTrue(menu.findItem(R.id.navmain_meetthepresneters).isChecked());
        assertFalse(menu.findItem(R.id.navmain_faq).isChecked());
        assertEquals(View.VISIBLE, header.findViewById(R.id.settings_tv_login).getVisibility());
        // While logged out, the login link shows and the logged-in label is hidden but still takes
        // up its space.
        assertEquals(View.INVISIBLE, header.findViewById(R.id.settings_tv_youareloggedinas).getVisibility());

        // The login item opens the dialog; a login made there shows in the header once it closes.
        header.findViewById(R.id.settings_tv_login).performClick();
        // Idling lets the dialog's transaction run, so loginFragment is added by the next line.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.loginFragment.isAdded());
        AppSettings.login(activity, 4, "k", "Ann", "Lee");
        // The dismiss listener is called directly; it refreshes the header from AppSettings, so
        // the login made just above shows up.
        fragment.loginFragment.listener.onDismissed();
        assertEquals("Ann Lee", ((TextView) header.findViewById(R.id.settings_tv_loggedinname)).getText().toString());
        assertEquals(View.INVISIBLE, header.findViewById(R.id.settings_tv_login).getVisibility());

        header.findViewById(R.id.settings_iv_settings).performClick();
        assertEquals(ActivityPrefs.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The social button starts an ACTION_VIEW intent for the shop's social page rather than an
        // app screen.
        fragment.getViewBinding().facebookButton.performClick();
        Intent social = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, social.getAction());
        assertEquals("https://www.facebook.com/exampleshop", social.getDataString());

        // The drawer is not tapped; onNavigationItemSelected is called directly, and the FAQ item
        // opens ActivityJmWebsite.
        fragment.onNavigationItemSelected(menu.findItem(R.id.navmain_faq));
        Intent website = shadow.getNextStartedActivity();
        assertEquals(ActivityJmWebsite.class.getName(), website.getComponent().getClassName());
        // The website activity is built from the started intent, so the check covers how its
        // extras turn into the FAQ URL with showhf=false.
        ActivityJmWebsite page = Robolectric.buildActivity(ActivityJmWebsite.class, website).setup().get();
        WebView webView = page.findViewById(R.id.website_wv_page);
        assertEquals("https://www.shop.example/faq/app/?showhf=false", shadowOf(webView).getLastLoadedUrl());
    }
}
