package app.core;

import sun.misc.Unsafe;

/**
 * Getters take (offset, target) while setters take (target, offset). Byte-sized access picks the
 * aligned or unaligned path from MemoryAccess.ALIGNED.
 */
public final class UnsafeMemoryAccessor extends UnsafeBase {
    @Override
    public boolean getBoolean(long offset, Object target) {
        if (MemoryAccess.ALIGNED) {
            return MemoryAccess.getBooleanAligned(offset, target);
        } else {
            return MemoryAccess.getBooleanUnaligned(offset, target);
        }
    }

    @Override
    public void putBoolean(Object target, long offset, boolean value) {
        if (MemoryAccess.ALIGNED) {
            MemoryAccess.putByteAligned(target, offset, (byte)(value ? 1 : 0));
        } else {
            MemoryAccess.putByteUnaligned(target, offset, (byte)(value ? 1 : 0));
        }
    }

    @Override
    public float getFloat(long offset, Object target) {
        int bits = unsafe.getInt(target, offset);
        return Float.intBitsToFloat(bits);
    }

    @Override
    public double getDouble(long offset, Object target) {
        long bits = unsafe.getLong(target, offset);
        return Double.longBitsToDouble(bits);
    }

    @Override
    public void putByte(Object target, long offset, byte value) {
        if (MemoryAccess.ALIGNED) {
            MemoryAccess.putByteAligned(target, offset, value);
        } else {
            MemoryAccess.putByteUnaligned(target, offset, value);
        }
    }

    @Override
    public void putFloat(Object target, long offset, float value) {
        // floatToIntBits writes every NaN as the single canonical NaN pattern; other floats
        // round-trip exactly. Doubles below behave the same way.
        int bits = Float.floatToIntBits(value);
        unsafe.putInt(target, offset, bits);
    }

    @Override
    public void putDouble(Object target, long offset, double value) {
        long bits = Double.doubleToLongBits(value);
        unsafe.putLong(target, offset, bits);
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
