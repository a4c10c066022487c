package app.core;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class ArrayUtils {
    public static final String[] EMPTY_STRING_ARRAY;
    public static final Charset UTF8_CHARSET;

    static {
        EMPTY_STRING_ARRAY = new String[0];
        UTF8_CHARSET = Charset.forName("UTF-8");
    }

    /**
     * Keeps elements of the first array that equal some element of the second, in first-array
     * order, with duplicates repeated. Matches must be Strings.
     */
    public static Object[] intersect(Object[] arrObj1, Object[] arrObj2) {
        ArrayList arrayList = new ArrayList();
        for (Object obj1 : arrObj1) {
            for (Object obj2 : arrObj2) {
                if (obj1.equals(obj2)) {
                    arrayList.add(obj2);
                    break;
                }
            }
        }
        return arrayList.toArray((Object[]) Array.newInstance(String.class, arrayList.size()));
    }
}
