/*
 * An ObservableInt whose set always notifies listeners, even for an unchanged value.
 */
package com.zoho.showtime.viewer_aar.opentok.observable;

import android.databinding.ObservableInt;

public class VmObservableInt extends ObservableInt {

  public VmObservableInt(int value) {
    super(value);
  }

  public VmObservableInt() {
    super();
  }

  @Override
  public void set(int value) {
    // For example, set(3) while holding 3 still notifies.
    if (value == get()) {
      notifyChange();
    } else {
      super.set(value);
    }
  }
}
