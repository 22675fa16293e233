/*
 * Defines immutable protocol-buffer messages that describe the elements of a community page
 * section, and how each is encoded, decoded and built. Element holds an id, a hidden flag and
 * optional Text, Widget and ConfigurableWidget sub-messages. ConfigurableWidget in turn nests
 * Embed, TestimonialList, ImageWithTextList, Media, Gallery and SortedSpeakerList, which reuse
 * Text and the sibling Image, Video and LocalizedString messages. Each message keeps private
 * fields plus a bit mask of which optional fields were set. It changes only through private
 * mutators that its Builder calls after copyOnWrite, and it routes creation, merging, stream
 * parsing and parser lookup through dynamicMethod.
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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The elements that make up a section of a community-site page (SectionProto.Section.elements).
 */
public final class ElementsProto {

    /**
     * The constructor is private, so the outer class is never instantiated. It only groups the
     * nested message types and their read-only interfaces.
     */
    private ElementsProto() {
    }

    /**
     * Read-only contract shared by Element and ElementBuilder, so code can read a built message or
     * a builder the same way. Each has* method reports the field's presence bit, while each getter
     * returns a fallback value when the field is absent. A getter alone therefore cannot tell an
     * unset field from one set to its default.
     */
    public interface ElementOrBuilder extends MessageLiteOrBuilder {
        boolean hasId();

        /**
         * The implementation never returns null here: the constructor assigns a non-null string
         * and every setter rejects null.
         */
        String getId();

        /**
         * UTF-8 encoding of the id. The implementation builds a new ByteString from the string on
         * each call instead of caching one.
         */
        ByteString getIdBytes();

        boolean hasHidden();

        /**
         * Returns false both when the flag is unset and when it was explicitly set to false. Only
         * hasHidden separates the two cases.
         */
        boolean getHidden();

        boolean hasText();

        /**
         * Returns Text's shared default instance, never null, when no text was set. Check hasText
         * before treating the result as real content.
         */
        Element.Text getText();

        boolean hasWidget();

        /**
         * Like getText, this falls back to a default Widget instead of returning null.
         */
        Element.Widget getWidget();

        boolean hasConfigurableWidget();

        /**
         * Never null. Nothing in this interface or its implementation limits an element to just
         * one of text, widget and configurable widget; any combination can be present.
         */
        Element.ConfigurableWidget getConfigurableWidget();

    }

    /**
     * One element of a section: a text, a fixed widget or a configurable widget.
     */
    public static final class Element extends GeneratedMessageLite<Element, Element.ElementBuilder> implements ElementOrBuilder {
        /**
         * Seeds id_ with a non-null string so getId never returns null. The other fields keep
         * their Java defaults, with hidden_ false and the sub-message references null, and every
         * presence bit starts clear.
         */
        private Element() {
            id_ = "";
        }

        /**
         * Read view of Text that is shared with Text.Builder. Both getters substitute a default
         * when the field is absent, so use the has* methods to test presence.
         */
        public interface TextOrBuilder extends MessageLiteOrBuilder {
            boolean hasType();

            Text.TextType getType();

            boolean hasTextValue();

            LocalizedStringProto.LocalizedString getTextValue();

        }

        /**
         * A piece of styled text: a TextType in field 1 and a LocalizedString value in field 2.
         * Element, Testimonial and ImageWithText all embed it. An instance is immutable once built
         * and changes only through its Builder, which copies it before writing.
         */
        public static final class Text extends GeneratedMessageLite<Text, Text.Builder> implements TextOrBuilder {
            /**
             * type_ starts at 1, the number of HEADING1, so an unset type reads as HEADING1
             * straight away. The presence bit still stays clear, so nothing is written for field 1
             * until a type is set.
             */
            private Text() {
                type_ = 1;
            }

            /**
             * Text styles with wire numbers 1 to 8. The number, not the ordinal position, is what
             * is written and read. Reordering the constants changes nothing on the wire, but
             * giving a constant a new number makes earlier encoded messages decode to a different
             * style.
             */
            public enum TextType implements Internal.EnumLite {
                HEADING1(1),
                HEADING2(2),
                HEADING3(3),
                HEADING4(4),
                HEADING5(5),
                HEADING6(6),
                SUB_HEADING(7),
                BODY_TEXT(8);

                /**
                 * Plain int copies of each constant's number, usable where a compile-time constant
                 * is required, such as a switch label on a raw value.
                 */
                public static final int HEADING1_VALUE = 1;
                public static final int HEADING2_VALUE = 2;
                public static final int HEADING3_VALUE = 3;
                public static final int HEADING4_VALUE = 4;
                public static final int HEADING5_VALUE = 5;
                public static final int HEADING6_VALUE = 6;
                public static final int SUB_HEADING_VALUE = 7;
                public static final int BODY_TEXT_VALUE = 8;

                /**
                 * Wire number passed in the constructor. It differs from ordinal(): for HEADING1
                 * the ordinal is 0 but this value is 1.
                 */
                private final int value;

                private TextType(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    // The number that writeTo emits and that Text stores in type_.
                    return value;
                }

                /** Use {@link #forNumber(int)} instead. */
                @Deprecated
                public static TextType valueOf(int value) {
                    // Alias of forNumber with the same result, including null for a number that
                    // has no constant.
                    return forNumber(value);
                }

                /**
                 * Maps a wire number back to its constant with an explicit switch. A number with
                 * no constant, such as 0, 9 or a negative value, yields null instead of throwing,
                 * and each caller picks its own fallback. getType substitutes HEADING1, while the
                 * stream parser keeps the raw number as an unknown field.
                 */
                public static TextType forNumber(int value) {
                    switch (value) {
                        case 1: return HEADING1;
                        case 2: return HEADING2;
                        case 3: return HEADING3;
                        case 4: return HEADING4;
                        case 5: return HEADING5;
                        case 6: return HEADING6;
                        case 7: return SUB_HEADING;
                        case 8: return BODY_TEXT;
                        default: return null;
                    }
                }

                /**
                 * Exposes the number-to-constant lookup to library code that resolves enum values
                 * generically.
                 */
                public static Internal.EnumLiteMap<TextType> internalGetValueMap() {
                    return internalValueMap;
                }

                /**
                 * Single shared lookup object. findValueByNumber just calls forNumber, so both
                 * paths accept and reject exactly the same numbers.
                 */
                private static final Internal.EnumLiteMap<TextType> internalValueMap =
                        new Internal.EnumLiteMap<TextType>() {
                            public TextType findValueByNumber(int number) {
                                return TextType.forNumber(number);
                            }
                        };
            }

            /**
             * Presence mask: bit 0x1 marks type_ as set and bit 0x2 marks textValue_. writeTo and
             * getSerializedSize emit a field only when its bit is on, so a field explicitly set to
             * its default value is still written.
             */
            private int bitField0_;
            /**
             * Field 1 uses varint wire type 0, so its tag is 1 << 3 | 0 = 8, the case label used
             * in MERGE_FROM_STREAM.
             */
            public static final int TYPE_FIELD_NUMBER = 1;
            /**
             * Holds the raw enum number, not the enum. Only numbers that forNumber accepts reach
             * this field; parsing diverts unrecognized numbers to the unknown fields.
             */
            private int type_;

            public boolean hasType() {
                // True after setType, after parsing a known value, or after merging from a message
                // that had a type. clearType turns it off.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Converts the stored number back to a constant, falling back to HEADING1 when
             * forNumber returns null. Example: type_ = 3 gives HEADING3, and a number with no
             * constant would give HEADING1.
             */
            public TextType getType() {
                TextType result = TextType.forNumber(type_);
                return result == null ? TextType.HEADING1 : result;
            }

            /**
             * Rejects null before changing anything, so the presence bit is never set without a
             * valid number. It stores getNumber(); for example, BODY_TEXT stores 8.
             */
            private void setType(TextType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                type_ = value.getNumber();
            }

            /**
             * Clears the bit and restores 1, matching the constructor, so getType reads HEADING1
             * again and field 1 is no longer written.
             */
            private void clearType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 1;
            }

            /**
             * Field 2 is length-delimited (wire type 2), so its tag is 2 << 3 | 2 = 18.
             */
            public static final int TEXT_VALUE_FIELD_NUMBER = 2;
            /**
             * Null until set. getTextValue hides the null behind LocalizedString's default
             * instance.
             */
            private LocalizedStringProto.LocalizedString textValue_;

            public boolean hasTextValue() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Never returns null, so the serializing methods can call it without a check once the
             * presence bit is on.
             */
            public LocalizedStringProto.LocalizedString getTextValue() {
                return textValue_ == null ? LocalizedStringProto.LocalizedString.getDefaultInstance() : textValue_;
            }

            /**
             * Keeps the given reference as-is and sets bit 0x2. A null value is rejected before
             * either changes.
             */
            private void setTextValue(LocalizedStringProto.LocalizedString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                textValue_ = value;
                bitField0_ |= 0x00000002;
            }

            /**
             * Builds the builder's current contents immediately, so later edits to that builder do
             * not reach this message. A null builder fails with NullPointerException at the build
             * call.
             */
            private void setTextValue(LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
                textValue_ = builderForValue.build();
                bitField0_ |= 0x00000002;
            }

            /**
             * Combines value with the stored text value. If a non-default value is already stored,
             * a builder seeded with it takes in value's set fields and buildPartial produces the
             * result; otherwise value simply replaces it. The identity check against the default
             * instance avoids copying when nothing real is stored. Either way the presence bit
             * ends up set.
             */
            private void mergeTextValue(LocalizedStringProto.LocalizedString value) {
                if (textValue_ != null && textValue_ != LocalizedStringProto.LocalizedString.getDefaultInstance()) {
                    textValue_ = LocalizedStringProto.LocalizedString.newBuilder(textValue_).mergeFrom(value).buildPartial();
                } else {
                    textValue_ = value;
                }
                bitField0_ |= 0x00000002;
            }

            /**
             * Resets the reference to null so getTextValue returns the default again, and clears
             * bit 0x2 so field 2 is omitted from output.
             */
            private void clearTextValue() {
                textValue_ = null;
                bitField0_ = (bitField0_ & ~0x00000002);
            }

            /**
             * Writes the set fields in ascending field-number order, then the preserved unknown
             * fields. Bytes read earlier but not understood are therefore passed on unchanged.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeEnum(1, type_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    // Goes through the getter rather than the field, so a null reference under a
                    // set bit is written as the empty default message.
                    output.writeMessage(2, getTextValue());
                }
                // Includes enum numbers that parsing did not recognize. Such a number round-trips
                // through this message even though hasType reports false.
                unknownFields.writeTo(output);
            }

            /**
             * Computes the encoded byte count once and caches it in memoizedSerializedSize. The
             * cached value is correct only as long as the message does not change after the first
             * call, which holds for built, frozen instances.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                // -1 means the cache has not been filled yet.
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    // Tag byte plus the varint of the number. For BODY_TEXT (8) that is 1 + 1 = 2
                    // bytes.
                    size += CodedOutputStream.computeEnumSize(1, type_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    // Counts the tag, the length prefix and the nested message's own size. A
                    // 5-byte nested body costs 1 + 1 + 5 = 7 bytes.
                    size += CodedOutputStream.computeMessageSize(2, getTextValue());
                }
                // Adds the unknown fields so the total matches exactly what writeTo emits.
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype. The
             * library creates a fresh instance, fills it through MERGE_FROM_STREAM in
             * dynamicMethod, freezes it, and reports malformed bytes as
             * InvalidProtocolBufferException.
             */
            public static Text parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            /**
             * The registry is passed down to every readMessage call for nested messages during
             * this parse.
             */
            public static Text parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Text parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Text parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            /**
             * Reads the stream to its end. A failure of the underlying stream surfaces as
             * IOException.
             */
            public static Text parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Text parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Reads from the stream's current position until its limit or end, so the caller
             * controls where the message stops.
             */
            public static Text parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Text parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Expects a varint length prefix before the body, as produced by writeDelimitedTo. It
             * returns null instead of a message when the stream is already at its end, which
             * callers can use to stop reading a sequence.
             */
            public static Text parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            /**
             * Starts a builder from the frozen default instance. The builder works on its own
             * mutable copy, so the default is never altered.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Returns a builder pre-filled by merging the prototype's set fields into a fresh copy
             * of the default instance. The prototype itself is not modified.
             */
            public static Builder newBuilder(Text prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Mutable front for Text. Every mutator calls copyOnWrite before delegating to Text's
             * private setter, so a message already returned by build() is never changed. Getters
             * read straight from the wrapped instance.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Text, Builder> implements TextOrBuilder {
                /**
                 * Wraps a new mutable instance that the library obtains from DEFAULT_INSTANCE
                 * through NEW_MUTABLE_INSTANCE.
                 */
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public boolean hasType() {
                    return instance.hasType();
                }

                public TextType getType() {
                    return instance.getType();
                }

                public Builder setType(TextType value) {
                    // Must come before every mutation. If the current instance was already
                    // returned by build(), a fresh copy is made first and the edit goes to the
                    // copy.
                    copyOnWrite();
                    instance.setType(value);
                    return this;
                }

                public Builder clearType() {
                    copyOnWrite();
                    instance.clearType();
                    return this;
                }

                /**
                 * Reflects whatever the builder currently holds, including values set since the
                 * last build.
                 */
                public boolean hasTextValue() {
                    return instance.hasTextValue();
                }

                /**
                 * Returns LocalizedString's default instance when unset, never null.
                 */
                public LocalizedStringProto.LocalizedString getTextValue() {
                    return instance.getTextValue();
                }

                /**
                 * Replaces any earlier value entirely. Use mergeTextValue to combine two values
                 * instead.
                 */
                public Builder setTextValue(LocalizedStringProto.LocalizedString value) {
                    copyOnWrite();
                    instance.setTextValue(value);
                    return this;
                }

                /**
                 * After clearing, getTextValue returns the default instance and field 2 is left
                 * out of the encoding.
                 */
                public Builder clearTextValue() {
                    copyOnWrite();
                    instance.clearTextValue();
                    return this;
                }

                /**
                 * Takes a snapshot of builderForValue at call time; later changes to that builder
                 * are not seen.
                 */
                public Builder setTextValue(LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
                    copyOnWrite();
                    instance.setTextValue(builderForValue);
                    return this;
                }

                /**
                 * Merges field by field into the current value; an absent or default current value
                 * is simply replaced by value.
                 */
                public Builder mergeTextValue(LocalizedStringProto.LocalizedString value) {
                    copyOnWrite();
                    instance.mergeTextValue(value);
                    return this;
                }

            }

            /**
             * Single entry point through which the library drives creation, freezing, merging,
             * parsing and parser lookup for Text. Each case returns its own result, apart from the
             * stream case, which falls through. A method with no matching case throws.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    // Supplies a writable instance with constructor defaults to builders, parsers
                    // and copyOnWrite.
                    case NEW_MUTABLE_INSTANCE: {
                        return new Text();
                    }
                    // Returns a non-null value whatever the field state. The library reads that as
                    // the message being initialized, so build() never fails for missing fields
                    // here.
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    // Text holds no repeated field, so there is no list to freeze; the library
                    // then freezes the unknown fields itself.
                    case MAKE_IMMUTABLE: {
                        return null;
                    }
                    // Supplies the builder that toBuilder() returns.
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    // Combines another Text with this one under the given visitor. Under the merge
                    // visitor, the other's set scalar wins and sub-messages present on both sides
                    // are merged rather than replaced.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Text other = (Text) arg1;
                        // Both presence flags go to the visitor so it can decide which number
                        // survives. Merging a set BODY_TEXT into an unset type yields 8.
                        type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
                        // Under a merge, combines both text values when both exist, or keeps
                        // whichever one is non-null.
                        textValue_ = visitor.visitMessage(textValue_, other.textValue_);
                        // Only the merge visitor changes fields, so only then are the other
                        // message's presence bits added. For example, 0x1 | 0x2 gives 0x3.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    // Reads fields from input into this instance until end of input or an
                    // end-group tag. A repeated scalar field overrides the earlier value, while a
                    // repeated message field merges into it.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        try {
                            boolean done = false;
                            while (!done) {
                                // readTag returns 0 at the end of input, which is the normal way
                                // out of the loop.
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    // Any tag not listed below is stored as an unknown field,
                                    // including a known field number with an unexpected wire type.
                                    // parseUnknownField returns false on an end-group tag, which
                                    // ends this message.
                                    default: {
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                    // Field 1 as a varint. The switch matches the whole tag, so
                                    // field 1 sent with another wire type lands in the default
                                    // branch instead.
                                    case 8: {
                                        int rawValue = input.readEnum();
                                        TextType value = TextType.forNumber(rawValue);
                                        // A number with no constant is stored among the unknown
                                        // fields instead of type_, so hasType stays false but the
                                        // value is kept. Example: reading 9 leaves getType() at
                                        // HEADING1, and writeTo emits the 9 again from the unknown
                                        // fields.
                                        if (value == null) {
                                            super.mergeVarintField(1, rawValue);
                                        } else {
                                            bitField0_ |= 0x00000001;
                                            type_ = rawValue;
                                        }
                                        break;
                                    }
                                    // Field 2, the length-delimited LocalizedString.
                                    case 18: {
                                        LocalizedStringProto.LocalizedString.LocalizedStringBuilder subBuilder = null;
                                        // If field 2 was already read, the earlier value is
                                        // captured in a builder before the new one overwrites the
                                        // field.
                                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                            subBuilder = textValue_.toBuilder();
                                        }
                                        // readMessage parses exactly the length-prefixed bytes
                                        // with LocalizedString's parser and the same registry.
                                        textValue_ = input.readMessage(LocalizedStringProto.LocalizedString.parser(), extensionRegistry);
                                        // Merges the newly read value over the earlier one, so two
                                        // occurrences combine instead of the second replacing the
                                        // first. buildPartial skips initialization checks.
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(textValue_);
                                            textValue_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000002;
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors leave
                            // wrapped in a RuntimeException that carries this partly filled
                            // message. The library's parse methods unwrap it back into
                            // InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures also become InvalidProtocolBufferException,
                            // keeping the original message text, so callers see one exception
                            // type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // MERGE_FROM_STREAM has no return of its own. After its loop ends, control
                    // falls into this case, so that call also returns DEFAULT_INSTANCE.
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    // Creates the shared parser lazily with double-checked locking. The volatile
                    // read lets later callers skip the lock, and the second null check inside the
                    // lock keeps two first callers from creating two parsers.
                    case GET_PARSER: {
                        if (PARSER == null) {
                            synchronized (Text.class) {
                                if (PARSER == null) {
                                    // The parser creates fresh instances from DEFAULT_INSTANCE and
                                    // fills them through MERGE_FROM_STREAM.
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                // Reached only for a method value that has no case above.
                throw new UnsupportedOperationException();
            }

            /**
             * Shared, empty, immutable Text. It stands in for absent sub-messages and serves as
             * the prototype for builders and parsing.
             */
            private static final Text DEFAULT_INSTANCE;

            static {
                // Created in the static initializer so it exists before any getter, builder or
                // parser asks for it.
                DEFAULT_INSTANCE = new Text();
                // Freezes the default. Builders and parsers work on their own copies instead of
                // altering it.
                DEFAULT_INSTANCE.makeImmutable();
            }

            public static Text getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Filled lazily in GET_PARSER. volatile ensures that a parser published by one thread
             * is seen fully built by the others.
             */
            private static volatile Parser<Text> PARSER;

            /**
             * Goes through getParserForType, which reaches GET_PARSER, so every caller shares one
             * parser.
             */
            public static Parser<Text> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Read view of Widget that is shared with its Builder. Options can be read by index or as
         * a whole list.
         */
        public interface WidgetOrBuilder extends MessageLiteOrBuilder {
            boolean hasType();

            /**
             * Falls back to BUY_TICKETS when no type was set.
             */
            Widget.WidgetType getType();

            /**
             * On a built Widget this is the message's own frozen list; the Builder returns an
             * unmodifiable view of its working list instead.
             */
            List<Widget.Option> getOptionsList();

            /**
             * Throws IndexOutOfBoundsException for an index outside 0 to getOptionsCount() - 1.
             */
            Widget.Option getOptions(int index);

            int getOptionsCount();

        }

        /**
         * A fixed widget chosen by WidgetType in field 1, plus any number of key/value Option
         * entries in field 2 kept in insertion order. Options carry no presence bit; an empty list
         * simply means there are none.
         */
        public static final class Widget extends GeneratedMessageLite<Widget, Widget.Builder> implements WidgetOrBuilder {
            /**
             * type_ 1 is BUY_TICKETS. options_ starts as the shared empty list, which is not
             * modifiable, so the first add replaces it with a private mutable copy.
             */
            private Widget() {
                type_ = 1;
                options_ = emptyProtobufList();
            }

            /**
             * Widget kinds with wire numbers 1 to 11. Only these numbers are ever stored in
             * Widget.type_; parsing keeps other numbers as unknown fields.
             */
            public enum WidgetType implements Internal.EnumLite {
                BUY_TICKETS(1),
                ADD_EVENT_TO_CALENDAR(2),
                EVENT_DATE_TIME(3),
                VENUE_ADDRESS(4),
                EVENT_COUNT_DOWN(5),
                SOCIAL_TRAY(6),
                VENUE_MAP(7),
                GET_IN_TOUCH(8),
                SPONSOR_LIST(9),
                FEATURED_SPONSORS(10),
                FEATURED_SESSIONS(11);

                /**
                 * Plain int forms of the numbers above, for switch labels on raw values.
                 */
                public static final int BUY_TICKETS_VALUE = 1;
                public static final int ADD_EVENT_TO_CALENDAR_VALUE = 2;
                public static final int EVENT_DATE_TIME_VALUE = 3;
                public static final int VENUE_ADDRESS_VALUE = 4;
                public static final int EVENT_COUNT_DOWN_VALUE = 5;
                public static final int SOCIAL_TRAY_VALUE = 6;
                public static final int VENUE_MAP_VALUE = 7;
                public static final int GET_IN_TOUCH_VALUE = 8;
                public static final int SPONSOR_LIST_VALUE = 9;
                public static final int FEATURED_SPONSORS_VALUE = 10;
                public static final int FEATURED_SESSIONS_VALUE = 11;

                /**
                 * Wire number from the constructor, independent of declaration order.
                 */
                private final int value;

                private WidgetType(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    // The number that writeTo emits for field 1.
                    return value;
                }

                /** Use {@link #forNumber(int)} instead. */
                @Deprecated
                public static WidgetType valueOf(int value) {
                    // Alias of forNumber, returning null for numbers without a constant just as
                    // forNumber does.
                    return forNumber(value);
                }

                /**
                 * Returns the constant for 1 to 11 and null otherwise. For example, 11 gives
                 * FEATURED_SESSIONS and 12 gives null.
                 */
                public static WidgetType forNumber(int value) {
                    switch (value) {
                        case 1: return BUY_TICKETS;
                        case 2: return ADD_EVENT_TO_CALENDAR;
                        case 3: return EVENT_DATE_TIME;
                        case 4: return VENUE_ADDRESS;
                        case 5: return EVENT_COUNT_DOWN;
                        case 6: return SOCIAL_TRAY;
                        case 7: return VENUE_MAP;
                        case 8: return GET_IN_TOUCH;
                        case 9: return SPONSOR_LIST;
                        case 10: return FEATURED_SPONSORS;
                        case 11: return FEATURED_SESSIONS;
                        default: return null;
                    }
                }

                /**
                 * Exposes the number lookup to library code that resolves enum values generically.
                 */
                public static Internal.EnumLiteMap<WidgetType> internalGetValueMap() {
                    return internalValueMap;
                }

                /**
                 * Shared lookup object that delegates to forNumber, so both paths accept the same
                 * numbers.
                 */
                private static final Internal.EnumLiteMap<WidgetType> internalValueMap =
                        new Internal.EnumLiteMap<WidgetType>() {
                            public WidgetType findValueByNumber(int number) {
                                return WidgetType.forNumber(number);
                            }
                        };
            }

            /**
             * Read view of Option shared with Option.Builder. Both strings and their byte forms
             * can be read, together with their presence flags.
             */
            public interface OptionOrBuilder extends MessageLiteOrBuilder {
                boolean hasKey();

                String getKey();

                ByteString getKeyBytes();

                boolean hasStringValue();

                String getStringValue();

                ByteString getStringValueBytes();

            }

            /**
             * A key/value pair of strings used as a widget setting: key is field 1 and stringValue
             * is field 2. Each has its own presence bit, and neither getter ever returns null.
             */
            public static final class Option extends GeneratedMessageLite<Option, Option.Builder> implements OptionOrBuilder {
                /**
                 * Both strings start non-null so their getters never return null, even before
                 * anything is set.
                 */
                private Option() {
                    key_ = "";
                    stringValue_ = "";
                }

                /**
                 * Bit 0x1 marks key_ as set and bit 0x2 marks stringValue_.
                 */
                private int bitField0_;
                /**
                 * Field 1, length-delimited: tag 1 << 3 | 2 = 10.
                 */
                public static final int KEY_FIELD_NUMBER = 1;
                /**
                 * Non-null Java string; it is turned into UTF-8 only when written or when its
                 * bytes are requested.
                 */
                private String key_;

                /**
                 * True only after the key was set, parsed or merged in; clearKey turns it off.
                 */
                public boolean hasKey() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                /**
                 * Returns the stored string even when hasKey is false, so check presence first if
                 * the difference matters.
                 */
                public String getKey() {
                    return key_;
                }

                /**
                 * Encodes the key as UTF-8 on each call; the result is a new ByteString, not a
                 * cached one.
                 */
                public ByteString getKeyBytes() {
                    return ByteString.copyFromUtf8(key_);
                }

                /**
                 * Rejects null before touching the bit, so a set bit always comes with a non-null
                 * key.
                 */
                private void setKey(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    key_ = value;
                }

                /**
                 * Resets to the default instance's key, the same value the constructor assigns,
                 * and clears the bit.
                 */
                private void clearKey() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    key_ = getDefaultInstance().getKey();
                }

                /**
                 * Decodes the bytes as UTF-8. Sequences that are not valid UTF-8 are replaced
                 * during decoding rather than rejected.
                 */
                private void setKeyBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    key_ = value.toStringUtf8();
                }

                /**
                 * Field 2, length-delimited: tag 2 << 3 | 2 = 18.
                 */
                public static final int STRING_VALUE_FIELD_NUMBER = 2;
                /**
                 * Same rules as key_: never null, with its own presence bit 0x2.
                 */
                private String stringValue_;

                public boolean hasStringValue() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                /**
                 * Returns the stored value even when unset; hasStringValue tells whether it was
                 * given.
                 */
                public String getStringValue() {
                    return stringValue_;
                }

                /**
                 * UTF-8 bytes of the value, freshly built on each call.
                 */
                public ByteString getStringValueBytes() {
                    return ByteString.copyFromUtf8(stringValue_);
                }

                /**
                 * Rejects null, then sets bit 0x2 and stores the string as given.
                 */
                private void setStringValue(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    stringValue_ = value;
                }

                /**
                 * Restores the default instance's value and clears bit 0x2, so field 2 is no
                 * longer written.
                 */
                private void clearStringValue() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    stringValue_ = getDefaultInstance().getStringValue();
                }

