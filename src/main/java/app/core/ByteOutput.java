package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public abstract class ByteOutput implements Closeable {
    public abstract void writeTo(OutputStream output, int length) throws IOException;

    public abstract void skip(int length);

    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
    }

    public abstract ByteOutput take(int capacity);

    public final void checkAvailable(int condition) {
        if (available() < condition) {
            throw new IndexOutOfBoundsException();
        }
    }

    public void flush() {
    }

    public abstract void read(byte[] source, int offset, int length);

    public abstract int available();

    public boolean isLiteSink() {
        return this instanceof LiteByteSink;
    }

    public abstract int readByte();

    public abstract void readInto(ByteBuffer buffer);
}
