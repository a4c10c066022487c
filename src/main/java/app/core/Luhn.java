package app.core;

public abstract class Luhn extends BaseValidator {

    public static final int[] TRIPLE_PATTERN = {1, 1, 1};

    public static final int[] FIVE_PATTERN = {1, 1, 1, 1, 1};

    public static final int[] SIX_PATTERN = {1, 1, 1, 1, 1, 1};

    public static final int[][] PATTERNS = {new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], new int[0]};

    // Entries 0..9 are PATTERNS, entries 10..19 hold the same patterns reversed.
    public static final int[][] PATTERNS_WITH_REVERSED;

    static {
        int[][] table = new int[20][];
        PATTERNS_WITH_REVERSED = table;
        System.arraycopy(PATTERNS, 0, table, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] pattern = PATTERNS[i - 10];
            int[] reversed = new int[pattern.length];
            for (int j = 0; j < pattern.length; j++) {
                reversed[j] = pattern[(pattern.length - j) - 1];
            }
            PATTERNS_WITH_REVERSED[i] = reversed;
        }
    }

    public static int production(CharSequence charSequence) throws FormatFailure {
        int digit;
        int pos;
        int sum = 0;
        int length = charSequence.length();
        for (int i = length - 1; i >= 0; i -= 2) {
            digit = charSequence.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw ReadError.withStackTrace ? new FormatFailure() : FormatFailure.FAILURE;
            }
            sum += digit;
        }
        int weighted = sum * 3;
        for (pos = length - 2; pos >= 0; pos -= 2) {
            digit = charSequence.charAt(pos) - '0';
            if (digit < 0 || digit > 9) {
                throw ReadError.withStackTrace ? new FormatFailure() : FormatFailure.FAILURE;
            }
            weighted += digit;
        }
        return (1000 - weighted) % 10;
    }

    /**
     * Checks the trailing check digit of a digit string.
     *
     * @param isbn the digits to check, ending with the check digit
     * @return true if the check digit matches, false otherwise
     */
    public static boolean validateISBN(String isbn) throws FormatFailure {
        int length = isbn.length();
        if (length == 0) {
            return false;
        }
        int checkDigit = Character.digit(isbn.charAt(length - 1), 10);
        return production(isbn.subSequence(0, length - 1)) == checkDigit;
    }
}
