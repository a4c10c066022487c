package app.core;

/**
 * Marker interface with no members; types implementing it carry no extra contract.
 */
public interface MarkerA {}
