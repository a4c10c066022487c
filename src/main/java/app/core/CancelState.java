package app.core;

import java.util.concurrent.CancellationException;

public final class CancelState {
   /**
    * Both are null when FutureBase.generateCancellationCauses is true, so callers must then build
    * their own instance.
    */
   public static CancelState ACTIVE;
   public static CancelState CANCELLED;
   public final boolean cancelled;
   public final CancellationException cause;

   static {
      // Shared cause-less instances only exist when no causes are generated
      if (FutureBase.generateCancellationCauses) {
         ACTIVE = null;
         CANCELLED = null;
      } else {
         ACTIVE = new CancelState(false, null);
         CANCELLED = new CancelState(true, null);
      }
   }

   public CancelState(boolean cancelled, CancellationException cause) {
      this.cancelled = cancelled;
      this.cause = cause;
   }
}
