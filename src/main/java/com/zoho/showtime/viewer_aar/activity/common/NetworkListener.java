/*
 * Base for callbacks that react when the network becomes unavailable or available again. Each
 * instance takes a unique id from a shared atomic counter when it is built. Equality, hash code
 * and string form depend only on that id, so two distinct instances never compare equal.
 */
package com.zoho.showtime.viewer_aar.activity.common;

import java.util.concurrent.atomic.AtomicLong;

public abstract class NetworkListener {

	private final static AtomicLong NEXT_ID = new AtomicLong(0);

	final long id;

	public NetworkListener(){
		id=NEXT_ID.getAndIncrement();
	}

	public long getId() {
		return id;
	}

	public abstract void updateUIForNetworkUnavailability();
	
	public abstract void onNetworkAvailable();

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof NetworkListener)) return false;
		return getId() == (((NetworkListener) other).getId());
	}

	@Override
	public int hashCode() {
		// The long id is narrowed to int, so the hash matches the id only while ids stay within
		// int range.
		return (int) getId();
	}

	@Override
	public String toString() {
		return String.valueOf(hashCode());
	}
}
