/*
 * Holds a protobuf-lite message describing a background. It has a required string id, an optional
 * fallback colour string, an optional nested colour message, and at most one of an image, a video
 * or an image set sharing a single oneof slot. Presence of the id, fallback colour and colour is
 * kept as bits in bitField0_, while the oneof records its choice in bgOneofCase_ as the chosen
 * field number. Serialization (writeTo, getSerializedSize) and the runtime-driven parsing, merging
 * and validation in dynamicMethod all read these same flags, so every setter updates a flag
 * together with its value.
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
 * Acts only as a namespace for the Background message and its read interface; it holds no state of
 * its own.
 */
public final class BackgroundProto {
   /**
    * Every builder and parse starts from DEFAULT_INSTANCE, which is frozen at class load.
    */
   public static final class Background extends GeneratedMessageLite<Background, Background.BackgroundBuilder> implements BackgroundProto.BackgroundOrBuilder {
      /**
       * Wire field numbers. Each is shifted left three bits and combined with wire type 2 to form
       * the tags matched while parsing; for example, 7 gives 7*8+2 = 58.
       */
      public static final int BGCOLOR_FIELD_NUMBER = 7;
      public static final int FALLBACKCOLOR_FIELD_NUMBER = 6;
      public static final int ID_FIELD_NUMBER = 1;
      public static final int IMAGES_FIELD_NUMBER = 5;
      public static final int IMAGE_FIELD_NUMBER = 3;
      /**
       * Created lazily on the first GET_PARSER request; volatile so the unlocked null test in the
       * double-checked lock sees a fully published parser.
       */
      private static volatile Parser<Background> PARSER;
      public static final int VIDEO_FIELD_NUMBER = 4;
      /**
       * Shared empty message: newBuilder and the parse methods start from it, and the
       * IS_INITIALIZED branch returns it as its non-null success value.
       */
      private static final Background DEFAULT_INSTANCE = new Background();
      /**
       * Null until set or parsed; getBgColor substitutes Color's default instance, so readers
       * never receive null.
       */
      private ColorProto.Color bgColor_;
      /**
       * Holds an Image, Video or ImageSet according to bgOneofCase_; the casts in the getters and
       * in writeTo depend on the two being changed together.
       */
      private Object bgOneof_;
      /**
       * 0 means no choice; otherwise 3, 4 or 5, equal to the field number of the object held in
       * bgOneof_.
       */
      private int bgOneofCase_ = 0;
      /**
       * Presence bits: 1 for id, 16 for fallbackColor, 32 for bgColor. A field explicitly set to
       * its default value still counts as present and is serialized.
       */
      private int bitField0_;
      /**
       * -1 means not yet checked, 0 a cached failure and 1 a cached success; it is written only
       * when the IS_INITIALIZED caller asks for memoizing.
       */
      private byte memoizedIsInitialized = -1;
      private String id_ = "";
      private String fallbackColor_ = "";

      static {
         // Runs once when the class loads, before any builder or parser can start from the default
         // instance.
         DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Private, so instances come only from this class: the default instance,
       * NEW_MUTABLE_INSTANCE and the parse and builder paths.
       */
      private Background() {
      }

      /**
       * Maps the stored int through forNumber. Only 0, 3, 4 and 5 are ever stored by this class,
       * so the result is not null here.
       */
      public Background.BgOneofCase getBgOneofCase() {
         return Background.BgOneofCase.forNumber(this.bgOneofCase_);
      }

      /**
       * Resets the case and the object together so no stale object stays behind a zero case.
       */
      private void clearBgOneof() {
         this.bgOneofCase_ = 0;
         this.bgOneof_ = null;
      }

      /**
       * Tests bit 1 rather than comparing id_ with the default, so an id explicitly set to the
       * default value still reports present.
       */
      public boolean hasId() {
         return (this.bitField0_ & 1) == 1;
      }

      public String getId() {
         return this.id_;
      }

      public ByteString getIdBytes() {
         // Encodes a fresh UTF-8 copy on every call; nothing is cached.
         return ByteString.copyFromUtf8(this.id_);
      }

      /**
       * Null is rejected before the flag is touched, so a failed call leaves both presence and
       * value unchanged.
       */
      private void setId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 1;
            this.id_ = value;
         }
      }

