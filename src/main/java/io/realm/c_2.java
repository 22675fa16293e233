/*
 * Lets a managed list hold Boolean elements: reads cast the element taken from the OsList b to
 * Boolean, and writes cast the value to boolean before passing it to b. a(Object) accepts null or
 * a Boolean and throws IllegalArgumentException naming both the expected and the actual class for
 * anything else.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class c_2 extends ManagedListOperator {

    /**
     * Defers to a(int), so both give the same element.
     */
    @Override
    public Object b(int location) {
        return a(location);
    }

    c_2(BaseRealm realm, OsList osList, Class c) {
        super(realm, osList, c);
    }

    public Boolean a(int location) {
        return (Boolean) b.f(location);
    }

    @Override
    protected void a(Object value) {
        if (value == null) {
            return;
        }

        if (value instanceof Boolean) {
            return;
        }

        throw new IllegalArgumentException(
                String.format(
                        Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                        Boolean.class.getName(), value.getClass().getName()));
    }

    @Override
    public void b(Object value) {
        b.a((boolean) value);
    }

    @Override
    public void a(int location, Object value) {
        b.a(location, (boolean) value);
    }

    @Override
    protected void b(int location, Object value) {
        b.b(location, (boolean) value);
    }

    @Override
    public boolean a() {
        return false;
    }
}
