/*
 * Defines a Page message for the protobuf-lite runtime: string fields id, name and route name, a
 * localized title, a repeated list of sections, three boolean flags, and optional banner and
 * footer sections. Presence of each singular field is tracked by one bit in a shared int, and
 * writeTo, getSerializedSize, the stream parser and the required-field check all read those bits.
 * Instances change only through the private setters, which PageBuilder reaches after copyOnWrite.
 * All parsing, merging, initialization checks and parser creation go through dynamicMethod, driven
 * by the base class.
 */
package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Outer holder class; it has no state and exists only to namespace the Page message and its
 * read-only view interface.
 */
public final class PageProto {
  /**
   * Empty read-only view shared by Page and PageBuilder, so either can be passed where only reads
   * are needed.
   */
  public interface PageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Immutable-from-outside message; every mutator is private and reached through PageBuilder or
   * the parse and merge paths in dynamicMethod.
   */
  public static final class Page extends
      com.google.protobuf.GeneratedMessageLite<
          Page, Page.PageBuilder> implements
      PageOrBuilder {
    /**
     * Strings start empty and the section list starts as the shared empty immutable list. title_,
     * bannerSection_ and footerSection_ stay null, and their getters substitute the type's default
     * instance.
     */
    private Page() {
      id_ = "";
      name_ = "";
      sections_ = emptyProtobufList();
      routeName_ = "";
    }
    // Presence bits of the optional and required fields, one bit per field.
    private int bitFields;
    /**
     * Wire tags are field number << 3 | wire type; id is field 1 with length-delimited type 2, so
     * the parser reads it as tag 10.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * Tests only the presence bit 0x01, not the content: after setId("") this still returns true
     * and the empty string is serialized.
     */
    public boolean hasId() {
      return ((bitFields & 0x00000001) == 0x00000001);
    }
    public java.lang.String getId() {
      return id_;
    }

    /**
     * Encodes the string to UTF-8 on every call; nothing is cached.
     */
    public com.google.protobuf.ByteString getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    /**
     * The null check runs before the bit is set, so a rejected value leaves both the bit and id_
     * unchanged.
     */
    private void setId(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitFields |= 0x00000001;
      id_ = value;
    }

    /**
     * Clears bit 0x01 and restores the default instance's value, which the constructor sets to the
     * empty string.
     */
    private void clearId() {
      bitFields &= ~0x00000001;
      id_ = getDefaultInstance().getId();
    }

    /**
     * Decodes the bytes as UTF-8 and marks id present, matching setId with the decoded string.
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitFields |= 0x00000001;
      id_ = value.toStringUtf8();
    }

    /**
     * Field 2, presence bit 0x02, parsed from tag 18 (2 << 3 | 2); same string pattern as id.
     */
    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    public boolean hasName() {
      return ((bitFields & 0x00000002) == 0x00000002);
    }
    public java.lang.String getName() {
      return name_;
    }

    public com.google.protobuf.ByteString getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    private void setName(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitFields |= 0x00000002;
      name_ = value;
    }

    private void clearName() {
      bitFields &= ~0x00000002;
      name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitFields |= 0x00000002;
      name_ = value.toStringUtf8();
    }

    /**
     * Field 3, presence bit 0x04; title_ is null until set or parsed, and the bit rather than the
     * null check defines presence.
     */
    public static final int TITLE_FIELD_NUMBER = 3;
    private LocalizedStringProto.LocalizedString title_;
    public boolean hasTitle() {
      return ((bitFields & 0x00000004) == 0x00000004);
    }
    /**
     * Never returns null: an unset title reads as the LocalizedString default instance.
     */
    public LocalizedStringProto.LocalizedString getTitle() {
      return title_ == null ? LocalizedStringProto.LocalizedString.getDefaultInstance() : title_;
    }

    /**
     * Null is rejected before assignment, so the bit is never set for a null title.
     */
    private void setTitle(
        LocalizedStringProto.LocalizedString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      title_ = value;
      bitFields |= 0x00000004;
    }
    /**
     * Stores the builder's built message; build() comes from the LocalizedString builder, which is
     * not shown here.
     */
    private void setTitle(
        LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
      title_ = builderForValue.build();
      bitFields |= 0x00000004;
    }
    /**
     * Merges into an existing non-default title field by field; if title_ is null or the default
     * instance, value simply replaces it. For example, a title holding only one set field merged
     * with a value holding another ends with both set.
     */
    private void mergeTitle(LocalizedStringProto.LocalizedString value) {
      if (title_ != null &&
          title_ != LocalizedStringProto.LocalizedString.getDefaultInstance()) {
        title_ =
          LocalizedStringProto.LocalizedString.newBuilder(title_).mergeFrom(value).buildPartial();
      } else {
        title_ = value;
      }
      bitFields |= 0x00000004;
    }
    /**
     * Nulling the reference is enough, because getTitle then falls back to the default instance.
     */
    private void clearTitle() {  title_ = null;
      bitFields &= ~0x00000004;
    }

    /**
     * Repeated field 4 has no presence bit; emptiness is shown only by getSectionsCount() == 0.
     */
    public static final int SECTIONS_FIELD_NUMBER = 4;
    private Internal.ProtobufList<SectionProto.Section> sections_;
    /**
     * Returns the backing list itself, not a copy; once the message is made immutable this list is
     * frozen too.
     */
    public java.util.List<SectionProto.Section> getSectionsList() {
      return sections_;
    }
    /**
     * Same list viewed as read-only SectionOrBuilder elements.
     */
    public java.util.List<? extends SectionProto.SectionOrBuilder>
        getSectionsOrBuilderList() {
      return sections_;
    }
    public int getSectionsCount() {
      return sections_.size();
    }
    /**
     * The index must lie in 0..count-1; out-of-range indexes are left to the list to reject.
     */
    public SectionProto.Section getSections(int index) {
      return sections_.get(index);
    }
    public SectionProto.SectionOrBuilder getSectionsOrBuilder(
        int index) {
      return sections_.get(index);
    }
    /**
     * The list starts as the shared empty list and is frozen by MAKE_IMMUTABLE, so every mutator
     * must copy it before writing; writing to it directly would fail or alter the shared instance.
     */
    private void ensureSectionsIsMutable() {
      if (!sections_.isModifiable()) {
        sections_ = GeneratedMessageLite.mutableCopy(sections_);
       }
    }

    /**
     * Replaces an existing element; the index must already exist in the list.
     */
    private void setSections(
        int index, SectionProto.Section value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSectionsIsMutable();
      sections_.set(index, value);
    }
    /**
     * Builder overload: builds the section first, then replaces the element at index.
     */
    private void setSections(
        int index, SectionProto.Section.SectionBuilder builderForValue) {
      ensureSectionsIsMutable();
      sections_.set(index, builderForValue.build());
    }
    /**
     * Appends at the end after copying the list if it is frozen.
     */
    private void addSections(SectionProto.Section value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSectionsIsMutable();
      sections_.add(value);
    }
    /**
     * Inserts at index, shifting later sections; index may equal the count to append.
     */
    private void addSections(
        int index, SectionProto.Section value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSectionsIsMutable();
      sections_.add(index, value);
    }
    private void addSections(
        SectionProto.Section.SectionBuilder builderForValue) {
      ensureSectionsIsMutable();
      sections_.add(builderForValue.build());
    }
    private void addSections(
        int index, SectionProto.Section.SectionBuilder builderForValue) {
      ensureSectionsIsMutable();
      sections_.add(index, builderForValue.build());
    }
    /**
     * Copies the list once if needed, then appends every element of values in iteration order.
     */
    private void addAllSections(
        java.lang.Iterable<? extends SectionProto.Section> values) {
      ensureSectionsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, sections_);
    }
    /**
     * Swaps in the shared empty list instead of clearing in place, so no copy is made; any later
     * add copies it again.
     */
    private void clearSections() {
      sections_ = emptyProtobufList();
    }
    /**
     * Removes one section and shifts later ones down by one index.
     */
    private void removeSections(int index) {
      ensureSectionsIsMutable();
      sections_.remove(index);
    }

