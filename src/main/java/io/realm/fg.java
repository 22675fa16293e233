package io.realm;

/**
 * Accessor contract shared by the ff proxy and the plain model. Every copy and insert method in ff
 * reads and writes the seven fields through it, never directly.
 */
public interface fg {

    String realmGet$eventId();
    void realmSet$eventId(String value);
    boolean realmGet$isTicketsCreated();
    void realmSet$isTicketsCreated(boolean value);
    String realmGet$saleEndDate();
    void realmSet$saleEndDate(String value);
    String realmGet$saleStartDate();
    void realmSet$saleStartDate(String value);
    String realmGet$totalTickets();
    void realmSet$totalTickets(String value);
    String realmGet$totalSold();
    void realmSet$totalSold(String value);
    String realmGet$totalAvailable();
    void realmSet$totalAvailable(String value);
}
