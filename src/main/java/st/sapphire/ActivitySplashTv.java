/*
 * Runs the TV splash screen: onCreate binds a logo and a progress bar, gets a SplashViewModel
 * through a factory, picks the progress colours, observes the model's state and event streams and
 * starts a SplashStartTask in the activity's lifecycle scope. checkConnectivity either launches a
 * SplashLoadBlock on the IO dispatcher or shows a lazily built no-network dialog. Between onResume
 * and onPause a main-thread Handler runs updateColourRunnable, and onPause clears it. Presses of
 * D, E and V are tracked until all three have been seen, which shows a toast; the flags reset on
 * every resume.
 */
package st.sapphire;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.viewbinding.ViewBindings;

import lambdas.ActivityLambda;

import androidx.lifecycle.ViewModelProvider;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import callbacks.SplashStartTask;
import callbacks.SplashStateObserver;
import callbacks.UpdateColourRunnable;

import viewmodel.CreatorViewModelFactory;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.collections.ArraysKt;

import kotlin.LazyKt;

import progress.ProgressHolder;

import kotlin.jvm.internal.Intrinsics;

import splash.SplashLoadBlock;
import splash.SplashViewModel;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;

import viewmodel.ViewModelCreator;

public final class ActivitySplashTv extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;

    /**
     * Built on the first getValue() in checkConnectivity and reused after that, so every check
     * sees the same dialog and its isShowing state.
     */
    public final Lazy noNetworkDialog = LazyKt.lazy(new ActivityLambda(3, this));

    /**
     * Holds the bound progress bar; set once in onCreate after the view lookup succeeds.
     */
    public ProgressHolder progressHolder;

    /**
     * Assigned in onCreate; each read before that goes through Intrinsics and throws an
     * uninitialized-property exception.
     */
    public SplashViewModel viewModel;
    public UpdateColourRunnable updateColourRunnable;
    /**
     * Holds six colours or one, chosen in onCreate by a boolean resource; both branches leave it
     * non-empty.
     */
    public ColorStateList[] progressColors;
    /**
     * Non-null only between onResume and onPause.
     */
    public Handler handler;
    public int counter;

    public OnBackPressedDispatcher backDispatcher;

    /**
     * Each flag is set by onKeyDown for its own key and cleared by onResume.
     */
    public boolean keyDSeen;
    public boolean keyESeen;
    public boolean keyVSeen;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131623966, null, false);
        int missingId;
        // Both required views are looked up before anything else; a missing one sets missingId to
        // its id and falls through to the exception naming it.
        View logo = ViewBindings.findChildViewById(root, 2131427706);
        if (logo != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) root;
            // Looked up only after the logo is found, so a layout missing both views reports the
            // logo's id.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131427999);
            if (progressBar != null) {
                this.progressHolder = new ProgressHolder();
                this.progressHolder.progressBar = progressBar;
                setContentView(constraintLayout);
                ViewModelCreator viewModelCreator = new ViewModelCreator(23);
                Application application = getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "application");
                CreatorViewModelFactory factory = new CreatorViewModelFactory(viewModelCreator, application);

                // ViewModelProvider keys the model by class within this activity's store, so a
                // recreated activity gets the same SplashViewModel back instead of a new one.
                ViewModelProvider provider = new ViewModelProvider(this, factory);
                viewModel = provider.get(SplashViewModel.class);

                // When the boolean resource is true the array gets six colours, indexes 0 to 5;
                // otherwise it gets a single entry holding the primary colour.
                if (getResources().getBoolean(2131034119)) {
                    ColorStateList[] colors = new ColorStateList[6];
                    ColorStateList progress1 = ColorStateList.valueOf(ContextCompat.getColor(this, 2131100518));
                    Intrinsics.checkNotNullExpressionValue(progress1, "valueOf(ContextCompat.ge\u2026this, R.color.progress1))");
                    colors[0] = progress1;
                    ColorStateList progress2 = ColorStateList.valueOf(ContextCompat.getColor(this, 2131100519));
                    Intrinsics.checkNotNullExpressionValue(progress2, "valueOf(ContextCompat.ge\u2026this, R.color.progress2))");
                    colors[1] = progress2;
                    ColorStateList progress3 = ColorStateList.valueOf(ContextCompat.getColor(this, 2131100520));
                    Intrinsics.checkNotNullExpressionValue(progress3, "valueOf(ContextCompat.ge\u2026this, R.color.progress3))");
                    colors[2] = progress3;
                    ColorStateList progress4 = ColorStateList.valueOf(ContextCompat.getColor(this, 2131100521));
                    Intrinsics.checkNotNullExpressionValue(progress4, "valueOf(ContextCompat.ge\u2026this, R.color.progress4))");
                    colors[3] = progress4;
                    ColorStateList progress5 = ColorStateList.valueOf(ContextCompat.getColor(this, 2131100522));
                    Intrinsics.checkNotNullExpressionValue(progress5, "valueOf(ContextCompat.ge\u2026this, R.color.progress5))");
                    colors[4] = progress5;
                    ColorStateList progress6 = ColorStateList.valueOf(ContextCompat.getColor(this, 2131100523));
                    Intrinsics.checkNotNullExpressionValue(progress6, "valueOf(ContextCompat.ge\u2026this, R.color.progress6))");
                    colors[5] = progress6;
                    this.progressColors = colors;
                } else {
                    ColorStateList[] primaryOnly = new ColorStateList[1];
                    ColorStateList colorPrimary = ColorStateList.valueOf(ContextCompat.getColor(this, 2131099710));
                    Intrinsics.checkNotNullExpressionValue(colorPrimary, "valueOf(ContextCompat.ge\u2026re.R.color.colorPrimary))");
                    primaryOnly[0] = colorPrimary;
                    this.progressColors = primaryOnly;
                }
                // Created only after progressColors is filled; it is first posted in onResume,
                // which runs after onCreate.
                this.updateColourRunnable = new UpdateColourRunnable(this, 0);
                SplashViewModel model = this.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                SplashStateObserver stateObserver = new SplashStateObserver(this, 0);
                // Both observers use this activity as lifecycle owner; stateData gets a
                // SplashStateObserver built with 0 and eventData one built with 1.
                model.stateData.observe(this, stateObserver::invoke);

                SplashViewModel eventModel = this.viewModel;
                if (eventModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                SplashStateObserver eventObserver = new SplashStateObserver(this, 1);
                eventModel.eventData.observe(this, eventObserver::invoke);

                // lifecycleScope cancels this task when the activity is destroyed, so the start
                // work never outlives the screen.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashStartTask(this, null));

                return;
            }
            // Reached only when the logo exists but the progress bar does not.
            missingId = 2131427999;
        } else {
            missingId = 2131427706;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /** The loading parts (callbacks and dialog listeners) share their state through the view model. */
    public final SplashViewModel getSharedState() {
        return getViewModel();
    }

    /**
     * Throws through Intrinsics if onCreate has not yet assigned the model, so callers must run
     * after onCreate.
     */
    public final SplashViewModel getViewModel() {
        SplashViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return model;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each of D, E and V sets its own flag; any other key changes no flag.
        if (keyCode != KeyEvent.KEYCODE_D) {
            if (keyCode != KeyEvent.KEYCODE_E) {
                if (keyCode == KeyEvent.KEYCODE_V) {
                    this.keyVSeen = true;
                }
            } else {
                this.keyESeen = true;
            }
        } else {
            this.keyDSeen = true;
        }
        // The toast needs the current key to be one of the three and all flags to be set, so order
        // does not matter: pressing D, V, E shows it on the third press. Every later D, E or V
        // press shows it again until onResume clears the flags.
        if (ArraysKt.contains(new Integer[]{KeyEvent.KEYCODE_D, KeyEvent.KEYCODE_E, KeyEvent.KEYCODE_V}, Integer.valueOf(keyCode)) && this.keyDSeen && this.keyESeen && this.keyVSeen) {
            Toast.makeText(this, "Dev menu enabled", Toast.LENGTH_SHORT).show();
        }
        // Every key, counted or not, still goes to the default handling, and its result is
        // returned.
        return super.onKeyDown(keyCode, event);
    }

    public final void checkConnectivity(Context context) {
        ConnectivityManager connectivityManager;
        boolean connected;
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 23 the check asks for the active Network, and below that for the active
        // NetworkInfo. In both branches "connected" only means an active network exists, and a
        // missing ConnectivityManager counts as not connected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (systemService instanceof ConnectivityManager) {
                connectivityManager = (ConnectivityManager) systemService;
            } else {
                connectivityManager = null;
            }
            connected = (connectivityManager != null ? connectivityManager.getActiveNetwork() : null) != null;
        } else {
            if (systemService instanceof ConnectivityManager) {
                connectivityManager = (ConnectivityManager) systemService;
            } else {
                connectivityManager = null;
            }
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            connected = activeNetworkInfo != null;
        }
        if (connected) {
            SplashViewModel model = this.viewModel;
            if (model != null) {
                // The load runs on the IO dispatcher with model.job added to its context.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(model.job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashLoadBlock(model, null));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        Dialog dialog = (Dialog) this.noNetworkDialog.getValue();
        // An already visible dialog is left alone, so repeated failed checks never show it twice.
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Handler handler = this.handler;
        if (handler != null) {
            // Passing null removes every pending post, the colour runnable included, so it stops
            // while paused; the null field makes onResume build a fresh handler.
            handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the flags means D, E and V must all be pressed within one resumed period.
        this.keyDSeen = false;
        this.keyESeen = false;
        this.keyVSeen = false;
        Handler handler = new Handler(Looper.getMainLooper());
        UpdateColourRunnable runnable = this.updateColourRunnable;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateColourRunnable");
            throw null;
        }
        // The runnable's first run is posted at once on the main looper; any later runs depend on
        // the runnable itself.
        handler.post(runnable);
        this.handler = handler;
    }
}
