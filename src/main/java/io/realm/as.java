package io.realm;

/**
 * Field accessors of SessionIdModel.
 */
public interface as {

    // portalId
    public String f();
    /**
     * In ar this never stores portalId; it throws once proxyState.f() is false.
     */
    public void d(String value);
    // eventId
    public String g();
    public void e(String value);
    // sessionId
    public String h();
    public void f(String value);
    // anonUserId
    public String i();
    public void g(String value);
    // lastUpdatedAt
    public String j();
    public void h(String value);
}