                /**
                 * Decodes UTF-8 bytes into the stored string; malformed sequences are replaced,
                 * not reported.
                 */
                private void setStringValueBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    stringValue_ = value.toStringUtf8();
                }

                /**
                 * Writes the key and then the value, each only if its bit is set, followed by the
                 * unknown fields.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        // Writes the tag, the UTF-8 byte length and the bytes. A key "ab" takes 1
                        // + 1 + 2 = 4 bytes.
                        output.writeString(1, getKey());
                    }
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        output.writeString(2, getStringValue());
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Caches the total after the first call, on the assumption that the built option
                 * no longer changes.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        // computeStringSize counts UTF-8 bytes, not chars, so a non-ASCII key
                        // costs more bytes than its length() suggests.
                        size += CodedOutputStream.computeStringSize(1, getKey());
                    }
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        size += CodedOutputStream.computeStringSize(2, getStringValue());
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * Parses a standalone Option through the library, which fills a fresh instance via
                 * MERGE_FROM_STREAM.
                 */
                public static Option parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Option parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Option parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Option parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Option parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Option parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Option parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Option parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * Reads a varint length prefix before the body and returns null if the stream is
                 * already exhausted.
                 */
                public static Option parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                /**
                 * Builder seeded with a mutable copy of the frozen default instance.
                 */
                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                /**
                 * Builder pre-filled with the prototype's set fields; the prototype is left
                 * untouched.
                 */
                public static Builder newBuilder(Option prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * Mutable front for Option. Each mutator calls copyOnWrite first so a previously
                 * built Option is never altered, then delegates to Option's private setter.
                 */
                public static final class Builder extends GeneratedMessageLite.Builder<Option, Builder> implements OptionOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public boolean hasKey() {
                        return instance.hasKey();
                    }

                    public String getKey() {
                        return instance.getKey();
                    }

                    /**
                     * A null key throws NullPointerException from the instance's setter, after
                     * copyOnWrite has already run.
                     */
                    public Builder setKey(String value) {
                        copyOnWrite();
                        instance.setKey(value);
                        return this;
                    }

                    /**
                     * Clears presence and restores the default key.
                     */
                    public Builder clearKey() {
                        copyOnWrite();
                        instance.clearKey();
                        return this;
                    }

                    public ByteString getKeyBytes() {
                        return instance.getKeyBytes();
                    }

                    /**
                     * Sets the key from UTF-8 bytes; invalid sequences are replaced during
                     * decoding.
                     */
                    public Builder setKeyBytes(ByteString value) {
                        copyOnWrite();
                        instance.setKeyBytes(value);
                        return this;
                    }

                    public boolean hasStringValue() {
                        return instance.hasStringValue();
                    }

                    public String getStringValue() {
                        return instance.getStringValue();
                    }

                    /**
                     * Like setKey, but for field 2.
                     */
                    public Builder setStringValue(String value) {
                        copyOnWrite();
                        instance.setStringValue(value);
                        return this;
                    }

                    public Builder clearStringValue() {
                        copyOnWrite();
                        instance.clearStringValue();
                        return this;
                    }

                    public ByteString getStringValueBytes() {
                        return instance.getStringValueBytes();
                    }

                    public Builder setStringValueBytes(ByteString value) {
                        copyOnWrite();
                        instance.setStringValueBytes(value);
                        return this;
                    }

                }

