package app.core;

import com.google.android.gms.internal.measurement.zzbv;

/**
 * Gives each zzbv constant a fixed case number from 1 to 13 by ordinal, so a switch does not
 * depend on enum order; unlisted ordinals stay 0.
 */
public abstract class OpTypeSwitchMap {
    /**
     * Sized from the enum at runtime, so every ordinal indexes within range.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzbv = new int[zzbv.values().length];

    static {
        // Each entry is guarded separately: a constant absent at runtime raises NoSuchFieldError,
        // which is ignored so the remaining entries are still set.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.APPLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.BREAK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.CASE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.DEFAULT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.CONTINUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.DEFINE_FUNCTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.FN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.IF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.QUOTE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.RETURN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.SWITCH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzbv[zzbv.TERNARY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
    }
}
