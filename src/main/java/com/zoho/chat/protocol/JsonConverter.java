/*
 * Converts between JSON text and nested Java collections. toJsonString walks a tree of Hashtable,
 * HashMap, ArrayList or ResponseData through three mutually recursive helpers to build JSONObject
 * and JSONArray values. parseJson does the reverse, producing a Hashtable for each object and an
 * ArrayList for each array. Both return null when conversion fails instead of throwing.
 */
package com.zoho.chat.protocol;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter
{

    /**
     * A ResponseData becomes {"header":...,"data":...}, and any other type falls back to toString.
     * A null argument fails inside the try and yields null, as does any exception from org.json,
     * such as one for a non-finite number.
     */
    public static String toJsonString(Object obj)
    {
        try {
            if (obj instanceof ResponseData) {
                return hashtableToJson(((ResponseData) obj).toHashtable(), false).toString();
            } else if (obj instanceof Hashtable) {
                return hashtableToJson((Hashtable) obj, false).toString();
            } else if (obj instanceof ArrayList) {
                return listToJson((ArrayList) obj, false).toString();
            } else if (obj instanceof HashMap) {
                return mapToJson((HashMap) obj, false).toString();
            } else {
                return obj.toString();
            }
        }
        catch (Exception e) {
            return null;
        }
    }


    /**
     * Keys become strings by concatenation, e.g. the Integer 7 becomes "7". Leaf values are stored
     * as they are, or as strings when convertToString is set; every call that starts from
     * toJsonString passes false.
     */
    private static JSONObject hashtableToJson(Hashtable hashtable, boolean convertToString) throws Exception
    {
        JSONObject jsonObject = new JSONObject();
        for (Enumeration enur = hashtable.keys(); enur.hasMoreElements(); ) {
            Object key = enur.nextElement();
            Object value = hashtable.get(key);
            if (value instanceof Hashtable) {
                jsonObject.put(key + "", hashtableToJson((Hashtable) value, convertToString));
            } else if (value instanceof ArrayList) {
                jsonObject.put(key + "", listToJson((ArrayList) value, convertToString));
            } else if (value instanceof HashMap) {
                jsonObject.put(key + "", mapToJson((HashMap) value, convertToString));
            } else {
                jsonObject.put(key + "", convertToString ? value + "" : value);
            }
        }
        return jsonObject;
    }


    /**
     * Works like hashtableToJson but for HashMap; the instanceof checks also accept any subclass,
     * such as LinkedHashMap.
     */
    private static JSONObject mapToJson(HashMap hashtable, boolean convertToString) throws Exception
    {
        JSONObject jsonObject = new JSONObject();
        for (Object key : hashtable.keySet()) {
            Object value = hashtable.get(key);
            if (value instanceof Hashtable) {
                jsonObject.put(key + "", hashtableToJson((Hashtable) value, convertToString));
            } else if (value instanceof HashMap) {
                jsonObject.put(key + "", mapToJson((HashMap) value, convertToString));
            } else if (value instanceof ArrayList) {
                jsonObject.put(key + "", listToJson((ArrayList) value, convertToString));
            } else {
                jsonObject.put(key + "", convertToString ? value + "" : value);
            }
        }
        return jsonObject;
    }


    /**
     * Keeps list order; nested collections are converted recursively and other elements are added
     * as they are.
     */
    private static JSONArray listToJson(ArrayList list, boolean convertToString) throws Exception
    {
        JSONArray jsonArray = new JSONArray();
        for (Object value : list) {
            if (value instanceof Hashtable) {
                jsonArray.put(hashtableToJson((Hashtable) value, convertToString));
            } else if (value instanceof ArrayList) {
                jsonArray.put(listToJson((ArrayList) value, convertToString));
            } else if (value instanceof HashMap) {
                jsonArray.put(mapToJson((HashMap) value, convertToString));
            } else {
                jsonArray.put(convertToString ? value + "" : value);
            }
        }
        return jsonArray;
    }


    /**
     * Only the first character picks the branch, so leading whitespace or a plain word returns the
     * input unchanged, e.g. "ok" comes back as "ok". Malformed JSON or a null argument gives null.
     */
    public static Object parseJson(String jsonString)
    {
        try {
            if (jsonString.startsWith("{")) {
                return toHashtable(new JSONObject(jsonString));
            } else if (jsonString.startsWith("[")) {
                return toList(new JSONArray(jsonString));
            } else {
                return jsonString;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Key order is lost, because Hashtable keeps none.
     */
    private static Hashtable toHashtable(JSONObject json) throws Exception
    {
        Hashtable hashtable = new Hashtable();
        for (Iterator iterator = json.keys(); iterator.hasNext(); ) {
            Object key = iterator.next();
            // A JSON null arrives as the JSONObject.NULL sentinel, which Hashtable can store
            // because it is not a Java null.
            Object value = json.get((String) key);
            if (value instanceof JSONObject) {
                hashtable.put(key, toHashtable((JSONObject) value));
            } else if (value instanceof JSONArray) {
                hashtable.put(key, toList((JSONArray) value));
            } else {
                hashtable.put(key, value);
            }
        }
        return hashtable;
    }

    /**
     * Array order is kept by index.
     */
    private static ArrayList toList(JSONArray jsonArray) throws Exception
    {
        ArrayList list = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object value = jsonArray.get(i);
            if (value instanceof JSONObject) {
                list.add(toHashtable((JSONObject) value));
            } else if (value instanceof JSONArray) {
                list.add(toList((JSONArray) value));
            } else {
                list.add(value);
            }
        }
        return list;
    }
}
