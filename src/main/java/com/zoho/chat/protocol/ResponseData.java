/*
 * Pairs a header table with a data table, both empty at construction. toHashtable nests them under
 * the keys "header" and "data" so that JsonConverter can serialise them. The returned table holds
 * these same inner Hashtables, not copies, so changes to them reach this object.
 */
package com.zoho.chat.protocol;

import java.io.Serializable;
import java.util.Hashtable;

public class ResponseData implements Serializable
{

    private Hashtable header = new Hashtable();
    private Hashtable data = new Hashtable();

    public Hashtable toHashtable()
    {
        Hashtable hashtable = new Hashtable();
        hashtable.put("header", this.header);
        hashtable.put("data", this.data);
        return hashtable;
    }

    @Override
    public String toString()
    {
        return "header=" + this.header + " data=" + this.data;
    }
}
