/*
 * An ObservableField whose set notifies listeners even when given the reference it already holds.
 */
package com.zoho.showtime.viewer_aar.opentok.observable;

import android.databinding.ObservableField;

public class VmObservableField<T> extends ObservableField<T> {

  public VmObservableField(T value) {
    super(value);
  }

  public VmObservableField() {
    super();
  }

  @Override
  public void set(T value) {
    // Compares references, not equals; the same object forces notifyChange, and any other object
    // goes to super.set.
    if (value == get()) {
      notifyChange();
    } else {
      super.set(value);
    }
  }
}
