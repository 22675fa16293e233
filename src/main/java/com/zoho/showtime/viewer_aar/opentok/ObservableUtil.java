/*
 * Turns Android data-binding fields into RxJava streams and combines pairs of them. Each
 * fieldToObservable overload builds a cold Observable. On every subscription it emits the field's
 * current value. It then registers a property-changed callback that re-reads and re-emits the
 * field on each change, and removes that callback when the subscription is disposed. The combine
 * overloads feed two such streams into combineLatest, so the combiner first runs once both fields
 * have emitted and runs again whenever either one changes. The shared emitNext helper drops null
 * values, so a field holding null holds back any combined output until it is set.
 */
package com.zoho.showtime.viewer_aar.opentok;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Cancellable;

public class ObservableUtil {

  /**
   * Emits combiner(latest1, latest2). If either field is still null, that field has emitted
   * nothing yet, so nothing is emitted until both hold non-null values.
   */
  public static <T> Observable<T> combinefieldToObservable(ObservableField<T> observableField1, ObservableField<T> observableField2, BiFunction<T, T, T> combiner) {
    return Observable.combineLatest(
            fieldToObservable(observableField1),
            fieldToObservable(observableField2),
            combiner);
  }

  /**
   * ObservableBoolean values are primitives boxed on emission and never null, so the combiner runs
   * as soon as this is subscribed, using both initial values.
   */
  public static <T> Observable<T> combinefieldToObservable(ObservableBoolean observableField1, ObservableBoolean observableField2, BiFunction<Boolean, Boolean, T> combiner) {
    return Observable.combineLatest(
            fieldToObservable(observableField1),
            fieldToObservable(observableField2),
            combiner);
  }

  public static <T> Observable<T> fieldToObservable(final ObservableField<T> observableField) {
    return Observable.create(new VmObservableOnSubscribe<T>() {
      @Override public void subscribe(final ObservableEmitter<T> emitter) throws Exception {

        // The current value is emitted before the callback is registered, so a subscriber sees the
        // field's state at once rather than waiting for the next change.
        emitNext(emitter, observableField.get());

        // The callback ignores sender and propertyId and re-reads the field, so any notification,
        // including one for an unchanged value, yields an emission.
        final android.databinding.Observable.OnPropertyChangedCallback propertyChangedCallback
                = new android.databinding.Observable.OnPropertyChangedCallback() {
          @Override
          public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
            emitNext(emitter, observableField.get());
          }
        };

        observableField.addOnPropertyChangedCallback(propertyChangedCallback);

        // Unregisters the callback on dispose; without this the field keeps a reference to the
        // emitter and keeps calling it after the subscriber is gone.
        emitter.setCancellable(new Cancellable() {
          @Override
          public void cancel() throws Exception {
            observableField.removeOnPropertyChangedCallback(propertyChangedCallback);
          }
        });
      }
    });
  }

  /**
   * Integer values are boxed from a primitive and never null, so the null filter in emitNext never
   * drops an item here.
   */
  public static Observable<Integer> fieldToObservable(final ObservableInt observableField) {
    return Observable.create(new VmObservableOnSubscribe<Integer>() {
      @Override public void subscribe(final ObservableEmitter<Integer> emitter) throws Exception {

        emitNext(emitter, observableField.get());

        final android.databinding.Observable.OnPropertyChangedCallback propertyChangedCallback
                = new android.databinding.Observable.OnPropertyChangedCallback() {
          @Override
          public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
            emitNext(emitter, observableField.get());
          }
        };

        observableField.addOnPropertyChangedCallback(propertyChangedCallback);

        emitter.setCancellable(new Cancellable() {
          @Override
          public void cancel() throws Exception {
            observableField.removeOnPropertyChangedCallback(propertyChangedCallback);
          }
        });
      }
    });
  }

  public static Observable<Boolean> fieldToObservable(final ObservableBoolean observableField) {
    return Observable.create(new VmObservableOnSubscribe<Boolean>() {
      @Override public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {

        emitNext(emitter, observableField.get());

        final android.databinding.Observable.OnPropertyChangedCallback propertyChangedCallback
                = new android.databinding.Observable.OnPropertyChangedCallback() {
          @Override
          public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
            emitNext(emitter, observableField.get());
          }
        };

        observableField.addOnPropertyChangedCallback(propertyChangedCallback);

        emitter.setCancellable(new Cancellable() {
          @Override
          public void cancel() throws Exception {
            observableField.removeOnPropertyChangedCallback(propertyChangedCallback);
          }
        });
      }
    });
  }

  /**
   * Base class for the anonymous subscribers above, so each one can call the shared emitNext.
   */
  private static abstract class VmObservableOnSubscribe<T> implements ObservableOnSubscribe<T> {

    /**
     * Skips null because RxJava 2 does not accept null items in onNext.
     */
    void emitNext(ObservableEmitter<T> emitter, T item) {
      if (item != null) {
        emitter.onNext(item);
      }
    }
  }

}
