package app.core;

import java.util.HashSet;

public final class DataHolder {
    public HashSet entries;
    public TaskHolder handler;
}
