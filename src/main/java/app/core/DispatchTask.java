package app.core;

import android.media.AudioManager;
import android.os.Binder;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.ixvetor.prisamai.MyApplication;
import com.ixvetor.prisamai.activity.SplashActivity;
import com.google.android.gms.ads.internal.client.zzbk;
import com.google.android.gms.ads.internal.client.zzfg;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.internal.ads.zzauq;
import com.google.android.gms.internal.ads.zzavf;
import com.google.android.gms.internal.ads.zzawb;
import com.google.android.gms.internal.ads.zzawi;
import com.google.android.gms.internal.ads.zzaxn;
import com.google.android.gms.internal.ads.zzaza;
import com.google.android.gms.internal.ads.zzbao;
import com.google.android.gms.internal.ads.zzblg;
import com.google.android.gms.internal.ads.zzcck;
import com.google.android.gms.internal.ads.zzfjn;
import com.google.android.gms.internal.ads.zzfkn;
import com.google.android.gms.internal.ads.zzfll;
import com.google.android.gms.internal.play_billing.zzeu;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.concurrent.Delayed;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/**
 * Shared runnable whose behaviour is selected by {@link #taskId}; {@link #target} is the object acted on.
 */
public final class DispatchTask implements Runnable {
    public final int taskId;
    public Object target;

    /**
     * Leaves target null, so run does nothing until a future is assigned; taskId 25 selects the
     * timeout branch.
     */
    public DispatchTask() {
        this.taskId = 25;
    }

