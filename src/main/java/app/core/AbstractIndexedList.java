package app.core;

import java.util.RandomAccess;

/**
 * Marked RandomAccess, so callers may read by index instead of iterating.
 */
public abstract class AbstractIndexedList extends BaseIndexedList implements RandomAccess, IndexedMarker {
}
