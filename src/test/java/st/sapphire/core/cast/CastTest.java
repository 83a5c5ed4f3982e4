/*
 * Robolectric tests of the app's Cast setup. The first test reads the options-provider class name
 * from the manifest meta-data, creates it through reflection and checks the receiver id, the
 * expanded controller, the image picker and the notification options it builds. The second test
 * shows how PreviewImageSelector picks artwork for a given size hint. The third attaches the mini
 * controller to a plain activity to check its button slot and media controller, then checks that
 * the expanded controller's menu gets a media route provider.
 */
package st.sapphire.core.cast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Menu;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import org.robolectric.RuntimeEnvironment;

import app.ui.image.PreviewImageSelector;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.images.WebImage;
import com.jewellerymaker.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CastTest {

    @Test
    public void castOptionsComeFromTheProviderTheManifestNames() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        // The class named under the meta-data key that the Cast framework reads must have a public
        // no-argument constructor, because newInstance is called on it directly.
        OptionsProvider provider = (OptionsProvider) Class.forName(info.metaData.getString(
                "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")).getDeclaredConstructor().newInstance();
        CastOptions options = provider.getCastOptions(context);

        assertEquals(context.getString(R.string.cast_app_id), options.getReceiverApplicationId());
        CastMediaOptions media = options.getCastMediaOptions();
        assertEquals(ActivityExpandedCastController.class.getName(), media.getExpandedControllerActivityClassName());
        assertTrue(media.getImagePicker() instanceof PreviewImageSelector);
        NotificationOptions notification = media.getNotificationOptions();
        // The notification has exactly one action, stop casting, and it is shown at index 0 in the
        // compact view.
        assertEquals(Collections.singletonList(MediaIntentReceiver.ACTION_STOP_CASTING), notification.getActions());
        assertArrayEquals(new int[]{0}, notification.getCompatActionIndices());
        assertEquals(R.drawable.ic_action_caststop, notification.getDisconnectDrawableResId());
    }

    @Test
    public void artworkIsPickedByTheHintedAspectRatio() {
        MediaMetadata metadata = new MediaMetadata();
        PreviewImageSelector selector = new PreviewImageSelector();
        metadata.addImage(new WebImage(Uri.parse("https://images.example/wide.jpg")));
        metadata.addImage(new WebImage(Uri.parse("https://images.example/tall.jpg")));
        // With only two images in the metadata, a 1920x1080 hint gets no pick at all.
        assertNull(selector.onPickImage(metadata, new ImageHints(0, 1920, 1080)));
        metadata.addImage(new WebImage(Uri.parse("https://images.example/square.jpg")));

        // These WebImages are built from a URI alone and carry no size, so the pick follows list
        // position: the wide hint gets image 0, the portrait 600x1000 hint gets image 1 and the
        // square 500x500 hint gets image 2.
        assertSame(metadata.getImages().get(0), selector.onPickImage(metadata, new ImageHints(0, 1920, 1080)));
        assertSame(metadata.getImages().get(1), selector.onPickImage(metadata, new ImageHints(0, 600, 1000)));
        assertSame(metadata.getImages().get(2), selector.onPickImage(metadata, new ImageHints(0, 500, 500)));
    }

    @Test
    public void controllersShowTheStopAndCastButtons() {
        try (ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup()) {
            CastMiniControllerFragment mini = new CastMiniControllerFragment();
            // As when a layout's <fragment> tag inflates it: the button slots come from its attributes.
            mini.onInflate((Context) host.get(), Robolectric.buildAttributeSet().build(), null);
            // commitNow attaches the fragment synchronously, so its views and button slots exist
            // before the assertions run.
            host.get().getSupportFragmentManager().beginTransaction().add(mini, "mini").commitNow();
            // Slot 1, the second button, must hold the stop-casting drawable.
            ImageView second = mini.getButtonImageViewAt(1);
            assertEquals(R.drawable.ic_action_caststop, shadowOf(second.getDrawable()).getCreatedFromResId());
            assertNotNull(mini.getUIMediaController());
        }
        // The expanded controller's onCreate needs the Cast module of Google Play services, which is
        // not here: its menu code runs on the attached activity.
        ActivityExpandedCastController expanded = Robolectric.buildActivity(ActivityExpandedCastController.class).get();
        // The menu is built on a bare MenuBuilder; the media route item must carry a
        // MediaRouteActionProvider for the cast button.
        Menu menu = new MenuBuilder(expanded);
        assertTrue(expanded.onCreateOptionsMenu(menu));
        assertTrue(MenuItemCompat.getActionProvider(menu.findItem(R.id.media_route_menu_item)) instanceof MediaRouteActionProvider);
    }
}
