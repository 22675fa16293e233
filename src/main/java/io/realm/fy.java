/*
 * Declares sixteen no-argument methods returning String, long, float, int, byte[] or EventDetails,
 * and sixteen void methods that each take one such value. The names a, b and c are overloaded by
 * parameter type; b, for example, takes a float, a long or a byte[].
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.EventDetails;

public interface fy {
    String A();

    long B();

    float C();

    String D();

    String E();

    String F();

    void a(int value);

    void a(EventDetails value);

    void b(float value);

    void b(long value);

    void b(byte[] value);

    void c(String value);

    void c(byte[] value);

    void d(String value);

    void e(String value);

    void f(String value);

    void g(String value);

    void h(String value);

    void i(String value);

    void j(String value);

    void k(String value);

    void l(String value);

    String q();

    EventDetails r();

    String s();

    String t();

    String u();

    String v();

    byte[] w();

    byte[] x();

    int y();

    String z();
}
