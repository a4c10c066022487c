package app.core;

public final class UnpairedSurrogateException extends IllegalArgumentException {

    public UnpairedSurrogateException(int i, int i2) {
        super(StringFormatter.format(i, i2, "Unpaired surrogate at index ", ""));
    }
}
