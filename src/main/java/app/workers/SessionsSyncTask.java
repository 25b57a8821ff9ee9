/*
 * Builds and subscribes one RxJava chain. The chain first evaluates cached sessions and then
 * batches and syncs the ready ones, with both steps driven by the sync mode and interval from the
 * delegate's SessionsSyncManager. Mode 0 invalidates the cache and skips syncing. Otherwise full
 * evaluation runs when the interval has passed or the mode is 1, and plain evaluation runs when
 * the app version changed. The resulting observer is stored in delegate.O.
 */
package app.workers;

import com.instabug.library.d_2;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TimeUtils;

import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import sessionsync.BatchSessionsMapper;
import sessionsync.HasSessionsPredicate;
import sessionsync.InvalidateCacheOnSubscribe;
import sessionsync.PostEvaluationOnSubscribe;
import sessionsync.ReadySessionsOnSubscribe;
import sessionsync.SessionsSyncManager;
import sessionsync.SkipSyncLogAction;
import sessionsync.SyncBatchMapper;
import sessionsync.SyncCompletionMapper;

import yg.r_2;

public class SessionsSyncTask implements Runnable {
    public final d_2 delegate;

    public SessionsSyncTask(d_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // Evaluate cached sessions first, then sync the ones that are ready
        SessionsSyncManager syncManager = delegate.H;
        // Time since the last batch sync; for example, a current time of 10,000,000 ms and a
        // stored 4,600,000 ms give 5,400,000 ms, which is 90 minutes.
        long elapsedMillis = TimeUtils.currentTimeMillis() - syncManager.preferences.getLong("key_last_batch_synced_at");
        // toMinutes truncates, so an elapsed 119.9 minutes counts as 119.
        long elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis);
        int syncIntervalsInMinutes = syncManager.configs.getSyncIntervalsInMinutes();
        yg.a_2 evaluateCompletable;
        // Mode 0 is checked before elapsed time, so in this mode cached data is invalidated
        // instead of evaluated.
        if (syncManager.configs.getSyncMode() == 0) {
            InstabugSDKLogger.w("SessionsSyncManager",
                    new StringBuilder("Invalidating cache. Sync mode = ").append(syncManager.configs.getSyncMode())
                            .toString());
            InvalidateCacheOnSubscribe invalidateCache = new InvalidateCacheOnSubscribe();
            // CompletableCreate defers InvalidateCacheOnSubscribe until the chain is subscribed at
            // the end of run.
            evaluateCompletable = RxJavaPlugins.onAssembly(new CompletableCreate(invalidateCache));
        } else if (elapsedMinutes < syncIntervalsInMinutes && syncManager.configs.getSyncMode() != 1) {
            // A version-code mismatch forces evaluation even inside the interval, after the new
            // code is stored and the first-session flag is set.
            if (InstabugDeviceProperties.getVersionCode().intValue()
                    != SettingsManager.getInstance().getLastKnownVersionCode()) {
                SettingsManager.getInstance().setVersionCode(InstabugDeviceProperties.getVersionCode());
                SettingsManager.getInstance().setIsFirstSession(true);
                InstabugSDKLogger.i("SessionsSyncManager",
                        "App version has changed. Marking cached sessions as ready for sync");
                evaluateCompletable = syncManager.repository.evaluateSessions();
            } else {
                InstabugSDKLogger.i("SessionsSyncManager",
                        "Skipping sessions evaluation. Elapsed time since last sync = " + elapsedMinutes
                                + " mins. Sync configs = " + syncManager.configs.toString());
                evaluateCompletable = yg.a_2.c();
            }
        } else {
            InstabugSDKLogger.i("SessionsSyncManager",
                    "Evaluating cached sessions. Elapsed time since last sync = " + elapsedMinutes + " mins. Sync configs = "
                            + syncManager.configs.toString());
            yg.a_2 evaluation = syncManager.repository.evaluateSessions();
            PostEvaluationOnSubscribe postEvaluation = new PostEvaluationOnSubscribe(syncManager);
            // The post-evaluation step bound to the sync manager is chained only in this branch,
            // that is, when the interval has passed or the mode is 1.
            evaluateCompletable = evaluation.b(RxJavaPlugins.onAssembly(new CompletableCreate(postEvaluation)));
        }

        SessionsSyncManager batchSyncManager = delegate.H;
        yg.a_2 syncCompletable;
        // The mode is read again here, so mode 0 blocks the upload as well as evaluation.
        if (batchSyncManager.configs.getSyncMode() == 0) {
            InstabugSDKLogger.w("SessionsSyncManager",
                    new StringBuilder("Sessions sync is not allowed. Sync mode = ")
                            .append(batchSyncManager.configs.getSyncMode()).toString());
            syncCompletable = yg.a_2.c();
        } else {
            InstabugSDKLogger.i("SessionsSyncManager",
                    new StringBuilder("Syncing local with remote. Sync configs = ")
                            .append(batchSyncManager.configs.toString()).toString());
            ReadySessionsOnSubscribe readySessionsOnSubscribe = new ReadySessionsOnSubscribe();
            // SingleCreate defers reading the ready sessions until subscription.
            r_2 readySessions = RxJavaPlugins.onAssembly(new SingleCreate(readySessionsOnSubscribe));
            HasSessionsPredicate hasSessions = new HasSessionsPredicate();
            // HasSessionsPredicate is applied to the ready sessions, which produces
            // nonEmptySessions.
            yg.g_2 nonEmptySessions = RxJavaPlugins.onAssembly(new ih.b_2(readySessions, hasSessions));
            SkipSyncLogAction skipSyncAction = new SkipSyncLogAction(batchSyncManager, "No sessions ready for sync. Skipping...");
            ch.d_2 emptyConsumer = eh.a_2.d;
            ch.a_2 emptyAction = eh.a_2.c;
            // SkipSyncLogAction, carrying the no-sessions message, fills one action slot while
            // eh.a_2 defaults fill the others; the result then passes through BatchSessionsMapper
            // and SyncBatchMapper, both bound to the same manager.
            yg.g_2 syncedSessions = RxJavaPlugins.onAssembly(new ih.e_2(nonEmptySessions, emptyConsumer, emptyConsumer, emptyConsumer, skipSyncAction, emptyAction, emptyAction))
                    .b(new BatchSessionsMapper(batchSyncManager)).b(new SyncBatchMapper(batchSyncManager));
            SyncCompletionMapper completionMapper = new SyncCompletionMapper(batchSyncManager);
            // MaybeFlatMapCompletable maps a synced result to a Completable through
            // SyncCompletionMapper; an empty Maybe completes without calling the mapper.
            syncCompletable = RxJavaPlugins.onAssembly(new MaybeFlatMapCompletable(syncedSessions, completionMapper));
        }

        yg.a_2 evaluateAndSyncCompletable = evaluateCompletable.b(syncCompletable).e(rh.a_2.b());
        ch.a_2 onComplete = eh.a_2.c;
        ch.d_2<Throwable> onError = InstabugSDKLogger.errorConsumer("InstabugDelegate");
        // Throws NullPointerException with this message if errorConsumer returns null, before
        // anything is subscribed.
        Objects.requireNonNull(onError, "onError is null");
        // Any error from either step goes to the logging consumer tagged InstabugDelegate;
        // completion uses the eh.a_2 default action.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
        // Subscribing here is what starts the deferred work assembled above.
        evaluateAndSyncCompletable.a(observer);
        // CallbackCompletableObserver is a Disposable, so delegate.O holds a handle to the running
        // chain.
        delegate.O = observer;
    }

}
