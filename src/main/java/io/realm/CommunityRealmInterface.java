/*
 * Declares read and write accessors for one String field, id, which CommunityRealmProxy
 * implements.
 */
package io.realm;

public abstract interface CommunityRealmInterface
{
  public abstract String realmGet$id();

  public abstract void realmSet$id(String paramString);
}
