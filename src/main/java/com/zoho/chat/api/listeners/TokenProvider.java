package com.zoho.chat.api.listeners;

import com.zoho.pex.session.TokenRefresher;

/**
 * Hands the connection a session whose token is fresh.
 */
public interface TokenProvider {
    TokenRefresher getToken();
}
