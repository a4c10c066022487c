package app.core;

public abstract class ExtendableBase extends LiteMessage {
}
