/*
 * Defines protobuf-lite messages for a background: a width/height/unit size, a nine-slot image
 * layout, a gradient paired with a size, a list of such gradients, and a top-level message holding
 * an optional color plus at most one of a gradient list or an image layout. Each message records
 * explicit presence in a private int mask or a oneof case number. writeTo and getSerializedSize
 * read that state to emit set fields in ascending field-number order, followed by preserved
 * unknown fields. Parsing enters through static parseFrom overloads that pass the frozen
 * DEFAULT_INSTANCE to the library, which then drives the tag loop in each class's
 * MERGE_FROM_STREAM branch of dynamicMethod. Nested messages are read through the nested class's
 * own parser().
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
import java.util.List;

/**
 * Outer holder that only groups the message classes and their marker interfaces; it has no fields
 * or behaviour of its own.
 */
public final class PatternProto {
   /**
    * Message with an int32 width (field 1), an int32 height (field 2) and a string unit (field 3).
    * Presence is tracked apart from the values, so a width explicitly set to 0 is still serialized
    * while an unset width is skipped.
    */
   public static final class BgSize extends GeneratedMessageLite<PatternProto.BgSize, PatternProto.BgSize.Builder> implements PatternProto.BgSizeOrBuilder {
      public static final int WIDTH_FIELD_NUMBER = 1;
      private int width_;
      public static final int HEIGHT_FIELD_NUMBER = 2;
      private int height_;
      public static final int UNIT_FIELD_NUMBER = 3;
      private String unit_ = "";
      /**
       * Presence mask for the three fields: value 1 is width, 2 is height and 4 is unit. The
       * setters OR a bit in and the clear methods AND it out; writeTo, getSerializedSize, the has
       * methods and VISIT all read it.
       */
      private int bitField0_;
      /**
       * Shared frozen empty message created in the static block. getDefaultInstance, every
       * parseFrom overload, newBuilder and the Builder constructor all start from it.
       */
      private static final PatternProto.BgSize DEFAULT_INSTANCE;
      /**
       * Created lazily in the GET_PARSER branch. It is volatile so that the double-checked locking
       * there publishes a fully built parser to every thread.
       */
      private static volatile Parser<PatternProto.BgSize> PARSER;

      /**
       * Private, so new instances come only from the NEW_MUTABLE_INSTANCE branch and the static
       * block inside this class.
       */
      private BgSize() {
      }

      /**
       * Tests presence bit 1 rather than comparing width_ with 0, so a width explicitly set to 0
       * reports true while a never-set width reports false.
       */
      public boolean hasWidth() {
         return (this.bitField0_ & 1) == 1;
      }

      public int getWidth() {
         return this.width_;
      }

      /**
       * Mutates this instance in place: the bit is set first, then the value. Such a change is
       * only sound on an instance that has not yet been frozen and shared.
       */
      private void setWidth(int value) {
         this.bitField0_ |= 1;
         this.width_ = value;
      }

      /**
       * In two's complement, -2 has every bit set except the lowest, so the AND drops only the
       * width bit; for example, mask 7 becomes 6. The value is reset to 0 so that getWidth on a
       * cleared message matches an unset one.
       */
      private void clearWidth() {
         this.bitField0_ &= -2;
         this.width_ = 0;
      }

      /**
       * Tests bit 2, independent of the stored height value.
       */
      public boolean hasHeight() {
         return (this.bitField0_ & 2) == 2;
      }

      public int getHeight() {
         return this.height_;
      }

      private void setHeight(int value) {
         this.bitField0_ |= 2;
         this.height_ = value;
      }

      /**
       * -3 keeps every bit except value 2, so mask 7 becomes 5 and the width and unit bits
       * survive.
       */
      private void clearHeight() {
         this.bitField0_ &= -3;
         this.height_ = 0;
      }

      /**
       * Tests bit 4; the unit counts as present only after setUnit, setUnitBytes, a parse or a
       * merge has set it.
       */
      public boolean hasUnit() {
         return (this.bitField0_ & 4) == 4;
      }

      public String getUnit() {
         return this.unit_;
      }

      /**
       * Encodes the stored String as UTF-8 anew on every call; the result is not cached in the
       * message.
       */
      public ByteString getUnitBytes() {
         return ByteString.copyFromUtf8(this.unit_);
      }

      /**
       * Null is rejected before any state changes, so a failed call leaves both the presence bit
       * and the previous unit untouched.
       */
      private void setUnit(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 4;
            this.unit_ = value;
         }
      }

      /**
       * -5 clears only bit 4, so mask 7 becomes 3. The value is restored from the default
       * instance, so getUnit after a clear matches a fresh message.
       */
      private void clearUnit() {
         this.bitField0_ &= -5;
         this.unit_ = getDefaultInstance().getUnit();
      }

