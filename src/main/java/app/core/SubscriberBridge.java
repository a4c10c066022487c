package app.core;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class SubscriberBridge extends SubscriptionCallback {
    public final BillingClientBuilder pipeline;

    public SubscriberBridge(BillingClientBuilder pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final void onError(Throwable th) {
        ((SessionManager) this.pipeline.manager).notifyError(th);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        this.pipeline.subscription = subscription;
        this.pipeline.session = new Session((Subscription) this.pipeline.subscription, ((SessionManager) this.pipeline.manager).config, ((SessionManager) this.pipeline.manager).listener, Build.VERSION.SDK_INT >= 34 ? Api34Helper.create() : LegacyHelper.create());
        SessionManager manager = (SessionManager) this.pipeline.manager;
        ArrayList arrayList = new ArrayList();
        int state;
        ((ReadWriteLock) manager.lock).writeLock().lock();
        try {
            manager.state = 1;
            state = manager.state;
            arrayList.addAll(manager.pending);
            manager.pending.clear();
        } finally {
            ((ReadWriteLock) manager.lock).writeLock().unlock();
        }
        // The items are posted on the manager's handler rather than run here, with the state read
        // under the lock that drained them.
        manager.handler.post(new DispatchTask(arrayList, state, null));
    }
}
