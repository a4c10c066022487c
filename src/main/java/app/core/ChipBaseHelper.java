package app.core;

/**
 * Adds nothing to MessageWrapper and passes the message through unchanged.
 */
public final class ChipBaseHelper extends MessageWrapper {
   public ChipBaseHelper(GeneratedMessage message) {
      super(message);
   }
}
