/*
 * Holds the protobuf-lite Channel message: nine fields whose presence is tracked by one bit each
 * in bitField0_, an enum for the channel type, and a builder. Setters on Channel are private, so
 * values come in only through ChannelBuilder, which copies its working instance before each
 * change, or through parsing. Parsing goes from the static parseFrom methods into
 * GeneratedMessageLite, which calls back into dynamicMethod to create an instance, read tags and
 * check required fields. writeTo and getSerializedSize walk the same presence bits in field order,
 * so only set fields reach the wire.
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
 * Groups the Channel message, its builder and the ChannelType enum under one outer class.
 */
public final class ChannelProto {
	/**
	 * Declares no accessors of its own; it only lets Channel and ChannelBuilder share the
	 * MessageLiteOrBuilder type.
	 */
	public interface ChannelOrBuilder extends MessageLiteOrBuilder {
	}

	/**
	 * Code outside this class cannot change a Channel directly, because every setter is private;
	 * all changes go through ChannelBuilder or the parse path in dynamicMethod.
	 */
	public static final class Channel extends GeneratedMessageLite<Channel, Channel.ChannelBuilder> implements ChannelOrBuilder {
		/**
		 * Created on first request in GET_PARSER; volatile so that a thread reading it without the
		 * lock sees a fully built parser.
		 */
		private static volatile Parser<Channel> PARSER;
		/**
		 * Has no field set, so every string reads as "" and both nested messages read as null.
		 * Serves as the prototype for builders and parsers and as the value the clear methods
		 * reset strings to.
		 */
		private static final Channel DEFAULT_INSTANCE = new Channel();
		/**
		 * Each field's presence bit is 1 << (field number - 1): id 1, name 2, description 4, type
		 * 8, wmsChatId 16, createdBy 32, lastUpdatedBy 64, createdTime 128, lastUpdatedTime 256.
		 * For example, field 5 gives 1 << 4 = 16. A field set to "" still has its bit and is still
		 * written.
		 */
		private int bitField0_;
		/**
		 * -1 means not yet checked, 0 means a required field is known to be missing, and 1 means
		 * the message is known to be complete. Only IS_INITIALIZED writes it, and only when its
		 * caller asks for memoizing.
		 */
		private byte memoizedIsInitialized = -1;
		public static final int ID_FIELD_NUMBER = 1;
		private String id_ = "";
		public static final int NAME_FIELD_NUMBER = 2;
		/**
		 * Stays null until set or parsed; getName hides the null behind the default instance.
		 */
		private LocalizedStringProto.LocalizedString name_;
		public static final int DESCRIPTION_FIELD_NUMBER = 3;
		private LocalizedStringProto.LocalizedString description_;
		public static final int TYPE_FIELD_NUMBER = 4;
		/**
		 * Holds the raw enum number. When the field is unset it is 0, the same as BUILT_IN, so
		 * only hasType can tell "unset" from BUILT_IN.
		 */
		private int type_;
		public static final int WMSCHATID_FIELD_NUMBER = 5;
		private String wmsChatId_ = "";
		public static final int CREATEDBY_FIELD_NUMBER = 6;
		private String createdBy_ = "";
		public static final int LASTUPDATEDBY_FIELD_NUMBER = 7;
		private String lastUpdatedBy_ = "";
		public static final int CREATEDTIME_FIELD_NUMBER = 8;
		private String createdTime_ = "";
		public static final int LASTUPDATEDTIME_FIELD_NUMBER = 9;
		private String lastUpdatedTime_ = "";

		private Channel() {
		}

