package com.facebook.internal;

import app.core.StringFormatter;

public abstract class EnumOrdinalMap {
	public static final int[] ordinalMap;
	static {
		// Ordinal 1 maps to 1, ordinal 0 to 2 and ordinal 2 to 3; any other slot stays 0.
		int[] values = new int[StringFormatter.values(3).length];
		try {
			values[1] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			values[0] = 2;
		} catch (NoSuchFieldError e2) {}
		try {
			values[2] = 3;
		} catch (NoSuchFieldError e3) {}
		ordinalMap = values;
	}
}
