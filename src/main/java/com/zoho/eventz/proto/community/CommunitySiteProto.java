/*
 * Defines three protobuf-lite message types: a language entry, a community site, and the logo
 * nested in the site. Each one stores typed fields, writes them in ascending field-number order
 * and reads them back through a tag loop. Each type keeps a presence bitmask for its singular
 * fields, and that mask drives what writeTo emits, what getSerializedSize counts and what the
 * IS_INITIALIZED check demands. The site holds lists of pages, languages, channels and message
 * pairs, plus theme, favicon and logo sub-messages, and its writer and its initialization check
 * both recurse into those nested values. Field changes go through private setters that builders
 * reach after copyOnWrite, while parsing fills a fresh instance through the MERGE_FROM_STREAM case
 * of dynamicMethod.
 */
package com.zoho.eventz.proto.community;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Container only: it groups the message classes and their OrBuilder interfaces and keeps no state
 * of its own.
 */
public final class CommunitySiteProto {
    /**
     * Language message with five fields. Code, name and isDefault must all be set for the
     * initialization check to pass, while id and disabled are optional and never checked.
     */
    public static final class Language extends GeneratedMessageLite<Language, Language.LanguageBuilder>
            implements LanguageOrBuilder {
        /**
         * Seeds every string field with the empty string rather than null, so the getters never
         * return null even for a field that was never set. Only hasX can tell an unset field from
         * one set to an empty string.
         */
        private Language() {
            code_ = "";
            name_ = "";
            id_ = "";
        }

        /**
         * Presence mask: 0x1 is code, 0x2 name, 0x4 isDefault, 0x8 id and 0x10 disabled. A set bit
         * is what makes writeTo emit the field, so a field explicitly set to its default value is
         * still written.
         */
        private int bitField0_;
        /**
         * Cached result of the required-field check. The value is -1 when not yet computed, 0 when
         * the check failed and 1 when it passed, and it is only written when the caller asks for
         * memoization.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Wire field number of code. Combined with wire type 2 (length-delimited) it gives tag
         * 1*8+2 = 10, which the MERGE_FROM_STREAM loop matches.
         */
        public static final int CODE_FIELD_NUMBER = 1;
        private String code_;

        /**
         * Presence comes from the mask, not from the value. So hasCode is true after setCode("")
         * and false again after clearCode.
         */
        public boolean hasCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getCode() {
            return code_;
        }

        /**
         * Encodes the current string to UTF-8 on every call, producing a new ByteString each time
         * instead of caching one.
         */
        public com.google.protobuf.ByteString getCodeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(code_);
        }

