package com.facebook.internal;

import com.facebook.FacebookSdk;
import com.facebook.LruCache;

import java.util.HashMap;

import app.core.ArgChecks;

/**
 * Logger for the Facebook SDK's request output.
 */
public final class RequestLogger {
	public static final LruCache cache = new LruCache(16);
	public static final HashMap pendingLogs = new HashMap();
	public final String tag;
	public StringBuilder builder;
	public RequestLogger() {
		StringChecks.requireNonEmpty(
			"Request",
			"tag"
		);
		// The tag becomes "FacebookSDK.Request".
		this.tag = "FacebookSDK.".concat("Request");
		this.builder = new StringBuilder();
	}
	/**
	 * Both arguments must be non-null, and key is checked first.
	 */
	public final void logKeyValue(Object value, String key) {
		ArgChecks.checkNotNull(key, "key");
		ArgChecks.checkNotNull(value, "value");
		synchronized (FacebookSdk.lock) {}
	}
}
