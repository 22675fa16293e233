/*
 * Lists the four kinds of section as protobuf lite enum constants, each carrying its wire number 1
 * to 4. forNumber turns a wire number back into a constant, and internalValueMap hands its lookups
 * to forNumber.
 */
package com.zoho.eventz.proto.community;

import com.google.protobuf.Internal;

public final class SectionTypeProto {

    public enum SectionType
            implements Internal.EnumLite {
        /**
         * <code>THEME_REF = 1;</code>
         */
        THEME_REF(1),
        /**
         * <code>BANNER = 2;</code>
         */
        BANNER(2),
        /**
         * <code>HEADER = 3;</code>
         */
        HEADER(3),
        /**
         * <code>REGULAR = 4;</code>
         */
        REGULAR(4),
        ;

        @Override
        public final int getNumber() {
            // The stored number, which is the value used on the wire.
            return value;
        }

        public static SectionType forNumber(int value) {
            switch (value) {
                case 1: return THEME_REF;
                case 2: return BANNER;
                case 3: return HEADER;
                case 4: return REGULAR;
                // Any number outside 1 to 4 yields null, so callers must handle unrecognised
                // values.
                default: return null;
            }
        }

        private static final Internal.EnumLiteMap<
                SectionType> internalValueMap =
                new Internal.EnumLiteMap<SectionType>() {
                    public SectionType findValueByNumber(int number) {
                        return SectionType.forNumber(number);
                    }
                };

        private final int value;

        private SectionType(int value) {
            this.value = value;
        }
    }

}
