package app.core;

import android.text.TextUtils;

/**
 * Equality and hashing use only the key, so two options with the same key and different values are
 * equal. The handler argument is not stored.
 */
public final class Option<T>
{
	public static final DefaultOptionHandler defaultHandler = new DefaultOptionHandler();
	public final String key;
	public final Object value;

	public Option(String key, Object value, OptionHandler handler)
	{
		// Rejects both null and "" keys, so equals and hashCode can call key methods without a
		// null check.
		if (TextUtils.isEmpty(key))
		{
			throw new IllegalArgumentException("Must not be null or empty");
		}
		this.key = key;
		this.value = value;
	}

	public static <Z> Option<Z> of(Z value, String key)
	{
		return new Option<Z>(key, value, defaultHandler);
	}

	@Override
	public final boolean equals(Object o)
	{
		if (o instanceof Option)
		{
			Option<?> other = (Option<?>) o;
			return key.equals(other.key);
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		return key.hashCode();
	}

	@Override
	public final String toString()
	{
		return StringFormatter.format(new StringBuilder("Option{key='"), key, "'}");
	}
}
