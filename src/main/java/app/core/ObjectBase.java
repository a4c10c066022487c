package app.core;

/**
 * Abstract base with no members. Subclasses supply all of their own state.
 */
public abstract class ObjectBase {
}
