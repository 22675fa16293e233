/*
 * Defines a protobuf-lite message holding one repeated field, an ordered list of Image messages,
 * together with its builder, parse entry points and the dispatch hook the library calls. The
 * message's list mutators are private. Callers change data through Builder, which calls
 * copyOnWrite before each private mutator. Each mutator then copies the list if it has been
 * frozen. Writing emits every image as field 1 followed by any unknown fields, and the serialized
 * size is cached. Parsing goes through library helpers that start from DEFAULT_INSTANCE and read
 * tags in the MERGE_FROM_STREAM branch of dynamicMethod.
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
 * A set of images (one of the kinds of a Background).
 */
public final class ImageSetProto {

    /**
     * The private constructor keeps this outer class a holder for the nested types only.
     */
    private ImageSetProto() {
    }

    /**
     * The read contract shared by the message and its builder, so code can read images from either
     * one.
     */
    public interface ImageSetOrBuilder extends MessageLiteOrBuilder {
        List<ImageProto.Image> getImagesList();

        ImageProto.Image getImages(int index);

        int getImagesCount();

    }

    /**
     * Several images shown together, such as a background made of more than one image.
     */
    public static final class ImageSet extends GeneratedMessageLite<ImageSet, ImageSet.Builder> implements ImageSetOrBuilder {
        /**
         * Starts on the shared empty list, which is not modifiable, so the first write always
         * makes a copy.
         */
        private ImageSet() {
            images_ = emptyProtobufList();
        }

        /**
         * Field 1 on the wire, used by writeTo, getSerializedSize and tag 10 when parsing.
         */
        public static final int IMAGES_FIELD_NUMBER = 1;
        /**
         * This may be the shared empty list or a list frozen by MAKE_IMMUTABLE, so every write
         * must go through ensureImagesIsMutable first.
         */
        private Internal.ProtobufList<ImageProto.Image> images_;

        /**
         * Returns the backing list itself rather than a copy; Builder wraps it because its
         * instance is still mutable.
         */
        public List<ImageProto.Image> getImagesList() {
            return images_;
        }

        public List<? extends ImageProto.ImageOrBuilder> getImagesOrBuilderList() {
            return images_;
        }

        public int getImagesCount() {
            return images_.size();
        }

        /**
         * An index outside 0 to count minus 1 throws from the list's get.
         */
        public ImageProto.Image getImages(int index) {
            return images_.get(index);
        }

        public ImageProto.ImageOrBuilder getImagesOrBuilder(int index) {
            return images_.get(index);
        }

        /**
         * isModifiable is false for the empty list and after makeImmutable; the copy keeps every
         * element in order, and without it set, add or remove would fail on a frozen list.
         */
        private void ensureImagesIsMutable() {
            if (!images_.isModifiable()) {
                images_ = GeneratedMessageLite.mutableCopy(images_);
            }
        }

        /**
         * Null is rejected before the list is touched, so a failed call leaves the images
         * unchanged.
         */
        private void setImages(int index, ImageProto.Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImagesIsMutable();
            images_.set(index, value);
        }

        /**
         * The builder is built at call time, so later edits to it do not reach the stored image.
         */
        private void setImages(int index, ImageProto.Image.Builder builderForValue) {
            ensureImagesIsMutable();
            images_.set(index, builderForValue.build());
        }

        private void addImages(ImageProto.Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImagesIsMutable();
            images_.add(value);
        }

        /**
         * Inserting shifts later images right; an index equal to the count appends.
         */
        private void addImages(int index, ImageProto.Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImagesIsMutable();
            images_.add(index, value);
        }

        private void addImages(ImageProto.Image.Builder builderForValue) {
            ensureImagesIsMutable();
            images_.add(builderForValue.build());
        }

        /**
         * The library helper appends the values in iteration order after the list is made mutable.
         */
        private void addAllImages(Iterable<? extends ImageProto.Image> values) {
            ensureImagesIsMutable();
            AbstractMessageLite.addAll(values, images_);
        }

        /**
         * Swaps in the shared empty list instead of emptying the current one, so clearing copies
         * nothing and the next add makes a fresh list.
         */
        private void clearImages() {
            images_ = emptyProtobufList();
        }

