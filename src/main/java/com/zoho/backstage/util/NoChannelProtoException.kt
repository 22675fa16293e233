/*
 * Thrown when no Channel proto exists for a channel id, which the message includes.
 */
package com.zoho.backstage.util

class NoChannelProtoException(channelId: String) : IllegalStateException("No Channel proto for channel id: $channelId")
