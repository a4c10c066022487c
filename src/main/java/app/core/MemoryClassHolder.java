package app.core;

import libcore.io.Memory;

/**
 * Initializing this class fails if libcore.io.Memory cannot be resolved.
 */
public abstract class MemoryClassHolder {
    public static final Class memoryClass = Memory.class;
}
