package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ConfigEntry {
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public final String name;
    public final String description;
    public final List items;

    public ConfigEntry(String name, String description, List items) {
        this.name = name;
        this.description = description;
        this.items = items;
    }

    /**
     * Returns null when CrashGuard blocks this class, or when reading fails (the failure is
     * reported first).
     */
    public static final CopyOnWriteArraySet getListeners() {
        if (CrashGuard.isBlocked(ConfigEntry.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable th) {
            CrashGuard.report(ConfigEntry.class, th);
            return null;
        }
    }

    public final String getName() {
        if (CrashGuard.isBlocked(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th) {
            CrashGuard.report(this, th);
            return null;
        }
    }

    /**
     * Returns a fresh copy on each call, so callers can change it without touching items. A null
     * items list makes the copy throw, which is reported and returns null.
     */
    public final ArrayList getItems() {
        if (CrashGuard.isBlocked(this)) {
            return null;
        }
        try {
            return new ArrayList<>((Collection) this.items);
        } catch (Throwable th) {
            CrashGuard.report(this, th);
            return null;
        }
    }
}
