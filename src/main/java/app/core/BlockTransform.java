package app.core;

public interface BlockTransform {
    /**
     * Takes the input together with start and end bounds and returns the resulting bytes.
     */
    byte[] transform(byte[] input, int start, int end);
}
