package splash;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The splash's loading coroutine (run on a background dispatcher with the view model's job):
 * moves the view model into the loading state, on which the screen sends its API calls.
 */
public final class SplashLoadBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashViewModel model;

    public SplashLoadBlock(SplashViewModel model, Continuation<? super Unit> completion) {
        this.model = model;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        model.stateData.postValue(SplashViewModel.STATE_LOADING);
        return Unit.INSTANCE;
    }
}
