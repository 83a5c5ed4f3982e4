package callbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import st.sapphire.ActivitySplashTv;

/** The splash's start, run in the activity's lifecycle scope: checks the network, which starts loading. */
public final class SplashStartTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ActivitySplashTv activity;

    public SplashStartTask(ActivitySplashTv activity, Continuation<? super Unit> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        activity.checkConnectivity(activity);
        return Unit.INSTANCE;
    }
}
