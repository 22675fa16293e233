/*
 * IllegalStateException that puts the unexpected child value into its message.
 */
package com.zoho.backstage.util

class ChildTypeException(child: Any) :
    IllegalStateException("Child should be an EventMember, Track, SessionVenue or String: $child")
