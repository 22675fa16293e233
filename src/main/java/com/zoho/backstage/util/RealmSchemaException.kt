/*
 * Signals a Realm schema change that needs deleting data instead of migrating.
 */
package com.zoho.backstage.util

class RealmSchemaException : IllegalStateException("Breaking change in realm schema. Delete instead of migration")
