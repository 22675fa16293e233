/*
 * Defines two protobuf-lite message types for text that has per-language variants: a
 * LocalizedString holds a required id and a repeated list of LocaleValue entries, and each
 * LocaleValue holds a required id plus optional value, languageId and locale strings. Each message
 * keeps its fields in private state behind a presence bitmask. Outside code changes them only
 * through its builder, which copies the instance before each write so that messages already built
 * keep their values. Bytes come in through the static parseFrom methods, which hand them to the
 * library; the library then calls back into dynamicMethod to create an empty instance, read each
 * tagged field, freeze the result and check the required ids. Output goes through writeTo and the
 * memoized getSerializedSize, and LocalizedString hands each nested entry to LocaleValue for both.
 */
package com.zoho.eventz.proto.community;

import com.google.protobuf.AbstractMessageLite;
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
 * Holds nothing of its own beyond the two nested message types, their builders and their read
 * interfaces.
 */
public final class LocalizedStringProto {

  /**
   * Empty read interface shared by LocalizedString and its builder so that code can accept either;
   * it declares no accessors.
   */
  public interface LocalizedStringOrBuilder extends
      // @@protoc_insertion_point(interface_extends:LocalizedString)
      MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code LocalizedString}
   */
  public  static final class LocalizedString extends
      GeneratedMessageLite<
          LocalizedString, LocalizedString.LocalizedStringBuilder> implements
      // @@protoc_insertion_point(message_implements:LocalizedString)
      LocalizedStringOrBuilder {
    /**
     * Starts with an empty id and the shared immutable empty list, with the id's presence bit
     * clear, so hasId stays false until setId or parsing sets it. Being private, it is reached
     * only through NEW_MUTABLE_INSTANCE and the static initializer.
     */
    private LocalizedString() {
      id_ = "";
      localeValues_ = emptyProtobufList();
    }
    /**
     * Presence bitmask in which bit 0x1 marks the id as set; the repeated field needs no bit,
     * because an empty list means absent.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>required string id = 1;</code>
     */
    public boolean hasId() {
      // An explicitly set empty string still counts as present: setId("") makes this true,
      // although getId returns the same empty text as an unset id.
      return ((bitField0_ & 1) == 1);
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
    public com.google.protobuf.ByteString
        getIdBytes() {
      // Encodes a fresh ByteString from the stored String on every call; the result is not cached.
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void setId(
        String value) {
      // Null is rejected before the bit is set, so a failed call changes neither presence nor
      // value.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      id_ = value;
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Takes the default instance's value, the empty string set by the constructor, and clears
      // the bit so that the id is neither written nor reported by hasId.
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      // Decodes the bytes as UTF-8 and keeps only the resulting String.
      id_ = value.toStringUtf8();
    }

    public static final int LOCALEVALUES_FIELD_NUMBER = 2;
    /**
     * Begins as the shared immutable empty list. ensureLocaleValuesIsMutable swaps in a private
     * copy before the first write, and MAKE_IMMUTABLE freezes it again.
     */
    private Internal.ProtobufList<LocaleValue> localeValues_;
    /**
     * <code>repeated .LocaleValue localeValues = 2;</code>
     */
    public List<LocaleValue> getLocaleValuesList() {
      // Returns the backing list itself, not a copy; once the message is frozen, any attempt to
      // change the list through this reference fails.
      return localeValues_;
    }
    /**
     * <code>repeated .LocaleValue localeValues = 2;</code>
     */
    public List<? extends LocalizedStringProto.LocaleValueOrBuilder>
        getLocaleValuesOrBuilderList() {
      return localeValues_;
    }
    /**
     * <code>repeated .LocaleValue localeValues = 2;</code>
     */
    public int getLocaleValuesCount() {
      return localeValues_.size();
    }
    /**
     * <code>repeated .LocaleValue localeValues = 2;</code>
     */
    public LocaleValue getLocaleValues(int index) {
      // An index outside 0 to count minus one throws IndexOutOfBoundsException.
      return localeValues_.get(index);
    }
    /**
     * <code>repeated .LocaleValue localeValues = 2;</code>
     */
    public LocalizedStringProto.LocaleValueOrBuilder getLocaleValuesOrBuilder(
        int index) {
      return localeValues_.get(index);
    }
    /**
     * Copy on first write for the list: a frozen or shared list is replaced with a modifiable
     * copy, so neither the default instance's empty list nor the list of a built message is ever
     * changed. Every private list mutator below calls this first; without it, add or set would
     * throw on an unmodifiable list.
     */
    private void ensureLocaleValuesIsMutable() {
      if (!localeValues_.isModifiable()) {
        localeValues_ = GeneratedMessageLite.mutableCopy(localeValues_);
       }
    }
    /**
     * <code>repeated .LocaleValue localeValues = 2;</code>
     */
    private void setLocaleValues(
        int index, LocaleValue value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLocaleValuesIsMutable();
      localeValues_.set(index, value);
    }
    /**
     * <code>repeated .LocaleValue localeValues = 2;</code>
     */
    private void setLocaleValues(
        int index, LocaleValue.LocaleValueBuilder builderForValue) {
      ensureLocaleValuesIsMutable();
      // build() on the nested builder throws if that entry's required id is unset, and the set is
      // then never reached.
      localeValues_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .LocaleValue localeValues = 2;</code>
     */
    private void addLocaleValues(LocaleValue value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLocaleValuesIsMutable();
      // Appends at the end, so entries are written in the order they were added.
      localeValues_.add(value);
    }
    /**
     * <code>repeated .LocaleValue localeValues = 2;</code>
     */
    private void addLocaleValues(
        int index, LocaleValue value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLocaleValuesIsMutable();
      // Inserts before the entry now at index and shifts later entries up; an index equal to the
      // count appends.
      localeValues_.add(index, value);
    }
    /**
     * <code>repeated .LocaleValue localeValues = 2;</code>
     */
    private void addLocaleValues(
        LocaleValue.LocaleValueBuilder builderForValue) {
      ensureLocaleValuesIsMutable();
      localeValues_.add(builderForValue.build());
    }
    /**
     * <code>repeated .LocaleValue localeValues = 2;</code>
     */
    private void addLocaleValues(
        int index, LocaleValue.LocaleValueBuilder builderForValue) {
      ensureLocaleValuesIsMutable();
      localeValues_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .LocaleValue localeValues = 2;</code>
     */
    private void addAllLocaleValues(
        Iterable<? extends LocaleValue> values) {
      ensureLocaleValuesIsMutable();
      // Copies each element of values into the list through the library helper, once the list is
      // mutable.
      AbstractMessageLite.addAll(values, localeValues_);
    }
    /**
     * <code>repeated .LocaleValue localeValues = 2;</code>
     */
    private void clearLocaleValues() {
      // Replaces the list with the shared empty one instead of emptying it, so no mutable copy is
      // needed and the old list object is left untouched.
      localeValues_ = emptyProtobufList();
    }
    /**
     * <code>repeated .LocaleValue localeValues = 2;</code>
     */
    private void removeLocaleValues(int index) {
      ensureLocaleValuesIsMutable();
      // Removes the entry at that position and shifts later entries down.
      localeValues_.remove(index);
    }

    /**
     * Writes in ascending field order: the id only when its bit is set, then each entry as a
     * length-delimited nested message under field 2, then any unknown fields kept from parsing so
     * that they survive a round trip. A message with no id and no entries writes only those
     * unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      for (int i = 0; i < localeValues_.size(); i++) {
        output.writeMessage(2, localeValues_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. The cache stays valid because a message seen from outside is
      // never changed afterwards; builders copy before they write.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: an id of "ab" adds 4 bytes, one for tag 10, one for the length 2 and two for
        // the text.
        size += CodedOutputStream
          .computeStringSize(1, getId());
      }
      for (int i = 0; i < localeValues_.size(); i++) {
        // Each entry adds its tag byte, a varint length and the entry's own getSerializedSize,
        // which that entry caches in turn.
        size += CodedOutputStream
          .computeMessageSize(2, localeValues_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the type template. The
     * library fills a new instance through MERGE_FROM_STREAM and throws
     * InvalidProtocolBufferException when the result lacks its id or any entry lacks its own.
     */
    public static LocalizedString parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * Same as above, except the registry is passed down to each nested readMessage call.
     */
    public static LocalizedString parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalizedString parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LocalizedString parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message.
     */
    public static LocalizedString parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocalizedString parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static LocalizedString parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocalizedString parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until tag 0 or an end-group tag.
     */
    public static LocalizedString parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocalizedString parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalizedStringBuilder newBuilder() {
      // The builder wraps the frozen default and copies it on its first write, so the default
      // itself is never changed.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static LocalizedStringBuilder newBuilder(LocalizedString prototype) {
      // Copies prototype's set fields and entries into a fresh builder by merging them onto the
      // empty default.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code LocalizedString}
     */
    public  static final class LocalizedStringBuilder extends
        GeneratedMessageLite.Builder<
          LocalizedString, LocalizedStringBuilder> implements
        // @@protoc_insertion_point(builder_implements:LocalizedString)
        LocalizedStringOrBuilder {
      // Construct using LocalizedString.newBuilder()
      private LocalizedStringBuilder() {
        // Only wraps the shared DEFAULT_INSTANCE; no copy is made until a setter or adder runs.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required string id = 1;</code>
       */
      public LocalizedStringBuilder setId(
          String value) {
        // copyOnWrite must come before every change: if the wrapped instance is still shared, it
        // is replaced with a private mutable copy, so messages returned by earlier build calls
        // keep their values.
        copyOnWrite();
        ((LocalizedString) instance).setId(value);
        return this;
      }

      public String getId() {
        // Reads straight from the wrapped instance, so the result reflects every earlier set call.
        return ((LocalizedString) instance).getId();
      }

      /**
       * <code>repeated .LocaleValue localeValues = 2;</code>
       */
      public LocalizedStringBuilder addLocaleValues(LocaleValue value) {
        copyOnWrite();
        ((LocalizedString) instance).addLocaleValues(value);
        return this;
      }
      /**
       * <code>repeated .LocaleValue localeValues = 2;</code>
       */
      public LocalizedStringBuilder addLocaleValuesBuilder(
          LocaleValue.LocaleValueBuilder builderForValue) {
        // The nested builder is built at once, so later changes to builderForValue do not reach
        // the stored entry.
        copyOnWrite();
        ((LocalizedString) instance).addLocaleValues(
            builderForValue);
        return this;
      }
      /**
       * <code>repeated .LocaleValue localeValues = 2;</code>
       */
      public LocalizedStringBuilder addAllLocaleValues(
            Iterable<? extends LocaleValue> values) {
        copyOnWrite();
        ((LocalizedString) instance).addAllLocaleValues(values);
        return this;
      }
      /**
       * <code>repeated .LocaleValue localeValues = 2;</code>
       */
      public LocalizedStringBuilder clearLocaleValues() {
        // Resets only the list; the id and its presence bit stay as they are.
        copyOnWrite();
        ((LocalizedString) instance).clearLocaleValues();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:LocalizedString)
    }
    /**
     * The library calls this single dispatch point for each operation it does not implement
     * itself. arg0 and arg1 mean different things in each case, for example the memoize flag for
     * IS_INITIALIZED, or the stream and registry for MERGE_FROM_STREAM.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LocalizedString();
        }
        case IS_INITIALIZED: {
          // memoizedIsInitialized is -1 while unknown, 0 once a required field was found missing
          // and 1 once the message was found complete. A non-null result means initialized and
          // null means not; DEFAULT_INSTANCE serves only as a non-null marker.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // The verdict is cached only when the caller asks, because an instance a builder is
          // still changing could later become complete.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!hasId()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Checks every entry, and the first entry without its own id makes the whole message
          // uninitialized: an id plus the entries [complete, missing id] yields null.
          for (int i = 0; i < getLocaleValuesCount(); i++) {
            if (!getLocaleValues(i).isInitialized()) {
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
          // Freezes the list so that references handed out by getLocaleValuesList cannot change a
          // finished message; the String id needs no freezing.
          localeValues_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new LocalizedStringBuilder();
        }
        case VISIT: {
          // Field-by-field hook that the library drives with a visitor: this message passes its
          // own fields and presence flags together with other's and keeps whatever the visitor
          // returns.
          GeneratedMessageLite.Visitor visitor = 
              (GeneratedMessageLite.Visitor) arg0;
          LocalizedString other = (LocalizedString) arg1;
          id_ = visitor.visitString(hasId(),
              id_, other.hasId(), other.id_);
          localeValues_ = visitor.visitList(localeValues_,
              other.localeValues_);
          // Only a merge ORs in other's presence bits, so after merging, a field set on either
          // side counts as set; other visitors leave the bits alone.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Reads tags until end of input (tag 0) or an end-group tag that parseUnknownField
          // refuses. If the id appears twice, the later one replaces the earlier.
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left three bits plus the wire type, which is 2
              // for length-delimited data here: field 1 gives 10 and field 2 gives 18.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Fields with any other tag are kept in unknownFields, which writeTo emits
                  // again; a false result ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  id_ = s;
                  break;
                }
                case 18: {
                  // A read may start from a frozen list, so the same copy-on-first-write check
                  // runs before each append; every occurrence of field 2 adds one entry.
                  if (!localeValues_.isModifiable()) {
                    localeValues_ = GeneratedMessageLite.mutableCopy(localeValues_);
                  }
                  localeValues_.add(
                      input.readMessage(LocaleValue.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave this method as unchecked exceptions that carry the partly filled
            // message, and the library unwraps them back into InvalidProtocolBufferException for
            // its callers.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures become InvalidProtocolBufferException with the same message, so
            // callers see a single exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM has no return of its own and falls through to this case after the
        // loop, so it returns DEFAULT_INSTANCE; the library keeps using the instance it filled.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER: at most one parser is created even when
          // first calls happen concurrently, and later calls skip the lock.
          if (PARSER == null) {    synchronized (LocalizedString.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          // Any operation not listed above is unsupported for this message.
          throw new UnsupportedOperationException();
        }
      }
    }


    /**
     * Per-instance cache for IS_INITIALIZED, starting at -1 for not yet checked.
     */
    private byte memoizedIsInitialized = -1;
    private static final LocalizedString DEFAULT_INSTANCE;
    static {
      // Built once at class load and frozen. It backs getDefaultInstance, newBuilder, clearId, the
      // parser and each parseFrom.
      DEFAULT_INSTANCE = new LocalizedString();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static LocalizedString getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LocalizedString> PARSER;

    public static Parser<LocalizedString> parser() {
      // Returns the lazily created PARSER through GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Empty read interface for LocaleValue and its builder, like the one for LocalizedString.
   */
  public interface LocaleValueOrBuilder extends
      // @@protoc_insertion_point(interface_extends:LocaleValue)
      MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code LocaleValue}
   */
  public  static final class LocaleValue extends
      GeneratedMessageLite<
          LocaleValue, LocaleValue.LocaleValueBuilder> implements
      // @@protoc_insertion_point(message_implements:LocaleValue)
      LocaleValueOrBuilder {
    /**
     * languageId starts as "Default" while its presence bit is clear, so getLanguageId returns
     * that text for an entry that never set the field, and clearLanguageId restores it. The other
     * three strings start empty.
     */
    private LocaleValue() {
      id_ = "";
      value_ = "";
      languageId_ = "Default";
      locale_ = "";
    }
    /**
     * Presence bits: 0x1 for id, 0x2 for value, 0x4 for languageId and 0x8 for locale.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>required string id = 1;</code>
     */
    public boolean hasId() {
      // Only the id is required; the other three presence bits play no part in initialization.
      return ((bitField0_ & 1) == 1);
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
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void setId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      id_ = value;
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      id_ = value.toStringUtf8();
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private String value_;
    /**
     * <code>optional string value = 2;</code>
     */
    public boolean hasValue() {
      // An unset value reads as the empty string, so only this check separates unset from
      // set-to-empty.
      return ((bitField0_ & 2) == 2);
    }
    /**
     * <code>optional string value = 2;</code>
     */
    public String getValue() {
      return value_;
    }
    /**
     * <code>optional string value = 2;</code>
     */
    public com.google.protobuf.ByteString
        getValueBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(value_);
    }
    /**
     * <code>optional string value = 2;</code>
     */
    private void setValue(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      value_ = value;
    }
    /**
     * <code>optional string value = 2;</code>
     */
    private void clearValue() {
      bitField0_ = (bitField0_ & ~0x00000002);
      value_ = getDefaultInstance().getValue();
    }
    /**
     * <code>optional string value = 2;</code>
     */
    private void setValueBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      value_ = value.toStringUtf8();
    }

    public static final int LANGUAGEID_FIELD_NUMBER = 3;
    private String languageId_;
    /**
     * <code>optional string languageId = 3;</code>
     */
    public boolean hasLanguageId() {
      // Presence is separate from content: false here still goes with getLanguageId returning
      // "Default", so check this before treating that text as received.
      return ((bitField0_ & 4) == 4);
    }
    /**
     * <code>optional string languageId = 3;</code>
     */
    public String getLanguageId() {
      return languageId_;
    }
    /**
     * <code>optional string languageId = 3;</code>
     */
    public com.google.protobuf.ByteString
        getLanguageIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(languageId_);
    }
    /**
     * <code>optional string languageId = 3;</code>
     */
    private void setLanguageId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000004;
      languageId_ = value;
    }
    /**
     * <code>optional string languageId = 3;</code>
     */
    private void clearLanguageId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Restores "Default" from the default instance, not an empty string.
      languageId_ = getDefaultInstance().getLanguageId();
    }
    /**
     * <code>optional string languageId = 3;</code>
     */
    private void setLanguageIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      languageId_ = value.toStringUtf8();
    }

    /**
     * Field number 999 needs a two-byte tag on the wire, while fields 1 to 3 need one byte each.
     */
    public static final int LOCALE_FIELD_NUMBER = 999;
    private String locale_;
    /**
     * <code>optional string locale = 999;</code>
     */
    public boolean hasLocale() {
      return ((bitField0_ & 8) == 8);
    }
    /**
     * <code>optional string locale = 999;</code>
     */
    public String getLocale() {
      return locale_;
    }
    /**
     * <code>optional string locale = 999;</code>
     */
    public com.google.protobuf.ByteString
        getLocaleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(locale_);
    }
    /**
     * <code>optional string locale = 999;</code>
     */
    private void setLocale(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      locale_ = value;
    }
    /**
     * <code>optional string locale = 999;</code>
     */
    private void clearLocale() {
      bitField0_ = (bitField0_ & ~0x00000008);
      locale_ = getDefaultInstance().getLocale();
    }
    /**
     * <code>optional string locale = 999;</code>
     */
    private void setLocaleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      locale_ = value.toStringUtf8();
    }

    /**
     * Writes each set field in ascending number order (1, 2, 3, then 999) and skips any whose bit
     * is clear, so the default languageId goes out only after setLanguageId or parsing has set it.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getValue());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getLanguageId());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(999, getLocale());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached as for LocalizedString, with -1 meaning not yet computed.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeStringSize(2, getValue());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeStringSize(3, getLanguageId());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Example: a locale of "en" adds 5 bytes, two for tag 7994, one for the length 2 and two
        // for the text.
        size += CodedOutputStream
          .computeStringSize(999, getLocale());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parsing fails through the same library initialization check when the entry lacks its id.
     */
    public static LocaleValue parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LocaleValue parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocaleValue parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LocaleValue parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocaleValue parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocaleValue parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length-prefixed entry, as for LocalizedString.
     */
    public static LocaleValue parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocaleValue parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocaleValue parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocaleValue parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocaleValueBuilder newBuilder() {
      // The builder starts from the frozen default, whose languageId is already "Default".
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static LocaleValueBuilder newBuilder(LocaleValue prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code LocaleValue}
     */
    public  static final class LocaleValueBuilder extends
        GeneratedMessageLite.Builder<
          LocaleValue, LocaleValueBuilder> implements
        // @@protoc_insertion_point(builder_implements:LocaleValue)
        LocaleValueOrBuilder {
      // Construct using LocaleValue.newBuilder()
      private LocaleValueBuilder() {
        // Wraps DEFAULT_INSTANCE until the first setter copies it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required string id = 1;</code>
       */
      public LocaleValueBuilder setId(
          String value) {
        // Every setter copies first, so a LocaleValue already returned by build keeps its values;
        // each setter passes null through to a method that throws NullPointerException.
        copyOnWrite();
        ((LocaleValue) instance).setId(value);
        return this;
      }

      /**
       * <code>optional string value = 2;</code>
       */
      public LocaleValueBuilder setValue(
          String value) {
        copyOnWrite();
        ((LocaleValue) instance).setValue(value);
        return this;
      }

      /**
       * <code>optional string languageId = 3;</code>
       */
      public LocaleValueBuilder setLanguageId(
          String value) {
        copyOnWrite();
        ((LocaleValue) instance).setLanguageId(value);
        return this;
      }

      /**
       * <code>optional string locale = 999;</code>
       */
      public LocaleValueBuilder setLocale(
          String value) {
        copyOnWrite();
        ((LocaleValue) instance).setLocale(value);
        return this;
      }

      /**
       * Getters read the wrapped instance, so getLanguageId returns "Default" on a fresh builder.
       */
      public String getId() {
        return ((LocaleValue) instance).getId();
      }

      public String getValue() {
        return ((LocaleValue) instance).getValue();
      }

      public String getLanguageId() {
        return ((LocaleValue) instance).getLanguageId();
      }

      public String getLocale() {
        return ((LocaleValue) instance).getLocale();
      }

      // @@protoc_insertion_point(builder_scope:LocaleValue)
    }
    /**
     * Same dispatch as in LocalizedString, but with four string fields and no nested messages.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LocaleValue();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // A missing id is the only way this check can fail.
          if (!hasId()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze, since every field is an immutable String.
          return null;
        }
        case NEW_BUILDER: {
          return new LocaleValueBuilder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = 
              (GeneratedMessageLite.Visitor) arg0;
          LocaleValue other = (LocaleValue) arg1;
          // Each string is visited with both presence flags, so the visitor can tell an unset
          // field from one set to its default text.
          id_ = visitor.visitString(hasId(),
              id_, other.hasId(), other.id_);
          value_ = visitor.visitString(hasValue(),
              value_, other.hasValue(), other.value_);
          languageId_ = visitor.visitString(hasLanguageId(),
              languageId_, other.hasLanguageId(), other.languageId_);
          locale_ = visitor.visitString(hasLocale(),
              locale_, other.hasLocale(), other.locale_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            // A merge ORs in the presence bits, so a field set in other counts as set here
            // afterwards.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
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
                // Tags are the field number times 8 plus wire type 2, giving 10, 18 and 26 for
                // fields 1 to 3; a repeated field replaces the earlier value.
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  id_ = s;
                  break;
                }
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  value_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  languageId_ = s;
                  break;
                }
                // 7994 is 999 times 8 plus 2, the tag for locale.
                case 7994: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  locale_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors are wrapped together with the partly read entry, as in LocalizedString.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Reached by fallthrough from MERGE_FROM_STREAM once parsing ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Created lazily, once, under the class lock, as for LocalizedString.
          if (PARSER == null) {    synchronized (LocaleValue.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    /**
     * IS_INITIALIZED cache: -1 unknown, 0 missing id, 1 complete.
     */
    private byte memoizedIsInitialized = -1;
    private static final LocaleValue DEFAULT_INSTANCE;
    static {
      // Frozen default whose languageId is "Default"; the clear methods take their values from it.
      DEFAULT_INSTANCE = new LocaleValue();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static LocaleValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LocaleValue> PARSER;

    public static Parser<LocaleValue> parser() {
      // Resolves through GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
