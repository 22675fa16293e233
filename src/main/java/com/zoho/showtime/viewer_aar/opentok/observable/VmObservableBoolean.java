/*
 * An ObservableBoolean whose set notifies listeners even when the value does not change, so
 * re-setting the same value still fires callbacks.
 */
package com.zoho.showtime.viewer_aar.opentok.observable;

import android.databinding.ObservableBoolean;

public class VmObservableBoolean extends ObservableBoolean {

  public VmObservableBoolean(boolean value) {
    super(value);
  }

  public VmObservableBoolean() {
    super();
  }

  @Override
  public void set(boolean value) {
    // The base set skips notification for an equal value; notifyChange forces it.
    if (value == get()) {
      notifyChange();
    } else {
      super.set(value);
    }
  }

  /**
   * The new value always differs, so super.set always notifies.
   */
  public void toggle() {
    super.set(!get());
  }
}
