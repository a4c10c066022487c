package app.core;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several jobs chosen by taskKind. The payload must be the type that kind casts it to,
 * or call() throws ClassCastException.
 */
public final class BackgroundTask implements Callable {
    public final int taskKind;
    public final Object payload;

    public BackgroundTask(int i, Object obj) {
        this.taskKind = i;
        this.payload = obj;
    }

    /**
     * Builds a new gRPC channel to firestore.googleapis.com, passes it to the channel holder, and
     * rebuilds the call settings from the payload's credentials and the holder's executor.
     */
    private final Object resetChannel() {
        List providers;
        Context context = (Context) ((ItemAdsNoteBinding) this.payload).context;
        try {
            // Failure to install the security provider is only logged. The channel is still built.
            ProviderInstaller.installIfNeeded(context);
        } catch (GooglePlayServicesNotAvailableException e) {
            Logging.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e);
        } catch (GooglePlayServicesRepairableException e2) {
            Logging.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e2);
        } catch (IllegalStateException e3) {
            Logging.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e3);
        }
        Logger registryLogger = ServiceLoaderRegistry.logger;
        ServiceLoaderRegistry registry;
        // The registry is built once, under the class lock. Later calls reuse the same instance
        // and its sorted list.
        synchronized (ServiceLoaderRegistry.class) {
            if (ServiceLoaderRegistry.instance == null) {
                Class<TypedItem> providerClass = TypedItem.class;
                List candidates = ServiceLoaderRegistry.candidateClasses();
                ClassLoader classLoader = TypedItem.class.getClassLoader();
                ProviderPriority priority = new ProviderPriority();
                List found = ProviderLoader.loadAll(providerClass, candidates, classLoader, priority);
                ServiceLoaderRegistry.instance = new ServiceLoaderRegistry();
                for (TypedItem provider : (List<TypedItem>) found) {
                    ServiceLoaderRegistry.logger.fine("Service loader found " + provider);
                    ServiceLoaderRegistry current = ServiceLoaderRegistry.instance;
                    synchronized (current) {
                        Objects.requireNonNull(provider);
                        current.providers.add(provider);
                    }
                }
                ServiceLoaderRegistry loaded = ServiceLoaderRegistry.instance;
                synchronized (loaded) {
                    // Providers in descending comparator order, so the first one is preferred
                    ArrayList sorted = new ArrayList<>(loaded.providers);
                    Collections.sort(sorted, Collections.reverseOrder(new KindComparator(6)));
                    loaded.sortedProviders = Collections.unmodifiableList(sorted);
                }
            }
            registry = ServiceLoaderRegistry.instance;
        }
        synchronized (registry) {
            providers = registry.sortedProviders;
        }
        TypedItem typedItem = null;
        // An empty provider list leaves typedItem null, which ends in ProviderNotFoundException.
        if (!providers.isEmpty()) {
            typedItem = (TypedItem) providers.get(0);
        }
        if (typedItem == null) {
            throw new ProviderNotFoundException("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact");
        }
        ChannelBuilder channelBuilder = ChannelBuilder.forTarget("firestore.googleapis.com");
        TimeUnit unit = TimeUnit.SECONDS;
        // Keep-alive of 30 seconds, raised to the minimum; values past the threshold mean no limit
        channelBuilder.keepAliveTimeNanos = unit.toNanos(30L);
        // 30 s is 30,000,000,000 ns. A larger minKeepAliveNanos replaces it.
        channelBuilder.keepAliveTimeNanos = Math.max(channelBuilder.keepAliveTimeNanos, KeepAliveDefaults.minKeepAliveNanos);
        if (channelBuilder.keepAliveTimeNanos >= ChannelBuilder.keepAliveInfiniteThreshold) {
            channelBuilder.keepAliveTimeNanos = Long.MAX_VALUE;
        }
        ChannelFactory channelFactory = new ChannelFactory(channelBuilder);
        channelFactory.context = context;
        // The channel is built before the reset is queued on the holder's executor, so the
        // runnable always gets a finished channel.
        Channel build = channelFactory.build();
        ((ChannelHolder) ((ItemAdsNoteBinding) this.payload).channelHolder).execute(new ChannelResetRunnable((ItemAdsNoteBinding) this.payload, (ResettableChannel) build, 0));
        // Call settings are built in two steps. The executor is set on a builder made from the
        // ResultTask that already carries the credentials.
        ResultTask result = ResultTask.defaults.getResult(StubTypeOption.key, StubType.ASYNC);
        AuthCredentials credentials = (AuthCredentials) ((ItemAdsNoteBinding) this.payload).credentials;
        FirestoreClient access = ResultTask.newBuilder(result);
        access.credentials = credentials;
        ResultTask withCredentials = new ResultTask(access);
        Holder holder = (Holder) ((ChannelHolder) ((ItemAdsNoteBinding) this.payload).channelHolder).executor;
        FirestoreClient access2 = ResultTask.newBuilder(withCredentials);
        access2.executor = holder;
        ((ItemAdsNoteBinding) this.payload).callSettings = new ResultTask(access2);
        Logging.log(1, "GrpcCallProvider", "Channel successfully reset.");
        return build;
    }

    /**
     * Every throwable, checked or not, leaves unwrapped through sneakyThrow, even though only
     * IOException is declared.
     */
    @Override
    public final Object call() throws IOException {
        try {
            switch (this.taskKind) {
                // Kind 0 runs the payload as a Runnable and yields null.
                case 0:
                    ((Runnable) this.payload).run();
                    return null;
                case 1: {
                    JsonFileStore store = (JsonFileStore) this.payload;
                    // Locking the store keeps this read from overlapping other code that
                    // synchronizes on the same store.
                    synchronized (store) {
                        FileInputStream stream = null;
                        Settings settings;
                        try {
                            stream = store.context.openFileInput(store.fileName);
                            // The buffer is sized from available(), and the bytes are decoded as
                            // UTF-8.
                            int available = stream.available();
                            byte[] bytes = new byte[available];
                            stream.read(bytes, 0, available);
                            String json = new String(bytes, "UTF-8");
                            settings = Settings.fromJson(new JSONObject(json));
                        } catch (JSONException | FileNotFoundException e) {
                            // Missing or malformed file means nothing is stored
                            if (stream != null) {
                                stream.close();
                            }
                            return null;
                        } catch (Throwable e) {
                            // Any other failure closes the stream and is rethrown as is.
                            if (stream != null) {
                                stream.close();
                            }
                            throw e;
                        }
                        stream.close();
                        return settings;
                    }
                }
                case 2:
                    return resetChannel();
                case 3:
                    // Kind 3 parses the byte stream with a null second argument.
                    return StreamParser.parse((ByteArrayInputStream) this.payload, null);
                case 4:
                    return ((ConfigComponent) this.payload).create();
                // Any other kind, including negative values, takes this path. It clears the
                // AtomicReference first, then sends the marked entries.
                default: {
                    com.facebook.internal.KrikWMoVPeti6gtCLqrT krikWMoVPeti6gtCLqrT = (com.facebook.internal.KrikWMoVPeti6gtCLqrT) this.payload;
                    ((AtomicReference) krikWMoVPeti6gtCLqrT.jb54bSb2jVI3M6kw9a7D).set(null);
                    Map map;
                    synchronized (krikWMoVPeti6gtCLqrT) {
                        // Entries are taken only while the mark is set. Otherwise nothing is sent.
                        if (((AtomicMarkableReference) krikWMoVPeti6gtCLqrT.YT2mO6ZxJCpLWeOot4mj).isMarked()) {
                            EntryMap entryMap = (EntryMap) ((AtomicMarkableReference) krikWMoVPeti6gtCLqrT.YT2mO6ZxJCpLWeOot4mj).getReference();
                            synchronized (entryMap) {
                                // The copy is made under the entryMap lock, so later edits do not
                                // change what is sent.
                                map = Collections.unmodifiableMap(new HashMap<>(entryMap.entries));
                            }
                            AtomicMarkableReference cacheRef = (AtomicMarkableReference) krikWMoVPeti6gtCLqrT.YT2mO6ZxJCpLWeOot4mj;
                            // Clearing the mark but keeping the map means the same entries are not
                            // sent again until something sets the mark.
                            cacheRef.set((EntryMap) cacheRef.getReference(), false);
                        } else {
                            map = null;
                        }
                    }
                    // Sending happens outside both locks, with the snapshot taken above.
                    if (map != null) {
                        NamedSender namedSender = (NamedSender) krikWMoVPeti6gtCLqrT.GmIG0tBXmy9mF6iY0HRe;
                        ((Sender) namedSender.service).send((String) namedSender.name, map, krikWMoVPeti6gtCLqrT.mBVzqrDubvuo4zRgnFjB);
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The return type
        // lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
