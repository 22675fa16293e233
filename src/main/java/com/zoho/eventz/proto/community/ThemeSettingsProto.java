/*
 * Defines six immutable protocol-buffer-lite message types that nest into one theme tree.
 * ThemeSettings holds a list of ThemeSetting entries plus a string; each ThemeSetting holds a
 * name, a list of PageSetting and one ThemeVariables; each PageSetting holds a name and a list of
 * SectionSetting; ThemeVariables holds three PlatformThemeVariables plus shape and font values.
 * Every message records which singular fields are present in its own bitField0_, writes only those
 * fields in writeTo, and counts the same fields in a memoized getSerializedSize. Parsing, merging,
 * initialization checks and builder creation all pass through each class's dynamicMethod switch,
 * which the GeneratedMessageLite base class drives. Each class keeps one shared DEFAULT_INSTANCE,
 * frozen in a static block, that serves as parse prototype, builder seed and the value returned
 * for absent sub-messages.
 */
package com.zoho.eventz.proto.community;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Outer holder for the six message classes and their matching OrBuilder interfaces; it carries no
 * state of its own, and the nested classes reach each other only through static accessors such as
 * parser() and getDefaultInstance().
 */
public final class ThemeSettingsProto {
    /**
     * One section entry inside a PageSetting. Its name is the only field that must be present for
     * isInitialized to pass; the two Background sub-messages are checked only when set, and the
     * section type is kept as a raw enum number.
     */
    public static final class SectionSetting extends GeneratedMessageLite<SectionSetting, SectionSetting.Builder> implements SectionSettingOrBuilder {
        /**
         * Field numbers as they appear on the wire. A tag is (field number << 3) | wire type, so
         * field 4 with varint type 0 gives 32 and with length-delimited type 2 gives 34, which are
         * the two tags MERGE_FROM_STREAM accepts for this list.
         */
        public static final int ALLOWEDSECTIONTYPES_FIELD_NUMBER = 4;
        /**
         * Turns each stored int of allowedSectionTypes_ into a SectionType when the list is read.
         * A number with no matching constant reads as STACKED rather than null, so list getters
         * never hand a null element to callers.
         */
        private static final Internal.ListAdapter.Converter<Integer, SectionType> allowedSectionTypes_converter_ =  new Internal.ListAdapter.Converter<Integer, SectionType>() {
            @Override
            public SectionType convert(Integer integer) {
                // forNumber yields null for anything outside 1..3; the next line replaces that
                // null with STACKED.
                SectionType sectionType = SectionType.forNumber(integer.intValue());
                return sectionType == null ? SectionType.STACKED : sectionType;
            }
        };
        public static final int DEFAULTBACKGROUND_FIELD_NUMBER = 2;
        public static final int DEFAULTSECTIONTYPE_FIELD_NUMBER = 3;
        /**
         * Shared, empty and frozen instance: every parseFrom overload starts from it, newBuilder
         * copies it, and the field getters of other classes return its counterparts when a
         * sub-message is unset.
         */
        private static final SectionSetting DEFAULT_INSTANCE = new SectionSetting();
        public static final int INVERTCOLORS_FIELD_NUMBER = 5;
        public static final int MOBILEBACKGROUND_FIELD_NUMBER = 8;
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int NEEDSOVERLAY_FIELD_NUMBER = 6;
        /**
         * Built lazily under double-checked locking in GET_PARSER; volatile makes a parser written
         * by one thread fully visible to another that sees the non-null reference.
         */
        private static volatile Parser<SectionSetting> PARSER;
        /**
         * Holds raw enum numbers, not SectionType objects. It starts as the shared empty list,
         * which is not modifiable, so every write path first copies it through
         * ensureAllowedSectionTypesIsMutable or the equivalent check in MERGE_FROM_STREAM.
         */
        private Internal.IntList allowedSectionTypes_ = emptyIntList();
        /**
         * Presence bits: 1 name, 2 defaultBackground, 4 defaultSectionType, 8 invertColors, 16
         * needsOverlay, 32 mobileBackground. The repeated list has no bit; its presence is simply
         * a non-zero size.
         */
        private int bitField0_;
        /**
         * Stays null until a value is set or parsed; getDefaultBackground hides that null behind
         * the Background default instance.
         */
        private BackgroundProto.Background defaultBackground_;
        /**
         * Starts at 1, the number of STACKED, which matches what clearDefaultSectionType restores
         * and what the getter falls back to.
         */
        private int defaultSectionType_ = 1;
        private boolean invertColors_;
        /**
         * Cached result of the initialization check: -1 not yet computed, 0 known to fail, 1 known
         * to pass. Only IS_INITIALIZED with a true argument writes it.
         */
        private byte memoizedIsInitialized = -1;
        private BackgroundProto.Background mobileBackground_;
        private String name_ = "";
        private boolean needsOverlay_;

        /**
         * Values a section's type may take, numbered 1 to 3. There is no constant for 0, so the
         * field default of 1 is used wherever a number must be stored before anything is set.
         */
        public enum SectionType implements Internal.EnumLite {
            STACKED(1),
            IMAGE_WITH_TEXT(2),
            HEADER_WITH_TEXT(3);
            
            /**
             * Lookup table from wire number to constant in the Internal.EnumLiteMap shape;
             * findValueByNumber forwards to convert, which forwards to forNumber, so all three
             * give the same answer, including null for unknown numbers.
             */
            private static final Internal.EnumLiteMap<SectionType> valueConverter = new Internal.EnumLiteMap() {
                public SectionType convert(int number) {
                    return SectionType.forNumber(number);
                }

                @Override
                public Internal.EnumLite findValueByNumber(int number) {
                    return convert(number);
                }
            };
            /**
             * Wire number of this constant; getNumber returns it and every setter stores it in
             * place of the enum object.
             */
            private final int number;

            @Override
            public final int getNumber() {
                return this.number;
            }

            private SectionType(int number) {
                this.number = number;
            }

            /**
             * Maps a wire number to its constant by plain comparisons. Any other value, for
             * example 0 or 4, returns null, and callers read that null as an unknown number:
             * getters substitute STACKED, while the parser diverts it to unknown fields.
             */
            public static SectionType forNumber(int value) {
                if (value == 1) {
                    return STACKED;
                }
                if (value == 2) {
                    return IMAGE_WITH_TEXT;
                }
                if (value != 3) {
                    return null;
                }
                return HEADER_WITH_TEXT;
            }
        }

        /**
         * Private so that instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE or
         * parsing; the field initializers above supply every default.
         */
        private SectionSetting() {
        }

        /**
         * Bit 1 of bitField0_ marks the name as present; IS_INITIALIZED fails when it is clear.
         */
        public boolean hasName() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getName() {
            return this.name_;
        }

