package app.core;

public final class CompressionLevelSpec extends CompressionLevelSpec2 {
    public CompressionLevelSpec(int i, int i2, int i3, int i4, int i5, int i6, int i7, boolean z) {
        super(i, i2, i3, i4, i5, i6, i7, z);
    }

    @Override
    public final int getLevelCode(int i) {
        // The bound is inclusive: 8 gives 156, 9 gives 155.
        return i <= 8 ? 156 : 155;
    }

    @Override
    public final int getMaxLength() {
        return 10;
    }
}
