package st.sapphire.core.workers;

import B0.h_2;
import B0.p_2;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import g1.g_2;

import l4.d_2;

import s3.f;

import st.sapphire.core.data.room.CoreDatabase;

public final class FetchOptionsDataWorker extends CoroutineWorker {

    public FetchOptionsDataWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        f.f("appContext", context);
        f.f("params", workerParameters);
        g_2 databaseHolder = d_2.a;
        // The application context outlives this worker, so it is the one passed to the database
        // holder.
        Context applicationContext = context.getApplicationContext();
        f.e("appContext.applicationContext", applicationContext);
        // If the holder returns anything other than CoreDatabase, the cast throws and the worker
        // is not constructed.
        CoreDatabase coreDatabase = (CoreDatabase) databaseHolder.b(applicationContext);
        coreDatabase.r();
    }

    @Override
    public final p_2 g() {
        return new p_2(h_2.c);
    }
}
