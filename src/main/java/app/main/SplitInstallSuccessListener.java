package app.main;

import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Sets the component in package "com.jewellerymaker" and starts it from the stored context when
 * onSuccess is called.
 */
public final class SplitInstallSuccessListener<ResultT> implements OnSuccessListener<ResultT> {
    public final Intent intent;

    public final String className;

    public final Context context;

    public SplitInstallSuccessListener(Intent intent, String className, Context context) {
        this.intent = intent;
        this.className = className;
        this.context = context;
    }

    @Override
    public void onSuccess(ResultT o) {
        Integer i = (Integer)o;
        intent.setClassName("com.jewellerymaker", className);
        context.startActivity(intent);
    }
}
