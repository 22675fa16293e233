/*
 * Models an image record as a protocol buffer lite message with a required id, an optional Type2
 * kind, two independent either-or source choices and a repeated list of color strings. The id and
 * type record presence in bitField0_, while each either-or pair keeps a case number next to a
 * shared value slot. Every setter is private, so instances come from the parse methods, newBuilder
 * or the shared DEFAULT_INSTANCE. The protobuf runtime drives creation, validation, merging,
 * parsing and freezing through dynamicMethod, and writeTo and getSerializedSize walk the same
 * fields in the same order.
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
import java.util.List;

/**
 * Holder class with no state of its own; it only nests the Image message and its enums.
 */
public final class ImageProto {
  /**
   * Empty marker interface that both Image and its Builder implement, so either can be passed
   * where a read-only view of the message is expected.
   */
  public interface ImageOrBuilder extends
      MessageLiteOrBuilder {
  }

  public  static final class Image extends
      GeneratedMessageLite<
          Image, Image.Builder> implements
      ImageOrBuilder {
    /**
     * A fresh message holds an empty id, type number 10 and the shared empty list. Because 10 is
     * GENERIC's number, getType on a new message returns GENERIC while hasType stays false.
     */
    private Image() {
      id_ = "";
      type_ = 10;
      dominatingColors_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Kind of image; GENERIC is used when the stored number is unknown.
     */
    public enum Type2
        implements Internal.EnumLite {
      /**
       * Each constructor argument is the number stored in type_ and written on the wire. Numbers
       * such as 0, 8 or 9 have no constant.
       */
      EVENT_ICON(1),
      EVENT_COVER_PHOTO(2),
      EVENT_SPLASH_IMAGE(3),
      EVENT_VENUE_COVER_PHOTO(4),
      TICKET_COVER_PHOTO(5),
      EVENT_FAV_ICON(6),
      TILE_PHOTO(7),
      GENERIC(10),
      ;
  
      @Override
      public final int getNumber() {
        return value;
      }
  
      /**
       * Returns null for any number without a constant, for example 8. getType and the stream
       * parser both check for that null instead of passing it on.
       */
      public static Type2 forNumber(int value) {
        switch (value) {
          case 1: return EVENT_ICON;
          case 2: return EVENT_COVER_PHOTO;
          case 3: return EVENT_SPLASH_IMAGE;
          case 4: return EVENT_VENUE_COVER_PHOTO;
          case 5: return TICKET_COVER_PHOTO;
          case 6: return EVENT_FAV_ICON;
          case 7: return TILE_PHOTO;
          case 10: return GENERIC;
          default: return null;
        }
      }
  
      private static final Internal.EnumLiteMap<Type2>
          converter = new Internal.EnumLiteMap<Type2>() {
            @Override
            public Type2 findValueByNumber(int number) {
              return Type2.forNumber(number);
            }
          };
  
      private final int value;
  
      private Type2(int value) {
        this.value = value;
      }
    }
  
    // Holds either the dbId or the url, selected by imageSourceOneofCase_.
    private Object imageSourceOneof_;
    /**
     * 0 means neither dbId nor url is held, and 2 or 3 names the active field by its field number.
     * imageSourceOneof_ is only meaningful together with this number.
     */
    private int imageSourceOneofCase_ = 0;
    /**
     * @return which field of the image-source oneof holds a value.
     */
    public ImageSourceOneofCase
    getImageSourceOneofCase() {
      // The setters and the parser store only 0, 2 or 3 here, and each of those maps to a
      // constant.
      return ImageSourceOneofCase.forNumber(imageSourceOneofCase_);
    }
  
    /**
     * Resets the case and the held value together, so no getter can read a value that belongs to a
     * cleared case.
     */
    private void clearImageSourceOneof() {
      imageSourceOneofCase_ = 0;
      imageSourceOneof_ = null;
    }
  
    // Holds either the altDbId or the altUrl, selected by altImageSourceOneofCase_.
    private Object altImageSourceOneof_;
    private int altImageSourceOneofCase_ = 0;
    /**
     * @return which field of the alternate image-source oneof holds a value.
     */
    public AltImageSourceOneofCase
    getAltImageSourceOneofCase() {
      return AltImageSourceOneofCase.forNumber(altImageSourceOneofCase_);
    }
  
    private void clearAltImageSourceOneof() {
      altImageSourceOneofCase_ = 0;
      altImageSourceOneof_ = null;
    }
  
    /**
     * Bit 0x1 records that id was set and bit 0x8 that type was set. The either-or fields and the
     * color list do not use this field.
     */
    private int bitField0_;
    /**
     * Takes -1 while validity is unknown, 0 once the id was found missing and 1 once it was found
     * present. Only IS_INITIALIZED fills it.
     */
    private byte memoizedIsInitialized = -1;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getId() {
      return id_;
    }
    public ByteString
        getIdBytes() {
      // Encodes id_ to UTF-8 on every call, so each call builds a new ByteString.
      return ByteString.copyFromUtf8(id_);
    }
    private void setId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      id_ = value;
    }
    private void clearId() {
      bitField0_ &= ~0x00000001;
      // Clears the presence bit and restores the default instance's id, so writeTo skips field 1
      // from then on.
      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      id_ = value.toStringUtf8();
    }
  
    public static final int DBID_FIELD_NUMBER = 2;
    public boolean hasDbId() {
      return imageSourceOneofCase_ == 2;
    }
    /**
     * Returns "" both when url is active and when nothing is set. Use hasDbId to tell an unset
     * value from an empty one.
     */
    public String getDbId() {
      if (imageSourceOneofCase_ == 2) {
        return (String) imageSourceOneof_;
      }
      return "";
    }
    public ByteString
        getDbIdBytes() {
      return ByteString.copyFromUtf8(
          imageSourceOneofCase_ == 2 ? (String) imageSourceOneof_ : "");
    }
    private void setDbId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      // dbId and url share one slot, so this replaces any url. For example, setUrl("a") followed
      // by setDbId("b") leaves hasUrl false and getUrl returning "".
      imageSourceOneofCase_ = 2;
      imageSourceOneof_ = value;
    }
    /**
     * Acts only when dbId is the active case, so calling it while url is held leaves the url
     * untouched.
     */
    private void clearDbId() {
      if (imageSourceOneofCase_ == 2) {
        imageSourceOneofCase_ = 0;
        imageSourceOneof_ = null;
      }
    }
    private void setDbIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      imageSourceOneofCase_ = 2;
      imageSourceOneof_ = value.toStringUtf8();
    }
  
    public static final int URL_FIELD_NUMBER = 3;
    public boolean hasUrl() {
      return imageSourceOneofCase_ == 3;
    }
    public String getUrl() {
      if (imageSourceOneofCase_ == 3) {
        return (String) imageSourceOneof_;
      }
      return "";
    }
    public ByteString
        getUrlBytes() {
      return ByteString.copyFromUtf8(
          imageSourceOneofCase_ == 3 ? (String) imageSourceOneof_ : "");
    }
    private void setUrl(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      imageSourceOneofCase_ = 3;
      imageSourceOneof_ = value;
    }
    private void clearUrl() {
      if (imageSourceOneofCase_ == 3) {
        imageSourceOneofCase_ = 0;
        imageSourceOneof_ = null;
      }
    }
    private void setUrlBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      imageSourceOneofCase_ = 3;
      imageSourceOneof_ = value.toStringUtf8();
    }
  
    public static final int TYPE_FIELD_NUMBER = 4;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * A stored number with no constant falls back to GENERIC. The fallback is needed because
     * forNumber returns null for such numbers.
     */
    public Type2 getType() {
      Type2 result = Type2.forNumber(type_);
      return result == null ? Type2.GENERIC : result;
    }
    /**
     * Stores the enum's number, not the constant, which lets writeTo and VISIT treat the field as
     * a plain int.
     */
    private void setType(Type2 value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      type_ = value.getNumber();
    }
    private void clearType() {
      bitField0_ &= ~0x00000008;
      // Restores 10, GENERIC's number, which matches the constructor's default.
      type_ = 10;
    }
  
    public static final int ALT_DBID_FIELD_NUMBER = 5;
    public boolean hasAltDbId() {
      return altImageSourceOneofCase_ == 5;
    }
    public String getAltDbId() {
      if (altImageSourceOneofCase_ == 5) {
        return (String) altImageSourceOneof_;
      }
      return "";
    }
    public ByteString
        getAltDbIdBytes() {
      return ByteString.copyFromUtf8(
          altImageSourceOneofCase_ == 5 ? (String) altImageSourceOneof_ : "");
    }
    /**
     * Works like setDbId, but on the alternate slot. It replaces any altUrl and leaves the primary
     * dbId or url unchanged.
     */
    private void setAltDbId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      altImageSourceOneofCase_ = 5;
      altImageSourceOneof_ = value;
    }
    private void clearAltDbId() {
      if (altImageSourceOneofCase_ == 5) {
        altImageSourceOneofCase_ = 0;
        altImageSourceOneof_ = null;
      }
    }
    private void setAltDbIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      altImageSourceOneofCase_ = 5;
      altImageSourceOneof_ = value.toStringUtf8();
    }
  
    public static final int ALT_URL_FIELD_NUMBER = 6;
    public boolean hasAltUrl() {
      return altImageSourceOneofCase_ == 6;
    }
    public String getAltUrl() {
      if (altImageSourceOneofCase_ == 6) {
        return (String) altImageSourceOneof_;
      }
      return "";
    }
    public ByteString
        getAltUrlBytes() {
      return ByteString.copyFromUtf8(
          altImageSourceOneofCase_ == 6 ? (String) altImageSourceOneof_ : "");
    }
    private void setAltUrl(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      altImageSourceOneofCase_ = 6;
      altImageSourceOneof_ = value;
    }
    private void clearAltUrl() {
      if (altImageSourceOneofCase_ == 6) {
        altImageSourceOneofCase_ = 0;
        altImageSourceOneof_ = null;
      }
    }
    private void setAltUrlBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      altImageSourceOneofCase_ = 6;
      altImageSourceOneof_ = value.toStringUtf8();
    }
  
    public static final int DOMINATINGCOLORS_FIELD_NUMBER = 7;
    /**
     * Starts as the shared immutable empty list and is swapped for a modifiable copy only when an
     * element is first written.
     */
    private Internal.ProtobufList<String> dominatingColors_;
    public List<String>
        getDominatingColorsList() {
      return dominatingColors_;
    }
    public int getDominatingColorsCount() {
      return dominatingColors_.size();
    }
    public String getDominatingColors(int index) {
      return dominatingColors_.get(index);
    }
    public ByteString
        getDominatingColorsBytes(int index) {
      return ByteString.copyFromUtf8(
          dominatingColors_.get(index));
    }
    /**
     * After makeImmutable, or while the list is still the shared empty list, add and set would be
     * rejected. Copying first also means the frozen original is never changed.
     */
    private void ensureDominatingColorsIsMutable() {
      if (!dominatingColors_.isModifiable()) {
        dominatingColors_ = GeneratedMessageLite.mutableCopy(dominatingColors_);
       }
    }
    private void setDominatingColors(
        int index,
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureDominatingColorsIsMutable();
      // The index must lie in the range 0 to size minus 1; the list enforces this.
      dominatingColors_.set(index, value);
    }
    private void addDominatingColors(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      ensureDominatingColorsIsMutable();
      dominatingColors_.add(value);
    }
    private void addAllDominatingColors(
        Iterable<String> values) {
      ensureDominatingColorsIsMutable();
      // Makes the list modifiable first, then appends each value in iteration order after the
      // existing entries.
      AbstractMessageLite.addAll(
          values, dominatingColors_);
    }
    /**
     * Assigns a new empty list instead of clearing in place, so a list that another instance still
     * references is not altered.
     */
    private void clearDominatingColors() {
      dominatingColors_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void addDominatingColorsBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      ensureDominatingColorsIsMutable();
      dominatingColors_.add(value.toStringUtf8());
    }
  
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Writes fields in ascending field-number order. The id is written whenever its bit is set,
      // even if it is an empty string. Each either-or pair writes at most one field, chosen by its
      // case.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      if (imageSourceOneofCase_ == 2) {
        output.writeString(2, getDbId());
      }
      if (imageSourceOneofCase_ == 3) {
        output.writeString(3, getUrl());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, type_);
      }
      if (altImageSourceOneofCase_ == 5) {
        output.writeString(5, getAltDbId());
      }
      if (altImageSourceOneofCase_ == 6) {
        output.writeString(6, getAltUrl());
      }
      // Each color is written as its own field-7 record, so a list of three colors becomes three
      // tagged strings.
      for (int i = 0; i < dominatingColors_.size(); i++) {
        output.writeString(7, dominatingColors_.get(i));
      }
      // Unknown fields go last, so data kept during parsing, such as an unrecognised type number,
      // is written back out.
      unknownFields.writeTo(output);
    }
  
    @Override
    public int getSerializedSize() {
      // Any value other than -1 is a size computed earlier, and it is returned without walking the
      // fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;
  
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (imageSourceOneofCase_ == 2) {
        size += CodedOutputStream
          .computeStringSize(2, getDbId());
      }
      if (imageSourceOneofCase_ == 3) {
        size += CodedOutputStream
          .computeStringSize(3, getUrl());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeEnumSize(4, type_);
      }
      if (altImageSourceOneofCase_ == 5) {
        size += CodedOutputStream
          .computeStringSize(5, getAltDbId());
      }
      if (altImageSourceOneofCase_ == 6) {
        size += CodedOutputStream
          .computeStringSize(6, getAltUrl());
      }
      {
        // Example: for ["red", "#fff"], each string costs 1 length byte plus 3 bytes, so dataSize
        // is 8. Adding 2 tag bytes gives 10. Field 7 with wire type 2 encodes as tag 58, which
        // fits in one byte.
        int dataSize = 0;
        for (int i = 0; i < dominatingColors_.size(); i++) {
          dataSize += CodedOutputStream
            .computeStringSizeNoTag(dominatingColors_.get(i));
        }
        size += dataSize;
        // one tag byte per repeated entry
        size += 1 * getDominatingColorsList().size();
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
  
    /**
     * All parseFrom overloads hand DEFAULT_INSTANCE to the library as the prototype. The library
     * fills a new instance through MERGE_FROM_STREAM and then rejects it through IS_INITIALIZED if
     * id is unset.
     */
    public static Image parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Image parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Image parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Image parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Image parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Image parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one Image.
     */
    public static Image parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Image parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Image parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Image parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    /**
     * Starts from DEFAULT_INSTANCE, so every field begins at the constructor defaults.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Image prototype) {
      // Merges every field that is set in prototype onto the defaults, using the same rules as the
      // VISIT case.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
  
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Image, Builder> implements
        ImageOrBuilder {
      /**
       * Passes DEFAULT_INSTANCE to the base builder as the starting message.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * The single entry point the runtime calls. The meaning of arg0 and arg1 depends on method,
     * and any method not handled below falls through to UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Image();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          // A non-null return means the message is initialized and null means it is not. A cached
          // answer short-circuits the id check.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;
  
          // arg0 says whether this answer may be cached in memoizedIsInitialized.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // id is the only field that must be set
          if (!hasId()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the only mutable member; the other fields are Strings and ints.
          dominatingColors_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Image other = (Image) arg1;
          // When merging, a value present in other overwrites this one, and the color lists are
          // combined.
          id_ = visitor.visitString(hasId(), id_, other.hasId(), other.id_);
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          dominatingColors_
              = visitor.visitList(
                dominatingColors_, other.dominatingColors_);
          // The branch follows other's active case. The boolean tells the visitor whether this
          // message already holds the same case.
          switch (other.getImageSourceOneofCase()) {
            case DBID: {
              imageSourceOneof_ = visitor.visitOneofString(
                  imageSourceOneofCase_ == 2, imageSourceOneof_, other.imageSourceOneof_);
              break;
            }
            case URL: {
              imageSourceOneof_ = visitor.visitOneofString(
                  imageSourceOneofCase_ == 3, imageSourceOneof_, other.imageSourceOneof_);
              break;
            }
            case IMAGESOURCEONEOF_NOT_SET: {
              visitor.visitOneofNotSet(
                  imageSourceOneofCase_ != 0);
              break;
            }
          }
          switch (other.getAltImageSourceOneofCase()) {
            case ALT_DBID: {
              altImageSourceOneof_ = visitor.visitOneofString(
                  altImageSourceOneofCase_ == 5, altImageSourceOneof_, other.altImageSourceOneof_);
              break;
            }
            case ALT_URL: {
              altImageSourceOneof_ = visitor.visitOneofString(
                  altImageSourceOneofCase_ == 6, altImageSourceOneof_, other.altImageSourceOneof_);
              break;
            }
            case ALTIMAGESOURCEONEOF_NOT_SET: {
              visitor.visitOneofNotSet(
                  altImageSourceOneofCase_ != 0);
              break;
            }
          }
          // Only a merge updates the case numbers and presence bits. For example, if this holds
          // url (case 3) and other holds dbId (case 2), the value slot was replaced above and the
          // case becomes 2 here. ORing the bits keeps every field set in either message marked as
          // set.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            if (other.imageSourceOneofCase_ != 0) {
              imageSourceOneofCase_ = other.imageSourceOneofCase_;
            }
            if (other.altImageSourceOneofCase_ != 0) {
              altImageSourceOneofCase_ = other.altImageSourceOneofCase_;
            }
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left 3 bits, ORed with the wire type. For
              // example, 10 is field 1 as a length-delimited value and 32 is field 4 as a varint.
              // 0 signals the end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised tags are kept as unknown fields. A false return, such as for an
                  // end-group tag, stops the loop.
                  if (!parseUnknownField(
                      tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // readStringRequireUtf8 rejects bytes that are not valid UTF-8.
                  String s = input.readStringRequireUtf8();
                  bitField0_ |= 0x00000001;
                  id_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();
                  // If the stream holds both dbId and url, whichever comes last wins, because each
                  // case overwrites the shared slot.
                  imageSourceOneofCase_ = 2;
                  imageSourceOneof_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();
                  imageSourceOneofCase_ = 3;
                  imageSourceOneof_ = s;
                  break;
                }
                case 32: {
                  int rawValue = input.readEnum();
                  // unknown enum numbers are kept as unknown fields
                  if (Type2.forNumber(rawValue) == null) {
                    super.mergeVarintField(4, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    type_ = rawValue;
                  }
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();
                  altImageSourceOneofCase_ = 5;
                  altImageSourceOneof_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();
                  altImageSourceOneofCase_ = 6;
                  altImageSourceOneof_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();
                  // Uses the same copy-before-write step as ensureDominatingColorsIsMutable, so a
                  // frozen list is never appended to.
                  if (!dominatingColors_.isModifiable()) {
                    dominatingColors_ =
                        GeneratedMessageLite.mutableCopy(dominatingColors_);
                  }
                  dominatingColors_.add(s);
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse failures are wrapped in an
            // unchecked one. setUnfinishedMessage attaches the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
        // Double-checked creation on the volatile PARSER ensures that concurrent callers end up
        // sharing one parser.
        if (PARSER == null) {  synchronized (Image.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      }
      throw new UnsupportedOperationException();
    }
  
  
    private static final Image DEFAULT_INSTANCE;
    static {
      // Freezing the default instance keeps colors from being added to the object that every
      // newBuilder and parse call starts from.
      DEFAULT_INSTANCE = new Image();
      DEFAULT_INSTANCE.makeImmutable();
    }
  
    public static Image getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile Parser<Image> PARSER;
  
    public static Parser<Image> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The numbers match the field numbers of altDbId and altUrl, and 0 means neither is set.
     */
    public enum AltImageSourceOneofCase
        implements
        Internal.EnumLite {
      ALT_DBID(5),
      ALT_URL(6),
      ALTIMAGESOURCEONEOF_NOT_SET(0);
      private final int value;
      private AltImageSourceOneofCase(int value) {
        this.value = value;
      }
  
      public static AltImageSourceOneofCase forNumber(int value) {
        switch (value) {
          case 5: return ALT_DBID;
          case 6: return ALT_URL;
          case 0: return ALTIMAGESOURCEONEOF_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    }

    public enum ImageSourceOneofCase
        implements
        Internal.EnumLite {
      DBID(2),
      URL(3),
      IMAGESOURCEONEOF_NOT_SET(0);
      private final int value;
      private ImageSourceOneofCase(int value) {
        this.value = value;
      }
  
      /**
       * Maps the stored case number back to a constant. Any number other than 0, 2 or 3 gives
       * null.
       */
      public static ImageSourceOneofCase forNumber(int value) {
        switch (value) {
          case 2: return DBID;
          case 3: return URL;
          case 0: return IMAGESOURCEONEOF_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    }
  }

}
