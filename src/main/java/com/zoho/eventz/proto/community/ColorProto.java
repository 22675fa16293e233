/*
 * Defines a protobuf-lite message that holds a color as at most one of two alternatives: a flat
 * string in field 2 or a nested gradient message in field 3. The pair colorOneofCase_ and
 * colorOneof_ stores whichever alternative is set. Getters read that pair, the private setters and
 * clear methods rewrite it, and writeTo and getSerializedSize encode it. The static parseFrom
 * overloads pass a shared immutable default instance to the protobuf runtime, which calls back
 * into dynamicMethod to create instances, read tags from the stream and build the parser.
 */
package com.zoho.eventz.proto.community;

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

/**
 * Holder class whose only members are the Color message and its read-only interface.
 */
public final class ColorProto {

    public interface ColorOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Color extends GeneratedMessageLite<Color, Color.Builder> implements ColorProto.ColorOrBuilder {
        public static final int FLAT_FIELD_NUMBER = 2;

        public static final int GRADIENT_FIELD_NUMBER = 3;

        /**
         * Only touched during a merge in dynamicMethod, where the other message's bits are ORed
         * in; no accessor in this class reads it.
         */
        private int bitField0_;

        /**
         * Shared prototype used by every parseFrom overload, by newBuilder and as the value handed
         * back by dynamicMethod; it is frozen in the static block below.
         */
        private static final Color DEFAULT_INSTANCE = new Color();
        /**
         * 0 means no alternative is set, 2 means colorOneof_ holds a String and 3 means it holds a
         * Gradient; the casts in the getters depend on this pairing.
         */
        private int colorOneofCase_ = 0;

        private Object colorOneof_;
        /**
         * For a case value other than 0, 2 or 3, forNumber finds no match and this returns null.
         */
        public ColorOneofCase getColorOneofCase() {
            return ColorOneofCase.forNumber(this.colorOneofCase_);
        }

        private Color() {
        }

        private void clearColorOneof() {
            this.colorOneofCase_ = 0;
            this.colorOneof_ = null;
        }
        public boolean hasFlat() {
            return (this.colorOneofCase_ == 2);
        }
        /**
         * Returns "" when flat is not the active alternative, so an unset flat and an empty flat
         * string read the same; use hasFlat to tell them apart.
         */
        public String getFlat() {
            String str = "";
            if (this.colorOneofCase_ == 2)
                str = (String)this.colorOneof_;
            return str;
        }
        public ByteString getFlatBytes() {
            // Encodes the string to UTF-8 on each call, producing a new ByteString every time.
            return ByteString.copyFromUtf8(this.colorOneofCase_ == 2 ? (String)this.colorOneof_ : "");
        }
        /**
         * Setting flat silently replaces any gradient held in the oneof, since both share
         * colorOneof_.
         */
        private void setFlat(String value) {
            if (value == null)
                throw new NullPointerException();
            this.colorOneofCase_ = 2;
            this.colorOneof_ = value;
        }

        /**
         * Clears only when flat is the active alternative, so a gradient that is set is left
         * untouched.
         */
        private void clearFlat() {
            if (this.colorOneofCase_ == 2) {
                this.colorOneofCase_ = 0;
                this.colorOneof_ = null;
            }
        }

        private void setFlatBytes(ByteString value) {
            if (value == null)
                throw new NullPointerException();
            this.colorOneofCase_ = 2;
            // Stored as a decoded String rather than the ByteString so that getFlat's cast stays
            // valid.
            this.colorOneof_ = value.toStringUtf8();
        }

        public boolean hasGradient() {
            return (this.colorOneofCase_ == 3);
        }

         public GradientProto.Gradient getGradient() {
             if (this.colorOneofCase_ == 3)
                 return (GradientProto.Gradient)this.colorOneof_;
             // Falls back to the shared default gradient rather than null, so callers can read its
             // fields without a null check.
             return GradientProto.Gradient.getDefaultInstance();
         }



        private void setGradient( GradientProto.Gradient value) {
            if (value == null)
                throw new NullPointerException();
            this.colorOneof_ = value;
            this.colorOneofCase_ = 3;
        }

        private void setGradient( GradientProto.Gradient.GradientBuilder builderForValue) {
            this.colorOneof_ = builderForValue.build();
            this.colorOneofCase_ = 3;
        }

        private void mergeGradient( GradientProto.Gradient value) {
            // The existing gradient is compared by identity with the default instance; only a
            // distinct stored gradient is merged, otherwise value simply replaces it. Example:
            // stored gradient with two fields set, value sets one of them, so the result keeps the
            // other field and takes value's version of the shared one.
            if (this.colorOneofCase_ == 3 && this.colorOneof_ != GradientProto.Gradient.getDefaultInstance()) {
                this.colorOneof_ = ((GradientProto.Gradient.GradientBuilder) GradientProto.Gradient.newBuilder((GradientProto.Gradient)this.colorOneof_)
                        .mergeFrom(value)).buildPartial();
            } else {
                this.colorOneof_ = value;
            }
            this.colorOneofCase_ = 3;
        }

