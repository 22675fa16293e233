/*
 * Defines the Video protocol-buffer lite message: an id string, a one-of video source that holds
 * either a database id or an embed URL, and an optional nested MediaMeta. Presence of id and
 * mediaMeta is tracked by bits in bitField0_, while the source one-of is tracked by a case number
 * whose two string members share a single Object slot. Serialization (writeTo, getSerializedSize)
 * and parsing (the MERGE_FROM_STREAM branch of dynamicMethod) both walk the fields in field-number
 * order and consult that same presence state. Parsers and builders start from the immutable
 * DEFAULT_INSTANCE created in the static block.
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

public final class VideoProto{
    public interface VideoOrBuilder extends
            MessageLiteOrBuilder {
    }
    public static final class Video extends
            GeneratedMessageLite<
                    Video, VideoProto.Video.Builder> implements
            VideoProto.VideoOrBuilder {
        /**
         * Starts id_ as an empty string rather than null, so getId does not return null on a fresh
         * instance.
         */
        private Video() {
            id_ = "";
        }
        /**
         * Presence bits: 0x01 marks id as set and 0x08 marks mediaMeta. The one-of members do not
         * use this field.
         */
        private int bitField0_;
        /**
         * 0 when no source is set, otherwise the field number of the active one-of member: 2 for
         * dbId, 3 for embedUrl.
         */
        private int videoSourceOneofCase_ = 0;
        /**
         * Holds the String value of whichever one-of member videoSourceOneofCase_ names, and is
         * null when the case is 0.
         */
        private Object videoSourceOneof_;
        /**
         * Cached result of the IS_INITIALIZED check: -1 means not yet computed, 0 means required
         * data is known to be missing, and 1 means the message is known to be complete.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Names the raw case number. The numbers match the members' field numbers, and 0 means no
         * member is set.
         */
        public enum VideoSourceOneofCase implements Internal.EnumLite {
            DBID(2),
            EMBEDURL(3),
            VIDEOSOURCEONEOF_NOT_SET(0);
            private final int value;
            private VideoSourceOneofCase(int value) {
                this.value = value;
            }

            /**
             * Returns null for any number other than 0, 2 or 3.
             */
            public static VideoSourceOneofCase forNumber(int value) {
                switch (value) {
                    case 2: return DBID;
                    case 3: return EMBEDURL;
                    case 0: return VIDEOSOURCEONEOF_NOT_SET;
                    default: return null;
                }
            }
            @Override
            public int getNumber() {
                return this.value;
            }
        };

        public VideoSourceOneofCase
        getVideoSourceOneofCase() {
            return VideoSourceOneofCase.forNumber(
                    videoSourceOneofCase_);
        }

        /**
         * Resets the case and the value together, so a stale String cannot be read under a later
         * case.
         */
        private void clearVideoSourceOneof() {
            videoSourceOneofCase_ = 0;
            videoSourceOneof_ = null;
        }

        public static final int ID_FIELD_NUMBER = 1;
        private String id_;
        /**
         * @return Whether the id field is set.
         */
        public boolean hasId() {
            // Tests only the 0x01 presence bit, so an id explicitly set to an empty string still
            // reports true.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * @return The id.
         */
        public String getId() {
            return id_;
        }
        /**
         * @return The bytes for id.
         */
        public ByteString
        getIdBytes() {
            // Encodes the current String as UTF-8 into a new ByteString on every call.
            return ByteString.copyFromUtf8(
                    id_);
        }
        /**
         * @param value The id to set.
         */
        private void setId(
                String value) {
            // Null is rejected before the presence bit is touched, so a failed call leaves the
            // message unchanged.
            if (value == null) { throw new NullPointerException(); }
            bitField0_ |= 0x00000001;
            id_ = value;
        }
        private void clearId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Clears the bit and restores the default instance's id, so getId no longer returns
            // the old value.
            id_ = getDefaultInstance().getId();
        }
        /**
         * @param value The bytes for id to set.
         */
        private void setIdBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            bitField0_ |= 0x00000001;
            // Stores the decoded UTF-8 text and sets the same presence bit as setId.
            id_ = value.toStringUtf8();
        }

        public static final int DBID_FIELD_NUMBER = 2;
        /**
         * @return Whether the dbId field is set.
         */
        public boolean hasDbId() {
            // Presence of a one-of member is decided by the case number alone; there is no
            // bitField0_ bit for it.
            return videoSourceOneofCase_ == 2;
        }
        /**
         * @return The dbId.
         */
        public String getDbId() {
            // Returns the empty default when embedUrl or nothing is set, so only hasDbId can tell
            // an absent value from an empty one.
            if (videoSourceOneofCase_ == 2) {
                return (String) videoSourceOneof_;
            }
            return "";
        }
        /**
         * @return The bytes for dbId.
         */
        public ByteString
        getDbIdBytes() {
            return ByteString.copyFromUtf8(
                    videoSourceOneofCase_ == 2 ? (String) videoSourceOneof_ : "");
        }
        /**
         * @param value The dbId to set.
         */
        private void setDbId(
                String value) {
            if (value == null) { throw new NullPointerException(); }
            // Setting dbId replaces any embedUrl value, because both members share
            // videoSourceOneof_.
            videoSourceOneofCase_ = 2;
            videoSourceOneof_ = value;
        }
        private void clearDbId() {
            // Clears only when dbId is the active member; an active embedUrl is left untouched.
            if (videoSourceOneofCase_ == 2) {
                videoSourceOneofCase_ = 0;
                videoSourceOneof_ = null;
            }
        }
        /**
         * @param value The bytes for dbId to set.
         */
        private void setDbIdBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            videoSourceOneofCase_ = 2;
            videoSourceOneof_ = value.toStringUtf8();
        }

        public static final int EMBEDURL_FIELD_NUMBER = 3;
        /**
         * @return Whether the embedUrl field is set.
         */
        public boolean hasEmbedUrl() {
            return videoSourceOneofCase_ == 3;
        }
        /**
         * @return The embedUrl.
         */
        public String getEmbedUrl() {
            // Returns the empty default unless embedUrl is the active member.
            if (videoSourceOneofCase_ == 3) {
                return (String) videoSourceOneof_;
            }
            return "";
        }
        /**
         * @return The bytes for embedUrl.
         */
        public ByteString
        getEmbedUrlBytes() {
            return ByteString.copyFromUtf8(
                    videoSourceOneofCase_ == 3 ? (String) videoSourceOneof_ : "");
        }
        /**
         * @param value The embedUrl to set.
         */
        private void setEmbedUrl(
                String value) {
            if (value == null) { throw new NullPointerException(); }
            // Overwrites a set dbId. For example, after setDbId followed by setEmbedUrl, hasDbId
            // is false and getDbId returns the default.
            videoSourceOneofCase_ = 3;
            videoSourceOneof_ = value;
        }
        private void clearEmbedUrl() {
            // Leaves the one-of alone when dbId or nothing is active.
            if (videoSourceOneofCase_ == 3) {
                videoSourceOneofCase_ = 0;
                videoSourceOneof_ = null;
            }
        }
        /**
         * @param value The bytes for embedUrl to set.
         */
        private void setEmbedUrlBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            videoSourceOneofCase_ = 3;
            videoSourceOneof_ = value.toStringUtf8();
        }

        public static final int MEDIAMETA_FIELD_NUMBER = 4;
        /**
         * Null until set. Bit 0x08, not a null check, is what writeTo and hasMediaMeta read.
         */
        private MediaMetaProto.MediaMeta mediaMeta_;
        public boolean hasMediaMeta() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public MediaMetaProto.MediaMeta getMediaMeta() {
            // Substitutes the shared MediaMeta default instance when unset, so callers get a
            // usable object instead of null.
            return mediaMeta_ == null ? MediaMetaProto.MediaMeta.getDefaultInstance() : mediaMeta_;
        }
        private void setMediaMeta(MediaMetaProto.MediaMeta value) {
            if (value == null) { throw new NullPointerException(); }
            mediaMeta_ = value;

            bitField0_ |= 0x00000008;
        }
        private void setMediaMeta(
                MediaMetaProto.MediaMeta.MediaMetaBuilder builderForValue) {
            // Stores the message built from the given builder and marks it present.
            mediaMeta_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }
        @SuppressWarnings("ReferenceEquality")
        private void mergeMediaMeta(MediaMetaProto.MediaMeta value) {
            // Merges field by field only when a real, non-default MediaMeta is already held;
            // otherwise the incoming value simply replaces it. The identity comparison with the
            // default instance is why the ReferenceEquality warning is suppressed.
            if (mediaMeta_ != null &&
                    mediaMeta_ != MediaMetaProto.MediaMeta.getDefaultInstance()) {
                mediaMeta_ =
                        MediaMetaProto.MediaMeta.newBuilder(mediaMeta_).mergeFrom(value).buildPartial();
            } else {
                mediaMeta_ = value;
            }
            bitField0_ |= 0x00000008;
        }
        /**
         * Drops the reference and the presence bit together.
         */
        private void clearMediaMeta() {  mediaMeta_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes present fields in ascending field-number order, then re-emits the unknown
            // fields kept from parsing, so they survive a parse-then-write round trip.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getId());
            }
            // Only the active one-of member is written, so at most one of fields 2 and 3 appears.
            if (videoSourceOneofCase_ == 2) {
                output.writeString(2, getDbId());
            }
            if (videoSourceOneofCase_ == 3) {
                output.writeString(3, getEmbedUrl());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getMediaMeta());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize is -1 until first computed. After that, the cached total is
            // returned without walking the fields again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each term counts the tag and length prefix as well as the string bytes. For example,
            // a 3-character ASCII id adds 1 tag byte + 1 length byte + 3 = 5.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeStringSize(1, getId());
            }
            if (videoSourceOneofCase_ == 2) {
                size += CodedOutputStream
                        .computeStringSize(2, getDbId());
            }
            if (videoSourceOneofCase_ == 3) {
                size += CodedOutputStream
                        .computeStringSize(3, getEmbedUrl());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, getMediaMeta());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static VideoProto.Video parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload hands the input to the library's generic parser with
            // DEFAULT_INSTANCE as the prototype. The library runs the MERGE_FROM_STREAM branch
            // below and then applies the IS_INITIALIZED check.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static VideoProto.Video parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static VideoProto.Video parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static VideoProto.Video parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static VideoProto.Video parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static VideoProto.Video parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static VideoProto.Video parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first, so several messages can be read one after
            // another from one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static VideoProto.Video parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static VideoProto.Video parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static VideoProto.Video parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VideoProto.Video.Builder newBuilder() {
            // Each builder starts as a copy of the default instance.
            return (VideoProto.Video.Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static VideoProto.Video.Builder newBuilder(VideoProto.Video prototype) {
            // Starts from the default and merges the prototype in, so the prototype's set fields
            // are carried over.
            return (VideoProto.Video.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        VideoProto.Video, VideoProto.Video.Builder> implements
                VideoProto.VideoOrBuilder {
            // Construct using VideoProto.Video.newBuilder()
            private Builder() {
                // Passes DEFAULT_INSTANCE as the prototype the library builder works from.
                super(DEFAULT_INSTANCE);
            }

        }
        /**
         * Single dispatch point the lite runtime calls for creation, validation, merging, parsing
         * and parser lookup. The meaning of arg0 and arg1 differs per branch.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Video();
                }
                case IS_INITIALIZED: {
                    // Signals the result by returning DEFAULT_INSTANCE for initialized and null
                    // for not initialized. A cached 1 or 0 answers without checking again.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 says whether this result may be cached. When it is false, the check
                    // still runs but memoizedIsInitialized is left alone.
                    boolean shouldMemoize = ((Boolean) arg0);
                    // id is the one field that must be present: a message whose id was never set
                    // fails even if it has a source and media meta.
                    if (!hasId()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // mediaMeta is optional, but when present it must pass its own initialization
                    // check.
                    if (hasMediaMeta()) {
                        if (!getMediaMeta().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // The message has no repeated or map fields, so nothing needs freezing.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Merges or compares field values with other through the visitor, which
                    // decides per field how the two sides combine.
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    VideoProto.Video other = (VideoProto.Video) arg1;
                    id_ = visitor.visitString(
                            hasId(), id_,
                            other.hasId(), other.id_);
                    mediaMeta_ = visitor.visitMessage(
                            mediaMeta_, other.mediaMeta_);
                    // Follows other's active member. visitOneofString receives whether this
                    // message currently holds the same member, so it can combine or replace.
                    switch (other.getVideoSourceOneofCase()) {
                        case DBID:
                            videoSourceOneof_ = visitor.visitOneofString(
                                    videoSourceOneofCase_ == 2,
                                    videoSourceOneof_, other.videoSourceOneof_);
                            break;
                        case EMBEDURL:
                            videoSourceOneof_ = visitor.visitOneofString(
                                    videoSourceOneofCase_ == 3,
                                    videoSourceOneof_, other.videoSourceOneof_);
                            break;
                        case VIDEOSOURCEONEOF_NOT_SET:
                            visitor.visitOneofNotSet(
                                    videoSourceOneofCase_ != 0);
                            break;
                    }

                    // Only a merge copies other's case number and ORs in its presence bits. For
                    // example, this message with id (0x01) merged with another that has mediaMeta
                    // (0x08) ends with bitField0_ equal to 0x09.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        // An other with no source set leaves this message's current source in
                        // place.
                        if (other.videoSourceOneofCase_ != 0) {
                            videoSourceOneofCase_ = other.videoSourceOneofCase_;
                        }
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {

                        boolean done = false;
                        // Reads tag after tag until readTag returns 0 at the end of input.
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 |
                                // 2). A later occurrence overwrites an earlier one.
                                case 10: {
                                    // readStringRequireUtf8 fails with
                                    // InvalidProtocolBufferException on malformed UTF-8.
                                    String s = input.readStringRequireUtf8();
                                    bitField0_ |= 0x00000001;
                                    id_ = s;
                                    break;
                                }
                                // Tag 18 is field 2 (2 << 3 | 2). Reading it switches the one-of
                                // to dbId, discarding any embedUrl read earlier.
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    videoSourceOneofCase_ = 2;
                                    videoSourceOneof_ = s;
                                    break;
                                }
                                // Tag 26 is field 3 (3 << 3 | 2). The last source member seen in
                                // the stream wins.
                                case 26: {
                                    String s = input.readStringRequireUtf8();
                                    videoSourceOneofCase_ = 3;
                                    videoSourceOneof_ = s;
                                    break;
                                }
                                // Tag 34 is field 4 (4 << 3 | 2). If mediaMeta was already
                                // present, the new sub-message is merged into the old one instead
                                // of replacing it.
                                case 34: {
                                    MediaMetaProto.MediaMeta.MediaMetaBuilder subBuilder2 = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder2 = mediaMeta_.toBuilder();
                                    }
                                    mediaMeta_ = input.readMessage(MediaMetaProto.MediaMeta.parser(), extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(mediaMeta_);
                                        mediaMeta_ = subBuilder2.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                default: {
                                    // Unrecognised tags go to parseUnknownField. A false return
                                    // ends the loop.
                                    if (!parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors are wrapped in RuntimeException with this partly
                        // filled message attached, so a caller that unwraps it can see what was
                        // read.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are converted the same way, keeping only the
                        // exception's message text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // After a successful parse, control falls through from the stream branch to here
                // and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile PARSER lets threads skip the lock once
                    // it exists, and the inner check stops two threads from each creating one.
                    if (PARSER == null) {    synchronized (Video.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<VideoProto.Video>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default:
                    // Any operation not handled above is rejected.
                    throw new UnsupportedOperationException();
            }
        }

        private static final VideoProto.Video DEFAULT_INSTANCE;
        static {
            // Built once at class load and made immutable before any parser or builder in this
            // class starts from it.
            VideoProto.Video defaultInstance = new VideoProto.Video();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static VideoProto.Video getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily by the GET_PARSER branch of dynamicMethod.
         */
        private static volatile Parser<VideoProto.Video> PARSER;

        public static Parser<VideoProto.Video> parser() {
            // Goes through the default instance, so the lazily created PARSER from dynamicMethod
            // is returned.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
