package app.core;

/**
 * This class adds no members, so all its behavior comes from WrapperBase.
 */
public final class KeyframeWrapper extends WrapperBase{

}
