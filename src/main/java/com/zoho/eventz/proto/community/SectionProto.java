/*
 * Holds three protocol buffer lite message classes: Section, a record with an id, a name, a
 * repeated list of elements, flags, a section type and two optional backgrounds, and BannerSection
 * and FooterSection, each of which wraps one optional Section as field 1. Each class keeps the
 * set-or-not state of its singular fields as bits of one int, bitField0_, and its writers, size
 * counters, parsers and initialization checks test those bits rather than the field values.
 * Builders change a private copy of the message through copyOnWrite and the message's private
 * setters, and built messages are frozen by makeImmutable. Parsing, merging, initialization checks
 * and parser lookup all run through each class's dynamicMethod switch, which the protobuf lite
 * runtime calls with a MethodToInvoke value.
 */
package com.zoho.eventz.proto.community;

/**
 * Final holder class that only groups the nested message, builder and interface types, so callers
 * refer to them as SectionProto.Section and so on.
 */
public final class SectionProto {
  /**
   * Marker interface shared by Section and SectionBuilder; it declares no accessors of its own, so
   * code typed against it sees only the MessageLiteOrBuilder methods.
   */
  public interface SectionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

  }

  /**
   * Presence bits in bitField0_: 0x1 id, 0x2 name, 0x4 hidden, 0x8 builtIn, 0x10 type, 0x20
   * background, 0x40 mobileBackground, 0x80 invertColors, 0x100 needsOverlay; elements has no bit.
   * id, hidden, builtIn and type are required, so isInitialized fails until all four of those bits
   * are set, whatever values the fields hold.
   */
  public  static final class Section extends
      com.google.protobuf.GeneratedMessageLite<
          Section, Section.SectionBuilder> implements
      SectionOrBuilder {
    /**
     * Sets the values a fresh instance reads before anything is assigned, but sets no presence
     * bit, so builtIn, invertColors and needsOverlay read true and type reads its stored number
     * while the matching has methods still return false and writeTo emits none of them.
     */
    private Section() {
      id_ = "";
      name_ = "";
      // Starts with the library's shared empty list, which is not modifiable;
      // ensureElementsIsMutable replaces it with a private modifiable copy on the first change.
      elements_ = emptyProtobufList();
      builtIn_ = true;
      type_ = 1;
      invertColors_ = true;
      needsOverlay_ = true;
    }
    /**
     * One bit per singular field as listed on the class; setters OR a bit in, clear methods AND it
     * out, and VISIT during a merge ORs in the other message's bits.
     */
    private int bitField0_;
    /**
     * Cache for the initialization check: -1 means not yet computed, 0 means a required field or
     * nested message is missing, 1 means complete; only IS_INITIALIZED in dynamicMethod writes it,
     * and only when asked to memoize.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * The field number also forms the upper bits of the wire tag, so the tag 10 matched in
     * MERGE_FROM_STREAM is (1 << 3) | 2, field 1 with the length-delimited wire type.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <code>required string id = 1;</code>
     * @return Whether the id field is set.
     */
    public boolean hasId() {
      // Presence comes from the bit, not the value, so an id set to the empty string still counts
      // as present.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string id = 1;</code>
     * @return The id.
     */
    public java.lang.String getId() {
      // Returns the stored string even when hasId is false; in that case it is the empty string
      // from the constructor or from clearId.
      return id_;
    }
    /**
     * <code>required string id = 1;</code>
     * @return The bytes for id.
     */
    public com.google.protobuf.ByteString
        getIdBytes() {
      // Encodes the string to UTF-8 on every call, so callers that need the bytes repeatedly
      // should keep the result.
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>required string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        java.lang.String value) {
      // Null is rejected before the bit is set, so a failed call leaves both the bit and the old
      // value unchanged.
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
      bitField0_ = (bitField0_ & ~0x00000001);
      // After the bit is dropped, writeTo skips field 1 and IS_INITIALIZED fails, because id is
      // required.
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>required string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      // Unlike the stream parser, which reads strings through readStringRequireUtf8, this path
      // does not reject malformed UTF-8 in the bytes.
      id_ = value.toStringUtf8();
    }

    /**
     * name is optional, so IS_INITIALIZED never looks at bit 0x2; its tag on the wire is 18, (2 <<
     * 3) | 2.
     */
    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * <code>optional string name = 2;</code>
     * @return Whether the name field is set.
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string name = 2;</code>
     * @return The name.
     */
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 2;</code>
     * @return The bytes for name.
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      name_ = value;
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      name_ = value.toStringUtf8();
    }

    /**
     * Field 3 is repeated; each element is written as its own length-delimited record with tag 26,
     * (3 << 3) | 2, so an empty list adds nothing to the output.
     */
    public static final int ELEMENTS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<
        ElementsProto.Element> elements_;
    /**
     * <code>repeated Element elements = 3;</code>
     */
    public java.util.List<ElementsProto.Element> getElementsList() {
      // Returns the backing list itself; once the message is built and made immutable that list
      // rejects changes, so callers must treat it as read-only.
      return elements_;
    }
    /**
     * <code>repeated Element elements = 3;</code>
     */
    public java.util.List<? extends ElementsProto.ElementOrBuilder>
        getElementsOrBuilderList() {
      // Same list object as getElementsList, typed to the read-only element interface.
      return elements_;
    }
    /**
     * <code>repeated Element elements = 3;</code>
     */
    public int getElementsCount() {
      return elements_.size();
    }
    /**
     * <code>repeated Element elements = 3;</code>
     */
    public ElementsProto.Element getElements(int index) {
      // The index must lie in 0 to getElementsCount() - 1; other values fail inside the list's
      // get.
      return elements_.get(index);
    }
    /**
     * <code>repeated Element elements = 3;</code>
     */
    public ElementsProto.ElementOrBuilder getElementsOrBuilder(
        int index) {
      return elements_.get(index);
    }
    /**
     * Guard called by each element mutator: the shared empty list and any list frozen by
     * makeImmutable are not modifiable, so they are replaced by a modifiable copy before the
     * change instead of being altered in place.
     */
    private void ensureElementsIsMutable() {
      if (!elements_.isModifiable()) {
        elements_ = mutableCopy(
            elements_);
       }
    }
    /**
     * <code>repeated Element elements = 3;</code>
     */
    private void setElements(
        int index, ElementsProto.Element value) {
      // Null elements are refused before the list is copied or touched.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureElementsIsMutable();
      elements_.set(index, value);
    }
    /**
     * <code>repeated Element elements = 3;</code>
     */
    private void setElements(
        int index, ElementsProto.Element.ElementBuilder builderForValue) {
      // The element is built from the builder at this moment; later changes to that builder do not
      // reach this list.
      ensureElementsIsMutable();
      elements_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated Element elements = 3;</code>
     */
    private void addElements(ElementsProto.Element value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureElementsIsMutable();
      // Appends at the end; the list keeps duplicates as separate entries.
      elements_.add(value);
    }
    /**
     * <code>repeated Element elements = 3;</code>
     */
    private void addElements(
        int index, ElementsProto.Element value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureElementsIsMutable();
      // Inserts before the element now at index and shifts the later ones; index may equal the
      // count, which appends.
      elements_.add(index, value);
    }
    /**
     * <code>repeated Element elements = 3;</code>
     */
    private void addElements(
        ElementsProto.Element.ElementBuilder builderForValue) {
      ensureElementsIsMutable();
      elements_.add(builderForValue.build());
    }
    /**
     * <code>repeated Element elements = 3;</code>
     */
    private void addElements(
        int index, ElementsProto.Element.ElementBuilder builderForValue) {
      ensureElementsIsMutable();
      elements_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated Element elements = 3;</code>
     */
    private void addAllElements(
        java.lang.Iterable<? extends ElementsProto.Element> values) {
      ensureElementsIsMutable();
      // The library helper adds each value in iteration order onto the now modifiable list.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, elements_);
    }
    /**
     * <code>repeated Element elements = 3;</code>
     */
    private void clearElements() {
      // Swaps in the shared empty list instead of clearing in place; the next add then makes a
      // fresh modifiable copy through ensureElementsIsMutable.
      elements_ = emptyProtobufList();
    }
    /**
     * <code>repeated Element elements = 3;</code>
     */
    private void removeElements(int index) {
      ensureElementsIsMutable();
      // Later elements shift down by one, so indexes held by callers past this point change.
      elements_.remove(index);
    }

    /**
     * hidden is required: IS_INITIALIZED fails until setHidden has been called, even to store
     * false, because the check reads bit 0x4, not the value. Its wire tag is 32, (4 << 3) | 0.
     */
    public static final int HIDDEN_FIELD_NUMBER = 4;
    private boolean hidden_;
    /**
     * <code>required bool hidden = 4;</code>
     * @return Whether the hidden field is set.
     */
    public boolean hasHidden() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required bool hidden = 4;</code>
     * @return The hidden.
     */
    public boolean getHidden() {
      return hidden_;
    }
    /**
     * <code>required bool hidden = 4;</code>
     * @param value The hidden to set.
     */
    private void setHidden(boolean value) {
      bitField0_ |= 0x00000004;
      hidden_ = value;
    }
    /**
     * <code>required bool hidden = 4;</code>
     */
    private void clearHidden() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Restores false, the value a fresh instance reads, after dropping bit 0x4.
      hidden_ = false;
    }

    /**
     * builtIn is required like hidden, yet a fresh instance reads true from getBuiltIn while
     * hasBuiltIn is false; only setBuiltIn, a merge, or parsing tag 40, (5 << 3) | 0, sets bit
     * 0x8.
     */
    public static final int BUILTIN_FIELD_NUMBER = 5;
    private boolean builtIn_;
    /**
     * <code>required bool builtIn = 5;</code>
     * @return Whether the builtIn field is set.
     */
    public boolean hasBuiltIn() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required bool builtIn = 5;</code>
     * @return The builtIn.
     */
    public boolean getBuiltIn() {
      return builtIn_;
    }
    /**
     * <code>required bool builtIn = 5;</code>
     * @param value The builtIn to set.
     */
    private void setBuiltIn(boolean value) {
      bitField0_ |= 0x00000008;
      builtIn_ = value;
    }
    /**
     * <code>required bool builtIn = 5;</code>
     */
    private void clearBuiltIn() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Restores true, matching the constructor, whereas clearHidden restores false.
      builtIn_ = true;
    }

    /**
     * Stored as the enum's wire number rather than the enum constant, so it can be written with
     * writeEnum and compared as an int in VISIT; its wire tag is 48, (6 << 3) | 0.
     */
    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;
    /**
     * <code>required SectionType type = 6;</code>
     * @return Whether the type field is set.
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>required SectionType type = 6;</code>
     * @return The type.
     */
    public SectionTypeProto.SectionType getType() {
      // forNumber returns null for a number with no SectionType constant, and in that case
      // THEME_REF is returned so callers never get null.
      SectionTypeProto.SectionType result = SectionTypeProto.SectionType.forNumber(type_);
      return result == null ? SectionTypeProto.SectionType.THEME_REF : result;
    }
    /**
     * <code>required SectionType type = 6;</code>
     * @param value The type to set.
     */
    private void setType(SectionTypeProto.SectionType value) {
      // The enum's number is stored, not the constant; null is refused before the bit changes.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      type_ = value.getNumber();
    }
    /**
     * <code>required SectionType type = 6;</code>
     */
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000010);
      // Restores the same number the constructor stores and drops bit 0x10.
      type_ = 1;
    }

    /**
     * Optional nested message, field 7 with tag 58, (7 << 3) | 2; the reference stays null until
     * set, parsed or merged.
     */
    public static final int BACKGROUND_FIELD_NUMBER = 7;
    private BackgroundProto.Background background_;
    /**
     * <code>optional Background background = 7;</code>
     */
    public boolean hasBackground() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional Background background = 7;</code>
     */
    public BackgroundProto.Background getBackground() {
      // Never returns null: when unset it returns the shared Background default instance, so use
      // hasBackground to tell an unset background from one that holds only defaults.
      return background_ == null ? BackgroundProto.Background.getDefaultInstance() : background_;
    }
    /**
     * <code>optional Background background = 7;</code>
     */
    private void setBackground(BackgroundProto.Background value) {
      if (value == null) {
        throw new NullPointerException();
      }
      background_ = value;
      bitField0_ |= 0x00000020;
      }
    /**
     * <code>optional Background background = 7;</code>
     */
    private void setBackground(
        BackgroundProto.Background.BackgroundBuilder builderForValue) {
      // Builds the message from the builder now; the builder passed in is not kept.
      background_ =builderForValue.build();
      bitField0_ |= 0x00000020;
      }
    /**
     * <code>optional Background background = 7;</code>
     */
    private void mergeBackground(BackgroundProto.Background value) {
      // When a background is already held and is not the shared default, value is merged into it,
      // with fields set in value taking over; when the current one is null or the default, value
      // simply replaces it. Either way bit 0x20 ends set.
      if (background_ != null &&
          background_ != BackgroundProto.Background.getDefaultInstance()) {
        background_ =
          BackgroundProto.Background.newBuilder(background_).mergeFrom(value).buildPartial();
      } else {
        background_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional Background background = 7;</code>
     */
    private void clearBackground() {
      // Nulling the reference makes getBackground fall back to the default instance.
      background_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    /**
     * Second Background field, number 8 with tag 66, (8 << 3) | 2; handled like background but
     * tracked by bit 0x40.
     */
    public static final int MOBILEBACKGROUND_FIELD_NUMBER = 8;
    private BackgroundProto.Background mobileBackground_;
    /**
     * <code>optional Background mobileBackground = 8;</code>
     */
    public boolean hasMobileBackground() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional Background mobileBackground = 8;</code>
     */
    public BackgroundProto.Background getMobileBackground() {
      // Never null, like getBackground; use hasMobileBackground to check presence.
      return mobileBackground_ == null ? BackgroundProto.Background.getDefaultInstance() : mobileBackground_;
    }
    /**
     * <code>optional Background mobileBackground = 8;</code>
     */
    private void setMobileBackground(BackgroundProto.Background value) {
      if (value == null) {
        throw new NullPointerException();
      }
      mobileBackground_ = value;
      bitField0_ |= 0x00000040;
      }
    /**
     * <code>optional Background mobileBackground = 8;</code>
     */
    private void setMobileBackground(
        BackgroundProto.Background.BackgroundBuilder builderForValue) {
      mobileBackground_ =builderForValue.build();
      bitField0_ |= 0x00000040;
      }
    /**
     * <code>optional Background mobileBackground = 8;</code>
     */
    private void mergeMobileBackground(BackgroundProto.Background value) {
      // Same rule as mergeBackground: merge into an existing non-default value, otherwise replace
      // it.
      if (mobileBackground_ != null &&
          mobileBackground_ != BackgroundProto.Background.getDefaultInstance()) {
        mobileBackground_ =
          BackgroundProto.Background.newBuilder(mobileBackground_).mergeFrom(value).buildPartial();
      } else {
        mobileBackground_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    /**
     * <code>optional Background mobileBackground = 8;</code>
     */
    private void clearMobileBackground() {
      mobileBackground_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    /**
     * Optional field 9 with declared default true; the constructor and clearInvertColors both
     * store true, so getInvertColors reads true whenever bit 0x80 is clear. Wire tag 72, (9 << 3)
     * | 0.
     */
    public static final int INVERTCOLORS_FIELD_NUMBER = 9;
    private boolean invertColors_;
    /**
     * <code>optional bool invertColors = 9 [default = true];</code>
     * @return Whether the invertColors field is set.
     */
    public boolean hasInvertColors() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional bool invertColors = 9 [default = true];</code>
     * @return The invertColors.
     */
    public boolean getInvertColors() {
      return invertColors_;
    }
    /**
     * <code>optional bool invertColors = 9 [default = true];</code>
     * @param value The invertColors to set.
     */
    private void setInvertColors(boolean value) {
      bitField0_ |= 0x00000080;
      invertColors_ = value;
    }
    /**
     * <code>optional bool invertColors = 9 [default = true];</code>
     */
    private void clearInvertColors() {
      bitField0_ = (bitField0_ & ~0x00000080);
      invertColors_ = true;
    }

    /**
     * Optional field 10 with default true, tracked by bit 0x100; wire tag 80, (10 << 3) | 0.
     */
    public static final int NEEDSOVERLAY_FIELD_NUMBER = 10;
    private boolean needsOverlay_;
    /**
     * <code>optional bool needsOverlay = 10 [default = true];</code>
     * @return Whether the needsOverlay field is set.
     */
    public boolean hasNeedsOverlay() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional bool needsOverlay = 10 [default = true];</code>
     * @return The needsOverlay.
     */
    public boolean getNeedsOverlay() {
      return needsOverlay_;
    }
    /**
     * <code>optional bool needsOverlay = 10 [default = true];</code>
     * @param value The needsOverlay to set.
     */
    private void setNeedsOverlay(boolean value) {
      bitField0_ |= 0x00000100;
      needsOverlay_ = value;
    }
    /**
     * <code>optional bool needsOverlay = 10 [default = true];</code>
     */
    private void clearNeedsOverlay() {
      bitField0_ = (bitField0_ & ~0x00000100);
      needsOverlay_ = true;
    }

    /**
     * Writes fields in ascending field number, each singular one only when its presence bit is set
     * and each element of field 3 in list order, then the unknown fields kept from parsing. Values
     * that were never set, such as the true builtIn of a fresh instance, are therefore not
     * written.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getName());
      }
      for (int i = 0; i < elements_.size(); i++) {
        output.writeMessage(3, elements_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(4, hidden_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(5, builtIn_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Parsing never stores an unrecognised number in type_, because MERGE_FROM_STREAM sends
        // such values to the unknown fields, which the last step here writes back out.
        output.writeEnum(6, type_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(7, getBackground());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(8, getMobileBackground());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(9, invertColors_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(10, needsOverlay_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSerializedSize, where -1 means not yet computed; the cache stays valid
     * because a built message is not changed. Example: a Section with only id "ab", hidden,
     * builtIn and an enum number below 128 set is 4 + 2 + 2 + 2 = 10 bytes: a tag byte, a length
     * byte and two bytes for the id, then a tag byte and a value byte for each bool and for the
     * enum.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getName());
      }
      for (int i = 0; i < elements_.size(); i++) {
        // Each element costs its tag byte, a varint length prefix and its own serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, elements_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, hidden_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, builtIn_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(6, type_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getBackground());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getMobileBackground());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(9, invertColors_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(10, needsOverlay_);
      }
      // Unknown fields kept from parsing, including unrecognised type numbers, count toward the
      // size so it matches what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library, which makes a new instance
     * through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM and then checks required
     * fields, throwing InvalidProtocolBufferException when id, hidden, builtIn or type is missing.
     */
    public static Section parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed down to each nested readMessage call for elements and backgrounds.
     */
    public static Section parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Section parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Section parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Section parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Section parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * in turn from one stream.
     */
    public static Section parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Section parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Section parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Section parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the empty default instance; NEW_BUILDER in dynamicMethod supplies the
     * SectionBuilder object.
     */
    public static SectionBuilder newBuilder() {
      return (SectionBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every set field of prototype into a fresh builder through the library's mergeFrom,
     * which runs VISIT with the merge visitor, so presence bits come across as well.
     */
    public static SectionBuilder newBuilder(Section prototype) {
      return (SectionBuilder) DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(prototype);
    }

    /**
     * Each setter first calls copyOnWrite so the change lands on a private instance and not on a
     * message already returned by build, then delegates to the message's private setter. build
     * checks the required fields through IS_INITIALIZED; buildPartial does not.
     */
    public static final class SectionBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Section, SectionBuilder> implements
        SectionOrBuilder {
      private SectionBuilder() {
        // Starts from DEFAULT_INSTANCE; copyOnWrite makes a mutable copy before the first write.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>required string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public SectionBuilder setId(
          java.lang.String value) {
        // The null check happens in Section.setId after the copy, so a null value throws
        // NullPointerException and leaves the copied instance unchanged.
        copyOnWrite();
        ((Section) instance).setId(value);
        return this;
      }

      /**
       * <code>optional string name = 2;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public SectionBuilder setName(
          java.lang.String value) {
        // Same copy-then-delegate pattern; name is optional, so leaving it unset does not stop
        // build.
        copyOnWrite();
        ((Section) instance).setName(value);
        return this;
      }

      /**
       * <code>repeated Element elements = 3;</code>
       */
      public SectionBuilder addElements(
          ElementsProto.Element.ElementBuilder builderForValue) {
        // The element is built from builderForValue at the time of this call and appended.
        copyOnWrite();
        ((Section) instance).addElements(builderForValue);
        return this;
      }

      /**
       * <code>required bool hidden = 4;</code>
       * @param value The hidden to set.
       * @return This builder for chaining.
       */
      public SectionBuilder setHidden(boolean value) {
        // Must be called even to store false, or build fails because hidden is required.
        copyOnWrite();
        ((Section) instance).setHidden(value);
        return this;
      }

      /**
       * <code>required bool builtIn = 5;</code>
       * @param value The builtIn to set.
       * @return This builder for chaining.
       */
      public SectionBuilder setBuiltIn(boolean value) {
        // Must be called even to keep true, since a fresh builder reads true but has no builtIn
        // bit set.
        copyOnWrite();
        ((Section) instance).setBuiltIn(value);
        return this;
      }

      /**
       * <code>required SectionType type = 6;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public SectionBuilder setType(SectionTypeProto.SectionType value) {
        // Null throws NullPointerException from Section.setType; the builder is returned only on
        // success.
        copyOnWrite();
        ((Section) instance).setType(value);
        return this;
      }

      /**
       * Getters read straight from the current instance without copyOnWrite, so they see each
       * change made so far on this builder.
       */
      public java.lang.String getId() {
        return ((Section) instance).getId();
      }

      public java.lang.String getName() {
        return ((Section) instance).getName();
      }

      public boolean getHidden() {
        return ((Section) instance).getHidden();
      }

      public boolean getBuiltIn() {
        return ((Section) instance).getBuiltIn();
      }

      /**
       * Returns THEME_REF, not null, when the stored number has no constant, following
       * Section.getType.
       */
      public SectionTypeProto.SectionType getType() {
        return ((Section) instance).getType();
      }

      /**
       * Appends an already built element; null throws NullPointerException from
       * Section.addElements.
       */
      public SectionBuilder addElements(ElementsProto.Element value) {
        copyOnWrite();
        ((Section) instance).addElements(value);
        return this;
      }
    }
    /**
     * Entry point the protobuf lite runtime calls for per-type behaviour, one case per
     * MethodToInvoke value. MERGE_FROM_STREAM has no return of its own and falls through into
     * GET_DEFAULT_INSTANCE, which is why fallthrough warnings are suppressed; any value not
     * handled reaches the UnsupportedOperationException at the end.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Blank instance that parsing and builders then fill in.
          return new Section();
        }
        // Returns DEFAULT_INSTANCE as a non-null marker for complete and null for incomplete; arg0
        // says whether to store the answer in memoizedIsInitialized.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // Checks run in this order: the four required bits, then each element, then each
          // background that is present. Example: a Section with id and type set but hidden never
          // set fails at the hidden check and returns null, storing 0 when memoizing.
          boolean shouldMemoize = (java.lang.Boolean) arg0;
          if (!hasId()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasHidden()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasBuiltIn()) {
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
          // Each element is checked through its own isInitialized, so one incomplete element makes
          // the whole section incomplete.
          for (int i = 0; i < getElementsCount(); i++) {
            if (!getElements(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // An absent background is skipped; only a set one must itself be complete.
          if (hasBackground()) {
            if (!getBackground().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (hasMobileBackground()) {
            if (!getMobileBackground().isInitialized()) {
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
          // Freezes the element list so later adds on this instance fail; elements is the only
          // list field here.
          elements_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new SectionBuilder();
        }
        // Applies a library visitor field by field against other, as used when merging one Section
        // into another: each singular field gets both presence flags and both values, while the
        // list and the two nested messages are passed whole, and the results are assigned back to
        // this instance.
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          com.zoho.eventz.proto.community.SectionProto.Section other = (com.zoho.eventz.proto.community.SectionProto.Section) arg1;
          id_ = visitor.visitString(
              hasId(), id_,
              other.hasId(), other.id_);
          name_ = visitor.visitString(
              hasName(), name_,
              other.hasName(), other.name_);
          elements_= visitor.visitList(
              elements_, other.elements_);
          hidden_ = visitor.visitBoolean(
              hasHidden(), hidden_,
              other.hasHidden(), other.hidden_);
          builtIn_ = visitor.visitBoolean(
              hasBuiltIn(), builtIn_,
              other.hasBuiltIn(), other.builtIn_);
          type_ = visitor.visitInt(
              hasType(), type_,
              other.hasType(), other.type_);
          // Nested messages are passed as raw references and may be null, since an unset
          // background_ holds null rather than the default instance.
          background_ = (com.zoho.eventz.proto.community.BackgroundProto.Background) visitor.visitMessage(
              background_, other.background_);
          mobileBackground_ = (com.zoho.eventz.proto.community.BackgroundProto.Background) visitor.visitMessage(
              mobileBackground_, other.mobileBackground_);
          invertColors_ = visitor.visitBoolean(
              hasInvertColors(), invertColors_,
              other.hasInvertColors(), other.invertColors_);
          needsOverlay_ = visitor.visitBoolean(
              hasNeedsOverlay(), needsOverlay_,
              other.hasNeedsOverlay(), other.needsOverlay_);
          // Only a merge ORs in other's presence bits, so a field set in either message stays
          // marked set; other visitors leave bitField0_ alone.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until tag 0 at end of input or until parseUnknownField reports an end-group
        // tag, switching on the whole tag, which joins field number and wire type. A field seen
        // again overwrites for strings, bools and enums, appends for elements, and merges for the
        // backgrounds; a known field number with an unexpected wire type matches no case and goes
        // to the default branch.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8,
                  // which the catch below wraps.
                  java.lang.String s = input.readStringRequireUtf8();
                  bitField0_ |= 0x00000001;
                  id_ = s;
                  break;
                }
                case 18: {
                  java.lang.String s = input.readStringRequireUtf8();
                  bitField0_ |= 0x00000002;
                  name_ = s;
                  break;
                }
                case 26: {
                  // Same copy-on-first-write step as ensureElementsIsMutable, done inline before
                  // the first parsed element is added.
                  if (!elements_.isModifiable()) {
                    elements_ = mutableCopy(
                        elements_);
                  }
                  elements_.add(
                      input.readMessage(ElementsProto.Element.parser(), extensionRegistry));
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000004;
                  hidden_ = input.readBool();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000008;
                  builtIn_ = input.readBool();
                  break;
                }
                case 48: {
                  int rawValue = input.readEnum();
                    // values without a known SectionType are kept as unknown fields
                    if (SectionTypeProto.SectionType.forNumber(rawValue) == null) {
                      super.mergeVarintField(6, rawValue);
                    } else {
                      // Only a recognised number sets bit 0x10, so a section whose only type on
                      // the wire is unrecognised stays without type and fails IS_INITIALIZED.
                      bitField0_ |= 0x00000010;
                      type_ = rawValue;
                    }
                  break;
                }
                case 58: {
                  // If a background was already read, a builder of it is kept so the newly read
                  // one is merged in rather than replacing it; buildPartial skips the
                  // required-field check so an incomplete nested message does not stop the parse.
                  BackgroundProto.Background.BackgroundBuilder subBuilder = null;
                  if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    subBuilder = background_.toBuilder();
                  }
                  background_ = input.readMessage(BackgroundProto.Background.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(background_);
                    background_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000020;
                  break;
                }
                case 66: {
                  // Same merge-on-repeat handling as field 7, for the mobile background.
                  BackgroundProto.Background.BackgroundBuilder subBuilder = null;
                  if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    subBuilder = mobileBackground_.toBuilder();
                  }
                  mobileBackground_ = input.readMessage(BackgroundProto.Background.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(mobileBackground_);
                    mobileBackground_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000040;
                  break;
                }
                case 72: {
                  bitField0_ |= 0x00000080;
                  invertColors_ = input.readBool();
                  break;
                }
                case 80: {
                  bitField0_ |= 0x00000100;
                  needsOverlay_ = input.readBool();
                  break;
                }
                default: {
                  // parseUnknownField stores the field among the unknown fields and returns false
                  // only for an end-group tag, which ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Failures leave the loop as unchecked exceptions carrying this partly filled
              // instance as the unfinished message; plain IOExceptions are first turned into
              // InvalidProtocolBufferException so callers see one exception type.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also reached by fall-through at the end of MERGE_FROM_STREAM, so a finished parse
        // returns DEFAULT_INSTANCE; the parsed data is in this instance, not in the return value.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Creates one parser per class lazily with double-checked locking; PARSER is volatile so
          // a thread that sees it non-null also sees it fully built.
          if (PARSER == null) {    synchronized (Section.class) {
              if (PARSER == null) {
                PARSER =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Section>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty Section: every field holds its constructor value and no presence bit is set, so
     * it fails isInitialized because id, hidden, builtIn and type are missing.
     */
    private static final com.zoho.eventz.proto.community.SectionProto.Section DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Section();
      // Frozen at class load so that newBuilder, clear methods and getters such as
      // BannerSection.getSection can hand it out without anyone changing it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Section getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Section> PARSER;

    public static com.google.protobuf.Parser<Section> parser() {
      // Answered through the default instance's getParserForType, which reaches GET_PARSER in
      // dynamicMethod.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Marker interface for BannerSection and its builder, with no accessors of its own.
   */
  public interface BannerSectionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Wraps one optional Section as field 1 with tag 10, (1 << 3) | 2, its presence kept in bit 0x1
   * of bitField0_. The wrapper has no required fields of its own, but it is complete only if its
   * section, when present, is complete.
   */
  public  static final class BannerSection extends
      com.google.protobuf.GeneratedMessageLite<
          BannerSection, BannerSection.BannerSectionBuilder> implements
      BannerSectionOrBuilder {
    /**
     * Leaves section_ null, so getSection returns Section's default instance until a section is
     * set, merged or parsed.
     */
    private BannerSection() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int SECTION_FIELD_NUMBER = 1;
    private Section section_;
    /**
     * <code>optional Section section = 1;</code>
     */
    public boolean hasSection() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional Section section = 1;</code>
     */
    public Section getSection() {
      // Never null; an unset section reads as Section.getDefaultInstance(), which itself fails
      // isInitialized, so use hasSection to tell the two cases apart.
      return section_ == null ? Section.getDefaultInstance() : section_;
    }
    /**
     * <code>optional Section section = 1;</code>
     */
    private void setSection(Section value) {
      if (value == null) {
        throw new NullPointerException();
      }
      section_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>optional Section section = 1;</code>
     */
    @SuppressWarnings("unchecked")
    private void setSection(
        Section.SectionBuilder builderForValue) {
      // Builds the Section from the builder now, which checks that builder's required fields.
      section_ =(Section ) builderForValue.build();
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>optional Section section = 1;</code>
     */
    private void mergeSection(Section value) {
      // Merges value into the held section only when one is set and is not the shared default;
      // otherwise value replaces it.
      if (section_ != null &&
          section_ != Section.getDefaultInstance()) {
        section_ =
          Section.newBuilder(section_).mergeFrom(value).buildPartial();
      } else {
        section_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional Section section = 1;</code>
     */
    private void clearSection() {
      // With the reference null, getSection falls back to the default instance and writeTo skips
      // field 1.
      section_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Written as a tag, a length prefix and the Section's own encoding, only when bit 0x1 is
      // set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getSection());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized like Section's size. Example: a section whose encoding is 10 bytes costs 1 tag byte
     * + 1 length byte + 10 = 12 bytes here.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getSection());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same library parsing path as Section's overloads; a present but incomplete nested section
     * makes the final required-field check fail.
     */
    public static BannerSection parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BannerSection parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BannerSection parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BannerSection parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BannerSection parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BannerSection parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes of one BannerSection.
     */
    public static BannerSection parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BannerSection parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BannerSection parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BannerSection parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BannerSectionBuilder newBuilder() {
      return (BannerSectionBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies a set section and its presence bit from prototype through the library's mergeFrom.
     */
    public static BannerSectionBuilder newBuilder(BannerSection prototype) {
      return (BannerSectionBuilder) DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(prototype);
    }

    /**
     * Declares only its constructor; content comes in through the library's mergeFrom, as
     * newBuilder(prototype) does.
     */
    public static final class BannerSectionBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          BannerSection, BannerSectionBuilder> implements
        BannerSectionOrBuilder {
      private BannerSectionBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BannerSection();
        }
        // Only the nested section can make this message incomplete; with no section set the answer
        // is complete.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = (java.lang.Boolean) arg0;
          if (hasSection()) {
            if (!getSection().isInitialized()) {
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
          // Nothing to freeze: the only field is a Section reference, not a list.
          return null;
        }
        case NEW_BUILDER: {
          return new BannerSectionBuilder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          com.zoho.eventz.proto.community.SectionProto.BannerSection other = (com.zoho.eventz.proto.community.SectionProto.BannerSection) arg1;
          // The nested section is passed to the visitor as a raw reference, which may be null when
          // unset.
          section_ = (com.zoho.eventz.proto.community.SectionProto.Section) visitor.visitMessage(
              section_, other.section_);
          // Only a merge ORs in other's presence bit.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Tag 10 is field 1; any other tag is kept as an unknown field.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  // A field 1 seen again on the wire is merged into the section read earlier
                  // through a builder and buildPartial, instead of replacing it.
                  Section.SectionBuilder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = section_.toBuilder();
                  }
                  section_ = 
                    input.readMessage(Section.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((Section) section_);
                    section_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                default: {
                  // An end-group tag makes parseUnknownField return false and ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wraps the failure with this partly filled instance as the unfinished message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also reached by fall-through once MERGE_FROM_STREAM's loop ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same lazy double-checked creation of the per-class parser as in Section.
          if (PARSER == null) {    synchronized (BannerSection.class) {
              if (PARSER == null) {
                PARSER =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<BannerSection>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.zoho.eventz.proto.community.SectionProto.BannerSection DEFAULT_INSTANCE;
    static {
      // Default wrapper with no section; it passes isInitialized because the section check is
      // skipped when the section is absent.
      DEFAULT_INSTANCE = new BannerSection();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BannerSection getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BannerSection> PARSER;

    public static com.google.protobuf.Parser<BannerSection> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Marker interface for FooterSection and its builder, with no accessors of its own.
   */
  public interface FooterSectionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Built exactly like BannerSection: one optional Section as field 1, presence in bit 0x1,
   * completeness depending only on that section. Both types encode the same way on the wire, so
   * bytes written by one parse as the other.
   */
  public  static final class FooterSection extends
      com.google.protobuf.GeneratedMessageLite<
          FooterSection, FooterSection.FooterSectionBuilder> implements
      FooterSectionOrBuilder {
    /**
     * Leaves section_ null until a section is set, merged or parsed.
     */
    private FooterSection() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int SECTION_FIELD_NUMBER = 1;
    private Section section_;
    /**
     * <code>optional Section section = 1;</code>
     */
    public boolean hasSection() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional Section section = 1;</code>
     */
    public Section getSection() {
      // Never null; use hasSection to tell an unset section from Section's default instance.
      return section_ == null ? Section.getDefaultInstance() : section_;
    }
    /**
     * <code>optional Section section = 1;</code>
     */
    private void setSection(Section value) {
      if (value == null) {
        throw new NullPointerException();
      }
      section_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>optional Section section = 1;</code>
     */
    @SuppressWarnings("unchecked")
    private void setSection(
        Section.SectionBuilder builderForValue) {
      section_ =(Section ) builderForValue.build();
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>optional Section section = 1;</code>
     */
    private void mergeSection(Section value) {
      // Merges into an existing non-default section, otherwise replaces it; bit 0x1 ends set
      // either way.
      if (section_ != null &&
          section_ != Section.getDefaultInstance()) {
        section_ =
          Section.newBuilder(section_).mergeFrom(value).buildPartial();
      } else {
        section_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional Section section = 1;</code>
     */
    private void clearSection() {
      section_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Only a set section is written, followed by any unknown fields kept from parsing.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getSection());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Memoized; -1 means not yet computed. A section whose encoding is 10 bytes costs 12 bytes
      // here, counting the tag byte and the length byte.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getSection());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses through the library with DEFAULT_INSTANCE as the template; an incomplete nested
     * section fails the final check.
     */
    public static FooterSection parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FooterSection parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FooterSection parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FooterSection parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FooterSection parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FooterSection parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length-prefixed FooterSection so several can follow one another on one stream.
     */
    public static FooterSection parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FooterSection parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FooterSection parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FooterSection parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FooterSectionBuilder newBuilder() {
      return (FooterSectionBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    public static FooterSectionBuilder newBuilder(FooterSection prototype) {
      return (FooterSectionBuilder) DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(prototype);
    }

    /**
     * Declares only its constructor; content comes in through the library's mergeFrom.
     */
    public static final class FooterSectionBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FooterSection, FooterSectionBuilder> implements
        FooterSectionOrBuilder {
      private FooterSectionBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FooterSection();
        }
        // Complete unless a present section is itself incomplete.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = (java.lang.Boolean) arg0;
          if (hasSection()) {
            if (!getSection().isInitialized()) {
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
          // No list field, so nothing needs freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new FooterSectionBuilder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          com.zoho.eventz.proto.community.SectionProto.FooterSection other = (com.zoho.eventz.proto.community.SectionProto.FooterSection) arg1;
          section_ = (com.zoho.eventz.proto.community.SectionProto.Section) visitor.visitMessage(
              section_, other.section_);
          // Only a merge ORs in other's presence bit.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // A repeated field 1 is merged into the section read earlier instead of replacing
                // it.
                case 10: {
                  Section.SectionBuilder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = section_.toBuilder();
                  }
                  section_ = 
                    input.readMessage(Section.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((Section) section_);
                    section_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wraps the failure with this partly filled instance as the unfinished message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also reached by fall-through after MERGE_FROM_STREAM, so a finished parse returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates the single parser for this class under a class lock.
          if (PARSER == null) {    synchronized (FooterSection.class) {
              if (PARSER == null) {
                PARSER =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<FooterSection>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty FooterSection, frozen at class load, with no section set.
     */
    private static final com.zoho.eventz.proto.community.SectionProto.FooterSection DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FooterSection();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FooterSection getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FooterSection> PARSER;

    /**
     * Answered through getParserForType, which reaches GET_PARSER in dynamicMethod.
     */
    public static com.google.protobuf.Parser<FooterSection> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
