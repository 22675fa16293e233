package com.zoho.chat.api.listeners;

/**
 * The name PexConnectionManager and the event app use for {@link EmptyChatListener}.
 */
public abstract class NoOpChatListener extends EmptyChatListener {
}
