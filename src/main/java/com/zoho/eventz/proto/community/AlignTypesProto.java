/*
 * Defines a protobuf-lite message, Align, that declares no fields of its own and carries only
 * unknown fields, plus an Alignment enum that maps three names to wire numbers. Every parse method
 * and builder starts from one shared immutable DEFAULT_INSTANCE, and the runtime reaches
 * message-specific behaviour through dynamicMethod: creating instances and builders, merging from
 * a stream, and lazily creating the parser. Serialising writes only the unknown fields, and the
 * size of that output is cached.
 */
package com.zoho.eventz.proto.community;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;

@SuppressWarnings({"unchecked", "fallthrough"})
public final class AlignTypesProto {
  public static final class Align extends
      GeneratedMessageLite<
          Align, Align.Builder> implements
      AlignOrBuilder {
    private Align() {
    }

    public enum Alignment
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>LEFT = 0;</code>
       */
      LEFT(0),
      /**
       * <code>RIGHT = 1;</code>
       */
      RIGHT(1),
      /**
       * <code>CENTER = 2;</code>
       */
      CENTER(2),
      ;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * Any number outside 0 to 2 gives null; for example, 3 returns null, so callers must handle
       * null for values this enum does not know.
       */
      public static Alignment forNumber(int value) {
        switch (value) {
          case 0: return LEFT;
          case 1: return RIGHT;
          case 2: return CENTER;
          default: return null;
        }
      }

      /**
       * Lets the protobuf runtime look up constants by wire number through forNumber, so unknown
       * numbers also give null here.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Alignment> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Alignment>() {
              @Override
              public Alignment findValueByNumber(int number) {
                return Alignment.forNumber(number);
              }
            };

      private final int value;

      private Alignment(int value) {
        this.value = value;
      }
    }

    /**
     * With no declared fields, only the kept unknown fields are written, so bytes parsed from a
     * message with more fields are written back out unchanged.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 marks the size as not yet computed; the first call adds up the unknown-field
      // bytes and stores the total, and later calls return the stored total without recomputing
      // it.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      size += unknownFields.getSerializedSize();
      return memoizedSerializedSize = size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype,
     * and malformed input surfaces as InvalidProtocolBufferException.
     */
    public static Align parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Align parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Align parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Align parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Align parseFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Align parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in a single stream.
     */
    public static Align parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Align parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Align parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Align parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder copies the empty default instance; the overload below then merges the given
     * prototype on top of it.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Align prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The constructor is private, so builders come only from newBuilder or from the NEW_BUILDER
     * case in dynamicMethod.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Align, Builder> implements
        AlignOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Single dispatch point the lite runtime calls; any operation without a case here ends in
      // UnsupportedOperationException.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Align();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // With no declared fields to visit, this case returns this message as it is.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          Align other = (Align) arg1;
          GeneratedMessageLite.MergeFromVisitor info =
            GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 at the end of input, which stops the loop; every other tag is
              // stored as an unknown field, and a false result from parseUnknownField (an
              // end-group tag) also stops it.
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
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // The partly read message is attached to the exception; a plain IOException is first
              // wrapped in InvalidProtocolBufferException so that callers see a single exception
              // type.
              throw new RuntimeException(e.setUnfinishedMessage(
                  this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // MERGE_FROM_STREAM has no return of its own, so once its loop ends, control falls through
        // into this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER field means concurrent first calls
          // create only one parser, and later calls skip the lock.
          if (PARSER == null) {
            synchronized (Align.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final Align DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Align();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Align getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Align> PARSER;

    public static Parser<Align> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // Declares no accessors; it is the read view that Align and its Builder both implement.
  public interface AlignOrBuilder extends
      MessageLiteOrBuilder {
  }
}
