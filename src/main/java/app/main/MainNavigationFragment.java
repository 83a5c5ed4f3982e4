/*
 * Drawer fragment for the main navigation: a header that shows login state and has settings and
 * login entries, a menu of website pages, social buttons, and version and dev-mode labels. Views
 * are reached only through getViewBinding, whose factory calls requireView, so every view access
 * must happen while the fragment has a view. onViewCreated wires all listeners, while onResume and
 * each login-dialog callback call updateLoginState, which rereads AppSettings to refresh the
 * header. loginFragment holds the latest ModalLoginDialog this fragment has shown.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jewellerymaker.R;

import java.util.Iterator;
import java.util.Objects;

import app.ui.binding.MainNavBinding;
import app.config.AppSettings;
import app.api.EnvironmentConfig;
import app.gift.model.PotentialItem;
import st.sapphire.ActivityJmWebsite;
import st.sapphire.core.FragmentExtensionsKt;
import st.sapphire.core.network.models.JmLoginDetails;
import st.sapphire.preferences.ActivityPrefs;

/**
 * Serves as its own NavigationView item listener and as the shared click listener for the social
 * buttons; menu taps are dispatched by item id and button taps by comparing the clicked view with
 * binding fields.
 */
public final class MainNavigationFragment extends androidx.fragment.app.Fragment implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * One-element property table that getViewBinding passes to the delegate's getValue as the
     * property being read, named viewBinding.
     */
    public static final kotlin.reflect.KProperty[] propertyDelegates = new kotlin.reflect.KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(MainNavigationFragment.class, "viewBinding", "getViewBinding()Lst/sapphire/databinding/FragmentMainNavigationBinding;", 0)};
    /**
     * Built once in the constructor around ViewBindingFactory and final, so the same delegate
     * serves every view this fragment creates.
     */
    public final kotlin.properties.ReadOnlyProperty viewBindingDelegate;
    /**
     * Latest login dialog created by the header's login entry, or null before the first tap; it is
     * replaced on each new tap.
     */
    public ModalLoginDialog loginFragment;
    /**
     * Re-reads AppSettings on every call, so it is safe to run after any login outcome. INVISIBLE
     * rather than GONE, so the two labels swap without shifting the header layout.
     */
    public final void updateLoginState() {
        // The header is looked up anew on each call through getHeaderView(0), the navigation
        // view's first header.
        View loggedInAsView = this.getViewBinding().navigationView.getHeaderView(0).findViewById(R.id.settings_tv_youareloggedinas);
        int visibility = AppSettings.isLoggedIn() ? View.VISIBLE : View.INVISIBLE;
        loggedInAsView.setVisibility(visibility);
        View loginView = this.getViewBinding().navigationView.getHeaderView(0).findViewById(R.id.settings_tv_login);
        // This is the inverse of the flag above, so exactly one of the two labels is visible at a
        // time.
        visibility = !AppSettings.isLoggedIn() ? View.VISIBLE : View.INVISIBLE;
        loginView.setVisibility(visibility);
        TextView nameView = (TextView)this.getViewBinding().navigationView.getHeaderView(0).findViewById(R.id.settings_tv_loggedinname);
        String name;
        // Example: firstName "A" and lastName "B" give "A B", joined by one space; when logged out
        // the empty string blanks the name.
        if (AppSettings.isLoggedIn()) {
            name = AppSettings.firstName + " ";
            name = name + AppSettings.lastName;
        } else {
            name = "";
        }

        nameView.setText(name);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume shows any change to AppSettings made while this fragment was
        // paused.
        this.updateLoginState();
        TextView devModeText = this.getViewBinding().devModeText;
        // The dev-mode label is rewritten on each resume from EnvironmentConfig.getSuffix with the
        // current context.
        devModeText.setText(EnvironmentConfig.getSuffix(EnvironmentConfig.INSTANCE, this.requireContext(), null, 2));
    }

    @Override
    public void onClick(View v) {
        // Each branch logs select_content only when analytics is set, then opens a VIEW URL.
        Intent intent;
        // Buttons are matched by Objects.equals against the binding fields, which checks identity
        // for views, so the order of branches does not matter.
        if (Objects.equals(v, this.getViewBinding().facebookButton)) {
            FirebaseAnalytics analytics = AnalyticsHolder.analytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                // content_type is MENU in every branch; only item_id tells the buttons apart in
                // analytics.
                bundle.putString("content_type", "MENU");
                bundle.putString("item_id", "SOCIAL_FACEBOOK");
                analytics.logEvent("select_content", bundle);
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleshop"));
        } else if (Objects.equals(v, this.getViewBinding().instagramButton)) {
            FirebaseAnalytics analytics = AnalyticsHolder.analytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("content_type", "MENU");
                bundle.putString("item_id", "SOCIAL_INSTAGRAM");
                analytics.logEvent("select_content", bundle);
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleshop/"));
        } else if (Objects.equals(v, this.getViewBinding().twitterButton)) {
            FirebaseAnalytics analytics = AnalyticsHolder.analytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("content_type", "MENU");
                bundle.putString("item_id", "SOCIAL_TWITTER");
                analytics.logEvent("select_content", bundle);
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampleshop"));
        } else if (Objects.equals(v, this.getViewBinding().pinterestButton)) {
            FirebaseAnalytics analytics = AnalyticsHolder.analytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("content_type", "MENU");
                bundle.putString("item_id", "SOCIAL_PINTREST");
                analytics.logEvent("select_content", bundle);
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pinterest.co.uk/exampleshop/"));
        } else {
            // Any other view, including the tumblr button registered in onViewCreated, returns
            // here before startActivity, so nothing is logged or opened.
            if (!Objects.equals(v, this.getViewBinding().youtubeButton)) {
                return;
            }
            FirebaseAnalytics analytics = AnalyticsHolder.analytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("content_type", "MENU");
                bundle.putString("item_id", "SOCIAL_YOUTUBE");
                analytics.logEvent("select_content", bundle);
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/user/ExampleShop"));
        }

        // The ACTION_VIEW intent is resolved by whichever installed app handles the URL; the
        // fragment must be attached to a host for startActivity to work.
        this.startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Listeners are set here rather than in the constructor because the binding, and so every
        // view, exists only once the view has been created.
        this.getViewBinding().navigationView.setNavigationItemSelectedListener(this);
        this.getViewBinding().navigationView.getHeaderView(0).findViewById(R.id.settings_iv_settings)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The clicked view's context is used to build the explicit ActivityPrefs intent.
                Context context = it.getContext();
                MainNavigationFragment.this.startActivity(new Intent(context, ActivityPrefs.class));
            }
        });
        this.getViewBinding().navigationView.getHeaderView(0).findViewById(R.id.settings_tv_login)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // When the user is already logged in, the tap is ignored and no dialog is created.
                if (!AppSettings.isLoggedIn()) {
                    // The previous dialog is dismissed first, so loginFragment keeps only one live
                    // dialog.
                    ModalLoginDialog previous = MainNavigationFragment.this.loginFragment;
                    if (previous != null) {
                        previous.dismiss();
                    }
                    MainNavigationFragment.this.loginFragment = new ModalLoginDialog();
                    ModalLoginDialog dialog = MainNavigationFragment.this.loginFragment;
                    if (dialog != null) {
                        // Refresh the header whatever the outcome of the login dialog
                        dialog.listener = new ModalLoginDialog.LoginListener() {
                            @Override
                            public void onDismissed() {
                                MainNavigationFragment.this.updateLoginState();
                            }

                            @Override
                            public void onLoginSuccess(JmLoginDetails response, PotentialItem session) {
                                MainNavigationFragment.this.updateLoginState();
                            }

                            @Override
                            public void onLoginError(int errorCode) {
                                MainNavigationFragment.this.updateLoginState();
                            }
                        };
                    }
                    if (dialog != null) {
                        // Shown through the child fragment manager with no tag, so the dialog is
                        // nested under this fragment's lifecycle.
                        dialog.show(MainNavigationFragment.this.getChildFragmentManager(), null);
                    }
                }
            }
        });
        // This fragment's onClick handles these buttons by comparing views; see onClick for which
        // of them open a link.
        this.getViewBinding().facebookButton.setOnClickListener(this);
        this.getViewBinding().twitterButton.setOnClickListener(this);
        this.getViewBinding().tumblrButton.setOnClickListener(this);
        this.getViewBinding().pinterestButton.setOnClickListener(this);
        this.getViewBinding().youtubeButton.setOnClickListener(this);
        this.getViewBinding().instagramButton.setOnClickListener(this);
        TextView versionText = this.getViewBinding().versionText;
        // The version label is a fixed literal, not read from package info.
        versionText.setText("v 5.0");
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // A missing key defaults to -1, which fails the > 0 test, so no item is checked when
            // the argument is absent or not positive.
            int callingMenuId = arguments.getInt("st.sapphire.FragmentMainNavigation.IK_CALLING_MENU_ID", -1);
            if (callingMenuId > 0) {
                // Check the menu entry of the screen that opened the navigation
                NavigationView navigationView = this.getViewBinding().navigationView;
                Menu menu = navigationView.getMenu();
                // The iterator walks the menu's top-level items in order while index tracks the
                // same position for getItem, so each item is compared with its own id.
                Iterator<MenuItem> iterator = androidx.core.view.MenuKt.getChildren(menu).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    MenuItem item = iterator.next();
                    MenuItem menuItem = this.getViewBinding().navigationView.getMenu().getItem(index);
                    if (menuItem != null) {
                        // Example: with three items and callingMenuId equal to the second item's
                        // id, index 1 is checked and indices 0 and 2 are unchecked.
                        menuItem.setChecked(item.getItemId() == callingMenuId);
                    }
                    index++;
                }
            }
        }
    }

    public MainNavigationFragment() {
        super(R.layout.fragment_main_navigation);
        // Kotlin Function0 lambda that builds the binding; the constructor only hands it to
        // viewLifecycleLazy, and because it calls requireView it throws IllegalStateException if
        // run while the fragment has no view.
        final class ViewBindingFactory extends kotlin.jvm.internal.Lambda<MainNavBinding> implements kotlin.jvm.functions.Function0<MainNavBinding> {
            @Override
            public MainNavBinding invoke() {
                View view = MainNavigationFragment.this.requireView();
                // missingId is moved to each ID just before that view is looked up, so at the
                // first null it still names the view that was missing.
                int missingId = R.id.linearLayout13;
                LinearLayout layout = (LinearLayout) view.findViewById(R.id.linearLayout13);
                if (layout != null) {
                    missingId = R.id.main_nav;
                    NavigationView navigationView = (NavigationView) view.findViewById(R.id.main_nav);
                    if (navigationView != null) {
                        missingId = R.id.mainnav_ib_facebook;
                        ImageButton facebookButton = (ImageButton) view.findViewById(R.id.mainnav_ib_facebook);
                        if (facebookButton != null) {
                            missingId = R.id.mainnav_ib_instagram;
                            ImageButton instagramButton = (ImageButton) view.findViewById(R.id.mainnav_ib_instagram);
                            if (instagramButton != null) {
                                missingId = R.id.mainnav_ib_pintrest;
                                ImageButton pinterestButton = (ImageButton) view.findViewById(R.id.mainnav_ib_pintrest);
                                if (pinterestButton != null) {
                                    missingId = R.id.mainnav_ib_tumblr;
                                    ImageButton tumblrButton = (ImageButton) view.findViewById(R.id.mainnav_ib_tumblr);
                                    if (tumblrButton != null) {
                                        missingId = R.id.mainnav_ib_twitter;
                                        ImageButton twitterButton = (ImageButton) view.findViewById(R.id.mainnav_ib_twitter);
                                        if (twitterButton != null) {
                                            missingId = R.id.mainnav_ib_youtube;
                                            ImageButton youtubeButton = (ImageButton) view.findViewById(R.id.mainnav_ib_youtube);
                                            if (youtubeButton != null) {
                                                missingId = R.id.mainnav_iv_signalr;
                                                ImageView signalrImage = (ImageView) view.findViewById(R.id.mainnav_iv_signalr);
                                                if (signalrImage != null) {
                                                    missingId = R.id.mainnav_tv_devmode;
                                                    TextView devModeText = (TextView) view.findViewById(R.id.mainnav_tv_devmode);
                                                    if (devModeText != null) {
                                                        missingId = R.id.mainnav_tv_versionnum;
                                                        TextView versionText = (TextView) view.findViewById(R.id.mainnav_tv_versionnum);
                                                        if (versionText != null) {
                                                            // All eleven lookups succeeded; the root view itself
                                                            // is cast to ConstraintLayout, so the layout's root
                                                            // must be one.
                                                            return new MainNavBinding((ConstraintLayout) view, layout, navigationView,
                                                                    facebookButton, instagramButton, pinterestButton, tumblrButton,
                                                                    twitterButton, youtubeButton, signalrImage, devModeText, versionText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if mainnav_ib_twitter is absent, missingId holds that id and the
                // message ends with its full resource name in package:id/mainnav_ib_twitter form.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public ViewBindingFactory() {
                // Arity 0 for the Kotlin Lambda base, matching Function0 with no parameters.
                super(0);
            }
        }
        this.viewBindingDelegate = FragmentExtensionsKt.viewLifecycleLazy(this, new ViewBindingFactory());
    }

    public final MainNavBinding getViewBinding() {
        // Every view access in this class goes through this call, and the cast matches the
        // factory's MainNavBinding return type.
        return (MainNavBinding)this.viewBindingDelegate.getValue(this, propertyDelegates[0]);
    }

    public final void setSignalrVisible(boolean visible) {
        // Like every binding access, this needs a live view, so it must not be called before
        // onViewCreated.
        ImageView signalrImage = this.getViewBinding().signalrImage;
        int visibility;
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            // INVISIBLE rather than GONE, so the image keeps its space while hidden.
            visibility = View.INVISIBLE;
        }

        signalrImage.setVisibility(visibility);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Ids not listed leave intent null, so nothing opens but true is still returned.
        String url = null;
        Intent intent = null;
        // Each listed case sets a URL that ActivityJmWebsite receives under IK_URL; the first two
        // URLs add showhf=false and the third does not.
        switch(item.getItemId()) {
            case R.id.navmain_faq:
                url = "https://www.shop.example/faq/app/?showhf=false";
                intent = new Intent(this.requireContext(), ActivityJmWebsite.class);
                break;
            case R.id.navmain_meetthepresneters:
                url = "https://www.shop.example/guest-designers/?showhf=false";
                intent = new Intent(this.requireContext(), ActivityJmWebsite.class);
                break;
            case R.id.navmain_viewmorejewllery:
                // This is the last case, so the missing break cannot fall through into anything.
                url = "https://www.shop.example";
                intent = new Intent(this.requireContext(), ActivityJmWebsite.class);
        }

        if (intent != null) {
            // url is non-null whenever intent is set, because both are assigned in the same case.
            intent.putExtra(ActivityJmWebsite.IK_URL, url);
            this.startActivity(intent);
        }

        // Returning true tells NavigationView to show the tapped item as selected, even when no
        // intent was started.
        return true;
    }
}
