package com.facebook.internal;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.LruCache;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;

import app.core.AdapterObserver;
import app.core.ArgChecks;
import app.core.ArgChecks2;
import app.core.BaseAdapter;
import app.core.BodySource;
import app.core.Broadcaster;
import app.core.BufferedInput;
import app.core.ConnectionFinder;
import app.core.ConnectionTracker;
import app.core.DataSource;
import app.core.GetClientStream;
import app.core.HttpBody;
import app.core.HttpCall;
import app.core.HttpCodec;
import app.core.HttpResponse;
import app.core.MessageFramer;
import app.core.Output;
import app.core.PagerTabListener;
import app.core.PayloadCodec;
import app.core.PayloadInput;
import app.core.ResponseBuilder;
import app.core.ShutdownException;
import app.core.StreamErrorException;
import app.core.StreamUtil;
import app.core.TabConfigurator;
import app.core.TabEntry;
import app.core.TabPageCallback;
import app.core.TickListener;

/**
 * Each field holds whatever type the calling method casts it to. The roles are tab mediator, HTTP
 * exchange, message framer, or list node (next in viewPager, previous in payload).
 */
public final class TabLayoutMediator implements MessageFramer {
	public Object tabLayout;
	public Object viewPager;
	public Object payload;
	public Object adapter;
	public boolean closed;
	public TabLayoutMediator() { }
	public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager2, TabConfigurator strategy) {
		this.tabLayout = tabLayout;
		this.viewPager = viewPager2;
		this.payload = strategy;
	}
	/**
	 * A non-null builder is linked back to this exchange. A read failure is recorded on the
	 * connection, then rethrown.
	 */
	public ResponseBuilder getResponse(boolean param) throws IOException {
		try {
			ResponseBuilder response = ((HttpCodec) payload).readResponseHeaders(param);
			if (response != null) {
				response.exchange = this;
			}
			return response;
		} catch (IOException e) {
			ArgChecks.checkNotNull((HttpCall) tabLayout, "call");
			handleException(e);
			throw e;
		}
	}
	/**
	 * The body source gets this exchange and the codec's content length. Failures are recorded,
	 * then rethrown.
	 */
	public HttpBody openResponse(HttpResponse response) throws IOException {
		try {
			String type = HttpResponse.header("Content-Type", response);
			HttpCodec source = (HttpCodec) payload;
			long size = source.contentLength(response);
			DataSource body = source.openBody(response);
			BodySource listener = new BodySource(this, body, size);
			return new HttpBody(type, size, new BufferedInput(listener), 0);
		} catch (IOException e) {
			ArgChecks.checkNotNull((HttpCall) tabLayout, "call");
			handleException(e);
			throw e;
		}
	}
	public void handleException(IOException e) {
		closed = true;
		((ConnectionFinder) viewPager).trackFailure(e);
		ConnectionTracker tracker = ((HttpCodec) payload).getConnection();
		HttpCall call = (HttpCall) tabLayout;
		synchronized (tracker) {
			ArgChecks.checkNotNull(call, "call");
			if (e instanceof StreamErrorException) {
				int errorCode = ((StreamErrorException) e).errorCode;
				// One refusal is tolerated. At refusedCount 1 nothing changes; at 2 the connection
				// stops taking requests and counts a failure.
				if (errorCode == 8) {
					tracker.refusedCount++;
					if (tracker.refusedCount > 1) {
						tracker.noNewRequests = true;
						tracker.failureCount++;
					}
				} else {
					// Error 9 on a canceled call is not held against the connection.
					if (errorCode != 9 || !call.canceled) {
						tracker.noNewRequests = true;
						tracker.failureCount++;
					}
				}
			} else {
				boolean multiplexed = tracker.multiplexer != null;
				// A non-multiplexed connection, or any shutdown, stops new requests. The route
				// failure is recorded only if the connection never succeeded.
				if (!multiplexed || e instanceof ShutdownException) {
					tracker.noNewRequests = true;
					if (tracker.successCount == 0) {
						ConnectionTracker.recordFailure(call.client, tracker.route, e);
						tracker.failureCount++;
					}
				}
			}
		}
	}
	/**
	 * e is recorded before completing. Note that onExchangeDone receives param2 before param.
	 */
	public IOException callEnd(boolean param, boolean param2, IOException e) {
		if (e != null) {
			handleException(e);
		}
		HttpCall call = (HttpCall) tabLayout;
		if (param2) {
			if (e != null) {
				ArgChecks.checkNotNull(call, "call");
			} else {
				ArgChecks.checkNotNull(call, "call");
			}
		}
		if (param) {
			if (e != null) {
				ArgChecks.checkNotNull(call, "call");
			} else {
				ArgChecks.checkNotNull(call, "call");
			}
		}
		return call.onExchangeDone(this, param2, param, e);
	}
	@Override
	public MessageFramer withCodec(PayloadCodec option) {
		return this;
	}
	@Override
	public void flush() { }
	@Override
	public void writePayload(PayloadInput input) {
		// The payload is read once; a second call fails this check.
		ArgChecks2.checkState(
			"writePayload should not be called multiple times",
			(byte[]) this.payload == null
		);
		try {
			this.payload = StreamUtil.readAllBytes(input);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		Broadcaster broadcaster = (Broadcaster) this.viewPager;
		TickListener[] listeners = broadcaster.listeners;
		// All notifications use message index 0. withCodec ignores its codec, so wire and
		// uncompressed sizes both equal the byte length.
		for (TickListener listener : listeners) {
			listener.onMessage(0);
		}
		byte[] data = (byte[]) this.payload;
		long size = data.length;
		long count = ((byte[]) this.payload).length;
		listeners = broadcaster.listeners;
		for (TickListener listener : listeners) {
			listener.onMessageSent(0, size, count);
		}
		listeners = broadcaster.listeners;
		size = ((byte[]) this.payload).length;
		for (TickListener listener : listeners) {
			listener.onWireSize(size);
		}
		size = ((byte[]) this.payload).length;
		for (TickListener listener : listeners) {
			listener.onUncompressedSize(size);
		}
	}
	@Override
	public void close() {
		// closed is set even if the state check below fails.
		this.closed = true;
		ArgChecks2.checkState(
			"Lack of request message. GET request is only supported for unary requests",
			(byte[]) payload != null
		);
		GetClientStream http = (GetClientStream) adapter;
		// The whole message goes out with the headers, and both references are then dropped.
		http.transport.writeHeaders((Output) tabLayout, (byte[]) payload);
		payload = null;
		tabLayout = null;
	}
	@Override
	public void setMaxMessageSize(int i) { }
	@Override
	public boolean isClosed() {
		return closed;
	}
	// Unlinks this node from a circular list whose next/previous links are kept in viewPager/payload.
	public TabLayoutMediator removeFromList(TabLayoutMediator node) {
		LruCache.verify(this.viewPager != null);
		LruCache.verify(this.payload != null);
		if (node == this) {
			node = (TabLayoutMediator) this.viewPager;
			if (node == this) {
				node = null;
			}
		}
		TabLayoutMediator viewPager = (TabLayoutMediator) this.viewPager;
		if (viewPager != null) {
			viewPager.payload = (TabLayoutMediator) this.payload;
		}
		viewPager = (TabLayoutMediator) this.payload;
		if (viewPager != null) {
			viewPager.viewPager = (TabLayoutMediator) this.viewPager;
		}
		this.payload = null;
		this.viewPager = null;
		return node;
	}
	// Links this node into a circular list whose next/previous links are kept in viewPager/payload.
	public TabLayoutMediator insertInList(TabLayoutMediator node, boolean param) {
		LruCache.verify(this.viewPager == null);
		LruCache.verify(this.payload == null);
		if (node == null) {
			this.payload = this;
			this.viewPager = this;
			node = this;
		} else {
			this.viewPager = node;
			this.payload = (TabLayoutMediator) node.payload;
			TabLayoutMediator payload = (TabLayoutMediator) node.payload;
			if (payload != null) {
				payload.viewPager = this;
			}
			payload = (TabLayoutMediator) this.viewPager;
			if (payload != null) {
				payload.payload = (TabLayoutMediator) this.payload != null ? ((TabLayoutMediator) this.payload).viewPager : null;
			}
		}
		return param ? this : node;
	}
	public void attach() {
		// closed doubles as the attached flag here. Attaching twice, or before the adapter exists,
		// throws.
		if (!this.closed) {
			ViewPager2 viewPager = (ViewPager2) this.viewPager;
			this.adapter = viewPager.getAdapter();
			if (this.adapter != null) {
				this.closed = true;
				TabLayout tabLayout = (TabLayout) this.tabLayout;
				TabPageCallback listener = new TabPageCallback(tabLayout);
				viewPager.mExternalPageChangeCallbacks.mCallbacks.add((ViewPager2.OnPageChangeCallback) listener);
				PagerTabListener listener2 = new PagerTabListener(viewPager, 1);
				ArrayList list = tabLayout.selectedListeners;
				if (!list.contains(listener2)) {
					list.add(listener2);
				}
				AdapterObserver observer = new AdapterObserver(2, this);
				((BaseAdapter) this.adapter).observable.registerObserver(observer);
				updateTabs();
				tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true, true);
			} else {
				throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
			}
		} else {
			throw new IllegalStateException("TabLayoutMediator is already attached");
		}
	}
	/**
	 * Rebuilds every tab unselected, then selects the pager's page clamped to the last tab: page 5
	 * with 3 tabs selects tab 2.
	 */
	public void updateTabs() {
		TabLayout tabLayout = (TabLayout) this.tabLayout;
		tabLayout.removeAllTabs();
		BaseAdapter adapter = (BaseAdapter) this.adapter;
		if (adapter != null) {
			int count = adapter.getItemCount();
			for (int i = 0; i < count; i++) {
				TabEntry tab = tabLayout.newTab();
				TabConfigurator strategy = (TabConfigurator) this.payload;
				strategy.configureTab(tab, i);
				tabLayout.addTab(tab, false);
			}
			if (count > 0) {
				int lastPos = tabLayout.getTabCount() - 1;
				int currentPos = Math.min(((ViewPager2) this.viewPager).getCurrentItem(), lastPos);
				if (currentPos != tabLayout.getSelectedTabPosition()) {
					TabEntry tab = tabLayout.getTabAt(currentPos);
					tabLayout.selectTab(tab, true);
				}
			}
		}
	}
}
