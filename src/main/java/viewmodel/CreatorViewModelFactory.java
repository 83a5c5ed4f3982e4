/*
 * Turns a function from Application to ViewModel into a ViewModelProvider factory; create ignores
 * the class it is asked for and returns what the creator builds from the stored application.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function1;

/** Factory that builds each requested view model with its creator, handing it the application. */
public final class CreatorViewModelFactory implements ViewModelProvider.Factory {
    public final Function1<Application, ViewModel> creator;
    public final Application application;

    public CreatorViewModelFactory(Function1<Application, ViewModel> creator, Application application) {
        this.creator = creator;
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast is unchecked, so a wrong type from the creator fails at the caller's
        // assignment, not here.
        return (T) creator.invoke(application);
    }
}