                /**
                 * Library dispatcher for Option, following the same pattern as Text's. The stream
                 * case falls through to GET_DEFAULT_INSTANCE once its loop ends.
                 */
                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Option();
                        }
                        case IS_INITIALIZED: {
                            // A non-null result for every state, so build() never fails over
                            // missing fields.
                            return DEFAULT_INSTANCE;
                        }
                        // Strings are immutable and there is no list, so there is nothing to
                        // freeze here.
                        case MAKE_IMMUTABLE: {
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        // Under the merge visitor, a string set in the other option replaces this
                        // one's; an unset one leaves this option's value in place.
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Option other = (Option) arg1;
                            // visitString receives both presence flags so it can pick the
                            // surviving key.
                            key_ = visitor.visitString(hasKey(), key_, other.hasKey(), other.key_);
                            stringValue_ = visitor.visitString(hasStringValue(), stringValue_, other.hasStringValue(), other.stringValue_);
                            // Presence bits change only when merging, because only the merge
                            // visitor writes fields.
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                                bitField0_ |= other.bitField0_;
                            }
                            return this;
                        }
                        // Reads key and value records until end of input; unrecognized tags become
                        // unknown fields.
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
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
                                        // Field 1 read as a string. A later occurrence overwrites
                                        // the earlier key, so the last one wins.
                                        case 10: {
                                            String s = input.readString();
                                            bitField0_ |= 0x00000001;
                                            key_ = s;
                                            break;
                                        }
                                        // Field 2, with the same last-one-wins rule.
                                        case 18: {
                                            String s = input.readString();
                                            bitField0_ |= 0x00000002;
                                            stringValue_ = s;
                                            break;
                                        }
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wraps the parse error, with this partial message attached, so it
                                // can pass through dynamicMethod; the library unwraps it again.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // Also reached by falling through from MERGE_FROM_STREAM.
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        // Lazily creates one shared parser under a class lock with a double null
                        // check.
                        case GET_PARSER: {
                            if (PARSER == null) {
                                synchronized (Option.class) {
                                    if (PARSER == null) {
                                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                /**
                 * Frozen, shared empty Option used as the fallback value and as the prototype for
                 * builders and parsers.
                 */
                private static final Option DEFAULT_INSTANCE;

                static {
                    // Created once in the static initializer, then frozen so nothing can alter it.
                    DEFAULT_INSTANCE = new Option();
                    DEFAULT_INSTANCE.makeImmutable();
                }

                public static Option getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * Set once by GET_PARSER; volatile for safe publication across threads.
                 */
                private static volatile Parser<Option> PARSER;

                /**
                 * Returns the shared parser through getParserForType.
                 */
                public static Parser<Option> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

            /**
             * Only bit 0x1, for type_, is used. The repeated options need no presence bit because
             * an empty list already means none.
             */
            private int bitField0_;
            /**
             * Field 1, varint: tag 8.
             */
            public static final int TYPE_FIELD_NUMBER = 1;
            /**
             * Raw WidgetType number; starts at 1 (BUY_TICKETS) from the constructor.
             */
            private int type_;

            /**
             * True after setType, a parsed known value, or a merge from a widget that had a type.
             */
            public boolean hasType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Converts the stored number back to a constant, falling back to BUY_TICKETS when
             * forNumber returns null. Example: type_ = 7 gives VENUE_MAP.
             */
            public WidgetType getType() {
                WidgetType result = WidgetType.forNumber(type_);
                return result == null ? WidgetType.BUY_TICKETS : result;
            }

            /**
             * Rejects null, then sets the bit and stores the constant's number; SOCIAL_TRAY, for
             * instance, stores 6.
             */
            private void setType(WidgetType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                type_ = value.getNumber();
            }

            /**
             * Clears the bit and restores 1 so an unset type reads as BUY_TICKETS again.
             */
            private void clearType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 1;
            }

            /**
             * Field 2, length-delimited: tag 2 << 3 | 2 = 18, written once for each option.
             */
            public static final int OPTIONS_FIELD_NUMBER = 2;
            /**
             * Holds either the shared empty list, a frozen list after build, or a private mutable
             * copy while a builder edits it. Mutators must go through ensureOptionsIsMutable to
             * reach the last state.
             */
            private Internal.ProtobufList<Option> options_;

            /**
             * Returns the internal list itself. Once the Widget is built the list is frozen, so
             * attempts to modify it throw.
             */
            public List<Option> getOptionsList() {
                return options_;
            }

            /**
             * The same list typed as the read-only interface.
             */
            public List<? extends OptionOrBuilder> getOptionsOrBuilderList() {
                return options_;
            }

            /**
             * Number of options currently stored; 0 for a fresh widget.
             */
            public int getOptionsCount() {
                return options_.size();
            }

            /**
             * List lookup; throws IndexOutOfBoundsException for an index outside 0 to count - 1.
             */
            public Option getOptions(int index) {
                return options_.get(index);
            }

            /**
             * Same element as getOptions, typed as the read-only interface.
             */
            public OptionOrBuilder getOptionsOrBuilder(int index) {
                return options_.get(index);
            }

            /**
             * Swaps in a mutable copy the first time a frozen or shared list is about to change.
             * Every mutator below calls it first, so the shared empty list and lists of built
             * messages are never changed in place.
             */
            private void ensureOptionsIsMutable() {
                if (!options_.isModifiable()) {
                    options_ = GeneratedMessageLite.mutableCopy(options_);
                }
            }

            /**
             * Replaces the option at index, which must be below getOptionsCount(). A null value is
             * rejected before the list is copied.
             */
            private void setOptions(int index, Option value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOptionsIsMutable();
                options_.set(index, value);
            }

            /**
             * Builds the option immediately, so later edits to builderForValue do not reach the
             * list.
             */
            private void setOptions(int index, Option.Builder builderForValue) {
                ensureOptionsIsMutable();
                options_.set(index, builderForValue.build());
            }

            /**
             * Appends, keeping insertion order, which is also the order written to the wire.
             */
            private void addOptions(Option value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOptionsIsMutable();
                options_.add(value);
            }

            /**
             * Inserts at index and shifts later options right; an index equal to the count
             * appends.
             */
            private void addOptions(int index, Option value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOptionsIsMutable();
                options_.add(index, value);
            }

            /**
             * Builds and appends; a null builder fails at the build call.
             */
            private void addOptions(Option.Builder builderForValue) {
                ensureOptionsIsMutable();
                options_.add(builderForValue.build());
            }

            /**
             * Appends every element of values in iteration order; a null element causes
             * NullPointerException from AbstractMessageLite.addAll.
             */
            private void addAllOptions(Iterable<? extends Option> values) {
                ensureOptionsIsMutable();
                AbstractMessageLite.addAll(values, options_);
            }

            /**
             * Points back at the shared empty list instead of clearing in place, so a list shared
             * with a built message is left intact.
             */
            private void clearOptions() {
                options_ = emptyProtobufList();
            }

            /**
             * Removes the option at index and shifts the later ones left.
             */
            private void removeOptions(int index) {
                ensureOptionsIsMutable();
                options_.remove(index);
            }

            /**
             * Writes the type if set, then each option as its own field-2 record in list order,
             * then the unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeEnum(1, type_);
                }
                // One record per option; an empty list writes nothing for field 2.
                for (int i = 0; i < options_.size(); i++) {
                    output.writeMessage(2, options_.get(i));
                }
                unknownFields.writeTo(output);
            }

            /**
             * Example: a type of VENUE_MAP (7) plus two options with 5-byte bodies gives 2 + 7 + 7
             * = 16 bytes, before unknown fields.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream.computeEnumSize(1, type_);
                }
                for (int i = 0; i < options_.size(); i++) {
                    // Each option costs a tag byte, a length varint and its own body size.
                    size += CodedOutputStream.computeMessageSize(2, options_.get(i));
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Parses a whole Widget, options included, through the library and MERGE_FROM_STREAM.
             */
            public static Widget parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Widget parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Widget parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Widget parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Widget parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Widget parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Widget parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Widget parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Length-prefixed variant; returns null at end of stream.
             */
            public static Widget parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            /**
             * Builder with a mutable copy of the empty default widget.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Builder pre-filled with the prototype's type and options; the options are appended
             * to the default's empty list.
             */
            public static Builder newBuilder(Widget prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Mutable front for Widget. List mutators call copyOnWrite and then the instance's
             * private list methods, which copy the list before changing it.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Widget, Builder> implements WidgetOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public boolean hasType() {
                    return instance.hasType();
                }

                public WidgetType getType() {
                    return instance.getType();
                }

                /**
                 * Replaces the type; a null value throws after copyOnWrite.
                 */
                public Builder setType(WidgetType value) {
                    copyOnWrite();
                    instance.setType(value);
                    return this;
                }

                /**
                 * Clears presence and restores the BUY_TICKETS number.
                 */
                public Builder clearType() {
                    copyOnWrite();
                    instance.clearType();
                    return this;
                }

                public List<Option> getOptionsList() {
                    // Wraps the live list as read-only so callers cannot change options without
                    // going through copyOnWrite.
                    return Collections.unmodifiableList(instance.getOptionsList());
                }

                public int getOptionsCount() {
                    return instance.getOptionsCount();
                }

                public Option getOptions(int index) {
                    return instance.getOptions(index);
                }

                /**
                 * Replaces in place by index; the index must already exist.
                 */
                public Builder setOptions(int index, Option value) {
                    copyOnWrite();
                    instance.setOptions(index, value);
                    return this;
                }

                public Builder setOptions(int index, Option.Builder builderForValue) {
                    copyOnWrite();
                    instance.setOptions(index, builderForValue);
                    return this;
                }

                /**
                 * Appends one option to the end.
                 */
                public Builder addOptions(Option value) {
                    copyOnWrite();
                    instance.addOptions(value);
                    return this;
                }

                /**
                 * Inserts at a position; existing options at or after it move one place right.
                 */
                public Builder addOptions(int index, Option value) {
                    copyOnWrite();
                    instance.addOptions(index, value);
                    return this;
                }

                public Builder addOptions(Option.Builder builderForValue) {
                    copyOnWrite();
                    instance.addOptions(builderForValue);
                    return this;
                }

                /**
                 * Appends all options at once; a null element throws NullPointerException.
                 */
                public Builder addAllOptions(Iterable<? extends Option> values) {
                    copyOnWrite();
                    instance.addAllOptions(values);
                    return this;
                }

                /**
                 * Resets to the shared empty list.
                 */
                public Builder clearOptions() {
                    copyOnWrite();
                    instance.clearOptions();
                    return this;
                }

                /**
                 * Removes one option by index.
                 */
                public Builder removeOptions(int index) {
                    copyOnWrite();
                    instance.removeOptions(index);
                    return this;
                }

            }

            /**
             * Library dispatcher for Widget. Unlike Text, it must freeze a repeated field when
             * made immutable and append lists when merging.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Widget();
                    }
                    case IS_INITIALIZED: {
                        // A non-null result for every state; Widget has no required fields to
                        // check.
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        // Freezes the option list so a built Widget cannot change. Later builder
                        // edits first get a copy through ensureOptionsIsMutable.
                        options_.makeImmutable();
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Widget other = (Widget) arg1;
                        // Under a merge, the other widget's type wins if it is set.
                        type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
                        // Under a merge, the other widget's options are appended after this one's
                        // rather than matched by key, so two options with the same key can
                        // coexist.
                        options_ = visitor.visitList(options_, other.options_);
                        // Presence bits are combined only for merges, since other visitors leave
                        // fields untouched.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    // Reads the type and options until end of input; each field-2 record adds one
                    // option.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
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
                                    // Field 1 as a varint enum; unknown numbers are diverted
                                    // below.
                                    case 8: {
                                        int rawValue = input.readEnum();
                                        WidgetType value = WidgetType.forNumber(rawValue);
                                        // A number outside 1 to 11 is kept among the unknown
                                        // fields so it survives re-serialization, while hasType
                                        // stays false.
                                        if (value == null) {
                                            super.mergeVarintField(1, rawValue);
                                        } else {
                                            bitField0_ |= 0x00000001;
                                            type_ = rawValue;
                                        }
                                        break;
                                    }
                                    // Each field-2 record appends one option in arrival order,
                                    // even when records for other fields are interleaved.
                                    case 18: {
                                        // Copies the list before the first add, because a new
                                        // instance starts with the shared, unmodifiable empty
                                        // list.
                                        if (!options_.isModifiable()) {
                                            options_ = GeneratedMessageLite.mutableCopy(options_);
                                        }
                                        // Parses exactly one length-prefixed Option with the
                                        // shared Option parser.
                                        options_.add(input.readMessage(Option.parser(), extensionRegistry));
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the partly read widget inside the wrapped exception so the
                            // library can report it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Also the landing point after MERGE_FROM_STREAM's loop finishes.
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    // Creates the widget parser once, under a class lock, and reuses it
                    // afterwards.
                    case GET_PARSER: {
                        if (PARSER == null) {
                            synchronized (Widget.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                throw new UnsupportedOperationException();
            }

            /**
             * Frozen, empty Widget used as the fallback and as the prototype.
             */
            private static final Widget DEFAULT_INSTANCE;

            static {
                // Built in the static initializer and then frozen; its option list is frozen along
                // with it.
                DEFAULT_INSTANCE = new Widget();
                DEFAULT_INSTANCE.makeImmutable();
            }

            public static Widget getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Lazily set, shared parser; volatile so other threads see it fully built.
             */
            private static volatile Parser<Widget> PARSER;

            /**
             * Returns the shared Widget parser.
             */
            public static Parser<Widget> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Read view of ConfigurableWidget, shared with its Builder. Every getter falls back to the
         * sub-message's default instance when it is absent.
         */
        public interface ConfigurableWidgetOrBuilder extends MessageLiteOrBuilder {
            boolean hasEmbed();

            ConfigurableWidget.Embed getEmbed();

            boolean hasTestimonialList();

            ConfigurableWidget.TestimonialList getTestimonialList();

            boolean hasImageWithTextList();

            ConfigurableWidget.ImageWithTextList getImageWithTextList();

            boolean hasMedia();

            ConfigurableWidget.Media getMedia();

            boolean hasGallery();

            ConfigurableWidget.Gallery getGallery();

            boolean hasSortedSpeakerList();

            ConfigurableWidget.SortedSpeakerList getSortedSpeakerList();

        }

        /**
         * Container for the configurable widget kinds: Embed (1), TestimonialList (2),
         * ImageWithTextList (3), Media (4), Gallery (5) and SortedSpeakerList (6). Each is an
         * optional sub-message with its own presence bit. Nothing here limits how many are set at
         * once, and writeTo emits every one that is set.
         */
        public static final class ConfigurableWidget extends GeneratedMessageLite<ConfigurableWidget, ConfigurableWidget.Builder> implements ConfigurableWidgetOrBuilder {
            /**
             * Nothing to initialize: every sub-message reference starts null, and the getters
             * substitute default instances.
             */
            private ConfigurableWidget() {
            }

            /**
             * Read view of Embed, shared with Embed.Builder.
             */
            public interface EmbedOrBuilder extends MessageLiteOrBuilder {
                boolean hasEmbedCode();

                String getEmbedCode();

                ByteString getEmbedCodeBytes();

            }

            /**
             * Wraps a single string, embedCode (field 1), which is stored and returned exactly as
             * given. Nothing here parses or checks its content.
             */
            public static final class Embed extends GeneratedMessageLite<Embed, Embed.Builder> implements EmbedOrBuilder {
                /**
                 * Starts non-null, so getEmbedCode never returns null.
                 */
                private Embed() {
                    embedCode_ = "";
                }

                /**
                 * Bit 0x1 marks embedCode_ as set.
                 */
                private int bitField0_;
                /**
                 * Field 1, length-delimited: tag 10.
                 */
                public static final int EMBED_CODE_FIELD_NUMBER = 1;
                private String embedCode_;

                public boolean hasEmbedCode() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                /**
                 * Returns the stored string even when unset; use hasEmbedCode to check presence.
                 */
                public String getEmbedCode() {
                    return embedCode_;
                }

                /**
                 * UTF-8 bytes of the code, newly built on each call.
                 */
                public ByteString getEmbedCodeBytes() {
                    return ByteString.copyFromUtf8(embedCode_);
                }

                /**
                 * Rejects null before setting the bit, keeping the bit and a non-null value
                 * together.
                 */
                private void setEmbedCode(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    embedCode_ = value;
                }

                /**
                 * Restores the default instance's value and clears the presence bit.
                 */
                private void clearEmbedCode() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    embedCode_ = getDefaultInstance().getEmbedCode();
                }

                /**
                 * Decodes UTF-8 bytes into the stored string; malformed sequences are replaced.
                 */
                private void setEmbedCodeBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    embedCode_ = value.toStringUtf8();
                }

                /**
                 * Writes field 1 only when set, then the unknown fields.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        output.writeString(1, getEmbedCode());
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Computes the size once and caches it; a 10-byte ASCII code costs 1 + 1 + 10 = 12
                 * bytes.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        size += CodedOutputStream.computeStringSize(1, getEmbedCode());
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * Parses a standalone Embed through the library.
                 */
                public static Embed parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Embed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Embed parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Embed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Embed parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Embed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Embed parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Embed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * Reads a length prefix first; returns null at end of stream.
                 */
                public static Embed parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                /**
                 * Builder over a mutable copy of the default Embed.
                 */
                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Embed prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * Mutable front for Embed; each setter calls copyOnWrite before delegating.
                 */
                public static final class Builder extends GeneratedMessageLite.Builder<Embed, Builder> implements EmbedOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public boolean hasEmbedCode() {
                        return instance.hasEmbedCode();
                    }

                    public String getEmbedCode() {
                        return instance.getEmbedCode();
                    }

                    /**
                     * A null code throws NullPointerException from the instance's setter.
                     */
                    public Builder setEmbedCode(String value) {
                        copyOnWrite();
                        instance.setEmbedCode(value);
                        return this;
                    }

                    public Builder clearEmbedCode() {
                        copyOnWrite();
                        instance.clearEmbedCode();
                        return this;
                    }

                    public ByteString getEmbedCodeBytes() {
                        return instance.getEmbedCodeBytes();
                    }

                    /**
                     * Sets the code from UTF-8 bytes.
                     */
                    public Builder setEmbedCodeBytes(ByteString value) {
                        copyOnWrite();
                        instance.setEmbedCodeBytes(value);
                        return this;
                    }

                }

                /**
                 * Library dispatcher for Embed, following the same pattern as Option's but with
                 * one string field.
                 */
                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Embed();
                        }
                        case IS_INITIALIZED: {
                            return DEFAULT_INSTANCE;
                        }
                        // Nothing to freeze; the single field is an immutable string.
                        case MAKE_IMMUTABLE: {
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Embed other = (Embed) arg1;
                            // Under a merge, a code set in the other Embed replaces this one's.
                            embedCode_ = visitor.visitString(hasEmbedCode(), embedCode_, other.hasEmbedCode(), other.embedCode_);
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                                bitField0_ |= other.bitField0_;
                            }
                            return this;
                        }
                        // Reads embed-code records; a repeated field 1 keeps the last value.
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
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
                                        // Field 1 read as a string; a later occurrence overwrites
                                        // an earlier one.
                                        case 10: {
                                            String s = input.readString();
                                            bitField0_ |= 0x00000001;
                                            embedCode_ = s;
                                            break;
                                        }
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wraps the parse error with the partial message for the library
                                // to unwrap.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // Also reached by falling through once the stream loop ends.
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        // Lazily builds the Embed parser once under a class lock.
                        case GET_PARSER: {
                            if (PARSER == null) {
                                synchronized (Embed.class) {
                                    if (PARSER == null) {
                                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                /**
                 * Shared frozen empty Embed.
                 */
                private static final Embed DEFAULT_INSTANCE;

                static {
                    // Created and frozen in the static initializer.
                    DEFAULT_INSTANCE = new Embed();
                    DEFAULT_INSTANCE.makeImmutable();
                }

                public static Embed getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * volatile, lazily set parser.
                 */
                private static volatile Parser<Embed> PARSER;

                /**
                 * Returns the shared parser.
                 */
                public static Parser<Embed> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

            /**
             * Read view of Testimonial, shared with its Builder. Each getter falls back to a
             * default instance when its field is absent.
             */
            public interface TestimonialOrBuilder extends MessageLiteOrBuilder {
                boolean hasTestimonial();

                Text getTestimonial();

                boolean hasGivenBy();

                Text getGivenBy();

                boolean hasDesignation();

                Text getDesignation();

                boolean hasProfilePicture();

                ImageProto.Image getProfilePicture();

            }

            /**
             * One testimonial: the quote, who gave it and their designation as Text values (fields
             * 1 to 3), plus a profile picture Image (field 4). All four are optional sub-messages,
             * with presence bits 0x1, 0x2, 0x4 and 0x8.
             */
            public static final class Testimonial extends GeneratedMessageLite<Testimonial, Testimonial.Builder> implements TestimonialOrBuilder {
                /**
                 * All four references start null; the getters hide that behind default instances.
                 */
                private Testimonial() {
                }

                /**
                 * Presence mask for the four sub-messages, one bit per field in field-number
                 * order.
                 */
                private int bitField0_;
                /**
                 * Field 1, length-delimited: tag 10.
                 */
                public static final int TESTIMONIAL_FIELD_NUMBER = 1;
                private Text testimonial_;

                public boolean hasTestimonial() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                /**
                 * Returns Text's default instance when no quote was set.
                 */
                public Text getTestimonial() {
                    return testimonial_ == null ? Text.getDefaultInstance() : testimonial_;
                }

                /**
                 * Rejects null, then stores the reference and sets bit 0x1.
                 */
                private void setTestimonial(Text value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    testimonial_ = value;
                    bitField0_ |= 0x00000001;
                }

                /**
                 * Builds now, so later edits to the builder do not reach this testimonial.
                 */
                private void setTestimonial(Text.Builder builderForValue) {
                    testimonial_ = builderForValue.build();
                    bitField0_ |= 0x00000001;
                }

                /**
                 * If a non-default quote is stored, merges value into it field by field; otherwise
                 * value replaces it. The bit ends up set either way.
                 */
                private void mergeTestimonial(Text value) {
                    if (testimonial_ != null && testimonial_ != Text.getDefaultInstance()) {
                        testimonial_ = Text.newBuilder(testimonial_).mergeFrom(value).buildPartial();
                    } else {
                        testimonial_ = value;
                    }
                    bitField0_ |= 0x00000001;
                }

                /**
                 * Resets to null and clears bit 0x1, so field 1 is omitted from output.
                 */
                private void clearTestimonial() {
                    testimonial_ = null;
                    bitField0_ = (bitField0_ & ~0x00000001);
                }

                /**
                 * Field 2, length-delimited: tag 18.
                 */
                public static final int GIVEN_BY_FIELD_NUMBER = 2;
                private Text givenBy_;

                public boolean hasGivenBy() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                /**
                 * Returns Text's default instance when nobody is named.
                 */
                public Text getGivenBy() {
                    return givenBy_ == null ? Text.getDefaultInstance() : givenBy_;
                }

                /**
                 * Rejects null before storing the reference and setting bit 0x2.
                 */
                private void setGivenBy(Text value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    givenBy_ = value;
                    bitField0_ |= 0x00000002;
                }

                /**
                 * Snapshots the builder's contents at call time.
                 */
                private void setGivenBy(Text.Builder builderForValue) {
                    givenBy_ = builderForValue.build();
                    bitField0_ |= 0x00000002;
                }

                /**
                 * Merges into a stored non-default value, or replaces a missing or default one.
                 */
                private void mergeGivenBy(Text value) {
                    if (givenBy_ != null && givenBy_ != Text.getDefaultInstance()) {
                        givenBy_ = Text.newBuilder(givenBy_).mergeFrom(value).buildPartial();
                    } else {
                        givenBy_ = value;
                    }
                    bitField0_ |= 0x00000002;
                }

                /**
                 * Drops the reference and clears bit 0x2.
                 */
                private void clearGivenBy() {
                    givenBy_ = null;
                    bitField0_ = (bitField0_ & ~0x00000002);
                }

                /**
                 * Field 3, length-delimited: tag 3 << 3 | 2 = 26.
                 */
                public static final int DESIGNATION_FIELD_NUMBER = 3;
                private Text designation_;

                public boolean hasDesignation() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }

                /**
                 * Returns the default Text when no designation was given.
                 */
                public Text getDesignation() {
                    return designation_ == null ? Text.getDefaultInstance() : designation_;
                }

                /**
                 * Rejects null, then stores the value and sets bit 0x4.
                 */
                private void setDesignation(Text value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    designation_ = value;
                    bitField0_ |= 0x00000004;
                }

                /**
                 * Builds the builder's contents immediately.
                 */
                private void setDesignation(Text.Builder builderForValue) {
                    designation_ = builderForValue.build();
                    bitField0_ |= 0x00000004;
                }

                /**
                 * Same merge rule as the other Text fields: combine with real content, otherwise
                 * replace.
                 */
                private void mergeDesignation(Text value) {
                    if (designation_ != null && designation_ != Text.getDefaultInstance()) {
                        designation_ = Text.newBuilder(designation_).mergeFrom(value).buildPartial();
                    } else {
                        designation_ = value;
                    }
                    bitField0_ |= 0x00000004;
                }

                /**
                 * Resets to null and clears bit 0x4.
                 */
                private void clearDesignation() {
                    designation_ = null;
                    bitField0_ = (bitField0_ & ~0x00000004);
                }

                /**
                 * Field 4, length-delimited: tag 4 << 3 | 2 = 34.
                 */
                public static final int PROFILE_PICTURE_FIELD_NUMBER = 4;
                private ImageProto.Image profilePicture_;

                public boolean hasProfilePicture() {
                    return ((bitField0_ & 0x00000008) == 0x00000008);
                }

                /**
                 * Returns Image's default instance when no picture was set.
                 */
                public ImageProto.Image getProfilePicture() {
                    return profilePicture_ == null ? ImageProto.Image.getDefaultInstance() : profilePicture_;
                }

                /**
                 * Rejects null before setting bit 0x8.
                 */
                private void setProfilePicture(ImageProto.Image value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    profilePicture_ = value;
                    bitField0_ |= 0x00000008;
                }

                /**
                 * Builds the Image from its builder now.
                 */
                private void setProfilePicture(ImageProto.Image.Builder builderForValue) {
                    profilePicture_ = builderForValue.build();
                    bitField0_ |= 0x00000008;
                }

                /**
                 * Merges a stored non-default Image with value, otherwise takes value as-is.
                 */
                private void mergeProfilePicture(ImageProto.Image value) {
                    if (profilePicture_ != null && profilePicture_ != ImageProto.Image.getDefaultInstance()) {
                        profilePicture_ = ImageProto.Image.newBuilder(profilePicture_).mergeFrom(value).buildPartial();
                    } else {
                        profilePicture_ = value;
                    }
                    bitField0_ |= 0x00000008;
                }

                /**
                 * Resets to null and clears bit 0x8.
                 */
                private void clearProfilePicture() {
                    profilePicture_ = null;
                    bitField0_ = (bitField0_ & ~0x00000008);
                }

                /**
                 * Writes each set sub-message in field order 1 to 4, then the unknown fields.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        output.writeMessage(1, getTestimonial());
                    }
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        output.writeMessage(2, getGivenBy());
                    }
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        output.writeMessage(3, getDesignation());
                    }
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        output.writeMessage(4, getProfilePicture());
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Sums tag, length prefix and body for each set sub-message, caching the result
                 * once computed.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        size += CodedOutputStream.computeMessageSize(1, getTestimonial());
                    }
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        size += CodedOutputStream.computeMessageSize(2, getGivenBy());
                    }
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        size += CodedOutputStream.computeMessageSize(3, getDesignation());
                    }
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        size += CodedOutputStream.computeMessageSize(4, getProfilePicture());
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * Parses a standalone Testimonial through the library.
                 */
                public static Testimonial parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Testimonial parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Testimonial parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Testimonial parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Testimonial parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Testimonial parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Testimonial parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Testimonial parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * Length-prefixed parse; returns null at end of stream.
                 */
                public static Testimonial parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                /**
                 * Builder over a mutable copy of the empty default.
                 */
                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Testimonial prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * Mutable front for Testimonial. Each mutator calls copyOnWrite first, then the
                 * matching private method on the instance.
                 */
                public static final class Builder extends GeneratedMessageLite.Builder<Testimonial, Builder> implements TestimonialOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public boolean hasTestimonial() {
                        return instance.hasTestimonial();
                    }

                    public Text getTestimonial() {
                        return instance.getTestimonial();
                    }

                    /**
                     * Replaces the quote; a null value throws after copyOnWrite.
                     */
                    public Builder setTestimonial(Text value) {
                        copyOnWrite();
                        instance.setTestimonial(value);
                        return this;
                    }

                    public Builder clearTestimonial() {
                        copyOnWrite();
                        instance.clearTestimonial();
                        return this;
                    }

                    public Builder setTestimonial(Text.Builder builderForValue) {
                        copyOnWrite();
                        instance.setTestimonial(builderForValue);
                        return this;
                    }

                    /**
                     * Combines value into the current quote instead of replacing it.
                     */
                    public Builder mergeTestimonial(Text value) {
                        copyOnWrite();
                        instance.mergeTestimonial(value);
                        return this;
                    }

                    public boolean hasGivenBy() {
                        return instance.hasGivenBy();
                    }

                    public Text getGivenBy() {
                        return instance.getGivenBy();
                    }

                    /**
                     * Replaces the giver text.
                     */
                    public Builder setGivenBy(Text value) {
                        copyOnWrite();
                        instance.setGivenBy(value);
                        return this;
                    }

                    public Builder clearGivenBy() {
                        copyOnWrite();
                        instance.clearGivenBy();
                        return this;
                    }

                    public Builder setGivenBy(Text.Builder builderForValue) {
                        copyOnWrite();
                        instance.setGivenBy(builderForValue);
                        return this;
                    }

                    /**
                     * Merges into the current giver text.
                     */
                    public Builder mergeGivenBy(Text value) {
                        copyOnWrite();
                        instance.mergeGivenBy(value);
                        return this;
                    }

                    public boolean hasDesignation() {
                        return instance.hasDesignation();
                    }

                    public Text getDesignation() {
                        return instance.getDesignation();
                    }

                    /**
                     * Replaces the designation.
                     */
                    public Builder setDesignation(Text value) {
                        copyOnWrite();
                        instance.setDesignation(value);
                        return this;
                    }

                    public Builder clearDesignation() {
                        copyOnWrite();
                        instance.clearDesignation();
                        return this;
                    }

                    public Builder setDesignation(Text.Builder builderForValue) {
                        copyOnWrite();
                        instance.setDesignation(builderForValue);
                        return this;
                    }

                    /**
                     * Merges into the current designation.
                     */
                    public Builder mergeDesignation(Text value) {
                        copyOnWrite();
                        instance.mergeDesignation(value);
                        return this;
                    }

                    public boolean hasProfilePicture() {
                        return instance.hasProfilePicture();
                    }

                    public ImageProto.Image getProfilePicture() {
                        return instance.getProfilePicture();
                    }

                    /**
                     * Replaces the profile picture.
                     */
                    public Builder setProfilePicture(ImageProto.Image value) {
                        copyOnWrite();
                        instance.setProfilePicture(value);
                        return this;
                    }

                    public Builder clearProfilePicture() {
                        copyOnWrite();
                        instance.clearProfilePicture();
                        return this;
                    }

                    public Builder setProfilePicture(ImageProto.Image.Builder builderForValue) {
                        copyOnWrite();
                        instance.setProfilePicture(builderForValue);
                        return this;
                    }

                    /**
                     * Merges into the current profile picture.
                     */
                    public Builder mergeProfilePicture(ImageProto.Image value) {
                        copyOnWrite();
                        instance.mergeProfilePicture(value);
                        return this;
                    }

                }

                /**
                 * Library dispatcher for Testimonial. The stream case merges a repeated
                 * sub-message field into its earlier value.
                 */
                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Testimonial();
                        }
                        case IS_INITIALIZED: {
                            return DEFAULT_INSTANCE;
                        }
                        case MAKE_IMMUTABLE: {
                            // Sub-messages are already frozen when built, and there is no list, so
                            // nothing more is frozen here.
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Testimonial other = (Testimonial) arg1;
                            // Under a merge, each sub-message is combined with the other's when
                            // both exist, or taken from whichever side has one.
                            testimonial_ = visitor.visitMessage(testimonial_, other.testimonial_);
                            givenBy_ = visitor.visitMessage(givenBy_, other.givenBy_);
                            designation_ = visitor.visitMessage(designation_, other.designation_);
                            profilePicture_ = visitor.visitMessage(profilePicture_, other.profilePicture_);
                            // Presence bits are combined only for merges.
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                                bitField0_ |= other.bitField0_;
                            }
                            return this;
                        }
                        // Reads the four sub-message fields; unrecognized tags become unknown
                        // fields.
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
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
                                        // Field 1, tag 10: the quote as Text.
                                        case 10: {
                                            Text.Builder subBuilder = null;
                                            // An earlier quote is captured in a builder before the
                                            // new one overwrites the field, so the two are merged.
                                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                                subBuilder = testimonial_.toBuilder();
                                            }
                                            testimonial_ = input.readMessage(Text.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(testimonial_);
                                                testimonial_ = subBuilder.buildPartial();
                                            }
                                            bitField0_ |= 0x00000001;
                                            break;
                                        }
                                        // Field 2, tag 18: the giver.
                                        case 18: {
                                            Text.Builder subBuilder = null;
                                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                                subBuilder = givenBy_.toBuilder();
                                            }
                                            givenBy_ = input.readMessage(Text.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(givenBy_);
                                                givenBy_ = subBuilder.buildPartial();
                                            }
                                            bitField0_ |= 0x00000002;
                                            break;
                                        }
                                        // Field 3, tag 26: the designation.
                                        case 26: {
                                            Text.Builder subBuilder = null;
                                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                                subBuilder = designation_.toBuilder();
                                            }
                                            designation_ = input.readMessage(Text.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(designation_);
                                                designation_ = subBuilder.buildPartial();
                                            }
                                            bitField0_ |= 0x00000004;
                                            break;
                                        }
                                        // Field 4, tag 34: the picture, parsed with Image's
                                        // parser.
                                        case 34: {
                                            ImageProto.Image.Builder subBuilder = null;
                                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                                subBuilder = profilePicture_.toBuilder();
                                            }
                                            profilePicture_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                // Merges the new Image over the earlier one instead
                                                // of replacing it.
                                                subBuilder.mergeFrom(profilePicture_);
                                                profilePicture_ = subBuilder.buildPartial();
                                            }
                                            bitField0_ |= 0x00000008;
                                            break;
                                        }
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wraps the parse error with the partial testimonial for the
                                // library to unwrap.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // Also the result of MERGE_FROM_STREAM once its loop ends.
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        // One shared parser, created under a class lock.
                        case GET_PARSER: {
                            if (PARSER == null) {
                                synchronized (Testimonial.class) {
                                    if (PARSER == null) {
                                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                /**
                 * Shared frozen empty Testimonial.
                 */
                private static final Testimonial DEFAULT_INSTANCE;

                static {
                    // Created and frozen once in the static initializer.
                    DEFAULT_INSTANCE = new Testimonial();
                    DEFAULT_INSTANCE.makeImmutable();
                }

                public static Testimonial getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * Lazily set, volatile parser.
                 */
                private static volatile Parser<Testimonial> PARSER;

                /**
                 * Returns the shared Testimonial parser.
                 */
                public static Parser<Testimonial> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

            /**
             * Read view of TestimonialList, shared with its Builder.
             */
            public interface TestimonialListOrBuilder extends MessageLiteOrBuilder {
                List<Testimonial> getItemsList();

                Testimonial getItems(int index);

                int getItemsCount();

            }

            /**
             * Ordered list of Testimonial entries, all under field 1 (tag 10). It has no scalar
             * fields and therefore no presence mask; an empty list means no items.
             */
            public static final class TestimonialList extends GeneratedMessageLite<TestimonialList, TestimonialList.Builder> implements TestimonialListOrBuilder {
                /**
                 * Starts with the shared empty list, which is copied on the first change.
                 */
                private TestimonialList() {
                    items_ = emptyProtobufList();
                }

                /**
                 * Field 1, length-delimited, written once per item.
                 */
                public static final int ITEMS_FIELD_NUMBER = 1;
                /**
                 * Shared empty list, a frozen list after build, or a private mutable copy while a
                 * builder edits it.
                 */
                private Internal.ProtobufList<Testimonial> items_;

                /**
                 * Returns the internal list, which is frozen once the message is built.
                 */
                public List<Testimonial> getItemsList() {
                    return items_;
                }

                /**
                 * Same list, typed as the read-only interface.
                 */
                public List<? extends TestimonialOrBuilder> getItemsOrBuilderList() {
                    return items_;
                }

                /**
                 * 0 for a fresh list.
                 */
                public int getItemsCount() {
                    return items_.size();
                }

                /**
                 * Throws IndexOutOfBoundsException for an index outside the current range.
                 */
                public Testimonial getItems(int index) {
                    return items_.get(index);
                }

                public TestimonialOrBuilder getItemsOrBuilder(int index) {
                    return items_.get(index);
                }

                /**
                 * Replaces a frozen or shared list with a mutable copy before the first change;
                 * every mutator calls it.
                 */
                private void ensureItemsIsMutable() {
                    if (!items_.isModifiable()) {
                        items_ = GeneratedMessageLite.mutableCopy(items_);
                    }
                }

                /**
                 * Replaces an existing item; a null value is rejected before the list is copied.
                 */
                private void setItems(int index, Testimonial value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsIsMutable();
                    items_.set(index, value);
                }

                /**
                 * Builds the testimonial now and stores it at index.
                 */
                private void setItems(int index, Testimonial.Builder builderForValue) {
                    ensureItemsIsMutable();
                    items_.set(index, builderForValue.build());
                }

                /**
                 * Appends one testimonial; insertion order is the wire order.
                 */
                private void addItems(Testimonial value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsIsMutable();
                    items_.add(value);
                }

                /**
                 * Inserts at index and shifts later items right.
                 */
                private void addItems(int index, Testimonial value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsIsMutable();
                    items_.add(index, value);
                }

                /**
                 * Builds and appends.
                 */
                private void addItems(Testimonial.Builder builderForValue) {
                    ensureItemsIsMutable();
                    items_.add(builderForValue.build());
                }

                /**
                 * Appends all items; a null element causes NullPointerException.
                 */
                private void addAllItems(Iterable<? extends Testimonial> values) {
                    ensureItemsIsMutable();
                    AbstractMessageLite.addAll(values, items_);
                }

                /**
                 * Points back at the shared empty list instead of clearing in place.
                 */
                private void clearItems() {
                    items_ = emptyProtobufList();
                }

                /**
                 * Removes by index and shifts later items left.
                 */
                private void removeItems(int index) {
                    ensureItemsIsMutable();
                    items_.remove(index);
                }

                /**
                 * Each item becomes its own field-1 record, in list order.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    for (int i = 0; i < items_.size(); i++) {
                        output.writeMessage(1, items_.get(i));
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Example: three items with 20-byte bodies cost 3 × (1 + 1 + 20) = 66 bytes.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    for (int i = 0; i < items_.size(); i++) {
                        size += CodedOutputStream.computeMessageSize(1, items_.get(i));
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * Parses a standalone list through the library.
                 */
                public static TestimonialList parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static TestimonialList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static TestimonialList parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static TestimonialList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static TestimonialList parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static TestimonialList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static TestimonialList parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static TestimonialList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * Length-prefixed parse; returns null at end of stream.
                 */
                public static TestimonialList parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                /**
                 * Builder over a mutable copy of the empty default list.
                 */
                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(TestimonialList prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * Mutable front for TestimonialList; each list mutator calls copyOnWrite and then
                 * the instance's private list method.
                 */
                public static final class Builder extends GeneratedMessageLite.Builder<TestimonialList, Builder> implements TestimonialListOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    /**
                     * Read-only view of the working list so callers cannot bypass copyOnWrite.
                     */
                    public List<Testimonial> getItemsList() {
                        return Collections.unmodifiableList(instance.getItemsList());
                    }

                    public int getItemsCount() {
                        return instance.getItemsCount();
                    }

                    public Testimonial getItems(int index) {
                        return instance.getItems(index);
                    }

                    /**
                     * Replaces the item at index.
                     */
                    public Builder setItems(int index, Testimonial value) {
                        copyOnWrite();
                        instance.setItems(index, value);
                        return this;
                    }

                    public Builder setItems(int index, Testimonial.Builder builderForValue) {
                        copyOnWrite();
                        instance.setItems(index, builderForValue);
                        return this;
                    }

                    /**
                     * Appends one item.
                     */
                    public Builder addItems(Testimonial value) {
                        copyOnWrite();
                        instance.addItems(value);
                        return this;
                    }

                    /**
                     * Inserts at a position.
                     */
                    public Builder addItems(int index, Testimonial value) {
                        copyOnWrite();
                        instance.addItems(index, value);
                        return this;
                    }

                    public Builder addItems(Testimonial.Builder builderForValue) {
                        copyOnWrite();
                        instance.addItems(builderForValue);
                        return this;
                    }

                    /**
                     * Appends many items at once.
                     */
                    public Builder addAllItems(Iterable<? extends Testimonial> values) {
                        copyOnWrite();
                        instance.addAllItems(values);
                        return this;
                    }

                    /**
                     * Resets to the shared empty list.
                     */
                    public Builder clearItems() {
                        copyOnWrite();
                        instance.clearItems();
                        return this;
                    }

                    /**
                     * Removes one item.
                     */
                    public Builder removeItems(int index) {
                        copyOnWrite();
                        instance.removeItems(index);
                        return this;
                    }

                }

                /**
                 * Library dispatcher for TestimonialList.
                 */
                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new TestimonialList();
                        }
                        case IS_INITIALIZED: {
                            return DEFAULT_INSTANCE;
                        }
                        case MAKE_IMMUTABLE: {
                            // Freezes the item list so a built message cannot change.
                            items_.makeImmutable();
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            TestimonialList other = (TestimonialList) arg1;
                            // Under a merge, the other list's testimonials are appended after this
                            // one's.
                            items_ = visitor.visitList(items_, other.items_);
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            }
                            return this;
                        }
                        // Reads item records until end of input; each field-1 record adds one
                        // testimonial.
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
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
                                        // Field 1, tag 10: one Testimonial per record.
                                        case 10: {
                                            // Copies the shared empty list before the first add.
                                            if (!items_.isModifiable()) {
                                                items_ = GeneratedMessageLite.mutableCopy(items_);
                                            }
                                            // Parses one length-prefixed Testimonial and appends
                                            // it in arrival order.
                                            items_.add(input.readMessage(Testimonial.parser(), extensionRegistry));
                                            break;
                                        }
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wraps the parse error with the partially read list.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // Also reached after MERGE_FROM_STREAM's loop.
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        // Builds the list parser once under a class lock.
                        case GET_PARSER: {
                            if (PARSER == null) {
                                synchronized (TestimonialList.class) {
                                    if (PARSER == null) {
                                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                /**
                 * Shared frozen empty list message.
                 */
                private static final TestimonialList DEFAULT_INSTANCE;

                static {
                    // Created and frozen in the static initializer, along with its empty list.
                    DEFAULT_INSTANCE = new TestimonialList();
                    DEFAULT_INSTANCE.makeImmutable();
                }

                public static TestimonialList getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * volatile, lazily set parser.
                 */
                private static volatile Parser<TestimonialList> PARSER;

                /**
                 * Returns the shared parser.
                 */
                public static Parser<TestimonialList> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

            /**
             * Read view of ImageWithText, shared with its Builder; the getters never return null.
             */
            public interface ImageWithTextOrBuilder extends MessageLiteOrBuilder {
                boolean hasTitle();

                Text getTitle();

                boolean hasSubtitle();

                Text getSubtitle();

                boolean hasContent();

                Text getContent();

                boolean hasImage();

                ImageProto.Image getImage();

            }

            /**
             * A titled block: title, subtitle and content as Text (fields 1 to 3) plus an Image
             * (field 4). Presence bits 0x1, 0x2, 0x4 and 0x8 follow field order.
             */
            public static final class ImageWithText extends GeneratedMessageLite<ImageWithText, ImageWithText.Builder> implements ImageWithTextOrBuilder {
                /**
                 * All references start null; the getters substitute default instances.
                 */
                private ImageWithText() {
                }

                /**
                 * Presence mask for the four sub-messages.
                 */
                private int bitField0_;
                /**
                 * Field 1, length-delimited: tag 10.
                 */
                public static final int TITLE_FIELD_NUMBER = 1;
                private Text title_;

                public boolean hasTitle() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                /**
                 * Returns the default Text when no title was set.
                 */
                public Text getTitle() {
                    return title_ == null ? Text.getDefaultInstance() : title_;
                }

                /**
                 * Rejects null, then stores the title and sets bit 0x1.
                 */
                private void setTitle(Text value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    title_ = value;
                    bitField0_ |= 0x00000001;
                }

                /**
                 * Builds the title from its builder right away.
                 */
                private void setTitle(Text.Builder builderForValue) {
                    title_ = builderForValue.build();
                    bitField0_ |= 0x00000001;
                }

                /**
                 * Merges into a stored non-default title, or replaces a missing or default one.
                 */
                private void mergeTitle(Text value) {
                    if (title_ != null && title_ != Text.getDefaultInstance()) {
                        title_ = Text.newBuilder(title_).mergeFrom(value).buildPartial();
                    } else {
                        title_ = value;
                    }
                    bitField0_ |= 0x00000001;
                }

                /**
                 * Resets to null and clears bit 0x1.
                 */
                private void clearTitle() {
                    title_ = null;
                    bitField0_ = (bitField0_ & ~0x00000001);
                }

                /**
                 * Field 2, tag 18.
                 */
                public static final int SUBTITLE_FIELD_NUMBER = 2;
                private Text subtitle_;

                public boolean hasSubtitle() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                /**
                 * Returns the default Text when there is no subtitle.
                 */
                public Text getSubtitle() {
                    return subtitle_ == null ? Text.getDefaultInstance() : subtitle_;
                }

                /**
                 * Rejects null before setting bit 0x2.
                 */
                private void setSubtitle(Text value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    subtitle_ = value;
                    bitField0_ |= 0x00000002;
                }

                /**
                 * Builds now and stores the result.
                 */
                private void setSubtitle(Text.Builder builderForValue) {
                    subtitle_ = builderForValue.build();
                    bitField0_ |= 0x00000002;
                }

                /**
                 * Same merge rule as the title.
                 */
                private void mergeSubtitle(Text value) {
                    if (subtitle_ != null && subtitle_ != Text.getDefaultInstance()) {
                        subtitle_ = Text.newBuilder(subtitle_).mergeFrom(value).buildPartial();
                    } else {
                        subtitle_ = value;
                    }
                    bitField0_ |= 0x00000002;
                }

                /**
                 * Drops the subtitle and clears its bit.
                 */
                private void clearSubtitle() {
                    subtitle_ = null;
                    bitField0_ = (bitField0_ & ~0x00000002);
                }

                /**
                 * Field 3, tag 26.
                 */
                public static final int CONTENT_FIELD_NUMBER = 3;
                private Text content_;

                public boolean hasContent() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }

                /**
                 * Returns the default Text when there is no content.
                 */
                public Text getContent() {
                    return content_ == null ? Text.getDefaultInstance() : content_;
                }

                /**
                 * Rejects null before setting bit 0x4.
                 */
                private void setContent(Text value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    content_ = value;
                    bitField0_ |= 0x00000004;
                }

                /**
                 * Snapshots the builder's contents.
                 */
                private void setContent(Text.Builder builderForValue) {
                    content_ = builderForValue.build();
                    bitField0_ |= 0x00000004;
                }

                /**
                 * Merges into stored content or replaces a missing or default one.
                 */
                private void mergeContent(Text value) {
                    if (content_ != null && content_ != Text.getDefaultInstance()) {
                        content_ = Text.newBuilder(content_).mergeFrom(value).buildPartial();
                    } else {
                        content_ = value;
                    }
                    bitField0_ |= 0x00000004;
                }

                /**
                 * Drops the content and clears bit 0x4.
                 */
                private void clearContent() {
                    content_ = null;
                    bitField0_ = (bitField0_ & ~0x00000004);
                }

                /**
                 * Field 4, tag 34.
                 */
                public static final int IMAGE_FIELD_NUMBER = 4;
                private ImageProto.Image image_;

                public boolean hasImage() {
                    return ((bitField0_ & 0x00000008) == 0x00000008);
                }

                /**
                 * Returns Image's default instance when there is no image.
                 */
                public ImageProto.Image getImage() {
                    return image_ == null ? ImageProto.Image.getDefaultInstance() : image_;
                }

                /**
                 * Rejects null before setting bit 0x8.
                 */
                private void setImage(ImageProto.Image value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    image_ = value;
                    bitField0_ |= 0x00000008;
                }

                /**
                 * Builds the Image now.
                 */
                private void setImage(ImageProto.Image.Builder builderForValue) {
                    image_ = builderForValue.build();
                    bitField0_ |= 0x00000008;
                }

                /**
                 * Merges into a stored non-default Image or replaces it.
                 */
                private void mergeImage(ImageProto.Image value) {
                    if (image_ != null && image_ != ImageProto.Image.getDefaultInstance()) {
                        image_ = ImageProto.Image.newBuilder(image_).mergeFrom(value).buildPartial();
                    } else {
                        image_ = value;
                    }
                    bitField0_ |= 0x00000008;
                }

                /**
                 * Drops the image and clears bit 0x8.
                 */
                private void clearImage() {
                    image_ = null;
                    bitField0_ = (bitField0_ & ~0x00000008);
                }

                /**
                 * Writes the set fields in order 1 to 4, then the unknown fields.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        output.writeMessage(1, getTitle());
                    }
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        output.writeMessage(2, getSubtitle());
                    }
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        output.writeMessage(3, getContent());
                    }
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        output.writeMessage(4, getImage());
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Cached sum of the sizes of the set sub-messages plus the unknown fields.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        size += CodedOutputStream.computeMessageSize(1, getTitle());
                    }
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        size += CodedOutputStream.computeMessageSize(2, getSubtitle());
                    }
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        size += CodedOutputStream.computeMessageSize(3, getContent());
                    }
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        size += CodedOutputStream.computeMessageSize(4, getImage());
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * Parses a standalone ImageWithText through the library.
                 */
                public static ImageWithText parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static ImageWithText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static ImageWithText parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static ImageWithText parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static ImageWithText parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static ImageWithText parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static ImageWithText parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static ImageWithText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * Length-prefixed parse; returns null at end of stream.
                 */
                public static ImageWithText parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                /**
                 * Builder over a mutable copy of the empty default.
                 */
                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(ImageWithText prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * Mutable front for ImageWithText; every mutator calls copyOnWrite before
                 * delegating.
                 */
                public static final class Builder extends GeneratedMessageLite.Builder<ImageWithText, Builder> implements ImageWithTextOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public boolean hasTitle() {
                        return instance.hasTitle();
                    }

                    public Text getTitle() {
                        return instance.getTitle();
                    }

                    /**
                     * Replaces the title; a null value throws.
                     */
                    public Builder setTitle(Text value) {
                        copyOnWrite();
                        instance.setTitle(value);
                        return this;
                    }

                    public Builder clearTitle() {
                        copyOnWrite();
                        instance.clearTitle();
                        return this;
                    }

                    public Builder setTitle(Text.Builder builderForValue) {
                        copyOnWrite();
                        instance.setTitle(builderForValue);
                        return this;
                    }

                    /**
                     * Merges into the current title.
                     */
                    public Builder mergeTitle(Text value) {
                        copyOnWrite();
                        instance.mergeTitle(value);
                        return this;
                    }

                    public boolean hasSubtitle() {
                        return instance.hasSubtitle();
                    }

                    public Text getSubtitle() {
                        return instance.getSubtitle();
                    }

                    /**
                     * Replaces the subtitle.
                     */
                    public Builder setSubtitle(Text value) {
                        copyOnWrite();
                        instance.setSubtitle(value);
                        return this;
                    }

                    public Builder clearSubtitle() {
                        copyOnWrite();
                        instance.clearSubtitle();
                        return this;
                    }

                    public Builder setSubtitle(Text.Builder builderForValue) {
                        copyOnWrite();
                        instance.setSubtitle(builderForValue);
                        return this;
                    }

                    /**
                     * Merges into the current subtitle.
                     */
                    public Builder mergeSubtitle(Text value) {
                        copyOnWrite();
                        instance.mergeSubtitle(value);
                        return this;
                    }

                    public boolean hasContent() {
                        return instance.hasContent();
                    }

                    public Text getContent() {
                        return instance.getContent();
                    }

                    /**
                     * Replaces the content.
                     */
                    public Builder setContent(Text value) {
                        copyOnWrite();
                        instance.setContent(value);
                        return this;
                    }

                    public Builder clearContent() {
                        copyOnWrite();
                        instance.clearContent();
                        return this;
                    }

                    public Builder setContent(Text.Builder builderForValue) {
                        copyOnWrite();
                        instance.setContent(builderForValue);
                        return this;
                    }

                    /**
                     * Merges into the current content.
                     */
                    public Builder mergeContent(Text value) {
                        copyOnWrite();
                        instance.mergeContent(value);
                        return this;
                    }

                    public boolean hasImage() {
                        return instance.hasImage();
                    }

                    public ImageProto.Image getImage() {
                        return instance.getImage();
                    }

                    /**
                     * Replaces the image.
                     */
                    public Builder setImage(ImageProto.Image value) {
                        copyOnWrite();
                        instance.setImage(value);
                        return this;
                    }

                    public Builder clearImage() {
                        copyOnWrite();
                        instance.clearImage();
                        return this;
                    }

                    public Builder setImage(ImageProto.Image.Builder builderForValue) {
                        copyOnWrite();
                        instance.setImage(builderForValue);
                        return this;
                    }

                    /**
                     * Merges into the current image.
                     */
                    public Builder mergeImage(ImageProto.Image value) {
                        copyOnWrite();
                        instance.mergeImage(value);
                        return this;
                    }

                }

                /**
                 * Library dispatcher for ImageWithText.
                 */
                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new ImageWithText();
                        }
                        case IS_INITIALIZED: {
                            return DEFAULT_INSTANCE;
                        }
                        case MAKE_IMMUTABLE: {
                            // Nothing to freeze beyond the sub-messages, which are already
                            // immutable when built.
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            ImageWithText other = (ImageWithText) arg1;
                            // Under a merge, sub-messages present on both sides are combined; a
                            // missing one is taken from the other side.
                            title_ = visitor.visitMessage(title_, other.title_);
                            subtitle_ = visitor.visitMessage(subtitle_, other.subtitle_);
                            content_ = visitor.visitMessage(content_, other.content_);
                            image_ = visitor.visitMessage(image_, other.image_);
                            // Presence bits are combined only when merging.
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                                bitField0_ |= other.bitField0_;
                            }
                            return this;
                        }
                        // Reads the four sub-message fields, merging repeats into earlier values.
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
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
                                        // Field 1, tag 10: the title.
                                        case 10: {
                                            Text.Builder subBuilder = null;
                                            // An earlier title is captured so the new record
                                            // merges into it instead of replacing it.
                                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                                subBuilder = title_.toBuilder();
                                            }
                                            title_ = input.readMessage(Text.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(title_);
                                                title_ = subBuilder.buildPartial();
                                            }
                                            bitField0_ |= 0x00000001;
                                            break;
                                        }
                                        // Field 2, tag 18: the subtitle.
                                        case 18: {
                                            Text.Builder subBuilder = null;
                                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                                subBuilder = subtitle_.toBuilder();
                                            }
                                            subtitle_ = input.readMessage(Text.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(subtitle_);
                                                subtitle_ = subBuilder.buildPartial();
                                            }
                                            bitField0_ |= 0x00000002;
                                            break;
                                        }
                                        // Field 3, tag 26: the content.
                                        case 26: {
                                            Text.Builder subBuilder = null;
                                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                                subBuilder = content_.toBuilder();
                                            }
                                            content_ = input.readMessage(Text.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(content_);
                                                content_ = subBuilder.buildPartial();
                                            }
                                            bitField0_ |= 0x00000004;
                                            break;
                                        }
                                        // Field 4, tag 34: the image, read with Image's parser.
                                        case 34: {
                                            ImageProto.Image.Builder subBuilder = null;
                                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                                subBuilder = image_.toBuilder();
                                            }
                                            image_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(image_);
                                                image_ = subBuilder.buildPartial();
                                            }
                                            bitField0_ |= 0x00000008;
                                            break;
                                        }
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wraps the parse error with the partial block.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // Also reached after the stream loop ends.
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        // Lazily builds one parser under a class lock.
                        case GET_PARSER: {
                            if (PARSER == null) {
                                synchronized (ImageWithText.class) {
                                    if (PARSER == null) {
                                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                /**
                 * Shared frozen empty ImageWithText.
                 */
                private static final ImageWithText DEFAULT_INSTANCE;

                static {
                    // Created and frozen in the static initializer.
                    DEFAULT_INSTANCE = new ImageWithText();
                    DEFAULT_INSTANCE.makeImmutable();
                }

                public static ImageWithText getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * volatile, lazily set parser.
                 */
                private static volatile Parser<ImageWithText> PARSER;

                /**
                 * Returns the shared parser.
                 */
                public static Parser<ImageWithText> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

            /**
             * Read view of ImageWithTextList, shared with its Builder.
             */
            public interface ImageWithTextListOrBuilder extends MessageLiteOrBuilder {
                List<ImageWithText> getItemsList();

                ImageWithText getItems(int index);

                int getItemsCount();

            }

            /**
             * Ordered list of ImageWithText blocks under field 1 (tag 10). It has no scalar fields
             * and no presence mask.
             */
            public static final class ImageWithTextList extends GeneratedMessageLite<ImageWithTextList, ImageWithTextList.Builder> implements ImageWithTextListOrBuilder {
                private ImageWithTextList() {
                    // Starts with the shared empty list, which is copied on the first change.
                    items_ = emptyProtobufList();
                }

                /**
                 * Field 1, written once per block.
                 */
                public static final int ITEMS_FIELD_NUMBER = 1;
                /**
                 * Shared empty list, a frozen list after build, or a mutable copy while a builder
                 * edits it.
                 */
                private Internal.ProtobufList<ImageWithText> items_;

                /**
                 * Returns the internal list, frozen once built.
                 */
                public List<ImageWithText> getItemsList() {
                    return items_;
                }

                public List<? extends ImageWithTextOrBuilder> getItemsOrBuilderList() {
                    return items_;
                }

                /**
                 * 0 until blocks are added.
                 */
                public int getItemsCount() {
                    return items_.size();
                }

                /**
                 * Throws IndexOutOfBoundsException outside the current range.
                 */
                public ImageWithText getItems(int index) {
                    return items_.get(index);
                }

                public ImageWithTextOrBuilder getItemsOrBuilder(int index) {
                    return items_.get(index);
                }

                /**
                 * Copies a frozen or shared list before the first change.
                 */
                private void ensureItemsIsMutable() {
                    if (!items_.isModifiable()) {
                        items_ = GeneratedMessageLite.mutableCopy(items_);
                    }
                }

                /**
                 * Replaces a block by index; null is rejected first.
                 */
                private void setItems(int index, ImageWithText value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsIsMutable();
                    items_.set(index, value);
                }

                private void setItems(int index, ImageWithText.Builder builderForValue) {
                    ensureItemsIsMutable();
                    items_.set(index, builderForValue.build());
                }

                /**
                 * Appends one block; insertion order is the wire order.
                 */
                private void addItems(ImageWithText value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsIsMutable();
                    items_.add(value);
                }

                /**
                 * Inserts a block at index, shifting later ones right.
                 */
                private void addItems(int index, ImageWithText value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsIsMutable();
                    items_.add(index, value);
                }

                private void addItems(ImageWithText.Builder builderForValue) {
                    ensureItemsIsMutable();
                    items_.add(builderForValue.build());
                }

                /**
                 * Appends all blocks; a null element throws.
                 */
                private void addAllItems(Iterable<? extends ImageWithText> values) {
                    ensureItemsIsMutable();
                    AbstractMessageLite.addAll(values, items_);
                }

                /**
                 * Points back at the shared empty list rather than clearing in place.
                 */
                private void clearItems() {
                    items_ = emptyProtobufList();
                }

                /**
                 * Removes by index.
                 */
                private void removeItems(int index) {
                    ensureItemsIsMutable();
                    items_.remove(index);
                }

                /**
                 * Each block is written as its own field-1 record.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    for (int i = 0; i < items_.size(); i++) {
                        output.writeMessage(1, items_.get(i));
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Cached sum of the per-block record sizes.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    for (int i = 0; i < items_.size(); i++) {
                        size += CodedOutputStream.computeMessageSize(1, items_.get(i));
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * Parses a standalone list through the library.
                 */
                public static ImageWithTextList parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static ImageWithTextList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static ImageWithTextList parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static ImageWithTextList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static ImageWithTextList parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static ImageWithTextList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static ImageWithTextList parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static ImageWithTextList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * Length-prefixed parse; returns null at end of stream.
                 */
                public static ImageWithTextList parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                /**
                 * Builder over a copy of the empty default.
                 */
                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(ImageWithTextList prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * Mutable front for ImageWithTextList; every list mutator calls copyOnWrite.
                 */
                public static final class Builder extends GeneratedMessageLite.Builder<ImageWithTextList, Builder> implements ImageWithTextListOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    /**
                     * Read-only view of the working list.
                     */
                    public List<ImageWithText> getItemsList() {
                        return Collections.unmodifiableList(instance.getItemsList());
                    }

                    public int getItemsCount() {
                        return instance.getItemsCount();
                    }

                    public ImageWithText getItems(int index) {
                        return instance.getItems(index);
                    }

                    public Builder setItems(int index, ImageWithText value) {
                        copyOnWrite();
                        instance.setItems(index, value);
                        return this;
                    }

                    public Builder setItems(int index, ImageWithText.Builder builderForValue) {
                        copyOnWrite();
                        instance.setItems(index, builderForValue);
                        return this;
                    }

                    /**
                     * Appends a block.
                     */
                    public Builder addItems(ImageWithText value) {
                        copyOnWrite();
                        instance.addItems(value);
                        return this;
                    }

                    public Builder addItems(int index, ImageWithText value) {
                        copyOnWrite();
                        instance.addItems(index, value);
                        return this;
                    }

                    public Builder addItems(ImageWithText.Builder builderForValue) {
                        copyOnWrite();
                        instance.addItems(builderForValue);
                        return this;
                    }

                    /**
                     * Appends many blocks.
                     */
                    public Builder addAllItems(Iterable<? extends ImageWithText> values) {
                        copyOnWrite();
                        instance.addAllItems(values);
                        return this;
                    }

                    /**
                     * Resets to empty.
                     */
                    public Builder clearItems() {
                        copyOnWrite();
                        instance.clearItems();
                        return this;
                    }

                    public Builder removeItems(int index) {
                        copyOnWrite();
                        instance.removeItems(index);
                        return this;
                    }

                }

                /**
                 * Library dispatcher for ImageWithTextList.
                 */
                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new ImageWithTextList();
                        }
                        case IS_INITIALIZED: {
                            return DEFAULT_INSTANCE;
                        }
                        case MAKE_IMMUTABLE: {
                            // Freezes the block list when the message is built.
                            items_.makeImmutable();
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            ImageWithTextList other = (ImageWithTextList) arg1;
                            // Under a merge, appends the other list's blocks after this one's.
                            items_ = visitor.visitList(items_, other.items_);
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            }
                            return this;
                        }
                        // Reads block records until end of input.
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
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
                                        // Field 1, tag 10: one ImageWithText per record.
                                        case 10: {
                                            // Copies the shared empty list before the first add.
                                            if (!items_.isModifiable()) {
                                                items_ = GeneratedMessageLite.mutableCopy(items_);
                                            }
                                            // Parses one length-prefixed block and appends it.
                                            items_.add(input.readMessage(ImageWithText.parser(), extensionRegistry));
                                            break;
                                        }
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wraps the parse error with the partial list.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // Also reached after the stream loop.
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        // Lazily builds the parser under a class lock.
                        case GET_PARSER: {
                            if (PARSER == null) {
                                synchronized (ImageWithTextList.class) {
                                    if (PARSER == null) {
                                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                /**
                 * Shared frozen empty list message.
                 */
                private static final ImageWithTextList DEFAULT_INSTANCE;

                static {
                    // Created and frozen in the static initializer.
                    DEFAULT_INSTANCE = new ImageWithTextList();
                    DEFAULT_INSTANCE.makeImmutable();
                }

                public static ImageWithTextList getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * volatile, lazily set parser.
                 */
                private static volatile Parser<ImageWithTextList> PARSER;

                /**
                 * Returns the shared parser.
                 */
                public static Parser<ImageWithTextList> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

            /**
             * Read view of Media, shared with its Builder.
             */
            public interface MediaOrBuilder extends MessageLiteOrBuilder {
                boolean hasImage();

                ImageProto.Image getImage();

                boolean hasVideo();

                VideoProto.Video getVideo();

            }

            /**
             * Holds an optional Image (field 1) and an optional Video (field 2). Both may be set
             * at once; nothing here chooses between them.
             */
            public static final class Media extends GeneratedMessageLite<Media, Media.Builder> implements MediaOrBuilder {
                /**
                 * Both references start null; the getters substitute default instances.
                 */
                private Media() {
                }

                /**
                 * Bit 0x1 marks the image and bit 0x2 the video.
                 */
                private int bitField0_;
                /**
                 * Field 1, length-delimited: tag 10.
                 */
                public static final int IMAGE_FIELD_NUMBER = 1;
                private ImageProto.Image image_;

                public boolean hasImage() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                /**
                 * Returns Image's default instance when there is no image.
                 */
                public ImageProto.Image getImage() {
                    return image_ == null ? ImageProto.Image.getDefaultInstance() : image_;
                }

                /**
                 * Rejects null before storing the image and setting bit 0x1.
                 */
                private void setImage(ImageProto.Image value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    image_ = value;
                    bitField0_ |= 0x00000001;
                }

                /**
                 * Builds the Image now from its builder.
                 */
                private void setImage(ImageProto.Image.Builder builderForValue) {
                    image_ = builderForValue.build();
                    bitField0_ |= 0x00000001;
                }

                /**
                 * Merges into a stored non-default Image, otherwise replaces it.
                 */
                private void mergeImage(ImageProto.Image value) {
                    if (image_ != null && image_ != ImageProto.Image.getDefaultInstance()) {
                        image_ = ImageProto.Image.newBuilder(image_).mergeFrom(value).buildPartial();
                    } else {
                        image_ = value;
                    }
                    bitField0_ |= 0x00000001;
                }

                /**
                 * Drops the image and clears bit 0x1.
                 */
                private void clearImage() {
                    image_ = null;
                    bitField0_ = (bitField0_ & ~0x00000001);
                }

                /**
                 * Field 2, length-delimited: tag 18.
                 */
                public static final int VIDEO_FIELD_NUMBER = 2;
                private VideoProto.Video video_;

                public boolean hasVideo() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                /**
                 * Returns Video's default instance when there is no video.
                 */
                public VideoProto.Video getVideo() {
                    return video_ == null ? VideoProto.Video.getDefaultInstance() : video_;
                }

                /**
                 * Rejects null before setting bit 0x2.
                 */
                private void setVideo(VideoProto.Video value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    video_ = value;
                    bitField0_ |= 0x00000002;
                }

                /**
                 * Builds the Video now.
                 */
                private void setVideo(VideoProto.Video.Builder builderForValue) {
                    video_ = builderForValue.build();
                    bitField0_ |= 0x00000002;
                }

                /**
                 * Merges into a stored non-default Video, otherwise replaces it.
                 */
                private void mergeVideo(VideoProto.Video value) {
                    if (video_ != null && video_ != VideoProto.Video.getDefaultInstance()) {
                        video_ = VideoProto.Video.newBuilder(video_).mergeFrom(value).buildPartial();
                    } else {
                        video_ = value;
                    }
                    bitField0_ |= 0x00000002;
                }

                /**
                 * Drops the video and clears bit 0x2.
                 */
                private void clearVideo() {
                    video_ = null;
                    bitField0_ = (bitField0_ & ~0x00000002);
                }

                /**
                 * Writes the image, then the video, each only if set, then the unknown fields.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        output.writeMessage(1, getImage());
                    }
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        output.writeMessage(2, getVideo());
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Cached size of whichever media are set, plus the unknown fields.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        size += CodedOutputStream.computeMessageSize(1, getImage());
                    }
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        size += CodedOutputStream.computeMessageSize(2, getVideo());
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * Parses a standalone Media through the library.
                 */
                public static Media parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Media parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Media parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Media parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Media parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Media parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Media parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Media parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * Length-prefixed parse; returns null at end of stream.
                 */
                public static Media parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                /**
                 * Builder over a copy of the empty default.
                 */
                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Media prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * Mutable front for Media; every mutator calls copyOnWrite before delegating.
                 */
                public static final class Builder extends GeneratedMessageLite.Builder<Media, Builder> implements MediaOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public boolean hasImage() {
                        return instance.hasImage();
                    }

                    public ImageProto.Image getImage() {
                        return instance.getImage();
                    }

                    /**
                     * Replaces the image.
                     */
                    public Builder setImage(ImageProto.Image value) {
                        copyOnWrite();
                        instance.setImage(value);
                        return this;
                    }

                    public Builder clearImage() {
                        copyOnWrite();
                        instance.clearImage();
                        return this;
                    }

                    public Builder setImage(ImageProto.Image.Builder builderForValue) {
                        copyOnWrite();
                        instance.setImage(builderForValue);
                        return this;
                    }

                    /**
                     * Merges into the current image.
                     */
                    public Builder mergeImage(ImageProto.Image value) {
                        copyOnWrite();
                        instance.mergeImage(value);
                        return this;
                    }

                    public boolean hasVideo() {
                        return instance.hasVideo();
                    }

                    public VideoProto.Video getVideo() {
                        return instance.getVideo();
                    }

                    /**
                     * Replaces the video.
                     */
                    public Builder setVideo(VideoProto.Video value) {
                        copyOnWrite();
                        instance.setVideo(value);
                        return this;
                    }

                    public Builder clearVideo() {
                        copyOnWrite();
                        instance.clearVideo();
                        return this;
                    }

                    public Builder setVideo(VideoProto.Video.Builder builderForValue) {
                        copyOnWrite();
                        instance.setVideo(builderForValue);
                        return this;
                    }

                    /**
                     * Merges into the current video.
                     */
                    public Builder mergeVideo(VideoProto.Video value) {
                        copyOnWrite();
                        instance.mergeVideo(value);
                        return this;
                    }

                }

                /**
                 * Library dispatcher for Media.
                 */
                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Media();
                        }
                        case IS_INITIALIZED: {
                            return DEFAULT_INSTANCE;
                        }
                        case MAKE_IMMUTABLE: {
                            // No list to freeze; both sub-messages are already immutable.
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Media other = (Media) arg1;
                            // Under a merge, combines both images or keeps the non-null one.
                            image_ = visitor.visitMessage(image_, other.image_);
                            // Same rule for the video.
                            video_ = visitor.visitMessage(video_, other.video_);
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                                bitField0_ |= other.bitField0_;
                            }
                            return this;
                        }
                        // Reads the image and video records, merging repeats into earlier values.
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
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
                                        // Field 1, tag 10: an Image.
                                        case 10: {
                                            ImageProto.Image.Builder subBuilder = null;
                                            // An earlier image is captured so a repeated field 1
                                            // merges rather than replaces.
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
                                        // Field 2, tag 18: a Video, read with Video's parser.
                                        case 18: {
                                            VideoProto.Video.Builder subBuilder = null;
                                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                                subBuilder = video_.toBuilder();
                                            }
                                            video_ = input.readMessage(VideoProto.Video.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(video_);
                                                video_ = subBuilder.buildPartial();
                                            }
                                            bitField0_ |= 0x00000002;
                                            break;
                                        }
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wraps the parse error with the partial Media.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // Also reached after the stream loop.
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        // Lazily builds the parser under a class lock.
                        case GET_PARSER: {
                            if (PARSER == null) {
                                synchronized (Media.class) {
                                    if (PARSER == null) {
                                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                /**
                 * Shared frozen empty Media.
                 */
                private static final Media DEFAULT_INSTANCE;

                static {
                    // Created and frozen in the static initializer.
                    DEFAULT_INSTANCE = new Media();
                    DEFAULT_INSTANCE.makeImmutable();
                }

                public static Media getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * volatile, lazily set parser.
                 */
                private static volatile Parser<Media> PARSER;

                /**
                 * Returns the shared parser.
                 */
                public static Parser<Media> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

            /**
             * Read view of Gallery, shared with its Builder.
             */
            public interface GalleryOrBuilder extends MessageLiteOrBuilder {
                List<Gallery.Album> getAlbumList();

                Gallery.Album getAlbum(int index);

                int getAlbumCount();

            }

            /**
             * An ordered list of Album references under field 1 (tag 10). It has no scalar fields
             * and no presence mask.
             */
            public static final class Gallery extends GeneratedMessageLite<Gallery, Gallery.Builder> implements GalleryOrBuilder {
                /**
                 * Starts with the shared empty list, which is copied on the first change.
                 */
                private Gallery() {
                    album_ = emptyProtobufList();
                }

                /**
                 * Read view of Album, shared with its Builder.
                 */
                public interface AlbumOrBuilder extends MessageLiteOrBuilder {
                    boolean hasAlbumId();

                    String getAlbumId();

                    ByteString getAlbumIdBytes();

                }

                /**
                 * Refers to an album by its string id (field 1) only; any album content is held
                 * elsewhere.
                 */
                public static final class Album extends GeneratedMessageLite<Album, Album.Builder> implements AlbumOrBuilder {
                    /**
                     * The id starts non-null, so getAlbumId never returns null.
                     */
                    private Album() {
                        albumId_ = "";
                    }

                    /**
                     * Bit 0x1 marks albumId_ as set.
                     */
                    private int bitField0_;
                    /**
                     * Field 1, length-delimited: tag 10.
                     */
                    public static final int ALBUM_ID_FIELD_NUMBER = 1;
                    private String albumId_;

                    public boolean hasAlbumId() {
                        return ((bitField0_ & 0x00000001) == 0x00000001);
                    }

                    /**
                     * Returns the stored id even when unset; check hasAlbumId.
                     */
                    public String getAlbumId() {
                        return albumId_;
                    }

                    /**
                     * UTF-8 bytes of the id, newly built on each call.
                     */
                    public ByteString getAlbumIdBytes() {
                        return ByteString.copyFromUtf8(albumId_);
                    }

                    /**
                     * Rejects null before setting the bit.
                     */
                    private void setAlbumId(String value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        bitField0_ |= 0x00000001;
                        albumId_ = value;
                    }

                    /**
                     * Restores the default instance's id and clears the bit.
                     */
                    private void clearAlbumId() {
                        bitField0_ = (bitField0_ & ~0x00000001);
                        albumId_ = getDefaultInstance().getAlbumId();
                    }

                    /**
                     * Decodes UTF-8 bytes into the id; malformed sequences are replaced.
                     */
                    private void setAlbumIdBytes(ByteString value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        bitField0_ |= 0x00000001;
                        albumId_ = value.toStringUtf8();
                    }

                    /**
                     * Writes the id only if set, then the unknown fields.
                     */
                    @Override
                    public void writeTo(CodedOutputStream output) throws IOException {
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            output.writeString(1, getAlbumId());
                        }
                        unknownFields.writeTo(output);
                    }

                    /**
                     * Cached size; an 8-character ASCII id costs 1 + 1 + 8 = 10 bytes.
                     */
                    @Override
                    public int getSerializedSize() {
                        int size = memoizedSerializedSize;
                        if (size != -1) return size;

                        size = 0;
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            size += CodedOutputStream.computeStringSize(1, getAlbumId());
                        }
                        size += unknownFields.getSerializedSize();
                        memoizedSerializedSize = size;
                        return size;
                    }

                    /**
                     * Parses a standalone Album through the library.
                     */
                    public static Album parseFrom(ByteString data) throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }

                    public static Album parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                    }

                    public static Album parseFrom(byte[] data) throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }

                    public static Album parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                    }

                    public static Album parseFrom(InputStream input) throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                    }

                    public static Album parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static Album parseFrom(CodedInputStream input) throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                    }

                    public static Album parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    /**
                     * Length-prefixed parse; returns null at end of stream.
                     */
                    public static Album parseDelimitedFrom(InputStream input) throws IOException {
                        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                    }

                    /**
                     * Builder over a copy of the empty default.
                     */
                    public static Builder newBuilder() {
                        return DEFAULT_INSTANCE.toBuilder();
                    }

                    public static Builder newBuilder(Album prototype) {
                        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                    }

                    /**
                     * Mutable front for Album; setters call copyOnWrite first.
                     */
                    public static final class Builder extends GeneratedMessageLite.Builder<Album, Builder> implements AlbumOrBuilder {
                        private Builder() {
                            super(DEFAULT_INSTANCE);
                        }

                        public boolean hasAlbumId() {
                            return instance.hasAlbumId();
                        }

                        public String getAlbumId() {
                            return instance.getAlbumId();
                        }

                        /**
                         * A null id throws from the instance's setter.
                         */
                        public Builder setAlbumId(String value) {
                            copyOnWrite();
                            instance.setAlbumId(value);
                            return this;
                        }

                        public Builder clearAlbumId() {
                            copyOnWrite();
                            instance.clearAlbumId();
                            return this;
                        }

                        public ByteString getAlbumIdBytes() {
                            return instance.getAlbumIdBytes();
                        }

                        /**
                         * Sets the id from UTF-8 bytes.
                         */
                        public Builder setAlbumIdBytes(ByteString value) {
                            copyOnWrite();
                            instance.setAlbumIdBytes(value);
                            return this;
                        }

                    }

                    /**
                     * Library dispatcher for Album.
                     */
                    @Override
                    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                        switch (method) {
                            case NEW_MUTABLE_INSTANCE: {
                                return new Album();
                            }
                            case IS_INITIALIZED: {
                                return DEFAULT_INSTANCE;
                            }
                            case MAKE_IMMUTABLE: {
                                // Nothing to freeze; the only field is a string.
                                return null;
                            }
                            case NEW_BUILDER: {
                                return new Builder();
                            }
                            case VISIT: {
                                Visitor visitor = (Visitor) arg0;
                                Album other = (Album) arg1;
                                // Under a merge, an id set in the other album replaces this one's.
                                albumId_ = visitor.visitString(hasAlbumId(), albumId_, other.hasAlbumId(), other.albumId_);
                                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                                    bitField0_ |= other.bitField0_;
                                }
                                return this;
                            }
                            // Reads id records; the last field-1 value wins.
                            case MERGE_FROM_STREAM: {
                                CodedInputStream input = (CodedInputStream) arg0;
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
                                            // Field 1, tag 10: the album id as a string.
                                            case 10: {
                                                String s = input.readString();
                                                bitField0_ |= 0x00000001;
                                                albumId_ = s;
                                                break;
                                            }
                                        }
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    // Wraps the parse error with the partial Album.
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    throw new RuntimeException(
                                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                                }
                            }
                            // Also reached after the stream loop.
                            case GET_DEFAULT_INSTANCE: {
                                return DEFAULT_INSTANCE;
                            }
                            // Lazily builds the parser under a class lock.
                            case GET_PARSER: {
                                if (PARSER == null) {
                                    synchronized (Album.class) {
                                        if (PARSER == null) {
                                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        }
                                    }
                                }
                                return PARSER;
                            }
                        }
                        throw new UnsupportedOperationException();
                    }

                    /**
                     * Shared frozen empty Album.
                     */
                    private static final Album DEFAULT_INSTANCE;

                    static {
                        // Created and frozen in the static initializer.
                        DEFAULT_INSTANCE = new Album();
                        DEFAULT_INSTANCE.makeImmutable();
                    }

                    public static Album getDefaultInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    /**
                     * volatile, lazily set parser.
                     */
                    private static volatile Parser<Album> PARSER;

                    /**
                     * Returns the shared parser.
                     */
                    public static Parser<Album> parser() {
                        return DEFAULT_INSTANCE.getParserForType();
                    }
                }

                /**
                 * Field 1 of Gallery, written once per album.
                 */
                public static final int ALBUM_FIELD_NUMBER = 1;
                /**
                 * Shared empty list, a frozen list after build, or a mutable copy while a builder
                 * edits it.
                 */
                private Internal.ProtobufList<Album> album_;

                /**
                 * Returns the internal list, frozen once built.
                 */
                public List<Album> getAlbumList() {
                    return album_;
                }

                public List<? extends AlbumOrBuilder> getAlbumOrBuilderList() {
                    return album_;
                }

                /**
                 * 0 for a new gallery.
                 */
                public int getAlbumCount() {
                    return album_.size();
                }

                /**
                 * Throws IndexOutOfBoundsException outside the current range.
                 */
                public Album getAlbum(int index) {
                    return album_.get(index);
                }

                public AlbumOrBuilder getAlbumOrBuilder(int index) {
                    return album_.get(index);
                }

                /**
                 * Copies a frozen or shared list before the first change; every mutator calls it.
                 */
                private void ensureAlbumIsMutable() {
                    if (!album_.isModifiable()) {
                        album_ = GeneratedMessageLite.mutableCopy(album_);
                    }
                }

                /**
                 * Replaces an album by index; null is rejected first.
                 */
                private void setAlbum(int index, Album value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAlbumIsMutable();
                    album_.set(index, value);
                }

                private void setAlbum(int index, Album.Builder builderForValue) {
                    ensureAlbumIsMutable();
                    album_.set(index, builderForValue.build());
                }

                /**
                 * Appends an album; insertion order is the wire order.
                 */
                private void addAlbum(Album value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAlbumIsMutable();
                    album_.add(value);
                }

                /**
                 * Inserts at index, shifting later albums right.
                 */
                private void addAlbum(int index, Album value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAlbumIsMutable();
                    album_.add(index, value);
                }

                private void addAlbum(Album.Builder builderForValue) {
                    ensureAlbumIsMutable();
                    album_.add(builderForValue.build());
                }

                /**
                 * Appends all albums; a null element throws.
                 */
                private void addAllAlbum(Iterable<? extends Album> values) {
                    ensureAlbumIsMutable();
                    AbstractMessageLite.addAll(values, album_);
                }

                /**
                 * Points back at the shared empty list.
                 */
                private void clearAlbum() {
                    album_ = emptyProtobufList();
                }

                /**
                 * Removes by index.
                 */
                private void removeAlbum(int index) {
                    ensureAlbumIsMutable();
                    album_.remove(index);
                }

                /**
                 * Each album becomes its own field-1 record in list order.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    for (int i = 0; i < album_.size(); i++) {
                        output.writeMessage(1, album_.get(i));
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Example: two albums each encoding to 10 bytes cost 2 × (1 + 1 + 10) = 24 bytes.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    for (int i = 0; i < album_.size(); i++) {
                        size += CodedOutputStream.computeMessageSize(1, album_.get(i));
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * Parses a standalone Gallery through the library.
                 */
                public static Gallery parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Gallery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Gallery parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Gallery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Gallery parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Gallery parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Gallery parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Gallery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * Length-prefixed parse; returns null at end of stream.
                 */
                public static Gallery parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                /**
                 * Builder over a copy of the empty default.
                 */
                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(Gallery prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * Mutable front for Gallery; list mutators call copyOnWrite first.
                 */
                public static final class Builder extends GeneratedMessageLite.Builder<Gallery, Builder> implements GalleryOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    /**
                     * Read-only view of the working list.
                     */
                    public List<Album> getAlbumList() {
                        return Collections.unmodifiableList(instance.getAlbumList());
                    }

                    public int getAlbumCount() {
                        return instance.getAlbumCount();
                    }

                    public Album getAlbum(int index) {
                        return instance.getAlbum(index);
                    }

                    public Builder setAlbum(int index, Album value) {
                        copyOnWrite();
                        instance.setAlbum(index, value);
                        return this;
                    }

                    public Builder setAlbum(int index, Album.Builder builderForValue) {
                        copyOnWrite();
                        instance.setAlbum(index, builderForValue);
                        return this;
                    }

                    /**
                     * Appends an album.
                     */
                    public Builder addAlbum(Album value) {
                        copyOnWrite();
                        instance.addAlbum(value);
                        return this;
                    }

                    public Builder addAlbum(int index, Album value) {
                        copyOnWrite();
                        instance.addAlbum(index, value);
                        return this;
                    }

                    public Builder addAlbum(Album.Builder builderForValue) {
                        copyOnWrite();
                        instance.addAlbum(builderForValue);
                        return this;
                    }

                    /**
                     * Appends many albums.
                     */
                    public Builder addAllAlbum(Iterable<? extends Album> values) {
                        copyOnWrite();
                        instance.addAllAlbum(values);
                        return this;
                    }

                    /**
                     * Resets to empty.
                     */
                    public Builder clearAlbum() {
                        copyOnWrite();
                        instance.clearAlbum();
                        return this;
                    }

                    public Builder removeAlbum(int index) {
                        copyOnWrite();
                        instance.removeAlbum(index);
                        return this;
                    }

                }

                /**
                 * Library dispatcher for Gallery.
                 */
                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Gallery();
                        }
                        case IS_INITIALIZED: {
                            return DEFAULT_INSTANCE;
                        }
                        case MAKE_IMMUTABLE: {
                            // Freezes the album list when the gallery is built.
                            album_.makeImmutable();
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            Gallery other = (Gallery) arg1;
                            // Under a merge, appends the other gallery's albums after this one's,
                            // without removing duplicates.
                            album_ = visitor.visitList(album_, other.album_);
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            }
                            return this;
                        }
                        // Reads album records until end of input.
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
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
                                        // Field 1, tag 10: one Album per record.
                                        case 10: {
                                            // Copies the shared empty list before the first add.
                                            if (!album_.isModifiable()) {
                                                album_ = GeneratedMessageLite.mutableCopy(album_);
                                            }
                                            // Parses one length-prefixed Album and appends it.
                                            album_.add(input.readMessage(Album.parser(), extensionRegistry));
                                            break;
                                        }
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wraps the parse error with the partial Gallery.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // Also reached after the stream loop.
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        // Lazily builds the parser under a class lock.
                        case GET_PARSER: {
                            if (PARSER == null) {
                                synchronized (Gallery.class) {
                                    if (PARSER == null) {
                                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                /**
                 * Shared frozen empty Gallery.
                 */
                private static final Gallery DEFAULT_INSTANCE;

                static {
                    // Created and frozen in the static initializer.
                    DEFAULT_INSTANCE = new Gallery();
                    DEFAULT_INSTANCE.makeImmutable();
                }

                public static Gallery getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * volatile, lazily set parser.
                 */
                private static volatile Parser<Gallery> PARSER;

                /**
                 * Returns the shared parser.
                 */
                public static Parser<Gallery> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

            /**
             * Read view of SortedSpeakerList, shared with its Builder.
             */
            public interface SortedSpeakerListOrBuilder extends MessageLiteOrBuilder {
                boolean hasType();

                SortedSpeakerList.SpeakerListType getType();

                java.util.List<String> getSpeakerArrayList();

                int getSpeakerArrayCount();

                String getSpeakerArray(int index);

            }

            /**
             * A speaker list of a chosen SpeakerListType (field 1) with its speaker ids as
             * repeated strings (field 2). Only the type has a presence bit; an empty id list means
             * no ids.
             */
            public static final class SortedSpeakerList extends GeneratedMessageLite<SortedSpeakerList, SortedSpeakerList.Builder> implements SortedSpeakerListOrBuilder {
                /**
                 * type_ 1 is FEATURED_SPEAKERS; the id list starts as the shared empty list and is
                 * copied on the first add.
                 */
                private SortedSpeakerList() {
                    type_ = 1;
                    speakerArray_ = GeneratedMessageLite.emptyProtobufList();
                }

                /**
                 * List styles with wire numbers 1 to 3; parsing keeps other numbers as unknown
                 * fields.
                 */
                public enum SpeakerListType implements Internal.EnumLite {
                    FEATURED_SPEAKERS(1),
                    FEATURED_SPEAKER_LIST(2),
                    SPEAKER_LIST(3);

                    /**
                     * Int forms of the numbers, for switch labels on raw values.
                     */
                    public static final int FEATURED_SPEAKERS_VALUE = 1;
                    public static final int FEATURED_SPEAKER_LIST_VALUE = 2;
                    public static final int SPEAKER_LIST_VALUE = 3;

                    /**
                     * Wire number from the constructor, independent of declaration order.
                     */
                    private final int value;

                    private SpeakerListType(int value) {
                        this.value = value;
                    }

                    @Override
                    public final int getNumber() {
                        // The number written for field 1.
                        return value;
                    }

                    /** Use {@link #forNumber(int)} instead. */
                    @Deprecated
                    public static SpeakerListType valueOf(int value) {
                        // Alias of forNumber, including its null result.
                        return forNumber(value);
                    }

                    /**
                     * Returns the constant for 1 to 3 and null otherwise; for example, 3 gives
                     * SPEAKER_LIST and 4 gives null.
                     */
                    public static SpeakerListType forNumber(int value) {
                        switch (value) {
                            case 1: return FEATURED_SPEAKERS;
                            case 2: return FEATURED_SPEAKER_LIST;
                            case 3: return SPEAKER_LIST;
                            default: return null;
                        }
                    }

                    /**
                     * Exposes the lookup to library code.
                     */
                    public static Internal.EnumLiteMap<SpeakerListType> internalGetValueMap() {
                        return internalValueMap;
                    }

                    /**
                     * Shared lookup object delegating to forNumber.
                     */
                    private static final Internal.EnumLiteMap<SpeakerListType> internalValueMap =
                            new Internal.EnumLiteMap<SpeakerListType>() {
                                public SpeakerListType findValueByNumber(int number) {
                                    return SpeakerListType.forNumber(number);
                                }
                            };
                }

                /**
                 * Only bit 0x1, for the type, is used.
                 */
                private int bitField0_;
                /**
                 * Field 1, varint: tag 8.
                 */
                public static final int TYPE_FIELD_NUMBER = 1;
                /**
                 * Raw number; starts at 1 from the constructor.
                 */
                private int type_;

                /**
                 * True after setType, a parsed known value, or a merge from a list that had a
                 * type.
                 */
                public boolean hasType() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                /**
                 * Converts the stored number, falling back to FEATURED_SPEAKERS when it has no
                 * constant; type_ = 2 gives FEATURED_SPEAKER_LIST.
                 */
                public SpeakerListType getType() {
                    SpeakerListType result = SpeakerListType.forNumber(type_);
                    return result == null ? SpeakerListType.FEATURED_SPEAKERS : result;
                }

                /**
                 * Rejects null, then stores the constant's number and sets the bit.
                 */
                private void setType(SpeakerListType value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    type_ = value.getNumber();
                }

                /**
                 * Clears the bit and restores 1, so the type reads as FEATURED_SPEAKERS again.
                 */
                private void clearType() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    type_ = 1;
                }

                /**
                 * Field 2, length-delimited: tag 18, with one record for each id.
                 */
                public static final int SPEAKER_ARRAY_FIELD_NUMBER = 2;
                // Speaker ids in the order the site lists them.
                private Internal.ProtobufList<String> speakerArray_;

                /**
                 * Returns the internal list, frozen once the message is built.
                 */
                public java.util.List<String> getSpeakerArrayList() {
                    return speakerArray_;
                }

                /**
                 * 0 for a new list.
                 */
                public int getSpeakerArrayCount() {
                    return speakerArray_.size();
                }

                /**
                 * Throws IndexOutOfBoundsException outside the current range.
                 */
                public String getSpeakerArray(int index) {
                    return speakerArray_.get(index);
                }

                /**
                 * Appends one id after rejecting null, copying the list first if it is still the
                 * shared empty or a frozen one. Duplicates are accepted and kept in order.
                 */
                private void addSpeakerArray(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    if (!speakerArray_.isModifiable()) {
                        speakerArray_ = GeneratedMessageLite.mutableCopy(speakerArray_);
                    }
                    speakerArray_.add(value);
                }

                /**
                 * Writes the type if set, then each id as its own field-2 string, then the unknown
                 * fields.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        output.writeEnum(1, type_);
                    }
                    // Ids are written in list order; a duplicate is written as many times as it
                    // occurs.
                    for (int i = 0; i < speakerArray_.size(); i++) {
                        output.writeString(2, speakerArray_.get(i));
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Caches the total once it is computed.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        size += CodedOutputStream.computeEnumSize(1, type_);
                    }
                    for (int i = 0; i < speakerArray_.size(); i++) {
                        // For example, two 3-character ASCII ids cost 2 × (1 + 1 + 3) = 10 bytes.
                        size += CodedOutputStream.computeStringSize(2, speakerArray_.get(i));
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * Parses a standalone list through the library.
                 */
                public static SortedSpeakerList parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static SortedSpeakerList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static SortedSpeakerList parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static SortedSpeakerList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static SortedSpeakerList parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static SortedSpeakerList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static SortedSpeakerList parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static SortedSpeakerList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * Length-prefixed parse; returns null at end of stream.
                 */
                public static SortedSpeakerList parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                /**
                 * Builder over a copy of the empty default.
                 */
                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static Builder newBuilder(SortedSpeakerList prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                /**
                 * Mutable front for SortedSpeakerList; mutators call copyOnWrite before
                 * delegating.
                 */
                public static final class Builder extends GeneratedMessageLite.Builder<SortedSpeakerList, Builder> implements SortedSpeakerListOrBuilder {
                    private Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public boolean hasType() {
                        return instance.hasType();
                    }

                    public SpeakerListType getType() {
                        return instance.getType();
                    }

                    /**
                     * Replaces the type; a null value throws.
                     */
                    public Builder setType(SpeakerListType value) {
                        copyOnWrite();
                        instance.setType(value);
                        return this;
                    }

                    /**
                     * Clears the type back to FEATURED_SPEAKERS.
                     */
                    public Builder clearType() {
                        copyOnWrite();
                        instance.clearType();
                        return this;
                    }

                    /**
                     * Read-only view of the working id list.
                     */
                    public java.util.List<String> getSpeakerArrayList() {
                        return java.util.Collections.unmodifiableList(instance.getSpeakerArrayList());
                    }

                    public int getSpeakerArrayCount() {
                        return instance.getSpeakerArrayCount();
                    }

                    public String getSpeakerArray(int index) {
                        return instance.getSpeakerArray(index);
                    }

                    /**
                     * Appends one id after copyOnWrite; null throws.
                     */
                    public Builder addSpeakerArray(String value) {
                        copyOnWrite();
                        instance.addSpeakerArray(value);
                        return this;
                    }

                }

                /**
                 * Library dispatcher for SortedSpeakerList.
                 */
                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new SortedSpeakerList();
                        }
                        case IS_INITIALIZED: {
                            return DEFAULT_INSTANCE;
                        }
                        case MAKE_IMMUTABLE: {
                            // Freezes the id list when the message is built.
                            speakerArray_.makeImmutable();
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case VISIT: {
                            Visitor visitor = (Visitor) arg0;
                            SortedSpeakerList other = (SortedSpeakerList) arg1;
                            // Under a merge, the other list's type wins if it is set.
                            type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
                            // Under a merge, the other list's ids are appended after this one's,
                            // so a speaker present in both appears twice.
                            speakerArray_ = visitor.visitList(speakerArray_, other.speakerArray_);
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                                bitField0_ |= other.bitField0_;
                            }
                            return this;
                        }
                        // Reads the type and id records until end of input.
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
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
                                        // Field 1 as a varint enum.
                                        case 8: {
                                            int rawValue = input.readEnum();
                                            SpeakerListType value = SpeakerListType.forNumber(rawValue);
                                            // A number outside 1 to 3 goes to the unknown fields,
                                            // so hasType stays false but the number survives
                                            // re-serialization.
                                            if (value == null) {
                                                super.mergeVarintField(1, rawValue);
                                            } else {
                                                bitField0_ |= 0x00000001;
                                                type_ = rawValue;
                                            }
                                            break;
                                        }
                                        // Field 2, tag 18: one id per record, appended in arrival
                                        // order.
                                        case 18: {
                                            String s = input.readString();
                                            // Copies the shared empty list before the first add.
                                            if (!speakerArray_.isModifiable()) {
                                                speakerArray_ = GeneratedMessageLite.mutableCopy(speakerArray_);
                                            }
                                            speakerArray_.add(s);
                                            break;
                                        }
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Wraps the parse error with the partial list.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // Also reached after the stream loop.
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        // Lazily builds the parser under a class lock.
                        case GET_PARSER: {
                            if (PARSER == null) {
                                synchronized (SortedSpeakerList.class) {
                                    if (PARSER == null) {
                                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                /**
                 * Shared frozen empty speaker list.
                 */
                private static final SortedSpeakerList DEFAULT_INSTANCE;

                static {
                    // Created and frozen in the static initializer, along with its id list.
                    DEFAULT_INSTANCE = new SortedSpeakerList();
                    DEFAULT_INSTANCE.makeImmutable();
                }

                public static SortedSpeakerList getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * volatile, lazily set parser.
                 */
                private static volatile Parser<SortedSpeakerList> PARSER;

                /**
                 * Returns the shared parser.
                 */
                public static Parser<SortedSpeakerList> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

            /**
             * Presence mask with one bit per sub-message in field order: 0x01 embed, 0x02
             * testimonials, 0x04 image-with-text list, 0x08 media, 0x10 gallery, 0x20 speaker
             * list.
             */
            private int bitField0_;
            /**
             * Field 1, length-delimited: tag 10.
             */
            public static final int EMBED_FIELD_NUMBER = 1;
            private Embed embed_;

            public boolean hasEmbed() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Returns Embed's default instance when unset.
             */
            public Embed getEmbed() {
                return embed_ == null ? Embed.getDefaultInstance() : embed_;
            }

            /**
             * Rejects null before storing the Embed and setting bit 0x01.
             */
            private void setEmbed(Embed value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                embed_ = value;
                bitField0_ |= 0x00000001;
            }

            /**
             * Builds the Embed now from its builder.
             */
            private void setEmbed(Embed.Builder builderForValue) {
                embed_ = builderForValue.build();
                bitField0_ |= 0x00000001;
            }

            /**
             * Merges into a stored non-default Embed, otherwise replaces it; the bit ends up set.
             */
            private void mergeEmbed(Embed value) {
                if (embed_ != null && embed_ != Embed.getDefaultInstance()) {
                    embed_ = Embed.newBuilder(embed_).mergeFrom(value).buildPartial();
                } else {
                    embed_ = value;
                }
                bitField0_ |= 0x00000001;
            }

            /**
             * Drops the Embed and clears bit 0x01.
             */
            private void clearEmbed() {
                embed_ = null;
                bitField0_ = (bitField0_ & ~0x00000001);
            }

            /**
             * Field 2, tag 18.
             */
            public static final int TESTIMONIAL_LIST_FIELD_NUMBER = 2;
            private TestimonialList testimonialList_;

            public boolean hasTestimonialList() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Returns the empty default list message when unset.
             */
            public TestimonialList getTestimonialList() {
                return testimonialList_ == null ? TestimonialList.getDefaultInstance() : testimonialList_;
            }

            /**
             * Rejects null before setting bit 0x02.
             */
            private void setTestimonialList(TestimonialList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                testimonialList_ = value;
                bitField0_ |= 0x00000002;
            }

            /**
             * Builds the list message now.
             */
            private void setTestimonialList(TestimonialList.Builder builderForValue) {
                testimonialList_ = builderForValue.build();
                bitField0_ |= 0x00000002;
            }

            /**
             * Merging into a stored list appends value's testimonials after the existing ones.
             */
            private void mergeTestimonialList(TestimonialList value) {
                if (testimonialList_ != null && testimonialList_ != TestimonialList.getDefaultInstance()) {
                    testimonialList_ = TestimonialList.newBuilder(testimonialList_).mergeFrom(value).buildPartial();
                } else {
                    testimonialList_ = value;
                }
                bitField0_ |= 0x00000002;
            }

            /**
             * Drops the testimonials and clears bit 0x02.
             */
            private void clearTestimonialList() {
                testimonialList_ = null;
                bitField0_ = (bitField0_ & ~0x00000002);
            }

            /**
             * Field 3, tag 26.
             */
            public static final int IMAGE_WITH_TEXT_LIST_FIELD_NUMBER = 3;
            private ImageWithTextList imageWithTextList_;

            public boolean hasImageWithTextList() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Returns the empty default when unset.
             */
            public ImageWithTextList getImageWithTextList() {
                return imageWithTextList_ == null ? ImageWithTextList.getDefaultInstance() : imageWithTextList_;
            }

            /**
             * Rejects null before setting bit 0x04.
             */
            private void setImageWithTextList(ImageWithTextList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imageWithTextList_ = value;
                bitField0_ |= 0x00000004;
            }

            /**
             * Builds now.
             */
            private void setImageWithTextList(ImageWithTextList.Builder builderForValue) {
                imageWithTextList_ = builderForValue.build();
                bitField0_ |= 0x00000004;
            }

            /**
             * Merging into a stored list appends value's blocks after the existing ones.
             */
            private void mergeImageWithTextList(ImageWithTextList value) {
                if (imageWithTextList_ != null && imageWithTextList_ != ImageWithTextList.getDefaultInstance()) {
                    imageWithTextList_ = ImageWithTextList.newBuilder(imageWithTextList_).mergeFrom(value).buildPartial();
                } else {
                    imageWithTextList_ = value;
                }
                bitField0_ |= 0x00000004;
            }

            /**
             * Drops the list and clears bit 0x04.
             */
            private void clearImageWithTextList() {
                imageWithTextList_ = null;
                bitField0_ = (bitField0_ & ~0x00000004);
            }

            /**
             * Field 4, tag 34.
             */
            public static final int MEDIA_FIELD_NUMBER = 4;
            private Media media_;

            public boolean hasMedia() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Returns Media's default instance when unset.
             */
            public Media getMedia() {
                return media_ == null ? Media.getDefaultInstance() : media_;
            }

            /**
             * Rejects null before setting bit 0x08.
             */
            private void setMedia(Media value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                media_ = value;
                bitField0_ |= 0x00000008;
            }

            /**
             * Builds now.
             */
            private void setMedia(Media.Builder builderForValue) {
                media_ = builderForValue.build();
                bitField0_ |= 0x00000008;
            }

            /**
             * Merges the image and video of value into the stored Media.
             */
            private void mergeMedia(Media value) {
                if (media_ != null && media_ != Media.getDefaultInstance()) {
                    media_ = Media.newBuilder(media_).mergeFrom(value).buildPartial();
                } else {
                    media_ = value;
                }
                bitField0_ |= 0x00000008;
            }

            /**
             * Drops the Media and clears bit 0x08.
             */
            private void clearMedia() {
                media_ = null;
                bitField0_ = (bitField0_ & ~0x00000008);
            }

            /**
             * Field 5, length-delimited: tag 5 << 3 | 2 = 42.
             */
            public static final int GALLERY_FIELD_NUMBER = 5;
            private Gallery gallery_;

            public boolean hasGallery() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * Returns the empty default Gallery when unset.
             */
            public Gallery getGallery() {
                return gallery_ == null ? Gallery.getDefaultInstance() : gallery_;
            }

            /**
             * Rejects null before setting bit 0x10.
             */
            private void setGallery(Gallery value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                gallery_ = value;
                bitField0_ |= 0x00000010;
            }

            /**
             * Builds now.
             */
            private void setGallery(Gallery.Builder builderForValue) {
                gallery_ = builderForValue.build();
                bitField0_ |= 0x00000010;
            }

            /**
             * Merging into a stored Gallery appends value's albums.
             */
            private void mergeGallery(Gallery value) {
                if (gallery_ != null && gallery_ != Gallery.getDefaultInstance()) {
                    gallery_ = Gallery.newBuilder(gallery_).mergeFrom(value).buildPartial();
                } else {
                    gallery_ = value;
                }
                bitField0_ |= 0x00000010;
            }

            /**
             * Drops the Gallery and clears bit 0x10.
             */
            private void clearGallery() {
                gallery_ = null;
                bitField0_ = (bitField0_ & ~0x00000010);
            }

            /**
             * Field 6, length-delimited: tag 6 << 3 | 2 = 50.
             */
            public static final int SORTED_SPEAKER_LIST_FIELD_NUMBER = 6;
            private SortedSpeakerList sortedSpeakerList_;

            public boolean hasSortedSpeakerList() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * Returns the default speaker list when unset.
             */
            public SortedSpeakerList getSortedSpeakerList() {
                return sortedSpeakerList_ == null ? SortedSpeakerList.getDefaultInstance() : sortedSpeakerList_;
            }

            /**
             * Rejects null before setting bit 0x20.
             */
            private void setSortedSpeakerList(SortedSpeakerList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sortedSpeakerList_ = value;
                bitField0_ |= 0x00000020;
            }

            /**
             * Builds now.
             */
            private void setSortedSpeakerList(SortedSpeakerList.Builder builderForValue) {
                sortedSpeakerList_ = builderForValue.build();
                bitField0_ |= 0x00000020;
            }

            /**
             * Merging takes value's type if set and appends its ids after the stored ones.
             */
            private void mergeSortedSpeakerList(SortedSpeakerList value) {
                if (sortedSpeakerList_ != null && sortedSpeakerList_ != SortedSpeakerList.getDefaultInstance()) {
                    sortedSpeakerList_ = SortedSpeakerList.newBuilder(sortedSpeakerList_).mergeFrom(value).buildPartial();
                } else {
                    sortedSpeakerList_ = value;
                }
                bitField0_ |= 0x00000020;
            }

            /**
             * Drops the speaker list and clears bit 0x20.
             */
            private void clearSortedSpeakerList() {
                sortedSpeakerList_ = null;
                bitField0_ = (bitField0_ & ~0x00000020);
            }

            /**
             * Writes each set sub-message in field order 1 to 6, then the unknown fields; all set
             * ones are written, not just the first.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeMessage(1, getEmbed());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeMessage(2, getTestimonialList());
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeMessage(3, getImageWithTextList());
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    output.writeMessage(4, getMedia());
                }
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    output.writeMessage(5, getGallery());
                }
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    output.writeMessage(6, getSortedSpeakerList());
                }
                unknownFields.writeTo(output);
            }

            /**
             * Cached sum over the set sub-messages; each costs a tag byte, a length varint and its
             * body.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream.computeMessageSize(1, getEmbed());
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream.computeMessageSize(2, getTestimonialList());
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream.computeMessageSize(3, getImageWithTextList());
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    size += CodedOutputStream.computeMessageSize(4, getMedia());
                }
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    size += CodedOutputStream.computeMessageSize(5, getGallery());
                }
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    size += CodedOutputStream.computeMessageSize(6, getSortedSpeakerList());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Parses a standalone ConfigurableWidget, with all nested kinds, through the library.
             */
            public static ConfigurableWidget parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ConfigurableWidget parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ConfigurableWidget parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ConfigurableWidget parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ConfigurableWidget parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ConfigurableWidget parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ConfigurableWidget parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ConfigurableWidget parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Length-prefixed parse; returns null at end of stream.
             */
            public static ConfigurableWidget parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            /**
             * Builder over a copy of the empty default.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Builder pre-filled with the prototype's set sub-messages.
             */
            public static Builder newBuilder(ConfigurableWidget prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Mutable front for ConfigurableWidget. Each mutator calls copyOnWrite, then the
             * matching private method on the instance.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<ConfigurableWidget, Builder> implements ConfigurableWidgetOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public boolean hasEmbed() {
                    return instance.hasEmbed();
                }

                public Embed getEmbed() {
                    return instance.getEmbed();
                }

                /**
                 * Replaces the Embed; a null value throws.
                 */
                public Builder setEmbed(Embed value) {
                    copyOnWrite();
                    instance.setEmbed(value);
                    return this;
                }

                public Builder clearEmbed() {
                    copyOnWrite();
                    instance.clearEmbed();
                    return this;
                }

                public Builder setEmbed(Embed.Builder builderForValue) {
                    copyOnWrite();
                    instance.setEmbed(builderForValue);
                    return this;
                }

                /**
                 * Merges into the current Embed.
                 */
                public Builder mergeEmbed(Embed value) {
                    copyOnWrite();
                    instance.mergeEmbed(value);
                    return this;
                }

                public boolean hasTestimonialList() {
                    return instance.hasTestimonialList();
                }

                public TestimonialList getTestimonialList() {
                    return instance.getTestimonialList();
                }

                /**
                 * Replaces the testimonial list.
                 */
                public Builder setTestimonialList(TestimonialList value) {
                    copyOnWrite();
                    instance.setTestimonialList(value);
                    return this;
                }

                public Builder clearTestimonialList() {
                    copyOnWrite();
                    instance.clearTestimonialList();
                    return this;
                }

                public Builder setTestimonialList(TestimonialList.Builder builderForValue) {
                    copyOnWrite();
                    instance.setTestimonialList(builderForValue);
                    return this;
                }

                /**
                 * Merges, appending testimonials.
                 */
                public Builder mergeTestimonialList(TestimonialList value) {
                    copyOnWrite();
                    instance.mergeTestimonialList(value);
                    return this;
                }

                public boolean hasImageWithTextList() {
                    return instance.hasImageWithTextList();
                }

                public ImageWithTextList getImageWithTextList() {
                    return instance.getImageWithTextList();
                }

                /**
                 * Replaces the image-with-text list.
                 */
                public Builder setImageWithTextList(ImageWithTextList value) {
                    copyOnWrite();
                    instance.setImageWithTextList(value);
                    return this;
                }

                public Builder clearImageWithTextList() {
                    copyOnWrite();
                    instance.clearImageWithTextList();
                    return this;
                }

                public Builder setImageWithTextList(ImageWithTextList.Builder builderForValue) {
                    copyOnWrite();
                    instance.setImageWithTextList(builderForValue);
                    return this;
                }

                /**
                 * Merges, appending blocks.
                 */
                public Builder mergeImageWithTextList(ImageWithTextList value) {
                    copyOnWrite();
                    instance.mergeImageWithTextList(value);
                    return this;
                }

                public boolean hasMedia() {
                    return instance.hasMedia();
                }

                public Media getMedia() {
                    return instance.getMedia();
                }

                /**
                 * Replaces the Media.
                 */
                public Builder setMedia(Media value) {
                    copyOnWrite();
                    instance.setMedia(value);
                    return this;
                }

                public Builder clearMedia() {
                    copyOnWrite();
                    instance.clearMedia();
                    return this;
                }

                public Builder setMedia(Media.Builder builderForValue) {
                    copyOnWrite();
                    instance.setMedia(builderForValue);
                    return this;
                }

                /**
                 * Merges into the current Media.
                 */
                public Builder mergeMedia(Media value) {
                    copyOnWrite();
                    instance.mergeMedia(value);
                    return this;
                }

                public boolean hasGallery() {
                    return instance.hasGallery();
                }

                public Gallery getGallery() {
                    return instance.getGallery();
                }

                /**
                 * Replaces the Gallery.
                 */
                public Builder setGallery(Gallery value) {
                    copyOnWrite();
                    instance.setGallery(value);
                    return this;
                }

                public Builder clearGallery() {
                    copyOnWrite();
                    instance.clearGallery();
                    return this;
                }

                public Builder setGallery(Gallery.Builder builderForValue) {
                    copyOnWrite();
                    instance.setGallery(builderForValue);
                    return this;
                }

                /**
                 * Merges, appending albums.
                 */
                public Builder mergeGallery(Gallery value) {
                    copyOnWrite();
                    instance.mergeGallery(value);
                    return this;
                }

                public boolean hasSortedSpeakerList() {
                    return instance.hasSortedSpeakerList();
                }

                public SortedSpeakerList getSortedSpeakerList() {
                    return instance.getSortedSpeakerList();
                }

                /**
                 * Replaces the speaker list.
                 */
                public Builder setSortedSpeakerList(SortedSpeakerList value) {
                    copyOnWrite();
                    instance.setSortedSpeakerList(value);
                    return this;
                }

                public Builder clearSortedSpeakerList() {
                    copyOnWrite();
                    instance.clearSortedSpeakerList();
                    return this;
                }

                public Builder setSortedSpeakerList(SortedSpeakerList.Builder builderForValue) {
                    copyOnWrite();
                    instance.setSortedSpeakerList(builderForValue);
                    return this;
                }

                /**
                 * Merges, appending speaker ids.
                 */
                public Builder mergeSortedSpeakerList(SortedSpeakerList value) {
                    copyOnWrite();
                    instance.mergeSortedSpeakerList(value);
                    return this;
                }

            }

            /**
             * Library dispatcher for ConfigurableWidget.
             */
            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new ConfigurableWidget();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        // Nothing to freeze here; each sub-message was frozen when built.
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        ConfigurableWidget other = (ConfigurableWidget) arg1;
                        // Under a merge, each of the six sub-messages is combined with the other's
                        // when both exist, or taken from whichever side has one.
                        embed_ = visitor.visitMessage(embed_, other.embed_);
                        testimonialList_ = visitor.visitMessage(testimonialList_, other.testimonialList_);
                        imageWithTextList_ = visitor.visitMessage(imageWithTextList_, other.imageWithTextList_);
                        media_ = visitor.visitMessage(media_, other.media_);
                        gallery_ = visitor.visitMessage(gallery_, other.gallery_);
                        sortedSpeakerList_ = visitor.visitMessage(sortedSpeakerList_, other.sortedSpeakerList_);
                        // Presence bits are combined only when merging.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    // Reads the six sub-message fields; a repeated field merges into its earlier
                    // value.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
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
                                    // Field 1, tag 10: Embed.
                                    case 10: {
                                        Embed.Builder subBuilder = null;
                                        // An earlier Embed is captured so a repeat merges into it.
                                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                            subBuilder = embed_.toBuilder();
                                        }
                                        embed_ = input.readMessage(Embed.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(embed_);
                                            embed_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000001;
                                        break;
                                    }
                                    // Field 2, tag 18: TestimonialList; a repeat appends its items
                                    // to the earlier ones.
                                    case 18: {
                                        TestimonialList.Builder subBuilder = null;
                                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                            subBuilder = testimonialList_.toBuilder();
                                        }
                                        testimonialList_ = input.readMessage(TestimonialList.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(testimonialList_);
                                            testimonialList_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000002;
                                        break;
                                    }
                                    // Field 3, tag 26: ImageWithTextList.
                                    case 26: {
                                        ImageWithTextList.Builder subBuilder = null;
                                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                            subBuilder = imageWithTextList_.toBuilder();
                                        }
                                        imageWithTextList_ = input.readMessage(ImageWithTextList.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(imageWithTextList_);
                                            imageWithTextList_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000004;
                                        break;
                                    }
                                    // Field 4, tag 34: Media.
                                    case 34: {
                                        Media.Builder subBuilder = null;
                                        if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                            subBuilder = media_.toBuilder();
                                        }
                                        media_ = input.readMessage(Media.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(media_);
                                            media_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000008;
                                        break;
                                    }
                                    // Field 5, tag 42: Gallery.
                                    case 42: {
                                        Gallery.Builder subBuilder = null;
                                        if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                            subBuilder = gallery_.toBuilder();
                                        }
                                        gallery_ = input.readMessage(Gallery.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(gallery_);
                                            gallery_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000010;
                                        break;
                                    }
                                    // Field 6, tag 50: SortedSpeakerList.
                                    case 50: {
                                        SortedSpeakerList.Builder subBuilder = null;
                                        if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                            subBuilder = sortedSpeakerList_.toBuilder();
                                        }
                                        sortedSpeakerList_ = input.readMessage(SortedSpeakerList.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(sortedSpeakerList_);
                                            sortedSpeakerList_ = subBuilder.buildPartial();
                                        }
                                        bitField0_ |= 0x00000020;
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the parse error with the partial widget.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Also reached after the stream loop.
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    // Lazily builds the parser under a class lock.
                    case GET_PARSER: {
                        if (PARSER == null) {
                            synchronized (ConfigurableWidget.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                throw new UnsupportedOperationException();
            }

            /**
             * Shared frozen empty ConfigurableWidget.
             */
            private static final ConfigurableWidget DEFAULT_INSTANCE;

            static {
                // Created and frozen in the static initializer.
                DEFAULT_INSTANCE = new ConfigurableWidget();
                DEFAULT_INSTANCE.makeImmutable();
            }

            public static ConfigurableWidget getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * volatile, lazily set parser.
             */
            private static volatile Parser<ConfigurableWidget> PARSER;

            /**
             * Returns the shared parser.
             */
            public static Parser<ConfigurableWidget> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Presence mask for Element: 0x01 id, 0x02 hidden, 0x04 text, 0x08 widget, 0x10
         * configurable widget.
         */
        private int bitField0_;
        /**
         * Field 1, length-delimited: tag 10.
         */
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Never null; it starts from the constructor's value and setters reject null.
         */
        private String id_;

        /**
         * True after the id was set, parsed or merged in.
         */
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns the stored id even when unset.
         */
        public String getId() {
            return id_;
        }

        /**
         * UTF-8 bytes of the id, newly built on each call.
         */
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(id_);
        }

        /**
         * Rejects null before setting bit 0x01.
         */
        private void setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value;
        }

        /**
         * Restores the default instance's id and clears the bit.
         */
        private void clearId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            id_ = getDefaultInstance().getId();
        }

        /**
         * Decodes UTF-8 bytes into the id; malformed sequences are replaced, not rejected.
         */
        private void setIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value.toStringUtf8();
        }

        /**
         * Field 2, varint: tag 2 << 3 | 0 = 16.
         */
        public static final int HIDDEN_FIELD_NUMBER = 2;
        /**
         * Java default false until set.
         */
        private boolean hidden_;

        public boolean hasHidden() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns false when unset; hasHidden tells the cases apart.
         */
        public boolean getHidden() {
            return hidden_;
        }

        /**
         * No null check is needed for a primitive. Setting false still sets the bit, so the flag
         * is then written explicitly.
         */
        private void setHidden(boolean value) {
            bitField0_ |= 0x00000002;
            hidden_ = value;
        }

        /**
         * Clears the bit and restores false.
         */
        private void clearHidden() {
            bitField0_ = (bitField0_ & ~0x00000002);
            hidden_ = false;
        }

        /**
         * Field 3, length-delimited: tag 26.
         */
        public static final int TEXT_FIELD_NUMBER = 3;
        /**
         * Null until set.
         */
        private Text text_;

        public boolean hasText() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns Text's default instance when unset.
         */
        public Text getText() {
            return text_ == null ? Text.getDefaultInstance() : text_;
        }

        /**
         * Rejects null before setting bit 0x04.
         */
        private void setText(Text value) {
            if (value == null) {
                throw new NullPointerException();
            }
            text_ = value;
            bitField0_ |= 0x00000004;
        }

        /**
         * Builds the Text now.
         */
        private void setText(Text.Builder builderForValue) {
            text_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }

        /**
         * Merges into stored non-default text, otherwise replaces it.
         */
        private void mergeText(Text value) {
            if (text_ != null && text_ != Text.getDefaultInstance()) {
                text_ = Text.newBuilder(text_).mergeFrom(value).buildPartial();
            } else {
                text_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        /**
         * Drops the text and clears bit 0x04.
         */
        private void clearText() {
            text_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        /**
         * Field 4, tag 34.
         */
        public static final int WIDGET_FIELD_NUMBER = 4;
        private Widget widget_;

        public boolean hasWidget() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Returns Widget's default instance, whose type reads as BUY_TICKETS, when unset.
         */
        public Widget getWidget() {
            return widget_ == null ? Widget.getDefaultInstance() : widget_;
        }

        /**
         * Rejects null before setting bit 0x08.
         */
        private void setWidget(Widget value) {
            if (value == null) {
                throw new NullPointerException();
            }
            widget_ = value;
            bitField0_ |= 0x00000008;
        }

        /**
         * Builds the Widget now.
         */
        private void setWidget(Widget.Builder builderForValue) {
            widget_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }

        /**
         * Merging into a stored Widget takes value's type if set and appends its options.
         */
        private void mergeWidget(Widget value) {
            if (widget_ != null && widget_ != Widget.getDefaultInstance()) {
                widget_ = Widget.newBuilder(widget_).mergeFrom(value).buildPartial();
            } else {
                widget_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        /**
         * Drops the widget and clears bit 0x08.
         */
        private void clearWidget() {
            widget_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        /**
         * Field 5, tag 42.
         */
        public static final int CONFIGURABLE_WIDGET_FIELD_NUMBER = 5;
        private ConfigurableWidget configurableWidget_;

        public boolean hasConfigurableWidget() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Returns the empty default when unset.
         */
        public ConfigurableWidget getConfigurableWidget() {
            return configurableWidget_ == null ? ConfigurableWidget.getDefaultInstance() : configurableWidget_;
        }

        /**
         * Rejects null before setting bit 0x10.
         */
        private void setConfigurableWidget(ConfigurableWidget value) {
            if (value == null) {
                throw new NullPointerException();
            }
            configurableWidget_ = value;
            bitField0_ |= 0x00000010;
        }

        /**
         * Builds now.
         */
        private void setConfigurableWidget(ConfigurableWidget.Builder builderForValue) {
            configurableWidget_ = builderForValue.build();
            bitField0_ |= 0x00000010;
        }

        /**
         * Merges into a stored non-default configurable widget, otherwise replaces it.
         */
        private void mergeConfigurableWidget(ConfigurableWidget value) {
            if (configurableWidget_ != null && configurableWidget_ != ConfigurableWidget.getDefaultInstance()) {
                configurableWidget_ = ConfigurableWidget.newBuilder(configurableWidget_).mergeFrom(value).buildPartial();
            } else {
                configurableWidget_ = value;
            }
            bitField0_ |= 0x00000010;
        }

        /**
         * Drops it and clears bit 0x10.
         */
        private void clearConfigurableWidget() {
            configurableWidget_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        /**
         * Writes the set fields in order 1 to 5, then the unknown fields. Text, widget and
         * configurable widget are each written if set, independently of one another.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Writes the primitive directly; there is no getter indirection to worry about.
                output.writeBool(2, hidden_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getText());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getWidget());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, getConfigurableWidget());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Caches the total after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, getId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // A bool costs 2 bytes: tag 16 and a one-byte value.
                size += CodedOutputStream.computeBoolSize(2, hidden_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, getText());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(4, getWidget());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(5, getConfigurableWidget());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses an Element through the library, which fills a fresh instance via
         * MERGE_FROM_STREAM and freezes it.
         */
        public static Element parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Element parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Element parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Element parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Element parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Element parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Element parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Element parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed parse, suitable for reading a sequence of elements; returns null at end
         * of stream.
         */
        public static Element parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Builder over a copy of the empty default Element.
         */
        public static ElementBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder pre-filled with the prototype's set fields.
         */
        public static ElementBuilder newBuilder(Element prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for Element. Each mutator calls copyOnWrite and then the instance's
         * private setter, so built elements stay unchanged.
         */
        public static final class ElementBuilder extends GeneratedMessageLite.Builder<Element, ElementBuilder> implements ElementOrBuilder {
            private ElementBuilder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasId() {
                return instance.hasId();
            }

            public String getId() {
                return instance.getId();
            }

            /**
             * A null id throws from the instance's setter.
             */
            public ElementBuilder setId(String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public ElementBuilder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            public ByteString getIdBytes() {
                return instance.getIdBytes();
            }

            /**
             * Sets the id from UTF-8 bytes.
             */
            public ElementBuilder setIdBytes(ByteString value) {
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }

            public boolean hasHidden() {
                return instance.hasHidden();
            }

            public boolean getHidden() {
                return instance.getHidden();
            }

            /**
             * Sets the flag and its presence bit, even for false.
             */
            public ElementBuilder setHidden(boolean value) {
                copyOnWrite();
                instance.setHidden(value);
                return this;
            }

            /**
             * Clears presence and resets to false.
             */
            public ElementBuilder clearHidden() {
                copyOnWrite();
                instance.clearHidden();
                return this;
            }

            public boolean hasText() {
                return instance.hasText();
            }

            public Text getText() {
                return instance.getText();
            }

            /**
             * Replaces the text.
             */
            public ElementBuilder setText(Text value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }

            public ElementBuilder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }

            public ElementBuilder setText(Text.Builder builderForValue) {
                copyOnWrite();
                instance.setText(builderForValue);
                return this;
            }

            /**
             * Merges into the current text.
             */
            public ElementBuilder mergeText(Text value) {
                copyOnWrite();
                instance.mergeText(value);
                return this;
            }

            public boolean hasWidget() {
                return instance.hasWidget();
            }

            public Widget getWidget() {
                return instance.getWidget();
            }

            /**
             * Replaces the widget.
             */
            public ElementBuilder setWidget(Widget value) {
                copyOnWrite();
                instance.setWidget(value);
                return this;
            }

            public ElementBuilder clearWidget() {
                copyOnWrite();
                instance.clearWidget();
                return this;
            }

            public ElementBuilder setWidget(Widget.Builder builderForValue) {
                copyOnWrite();
                instance.setWidget(builderForValue);
                return this;
            }

            /**
             * Merges, appending options.
             */
            public ElementBuilder mergeWidget(Widget value) {
                copyOnWrite();
                instance.mergeWidget(value);
                return this;
            }

            public boolean hasConfigurableWidget() {
                return instance.hasConfigurableWidget();
            }

            public ConfigurableWidget getConfigurableWidget() {
                return instance.getConfigurableWidget();
            }

            /**
             * Replaces the configurable widget.
             */
            public ElementBuilder setConfigurableWidget(ConfigurableWidget value) {
                copyOnWrite();
                instance.setConfigurableWidget(value);
                return this;
            }

            public ElementBuilder clearConfigurableWidget() {
                copyOnWrite();
                instance.clearConfigurableWidget();
                return this;
            }

            public ElementBuilder setConfigurableWidget(ConfigurableWidget.Builder builderForValue) {
                copyOnWrite();
                instance.setConfigurableWidget(builderForValue);
                return this;
            }

            /**
             * Merges into the current configurable widget.
             */
            public ElementBuilder mergeConfigurableWidget(ConfigurableWidget value) {
                copyOnWrite();
                instance.mergeConfigurableWidget(value);
                return this;
            }

        }

        /**
         * Library dispatcher for Element, handling a string, a bool and three sub-messages.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Element();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze; sub-messages are frozen when built.
                    return null;
                }
                case NEW_BUILDER: {
                    return new ElementBuilder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Element other = (Element) arg1;
                    // Under a merge, an id set in the other element replaces this one's.
                    id_ = visitor.visitString(hasId(), id_, other.hasId(), other.id_);
                    // Under a merge, the other element's hidden flag wins if it is set, even when
                    // it is false.
                    hidden_ = visitor.visitBoolean(hasHidden(), hidden_, other.hasHidden(), other.hidden_);
                    // Sub-messages present on both sides are combined; a missing one is taken from
                    // the other side.
                    text_ = visitor.visitMessage(text_, other.text_);
                    widget_ = visitor.visitMessage(widget_, other.widget_);
                    configurableWidget_ = visitor.visitMessage(configurableWidget_, other.configurableWidget_);
                    // Presence bits are combined only when merging.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads Element fields until end of input; unrecognized tags become unknown
                // fields.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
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
                                // Field 1, tag 10: the id; the last occurrence wins.
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    id_ = s;
                                    break;
                                }
                                // Field 2, tag 16: readBool treats any nonzero varint as true.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    hidden_ = input.readBool();
                                    break;
                                }
                                // Field 3, tag 26: Text, merged into an earlier occurrence.
                                case 26: {
                                    Text.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = text_.toBuilder();
                                    }
                                    text_ = input.readMessage(Text.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(text_);
                                        text_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                // Field 4, tag 34: Widget; a repeat appends its options to the
                                // earlier ones.
                                case 34: {
                                    Widget.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = widget_.toBuilder();
                                    }
                                    widget_ = input.readMessage(Widget.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(widget_);
                                        widget_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                // Field 5, tag 42: ConfigurableWidget, merged into an earlier
                                // occurrence.
                                case 42: {
                                    ConfigurableWidget.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                        subBuilder = configurableWidget_.toBuilder();
                                    }
                                    configurableWidget_ = input.readMessage(ConfigurableWidget.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(configurableWidget_);
                                        configurableWidget_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000010;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the parse error with the partial element.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached after the stream loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazily builds the parser under a class lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Element.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared frozen empty Element used as the fallback and prototype.
         */
        private static final Element DEFAULT_INSTANCE;

        static {
            // Created and frozen in the static initializer.
            DEFAULT_INSTANCE = new Element();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Element getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile, lazily set parser.
         */
        private static volatile Parser<Element> PARSER;

        /**
         * Returns the shared Element parser.
         */
        public static Parser<Element> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