      /**
       * Byte-based setter: the text is decoded from UTF-8 and the unit is marked present. Null is
       * rejected first, as in setUnit.
       */
      private void setUnitBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 4;
            this.unit_ = value.toStringUtf8();
         }
      }

      /**
       * Writes only fields whose presence bit is set, in field order 1, 2, 3. It then re-emits the
       * unknown fields captured during parsing, so fields from a newer schema survive a round
       * trip. The bytes written must equal getSerializedSize, so any change here needs the same
       * change there.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.width_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.height_);
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeString(3, this.getUnit());
         }

         this.unknownFields.writeTo(output);
      }

      /**
       * Caches the total in memoizedSerializedSize, where -1 means not yet computed; the cached
       * value stays correct only while the message is not changed after the first call. Example:
       * width 100 alone costs one tag byte plus one varint byte, 2 in all. A negative width costs
       * 1 + 10 bytes, because int32 negatives are sign-extended to 64-bit varints.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeInt32Size(1, this.width_);
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeInt32Size(2, this.height_);
            }

            if ((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeStringSize(3, this.getUnit());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * Every parse overload hands DEFAULT_INSTANCE to the library helper, which builds a mutable
       * instance through dynamicMethod and fills it in the MERGE_FROM_STREAM branch. The cast
       * narrows the helper's generic result. Malformed input surfaces as
       * InvalidProtocolBufferException.
       */
      public static PatternProto.BgSize parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (PatternProto.BgSize)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PatternProto.BgSize parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (PatternProto.BgSize)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static PatternProto.BgSize parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (PatternProto.BgSize)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PatternProto.BgSize parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (PatternProto.BgSize)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      /**
       * Reads the stream to its end as one message, so the stream cannot hold further messages
       * after it.
       */
      public static PatternProto.BgSize parseFrom(InputStream input) throws IOException {
         return (PatternProto.BgSize)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.BgSize parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.BgSize)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix and then exactly that many bytes, so several messages can be
       * read back to back from one stream. It returns null when the stream is already at its end
       * before the prefix.
       */
      public static PatternProto.BgSize parseDelimitedFrom(InputStream input) throws IOException {
         return (PatternProto.BgSize)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.BgSize parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.BgSize)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PatternProto.BgSize parseFrom(CodedInputStream input) throws IOException {
         return (PatternProto.BgSize)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.BgSize parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.BgSize)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * The builder comes from DEFAULT_INSTANCE, so every new builder starts with no fields set.
       */
      public static PatternProto.BgSize.Builder newBuilder() {
         return (PatternProto.BgSize.Builder)DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Starts from an empty builder and merges the prototype in, copying only the fields the
       * prototype has marked present.
       */
      public static PatternProto.BgSize.Builder newBuilder(PatternProto.BgSize prototype) {
         return (PatternProto.BgSize.Builder)((PatternProto.BgSize.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
      }

      /**
       * Single entry point the protobuf-lite runtime calls for construction, the initialization
       * check, freezing, merging, parsing and the parser lookup. The MethodToInvoke value selects
       * a branch; any other value throws UnsupportedOperationException.
       */
      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new PatternProto.BgSize();
         // BgSize has no nested messages or required fields, so it always reports initialized. The
         // runtime reads any non-null result as true.
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         // There is nothing to freeze, because all three fields are primitives or Strings.
         case MAKE_IMMUTABLE:
            return null;
         case NEW_BUILDER:
            return new PatternProto.BgSize.Builder();
         // Combines this instance with other field by field through the visitor. Each visit call
         // receives both presence flags, so the visitor can, for example, take other's width only
         // when other actually has one.
         case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
            PatternProto.BgSize other = (PatternProto.BgSize)arg1;
            this.width_ = visitor.visitInt(this.hasWidth(), this.width_, other.hasWidth(), other.width_);
            this.height_ = visitor.visitInt(this.hasHeight(), this.height_, other.hasHeight(), other.height_);
            this.unit_ = visitor.visitString(this.hasUnit(), this.unit_, other.hasUnit(), other.unit_);
            // Only the merge visitor carries presence over, so after a merge a field set in either
            // message counts as set. Example: this mask 1 (width only) merged with other mask 6
            // (height and unit) gives 7.
            if (visitor == MergeFromVisitor.INSTANCE) {
               this.bitField0_ |= other.bitField0_;
            }

            return this;
         // Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group
         // tag. A tag is field number times 8 plus wire type: 8 is field 1 as a varint, 16 is
         // field 2 as a varint, and 26 is field 3 as a length-delimited string. A repeated scalar
         // tag overwrites the earlier value, so the last occurrence wins.
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while(!done) {
               try {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.bitField0_ |= 1;
                     this.width_ = input.readInt32();
                     break;
                  case 16:
                     this.bitField0_ |= 2;
                     this.height_ = input.readInt32();
                     break;
                  case 26:
                     // Rejects malformed UTF-8 by throwing InvalidProtocolBufferException, which
                     // the catch below wraps.
                     String unit = input.readStringRequireUtf8();
                     this.bitField0_ |= 4;
                     this.unit_ = unit;
                     break;
                  default:
                     // Unrecognized tags are kept in unknownFields for writeTo to re-emit. A false
                     // return means an end-group tag was read, which also ends this message.
                     if (!this.parseUnknownField(tag, input)) {
                        done = true;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // dynamicMethod declares no checked exceptions, so the failure is wrapped in a
                  // RuntimeException. The partly filled message is attached through
                  // setUnfinishedMessage so callers can see what was read before the error.
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  // Plain I/O failures are converted to InvalidProtocolBufferException with the
                  // same message, so callers unwrapping the RuntimeException always find one
                  // exception type.
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               }
            }
         // The parse branch has no return of its own; when its loop ends, control falls into this
         // case and returns the default instance.
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Double-checked locking: the unsynchronized test avoids taking the class lock once
            // the parser exists, and the second test inside the lock stops two threads from each
            // creating one.
            if (PARSER == null) {
               synchronized(PatternProto.BgSize.class) {
                  if (PARSER == null) {
                     PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         default:
            throw new UnsupportedOperationException();
         }
      }

      /**
       * Returns the shared frozen empty message; all its has methods report false and its getters
       * return the fields' initial values.
       */
      public static PatternProto.BgSize getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Goes through getParserForType into the GET_PARSER branch, so every caller shares the one
       * lazily created parser.
       */
      public static Parser<PatternProto.BgSize> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         // Must run before any parse or builder call, since both read DEFAULT_INSTANCE.
         // makeImmutable then freezes the instance so that shared use cannot alter it.
         DEFAULT_INSTANCE = new PatternProto.BgSize();
         DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Builder seeded with DEFAULT_INSTANCE; the library base class works on its own copy, so the
       * shared default is never modified through a builder.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<PatternProto.BgSize, PatternProto.BgSize.Builder> implements PatternProto.BgSizeOrBuilder {
         private Builder() {
            super(PatternProto.BgSize.DEFAULT_INSTANCE);
         }
      }
   }

   /**
    * Marker interface implemented by both BgSize and its Builder; it adds no methods beyond
    * MessageLiteOrBuilder.
    */
   public interface BgSizeOrBuilder extends MessageLiteOrBuilder {
   }

   public interface PatternImageOrBuilder extends MessageLiteOrBuilder {
   }

   /**
    * Nine optional Image slots, fields 1 to 9, named for the cells of a 3x3 grid: four corners,
    * four edge centres and the centre. Presence bits follow field order. Unlike BgSize, this
    * message runs a real initialization check over every present slot and caches the answer.
    */
   public static final class PatternImage extends GeneratedMessageLite<PatternProto.PatternImage, PatternProto.PatternImage.Builder> implements PatternProto.PatternImageOrBuilder {
      /**
       * Bit value 2^(n-1) marks field n present: topLeft 1, topRight 2, bottomLeft 4, bottomRight
       * 8, center 16, topCenter 32, leftCenter 64, rightCenter 128, bottomCenter 256. A fully
       * populated message has mask 511.
       */
      private int bitField0_;
      public static final int TOPLEFT_FIELD_NUMBER = 1;
      private ImageProto.Image topLeft_;
      public static final int TOPRIGHT_FIELD_NUMBER = 2;
      private ImageProto.Image topRight_;
      public static final int BOTTOMLEFT_FIELD_NUMBER = 3;
      private ImageProto.Image bottomLeft_;
      public static final int BOTTOMRIGHT_FIELD_NUMBER = 4;
      private ImageProto.Image bottomRight_;
      public static final int CENTER_FIELD_NUMBER = 5;
      private ImageProto.Image center_;
      public static final int TOPCENTER_FIELD_NUMBER = 6;
      private ImageProto.Image topCenter_;
      public static final int LEFTCENTER_FIELD_NUMBER = 7;
      private ImageProto.Image leftCenter_;
      public static final int RIGHTCENTER_FIELD_NUMBER = 8;
      private ImageProto.Image rightCenter_;
      public static final int BOTTOMCENTER_FIELD_NUMBER = 9;
      private ImageProto.Image bottomCenter_;
      /**
       * Cached initialization result: -1 means unchecked, 0 means known uninitialized and 1 means
       * known initialized. It is written only when the caller asks IS_INITIALIZED to memoize.
       */
      private byte memoizedIsInitialized = -1;
      private static final PatternProto.PatternImage DEFAULT_INSTANCE;
      private static volatile Parser<PatternProto.PatternImage> PARSER;

      private PatternImage() {
      }

      /**
       * Reads bit 1 rather than testing topLeft_ for null; the two are kept in step by the set,
       * merge, clear and parse paths.
       */
      public boolean hasTopLeft() {
         return (this.bitField0_ & 1) == 1;
      }

      /**
       * Never returns null: an unset or cleared slot yields Image's default instance, so callers
       * must use hasTopLeft to tell an absent slot from an empty image.
       */
      public ImageProto.Image getTopLeft() {
         return this.topLeft_ == null ? ImageProto.Image.getDefaultInstance() : this.topLeft_;
      }

      /**
       * Stores the given reference as is and marks the slot present; null is rejected before any
       * change.
       */
      private void setTopLeft(ImageProto.Image value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.topLeft_ = value;
            this.bitField0_ |= 1;
         }
      }

      /**
       * build() throws if the image is missing required fields, whereas the merge and parse paths
       * use buildPartial, which accepts an incomplete image.
       */
      private void setTopLeft(ImageProto.Image.Builder builderForValue) {
         this.topLeft_ = (ImageProto.Image)builderForValue.build();
         this.bitField0_ |= 1;
      }

      /**
       * If a non-default image is already stored, a builder over the stored image merges value
       * into it and buildPartial produces the result. Otherwise value simply replaces the slot.
       * Example: a stored image with field a set, merged with a value setting field b, yields an
       * image with both, and value wins where both set the same field.
       */
      private void mergeTopLeft(ImageProto.Image value) {
         if (this.topLeft_ != null && this.topLeft_ != ImageProto.Image.getDefaultInstance()) {
            this.topLeft_ = (ImageProto.Image)((ImageProto.Image.Builder)ImageProto.Image.newBuilder(this.topLeft_).mergeFrom(value)).buildPartial();
         } else {
            this.topLeft_ = value;
         }

         this.bitField0_ |= 1;
      }

      /**
       * Nulling the reference makes getTopLeft fall back to the default image; -2 drops only bit
       * 1.
       */
      private void clearTopLeft() {
         this.topLeft_ = null;
         this.bitField0_ &= -2;
      }

      /**
       * Presence of field 2 is bit value 2.
       */
      public boolean hasTopRight() {
         return (this.bitField0_ & 2) == 2;
      }

      public ImageProto.Image getTopRight() {
         return this.topRight_ == null ? ImageProto.Image.getDefaultInstance() : this.topRight_;
      }

      private void setTopRight(ImageProto.Image value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.topRight_ = value;
            this.bitField0_ |= 2;
         }
      }

      private void setTopRight(ImageProto.Image.Builder builderForValue) {
         this.topRight_ = (ImageProto.Image)builderForValue.build();
         this.bitField0_ |= 2;
      }

      private void mergeTopRight(ImageProto.Image value) {
         if (this.topRight_ != null && this.topRight_ != ImageProto.Image.getDefaultInstance()) {
            this.topRight_ = (ImageProto.Image)((ImageProto.Image.Builder)ImageProto.Image.newBuilder(this.topRight_).mergeFrom(value)).buildPartial();
         } else {
            this.topRight_ = value;
         }

         this.bitField0_ |= 2;
      }

      /**
       * -3 clears only bit value 2, so mask 3 (both top corners) becomes 1.
       */
      private void clearTopRight() {
         this.topRight_ = null;
         this.bitField0_ &= -3;
      }

      /**
       * Presence of field 3 is bit value 4.
       */
      public boolean hasBottomLeft() {
         return (this.bitField0_ & 4) == 4;
      }

      public ImageProto.Image getBottomLeft() {
         return this.bottomLeft_ == null ? ImageProto.Image.getDefaultInstance() : this.bottomLeft_;
      }

      private void setBottomLeft(ImageProto.Image value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bottomLeft_ = value;
            this.bitField0_ |= 4;
         }
      }

      private void setBottomLeft(ImageProto.Image.Builder builderForValue) {
         this.bottomLeft_ = (ImageProto.Image)builderForValue.build();
         this.bitField0_ |= 4;
      }

      private void mergeBottomLeft(ImageProto.Image value) {
         if (this.bottomLeft_ != null && this.bottomLeft_ != ImageProto.Image.getDefaultInstance()) {
            this.bottomLeft_ = (ImageProto.Image)((ImageProto.Image.Builder)ImageProto.Image.newBuilder(this.bottomLeft_).mergeFrom(value)).buildPartial();
         } else {
            this.bottomLeft_ = value;
         }

         this.bitField0_ |= 4;
      }

      /**
       * -5 clears only bit value 4.
       */
      private void clearBottomLeft() {
         this.bottomLeft_ = null;
         this.bitField0_ &= -5;
      }

      /**
       * Presence of field 4 is bit value 8.
       */
      public boolean hasBottomRight() {
         return (this.bitField0_ & 8) == 8;
      }

      public ImageProto.Image getBottomRight() {
         return this.bottomRight_ == null ? ImageProto.Image.getDefaultInstance() : this.bottomRight_;
      }

      private void setBottomRight(ImageProto.Image value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bottomRight_ = value;
            this.bitField0_ |= 8;
         }
      }

      private void setBottomRight(ImageProto.Image.Builder builderForValue) {
         this.bottomRight_ = (ImageProto.Image)builderForValue.build();
         this.bitField0_ |= 8;
      }

      private void mergeBottomRight(ImageProto.Image value) {
         if (this.bottomRight_ != null && this.bottomRight_ != ImageProto.Image.getDefaultInstance()) {
            this.bottomRight_ = (ImageProto.Image)((ImageProto.Image.Builder)ImageProto.Image.newBuilder(this.bottomRight_).mergeFrom(value)).buildPartial();
         } else {
            this.bottomRight_ = value;
         }

         this.bitField0_ |= 8;
      }

      /**
       * -9 clears only bit value 8; mask 15 (all four corners) becomes 7.
       */
      private void clearBottomRight() {
         this.bottomRight_ = null;
         this.bitField0_ &= -9;
      }

      /**
       * Presence of field 5, the centre slot, is bit value 16.
       */
      public boolean hasCenter() {
         return (this.bitField0_ & 16) == 16;
      }

      public ImageProto.Image getCenter() {
         return this.center_ == null ? ImageProto.Image.getDefaultInstance() : this.center_;
      }

      private void setCenter(ImageProto.Image value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.center_ = value;
            this.bitField0_ |= 16;
         }
      }

      private void setCenter(ImageProto.Image.Builder builderForValue) {
         this.center_ = (ImageProto.Image)builderForValue.build();
         this.bitField0_ |= 16;
      }

      private void mergeCenter(ImageProto.Image value) {
         if (this.center_ != null && this.center_ != ImageProto.Image.getDefaultInstance()) {
            this.center_ = (ImageProto.Image)((ImageProto.Image.Builder)ImageProto.Image.newBuilder(this.center_).mergeFrom(value)).buildPartial();
         } else {
            this.center_ = value;
         }

         this.bitField0_ |= 16;
      }

      /**
       * -17 clears only bit value 16, leaving the corner and edge bits as they were.
       */
      private void clearCenter() {
         this.center_ = null;
         this.bitField0_ &= -17;
      }

      /**
       * Presence of field 6 is bit value 32.
       */
      public boolean hasTopCenter() {
         return (this.bitField0_ & 32) == 32;
      }

      public ImageProto.Image getTopCenter() {
         return this.topCenter_ == null ? ImageProto.Image.getDefaultInstance() : this.topCenter_;
      }

      private void setTopCenter(ImageProto.Image value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.topCenter_ = value;
            this.bitField0_ |= 32;
         }
      }

      private void setTopCenter(ImageProto.Image.Builder builderForValue) {
         this.topCenter_ = (ImageProto.Image)builderForValue.build();
         this.bitField0_ |= 32;
      }

      private void mergeTopCenter(ImageProto.Image value) {
         if (this.topCenter_ != null && this.topCenter_ != ImageProto.Image.getDefaultInstance()) {
            this.topCenter_ = (ImageProto.Image)((ImageProto.Image.Builder)ImageProto.Image.newBuilder(this.topCenter_).mergeFrom(value)).buildPartial();
         } else {
            this.topCenter_ = value;
         }

         this.bitField0_ |= 32;
      }

      /**
       * -33 clears only bit value 32.
       */
      private void clearTopCenter() {
         this.topCenter_ = null;
         this.bitField0_ &= -33;
      }

      /**
       * Presence of field 7 is bit value 64.
       */
      public boolean hasLeftCenter() {
         return (this.bitField0_ & 64) == 64;
      }

      public ImageProto.Image getLeftCenter() {
         return this.leftCenter_ == null ? ImageProto.Image.getDefaultInstance() : this.leftCenter_;
      }

      private void setLeftCenter(ImageProto.Image value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.leftCenter_ = value;
            this.bitField0_ |= 64;
         }
      }

      private void setLeftCenter(ImageProto.Image.Builder builderForValue) {
         this.leftCenter_ = (ImageProto.Image)builderForValue.build();
         this.bitField0_ |= 64;
      }

      private void mergeLeftCenter(ImageProto.Image value) {
         if (this.leftCenter_ != null && this.leftCenter_ != ImageProto.Image.getDefaultInstance()) {
            this.leftCenter_ = (ImageProto.Image)((ImageProto.Image.Builder)ImageProto.Image.newBuilder(this.leftCenter_).mergeFrom(value)).buildPartial();
         } else {
            this.leftCenter_ = value;
         }

         this.bitField0_ |= 64;
      }

      /**
       * -65 clears only bit value 64.
       */
      private void clearLeftCenter() {
         this.leftCenter_ = null;
         this.bitField0_ &= -65;
      }

      /**
       * Presence of field 8 is bit value 128.
       */
      public boolean hasRightCenter() {
         return (this.bitField0_ & 128) == 128;
      }

      public ImageProto.Image getRightCenter() {
         return this.rightCenter_ == null ? ImageProto.Image.getDefaultInstance() : this.rightCenter_;
      }

      private void setRightCenter(ImageProto.Image value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.rightCenter_ = value;
            this.bitField0_ |= 128;
         }
      }

      private void setRightCenter(ImageProto.Image.Builder builderForValue) {
         this.rightCenter_ = (ImageProto.Image)builderForValue.build();
         this.bitField0_ |= 128;
      }

      private void mergeRightCenter(ImageProto.Image value) {
         if (this.rightCenter_ != null && this.rightCenter_ != ImageProto.Image.getDefaultInstance()) {
            this.rightCenter_ = (ImageProto.Image)((ImageProto.Image.Builder)ImageProto.Image.newBuilder(this.rightCenter_).mergeFrom(value)).buildPartial();
         } else {
            this.rightCenter_ = value;
         }

         this.bitField0_ |= 128;
      }

      /**
       * -129 clears only bit value 128.
       */
      private void clearRightCenter() {
         this.rightCenter_ = null;
         this.bitField0_ &= -129;
      }

      /**
       * Presence of field 9, the last slot, is bit value 256, the highest bit this mask uses.
       */
      public boolean hasBottomCenter() {
         return (this.bitField0_ & 256) == 256;
      }

      public ImageProto.Image getBottomCenter() {
         return this.bottomCenter_ == null ? ImageProto.Image.getDefaultInstance() : this.bottomCenter_;
      }

      private void setBottomCenter(ImageProto.Image value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bottomCenter_ = value;
            this.bitField0_ |= 256;
         }
      }

      private void setBottomCenter(ImageProto.Image.Builder builderForValue) {
         this.bottomCenter_ = (ImageProto.Image)builderForValue.build();
         this.bitField0_ |= 256;
      }

      private void mergeBottomCenter(ImageProto.Image value) {
         if (this.bottomCenter_ != null && this.bottomCenter_ != ImageProto.Image.getDefaultInstance()) {
            this.bottomCenter_ = (ImageProto.Image)((ImageProto.Image.Builder)ImageProto.Image.newBuilder(this.bottomCenter_).mergeFrom(value)).buildPartial();
         } else {
            this.bottomCenter_ = value;
         }

         this.bitField0_ |= 256;
      }

      /**
       * -257 clears only bit value 256; mask 511 becomes 255.
       */
      private void clearBottomCenter() {
         this.bottomCenter_ = null;
         this.bitField0_ &= -257;
      }

      /**
       * Emits each present slot as a length-delimited nested message in field order 1 to 9, then
       * the unknown fields. The getters are used, so a present slot always writes a non-null
       * image.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.getTopLeft());
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.getTopRight());
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeMessage(3, this.getBottomLeft());
         }

         if ((this.bitField0_ & 8) == 8) {
            output.writeMessage(4, this.getBottomRight());
         }

         if ((this.bitField0_ & 16) == 16) {
            output.writeMessage(5, this.getCenter());
         }

         if ((this.bitField0_ & 32) == 32) {
            output.writeMessage(6, this.getTopCenter());
         }

         if ((this.bitField0_ & 64) == 64) {
            output.writeMessage(7, this.getLeftCenter());
         }

         if ((this.bitField0_ & 128) == 128) {
            output.writeMessage(8, this.getRightCenter());
         }

         if ((this.bitField0_ & 256) == 256) {
            output.writeMessage(9, this.getBottomCenter());
         }

         this.unknownFields.writeTo(output);
      }

      /**
       * computeMessageSize counts the tag, the length varint and the nested body. A present slot
       * whose image body is 5 bytes costs 1 + 1 + 5 = 7, and a present slot holding the default
       * image still costs 2.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeMessageSize(1, this.getTopLeft());
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeMessageSize(2, this.getTopRight());
            }

            if ((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeMessageSize(3, this.getBottomLeft());
            }

            if ((this.bitField0_ & 8) == 8) {
               size += CodedOutputStream.computeMessageSize(4, this.getBottomRight());
            }

            if ((this.bitField0_ & 16) == 16) {
               size += CodedOutputStream.computeMessageSize(5, this.getCenter());
            }

            if ((this.bitField0_ & 32) == 32) {
               size += CodedOutputStream.computeMessageSize(6, this.getTopCenter());
            }

            if ((this.bitField0_ & 64) == 64) {
               size += CodedOutputStream.computeMessageSize(7, this.getLeftCenter());
            }

            if ((this.bitField0_ & 128) == 128) {
               size += CodedOutputStream.computeMessageSize(8, this.getRightCenter());
            }

            if ((this.bitField0_ & 256) == 256) {
               size += CodedOutputStream.computeMessageSize(9, this.getBottomCenter());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * Delegates like BgSize's overloads; the library also runs this class's initialization
       * check, so input leaving a nested image incomplete is rejected.
       */
      public static PatternProto.PatternImage parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (PatternProto.PatternImage)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PatternProto.PatternImage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (PatternProto.PatternImage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static PatternProto.PatternImage parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (PatternProto.PatternImage)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PatternProto.PatternImage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (PatternProto.PatternImage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static PatternProto.PatternImage parseFrom(InputStream input) throws IOException {
         return (PatternProto.PatternImage)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.PatternImage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.PatternImage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PatternProto.PatternImage parseDelimitedFrom(InputStream input) throws IOException {
         return (PatternProto.PatternImage)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.PatternImage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.PatternImage)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PatternProto.PatternImage parseFrom(CodedInputStream input) throws IOException {
         return (PatternProto.PatternImage)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.PatternImage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.PatternImage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PatternProto.PatternImage.Builder newBuilder() {
         return (PatternProto.PatternImage.Builder)DEFAULT_INSTANCE.toBuilder();
      }

      public static PatternProto.PatternImage.Builder newBuilder(PatternProto.PatternImage prototype) {
         return (PatternProto.PatternImage.Builder)((PatternProto.PatternImage.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new PatternProto.PatternImage();
         // Returns DEFAULT_INSTANCE for true and null for false. A cached 1 or 0 answers at once.
         // Otherwise the slots are checked in field order, the first present but uninitialized
         // image ends the scan, and absent slots are never examined.
         case IS_INITIALIZED:
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
               return DEFAULT_INSTANCE;
            } else if (isInitialized == 0) {
               return null;
            } else {
               // When the caller passes false, the answer is computed but not cached, and
               // memoizedIsInitialized stays at -1.
               boolean shouldMemoize = (Boolean)arg0;
               if (this.hasTopLeft() && !this.getTopLeft().isInitialized()) {
                  if (shouldMemoize) {
                     this.memoizedIsInitialized = 0;
                  }

                  return null;
               } else if (this.hasTopRight() && !this.getTopRight().isInitialized()) {
                  if (shouldMemoize) {
                     this.memoizedIsInitialized = 0;
                  }

                  return null;
               } else if (this.hasBottomLeft() && !this.getBottomLeft().isInitialized()) {
                  if (shouldMemoize) {
                     this.memoizedIsInitialized = 0;
                  }

                  return null;
               } else if (this.hasBottomRight() && !this.getBottomRight().isInitialized()) {
                  if (shouldMemoize) {
                     this.memoizedIsInitialized = 0;
                  }

                  return null;
               } else if (this.hasCenter() && !this.getCenter().isInitialized()) {
                  if (shouldMemoize) {
                     this.memoizedIsInitialized = 0;
                  }

                  return null;
               } else if (this.hasTopCenter() && !this.getTopCenter().isInitialized()) {
                  if (shouldMemoize) {
                     this.memoizedIsInitialized = 0;
                  }

                  return null;
               } else if (this.hasLeftCenter() && !this.getLeftCenter().isInitialized()) {
                  if (shouldMemoize) {
                     this.memoizedIsInitialized = 0;
                  }

                  return null;
               } else if (this.hasRightCenter() && !this.getRightCenter().isInitialized()) {
                  if (shouldMemoize) {
                     this.memoizedIsInitialized = 0;
                  }

                  return null;
               } else if (this.hasBottomCenter() && !this.getBottomCenter().isInitialized()) {
                  if (shouldMemoize) {
                     this.memoizedIsInitialized = 0;
                  }

                  return null;
               } else {
                  // Reached only when every present slot passed, so caching 1 lets later checks
                  // skip all nine nested checks.
                  if (shouldMemoize) {
                     this.memoizedIsInitialized = 1;
                  }

                  return DEFAULT_INSTANCE;
               }
            }
         // Nothing is frozen here; the nested images are separate messages and are left as they
         // are.
         case MAKE_IMMUTABLE:
            return null;
         case NEW_BUILDER:
            return new PatternProto.PatternImage.Builder();
         // The visitor decides per slot how the two image references combine. Presence bits are
         // ORed afterwards, and only for the merge visitor.
         case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
            PatternProto.PatternImage other = (PatternProto.PatternImage)arg1;
            this.topLeft_ = (ImageProto.Image)visitor.visitMessage(this.topLeft_, other.topLeft_);
            this.topRight_ = (ImageProto.Image)visitor.visitMessage(this.topRight_, other.topRight_);
            this.bottomLeft_ = (ImageProto.Image)visitor.visitMessage(this.bottomLeft_, other.bottomLeft_);
            this.bottomRight_ = (ImageProto.Image)visitor.visitMessage(this.bottomRight_, other.bottomRight_);
            this.center_ = (ImageProto.Image)visitor.visitMessage(this.center_, other.center_);
            this.topCenter_ = (ImageProto.Image)visitor.visitMessage(this.topCenter_, other.topCenter_);
            this.leftCenter_ = (ImageProto.Image)visitor.visitMessage(this.leftCenter_, other.leftCenter_);
            this.rightCenter_ = (ImageProto.Image)visitor.visitMessage(this.rightCenter_, other.rightCenter_);
            this.bottomCenter_ = (ImageProto.Image)visitor.visitMessage(this.bottomCenter_, other.bottomCenter_);
            if (visitor == MergeFromVisitor.INSTANCE) {
               this.bitField0_ |= other.bitField0_;
            }

            return this;
         // Tags 10, 18, 26 and so on up to 74 are fields 1 to 9 with wire type 2, that is 8*n + 2;
         // for example, 42 = 8*5 + 2 is the centre slot. When a slot was already read earlier in
         // the stream, the old image becomes a builder and the new one is merged into it, so a
         // slot split across several records accumulates rather than being replaced.
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while(!done) {
               try {
                  int tag = input.readTag();
                  // One builder variable serves every case and is reset to null at the start of
                  // each, so no builder leaks from one slot into another.
                  ImageProto.Image.Builder subBuilder;
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     subBuilder = null;
                     if ((this.bitField0_ & 1) == 1) {
                        subBuilder = this.topLeft_.toBuilder();
                     }

                     // readMessage reads a length prefix and parses exactly that many bytes with
                     // Image's parser, passing on the same extension registry.
                     this.topLeft_ = (ImageProto.Image)input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.topLeft_);
                        // buildPartial keeps an incomplete nested image instead of throwing; its
                        // completeness is judged later by IS_INITIALIZED.
                        this.topLeft_ = (ImageProto.Image)subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 1;
                     break;
                  case 18:
                     subBuilder = null;
                     if ((this.bitField0_ & 2) == 2) {
                        subBuilder = this.topRight_.toBuilder();
                     }

                     this.topRight_ = (ImageProto.Image)input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.topRight_);
                        this.topRight_ = (ImageProto.Image)subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 2;
                     break;
                  case 26:
                     subBuilder = null;
                     if ((this.bitField0_ & 4) == 4) {
                        subBuilder = this.bottomLeft_.toBuilder();
                     }

                     this.bottomLeft_ = (ImageProto.Image)input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.bottomLeft_);
                        this.bottomLeft_ = (ImageProto.Image)subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 4;
                     break;
                  case 34:
                     subBuilder = null;
                     if ((this.bitField0_ & 8) == 8) {
                        subBuilder = this.bottomRight_.toBuilder();
                     }

                     this.bottomRight_ = (ImageProto.Image)input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.bottomRight_);
                        this.bottomRight_ = (ImageProto.Image)subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 8;
                     break;
                  case 42:
                     subBuilder = null;
                     if ((this.bitField0_ & 16) == 16) {
                        subBuilder = this.center_.toBuilder();
                     }

                     this.center_ = (ImageProto.Image)input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.center_);
                        this.center_ = (ImageProto.Image)subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 16;
                     break;
                  case 50:
                     subBuilder = null;
                     if ((this.bitField0_ & 32) == 32) {
                        subBuilder = this.topCenter_.toBuilder();
                     }

                     this.topCenter_ = (ImageProto.Image)input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.topCenter_);
                        this.topCenter_ = (ImageProto.Image)subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 32;
                     break;
                  case 58:
                     subBuilder = null;
                     if ((this.bitField0_ & 64) == 64) {
                        subBuilder = this.leftCenter_.toBuilder();
                     }

                     this.leftCenter_ = (ImageProto.Image)input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.leftCenter_);
                        this.leftCenter_ = (ImageProto.Image)subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 64;
                     break;
                  case 66:
                     subBuilder = null;
                     if ((this.bitField0_ & 128) == 128) {
                        subBuilder = this.rightCenter_.toBuilder();
                     }

                     this.rightCenter_ = (ImageProto.Image)input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.rightCenter_);
                        this.rightCenter_ = (ImageProto.Image)subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 128;
                     break;
                  case 74:
                     subBuilder = null;
                     if ((this.bitField0_ & 256) == 256) {
                        subBuilder = this.bottomCenter_.toBuilder();
                     }

                     this.bottomCenter_ = (ImageProto.Image)input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.bottomCenter_);
                        this.bottomCenter_ = (ImageProto.Image)subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 256;
                     break;
                  default:
                     // As in BgSize, unrecognized tags are preserved, and an end-group tag stops
                     // this message.
                     if (!this.parseUnknownField(tag, input)) {
                        done = true;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               }
            }
         // The parse loop falls through to here once it finishes.
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // The same double-checked lazy creation as in BgSize, locking on this class.
            if (PARSER == null) {
               synchronized(PatternProto.PatternImage.class) {
                  if (PARSER == null) {
                     PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         default:
            throw new UnsupportedOperationException();
         }
      }

      /**
       * The frozen empty layout: every slot reports absent and every getter returns Image's
       * default instance.
       */
      public static PatternProto.PatternImage getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<PatternProto.PatternImage> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         // Created and frozen once, when the class loads.
         DEFAULT_INSTANCE = new PatternProto.PatternImage();
         DEFAULT_INSTANCE.makeImmutable();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<PatternProto.PatternImage, PatternProto.PatternImage.Builder> implements PatternProto.PatternImageOrBuilder {
         private Builder() {
            super(PatternProto.PatternImage.DEFAULT_INSTANCE);
         }
      }
   }

   /**
    * Pairs an optional Gradient (field 1) with an optional BgSize (field 2), tracked by presence
    * bits 1 and 2. Its initialization check always succeeds, so neither nested message is examined
    * there.
    */
   public static final class PatternGradient extends GeneratedMessageLite<PatternProto.PatternGradient, PatternProto.PatternGradient.Builder> implements PatternProto.PatternGradientOrBuilder {
      /**
       * Bit value 1 marks the gradient present and bit value 2 marks the size present.
       */
      private int bitField0_;
      public static final int GRADIENT_FIELD_NUMBER = 1;
      private GradientProto.Gradient gradient_;
      public static final int BGSIZE_FIELD_NUMBER = 2;
      private PatternProto.BgSize bgSize_;
      private static final PatternProto.PatternGradient DEFAULT_INSTANCE;
      private static volatile Parser<PatternProto.PatternGradient> PARSER;

      private PatternGradient() {
      }

      public boolean hasGradient() {
         return (this.bitField0_ & 1) == 1;
      }

      /**
       * Returns Gradient's default instance when unset, so the result is never null.
       */
      public GradientProto.Gradient getGradient() {
         return this.gradient_ == null ? GradientProto.Gradient.getDefaultInstance() : this.gradient_;
      }

      private void setGradient(GradientProto.Gradient value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.gradient_ = value;
            this.bitField0_ |= 1;
         }
      }

      /**
       * Gradient's builder type is named GradientBuilder; build() checks completeness before the
       * result is stored.
       */
      private void setGradient(GradientProto.Gradient.GradientBuilder builderForValue) {
         this.gradient_ = (GradientProto.Gradient)builderForValue.build();
         this.bitField0_ |= 1;
      }

      /**
       * Merges into the stored gradient only when one exists and is not the shared default;
       * otherwise value replaces it. Either way the gradient is marked present.
       */
      private void mergeGradient(GradientProto.Gradient value) {
         if (this.gradient_ != null && this.gradient_ != GradientProto.Gradient.getDefaultInstance()) {
            this.gradient_ = (GradientProto.Gradient)((GradientProto.Gradient.GradientBuilder)GradientProto.Gradient.newBuilder(this.gradient_).mergeFrom(value)).buildPartial();
         } else {
            this.gradient_ = value;
         }

         this.bitField0_ |= 1;
      }

      /**
       * Drops only bit 1; the size and its bit are kept.
       */
      private void clearGradient() {
         this.gradient_ = null;
         this.bitField0_ &= -2;
      }

      public boolean hasBgSize() {
         return (this.bitField0_ & 2) == 2;
      }

      /**
       * Returns the frozen empty BgSize when unset; its width and height read 0.
       */
      public PatternProto.BgSize getBgSize() {
         return this.bgSize_ == null ? PatternProto.BgSize.getDefaultInstance() : this.bgSize_;
      }

      private void setBgSize(PatternProto.BgSize value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bgSize_ = value;
            this.bitField0_ |= 2;
         }
      }

      private void setBgSize(PatternProto.BgSize.Builder builderForValue) {
         this.bgSize_ = (PatternProto.BgSize)builderForValue.build();
         this.bitField0_ |= 2;
      }

      /**
       * Merges through BgSize's builder, where VISIT takes other's value only for fields other
       * has. Example: stored width 10 with a unit, merged with a value having only height 20,
       * gives width 10, height 20 and the stored unit.
       */
      private void mergeBgSize(PatternProto.BgSize value) {
         if (this.bgSize_ != null && this.bgSize_ != PatternProto.BgSize.getDefaultInstance()) {
            this.bgSize_ = (PatternProto.BgSize)((PatternProto.BgSize.Builder)PatternProto.BgSize.newBuilder(this.bgSize_).mergeFrom(value)).buildPartial();
         } else {
            this.bgSize_ = value;
         }

         this.bitField0_ |= 2;
      }

      /**
       * -3 drops only bit value 2, so a message with both fields (mask 3) keeps only its gradient.
       */
      private void clearBgSize() {
         this.bgSize_ = null;
         this.bitField0_ &= -3;
      }

      /**
       * At most two nested records are written, gradient first and then size, followed by the
       * unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.getGradient());
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.getBgSize());
         }

         this.unknownFields.writeTo(output);
      }

      /**
       * Example: a size holding only width 100 has a 2-byte body, so field 2 costs 1 + 1 + 2 = 4
       * bytes; an absent gradient adds nothing.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeMessageSize(1, this.getGradient());
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeMessageSize(2, this.getBgSize());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      public static PatternProto.PatternGradient parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (PatternProto.PatternGradient)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PatternProto.PatternGradient parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (PatternProto.PatternGradient)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static PatternProto.PatternGradient parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (PatternProto.PatternGradient)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PatternProto.PatternGradient parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (PatternProto.PatternGradient)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static PatternProto.PatternGradient parseFrom(InputStream input) throws IOException {
         return (PatternProto.PatternGradient)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.PatternGradient parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.PatternGradient)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PatternProto.PatternGradient parseDelimitedFrom(InputStream input) throws IOException {
         return (PatternProto.PatternGradient)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.PatternGradient parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.PatternGradient)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PatternProto.PatternGradient parseFrom(CodedInputStream input) throws IOException {
         return (PatternProto.PatternGradient)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.PatternGradient parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.PatternGradient)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PatternProto.PatternGradient.Builder newBuilder() {
         return (PatternProto.PatternGradient.Builder)DEFAULT_INSTANCE.toBuilder();
      }

      public static PatternProto.PatternGradient.Builder newBuilder(PatternProto.PatternGradient prototype) {
         return (PatternProto.PatternGradient.Builder)((PatternProto.PatternGradient.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new PatternProto.PatternGradient();
         // Always reports initialized; neither the nested gradient nor the size is checked here.
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            return null;
         case NEW_BUILDER:
            return new PatternProto.PatternGradient.Builder();
         // Two nested messages are visited; the presence bits are ORed only under the merge
         // visitor.
         case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
            PatternProto.PatternGradient other = (PatternProto.PatternGradient)arg1;
            this.gradient_ = (GradientProto.Gradient)visitor.visitMessage(this.gradient_, other.gradient_);
            this.bgSize_ = (PatternProto.BgSize)visitor.visitMessage(this.bgSize_, other.bgSize_);
            if (visitor == MergeFromVisitor.INSTANCE) {
               this.bitField0_ |= other.bitField0_;
            }

            return this;
         // Tag 10 is the gradient and tag 18 the size, both length-delimited. Each case sits in
         // its own block so the two differently typed subBuilder locals can share a name. A
         // repeated record merges into the value read earlier.
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while(!done) {
               try {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10: {
                     GradientProto.Gradient.GradientBuilder subBuilder = null;
                     if ((this.bitField0_ & 1) == 1) {
                        subBuilder = this.gradient_.toBuilder();
                     }

                     this.gradient_ = (GradientProto.Gradient)input.readMessage(GradientProto.Gradient.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.gradient_);
                        this.gradient_ = (GradientProto.Gradient)subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 1;
                     break;
                  }
                  case 18: {
                     PatternProto.BgSize.Builder subBuilder = null;
                     if ((this.bitField0_ & 2) == 2) {
                        subBuilder = this.bgSize_.toBuilder();
                     }

                     this.bgSize_ = (PatternProto.BgSize)input.readMessage(PatternProto.BgSize.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.bgSize_);
                        this.bgSize_ = (PatternProto.BgSize)subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 2;
                     break;
                  }
                  default:
                     if (!this.parseUnknownField(tag, input)) {
                        done = true;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               }
            }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            if (PARSER == null) {
               synchronized(PatternProto.PatternGradient.class) {
                  if (PARSER == null) {
                     PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         default:
            throw new UnsupportedOperationException();
         }
      }

      /**
       * Frozen empty value: both has methods report false.
       */
      public static PatternProto.PatternGradient getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<PatternProto.PatternGradient> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         // Created and frozen once, when the class loads.
         DEFAULT_INSTANCE = new PatternProto.PatternGradient();
         DEFAULT_INSTANCE.makeImmutable();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<PatternProto.PatternGradient, PatternProto.PatternGradient.Builder> implements PatternProto.PatternGradientOrBuilder {
         private Builder() {
            super(PatternProto.PatternGradient.DEFAULT_INSTANCE);
         }
      }
   }

   public interface PatternGradientOrBuilder extends MessageLiteOrBuilder {
   }

   /**
    * Ordered list of PatternGradient messages in field 1. There are no presence bits: an empty
    * list writes nothing, and order and duplicates are kept exactly as given.
    */
   public static final class RepeatedGradient extends GeneratedMessageLite<PatternProto.RepeatedGradient, PatternProto.RepeatedGradient.Builder> implements PatternProto.RepeatedGradientOrBuilder {
      public static final int GRADIENTS_FIELD_NUMBER = 1;
      /**
       * Starts as the shared empty frozen list. Every mutator first calls
       * ensureGradientsIsMutable, which swaps in a private copy, so neither the shared list nor a
       * list frozen by MAKE_IMMUTABLE is changed in place.
       */
      private Internal.ProtobufList<PatternProto.PatternGradient> gradients_ = emptyProtobufList();
      private static final PatternProto.RepeatedGradient DEFAULT_INSTANCE;
      private static volatile Parser<PatternProto.RepeatedGradient> PARSER;

      private RepeatedGradient() {
      }

      /**
       * Returns the stored list object itself; on a frozen message that list rejects changes.
       */
      public List<PatternProto.PatternGradient> getGradientsList() {
         return this.gradients_;
      }

      public List<? extends PatternProto.PatternGradientOrBuilder> getGradientsOrBuilderList() {
         return this.gradients_;
      }

      /**
       * Counts the elements; it is 0 for the default instance.
       */
      public int getGradientsCount() {
         return this.gradients_.size();
      }

      /**
       * Index must be in 0..count-1; anything else throws IndexOutOfBoundsException from the list.
       */
      public PatternProto.PatternGradient getGradients(int index) {
         return (PatternProto.PatternGradient)this.gradients_.get(index);
      }

      public PatternProto.PatternGradientOrBuilder getGradientsOrBuilder(int index) {
         return (PatternProto.PatternGradientOrBuilder)this.gradients_.get(index);
      }

      /**
       * isModifiable is false for the shared empty list and after makeImmutable. mutableCopy then
       * creates a modifiable list with the same elements and leaves the original untouched.
       */
      private void ensureGradientsIsMutable() {
         if (!this.gradients_.isModifiable()) {
            this.gradients_ = mutableCopy(this.gradients_);
         }

      }

      /**
       * Replaces the element at an existing index; null is rejected before the list is copied or
       * touched.
       */
      private void setGradients(int index, PatternProto.PatternGradient value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.ensureGradientsIsMutable();
            this.gradients_.set(index, value);
         }
      }

      private void setGradients(int index, PatternProto.PatternGradient.Builder builderForValue) {
         this.ensureGradientsIsMutable();
         this.gradients_.set(index, (PatternProto.PatternGradient)builderForValue.build());
      }

      /**
       * Appends at the end, so the new element gets index count-1.
       */
      private void addGradients(PatternProto.PatternGradient value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.ensureGradientsIsMutable();
            this.gradients_.add(value);
         }
      }

      /**
       * Index may range from 0 to count inclusive, and later elements shift right. Example: [A, B]
       * with C added at 1 becomes [A, C, B].
       */
      private void addGradients(int index, PatternProto.PatternGradient value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.ensureGradientsIsMutable();
            this.gradients_.add(index, value);
         }
      }

      /**
       * build() checks the gradient's completeness before it is appended.
       */
      private void addGradients(PatternProto.PatternGradient.Builder builderForValue) {
         this.ensureGradientsIsMutable();
         this.gradients_.add((PatternProto.PatternGradient)builderForValue.build());
      }

      private void addGradients(int index, PatternProto.PatternGradient.Builder builderForValue) {
         this.ensureGradientsIsMutable();
         this.gradients_.add(index, (PatternProto.PatternGradient)builderForValue.build());
      }

      /**
       * AbstractMessageLite.addAll appends every value in iteration order and rejects a null
       * element with NullPointerException.
       */
      private void addAllGradients(Iterable<? extends PatternProto.PatternGradient> values) {
         this.ensureGradientsIsMutable();
         AbstractMessageLite.addAll(values, this.gradients_);
      }

      /**
       * Points the field back at the shared empty list instead of clearing in place, which would
       * fail on a frozen list; the next add makes a fresh copy.
       */
      private void clearGradients() {
         this.gradients_ = emptyProtobufList();
      }

      /**
       * Removes one element and shifts later ones left; [A, B, C] without index 0 becomes [B, C].
       */
      private void removeGradients(int index) {
         this.ensureGradientsIsMutable();
         this.gradients_.remove(index);
      }

      /**
       * Each element is written as its own field-1 record in list order; for example, three
       * gradients produce three records, each starting with tag 10.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         for(int i = 0; i < this.gradients_.size(); ++i) {
            output.writeMessage(1, this.gradients_.get(i));
         }

         this.unknownFields.writeTo(output);
      }

      /**
       * Sums one record per element. Example: bodies of 4 and 0 bytes give (1 + 1 + 4) + (1 + 1 +
       * 0) = 8.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;

            for(int i = 0; i < this.gradients_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(1, this.gradients_.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      public static PatternProto.RepeatedGradient parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (PatternProto.RepeatedGradient)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PatternProto.RepeatedGradient parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (PatternProto.RepeatedGradient)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static PatternProto.RepeatedGradient parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (PatternProto.RepeatedGradient)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PatternProto.RepeatedGradient parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (PatternProto.RepeatedGradient)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static PatternProto.RepeatedGradient parseFrom(InputStream input) throws IOException {
         return (PatternProto.RepeatedGradient)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.RepeatedGradient parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.RepeatedGradient)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PatternProto.RepeatedGradient parseDelimitedFrom(InputStream input) throws IOException {
         return (PatternProto.RepeatedGradient)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.RepeatedGradient parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.RepeatedGradient)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PatternProto.RepeatedGradient parseFrom(CodedInputStream input) throws IOException {
         return (PatternProto.RepeatedGradient)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.RepeatedGradient parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.RepeatedGradient)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PatternProto.RepeatedGradient.Builder newBuilder() {
         return (PatternProto.RepeatedGradient.Builder)DEFAULT_INSTANCE.toBuilder();
      }

      public static PatternProto.RepeatedGradient.Builder newBuilder(PatternProto.RepeatedGradient prototype) {
         return (PatternProto.RepeatedGradient.Builder)((PatternProto.RepeatedGradient.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new PatternProto.RepeatedGradient();
         // Always reports initialized; the listed gradients are not checked individually.
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         // Freezes the list, so any later change on this instance must first go through
         // ensureGradientsIsMutable's copy.
         case MAKE_IMMUTABLE:
            this.gradients_.makeImmutable();
            return null;
         case NEW_BUILDER:
            return new PatternProto.RepeatedGradient.Builder();
         // visitList combines the two lists; this class has no presence bits to carry over
         // afterwards.
         case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
            PatternProto.RepeatedGradient other = (PatternProto.RepeatedGradient)arg1;
            this.gradients_ = visitor.visitList(this.gradients_, other.gradients_);
            if (visitor == MergeFromVisitor.INSTANCE) {
            }

            return this;
         // Each tag-10 record appends one element, so n gradients arrive as n records. The list is
         // copied to a modifiable one on the first record only, because isModifiable is true from
         // then on.
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while(!done) {
               try {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     boolean gradientsIsMutable = this.gradients_.isModifiable();
                     if (!gradientsIsMutable) {
                        this.gradients_ = GeneratedMessageLite.mutableCopy(this.gradients_);
                     }

                     this.gradients_.add(input.readMessage(PatternProto.PatternGradient.parser(), extensionRegistry));
                     break;
                  default:
                     if (!this.parseUnknownField(tag, input)) {
                        done = true;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               }
            }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            if (PARSER == null) {
               synchronized(PatternProto.RepeatedGradient.class) {
                  if (PARSER == null) {
                     PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         default:
            throw new UnsupportedOperationException();
         }
      }

      /**
       * Frozen empty list holder; the count is 0.
       */
      public static PatternProto.RepeatedGradient getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<PatternProto.RepeatedGradient> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         // Freezing the default instance also freezes its empty list through the MAKE_IMMUTABLE
         // branch.
         DEFAULT_INSTANCE = new PatternProto.RepeatedGradient();
         DEFAULT_INSTANCE.makeImmutable();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<PatternProto.RepeatedGradient, PatternProto.RepeatedGradient.Builder> implements PatternProto.RepeatedGradientOrBuilder {
         private Builder() {
            super(PatternProto.RepeatedGradient.DEFAULT_INSTANCE);
         }
      }
   }

   public interface RepeatedGradientOrBuilder extends MessageLiteOrBuilder {
   }

   public interface PatternOrBuilder extends MessageLiteOrBuilder {
   }

   /**
    * Top-level background: an optional Color (field 1, presence bit 1) outside the oneof, plus a
    * oneof holding either a RepeatedGradient (field 2) or a PatternImage (field 3). Because the
    * oneof has a single storage slot, setting one member replaces the other.
    */
   public static final class Pattern extends GeneratedMessageLite<PatternProto.Pattern, PatternProto.Pattern.Builder> implements PatternProto.PatternOrBuilder {
      private int bitField0_;
      /**
       * Oneof case: 0 means no member, 2 a gradient list and 3 an image. bgOneof_ is cast
       * according to this number, so every path updates the two fields together.
       */
      private int bgOneofCase_ = 0;
      /**
       * Holds a RepeatedGradient when the case is 2, a PatternImage when it is 3, and null when it
       * is 0.
       */
      private Object bgOneof_;
      public static final int BGCOLOR_FIELD_NUMBER = 1;
      private ColorProto.Color bgColor_;
      public static final int GRADIENTPATTERN_FIELD_NUMBER = 2;
      public static final int IMAGEPATTERN_FIELD_NUMBER = 3;
      /**
       * Cached initialization result: -1 unchecked, 0 false, 1 true.
       */
      private byte memoizedIsInitialized = -1;
      private static final PatternProto.Pattern DEFAULT_INSTANCE;
      private static volatile Parser<PatternProto.Pattern> PARSER;

      private Pattern() {
      }

      /**
       * Converts the stored case number to its enum constant; the paths shown set only 0, 2 or 3,
       * each of which maps to a constant.
       */
      public PatternProto.Pattern.BgoneofCase getBgOneofCase() {
         return PatternProto.Pattern.BgoneofCase.forNumber(this.bgOneofCase_);
      }

      /**
       * Empties the oneof whichever member it held; bgColor is left alone.
       */
      private void clearBgOneof() {
         this.bgOneofCase_ = 0;
         this.bgOneof_ = null;
      }

      /**
       * Presence of the colour uses bitField0_, unlike the oneof members, whose presence is the
       * case number.
       */
      public boolean hasBgColor() {
         return (this.bitField0_ & 1) == 1;
      }

      /**
       * Returns Color's default instance when unset, so the result is never null.
       */
      public ColorProto.Color getBgColor() {
         return this.bgColor_ == null ? ColorProto.Color.getDefaultInstance() : this.bgColor_;
      }

      private void setBgColor(ColorProto.Color value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bgColor_ = value;
            this.bitField0_ |= 1;
         }
      }

      private void setBgColor(ColorProto.Color.Builder builderForValue) {
         this.bgColor_ = (ColorProto.Color)builderForValue.build();
         this.bitField0_ |= 1;
      }

      /**
       * Merges into a stored non-default colour, otherwise replaces it; the oneof is unaffected.
       */
      private void mergeBgColor(ColorProto.Color value) {
         if (this.bgColor_ != null && this.bgColor_ != ColorProto.Color.getDefaultInstance()) {
            this.bgColor_ = (ColorProto.Color)((ColorProto.Color.Builder)ColorProto.Color.newBuilder(this.bgColor_).mergeFrom(value)).buildPartial();
         } else {
            this.bgColor_ = value;
         }

         this.bitField0_ |= 1;
      }

      /**
       * -2 drops only the colour bit; the oneof keeps its member.
       */
      private void clearBgColor() {
         this.bgColor_ = null;
         this.bitField0_ &= -2;
      }

      /**
       * Presence is the case number, not bitField0_, so this reports false while an image is
       * stored.
       */
      public boolean hasGradientPattern() {
         return this.bgOneofCase_ == 2;
      }

      /**
       * When the oneof holds an image or nothing, this returns the empty default list instead of
       * casting, so it never fails with ClassCastException.
       */
      public PatternProto.RepeatedGradient getGradientPattern() {
         return this.bgOneofCase_ == 2 ? (PatternProto.RepeatedGradient)this.bgOneof_ : PatternProto.RepeatedGradient.getDefaultInstance();
      }

      /**
       * Overwrites whatever the oneof held: with an image stored, the case moves from 3 to 2 and
       * the image is dropped.
       */
      private void setGradientPattern(PatternProto.RepeatedGradient value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bgOneof_ = value;
            this.bgOneofCase_ = 2;
         }
      }

      private void setGradientPattern(PatternProto.RepeatedGradient.Builder builderForValue) {
         this.bgOneof_ = builderForValue.build();
         this.bgOneofCase_ = 2;
      }

      /**
       * Merges only when the oneof already holds a non-default gradient list, in which case the
       * lists are concatenated through RepeatedGradient's merge. Otherwise value replaces the
       * oneof, discarding any stored image. Example: stored [A] merged with [B] gives [A, B].
       */
      private void mergeGradientPattern(PatternProto.RepeatedGradient value) {
         if (this.bgOneofCase_ == 2 && this.bgOneof_ != PatternProto.RepeatedGradient.getDefaultInstance()) {
            this.bgOneof_ = ((PatternProto.RepeatedGradient.Builder)PatternProto.RepeatedGradient.newBuilder((PatternProto.RepeatedGradient)this.bgOneof_).mergeFrom(value)).buildPartial();
         } else {
            this.bgOneof_ = value;
         }

         this.bgOneofCase_ = 2;
      }

      /**
       * A no-op unless the oneof holds the gradient list, so clearing it while an image is stored
       * keeps the image.
       */
      private void clearGradientPattern() {
         if (this.bgOneofCase_ == 2) {
            this.bgOneofCase_ = 0;
            this.bgOneof_ = null;
         }

      }

      /**
       * True only while the case is 3.
       */
      public boolean hasImagePattern() {
         return this.bgOneofCase_ == 3;
      }

      /**
       * Falls back to the empty default layout when the oneof holds gradients or nothing.
       */
      public PatternProto.PatternImage getImagePattern() {
         return this.bgOneofCase_ == 3 ? (PatternProto.PatternImage)this.bgOneof_ : PatternProto.PatternImage.getDefaultInstance();
      }

      /**
       * Replaces any stored gradient list, moving the case from 2 to 3.
       */
      private void setImagePattern(PatternProto.PatternImage value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bgOneof_ = value;
            this.bgOneofCase_ = 3;
         }
      }

      private void setImagePattern(PatternProto.PatternImage.Builder builderForValue) {
         this.bgOneof_ = builderForValue.build();
         this.bgOneofCase_ = 3;
      }

      /**
       * Merges slot by slot into a stored non-default layout; otherwise value replaces the oneof,
       * discarding any stored gradient list.
       */
      private void mergeImagePattern(PatternProto.PatternImage value) {
         if (this.bgOneofCase_ == 3 && this.bgOneof_ != PatternProto.PatternImage.getDefaultInstance()) {
            this.bgOneof_ = ((PatternProto.PatternImage.Builder)PatternProto.PatternImage.newBuilder((PatternProto.PatternImage)this.bgOneof_).mergeFrom(value)).buildPartial();
         } else {
            this.bgOneof_ = value;
         }

         this.bgOneofCase_ = 3;
      }

      /**
       * A no-op unless the oneof holds the image, so clearing it while gradients are stored keeps
       * them.
       */
      private void clearImagePattern() {
         if (this.bgOneofCase_ == 3) {
            this.bgOneofCase_ = 0;
            this.bgOneof_ = null;
         }

      }

      /**
       * At most one of fields 2 and 3 is written, chosen by the case; each cast matches the case
       * number tested just before it.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.getBgColor());
         }

         if (this.bgOneofCase_ == 2) {
            output.writeMessage(2, (PatternProto.RepeatedGradient)this.bgOneof_);
         }

         if (this.bgOneofCase_ == 3) {
            output.writeMessage(3, (PatternProto.PatternImage)this.bgOneof_);
         }

         this.unknownFields.writeTo(output);
      }

      /**
       * Example: no colour and a gradient list with an 8-byte body costs 1 + 1 + 8 = 10 bytes.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeMessageSize(1, this.getBgColor());
            }

            if (this.bgOneofCase_ == 2) {
               size += CodedOutputStream.computeMessageSize(2, (PatternProto.RepeatedGradient)this.bgOneof_);
            }

            if (this.bgOneofCase_ == 3) {
               size += CodedOutputStream.computeMessageSize(3, (PatternProto.PatternImage)this.bgOneof_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      public static PatternProto.Pattern parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (PatternProto.Pattern)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PatternProto.Pattern parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (PatternProto.Pattern)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static PatternProto.Pattern parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (PatternProto.Pattern)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PatternProto.Pattern parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (PatternProto.Pattern)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static PatternProto.Pattern parseFrom(InputStream input) throws IOException {
         return (PatternProto.Pattern)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.Pattern parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.Pattern)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PatternProto.Pattern parseDelimitedFrom(InputStream input) throws IOException {
         return (PatternProto.Pattern)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.Pattern parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.Pattern)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PatternProto.Pattern parseFrom(CodedInputStream input) throws IOException {
         return (PatternProto.Pattern)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PatternProto.Pattern parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (PatternProto.Pattern)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PatternProto.Pattern.Builder newBuilder() {
         return (PatternProto.Pattern.Builder)DEFAULT_INSTANCE.toBuilder();
      }

      public static PatternProto.Pattern.Builder newBuilder(PatternProto.Pattern prototype) {
         return (PatternProto.Pattern.Builder)((PatternProto.Pattern.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         // Reused: in IS_INITIALIZED it holds the memoize flag, and in MERGE_FROM_STREAM it is the
         // loop-exit flag.
         boolean done;
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new PatternProto.Pattern();
         // Only the image member of the oneof is checked; the colour and the gradient list are not
         // examined. An unset oneof or a gradient list therefore reports initialized.
         case IS_INITIALIZED:
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
               return DEFAULT_INSTANCE;
            } else if (isInitialized == 0) {
               return null;
            } else {
               done = (Boolean)arg0;
               if (this.hasImagePattern() && !this.getImagePattern().isInitialized()) {
                  if (done) {
                     this.memoizedIsInitialized = 0;
                  }

                  return null;
               } else {
                  if (done) {
                     this.memoizedIsInitialized = 1;
                  }

                  return DEFAULT_INSTANCE;
               }
            }
         case MAKE_IMMUTABLE:
            return null;
         case NEW_BUILDER:
            return new PatternProto.Pattern.Builder();
         // The colour is visited like any singular message. For the oneof, other's case picks the
         // branch, and hasCase says whether this already holds the same member, so the visitor can
         // combine two like members or take other's member outright. Example: this holds an image
         // (3) and other holds gradients (2); hasCase is false, so bgOneof_ becomes other's list.
         case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
            PatternProto.Pattern other = (PatternProto.Pattern)arg1;
            this.bgColor_ = (ColorProto.Color)visitor.visitMessage(this.bgColor_, other.bgColor_);
            boolean hasCase;
            switch(other.getBgOneofCase()) {
            case GRADIENTPATTERN:
               if (this.bgOneofCase_ == 2) {
                  hasCase = true;
               } else {
                  hasCase = false;
               }

               this.bgOneof_ = visitor.visitOneofMessage(hasCase, this.bgOneof_, other.bgOneof_);
               break;
            case IMAGEPATTERN:
               if (this.bgOneofCase_ == 3) {
                  hasCase = true;
               } else {
                  hasCase = false;
               }

               this.bgOneof_ = visitor.visitOneofMessage(hasCase, this.bgOneof_, other.bgOneof_);
               break;
            case BGONEOF_NOT_SET:
               // When other has no member, bgOneof_ is left as it is; the visitor only learns
               // whether this side holds one.
               hasCase = this.bgOneofCase_ != 0;
               visitor.visitOneofNotSet(hasCase);
            }

            // The case is copied only when other has one, so merging a message without a oneof
            // member keeps this message's member and case. The colour's presence bit is then ORed
            // in.
            if (visitor == MergeFromVisitor.INSTANCE) {
               if (other.bgOneofCase_ != 0) {
                  this.bgOneofCase_ = other.bgOneofCase_;
               }

               this.bitField0_ |= other.bitField0_;
            }

            return this;
         // Tag 10 is the colour, 18 the gradient list and 26 the image layout. For oneof tags, an
         // existing value is merged only when it is the same member. A tag 26 after a tag 18
         // replaces the list with the image and sets case 3, so the last member read wins.
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            done = false;

            while(!done) {
               try {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10: {
                     ColorProto.Color.Builder subBuilder = null;
                     if ((this.bitField0_ & 1) == 1) {
                        subBuilder = this.bgColor_.toBuilder();
                     }

                     this.bgColor_ = (ColorProto.Color)input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.bgColor_);
                        this.bgColor_ = (ColorProto.Color)subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 1;
                     break;
                  }
                  case 18: {
                     PatternProto.RepeatedGradient.Builder subBuilder = null;
                     // The check uses the case rather than a presence bit: an earlier image is not
                     // merged into, it is simply replaced by the parsed list.
                     if (this.bgOneofCase_ == 2) {
                        subBuilder = ((PatternProto.RepeatedGradient)this.bgOneof_).toBuilder();
                     }

                     this.bgOneof_ = input.readMessage(PatternProto.RepeatedGradient.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((PatternProto.RepeatedGradient)this.bgOneof_);
                        this.bgOneof_ = subBuilder.buildPartial();
                     }

                     this.bgOneofCase_ = 2;
                     break;
                  }
                  case 26: {
                     PatternProto.PatternImage.Builder subBuilder = null;
                     if (this.bgOneofCase_ == 3) {
                        subBuilder = ((PatternProto.PatternImage)this.bgOneof_).toBuilder();
                     }

                     this.bgOneof_ = input.readMessage(PatternProto.PatternImage.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((PatternProto.PatternImage)this.bgOneof_);
                        this.bgOneof_ = subBuilder.buildPartial();
                     }

                     this.bgOneofCase_ = 3;
                     break;
                  }
                  default:
                     if (!this.parseUnknownField(tag, input)) {
                        done = true;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               }
            }
         // The parse loop falls through to here once it finishes.
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            if (PARSER == null) {
               synchronized(PatternProto.Pattern.class) {
                  if (PARSER == null) {
                     PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         default:
            throw new UnsupportedOperationException();
         }
      }

      /**
       * Frozen empty message: no colour and the oneof case is 0.
       */
      public static PatternProto.Pattern getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<PatternProto.Pattern> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         // Created and frozen once, when the class loads.
         DEFAULT_INSTANCE = new PatternProto.Pattern();
         DEFAULT_INSTANCE.makeImmutable();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<PatternProto.Pattern, PatternProto.Pattern.Builder> implements PatternProto.PatternOrBuilder {
         private Builder() {
            super(PatternProto.Pattern.DEFAULT_INSTANCE);
         }
      }

      /**
       * Case constants for the oneof, each carrying its wire field number; 0 stands for no member
       * set.
       */
      public static enum BgoneofCase implements Internal.EnumLite {
         GRADIENTPATTERN(2),
         IMAGEPATTERN(3),
         BGONEOF_NOT_SET(0);

         private final int value;

         private BgoneofCase(int value) {
            this.value = value;
         }

         /**
          * Number 1 belongs to the colour, outside the oneof, so it returns null like any other
          * unknown number. For example, forNumber(3) is IMAGEPATTERN and forNumber(5) is null.
          */
         public static PatternProto.Pattern.BgoneofCase forNumber(int value) {
            switch(value) {
            case 0:
               return BGONEOF_NOT_SET;
            case 1:
            default:
               return null;
            case 2:
               return GRADIENTPATTERN;
            case 3:
               return IMAGEPATTERN;
            }
         }

         /**
          * Returns the field number given to the constant: 2 for gradients, 3 for images and 0 for
          * none.
          */
         @Override
         public int getNumber() {
            return this.value;
         }
      }
   }
}
