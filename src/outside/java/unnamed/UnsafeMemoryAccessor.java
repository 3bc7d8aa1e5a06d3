/*
 * Memory accessor built on sun.misc.Unsafe that reads and writes object memory through
 * UnsafeAccess. Every method switches on mode, and case 0 shares the default branch each time.
 * Address-based reads and copyMemory throw UnsupportedOperationException. Byte and boolean access
 * picks the big- or little-endian UnsafeAccess helper by platform byte order. Float and double
 * access goes through the inherited int and long accessors on the raw bits.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase
{
    public final int mode;


    public UnsafeMemoryAccessor(Unsafe unsafe, int mode)
    {
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public final void copyMemory(long srcOffset, byte[] target, long targetIndex, long length)
    {
        switch (mode)
        {
            case 0:
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long offset)
    {
        switch (mode)
        {
            case 0:
            default:
                // A boolean occupies one byte and reads as true for any nonzero value, so a stored
                // 2 reads as true.
                return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.getByteBigEndian(obj, offset) != 0 : UnsafeAccess.getByteLittleEndian(obj, offset) != 0;
        }
    }

    @Override
    public final byte getByteAtAddress(long address)
    {
        switch (mode)
        {
            case 0:
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final byte getByte(Object obj, long offset)
    {
        switch (mode)
        {
            case 0:
            default:
                return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.getByteBigEndian(obj, offset) : UnsafeAccess.getByteLittleEndian(obj, offset);
        }
    }

    @Override
    public final double getDouble(Object obj, long offset)
    {
        switch (mode)
        {
            case 0:
            default:
                // Reads the eight bytes at offset as a long and reinterprets those bits, so a
                // value written by putDouble reads back as the same number.
                return Double.longBitsToDouble(getLong(obj, offset));
        }
    }

    @Override
    public final float getFloat(Object obj, long offset)
    {
        switch (mode)
        {
            case 0:
            default:
                return Float.intBitsToFloat(getInt(obj, offset));
        }
    }

    @Override
    public final long getLongAtAddress(long address)
    {
        switch (mode)
        {
            case 0:
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean z)
    {
        switch (mode)
        {
            case 0:
            default:
                if (UnsafeAccess.IS_BIG_ENDIAN)
                    UnsafeAccess.putByteBigEndian(obj, offset, (byte) (z ? 1 : 0));
                else
                    UnsafeAccess.putByteLittleEndian(obj, offset, (byte) (z ? 1 : 0));
                return;
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte b)
    {
        switch (mode)
        {
            case 0:
            default:
                if (UnsafeAccess.IS_BIG_ENDIAN)
                    UnsafeAccess.putByteBigEndian(obj, offset, b);
                else
                    UnsafeAccess.putByteLittleEndian(obj, offset, b);
                return;
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double d)
    {
        switch (mode)
        {
            case 0:
            default:
                // Stores the double's bit pattern through putLong, the inverse of getDouble.
                putLong(obj, offset, Double.doubleToLongBits(d));
        }
    }

    @Override
    public final void putFloat(Object obj, long offset, float f)
    {
        switch (mode)
        {
            case 0:
            default:
                // Stores the float's bit pattern through putInt, the inverse of getFloat.
                putInt(obj, offset, Float.floatToIntBits(f));
        }
    }

    @Override
    public final boolean supportsUnsafeByteOperations()
    {
        switch (mode)
        {
            case 0:
            default:
                // Reports false, in line with the address-based methods above that throw.
                return false;
        }
    }
}