      /**
       * -2 is every bit except bit 1, so only id's presence is dropped; the value reverts to the
       * default instance's id.
       */
      private void clearId() {
         this.bitField0_ &= -2;
         this.id_ = getDefaultInstance().getId();
      }

      /**
       * Decodes with toStringUtf8 and marks id present, the same effect as setId with the decoded
       * string.
       */
      private void setIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 1;
            this.id_ = value.toStringUtf8();
         }
      }

      /**
       * Image presence comes from the oneof case, not from bitField0_, so choosing a video or
       * image set makes this false.
       */
      public boolean hasImage() {
         return this.bgOneofCase_ == 3;
      }

      /**
       * Returns Image's default instance when another choice or none is active, so the cast runs
       * only when case 3 guarantees an Image.
       */
      public ImageProto.Image getImage() {
         return this.bgOneofCase_ == 3 ? (ImageProto.Image)this.bgOneof_ : ImageProto.Image.getDefaultInstance();
      }

      /**
       * Replaces whatever the oneof held, including a video or image set, without merging.
       */
      private void setImage(ImageProto.Image value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bgOneof_ = value;
            this.bgOneofCase_ = 3;
         }
      }

      /**
       * Stores the result of build() and selects case 3; there is no separate null check on the
       * builder.
       */
      private void setImage(ImageProto.Image.Builder builderForValue) {
         this.bgOneof_ = builderForValue.build();
         this.bgOneofCase_ = 3;
      }

      /**
       * Merges field by field only when an image is already chosen and is not the shared default;
       * otherwise the value replaces the slot outright. For example, with case 4 holding a video,
       * mergeImage(x) leaves case 3 with bgOneof_ == x, and the video is gone.
       */
      private void mergeImage(ImageProto.Image value) {
         if (this.bgOneofCase_ == 3 && this.bgOneof_ != ImageProto.Image.getDefaultInstance()) {
            // buildPartial skips the required-field check, so an incomplete merged image is kept
            // and is caught later by IS_INITIALIZED.
            this.bgOneof_ = ((ImageProto.Image.Builder)ImageProto.Image.newBuilder((ImageProto.Image)this.bgOneof_).mergeFrom(value)).buildPartial();
         } else {
            this.bgOneof_ = value;
         }

         this.bgOneofCase_ = 3;
      }

      /**
       * Clears only when the image is the active choice, so it cannot wipe a video or image set.
       */
      private void clearImage() {
         if (this.bgOneofCase_ == 3) {
            this.bgOneofCase_ = 0;
            this.bgOneof_ = null;
         }
      }

      /**
       * Same pattern as image, keyed on case 4.
       */
      public boolean hasVideo() {
         return this.bgOneofCase_ == 4;
      }

      public VideoProto.Video getVideo() {
         return this.bgOneofCase_ == 4 ? (VideoProto.Video)this.bgOneof_ : VideoProto.Video.getDefaultInstance();
      }

      private void setVideo(VideoProto.Video value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bgOneof_ = value;
            this.bgOneofCase_ = 4;
         }
      }

      private void setVideo(VideoProto.Video.Builder builderForValue) {
         this.bgOneof_ = builderForValue.build();
         this.bgOneofCase_ = 4;
      }

      /**
       * Same rule as mergeImage with case 4: only a non-default existing video is merged; any
       * other state is replaced by value.
       */
      private void mergeVideo(VideoProto.Video value) {
         if (this.bgOneofCase_ == 4 && this.bgOneof_ != VideoProto.Video.getDefaultInstance()) {
            this.bgOneof_ = ((VideoProto.Video.Builder)VideoProto.Video.newBuilder((VideoProto.Video)this.bgOneof_).mergeFrom(value)).buildPartial();
         } else {
            this.bgOneof_ = value;
         }

         this.bgOneofCase_ = 4;
      }

      /**
       * Leaves the oneof untouched unless the video is the active choice.
       */
      private void clearVideo() {
         if (this.bgOneofCase_ == 4) {
            this.bgOneofCase_ = 0;
            this.bgOneof_ = null;
         }
      }

      /**
       * Same pattern as image, keyed on case 5.
       */
      public boolean hasImages() {
         return this.bgOneofCase_ == 5;
      }

      public ImageSetProto.ImageSet getImages() {
         return this.bgOneofCase_ == 5 ? (ImageSetProto.ImageSet)this.bgOneof_ : ImageSetProto.ImageSet.getDefaultInstance();
      }

      private void setImages(ImageSetProto.ImageSet value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bgOneof_ = value;
            this.bgOneofCase_ = 5;
         }
      }

      private void setImages(ImageSetProto.ImageSet.Builder builderForValue) {
         this.bgOneof_ = builderForValue.build();
         this.bgOneofCase_ = 5;
      }

      /**
       * Same rule as mergeImage with case 5; merging into an image or video replaces it.
       */
      private void mergeImages(ImageSetProto.ImageSet value) {
         if (this.bgOneofCase_ == 5 && this.bgOneof_ != ImageSetProto.ImageSet.getDefaultInstance()) {
            this.bgOneof_ = ((ImageSetProto.ImageSet.Builder)ImageSetProto.ImageSet.newBuilder((ImageSetProto.ImageSet)this.bgOneof_).mergeFrom(value)).buildPartial();
         } else {
            this.bgOneof_ = value;
         }

         this.bgOneofCase_ = 5;
      }

      private void clearImages() {
         if (this.bgOneofCase_ == 5) {
            this.bgOneofCase_ = 0;
            this.bgOneof_ = null;
         }
      }

      /**
       * Reads presence bit 16.
       */
      public boolean hasFallbackColor() {
         return (this.bitField0_ & 16) == 16;
      }

      public String getFallbackColor() {
         return this.fallbackColor_;
      }

      public ByteString getFallbackColorBytes() {
         return ByteString.copyFromUtf8(this.fallbackColor_);
      }

      private void setFallbackColor(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 16;
            this.fallbackColor_ = value;
         }
      }

      /**
       * -17 is every bit except 16, so only fallbackColor's presence is cleared.
       */
      private void clearFallbackColor() {
         this.bitField0_ &= -17;
         this.fallbackColor_ = getDefaultInstance().getFallbackColor();
      }

      private void setFallbackColorBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 16;
            this.fallbackColor_ = value.toStringUtf8();
         }
      }

      /**
       * Reads bit 32 rather than testing bgColor_ for null. The setters and clearBgColor keep the
       * bit and the reference in step.
       */
      public boolean hasBgColor() {
         return (this.bitField0_ & 32) == 32;
      }

      public ColorProto.Color getBgColor() {
         return this.bgColor_ == null ? ColorProto.Color.getDefaultInstance() : this.bgColor_;
      }

      private void setBgColor(ColorProto.Color value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bgColor_ = value;
            this.bitField0_ |= 32;
         }
      }

      private void setBgColor(ColorProto.Color.Builder builderForValue) {
         this.bgColor_ = (ColorProto.Color)builderForValue.build();
         this.bitField0_ |= 32;
      }

      /**
       * Treats both null and the shared default as empty and replaces them; an existing real
       * colour is merged, with fields set in value overwriting those already held.
       */
      private void mergeBgColor(ColorProto.Color value) {
         if (this.bgColor_ != null && this.bgColor_ != ColorProto.Color.getDefaultInstance()) {
            this.bgColor_ = (ColorProto.Color)((ColorProto.Color.Builder)ColorProto.Color.newBuilder(this.bgColor_).mergeFrom(value)).buildPartial();
         } else {
            this.bgColor_ = value;
         }

         this.bitField0_ |= 32;
      }

      /**
       * Stores null rather than the default instance, which getBgColor and mergeBgColor both
       * accept as empty. -33 drops only bit 32.
       */
      private void clearBgColor() {
         this.bgColor_ = null;
         this.bitField0_ &= -33;
      }

      /**
       * Writes set fields in ascending field number (1, 3–5, 6, 7), then unknown fields kept from
       * parsing, so the output order does not depend on the order of setting. The oneof tests are
       * exclusive, so at most one of fields 3–5 is written.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) == 1) {
            output.writeString(1, this.getId());
         }

         if (this.bgOneofCase_ == 3) {
            output.writeMessage(3, (ImageProto.Image)this.bgOneof_);
         }

         if (this.bgOneofCase_ == 4) {
            output.writeMessage(4, (VideoProto.Video)this.bgOneof_);
         }

         if (this.bgOneofCase_ == 5) {
            output.writeMessage(5, (ImageSetProto.ImageSet)this.bgOneof_);
         }

         if ((this.bitField0_ & 16) == 16) {
            output.writeString(6, this.getFallbackColor());
         }

         if ((this.bitField0_ & 32) == 32) {
            output.writeMessage(7, this.getBgColor());
         }

         this.unknownFields.writeTo(output);
      }

      /**
       * Each branch mirrors one in writeTo so the size matches the written bytes. The result is
       * cached in memoizedSerializedSize, where -1 means not yet computed.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               // size is still 0, hence an assignment. Example: id "ab" costs one tag byte, one
               // length byte and two data bytes, so 4.
               size = 0 + CodedOutputStream.computeStringSize(1, this.getId());
            }

            if (this.bgOneofCase_ == 3) {
               size += CodedOutputStream.computeMessageSize(3, (ImageProto.Image)this.bgOneof_);
            }

            if (this.bgOneofCase_ == 4) {
               size += CodedOutputStream.computeMessageSize(4, (VideoProto.Video)this.bgOneof_);
            }

            if (this.bgOneofCase_ == 5) {
               size += CodedOutputStream.computeMessageSize(5, (ImageSetProto.ImageSet)this.bgOneof_);
            }

            if ((this.bitField0_ & 16) == 16) {
               size += CodedOutputStream.computeStringSize(6, this.getFallbackColor());
            }

            if ((this.bitField0_ & 32) == 32) {
               size += CodedOutputStream.computeMessageSize(7, this.getBgColor());
            }

            // Unknown fields are counted because writeTo emits them too.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the template; the fields
       * are filled by the MERGE_FROM_STREAM branch below.
       */
      public static Background parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (Background)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Background parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Background)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Background parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (Background)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Background parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Background)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Background parseFrom(InputStream input) throws IOException {
         return (Background)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Background parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Background)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix before the message, so several messages can be read one after
       * another from one stream.
       */
      public static Background parseDelimitedFrom(InputStream input) throws IOException {
         return (Background)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Background parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Background)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Background parseFrom(CodedInputStream input) throws IOException {
         return (Background)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Background parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Background)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Starts from the empty default message.
       */
      public static Background.BackgroundBuilder newBuilder() {
         return (Background.BackgroundBuilder)DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Merges the prototype into a fresh builder: fields set in the prototype are copied, and
       * unset ones stay at their defaults.
       */
      public static Background.BackgroundBuilder newBuilder(Background prototype) {
         return (Background.BackgroundBuilder)((Background.BackgroundBuilder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
      }

      /**
       * Single entry through which the protobuf runtime asks this type for instances, builders,
       * validation, merging, parsing and its parser; the meaning of arg1 and arg2 depends on the
       * branch.
       */
      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
         // Serves as the stop flag of the MERGE_FROM_STREAM loop. It is set on tag 0 or when
         // parseUnknownField returns false.
         boolean strict = false;
         switch (method) {
            case NEW_MUTABLE_INSTANCE:
               return new Background();
            case IS_INITIALIZED:
               // A non-null return means initialized and null means not; a cached answer skips the
               // checks.
               byte isInitialized = this.memoizedIsInitialized;
               if (isInitialized == 1) {
                  return DEFAULT_INSTANCE;
               } else if (isInitialized == 0) {
                  return null;
               } else {
                  boolean shouldMemoize = (Boolean)arg1;
                  // Field 1 is required, so a message without an id fails. The active oneof
                  // message must also pass its own check; bgColor and fallbackColor take no part.
                  if (!this.hasId()) {
                     if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                     }

                     return null;
                  } else if (this.hasImage() && !this.getImage().isInitialized()) {
                     if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                     }

                     return null;
                  } else if (this.hasVideo() && !this.getVideo().isInitialized()) {
                     if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                     }

                     return null;
                  } else if (this.hasImages() && !this.getImages().isInitialized()) {
                     if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                     }

                     return null;
                  } else {
                     if (shouldMemoize) {
                        this.memoizedIsInitialized = 1;
                     }

                     return DEFAULT_INSTANCE;
                  }
               }
            // Nothing extra to freeze: the fields are strings and single messages, with no
            // repeated or map fields.
            case MAKE_IMMUTABLE:
               return null;
            case NEW_BUILDER:
               return new Background.BackgroundBuilder();
            // Combines this with other field by field through the visitor; which oneof slot is
            // visited depends on the case other holds.
            case VISIT:
               GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg1;
               Background other = (Background)arg2;
               this.id_ = visitor.visitString(this.hasId(), this.id_, other.hasId(), other.id_);
               this.fallbackColor_ = visitor.visitString(this.hasFallbackColor(), this.fallbackColor_, other.hasFallbackColor(), other.fallbackColor_);
               this.bgColor_ = (ColorProto.Color)visitor.visitMessage(this.bgColor_, other.bgColor_);
               // The flag tells the visitor whether this already holds the same choice, so two
               // images can be combined rather than one replacing the other.
               switch (other.getBgOneofCase()) {
                  case IMAGE:
                     this.bgOneof_ = visitor.visitOneofMessage(this.bgOneofCase_ == 3, this.bgOneof_, other.bgOneof_);
                     break;
                  case VIDEO:
                     this.bgOneof_ = visitor.visitOneofMessage(this.bgOneofCase_ == 4, this.bgOneof_, other.bgOneof_);
                     break;
                  case IMAGES:
                     this.bgOneof_ = visitor.visitOneofMessage(this.bgOneofCase_ == 5, this.bgOneof_, other.bgOneof_);
                     break;
                  case BGONEOF_NOT_SET:
                     visitor.visitOneofNotSet(this.bgOneofCase_ != 0);
               }

               // Only a merge copies flags: other's case replaces this one's when other has a
               // choice, and presence bits are OR-ed, so a field set on either side stays set. For
               // example, bit 1 here and 48 in other give 49.
               if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                  if (other.bgOneofCase_ != 0) {
                     this.bgOneofCase_ = other.bgOneofCase_;
                  }

                  this.bitField0_ |= other.bitField0_;
               }

               return this;
            // Reads tags until the input ends; each known tag stores its value and presence bit.
            case MERGE_FROM_STREAM:
               CodedInputStream input = (CodedInputStream)arg1;
               ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg2;

               while(!strict) {
                  try {
                     int tag = input.readTag();
                     switch (tag) {
                        // A tag of 0 means the input is exhausted.
                        case 0:
                           strict = true;
                           continue;
                        // Field 1 with wire type 2 (1*8+2 = 10); invalid UTF-8 makes
                        // readStringRequireUtf8 throw.
                        case 10: {
                           String s = input.readStringRequireUtf8();
                           this.bitField0_ |= 1;
                           this.id_ = s;
                           continue;
                        }
                        // Tag 26 is field 3. If an image is already active, its builder is taken
                        // before reading and the new image is merged into it, so a repeated field
                        // 3 combines both; a video or image set in the slot is simply overwritten.
                        case 26: {
                           ImageProto.Image.Builder subBuilder = null;
                           if (this.bgOneofCase_ == 3) {
                              subBuilder = ((ImageProto.Image)this.bgOneof_).toBuilder();
                           }

                           ImageProto.Image image = (ImageProto.Image)input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                           this.bgOneof_ = image;
                           if (subBuilder != null) {
                              subBuilder.mergeFrom((ImageProto.Image)this.bgOneof_);
                              this.bgOneof_ = subBuilder.buildPartial();
                           }

                           this.bgOneofCase_ = 3;
                           continue;
                        }
                        // Tag 34 is field 4, merged with an existing video in the same way.
                        case 34: {
                           VideoProto.Video.Builder subBuilder = null;
                           if (this.bgOneofCase_ == 4) {
                              subBuilder = ((VideoProto.Video)this.bgOneof_).toBuilder();
                           }

                           VideoProto.Video video = (VideoProto.Video)input.readMessage(VideoProto.Video.parser(), extensionRegistry);
                           this.bgOneof_ = video;
                           if (subBuilder != null) {
                              subBuilder.mergeFrom((VideoProto.Video)this.bgOneof_);
                              this.bgOneof_ = subBuilder.buildPartial();
                           }

                           this.bgOneofCase_ = 4;
                           continue;
                        }
                        // Tag 42 is field 5, merged with an existing image set in the same way.
                        case 42: {
                           ImageSetProto.ImageSet.Builder subBuilder = null;
                           if (this.bgOneofCase_ == 5) {
                              subBuilder = ((ImageSetProto.ImageSet)this.bgOneof_).toBuilder();
                           }

                           ImageSetProto.ImageSet imageSet = (ImageSetProto.ImageSet)input.readMessage(ImageSetProto.ImageSet.parser(), extensionRegistry);
                           this.bgOneof_ = imageSet;
                           if (subBuilder != null) {
                              subBuilder.mergeFrom((ImageSetProto.ImageSet)this.bgOneof_);
                              this.bgOneof_ = subBuilder.buildPartial();
                           }

                           this.bgOneofCase_ = 5;
                           continue;
                        }
                        // Tag 50 is field 6, read like the id and marked with bit 16.
                        case 50: {
                           String s = input.readStringRequireUtf8();
                           this.bitField0_ |= 16;
                           this.fallbackColor_ = s;
                           continue;
                        }
                        // Tag 58 is field 7. A repeated colour is merged as with the oneof, but
                        // keyed on bit 32; when that bit is set, bgColor_ was assigned, so
                        // toBuilder has an object.
                        case 58: {
                           ColorProto.Color.Builder subBuilder = null;
                           if ((this.bitField0_ & 32) == 32) {
                              subBuilder = this.bgColor_.toBuilder();
                           }

                           this.bgColor_ = (ColorProto.Color)input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                           if (subBuilder != null) {
                              subBuilder.mergeFrom(this.bgColor_);
                              this.bgColor_ = (ColorProto.Color)subBuilder.buildPartial();
                           }

                           this.bitField0_ |= 32;
                           continue;
                        }
                        // Other tags go to parseUnknownField, which keeps them for writeTo to emit
                        // again; a false return ends the loop.
                        default:
                           if (!this.parseUnknownField(tag, input)) {
                              strict = true;
                           }
                     }
                  } catch (InvalidProtocolBufferException e) {
                     // Wraps the error in a RuntimeException that carries this partly filled
                     // message, so the fields read so far stay reachable.
                     throw new RuntimeException(e.setUnfinishedMessage(this));
                  } catch (IOException e) {
                     // A plain IOException is first turned into an InvalidProtocolBufferException,
                     // so both paths carry the unfinished message.
                     throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                  }
               }
               // Falls through to the final return of DEFAULT_INSTANCE once the loop ends.
               break;
            case GET_DEFAULT_INSTANCE:
               return DEFAULT_INSTANCE;
            // Double-checked locking: the outer test avoids the lock after the parser exists, and
            // the inner test stops two threads from each creating one.
            case GET_PARSER:
               if (PARSER == null) {
                  synchronized(Background.class) {
                     if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     }
                  }
               }

               return PARSER;
            // Any method kind not listed is unsupported by this type.
            default:
               throw new UnsupportedOperationException();
         }

         return DEFAULT_INSTANCE;
      }

      public static Background getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Returns the same parser the GET_PARSER branch creates.
       */
      public static Parser<Background> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Declares no setters of its own; it hands DEFAULT_INSTANCE to the base builder as its
       * starting message.
       */
      public static final class BackgroundBuilder extends GeneratedMessageLite.Builder<Background, Background.BackgroundBuilder> implements BackgroundProto.BackgroundOrBuilder {
         private BackgroundBuilder() {
            super(Background.DEFAULT_INSTANCE);
         }
      }

      /**
       * The numbers equal the wire field numbers of the choices, with 0 for none, which lets
       * bgOneofCase_ be stored as a plain int.
       */
      public static enum BgOneofCase implements Internal.EnumLite {
         IMAGE(3),
         VIDEO(4),
         IMAGES(5),
         BGONEOF_NOT_SET(0);

         private final int number;

         private BgOneofCase(int value) {
            this.number = value;
         }

         @Override
         public int getNumber() {
            return this.number;
         }

         /**
          * Returns null for any other number rather than throwing; for example, forNumber(6) is
          * null.
          */
         public static Background.BgOneofCase forNumber(int value) {
            switch (value) {
               case 0:
                  return BGONEOF_NOT_SET;
               case 3:
                  return IMAGE;
               case 4:
                  return VIDEO;
               case 5:
                  return IMAGES;
               default:
                  return null;
            }
         }
      }
   }

   /**
    * Declares no accessors beyond MessageLiteOrBuilder, so code typed against it cannot read
    * Background's fields.
    */
   public interface BackgroundOrBuilder extends MessageLiteOrBuilder {
   }
}
