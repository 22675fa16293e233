/*
 * Holds a small protobuf-lite message of text styling: an alignment enum, three boolean flags and
 * a bullet-style enum. Each field is tracked as present or absent through one bit of bitField0_.
 * Values enter through the private setters or through dynamicMethod, which the protobuf runtime
 * calls to parse a stream, merge another message, make a builder or hand out the shared parser.
 * writeTo and getSerializedSize walk the same presence bits in field-number order, so a field
 * reaches the wire only after it has been set or parsed. One immutable DEFAULT_INSTANCE backs the
 * static parseFrom, newBuilder and parser calls.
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
 * <pre>
 **
 * Text element properties such as Aligment, Boldness Italic etc.,
 * </pre>
 */
public  final class TextElementPropertiesProto  {
  /**
   * Message type whose five optional fields share the presence mask bitField0_; the has methods
   * read that mask while the get methods return the stored value or a fallback, so a get call
   * alone cannot tell an explicit value from an absent one.
   */
  public static final class TextElementProperties extends
      GeneratedMessageLite<
          TextElementProperties, TextElementProperties.Builder> implements
      OrBuilder {
    /**
     * Starts align_ at the raw number 2 rather than 0, so an unset align already holds its
     * declared default; clearAlign restores the same number.
     */
    private TextElementProperties() {
      align_ = 2;
    }
    /**
     * Presence mask: bit 1 is align, 2 bold, 4 italic, 8 underline and 16 bulletType; a set bit
     * means writeTo writes the field and getSerializedSize counts it.
     */
    private int bitField0_;
    public static final int ALIGN_FIELD_NUMBER = 1;
    /**
     * Kept as the raw enum number rather than the enum constant; getAlign maps it to a constant on
     * each read.
     */
    private int align_;
    /**
     * <pre>
     **
     * aligned option of the text element
     * </pre>
     *
     * <code>optional Align.AlignType align = 1 [default = CENTER];</code>
     */
    public boolean hasAlign() {
      return ((bitField0_ & 1) == 1);
    }
    /**
     * <pre>
     **
     * aligned option of the text element
     * </pre>
     *
     * <code>optional Align.AlignType align = 1 [default = CENTER];</code>
     */
    public AlignTypesProto.Align.Alignment getAlign() {
      // forNumber yields null for a number the Alignment enum does not define, and the fallback
      // then returns CENTER instead of null.
      AlignTypesProto.Align.Alignment result = AlignTypesProto.Align.Alignment.forNumber(align_);
      return result == null ? AlignTypesProto.Align.Alignment.CENTER : result;
    }
    /**
     * <pre>
     **
     * aligned option of the text element
     * </pre>
     *
     * <code>optional Align.AlignType align = 1 [default = CENTER];</code>
     */
    private void setAlign(AlignTypesProto.Align.Alignment value) {
      // A null value is rejected before the mask is touched, so a failed call leaves both presence
      // and value unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 1;
      align_ = value.getNumber();
      
    }
    /**
     * <pre>
     **
     * aligned option of the text element
     * </pre>
     *
     * <code>optional Align.AlignType align = 1 [default = CENTER];</code>
     */
    private void clearAlign() {
      // Both the bit and the value are reset, so hasAlign turns false and getAlign returns the
      // default again.
      bitField0_ = (bitField0_ & ~1);
      align_ = 2;
    }
    
    public static final int BOLD_FIELD_NUMBER = 2;
    private boolean bold_;
    /**
     * <pre>
     ** 
     * Boldness of the text element
     * </pre>
     *
     * <code>optional bool bold = 2;</code>
     */
    public boolean hasBold() {
      return ((bitField0_ & 2) == 2);
    }
    /**
     * <pre>
     ** 
     * Boldness of the text element
     * </pre>
     *
     * <code>optional bool bold = 2;</code>
     */
    public boolean getBold() {
      // Returns false when the field is absent, the same as an explicit false; hasBold tells the
      // two apart.
      return bold_;
    }
    /**
     * <pre>
     ** 
     * Boldness of the text element
     * </pre>
     *
     * <code>optional bool bold = 2;</code>
     */
    private void setBold(boolean value) {
      bitField0_ |= 2;
      bold_ = value;
      
    }
    /**
     * <pre>
     ** 
     * Boldness of the text element
     * </pre>
     *
     * <code>optional bool bold = 2;</code>
     */
    private void clearBold() {
      bitField0_ = (bitField0_ & ~2);
      bold_ = false;
    }
    
    public static final int ITALIC_FIELD_NUMBER = 3;
    private boolean italic_;
    /**
     * <pre>
     **
     * Italic state of the text element
     * </pre>
     *
     * <code>optional bool italic = 3;</code>
     */
    public boolean hasItalic() {
      return ((bitField0_ & 4) == 4);
    }
    /**
     * <pre>
     **
     * Italic state of the text element
     * </pre>
     *
     * <code>optional bool italic = 3;</code>
     */
    public boolean getItalic() {
      return italic_;
    }
    /**
     * <pre>
     **
     * Italic state of the text element
     * </pre>
     *
     * <code>optional bool italic = 3;</code>
     */
    private void setItalic(boolean value) {
      bitField0_ |= 4;
      italic_ = value;
      
    }
    /**
     * <pre>
     **
     * Italic state of the text element
     * </pre>
     *
     * <code>optional bool italic = 3;</code>
     */
    private void clearItalic() {
      bitField0_ = (bitField0_ & ~4);
      italic_ = false;
    }
    
    public static final int UNDERLINE_FIELD_NUMBER = 4;
    private boolean underline_;
    /**
     * <pre>
     **
     * Underline state of the text element
     * </pre>
     *
     * <code>optional bool underline = 4;</code>
     */
    public boolean hasUnderline() {
      return ((bitField0_ & 8) == 8);
    }
    /**
     * <pre>
     **
     * Underline state of the text element
     * </pre>
     *
     * <code>optional bool underline = 4;</code>
     */
    public boolean getUnderline() {
      return underline_;
    }
    /**
     * <pre>
     **
     * Underline state of the text element
     * </pre>
     *
     * <code>optional bool underline = 4;</code>
     */
    private void setUnderline(boolean value) {
      bitField0_ |= 8;
      underline_ = value;
      
    }
    /**
     * <pre>
     **
     * Underline state of the text element
     * </pre>
     *
     * <code>optional bool underline = 4;</code>
     */
    private void clearUnderline() {
      bitField0_ = (bitField0_ & ~8);
      underline_ = false;
    }
    
    public static final int BULLETTYPE_FIELD_NUMBER = 5;
    private int bulletType_;
    /**
     * <pre>
     **
     * BulletType of the text element
     * </pre>
     *
     * <code>optional TextElementProperties.BulletType bulletType = 5;</code>
     */
    public boolean hasBulletType() {
      return ((bitField0_ & 16) == 16);
    }
    /**
     * <pre>
     **
     * BulletType of the text element
     * </pre>
     *
     * <code>optional TextElementProperties.BulletType bulletType = 5;</code>
     */
    public BulletType getBulletType() {
      // An undefined number maps to null and is reported as NONE, which is also what the zero left
      // by the constructor or clearBulletType gives.
      BulletType result = BulletType.forNumber(bulletType_);
      return result == null ? BulletType.NONE : result;
    }
    /**
     * <pre>
     **
     * BulletType of the text element
     * </pre>
     *
     * <code>optional TextElementProperties.BulletType bulletType = 5;</code>
     */
    private void setBulletType(BulletType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 16;
      bulletType_ = value.getNumber();
      
    }
    /**
     * <pre>
     **
     * BulletType of the text element
     * </pre>
     *
     * <code>optional TextElementProperties.BulletType bulletType = 5;</code>
     */
    private void clearBulletType() {
      bitField0_ = (bitField0_ & ~16);
      bulletType_ = 0;
    }
    
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in ascending field-number order and only when their presence bit is
      // set; unknown fields kept from parsing are appended last so they survive a round trip.
      if (((bitField0_ & 1) == 1)) {
        output.writeEnum(1, align_);
      }
      if (((bitField0_ & 2) == 2)) {
        output.writeBool(2, bold_);
      }
      if (((bitField0_ & 4) == 4)) {
        output.writeBool(3, italic_);
      }
      if (((bitField0_ & 8) == 8)) {
        output.writeBool(4, underline_);
      }
      if (((bitField0_ & 16) == 16)) {
        output.writeEnum(5, bulletType_);
      }
      unknownFields.writeTo(output);
    }
    
    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the first call; after that the cached total is
      // returned without recounting.
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 1) == 1)) {
        size += CodedOutputStream
          .computeEnumSize(1, align_);
      }
      // Example: with only bold set to true, computeBoolSize(2, true) gives one tag byte (field 2,
      // varint wire type, tag 16) plus one value byte, so the total is 2 when there are no unknown
      // fields.
      if (((bitField0_ & 2) == 2)) {
        size += CodedOutputStream
          .computeBoolSize(2, bold_);
      }
      if (((bitField0_ & 4) == 4)) {
        size += CodedOutputStream
          .computeBoolSize(3, italic_);
      }
      if (((bitField0_ & 8) == 8)) {
        size += CodedOutputStream
          .computeBoolSize(4, underline_);
      }
      if (((bitField0_ & 16) == 16)) {
        size += CodedOutputStream
          .computeEnumSize(5, bulletType_);
      }
      size += unknownFields.getSerializedSize();

      return memoizedSerializedSize = size;
    }
    
    /**
     * Each parseFrom overload delegates to the runtime with DEFAULT_INSTANCE as the template for
     * the new message; malformed input surfaces as InvalidProtocolBufferException, or IOException
     * for streams.
     */
    public static TextElementProperties parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TextElementProperties parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TextElementProperties parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TextElementProperties parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TextElementProperties parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TextElementProperties parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can follow one
     * another in one stream.
     */
    public static TextElementProperties parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TextElementProperties parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TextElementProperties parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TextElementProperties parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TextElementProperties prototype) {
      // The prototype's set fields are merged over a builder that starts from the default values.
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TextElementProperties, Builder> implements
        OrBuilder {
      // Construct using com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties.newBuilder()
      private Builder() {
        // Passing DEFAULT_INSTANCE bases the builder on this message type and its default values.
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // The protobuf runtime routes its lifecycle requests through this switch; each case returns
      // the object the runtime expects for that request.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TextElementProperties();
        }
        case IS_INITIALIZED: {
          // A non-null answer means the message counts as initialized; with no required fields
          // there is nothing to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // With only scalar fields there is nothing nested to freeze, so null is returned.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = 
              (GeneratedMessageLite.Visitor) arg0;
          TextElementProperties other = (TextElementProperties) arg1;
          // Each visit call picks the field's new value from both presence flags and both values;
          // in a merge, a field set in other overwrites this one.
          align_ = visitor.visitInt(
              hasAlign(), align_,
              other.hasAlign(), other.align_);
          bold_ = visitor.visitBoolean(
              hasBold(), bold_,
              other.hasBold(), other.bold_);
          italic_ = visitor.visitBoolean(
              hasItalic(), italic_,
              other.hasItalic(), other.italic_);
          underline_ = visitor.visitBoolean(
              hasUnderline(), underline_,
              other.hasUnderline(), other.underline_);
          bulletType_ = visitor.visitInt(
              hasBulletType(), bulletType_,
              other.hasBulletType(), other.bulletType_);
          // Only the merge visitor copies other's presence bits; other visitors leave presence
          // unchanged.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
            while (!done) {
              // A tag packs field number and wire type as number*8+type, so 8, 16, 24, 32 and 40
              // are fields 1 to 5 as varints; a tag of 0 marks the end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  int rawValue = input.readEnum();
                  // A number outside Alignment is not stored in align_ but kept as an unknown
                  // varint for field 1, so hasAlign stays false while writeTo still re-emits the
                  // number through unknownFields.
                  if(AlignTypesProto.Align.Alignment.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  } else { 
                    bitField0_ |= 1;
                    align_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  // The bit is set before reading, so a repeated tag simply overwrites the value
                  // and the last occurrence wins.
                  bitField0_ |= 2;
                  bold_ = input.readBool();
                  break;
                }
                case 24: {
                  bitField0_ |= 4;
                  italic_ = input.readBool();
                  break;
                }
                case 32: {
                  bitField0_ |= 8;
                  underline_ = input.readBool();
                  break;
                }
                case 40: {
                  int rawValue = input.readEnum();
                  // Same handling as align: an undefined bullet number goes to the unknown fields
                  // for field 5 and leaves hasBulletType false.
                  if(BulletType.forNumber(rawValue) == null) {
                    super.mergeVarintField(5, rawValue);
                  } else { 
                    bitField0_ |= 16;
                    bulletType_ = rawValue;
                  }
                  break;
                }
                default: {
                  // Any other tag is stored as an unknown field; a false result, such as for an
                  // end-group tag, stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The parse error is tagged with this partly filled message and wrapped in an
            // unchecked exception, since dynamicMethod declares no checked ones.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is first turned into an InvalidProtocolBufferException with the
            // same text, so both error paths carry the same exception type and partial message.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return of its own and falls through to here after a clean
        // parse, handing the runtime DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile PARSER is read once without the lock, then again
          // under the class lock, so only one parser is stored even when threads race.
          Parser<TextElementProperties> parser = PARSER;
          if (parser == null) {
            synchronized (TextElementProperties.class) {
              parser = PARSER;
              if (parser == null) {
                 parser =
                     new GeneratedMessageLite.DefaultInstanceBasedParser<
                         TextElementProperties>(DEFAULT_INSTANCE);
                 PARSER = parser;
              }
            }
          }
          return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
      }
    }
    
    
    private static final TextElementProperties DEFAULT_INSTANCE;
    static {
      // Built once when the class loads and then made immutable; it is the template for parsing
      // and builders and the value getDefaultInstance returns.
      DEFAULT_INSTANCE = new TextElementProperties();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static TextElementProperties getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TextElementProperties> PARSER;

    public static Parser<TextElementProperties> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    
     /**
      * Bullet styles stored in bulletType_ by number; NONE is 0, matching the field's zero
      * default.
      */
     public enum BulletType implements Internal.EnumLite {
      /**
       * <code>NONE = 0;</code>
       */
      NONE(0),
      /**
       * <code>BULLET = 1;</code>
       */
      BULLET(1),
      /**
       * <code>NUMBER = 2;</code>
       */
      NUMBER(2),
      ;
    
      @Override
      public final int getNumber() {
        return value;
      }
    
      /**
       * Maps a wire number to a constant and returns null for anything outside 0 to 2, which the
       * getter and the parser treat as an unknown value.
       */
      public static BulletType forNumber(int value) {
        switch (value) {
          case 0: return NONE;
          case 1: return BULLET;
          case 2: return NUMBER;
          default: return null;
        }
      }
    
      /**
       * Lookup object of the EnumLiteMap type the protobuf runtime works with; it defers to
       * forNumber.
       */
      private static final Internal.EnumLiteMap<
          BulletType> internalValueMap =
            new Internal.EnumLiteMap<BulletType>() {
              @Override
              public BulletType findValueByNumber(int number) {
                return BulletType.forNumber(number);
              }
            };
    
      
      
      private final int value;
    
      private BulletType(int value) {
        this.value = value;
      }
    }
    
  }

  /**
   * Empty read interface extending MessageLiteOrBuilder; both the message and its Builder
   * implement it.
   */
  public interface OrBuilder extends
      MessageLiteOrBuilder {
  }

}