		/**
		 * Presence comes only from the bit, because getId returns "" both when the field is unset
		 * and when it is set to an empty string.
		 */
		public boolean hasId() {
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
		public ByteString getIdBytes() {
			// Encodes the string to UTF-8 anew on every call; nothing is cached.
			return ByteString.copyFromUtf8(id_);
		}

		/**
		 * <code>required string id = 1;</code>
		 */
		private void setId(String value) {
			// The null check comes before the bit is set, so a rejected call leaves both the bit
			// and the value unchanged.
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 1;
			id_ = value;
		}

		/**
		 * <code>required string id = 1;</code>
		 */
		private void clearId() {
			bitField0_ = (bitField0_ & ~1);
			// Dropping the bit keeps field 1 out of writeTo and makes the required-field check
			// fail. The value goes back to the default instance's "".
			id_ = getDefaultInstance().getId();
		}

		/**
		 * <code>required string id = 1;</code>
		 */
		private void setIdBytes(ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 1;
			id_ = value.toStringUtf8();
		}

		/**
		 * Tests bit 2. name is required, so IS_INITIALIZED rejects the message while this returns
		 * false.
		 */
		public boolean hasName() {
			return ((bitField0_ & 2) == 2);
		}

		/**
		 * <code>required LocalizedString name = 2;</code>
		 */
		public LocalizedStringProto.LocalizedString getName() {
			// Never returns null. An unset name reads as the empty default message, so callers
			// need hasName to know whether a value was really given.
			return name_ == null ? LocalizedStringProto.LocalizedString.getDefaultInstance() : name_;
		}

		/**
		 * <code>required LocalizedString name = 2;</code>
		 */
		private void setName(LocalizedStringProto.LocalizedString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			name_ = value;

			bitField0_ |= 2;
		}

		/**
		 * <code>required LocalizedString name = 2;</code>
		 */
		private void setName(LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
			// Builds the nested value at once, so a LocalizedString builder missing required
			// fields makes the build call fail before the bit is set. Unlike the other setter, it
			// has no null check of its own.
			name_ = builderForValue.build();

			bitField0_ |= 2;
		}

		/**
		 * <code>required LocalizedString name = 2;</code>
		 */
		private void mergeName(LocalizedStringProto.LocalizedString value) {
			// When a real name already exists, the fields set in value are laid over it: value's
			// set fields win and the others are kept. buildPartial allows the result to still lack
			// nested required fields. When nothing or only the default is stored, value simply
			// replaces it.
			if (name_ != null && name_ != LocalizedStringProto.LocalizedString.getDefaultInstance()) {
				name_ = LocalizedStringProto.LocalizedString.newBuilder(name_).mergeFrom(value).buildPartial();
			} else {
				name_ = value;
			}
			bitField0_ |= 2;
		}

		/**
		 * <code>required LocalizedString name = 2;</code>
		 */
		private void clearName() {
			// Resets to null rather than to the default instance, so getName falls back to the
			// default and VISIT sees no value.
			name_ = null;
			bitField0_ = (bitField0_ & ~2);
		}

		/**
		 * Tests bit 4. description is the only optional field, so IS_INITIALIZED checks its
		 * content only when this returns true.
		 */
		public boolean hasDescription() {
			return ((bitField0_ & 4) == 4);
		}

		/**
		 * <code>optional LocalizedString description = 3;</code>
		 */
		public LocalizedStringProto.LocalizedString getDescription() {
			return description_ == null ? LocalizedStringProto.LocalizedString.getDefaultInstance() : description_;
		}

		/**
		 * <code>optional LocalizedString description = 3;</code>
		 */
		private void setDescription(LocalizedStringProto.LocalizedString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			description_ = value;

			bitField0_ |= 4;
		}

		/**
		 * <code>optional LocalizedString description = 3;</code>
		 */
		private void setDescription(LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
			// Like setName with a builder, this snapshots the value through build(), so a later
			// change to builderForValue is not seen here.
			description_ = builderForValue.build();

			bitField0_ |= 4;
		}

		/**
		 * <code>optional LocalizedString description = 3;</code>
		 */
		private void mergeDescription(LocalizedStringProto.LocalizedString value) {
			// Follows the same merge rule as mergeName: set fields of value override, and the
			// others survive.
			if (description_ != null && description_ != LocalizedStringProto.LocalizedString.getDefaultInstance()) {
				description_ = LocalizedStringProto.LocalizedString.newBuilder(description_).mergeFrom(value).buildPartial();
			} else {
				description_ = value;
			}
			bitField0_ |= 4;
		}

		/**
		 * <code>optional LocalizedString description = 3;</code>
		 */
		private void clearDescription() {
			description_ = null;
			bitField0_ = (bitField0_ & ~4);
		}

		public boolean hasType() {
			return ((bitField0_ & 8) == 8);
		}

		/**
		 * <code>required ChannelType type = 4;</code>
		 */
		public Channel.ChannelType getType() {
			// forNumber knows only 0 and 1. Any other number, which the setters and the parse path
			// never store, would read as BUILT_IN here.
			Channel.ChannelType result = Channel.ChannelType.forNumber(type_);
			return result == null ? Channel.ChannelType.BUILT_IN : result;
		}

		/**
		 * <code>required ChannelType type = 4;</code>
		 */
		private void setType(Channel.ChannelType value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 8;
			type_ = value.getNumber();
		}

		/**
		 * <code>required ChannelType type = 4;</code>
		 */
		private void clearType() {
			bitField0_ = (bitField0_ & ~8);
			// Resets to 0, the BUILT_IN number, and drops bit 8, so hasType turns false even
			// though getType still returns BUILT_IN.
			type_ = 0;
		}

		public boolean hasWmsChatId() {
			// Tests bit 16, which all later checks in IS_INITIALIZED and writeTo also use for this
			// field.
			return ((bitField0_ & 16) == 16);
		}

		/**
		 * <code>required string wmsChatId = 5;</code>
		 */
		public String getWmsChatId() {
			return wmsChatId_;
		}

		/**
		 * <code>required string wmsChatId = 5;</code>
		 */
		public ByteString getWmsChatIdBytes() {
			return ByteString.copyFromUtf8(wmsChatId_);
		}

		/**
		 * <code>required string wmsChatId = 5;</code>
		 */
		private void setWmsChatId(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 16;
			wmsChatId_ = value;
		}

		/**
		 * <code>required string wmsChatId = 5;</code>
		 */
		private void clearWmsChatId() {
			bitField0_ = (bitField0_ & ~16);
			// Like the other string clears, this puts back the default's "" and removes the bit,
			// so the field is neither written nor counted as present.
			wmsChatId_ = getDefaultInstance().getWmsChatId();
		}

		/**
		 * <code>required string wmsChatId = 5;</code>
		 */
		private void setWmsChatIdBytes(ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 16;
			wmsChatId_ = value.toStringUtf8();
		}

		public boolean hasCreatedBy() {
			// Tests bit 32. Together with the bits for fields 7 to 9, these make up four of the
			// eight required checks.
			return ((bitField0_ & 32) == 32);
		}

		/**
		 * <code>required string createdBy = 6;</code>
		 */
		public String getCreatedBy() {
			return createdBy_;
		}

		/**
		 * <code>required string createdBy = 6;</code>
		 */
		public ByteString getCreatedByBytes() {
			return ByteString.copyFromUtf8(createdBy_);
		}

		/**
		 * <code>required string createdBy = 6;</code>
		 */
		private void setCreatedBy(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 32;
			createdBy_ = value;
		}

		/**
		 * <code>required string createdBy = 6;</code>
		 */
		private void clearCreatedBy() {
			bitField0_ = (bitField0_ & ~32);
			createdBy_ = getDefaultInstance().getCreatedBy();
		}

		/**
		 * <code>required string createdBy = 6;</code>
		 */
		private void setCreatedByBytes(ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 32;
			createdBy_ = value.toStringUtf8();
		}

		public boolean hasLastUpdatedBy() {
			return ((bitField0_ & 64) == 64);
		}

		/**
		 * <code>required string lastUpdatedBy = 7;</code>
		 */
		public String getLastUpdatedBy() {
			return lastUpdatedBy_;
		}

		/**
		 * <code>required string lastUpdatedBy = 7;</code>
		 */
		public ByteString getLastUpdatedByBytes() {
			return ByteString.copyFromUtf8(lastUpdatedBy_);
		}

		/**
		 * <code>required string lastUpdatedBy = 7;</code>
		 */
		private void setLastUpdatedBy(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 64;
			// Stores the reference given, after the null check that keeps a null out of the wire
			// writer.
			lastUpdatedBy_ = value;
		}

		/**
		 * <code>required string lastUpdatedBy = 7;</code>
		 */
		private void clearLastUpdatedBy() {
			bitField0_ = (bitField0_ & ~64);
			lastUpdatedBy_ = getDefaultInstance().getLastUpdatedBy();
		}

		/**
		 * <code>required string lastUpdatedBy = 7;</code>
		 */
		private void setLastUpdatedByBytes(ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 64;
			lastUpdatedBy_ = value.toStringUtf8();
		}

		public boolean hasCreatedTime() {
			return ((bitField0_ & 128) == 128);
		}

		/**
		 * <code>required string createdTime = 8;</code>
		 */
		public String getCreatedTime() {
			return createdTime_;
		}

		/**
		 * <code>required string createdTime = 8;</code>
		 */
		public ByteString getCreatedTimeBytes() {
			return ByteString.copyFromUtf8(createdTime_);
		}

		/**
		 * <code>required string createdTime = 8;</code>
		 */
		private void setCreatedTime(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 128;
			createdTime_ = value;
		}

		/**
		 * <code>required string createdTime = 8;</code>
		 */
		private void clearCreatedTime() {
			bitField0_ = (bitField0_ & ~128);
			// The bit is dropped before the value is reset; the order does not matter here,
			// because neither step reads the other.
			createdTime_ = getDefaultInstance().getCreatedTime();
		}

		/**
		 * <code>required string createdTime = 8;</code>
		 */
		private void setCreatedTimeBytes(ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 128;
			createdTime_ = value.toStringUtf8();
		}

		public boolean hasLastUpdatedTime() {
			// Tests bit 256, the highest bit in use. Bits above it stay 0 in every shown path
			// except when VISIT ORs in another message's bits.
			return ((bitField0_ & 256) == 256);
		}

		/**
		 * <code>required string lastUpdatedTime = 9;</code>
		 */
		public String getLastUpdatedTime() {
			return lastUpdatedTime_;
		}

		/**
		 * <code>required string lastUpdatedTime = 9;</code>
		 */
		public ByteString getLastUpdatedTimeBytes() {
			return ByteString.copyFromUtf8(lastUpdatedTime_);
		}

		/**
		 * <code>required string lastUpdatedTime = 9;</code>
		 */
		private void setLastUpdatedTime(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 256;
			lastUpdatedTime_ = value;
		}

		/**
		 * <code>required string lastUpdatedTime = 9;</code>
		 */
		private void clearLastUpdatedTime() {
			bitField0_ = (bitField0_ & ~256);
			lastUpdatedTime_ = getDefaultInstance().getLastUpdatedTime();
		}

		/**
		 * <code>required string lastUpdatedTime = 9;</code>
		 */
		private void setLastUpdatedTimeBytes(ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 256;
			lastUpdatedTime_ = value.toStringUtf8();
		}

		/**
		 * Writes only fields whose bit is set, in ascending field number, then the retained
		 * unknown fields. Type numbers the enum did not recognize during parsing are among those
		 * unknown fields, so they survive a round trip.
		 */
		@Override
		public void writeTo(CodedOutputStream output) throws IOException {

			if ((bitField0_ & 1) == 1) {
				output.writeString(1, getId());
			}
			if ((bitField0_ & 2) == 2) {
				output.writeMessage(2, getName());
			}
			if ((bitField0_ & 4) == 4) {
				output.writeMessage(3, getDescription());
			}
			if ((bitField0_ & 8) == 8) {
				// Writes the stored number type_, not getType(), so the bytes match exactly what
				// was set.
				output.writeEnum(4, type_);
			}
			if ((bitField0_ & 16) == 16) {
				output.writeString(5, getWmsChatId());
			}
			if ((bitField0_ & 32) == 32) {
				output.writeString(6, getCreatedBy());
			}
			if ((bitField0_ & 64) == 64) {
				output.writeString(7, getLastUpdatedBy());
			}
			if ((bitField0_ & 128) == 128) {
				output.writeString(8, getCreatedTime());
			}
			if ((bitField0_ & 256) == 256) {
				output.writeString(9, getLastUpdatedTime());
			}
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			// The size is computed once and kept in memoizedSerializedSize; -1 marks it as not yet
			// computed.
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			// Uses the same bit tests and order as writeTo, so the total matches the bytes that
			// writeTo emits.
			if ((bitField0_ & 1) == 1) {
				size += CodedOutputStream.computeStringSize(1, getId());
			}
			if ((bitField0_ & 2) == 2) {
				size += CodedOutputStream.computeMessageSize(2, getName());
			}
			if ((bitField0_ & 4) == 4) {
				size += CodedOutputStream.computeMessageSize(3, getDescription());
			}
			if ((bitField0_ & 8) == 8) {
				size += CodedOutputStream.computeEnumSize(4, type_);
			}
			if ((bitField0_ & 16) == 16) {
				size += CodedOutputStream.computeStringSize(5, getWmsChatId());
			}
			if ((bitField0_ & 32) == 32) {
				size += CodedOutputStream.computeStringSize(6, getCreatedBy());
			}
			if ((bitField0_ & 64) == 64) {
				size += CodedOutputStream.computeStringSize(7, getLastUpdatedBy());
			}
			if ((bitField0_ & 128) == 128) {
				size += CodedOutputStream.computeStringSize(8, getCreatedTime());
			}
			if ((bitField0_ & 256) == 256) {
				size += CodedOutputStream.computeStringSize(9, getLastUpdatedTime());
			}
			// Adds the unknown fields too, because writeTo emits them after the known ones.
			size += unknownFields.getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype.
		 * The library then runs MERGE_FROM_STREAM on a fresh instance and checks the required
		 * fields, failing with InvalidProtocolBufferException if any is missing.
		 */
		public static Channel parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Channel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Channel parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Channel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Channel parseFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static Channel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first, then parses exactly that many bytes as one Channel,
		 * so several messages can follow each other on a single stream.
		 */
		public static Channel parseDelimitedFrom(InputStream input) throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static Channel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Channel parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static Channel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		/**
		 * Starts from the empty default, so every required field must be set before build()
		 * succeeds.
		 */
		public static Channel.ChannelBuilder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Merges the prototype into a fresh builder, so the builder starts with every field set in
		 * prototype.
		 */
		public static Channel.ChannelBuilder newBuilder(Channel prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Each setter first calls copyOnWrite and then forwards to Channel's private setter on
		 * instance. This covers all nine fields, but name and description are set only from a
		 * nested builder. Clearing and merging come only from the inherited Builder methods.
		 */
		public static final class ChannelBuilder
				extends GeneratedMessageLite.Builder<Channel, Channel.ChannelBuilder> implements ChannelProto.ChannelOrBuilder {
			// Construct using ChannelProto.Channel.newBuilder()
			private ChannelBuilder() {
				// The base builder asks the default for NEW_MUTABLE_INSTANCE to obtain the
				// instance it edits.
				super(DEFAULT_INSTANCE);
			}

			/**
			 * <code>required string id = 1;</code>
			 */
			public Channel.ChannelBuilder setId(String value) {
				// copyOnWrite gives this builder its own copy if the current instance is already
				// shared, so a Channel returned by an earlier build() is not changed.
				copyOnWrite();
				instance.setId(value);
				return this;
			}

			/**
			 * <code>required LocalizedString name = 2;</code>
			 */
			public Channel.ChannelBuilder setName(LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
				copyOnWrite();
				instance.setName(builderForValue);
				return this;
			}

			/**
			 * <code>optional LocalizedString description = 3;</code>
			 */
			public Channel.ChannelBuilder setDescription(LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
				copyOnWrite();
				instance.setDescription(builderForValue);
				return this;
			}

			/**
			 * <code>required ChannelType type = 4;</code>
			 */
			public Channel.ChannelBuilder setType(Channel.ChannelType value) {
				copyOnWrite();
				instance.setType(value);
				return this;
			}

			/**
			 * <code>required string wmsChatId = 5;</code>
			 */
			public Channel.ChannelBuilder setWmsChatId(String value) {
				copyOnWrite();
				instance.setWmsChatId(value);
				return this;
			}

			/**
			 * <code>required string createdBy = 6;</code>
			 */
			public Channel.ChannelBuilder setCreatedBy(String value) {
				copyOnWrite();
				instance.setCreatedBy(value);
				return this;
			}

			/**
			 * <code>required string lastUpdatedBy = 7;</code>
			 */
			public Channel.ChannelBuilder setLastUpdatedBy(String value) {
				copyOnWrite();
				instance.setLastUpdatedBy(value);
				return this;
			}

			/**
			 * <code>required string createdTime = 8;</code>
			 */
			public Channel.ChannelBuilder setCreatedTime(String value) {
				copyOnWrite();
				instance.setCreatedTime(value);
				return this;
			}

			/**
			 * <code>required string lastUpdatedTime = 9;</code>
			 */
			public Channel.ChannelBuilder setLastUpdatedTime(String value) {
				copyOnWrite();
				instance.setLastUpdatedTime(value);
				return this;
			}

		}

		/**
		 * GeneratedMessageLite sends its reflective operations here, one case per MethodToInvoke
		 * value. Any value not handled ends in UnsupportedOperationException.
		 */
		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Channel();
				}
				case IS_INITIALIZED: {
					// The result is a non-null object for "initialized" and null for "not
					// initialized". A memoized answer is returned before any field is checked.
					byte isInitialized = memoizedIsInitialized;
					if (isInitialized == 1) {
						return DEFAULT_INSTANCE;
					}
					if (isInitialized == 0) {
						return null;
					}

					// arg0 says whether to memoize. The eight required bits are checked in field
					// order, and the first missing one ends the check with null.
					boolean shouldMemoize = ((Boolean) arg0).booleanValue();
					if (!hasId()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
					if (!hasName()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
					if (!hasType()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
					if (!hasWmsChatId()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
					if (!hasCreatedBy()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
					if (!hasLastUpdatedBy()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
					if (!hasCreatedTime()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
					if (!hasLastUpdatedTime()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
					// name must also be complete itself. description is checked only when present,
					// so an absent description never fails the message.
					if (!getName().isInitialized()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
					if (hasDescription() && !getDescription().isInitialized()) {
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
				// Reads tags until the end of input. Each tag is (field number << 3) | wire type:
				// 10 is field 1 with length-delimited type 2, 32 is field 4 with varint type 0,
				// and 74 is field 9 with type 2. A tag of 0 marks the end of input.
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								case 10: {
									// readStringRequireUtf8 rejects bytes that are not valid UTF-8
									// with an exception instead of storing replaced characters.
									String value = input.readStringRequireUtf8();
									bitField0_ |= 1;
									id_ = value;
									break;
								}
								// If name already appeared earlier in the same stream, the new
								// copy is merged over the old one instead of replacing it. For
								// example, a first copy with two fields and a second with one
								// changed field yield all three values.
								case 18: {
									LocalizedStringProto.LocalizedString.LocalizedStringBuilder subBuilder = null;
									if ((bitField0_ & 2) == 2) {
										subBuilder = name_.toBuilder();
									}
									name_ = input.readMessage(LocalizedStringProto.LocalizedString.parser(), extensionRegistry);
									if (subBuilder != null) {
										subBuilder.mergeFrom(name_);
										name_ = subBuilder.buildPartial();
									}
									bitField0_ |= 2;
									break;
								}
								case 26: {
									LocalizedStringProto.LocalizedString.LocalizedStringBuilder subBuilder = null;
									if ((bitField0_ & 4) == 4) {
										subBuilder = description_.toBuilder();
									}
									description_ = input.readMessage(LocalizedStringProto.LocalizedString.parser(), extensionRegistry);
									if (subBuilder != null) {
										subBuilder.mergeFrom(description_);
										description_ = subBuilder.buildPartial();
									}
									bitField0_ |= 4;
									break;
								}
								// A number other than 0 or 1 leaves bit 8 clear, so hasType stays
								// false and the message fails the required check unless a valid
								// type also appears.
								case 32: {
									int rawValue = input.readEnum();
									Channel.ChannelType value = Channel.ChannelType.forNumber(rawValue);
									if (value == null) {
										// unrecognized enum numbers are kept as unknown fields
										super.mergeVarintField(4, rawValue);
									} else {
										bitField0_ |= 8;
										type_ = rawValue;
									}
									break;
								}
								case 42: {
									String value = input.readStringRequireUtf8();
									bitField0_ |= 16;
									wmsChatId_ = value;
									break;
								}
								case 50: {
									String value = input.readStringRequireUtf8();
									bitField0_ |= 32;
									createdBy_ = value;
									break;
								}
								case 58: {
									String value = input.readStringRequireUtf8();
									bitField0_ |= 64;
									lastUpdatedBy_ = value;
									break;
								}
								case 66: {
									String value = input.readStringRequireUtf8();
									bitField0_ |= 128;
									createdTime_ = value;
									break;
								}
								case 74: {
									String value = input.readStringRequireUtf8();
									bitField0_ |= 256;
									lastUpdatedTime_ = value;
									break;
								}
								// parseUnknownField stores fields this message does not know so
								// they are written back later. It returns false on an end-group
								// tag, which also ends the loop.
								default:
									if (!parseUnknownField(tag, input)) {
										done = true;
									}
									break;
							}
						} catch (InvalidProtocolBufferException e) {
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
						}
					}
					return DEFAULT_INSTANCE;
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Double-checked locking: the lock is taken only while PARSER is still null,
					// so later calls return it without synchronizing.
					if (PARSER == null) {
						synchronized (Channel.class) {
							if (PARSER == null) {
								PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Channel>(DEFAULT_INSTANCE);
							}
						}
					}
					return PARSER;
				}
				// Nothing needs freezing, because no field holds a mutable collection; strings,
				// the enum number and nested messages are kept as they are.
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Channel.ChannelBuilder();
				}
				// Serves both merging and comparing. Each visitString call gets both presence
				// flags; for a merge, a field present in other overwrites this one. Nested
				// messages go through visitMessage, which for a merge combines name_ or
				// description_ with other's value.
				case VISIT: {
					GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
					Channel other = (Channel) arg1;
					id_ = visitor.visitString(hasId(), id_, other.hasId(), other.id_);
					name_ = visitor.visitMessage(name_, other.name_);
					description_ = visitor.visitMessage(description_, other.description_);
					type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
					wmsChatId_ = visitor.visitString(hasWmsChatId(), wmsChatId_, other.hasWmsChatId(), other.wmsChatId_);
					createdBy_ = visitor.visitString(hasCreatedBy(), createdBy_, other.hasCreatedBy(), other.createdBy_);
					lastUpdatedBy_ = visitor.visitString(hasLastUpdatedBy(), lastUpdatedBy_, other.hasLastUpdatedBy(), other.lastUpdatedBy_);
					createdTime_ = visitor.visitString(hasCreatedTime(), createdTime_, other.hasCreatedTime(), other.createdTime_);
					lastUpdatedTime_ = visitor.visitString(hasLastUpdatedTime(), lastUpdatedTime_, other.hasLastUpdatedTime(), other.lastUpdatedTime_);
					// Presence bits are combined only for a merge, so a visitor that only compares
					// leaves this message's bits unchanged.
					if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
						bitField0_ |= other.bitField0_;
					}
					return this;
				}
			}
			throw new UnsupportedOperationException();
		}

		static {
			// Makes the shared default immutable before any builder or parser can use it as a
			// prototype.
			DEFAULT_INSTANCE.makeImmutable();
		}

		/**
		 * Each constant carries the number that goes on the wire for field 4: BUILT_IN is 0 and
		 * CUSTOM is 1.
		 */
		public static enum ChannelType implements Internal.EnumLite {
			/**
			 * <code>BUILT_IN = 0;</code>
			 */
			BUILT_IN(0),
			/**
			 * <code>CUSTOM = 1;</code>
			 */
			CUSTOM(1),
			;

			/**
			 * Returns the wire number, which setType stores in type_.
			 */
			@Override
			public final int getNumber() {
				return value;
			}

			/**
			 * Returns null for any number other than 0 or 1, so each caller picks its own
			 * fallback: getType uses BUILT_IN, and the parse path keeps the number as an unknown
			 * field.
			 */
			public static ChannelType forNumber(int value) {
				switch (value) {
					case 0:
						return BUILT_IN;
					case 1:
						return CUSTOM;
					default:
						return null;
				}
			}

			/**
			 * Lookup adapter that just delegates to forNumber, so it gives the same null for
			 * unrecognized numbers.
			 */
			private static final Internal.EnumLiteMap<ChannelType> internalValueMap = new Internal.EnumLiteMap<ChannelType>() {
				@Override
				public ChannelType findValueByNumber(int number) {
					return ChannelType.forNumber(number);
				}
			};

			private final int value;

			private ChannelType(int value) {
				this.value = value;
			}
		}

		/**
		 * Returns the shared empty prototype, which clear methods use for string defaults and
		 * getters return in place of an unset nested message.
		 */
		public static Channel getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Returns the parser lazily created under GET_PARSER, the same instance on every call once
		 * it exists.
		 */
		public static Parser<Channel> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

}
