/*
 * Three modes an event setup can take: multiple events, a single event, or a portal.
 */
package com.zoho.backstage.util.config

enum class EventMode {
    MULTI_EVENT,
    SINGLE_EVENT,
    PORTAL
}
