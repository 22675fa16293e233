/*
 * IllegalStateException for an event id missing from the intent extras.
 */
package com.zoho.backstage.util

class EventIdMissingException : IllegalStateException("Event id should be passed as intent extra")
