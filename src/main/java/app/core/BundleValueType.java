package app.core;

import android.os.Bundle;

/**
 * Base for typed Bundle values. The constructor argument is stored as nullable, and toString gives
 * typeName().
 */
public abstract class BundleValueType {
    /**
     * First argument is the nullable flag, second goes to the subclass. Every reference type uses
     * true. Among the scalar types, only SCALAR_5 uses true.
     */
    public static final ScalarBundleType SCALAR_2 = new ScalarBundleType(false, 2);
    public static final ScalarBundleType SCALAR_4 = new ScalarBundleType(false, 4);
    public static final ReferenceBundleType REFERENCE_4 = new ReferenceBundleType(true, 4);
    public static final ReferenceBundleType REFERENCE_5 = new ReferenceBundleType(true, 5);
    public static final ScalarBundleType SCALAR_3 = new ScalarBundleType(false, 3);
    public static final ReferenceBundleType REFERENCE_6 = new ReferenceBundleType(true, 6);
    public static final ReferenceBundleType REFERENCE_7 = new ReferenceBundleType(true, 7);
    public static final ScalarBundleType SCALAR_1 = new ScalarBundleType(false, 1);
    public static final ReferenceBundleType REFERENCE_2 = new ReferenceBundleType(true, 2);
    public static final ReferenceBundleType REFERENCE_3 = new ReferenceBundleType(true, 3);
    public static final ScalarBundleType SCALAR_0 = new ScalarBundleType(false, 0);
    public static final ReferenceBundleType REFERENCE_0 = new ReferenceBundleType(true, 0);
    public static final ReferenceBundleType REFERENCE_1 = new ReferenceBundleType(true, 1);
    public static final ScalarBundleType SCALAR_5 = new ScalarBundleType(true, 5);
    public static final ReferenceBundleType REFERENCE_8 = new ReferenceBundleType(true, 8);
    public static final ReferenceBundleType REFERENCE_9 = new ReferenceBundleType(true, 9);
    public final boolean nullable;

    public BundleValueType(boolean z) {
        this.nullable = z;
    }

    /**
     * Default text form is String.valueOf, so null becomes "null".
     */
    public String valueToString(Object obj) {
        return String.valueOf(obj);
    }

    public abstract Object parseValue(String str);

    public abstract Object get(Bundle bundle, String str);

    /**
     * By default the previous value is ignored and the string is parsed alone.
     */
    public Object parseWithPrevious(Object previous, String str) {
        return parseValue(str);
    }

    public abstract void put(Bundle bundle, String str, Object obj);

    @Override
    public final String toString() {
        return typeName();
    }

    public abstract String typeName();
}
