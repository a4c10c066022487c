package app.core;

import java.util.Random;

public abstract class RandomProvider extends RandomBase
{
	/**
	 * Both nextBits and nextInt draw from this source.
	 */
	public abstract Random getRandom();

	// Keeps the top bitCount bits of a random int; the mask makes the result 0 when bitCount is 0.
	@Override
	public final int nextBits(int bitCount)
	{
		// With bitCount 8 the shift is 24 and the mask is -1, giving 0..255. With 0, Java treats
		// the shift of 32 as 0 and the mask as 0.
		return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount) >> 31;
	}

	@Override
	public final int nextInt()
	{
		return getRandom().nextInt();
	}
}
