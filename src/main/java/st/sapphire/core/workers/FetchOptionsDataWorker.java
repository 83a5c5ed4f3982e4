package st.sapphire.core.workers;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import app.api.ApiClient;
import app.config.AppSettings;
import app.data.currency.CurrencyCountryDao;
import app.data.currency.DatabaseHolder;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Response;

import st.sapphire.core.data.room.CoreDatabase;
import st.sapphire.core.network.models.ApiOptionsData;
import st.sapphire.core.network.models.response.SapphireResponseOptionsData;

/**
 * The options sync: fetches Options/OptionsData and replaces the cached currencies and delivery
 * countries with the reply's, in one transaction.
 */
public final class FetchOptionsDataWorker extends CoroutineWorker {

    private final CoreDatabase coreDatabase;
    private final CurrencyCountryDao dao;

    public FetchOptionsDataWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(params, "params");
        // The application context outlives this worker, so it is the one passed to the database
        // holder.
        Context applicationContext = appContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext.applicationContext");
        coreDatabase = DatabaseHolder.factory.get(applicationContext);
        dao = coreDatabase.getCoreDao();
    }

    /**
     * A failed request is retried later; a reply without data fails the work and leaves the cache
     * as it was.
     */
    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        Response<SapphireResponseOptionsData> response;
        try {
            response = ApiClient.options.getOptionsData(AppSettings.getLocaleForLanguage()).execute();
        } catch (IOException e) {
            return ListenableWorker.Result.retry();
        }
        SapphireResponseOptionsData body = response.body();
        if (body == null || body.getData() == null) {
            return ListenableWorker.Result.failure();
        }
        ApiOptionsData options = body.getData();
        coreDatabase.runInTransaction(() -> {
            // Each list is replaced only when the reply has one. Countries abort on a duplicate
            // id, so the old rows go before the new ones are inserted.
            if (options.getCurrencies() != null) {
                await((scope, c) -> dao.deleteCurrencies(c));
                await((scope, c) -> dao.insertCurrencies(options.getCurrencies(), c));
            }
            if (options.getDeliveryCountries() != null) {
                await((scope, c) -> dao.deleteDeliveryCountries(c));
                await((scope, c) -> dao.insertDeliveryCountries(options.getDeliveryCountries(), c));
            }
            return null;
        });
        return ListenableWorker.Result.success(Data.EMPTY);
    }

    /**
     * Starts the sync once, where the program gets ready; a sync still waiting from an earlier
     * start (a retry) is replaced by this one. WorkManager is set up here with its defaults when
     * nothing has set it up yet (no start-up provider runs in this build).
     */
    public static void start(Context context) {
        if (!WorkManager.isInitialized()) {
            // The app runs in its package's process, where WorkManager's own scheduler runs work.
            WorkManager.initialize(context.getApplicationContext(), new Configuration.Builder().setDefaultProcessName(context.getPackageName()).build());
        }
        WorkManager.getInstance(context).enqueueUniqueWork("FetchOptionsData", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(FetchOptionsDataWorker.class));
    }

    /** Runs one of the DAO's suspending writes on this thread, inside the open transaction. */
    private static void await(Function2<CoroutineScope, Continuation<? super Unit>, Object> write) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, write);
    }
}
