/*
 * Defines protocol-buffer messages for a gradient: a Gradient holds at most one LinearGradient or
 * RadialGradient in a shared oneof slot, a repeated list of ColorStops and an optional isRepeated
 * flag. Each message keeps per-field presence in a bit mask, writes only present fields in
 * field-number order through writeTo, and caches its encoded length in getSerializedSize. Parsing
 * enters through the static parseFrom overloads, which hand DEFAULT_INSTANCE to the protobuf-lite
 * runtime as the prototype; the runtime then calls dynamicMethod with MERGE_FROM_STREAM to fill a
 * fresh instance tag by tag. Builders are seeded from each class's DEFAULT_INSTANCE through
 * toBuilder.
 */
package com.zoho.eventz.proto.community;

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
 * Outer holder with no state of its own; every message type sits as a static nested class under
 * Gradient.
 */
public final class GradientProto {

	/**
	 * Read view shared by Gradient and its builder; it declares nothing beyond the protobuf-lite
	 * base interface, so fields are read through the concrete classes.
	 */
	public interface GradientOrBuilder extends MessageLiteOrBuilder {
	}

	/**
	 * Protobuf type {@code Gradient}
	 */
	public static final class Gradient extends GeneratedMessageLite<Gradient, Gradient.GradientBuilder> implements GradientOrBuilder {
		/**
		 * The color-stop list starts as the shared empty immutable list; the first change, whether
		 * through a setter or while parsing, swaps in a modifiable copy, so an untouched instance
		 * never copies a list.
		 */
		private Gradient() {
			colorStops_ = emptyProtobufList();
		}

		public interface LinearGradientOrBuilder extends MessageLiteOrBuilder {

		}

		/**
		 * Protobuf type {@code LinearGradient}
		 */
		public static final class LinearGradient extends GeneratedMessageLite<LinearGradient, LinearGradient.LinearGradientBuilder> implements LinearGradientOrBuilder {
			/**
			 * Every instance, the default one included, begins with its direction presence bit
			 * clear. Setters reject null and the parse path always stores a read String, so
			 * getDirection never returns null.
			 */
			private LinearGradient() {
				direction_ = "";
			}

			/**
			 * Presence mask: bit 0x1 records that direction was set or read from input, and that
			 * bit alone decides whether writeTo emits field 1.
			 */
			private int bitField0_;
			/**
			 * Field 1 is length-delimited, so in the parse loop it appears as tag (1 << 3) | 2 =
			 * 10.
			 */
			public static final int DIRECTION_FIELD_NUMBER = 1;
			private String direction_;

			/**
			 * <code>optional string direction = 1;</code>
			 */
			public boolean hasDirection() {
				// Tests presence only: a direction set explicitly to an empty string still reports
				// true, while an unset direction reports false even though getDirection then
				// returns the default value.
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * <code>optional string direction = 1;</code>
			 */
			public String getDirection() {
				return direction_;
			}

			/**
			 * <code>optional string direction = 1;</code>
			 */
			public com.google.protobuf.ByteString getDirectionBytes() {
				// Encodes the stored String to UTF-8 on every call, so repeated calls build new
				// ByteString objects rather than returning a cached one.
				return com.google.protobuf.ByteString.copyFromUtf8(direction_);
			}

			/**
			 * <code>optional string direction = 1;</code>
			 */
			private void setDirection(String value) {
				// Null is rejected before the presence bit is touched, so a failed call leaves the
				// message unchanged.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				direction_ = value;
			}

			/**
			 * <code>optional string direction = 1;</code>
			 */
			private void clearDirection() {
				// Clearing drops the presence bit and restores the default instance's direction,
				// so hasDirection turns false and writeTo stops emitting field 1.
				bitField0_ = (bitField0_ & ~0x00000001);
				direction_ = getDefaultInstance().getDirection();
			}

			/**
			 * <code>optional string direction = 1;</code>
			 */
			private void setDirectionBytes(com.google.protobuf.ByteString value) {
				// Stores the UTF-8 decoding of the bytes as a String and marks the field present,
				// so getDirection and getDirectionBytes then behave as after setDirection.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				direction_ = value.toStringUtf8();
			}

			@Override
			public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
				// Field 1 is written only when its presence bit is set; unknown fields kept from
				// parsing are appended afterwards, so unrecognised input is written back out.
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					output.writeString(1, getDirection());
				}
				unknownFields.writeTo(output);
			}

