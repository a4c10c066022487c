package com.facebook.internal;

import app.core.DnsNameResolver;
import app.core.ErrorShield;
import app.core.RefreshQueue;
import app.core.TaskRunnable;

/**
 * Runs one of two jobs, chosen by kind.
 */
public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final boolean flag;
	public DispatchRunnable(Object object, boolean param, int i) {
		this.kind = i;
		this.target = object;
		this.flag = param;
	}
	@Override
	public final void run() {
		boolean param = this.flag;
		Object object = this.target;
		// kind 0 hands the target to the callback dispatcher; any other kind finishes a resolver refresh
		switch (kind) {
		case 0:
			// A blocked runnable skips dispatch, and any error from dispatch goes to ErrorShield
			// instead of propagating.
			if (ErrorShield.isBlocked(this)) {
				return;
			}
			try {
				CallbackDispatcher instance = CallbackDispatcher.INSTANCE;
				CallbackDispatcher.dispatch((DispatchCallback) object, param);
			} catch (Throwable th) {
				ErrorShield.handleError(this, th);
			}
			break;
		default:
			DnsNameResolver dns = (DnsNameResolver) ((TaskRunnable) object).target;
			// The refresh is requeued only after a successful resolve with a positive delay.
			if (param) {
				dns.resolved = true;
				long delay = dns.refreshDelay;
				if (delay > 0) {
					RefreshQueue queue = dns.refreshQueue;
					queue.scheduled = false;
					queue.schedule();
				}
			}
			// Cleared on both outcomes.
			dns.resolving = false;
			break;
		}
	}
}
