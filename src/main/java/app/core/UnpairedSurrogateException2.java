package app.core;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {
    public UnpairedSurrogateException2(int indexCount, int totalLength) {
        super(StringFormatter.format(indexCount, totalLength, "Unpaired surrogate at index ", ""));
    }
}
