/*
 * Defines a protocol-buffer lite message, MediaMeta, holding six string fields: a required id and
 * optional width, height, prominent color, thumbnail URL and embed code, on wire field numbers 1,
 * 4, 5, 6, 7 and 10. Each field's presence is one bit of a shared bitField0_ mask, which writeTo,
 * getSerializedSize, the visitor merge and the stream parser all read or set. The static parseFrom
 * overloads pass the DEFAULT_INSTANCE template to the protobuf runtime, which calls back into
 * dynamicMethod to create instances, read tags and check that id is present.
 */
package com.zoho.eventz.proto.community;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Outer holder class with no state of its own; it only scopes the MediaMeta message and its
 * MediaMetaOrBuilder interface.
 */
public final class MediaMetaProto {
  public static final class MediaMeta extends
      GeneratedMessageLite<
          MediaMeta, MediaMeta.MediaMetaBuilder> implements
      MediaMetaOrBuilder {
    /**
     * Starts every string field at the empty string rather than null, so getters never return null
     * even when the matching presence bit is clear; DEFAULT_INSTANCE is built through this
     * constructor, which is what the clear methods copy back from.
     */
    private MediaMeta() {
      id_ = "";
      width_ = "";
      height_ = "";
      prominentColor_ = "";
      thumbnailUrl_ = "";
      embedCode_ = "";
    }
    /**
     * Presence mask with one bit per field, assigned in declaration order rather than by field
     * number: id 0x01, width 0x02, height 0x04, prominentColor 0x08, thumbnailUrl 0x10, embedCode
     * 0x20. For example, width is field 4 but uses bit 0x02.
     */
    private int bitField0_;
    /**
     * Cached result of the required-field check: -1 means not yet computed, 0 means id was
     * missing, 1 means it was present; only the IS_INITIALIZED branch of dynamicMethod reads or
     * writes it.
     */
    private byte memoizedIsInitialized = -1;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>required string id = 1;</code>
     */
    public boolean hasId() {
      // Reports whether id was set or parsed, which is distinct from getId() returning a non-empty
      // value, since an explicitly set empty string still sets the bit.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string id = 1;</code>
     */
    public String getId() {
      return id_;
    }
    /**
     * <code>required string id = 1;</code>
     */
    public ByteString getIdBytes() {
      // Builds a fresh UTF-8 ByteString on every call instead of caching one, so repeated calls
      // each pay the encoding cost.
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void setId(
        String value) {
      // Null is rejected before the presence bit is touched, so a failed call leaves both the bit
      // and the old value unchanged.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      id_ = value;
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void clearId() {
      // Clearing drops the presence bit and restores the empty string from the default instance;
      // afterwards writeTo and getSerializedSize skip id entirely and IS_INITIALIZED reports the
      // message as not initialized.
      bitField0_ = (bitField0_ & ~0x00000001);
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void setIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      // Decodes the bytes with toStringUtf8 and does no UTF-8 check here, unlike the stream
      // parser, which reads this field with readStringRequireUtf8.
      id_ = value.toStringUtf8();
    }

    /**
     * Wire field number for width; its tag byte on the wire is 34, that is (4 << 3) | 2, where 2
     * is the length-delimited wire type used for strings.
     */
    public static final int WIDTH_FIELD_NUMBER = 4;
    private String width_;
    /**
     * <pre>
     * width
     * </pre>
     *
     * <code>optional string width = 4;</code>
     */
    public boolean hasWidth() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * width
     * </pre>
     *
     * <code>optional string width = 4;</code>
     */
    public String getWidth() {
      return width_;
    }
    /**
     * <pre>
     * width
     * </pre>
     *
     * <code>optional string width = 4;</code>
     */
    public ByteString getWidthBytes() {
      return ByteString.copyFromUtf8(width_);
    }
    /**
     * <pre>
     * width
     * </pre>
     *
     * <code>optional string width = 4;</code>
     */
    private void setWidth(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Marks width present even when value is the empty string, so an empty width set here is still
  // serialized as field 4 with length 0.
  bitField0_ |= 0x00000002;
      width_ = value;
    }
    /**
     * <pre>
     * width
     * </pre>
     *
     * <code>optional string width = 4;</code>
     */
    private void clearWidth() {
      bitField0_ = (bitField0_ & ~0x00000002);
      width_ = getDefaultInstance().getWidth();
    }
    /**
     * <pre>
     * width
     * </pre>
     *
     * <code>optional string width = 4;</code>
     */
    private void setWidthBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      width_ = value.toStringUtf8();
    }

    /**
     * Wire field number for height; its tag is (5 << 3) | 2 = 42, which is the case label the
     * stream parser matches for this field.
     */
    public static final int HEIGHT_FIELD_NUMBER = 5;
    private String height_;
    /**
     * <pre>
     * height
     * </pre>
     *
     * <code>optional string height = 5;</code>
     */
    public boolean hasHeight() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * height
     * </pre>
     *
     * <code>optional string height = 5;</code>
     */
    public String getHeight() {
      return height_;
    }
    /**
     * <pre>
     * height
     * </pre>
     *
     * <code>optional string height = 5;</code>
     */
    public ByteString getHeightBytes() {
      return ByteString.copyFromUtf8(height_);
    }
    /**
     * <pre>
     * height
     * </pre>
     *
     * <code>optional string height = 5;</code>
     */
    private void setHeight(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      height_ = value;
    }
    /**
     * <pre>
     * height
     * </pre>
     *
     * <code>optional string height = 5;</code>
     */
    private void clearHeight() {
      bitField0_ = (bitField0_ & ~0x00000004);
      height_ = getDefaultInstance().getHeight();
    }
    /**
     * <pre>
     * height
     * </pre>
     *
     * <code>optional string height = 5;</code>
     */
    private void setHeightBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      height_ = value.toStringUtf8();
    }

    /**
     * Wire field number for prominentColor; its tag is (6 << 3) | 2 = 50, the parser's case label
     * for this field.
     */
    public static final int PROMINENTCOLOR_FIELD_NUMBER = 6;
    private String prominentColor_;
    /**
     * <pre>
     * prominent color
     * </pre>
     *
     * <code>optional string prominentColor = 6;</code>
     */
    public boolean hasProminentColor() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     * prominent color
     * </pre>
     *
     * <code>optional string prominentColor = 6;</code>
     */
    public String getProminentColor() {
      return prominentColor_;
    }
    /**
     * <pre>
     * prominent color
     * </pre>
     *
     * <code>optional string prominentColor = 6;</code>
     */
    public ByteString getProminentColorBytes() {
      return ByteString.copyFromUtf8(prominentColor_);
    }
    /**
     * <pre>
     * prominent color
     * </pre>
     *
     * <code>optional string prominentColor = 6;</code>
     */
    private void setProminentColor(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      prominentColor_ = value;
    }
    /**
     * <pre>
     * prominent color
     * </pre>
     *
     * <code>optional string prominentColor = 6;</code>
     */
    private void clearProminentColor() {
      bitField0_ = (bitField0_ & ~0x00000008);
      prominentColor_ = getDefaultInstance().getProminentColor();
    }
    /**
     * <pre>
     * prominent color
     * </pre>
     *
     * <code>optional string prominentColor = 6;</code>
     */
    private void setProminentColorBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      prominentColor_ = value.toStringUtf8();
    }

    /**
     * Wire field number for thumbnailUrl; its tag is (7 << 3) | 2 = 58, the parser's case label
     * for this field.
     */
    public static final int THUMBNAILURL_FIELD_NUMBER = 7;
    private String thumbnailUrl_;
    /**
     * <pre>
     * thumbnail-url
     * </pre>
     *
     * <code>optional string thumbnailUrl = 7;</code>
     */
    public boolean hasThumbnailUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <pre>
     * thumbnail-url
     * </pre>
     *
     * <code>optional string thumbnailUrl = 7;</code>
     */
    public String getThumbnailUrl() {
      return thumbnailUrl_;
    }
    /**
     * <pre>
     * thumbnail-url
     * </pre>
     *
     * <code>optional string thumbnailUrl = 7;</code>
     */
    public ByteString getThumbnailUrlBytes() {
      return ByteString.copyFromUtf8(thumbnailUrl_);
    }
    /**
     * <pre>
     * thumbnail-url
     * </pre>
     *
     * <code>optional string thumbnailUrl = 7;</code>
     */
    private void setThumbnailUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      thumbnailUrl_ = value;
    }
    /**
     * <pre>
     * thumbnail-url
     * </pre>
     *
     * <code>optional string thumbnailUrl = 7;</code>
     */
    private void clearThumbnailUrl() {
      bitField0_ = (bitField0_ & ~0x00000010);
      thumbnailUrl_ = getDefaultInstance().getThumbnailUrl();
    }
    /**
     * <pre>
     * thumbnail-url
     * </pre>
     *
     * <code>optional string thumbnailUrl = 7;</code>
     */
    private void setThumbnailUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      thumbnailUrl_ = value.toStringUtf8();
    }

    /**
     * Wire field number for embedCode; its tag is (10 << 3) | 2 = 82, still below 128, so the tag
     * fits in one varint byte like the others.
     */
    public static final int EMBEDCODE_FIELD_NUMBER = 10;
    private String embedCode_;
    /**
     * <pre>
     * embed code
     * </pre>
     *
     * <code>optional string embedCode = 10;</code>
     */
    public boolean hasEmbedCode() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     * embed code
     * </pre>
     *
     * <code>optional string embedCode = 10;</code>
     */
    public String getEmbedCode() {
      return embedCode_;
    }
    /**
     * <pre>
     * embed code
     * </pre>
     *
     * <code>optional string embedCode = 10;</code>
     */
    public ByteString getEmbedCodeBytes() {
      return ByteString.copyFromUtf8(embedCode_);
    }
    /**
     * <pre>
     * embed code
     * </pre>
     *
     * <code>optional string embedCode = 10;</code>
     */
    private void setEmbedCode(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      embedCode_ = value;
    }
    /**
     * <pre>
     * embed code
     * </pre>
     *
     * <code>optional string embedCode = 10;</code>
     */
    private void clearEmbedCode() {
      bitField0_ = (bitField0_ & ~0x00000020);
      embedCode_ = getDefaultInstance().getEmbedCode();
    }
    /**
     * <pre>
     * embed code
     * </pre>
     *
     * <code>optional string embedCode = 10;</code>
     */
    private void setEmbedCodeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      embedCode_ = value.toStringUtf8();
    }

    /**
     * Writes only the fields whose presence bit is set, in ascending field-number order, then any
     * unknown fields kept from parsing; a message with no bits set writes only those unknown
     * bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Each check must test the same bit the matching setter and parser case set; if a mask here
      // and there disagreed, a set field would be dropped from the output or a cleared one
      // written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(4, getWidth());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(5, getHeight());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(6, getProminentColor());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(7, getThumbnailUrl());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeString(10, getEmbedCode());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the first call computes it, after which the cached
      // total is returned without re-encoding any string.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeStringSize counts the tag, the varint length and the UTF-8 bytes; for example, id
        // "abc" costs 1 + 1 + 3 = 5 bytes, and a 200-byte embedCode costs 1 + 2 + 200 = 203 bytes
        // because a length of 128 or more takes two varint bytes.
        size += CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeStringSize(4, getWidth());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeStringSize(5, getHeight());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeStringSize(6, getProminentColor());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeStringSize(7, getThumbnailUrl());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeStringSize(10, getEmbedCode());
      }
      // Unknown fields are added last, matching writeTo, so the size equals the number of bytes
      // writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the matching GeneratedMessageLite helper,
     * which uses it as the template for a new instance and drives MERGE_FROM_STREAM on it.
     */
    public static MediaMeta parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaMeta parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaMeta parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MediaMeta parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MediaMeta parseFrom(java.io.InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaMeta parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so it can read one message from a
     * stream that holds several in sequence.
     */
    public static MediaMeta parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaMeta parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MediaMeta parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MediaMeta parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MediaMeta.MediaMetaBuilder newBuilder() {
      // Builders start from DEFAULT_INSTANCE, so a new builder has no presence bits set and every
      // string empty.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static MediaMeta.MediaMetaBuilder newBuilder(MediaMeta prototype) {
      // Merges the prototype into a fresh builder through the VISIT branch, so only fields set on
      // the prototype are copied and its presence bits are ORed in.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder type for MediaMeta; beyond the base builder it only declares a private constructor,
     * reached through NEW_BUILDER or DEFAULT_INSTANCE.toBuilder().
     */
    public static final class MediaMetaBuilder extends
        GeneratedMessageLite.Builder<
          MediaMeta, MediaMeta.MediaMetaBuilder> implements
        MediaMetaProto.MediaMetaOrBuilder {
      // Construct using com.zoho.eventz.proto.community.MediaMetaProto.MediaMeta.newBuilder()
      private MediaMetaBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    /**
     * Single dispatch point the protobuf lite runtime calls for instance creation, validation,
     * merging, parsing and parser lookup; each MethodToInvoke not matched below ends in
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MediaMeta();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          // The runtime treats a non-null return as initialized and null as not, so
          // DEFAULT_INSTANCE serves only as a non-null marker here.
          if (isInitialized == 1) {
            return DEFAULT_INSTANCE;
          }
          if (isInitialized == 0) {
            return null;
          }

          // arg0 says whether the caller allows caching the verdict; when false the check is
          // repeated on each call and memoizedIsInitialized stays as it was.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // id is the only required field, so its presence bit alone decides the result; the five
          // optional fields never affect it.
          if (!hasId()) {
            if (shouldMemoize) {
              this.memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            this.memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // Nothing needs freezing, because every field is an immutable String and there are no
        // repeated or nested message fields.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new MediaMeta.MediaMetaBuilder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = 
              (GeneratedMessageLite.Visitor) arg0;
          MediaMeta other = (MediaMeta) arg1;
          // Each visitString call receives both presence flags and both values and returns the
          // value to keep, so one code path serves whichever visitor the runtime passes in.
          id_ = visitor.visitString(
              hasId(), id_,
              other.hasId(), other.id_);
          width_ = visitor.visitString(
              hasWidth(), width_,
              other.hasWidth(), other.width_);
          height_ = visitor.visitString(
              hasHeight(), height_,
              other.hasHeight(), other.height_);
          prominentColor_ = visitor.visitString(
              hasProminentColor(), prominentColor_,
              other.hasProminentColor(), other.prominentColor_);
          thumbnailUrl_ = visitor.visitString(
              hasThumbnailUrl(), thumbnailUrl_,
              other.hasThumbnailUrl(), other.thumbnailUrl_);
          embedCode_ = visitor.visitString(
              hasEmbedCode(), embedCode_,
              other.hasEmbedCode(), other.embedCode_);
          // Presence bits are ORed in only for the merge visitor, so a field set on other becomes
          // set here; with any other visitor the bits are left as they are.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads tag after tag until readTag returns 0 at end of input, or until
          // parseUnknownField returns false; a later occurrence of the same field overwrites the
          // earlier value.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is (1 << 3) | 2, id as a length-delimited string; readStringRequireUtf8
                // fails on malformed UTF-8 instead of storing a damaged string.
                case 10: {
                  String s = input.readStringRequireUtf8();
                  bitField0_ |= 0x00000001;
                  id_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();
                  bitField0_ |= 0x00000002;
                  width_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();
                  bitField0_ |= 0x00000004;
                  height_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();
                  bitField0_ |= 0x00000008;
                  prominentColor_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();
                  bitField0_ |= 0x00000010;
                  thumbnailUrl_ = s;
                  break;
                }
                case 82: {
                  String s = input.readStringRequireUtf8();
                  bitField0_ |= 0x00000020;
                  embedCode_ = s;
                  break;
                }
                // Tags this message does not declare are passed to parseUnknownField, which keeps
                // them so writeTo can emit them again.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so parse failures are wrapped in
              // RuntimeException, carrying this partly filled message as the unfinished message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain IOExceptions are first converted to InvalidProtocolBufferException with the
              // same message, so both failure kinds reach the caller in one form.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // The parsed data lives in this instance; DEFAULT_INSTANCE is returned only as a
          // non-null result for the runtime.
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation: the unsynchronized read skips the lock once PARSER
          // exists, and the second read inside the lock stops two threads from each creating a
          // parser.
          Parser<MediaMeta> parser = PARSER;
          if (parser == null) {
            synchronized (MediaMeta.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                        MediaMeta>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty template used by getDefaultInstance, the clear methods, the builders and every
     * parse entry point; it is set once in the static block.
     */
    private static final MediaMeta DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MediaMeta();
      // The default instance is made immutable before any other code can reach it, because it is
      // shared by every caller.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MediaMeta getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser assigned inside the synchronized block is seen fully built by
     * threads that read PARSER without taking the lock.
     */
    private static volatile Parser<MediaMeta> PARSER;

    public static Parser<MediaMeta> parser() {
      // Goes through getParserForType, which reaches the GET_PARSER branch, so this returns the
      // same lazily created PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Declares no accessors of its own; MediaMeta and MediaMetaBuilder implement it, so either can
   * be passed where this type is expected.
   */
  public interface MediaMetaOrBuilder extends
      MessageLiteOrBuilder {
  }
}
