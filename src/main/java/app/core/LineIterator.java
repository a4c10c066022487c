package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Splits text into lines on "\n", "\r" or "\r\n" and drops the separators. For "a\r\nb\n" it gives
 * "a", "b", "". An empty text gives a single "".
 */
public final class LineIterator implements Iterator, LineSource {
    public LineIterator(String string) {
        super();
        ParameterChecks.checkNotNull(string, "string");
        this.text = string;
    }
    public final String text;

    // 0 = next line not searched yet, 1 = next line found, 2 = no more lines
    public int floatValue;

    // start index of the next line
    public int intValue;

    // end index of the next line
    public int doubleValue;

    // length of the line separator after the next line, -1 once the end of the text is reached
    public int separatorLength;


    /**
     * Finds the next line once and caches its bounds. Repeated calls do not scan again until
     * next() consumes the line.
     */
    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.floatValue) {
            case 0:
                // A negative separator length means the line just returned ran to the end of the
                // text, so there is nothing left.
                if (this.separatorLength < 0) {
                    this.floatValue = 2;
                    return false;
                }
                String str = this.text;
                int lineEnd = str.length();
                int separator = -1;
                for (int i = this.intValue; i < str.length(); i++) {
                    char c = str.charAt(i);
                    if (c == '\n' || c == '\r') {
                        separator = (c == '\r' && i + 1 < str.length() && str.charAt(i + 1) == '\n') ? 2 : 1;
                        lineEnd = i;
                        break;
                    }
                }
                this.floatValue = 1;
                this.separatorLength = separator;
                this.doubleValue = lineEnd;
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.floatValue = 0;
            int i = this.intValue;
            // Moves past the separator. For "a\r\nb" the next start is 1 + 2 = 3. At the end of
            // the text the value is unused, because hasNext stops on the negative length.
            this.intValue = this.separatorLength + this.doubleValue;
            return this.text.subSequence(i, this.doubleValue).toString();
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