        /**
         * Rejects null so code_ can never hold null, then turns on bit 0x1. It is private, so
         * outside code changes the field only through a builder.
         */
        private void setCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            code_ = value;
        }

        /**
         * Drops bit 0x1 and restores the default instance's value, the empty string seeded by the
         * constructor. A cleared field is then neither written nor counted, and the required-field
         * check fails until code is set again.
         */
        private void clearCode() {
            bitField0_ = (bitField0_ & ~0x00000001);
            code_ = getDefaultInstance().getCode();
        }

        /**
         * Decodes the bytes as UTF-8 and keeps only the resulting String, so getCodeBytes later
         * re-encodes rather than returning these bytes.
         */
        private void setCodeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            code_ = value.toStringUtf8();
        }

        /**
         * Field 2, so its tag is 2*8+2 = 18.
         */
        public static final int NAME_FIELD_NUMBER = 2;
        private String name_;

        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getName() {
            return name_;
        }

        public com.google.protobuf.ByteString getNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(name_);
        }

        /**
         * Same contract as setCode, using bit 0x2 instead.
         */
        private void setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            name_ = value;
        }

        private void clearName() {
            bitField0_ = (bitField0_ & ~0x00000002);
            name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            name_ = value.toStringUtf8();
        }

        /**
         * Field 3 is a bool sent as a varint (wire type 0), so its tag is 3*8+0 = 24, not the 26 a
         * string would use.
         */
        public static final int ISDEFAULT_FIELD_NUMBER = 3;
        private boolean isDefault_;

        public boolean hasIsDefault() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean getIsDefault() {
            return isDefault_;
        }

        /**
         * Booleans need no null check. Setting false still turns on bit 0x4, so an explicit false
         * is written to the wire and satisfies the required-field check.
         */
        private void setIsDefault(boolean value) {
            bitField0_ |= 0x00000004;
            isDefault_ = value;
        }

        /**
         * Resets to false and drops bit 0x4. After this the initialization check fails until
         * setIsDefault is called again, even with a false value.
         */
        private void clearIsDefault() {
            bitField0_ = (bitField0_ & ~0x00000004);
            isDefault_ = false;
        }

        /**
         * Field 4, tag 4*8+2 = 34; optional.
         */
        public static final int ID_FIELD_NUMBER = 4;
        private String id_;

        public boolean hasId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getId() {
            return id_;
        }

        public com.google.protobuf.ByteString getIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(id_);
        }

        /**
         * Same contract as setCode, using bit 0x8; id is not among the required fields.
         */
        private void setId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            id_ = value;
        }

        private void clearId() {
            bitField0_ = (bitField0_ & ~0x00000008);
            id_ = getDefaultInstance().getId();
        }

        private void setIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            id_ = value.toStringUtf8();
        }

        /**
         * Field 5, a varint bool with tag 5*8+0 = 40.
         */
        public static final int DISABLED_FIELD_NUMBER = 5;
        private boolean disabled_;

        public boolean hasDisabled() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public boolean getDisabled() {
            return disabled_;
        }

        /**
         * Turns on bit 0x10 even for false, so the field is then written explicitly.
         */
        private void setDisabled(boolean value) {
            bitField0_ |= 0x00000010;
            disabled_ = value;
        }

        /**
         * Optional field, so clearing it leaves the initialization result unaffected.
         */
        private void clearDisabled() {
            bitField0_ = (bitField0_ & ~0x00000010);
            disabled_ = false;
        }

        /**
         * Writes each field whose bit is set, in ascending field-number order, and appends any
         * retained unknown fields last. Each bit test here must match the one in
         * getSerializedSize, because the size is used as a length prefix when this message is
         * nested. Example: with only code "en" set, the output is tag byte 10, length byte 2, then
         * the two characters.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getCode());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getName());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Booleans are written as a single varint byte, 0 or 1, after their one-byte tag.
                output.writeBool(3, isDefault_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(4, getId());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(5, disabled_);
            }
            // Unknown fields kept during parsing are written back out, so data under tags this
            // type does not recognise survives a read-then-write round trip.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getCode());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getName());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // A present bool always costs 2 bytes: one for tag 24 and one for the value.
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(3, isDefault_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(4, getId());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(5, disabled_);
            }
            size += unknownFields.getSerializedSize();
            // The total is cached so later calls return it without walking the fields again.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype for a
         * fresh instance, which is then filled through the MERGE_FROM_STREAM case. The runtime
         * then requires the result to be initialized, so input lacking code, name or isDefault is
         * rejected with InvalidProtocolBufferException.
         */
        public static Language parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Language parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a complete byte array as one message. Trailing data that is not a valid tag makes
         * the parse fail rather than being ignored.
         */
        public static Language parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Language parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Language parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Language parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then parses exactly that many bytes. This lets
         * several Language messages be read one after another from the same stream.
         */
        public static Language parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Language parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the current position of an existing CodedInputStream until the end of input
         * or an end-group tag.
         */
        public static Language parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Language parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Asks the frozen default instance for a builder, which reaches the NEW_BUILDER case. The
         * builder therefore works on its own instance rather than on the shared default.
         */
        public static LanguageBuilder newBuilder() {
            return (LanguageBuilder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype in through the VISIT case. The
         * copy therefore takes every field the prototype has set, together with the matching
         * presence bits.
         */
        public static LanguageBuilder newBuilder(Language prototype) {
            return (LanguageBuilder) ((LanguageBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static final class LanguageBuilder extends
                GeneratedMessageLite.Builder<
                        Language, LanguageBuilder> implements
                LanguageOrBuilder {
            /**
             * Hands the default instance to the runtime base class, which uses it to obtain the
             * mutable instance this builder fills. Being private, it is reached only through
             * newBuilder or NEW_BUILDER.
             */
            private LanguageBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Single dispatch point the runtime calls for every per-type operation: creating instances
         * and builders, the required-field check, freezing, visitor merges, stream parsing, and
         * returning the default instance and parser. Any operation not listed throws
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a blank instance with empty strings, false booleans and no presence
                    // bits. Both parsing and new builders start from one of these.
                    return new Language();
                }
                // Signals success by returning DEFAULT_INSTANCE and failure by returning null. A
                // cached 1 or 0 short-circuits the field checks entirely.
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 carries the caller's memoize flag. When it is false the result is
                    // computed but not cached, so a later call checks the fields again.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Checks stop at the first missing required field. Example: with code and name
                    // set but isDefault unset, the third check returns null and, if memoizing,
                    // stores 0.
                    if (!hasCode()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }

                    if (!hasName()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }

                    if (!hasIsDefault()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }

                    // Reached only once bits 0x1, 0x2 and 0x4 are all on; id and disabled play no
                    // part.
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze, because Language holds neither lists nor nested messages.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new LanguageBuilder();
                }
                // Walks the fields in parallel with other through the runtime's visitor, which is
                // how mergeFrom is carried out. Each string and bool call gets both presence
                // flags, so during a merge a field unset in other leaves this one's value in
                // place.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Language other = (Language) arg1;
                    code_ = visitor.visitString(
                            hasCode(), code_,
                            other.hasCode(), other.code_);
                    name_ = visitor.visitString(
                            hasName(), name_,
                            other.hasName(), other.name_);
                    isDefault_ = visitor.visitBoolean(
                            hasIsDefault(), isDefault_,
                            other.hasIsDefault(), other.isDefault_);
                    id_ = visitor.visitString(
                            hasId(), id_,
                            other.hasId(), other.id_);
                    disabled_ = visitor.visitBoolean(
                            hasDisabled(), disabled_,
                            other.hasDisabled(), other.disabled_);
                    // Presence bits are combined only for a merge. Example: this has 0x1 (code)
                    // and other has 0x6 (name, isDefault), so the mask becomes 0x7 and all three
                    // fields will be written.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // arg0 is the input and arg1 the extension registry. Scalars are overwritten each
                // time their tag reappears, so the last occurrence of a field in the stream wins.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 means the input is exhausted, which ends this
                                // message.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognised tags are kept as unknown fields.
                                    // parseUnknownField returns false on an end-group tag, which
                                    // also ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2: 1*8+2.
                                case 10: {
                                    String value = input.readString();
                                    bitField0_ |= 0x00000001;
                                    code_ = value;
                                    break;
                                }
                                case 18: {
                                    String value = input.readString();
                                    bitField0_ |= 0x00000002;
                                    name_ = value;
                                    break;
                                }
                                // Tag 24 is field 3 read as a varint (3*8+0); tag 40 below is
                                // field 5 built the same way.
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    isDefault_ = input.readBool();
                                    break;
                                }
                                // Tag 34 is field 4 (4*8+2), the optional id.
                                case 34: {
                                    String value = input.readString();
                                    bitField0_ |= 0x00000008;
                                    id_ = value;
                                    break;
                                }
                                case 40: {
                                    bitField0_ |= 0x00000010;
                                    disabled_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException because dynamicMethod
                        // declares no checked exceptions. setUnfinishedMessage attaches this
                        // instance with whatever fields were filled before the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // carrying the same message, so both failure kinds travel in the same
                        // wrapper.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // The stream merge case falls through to here after its loop ends, and this
                    // case returns the shared default instance.
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser lazily with double-checked locking. PARSER is volatile, so a
                // thread that reads it as non-null also sees the parser fully constructed.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Language.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<Language>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * Shared frozen instance with no fields set. It acts as the prototype for parsing and
         * builders and as the source of the values clearX restores.
         */
        private static final Language DEFAULT_INSTANCE;

        static {
            // Created once when the class loads, published to DEFAULT_INSTANCE and then frozen
            // with makeImmutable, which dispatches to the MAKE_IMMUTABLE case.
            Language defaultInstance = new Language();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static Language getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Language> PARSER;

        /**
         * Returns the shared parser, building it on first use through the GET_PARSER case.
         */
        public static com.google.protobuf.Parser<Language> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Declares no accessors of its own, so code typed against it reaches only MessageLiteOrBuilder
     * methods. CommunitySite's getLanguagesOrBuilderList returns elements of this type.
     */
    public interface LanguageOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Site message with string identifiers, four repeated message lists, three singular
     * sub-messages and appVersion at field 100. id, languageId, theme, favIcon and appVersion are
     * required, and every nested message present must pass its own check too.
     */
    public static final class CommunitySite extends
            GeneratedMessageLite<
                    CommunitySite, CommunitySite.CommunitySiteBuilder> implements
            CommunitySiteOrBuilder {
        /**
         * Lists start as the shared empty protobuf list, so an untouched site allocates no list of
         * its own. The first add replaces that list with a modifiable copy.
         */
        private CommunitySite() {
            id_ = "";
            uniqueKey_ = "";
            pages_ = emptyProtobufList();
            languageId_ = "";
            languages_ = emptyProtobufList();
            channels_ = emptyProtobufList();
            messages_ = emptyProtobufList();
            selectedThemeVariation_ = "";
            appVersion_ = "";
        }

        /**
         * Presence mask for singular fields only: 0x1 id, 0x2 uniqueKey, 0x4 languageId, 0x8
         * theme, 0x10 favIcon, 0x20 logo, 0x40 selectedThemeVariation and 0x80 appVersion. Bits
         * follow declaration order, not field numbers, so logo (field 10) is 0x20 and appVersion
         * (field 100) is 0x80. Repeated fields have no bit.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        /**
         * Field 1, tag 10, and the first required field the initialization check tests.
         */
        public static final int ID_FIELD_NUMBER = 1;
        private String id_;

        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getId() {
            return id_;
        }

        public com.google.protobuf.ByteString getIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(id_);
        }

        /**
         * Rejects null, then records presence with bit 0x1.
         */
        private void setId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value;
        }

        private void clearId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            id_ = getDefaultInstance().getId();
        }

        private void setIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value.toStringUtf8();
        }

        /**
         * Field 2, tag 18; optional and not tested by the initialization check.
         */
        public static final int UNIQUEKEY_FIELD_NUMBER = 2;
        private String uniqueKey_;

        public boolean hasUniqueKey() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getUniqueKey() {
            return uniqueKey_;
        }

        public com.google.protobuf.ByteString getUniqueKeyBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(uniqueKey_);
        }

        private void setUniqueKey(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            uniqueKey_ = value;
        }

        private void clearUniqueKey() {
            bitField0_ = (bitField0_ & ~0x00000002);
            uniqueKey_ = getDefaultInstance().getUniqueKey();
        }

        private void setUniqueKeyBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            uniqueKey_ = value.toStringUtf8();
        }

        /**
         * Repeated field 3. Each page goes out as its own record under tag 3*8+2 = 26, so list
         * order is kept on the wire.
         */
        public static final int PAGES_FIELD_NUMBER = 3;
        private Internal.ProtobufList<PageProto.Page> pages_;

        /**
         * Returns the backing list itself, not a copy. Once the instance has been frozen by
         * MAKE_IMMUTABLE that list is marked unmodifiable.
         */
        public List<PageProto.Page> getPagesList() {
            return pages_;
        }

        /**
         * The same list seen through the OrBuilder element type; no wrapping or copying takes
         * place.
         */
        public List<? extends PageProto.PageOrBuilder>
        getPagesOrBuilderList() {
            return pages_;
        }

        public int getPagesCount() {
            return pages_.size();
        }

        /**
         * Index must lie in 0 to count-1, or the list throws IndexOutOfBoundsException.
         */
        public PageProto.Page getPages(int index) {
            return pages_.get(index);
        }

        public PageProto.PageOrBuilder getPagesOrBuilder(
                int index) {
            return pages_.get(index);
        }

        /**
         * Copy-on-write guard. The list may be the shared empty list or one frozen by
         * MAKE_IMMUTABLE, so it is replaced by a modifiable copy before the first change instead
         * of being changed in place.
         */
        private void ensurePagesIsMutable() {
            if (!pages_.isModifiable()) {
                pages_ =
                        GeneratedMessageLite.mutableCopy(pages_);
            }
        }

        /**
         * Replaces an existing element. Unlike add, set cannot grow the list, so index must
         * already exist.
         */
        private void setPages(
                int index, PageProto.Page value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePagesIsMutable();
            pages_.set(index, value);
        }

        /**
         * The builder is built before storing. If its page fails the page's own initialization
         * check, build throws and the list is left unchanged.
         */
        private void setPages(
                int index, PageProto.Page.PageBuilder builderForValue) {
            ensurePagesIsMutable();
            pages_.set(index, builderForValue.build());
        }

        /**
         * Appends at the end; the order of calls becomes the order written to the wire.
         */
        private void addPages(PageProto.Page value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePagesIsMutable();
            pages_.add(value);
        }

        /**
         * Inserts before the element now at index and shifts later ones up. An index equal to the
         * count appends.
         */
        private void addPages(
                int index, PageProto.Page value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePagesIsMutable();
            pages_.add(index, value);
        }

        private void addPages(
                PageProto.Page.PageBuilder builderForValue) {
            ensurePagesIsMutable();
            pages_.add(builderForValue.build());
        }

        private void addPages(
                int index, PageProto.Page.PageBuilder builderForValue) {
            ensurePagesIsMutable();
            pages_.add(index, builderForValue.build());
        }

        /**
         * Appends every element of values after those already present, using the runtime's addAll
         * helper on the now-modifiable list.
         */
        private void addAllPages(
                Iterable<? extends PageProto.Page> values) {
            ensurePagesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, pages_);
        }

        /**
         * Swaps in the shared empty list instead of clearing in place, so a list still shared with
         * a frozen message is left intact.
         */
        private void clearPages() {
            pages_ = emptyProtobufList();
        }

        /**
         * Removes the element and shifts later ones down. The list is made modifiable first,
         * because a frozen list cannot be changed.
         */
        private void removePages(int index) {
            ensurePagesIsMutable();
            pages_.remove(index);
        }

        /**
         * Field 4, tag 34; required. Its bit is 0x4 because presence bits go to singular fields in
         * declaration order, skipping the repeated pages field.
         */
        public static final int LANGUAGEID_FIELD_NUMBER = 4;
        private String languageId_;

        public boolean hasLanguageId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getLanguageId() {
            return languageId_;
        }

        public com.google.protobuf.ByteString getLanguageIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(languageId_);
        }

        /**
         * Sets bit 0x4, one of the five presence bits the initialization check requires.
         */
        private void setLanguageId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            languageId_ = value;
        }

        private void clearLanguageId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            languageId_ = getDefaultInstance().getLanguageId();
        }

        private void setLanguageIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            languageId_ = value.toStringUtf8();
        }

        /**
         * Repeated field 5 holding Language entries under tag 42. Each entry must itself have
         * code, name and isDefault for the site to count as initialized.
         */
        public static final int LANGUAGES_FIELD_NUMBER = 5;
        private Internal.ProtobufList<CommunitySiteProto.Language> languages_;

        public List<CommunitySiteProto.Language> getLanguagesList() {
            return languages_;
        }

        public List<? extends LanguageOrBuilder>
        getLanguagesOrBuilderList() {
            return languages_;
        }

        public int getLanguagesCount() {
            return languages_.size();
        }

        public CommunitySiteProto.Language getLanguages(int index) {
            return languages_.get(index);
        }

        public LanguageOrBuilder getLanguagesOrBuilder(
                int index) {
            return languages_.get(index);
        }

        private void ensureLanguagesIsMutable() {
            if (!languages_.isModifiable()) {
                languages_ =
                        GeneratedMessageLite.mutableCopy(languages_);
            }
        }

        private void setLanguages(
                int index, CommunitySiteProto.Language value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLanguagesIsMutable();
            languages_.set(index, value);
        }

        /**
         * Builds the Language before storing it. A builder lacking code, name or isDefault makes
         * build throw, so no incomplete entry enters the list this way.
         */
        private void setLanguages(
                int index, CommunitySiteProto.Language.LanguageBuilder builderForValue) {
            ensureLanguagesIsMutable();
            languages_.set(index, builderForValue.build());
        }

        private void addLanguages(CommunitySiteProto.Language value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLanguagesIsMutable();
            languages_.add(value);
        }

        private void addLanguages(
                int index, CommunitySiteProto.Language value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLanguagesIsMutable();
            languages_.add(index, value);
        }

        /**
         * Appends the built entry; the same build-time check applies as in the indexed form.
         */
        private void addLanguages(
                CommunitySiteProto.Language.LanguageBuilder builderForValue) {
            ensureLanguagesIsMutable();
            languages_.add(builderForValue.build());
        }

        private void addLanguages(
                int index, CommunitySiteProto.Language.LanguageBuilder builderForValue) {
            ensureLanguagesIsMutable();
            languages_.add(index, builderForValue.build());
        }

        private void addAllLanguages(
                Iterable<? extends CommunitySiteProto.Language> values) {
            ensureLanguagesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, languages_);
        }

        /**
         * Resets to the shared empty list, so getLanguagesCount becomes 0 and writeTo emits no
         * field-5 records.
         */
        private void clearLanguages() {
            languages_ = emptyProtobufList();
        }

        private void removeLanguages(int index) {
            ensureLanguagesIsMutable();
            languages_.remove(index);
        }

        /**
         * Repeated field 6 of channels, tag 6*8+2 = 50; the builder exposes the public add, addAll
         * and clear operations for this list.
         */
        public static final int CHANNELS_FIELD_NUMBER = 6;
        private Internal.ProtobufList<ChannelProto.Channel> channels_;

        public List<ChannelProto.Channel> getChannelsList() {
            return channels_;
        }

        public List<? extends ChannelProto.ChannelOrBuilder>
        getChannelsOrBuilderList() {
            return channels_;
        }

        public int getChannelsCount() {
            return channels_.size();
        }

        public ChannelProto.Channel getChannels(int index) {
            return channels_.get(index);
        }

        public ChannelProto.ChannelOrBuilder getChannelsOrBuilder(
                int index) {
            return channels_.get(index);
        }

        private void ensureChannelsIsMutable() {
            if (!channels_.isModifiable()) {
                channels_ =
                        GeneratedMessageLite.mutableCopy(channels_);
            }
        }

        private void setChannels(
                int index, ChannelProto.Channel value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChannelsIsMutable();
            channels_.set(index, value);
        }

        private void setChannels(
                int index, ChannelProto.Channel.ChannelBuilder builderForValue) {
            ensureChannelsIsMutable();
            channels_.set(index, builderForValue.build());
        }

        /**
         * Rejects null before making the list modifiable, so a failed call leaves the list as it
         * was.
         */
        private void addChannels(ChannelProto.Channel value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChannelsIsMutable();
            channels_.add(value);
        }

        private void addChannels(
                int index, ChannelProto.Channel value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChannelsIsMutable();
            channels_.add(index, value);
        }

        private void addChannels(
                ChannelProto.Channel.ChannelBuilder builderForValue) {
            ensureChannelsIsMutable();
            channels_.add(builderForValue.build());
        }

        private void addChannels(
                int index, ChannelProto.Channel.ChannelBuilder builderForValue) {
            ensureChannelsIsMutable();
            channels_.add(index, builderForValue.build());
        }

        private void addAllChannels(
                Iterable<? extends ChannelProto.Channel> values) {
            ensureChannelsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, channels_);
        }

        /**
         * Reached from the builder's clearChannels after copyOnWrite; installs the shared empty
         * list.
         */
        private void clearChannels() {
            channels_ = emptyProtobufList();
        }

        private void removeChannels(int index) {
            ensureChannelsIsMutable();
            channels_.remove(index);
        }

        /**
         * Repeated field 7 of message pairs, tag 7*8+2 = 58.
         */
        public static final int MESSAGES_FIELD_NUMBER = 7;
        private Internal.ProtobufList<MessagePairProto.MessagePair> messages_;

        public List<MessagePairProto.MessagePair> getMessagesList() {
            return messages_;
        }

        public List<? extends MessagePairProto.MessagePairOrBuilder>
        getMessagesOrBuilderList() {
            return messages_;
        }

        public int getMessagesCount() {
            return messages_.size();
        }

        public MessagePairProto.MessagePair getMessages(int index) {
            return messages_.get(index);
        }

        public MessagePairProto.MessagePairOrBuilder getMessagesOrBuilder(
                int index) {
            return messages_.get(index);
        }

        private void ensureMessagesIsMutable() {
            if (!messages_.isModifiable()) {
                messages_ =
                        GeneratedMessageLite.mutableCopy(messages_);
            }
        }

        private void setMessages(
                int index, MessagePairProto.MessagePair value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            messages_.set(index, value);
        }

        /**
         * Builds the pair before storing it, so a builder that fails its own check throws here.
         */
        private void setMessages(
                int index, MessagePairProto.MessagePair.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.set(index, builderForValue.build());
        }

        private void addMessages(MessagePairProto.MessagePair value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            messages_.add(value);
        }

        private void addMessages(
                int index, MessagePairProto.MessagePair value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            messages_.add(index, value);
        }

        private void addMessages(
                MessagePairProto.MessagePair.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(builderForValue.build());
        }

        private void addMessages(
                int index, MessagePairProto.MessagePair.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(index, builderForValue.build());
        }

        private void addAllMessages(
                Iterable<? extends MessagePairProto.MessagePair> values) {
            ensureMessagesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, messages_);
        }

        private void clearMessages() {
            messages_ = emptyProtobufList();
        }

        private void removeMessages(int index) {
            ensureMessagesIsMutable();
            messages_.remove(index);
        }

        /**
         * Field 8, a Theme sub-message. The reference is null until set, and bit 0x8 tracks
         * presence separately from the reference.
         */
        public static final int THEME_FIELD_NUMBER = 8;
        private ThemeProto.Theme theme_;

        public boolean hasTheme() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Never returns null: an unset theme reads as Theme's default instance. Use hasTheme to
         * tell an unset theme from an empty one.
         */
        public ThemeProto.Theme getTheme() {
            return theme_ == null ? ThemeProto.Theme.getDefaultInstance() : theme_;
        }

        /**
         * Keeps a reference to value and turns on bit 0x8; no copy of the theme is made here.
         */
        private void setTheme(ThemeProto.Theme value) {
            if (value == null) {
                throw new NullPointerException();
            }
            theme_ = value;
            bitField0_ |= 0x00000008;
        }

        /**
         * Calls build on the nested builder, which throws if the theme fails its own
         * initialization check; neither the field nor the bit changes in that case.
         */
        private void setTheme(
                ThemeProto.Theme.Builder builderForValue) {
            theme_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }

        /**
         * If no real theme is held yet (null or the shared default), value is taken as is.
         * Otherwise a builder seeded with the current theme merges value's set fields over it, so
         * fields set only in the current theme survive. buildPartial keeps a merged result even if
         * it is not yet initialized.
         */
        private void mergeTheme(ThemeProto.Theme value) {
            if (theme_ != null &&
                    theme_ != ThemeProto.Theme.getDefaultInstance()) {
                theme_ =
                        ((ThemeProto.Theme.Builder) ThemeProto.Theme.newBuilder(theme_).mergeFrom(value))
                                .buildPartial();
            } else {
                theme_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        /**
         * Nulls the reference, so getTheme falls back to the default instance, and drops bit 0x8.
         * The site then fails its initialization check, since theme is required.
         */
        private void clearTheme() {
            theme_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        /**
         * Field 9, an Image sub-message and required. Its accessors and merge rule mirror those of
         * theme, using bit 0x10.
         */
        public static final int FAVICON_FIELD_NUMBER = 9;
        private ImageProto.Image favIcon_;

        public boolean hasFavIcon() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public ImageProto.Image getFavIcon() {
            return favIcon_ == null ? ImageProto.Image.getDefaultInstance() : favIcon_;
        }

        private void setFavIcon(ImageProto.Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            favIcon_ = value;
            bitField0_ |= 0x00000010;
        }

        private void setFavIcon(
                ImageProto.Image.Builder builderForValue) {
            favIcon_ = builderForValue.build();
            bitField0_ |= 0x00000010;
        }

        /**
         * A held non-default favicon is merged field by field with value; otherwise value replaces
         * it outright.
         */
        private void mergeFavIcon(ImageProto.Image value) {
            if (favIcon_ != null &&
                    favIcon_ != ImageProto.Image.getDefaultInstance()) {
                favIcon_ =
                        ((ImageProto.Image.Builder) ImageProto.Image.newBuilder(favIcon_).mergeFrom(value))
                                .buildPartial();
            } else {
                favIcon_ = value;
            }
            bitField0_ |= 0x00000010;
        }

        private void clearFavIcon() {
            favIcon_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        /**
         * Field 10, the nested Logo. It is optional, and its content is checked only when present.
         */
        public static final int LOGO_FIELD_NUMBER = 10;
        private CommunitySiteProto.CommunitySite.Logo logo_;

        public boolean hasLogo() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public CommunitySiteProto.CommunitySite.Logo getLogo() {
            return logo_ == null ? CommunitySiteProto.CommunitySite.Logo.getDefaultInstance() : logo_;
        }

        private void setLogo(CommunitySiteProto.CommunitySite.Logo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            logo_ = value;
            bitField0_ |= 0x00000020;
        }

        private void setLogo(
                CommunitySiteProto.CommunitySite.Logo.LogoBuilder builderForValue) {
            logo_ = builderForValue.build();
            bitField0_ |= 0x00000020;
        }

        /**
         * Same merge rule as mergeTheme: a held non-default logo is combined with value, otherwise
         * value replaces it, and bit 0x20 is set either way.
         */
        private void mergeLogo(CommunitySiteProto.CommunitySite.Logo value) {
            if (logo_ != null &&
                    logo_ != CommunitySiteProto.CommunitySite.Logo.getDefaultInstance()) {
                logo_ =
                        ((CommunitySiteProto.CommunitySite.Logo.LogoBuilder) CommunitySiteProto.CommunitySite.Logo.newBuilder(logo_).mergeFrom(value)).buildPartial();
            } else {
                logo_ = value;
            }
            bitField0_ |= 0x00000020;
        }

        private void clearLogo() {
            logo_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }

        /**
         * Field 11, tag 11*8+2 = 90; optional string.
         */
        public static final int SELECTEDTHEMEVARIATION_FIELD_NUMBER = 11;
        private String selectedThemeVariation_;

        public boolean hasSelectedThemeVariation() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public String getSelectedThemeVariation() {
            return selectedThemeVariation_;
        }

        public com.google.protobuf.ByteString getSelectedThemeVariationBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(selectedThemeVariation_);
        }

        private void setSelectedThemeVariation(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            selectedThemeVariation_ = value;
        }

        private void clearSelectedThemeVariation() {
            bitField0_ = (bitField0_ & ~0x00000040);
            selectedThemeVariation_ = getDefaultInstance().getSelectedThemeVariation();
        }

        private void setSelectedThemeVariationBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            selectedThemeVariation_ = value.toStringUtf8();
        }

        /**
         * Field 100 needs a two-byte tag: 100*8+2 = 802, which the MERGE_FROM_STREAM loop matches.
         * Its bit, 0x80, is the last one in the mask.
         */
        public static final int APPVERSION_FIELD_NUMBER = 100;
        private String appVersion_;

        public boolean hasAppVersion() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public String getAppVersion() {
            return appVersion_;
        }

        public com.google.protobuf.ByteString getAppVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
        }

        private void setAppVersion(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            appVersion_ = value;
        }

        /**
         * Dropping bit 0x80 makes the site fail its initialization check, since appVersion is
         * required.
         */
        private void clearAppVersion() {
            bitField0_ = (bitField0_ & ~0x00000080);
            appVersion_ = getDefaultInstance().getAppVersion();
        }

        private void setAppVersionBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            appVersion_ = value.toStringUtf8();
        }

        /**
         * Writes each singular field whose bit is set and each list element in turn, in ascending
         * field-number order, with field 100 last before unknown fields. An empty list writes
         * nothing, so an empty list and an absent one look the same on the wire.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getUniqueKey());
            }
            // Each page is written as a length-delimited nested record. Its length comes from the
            // page's own getSerializedSize, whose cached value is reused here.
            for (int i = 0; i < pages_.size(); i++) {
                output.writeMessage(3, pages_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(4, getLanguageId());
            }
            for (int i = 0; i < languages_.size(); i++) {
                output.writeMessage(5, languages_.get(i));
            }
            for (int i = 0; i < channels_.size(); i++) {
                output.writeMessage(6, channels_.get(i));
            }
            for (int i = 0; i < messages_.size(); i++) {
                output.writeMessage(7, messages_.get(i));
            }
            // Sub-messages are written only when their bit is on, whatever reference is held.
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(8, getTheme());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(9, getFavIcon());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(10, getLogo());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeString(11, getSelectedThemeVariation());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeString(100, getAppVersion());
            }
            // Any tags not recognised during parsing are written back after field 100.
            unknownFields.writeTo(output);
        }

        /**
         * Mirrors writeTo field for field, so the two must change together. Example: id "s1" alone
         * gives 1+1+2 = 4 bytes. Adding appVersion "1" costs 2 tag bytes, 1 length byte and 1 data
         * byte, for 8 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getUniqueKey());
            }
            // Each list element adds its own tag, length prefix and body. For tag 26 that is one
            // tag byte per page, plus each page's length prefix and encoded size.
            for (int i = 0; i < pages_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, pages_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(4, getLanguageId());
            }
            for (int i = 0; i < languages_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(5, languages_.get(i));
            }
            for (int i = 0; i < channels_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, channels_.get(i));
            }
            for (int i = 0; i < messages_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(7, messages_.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(8, getTheme());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(9, getFavIcon());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(10, getLogo());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(11, getSelectedThemeVariation());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(100, getAppVersion());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses into a new site. The runtime rejects the result when the initialization check
         * fails, including when one nested page, language, channel or message pair fails its own
         * check.
         */
        public static CommunitySite parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static CommunitySite parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommunitySite parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static CommunitySite parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommunitySite parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static CommunitySite parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed variant, for reading several sites one after another from one stream.
         */
        public static CommunitySite parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommunitySite parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommunitySite parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static CommunitySite parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Obtains a builder through the NEW_BUILDER case; its instance starts with no fields set
         * and the shared empty lists.
         */
        public static CommunitySiteBuilder newBuilder() {
            return (CommunitySiteBuilder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's set fields, list elements and presence bits into a fresh builder
         * through the VISIT merge.
         */
        public static CommunitySiteBuilder newBuilder(CommunitySite prototype) {
            return (CommunitySiteBuilder) ((CommunitySiteBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Builder for the site. Each method calls copyOnWrite before touching the instance, so a
         * message already returned by build is not changed by later builder calls.
         */
        public static final class CommunitySiteBuilder extends
                GeneratedMessageLite.Builder<
                        CommunitySite, CommunitySiteBuilder> implements
                CommunitySiteOrBuilder {
            private CommunitySiteBuilder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Returns this so calls can be chained, for example clearChannels followed by
             * addAllChannels to replace the list.
             */
            public CommunitySiteBuilder clearChannels() {
                copyOnWrite();
                ((CommunitySite) (this.instance))
                        .clearChannels();
                return this;
            }

            /**
             * A null value makes the instance method throw NullPointerException after the copy has
             * already been made, leaving the channel list unchanged.
             */
            public CommunitySiteBuilder addChannels(
                    ChannelProto.Channel value) {
                copyOnWrite();
                ((CommunitySite) (this.instance))
                        .addChannels(value);
                return this;
            }

            /**
             * Elements are appended after any already present. Call clearChannels first to
             * replace the list.
             */
            public CommunitySiteBuilder addAllChannels(
                    Iterable<? extends ChannelProto.Channel> values) {
                copyOnWrite();
                ((CommunitySite) (this.instance))
                        .addAllChannels(values);
                return this;
            }
        }

        /**
         * Same dispatch contract as Language's, extended for lists and sub-messages: freezing
         * covers the four lists, and the merge and parse cases handle nested messages.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CommunitySite();
                }
                // Checks the required bits first (id, languageId, theme, favIcon, appVersion),
                // then every list element, then the theme and favicon content, and the logo only
                // when present. The first failure returns null and, when memoizing, caches 0.
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    if (!hasId()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }

                    if (!hasLanguageId()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }

                    if (!hasTheme()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }

                    if (!hasFavIcon()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }

                    if (!hasAppVersion()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }

                    // Nested checks may recurse further, so one uninitialized page anywhere in the
                    // list fails the whole site.
                    for (int i = 0; i < getPagesCount(); i++) {
                        if (!getPages(i).isInitialized()) {
                            if (shouldMemoize) memoizedIsInitialized = 0;
                            return null;
                        }
                    }
                    // Each Language entry must have code, name and isDefault set, as its own check
                    // requires.
                    for (int i = 0; i < getLanguagesCount(); i++) {
                        if (!getLanguages(i).isInitialized()) {
                            if (shouldMemoize) memoizedIsInitialized = 0;
                            return null;
                        }
                    }
                    for (int i = 0; i < getChannelsCount(); i++) {
                        if (!getChannels(i).isInitialized()) {
                            if (shouldMemoize) memoizedIsInitialized = 0;
                            return null;
                        }
                    }
                    for (int i = 0; i < getMessagesCount(); i++) {
                        if (!getMessages(i).isInitialized()) {
                            if (shouldMemoize) memoizedIsInitialized = 0;
                            return null;
                        }
                    }
                    // Theme presence already passed above, so this tests the content of the held
                    // theme.
                    if (!getTheme().isInitialized()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }

                    if (!getFavIcon().isInitialized()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }

                    // Logo is optional. An absent logo passes, and a present one must pass Logo's
                    // check, which looks at its image only when one is set.
                    if (hasLogo()) {
                        if (!getLogo().isInitialized()) {
                            if (shouldMemoize) memoizedIsInitialized = 0;
                            return null;
                        }
                    }
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                }
                // Freezes the four lists, marking them unmodifiable. Later changes through
                // ensure*IsMutable replace them with copies rather than altering a frozen list.
                case MAKE_IMMUTABLE: {
                    pages_.makeImmutable();
                    languages_.makeImmutable();
                    channels_.makeImmutable();
                    messages_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new CommunitySiteBuilder();
                }
                // Strings are merged using both presence flags. Lists are handed to visitList,
                // which for a merge puts other's elements after this one's. Sub-messages go to
                // visitMessage, which for a merge combines both when both are held.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CommunitySite other = (CommunitySite) arg1;
                    id_ = visitor.visitString(
                            hasId(), id_,
                            other.hasId(), other.id_);
                    uniqueKey_ = visitor.visitString(
                            hasUniqueKey(), uniqueKey_,
                            other.hasUniqueKey(), other.uniqueKey_);
                    pages_ = visitor.visitList(pages_, other.pages_);
                    languageId_ = visitor.visitString(
                            hasLanguageId(), languageId_,
                            other.hasLanguageId(), other.languageId_);
                    languages_ = visitor.visitList(languages_, other.languages_);
                    channels_ = visitor.visitList(channels_, other.channels_);
                    messages_ = visitor.visitList(messages_, other.messages_);
                    theme_ = visitor.visitMessage(theme_, other.theme_);
                    favIcon_ = visitor.visitMessage(favIcon_, other.favIcon_);
                    logo_ = visitor.visitMessage(logo_, other.logo_);
                    selectedThemeVariation_ = visitor.visitString(
                            hasSelectedThemeVariation(), selectedThemeVariation_,
                            other.hasSelectedThemeVariation(), other.selectedThemeVariation_);
                    appVersion_ = visitor.visitString(
                            hasAppVersion(), appVersion_,
                            other.hasAppVersion(), other.appVersion_);
                    // Only a merge folds other's bits in. Lists need no bit, because a non-empty
                    // list is written regardless.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Scalar strings are overwritten by each occurrence, and list tags append one
                // parsed element per occurrence. Repeated occurrences of a singular sub-message
                // are merged rather than replaced. Nested records are parsed with their own type's
                // parser and the same registry.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Each tag is the field number shifted left by three, or'ed with the wire type.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    String value = input.readString();
                                    bitField0_ |= 0x00000001;
                                    id_ = value;
                                    break;
                                }
                                case 18: {
                                    String value = input.readString();
                                    bitField0_ |= 0x00000002;
                                    uniqueKey_ = value;
                                    break;
                                }
                                // Tag 26 is field 3. The list is made modifiable first because a
                                // fresh instance starts with the frozen shared empty list.
                                case 26: {
                                    if (!pages_.isModifiable()) {
                                        pages_ = GeneratedMessageLite.mutableCopy(pages_);
                                    }
                                    pages_.add(input.readMessage(PageProto.Page.parser(), extensionRegistry));
                                    break;
                                }
                                case 34: {
                                    String value = input.readString();
                                    bitField0_ |= 0x00000004;
                                    languageId_ = value;
                                    break;
                                }
                                // Tag 42 is field 5; each occurrence adds one Language parsed from
                                // its length-delimited body.
                                case 42: {
                                    if (!languages_.isModifiable()) {
                                        languages_ =
                                                GeneratedMessageLite.mutableCopy(languages_);
                                    }
                                    languages_.add(input.readMessage(CommunitySiteProto.Language.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 50 is field 6, one channel per occurrence.
                                case 50: {
                                    if (!channels_.isModifiable()) {
                                        channels_ =
                                                GeneratedMessageLite.mutableCopy(channels_);
                                    }
                                    channels_.add(input.readMessage(ChannelProto.Channel.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 58 is field 7, one message pair per occurrence.
                                case 58: {
                                    if (!messages_.isModifiable()) {
                                        messages_ =
                                                GeneratedMessageLite.mutableCopy(messages_);
                                    }
                                    messages_.add(input.readMessage(MessagePairProto.MessagePair.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 66 is field 8. If a theme was already read, its builder is
                                // captured first and the new record merged over it, so two theme
                                // records in one stream combine. If the first record sets one
                                // field and the second another, the result holds both; a field set
                                // in both takes the second value.
                                case 66: {
                                    ThemeProto.Theme.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = theme_.toBuilder();
                                    }
                                    theme_ = input.readMessage(ThemeProto.Theme.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(theme_);
                                        // buildPartial keeps the merged theme even if it is not
                                        // initialized; the site's own check reports that
                                        // afterwards.
                                        theme_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                // Tag 74 = 9*8+2, the favicon, merged the same way as the theme.
                                case 74: {
                                    ImageProto.Image.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                        subBuilder = favIcon_.toBuilder();
                                    }
                                    favIcon_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(favIcon_);
                                        favIcon_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000010;
                                    break;
                                }
                                // Tag 82 = 10*8+2, the logo, merged the same way.
                                case 82: {
                                    CommunitySiteProto.CommunitySite.Logo.LogoBuilder subBuilder = null;
                                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                        subBuilder = logo_.toBuilder();
                                    }
                                    logo_ = input.readMessage(CommunitySiteProto.CommunitySite.Logo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(logo_);
                                        logo_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000020;
                                    break;
                                }
                                // Tag 90 = 11*8+2, the selected theme variation.
                                case 90: {
                                    String value = input.readString();
                                    bitField0_ |= 0x00000040;
                                    selectedThemeVariation_ = value;
                                    break;
                                }
                                // Tag 802 = 100*8+2, read as a two-byte varint. An appVersion sent
                                // under any other wire type produces a different tag and is kept
                                // by the default branch as unknown.
                                case 802: {
                                    String value = input.readString();
                                    bitField0_ |= 0x00000080;
                                    appVersion_ = value;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled site travels with the exception, so whatever was read
                        // before the error is not lost.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy parser creation with double-checked locking on the class; PARSER is
                // volatile so its publication is visible to other threads.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (CommunitySite.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<CommunitySite>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private static final CommunitySite DEFAULT_INSTANCE;

        static {
            // Built and frozen once when the class loads. Freezing makes the four empty lists
            // unmodifiable, so every builder copy must replace them before adding.
            CommunitySite defaultInstance = new CommunitySite();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static CommunitySite getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<CommunitySite> PARSER;

        /**
         * Returns the shared parser, creating it on first use through the GET_PARSER case.
         */
        public static com.google.protobuf.Parser<CommunitySite> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Wrapper around one optional Image at field 1, stored in the site as field 10.
         */
        public static final class Logo extends
                GeneratedMessageLite<
                        Logo, Logo.LogoBuilder> implements
                LogoOrBuilder {
            /**
             * No string fields to seed, so image_ stays null, which getImage turns into Image's
             * default instance.
             */
            private Logo() {
            }

            /**
             * Single presence bit: 0x1 means an image was set.
             */
            private int bitField0_;
            private byte memoizedIsInitialized = -1;
            public static final int IMAGE_FIELD_NUMBER = 1;
            private ImageProto.Image image_;

            public boolean hasImage() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Never returns null; use hasImage to tell an unset image from an empty one.
             */
            public ImageProto.Image getImage() {
                return image_ == null ? ImageProto.Image.getDefaultInstance() : image_;
            }

            private void setImage(ImageProto.Image value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                image_ = value;
                bitField0_ |= 0x00000001;
            }

            private void setImage(
                    ImageProto.Image.Builder builderForValue) {
                image_ = builderForValue.build();
                bitField0_ |= 0x00000001;
            }

            /**
             * Takes value outright when no real image is held, otherwise merges it over the
             * current image and keeps the result even if it is uninitialized.
             */
            private void mergeImage(ImageProto.Image value) {
                if (image_ != null &&
                        image_ != ImageProto.Image.getDefaultInstance()) {
                    image_ =
                            ((ImageProto.Image.Builder) ImageProto.Image.newBuilder(image_).mergeFrom(value))
                                    .buildPartial();
                } else {
                    image_ = value;
                }
                bitField0_ |= 0x00000001;
            }

            /**
             * Nulls the image and drops bit 0x1, after which writeTo emits only unknown fields.
             */
            private void clearImage() {
                image_ = null;
                bitField0_ = (bitField0_ & ~0x00000001);
            }

            /**
             * Writes the image under tag 10 only when bit 0x1 is on, so a Logo with no image
             * serializes to just its unknown fields.
             */
            @Override
            public void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws java.io.IOException {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeMessage(1, getImage());
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // Same -1 sentinel and caching as the other types; for a Logo with no image and no
                // unknown fields the total is 0.
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(1, getImage());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Parses a Logo on its own; the runtime rejects it only if a present image fails its
             * check.
             */
            public static Logo parseFrom(
                    com.google.protobuf.ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static Logo parseFrom(
                    com.google.protobuf.ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Logo parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static Logo parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Logo parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static Logo parseFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix and then that many bytes as one Logo.
             */
            public static Logo parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Logo parseDelimitedFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Logo parseFrom(
                    com.google.protobuf.CodedInputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static Logo parseFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static LogoBuilder newBuilder() {
                return (LogoBuilder) DEFAULT_INSTANCE.toBuilder();
            }

            public static LogoBuilder newBuilder(Logo prototype) {
                return (LogoBuilder) ((LogoBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
            }

            public static final class LogoBuilder extends
                    GeneratedMessageLite.Builder<
                            Logo, LogoBuilder> implements
                    LogoOrBuilder {
                private LogoBuilder() {
                    super(DEFAULT_INSTANCE);
                }
            }

            @Override
            protected final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Logo();
                    }
                    // Logo requires none of its own fields, so it fails only when a present image
                    // fails its own check; a Logo with no image passes.
                    case IS_INITIALIZED: {
                        byte isInitialized = memoizedIsInitialized;
                        if (isInitialized == 1) return DEFAULT_INSTANCE;
                        if (isInitialized == 0) return null;

                        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                        if (hasImage()) {
                            if (!getImage().isInitialized()) {
                                if (shouldMemoize) memoizedIsInitialized = 0;
                                return null;
                            }
                        }
                        if (shouldMemoize) memoizedIsInitialized = 1;
                        return DEFAULT_INSTANCE;
                    }
                    // Nothing to freeze: Logo holds no lists.
                    case MAKE_IMMUTABLE: {
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new LogoBuilder();
                    }
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        Logo other = (Logo) arg1;
                        // visitMessage receives both references; for a merge a held image is
                        // combined with other's.
                        image_ = visitor.visitMessage(image_, other.image_);
                        // As in the other types, presence bits are combined only for a merge.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        try {
                            boolean done = false;
                            while (!done) {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    default: {
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                    // Tag 10 here is Logo's field 1, not the site's id, since tags
                                    // are read only within the message being parsed. A second
                                    // image record merges over the first.
                                    case 10: {
                                        ImageProto.Image.Builder subBuilder = null;
                                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                            subBuilder = image_.toBuilder();
                                        }
                                        image_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(image_);
                                            image_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000001;
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly read Logo to the wrapped exception, as the other
                            // types do.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // fall through
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    // Same lazy, locked parser creation as the enclosing types, guarded by Logo's
                    // own class lock.
                    case GET_PARSER: {
                        if (PARSER == null) {
                            synchronized (Logo.class) {
                                if (PARSER == null) {
                                    PARSER =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<Logo>(
                                                    DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
            }

            private static final Logo DEFAULT_INSTANCE;

            static {
                // Frozen default Logo with no image; getLogo on the site returns it when logo_ is
                // null.
                Logo defaultInstance = new Logo();
                DEFAULT_INSTANCE = defaultInstance;
                defaultInstance.makeImmutable();
            }

            public static Logo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<Logo> PARSER;

            public static com.google.protobuf.Parser<Logo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Declares no accessors, so code typed against it reaches only MessageLiteOrBuilder
         * methods.
         */
        public interface LogoOrBuilder extends
                MessageLiteOrBuilder {
        }

    }

    /**
     * Implemented by both CommunitySite and its builder. It adds no accessors, so it offers only
     * MessageLiteOrBuilder methods.
     */
    public interface CommunitySiteOrBuilder extends
            MessageLiteOrBuilder {
    }
}
