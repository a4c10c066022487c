package app.core;

public abstract class ExtendedAbstractBase extends AbstractSearchBase {
}