    public DispatchTask(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * taskId 29 has no case of its own and falls to the default branch, which destroys the WebView
     * taken from source.
     */
    public DispatchTask(zzfll source) {
        this.taskId = 29;
        this.target = source.qOvrBqnXv5QmBoHrg3Uv;
    }

    @Override
    public final void run() {
        // Each case casts target to the type it expects, so pairing an id with the wrong target
        // throws ClassCastException here.
        switch (this.taskId) {
            case 0: {
                EventDispatcher task = (EventDispatcher) this.target;
                // Once released, the listener is never triggered again.
                if (!task.released) {
                    task.listener.trigger();
                    return;
                }
                return;
            }
            case 1: {
                DispatchRequest task = (DispatchRequest) this.target;
                EventDispatcher dispatcher = (EventDispatcher) task.owner.dispatcher;
                DispatchEvent event = task.event;
                DispatchState defaultState = EventDispatcher.DEFAULT_STATE;
                dispatcher.dispatch(event);
                return;
            }
            case 2: {
                ((PendingAction) this.target).perform();
                return;
            }
            case 4: {
                ((StaggeredGridLayoutManager) this.target).oHdgysQQsG8oilHmR0Ck();
                return;
            }
            case 5: {
                // Runs ready tasks until none is left; on failure the loop is handed to another executor thread.
                while (true) {
                    TaskRunner queue;
                    TaskRunner runner = queue = (TaskRunner) this.target;
                    Task task;
                    // awaitTaskToRun is called while holding the runner's monitor.
                    synchronized (queue) {
                        task = runner.awaitTaskToRun();
                    }
                    // No ready task ends this thread's loop.
                    if (task == null) {
                        return;
                    }
                    TaskQueue taskQueue = task.queue;
                    ArgChecks.checkNotNull(taskQueue);
                    queue = (TaskRunner) this.target;
                    boolean loggable = TaskRunner.logger.isLoggable(Level.FINE);
                    long nanoTime;
                    if (loggable) {
                        TaskBackend backend = taskQueue.runner.backend;
                        nanoTime = System.nanoTime();
                        TaskLogger.log(task, taskQueue, "starting");
                    } else {
                        // -1 is only a placeholder; the start time is read only when loggable is
                        // true.
                        nanoTime = -1L;
                    }
                    try {
                        TaskRunner.runTask(queue, task);
                    } catch (Throwable error) {
                        try {
                            ((ThreadPoolExecutor) queue.backend.executor).execute(this);
                            // This runnable is resubmitted before the error is rethrown, so this
                            // thread ends and remaining tasks continue elsewhere. The failure is
                            // logged in finally even if execute itself throws.
                            throw error;
                        } finally {
                            if (loggable) {
                                TaskBackend backend = taskQueue.runner.backend;
                                TaskLogger.log(task, taskQueue, "failed a run in ".concat(TaskLogger.formatDuration(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    if (loggable) {
                        TaskBackend backend = taskQueue.runner.backend;
                        TaskLogger.log(task, taskQueue, "finished run in ".concat(TaskLogger.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
            }
            case 6: {
                View view = ((TextInputLayout) this.target).YT2mO6ZxJCpLWeOot4mj.Ii7wosnMwF0SoVGsD9kp;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 7: {
                ((StateHolder) this.target).setState(0);
                return;
            }
            case 8: {
                ((ViewPager) this.target).setScrollState(0);
                return;
            }
            case 9: {
                Worker worker = (Worker) this.target;
                try {
                    WorkResult result = worker.doWork();
                    // Every Throwable from doWork, errors included, goes into the future instead
                    // of propagating from run.
                    worker.Bu14RE8iX55JzbeYkp2E.set(result);
                    return;
                } catch (Throwable e) {
                    worker.Bu14RE8iX55JzbeYkp2E.setException(e);
                    return;
                }
            }
            case 10: {
                zaaw task = (zaaw) this.target;
                task.FG3bWwY9aRT1e2e5Qmcc.cancelAvailabilityErrorNotifications(task.o7yq5iG29HnoMgLn1VUv);
                return;
            }
            case 11: {
                ((zabq) this.target).ANjSY38QxLwQXdwXd12N();
                return;
            }
            case 12: {
                ((zact) this.target).Ii7wosnMwF0SoVGsD9kp.zae(new ConnectionResult(4));
                return;
            }
            case 13: {
                com.google.android.gms.common.api.internal.FXsashqztzVIRLZXk5OX task = (com.google.android.gms.common.api.internal.FXsashqztzVIRLZXk5OX) this.target;
                // The lock is held for the whole call and released even if it throws.
                task.KtifjlyLushELPVyoPZz.lock();
                try {
                    com.google.android.gms.common.api.internal.FXsashqztzVIRLZXk5OX.FG3bWwY9aRT1e2e5Qmcc(task);
                    return;
                } finally {
                    task.KtifjlyLushELPVyoPZz.unlock();
                }
            }
            case 14: {
                Thread.currentThread();
                zzb task2 = (zzb) this.target;
                task2.zza();
                return;
            }
            case 15: {
                zzauq task3 = (zzauq) this.target;
                Object lock = task3.wnbbeHoLmdhG8i4qQNVK;
                // Only one run at a time; the flag is cleared again after the run.
                synchronized (lock) {
                    if (task3.ajIeosmm3zm6noJyfLuC) {
                        return;
                    }
                    task3.ajIeosmm3zm6noJyfLuC = true;
                }
                try {
                    // An Exception is reported with code 2023 and -1, and the flag is still reset
                    // afterwards.
                    zzauq.FXsashqztzVIRLZXk5OX(task3);
                } catch (Exception e) {
                    ((zzauq) this.target).Bu14RE8iX55JzbeYkp2E.zzc(2023, -1L, e);
                }
                zzauq task5 = (zzauq) this.target;
                Object resetLock = task5.wnbbeHoLmdhG8i4qQNVK;
                synchronized (resetLock) {
                    task5.ajIeosmm3zm6noJyfLuC = false;
                }
                return;
            }
            case 16: {
                Handler handler = zzawi.KtifjlyLushELPVyoPZz;
                ((zzawi) this.target).o7yq5iG29HnoMgLn1VUv();
                return;
            }
            case 17: {
                zzaxn task6 = (zzaxn) this.target;
                // Resolves the reflected method; the latch is released whatever the outcome.
                try {
                    zzawb zzawbSource = task6.FXsashqztzVIRLZXk5OX;
                    ClassLoader loader = zzawbSource.zzh();
                    byte[] classBytes = zzawbSource.zzs();
                    String encClassName = task6.tpJqb9TjTo8swGJq6wVo;
                    byte[] decClassBytes = task6.FXsashqztzVIRLZXk5OX.zze().zzb(classBytes, encClassName);
                    // The decoded bytes are read as a UTF-8 class name. Any of the listed failures
                    // leaves the method unset.
                    Class loadClass = loader.loadClass(new String(decClassBytes, "UTF-8"));
                    if (loadClass != null) {
                        byte[] methodBytes = zzawbSource.zzs();
                        String encMethod = task6.o7yq5iG29HnoMgLn1VUv;
                        byte[] decMethodBytes = task6.FXsashqztzVIRLZXk5OX.zze().zzb(methodBytes, encMethod);
                        task6.FG3bWwY9aRT1e2e5Qmcc = loadClass.getMethod(new String(decMethodBytes, "UTF-8"), task6.qOvrBqnXv5QmBoHrg3Uv);
                    }
                } catch (zzavf | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException ignored) {
                } catch (Throwable error) {
                    // Other throwables release the latch before rethrowing, so waiters are
                    // released exactly once on every path.
                    task6.ANjSY38QxLwQXdwXd12N.countDown();
                    throw error;
                }
                task6.ANjSY38QxLwQXdwXd12N.countDown();
                return;
            }
            case 18: {
                ForegroundTracker host = (ForegroundTracker) this.target;
                synchronized (host.lock) {
                    // Goes background only if still foreground and a background change is still
                    // pending when this runs.
                    if (host.foreground && host.backgroundPending) {
                        host.foreground = false;
                        int state = zze.zza;
                        zzo.zze("App went background");
                        for (zzaza listener : (ArrayList<zzaza>) host.listeners) {
                            try {
                                // Listeners are told false under the lock; one listener's
                                // exception is logged and does not stop the rest.
                                listener.zza(false);
                            } catch (Exception e) {
                                zzo.zzh("", e);
                            }
                        }
                    } else {
                        int state = zze.zza;
                        zzo.zze("App is still foreground");
                    }
                }
                return;
            }
            case 19: {
                BillingConnectionRequest owner = (BillingConnectionRequest) this.target;
                BillingClientImpl billingClient = owner.billingClient;
                // Connection state is reset to 0 before the timeout is logged as (24, 6) and
                // delivered to the caller.
                billingClient.setConnectionState(0);
                BillingResult billingResult = BillingResponseCode.TIMED_OUT;
                billingClient.logResult(24, 6, billingResult);
                owner.deliverResult(billingResult);
                return;
            }
            case 20: {
                zzbao.FXsashqztzVIRLZXk5OX((zzbao) this.target);
                return;
            }
            case 21: {
                zzblg task7 = (zzblg) this.target;
                if (task7.FXsashqztzVIRLZXk5OX != null) {
                    // A null connection makes this a no-op; after disconnect, pending binder
                    // commands are flushed.
                    task7.FXsashqztzVIRLZXk5OX.disconnect();
                    Binder.flushPendingCommands();
                    return;
                }
                return;
            }
            case 22: {
                zzv.zzz().zzc((zzcck) this.target);
                return;
            }
            case 23: {
                com.google.android.gms.internal.ads.KtifjlyLushELPVyoPZz.FG3bWwY9aRT1e2e5Qmcc((com.google.android.gms.internal.ads.KtifjlyLushELPVyoPZz) this.target);
                return;
            }
            case 24: {
                zzbk listener = ((AdLoaderStub) this.target).loader.MsL1ase6OK1Dmv7N6izh;
                if (listener != null) {
                    try {
                        // Reports failure code 1; a RemoteException is only logged.
                        listener.zze(1);
                        return;
                    } catch (RemoteException e) {
                        zzo.zzk("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 25: {
                TimeoutFuture task8 = (TimeoutFuture) this.target;
                if (task8 != null) {
                    zzeu future = task8.delegate;
                    if (future != null) {
                        // Clearing target makes any later run of this task a no-op.
                        this.target = null;
                        // A future that finished before the timeout is passed on, not failed.
                        if (future.isDone()) {
                            task8.zzp(future);
                            return;
                        }
                        try {
                            Delayed delayed = task8.timer;
                            // The timer is taken and cleared so it is read only once.
                            task8.timer = null;
                            String str = "Timed out";
                            String message;
                            try {
                                if (delayed != null) {
                                    // getDelay is negative once the scheduled time has passed,
                                    // hence abs. For example, -25 ms gives "delayed by 25 ms";
                                    // lateness of 10 ms or less is not mentioned.
                                    long abs = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
                                    if (abs > 10) {
                                        str = "Timed out (timeout delayed by " + abs + " ms after scheduled time)";
                                    }
                                }
                                message = str + ": " + future.toString();
                            } catch (Throwable error) {
                                // If building the message throws, the task still fails with the
                                // base text before the error is rethrown.
                                task8.zzo(new TimeoutFailure(str, 0));
                                throw error;
                            }
                            task8.zzo(new TimeoutFailure(message, 0));
                        } finally {
                            // The future is cancelled with interruption on every timeout path,
                            // including when reporting fails.
                            future.cancel(true);
                        }
                    }
                }
                return;
            }
            case 26: {
                zzbk callbackOneGMS = ((zzfg) this.target).MsL1ase6OK1Dmv7N6izh;
                if (callbackOneGMS != null) {
                    try {
                        // Same failure report as taskId 24: code 1, and a RemoteException is only
                        // logged.
                        callbackOneGMS.zze(1);
                        return;
                    } catch (RemoteException e) {
                        zzo.zzk("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 27: {
                ((zzfjn) this.target).zzr();
                return;
            }
            case 28: {
                zzfkn task10 = (zzfkn) this.target;
                AudioManager audioManager = task10.tpJqb9TjTo8swGJq6wVo;
                // Stream 3 is AudioManager.STREAM_MUSIC.
                int streamVolume = audioManager.getStreamVolume(3);
                int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                float f = 0.0f;
                // The volume ratio is 0 when either value is zero or less and is capped at 1. For
                // example, 7 of 15 gives about 0.467.
                if (!(streamMaxVolume <= 0 || streamVolume <= 0 || (f = ((float) streamVolume) / ((float) streamMaxVolume)) <= 1.0f)) {
                    f = 1.0f;
                }
                // getAndSet swaps atomically, so the listener hears each change once and is not
                // told when the value is unchanged.
                if (((Float) task10.o7yq5iG29HnoMgLn1VUv.getAndSet(Float.valueOf(f))).floatValue() != f) {
                    task10.FG3bWwY9aRT1e2e5Qmcc.zze(f);
                    return;
                }
                return;
            }
            default:
                ((WebView) this.target).destroy();
                return;
        }
    }
}
