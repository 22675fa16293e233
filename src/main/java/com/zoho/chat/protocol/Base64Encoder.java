/*
 * Encodes bytes as Base64 text with the standard alphabet and '=' padding. encodeBytes builds the
 * text and turns it into bytes, and encode turns those back into a String.
 */
package com.zoho.chat.protocol;

public class Base64Encoder
{

    public static String encode(byte[] data)
    {
        return bytesToString(encodeBytes(data));
    }


    private static byte[] encodeBytes(byte[] bytes)
    {
        String table = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        int length = bytes.length;
        // Room for one 4-character group per 3 input bytes, plus one spare group.
        StringBuffer buffer = new StringBuffer(((length / 3) + 1) * 4);

        // Each pass takes up to three bytes, advancing i inside the body, and emits four
        // characters; e.g. "Man" (77, 97, 110) gives "TWFu".
        for (int i = 0; i < length; i++) {
            buffer.append(table.charAt((bytes[i] >> 2) & 0x3F));
            // The low two bits of the first byte become the top of the second 6-bit index; the
            // masks also clear the sign bits that negative bytes bring in through the shifts.
            int c = (bytes[i] << 4) & 0x3F;

            if (++i < length) {
                c |= (bytes[i] >> 4) & 0xF;
            }
            buffer.append(table.charAt(c));
            if (i < length) {
                c = (bytes[i] << 2) & 0x3F;
                if (++i < length) {
                    c |= (bytes[i] >> 6) & 0x3;
                }
                buffer.append(table.charAt(c));
            } else {
                // Moves i past the length so the fourth slot is padded as well; a single byte "M"
                // ends as "TQ==".
                i++;
                buffer.append('=');
            }
            if (i < length) {
                c = bytes[i] & 0x3F;
                buffer.append(table.charAt(c));

            } else {
                // Two remaining input bytes leave one pad character, e.g. "Ma" gives "TWE=".
                buffer.append('=');
            }
        }

        String dataAsString = buffer.toString();
        byte[] byteArrData = toBytes(dataAsString);
        return byteArrData;
    }

    private static String bytesToString(final byte[] bytes)
    {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // A plain cast is enough because every output character is ASCII.
            buffer.append((char) bytes[i]);
        }
        return buffer.toString();
    }

    private static byte[] toBytes(final String string)
    {

        byte[] bytes = new byte[string.length()];
        for (int i = 0; i < bytes.length; i++) {
            byte b = (byte) string.charAt(i);
            bytes[i] = b;
        }
        return bytes;
    }

}