        /**
         * Encodes the current name as UTF-8 on every call, so each call produces a new ByteString
         * rather than returning a cached one.
         */
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        /**
         * A null argument throws before any field is touched, so the presence bit is never set for
         * a missing value.
         */
        private void setName(String str) {
            if (str != null) {
                this.bitField0_ |= 1;
                this.name_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -2 is every bit set except the lowest, so the AND clears only the name's presence bit;
         * the value is reset from the default instance so getName and hasName agree again.
         */
        private void clearName() {
            this.bitField0_ &= -2;
            this.name_ = getDefaultInstance().getName();
        }

        /**
         * Same as setName but takes the name as UTF-8 bytes and decodes them into the stored
         * String.
         */
        private void setNameBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 1;
                this.name_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public boolean hasDefaultBackground() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Never returns null: an unset field yields the Background default instance, so callers
         * can chain getters without a presence check, but must call hasDefaultBackground to tell
         * an unset value from an empty one.
         */
        public BackgroundProto.Background getDefaultBackground() {
            return this.defaultBackground_ == null ? BackgroundProto.Background.getDefaultInstance() : this.defaultBackground_;
        }

        /**
         * Stores the given instance itself and sets presence bit 2; null throws before either
         * happens.
         */
        private void setDefaultBackground(BackgroundProto.Background value) {
            if (value != null) {
                this.defaultBackground_ = value;
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds the builder's current state and stores the result, marking presence bit 2.
         */
        private void setDefaultBackground(BackgroundProto.Background.BackgroundBuilder builderForValue) {
            this.defaultBackground_ = (BackgroundProto.Background) builderForValue.build();
            this.bitField0_ |= 2;
        }

        /**
         * When nothing is stored yet, or the stored value is the shared default instance (compared
         * by identity), the argument is taken as it stands. Otherwise the two are combined field
         * by field in a new builder and finished with buildPartial, which skips required-field
         * checks. The presence bit is set in both cases.
         */
        private void mergeDefaultBackground(BackgroundProto.Background value) {
            BackgroundProto.Background background = this.defaultBackground_;
            if (background == null || background == BackgroundProto.Background.getDefaultInstance()) {
                this.defaultBackground_ = value;
            } else {
                this.defaultBackground_ = (BackgroundProto.Background) ((BackgroundProto.Background.BackgroundBuilder) BackgroundProto.Background.newBuilder(this.defaultBackground_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        /**
         * Drops the reference so the getter falls back to the default instance; -3 is every bit
         * except the value 2, so only this field's presence is cleared.
         */
        private void clearDefaultBackground() {
            this.defaultBackground_ = null;
            this.bitField0_ &= -3;
        }

        /**
         * Bit 4 is set only by the setter or by parsing a known enum number; an unknown number on
         * the wire leaves it clear.
         */
        public boolean hasDefaultSectionType() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Converts the stored number back to a constant. Example: defaultSectionType_ = 2 gives
         * IMAGE_WITH_TEXT; a number forNumber does not know gives STACKED.
         */
        public SectionType getDefaultSectionType() {
            SectionType result = SectionType.forNumber(this.defaultSectionType_);
            return result == null ? SectionType.STACKED : result;
        }

        /**
         * Stores the constant's number, not the constant, so writeTo can send it directly as a
         * varint.
         */
        private void setDefaultSectionType(SectionType value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.defaultSectionType_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -5 clears only bit 4; the stored number goes back to 1 so the getter returns STACKED.
         */
        private void clearDefaultSectionType() {
            this.bitField0_ &= -5;
            this.defaultSectionType_ = 1;
        }

        /**
         * Returns a read view over the stored ints that converts each element on access through
         * allowedSectionTypes_converter_; it is built fresh on each call rather than cached.
         */
        public List<SectionType> getAllowedSectionTypesList() {
            return new Internal.ListAdapter<>(this.allowedSectionTypes_, allowedSectionTypes_converter_);
        }

        /**
         * Counts stored numbers; since the parser never stores unknown numbers in the list, this
         * matches the number of known values received.
         */
        public int getAllowedSectionTypesCount() {
            return this.allowedSectionTypes_.size();
        }

        /**
         * Converts one element with the same fallback as the list view; an index outside
         * 0..count-1 fails in the underlying IntList.
         */
        public SectionType getAllowedSectionTypes(int index) {
            return allowedSectionTypes_converter_.convert(this.allowedSectionTypes_.getInt(index));
        }

        /**
         * Copy-on-write guard: the shared empty list and any list frozen by MAKE_IMMUTABLE are not
         * modifiable, so the first write swaps in a private mutable copy and later writes reuse
         * it.
         */
        private void ensureAllowedSectionTypesIsMutable() {
            Internal.IntList tmp = this.allowedSectionTypes_;
            if (!tmp.isModifiable()) {
                this.allowedSectionTypes_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * Replaces the number at an existing position; the mutable copy is made only after the
         * null check has passed.
         */
        private void setAllowedSectionTypes(int index, SectionType value) {
            if (value != null) {
                ensureAllowedSectionTypesIsMutable();
                this.allowedSectionTypes_.setInt(index, value.getNumber());
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Appends one number to the end of the list after ensuring it is mutable.
         */
        private void addAllowedSectionTypes(SectionType value) {
            if (value != null) {
                ensureAllowedSectionTypesIsMutable();
                this.allowedSectionTypes_.addInt(value.getNumber());
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Appends each element's number in iteration order. A null element throws at getNumber,
         * and numbers already appended before it stay in the list.
         */
        private void addAllAllowedSectionTypes(Iterable<? extends SectionType> values) {
            ensureAllowedSectionTypesIsMutable();
            for (SectionType value : values) {
                this.allowedSectionTypes_.addInt(value.getNumber());
            }
        }

        /**
         * Swaps in the shared empty list instead of clearing in place, so a list still referenced
         * elsewhere is left untouched.
         */
        private void clearAllowedSectionTypes() {
            this.allowedSectionTypes_ = emptyIntList();
        }

        /**
         * Bit 8 tracks presence separately from the value, so an explicit false is written to the
         * wire while an unset flag is not.
         */
        public boolean hasInvertColors() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean getInvertColors() {
            return this.invertColors_;
        }

        /**
         * Sets presence bit 8 even when the value is false.
         */
        private void setInvertColors(boolean value) {
            this.bitField0_ |= 8;
            this.invertColors_ = value;
        }

        /**
         * -9 clears only bit 8 and the value returns to false.
         */
        private void clearInvertColors() {
            this.bitField0_ &= -9;
            this.invertColors_ = false;
        }

        /**
         * Bit 16 marks this flag as present.
         */
        public boolean hasNeedsOverlay() {
            return (this.bitField0_ & 16) == 16;
        }

        public boolean getNeedsOverlay() {
            return this.needsOverlay_;
        }

        /**
         * Sets presence bit 16 regardless of the value.
         */
        private void setNeedsOverlay(boolean value) {
            this.bitField0_ |= 16;
            this.needsOverlay_ = value;
        }

        /**
         * -17 clears only bit 16 and resets the value to false.
         */
        private void clearNeedsOverlay() {
            this.bitField0_ &= -17;
            this.needsOverlay_ = false;
        }

        /**
         * Bit 32 marks the mobile background as present.
         */
        public boolean hasMobileBackground() {
            return (this.bitField0_ & 32) == 32;
        }

        /**
         * Same null-to-default fallback as getDefaultBackground.
         */
        public BackgroundProto.Background getMobileBackground() {
            return this.mobileBackground_ == null ? BackgroundProto.Background.getDefaultInstance() : this.mobileBackground_;
        }

        /**
         * Stores the argument itself and sets bit 32; null throws first.
         */
        private void setMobileBackground(BackgroundProto.Background value) {
            if (value != null) {
                this.mobileBackground_ = value;
                this.bitField0_ |= 32;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds the builder's state and stores it with bit 32 set.
         */
        private void setMobileBackground(BackgroundProto.Background.BackgroundBuilder builderForValue) {
            this.mobileBackground_ = (BackgroundProto.Background) builderForValue.build();
            this.bitField0_ |= 32;
        }

        /**
         * Same merge rule as mergeDefaultBackground: replace when unset or equal by identity to
         * the default, otherwise merge field by field with buildPartial.
         */
        private void mergeMobileBackground(BackgroundProto.Background value) {
            BackgroundProto.Background background = this.mobileBackground_;
            if (background == null || background == BackgroundProto.Background.getDefaultInstance()) {
                this.mobileBackground_ = value;
            } else {
                this.mobileBackground_ = (BackgroundProto.Background) ((BackgroundProto.Background.BackgroundBuilder) BackgroundProto.Background.newBuilder(this.mobileBackground_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 32;
        }

        /**
         * -33 clears only bit 32 and the null lets the getter fall back to the default instance.
         */
        private void clearMobileBackground() {
            this.mobileBackground_ = null;
            this.bitField0_ &= -33;
        }

        /**
         * Writes present fields in ascending field-number order, then any unknown fields kept from
         * parsing. getSerializedSize must count exactly the same fields, so a change here needs
         * the matching change there.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getName());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, getDefaultBackground());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeEnum(3, this.defaultSectionType_);
            }
            // The list is written unpacked: one tag 32 followed by one varint per element, even
            // though the parser also accepts the packed form.
            for (int i = 0; i < this.allowedSectionTypes_.size(); i++) {
                output.writeEnum(4, this.allowedSectionTypes_.getInt(i));
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBool(5, this.invertColors_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBool(6, this.needsOverlay_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeMessage(8, getMobileBackground());
            }
            // Re-emits unrecognized input, including enum numbers the parser set aside, so a
            // parse-then-write round trip keeps them.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed yet. The cache is never reset here, so it stays correct only
            // while the fields do not change after the first call.
            int tmp = this.memoizedSerializedSize;
            if (tmp != -1) {
                return tmp;
            }
            // Starts the total with the name's tag and length-prefixed bytes when bit 1 is set,
            // otherwise with 0.
            int size = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeStringSize(1, getName()) : 0;
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, getDefaultBackground());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeEnumSize(3, this.defaultSectionType_);
            }
            // Sums the varint length of each stored number without its tag; numbers 1 to 3 each
            // take one byte.
            int dataSize = 0;
            for (int i2 = 0; i2 < this.allowedSectionTypes_.size(); i2++) {
                dataSize += CodedOutputStream.computeEnumSizeNoTag(this.allowedSectionTypes_.getInt(i2));
            }
            // Adds one tag byte per element, since tag 32 is below 128 and fits in a single varint
            // byte. Example: three elements {1, 2, 3} give dataSize 3 plus 3 tag bytes, 6 bytes in
            // all.
            int size2 = size + dataSize + (this.allowedSectionTypes_.size() * 1);
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeBoolSize(5, this.invertColors_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeBoolSize(6, this.needsOverlay_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeMessageSize(8, getMobileBackground());
            }
            // The cached total includes the unknown fields so it matches exactly what writeTo
            // emits.
            this.memoizedSerializedSize = size2 + this.unknownFields.getSerializedSize();
            return this.memoizedSerializedSize;
        }

        /**
         * All parseFrom overloads hand DEFAULT_INSTANCE to the base class as the prototype; the
         * base class parses into a new instance and rejects the result with
         * InvalidProtocolBufferException when a required field such as the name is missing.
         */
        public static SectionSetting parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SectionSetting parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SectionSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SectionSetting parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SectionSetting parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SectionSetting parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * messages can share one stream; at end of stream it returns null instead of throwing.
         */
        public static SectionSetting parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SectionSetting parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SectionSetting parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SectionSetting parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Seeds a builder from the empty default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default instance and merges in every present field of the prototype, so
         * unset fields of the prototype stay unset in the builder.
         */
        public static Builder newBuilder(SectionSetting prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Single entry point the base class calls for each operation it needs. Cases that return
         * handle their operation directly; MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of
         * the switch and reach the final return of DEFAULT_INSTANCE.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // A fresh instance with every field at its default, into which the base class
                    // parses or merges.
                    return new SectionSetting();
                case IS_INITIALIZED:
                    // Returns DEFAULT_INSTANCE for initialized and null for not initialized. arg1
                    // is a Boolean saying whether to cache the answer in memoizedIsInitialized, so
                    // a cached 1 or 0 short-circuits every later check.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // The name is required; without it the message is never initialized, whatever
                    // the other fields hold.
                    if (!hasName()) {
                        if (((Boolean) arg1).booleanValue()) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Sub-messages are checked only when present, so an unset background never
                    // fails the check even if Background has required fields.
                    if (hasDefaultBackground() && !getDefaultBackground().isInitialized()) {
                        if (((Boolean) arg1).booleanValue()) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasMobileBackground() && !getMobileBackground().isInitialized()) {
                        if (((Boolean) arg1).booleanValue()) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (((Boolean) arg1).booleanValue()) {
                        this.memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list so instances handed out can no longer be changed through
                    // it; any later writer must copy first.
                    this.allowedSectionTypes_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    // The base class uses this to create builders; the Builder constructor is
                    // private and reachable only from inside this class.
                    return new Builder();
                case VISIT:
                    // Combines this instance with another one field by field according to the
                    // visitor. When merging, a scalar present in the other message replaces this
                    // one, sub-messages merge, and the two lists are concatenated.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                    SectionSetting other = (SectionSetting) arg2;
                    this.name_ = visitor.visitString(hasName(), this.name_, other.hasName(), other.name_);
                    this.defaultBackground_ = visitor.visitMessage(this.defaultBackground_, other.defaultBackground_);
                    this.defaultSectionType_ = visitor.visitInt(hasDefaultSectionType(), this.defaultSectionType_, other.hasDefaultSectionType(), other.defaultSectionType_);
                    this.allowedSectionTypes_ = visitor.visitIntList(this.allowedSectionTypes_, other.allowedSectionTypes_);
                    this.invertColors_ = visitor.visitBoolean(hasInvertColors(), this.invertColors_, other.hasInvertColors(), other.invertColors_);
                    this.needsOverlay_ = visitor.visitBoolean(hasNeedsOverlay(), this.needsOverlay_, other.hasNeedsOverlay(), other.needsOverlay_);
                    this.mobileBackground_ = visitor.visitMessage(this.mobileBackground_, other.mobileBackground_);
                    // Presence bits are OR-ed in only for a merge; other visitors, such as
                    // equality checks, must leave this instance's presence state as it was.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads tag after tag until tag 0, which readTag returns at the end of input,
                    // or until parseUnknownField reports an end-group tag.
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                String s = input.readString();
                                this.bitField0_ = 1 | this.bitField0_;
                                this.name_ = s;
                            } else if (tag == 18) {
                                // When a default background is already present, it is kept in a
                                // builder so that a second occurrence on the wire merges into the
                                // first instead of replacing it.
                                BackgroundProto.Background.BackgroundBuilder subBuilder = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.defaultBackground_.toBuilder();
                                }
                                // Parses the nested message in full from its length-delimited
                                // bytes.
                                this.defaultBackground_ = input.readMessage(BackgroundProto.Background.parser(), extensionRegistry);
                                BackgroundProto.Background.BackgroundBuilder subBuilder2 = subBuilder;
                                if (subBuilder2 != null) {
                                    // Folds the newly read message over the earlier one, so fields
                                    // repeated in the later occurrence win and the rest survive.
                                    subBuilder2.mergeFrom(this.defaultBackground_);
                                    this.defaultBackground_ = (BackgroundProto.Background) subBuilder2.buildPartial();
                                }
                                this.bitField0_ = 2 | this.bitField0_;
                            } else if (tag == 24) {
                                int rawValue = input.readEnum();
                                // An enum number this code does not know is not stored in the
                                // field; it goes to the unknown fields as a varint under field 3,
                                // and presence bit 4 stays clear, so writeTo still re-emits the
                                // raw number.
                                if (SectionType.forNumber(rawValue) == null) {
                                    super.mergeVarintField(3, rawValue);
                                } else {
                                    this.bitField0_ |= 4;
                                    this.defaultSectionType_ = rawValue;
                                }
                            } else if (tag == 32) {
                                // Tag 32 is one unpacked list element (4 << 3 | 0); the list is
                                // copied first if it is still the shared or frozen one.
                                if (!this.allowedSectionTypes_.isModifiable()) {
                                    this.allowedSectionTypes_ = GeneratedMessageLite.mutableCopy(this.allowedSectionTypes_);
                                }
                                int rawValue2 = input.readEnum();
                                if (SectionType.forNumber(rawValue2) == null) {
                                    // Unknown numbers are routed to unknown fields under field 4
                                    // and left out of the list, so list counts never include them.
                                    super.mergeVarintField(4, rawValue2);
                                } else {
                                    this.allowedSectionTypes_.addInt(rawValue2);
                                }
                            } else if (tag == 34) {
                                // packed encoding of the repeated enum field
                                if (!this.allowedSectionTypes_.isModifiable()) {
                                    this.allowedSectionTypes_ = GeneratedMessageLite.mutableCopy(this.allowedSectionTypes_);
                                }
                                // Tag 34 (4 << 3 | 2) carries many elements behind one byte-length
                                // prefix; pushLimit bounds reading to that length so the loop
                                // below stops exactly at the end of the run.
                                int limit = input.pushLimit(input.readRawVarint32());
                                // Reads varints until the pushed limit is used up; an empty run of
                                // length 0 adds nothing.
                                while (input.getBytesUntilLimit() > 0) {
                                    int rawValue3 = input.readEnum();
                                    // Same split as the unpacked case: known numbers join the
                                    // list, unknown ones go to unknown fields under field 4.
                                    if (SectionType.forNumber(rawValue3) == null) {
                                        super.mergeVarintField(4, rawValue3);
                                    } else {
                                        this.allowedSectionTypes_.addInt(rawValue3);
                                    }
                                }
                                // Restores the outer limit saved by pushLimit so parsing continues
                                // with the next tag of this message.
                                input.popLimit(limit);
                            } else if (tag == 40) {
                                this.bitField0_ |= 8;
                                this.invertColors_ = input.readBool();
                            } else if (tag == 48) {
                                this.bitField0_ |= 16;
                                this.needsOverlay_ = input.readBool();
                            } else if (tag == 66) {
                                BackgroundProto.Background.BackgroundBuilder subBuilder3 = null;
                                if ((this.bitField0_ & 32) == 32) {
                                    subBuilder3 = this.mobileBackground_.toBuilder();
                                }
                                this.mobileBackground_ = input.readMessage(BackgroundProto.Background.parser(), extensionRegistry);
                                BackgroundProto.Background.BackgroundBuilder subBuilder4 = subBuilder3;
                                if (subBuilder4 != null) {
                                    subBuilder4.mergeFrom(this.mobileBackground_);
                                    this.mobileBackground_ = (BackgroundProto.Background) subBuilder4.buildPartial();
                                }
                                this.bitField0_ |= 32;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are first turned into an
                            // InvalidProtocolBufferException carrying the same message, so callers
                            // see a single exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                // Breaks out of the switch so the shared default instance is returned after it.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the unlocked read serves the common case, and the
                    // second read under the class lock keeps two threads from each creating a
                    // parser.
                    if (PARSER == null) {
                        synchronized (SectionSetting.class) {
                            if (PARSER == null) {
                                // The parser builds every message it parses from DEFAULT_INSTANCE,
                                // via NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any operation not listed above is refused rather than silently ignored.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * The same shared frozen instance on every call, never a copy.
         */
        public static SectionSetting getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through getParserForType, which the base class serves from GET_PARSER, so the
         * lazily made PARSER is shared.
         */
        public static Parser<SectionSetting> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder whose only member here is its private constructor; it starts from
         * DEFAULT_INSTANCE and all its behavior comes from GeneratedMessageLite.Builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SectionSetting, Builder> implements SectionSettingOrBuilder {
            private Builder() {
                super(SectionSetting.DEFAULT_INSTANCE);
            }
        }

        static {
            // Runs once, after every static field above is set, and freezes the default instance's
            // list so no code can add to the shared empty message.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Marker type with no methods of its own, used so list accessors can hand out messages and
     * builders under one type.
     */
    public interface SectionSettingOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * One page inside a ThemeSetting: a required name plus an ordered list of SectionSetting
     * entries, each of which must itself pass isInitialized.
     */
    public static final class PageSetting extends GeneratedMessageLite<PageSetting, PageSetting.Builder> implements PageSettingOrBuilder {
        /**
         * Shared frozen prototype; its empty list is made immutable in the static block below.
         */
        private static final PageSetting DEFAULT_INSTANCE = new PageSetting();
        public static final int NAME_FIELD_NUMBER = 1;
        private static volatile Parser<PageSetting> PARSER = null;
        public static final int SECTIONSETTINGS_FIELD_NUMBER = 2;
        /**
         * Only bit 1 is used, for the name; the section list tracks presence by its size.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private String name_ = "";
        /**
         * Starts as the shared empty list and must be copied before the first write, as
         * ensureSectionSettingsIsMutable does.
         */
        private Internal.ProtobufList<SectionSetting> sectionSettings_ = emptyProtobufList();

        private PageSetting() {
        }

        /**
         * Bit 1 marks the page name as present; a page without one fails isInitialized.
         */
        public boolean hasName() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getName() {
            return this.name_;
        }

        /**
         * Encodes the name as UTF-8 on each call.
         */
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        /**
         * Rejects null before touching state; otherwise sets bit 1 and stores the name.
         */
        private void setName(String str) {
            if (str != null) {
                this.bitField0_ |= 1;
                this.name_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -2 clears only bit 1; the value is reset from the default instance.
         */
        private void clearName() {
            this.bitField0_ &= -2;
            this.name_ = getDefaultInstance().getName();
        }

        /**
         * Decodes the given UTF-8 bytes into the name and sets bit 1.
         */
        private void setNameBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 1;
                this.name_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Returns the internal list itself, not a copy; once MAKE_IMMUTABLE has run on this
         * instance, changes through it are refused.
         */
        public List<SectionSetting> getSectionSettingsList() {
            return this.sectionSettings_;
        }

        /**
         * Same list object typed as OrBuilder elements, so read-only callers can accept either
         * messages or builders.
         */
        public List<? extends SectionSettingOrBuilder> getSectionSettingsOrBuilderList() {
            return this.sectionSettings_;
        }

        public int getSectionSettingsCount() {
            return this.sectionSettings_.size();
        }

        /**
         * Index must lie in 0..count-1; otherwise the list throws.
         */
        public SectionSetting getSectionSettings(int index) {
            return this.sectionSettings_.get(index);
        }

        public SectionSettingOrBuilder getSectionSettingsOrBuilder(int index) {
            return this.sectionSettings_.get(index);
        }

        /**
         * Copy-on-write guard: frozen or shared lists are replaced by a private mutable copy
         * before the first change.
         */
        private void ensureSectionSettingsIsMutable() {
            Internal.ProtobufList<SectionSetting> tmp = this.sectionSettings_;
            if (!tmp.isModifiable()) {
                this.sectionSettings_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * Replaces an existing element; null throws before the list is copied.
         */
        private void setSectionSettings(int index, SectionSetting value) {
            if (value != null) {
                ensureSectionSettingsIsMutable();
                this.sectionSettings_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds the builder's state and stores it at the given index.
         */
        private void setSectionSettings(int index, SectionSetting.Builder builderForValue) {
            ensureSectionSettingsIsMutable();
            this.sectionSettings_.set(index, builderForValue.build());
        }

        /**
         * Appends to the end after the null check and the mutability copy.
         */
        private void addSectionSettings(SectionSetting value) {
            if (value != null) {
                ensureSectionSettingsIsMutable();
                this.sectionSettings_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Inserts at the index and shifts later elements one place right.
         */
        private void addSectionSettings(int index, SectionSetting value) {
            if (value != null) {
                ensureSectionSettingsIsMutable();
                this.sectionSettings_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Appends the built message.
         */
        private void addSectionSettings(SectionSetting.Builder builderForValue) {
            ensureSectionSettingsIsMutable();
            this.sectionSettings_.add(builderForValue.build());
        }

        /**
         * Inserts the built message at the index, shifting later elements.
         */
        private void addSectionSettings(int index, SectionSetting.Builder builderForValue) {
            ensureSectionSettingsIsMutable();
            this.sectionSettings_.add(index, builderForValue.build());
        }

        /**
         * Appends all values in iteration order through the shared library helper, after making
         * the list mutable.
         */
        private void addAllSectionSettings(Iterable<? extends SectionSetting> values) {
            ensureSectionSettingsIsMutable();
            AbstractMessageLite.addAll(values, this.sectionSettings_);
        }

        /**
         * Swaps in the shared empty list instead of clearing in place, so a list still referenced
         * elsewhere is left untouched.
         */
        private void clearSectionSettings() {
            this.sectionSettings_ = emptyProtobufList();
        }

        /**
         * Removes one element and shifts later elements left; the list is made mutable first.
         */
        private void removeSectionSettings(int index) {
            ensureSectionSettingsIsMutable();
            this.sectionSettings_.remove(index);
        }

        /**
         * Writes the name first (field 1), then every section setting as its own length-delimited
         * field 2 record, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getName());
            }
            for (int i = 0; i < this.sectionSettings_.size(); i++) {
                output.writeMessage(2, this.sectionSettings_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the stored value is returned unchanged afterwards.
            int tmp = this.memoizedSerializedSize;
            if (tmp != -1) {
                return tmp;
            }
            int size = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeStringSize(1, getName()) : 0;
            // Each element adds its tag, its length varint and its own serialized size.
            for (int i2 = 0; i2 < this.sectionSettings_.size(); i2++) {
                size += CodedOutputStream.computeMessageSize(2, this.sectionSettings_.get(i2));
            }
            this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
            return this.memoizedSerializedSize;
        }

        /**
         * Parses with DEFAULT_INSTANCE as the prototype; the base class rejects results missing
         * the required name or holding an uninitialized section.
         */
        public static PageSetting parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PageSetting parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PageSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PageSetting parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PageSetting parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PageSetting parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read for streams carrying several messages; returns null at end of
         * stream.
         */
        public static PageSetting parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PageSetting parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PageSetting parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PageSetting parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Seeds a builder from the empty default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's present fields into a fresh builder.
         */
        public static Builder newBuilder(PageSetting prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Same dispatch pattern as SectionSetting: returning cases answer directly, the rest fall
         * through to return DEFAULT_INSTANCE.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PageSetting();
                case IS_INITIALIZED:
                    // DEFAULT_INSTANCE means initialized, null means not; arg1 decides whether the
                    // answer is cached.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // The page name is required.
                    if (!hasName()) {
                        if (((Boolean) arg1).booleanValue()) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Walks the sections in order and stops at the first one that fails its own
                    // check, so one bad section fails the whole page.
                    for (int i = 0; i < getSectionSettingsCount(); i++) {
                        if (!getSectionSettings(i).isInitialized()) {
                            if (((Boolean) arg1).booleanValue()) {
                                this.memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (((Boolean) arg1).booleanValue()) {
                        this.memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the section list; the section messages inside are not touched here.
                    this.sectionSettings_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                    PageSetting other = (PageSetting) arg2;
                    // Merging takes the other name when it is present; visitList concatenates the
                    // two section lists in order, this one first.
                    this.name_ = visitor.visitString(hasName(), this.name_, other.hasName(), other.name_);
                    this.sectionSettings_ = visitor.visitList(this.sectionSettings_, other.sectionSettings_);
                    // Presence bits are combined only when merging, not for other visitors.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                String s = input.readString();
                                this.bitField0_ |= 1;
                                this.name_ = s;
                            } else if (tag == 18) {
                                if (!this.sectionSettings_.isModifiable()) {
                                    this.sectionSettings_ = GeneratedMessageLite.mutableCopy(this.sectionSettings_);
                                }
                                this.sectionSettings_.add(input.readMessage(SectionSetting.parser(), extensionRegistry));
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy creation of the shared parser under the class lock.
                    if (PARSER == null) {
                        synchronized (PageSetting.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Always the same frozen instance.
         */
        public static PageSetting getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PageSetting> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder with only a private constructor here; it starts from the shared default
         * instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PageSetting, Builder> implements PageSettingOrBuilder {
            private Builder() {
                super(PageSetting.DEFAULT_INSTANCE);
            }
        }

        static {
            // Freezes the default instance's empty section list once every static field has been
            // set.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Marker type with no methods of its own, used as the element type of the OrBuilder list
     * accessors.
     */
    public interface PageSettingOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A set of colours and two section backgrounds for one platform. Every field is optional; the
     * initialization check looks only at the two Background sub-messages, and only when they are
     * present.
     */
    public static final class PlatformThemeVariables extends GeneratedMessageLite<PlatformThemeVariables, PlatformThemeVariables.Builder> implements PlatformThemeVariablesOrBuilder {
        /**
         * Field numbers 1 to 12; string fields 1 to 8, 11 and 12 are all length-delimited, so each
         * tag is number * 8 + 2.
         */
        public static final int ACCENTCOLOR_FIELD_NUMBER = 3;
        public static final int ALTERNATESECTIONBACKGROUND_FIELD_NUMBER = 10;
        public static final int ALTERNATETEXTCOLOR_FIELD_NUMBER = 11;
        public static final int BORDERCOLOR_FIELD_NUMBER = 6;
        /**
         * Shared frozen prototype, also what ThemeVariables returns for an unset platform.
         */
        private static final PlatformThemeVariables DEFAULT_INSTANCE = new PlatformThemeVariables();
        public static final int DEFAULTSECTIONBACKGROUND_FIELD_NUMBER = 9;
        public static final int INVERTEDTEXTCOLOR_FIELD_NUMBER = 12;
        public static final int LINKCOLOR_FIELD_NUMBER = 8;
        public static final int OUTLINECOLOR_FIELD_NUMBER = 7;
        private static volatile Parser<PlatformThemeVariables> PARSER = null;
        public static final int PRIMARYCOLOR_FIELD_NUMBER = 1;
        public static final int PRIMARYTEXTCOLOR_FIELD_NUMBER = 4;
        public static final int SECONDARYCOLOR_FIELD_NUMBER = 2;
        public static final int SECONDARYTEXTCOLOR_FIELD_NUMBER = 5;
        /**
         * Each string field starts out with the same value its clear method restores from the
         * default instance.
         */
        private String accentColor_ = "";
        /**
         * Null until set or parsed; the getter substitutes the Background default instance.
         */
        private BackgroundProto.Background alternateSectionBackground_;
        private String alternateTextColor_ = "";
        private String borderColor_ = "";
        /**
         * Field number n uses presence bit 1 << (n - 1): primaryColor (1) is 1, linkColor (8) is
         * 128, defaultSectionBackground (9) is 256, invertedTextColor (12) is 2048.
         */
        private int bitField0_;
        private BackgroundProto.Background defaultSectionBackground_;
        private String invertedTextColor_ = "";
        private String linkColor_ = "";
        /**
         * -1 unknown, 0 known to fail, 1 known to pass.
         */
        private byte memoizedIsInitialized = -1;
        private String outlineColor_ = "";
        private String primaryColor_ = "";
        private String primaryTextColor_ = "";
        private String secondaryColor_ = "";
        private String secondaryTextColor_ = "";

        /**
         * Private so instances come only from the default instance, NEW_MUTABLE_INSTANCE or
         * parsing.
         */
        private PlatformThemeVariables() {
        }

        /**
         * Bit 1 marks primaryColor as present.
         */
        public boolean hasPrimaryColor() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getPrimaryColor() {
            return this.primaryColor_;
        }

        /**
         * Encodes the colour string as UTF-8 on each call.
         */
        public ByteString getPrimaryColorBytes() {
            return ByteString.copyFromUtf8(this.primaryColor_);
        }

        /**
         * Null throws before the value or bit 1 changes.
         */
        private void setPrimaryColor(String str) {
            if (str != null) {
                this.bitField0_ |= 1;
                this.primaryColor_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -2 clears only bit 1; the value is restored from the default instance.
         */
        private void clearPrimaryColor() {
            this.bitField0_ &= -2;
            this.primaryColor_ = getDefaultInstance().getPrimaryColor();
        }

        /**
         * Decodes UTF-8 bytes into primaryColor and sets bit 1.
         */
        private void setPrimaryColorBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 1;
                this.primaryColor_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Bit 2 marks secondaryColor as present.
         */
        public boolean hasSecondaryColor() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getSecondaryColor() {
            return this.secondaryColor_;
        }

        public ByteString getSecondaryColorBytes() {
            return ByteString.copyFromUtf8(this.secondaryColor_);
        }

        /**
         * Null throws; otherwise bit 2 is set and the string is stored.
         */
        private void setSecondaryColor(String str) {
            if (str != null) {
                this.bitField0_ |= 2;
                this.secondaryColor_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -3 clears only bit 2 and resets the value.
         */
        private void clearSecondaryColor() {
            this.bitField0_ &= -3;
            this.secondaryColor_ = getDefaultInstance().getSecondaryColor();
        }

        /**
         * Decodes UTF-8 bytes into secondaryColor with bit 2.
         */
        private void setSecondaryColorBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 2;
                this.secondaryColor_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Bit 4 marks accentColor as present.
         */
        public boolean hasAccentColor() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getAccentColor() {
            return this.accentColor_;
        }

        public ByteString getAccentColorBytes() {
            return ByteString.copyFromUtf8(this.accentColor_);
        }

        /**
         * Null throws; otherwise bit 4 is set and the string is stored.
         */
        private void setAccentColor(String str) {
            if (str != null) {
                this.bitField0_ |= 4;
                this.accentColor_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -5 clears only bit 4 and resets the value.
         */
        private void clearAccentColor() {
            this.bitField0_ &= -5;
            this.accentColor_ = getDefaultInstance().getAccentColor();
        }

        /**
         * UTF-8 byte form of the accentColor setter, bit 4.
         */
        private void setAccentColorBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 4;
                this.accentColor_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Bit 8 marks primaryTextColor as present.
         */
        public boolean hasPrimaryTextColor() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getPrimaryTextColor() {
            return this.primaryTextColor_;
        }

        public ByteString getPrimaryTextColorBytes() {
            return ByteString.copyFromUtf8(this.primaryTextColor_);
        }

        /**
         * Null throws; otherwise bit 8 is set.
         */
        private void setPrimaryTextColor(String str) {
            if (str != null) {
                this.bitField0_ |= 8;
                this.primaryTextColor_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -9 clears only bit 8 and resets the value.
         */
        private void clearPrimaryTextColor() {
            this.bitField0_ &= -9;
            this.primaryTextColor_ = getDefaultInstance().getPrimaryTextColor();
        }

        /**
         * UTF-8 byte form of the primaryTextColor setter, bit 8.
         */
        private void setPrimaryTextColorBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 8;
                this.primaryTextColor_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Bit 16 marks secondaryTextColor as present.
         */
        public boolean hasSecondaryTextColor() {
            return (this.bitField0_ & 16) == 16;
        }

        public String getSecondaryTextColor() {
            return this.secondaryTextColor_;
        }

        public ByteString getSecondaryTextColorBytes() {
            return ByteString.copyFromUtf8(this.secondaryTextColor_);
        }

        /**
         * Null throws; otherwise bit 16 is set.
         */
        private void setSecondaryTextColor(String str) {
            if (str != null) {
                this.bitField0_ |= 16;
                this.secondaryTextColor_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -17 clears only bit 16 and resets the value.
         */
        private void clearSecondaryTextColor() {
            this.bitField0_ &= -17;
            this.secondaryTextColor_ = getDefaultInstance().getSecondaryTextColor();
        }

        /**
         * UTF-8 byte form of the secondaryTextColor setter, bit 16.
         */
        private void setSecondaryTextColorBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 16;
                this.secondaryTextColor_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Bit 32 marks borderColor as present.
         */
        public boolean hasBorderColor() {
            return (this.bitField0_ & 32) == 32;
        }

        public String getBorderColor() {
            return this.borderColor_;
        }

        public ByteString getBorderColorBytes() {
            return ByteString.copyFromUtf8(this.borderColor_);
        }

        /**
         * Null throws; otherwise bit 32 is set.
         */
        private void setBorderColor(String str) {
            if (str != null) {
                this.bitField0_ |= 32;
                this.borderColor_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -33 clears only bit 32 and resets the value.
         */
        private void clearBorderColor() {
            this.bitField0_ &= -33;
            this.borderColor_ = getDefaultInstance().getBorderColor();
        }

        /**
         * UTF-8 byte form of the borderColor setter, bit 32.
         */
        private void setBorderColorBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 32;
                this.borderColor_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Bit 64 marks outlineColor as present.
         */
        public boolean hasOutlineColor() {
            return (this.bitField0_ & 64) == 64;
        }

        public String getOutlineColor() {
            return this.outlineColor_;
        }

        public ByteString getOutlineColorBytes() {
            return ByteString.copyFromUtf8(this.outlineColor_);
        }

        /**
         * Null throws; otherwise bit 64 is set.
         */
        private void setOutlineColor(String str) {
            if (str != null) {
                this.bitField0_ |= 64;
                this.outlineColor_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -65 clears only bit 64 and resets the value.
         */
        private void clearOutlineColor() {
            this.bitField0_ &= -65;
            this.outlineColor_ = getDefaultInstance().getOutlineColor();
        }

        /**
         * UTF-8 byte form of the outlineColor setter, bit 64.
         */
        private void setOutlineColorBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 64;
                this.outlineColor_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Bit 128 marks linkColor as present.
         */
        public boolean hasLinkColor() {
            return (this.bitField0_ & 128) == 128;
        }

        public String getLinkColor() {
            return this.linkColor_;
        }

        public ByteString getLinkColorBytes() {
            return ByteString.copyFromUtf8(this.linkColor_);
        }

        /**
         * Null throws; otherwise bit 128 is set.
         */
        private void setLinkColor(String str) {
            if (str != null) {
                this.bitField0_ |= 128;
                this.linkColor_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -129 clears only bit 128 and resets the value.
         */
        private void clearLinkColor() {
            this.bitField0_ &= -129;
            this.linkColor_ = getDefaultInstance().getLinkColor();
        }

        /**
         * UTF-8 byte form of the linkColor setter, bit 128.
         */
        private void setLinkColorBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 128;
                this.linkColor_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Bit 256 marks the default section background as present; only then does the
         * initialization check look inside it.
         */
        public boolean hasDefaultSectionBackground() {
            return (this.bitField0_ & 256) == 256;
        }

        /**
         * Never null: falls back to the Background default instance when unset.
         */
        public BackgroundProto.Background getDefaultSectionBackground() {
            return this.defaultSectionBackground_ == null ? BackgroundProto.Background.getDefaultInstance() : this.defaultSectionBackground_;
        }

        /**
         * Stores the argument itself and sets bit 256; null throws first.
         */
        private void setDefaultSectionBackground(BackgroundProto.Background value) {
            if (value != null) {
                this.defaultSectionBackground_ = value;
                this.bitField0_ |= 256;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds the builder's state and stores it with bit 256.
         */
        private void setDefaultSectionBackground(BackgroundProto.Background.BackgroundBuilder builderForValue) {
            this.defaultSectionBackground_ = (BackgroundProto.Background) builderForValue.build();
            this.bitField0_ |= 256;
        }

        /**
         * Replaces an unset or default-identical value outright; otherwise merges field by field
         * and finishes with buildPartial, which skips required checks.
         */
        private void mergeDefaultSectionBackground(BackgroundProto.Background value) {
            BackgroundProto.Background background = this.defaultSectionBackground_;
            if (background == null || background == BackgroundProto.Background.getDefaultInstance()) {
                this.defaultSectionBackground_ = value;
            } else {
                this.defaultSectionBackground_ = (BackgroundProto.Background) ((BackgroundProto.Background.BackgroundBuilder) BackgroundProto.Background.newBuilder(this.defaultSectionBackground_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 256;
        }

        /**
         * Drops the reference and clears bit 256 with mask -257.
         */
        private void clearDefaultSectionBackground() {
            this.defaultSectionBackground_ = null;
            this.bitField0_ &= -257;
        }

        /**
         * Bit 512 marks the alternate section background as present.
         */
        public boolean hasAlternateSectionBackground() {
            return (this.bitField0_ & 512) == 512;
        }

        /**
         * Falls back to the Background default instance when unset.
         */
        public BackgroundProto.Background getAlternateSectionBackground() {
            return this.alternateSectionBackground_ == null ? BackgroundProto.Background.getDefaultInstance() : this.alternateSectionBackground_;
        }

        /**
         * Stores the argument itself and sets bit 512; null throws first.
         */
        private void setAlternateSectionBackground(BackgroundProto.Background value) {
            if (value != null) {
                this.alternateSectionBackground_ = value;
                this.bitField0_ |= 512;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds and stores the builder's state with bit 512.
         */
        private void setAlternateSectionBackground(BackgroundProto.Background.BackgroundBuilder builderForValue) {
            this.alternateSectionBackground_ = (BackgroundProto.Background) builderForValue.build();
            this.bitField0_ |= 512;
        }

        /**
         * Same replace-or-merge rule as mergeDefaultSectionBackground, for bit 512.
         */
        private void mergeAlternateSectionBackground(BackgroundProto.Background value) {
            BackgroundProto.Background background = this.alternateSectionBackground_;
            if (background == null || background == BackgroundProto.Background.getDefaultInstance()) {
                this.alternateSectionBackground_ = value;
            } else {
                this.alternateSectionBackground_ = (BackgroundProto.Background) ((BackgroundProto.Background.BackgroundBuilder) BackgroundProto.Background.newBuilder(this.alternateSectionBackground_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 512;
        }

        /**
         * Drops the reference and clears bit 512 with mask -513.
         */
        private void clearAlternateSectionBackground() {
            this.alternateSectionBackground_ = null;
            this.bitField0_ &= -513;
        }

        /**
         * Bit 1024 marks alternateTextColor as present.
         */
        public boolean hasAlternateTextColor() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public String getAlternateTextColor() {
            return this.alternateTextColor_;
        }

        public ByteString getAlternateTextColorBytes() {
            return ByteString.copyFromUtf8(this.alternateTextColor_);
        }

        /**
         * Null throws; otherwise bit 1024 is set.
         */
        private void setAlternateTextColor(String str) {
            if (str != null) {
                this.bitField0_ |= 1024;
                this.alternateTextColor_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -1025 clears only bit 1024 and resets the value.
         */
        private void clearAlternateTextColor() {
            this.bitField0_ &= -1025;
            this.alternateTextColor_ = getDefaultInstance().getAlternateTextColor();
        }

        /**
         * UTF-8 byte form of the alternateTextColor setter, bit 1024.
         */
        private void setAlternateTextColorBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 1024;
                this.alternateTextColor_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Bit 2048 marks invertedTextColor as present.
         */
        public boolean hasInvertedTextColor() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public String getInvertedTextColor() {
            return this.invertedTextColor_;
        }

        public ByteString getInvertedTextColorBytes() {
            return ByteString.copyFromUtf8(this.invertedTextColor_);
        }

        /**
         * Null throws; otherwise bit 2048 is set.
         */
        private void setInvertedTextColor(String str) {
            if (str != null) {
                this.bitField0_ |= 2048;
                this.invertedTextColor_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -2049 clears only bit 2048 and resets the value.
         */
        private void clearInvertedTextColor() {
            this.bitField0_ &= -2049;
            this.invertedTextColor_ = getDefaultInstance().getInvertedTextColor();
        }

        /**
         * UTF-8 byte form of the invertedTextColor setter, bit 2048.
         */
        private void setInvertedTextColorBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 2048;
                this.invertedTextColor_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Emits present fields in ascending field number, 1 through 12, then unknown fields; each
         * test uses the bit from the field's own presence rule.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getPrimaryColor());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getSecondaryColor());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, getAccentColor());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, getPrimaryTextColor());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeString(5, getSecondaryTextColor());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeString(6, getBorderColor());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeString(7, getOutlineColor());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeString(8, getLinkColor());
            }
            if ((this.bitField0_ & 256) == 256) {
                // Backgrounds are written as nested length-delimited messages under fields 9 and
                // 10.
                output.writeMessage(9, getDefaultSectionBackground());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.writeMessage(10, getAlternateSectionBackground());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeString(11, getAlternateTextColor());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.writeString(12, getInvertedTextColor());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached total once computed; the cache is never reset here.
            int tmp = this.memoizedSerializedSize;
            if (tmp != -1) {
                return tmp;
            }
            // Adds tag plus length-prefixed payload for each present field, in the same order and
            // under the same tests as writeTo.
            int i = 0;
            if ((this.bitField0_ & 1) == 1) {
                i = 0 + CodedOutputStream.computeStringSize(1, getPrimaryColor());
            }
            if ((this.bitField0_ & 2) == 2) {
                i += CodedOutputStream.computeStringSize(2, getSecondaryColor());
            }
            if ((this.bitField0_ & 4) == 4) {
                i += CodedOutputStream.computeStringSize(3, getAccentColor());
            }
            if ((this.bitField0_ & 8) == 8) {
                i += CodedOutputStream.computeStringSize(4, getPrimaryTextColor());
            }
            if ((this.bitField0_ & 16) == 16) {
                i += CodedOutputStream.computeStringSize(5, getSecondaryTextColor());
            }
            if ((this.bitField0_ & 32) == 32) {
                i += CodedOutputStream.computeStringSize(6, getBorderColor());
            }
            if ((this.bitField0_ & 64) == 64) {
                i += CodedOutputStream.computeStringSize(7, getOutlineColor());
            }
            if ((this.bitField0_ & 128) == 128) {
                i += CodedOutputStream.computeStringSize(8, getLinkColor());
            }
            if ((this.bitField0_ & 256) == 256) {
                i += CodedOutputStream.computeMessageSize(9, getDefaultSectionBackground());
            }
            if ((this.bitField0_ & 512) == 512) {
                i += CodedOutputStream.computeMessageSize(10, getAlternateSectionBackground());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                i += CodedOutputStream.computeStringSize(11, getAlternateTextColor());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                i += CodedOutputStream.computeStringSize(12, getInvertedTextColor());
            }
            // Unknown fields are counted too, so the total matches writeTo byte for byte.
            this.memoizedSerializedSize = i + this.unknownFields.getSerializedSize();
            return this.memoizedSerializedSize;
        }

        /**
         * Parses with DEFAULT_INSTANCE as the prototype; with no required fields of its own, only
         * an uninitialized nested background can make the result fail the check.
         */
        public static PlatformThemeVariables parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PlatformThemeVariables parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PlatformThemeVariables parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PlatformThemeVariables parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PlatformThemeVariables parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PlatformThemeVariables parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static PlatformThemeVariables parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PlatformThemeVariables parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PlatformThemeVariables parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PlatformThemeVariables parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Seeds a builder from the empty default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's present fields into a fresh builder.
         */
        public static Builder newBuilder(PlatformThemeVariables prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Same dispatch pattern as the other messages; MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE
         * fall through to return DEFAULT_INSTANCE.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PlatformThemeVariables();
                case IS_INITIALIZED:
                    // DEFAULT_INSTANCE means initialized, null means not; a true arg1 caches the
                    // answer.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // No field here is required. The default background fails the check only when
                    // present and uninitialized; if it passes, the alternate background gets the
                    // same test.
                    if (!hasDefaultSectionBackground() || getDefaultSectionBackground().isInitialized()) {
                        if (hasAlternateSectionBackground() && !getAlternateSectionBackground().isInitialized()) {
                            if (!((Boolean) arg1).booleanValue()) {
                                return null;
                            }
                            this.memoizedIsInitialized = 0;
                            return null;
                        } else if (!((Boolean) arg1).booleanValue()) {
                            return DEFAULT_INSTANCE;
                        } else {
                            this.memoizedIsInitialized = 1;
                            return DEFAULT_INSTANCE;
                        }
                    } else if (!((Boolean) arg1).booleanValue()) {
                        return null;
                    } else {
                        this.memoizedIsInitialized = 0;
                        return null;
                    }
                // Nothing to freeze: this message has no repeated fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Merging takes each string from the other message when present there, and
                    // merges the two background sub-messages.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                    PlatformThemeVariables other = (PlatformThemeVariables) arg2;
                    this.primaryColor_ = visitor.visitString(hasPrimaryColor(), this.primaryColor_, other.hasPrimaryColor(), other.primaryColor_);
                    this.secondaryColor_ = visitor.visitString(hasSecondaryColor(), this.secondaryColor_, other.hasSecondaryColor(), other.secondaryColor_);
                    this.accentColor_ = visitor.visitString(hasAccentColor(), this.accentColor_, other.hasAccentColor(), other.accentColor_);
                    this.primaryTextColor_ = visitor.visitString(hasPrimaryTextColor(), this.primaryTextColor_, other.hasPrimaryTextColor(), other.primaryTextColor_);
                    this.secondaryTextColor_ = visitor.visitString(hasSecondaryTextColor(), this.secondaryTextColor_, other.hasSecondaryTextColor(), other.secondaryTextColor_);
                    this.borderColor_ = visitor.visitString(hasBorderColor(), this.borderColor_, other.hasBorderColor(), other.borderColor_);
                    this.outlineColor_ = visitor.visitString(hasOutlineColor(), this.outlineColor_, other.hasOutlineColor(), other.outlineColor_);
                    this.linkColor_ = visitor.visitString(hasLinkColor(), this.linkColor_, other.hasLinkColor(), other.linkColor_);
                    this.defaultSectionBackground_ = visitor.visitMessage(this.defaultSectionBackground_, other.defaultSectionBackground_);
                    this.alternateSectionBackground_ = visitor.visitMessage(this.alternateSectionBackground_, other.alternateSectionBackground_);
                    this.alternateTextColor_ = visitor.visitString(hasAlternateTextColor(), this.alternateTextColor_, other.hasAlternateTextColor(), other.alternateTextColor_);
                    this.invertedTextColor_ = visitor.visitString(hasInvertedTextColor(), this.invertedTextColor_, other.hasInvertedTextColor(), other.invertedTextColor_);
                    // Presence bits are combined only when merging.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads tags until tag 0 or an end-group tag.
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Every tag here is number * 8 + 2, for example 10 for field 1 and 98
                            // for field 12; a repeated string field on the wire overwrites the
                            // earlier value.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    String s = input.readString();
                                    this.bitField0_ |= 1;
                                    this.primaryColor_ = s;
                                    break;
                                case 18:
                                    String s2 = input.readString();
                                    this.bitField0_ |= 2;
                                    this.secondaryColor_ = s2;
                                    break;
                                case 26:
                                    String s3 = input.readString();
                                    this.bitField0_ |= 4;
                                    this.accentColor_ = s3;
                                    break;
                                case 34:
                                    String s4 = input.readString();
                                    this.bitField0_ |= 8;
                                    this.primaryTextColor_ = s4;
                                    break;
                                case 42:
                                    String s5 = input.readString();
                                    this.bitField0_ |= 16;
                                    this.secondaryTextColor_ = s5;
                                    break;
                                case 50:
                                    String s6 = input.readString();
                                    this.bitField0_ |= 32;
                                    this.borderColor_ = s6;
                                    break;
                                case 58:
                                    String s7 = input.readString();
                                    this.bitField0_ |= 64;
                                    this.outlineColor_ = s7;
                                    break;
                                case 66:
                                    String s8 = input.readString();
                                    this.bitField0_ |= 128;
                                    this.linkColor_ = s8;
                                    break;
                                // Tag 74 is field 9; an earlier default section background already
                                // present is kept in a builder so the new one merges into it.
                                case 74:
                                    BackgroundProto.Background.BackgroundBuilder subBuilder = null;
                                    if ((this.bitField0_ & 256) == 256) {
                                        subBuilder = this.defaultSectionBackground_.toBuilder();
                                    }
                                    // Parses the nested Background in full.
                                    this.defaultSectionBackground_ = input.readMessage(BackgroundProto.Background.parser(), extensionRegistry);
                                    BackgroundProto.Background.BackgroundBuilder subBuilder2 = subBuilder;
                                    if (subBuilder2 != null) {
                                        // Later fields win; fields only in the earlier value
                                        // survive.
                                        subBuilder2.mergeFrom(this.defaultSectionBackground_);
                                        this.defaultSectionBackground_ = (BackgroundProto.Background) subBuilder2.buildPartial();
                                    }
                                    this.bitField0_ |= 256;
                                    break;
                                // Tag 82 is field 10, the alternate section background, handled by
                                // the same merge-on-repeat steps.
                                case 82:
                                    BackgroundProto.Background.BackgroundBuilder subBuilder3 = null;
                                    if ((this.bitField0_ & 512) == 512) {
                                        subBuilder3 = this.alternateSectionBackground_.toBuilder();
                                    }
                                    this.alternateSectionBackground_ = input.readMessage(BackgroundProto.Background.parser(), extensionRegistry);
                                    BackgroundProto.Background.BackgroundBuilder subBuilder4 = subBuilder3;
                                    if (subBuilder4 != null) {
                                        subBuilder4.mergeFrom(this.alternateSectionBackground_);
                                        this.alternateSectionBackground_ = (BackgroundProto.Background) subBuilder4.buildPartial();
                                    }
                                    this.bitField0_ |= 512;
                                    break;
                                case 90:
                                    String s9 = input.readString();
                                    this.bitField0_ |= 1024;
                                    this.alternateTextColor_ = s9;
                                    break;
                                case 98:
                                    String s10 = input.readString();
                                    this.bitField0_ |= 2048;
                                    this.invertedTextColor_ = s10;
                                    break;
                                // Unknown tags are stored or skipped; a false result means an
                                // end-group tag, which ends this message.
                                default:
                                    if (parseUnknownField(tag, input)) {
                                        break;
                                    } else {
                                        done = true;
                                        break;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy creation of the shared parser under the class lock.
                    if (PARSER == null) {
                        synchronized (PlatformThemeVariables.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Always the same frozen instance, also returned by ThemeVariables for absent platforms.
         */
        public static PlatformThemeVariables getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PlatformThemeVariables> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder with only a private constructor here; it starts from the shared default
         * instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PlatformThemeVariables, Builder> implements PlatformThemeVariablesOrBuilder {
            private Builder() {
                super(PlatformThemeVariables.DEFAULT_INSTANCE);
            }
        }

        static {
            // Marks the default instance immutable; with no lists here this changes no stored
            // data.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Marker type with no methods of its own.
     */
    public interface PlatformThemeVariablesOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Theme values split per platform plus shared shape and font settings. The web, Android and
     * iOS variables must all be present and each must pass its own check before the message counts
     * as initialized.
     */
    public static final class ThemeVariables extends GeneratedMessageLite<ThemeVariables, ThemeVariables.Builder> implements ThemeVariablesOrBuilder {
        public static final int ANDROIDVARIABLES_FIELD_NUMBER = 2;
        public static final int BASICSHAPE_FIELD_NUMBER = 4;
        private static final ThemeVariables DEFAULT_INSTANCE = new ThemeVariables();
        /**
         * The font name uses field 20, so its tag needs two bytes on the wire, unlike the other
         * fields here.
         */
        public static final int FONTNAME_FIELD_NUMBER = 20;
        public static final int IOSVARIABLES_FIELD_NUMBER = 3;
        private static volatile Parser<ThemeVariables> PARSER = null;
        public static final int SMALLSHAPE_FIELD_NUMBER = 5;
        public static final int WEBVARIABLES_FIELD_NUMBER = 1;
        /**
         * Null until set or parsed; the getter returns the PlatformThemeVariables default instance
         * in its place.
         */
        private PlatformThemeVariables androidVariables_;
        /**
         * Starts at 1, the number of RECTANGLE, matching the getter's fallback and what
         * clearBasicShape restores.
         */
        private int basicShape_ = 1;
        /**
         * Presence bits: 1 web, 2 Android, 4 iOS, 8 basicShape, 16 smallShape, 32 fontName.
         */
        private int bitField0_;
        private PlatformThemeVariables iOSVariables_;
        /**
         * -1 unknown, 0 known to fail, 1 known to pass.
         */
        private byte memoizedIsInitialized = -1;
        private String fontName_ = "";
        /**
         * Also starts at 1, RECTANGLE.
         */
        private int smallShape_ = 1;
        private PlatformThemeVariables webVariables_;

        /**
         * Shape values numbered 1 to 4, shared by basicShape and smallShape; there is no constant
         * for 0.
         */
        public enum Shape2 implements Internal.EnumLite {
            RECTANGLE(1),
            SQUARE(2),
            CIRCLE(3),
            HEXAGON(4);
            
            /**
             * Number-to-constant lookup; both methods end in forNumber and return null for unknown
             * numbers.
             */
            private static final Internal.EnumLiteMap<Shape2> valueConverter = new Internal.EnumLiteMap() {
                public Shape2 convert(int number) {
                    return Shape2.forNumber(number);
                }

                @Override
                public Internal.EnumLite findValueByNumber(int number) {
                    return convert(number);
                }
            };
            /**
             * Wire number of the constant, stored by the setters in place of the enum object.
             */
            private final int number;

            @Override
            public final int getNumber() {
                return this.number;
            }

            private Shape2(int number) {
                this.number = number;
            }

            /**
             * Returns the constant for 1 to 4 and null for anything else, such as 0 or 5.
             */
            public static Shape2 forNumber(int value) {
                if (value == 1) {
                    return RECTANGLE;
                }
                if (value == 2) {
                    return SQUARE;
                }
                if (value == 3) {
                    return CIRCLE;
                }
                if (value != 4) {
                    return null;
                }
                return HEXAGON;
            }
        }

        /**
         * Private so instances come only from the default instance, NEW_MUTABLE_INSTANCE or
         * parsing.
         */
        private ThemeVariables() {
        }

        /**
         * Bit 1; this field is required, so isInitialized fails while it is clear.
         */
        public boolean hasWebVariables() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Never null: an unset value yields PlatformThemeVariables' default instance.
         */
        public PlatformThemeVariables getWebVariables() {
            return this.webVariables_ == null ? PlatformThemeVariables.getDefaultInstance() : this.webVariables_;
        }

        /**
         * Stores the argument itself and sets bit 1; null throws first.
         */
        private void setWebVariables(PlatformThemeVariables value) {
            if (value != null) {
                this.webVariables_ = value;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds the builder's state and stores it with bit 1.
         */
        private void setWebVariables(PlatformThemeVariables.Builder builderForValue) {
            this.webVariables_ = (PlatformThemeVariables) builderForValue.build();
            this.bitField0_ |= 1;
        }

        /**
         * Replaces an unset or default-identical value outright; otherwise merges the two field by
         * field and finishes with buildPartial.
         */
        private void mergeWebVariables(PlatformThemeVariables value) {
            PlatformThemeVariables platformThemeVariables = this.webVariables_;
            if (platformThemeVariables == null || platformThemeVariables == PlatformThemeVariables.getDefaultInstance()) {
                this.webVariables_ = value;
            } else {
                this.webVariables_ = (PlatformThemeVariables) ((PlatformThemeVariables.Builder) PlatformThemeVariables.newBuilder(this.webVariables_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        /**
         * Drops the reference and clears bit 1 with mask -2, which makes the message fail
         * isInitialized again.
         */
        private void clearWebVariables() {
            this.webVariables_ = null;
            this.bitField0_ &= -2;
        }

        /**
         * Bit 2; required like the web variables.
         */
        public boolean hasAndroidVariables() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Falls back to the default instance when unset.
         */
        public PlatformThemeVariables getAndroidVariables() {
            return this.androidVariables_ == null ? PlatformThemeVariables.getDefaultInstance() : this.androidVariables_;
        }

        /**
         * Stores the argument and sets bit 2; null throws first.
         */
        private void setAndroidVariables(PlatformThemeVariables value) {
            if (value != null) {
                this.androidVariables_ = value;
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds and stores with bit 2.
         */
        private void setAndroidVariables(PlatformThemeVariables.Builder builderForValue) {
            this.androidVariables_ = (PlatformThemeVariables) builderForValue.build();
            this.bitField0_ |= 2;
        }

        /**
         * Same replace-or-merge rule, for bit 2.
         */
        private void mergeAndroidVariables(PlatformThemeVariables value) {
            PlatformThemeVariables platformThemeVariables = this.androidVariables_;
            if (platformThemeVariables == null || platformThemeVariables == PlatformThemeVariables.getDefaultInstance()) {
                this.androidVariables_ = value;
            } else {
                this.androidVariables_ = (PlatformThemeVariables) ((PlatformThemeVariables.Builder) PlatformThemeVariables.newBuilder(this.androidVariables_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        /**
         * Drops the reference and clears bit 2 with mask -3.
         */
        private void clearAndroidVariables() {
            this.androidVariables_ = null;
            this.bitField0_ &= -3;
        }

        /**
         * Bit 4; required like the other two platforms.
         */
        public boolean hasIOSVariables() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Falls back to the default instance when unset.
         */
        public PlatformThemeVariables getIOSVariables() {
            return this.iOSVariables_ == null ? PlatformThemeVariables.getDefaultInstance() : this.iOSVariables_;
        }

        /**
         * Stores the argument and sets bit 4; null throws first.
         */
        private void setIOSVariables(PlatformThemeVariables value) {
            if (value != null) {
                this.iOSVariables_ = value;
                this.bitField0_ |= 4;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds and stores with bit 4.
         */
        private void setIOSVariables(PlatformThemeVariables.Builder builderForValue) {
            this.iOSVariables_ = (PlatformThemeVariables) builderForValue.build();
            this.bitField0_ |= 4;
        }

        /**
         * Same replace-or-merge rule, for bit 4.
         */
        private void mergeIOSVariables(PlatformThemeVariables value) {
            PlatformThemeVariables platformThemeVariables = this.iOSVariables_;
            if (platformThemeVariables == null || platformThemeVariables == PlatformThemeVariables.getDefaultInstance()) {
                this.iOSVariables_ = value;
            } else {
                this.iOSVariables_ = (PlatformThemeVariables) ((PlatformThemeVariables.Builder) PlatformThemeVariables.newBuilder(this.iOSVariables_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        /**
         * Drops the reference and clears bit 4 with mask -5.
         */
        private void clearIOSVariables() {
            this.iOSVariables_ = null;
            this.bitField0_ &= -5;
        }

        /**
         * Bit 8 is set only by the setter or by parsing a known shape number.
         */
        public boolean hasBasicShape() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Example: basicShape_ = 3 gives CIRCLE; an unknown number gives RECTANGLE.
         */
        public Shape2 getBasicShape() {
            Shape2 result = Shape2.forNumber(this.basicShape_);
            return result == null ? Shape2.RECTANGLE : result;
        }

        /**
         * Stores the constant's number and sets bit 8; null throws first.
         */
        private void setBasicShape(Shape2 value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.basicShape_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -9 clears only bit 8 and the number goes back to 1, RECTANGLE.
         */
        private void clearBasicShape() {
            this.bitField0_ &= -9;
            this.basicShape_ = 1;
        }

        /**
         * Bit 16 marks the small shape as present.
         */
        public boolean hasSmallShape() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Same fallback to RECTANGLE as getBasicShape.
         */
        public Shape2 getSmallShape() {
            Shape2 result = Shape2.forNumber(this.smallShape_);
            return result == null ? Shape2.RECTANGLE : result;
        }

        /**
         * Stores the constant's number and sets bit 16.
         */
        private void setSmallShape(Shape2 value) {
            if (value != null) {
                this.bitField0_ |= 16;
                this.smallShape_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -17 clears only bit 16 and resets to 1.
         */
        private void clearSmallShape() {
            this.bitField0_ &= -17;
            this.smallShape_ = 1;
        }

        /**
         * Bit 32 marks the font name as present.
         */
        public boolean hasFontName() {
            return (this.bitField0_ & 32) == 32;
        }

        public String getFontName() {
            return this.fontName_;
        }

        /**
         * Encodes the font name as UTF-8 on each call.
         */
        public ByteString getFontNameBytes() {
            return ByteString.copyFromUtf8(this.fontName_);
        }

        /**
         * Null throws; otherwise bit 32 is set.
         */
        private void setFontName(String str) {
            if (str != null) {
                this.bitField0_ |= 32;
                this.fontName_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -33 clears only bit 32 and resets the value.
         */
        private void clearFontName() {
            this.bitField0_ &= -33;
            this.fontName_ = getDefaultInstance().getFontName();
        }

        /**
         * Decodes UTF-8 bytes into the font name with bit 32.
         */
        private void setFontNameBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 32;
                this.fontName_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Writes fields in ascending number order, 1 to 5 and then 20, followed by unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, getWebVariables());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, getAndroidVariables());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, getIOSVariables());
            }
            if ((this.bitField0_ & 8) == 8) {
                // The raw stored number is written, not the constant.
                output.writeEnum(4, this.basicShape_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeEnum(5, this.smallShape_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeString(20, getFontName());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached total once computed.
            int tmp = this.memoizedSerializedSize;
            if (tmp != -1) {
                return tmp;
            }
            // Adds each present field under the same tests as writeTo.
            int i = 0;
            if ((this.bitField0_ & 1) == 1) {
                i = 0 + CodedOutputStream.computeMessageSize(1, getWebVariables());
            }
            if ((this.bitField0_ & 2) == 2) {
                i += CodedOutputStream.computeMessageSize(2, getAndroidVariables());
            }
            if ((this.bitField0_ & 4) == 4) {
                i += CodedOutputStream.computeMessageSize(3, getIOSVariables());
            }
            if ((this.bitField0_ & 8) == 8) {
                i += CodedOutputStream.computeEnumSize(4, this.basicShape_);
            }
            if ((this.bitField0_ & 16) == 16) {
                i += CodedOutputStream.computeEnumSize(5, this.smallShape_);
            }
            if ((this.bitField0_ & 32) == 32) {
                // Field 20's tag is 20 << 3 | 2 = 162, which needs two varint bytes, so this entry
                // costs two tag bytes plus the length prefix plus the UTF-8 bytes.
                i += CodedOutputStream.computeStringSize(20, getFontName());
            }
            this.memoizedSerializedSize = i + this.unknownFields.getSerializedSize();
            return this.memoizedSerializedSize;
        }

        /**
         * Parses with DEFAULT_INSTANCE as the prototype; a result missing any of the three
         * platform variables fails the base class's initialization check.
         */
        public static ThemeVariables parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ThemeVariables parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ThemeVariables parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ThemeVariables parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ThemeVariables parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ThemeVariables parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static ThemeVariables parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ThemeVariables parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ThemeVariables parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ThemeVariables parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Seeds a builder from the empty default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's present fields into a fresh builder.
         */
        public static Builder newBuilder(ThemeVariables prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Same dispatch pattern; MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE fall through to return
         * DEFAULT_INSTANCE.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ThemeVariables();
                case IS_INITIALIZED:
                    // DEFAULT_INSTANCE means initialized, null means not; a true arg1 caches the
                    // answer.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // Presence of all three platforms is checked first, then each one's own
                    // initialization, in web, Android, iOS order; the first failure decides.
                    if (!hasWebVariables()) {
                        if (!((Boolean) arg1).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = 0;
                        return null;
                    } else if (!hasAndroidVariables()) {
                        if (!((Boolean) arg1).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = 0;
                        return null;
                    } else if (!hasIOSVariables()) {
                        if (!((Boolean) arg1).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = 0;
                        return null;
                    } else if (!getWebVariables().isInitialized()) {
                        if (!((Boolean) arg1).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = 0;
                        return null;
                    } else if (!getAndroidVariables().isInitialized()) {
                        if (!((Boolean) arg1).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = 0;
                        return null;
                    } else if (!getIOSVariables().isInitialized()) {
                        if (!((Boolean) arg1).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = 0;
                        return null;
                    } else if (!((Boolean) arg1).booleanValue()) {
                        return DEFAULT_INSTANCE;
                    } else {
                        this.memoizedIsInitialized = 1;
                        return DEFAULT_INSTANCE;
                    }
                // Nothing to freeze: this message has no repeated fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Merging combines the three platform sub-messages, and takes shapes and font
                    // from the other message where they are present there.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                    ThemeVariables other = (ThemeVariables) arg2;
                    this.webVariables_ = visitor.visitMessage(this.webVariables_, other.webVariables_);
                    this.androidVariables_ = visitor.visitMessage(this.androidVariables_, other.androidVariables_);
                    this.iOSVariables_ = visitor.visitMessage(this.iOSVariables_, other.iOSVariables_);
                    this.basicShape_ = visitor.visitInt(hasBasicShape(), this.basicShape_, other.hasBasicShape(), other.basicShape_);
                    this.smallShape_ = visitor.visitInt(hasSmallShape(), this.smallShape_, other.hasSmallShape(), other.smallShape_);
                    this.fontName_ = visitor.visitString(hasFontName(), this.fontName_, other.hasFontName(), other.fontName_);
                    // Presence bits are combined only when merging.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads tags until tag 0 or an end-group tag.
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                PlatformThemeVariables.Builder subBuilder = null;
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.webVariables_.toBuilder();
                                }
                                this.webVariables_ = input.readMessage(PlatformThemeVariables.parser(), extensionRegistry);
                                PlatformThemeVariables.Builder subBuilder2 = subBuilder;
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.webVariables_);
                                    this.webVariables_ = (PlatformThemeVariables) subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                PlatformThemeVariables.Builder subBuilder3 = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder3 = this.androidVariables_.toBuilder();
                                }
                                this.androidVariables_ = input.readMessage(PlatformThemeVariables.parser(), extensionRegistry);
                                PlatformThemeVariables.Builder subBuilder4 = subBuilder3;
                                if (subBuilder4 != null) {
                                    subBuilder4.mergeFrom(this.androidVariables_);
                                    this.androidVariables_ = (PlatformThemeVariables) subBuilder4.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            } else if (tag == 26) {
                                PlatformThemeVariables.Builder subBuilder5 = null;
                                if ((this.bitField0_ & 4) == 4) {
                                    subBuilder5 = this.iOSVariables_.toBuilder();
                                }
                                this.iOSVariables_ = input.readMessage(PlatformThemeVariables.parser(), extensionRegistry);
                                PlatformThemeVariables.Builder subBuilder6 = subBuilder5;
                                if (subBuilder6 != null) {
                                    subBuilder6.mergeFrom(this.iOSVariables_);
                                    this.iOSVariables_ = (PlatformThemeVariables) subBuilder6.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            } else if (tag == 32) {
                                int rawValue = input.readEnum();
                                // An unknown shape number goes to the unknown fields as field 4
                                // and bit 8 stays clear, so writeTo re-emits it from there.
                                if (Shape2.forNumber(rawValue) == null) {
                                    super.mergeVarintField(4, rawValue);
                                } else {
                                    this.bitField0_ |= 8;
                                    this.basicShape_ = rawValue;
                                }
                            } else if (tag == 40) {
                                int rawValue2 = input.readEnum();
                                if (Shape2.forNumber(rawValue2) == null) {
                                    super.mergeVarintField(5, rawValue2);
                                } else {
                                    this.bitField0_ |= 16;
                                    this.smallShape_ = rawValue2;
                                }
                            } else if (tag == 162) {
                                String s = input.readString();
                                this.bitField0_ |= 32;
                                this.fontName_ = s;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy creation of the shared parser under the class lock.
                    if (PARSER == null) {
                        synchronized (ThemeVariables.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Always the same frozen instance, also returned by ThemeSetting for unset theme
         * variables.
         */
        public static ThemeVariables getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ThemeVariables> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder with only a private constructor here; it starts from the shared default
         * instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ThemeVariables, Builder> implements ThemeVariablesOrBuilder {
            private Builder() {
                super(ThemeVariables.DEFAULT_INSTANCE);
            }
        }

        static {
            // Marks the default instance immutable; there are no lists to freeze.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Marker type with no methods of its own.
     */
    public interface ThemeVariablesOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * One named theme: a required name, an ordered list of pages, and optional theme variables
     * under field 20. It counts as initialized only when the name is present, every page passes,
     * and the variables, if present, pass.
     */
    public static final class ThemeSetting extends GeneratedMessageLite<ThemeSetting, ThemeSetting.Builder> implements ThemeSettingOrBuilder {
        private static final ThemeSetting DEFAULT_INSTANCE = new ThemeSetting();
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int PAGESETTINGS_FIELD_NUMBER = 2;
        private static volatile Parser<ThemeSetting> PARSER = null;
        public static final int THEMEVARIABLES_FIELD_NUMBER = 20;
        /**
         * Presence bits: 1 name, 2 themeVariables. Bits follow the order of singular fields rather
         * than field numbers, so field 20 uses bit 2.
         */
        private int bitField0_;
        /**
         * -1 unknown, 0 known to fail, 1 known to pass.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Null until set or parsed; the getter falls back to ThemeVariables' default instance.
         */
        private ThemeVariables themeVariables_;
        private String name_ = "";
        /**
         * Starts as the shared empty list and is copied before the first write.
         */
        private Internal.ProtobufList<PageSetting> pageSettings_ = emptyProtobufList();

        private ThemeSetting() {
        }

        /**
         * Bit 1 marks the theme name as present; it is required.
         */
        public boolean hasName() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getName() {
            return this.name_;
        }

        /**
         * Encodes the name as UTF-8 on each call.
         */
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        /**
         * Null throws before state changes; otherwise bit 1 is set.
         */
        private void setName(String str) {
            if (str != null) {
                this.bitField0_ |= 1;
                this.name_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -2 clears only bit 1 and the value is reset from the default instance.
         */
        private void clearName() {
            this.bitField0_ &= -2;
            this.name_ = getDefaultInstance().getName();
        }

        /**
         * Decodes UTF-8 bytes into the name with bit 1.
         */
        private void setNameBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 1;
                this.name_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Returns the internal list itself, not a copy; it refuses changes once frozen by
         * MAKE_IMMUTABLE.
         */
        public List<PageSetting> getPageSettingsList() {
            return this.pageSettings_;
        }

        /**
         * Same list object typed as OrBuilder elements.
         */
        public List<? extends PageSettingOrBuilder> getPageSettingsOrBuilderList() {
            return this.pageSettings_;
        }

        public int getPageSettingsCount() {
            return this.pageSettings_.size();
        }

        /**
         * Index must lie in 0..count-1; otherwise the list throws.
         */
        public PageSetting getPageSettings(int index) {
            return this.pageSettings_.get(index);
        }

        public PageSettingOrBuilder getPageSettingsOrBuilder(int index) {
            return this.pageSettings_.get(index);
        }

        /**
         * Copy-on-write guard: frozen or shared lists are copied before the first change.
         */
        private void ensurePageSettingsIsMutable() {
            Internal.ProtobufList<PageSetting> tmp = this.pageSettings_;
            if (!tmp.isModifiable()) {
                this.pageSettings_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * Replaces an existing page; null throws before the list is copied.
         */
        private void setPageSettings(int index, PageSetting value) {
            if (value != null) {
                ensurePageSettingsIsMutable();
                this.pageSettings_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds the builder's page and stores it at the index.
         */
        private void setPageSettings(int index, PageSetting.Builder builderForValue) {
            ensurePageSettingsIsMutable();
            this.pageSettings_.set(index, builderForValue.build());
        }

        /**
         * Appends after the null check and the mutability copy.
         */
        private void addPageSettings(PageSetting value) {
            if (value != null) {
                ensurePageSettingsIsMutable();
                this.pageSettings_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Inserts at the index, shifting later pages right.
         */
        private void addPageSettings(int index, PageSetting value) {
            if (value != null) {
                ensurePageSettingsIsMutable();
                this.pageSettings_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Appends the built page.
         */
        private void addPageSettings(PageSetting.Builder builderForValue) {
            ensurePageSettingsIsMutable();
            this.pageSettings_.add(builderForValue.build());
        }

        /**
         * Inserts the built page at the index.
         */
        private void addPageSettings(int index, PageSetting.Builder builderForValue) {
            ensurePageSettingsIsMutable();
            this.pageSettings_.add(index, builderForValue.build());
        }

        /**
         * Appends all values in iteration order after making the list mutable.
         */
        private void addAllPageSettings(Iterable<? extends PageSetting> values) {
            ensurePageSettingsIsMutable();
            AbstractMessageLite.addAll(values, this.pageSettings_);
        }

        /**
         * Swaps in the shared empty list instead of clearing in place.
         */
        private void clearPageSettings() {
            this.pageSettings_ = emptyProtobufList();
        }

        /**
         * Removes one page and shifts later pages left.
         */
        private void removePageSettings(int index) {
            ensurePageSettingsIsMutable();
            this.pageSettings_.remove(index);
        }

        /**
         * Bit 2 marks the theme variables as present; only then are they checked during
         * initialization.
         */
        public boolean hasThemeVariables() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Never null: falls back to ThemeVariables' default instance, which would itself fail
         * isInitialized since it lacks the three platforms.
         */
        public ThemeVariables getThemeVariables() {
            return this.themeVariables_ == null ? ThemeVariables.getDefaultInstance() : this.themeVariables_;
        }

        /**
         * Stores the argument and sets bit 2; null throws first.
         */
        private void setThemeVariables(ThemeVariables value) {
            if (value != null) {
                this.themeVariables_ = value;
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds the builder's state and stores it with bit 2.
         */
        private void setThemeVariables(ThemeVariables.Builder builderForValue) {
            this.themeVariables_ = (ThemeVariables) builderForValue.build();
            this.bitField0_ |= 2;
        }

        /**
         * Replaces an unset or default-identical value outright; otherwise merges field by field
         * and finishes with buildPartial, which skips required checks.
         */
        private void mergeThemeVariables(ThemeVariables value) {
            ThemeVariables themeVariables = this.themeVariables_;
            if (themeVariables == null || themeVariables == ThemeVariables.getDefaultInstance()) {
                this.themeVariables_ = value;
            } else {
                this.themeVariables_ = (ThemeVariables) ((ThemeVariables.Builder) ThemeVariables.newBuilder(this.themeVariables_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        /**
         * Drops the reference and clears bit 2 with mask -3.
         */
        private void clearThemeVariables() {
            this.themeVariables_ = null;
            this.bitField0_ &= -3;
        }

        /**
         * Writes the name (field 1), each page as a field 2 record, then the theme variables
         * (field 20), then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getName());
            }
            for (int i = 0; i < this.pageSettings_.size(); i++) {
                output.writeMessage(2, this.pageSettings_.get(i));
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(20, getThemeVariables());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached total once computed.
            int tmp = this.memoizedSerializedSize;
            if (tmp != -1) {
                return tmp;
            }
            // Counts the same fields under the same tests as writeTo; the field 20 entry includes
            // its two-byte tag.
            int size = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeStringSize(1, getName()) : 0;
            for (int i2 = 0; i2 < this.pageSettings_.size(); i2++) {
                size += CodedOutputStream.computeMessageSize(2, this.pageSettings_.get(i2));
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(20, getThemeVariables());
            }
            this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
            return this.memoizedSerializedSize;
        }

        /**
         * Parses with DEFAULT_INSTANCE as the prototype; the result is rejected when the name is
         * missing or any nested page or the theme variables fail their checks.
         */
        public static ThemeSetting parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ThemeSetting parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ThemeSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ThemeSetting parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ThemeSetting parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ThemeSetting parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static ThemeSetting parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ThemeSetting parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ThemeSetting parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ThemeSetting parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Seeds a builder from the empty default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's present fields into a fresh builder.
         */
        public static Builder newBuilder(ThemeSetting prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Same dispatch pattern; MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE fall through to return
         * DEFAULT_INSTANCE.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ThemeSetting();
                case IS_INITIALIZED:
                    // DEFAULT_INSTANCE means initialized, null means not; a true arg1 caches the
                    // answer.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // Name first, then each page in order, then the optional theme variables; the
                    // first failure decides.
                    if (!hasName()) {
                        if (((Boolean) arg1).booleanValue()) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    for (int i = 0; i < getPageSettingsCount(); i++) {
                        if (!getPageSettings(i).isInitialized()) {
                            if (((Boolean) arg1).booleanValue()) {
                                this.memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (hasThemeVariables() && !getThemeVariables().isInitialized()) {
                        if (((Boolean) arg1).booleanValue()) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!((Boolean) arg1).booleanValue()) {
                        return DEFAULT_INSTANCE;
                    } else {
                        this.memoizedIsInitialized = 1;
                        return DEFAULT_INSTANCE;
                    }
                case MAKE_IMMUTABLE:
                    // Freezes the page list; the page messages inside are not touched here.
                    this.pageSettings_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                    ThemeSetting other = (ThemeSetting) arg2;
                    // Merging takes the other name when present there, appends the other's pages
                    // after this one's, and merges the theme variables.
                    this.name_ = visitor.visitString(hasName(), this.name_, other.hasName(), other.name_);
                    this.pageSettings_ = visitor.visitList(this.pageSettings_, other.pageSettings_);
                    this.themeVariables_ = visitor.visitMessage(this.themeVariables_, other.themeVariables_);
                    // Presence bits are combined only when merging.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads tags until tag 0 or an end-group tag.
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                String s = input.readString();
                                this.bitField0_ |= 1;
                                this.name_ = s;
                            } else if (tag == 18) {
                                if (!this.pageSettings_.isModifiable()) {
                                    this.pageSettings_ = GeneratedMessageLite.mutableCopy(this.pageSettings_);
                                }
                                this.pageSettings_.add(input.readMessage(PageSetting.parser(), extensionRegistry));
                            } else if (tag == 162) {
                                ThemeVariables.Builder subBuilder = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.themeVariables_.toBuilder();
                                }
                                this.themeVariables_ = input.readMessage(ThemeVariables.parser(), extensionRegistry);
                                ThemeVariables.Builder subBuilder2 = subBuilder;
                                if (subBuilder2 != null) {
                                    // Later fields win; fields only in the earlier value survive.
                                    subBuilder2.mergeFrom(this.themeVariables_);
                                    this.themeVariables_ = (ThemeVariables) subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy creation of the shared parser under the class lock.
                    if (PARSER == null) {
                        synchronized (ThemeSetting.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Always the same frozen instance.
         */
        public static ThemeSetting getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ThemeSetting> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder with only a private constructor here; it starts from the shared default
         * instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ThemeSetting, Builder> implements ThemeSettingOrBuilder {
            private Builder() {
                super(ThemeSetting.DEFAULT_INSTANCE);
            }
        }

        static {
            // Freezes the default instance's empty page list once every static field has been set.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Marker type with no methods of its own.
     */
    public interface ThemeSettingOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Top of the tree: an ordered list of ThemeSetting entries plus an optional staticServer
     * string. It has no required field of its own, but each listed theme must pass its own check.
     */
    public static final class ThemeSettings extends GeneratedMessageLite<ThemeSettings, ThemeSettings.Builder> implements ThemeSettingsOrBuilder {
        private static final ThemeSettings DEFAULT_INSTANCE = new ThemeSettings();
        private static volatile Parser<ThemeSettings> PARSER = null;
        public static final int STATICSERVER_FIELD_NUMBER = 2;
        public static final int THEMESETTINGS_FIELD_NUMBER = 1;
        /**
         * Only bit 1 is used, for staticServer; the list tracks presence by its size.
         */
        private int bitField0_;
        /**
         * -1 unknown, 0 known to fail, 1 known to pass.
         */
        private byte memoizedIsInitialized = -1;
        private String staticServer_ = "";
        /**
         * Starts as the shared empty list and is copied before the first write.
         */
        private Internal.ProtobufList<ThemeSetting> themeSettings_ = emptyProtobufList();

        private ThemeSettings() {
        }

        /**
         * Returns the internal list itself, not a copy; it refuses changes once frozen.
         */
        public List<ThemeSetting> getThemeSettingsList() {
            return this.themeSettings_;
        }

        /**
         * Same list object typed as OrBuilder elements.
         */
        public List<? extends ThemeSettingOrBuilder> getThemeSettingsOrBuilderList() {
            return this.themeSettings_;
        }

        public int getThemeSettingsCount() {
            return this.themeSettings_.size();
        }

        /**
         * Index must lie in 0..count-1; otherwise the list throws.
         */
        public ThemeSetting getThemeSettings(int index) {
            return this.themeSettings_.get(index);
        }

        public ThemeSettingOrBuilder getThemeSettingsOrBuilder(int index) {
            return this.themeSettings_.get(index);
        }

        /**
         * Copy-on-write guard: frozen or shared lists are copied before the first change.
         */
        private void ensureThemeSettingsIsMutable() {
            Internal.ProtobufList<ThemeSetting> tmp = this.themeSettings_;
            if (!tmp.isModifiable()) {
                this.themeSettings_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * Replaces an existing theme; null throws before the list is copied.
         */
        private void setThemeSettings(int index, ThemeSetting value) {
            if (value != null) {
                ensureThemeSettingsIsMutable();
                this.themeSettings_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Builds the builder's theme and stores it at the index.
         */
        private void setThemeSettings(int index, ThemeSetting.Builder builderForValue) {
            ensureThemeSettingsIsMutable();
            this.themeSettings_.set(index, builderForValue.build());
        }

        /**
         * Appends after the null check and the mutability copy.
         */
        private void addThemeSettings(ThemeSetting value) {
            if (value != null) {
                ensureThemeSettingsIsMutable();
                this.themeSettings_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Inserts at the index, shifting later themes right.
         */
        private void addThemeSettings(int index, ThemeSetting value) {
            if (value != null) {
                ensureThemeSettingsIsMutable();
                this.themeSettings_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Appends the built theme.
         */
        private void addThemeSettings(ThemeSetting.Builder builderForValue) {
            ensureThemeSettingsIsMutable();
            this.themeSettings_.add(builderForValue.build());
        }

        /**
         * Inserts the built theme at the index.
         */
        private void addThemeSettings(int index, ThemeSetting.Builder builderForValue) {
            ensureThemeSettingsIsMutable();
            this.themeSettings_.add(index, builderForValue.build());
        }

        /**
         * Appends all values in iteration order after making the list mutable.
         */
        private void addAllThemeSettings(Iterable<? extends ThemeSetting> values) {
            ensureThemeSettingsIsMutable();
            AbstractMessageLite.addAll(values, this.themeSettings_);
        }

        /**
         * Swaps in the shared empty list instead of clearing in place.
         */
        private void clearThemeSettings() {
            this.themeSettings_ = emptyProtobufList();
        }

        /**
         * Removes one theme and shifts later ones left.
         */
        private void removeThemeSettings(int index) {
            ensureThemeSettingsIsMutable();
            this.themeSettings_.remove(index);
        }

        /**
         * Bit 1 marks staticServer as present; it is optional and plays no part in the
         * initialization check.
         */
        public boolean hasStaticServer() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getStaticServer() {
            return this.staticServer_;
        }

        /**
         * Encodes the string as UTF-8 on each call.
         */
        public ByteString getStaticServerBytes() {
            return ByteString.copyFromUtf8(this.staticServer_);
        }

        /**
         * Null throws; otherwise bit 1 is set.
         */
        private void setStaticServer(String str) {
            if (str != null) {
                this.bitField0_ |= 1;
                this.staticServer_ = str;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * -2 clears only bit 1 and the value is reset from the default instance.
         */
        private void clearStaticServer() {
            this.bitField0_ &= -2;
            this.staticServer_ = getDefaultInstance().getStaticServer();
        }

        /**
         * Decodes UTF-8 bytes into staticServer with bit 1.
         */
        private void setStaticServerBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 1;
                this.staticServer_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Writes the theme list first because it is field 1, then staticServer as field 2, then
         * unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.themeSettings_.size(); i++) {
                output.writeMessage(1, this.themeSettings_.get(i));
            }
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(2, getStaticServer());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached total once computed.
            int tmp = this.memoizedSerializedSize;
            if (tmp != -1) {
                return tmp;
            }
            // Counts each theme as tag plus length plus body, then the string when present, under
            // the same tests as writeTo.
            int i = 0;
            for (int i2 = 0; i2 < this.themeSettings_.size(); i2++) {
                i += CodedOutputStream.computeMessageSize(1, this.themeSettings_.get(i2));
            }
            if ((this.bitField0_ & 1) == 1) {
                i += CodedOutputStream.computeStringSize(2, getStaticServer());
            }
            this.memoizedSerializedSize = i + this.unknownFields.getSerializedSize();
            return this.memoizedSerializedSize;
        }

        /**
         * Parses with DEFAULT_INSTANCE as the prototype; the result is rejected only when some
         * nested theme fails its check.
         */
        public static ThemeSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ThemeSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ThemeSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ThemeSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ThemeSettings parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ThemeSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static ThemeSettings parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ThemeSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ThemeSettings parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ThemeSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Seeds a builder from the empty default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's present fields into a fresh builder.
         */
        public static Builder newBuilder(ThemeSettings prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Same dispatch pattern; MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE fall through to return
         * DEFAULT_INSTANCE.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ThemeSettings();
                case IS_INITIALIZED:
                    // DEFAULT_INSTANCE means initialized, null means not; a true arg1 caches the
                    // answer.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // Only the nested themes are checked, in order; an empty list passes at once.
                    for (int i = 0; i < getThemeSettingsCount(); i++) {
                        if (!getThemeSettings(i).isInitialized()) {
                            if (((Boolean) arg1).booleanValue()) {
                                this.memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (!((Boolean) arg1).booleanValue()) {
                        return DEFAULT_INSTANCE;
                    }
                    this.memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the theme list; the themes inside are not touched here.
                    this.themeSettings_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                    ThemeSettings other = (ThemeSettings) arg2;
                    // Merging appends the other's themes after this one's and takes the other's
                    // staticServer when present there.
                    this.themeSettings_ = visitor.visitList(this.themeSettings_, other.themeSettings_);
                    this.staticServer_ = visitor.visitString(hasStaticServer(), this.staticServer_, other.hasStaticServer(), other.staticServer_);
                    // Presence bits are combined only when merging.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads tags until tag 0 or an end-group tag.
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                if (!this.themeSettings_.isModifiable()) {
                                    this.themeSettings_ = GeneratedMessageLite.mutableCopy(this.themeSettings_);
                                }
                                this.themeSettings_.add(input.readMessage(ThemeSetting.parser(), extensionRegistry));
                            } else if (tag == 18) {
                                String s = input.readString();
                                this.bitField0_ |= 1;
                                this.staticServer_ = s;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy creation of the shared parser under the class lock.
                    if (PARSER == null) {
                        synchronized (ThemeSettings.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Always the same frozen instance.
         */
        public static ThemeSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ThemeSettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder with only a private constructor here; it starts from the shared default
         * instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ThemeSettings, Builder> implements ThemeSettingsOrBuilder {
            private Builder() {
                super(ThemeSettings.DEFAULT_INSTANCE);
            }
        }

        static {
            // Freezes the default instance's empty theme list once every static field has been
            // set.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Marker type with no methods of its own.
     */
    public interface ThemeSettingsOrBuilder extends MessageLiteOrBuilder {
    }
}
