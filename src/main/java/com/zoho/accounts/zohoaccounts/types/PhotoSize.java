/*
 * Photo size names; ApiClient sends a constant's name() as the photo_size parameter.
 */
package com.zoho.accounts.zohoaccounts.types;

public enum PhotoSize {
    stamp, thumb, original, favicon, medium
}
