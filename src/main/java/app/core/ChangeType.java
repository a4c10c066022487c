package app.core;

/**
 * Kind of change reported for an item.
 */
public enum ChangeType {
    REMOVED,
    ADDED,
    MODIFIED,
    METADATA
}
