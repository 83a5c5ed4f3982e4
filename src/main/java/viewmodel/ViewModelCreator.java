package viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

import splash.SplashViewModel;

/**
 * Builds a view model from the application; the kind picks which one. Only the kind its callers
 * use is written: 23, the TV splash's view model.
 */
public final class ViewModelCreator implements Function1<Application, ViewModel> {
    public final int kind;

    public ViewModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewModel invoke(Application application) {
        if (kind == 23) {
            return new SplashViewModel(application);
        }
        throw new IllegalArgumentException("Unknown view model kind: " + kind);
    }
}
