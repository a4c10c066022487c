package app.core;

import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.EditText;

import com.facebook.login.widget.LoginButton;
import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.premium.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

// The library roles that were merged into TaskRunnable2 (every type but 6, the paywall's plan
// list, which stays in TaskRunnable2). Not part of the build.
public final class TaskRunnable2Internals implements Runnable {
    public final Object argument;
    public final Object target;
    public final int taskType;

    /**
     * taskType picks the case in run(). argument and target are cast to that case's types, so a
     * mismatch throws ClassCastException.
     */
    public TaskRunnable2Internals(int taskType, Object argument, Object target) {
        this.taskType = taskType;
        this.argument = argument;
        this.target = target;
    }

    /**
     * This builds the type 1 task, with the button as target and the settings as argument.
     */
    public TaskRunnable2Internals(LoginButton loginButton, com.facebook.internal.JBTNwl56bCmxRqvKg4ua appSettings) {
        taskType = 1;
        this.target = loginButton;
        this.argument = appSettings;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                int n = LoginButton.uOwb24ps66dMXcJEHx3T_2;
                final String accessToken = (String) argument;
                final LoginButton loginButton = (LoginButton) target;
                ArgChecks.checkNotNullParameter(loginButton, "this$0");
                // The lookup result may be null. Case 1 then leaves the button unchanged.
                final com.facebook.internal.JBTNwl56bCmxRqvKg4ua appSettings = com.facebook.internal.LznmE5QimOzmKy1bvBnh.MiJJSQ2bCq7bxqnLvS9c(accessToken, false);
                // The follow-up runs on the UI thread because case 1 reads and changes the button.
                loginButton.getActivity().runOnUiThread(new TaskRunnable2(loginButton, appSettings));
                return;
            case 1:
                final int n2 = LoginButton.uOwb24ps66dMXcJEHx3T_2;
                final LoginButton loginButton2 = (LoginButton) target;
                ArgChecks.checkNotNullParameter(loginButton2, "this$0");
                // Here the crash state is checked per button instance, unlike cases 2, 9 and 10,
                // which check the class.
                if (CrashShield.isObjectCrashing(loginButton2)) {
                    return;
                }
                final com.facebook.internal.JBTNwl56bCmxRqvKg4ua appSettings2 = (com.facebook.internal.JBTNwl56bCmxRqvKg4ua) argument;
                // A null settings result leaves the button unchanged.
                if (appSettings2 == null) {
                    return;
                }
                try {
                    // Visibility 0 is View.VISIBLE, so a hidden button is not updated.
                    if (appSettings2.o7yq5iG29HnoMgLn1VUv && loginButton2.getVisibility() == 0) {
                        loginButton2.Xj8iOI2gWubVp9HOM50b(appSettings2.tpJqb9TjTo8swGJq6wVo);
                    }
                    return;
                } catch (final Throwable t) {
                    CrashShield.handleThrowable(loginButton2, t);
                    return;
                }
            case 2:
                final View view = (View) argument;
                final DelegateSource delegateSource = (DelegateSource) target;
                // Crash state here is tracked per class, not per instance.
                if (!CrashShield.isObjectCrashing(DelegateSource.class)) {
                    try {
                        ArgChecks.checkNotNullParameter(delegateSource, "this$0");
                        if (view instanceof EditText) {
                            delegateSource.processEditText(view);
                        }
                    } catch (final Throwable t2) {
                        CrashShield.handleThrowable(DelegateSource.class, t2);
                    }
                }
                return;
            case 3:
                final RemoteStoreManager remoteStore = (RemoteStoreManager) argument;
                final NetworkStatus reachable = NetworkStatus.REACHABLE;
                final NetworkStatus status = (NetworkStatus) target;
                // Only the exact REACHABLE and UNREACHABLE values match the checks below; any
                // other status counts as a change.
                final boolean isReachable = status.equals(reachable);
                final OnlineStateTracker tracker = (OnlineStateTracker) remoteStore.onlineStateTracker;
                // REACHABLE with tracker state 2, or UNREACHABLE with state 3, leaves the streams
                // alone. Any other combination restarts them while networking is enabled.
                if ((!isReachable || !StringFormatter.sameValue(tracker.state, 2))
                        && (!status.equals(NetworkStatus.UNREACHABLE) || !StringFormatter.sameValue(tracker.state, 3))
                        && remoteStore.networkEnabled) {
                    Logger.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                    remoteStore.restartNetwork();
                }
                return;
            case 4:
                // The flusher must carry a token whose transport target is a TransportTarget, or
                // the cast fails into the catch below.
                final ReportFlusher flusher = (ReportFlusher) argument;
                try {
                    final DataCollectionToken dataCollectionToken = flusher.dataCollectionToken;
                    final TransportPriority priority = TransportPriority.HIGHEST;
                    final TransportTarget transportTarget = ((TransportTarget) dataCollectionToken.transportTarget).withPriority(priority);
                    // The upload runs on this thread. The countDown below tells a waiting thread
                    // that this attempt is over.
                    TransportService.getInstance().uploader.upload(transportTarget, 1);
                } catch (final Exception e) {
                    // upload failures are ignored; the latch is released regardless
                }
                ((CountDownLatch) target).countDown();
                return;
            // The consumer receives the typeface on whichever thread runs this task.
            case 5:
                ((TypefaceConsumer) argument).onTypefaceLoaded((Typeface) target);
                return;
            case 7:
                // The permit is given back to the executor's semaphore once target returns.
                final BoundedExecutor boundedExecutor = (BoundedExecutor) argument;
                ((Runnable)target).run();
                ((Semaphore)boundedExecutor.permits).release();
                return;
            case 8:
                final Runnable runnable = (Runnable) argument;
                // Both parameters are checked before the command runs, so a null never reaches the
                // finally block.
                ArgChecks.checkNotNullParameter(runnable, "$command");
                final SerialExecutor serialExecutor = (SerialExecutor) target;
                ArgChecks.checkNotNullParameter(serialExecutor, "this$0");
                try {
                    runnable.run();
                    return;
                }
                finally {
                    // This runs even when the command throws, so the next queued task is always
                    // scheduled.
                    serialExecutor.scheduleNext();
                }
            case 9:
                final ViewTreeIndexer indexer = (ViewTreeIndexer) argument;
                final IndexingTask indexingTask = (IndexingTask) target;
                // The crash guard covers the whole class, as in case 2.
                if (CrashShield.isObjectCrashing(ViewTreeIndexer.class)) {
                    return;
                }
                try {
                    ArgChecks.checkNotNullParameter(indexer, "this$0");
                    try {
                        final Timer currentTimer = indexer.indexingTimer;
                        if (currentTimer != null) {
                            // Only one indexing timer runs at a time, so the old one is cancelled
                            // before it is replaced.
                            currentTimer.cancel();
                        }
                        // Clearing the digest makes the next snapshot be sent even if the tree has
                        // not changed.
                        indexer.previousDigest = null;
                        final Timer timer = new Timer();
                        // The task runs at once and then every 1000 ms. A TimerTask can be
                        // scheduled only once, so reusing indexingTask throws into the catch
                        // below.
                        timer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                        indexer.indexingTimer = timer;
                    } catch (final Exception e) {
                        // a failed reschedule leaves indexing stopped
                    }
                    return;
                } catch (final Throwable t3) {
                    CrashShield.handleThrowable(ViewTreeIndexer.class, t3);
                    return;
                }
            case 10:
                final String s = (String) argument;
                final ViewTreeIndexer indexer2 = (ViewTreeIndexer) target;
                if (CrashShield.isObjectCrashing(ViewTreeIndexer.class)) {
                    return;
                }
                try {
                    ArgChecks.checkNotNullParameter(indexer2, "this$0");
                    // The digest is taken over the encoded bytes, so TextEncoding.CHARSET must
                    // stay the same for comparisons between runs to hold.
                    final byte[] bytes = s.getBytes(TextEncoding.CHARSET);
                    ArgChecks.checkNotNullExpression(bytes, "this as java.lang.String).getBytes(charset)");
                    // The MD5 digest is only compared for equality with the previous one below.
                    final String digest = com.facebook.internal.pEVlseq07QzLwjxe9qyx.KtifjlyLushELPVyoPZz("MD5", bytes);
                    Date date = com.facebook.tpJqb9TjTo8swGJq6wVo.COo0VTfHRsN8DcwQm9aE;
                    com.facebook.tpJqb9TjTo8swGJq6wVo settings = com.facebook.appevents.Xj8iOI2gWubVp9HOM50b.Xj8iOI2gWubVp9HOM50b();
                    // skip sending when the tree is unchanged since the last digest
                    if (digest != null && digest.equals(indexer2.previousDigest)) {
                        return;
                    }
                    // A null digest never matches, so the request is still sent.
                    final String tag = ViewTreeIndexer.TAG;
                    indexer2.processRequest(BaseValidator.createRequest(s, settings, com.facebook.L1ZRtkx7uQDEltxnf7TB.tpJqb9TjTo8swGJq6wVo()), digest);
                    return;
                } catch (final Throwable t4) {
                    CrashShield.handleThrowable(ViewTreeIndexer.class, t4);
                    return;
                }
            default:
                // Any taskType above 10 or below 0 lands here and logs a suggested event with an
                // empty feature array.
                final String s2 = (String) argument;
                final String s3 = (String) target;
                // Only the button text is null-checked; a null argument goes to the logger as is.
                ArgChecks.checkNotNullParameter(s3, "$buttonText");
                HashSet set = ClickTracker.trackedButtons;
                // No features are computed on this path, so the feature array has length 0.
                EventLogger.logSuggestedEvent(s2, s3, new float[0]);
                return;
        }
    }
}
