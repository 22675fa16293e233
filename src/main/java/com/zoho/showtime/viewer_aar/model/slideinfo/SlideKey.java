/*
 * Wraps a slide key string so that ordering, equality and hashing depend on that string alone; id
 * plays no part.
 */
package com.zoho.showtime.viewer_aar.model.slideinfo;

import java.util.Comparator;

/**
 * Slide key ordered and compared by plain string comparison of its key.
 * */
public class SlideKey implements Comparable<SlideKey> {

  private String key;

  private String id;

  public SlideKey(String key) {
    this.key = key;
  }

  public SlideKey() {
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @Override
  public String toString() {
    return key;
  }

  @Override
  public int compareTo(SlideKey o) {
    // String.compareTo orders keys by character, so "10" sorts before "9"; a null argument counts
    // as equal.
    if(o != null){
      return key.compareTo(o.key);
    }
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // Equal key strings make two SlideKeys equal whatever their ids; any other type falls back to
    // identity.
    if(o != null && o instanceof SlideKey){
      return key.equals(((SlideKey) o).key);
    }
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    // Hashes the key so it agrees with equals; a null key hashes to 0.
    return key != null ? key.hashCode() : 0;
  }

  public static class SlideKeyComparator implements Comparator<SlideKey>{

    @Override
    public int compare(SlideKey o1, SlideKey o2) {
      // If either side is null, the pair counts as equal.
      if(o1 != null && o2 != null){
        return o1.compareTo(o2);
      }
      return 0;
    }
  }
}
