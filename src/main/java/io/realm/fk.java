/*
 * Declares 22 get/set accessor pairs for a ticket class record. Its values include string ids,
 * sales dates and audit fields, two doubles for amount and service charge, six integer limits and
 * counters, a byte status, four boolean flags and a list of TicketClassTranslation entries.
 */
package io.realm;

import com.zoho.backstage.model.ticket.TicketClassTranslation;

public interface fk {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The sales dates and the created and modified times are typed as plain strings, so any date
     * format is left to implementers and callers.
     */
    public String realmGet$salesStartDate();
    public void realmSet$salesStartDate(String value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    /**
     * translations is the only collection-valued property here, and it holds the same
     * TicketClassTranslation type that fl extends.
     */
    public RealmList<TicketClassTranslation> realmGet$translations();
    public void realmSet$translations(RealmList<TicketClassTranslation> value);
    /**
     * status is a byte, so any implementation can hold only values from -128 to 127.
     */
    public byte realmGet$status();
    public void realmSet$status(byte value);
    public int realmGet$ticketsPerOrder();
    public void realmSet$ticketsPerOrder(int value);
    public int realmGet$noOfTicketsCanBuy();
    public void realmSet$noOfTicketsCanBuy(int value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
    public int realmGet$minBuyingLimit();
    public void realmSet$minBuyingLimit(int value);
    public int realmGet$ticketClassType();
    public void realmSet$ticketClassType(int value);
    public String realmGet$salesEndDate();
    public void realmSet$salesEndDate(String value);
    public double realmGet$serviceCharge();
    public void realmSet$serviceCharge(double value);
    /**
     * The four boolean flags are primitives, so unlike the String properties they have no null
     * state.
     */
    public boolean realmGet$featured();
    public void realmSet$featured(boolean value);
    public boolean realmGet$includeFee();
    public void realmSet$includeFee(boolean value);
    public boolean realmGet$hidden();
    public void realmSet$hidden(boolean value);
    public boolean realmGet$unlimited();
    public void realmSet$unlimited(boolean value);
    public String realmGet$thirdPartyTicketClassId();
    public void realmSet$thirdPartyTicketClassId(String value);
    public int realmGet$index();
    public void realmSet$index(int value);
}
