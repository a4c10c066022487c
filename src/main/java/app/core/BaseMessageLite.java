package app.core;

import com.google.android.gms.internal.play_billing.zzef;

/**
 * Joins zzef with the MessageLite interface and declares nothing of its own.
 */
public abstract class BaseMessageLite extends zzef implements MessageLite {
}
