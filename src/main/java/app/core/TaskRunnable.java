package app.core;

import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.SparseArray;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zziv;
import com.google.android.gms.measurement.internal.zzmu;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs one of many unrelated jobs chosen by kind. Each kind expects its own types for target and
 * payload, and a mismatch only fails as a ClassCastException when run() executes. Every kind not
 * matched by a case, including negative ones, falls through to the name-resolution failure handler
 * at the end.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Same as above, with target and payload passed in reverse order.
    public TaskRunnable(int kind, Object payload, Object target, boolean reversed) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixed to kind 20. The listener is checked before it is stored, so a null listener fails here
     * rather than later on the resolver's executor.
     */
    public TaskRunnable(DnsNameResolver resolver, ResolveListener savedListener) {
        this.kind = 20;
        this.target = resolver;
        Checks.checkNotNull(savedListener, "savedListener");
        this.payload = savedListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((NetworkMonitor) this.target).connectivityManager
                        .unregisterNetworkCallback((NetworkCallbackRef) this.payload);
                return;
            case 1:
                ((NetworkMonitor) this.target).context.unregisterReceiver((ReceiverRef) this.payload);
                return;
            case 2: {
                TypefaceCallback callback = (TypefaceCallback) ((CallbackHolder) this.payload).callback;
                // A cleared callback makes this a no-op.
                if (callback != null) {
                    callback.onTypefaceRetrieved((Typeface) this.target);
                }
                return;
            }
            case 3:
                for (ValueObserver observer : (ArrayList<ValueObserver>) this.payload) {
                    // Each observer's value field is set before its callback. The source value is
                    // read again for every observer.
                    Object value = observer.value = ((ValueSource) this.target).value;
                    observer.onValue(observer.key, value);
                }
                return;
            case 4: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                // The flag is read under the worker's lock, so exactly one of the two results is
                // passed on.
                synchronized (worker.Ii7wosnMwF0SoVGsD9kp) {
                    if (worker.Y0A5lcfTmNnIbYl5PfHE) {
                        RetryResult retry = new RetryResult();
                        worker.kMc7SOjDnHRGm93uO7U0.B8GqDDt7ZHdTCgUdQ2Cq(retry);
                    } else {
                        worker.kMc7SOjDnHRGm93uO7U0.MiJJSQ2bCq7bxqnLvS9c((FutureResult) this.payload);
                    }
                }
                return;
            }
            case 5:
                EventRelay.deliver((EventRelay) this.target, (RelayEvent) this.payload);
                return;
            case 6: {
                // The payload text becomes the description of an UNKNOWN status, and the call is
                // cancelled with it.
                Status status = Status.UNKNOWN.withDescription(((StringBuilder) this.payload).toString());
                ((DelayedCall) this.target).cancel(status, true);
                return;
            }
            case 7: {
                CallListener listener = ((DelayedCall) this.target).listener;
                Status status = (Status) this.payload;
                listener.onClose(status.code, status.description);
                return;
            }
            case 8:
                ((DelayedCall) this.target).listener.onMessage((IncomingMessage) this.payload);
                return;
            case 9:
                ((OutputDispatcher) this.target).listener.onOutput((Output) this.payload);
                return;
            case 10:
                ((OutputDispatcher) this.target).listener.onEvent((Event) this.payload);
                return;
            case 11:
                // Only checks that the channel's shutdown flag is set; it changes no state.
                Checks.checkState("Channel must have been shut down",
                        ((ManagedChannelImpl) ((ChannelShutdownHook) this.target).owner.channel).shutdown.get());
                return;
            case 12:
                ((CallbackForwarder) this.target).delegate.onStatus((StatusUpdate) this.payload);
                return;
            case 13:
                ((CallbackForwarder) this.target).delegate.onState((StateUpdate) this.payload);
                return;
            case 14:
                ((CallbackForwarder) this.target).delegate.onTransport((TransportUpdate) this.payload);
                return;
            case 15:
                ((CallbackForwarder) this.target).delegate.onPicker((PickerUpdate) this.payload);
                return;
            case 16:
                ((CallbackForwarder) this.target).delegate.onError((Status) this.payload);
                return;
            case 17:
                ((ResultForwarder) this.target).delegate.onSettled((Settlement) this.payload);
                return;
            case 18:
                ((ResultForwarder) this.target).delegate.onResult((Output) this.payload);
                return;
            case 19: {
                Registry registry = Registry.getInstance();
                int mode = RegistryClient.mode;
                RegistryEntry[] entries = {(RegistryEntry) this.payload};
                // The registry is initialized before the entry is added to the client's store.
                registry.ensureInitialized();
                ((RegistryClient) this.target).store.add(entries);
                return;
            }
            case 20: {
                // Resolves the host and reports the result; the completion task always runs afterwards.
                ResolveListener savedListener = (ResolveListener) this.payload;
                Logger logger = DnsNameResolver.logger;
                Level level = Level.FINER;
                DnsNameResolver resolver = (DnsNameResolver) this.target;
                if (logger.isLoggable(level)) {
                    logger.finer("Attempting DNS resolution of " + resolver.host);
                }
                ResolutionResult result = null;
                try {
                    InetSocketAddress address = InetSocketAddress.createUnresolved(resolver.host, resolver.port);
                    ProxyInfo proxyInfo = resolver.proxyDetector.proxyFor(address);
                    AddressGroup proxyGroup;
                    if (proxyInfo != null) {
                        proxyGroup = new AddressGroup(proxyInfo);
                    } else {
                        proxyGroup = null;
                    }
                    List addresses = Collections.emptyList();
                    Attributes attributes = Attributes.EMPTY;
                    ServiceConfig serviceConfig;
                    // The proxy path skips resolveInternal and reports only the proxy address
                    // group, with no service config.
                    if (proxyGroup == null) {
                        result = resolver.resolveInternal();
                        Status error = (Status) result.error;
                        if (error != null) {
                            savedListener.onError(error);
                            return;
                        }
                        List resolved = (List) result.addresses;
                        // A null address list from the resolver is reported as an empty list, not
                        // as null.
                        if (resolved != null) {
                            addresses = resolved;
                        }
                        serviceConfig = (ServiceConfig) result.config;
                    } else {
                        if (logger.isLoggable(level)) {
                            logger.finer("Using proxy address " + proxyGroup);
                        }
                        addresses = Collections.singletonList(proxyGroup);
                        serviceConfig = null;
                    }
                    savedListener.onResult(new ResolveResult(addresses, attributes, serviceConfig));
                } catch (IOException e) {
                    savedListener.onError(Status.UNAVAILABLE.withDescription("Unable to resolve host "
                            + resolver.host).withCause(e));
                } finally {
                    // The finally block runs even after the early return on a resolver error, so
                    // the completion task is always queued after the listener has been told. The
                    // flag is true only when resolveInternal ran and reported no error. On the
                    // proxy path and after an IOException it stays false.
                    boolean succeeded = result != null && (Status) result.error == null;
                    resolver.executor.execute(new com.facebook.internal.BrYrPIZPD79MyrjFZhg2(this, succeeded, 1));
                }
                return;
            }
            case 21: {
                AdError error = new AdError(-1,
                        "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
                ((AdListener) this.payload).onError((com.facebook.ads.Ad) this.target, error);
                return;
            }
            case 22: {
                CallCallback callCallback = (CallCallback) this.target;
                boolean canceled = ((CallHolder) callCallback.call).call.isCanceled();
                ResultFuture future = (ResultFuture) callCallback.future;
                // Cancellation wins: a canceled call fails the future with an IOException even
                // when a response is present.
                if (canceled) {
                    future.setException(new IOException("Canceled"));
                } else {
                    future.set((Response) this.payload);
                }
                return;
            }
            case 23:
                ((ResultFuture) ((CallCallback) this.target).future).setException((Throwable) this.payload);
                return;
            case 24: {
                com.google.android.gms.measurement.internal.T6RjkNyXwP6kLHGTKJrl callback = (com.google.android.gms.measurement.internal.T6RjkNyXwP6kLHGTKJrl) this.target;
                FutureResult future = (FutureResult) this.payload;
                try {
                    FutureUtils.getDone(future);
                } catch (ExecutionException e) {
                    callback.FXsashqztzVIRLZXk5OX(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.FXsashqztzVIRLZXk5OX(e);
                    return;
                }
                zziv measurement = callback.tpJqb9TjTo8swGJq6wVo;
                measurement.zzt();
                boolean enabled = measurement.zze().zza(zzbf.zzcf);
                zzmu trigger = callback.FXsashqztzVIRLZXk5OX;
                // Both branches clear the same flag and call the same follow-up method. Only the
                // enabled branch stores the trigger in the sparse array, keyed by trigger.zzc, and
                // sets the counter to 1.
                if (enabled) {
                    SparseArray array = measurement.zzk().qOvrBqnXv5QmBoHrg3Uv();
                    array.put(trigger.zzc, trigger.zzb);
                    measurement.zzk().FXsashqztzVIRLZXk5OX(array);
                    measurement.Xj8iOI2gWubVp9HOM50b = false;
                    measurement.B8GqDDt7ZHdTCgUdQ2Cq = 1;
                    measurement.zzj().zzc().zza("Successfully registered trigger URI", trigger.zza);
                    measurement.cAZXQWlERp1EShkVcU4Y();
                } else {
                    measurement.Xj8iOI2gWubVp9HOM50b = false;
                    measurement.cAZXQWlERp1EShkVcU4Y();
                    measurement.zzj().zzc().zza("registerTriggerAsync ran. uri", trigger.zza);
                }
                return;
            }
            case 25: {
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                // This StrictMode policy applies to the current thread. It kills the process on
                // network access, and it stays in force on this thread after the task ends.
                if (serviceHolder.enabled) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // Any Throwable from the task is caught and not rethrown. The call on the handler
                // only checks that it is not null.
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable th) {
                    serviceHolder.uncaughtHandler.getClass();
                }
                return;
            }
            case 26: {
                // The current socket address is read from the old list before that list is
                // replaced and the indices are reset. This only works while groupIndex and
                // addressIndex are still in range for the old list.
                AddressIndex addressIndex = ((InternalSubchannel) this.target).addressIndex;
                SocketAddress socketAddress = (SocketAddress) ((AddressGroup) ((List) addressIndex.addresses)
                        .get(addressIndex.groupIndex)).addresses.get(addressIndex.addressIndex);
                ((InternalSubchannel) this.target).addressIndex.addresses = (List) this.payload;
                ((InternalSubchannel) this.target).addressIndex.reset();
                ((InternalSubchannel) this.target).addressGroups = (List) this.payload;
                ConnectivityState state = ((InternalSubchannel) this.target).stateHolder.state;
                ClientTransport savedTransport = null;
                // Only a READY or CONNECTING subchannel has a transport tied to the old address.
                // In any other state the new list is simply stored.
                if (state == ConnectivityState.READY
                        || ((InternalSubchannel) this.target).stateHolder.state == ConnectivityState.CONNECTING) {
                    // Keep the current address if it is still present in the new list.
                    AddressIndex addressIndex2 = ((InternalSubchannel) this.target).addressIndex;
                    boolean found = false;
                    for (int i = 0; i < ((List) addressIndex2.addresses).size(); i++) {
                        int indexOf = ((AddressGroup) ((List) addressIndex2.addresses).get(i)).addresses.indexOf(socketAddress);
                        if (indexOf != -1) {
                            addressIndex2.groupIndex = i;
                            addressIndex2.addressIndex = indexOf;
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        // A READY transport is not closed at once. It is handed off for a delayed
                        // shutdown after the subchannel goes IDLE. A CONNECTING attempt is dropped
                        // and a new one starts from the first address.
                        if (((InternalSubchannel) this.target).stateHolder.state == ConnectivityState.READY) {
                            savedTransport = ((InternalSubchannel) this.target).activeTransport;
                            ((InternalSubchannel) this.target).activeTransport = null;
                            ((InternalSubchannel) this.target).addressIndex.reset();
                            InternalSubchannel.gotoNonErrorState((InternalSubchannel) this.target, ConnectivityState.IDLE);
                        } else {
                            ((InternalSubchannel) this.target).pendingTransport.shutdown(Status.UNAVAILABLE
                                    .withDescription("InternalSubchannel closed pending transport due to address change"));
                            ((InternalSubchannel) this.target).pendingTransport = null;
                            ((InternalSubchannel) this.target).addressIndex.reset();
                            InternalSubchannel.startNewTransport((InternalSubchannel) this.target);
                        }
                    }
                }
                if (savedTransport != null) {
                    // At most one delayed shutdown is kept. An earlier one is shut down right away
                    // and its timer is cancelled before the newer transport takes its place.
                    if (((InternalSubchannel) this.target).shutdownDueToUpdateTask != null) {
                        ((InternalSubchannel) this.target).shutdownDueToUpdateTransport.shutdown(Status.UNAVAILABLE
                                .withDescription("InternalSubchannel closed transport early due to address change"));
                        ((InternalSubchannel) this.target).shutdownDueToUpdateTask.cancel();
                        ((InternalSubchannel) this.target).shutdownDueToUpdateTask = null;
                        ((InternalSubchannel) this.target).shutdownDueToUpdateTransport = null;
                    }
                    ((InternalSubchannel) this.target).shutdownDueToUpdateTransport = savedTransport;
                    ((InternalSubchannel) this.target).shutdownDueToUpdateTask = ((InternalSubchannel) this.target).syncContext
                            .schedule(new DispatchRunnable(19, this), 5L, TimeUnit.SECONDS,
                                    ((InternalSubchannel) this.target).scheduledExecutor);
                }
                return;
            }
            case 27: {
                TransportListener transportListener = (TransportListener) this.target;
                // After SHUTDOWN the transport notice is ignored. It is also ignored if the
                // transport is neither the active nor the pending one, so a stale notice changes
                // nothing.
                if (((InternalSubchannel) transportListener.subchannel).stateHolder.state != ConnectivityState.SHUTDOWN) {
                    ClientTransport transport = (ClientTransport) transportListener.transport;
                    InternalSubchannel subchannel = (InternalSubchannel) transportListener.subchannel;
                    if (subchannel.activeTransport == transport) {
                        subchannel.activeTransport = null;
                        subchannel.addressIndex.reset();
                        InternalSubchannel.gotoNonErrorState(subchannel, ConnectivityState.IDLE);
                    } else if (subchannel.pendingTransport == transport) {
                        Checks.checkStateFormatted(subchannel.stateHolder.state == ConnectivityState.CONNECTING,
                                "Expected state is CONNECTING, actual state is %s", subchannel.stateHolder.state);
                        AddressIndex addressIndex = subchannel.addressIndex;
                        AddressGroup group = (AddressGroup) ((List) addressIndex.addresses).get(addressIndex.groupIndex);
                        // Moves to the next address, spilling into the next group. For example,
                        // with 2 addresses in the group, index 1 becomes 2, so groupIndex moves up
                        // and addressIndex goes back to 0.
                        if (++addressIndex.addressIndex >= group.addresses.size()) {
                            addressIndex.groupIndex++;
                            addressIndex.addressIndex = 0;
                        }
                        // groupIndex equal to the list size means every address in every group has
                        // been tried.
                        if (subchannel.addressIndex.groupIndex < ((List) subchannel.addressIndex.addresses).size()) {
                            InternalSubchannel.startNewTransport(subchannel);
                        } else {
                            // All addresses failed: report the failure and back off before reconnecting.
                            subchannel.pendingTransport = null;
                            subchannel.addressIndex.reset();
                            Status status = (Status) this.payload;
                            subchannel.syncContext.throwIfNotInThisSynchronizationContext();
                            // Going to TRANSIENT_FAILURE needs a non-OK status, so the payload
                            // must carry a real error.
                            Checks.checkArgument("The error status must not be OK", !status.isOk());
                            subchannel.gotoState(new ConnectivityStateInfo(ConnectivityState.TRANSIENT_FAILURE, status));
                            if (subchannel.reconnectPolicy == null) {
                                subchannel.backoffPolicyProvider.getClass();
                                subchannel.reconnectPolicy = ExponentialBackoffPolicy.create();
                            }
                            // Time already spent connecting counts toward the backoff. For
                            // example, a 1 s backoff after 300 ms of connecting gives a delay of
                            // 700 ms.
                            long delayNanos = subchannel.reconnectPolicy.nextBackoffNanos()
                                    - subchannel.connectingTimer.elapsed(TimeUnit.NANOSECONDS);
                            Object[] args = new Object[2];
                            args[0] = InternalSubchannel.printShortStatus(status);
                            args[1] = delayNanos;
                            subchannel.channelLogger.log(2, "TRANSIENT_FAILURE ({0}). Will reconnect after {1} ns", args);
                            boolean noPendingReconnect;
                            if (subchannel.reconnectTask != null) {
                                noPendingReconnect = false;
                            } else {
                                noPendingReconnect = true;
                            }
                            // Only one reconnect may be pending. A second failure before the first
                            // reconnect runs throws here.
                            Checks.checkState("previous reconnectTask is not done", noPendingReconnect);
                            SubchannelTask reconnect = new SubchannelTask(subchannel, 0);
                            ScheduledExecutorService executor = subchannel.scheduledExecutor;
                            subchannel.reconnectTask = subchannel.syncContext.schedule(reconnect, delayNanos,
                                    TimeUnit.NANOSECONDS, executor);
                        }
                    }
                }
                return;
            }
            case 28: {
                // Runs up to 16 queued tasks, then hands the worker back to the dispatcher.
                LimitedDispatcher limitedDispatcher;
                int count = 0;
                // Exceptions from a task go to the handler, so one failing task does not end the
                // batch.
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        CoroutineExceptions.handle(th, EmptyContext.INSTANCE);
                    }
                    limitedDispatcher = (LimitedDispatcher) this.target;
                    Runnable next = limitedDispatcher.nextTask();
                    // An empty queue ends the loop without re-dispatching, which releases this
                    // worker.
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                } while (++count < 16);
                BaseDispatcher dispatcher = limitedDispatcher.dispatcher;
                dispatcher.getClass();
                dispatcher.dispatch(limitedDispatcher, this);
                return;
            }
            default: {
                NameResolverListener listener = (NameResolverListener) this.target;
                listener.getClass();
                ManagedChannelImpl channel = listener.channel;
                Status status = (Status) this.payload;
                ManagedChannelImpl.logger.log(Level.WARNING, "[{0}] Failed to resolve name. status={1}",
                        new Object[]{channel.logId, status});
                RealChannel realChannel = channel.realChannel;
                // The config selector is reset to null only while it still holds the initial
                // pending selector. An existing selector is kept when resolution fails.
                if (realChannel.configSelector.get() == ManagedChannelImpl.INITIAL_PENDING_SELECTOR) {
                    realChannel.updateConfigSelector(null);
                }
                // Logs only when lastResolutionState changes to 3, so repeated failures in a row
                // produce a single channel log entry.
                if (channel.lastResolutionState != 3) {
                    channel.channelLogger.log(3, "Failed to resolve name: {0}", new Object[]{status});
                    channel.lastResolutionState = 3;
                }
                LbHelper helper = listener.helper;
                // The error reaches the load balancer only when this listener's helper is still
                // the channel's current one. A listener from a replaced helper does not reach the
                // new balancer.
                if (helper == channel.lbHelper) {
                    ((LoadBalancer) helper.lb.delegate).handleNameResolutionError(status);
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 24: {
                // Only kind 24 gets a descriptive string, which names its target. Every other kind
                // uses Object.toString.
                com.facebook.internal.KrikWMoVPeti6gtCLqrT helper = ToStringHelpers.toStringHelper(this);
                ValueHolder holder = new ValueHolder(8);
                ((ValueHolder) helper.GmIG0tBXmy9mF6iY0HRe).next = holder;
                helper.GmIG0tBXmy9mF6iY0HRe = holder;
                holder.value = (com.google.android.gms.measurement.internal.T6RjkNyXwP6kLHGTKJrl) this.target;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }
}
