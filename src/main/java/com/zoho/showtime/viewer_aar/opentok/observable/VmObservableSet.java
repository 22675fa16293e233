/*
 * Keeps a HashSet of distinct members and publishes its size as this int's value, so observers
 * track the count. Because the inherited set always notifies, adding a duplicate or removing a
 * missing member still fires a callback with the count unchanged.
 */
package com.zoho.showtime.viewer_aar.opentok.observable;

import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.HashSet;
import java.util.Set;

public class VmObservableSet<T> extends VmObservableInt {

  /**
   * Uniqueness follows each element's equals and hashCode; for example, two OpenTokUserJson with
   * the same sessionMemberId count once.
   */
  private Set<T> memberSet = new HashSet<>();

  public void add(T t) {
    memberSet.add(t);
    set(memberSet.size());
    VmLog.e("test", "add :: " + t + ", memberSet" + memberSet);
  }

  public void remove(T t) {
    memberSet.remove(t);
    set(memberSet.size());
    VmLog.e("test", "remove :: " + t + ", memberSet" + memberSet);
  }

  public void clear() {
    memberSet.clear();
    set(0);
  }

  /**
   * Reads the set directly; it matches get() as long as members change only through add, remove
   * and clear.
   */
  public int count() {
    return memberSet.size();
  }
}
