package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Broadcaster {

    public final TickListener[] listeners;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    static {
        new Broadcaster(new TickListener[0]);
    }

    public Broadcaster(TickListener[] listeners) {
        this.listeners = listeners;
    }

    public final void notifyListeners(long j) {
        for (TickListener tickListener : listeners) {
            tickListener.onTick(j);
        }
    }
}