        private void clearGradient() {
            if (this.colorOneofCase_ == 3) {
                this.colorOneofCase_ = 0;
                this.colorOneof_ = null;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The oneof case lets at most one of field 2 or field 3 be written; unknown fields
            // kept from parsing are appended afterwards so they survive a round trip.
            if (this.colorOneofCase_ == 2)
                output.writeString(2, getFlat());
            if (this.colorOneofCase_ == 3)
                output.writeMessage(3, (GradientProto.Gradient)this.colorOneof_);
            this.unknownFields.writeTo(output);
        }


        @Override
        public int getSerializedSize() {
            // The memoized size is -1 until first computed. Example: flat "red" gives
            // computeStringSize(2, "red") = 1 tag byte + 1 length byte + 3 data bytes = 5, plus
            // any unknown-field bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1)
                return size;
            size = 0;
            if (this.colorOneofCase_ == 2)
                size = 0 + CodedOutputStream.computeStringSize(2, getFlat());
            if (this.colorOneofCase_ == 3)
                size += CodedOutputStream.computeMessageSize(3, (GradientProto.Gradient)this.colorOneof_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }


        /**
         * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype, which
         * creates a fresh message and fills it through the MERGE_FROM_STREAM branch of
         * dynamicMethod.
         */
        public static Color parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Color parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Color parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Color parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Color parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Color parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The delimited forms first read a varint length prefix, then parse exactly that many
         * bytes as one Color.
         */
        public static Color parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Color parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Color parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Color parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder is created by the NEW_BUILDER branch of dynamicMethod and starts from the
         * default instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Color, Builder> implements ColorProto.ColorOrBuilder {
            private Builder() {
                super(ColorProto.Color.DEFAULT_INSTANCE);
            }
        }

        public enum ColorOneofCase implements Internal.EnumLite {
            FLAT(2), GRADIENT(3), COLORONEOF_NOT_SET(0);

            private final int number;

            ColorOneofCase(int value) {
                this.number = value;
            }
            /**
             * Maps a stored case number to its enum constant: 0 gives COLORONEOF_NOT_SET, 2 FLAT,
             * 3 GRADIENT, and any other number null.
             */
            public static ColorOneofCase forNumber(int value) {
                if (value != 0) {
                    switch (value) {
                        case 2:
                            return FLAT;
                        case 3:
                            return GRADIENT;
                    }
                } else {
                    return COLORONEOF_NOT_SET;
                }
                return null;
            }

            @Override
            public int getNumber() {
                return this.number;
            }
        }


        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Color prototype) {
            // Starts from an empty builder and merges the prototype in, so the builder begins with
            // the prototype's active alternative.
            return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Ends the MERGE_FROM_STREAM read loop once the end of input or an end-group tag is
            // reached.
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Color();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Color other = (Color) arg1;
                    // The visitor is chosen from the other message's case; each branch passes
                    // whether this message already holds the same alternative, so the visitor can
                    // decide how to merge or compare the two values.
                    switch (other.getColorOneofCase()) {
                        case FLAT:
                            this.colorOneof_ = visitor.visitOneofString(this.colorOneofCase_ == 2, this.colorOneof_, other.colorOneof_);
                            break;
                        case GRADIENT:
                            this.colorOneof_ = visitor.visitOneofMessage(this.colorOneofCase_ == 3, this.colorOneof_, other.colorOneof_);
                            break;
                        case COLORONEOF_NOT_SET:
                            visitor.visitOneofNotSet(this.colorOneofCase_ != 0);
                            break;
                        default:
                            break;
                    }
                    // Only a merge copies the case number, and only when the other message has one
                    // set, so merging an empty Color keeps the current alternative.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        if (other.colorOneofCase_ != 0) {
                            this.colorOneofCase_ = other.colorOneofCase_;
                        }
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Reads tags until readTag returns 0 at the end of input or parseUnknownField
                    // returns false at an end-group tag; unrecognised fields are kept as unknown
                    // fields.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // field 2 (flat), length-delimited
                                if (tag == 18) {
                                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8
                                    // instead of storing a damaged string.
                                    String value = input.readStringRequireUtf8();
                                    this.colorOneofCase_ = 2;
                                    this.colorOneof_ = value;
                                    continue;
                                }
                                // field 3 (gradient), length-delimited
                                if (tag == 26) {
                                    GradientProto.Gradient.GradientBuilder subBuilder;
                                    // When field 3 appears more than once, the newly read gradient
                                    // is merged into the one already held instead of replacing it,
                                    // per protobuf's rule for repeated embedded messages.
                                    if (this.colorOneofCase_ == 3) {
                                        subBuilder = ((GradientProto.Gradient) this.colorOneof_).toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    this.colorOneof_ = input.readMessage(GradientProto.Gradient.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((GradientProto.Gradient) this.colorOneof_);
                                        this.colorOneof_ = subBuilder.buildPartial();
                                    }
                                    this.colorOneofCase_ = 3;
                                    continue;
                                }
                                if (parseUnknownField(tag, input)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are attached to the partly filled message and wrapped
                            // in a RuntimeException for the runtime to unwrap.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking builds the parser once; PARSER is volatile so other
                    // threads see the fully constructed object.
                    if (PARSER == null) {
                        synchronized (Color.class) {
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

        static {
            // Freezes the shared default so the instances returned by getDefaultInstance and
            // getGradient's fallback cannot be changed.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Color getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Color> PARSER;

        public static Parser<Color> parser() {
            // Obtains the parser through the runtime, which reaches the GET_PARSER branch of
            // dynamicMethod.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
