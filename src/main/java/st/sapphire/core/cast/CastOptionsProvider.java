package st.sapphire.core.cast;

import android.content.Context;
import android.os.IBinder;

import com.jewellerymaker.R;

import app.ui.image.PreviewImageSelector;

import i.c.a.c.d.s.c;
import i.c.a.c.d.s.e;
import i.c.a.c.d.s.k_2;
import i.c.a.c.d.s.l.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CastOptionsProvider implements e {

    public CastOptionsProvider() {
    }

    @Override
    public c getCastOptions(final Context cxt) {
        Intrinsics.checkNotNullParameter(cxt, "cxt");
        List<String> buttonActions = new ArrayList<>();
        buttonActions.add("com.google.android.gms.cast.framework.action.STOP_CASTING");
        g_2.a notificationOptionsBuilder = new g_2.a();
        notificationOptionsBuilder.o = R.drawable.ic_action_caststop;
        g_2.a notificationOptionsBuilder2 = notificationOptionsBuilder;
        // Index 0 points at STOP_CASTING, the only action, so the compact notification shows just
        // that button.
        int[] compatActionIndicesArray = new int[]{0};
        List<String> actions = buttonActions;
        int size = actions.size();
        // There can be no more compact indices than actions, and each index must lie in [0, size -
        // 1]; with one action, only {0} passes.
        if (compatActionIndicesArray.length > size) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Invalid number of compat actions: %d > %d.", Arrays.copyOf(new Object[]{Integer.valueOf(compatActionIndicesArray.length), Integer.valueOf(size)}, 2)));
        }
        for (int i : compatActionIndicesArray) {
            if (i < 0 || i >= size) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Index %d in compatActionIndices out of range: [0, %d]", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(size - 1)}, 2)));
            }
        }
        // Copies are stored, so later edits to buttonActions or the index array leave the built
        // options unchanged.
        notificationOptionsBuilder2.a = new ArrayList(actions);
        notificationOptionsBuilder2.b = Arrays.copyOf(compatActionIndicesArray, compatActionIndicesArray.length);
        g_2 notificationOptions = notificationOptionsBuilder2.a();
        new g_2.a().a();
        String expandedControllerPath = ActivityExpandedCastController.class.getName();

        i.c.a.c.d.s.l.a mediaOptions = new i.c.a.c.d.s.l.a("com.google.android.gms.cast.framework.media.MediaIntentReceiver", expandedControllerPath,
                (IBinder) new PreviewImageSelector().a, notificationOptions, false, true);

        ArrayList supportedNamespaces = new ArrayList();
        i.c.a.c.d.g_2 launchOptions = new i.c.a.c.d.g_2();
        // The receiver application id is read from the cast_app_id string resource, so changing
        // receivers needs no code change.
        c castOptions = new c(
               cxt.getResources().getString(R.string.cast_app_id), supportedNamespaces,
                false, launchOptions, true, mediaOptions,
                true, 0.05000000074505806D, false,
                false, false);
        Intrinsics.checkNotNullExpressionValue(castOptions, "CastOptions.Builder()\n  …pts)\n            .build()");
        return castOptions;
    }

    @Override
    public List<k_2> getAdditionalSessionProviders(Context context) {
        // Null means no session providers beyond the default ones.
        return null;
    }
}