			@Override
			public int getSerializedSize() {
				// memoizedSerializedSize is -1 until the first computation, after which the cached
				// total is returned without walking the fields. Example: a present five-character
				// ASCII direction costs one tag byte, one length byte and five data bytes, 7 in
				// all.
				int size = memoizedSerializedSize;
				if (size != -1)
					return size;

				size = 0;
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getDirection());
				}
				size += unknownFields.getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			/**
			 * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype for the new
			 * instance; the registry forms pass the registry along, but this message's parse loop
			 * never reads it.
			 */
			public static LinearGradient parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static LinearGradient parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
			}

			public static LinearGradient parseFrom(byte[] data) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static LinearGradient parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
			}

			public static LinearGradient parseFrom(InputStream input) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
			}

			public static LinearGradient parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			/**
			 * The delimited forms first read a varint length prefix and then parse exactly that
			 * many bytes, so several messages can be read one after another from one stream.
			 */
			public static LinearGradient parseDelimitedFrom(InputStream input) throws IOException {
				return parseDelimitedFrom(DEFAULT_INSTANCE, input);
			}

			public static LinearGradient parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			public static LinearGradient parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
			}

			public static LinearGradient parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			/**
			 * The builder starts from DEFAULT_INSTANCE; the prototype form then merges the given
			 * message in, copying each field the prototype has present.
			 */
			public static LinearGradient.LinearGradientBuilder newBuilder() {
				return (LinearGradient.LinearGradientBuilder) DEFAULT_INSTANCE.toBuilder();
			}

			public static LinearGradient.LinearGradientBuilder newBuilder(LinearGradient prototype) {
				return (LinearGradient.LinearGradientBuilder) ((LinearGradient.LinearGradientBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
			}

			/**
			 * Protobuf type {@code LinearGradient}
			 */
			public static final class LinearGradientBuilder extends GeneratedMessageLite.Builder<LinearGradient, LinearGradient.LinearGradientBuilder> implements LinearGradientOrBuilder {
				/**
				 * The default instance is handed to the base builder, which works on an instance
				 * derived from it.
				 */
				private LinearGradientBuilder() {
					super(DEFAULT_INSTANCE);
				}

			}

			@Override
			protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
				// Single dispatch point through which the protobuf-lite runtime requests
				// construction, freezing, merging, parsing and the parser; a request not handled
				// below ends in UnsupportedOperationException.
				switch (method) {
					case NEW_MUTABLE_INSTANCE: {
						return new LinearGradient();
					}
					case IS_INITIALIZED: {
						// A non-null answer counts as initialized; with no required fields there
						// is nothing to check.
						return DEFAULT_INSTANCE;
					}
					case MAKE_IMMUTABLE: {
						// Nothing to freeze: the only field is a String, which is already
						// immutable.
						return null;
					}
					case NEW_BUILDER: {
						return new LinearGradient.LinearGradientBuilder();
					}
					case VISIT: {
						// For merging, visitString takes the other message's direction when the
						// other has it present and keeps this one's otherwise. Presence bits are
						// OR-ed in only for the merge visitor, so after merging a message with
						// direction set, hasDirection is true here too.
						GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
						LinearGradient other = (LinearGradient) arg1;
						direction_ = visitor.visitString(hasDirection(), direction_, other.hasDirection(), other.direction_);
						if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
							bitField0_ |= other.bitField0_;
						}
						return this;
					}
					case MERGE_FROM_STREAM: {
						com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
						ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
						boolean done = false;
						// Reads tags until tag 0 at end of input, or until parseUnknownField
						// reports a tag that ends the message.
						while (!done) {
							try {
								int tag = input.readTag();
								switch (tag) {
									case 0:
										done = true;
										break;
									default: {
										// Any tag other than 10 is kept among the unknown fields
										// so writeTo can re-emit it.
										if (!parseUnknownField(tag, input)) {
											done = true;
										}
										break;
									}
									case 10: {
										// readStringRequireUtf8 rejects malformed UTF-8 with
										// InvalidProtocolBufferException; a repeated field 1
										// overwrites, so the last occurrence wins.
										String s = input.readStringRequireUtf8();
										bitField0_ |= 0x00000001;
										direction_ = s;
										break;
									}
								}
							}
							catch (InvalidProtocolBufferException e) {
								// The partly filled message is attached before wrapping, so code
								// that unwraps the RuntimeException can still see the fields read
								// before the error.
								throw new RuntimeException(e.setUnfinishedMessage(this));
							}
							catch (java.io.IOException e) {
								// Plain I/O failures become InvalidProtocolBufferException with
								// the same message, so callers handle a single exception type.
								throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
							}
						}
					}

					// When the parse loop ends, control falls into this case and DEFAULT_INSTANCE
					// is returned; the parsed values live in this instance itself, not in the
					// return value.
					case GET_DEFAULT_INSTANCE: {
						return DEFAULT_INSTANCE;
					}
					case GET_PARSER: {
						// Lazy creation with double checking: the volatile field lets the unlocked
						// first read see a fully built parser, and the class lock stops two
						// threads from each installing one.
						if (PARSER == null) {
							synchronized (LinearGradient.class) {
								if (PARSER == null) {
									PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
								}
							}
						}
						return PARSER;
					}
				}
				throw new UnsupportedOperationException();
			}

			/**
			 * Shared frozen instance with every field absent; it is the parse prototype, the
			 * builder seed and what Gradient.getLinear returns when the oneof holds no linear
			 * gradient.
			 */
			private static final LinearGradient DEFAULT_INSTANCE;
			static {
				DEFAULT_INSTANCE = new LinearGradient();
				// Frozen during class initialisation, before any other code can obtain it.
				DEFAULT_INSTANCE.makeImmutable();
			}

			public static LinearGradient getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			private static volatile Parser<LinearGradient> PARSER;

			/**
			 * getParserForType reaches the GET_PARSER case of dynamicMethod, so this returns the
			 * same lazily created parser.
			 */
			public static Parser<LinearGradient> parser() {
				return DEFAULT_INSTANCE.getParserForType();
			}
		}

		public interface RadialGradientOrBuilder extends MessageLiteOrBuilder {

		}

		/**
		 * Protobuf type {@code RadialGradient}
		 */
		public static final class RadialGradient extends GeneratedMessageLite<RadialGradient, RadialGradient.RadialGradientBuilder> implements RadialGradientOrBuilder {
			/**
			 * shape_ and size_ start at 1, the numbers of ELLIPSE and FARTHEST_CORNER, so the
			 * getters return the declared defaults while no presence bit is set.
			 */
			private RadialGradient() {
				shape_ = 1;
				size_ = 1;
				position_ = "";
			}

			/**
			 * Protobuf enum {@code RadialGradient.RadialShape}
			 */
			public enum RadialShape implements Internal.EnumLite {
				/**
				 * <code>ELLIPSE = 1;</code>
				 */
				ELLIPSE(1),
				/**
				 * <code>CIRCLE = 2;</code>
				 */
				CIRCLE(2);

				/**
				 * Returns the wire number passed to the constructor; setShape stores this number
				 * and writeTo emits it.
				 */
				@Override
				public final int getNumber() {
					return value;
				}

				/**
				 * Maps a wire number back to a constant; any number other than 1 or 2, zero
				 * included, gives null, which getShape and the parse loop both test for.
				 */
				public static RadialShape forNumber(int value) {
					switch (value) {
						case 1:
							return ELLIPSE;
						case 2:
							return CIRCLE;
						default:
							return null;
					}
				}

				/**
				 * Lookup object that routes findValueByNumber through forNumber, so it gives the
				 * same null for numbers with no constant.
				 */
				private static final Internal.EnumLiteMap<RadialShape> internalValueMap = new Internal.EnumLiteMap() {
					public RadialShape convert(int from) {
						return RadialShape.forNumber(from);
					}

					@Override
					public Internal.EnumLite findValueByNumber(int from) {
						return convert(from);
					}
				};

				private final int value;

				RadialShape(int value) {
					this.value = value;
				}
			}

			/**
			 * Protobuf enum {@code RadialGradient.RadialSize}
			 */
			public enum RadialSize implements Internal.EnumLite {
				/**
				 * <code>FARTHEST_CORNER = 1;</code>
				 */
				FARTHEST_CORNER(1),
				/**
				 * <code>CLOSEST_SIDE = 2;</code>
				 */
				CLOSEST_SIDE(2),
				/**
				 * <code>CLOSEST_CORNER = 3;</code>
				 */
				CLOSEST_CORNER(3),
				/**
				 * <code>FARTHEST_SIDE = 4;</code>
				 */
				FARTHEST_SIDE(4);

				/**
				 * Returns the wire number; the constants are numbered 1 to 4 in declaration order.
				 */
				@Override
				public final int getNumber() {
					return value;
				}

				/**
				 * Example: 3 gives CLOSEST_CORNER, while 0 or 5 gives null.
				 */
				public static RadialSize forNumber(int value) {
					switch (value) {
						case 1:
							return FARTHEST_CORNER;
						case 2:
							return CLOSEST_SIDE;
						case 3:
							return CLOSEST_CORNER;
						case 4:
							return FARTHEST_SIDE;
						default:
							return null;
					}
				}

				/**
				 * Routes findValueByNumber through forNumber, returning null for numbers outside 1
				 * to 4.
				 */
				private static final Internal.EnumLiteMap<RadialSize> internalValueMap = new Internal.EnumLiteMap() {
					public RadialSize convert(int from) {
						return RadialSize.forNumber(from);
					}

					@Override
					public Internal.EnumLite findValueByNumber(int from) {
						return convert(from);
					}
				};

				private final int value;

				RadialSize(int value) {
					this.value = value;
				}
			}

			/**
			 * Presence mask for three fields: 0x1 for shape, 0x2 for size, 0x4 for position.
			 */
			private int bitField0_;
			/**
			 * Shape travels as a varint, so its tag in the parse loop is (1 << 3) | 0 = 8.
			 */
			public static final int SHAPE_FIELD_NUMBER = 1;
			/**
			 * Kept as the raw wire number rather than the enum constant, so writeTo and
			 * getSerializedSize use it directly.
			 */
			private int shape_;

			/**
			 * <pre>
			 * default shape is ellipse 
			 * </pre>
			 *
			 * <code>optional .RadialGradient.RadialShape shape = 1 [default = ELLIPSE];</code>
			 */
			public boolean hasShape() {
				// True only after setShape or after parsing a known shape number; an unknown
				// number read from input leaves it false.
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * <pre>
			 * default shape is ellipse 
			 * </pre>
			 *
			 * <code>optional .RadialGradient.RadialShape shape = 1 [default = ELLIPSE];</code>
			 */
			public RadialGradient.RadialShape getShape() {
				// A stored number that forNumber cannot map falls back to ELLIPSE, so callers
				// never receive null.
				RadialGradient.RadialShape result = RadialGradient.RadialShape.forNumber(shape_);
				return result == null ? RadialGradient.RadialShape.ELLIPSE : result;
			}

			/**
			 * <pre>
			 * default shape is ellipse 
			 * </pre>
			 *
			 * <code>optional .RadialGradient.RadialShape shape = 1 [default = ELLIPSE];</code>
			 */
			private void setShape(RadialGradient.RadialShape value) {
				// Null is rejected before the bit is set; the constant's number, not the constant,
				// is stored.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				shape_ = value.getNumber();
			}

			/**
			 * <pre>
			 * default shape is ellipse 
			 * </pre>
			 *
			 * <code>optional .RadialGradient.RadialShape shape = 1 [default = ELLIPSE];</code>
			 */
			private void clearShape() {
				// Restores 1, the number of ELLIPSE, so getShape returns the declared default once
				// the bit is cleared.
				bitField0_ = (bitField0_ & ~0x00000001);
				shape_ = 1;
			}

			/**
			 * Size is also a varint, so its tag is (2 << 3) | 0 = 16.
			 */
			public static final int SIZE_FIELD_NUMBER = 2;
			private int size_;

			/**
			 * <pre>
			 * default size is farthest_corner 
			 * </pre>
			 *
			 * <code>optional .RadialGradient.RadialSize size = 2 [default = FARTHEST_CORNER];</code>
			 */
			public boolean hasSize() {
				// Presence of size, bit 0x2; independent of whether the stored number equals the
				// default.
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * <pre>
			 * default size is farthest_corner 
			 * </pre>
			 *
			 * <code>optional .RadialGradient.RadialSize size = 2 [default = FARTHEST_CORNER];</code>
			 */
			public RadialGradient.RadialSize getSize() {
				// An unmappable number falls back to FARTHEST_CORNER, so the result is never null.
				RadialGradient.RadialSize result = RadialGradient.RadialSize.forNumber(size_);
				return result == null ? RadialGradient.RadialSize.FARTHEST_CORNER : result;
			}

			/**
			 * <pre>
			 * default size is farthest_corner 
			 * </pre>
			 *
			 * <code>optional .RadialGradient.RadialSize size = 2 [default = FARTHEST_CORNER];</code>
			 */
			private void setSize(RadialGradient.RadialSize value) {
				// Null is rejected first; the enum's number is stored and bit 0x2 marks it
				// present.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				size_ = value.getNumber();
			}

			/**
			 * <pre>
			 * default size is farthest_corner 
			 * </pre>
			 *
			 * <code>optional .RadialGradient.RadialSize size = 2 [default = FARTHEST_CORNER];</code>
			 */
			private void clearSize() {
				// Restores 1, the number of FARTHEST_CORNER, matching the constructor.
				bitField0_ = (bitField0_ & ~0x00000002);
				size_ = 1;
			}

			/**
			 * Position is length-delimited, tag (3 << 3) | 2 = 26.
			 */
			public static final int POSITION_FIELD_NUMBER = 3;
			private String position_;

			/**
			 * <code>optional string position = 3;</code>
			 */
			public boolean hasPosition() {
				// Presence of position, bit 0x4; an explicitly set empty string still counts as
				// present.
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			/**
			 * <code>optional string position = 3;</code>
			 */
			public String getPosition() {
				return position_;
			}

			/**
			 * <code>optional string position = 3;</code>
			 */
			public com.google.protobuf.ByteString getPositionBytes() {
				// Re-encodes the String to UTF-8 on each call.
				return com.google.protobuf.ByteString.copyFromUtf8(position_);
			}

			/**
			 * <code>optional string position = 3;</code>
			 */
			private void setPosition(String value) {
				// Null is rejected before the presence bit changes.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				position_ = value;
			}

			/**
			 * <code>optional string position = 3;</code>
			 */
			private void clearPosition() {
				// Drops bit 0x4 and restores the default instance's position.
				bitField0_ = (bitField0_ & ~0x00000004);
				position_ = getDefaultInstance().getPosition();
			}

			/**
			 * <code>optional string position = 3;</code>
			 */
			private void setPositionBytes(com.google.protobuf.ByteString value) {
				// Stores the UTF-8 decoding of the bytes and marks position present.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				position_ = value.toStringUtf8();
			}

			@Override
			public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
				// Fields go out in number order 1, 2, 3, each only when present; the enums are
				// written as their raw numbers, then unknown fields follow.
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					output.writeEnum(1, shape_);
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					output.writeEnum(2, size_);
				}
				if (((bitField0_ & 0x00000004) == 0x00000004)) {
					output.writeString(3, getPosition());
				}
				unknownFields.writeTo(output);
			}

			@Override
			public int getSerializedSize() {
				// Returns the cached total once computed. Example: with shape CIRCLE and size
				// CLOSEST_SIDE present and no position, each enum costs one tag byte and one value
				// byte, 4 bytes plus any unknown fields.
				int size = memoizedSerializedSize;
				if (size != -1)
					return size;

				size = 0;
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, shape_);
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, size_);
				}
				if (((bitField0_ & 0x00000004) == 0x00000004)) {
					size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getPosition());
				}
				size += unknownFields.getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			/**
			 * Parse entry points; all start from DEFAULT_INSTANCE as the prototype, and the
			 * registry argument is not read by this message's parse loop.
			 */
			public static RadialGradient parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static RadialGradient parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
			}

			public static RadialGradient parseFrom(byte[] data) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static RadialGradient parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
			}

			public static RadialGradient parseFrom(InputStream input) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
			}

			public static RadialGradient parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			public static RadialGradient parseDelimitedFrom(InputStream input) throws IOException {
				return parseDelimitedFrom(DEFAULT_INSTANCE, input);
			}

			public static RadialGradient parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			public static RadialGradient parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
			}

			public static RadialGradient parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			/**
			 * Builders start from the default instance; the prototype form merges present fields
			 * of the given message.
			 */
			public static RadialGradient.RadialGradientBuilder newBuilder() {
				return (RadialGradient.RadialGradientBuilder) DEFAULT_INSTANCE.toBuilder();
			}

			public static RadialGradient.RadialGradientBuilder newBuilder(RadialGradient prototype) {
				return (RadialGradient.RadialGradientBuilder) ((RadialGradient.RadialGradientBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
			}

			/**
			 * Protobuf type {@code RadialGradient}
			 */
			public static final class RadialGradientBuilder extends GeneratedMessageLite.Builder<RadialGradient, RadialGradient.RadialGradientBuilder> implements
					RadialGradientOrBuilder {
				/**
				 * Seeds the base builder with the default instance.
				 */
				private RadialGradientBuilder() {
					super(DEFAULT_INSTANCE);
				}

			}

			@Override
			protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
				// Runtime dispatch for construction, freezing, merging and parsing of
				// RadialGradient.
				switch (method) {
					case NEW_MUTABLE_INSTANCE: {
						return new RadialGradient();
					}
					// No required fields, so any instance reports as initialized.
					case IS_INITIALIZED: {
						return DEFAULT_INSTANCE;
					}
					// Nothing to freeze: the enums are held as ints and position is an immutable
					// String.
					case MAKE_IMMUTABLE: {
						return null;
					}
					case NEW_BUILDER: {
						return new RadialGradient.RadialGradientBuilder();
					}
					case VISIT: {
						GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
						RadialGradient other = (RadialGradient) arg1;
						// visitInt merges the raw numbers with the same rule as strings: the
						// other's shape or size replaces this one only when the other has it
						// present; bits are OR-ed only for the merge visitor.
						shape_ = visitor.visitInt(hasShape(), shape_, other.hasShape(), other.shape_);
						size_ = visitor.visitInt(hasSize(), size_, other.hasSize(), other.size_);
						position_ = visitor.visitString(hasPosition(), position_, other.hasPosition(), other.position_);
						if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
							bitField0_ |= other.bitField0_;
						}
						return this;
					}
					case MERGE_FROM_STREAM: {
						com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
						ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
						boolean done = false;
						// Reads tags until 0 or until parseUnknownField ends the message; other
						// tags are kept as unknown fields.
						while (!done) {
							try {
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
									case 8: {
										// A number with no RadialShape constant is not stored in
										// shape_: mergeVarintField keeps it as unknown field 1 so
										// writeTo re-emits it, and hasShape stays false. Example:
										// raw 3 leaves getShape returning ELLIPSE while the 3
										// survives re-serialization.
										int rawValue = input.readEnum();
										if (RadialGradient.RadialShape.forNumber(rawValue) == null) {
											super.mergeVarintField(1, rawValue);
										} else {
											bitField0_ |= 0x00000001;
											shape_ = rawValue;
										}
										break;
									}
									case 16: {
										// Size follows the same rule: numbers outside 1 to 4 go to
										// unknown field 2 and leave size_ and its bit alone.
										int rawValue = input.readEnum();
										if (RadialGradient.RadialSize.forNumber(rawValue) == null) {
											super.mergeVarintField(2, rawValue);
										} else {
											bitField0_ |= 0x00000002;
											size_ = rawValue;
										}
										break;
									}
									case 26: {
										// UTF-8 is required; a later position record overwrites an
										// earlier one.
										String s = input.readStringRequireUtf8();
										bitField0_ |= 0x00000004;
										position_ = s;
										break;
									}
								}
							}
							catch (InvalidProtocolBufferException e) {
								// The partial message rides along in the exception so the fields
								// read so far stay reachable.
								throw new RuntimeException(e.setUnfinishedMessage(this));
							}
							catch (java.io.IOException e) {
								// I/O failures are turned into InvalidProtocolBufferException for
								// a uniform exception type.
								throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
							}
						}
					}

					// Reached also when the parse loop ends; the parsed data stays in this
					// instance.
					case GET_DEFAULT_INSTANCE: {
						return DEFAULT_INSTANCE;
					}
					case GET_PARSER: {
						// Double-checked lazy creation of the shared parser, guarded by the
						// volatile field and the class lock.
						if (PARSER == null) {
							synchronized (RadialGradient.class) {
								if (PARSER == null) {
									PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
								}
							}
						}
						return PARSER;
					}
				}
				throw new UnsupportedOperationException();
			}

			/**
			 * Frozen shared instance with shape and size at their defaults and no field present;
			 * returned by getRadial when the oneof holds no radial gradient.
			 */
			private static final RadialGradient DEFAULT_INSTANCE;
			static {
				DEFAULT_INSTANCE = new RadialGradient();
				DEFAULT_INSTANCE.makeImmutable();
			}

			public static RadialGradient getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			/**
			 * Set once by GET_PARSER; volatile so the unlocked check sees a complete object.
			 */
			private static volatile Parser<RadialGradient> PARSER;

			/**
			 * Goes through GET_PARSER, so every call yields the same parser.
			 */
			public static Parser<RadialGradient> parser() {
				return DEFAULT_INSTANCE.getParserForType();
			}
		}

		public interface ColorStopsOrBuilder extends MessageLiteOrBuilder {

		}

		/**
		 * Protobuf type {@code ColorStops}
		 */
		public static final class ColorStops extends GeneratedMessageLite<ColorStops, ColorStops.ColorStopsBuilder> implements ColorStopsOrBuilder {
			/**
			 * Both strings begin with their presence bits clear, and setters and parsing only ever
			 * store non-null Strings, so neither getter returns null.
			 */
			private ColorStops() {
				color_ = "";
				percentage_ = "";
			}

			/**
			 * Presence mask: 0x1 for color, 0x2 for percentage.
			 */
			private int bitField0_;
			/**
			 * Color is tag (1 << 3) | 2 = 10 and percentage tag (2 << 3) | 2 = 18, both
			 * length-delimited.
			 */
			public static final int COLOR_FIELD_NUMBER = 1;
			private String color_;

			/**
			 * <code>optional string color = 1;</code>
			 */
			public boolean hasColor() {
				// Presence of color; a color set to an empty string still reports true.
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * <code>optional string color = 1;</code>
			 */
			public String getColor() {
				return color_;
			}

			/**
			 * <code>optional string color = 1;</code>
			 */
			public com.google.protobuf.ByteString getColorBytes() {
				// Re-encodes color to UTF-8 on each call.
				return com.google.protobuf.ByteString.copyFromUtf8(color_);
			}

			/**
			 * <code>optional string color = 1;</code>
			 */
			private void setColor(String value) {
				// Null is rejected before bit 0x1 is set.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				color_ = value;
			}

			/**
			 * <code>optional string color = 1;</code>
			 */
			private void clearColor() {
				// Drops bit 0x1 and restores the default instance's color.
				bitField0_ = (bitField0_ & ~0x00000001);
				color_ = getDefaultInstance().getColor();
			}

			/**
			 * <code>optional string color = 1;</code>
			 */
			private void setColorBytes(com.google.protobuf.ByteString value) {
				// Stores the UTF-8 decoding of the bytes and marks color present.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				color_ = value.toStringUtf8();
			}

			public static final int PERCENTAGE_FIELD_NUMBER = 2;
			private String percentage_;

			/**
			 * <code>optional string percentage = 2;</code>
			 */
			public boolean hasPercentage() {
				// Presence of percentage, bit 0x2; the value is kept as text, with no numeric
				// check here.
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * <code>optional string percentage = 2;</code>
			 */
			public String getPercentage() {
				return percentage_;
			}

			/**
			 * <code>optional string percentage = 2;</code>
			 */
			public com.google.protobuf.ByteString getPercentageBytes() {
				// Re-encodes percentage to UTF-8 on each call.
				return com.google.protobuf.ByteString.copyFromUtf8(percentage_);
			}

			/**
			 * <code>optional string percentage = 2;</code>
			 */
			private void setPercentage(String value) {
				// Null is rejected before bit 0x2 is set.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				percentage_ = value;
			}

			/**
			 * <code>optional string percentage = 2;</code>
			 */
			private void clearPercentage() {
				// Drops bit 0x2 and restores the default instance's percentage.
				bitField0_ = (bitField0_ & ~0x00000002);
				percentage_ = getDefaultInstance().getPercentage();
			}

			/**
			 * <code>optional string percentage = 2;</code>
			 */
			private void setPercentageBytes(com.google.protobuf.ByteString value) {
				// Stores the UTF-8 decoding of the bytes and marks percentage present.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				percentage_ = value.toStringUtf8();
			}

			@Override
			public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
				// Color then percentage, each only when present. A stop with neither writes only
				// its unknown fields, yet inside Gradient it still costs a tag byte and a zero
				// length byte.
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					output.writeString(1, getColor());
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					output.writeString(2, getPercentage());
				}
				unknownFields.writeTo(output);
			}

			@Override
			public int getSerializedSize() {
				// Example: color "red" and percentage "50" cost 1 + 1 + 3 and 1 + 1 + 2, 9 bytes
				// in all, cached after the first call.
				int size = memoizedSerializedSize;
				if (size != -1)
					return size;

				size = 0;
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getColor());
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getPercentage());
				}
				size += unknownFields.getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			/**
			 * Parse entry points built on DEFAULT_INSTANCE; the registry is passed along but not
			 * read by this message.
			 */
			public static ColorStops parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static ColorStops parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
			}

			public static ColorStops parseFrom(byte[] data) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static ColorStops parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
			}

			public static ColorStops parseFrom(InputStream input) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
			}

			public static ColorStops parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			public static ColorStops parseDelimitedFrom(InputStream input) throws IOException {
				return parseDelimitedFrom(DEFAULT_INSTANCE, input);
			}

			public static ColorStops parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			public static ColorStops parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
			}

			public static ColorStops parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
			}

			/**
			 * Builders start from the default instance; the prototype form merges the given stop's
			 * present fields.
			 */
			public static ColorStops.ColorStopsBuilder newBuilder() {
				return (ColorStops.ColorStopsBuilder) DEFAULT_INSTANCE.toBuilder();
			}

			public static ColorStops.ColorStopsBuilder newBuilder(ColorStops prototype) {
				return (ColorStops.ColorStopsBuilder) ((ColorStops.ColorStopsBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
			}

			/**
			 * Protobuf type {@code ColorStops}
			 */
			public static final class ColorStopsBuilder extends GeneratedMessageLite.Builder<ColorStops, ColorStops.ColorStopsBuilder> implements
					ColorStopsOrBuilder {
				/**
				 * Seeds the base builder with the default instance.
				 */
				private ColorStopsBuilder() {
					super(DEFAULT_INSTANCE);
				}

			}

			@Override
			protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
				// Runtime dispatch for construction, freezing, merging and parsing of ColorStops.
				switch (method) {
					case NEW_MUTABLE_INSTANCE: {
						return new ColorStops();
					}
					case IS_INITIALIZED: {
						return DEFAULT_INSTANCE;
					}
					// Both fields are Strings, so there is nothing to freeze.
					case MAKE_IMMUTABLE: {
						return null;
					}
					case NEW_BUILDER: {
						return new ColorStops.ColorStopsBuilder();
					}
					case VISIT: {
						GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
						ColorStops other = (ColorStops) arg1;
						// Each string is taken from the other stop only when present there;
						// presence bits are OR-ed only for the merge visitor.
						color_ = visitor.visitString(hasColor(), color_, other.hasColor(), other.color_);
						percentage_ = visitor.visitString(hasPercentage(), percentage_, other.hasPercentage(), other.percentage_);
						if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
							bitField0_ |= other.bitField0_;
						}
						return this;
					}
					case MERGE_FROM_STREAM: {
						com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
						ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
						boolean done = false;
						// Reads tags until 0 or until parseUnknownField ends the message;
						// unrecognised tags are kept for re-emission.
						while (!done) {
							try {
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
									case 10: {
										// UTF-8 is required; a repeated color overwrites, so the
										// last one wins.
										String s = input.readStringRequireUtf8();
										bitField0_ |= 0x00000001;
										color_ = s;
										break;
									}
									case 18: {
										// Tag 18 is field 2, length-delimited; the last occurrence
										// wins.
										String s = input.readStringRequireUtf8();
										bitField0_ |= 0x00000002;
										percentage_ = s;
										break;
									}
								}
							}
							catch (InvalidProtocolBufferException e) {
								// The partial stop is attached so fields read before the error
								// stay reachable.
								throw new RuntimeException(e.setUnfinishedMessage(this));
							}
							catch (java.io.IOException e) {
								// I/O failures are turned into InvalidProtocolBufferException.
								throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
							}
						}
					}

					// Also reached when the parse loop ends; the parsed values stay in this
					// instance.
					case GET_DEFAULT_INSTANCE: {
						return DEFAULT_INSTANCE;
					}
					case GET_PARSER: {
						// Lazy shared parser with double checking on the volatile field.
						if (PARSER == null) {
							synchronized (ColorStops.class) {
								if (PARSER == null) {
									PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
								}
							}
						}
						return PARSER;
					}
				}
				throw new UnsupportedOperationException();
			}

			/**
			 * Frozen shared stop with no field present; parse prototype and builder seed.
			 */
			private static final ColorStops DEFAULT_INSTANCE;
			static {
				DEFAULT_INSTANCE = new ColorStops();
				DEFAULT_INSTANCE.makeImmutable();
			}

			public static ColorStops getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			private static volatile Parser<ColorStops> PARSER;

			public static Parser<ColorStops> parser() {
				return DEFAULT_INSTANCE.getParserForType();
			}
		}

		/**
		 * Bit 0x4 is the one used here, for isRepeated; the oneof tracks presence through
		 * gradientOneofCase_ and the color stops through the list size.
		 */
		private int bitField0_;
		/**
		 * 0 when the oneof is empty, 1 for linear and 2 for radial, matching the field numbers;
		 * each assignment in this class keeps it within 0 to 2, and it must change together with
		 * gradientOneof_.
		 */
		private int gradientOneofCase_ = 0;
		/**
		 * Single slot shared by linear and radial; the casts in the getters, writeTo and
		 * getSerializedSize rely on its runtime type matching gradientOneofCase_.
		 */
		private Object gradientOneof_;

		/**
		 * Names the three states of gradientOneofCase_; GRADIENTONEOF_NOT_SET is 0, so a fresh
		 * instance reports it.
		 */
		public enum OneofCase implements Internal.EnumLite {
			LINEAR(1), RADIAL(2), GRADIENTONEOF_NOT_SET(0);

			private final int value;

			private OneofCase(int value) {
				this.value = value;
			}

			/**
			 * Maps gradientOneofCase_ to a constant; null only for numbers outside 0 to 2, which
			 * no assignment here produces.
			 */
			public static OneofCase forNumber(int value) {
				switch (value) {
					case 1:
						return LINEAR;
					case 2:
						return RADIAL;
					case 0:
						return GRADIENTONEOF_NOT_SET;
					default:
						return null;
				}
			}

			@Override
			public int getNumber() {
				return this.value;
			}
		};

		public GradientProto.Gradient.OneofCase getGradientOneofCase() {
			// Derived from the stored number on each call rather than cached.
			return GradientProto.Gradient.OneofCase.forNumber(gradientOneofCase_);
		}

		/**
		 * Resets case and slot together, so neither getter can see a stale sub-message.
		 */
		private void clearGradientOneof() {
			gradientOneofCase_ = 0;
			gradientOneof_ = null;
		}

		public static final int LINEAR_FIELD_NUMBER = 1;

		/**
		 * <code>optional .LinearGradient linear = 1;</code>
		 */
		public boolean hasLinear() {
			// Presence comes from the case number alone, so setting radial makes this false
			// without touching any bit.
			return gradientOneofCase_ == 1;
		}

		/**
		 * <code>optional .LinearGradient linear = 1;</code>
		 */
		public GradientProto.Gradient.LinearGradient getLinear() {
			// When the oneof holds radial or nothing, LinearGradient's shared default is returned
			// instead of null, so chained calls such as getLinear().getDirection() need no null
			// check.
			if (gradientOneofCase_ == 1) {
				return ((GradientProto.Gradient.LinearGradient) gradientOneof_);
			}
			return GradientProto.Gradient.LinearGradient.getDefaultInstance();
		}

		/**
		 * <code>optional .LinearGradient linear = 1;</code>
		 */
		private void setLinear(GradientProto.Gradient.LinearGradient value) {
			// Replaces whatever the oneof held, radial included; null is rejected first, so the
			// slot is never null while the case is 1.
			if (value == null) {
				throw new NullPointerException();
			}
			gradientOneof_ = value;
			gradientOneofCase_ = 1;
		}

		/**
		 * <code>optional .LinearGradient linear = 1;</code>
		 */
		private void setLinear(GradientProto.Gradient.LinearGradient.LinearGradientBuilder builderForValue) {
			// The builder is built before the case changes, so slot and case are updated together.
			gradientOneof_ = ((GeneratedMessageLite) builderForValue.build());
			gradientOneofCase_ = 1;
		}

		/**
		 * <code>optional .LinearGradient linear = 1;</code>
		 */
		@SuppressWarnings("unused")
		private void mergeLinear(GradientProto.Gradient.LinearGradient value) {
			// Merges field by field only when a linear gradient other than the shared default is
			// held; otherwise, including when radial was held, the value replaces the slot.
			// Example: held direction "a" merged with a value lacking direction keeps "a"; a value
			// with direction "b" yields "b".
			if (gradientOneofCase_ == 1 && gradientOneof_ != GradientProto.Gradient.LinearGradient.getDefaultInstance()) {
				gradientOneof_ = ((GradientProto.Gradient.LinearGradient.LinearGradientBuilder) GradientProto.Gradient.LinearGradient.newBuilder(
						(GradientProto.Gradient.LinearGradient) gradientOneof_).mergeFrom(value)).buildPartial();
			} else {
				gradientOneof_ = value;
			}
			gradientOneofCase_ = 1;
		}

		/**
		 * <code>optional .LinearGradient linear = 1;</code>
		 */
		private void clearLinear() {
			// Acts only when linear is the current case, so a held radial gradient survives this
			// call.
			if (gradientOneofCase_ == 1) {
				gradientOneofCase_ = 0;
				gradientOneof_ = null;
			}
		}

		public static final int RADIAL_FIELD_NUMBER = 2;

		/**
		 * <code>optional .RadialGradient radial = 2;</code>
		 */
		public boolean hasRadial() {
			// Presence from the case number alone; true only while the oneof holds radial.
			return gradientOneofCase_ == 2;
		}

		/**
		 * <code>optional .RadialGradient radial = 2;</code>
		 */
		public GradientProto.Gradient.RadialGradient getRadial() {
			// Returns RadialGradient's shared default when radial is not held, so the result is
			// never null.
			if (gradientOneofCase_ == 2) {
				return ((GradientProto.Gradient.RadialGradient) gradientOneof_);
			}
			return GradientProto.Gradient.RadialGradient.getDefaultInstance();
		}

		/**
		 * <code>optional .RadialGradient radial = 2;</code>
		 */
		private void setRadial(GradientProto.Gradient.RadialGradient value) {
			// Replaces any held linear gradient; null is rejected before the slot changes.
			if (value == null) {
				throw new NullPointerException();
			}
			gradientOneof_ = value;
			gradientOneofCase_ = 2;
		}

		/**
		 * <code>optional .RadialGradient radial = 2;</code>
		 */
		private void setRadial(GradientProto.Gradient.RadialGradient.RadialGradientBuilder builderForValue) {
			// Builds first, then sets the case, so slot and case change together.
			gradientOneof_ = ((GeneratedMessageLite) builderForValue.build());
			gradientOneofCase_ = 2;
		}

		/**
		 * <code>optional .RadialGradient radial = 2;</code>
		 */
		@SuppressWarnings("unused")
		private void mergeRadial(GradientProto.Gradient.RadialGradient value) {
			// Merges into a held non-default radial gradient; otherwise the value simply takes the
			// slot, dropping any linear gradient.
			if (gradientOneofCase_ == 2 && gradientOneof_ != GradientProto.Gradient.RadialGradient.getDefaultInstance()) {
				gradientOneof_ = ((GradientProto.Gradient.RadialGradient.RadialGradientBuilder) GradientProto.Gradient.RadialGradient.newBuilder(
						(GradientProto.Gradient.RadialGradient) gradientOneof_).mergeFrom(value)).buildPartial();
			} else {
				gradientOneof_ = value;
			}
			gradientOneofCase_ = 2;
		}

		/**
		 * <code>optional .RadialGradient radial = 2;</code>
		 */
		private void clearRadial() {
			// Acts only when radial is current, leaving a held linear gradient in place.
			if (gradientOneofCase_ == 2) {
				gradientOneofCase_ = 0;
				gradientOneof_ = null;
			}
		}

		public static final int COLORSTOPS_FIELD_NUMBER = 3;
		/**
		 * Starts as the shared empty immutable list; ensureColorStopsIsMutable swaps in a
		 * modifiable copy before any change, and MAKE_IMMUTABLE freezes it again.
		 */
		private Internal.ProtobufList<GradientProto.Gradient.ColorStops> colorStops_;

		/**
		 * <code>repeated .ColorStops colorStops = 3;</code>
		 */
		public List<GradientProto.Gradient.ColorStops> getColorStopsList() {
			// Returns the live list, not a copy; after MAKE_IMMUTABLE has run, changes through it
			// are rejected.
			return colorStops_;
		}

		/**
		 * <code>repeated .ColorStops colorStops = 3;</code>
		 */
		public List<? extends GradientProto.Gradient.ColorStopsOrBuilder> getColorStopsOrBuilderList() {
			return colorStops_;
		}

		/**
		 * <code>repeated .ColorStops colorStops = 3;</code>
		 */
		public int getColorStopsCount() {
			// An empty list gives 0, and then field 3 is absent from the output.
			return colorStops_.size();
		}

		/**
		 * <code>repeated .ColorStops colorStops = 3;</code>
		 */
		public GradientProto.Gradient.ColorStops getColorStops(int index) {
			// Indexes the list directly, so an index outside 0 to count minus one throws
			// IndexOutOfBoundsException.
			return colorStops_.get(index);
		}

		/**
		 * <code>repeated .ColorStops colorStops = 3;</code>
		 */
		public GradientProto.Gradient.ColorStopsOrBuilder getColorStopsOrBuilder(int index) {
			return colorStops_.get(index);
		}

		private void ensureColorStopsIsMutable() {
			// Copies only when the list is frozen, so a run of adds copies once and then works in
			// place.
			if (!colorStops_.isModifiable()) {
				colorStops_ = GeneratedMessageLite.mutableCopy(colorStops_);
			}
		}

		/**
		 * <code>repeated .ColorStops colorStops = 3;</code>
		 */
		private void setColorStops(int index, GradientProto.Gradient.ColorStops value) {
			// Null is rejected before the list is copied, so a failed call leaves the list as it
			// was.
			if (value == null) {
				throw new NullPointerException();
			}
			ensureColorStopsIsMutable();
			colorStops_.set(index, value);
		}

		/**
		 * <code>repeated .ColorStops colorStops = 3;</code>
		 */
		private void setColorStops(int index, GradientProto.Gradient.ColorStops.ColorStopsBuilder builderForValue) {
			// Builds the stop first, then replaces the element at index.
			ensureColorStopsIsMutable();
			colorStops_.set(index, ((GradientProto.Gradient.ColorStops) builderForValue.build()));
		}

		/**
		 * <code>repeated .ColorStops colorStops = 3;</code>
		 */
		private void addColorStops(GradientProto.Gradient.ColorStops value) {
			// Null is rejected first; the stop is appended after the current last one.
			if (value == null) {
				throw new NullPointerException();
			}
			ensureColorStopsIsMutable();
			colorStops_.add(value);
		}

		/**
		 * <code>repeated .ColorStops colorStops = 3;</code>
		 */
		private void addColorStops(int index, GradientProto.Gradient.ColorStops value) {
			// Inserts before the element at index, shifting later stops up by one; index equal to
			// the count appends.
			if (value == null) {
				throw new NullPointerException();
			}
			ensureColorStopsIsMutable();
			colorStops_.add(index, value);
		}

		/**
		 * <code>repeated .ColorStops colorStops = 3;</code>
		 */
		private void addColorStops(GradientProto.Gradient.ColorStops.ColorStopsBuilder builderForValue) {
			// Builds the stop and appends it.
			ensureColorStopsIsMutable();
			colorStops_.add(((GradientProto.Gradient.ColorStops) builderForValue.build()));
		}

		/**
		 * <code>repeated .ColorStops colorStops = 3;</code>
		 */
		private void addColorStops(int index, GradientProto.Gradient.ColorStops.ColorStopsBuilder builderForValue) {
			// Builds the stop and inserts it at index, shifting later stops up.
			ensureColorStopsIsMutable();
			colorStops_.add(index, ((GradientProto.Gradient.ColorStops) builderForValue.build()));
		}

		/**
		 * <code>repeated .ColorStops colorStops = 3;</code>
		 */
		private void addAllColorStops(Iterable<? extends GradientProto.Gradient.ColorStops> values) {
			// Makes the list modifiable first, then AbstractMessageLite.addAll appends the values
			// in iteration order.
			ensureColorStopsIsMutable();
			com.google.protobuf.AbstractMessageLite.addAll(values, colorStops_);
		}

		/**
		 * <code>repeated .ColorStops colorStops = 3;</code>
		 */
		private void clearColorStops() {
			// Points back at the shared empty list instead of emptying the current one, so the
			// next add copies again.
			colorStops_ = emptyProtobufList();
		}

		/**
		 * <code>repeated .ColorStops colorStops = 3;</code>
		 */
		private void removeColorStops(int index) {
			// Removes the stop at index, shifting later stops down by one.
			ensureColorStopsIsMutable();
			colorStops_.remove(index);
		}

		/**
		 * A varint field, tag (4 << 3) | 0 = 32 in the parse loop.
		 */
		public static final int ISREPEATED_FIELD_NUMBER = 4;
		private boolean isRepeated_;

		/**
		 * <code>optional bool isRepeated = 4;</code>
		 */
		public boolean hasIsRepeated() {
			// Bit 0x4 of bitField0_; presence is separate from the value, so false set explicitly
			// still reports true.
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * <code>optional bool isRepeated = 4;</code>
		 */
		public boolean getIsRepeated() {
			// Returns false when never set, since a boolean field starts false.
			return isRepeated_;
		}

		/**
		 * <code>optional bool isRepeated = 4;</code>
		 */
		private void setIsRepeated(boolean value) {
			// Marks presence and stores the value; both true and false are written once set.
			bitField0_ |= 0x00000004;
			isRepeated_ = value;
		}

		/**
		 * <code>optional bool isRepeated = 4;</code>
		 */
		private void clearIsRepeated() {
			// Drops the presence bit and restores false.
			bitField0_ = (bitField0_ & ~0x00000004);
			isRepeated_ = false;
		}

		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			// Written in field-number order: the oneof member if any, each color stop as its own
			// field 3 record in list order, isRepeated when present, then unknown fields.
			if (gradientOneofCase_ == 1) {
				output.writeMessage(1, (GradientProto.Gradient.LinearGradient) gradientOneof_);
			}
			if (gradientOneofCase_ == 2) {
				output.writeMessage(2, (GradientProto.Gradient.RadialGradient) gradientOneof_);
			}
			for (int i = 0; i < colorStops_.size(); i++) {
				output.writeMessage(3, colorStops_.get(i));
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBool(4, isRepeated_);
			}
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			// Example: a linear gradient with no direction costs 2 bytes for tag and zero length,
			// two empty color stops cost 2 each, and present isRepeated costs 2, giving 8 plus
			// unknown fields, cached after the first call.
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (gradientOneofCase_ == 1) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, (GradientProto.Gradient.LinearGradient) gradientOneof_);
			}
			if (gradientOneofCase_ == 2) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (GradientProto.Gradient.RadialGradient) gradientOneof_);
			}
			for (int i = 0; i < colorStops_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, colorStops_.get(i));
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream.computeBoolSize(4, isRepeated_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Parse entry points built on DEFAULT_INSTANCE; here the registry is passed on to the
		 * sub-message reads.
		 */
		public static GradientProto.Gradient parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static GradientProto.Gradient parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static GradientProto.Gradient parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static GradientProto.Gradient parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static GradientProto.Gradient parseFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static GradientProto.Gradient parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static GradientProto.Gradient parseDelimitedFrom(InputStream input) throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static GradientProto.Gradient parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static GradientProto.Gradient parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static GradientProto.Gradient parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		/**
		 * Builders start from the default instance; the prototype form merges the given gradient
		 * in.
		 */
		public static GradientProto.Gradient.GradientBuilder newBuilder() {
			return (GradientProto.Gradient.GradientBuilder) DEFAULT_INSTANCE.toBuilder();
		}

		public static GradientProto.Gradient.GradientBuilder newBuilder(GradientProto.Gradient prototype) {
			return (GradientProto.Gradient.GradientBuilder) ((GradientProto.Gradient.GradientBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
		}

		/**
		 * Protobuf type {@code Gradient}
		 */
		public static final class GradientBuilder extends GeneratedMessageLite.Builder<GradientProto.Gradient, GradientProto.Gradient.GradientBuilder> implements
				GradientOrBuilder {
			/**
			 * Seeds the base builder with the default instance.
			 */
			private GradientBuilder() {
				super(DEFAULT_INSTANCE);
			}

		}

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			// Runtime dispatch for construction, freezing, merging and parsing of Gradient.
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new GradientProto.Gradient();
				}
				case IS_INITIALIZED: {
					// No required fields here or in the sub-messages, so any instance reports as
					// initialized.
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					// Freezes the color-stop list so later setter calls must copy it; the
					// sub-messages are not touched here.
					colorStops_.makeImmutable();
					return null;
				}
				case NEW_BUILDER: {
					return new GradientProto.Gradient.GradientBuilder();
				}
				case VISIT: {
					// visitList combines the two color-stop lists, and for the merge visitor the
					// other's stops end up after this message's.
					GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
					GradientProto.Gradient other = (GradientProto.Gradient) arg1;
					colorStops_ = visitor.visitList(colorStops_, other.colorStops_);
					isRepeated_ = visitor.visitBoolean(hasIsRepeated(), isRepeated_, other.hasIsRepeated(), other.isRepeated_);
					// Dispatch follows the other message's case: when both hold the same kind,
					// visitOneofMessage merges them; when the kinds differ, the other's
					// sub-message takes the slot. Example: this holds radial and the other holds
					// linear, so false is passed and the slot becomes the other's linear gradient.
					switch (other.getGradientOneofCase()) {
						case LINEAR:
							gradientOneof_ = visitor.visitOneofMessage(gradientOneofCase_ == 1, gradientOneof_, other.gradientOneof_);
							break;
						case RADIAL:
							gradientOneof_ = visitor.visitOneofMessage(gradientOneofCase_ == 2, gradientOneof_, other.gradientOneof_);
							break;
						case GRADIENTONEOF_NOT_SET:
							// When the other has no oneof member, this message keeps its own.
							visitor.visitOneofNotSet(gradientOneofCase_ != 0);
							break;
					}
					if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
						// The case is copied after the slot so the two agree; a zero case on the
						// other never clears this one.
						if (other.gradientOneofCase_ != 0) {
							gradientOneofCase_ = other.gradientOneofCase_;
						}
						bitField0_ |= other.bitField0_;
					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					// Reads tags until 0 or until parseUnknownField ends the message; unrecognised
					// tags are kept for re-emission.
					while (!done) {
						try {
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
								case 10: {
									// A second linear record merges into the one already held,
									// field by field, instead of replacing it; a held radial
									// gradient is dropped and linear takes over. Example: records
									// with direction "a" and then with no direction leave "a".
									GradientProto.Gradient.LinearGradient.LinearGradientBuilder subBuilder = null;
									if (gradientOneofCase_ == 1) {
										subBuilder = ((GradientProto.Gradient.LinearGradient) gradientOneof_).toBuilder();
									}
									gradientOneof_ = input.readMessage(GradientProto.Gradient.LinearGradient.parser(), extensionRegistry);
									if (subBuilder != null) {
										subBuilder.mergeFrom((GradientProto.Gradient.LinearGradient) gradientOneof_);
										gradientOneof_ = subBuilder.buildPartial();
									}
									gradientOneofCase_ = 1;
									break;
								}
								case 18: {
									// Tag 18 is field 2; a repeated radial record merges into the
									// held one, and a held linear gradient is replaced.
									GradientProto.Gradient.RadialGradient.RadialGradientBuilder subBuilder = null;
									if (gradientOneofCase_ == 2) {
										subBuilder = ((GradientProto.Gradient.RadialGradient) gradientOneof_).toBuilder();
									}
									gradientOneof_ = input.readMessage(GradientProto.Gradient.RadialGradient.parser(), extensionRegistry);
									if (subBuilder != null) {
										subBuilder.mergeFrom((GradientProto.Gradient.RadialGradient) gradientOneof_);
										gradientOneof_ = subBuilder.buildPartial();
									}
									gradientOneofCase_ = 2;
									break;
								}
								case 26: {
									// Each record appends one stop in input order; the list is
									// made modifiable on the first record only.
									if (!colorStops_.isModifiable()) {
										colorStops_ = GeneratedMessageLite.mutableCopy(colorStops_);
									}
									colorStops_.add(input.readMessage(GradientProto.Gradient.ColorStops.parser(), extensionRegistry));
									break;
								}
								case 32: {
									// Tag 32 is field 4 as a varint; a later record overwrites an
									// earlier value.
									bitField0_ |= 0x00000004;
									isRepeated_ = input.readBool();
									break;
								}
							}
						}
						catch (InvalidProtocolBufferException e) {
							// The partial gradient is attached so sub-messages and stops read
							// before the error stay reachable.
							throw new RuntimeException(e.setUnfinishedMessage(this));
						}
						catch (java.io.IOException e) {
							// I/O failures are turned into InvalidProtocolBufferException.
							throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
						}
					}
				}

				// Also reached when the parse loop ends; the parsed data stays in this instance.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Lazy shared parser with double checking on the volatile field and the class
					// lock.
					if (PARSER == null) {
						synchronized (GradientProto.Gradient.class) {
							if (PARSER == null) {
								PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							}
						}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * Frozen shared gradient with an empty oneof, an empty stop list and isRepeated absent;
		 * parse prototype and builder seed.
		 */
		private static final GradientProto.Gradient DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new GradientProto.Gradient();
			// Freezing also freezes its empty color-stop list through MAKE_IMMUTABLE.
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static GradientProto.Gradient getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Set once by GET_PARSER; volatile so the unlocked check sees a complete object.
		 */
		private static volatile Parser<GradientProto.Gradient> PARSER;

		/**
		 * Goes through GET_PARSER, so every call yields the same parser.
		 */
		public static Parser<GradientProto.Gradient> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

}
