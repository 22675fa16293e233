/*
 * IllegalStateException for a portal id missing from the intent extras.
 */
package com.zoho.backstage.util

class PortalIdMissingException :
    IllegalStateException("Portal id should be passed as intent extra")
