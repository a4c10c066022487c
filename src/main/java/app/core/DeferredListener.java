package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Buffers stream events until the listener becomes ready, then passes them straight through.
 */
public final class DeferredListener implements StreamListener {
    public final StreamListener delegate;
    public volatile boolean ready;
    public List pending = new ArrayList();

    public DeferredListener(StreamListener listener) {
        this.delegate = listener;
    }

    public final void runOrQueue(Runnable runnable) {
        synchronized (this) {
            // The ready check and the enqueue share one lock, so an event is never queued after
            // the pending list has been taken.
            if (!this.ready) {
                this.pending.add(runnable);
                return;
            }
        }
        // Run outside the lock so the delegate's code does not hold this listener's monitor.
        runnable.run();
    }

    @Override // app.core.StreamListener
    public final void onClosed(CallStatus status, CloseProgress progress, HeaderSet headers) {
        runOrQueue(new MultiArgTask(this, status, progress, headers, 2));
    }

    @Override // app.core.StreamListener
    public final void onHeaders(HeaderSet headers) {
        runOrQueue(new IndexedTask(18, this, headers));
    }

    @Override // app.core.StreamListener
    public final void onMessages(MessageSupplier messages) {
        // Fast path: once ready, skip locking and call the delegate directly.
        if (this.ready) {
            this.delegate.onMessages(messages);
        } else {
            runOrQueue(new IndexedTask(17, this, messages));
        }
    }

    @Override // app.core.StreamListener
    public final void onReady() {
        if (this.ready) {
            this.delegate.onReady();
        } else {
            runOrQueue(new IndexedAction(11, this));
        }
    }
}