        /**
         * Removing shifts later images left by one.
         */
        private void removeImages(int index) {
            ensureImagesIsMutable();
            images_.remove(index);
        }

        /**
         * Each image becomes its own length-delimited field 1 record in list order. Unknown fields
         * kept from parsing are written last, so they survive a round trip.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < images_.size(); i++) {
                output.writeMessage(1, images_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * A cached value of -1 means not yet computed. For example, two images whose bodies take 5
         * and 3 bytes each cost one tag byte and one length byte, giving 7 + 5 = 12 bytes plus any
         * unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < images_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, images_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype;
         * malformed bytes raise InvalidProtocolBufferException.
         */
        public static ImageSet parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImageSet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImageSet parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImageSet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImageSet parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImageSet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImageSet parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImageSet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes as one message, so several
         * messages can share a stream.
         */
        public static ImageSet parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging a prototype appends its images after any already present.
         */
        public static Builder newBuilder(ImageSet prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Holds a message in instance and calls copyOnWrite before each change, so a message
         * already returned by build is not altered by later edits.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ImageSet, Builder> implements ImageSetOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * The unmodifiable wrapper stops callers from changing the list without going through
             * copyOnWrite.
             */
            public List<ImageProto.Image> getImagesList() {
                return Collections.unmodifiableList(instance.getImagesList());
            }

            public int getImagesCount() {
                return instance.getImagesCount();
            }

            public ImageProto.Image getImages(int index) {
                return instance.getImages(index);
            }

            public Builder setImages(int index, ImageProto.Image value) {
                copyOnWrite();
                instance.setImages(index, value);
                return this;
            }

            public Builder setImages(int index, ImageProto.Image.Builder builderForValue) {
                copyOnWrite();
                instance.setImages(index, builderForValue);
                return this;
            }

            public Builder addImages(ImageProto.Image value) {
                copyOnWrite();
                instance.addImages(value);
                return this;
            }

            public Builder addImages(int index, ImageProto.Image value) {
                copyOnWrite();
                instance.addImages(index, value);
                return this;
            }

            public Builder addImages(ImageProto.Image.Builder builderForValue) {
                copyOnWrite();
                instance.addImages(builderForValue);
                return this;
            }

            public Builder addAllImages(Iterable<? extends ImageProto.Image> values) {
                copyOnWrite();
                instance.addAllImages(values);
                return this;
            }

            public Builder clearImages() {
                copyOnWrite();
                instance.clearImages();
                return this;
            }

            public Builder removeImages(int index) {
                copyOnWrite();
                instance.removeImages(index);
                return this;
            }

        }

        /**
         * The single entry point the library calls to create, freeze, merge, parse or describe
         * this message, chosen by the method tag.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // A fresh empty message, used when building or parsing.
                case NEW_MUTABLE_INSTANCE: {
                    return new ImageSet();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the list; any later write copies it through ensureImagesIsMutable.
                case MAKE_IMMUTABLE: {
                    images_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Combines other's list into this one through the library visitor, for example
                // appending other's images when merging.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ImageSet other = (ImageSet) arg1;
                    images_ = visitor.visitList(images_, other.images_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at end of input, which ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are stored in unknownFields; false ends the
                                    // loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 10 is field 1 shifted left three bits, with wire type 2
                                // (length-delimited) in the low bits.
                                case 10: {
                                    if (!images_.isModifiable()) {
                                        images_ = GeneratedMessageLite.mutableCopy(images_);
                                    }
                                    images_.add(input.readMessage(ImageProto.Image.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so errors are wrapped,
                        // with the partly read message attached for the caller.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked lazy creation, so at most one parser is kept even when threads
                // race.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ImageSet.class) {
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
         * A shared, frozen, empty message used as the prototype for builders and parsing.
         */
        private static final ImageSet DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ImageSet();
            // Frozen here so every user can share the instance without copying it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ImageSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile so the double-checked creation in GET_PARSER publishes a fully built parser.
         */
        private static volatile Parser<ImageSet> PARSER;

        /**
         * Goes through getParserForType, which reaches the GET_PARSER branch.
         */
        public static Parser<ImageSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
