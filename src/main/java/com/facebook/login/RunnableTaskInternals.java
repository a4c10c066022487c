package com.facebook.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.COo0VTfHRsN8DcwQm9aE;
import com.facebook.ajIeosmm3zm6noJyfLuC;
import com.facebook.h3DF1lnOf9VBRvisJgkr;
import com.ixvetor.prisamai.fragment.CreateFragment;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import common.AnimationInfo;
import common.BillingOutcome;
import common.BillingOutcomes;
import common.BillingService;
import common.DefaultFontLoader;
import common.EffectInfo;
import common.ExecutorLoadCallback;
import common.FailureGuard;
import common.FontInfo;
import common.FontLoader;
import common.FontLoaderSource;
import common.FontProviderLookup;
import common.HostActivity;
import common.IdGenerator;
import common.IndexedCallable;
import common.IndexedContinuation;
import common.IndexedProxyHandler;
import common.IndexedRunnable;
import common.ItemAdapter;
import common.ListenerProxyHandler;
import common.LoadListener;
import common.NullChecks;
import common.PurchaseQuery;
import common.Purpose;
import common.QueryTarget;
import common.Reflection;
import common.ReflectiveParamsQueryClient;
import common.ReflectiveQueryClient;
import common.TargetAllocator;
import common.TargetRecord;
import common.TargetRequest;
import common.TargetStore;
import common.TransitionController;
import common.ViewEntry;
import common.ViewStates;

/**
 * Runnable whose work is picked by an index; each case runs one deferred task on its three arguments.
 */
