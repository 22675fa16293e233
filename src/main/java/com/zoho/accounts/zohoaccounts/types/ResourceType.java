/*
 * Names of resource types such as id, string, layout, color and drawable.
 */
package com.zoho.accounts.zohoaccounts.types;

public enum ResourceType {
    id, string, layout, color, array, drawable
}
