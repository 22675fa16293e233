/*
 * Handles a managed list whose elements are Dates: reads cast what b.f returns for a position to
 * Date, and the add, insert and set overrides pass the value to b as a Date. The check in a lets
 * null through and throws IllegalArgumentException for any object that is not a Date.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

final class e_2 extends ManagedListOperator {
  @Override
  public Object b(int pos) {
    return a(pos);
  }

  e_2(BaseRealm baseRealm, OsList osList, Class clazz) {
    super(baseRealm, osList, clazz);
  }

  public Date a(int pos) {
    //noinspection ConstantConditions
    return (Date) b.f(pos);
  }

  @Override
  protected void a(Object object) {
    if (object == null) {
      return;
    }
    // The message names both the accepted Date class and the actual class of the rejected value.
    if (!(object instanceof Date)) {
      throw new IllegalArgumentException(String.format(Locale.ENGLISH,
          "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
          Date.class.getName(), object.getClass().getName()));
    }
  }

  @Override
  public void b(Object object) {
    //noinspection ConstantConditions
    b.a((Date) object);
  }

  @Override
  public void a(int pos, Object object) {
    //noinspection ConstantConditions
    b.a(pos, (Date) object);
  }

  @Override
  protected void b(int pos, Object object) {
    //noinspection ConstantConditions
    b.b(pos, (Date) object);
  }

  @Override
  public boolean a() {
    return false;
  }
}