    /**
     * Field 5, presence bit 0x08, varint tag 40 (5 << 3 | 0); getHidden returns false when unset,
     * so hasHidden tells an explicit false apart.
     */
    public static final int HIDDEN_FIELD_NUMBER = 5;
    private boolean hidden_;
    public boolean hasHidden() {
      return ((bitFields & 0x00000008) == 0x00000008);
    }
    public boolean getHidden() {
      return hidden_;
    }
    private void setHidden(boolean value) {
      bitFields |= 0x00000008;
      hidden_ = value;
    }
    /**
     * Clearing resets both the bit and the value, so a cleared flag is not written by writeTo.
     */
    private void clearHidden() {
      bitFields &= ~0x00000008;
      hidden_ = false;
    }

    /**
     * Field 6, presence bit 0x10, varint tag 48; same flag pattern as hidden.
     */
    public static final int LOCKED_FIELD_NUMBER = 6;
    private boolean locked_;
    public boolean hasLocked() {
      return ((bitFields & 0x00000010) == 0x00000010);
    }
    public boolean getLocked() {
      return locked_;
    }
    private void setLocked(boolean value) {
      bitFields |= 0x00000010;
      locked_ = value;
    }
    private void clearLocked() {
      bitFields &= ~0x00000010;
      locked_ = false;
    }

