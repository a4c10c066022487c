package com.facebook.internal;

import android.os.Bundle;

import com.facebook.FacebookException;

/**
 * Defines an interface to receive a Bundle together with a FacebookException.
 */
public interface BundleCallback {
	/**
	 * Delivers a Bundle and a FacebookException in one call.
	 */
	void onComplete(
		Bundle bundle,
		FacebookException exception
	);
}
