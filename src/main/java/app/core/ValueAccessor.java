package app.core;

public interface ValueAccessor {
    Object get();
    void set(Object obj);
}
