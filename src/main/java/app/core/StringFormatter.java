package app.core;

/** Joins strings for the paywall's texts. */
public final class StringFormatter {
    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * a must not be null, because the StringBuilder constructor throws on null while append writes
     * the text "null".
     */
    public static StringBuilder startBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String finish(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
