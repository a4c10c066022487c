package app.core;

/**
 * Adds nothing beyond BaseOptionsParent.
 */
public final class LegacyBase extends BaseOptionsParent {
}