public final class RunnableTaskInternals implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * kind selects the case in run(); each case casts first, second and third to the types it
     * expects, so a mismatched kind fails with a ClassCastException.
     */
    public RunnableTaskInternals(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                o7yq5iG29HnoMgLn1VUv handler = (o7yq5iG29HnoMgLn1VUv) this.first;
                NullChecks.checkParameter(handler, "this$0");
                dwf6WzG7KQwcUGv7fYuO request = (dwf6WzG7KQwcUGv7fYuO) this.second;
                Bundle bundle = (Bundle) this.third;
                try {
                    // On success the second call gets the bundle and a null error; on failure it
                    // gets a null bundle and the exception, so exactly one of the two is non-null.
                    handler.B8GqDDt7ZHdTCgUdQ2Cq(request, bundle);
                    handler.GmIG0tBXmy9mF6iY0HRe(request, bundle, null);
                    return;
                } catch (COo0VTfHRsN8DcwQm9aE ex) {
                    handler.GmIG0tBXmy9mF6iY0HRe(request, null, ex);
                    return;
                }
            case 1:
                ZtPcjrd5khpWWkvkdnSO serviceHandler = (ZtPcjrd5khpWWkvkdnSO) this.first;
                NullChecks.checkParameter(serviceHandler, "this$0");
                dwf6WzG7KQwcUGv7fYuO request2 = (dwf6WzG7KQwcUGv7fYuO) this.second;
                Bundle values = (Bundle) this.third;
                // As in case 0, the second call runs only when the first succeeds. A service error
                // reports its details; any other failure reports only its message.
                try {
                    serviceHandler.B8GqDDt7ZHdTCgUdQ2Cq(request2, values);
                    serviceHandler.jb54bSb2jVI3M6kw9a7D(request2, values);
                    return;
                } catch (h3DF1lnOf9VBRvisJgkr serviceError) {
                    ajIeosmm3zm6noJyfLuC error = serviceError.MsL1ase6OK1Dmv7N6izh;
                    serviceHandler.YT2mO6ZxJCpLWeOot4mj(request2, error.jb54bSb2jVI3M6kw9a7D,
                            error.FXsashqztzVIRLZXk5OX(), String.valueOf(error.mBVzqrDubvuo4zRgnFjB));
                    return;
                } catch (COo0VTfHRsN8DcwQm9aE failure) {
                    serviceHandler.YT2mO6ZxJCpLWeOot4mj(request2, null, failure.getMessage(), null);
                    return;
                }
            case 2:
                Context context = (Context) this.second;
                Runnable loadingRunnable = (Runnable) this.third;
                KtifjlyLushELPVyoPZz responseHandler = new KtifjlyLushELPVyoPZz(context, loadingRunnable);
                BillingService billingService = (BillingService) this.first;
                // getClass() throws NullPointerException at once when billingService is null.
                billingService.getClass();
                // Each early exit logs its own code (2, 50 or 25) with event 9 and answers the
                // handler exactly once with that outcome.
                if (!billingService.isReady()) {
                    BillingOutcome disconnected = BillingOutcomes.SERVICE_DISCONNECTED;
                    billingService.logEvent(2, 9, disconnected);
                    responseHandler.B8GqDDt7ZHdTCgUdQ2Cq(disconnected, zzco.zzl());
                    return;
                }
                if (TextUtils.isEmpty("subs")) {
                    zze.zzl("BillingClient", "Please provide a valid product type.");
                    BillingOutcome invalidType = BillingOutcomes.INVALID_PRODUCT_TYPE;
                    billingService.logEvent(50, 9, invalidType);
                    responseHandler.B8GqDDt7ZHdTCgUdQ2Cq(invalidType, zzco.zzl());
                    return;
                }
                // 30000L is a 30 s timeout. A null return means the work was not submitted, so the
                // handler is answered here, as in the two checks above.
                if (BillingService.submitWithTimeout(new IndexedCallable(5, billingService, responseHandler), 30000L, new IndexedRunnable(15, billingService, responseHandler, false), billingService.getWorkerExecutor(), billingService.getMainHandler()) == null) {
                    BillingOutcome unavailableResult = billingService.unavailableResult();
                    billingService.logEvent(25, 9, unavailableResult);
                    responseHandler.B8GqDDt7ZHdTCgUdQ2Cq(unavailableResult, zzco.zzl());
                    return;
                }
                return;
            case 4:
                ArrayList currentVideos = (ArrayList) this.first;
                ViewEntry viewHolder = (ViewEntry) this.second;
                TransitionController owner = (TransitionController) this.third;
                NullChecks.checkParameter(owner, "this$0");
                // The contains check makes this run at most once per entry: a second run finds it
                // already removed and does nothing.
                if (currentVideos.contains(viewHolder)) {
                    currentVideos.remove(viewHolder);
                    View view = viewHolder.holder.itemView;
                    int index = viewHolder.index;
                    NullChecks.checkValue(view, "view");
                    ViewStates.apply(view, index);
                    return;
                }
                return;
            case 5:
                TransitionController controller = (TransitionController) this.first;
                NullChecks.checkParameter(controller, "this$0");
                EffectInfo animationInfo = (AnimationInfo) this.third;
                NullChecks.checkParameter(animationInfo, "$animationInfo");
                // The view transition is ended before the animation reports completion, so
                // completion listeners see the view already released.
                controller.container.endViewTransition((View) this.second);
                animationInfo.complete();
                return;
            case 6:
                FontLoader loader = (FontLoader) this.first;
                LoadListener listener = (LoadListener) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // getClass() makes a null loader fail into the catch below, so the listener is
                // told.
                loader.getClass();
                try {
                    FontInfo fontInfo = FontProviderLookup.lookup((Context) loader.context);
                    if (fontInfo == null) {
                        // Thrown into the catch below so a missing provider takes the same failure
                        // path: the listener is told and the executor is shut down.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    DefaultFontLoader fontLoader = (DefaultFontLoader) ((FontLoaderSource) fontInfo.listener);
                    // The executor is set under the loader's lock before onResult, so the load
                    // that onResult starts uses this executor.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor;
                    }
                    ((FontLoaderSource) fontInfo.listener).onResult(new ExecutorLoadCallback(listener, threadPoolExecutor));
                    return;
                } catch (Throwable loadError) {
                    listener.onFailed(loadError);
                    // After shutdown the executor accepts no new tasks, so nothing more is loaded
                    // on it.
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 7:
                ReflectiveQueryClient queryClient = (ReflectiveQueryClient) this.first;
                PurchaseQuery request3 = (PurchaseQuery) this.second;
                Runnable disableRewarded = (Runnable) this.third;
                // When the class is marked skipped the query is not attempted at all; errors below
                // are reported, never rethrown.
                if (FailureGuard.isSkipped(ReflectiveQueryClient.class)) {
                    return;
                }
                try {
                    NullChecks.checkParameter(queryClient, "this$0");
                } catch (Throwable checkError) {
                    FailureGuard.reportError(ReflectiveQueryClient.class, checkError);
                    return;
                }
                Class<?> cls = queryClient.listenerInterface;
                try {
                    // The proxy implements the client's listener interface and sends its calls to
                    // a ListenerProxyHandler that holds the request and disableRewarded.
                    Object listenerProxy = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new ListenerProxyHandler(queryClient, request3, disableRewarded));
                    // A skipped client instance is passed as null, so the method is invoked
                    // without a receiver.
                    Reflection.invoke(queryClient.clientClass, queryClient.queryMethod, FailureGuard.isSkipped(queryClient) ? null : queryClient.instance, request3.productType, listenerProxy);
                    return;
                } catch (Throwable queryError) {
                    FailureGuard.reportError(ReflectiveQueryClient.class, queryError);
                    return;
                }
            case 8:
                ReflectiveParamsQueryClient paramsClient = (ReflectiveParamsQueryClient) this.first;
                PurchaseQuery request4 = (PurchaseQuery) this.second;
                Runnable disableRewarded2 = (Runnable) this.third;
                if (FailureGuard.isSkipped(ReflectiveParamsQueryClient.class)) {
                    return;
                }
                try {
                    NullChecks.checkParameter(paramsClient, "this$0");
                } catch (Throwable checkError2) {
                    FailureGuard.reportError(ReflectiveParamsQueryClient.class, checkError2);
                    return;
                }
                Class<?> cls2 = paramsClient.listenerInterface;
                try {
                    // Same flow as case 7, except the query takes a params object that is first
                    // built by reflection.
                    Object newProxyInstance = Proxy.newProxyInstance(cls2.getClassLoader(), new Class[]{cls2}, new IndexedProxyHandler(paramsClient, new Object[]{request4, disableRewarded2}, 1));
                    Class<?> clientClass = paramsClient.clientClass;
                    Method method = paramsClient.queryMethod;
                    Object params = null;
                    Object instance = FailureGuard.isSkipped(paramsClient) ? null : paramsClient.instance;
                    Class<?> builderClass = paramsClient.builderClass;
                    // If building the params fails, the error is reported and the query still runs
                    // with null params.
                    if (!FailureGuard.isSkipped(paramsClient)) {
                        try {
                            // newBuilder() -> setType(productType) -> build()
                            params = Reflection.invoke(builderClass, paramsClient.buildMethod, Reflection.invoke(builderClass, paramsClient.setTypeMethod, Reflection.invoke(paramsClient.paramsClass, paramsClient.newBuilderMethod, null), request4.productType));
                        } catch (Throwable buildError) {
                            FailureGuard.reportError(paramsClient, buildError);
                        }
                    }
                    Reflection.invoke(clientClass, method, instance, params, newProxyInstance);
                    return;
                } catch (Throwable queryError2) {
                    FailureGuard.reportError(ReflectiveParamsQueryClient.class, queryError2);
                    return;
                }
            case 9:
                TargetAllocator allocator = (TargetAllocator) this.first;
                IdGenerator ids = allocator.idGenerator;
                int targetId = ids.nextId;
                // Ids advance by 2, so they keep the parity of the starting value: 4 is handed out
                // and the next is 6.
                ids.nextId = targetId + 2;
                TargetRequest task = (TargetRequest) this.second;
                task.targetId = targetId;
                // The record is stamped with the persistence layer's current sequence number at
                // allocation time.
                long sequenceNumber = allocator.persistence.referenceDelegate().currentSequenceNumber();
                Purpose purpose = Purpose.LISTEN;
                QueryTarget command = (QueryTarget) this.third;
                TargetRecord record = new TargetRecord(command, targetId, sequenceNumber, purpose);
                task.targetData = record;
                TargetStore store = allocator.targetStore;
                // The record is added first; the checks below then compare its own id and sequence
                // number against the store.
                store.addTarget(record);
                int highestTargetId = store.highestTargetId;
                int recordTargetId = record.targetId;
                // The highest id and highest sequence number only ever grow; a smaller value
                // leaves them unchanged.
                if (recordTargetId > highestTargetId) {
                    store.highestTargetId = recordTargetId;
                }
                long highestSequenceNumber = store.highestSequenceNumber;
                long recordSequenceNumber = record.sequenceNumber;
                if (recordSequenceNumber > highestSequenceNumber) {
                    store.highestSequenceNumber = recordSequenceNumber;
                }
                // The count rises by one per added target, and the store is saved only after all
                // three fields are updated.
                store.targetCount += 1L;
                store.save();
                return;
            default:
                // Any kind without its own case, including 3 and anything above 9, takes this
                // path.
                IndexedCallable callable = (IndexedCallable) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                // call() must return a Task, which is continued on executor through an
                // IndexedContinuation holding the completion source.
                try {
                    ((Task) callable.call()).continueWith(executor, new IndexedContinuation(2, taskCompletionSource));
                    return;
                } catch (Exception callError) {
                    // If call() throws before any task exists, the source is failed directly so
                    // its task still completes.
                    taskCompletionSource.setException(callError);
                    return;
                }
        }
    }
}
