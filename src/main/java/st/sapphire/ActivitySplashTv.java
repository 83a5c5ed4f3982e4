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
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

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

/**
 * Splash screen for TV: shows a progress bar that changes colour, waits on the view model's state
 * and event streams, and starts loading only when a network is present.
 */
public final class ActivitySplashTv extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;

    /**
     * Built on first use, so the same dialog is reused and a repeated offline check never stacks a
     * second copy.
     */
    public final Lazy noNetworkDialog = LazyKt.lazy(new ActivityLambda(3, this));

    public ProgressHolder progressHolder;

    public SplashViewModel viewModel;
    public UpdateColourRunnable updateColourRunnable;
    public ColorStateList[] progressColors;
    public Handler handler;
    public int counter;

    public OnBackPressedDispatcher backDispatcher;

    /**
     * Set by their key codes and cleared in every onResume, so all three must be pressed within
     * one resumed period.
     */
    public boolean key32Seen;
    public boolean key33Seen;
    public boolean key50Seen;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131623966, null, false);
        int i;
        // Both required views are looked up before anything else; a missing one sets i to its id
        // and falls through to the exception naming it.
        View viewC = ViewBindings.findChildViewById(inflate, 2131427706);
        if (viewC != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131427999);
            if (progressBar != null) {
                this.progressHolder = new ProgressHolder();
                ProgressHolder holder = this.progressHolder;
                holder.progressBar = progressBar;
                setContentView(constraintLayout);
                ViewModelCreator viewModelCreator = new ViewModelCreator(23);
                Application application = getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "application");
                CreatorViewModelFactory factory = new CreatorViewModelFactory(viewModelCreator, application);

                // the ViewModel:
                ViewModelProvider store = new ViewModelProvider(this, factory);
                viewModel = (SplashViewModel) store.get(SplashViewModel.class);

                // The boolean resource picks a six-colour cycle; otherwise the array holds only
                // the primary colour, so code reading it must not assume six entries.
                if (getResources().getBoolean(2131034119)) {
                    ColorStateList[] colorStateListArr = new ColorStateList[6];
                    ColorStateList colorStateListValueOf = ColorStateList.valueOf(ContextCompat.getColor(this, 2131100518));
                    Intrinsics.checkNotNullExpressionValue(colorStateListValueOf, "valueOf(ContextCompat.ge\u2026this, R.color.progress1))");
                    colorStateListArr[0] = colorStateListValueOf;
                    ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(ContextCompat.getColor(this, 2131100519));
                    Intrinsics.checkNotNullExpressionValue(colorStateListValueOf2, "valueOf(ContextCompat.ge\u2026this, R.color.progress2))");
                    colorStateListArr[1] = colorStateListValueOf2;
                    ColorStateList colorStateListValueOf3 = ColorStateList.valueOf(ContextCompat.getColor(this, 2131100520));
                    Intrinsics.checkNotNullExpressionValue(colorStateListValueOf3, "valueOf(ContextCompat.ge\u2026this, R.color.progress3))");
                    colorStateListArr[2] = colorStateListValueOf3;
                    ColorStateList colorStateListValueOf4 = ColorStateList.valueOf(ContextCompat.getColor(this, 2131100521));
                    Intrinsics.checkNotNullExpressionValue(colorStateListValueOf4, "valueOf(ContextCompat.ge\u2026this, R.color.progress4))");
                    colorStateListArr[3] = colorStateListValueOf4;
                    ColorStateList colorStateListValueOf5 = ColorStateList.valueOf(ContextCompat.getColor(this, 2131100522));
                    Intrinsics.checkNotNullExpressionValue(colorStateListValueOf5, "valueOf(ContextCompat.ge\u2026this, R.color.progress5))");
                    colorStateListArr[4] = colorStateListValueOf5;
                    ColorStateList colorStateListValueOf6 = ColorStateList.valueOf(ContextCompat.getColor(this, 2131100523));
                    Intrinsics.checkNotNullExpressionValue(colorStateListValueOf6, "valueOf(ContextCompat.ge\u2026this, R.color.progress6))");
                    colorStateListArr[5] = colorStateListValueOf6;
                    this.progressColors = colorStateListArr;
                } else {
                    ColorStateList[] colorStateListArr2 = new ColorStateList[1];
                    ColorStateList colorStateListValueOf7 = ColorStateList.valueOf(ContextCompat.getColor(this, 2131099710));
                    Intrinsics.checkNotNullExpressionValue(colorStateListValueOf7, "valueOf(ContextCompat.ge\u2026re.R.color.colorPrimary))");
                    colorStateListArr2[0] = colorStateListValueOf7;
                    this.progressColors = colorStateListArr2;
                }
                // Created once here; onResume posts it onto a fresh main-thread handler each time
                // the screen comes back.
                this.updateColourRunnable = new UpdateColourRunnable(this, 0);
                SplashViewModel model = this.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                SplashStateObserver stateObserver = new SplashStateObserver(this, 0);
                LiveData stateData = model.stateData;
                Observer stateWrapper = stateObserver::invoke;
                // Both observers are bound to this activity's lifecycle, so they only receive
                // updates while it is active.
                stateData.observe(this, stateWrapper);

                SplashViewModel eventModel = this.viewModel;
                if (eventModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                SplashStateObserver eventObserver = new SplashStateObserver(this, 1);
                LiveData eventData = eventModel.eventData;
                Observer eventWrapper = eventObserver::invoke;
                eventData.observe(this, eventWrapper);

                // Runs in the lifecycle scope, so it is cancelled with the activity.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashStartTask(this, null));

                return;
            }
            i = 2131427999;
        } else {
            i = 2131427706;
        }
        String strConcat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    /** The loading parts (callbacks and dialog listeners) share their state through the view model. */
    public final SplashViewModel getSharedState() {
        return getViewModel();
    }

    public final SplashViewModel getViewModel() {
        SplashViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return model;
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key codes 32, 33 and 50 are D, E and V
        if (i != 32) {
            if (i != 33) {
                if (i == 50) {
                    this.key50Seen = true;
                }
            } else {
                this.key33Seen = true;
            }
        } else {
            this.key32Seen = true;
        }
        // The keys may come in any order. Once all three have been seen, every further press of
        // one of them shows the toast again.
        if (ArraysKt.contains(new Integer[]{32, 33, 50}, Integer.valueOf(i)) && this.key32Seen && this.key33Seen && this.key50Seen) {
            Toast.makeText(this, "Dev menu enabled", 0).show();
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Counts as connected when any network is active; it does not test whether that network
     * actually reaches the internet.
     */
    public final void checkConnectivity(Context context) {
        ConnectivityManager connectivityManager;
        boolean connected;
        Intrinsics.checkNotNullParameter(context, "context");
        int i = Build.VERSION.SDK_INT;
        Object systemService = context.getSystemService("connectivity");
        // API 23 and up use getActiveNetwork; older releases fall back to getActiveNetworkInfo. A
        // missing connectivity service counts as offline.
        if (i >= 23) {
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
                // Loading runs on the background dispatcher combined with the view model's job, so
                // it outlives this activity and stops only when that job is cancelled.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(model.job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashLoadBlock(model, null));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        Dialog dialog = (Dialog) this.noNetworkDialog.getValue();
        // Offline with the dialog already open does nothing, so repeated checks don't re-show it.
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
            // Clears every pending post, including the colour runnable, so nothing runs while
            // paused; onResume then builds a new handler.
            handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.key32Seen = false;
        this.key33Seen = false;
        this.key50Seen = false;
        Handler handler = new Handler(Looper.getMainLooper());
        UpdateColourRunnable runnable = this.updateColourRunnable;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateColourRunnable");
            throw null;
        }
        handler.post(runnable);
        this.handler = handler;
    }
}
