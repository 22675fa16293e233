/*
 * Exception with a fixed message asking for an activity that subclasses BaseEventActivity.
 */
package com.zoho.backstage.util

class EventActivityTypeException :
    Exception("Activity should be a subclass of BaseEventActivity")
