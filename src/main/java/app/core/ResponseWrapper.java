package app.core;

/**
 * Adds nothing of its own and hands the message to MessageBuilder.
 */
public final class ResponseWrapper extends MessageBuilder {
    public ResponseWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
