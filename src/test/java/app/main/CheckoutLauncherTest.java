package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class CheckoutLauncherTest {
    private final List<String> failures = new CopyOnWriteArrayList<>();

    @After
    public void uproot() {
        Timber.uprootAll();
    }

    @Test
    public void basketIsInstalledOnDemandThenStarted() throws Exception {
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (message.startsWith("ON FAILURE: ")) failures.add(message);
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Not installed: Play Core asks the Play Store, which is not here, so the install fails and is logged.
        CheckoutLauncher.INSTANCE.startBasket(activity);
        for (int i = 0; i < 50 && failures.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, failures.size());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A successful install hands the same intent to the success listener, which starts it.
        new SplitInstallSuccessListener<Integer>(new Intent(), "st.sapphire.app.checkout.ActivityBasket", activity).onSuccess(1);
        assertEquals("st.sapphire.app.checkout.ActivityBasket", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Installed (the app carries the "checkout" split): started at once, the web basket on Amazon devices.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).splitNames = new String[]{"checkout"};
        ShadowBuild.setManufacturer("Amazon");
        CheckoutLauncher.INSTANCE.startBasket(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jewellerymaker", started.getComponent().getPackageName());
        assertEquals("st.sapphire.app.checkout.ActivityBasketWeb", started.getComponent().getClassName());
    }
}
