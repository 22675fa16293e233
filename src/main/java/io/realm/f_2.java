/*
 * Reads and writes list elements through the inherited b, casting each element read to Double.
 * Writes take any Number and store its doubleValue(), so an Integer 3 is stored as 3.0. The
 * a(Object) check lets null through and rejects any other non-Number with an
 * IllegalArgumentException that names both types. a() always returns false.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List operator for Double values.
 */
final class f_2 extends n {

    @Override
    public Object b(int index) {
        return a(index);
    }

    f_2(a_2 realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    public Double a(int location) {
        return (Double) b.f(location);
    }

    @Override
    protected void a(Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof Number) ) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    java.lang.Number.class.getName(), value.getClass().getName()));
        }
    }

    @Override
    public void b(Object value) {
        b.a(((Number)value).doubleValue());
    }

    @Override
    public void a(int location, Object value) {
        b.a(location, ((Number)value).doubleValue());
    }
    @Override
    protected void b(int location, Object value) {
        b.b(location, ((Number)value).doubleValue());
    }

    @Override
    public boolean a() {
        return false;
    }
}
