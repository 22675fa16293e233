/*
 * Priority-9 session that, as a shared singleton, repeatedly asks a token provider for a fresh
 * token and pings the connection manager with it. getInstance creates the instance once and
 * afterwards only swaps its token. start schedules a repeating RefreshTask on a new Timer after
 * stopping any earlier one. destroy stops the timer and clears the singleton, so any task that
 * still runs afterwards does nothing.
 */
package com.zoho.pex.session;

import com.zoho.chat.api.listeners.TokenProvider;
import com.zoho.chat.impl.PexConnectionManager;

import java.util.Timer;
import java.util.TimerTask;

public class TokenRefresher extends BaseSession {

	private Timer timer;

	private static TokenRefresher instance;

	private RefreshTask refreshTask;

	private long interval;
	
	private TokenProvider tokenProvider;

	public static synchronized TokenRefresher getInstance(String token, TokenProvider tokenProvider) {
		if (instance == null) {
			instance = new TokenRefresher(token, tokenProvider);
		} else {
			instance.setToken(token);
		}
		return instance;
	}

	public synchronized void destroy() {
		stop();
		instance = null;
	}

	private TokenRefresher(String token, TokenProvider tokenProvider) {
		super(token, 9);
		this.tokenProvider = tokenProvider;
	}
	
	public TokenRefresher(String token, long interval) {
		super(token, 9);
		this.interval = interval;
	}

	public void setOprScope(String scope) {
		setAttribute("oprscope", scope);
	}

	public void setUserScope(String scope) {
		setAttribute("userscope", scope);
	}

	public void setOrgScope(String scope) {
		setAttribute("orgscope", scope);
	}

	public long getInterval() {
		return interval;
	}
	public synchronized void start(long interval) {
		start(interval, false);
	}

	/**
	 * Urgent starts fire after 10 ms. A zero or negative interval becomes 20000 ms, so start(0L)
	 * retries every 20 seconds. The old timer is stopped first so each instance runs only one
	 * schedule.
	 */
	public synchronized void start(long interval, boolean isUrgent) {
		if (isUrgent) {
			interval = 10L;
		}
		else if (interval <= 0L) {
			interval = 20000L; // 20 seconds
		}
		stop();
		timer = new Timer();
		refreshTask = new RefreshTask();
		timer.schedule(refreshTask, interval, interval);
	}

	public synchronized void stop() {
		if (timer != null) {
			timer.cancel();
			timer.purge();
		}
		if (refreshTask != null) {
			refreshTask.cancel();
		}
	}

	private class RefreshTask extends TimerTask {

		@Override
		public void run() {
			if (TokenRefresher.instance != null) {
				// If the provider returns no token, the refresher restarts itself on the 20-second
				// default, but only while it is still the singleton. That check is made under the
				// same lock destroy uses. Otherwise, the returned object's token and interval are
				// sent as a ping.
				TokenRefresher temp = tokenProvider.getToken();
				if (temp == null || temp.getToken() == null) {
					synchronized (TokenRefresher.this) {
						if (TokenRefresher.instance == TokenRefresher.this) {
							start(0L);
						}
					}
				} else {
					PexConnectionManager.sendPing(temp.getToken(), temp.getInterval());
				}
			}
		}
	}
}
