package com.facebook.internal;

import com.facebook.FacebookSdk;
import com.facebook.InternalUtility;

public final class CacheEntry {
	public String label;
	public String logTag;
	public String appName;
	public long timestamp;
	public boolean enabled;
	public static CacheEntry instance;
	/**
	 * Returns logTag only when collection is enabled and InternalUtility allows it; otherwise
	 * returns null.
	 */
	public final String getLogTag() {
		if (FacebookSdk.collectionEnabled.get()) {
			if (InternalUtility.isAllowed()) {
				return logTag;
			}
		}
		return null;
	}
}
