package app.core;

import com.google.android.gms.internal.ads.zzgag;

/**
 * Joins zzgag with MessageLiteInterface and declares nothing of its own.
 */
public abstract class BaseStructuredLite extends zzgag implements MessageLiteInterface {
}