    /**
     * Field 7, presence bit 0x20, read from tag 58 (7 << 3 | 2).
     */
    public static final int ROUTENAME_FIELD_NUMBER = 7;
    private java.lang.String routeName_;
    public boolean hasRouteName() {
      return ((bitFields & 0x00000020) == 0x00000020);
    }
    public java.lang.String getRouteName() {
      return routeName_;
    }

    public com.google.protobuf.ByteString getRouteNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(routeName_);
    }

    private void setRouteName(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitFields |= 0x00000020;
      routeName_ = value;
    }

    private void clearRouteName() {
      bitFields &= ~0x00000020;
      routeName_ = getDefaultInstance().getRouteName();
    }

    private void setRouteNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitFields |= 0x00000020;
      routeName_ = value.toStringUtf8();
    }

    /**
     * Field 8, presence bit 0x40, varint tag 64 (8 << 3 | 0).
     */
    public static final int CUSTOMPAGE_FIELD_NUMBER = 8;
    private boolean customPage_;
    public boolean hasCustomPage() {
      return ((bitFields & 0x00000040) == 0x00000040);
    }
    public boolean getCustomPage() {
      return customPage_;
    }
    private void setCustomPage(boolean value) {
      bitFields |= 0x00000040;
      customPage_ = value;
    }
    private void clearCustomPage() {
      bitFields &= ~0x00000040;
      customPage_ = false;
    }

    /**
     * Field 100, presence bit 0x80, read from tag 802 (100 << 3 | 2); optional, so it is checked
     * for completeness only when present.
     */
    public static final int BANNERSECTION_FIELD_NUMBER = 100;
    private SectionProto.BannerSection bannerSection_;
    public boolean hasBannerSection() {
      return ((bitFields & 0x00000080) == 0x00000080);
    }
    public SectionProto.BannerSection getBannerSection() {
      return bannerSection_ == null ? SectionProto.BannerSection.getDefaultInstance() : bannerSection_;
    }

    private void setBannerSection(
        SectionProto.BannerSection value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bannerSection_ = value;
      bitFields |= 0x00000080;
    }
    private void setBannerSection(
        SectionProto.BannerSection.BannerSectionBuilder builderForValue) {
      bannerSection_ = builderForValue.build();
      bitFields |= 0x00000080;
    }
    /**
     * Same merge rule as mergeTitle: field-wise merge into an existing non-default banner,
     * otherwise plain replacement.
     */
    private void mergeBannerSection(SectionProto.BannerSection value) {
      if (bannerSection_ != null &&
          bannerSection_ != SectionProto.BannerSection.getDefaultInstance()) {
        bannerSection_ =
          SectionProto.BannerSection.newBuilder(bannerSection_).mergeFrom(value).buildPartial();
      } else {
        bannerSection_ = value;
      }
      bitFields |= 0x00000080;
    }
    private void clearBannerSection() {  bannerSection_ = null;
      bitFields &= ~0x00000080;
    }

    /**
     * Field 105, presence bit 0x100, read from tag 842 (105 << 3 | 2); optional like the banner
     * section.
     */
    public static final int FOOTERSECTION_FIELD_NUMBER = 105;
    private SectionProto.FooterSection footerSection_;
    public boolean hasFooterSection() {
      return ((bitFields & 0x00000100) == 0x00000100);
    }
    public SectionProto.FooterSection getFooterSection() {
      return footerSection_ == null ? SectionProto.FooterSection.getDefaultInstance() : footerSection_;
    }

    private void setFooterSection(
        SectionProto.FooterSection value) {
      if (value == null) {
        throw new NullPointerException();
      }
      footerSection_ = value;
      bitFields |= 0x00000100;
    }
    private void setFooterSection(
        SectionProto.FooterSection.FooterSectionBuilder builderForValue) {
      footerSection_ = builderForValue.build();
      bitFields |= 0x00000100;
    }
    /**
     * Same merge rule as mergeTitle, applied to the footer section.
     */
    private void mergeFooterSection(SectionProto.FooterSection value) {
      if (footerSection_ != null &&
          footerSection_ != SectionProto.FooterSection.getDefaultInstance()) {
        footerSection_ =
          SectionProto.FooterSection.newBuilder(footerSection_).mergeFrom(value).buildPartial();
      } else {
        footerSection_ = value;
      }
      bitFields |= 0x00000100;
    }
    private void clearFooterSection() {  footerSection_ = null;
      bitFields &= ~0x00000100;
    }

    /**
     * Writes fields in ascending field-number order, skipping any singular field whose presence
     * bit is clear; getSerializedSize must count exactly the same fields or length prefixes would
     * be wrong.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitFields & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      if (((bitFields & 0x00000002) == 0x00000002)) {
        output.writeString(2, getName());
      }
      if (((bitFields & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getTitle());
      }
      // Each section is written as its own field-4 record; an empty list writes nothing.
      for (int i = 0; i < sections_.size();i++) {
        output.writeMessage(4, sections_.get(i));
      }
      if (((bitFields & 0x00000008) == 0x00000008)) {
        output.writeBool(5, hidden_);
      }
      if (((bitFields & 0x00000010) == 0x00000010)) {
        output.writeBool(6, locked_);
      }
      if (((bitFields & 0x00000020) == 0x00000020)) {
        output.writeString(7, getRouteName());
      }
      if (((bitFields & 0x00000040) == 0x00000040)) {
        output.writeBool(8, customPage_);
      }
      if (((bitFields & 0x00000080) == 0x00000080)) {
        output.writeMessage(100, getBannerSection());
      }
      if (((bitFields & 0x00000100) == 0x00000100)) {
        output.writeMessage(105, getFooterSection());
      }
      // Unknown fields kept from parsing are written last, so data for fields this class does not
      // know survives a round trip.
      unknownFields.writeTo(output);
    }

    /**
     * The sum mirrors writeTo field by field and is cached in memoizedSerializedSize after the
     * first call.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 marks "not yet computed"; any other value is returned without recounting.
      if (size != -1) return size;

      size = 0;
      if (((bitFields & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (((bitFields & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getName());
      }
      if (((bitFields & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getTitle());
      }
      for (int i = 0; i < sections_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, sections_.get(i));
      }
      if (((bitFields & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, hidden_);
      }
      if (((bitFields & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, locked_);
      }
      if (((bitFields & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getRouteName());
      }
      if (((bitFields & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, customPage_);
      }
      if (((bitFields & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(100, getBannerSection());
      }
      if (((bitFields & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(105, getFooterSection());
      }
      // Unknown fields are counted too, matching their output at the end of writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands the input and DEFAULT_INSTANCE to the base class, which
     * reaches the MERGE_FROM_STREAM case below to fill a new instance.
     */
    public static Page parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Page parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Page parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Page parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Page parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Page parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so several Pages can be read in
     * sequence from one stream.
     */
    public static Page parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Page parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Page parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Page parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the empty default instance.
     */
    public static PageBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default instance and merges prototype into it, so the builder begins with
     * all of prototype's set fields.
     */
    public static PageBuilder newBuilder(Page prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Mutable front end for Page; each setter copies the wrapped instance first via copyOnWrite,
     * then calls the Page's private setter.
     */
    public static final class PageBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Page, PageBuilder> implements
        PageOrBuilder {
      /**
       * Wraps DEFAULT_INSTANCE; copyOnWrite replaces it with a private copy before the first
       * change.
       */
      private PageBuilder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * copyOnWrite must run before the cast and the call, or the change would land on an instance
       * that may already be shared.
       */
      public PageBuilder setId(
          java.lang.String value) {
        copyOnWrite();
        ((Page) instance)
            .setId(value);
        return this;
      }

      public PageBuilder setName(
          java.lang.String value) {
        copyOnWrite();
        ((Page) instance)
            .setName(value);
        return this;
      }

      public PageBuilder setTitle(
          LocalizedStringProto.LocalizedString value) {
        copyOnWrite();
        ((Page) instance)
            .setTitle(value);
        return this;
      }

      /**
       * Getters read the builder's current instance without copying it.
       */
      public java.lang.String getId() {
        return ((Page) instance).getId();
      }

      public java.lang.String getName() {
        return ((Page) instance).getName();
      }

      public LocalizedStringProto.LocalizedString getTitle() {
        return ((Page) instance).getTitle();
      }

      }

    /**
     * Single dispatch point through which the base class asks for new instances, initialization
     * checks, freezing, builders, merges, stream parsing, the default instance and the parser.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Page();
        }
        // Reports true by returning DEFAULT_INSTANCE and false by returning null; a cached 1 or 0
        // short-circuits the checks.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether the outcome may be cached in memoizedIsInitialized.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Id, name and title must all be present; for example a Page with id and name but no
          // title fails here, at the title check.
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
          if (!hasTitle()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // A present title must itself be fully initialized.
          if (!getTitle().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Every section must be initialized; an empty list passes.
          for (int i = 0; i < getSectionsCount(); i++) {
            if (!getSections(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // The banner and footer are optional: they are checked only when their presence bits are
          // set.
          if (hasBannerSection()) {
            if (!getBannerSection().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (hasFooterSection()) {
            if (!getFooterSection().isInitialized()) {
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
        // Only the section list needs freezing; the other fields hold strings, booleans or
        // immutable messages.
        case MAKE_IMMUTABLE: {
          sections_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new PageBuilder();
        }
        // Combines this message with other field by field through the visitor; for strings and
        // booleans it receives both presence bits to choose the result.
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = 
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          Page other = (Page) arg1;
          id_ = visitor.visitString(
              hasId(), id_,
              other.hasId(), other.id_);
          name_ = visitor.visitString(
              hasName(), name_,
              other.hasName(), other.name_);
          title_ = visitor.visitMessage(title_, other.title_);
          sections_= visitor.visitList(
              sections_, other.sections_);
          hidden_ = visitor.visitBoolean(
              hasHidden(), hidden_,
              other.hasHidden(), other.hidden_);
          locked_ = visitor.visitBoolean(
              hasLocked(), locked_,
              other.hasLocked(), other.locked_);
          routeName_ = visitor.visitString(
              hasRouteName(), routeName_,
              other.hasRouteName(), other.routeName_);
          customPage_ = visitor.visitBoolean(
              hasCustomPage(), customPage_,
              other.hasCustomPage(), other.customPage_);
          bannerSection_ = visitor.visitMessage(bannerSection_, other.bannerSection_);
          footerSection_ = visitor.visitMessage(footerSection_, other.footerSection_);
          // Presence bits are ORed only for a merge, so a field set in either message ends up
          // present.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitFields |= other.bitFields;
          }
          return this;
        }
        // Reads tags until end of input or an end-group tag, filling this instance in place.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = 
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = 
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Each tag is (field number << 3) | wire type; 0 marks the end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognized tags are stored as unknown fields; a false result ends the loop.
                  if (!parseUnknownField(tag,input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, length-delimited, and marks id present.
                case 10: {
                  java.lang.String s = input.readString();
                  bitFields |= 0x00000001;
                  id_ = s;
                  break;
                }
                case 18: {
                  java.lang.String s = input.readString();
                  bitFields |= 0x00000002;
                  name_ = s;
                  break;
                }
                // Tag 26 is field 3; a second occurrence of the title in the same input is merged
                // into the first, not substituted for it.
                case 26: {
                  LocalizedStringProto.LocalizedString.LocalizedStringBuilder subBuilder = null;
                  if (((bitFields & 0x00000004) == 0x00000004)) {
                    subBuilder = title_.toBuilder();
                  }
                  title_ = input.readMessage(
                      LocalizedStringProto.LocalizedString.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(title_);
                    title_ = subBuilder.buildPartial();
                  }
                  bitFields |= 0x00000004;
                  break;
                }
                // Tag 34 appends one section per occurrence, copying the list first if it is
                // frozen.
                case 34: {
                  if (!sections_.isModifiable()) {
                    sections_ = 
                      GeneratedMessageLite.mutableCopy(sections_);
                  }
                  sections_.add(
                      input.readMessage(SectionProto.Section.parser(), extensionRegistry));
                  break;
                }
                // Tag 40 is field 5 as a varint; the bit is set before the read, so a read failure
                // still leaves it set.
                case 40: {
                  bitFields |= 0x00000008;
                  hidden_ = input.readBool();
                  break;
                }
                case 48: {
                  bitFields |= 0x00000010;
                  locked_ = input.readBool();
                  break;
                }
                case 58: {
                  java.lang.String s = input.readString();
                  bitFields |= 0x00000020;
                  routeName_ = s;
                  break;
                }
                case 64: {
                  bitFields |= 0x00000040;
                  customPage_ = input.readBool();
                  break;
                }
                // Tag 802 is field 100, length-delimited; repeated occurrences merge as with the
                // title.
                case 802: {
                  SectionProto.BannerSection.BannerSectionBuilder subBuilder = null;
                  if (((bitFields & 0x00000080) == 0x00000080)) {
                    subBuilder = bannerSection_.toBuilder();
                  }
                  bannerSection_ = input.readMessage(
                      SectionProto.BannerSection.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(bannerSection_);
                    bannerSection_ = subBuilder.buildPartial();
                  }
                  bitFields |= 0x00000080;
                  break;
                }
                // Tag 842 is field 105, length-delimited; repeated occurrences merge as with the
                // title.
                case 842: {
                  SectionProto.FooterSection.FooterSectionBuilder subBuilder = null;
                  if (((bitFields & 0x00000100) == 0x00000100)) {
                    subBuilder = footerSection_.toBuilder();
                  }
                  footerSection_ = input.readMessage(
                      SectionProto.FooterSection.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(footerSection_);
                    footerSection_ = subBuilder.buildPartial();
                  }
                  bitFields |= 0x00000100;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Parse errors are wrapped in RuntimeException with this partly filled message
              // attached, so the caller can unwrap them and inspect what was read.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // The stream case has no return of its own, so after its loop ends control falls into this
        // case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // The parser is created lazily with double-checked locking; PARSER is volatile so other
        // threads see it fully built.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (Page.class) {
              if (PARSER == null) {
                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Page>(
                    DEFAULT_INSTANCE);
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
     * -1 means unchecked, 0 not initialized, 1 initialized; only IS_INITIALIZED writes it.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Shared empty prototype used by newBuilder, the parsers and the getters' fallbacks; it must
     * stay immutable.
     */
    private static final Page DEFAULT_INSTANCE = new Page();
    static {
      // Freezes the default instance's empty section list, so any mutator must copy it first.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Page getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Page> PARSER;

    /**
     * Returns the lazily created parser by asking the default instance through GET_PARSER.
     */
    public static com.google.protobuf.Parser<Page> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
