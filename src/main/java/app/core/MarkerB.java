package app.core;

/**
 * Marker interface with no members; implementing it adds no methods or state.
 */
public interface MarkerB {}
