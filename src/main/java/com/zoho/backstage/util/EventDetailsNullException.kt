/*
 * An exception whose message is always "EventDetails null"; it takes no arguments.
 */
package com.zoho.backstage.util

class EventDetailsNullException: Exception("EventDetails null")
