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
import java.util.Collections;
import java.util.List;

/**
 * The portal's site themes (GET themes) and the parts a page reads from the selected one.
 */
public final class ThemeProto {

    private ThemeProto() {
    }

    public interface ThemesOrBuilder extends MessageLiteOrBuilder {
        List<Theme> getThemesList();

        Theme getThemes(int index);

        int getThemesCount();

    }

    /**
     * All themes the portal offers; a site picks one by code.
     */
    public static final class Themes extends GeneratedMessageLite<Themes, Themes.Builder> implements ThemesOrBuilder {
        private Themes() {
            themes_ = emptyProtobufList();
        }

        public static final int THEMES_FIELD_NUMBER = 1;
        private Internal.ProtobufList<Theme> themes_;

        public List<Theme> getThemesList() {
            return themes_;
        }

        public List<? extends ThemeOrBuilder> getThemesOrBuilderList() {
            return themes_;
        }

        public int getThemesCount() {
            return themes_.size();
        }

        public Theme getThemes(int index) {
            return themes_.get(index);
        }

        public ThemeOrBuilder getThemesOrBuilder(int index) {
            return themes_.get(index);
        }

        private void ensureThemesIsMutable() {
            if (!themes_.isModifiable()) {
                themes_ = GeneratedMessageLite.mutableCopy(themes_);
            }
        }

        private void setThemes(int index, Theme value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureThemesIsMutable();
            themes_.set(index, value);
        }

        private void setThemes(int index, Theme.Builder builderForValue) {
            ensureThemesIsMutable();
            themes_.set(index, builderForValue.build());
        }

        private void addThemes(Theme value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureThemesIsMutable();
            themes_.add(value);
        }

        private void addThemes(int index, Theme value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureThemesIsMutable();
            themes_.add(index, value);
        }

        private void addThemes(Theme.Builder builderForValue) {
            ensureThemesIsMutable();
            themes_.add(builderForValue.build());
        }

        private void addAllThemes(Iterable<? extends Theme> values) {
            ensureThemesIsMutable();
            AbstractMessageLite.addAll(values, themes_);
        }

        private void clearThemes() {
            themes_ = emptyProtobufList();
        }

        private void removeThemes(int index) {
            ensureThemesIsMutable();
            themes_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < themes_.size(); i++) {
                output.writeMessage(1, themes_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < themes_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, themes_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Themes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Themes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Themes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Themes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Themes parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Themes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Themes parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Themes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Themes parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Themes prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Themes, Builder> implements ThemesOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public List<Theme> getThemesList() {
                return Collections.unmodifiableList(instance.getThemesList());
            }

            public int getThemesCount() {
                return instance.getThemesCount();
            }

            public Theme getThemes(int index) {
                return instance.getThemes(index);
            }

            public Builder setThemes(int index, Theme value) {
                copyOnWrite();
                instance.setThemes(index, value);
                return this;
            }

            public Builder setThemes(int index, Theme.Builder builderForValue) {
                copyOnWrite();
                instance.setThemes(index, builderForValue);
                return this;
            }

            public Builder addThemes(Theme value) {
                copyOnWrite();
                instance.addThemes(value);
                return this;
            }

            public Builder addThemes(int index, Theme value) {
                copyOnWrite();
                instance.addThemes(index, value);
                return this;
            }

            public Builder addThemes(Theme.Builder builderForValue) {
                copyOnWrite();
                instance.addThemes(builderForValue);
                return this;
            }

            public Builder addAllThemes(Iterable<? extends Theme> values) {
                copyOnWrite();
                instance.addAllThemes(values);
                return this;
            }

            public Builder clearThemes() {
                copyOnWrite();
                instance.clearThemes();
                return this;
            }

            public Builder removeThemes(int index) {
                copyOnWrite();
                instance.removeThemes(index);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Themes();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    themes_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Themes other = (Themes) arg1;
                    themes_ = visitor.visitList(themes_, other.themes_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    if (!themes_.isModifiable()) {
                                        themes_ = GeneratedMessageLite.mutableCopy(themes_);
                                    }
                                    themes_.add(input.readMessage(Theme.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Themes.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Themes DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Themes();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Themes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Themes> PARSER;

        public static Parser<Themes> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ThemeOrBuilder extends MessageLiteOrBuilder {
        boolean hasCode();

        String getCode();

        ByteString getCodeBytes();

        List<ThemeVariation> getVariationsList();

        ThemeVariation getVariations(int index);

        int getVariationsCount();

        boolean hasBannerSet();

        BannerSet getBannerSet();

        boolean hasSectionSet();

        SectionSet getSectionSet();

        boolean hasColors();

        Colors getColors();

        boolean hasSettings();

        Settings getSettings();

        boolean hasTypography();

        Typography getTypography();

        boolean hasFont();

        Font getFont();

    }

    /**
     * One theme: banners, section looks, colours, button styles, typography and font.
     */
    public static final class Theme extends GeneratedMessageLite<Theme, Theme.Builder> implements ThemeOrBuilder {
        private Theme() {
            code_ = "";
            variations_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int CODE_FIELD_NUMBER = 1;
        private String code_;

        public boolean hasCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getCode() {
            return code_;
        }

        public ByteString getCodeBytes() {
            return ByteString.copyFromUtf8(code_);
        }

        private void setCode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            code_ = value;
        }

        private void clearCode() {
            bitField0_ = (bitField0_ & ~0x00000001);
            code_ = getDefaultInstance().getCode();
        }

        private void setCodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            code_ = value.toStringUtf8();
        }

        public static final int VARIATIONS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<ThemeVariation> variations_;

        public List<ThemeVariation> getVariationsList() {
            return variations_;
        }

        public List<? extends ThemeVariationOrBuilder> getVariationsOrBuilderList() {
            return variations_;
        }

        public int getVariationsCount() {
            return variations_.size();
        }

        public ThemeVariation getVariations(int index) {
            return variations_.get(index);
        }

        public ThemeVariationOrBuilder getVariationsOrBuilder(int index) {
            return variations_.get(index);
        }

        private void ensureVariationsIsMutable() {
            if (!variations_.isModifiable()) {
                variations_ = GeneratedMessageLite.mutableCopy(variations_);
            }
        }

        private void setVariations(int index, ThemeVariation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVariationsIsMutable();
            variations_.set(index, value);
        }

        private void setVariations(int index, ThemeVariation.Builder builderForValue) {
            ensureVariationsIsMutable();
            variations_.set(index, builderForValue.build());
        }

        private void addVariations(ThemeVariation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVariationsIsMutable();
            variations_.add(value);
        }

        private void addVariations(int index, ThemeVariation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVariationsIsMutable();
            variations_.add(index, value);
        }

        private void addVariations(ThemeVariation.Builder builderForValue) {
            ensureVariationsIsMutable();
            variations_.add(builderForValue.build());
        }

        private void addAllVariations(Iterable<? extends ThemeVariation> values) {
            ensureVariationsIsMutable();
            AbstractMessageLite.addAll(values, variations_);
        }

        private void clearVariations() {
            variations_ = emptyProtobufList();
        }

        private void removeVariations(int index) {
            ensureVariationsIsMutable();
            variations_.remove(index);
        }

        public static final int BANNER_SET_FIELD_NUMBER = 3;
        private BannerSet bannerSet_;

        public boolean hasBannerSet() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public BannerSet getBannerSet() {
            return bannerSet_ == null ? BannerSet.getDefaultInstance() : bannerSet_;
        }

        private void setBannerSet(BannerSet value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bannerSet_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setBannerSet(BannerSet.Builder builderForValue) {
            bannerSet_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        private void mergeBannerSet(BannerSet value) {
            if (bannerSet_ != null && bannerSet_ != BannerSet.getDefaultInstance()) {
                bannerSet_ = BannerSet.newBuilder(bannerSet_).mergeFrom(value).buildPartial();
            } else {
                bannerSet_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearBannerSet() {
            bannerSet_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int SECTION_SET_FIELD_NUMBER = 4;
        private SectionSet sectionSet_;

        public boolean hasSectionSet() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public SectionSet getSectionSet() {
            return sectionSet_ == null ? SectionSet.getDefaultInstance() : sectionSet_;
        }

        private void setSectionSet(SectionSet value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sectionSet_ = value;
            bitField0_ |= 0x00000004;
        }

        private void setSectionSet(SectionSet.Builder builderForValue) {
            sectionSet_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }

        private void mergeSectionSet(SectionSet value) {
            if (sectionSet_ != null && sectionSet_ != SectionSet.getDefaultInstance()) {
                sectionSet_ = SectionSet.newBuilder(sectionSet_).mergeFrom(value).buildPartial();
            } else {
                sectionSet_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        private void clearSectionSet() {
            sectionSet_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int COLORS_FIELD_NUMBER = 5;
        private Colors colors_;

        public boolean hasColors() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public Colors getColors() {
            return colors_ == null ? Colors.getDefaultInstance() : colors_;
        }

        private void setColors(Colors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            colors_ = value;
            bitField0_ |= 0x00000008;
        }

        private void setColors(Colors.Builder builderForValue) {
            colors_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }

        private void mergeColors(Colors value) {
            if (colors_ != null && colors_ != Colors.getDefaultInstance()) {
                colors_ = Colors.newBuilder(colors_).mergeFrom(value).buildPartial();
            } else {
                colors_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        private void clearColors() {
            colors_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        public static final int SETTINGS_FIELD_NUMBER = 6;
        private Settings settings_;

        public boolean hasSettings() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public Settings getSettings() {
            return settings_ == null ? Settings.getDefaultInstance() : settings_;
        }

        private void setSettings(Settings value) {
            if (value == null) {
                throw new NullPointerException();
            }
            settings_ = value;
            bitField0_ |= 0x00000010;
        }

        private void setSettings(Settings.Builder builderForValue) {
            settings_ = builderForValue.build();
            bitField0_ |= 0x00000010;
        }

        private void mergeSettings(Settings value) {
            if (settings_ != null && settings_ != Settings.getDefaultInstance()) {
                settings_ = Settings.newBuilder(settings_).mergeFrom(value).buildPartial();
            } else {
                settings_ = value;
            }
            bitField0_ |= 0x00000010;
        }

        private void clearSettings() {
            settings_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        public static final int TYPOGRAPHY_FIELD_NUMBER = 7;
        private Typography typography_;

        public boolean hasTypography() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public Typography getTypography() {
            return typography_ == null ? Typography.getDefaultInstance() : typography_;
        }

        private void setTypography(Typography value) {
            if (value == null) {
                throw new NullPointerException();
            }
            typography_ = value;
            bitField0_ |= 0x00000020;
        }

        private void setTypography(Typography.Builder builderForValue) {
            typography_ = builderForValue.build();
            bitField0_ |= 0x00000020;
        }

        private void mergeTypography(Typography value) {
            if (typography_ != null && typography_ != Typography.getDefaultInstance()) {
                typography_ = Typography.newBuilder(typography_).mergeFrom(value).buildPartial();
            } else {
                typography_ = value;
            }
            bitField0_ |= 0x00000020;
        }

        private void clearTypography() {
            typography_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }

        public static final int FONT_FIELD_NUMBER = 8;
        private Font font_;

        public boolean hasFont() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public Font getFont() {
            return font_ == null ? Font.getDefaultInstance() : font_;
        }

        private void setFont(Font value) {
            if (value == null) {
                throw new NullPointerException();
            }
            font_ = value;
            bitField0_ |= 0x00000040;
        }

        private void setFont(Font.Builder builderForValue) {
            font_ = builderForValue.build();
            bitField0_ |= 0x00000040;
        }

        private void mergeFont(Font value) {
            if (font_ != null && font_ != Font.getDefaultInstance()) {
                font_ = Font.newBuilder(font_).mergeFrom(value).buildPartial();
            } else {
                font_ = value;
            }
            bitField0_ |= 0x00000040;
        }

        private void clearFont() {
            font_ = null;
            bitField0_ = (bitField0_ & ~0x00000040);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getCode());
            }
            for (int i = 0; i < variations_.size(); i++) {
                output.writeMessage(2, variations_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(3, getBannerSet());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(4, getSectionSet());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(5, getColors());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(6, getSettings());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(7, getTypography());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(8, getFont());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, getCode());
            }
            for (int i = 0; i < variations_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, variations_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(3, getBannerSet());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(4, getSectionSet());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(5, getColors());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(6, getSettings());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeMessageSize(7, getTypography());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeMessageSize(8, getFont());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Theme parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Theme parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Theme parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Theme parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Theme parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Theme parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Theme parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Theme parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Theme parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Theme prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Theme, Builder> implements ThemeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasCode() {
                return instance.hasCode();
            }

            public String getCode() {
                return instance.getCode();
            }

            public Builder setCode(String value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            public ByteString getCodeBytes() {
                return instance.getCodeBytes();
            }

            public Builder setCodeBytes(ByteString value) {
                copyOnWrite();
                instance.setCodeBytes(value);
                return this;
            }

            public List<ThemeVariation> getVariationsList() {
                return Collections.unmodifiableList(instance.getVariationsList());
            }

            public int getVariationsCount() {
                return instance.getVariationsCount();
            }

            public ThemeVariation getVariations(int index) {
                return instance.getVariations(index);
            }

            public Builder setVariations(int index, ThemeVariation value) {
                copyOnWrite();
                instance.setVariations(index, value);
                return this;
            }

            public Builder setVariations(int index, ThemeVariation.Builder builderForValue) {
                copyOnWrite();
                instance.setVariations(index, builderForValue);
                return this;
            }

            public Builder addVariations(ThemeVariation value) {
                copyOnWrite();
                instance.addVariations(value);
                return this;
            }

            public Builder addVariations(int index, ThemeVariation value) {
                copyOnWrite();
                instance.addVariations(index, value);
                return this;
            }

            public Builder addVariations(ThemeVariation.Builder builderForValue) {
                copyOnWrite();
                instance.addVariations(builderForValue);
                return this;
            }

            public Builder addAllVariations(Iterable<? extends ThemeVariation> values) {
                copyOnWrite();
                instance.addAllVariations(values);
                return this;
            }

            public Builder clearVariations() {
                copyOnWrite();
                instance.clearVariations();
                return this;
            }

            public Builder removeVariations(int index) {
                copyOnWrite();
                instance.removeVariations(index);
                return this;
            }

            public boolean hasBannerSet() {
                return instance.hasBannerSet();
            }

            public BannerSet getBannerSet() {
                return instance.getBannerSet();
            }

            public Builder setBannerSet(BannerSet value) {
                copyOnWrite();
                instance.setBannerSet(value);
                return this;
            }

            public Builder clearBannerSet() {
                copyOnWrite();
                instance.clearBannerSet();
                return this;
            }

            public Builder setBannerSet(BannerSet.Builder builderForValue) {
                copyOnWrite();
                instance.setBannerSet(builderForValue);
                return this;
            }

            public Builder mergeBannerSet(BannerSet value) {
                copyOnWrite();
                instance.mergeBannerSet(value);
                return this;
            }

            public boolean hasSectionSet() {
                return instance.hasSectionSet();
            }

            public SectionSet getSectionSet() {
                return instance.getSectionSet();
            }

            public Builder setSectionSet(SectionSet value) {
                copyOnWrite();
                instance.setSectionSet(value);
                return this;
            }

            public Builder clearSectionSet() {
                copyOnWrite();
                instance.clearSectionSet();
                return this;
            }

            public Builder setSectionSet(SectionSet.Builder builderForValue) {
                copyOnWrite();
                instance.setSectionSet(builderForValue);
                return this;
            }

            public Builder mergeSectionSet(SectionSet value) {
                copyOnWrite();
                instance.mergeSectionSet(value);
                return this;
            }

            public boolean hasColors() {
                return instance.hasColors();
            }

            public Colors getColors() {
                return instance.getColors();
            }

            public Builder setColors(Colors value) {
                copyOnWrite();
                instance.setColors(value);
                return this;
            }

            public Builder clearColors() {
                copyOnWrite();
                instance.clearColors();
                return this;
            }

            public Builder setColors(Colors.Builder builderForValue) {
                copyOnWrite();
                instance.setColors(builderForValue);
                return this;
            }

            public Builder mergeColors(Colors value) {
                copyOnWrite();
                instance.mergeColors(value);
                return this;
            }

            public boolean hasSettings() {
                return instance.hasSettings();
            }

            public Settings getSettings() {
                return instance.getSettings();
            }

            public Builder setSettings(Settings value) {
                copyOnWrite();
                instance.setSettings(value);
                return this;
            }

            public Builder clearSettings() {
                copyOnWrite();
                instance.clearSettings();
                return this;
            }

            public Builder setSettings(Settings.Builder builderForValue) {
                copyOnWrite();
                instance.setSettings(builderForValue);
                return this;
            }

            public Builder mergeSettings(Settings value) {
                copyOnWrite();
                instance.mergeSettings(value);
                return this;
            }

            public boolean hasTypography() {
                return instance.hasTypography();
            }

            public Typography getTypography() {
                return instance.getTypography();
            }

            public Builder setTypography(Typography value) {
                copyOnWrite();
                instance.setTypography(value);
                return this;
            }

            public Builder clearTypography() {
                copyOnWrite();
                instance.clearTypography();
                return this;
            }

            public Builder setTypography(Typography.Builder builderForValue) {
                copyOnWrite();
                instance.setTypography(builderForValue);
                return this;
            }

            public Builder mergeTypography(Typography value) {
                copyOnWrite();
                instance.mergeTypography(value);
                return this;
            }

            public boolean hasFont() {
                return instance.hasFont();
            }

            public Font getFont() {
                return instance.getFont();
            }

            public Builder setFont(Font value) {
                copyOnWrite();
                instance.setFont(value);
                return this;
            }

            public Builder clearFont() {
                copyOnWrite();
                instance.clearFont();
                return this;
            }

            public Builder setFont(Font.Builder builderForValue) {
                copyOnWrite();
                instance.setFont(builderForValue);
                return this;
            }

            public Builder mergeFont(Font value) {
                copyOnWrite();
                instance.mergeFont(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Theme();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    variations_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Theme other = (Theme) arg1;
                    code_ = visitor.visitString(hasCode(), code_, other.hasCode(), other.code_);
                    variations_ = visitor.visitList(variations_, other.variations_);
                    bannerSet_ = visitor.visitMessage(bannerSet_, other.bannerSet_);
                    sectionSet_ = visitor.visitMessage(sectionSet_, other.sectionSet_);
                    colors_ = visitor.visitMessage(colors_, other.colors_);
                    settings_ = visitor.visitMessage(settings_, other.settings_);
                    typography_ = visitor.visitMessage(typography_, other.typography_);
                    font_ = visitor.visitMessage(font_, other.font_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    code_ = s;
                                    break;
                                }
                                case 18: {
                                    if (!variations_.isModifiable()) {
                                        variations_ = GeneratedMessageLite.mutableCopy(variations_);
                                    }
                                    variations_.add(input.readMessage(ThemeVariation.parser(), extensionRegistry));
                                    break;
                                }
                                case 26: {
                                    BannerSet.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = bannerSet_.toBuilder();
                                    }
                                    bannerSet_ = input.readMessage(BannerSet.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(bannerSet_);
                                        bannerSet_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 34: {
                                    SectionSet.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = sectionSet_.toBuilder();
                                    }
                                    sectionSet_ = input.readMessage(SectionSet.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(sectionSet_);
                                        sectionSet_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                case 42: {
                                    Colors.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = colors_.toBuilder();
                                    }
                                    colors_ = input.readMessage(Colors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(colors_);
                                        colors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                case 50: {
                                    Settings.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                        subBuilder = settings_.toBuilder();
                                    }
                                    settings_ = input.readMessage(Settings.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(settings_);
                                        settings_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000010;
                                    break;
                                }
                                case 58: {
                                    Typography.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                        subBuilder = typography_.toBuilder();
                                    }
                                    typography_ = input.readMessage(Typography.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(typography_);
                                        typography_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000020;
                                    break;
                                }
                                case 66: {
                                    Font.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                        subBuilder = font_.toBuilder();
                                    }
                                    font_ = input.readMessage(Font.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(font_);
                                        font_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000040;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Theme.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Theme DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Theme();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Theme getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Theme> PARSER;

        public static Parser<Theme> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ThemeVariationOrBuilder extends MessageLiteOrBuilder {
        boolean hasCode();

        String getCode();

        ByteString getCodeBytes();

        boolean hasBannerOverlay();

        Overlay getBannerOverlay();

        boolean hasInnerBannerOverlay();

        Overlay getInnerBannerOverlay();

        boolean hasDefaultSectionBackground();

        Backgrounds getDefaultSectionBackground();

        boolean hasAlternativeSectionBackground();

        Backgrounds getAlternativeSectionBackground();

        boolean hasDefaultSectionTitleColor();

        ColorProto.Color getDefaultSectionTitleColor();

        boolean hasAlternativeSectionTitleColor();

        ColorProto.Color getAlternativeSectionTitleColor();

        boolean hasBannerTitleColor();

        ColorProto.Color getBannerTitleColor();

        boolean hasInnerBannerTitleColor();

        ColorProto.Color getInnerBannerTitleColor();

        boolean hasButtonColors();

        ButtonColors getButtonColors();

        boolean hasMenuColors();

        MenuColors getMenuColors();

    }

    /**
     * A colour variation of a theme, overriding parts of it.
     */
    public static final class ThemeVariation extends GeneratedMessageLite<ThemeVariation, ThemeVariation.Builder> implements ThemeVariationOrBuilder {
        private ThemeVariation() {
            code_ = "";
        }

        private int bitField0_;
        public static final int CODE_FIELD_NUMBER = 1;
        private String code_;

        public boolean hasCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getCode() {
            return code_;
        }

        public ByteString getCodeBytes() {
            return ByteString.copyFromUtf8(code_);
        }

        private void setCode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            code_ = value;
        }

        private void clearCode() {
            bitField0_ = (bitField0_ & ~0x00000001);
            code_ = getDefaultInstance().getCode();
        }

        private void setCodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            code_ = value.toStringUtf8();
        }

        public static final int BANNER_OVERLAY_FIELD_NUMBER = 2;
        private Overlay bannerOverlay_;

        public boolean hasBannerOverlay() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public Overlay getBannerOverlay() {
            return bannerOverlay_ == null ? Overlay.getDefaultInstance() : bannerOverlay_;
        }

        private void setBannerOverlay(Overlay value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bannerOverlay_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setBannerOverlay(Overlay.Builder builderForValue) {
            bannerOverlay_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        private void mergeBannerOverlay(Overlay value) {
            if (bannerOverlay_ != null && bannerOverlay_ != Overlay.getDefaultInstance()) {
                bannerOverlay_ = Overlay.newBuilder(bannerOverlay_).mergeFrom(value).buildPartial();
            } else {
                bannerOverlay_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearBannerOverlay() {
            bannerOverlay_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int INNER_BANNER_OVERLAY_FIELD_NUMBER = 3;
        private Overlay innerBannerOverlay_;

        public boolean hasInnerBannerOverlay() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public Overlay getInnerBannerOverlay() {
            return innerBannerOverlay_ == null ? Overlay.getDefaultInstance() : innerBannerOverlay_;
        }

        private void setInnerBannerOverlay(Overlay value) {
            if (value == null) {
                throw new NullPointerException();
            }
            innerBannerOverlay_ = value;
            bitField0_ |= 0x00000004;
        }

        private void setInnerBannerOverlay(Overlay.Builder builderForValue) {
            innerBannerOverlay_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }

        private void mergeInnerBannerOverlay(Overlay value) {
            if (innerBannerOverlay_ != null && innerBannerOverlay_ != Overlay.getDefaultInstance()) {
                innerBannerOverlay_ = Overlay.newBuilder(innerBannerOverlay_).mergeFrom(value).buildPartial();
            } else {
                innerBannerOverlay_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        private void clearInnerBannerOverlay() {
            innerBannerOverlay_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int DEFAULT_SECTION_BACKGROUND_FIELD_NUMBER = 4;
        private Backgrounds defaultSectionBackground_;

        public boolean hasDefaultSectionBackground() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public Backgrounds getDefaultSectionBackground() {
            return defaultSectionBackground_ == null ? Backgrounds.getDefaultInstance() : defaultSectionBackground_;
        }

        private void setDefaultSectionBackground(Backgrounds value) {
            if (value == null) {
                throw new NullPointerException();
            }
            defaultSectionBackground_ = value;
            bitField0_ |= 0x00000008;
        }

        private void setDefaultSectionBackground(Backgrounds.Builder builderForValue) {
            defaultSectionBackground_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }

        private void mergeDefaultSectionBackground(Backgrounds value) {
            if (defaultSectionBackground_ != null && defaultSectionBackground_ != Backgrounds.getDefaultInstance()) {
                defaultSectionBackground_ = Backgrounds.newBuilder(defaultSectionBackground_).mergeFrom(value).buildPartial();
            } else {
                defaultSectionBackground_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        private void clearDefaultSectionBackground() {
            defaultSectionBackground_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        public static final int ALTERNATIVE_SECTION_BACKGROUND_FIELD_NUMBER = 5;
        private Backgrounds alternativeSectionBackground_;

        public boolean hasAlternativeSectionBackground() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public Backgrounds getAlternativeSectionBackground() {
            return alternativeSectionBackground_ == null ? Backgrounds.getDefaultInstance() : alternativeSectionBackground_;
        }

        private void setAlternativeSectionBackground(Backgrounds value) {
            if (value == null) {
                throw new NullPointerException();
            }
            alternativeSectionBackground_ = value;
            bitField0_ |= 0x00000010;
        }

        private void setAlternativeSectionBackground(Backgrounds.Builder builderForValue) {
            alternativeSectionBackground_ = builderForValue.build();
            bitField0_ |= 0x00000010;
        }

        private void mergeAlternativeSectionBackground(Backgrounds value) {
            if (alternativeSectionBackground_ != null && alternativeSectionBackground_ != Backgrounds.getDefaultInstance()) {
                alternativeSectionBackground_ = Backgrounds.newBuilder(alternativeSectionBackground_).mergeFrom(value).buildPartial();
            } else {
                alternativeSectionBackground_ = value;
            }
            bitField0_ |= 0x00000010;
        }

        private void clearAlternativeSectionBackground() {
            alternativeSectionBackground_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        public static final int DEFAULT_SECTION_TITLE_COLOR_FIELD_NUMBER = 6;
        private ColorProto.Color defaultSectionTitleColor_;

        public boolean hasDefaultSectionTitleColor() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public ColorProto.Color getDefaultSectionTitleColor() {
            return defaultSectionTitleColor_ == null ? ColorProto.Color.getDefaultInstance() : defaultSectionTitleColor_;
        }

        private void setDefaultSectionTitleColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            defaultSectionTitleColor_ = value;
            bitField0_ |= 0x00000020;
        }

        private void setDefaultSectionTitleColor(ColorProto.Color.Builder builderForValue) {
            defaultSectionTitleColor_ = builderForValue.build();
            bitField0_ |= 0x00000020;
        }

        private void mergeDefaultSectionTitleColor(ColorProto.Color value) {
            if (defaultSectionTitleColor_ != null && defaultSectionTitleColor_ != ColorProto.Color.getDefaultInstance()) {
                defaultSectionTitleColor_ = ColorProto.Color.newBuilder(defaultSectionTitleColor_).mergeFrom(value).buildPartial();
            } else {
                defaultSectionTitleColor_ = value;
            }
            bitField0_ |= 0x00000020;
        }

        private void clearDefaultSectionTitleColor() {
            defaultSectionTitleColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }

        public static final int ALTERNATIVE_SECTION_TITLE_COLOR_FIELD_NUMBER = 7;
        private ColorProto.Color alternativeSectionTitleColor_;

        public boolean hasAlternativeSectionTitleColor() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public ColorProto.Color getAlternativeSectionTitleColor() {
            return alternativeSectionTitleColor_ == null ? ColorProto.Color.getDefaultInstance() : alternativeSectionTitleColor_;
        }

        private void setAlternativeSectionTitleColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            alternativeSectionTitleColor_ = value;
            bitField0_ |= 0x00000040;
        }

        private void setAlternativeSectionTitleColor(ColorProto.Color.Builder builderForValue) {
            alternativeSectionTitleColor_ = builderForValue.build();
            bitField0_ |= 0x00000040;
        }

        private void mergeAlternativeSectionTitleColor(ColorProto.Color value) {
            if (alternativeSectionTitleColor_ != null && alternativeSectionTitleColor_ != ColorProto.Color.getDefaultInstance()) {
                alternativeSectionTitleColor_ = ColorProto.Color.newBuilder(alternativeSectionTitleColor_).mergeFrom(value).buildPartial();
            } else {
                alternativeSectionTitleColor_ = value;
            }
            bitField0_ |= 0x00000040;
        }

        private void clearAlternativeSectionTitleColor() {
            alternativeSectionTitleColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000040);
        }

        public static final int BANNER_TITLE_COLOR_FIELD_NUMBER = 8;
        private ColorProto.Color bannerTitleColor_;

        public boolean hasBannerTitleColor() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public ColorProto.Color getBannerTitleColor() {
            return bannerTitleColor_ == null ? ColorProto.Color.getDefaultInstance() : bannerTitleColor_;
        }

        private void setBannerTitleColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bannerTitleColor_ = value;
            bitField0_ |= 0x00000080;
        }

        private void setBannerTitleColor(ColorProto.Color.Builder builderForValue) {
            bannerTitleColor_ = builderForValue.build();
            bitField0_ |= 0x00000080;
        }

        private void mergeBannerTitleColor(ColorProto.Color value) {
            if (bannerTitleColor_ != null && bannerTitleColor_ != ColorProto.Color.getDefaultInstance()) {
                bannerTitleColor_ = ColorProto.Color.newBuilder(bannerTitleColor_).mergeFrom(value).buildPartial();
            } else {
                bannerTitleColor_ = value;
            }
            bitField0_ |= 0x00000080;
        }

        private void clearBannerTitleColor() {
            bannerTitleColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000080);
        }

        public static final int INNER_BANNER_TITLE_COLOR_FIELD_NUMBER = 9;
        private ColorProto.Color innerBannerTitleColor_;

        public boolean hasInnerBannerTitleColor() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public ColorProto.Color getInnerBannerTitleColor() {
            return innerBannerTitleColor_ == null ? ColorProto.Color.getDefaultInstance() : innerBannerTitleColor_;
        }

        private void setInnerBannerTitleColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            innerBannerTitleColor_ = value;
            bitField0_ |= 0x00000100;
        }

        private void setInnerBannerTitleColor(ColorProto.Color.Builder builderForValue) {
            innerBannerTitleColor_ = builderForValue.build();
            bitField0_ |= 0x00000100;
        }

        private void mergeInnerBannerTitleColor(ColorProto.Color value) {
            if (innerBannerTitleColor_ != null && innerBannerTitleColor_ != ColorProto.Color.getDefaultInstance()) {
                innerBannerTitleColor_ = ColorProto.Color.newBuilder(innerBannerTitleColor_).mergeFrom(value).buildPartial();
            } else {
                innerBannerTitleColor_ = value;
            }
            bitField0_ |= 0x00000100;
        }

        private void clearInnerBannerTitleColor() {
            innerBannerTitleColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000100);
        }

        public static final int BUTTON_COLORS_FIELD_NUMBER = 10;
        private ButtonColors buttonColors_;

        public boolean hasButtonColors() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public ButtonColors getButtonColors() {
            return buttonColors_ == null ? ButtonColors.getDefaultInstance() : buttonColors_;
        }

        private void setButtonColors(ButtonColors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            buttonColors_ = value;
            bitField0_ |= 0x00000200;
        }

        private void setButtonColors(ButtonColors.Builder builderForValue) {
            buttonColors_ = builderForValue.build();
            bitField0_ |= 0x00000200;
        }

        private void mergeButtonColors(ButtonColors value) {
            if (buttonColors_ != null && buttonColors_ != ButtonColors.getDefaultInstance()) {
                buttonColors_ = ButtonColors.newBuilder(buttonColors_).mergeFrom(value).buildPartial();
            } else {
                buttonColors_ = value;
            }
            bitField0_ |= 0x00000200;
        }

        private void clearButtonColors() {
            buttonColors_ = null;
            bitField0_ = (bitField0_ & ~0x00000200);
        }

        public static final int MENU_COLORS_FIELD_NUMBER = 11;
        private MenuColors menuColors_;

        public boolean hasMenuColors() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        public MenuColors getMenuColors() {
            return menuColors_ == null ? MenuColors.getDefaultInstance() : menuColors_;
        }

        private void setMenuColors(MenuColors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            menuColors_ = value;
            bitField0_ |= 0x00000400;
        }

        private void setMenuColors(MenuColors.Builder builderForValue) {
            menuColors_ = builderForValue.build();
            bitField0_ |= 0x00000400;
        }

        private void mergeMenuColors(MenuColors value) {
            if (menuColors_ != null && menuColors_ != MenuColors.getDefaultInstance()) {
                menuColors_ = MenuColors.newBuilder(menuColors_).mergeFrom(value).buildPartial();
            } else {
                menuColors_ = value;
            }
            bitField0_ |= 0x00000400;
        }

        private void clearMenuColors() {
            menuColors_ = null;
            bitField0_ = (bitField0_ & ~0x00000400);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getCode());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getBannerOverlay());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getInnerBannerOverlay());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getDefaultSectionBackground());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, getAlternativeSectionBackground());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, getDefaultSectionTitleColor());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(7, getAlternativeSectionTitleColor());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(8, getBannerTitleColor());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(9, getInnerBannerTitleColor());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeMessage(10, getButtonColors());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeMessage(11, getMenuColors());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, getCode());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getBannerOverlay());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, getInnerBannerOverlay());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(4, getDefaultSectionBackground());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(5, getAlternativeSectionBackground());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeMessageSize(6, getDefaultSectionTitleColor());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeMessageSize(7, getAlternativeSectionTitleColor());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeMessageSize(8, getBannerTitleColor());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeMessageSize(9, getInnerBannerTitleColor());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeMessageSize(10, getButtonColors());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeMessageSize(11, getMenuColors());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static ThemeVariation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ThemeVariation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ThemeVariation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ThemeVariation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ThemeVariation parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ThemeVariation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ThemeVariation parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ThemeVariation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ThemeVariation parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ThemeVariation prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ThemeVariation, Builder> implements ThemeVariationOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasCode() {
                return instance.hasCode();
            }

            public String getCode() {
                return instance.getCode();
            }

            public Builder setCode(String value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            public ByteString getCodeBytes() {
                return instance.getCodeBytes();
            }

            public Builder setCodeBytes(ByteString value) {
                copyOnWrite();
                instance.setCodeBytes(value);
                return this;
            }

            public boolean hasBannerOverlay() {
                return instance.hasBannerOverlay();
            }

            public Overlay getBannerOverlay() {
                return instance.getBannerOverlay();
            }

            public Builder setBannerOverlay(Overlay value) {
                copyOnWrite();
                instance.setBannerOverlay(value);
                return this;
            }

            public Builder clearBannerOverlay() {
                copyOnWrite();
                instance.clearBannerOverlay();
                return this;
            }

            public Builder setBannerOverlay(Overlay.Builder builderForValue) {
                copyOnWrite();
                instance.setBannerOverlay(builderForValue);
                return this;
            }

            public Builder mergeBannerOverlay(Overlay value) {
                copyOnWrite();
                instance.mergeBannerOverlay(value);
                return this;
            }

            public boolean hasInnerBannerOverlay() {
                return instance.hasInnerBannerOverlay();
            }

            public Overlay getInnerBannerOverlay() {
                return instance.getInnerBannerOverlay();
            }

            public Builder setInnerBannerOverlay(Overlay value) {
                copyOnWrite();
                instance.setInnerBannerOverlay(value);
                return this;
            }

            public Builder clearInnerBannerOverlay() {
                copyOnWrite();
                instance.clearInnerBannerOverlay();
                return this;
            }

            public Builder setInnerBannerOverlay(Overlay.Builder builderForValue) {
                copyOnWrite();
                instance.setInnerBannerOverlay(builderForValue);
                return this;
            }

            public Builder mergeInnerBannerOverlay(Overlay value) {
                copyOnWrite();
                instance.mergeInnerBannerOverlay(value);
                return this;
            }

            public boolean hasDefaultSectionBackground() {
                return instance.hasDefaultSectionBackground();
            }

            public Backgrounds getDefaultSectionBackground() {
                return instance.getDefaultSectionBackground();
            }

            public Builder setDefaultSectionBackground(Backgrounds value) {
                copyOnWrite();
                instance.setDefaultSectionBackground(value);
                return this;
            }

            public Builder clearDefaultSectionBackground() {
                copyOnWrite();
                instance.clearDefaultSectionBackground();
                return this;
            }

            public Builder setDefaultSectionBackground(Backgrounds.Builder builderForValue) {
                copyOnWrite();
                instance.setDefaultSectionBackground(builderForValue);
                return this;
            }

            public Builder mergeDefaultSectionBackground(Backgrounds value) {
                copyOnWrite();
                instance.mergeDefaultSectionBackground(value);
                return this;
            }

            public boolean hasAlternativeSectionBackground() {
                return instance.hasAlternativeSectionBackground();
            }

            public Backgrounds getAlternativeSectionBackground() {
                return instance.getAlternativeSectionBackground();
            }

            public Builder setAlternativeSectionBackground(Backgrounds value) {
                copyOnWrite();
                instance.setAlternativeSectionBackground(value);
                return this;
            }

            public Builder clearAlternativeSectionBackground() {
                copyOnWrite();
                instance.clearAlternativeSectionBackground();
                return this;
            }

            public Builder setAlternativeSectionBackground(Backgrounds.Builder builderForValue) {
                copyOnWrite();
                instance.setAlternativeSectionBackground(builderForValue);
                return this;
            }

            public Builder mergeAlternativeSectionBackground(Backgrounds value) {
                copyOnWrite();
                instance.mergeAlternativeSectionBackground(value);
                return this;
            }

            public boolean hasDefaultSectionTitleColor() {
                return instance.hasDefaultSectionTitleColor();
            }

            public ColorProto.Color getDefaultSectionTitleColor() {
                return instance.getDefaultSectionTitleColor();
            }

            public Builder setDefaultSectionTitleColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setDefaultSectionTitleColor(value);
                return this;
            }

            public Builder clearDefaultSectionTitleColor() {
                copyOnWrite();
                instance.clearDefaultSectionTitleColor();
                return this;
            }

            public Builder setDefaultSectionTitleColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setDefaultSectionTitleColor(builderForValue);
                return this;
            }

            public Builder mergeDefaultSectionTitleColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeDefaultSectionTitleColor(value);
                return this;
            }

            public boolean hasAlternativeSectionTitleColor() {
                return instance.hasAlternativeSectionTitleColor();
            }

            public ColorProto.Color getAlternativeSectionTitleColor() {
                return instance.getAlternativeSectionTitleColor();
            }

            public Builder setAlternativeSectionTitleColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setAlternativeSectionTitleColor(value);
                return this;
            }

            public Builder clearAlternativeSectionTitleColor() {
                copyOnWrite();
                instance.clearAlternativeSectionTitleColor();
                return this;
            }

            public Builder setAlternativeSectionTitleColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setAlternativeSectionTitleColor(builderForValue);
                return this;
            }

            public Builder mergeAlternativeSectionTitleColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeAlternativeSectionTitleColor(value);
                return this;
            }

            public boolean hasBannerTitleColor() {
                return instance.hasBannerTitleColor();
            }

            public ColorProto.Color getBannerTitleColor() {
                return instance.getBannerTitleColor();
            }

            public Builder setBannerTitleColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setBannerTitleColor(value);
                return this;
            }

            public Builder clearBannerTitleColor() {
                copyOnWrite();
                instance.clearBannerTitleColor();
                return this;
            }

            public Builder setBannerTitleColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setBannerTitleColor(builderForValue);
                return this;
            }

            public Builder mergeBannerTitleColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeBannerTitleColor(value);
                return this;
            }

            public boolean hasInnerBannerTitleColor() {
                return instance.hasInnerBannerTitleColor();
            }

            public ColorProto.Color getInnerBannerTitleColor() {
                return instance.getInnerBannerTitleColor();
            }

            public Builder setInnerBannerTitleColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setInnerBannerTitleColor(value);
                return this;
            }

            public Builder clearInnerBannerTitleColor() {
                copyOnWrite();
                instance.clearInnerBannerTitleColor();
                return this;
            }

            public Builder setInnerBannerTitleColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setInnerBannerTitleColor(builderForValue);
                return this;
            }

            public Builder mergeInnerBannerTitleColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeInnerBannerTitleColor(value);
                return this;
            }

            public boolean hasButtonColors() {
                return instance.hasButtonColors();
            }

            public ButtonColors getButtonColors() {
                return instance.getButtonColors();
            }

            public Builder setButtonColors(ButtonColors value) {
                copyOnWrite();
                instance.setButtonColors(value);
                return this;
            }

            public Builder clearButtonColors() {
                copyOnWrite();
                instance.clearButtonColors();
                return this;
            }

            public Builder setButtonColors(ButtonColors.Builder builderForValue) {
                copyOnWrite();
                instance.setButtonColors(builderForValue);
                return this;
            }

            public Builder mergeButtonColors(ButtonColors value) {
                copyOnWrite();
                instance.mergeButtonColors(value);
                return this;
            }

            public boolean hasMenuColors() {
                return instance.hasMenuColors();
            }

            public MenuColors getMenuColors() {
                return instance.getMenuColors();
            }

            public Builder setMenuColors(MenuColors value) {
                copyOnWrite();
                instance.setMenuColors(value);
                return this;
            }

            public Builder clearMenuColors() {
                copyOnWrite();
                instance.clearMenuColors();
                return this;
            }

            public Builder setMenuColors(MenuColors.Builder builderForValue) {
                copyOnWrite();
                instance.setMenuColors(builderForValue);
                return this;
            }

            public Builder mergeMenuColors(MenuColors value) {
                copyOnWrite();
                instance.mergeMenuColors(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ThemeVariation();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ThemeVariation other = (ThemeVariation) arg1;
                    code_ = visitor.visitString(hasCode(), code_, other.hasCode(), other.code_);
                    bannerOverlay_ = visitor.visitMessage(bannerOverlay_, other.bannerOverlay_);
                    innerBannerOverlay_ = visitor.visitMessage(innerBannerOverlay_, other.innerBannerOverlay_);
                    defaultSectionBackground_ = visitor.visitMessage(defaultSectionBackground_, other.defaultSectionBackground_);
                    alternativeSectionBackground_ = visitor.visitMessage(alternativeSectionBackground_, other.alternativeSectionBackground_);
                    defaultSectionTitleColor_ = visitor.visitMessage(defaultSectionTitleColor_, other.defaultSectionTitleColor_);
                    alternativeSectionTitleColor_ = visitor.visitMessage(alternativeSectionTitleColor_, other.alternativeSectionTitleColor_);
                    bannerTitleColor_ = visitor.visitMessage(bannerTitleColor_, other.bannerTitleColor_);
                    innerBannerTitleColor_ = visitor.visitMessage(innerBannerTitleColor_, other.innerBannerTitleColor_);
                    buttonColors_ = visitor.visitMessage(buttonColors_, other.buttonColors_);
                    menuColors_ = visitor.visitMessage(menuColors_, other.menuColors_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    code_ = s;
                                    break;
                                }
                                case 18: {
                                    Overlay.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = bannerOverlay_.toBuilder();
                                    }
                                    bannerOverlay_ = input.readMessage(Overlay.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(bannerOverlay_);
                                        bannerOverlay_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 26: {
                                    Overlay.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = innerBannerOverlay_.toBuilder();
                                    }
                                    innerBannerOverlay_ = input.readMessage(Overlay.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(innerBannerOverlay_);
                                        innerBannerOverlay_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                case 34: {
                                    Backgrounds.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = defaultSectionBackground_.toBuilder();
                                    }
                                    defaultSectionBackground_ = input.readMessage(Backgrounds.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(defaultSectionBackground_);
                                        defaultSectionBackground_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                case 42: {
                                    Backgrounds.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                        subBuilder = alternativeSectionBackground_.toBuilder();
                                    }
                                    alternativeSectionBackground_ = input.readMessage(Backgrounds.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(alternativeSectionBackground_);
                                        alternativeSectionBackground_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000010;
                                    break;
                                }
                                case 50: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                        subBuilder = defaultSectionTitleColor_.toBuilder();
                                    }
                                    defaultSectionTitleColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(defaultSectionTitleColor_);
                                        defaultSectionTitleColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000020;
                                    break;
                                }
                                case 58: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                        subBuilder = alternativeSectionTitleColor_.toBuilder();
                                    }
                                    alternativeSectionTitleColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(alternativeSectionTitleColor_);
                                        alternativeSectionTitleColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000040;
                                    break;
                                }
                                case 66: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                        subBuilder = bannerTitleColor_.toBuilder();
                                    }
                                    bannerTitleColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(bannerTitleColor_);
                                        bannerTitleColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000080;
                                    break;
                                }
                                case 74: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000100) == 0x00000100)) {
                                        subBuilder = innerBannerTitleColor_.toBuilder();
                                    }
                                    innerBannerTitleColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(innerBannerTitleColor_);
                                        innerBannerTitleColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000100;
                                    break;
                                }
                                case 82: {
                                    ButtonColors.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000200) == 0x00000200)) {
                                        subBuilder = buttonColors_.toBuilder();
                                    }
                                    buttonColors_ = input.readMessage(ButtonColors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(buttonColors_);
                                        buttonColors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000200;
                                    break;
                                }
                                case 90: {
                                    MenuColors.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000400) == 0x00000400)) {
                                        subBuilder = menuColors_.toBuilder();
                                    }
                                    menuColors_ = input.readMessage(MenuColors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(menuColors_);
                                        menuColors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000400;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ThemeVariation.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ThemeVariation DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ThemeVariation();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ThemeVariation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ThemeVariation> PARSER;

        public static Parser<ThemeVariation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BannerSetOrBuilder extends MessageLiteOrBuilder {
        boolean hasBanner();

        Banner getBanner();

        boolean hasInnerBanner();

        Banner getInnerBanner();

    }

    public static final class BannerSet extends GeneratedMessageLite<BannerSet, BannerSet.Builder> implements BannerSetOrBuilder {
        private BannerSet() {
        }

        private int bitField0_;
        public static final int BANNER_FIELD_NUMBER = 1;
        private Banner banner_;

        public boolean hasBanner() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public Banner getBanner() {
            return banner_ == null ? Banner.getDefaultInstance() : banner_;
        }

        private void setBanner(Banner value) {
            if (value == null) {
                throw new NullPointerException();
            }
            banner_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setBanner(Banner.Builder builderForValue) {
            banner_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeBanner(Banner value) {
            if (banner_ != null && banner_ != Banner.getDefaultInstance()) {
                banner_ = Banner.newBuilder(banner_).mergeFrom(value).buildPartial();
            } else {
                banner_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearBanner() {
            banner_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int INNER_BANNER_FIELD_NUMBER = 2;
        private Banner innerBanner_;

        public boolean hasInnerBanner() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public Banner getInnerBanner() {
            return innerBanner_ == null ? Banner.getDefaultInstance() : innerBanner_;
        }

        private void setInnerBanner(Banner value) {
            if (value == null) {
                throw new NullPointerException();
            }
            innerBanner_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setInnerBanner(Banner.Builder builderForValue) {
            innerBanner_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        private void mergeInnerBanner(Banner value) {
            if (innerBanner_ != null && innerBanner_ != Banner.getDefaultInstance()) {
                innerBanner_ = Banner.newBuilder(innerBanner_).mergeFrom(value).buildPartial();
            } else {
                innerBanner_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearInnerBanner() {
            innerBanner_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getBanner());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getInnerBanner());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getBanner());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getInnerBanner());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static BannerSet parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BannerSet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BannerSet parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BannerSet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BannerSet parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BannerSet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BannerSet parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BannerSet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BannerSet parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BannerSet prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BannerSet, Builder> implements BannerSetOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasBanner() {
                return instance.hasBanner();
            }

            public Banner getBanner() {
                return instance.getBanner();
            }

            public Builder setBanner(Banner value) {
                copyOnWrite();
                instance.setBanner(value);
                return this;
            }

            public Builder clearBanner() {
                copyOnWrite();
                instance.clearBanner();
                return this;
            }

            public Builder setBanner(Banner.Builder builderForValue) {
                copyOnWrite();
                instance.setBanner(builderForValue);
                return this;
            }

            public Builder mergeBanner(Banner value) {
                copyOnWrite();
                instance.mergeBanner(value);
                return this;
            }

            public boolean hasInnerBanner() {
                return instance.hasInnerBanner();
            }

            public Banner getInnerBanner() {
                return instance.getInnerBanner();
            }

            public Builder setInnerBanner(Banner value) {
                copyOnWrite();
                instance.setInnerBanner(value);
                return this;
            }

            public Builder clearInnerBanner() {
                copyOnWrite();
                instance.clearInnerBanner();
                return this;
            }

            public Builder setInnerBanner(Banner.Builder builderForValue) {
                copyOnWrite();
                instance.setInnerBanner(builderForValue);
                return this;
            }

            public Builder mergeInnerBanner(Banner value) {
                copyOnWrite();
                instance.mergeInnerBanner(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BannerSet();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BannerSet other = (BannerSet) arg1;
                    banner_ = visitor.visitMessage(banner_, other.banner_);
                    innerBanner_ = visitor.visitMessage(innerBanner_, other.innerBanner_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    Banner.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = banner_.toBuilder();
                                    }
                                    banner_ = input.readMessage(Banner.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(banner_);
                                        banner_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    Banner.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = innerBanner_.toBuilder();
                                    }
                                    innerBanner_ = input.readMessage(Banner.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(innerBanner_);
                                        innerBanner_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (BannerSet.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final BannerSet DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new BannerSet();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BannerSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BannerSet> PARSER;

        public static Parser<BannerSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BannerOrBuilder extends MessageLiteOrBuilder {
        boolean hasOverlay();

        Overlay getOverlay();

        boolean hasBasicColorSetOverride();

        BasicColorSet getBasicColorSetOverride();

        boolean hasBackgrounds();

        Backgrounds getBackgrounds();

    }

    public static final class Banner extends GeneratedMessageLite<Banner, Banner.Builder> implements BannerOrBuilder {
        private Banner() {
        }

        private int bitField0_;
        public static final int OVERLAY_FIELD_NUMBER = 1;
        private Overlay overlay_;

        public boolean hasOverlay() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public Overlay getOverlay() {
            return overlay_ == null ? Overlay.getDefaultInstance() : overlay_;
        }

        private void setOverlay(Overlay value) {
            if (value == null) {
                throw new NullPointerException();
            }
            overlay_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setOverlay(Overlay.Builder builderForValue) {
            overlay_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeOverlay(Overlay value) {
            if (overlay_ != null && overlay_ != Overlay.getDefaultInstance()) {
                overlay_ = Overlay.newBuilder(overlay_).mergeFrom(value).buildPartial();
            } else {
                overlay_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearOverlay() {
            overlay_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int BASIC_COLOR_SET_OVERRIDE_FIELD_NUMBER = 2;
        private BasicColorSet basicColorSetOverride_;

        public boolean hasBasicColorSetOverride() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public BasicColorSet getBasicColorSetOverride() {
            return basicColorSetOverride_ == null ? BasicColorSet.getDefaultInstance() : basicColorSetOverride_;
        }

        private void setBasicColorSetOverride(BasicColorSet value) {
            if (value == null) {
                throw new NullPointerException();
            }
            basicColorSetOverride_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setBasicColorSetOverride(BasicColorSet.Builder builderForValue) {
            basicColorSetOverride_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        private void mergeBasicColorSetOverride(BasicColorSet value) {
            if (basicColorSetOverride_ != null && basicColorSetOverride_ != BasicColorSet.getDefaultInstance()) {
                basicColorSetOverride_ = BasicColorSet.newBuilder(basicColorSetOverride_).mergeFrom(value).buildPartial();
            } else {
                basicColorSetOverride_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearBasicColorSetOverride() {
            basicColorSetOverride_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int BACKGROUNDS_FIELD_NUMBER = 3;
        private Backgrounds backgrounds_;

        public boolean hasBackgrounds() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public Backgrounds getBackgrounds() {
            return backgrounds_ == null ? Backgrounds.getDefaultInstance() : backgrounds_;
        }

        private void setBackgrounds(Backgrounds value) {
            if (value == null) {
                throw new NullPointerException();
            }
            backgrounds_ = value;
            bitField0_ |= 0x00000004;
        }

        private void setBackgrounds(Backgrounds.Builder builderForValue) {
            backgrounds_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }

        private void mergeBackgrounds(Backgrounds value) {
            if (backgrounds_ != null && backgrounds_ != Backgrounds.getDefaultInstance()) {
                backgrounds_ = Backgrounds.newBuilder(backgrounds_).mergeFrom(value).buildPartial();
            } else {
                backgrounds_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        private void clearBackgrounds() {
            backgrounds_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getOverlay());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getBasicColorSetOverride());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getBackgrounds());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getOverlay());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getBasicColorSetOverride());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, getBackgrounds());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Banner parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Banner parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Banner parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Banner parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Banner parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Banner parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Banner parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Banner parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Banner parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Banner prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Banner, Builder> implements BannerOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasOverlay() {
                return instance.hasOverlay();
            }

            public Overlay getOverlay() {
                return instance.getOverlay();
            }

            public Builder setOverlay(Overlay value) {
                copyOnWrite();
                instance.setOverlay(value);
                return this;
            }

            public Builder clearOverlay() {
                copyOnWrite();
                instance.clearOverlay();
                return this;
            }

            public Builder setOverlay(Overlay.Builder builderForValue) {
                copyOnWrite();
                instance.setOverlay(builderForValue);
                return this;
            }

            public Builder mergeOverlay(Overlay value) {
                copyOnWrite();
                instance.mergeOverlay(value);
                return this;
            }

            public boolean hasBasicColorSetOverride() {
                return instance.hasBasicColorSetOverride();
            }

            public BasicColorSet getBasicColorSetOverride() {
                return instance.getBasicColorSetOverride();
            }

            public Builder setBasicColorSetOverride(BasicColorSet value) {
                copyOnWrite();
                instance.setBasicColorSetOverride(value);
                return this;
            }

            public Builder clearBasicColorSetOverride() {
                copyOnWrite();
                instance.clearBasicColorSetOverride();
                return this;
            }

            public Builder setBasicColorSetOverride(BasicColorSet.Builder builderForValue) {
                copyOnWrite();
                instance.setBasicColorSetOverride(builderForValue);
                return this;
            }

            public Builder mergeBasicColorSetOverride(BasicColorSet value) {
                copyOnWrite();
                instance.mergeBasicColorSetOverride(value);
                return this;
            }

            public boolean hasBackgrounds() {
                return instance.hasBackgrounds();
            }

            public Backgrounds getBackgrounds() {
                return instance.getBackgrounds();
            }

            public Builder setBackgrounds(Backgrounds value) {
                copyOnWrite();
                instance.setBackgrounds(value);
                return this;
            }

            public Builder clearBackgrounds() {
                copyOnWrite();
                instance.clearBackgrounds();
                return this;
            }

            public Builder setBackgrounds(Backgrounds.Builder builderForValue) {
                copyOnWrite();
                instance.setBackgrounds(builderForValue);
                return this;
            }

            public Builder mergeBackgrounds(Backgrounds value) {
                copyOnWrite();
                instance.mergeBackgrounds(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Banner();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Banner other = (Banner) arg1;
                    overlay_ = visitor.visitMessage(overlay_, other.overlay_);
                    basicColorSetOverride_ = visitor.visitMessage(basicColorSetOverride_, other.basicColorSetOverride_);
                    backgrounds_ = visitor.visitMessage(backgrounds_, other.backgrounds_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    Overlay.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = overlay_.toBuilder();
                                    }
                                    overlay_ = input.readMessage(Overlay.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(overlay_);
                                        overlay_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    BasicColorSet.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = basicColorSetOverride_.toBuilder();
                                    }
                                    basicColorSetOverride_ = input.readMessage(BasicColorSet.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(basicColorSetOverride_);
                                        basicColorSetOverride_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 26: {
                                    Backgrounds.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = backgrounds_.toBuilder();
                                    }
                                    backgrounds_ = input.readMessage(Backgrounds.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(backgrounds_);
                                        backgrounds_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Banner.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Banner DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Banner();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Banner getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Banner> PARSER;

        public static Parser<Banner> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface OverlayOrBuilder extends MessageLiteOrBuilder {
        boolean hasBgColor();

        ColorProto.Color getBgColor();

        boolean hasOpacity();

        int getOpacity();

        boolean hasHidden();

        boolean getHidden();

    }

    /**
     * A colour laid over a banner image; opacity runs from 0 to 100.
     */
    public static final class Overlay extends GeneratedMessageLite<Overlay, Overlay.Builder> implements OverlayOrBuilder {
        private Overlay() {
        }

        private int bitField0_;
        public static final int BG_COLOR_FIELD_NUMBER = 1;
        private ColorProto.Color bgColor_;

        public boolean hasBgColor() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ColorProto.Color getBgColor() {
            return bgColor_ == null ? ColorProto.Color.getDefaultInstance() : bgColor_;
        }

        private void setBgColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bgColor_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setBgColor(ColorProto.Color.Builder builderForValue) {
            bgColor_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeBgColor(ColorProto.Color value) {
            if (bgColor_ != null && bgColor_ != ColorProto.Color.getDefaultInstance()) {
                bgColor_ = ColorProto.Color.newBuilder(bgColor_).mergeFrom(value).buildPartial();
            } else {
                bgColor_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearBgColor() {
            bgColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int OPACITY_FIELD_NUMBER = 2;
        private int opacity_;

        public boolean hasOpacity() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getOpacity() {
            return opacity_;
        }

        private void setOpacity(int value) {
            bitField0_ |= 0x00000002;
            opacity_ = value;
        }

        private void clearOpacity() {
            bitField0_ = (bitField0_ & ~0x00000002);
            opacity_ = 0;
        }

        public static final int HIDDEN_FIELD_NUMBER = 3;
        private boolean hidden_;

        public boolean hasHidden() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean getHidden() {
            return hidden_;
        }

        private void setHidden(boolean value) {
            bitField0_ |= 0x00000004;
            hidden_ = value;
        }

        private void clearHidden() {
            bitField0_ = (bitField0_ & ~0x00000004);
            hidden_ = false;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getBgColor());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, opacity_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(3, hidden_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getBgColor());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(2, opacity_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBoolSize(3, hidden_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Overlay parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Overlay parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Overlay parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Overlay parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Overlay parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Overlay parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Overlay parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Overlay parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Overlay parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Overlay prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Overlay, Builder> implements OverlayOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasBgColor() {
                return instance.hasBgColor();
            }

            public ColorProto.Color getBgColor() {
                return instance.getBgColor();
            }

            public Builder setBgColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setBgColor(value);
                return this;
            }

            public Builder clearBgColor() {
                copyOnWrite();
                instance.clearBgColor();
                return this;
            }

            public Builder setBgColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setBgColor(builderForValue);
                return this;
            }

            public Builder mergeBgColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeBgColor(value);
                return this;
            }

            public boolean hasOpacity() {
                return instance.hasOpacity();
            }

            public int getOpacity() {
                return instance.getOpacity();
            }

            public Builder setOpacity(int value) {
                copyOnWrite();
                instance.setOpacity(value);
                return this;
            }

            public Builder clearOpacity() {
                copyOnWrite();
                instance.clearOpacity();
                return this;
            }

            public boolean hasHidden() {
                return instance.hasHidden();
            }

            public boolean getHidden() {
                return instance.getHidden();
            }

            public Builder setHidden(boolean value) {
                copyOnWrite();
                instance.setHidden(value);
                return this;
            }

            public Builder clearHidden() {
                copyOnWrite();
                instance.clearHidden();
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Overlay();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Overlay other = (Overlay) arg1;
                    bgColor_ = visitor.visitMessage(bgColor_, other.bgColor_);
                    opacity_ = visitor.visitInt(hasOpacity(), opacity_, other.hasOpacity(), other.opacity_);
                    hidden_ = visitor.visitBoolean(hasHidden(), hidden_, other.hasHidden(), other.hidden_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = bgColor_.toBuilder();
                                    }
                                    bgColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(bgColor_);
                                        bgColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    opacity_ = input.readInt32();
                                    break;
                                }
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    hidden_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Overlay.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Overlay DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Overlay();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Overlay getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Overlay> PARSER;

        public static Parser<Overlay> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BackgroundsOrBuilder extends MessageLiteOrBuilder {
        boolean hasDefaultBg();

        BackgroundProto.Background getDefaultBg();

        boolean hasDefaultMobileBg();

        BackgroundProto.Background getDefaultMobileBg();

    }

    public static final class Backgrounds extends GeneratedMessageLite<Backgrounds, Backgrounds.Builder> implements BackgroundsOrBuilder {
        private Backgrounds() {
        }

        private int bitField0_;
        public static final int DEFAULT_BG_FIELD_NUMBER = 1;
        private BackgroundProto.Background defaultBg_;

        public boolean hasDefaultBg() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public BackgroundProto.Background getDefaultBg() {
            return defaultBg_ == null ? BackgroundProto.Background.getDefaultInstance() : defaultBg_;
        }

        private void setDefaultBg(BackgroundProto.Background value) {
            if (value == null) {
                throw new NullPointerException();
            }
            defaultBg_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setDefaultBg(BackgroundProto.Background.BackgroundBuilder builderForValue) {
            defaultBg_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeDefaultBg(BackgroundProto.Background value) {
            if (defaultBg_ != null && defaultBg_ != BackgroundProto.Background.getDefaultInstance()) {
                defaultBg_ = BackgroundProto.Background.newBuilder(defaultBg_).mergeFrom(value).buildPartial();
            } else {
                defaultBg_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearDefaultBg() {
            defaultBg_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int DEFAULT_MOBILE_BG_FIELD_NUMBER = 2;
        private BackgroundProto.Background defaultMobileBg_;

        public boolean hasDefaultMobileBg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public BackgroundProto.Background getDefaultMobileBg() {
            return defaultMobileBg_ == null ? BackgroundProto.Background.getDefaultInstance() : defaultMobileBg_;
        }

        private void setDefaultMobileBg(BackgroundProto.Background value) {
            if (value == null) {
                throw new NullPointerException();
            }
            defaultMobileBg_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setDefaultMobileBg(BackgroundProto.Background.BackgroundBuilder builderForValue) {
            defaultMobileBg_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        private void mergeDefaultMobileBg(BackgroundProto.Background value) {
            if (defaultMobileBg_ != null && defaultMobileBg_ != BackgroundProto.Background.getDefaultInstance()) {
                defaultMobileBg_ = BackgroundProto.Background.newBuilder(defaultMobileBg_).mergeFrom(value).buildPartial();
            } else {
                defaultMobileBg_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearDefaultMobileBg() {
            defaultMobileBg_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getDefaultBg());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getDefaultMobileBg());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getDefaultBg());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getDefaultMobileBg());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Backgrounds parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Backgrounds parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Backgrounds parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Backgrounds parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Backgrounds parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Backgrounds parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Backgrounds parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Backgrounds parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Backgrounds parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Backgrounds prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Backgrounds, Builder> implements BackgroundsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasDefaultBg() {
                return instance.hasDefaultBg();
            }

            public BackgroundProto.Background getDefaultBg() {
                return instance.getDefaultBg();
            }

            public Builder setDefaultBg(BackgroundProto.Background value) {
                copyOnWrite();
                instance.setDefaultBg(value);
                return this;
            }

            public Builder clearDefaultBg() {
                copyOnWrite();
                instance.clearDefaultBg();
                return this;
            }

            public Builder setDefaultBg(BackgroundProto.Background.BackgroundBuilder builderForValue) {
                copyOnWrite();
                instance.setDefaultBg(builderForValue);
                return this;
            }

            public Builder mergeDefaultBg(BackgroundProto.Background value) {
                copyOnWrite();
                instance.mergeDefaultBg(value);
                return this;
            }

            public boolean hasDefaultMobileBg() {
                return instance.hasDefaultMobileBg();
            }

            public BackgroundProto.Background getDefaultMobileBg() {
                return instance.getDefaultMobileBg();
            }

            public Builder setDefaultMobileBg(BackgroundProto.Background value) {
                copyOnWrite();
                instance.setDefaultMobileBg(value);
                return this;
            }

            public Builder clearDefaultMobileBg() {
                copyOnWrite();
                instance.clearDefaultMobileBg();
                return this;
            }

            public Builder setDefaultMobileBg(BackgroundProto.Background.BackgroundBuilder builderForValue) {
                copyOnWrite();
                instance.setDefaultMobileBg(builderForValue);
                return this;
            }

            public Builder mergeDefaultMobileBg(BackgroundProto.Background value) {
                copyOnWrite();
                instance.mergeDefaultMobileBg(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Backgrounds();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Backgrounds other = (Backgrounds) arg1;
                    defaultBg_ = visitor.visitMessage(defaultBg_, other.defaultBg_);
                    defaultMobileBg_ = visitor.visitMessage(defaultMobileBg_, other.defaultMobileBg_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    BackgroundProto.Background.BackgroundBuilder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = defaultBg_.toBuilder();
                                    }
                                    defaultBg_ = input.readMessage(BackgroundProto.Background.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(defaultBg_);
                                        defaultBg_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    BackgroundProto.Background.BackgroundBuilder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = defaultMobileBg_.toBuilder();
                                    }
                                    defaultMobileBg_ = input.readMessage(BackgroundProto.Background.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(defaultMobileBg_);
                                        defaultMobileBg_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Backgrounds.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Backgrounds DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Backgrounds();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Backgrounds getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Backgrounds> PARSER;

        public static Parser<Backgrounds> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SectionSetOrBuilder extends MessageLiteOrBuilder {
        boolean hasDefaultSection();

        SectionDef getDefaultSection();

        boolean hasAlternateSection();

        SectionDef getAlternateSection();

    }

    public static final class SectionSet extends GeneratedMessageLite<SectionSet, SectionSet.Builder> implements SectionSetOrBuilder {
        private SectionSet() {
        }

        private int bitField0_;
        public static final int DEFAULT_SECTION_FIELD_NUMBER = 1;
        private SectionDef defaultSection_;

        public boolean hasDefaultSection() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public SectionDef getDefaultSection() {
            return defaultSection_ == null ? SectionDef.getDefaultInstance() : defaultSection_;
        }

        private void setDefaultSection(SectionDef value) {
            if (value == null) {
                throw new NullPointerException();
            }
            defaultSection_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setDefaultSection(SectionDef.Builder builderForValue) {
            defaultSection_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeDefaultSection(SectionDef value) {
            if (defaultSection_ != null && defaultSection_ != SectionDef.getDefaultInstance()) {
                defaultSection_ = SectionDef.newBuilder(defaultSection_).mergeFrom(value).buildPartial();
            } else {
                defaultSection_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearDefaultSection() {
            defaultSection_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int ALTERNATE_SECTION_FIELD_NUMBER = 2;
        private SectionDef alternateSection_;

        public boolean hasAlternateSection() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public SectionDef getAlternateSection() {
            return alternateSection_ == null ? SectionDef.getDefaultInstance() : alternateSection_;
        }

        private void setAlternateSection(SectionDef value) {
            if (value == null) {
                throw new NullPointerException();
            }
            alternateSection_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setAlternateSection(SectionDef.Builder builderForValue) {
            alternateSection_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        private void mergeAlternateSection(SectionDef value) {
            if (alternateSection_ != null && alternateSection_ != SectionDef.getDefaultInstance()) {
                alternateSection_ = SectionDef.newBuilder(alternateSection_).mergeFrom(value).buildPartial();
            } else {
                alternateSection_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearAlternateSection() {
            alternateSection_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getDefaultSection());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getAlternateSection());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getDefaultSection());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getAlternateSection());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static SectionSet parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SectionSet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SectionSet parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SectionSet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SectionSet parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SectionSet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SectionSet parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SectionSet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SectionSet parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SectionSet prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SectionSet, Builder> implements SectionSetOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasDefaultSection() {
                return instance.hasDefaultSection();
            }

            public SectionDef getDefaultSection() {
                return instance.getDefaultSection();
            }

            public Builder setDefaultSection(SectionDef value) {
                copyOnWrite();
                instance.setDefaultSection(value);
                return this;
            }

            public Builder clearDefaultSection() {
                copyOnWrite();
                instance.clearDefaultSection();
                return this;
            }

            public Builder setDefaultSection(SectionDef.Builder builderForValue) {
                copyOnWrite();
                instance.setDefaultSection(builderForValue);
                return this;
            }

            public Builder mergeDefaultSection(SectionDef value) {
                copyOnWrite();
                instance.mergeDefaultSection(value);
                return this;
            }

            public boolean hasAlternateSection() {
                return instance.hasAlternateSection();
            }

            public SectionDef getAlternateSection() {
                return instance.getAlternateSection();
            }

            public Builder setAlternateSection(SectionDef value) {
                copyOnWrite();
                instance.setAlternateSection(value);
                return this;
            }

            public Builder clearAlternateSection() {
                copyOnWrite();
                instance.clearAlternateSection();
                return this;
            }

            public Builder setAlternateSection(SectionDef.Builder builderForValue) {
                copyOnWrite();
                instance.setAlternateSection(builderForValue);
                return this;
            }

            public Builder mergeAlternateSection(SectionDef value) {
                copyOnWrite();
                instance.mergeAlternateSection(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SectionSet();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SectionSet other = (SectionSet) arg1;
                    defaultSection_ = visitor.visitMessage(defaultSection_, other.defaultSection_);
                    alternateSection_ = visitor.visitMessage(alternateSection_, other.alternateSection_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    SectionDef.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = defaultSection_.toBuilder();
                                    }
                                    defaultSection_ = input.readMessage(SectionDef.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(defaultSection_);
                                        defaultSection_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    SectionDef.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = alternateSection_.toBuilder();
                                    }
                                    alternateSection_ = input.readMessage(SectionDef.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(alternateSection_);
                                        alternateSection_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (SectionSet.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final SectionSet DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SectionSet();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static SectionSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SectionSet> PARSER;

        public static Parser<SectionSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SectionDefOrBuilder extends MessageLiteOrBuilder {
        boolean hasBasicColorSetOverride();

        BasicColorSet getBasicColorSetOverride();

        boolean hasSectionBg();

        Backgrounds getSectionBg();

    }

    public static final class SectionDef extends GeneratedMessageLite<SectionDef, SectionDef.Builder> implements SectionDefOrBuilder {
        private SectionDef() {
        }

        private int bitField0_;
        public static final int BASIC_COLOR_SET_OVERRIDE_FIELD_NUMBER = 1;
        private BasicColorSet basicColorSetOverride_;

        public boolean hasBasicColorSetOverride() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public BasicColorSet getBasicColorSetOverride() {
            return basicColorSetOverride_ == null ? BasicColorSet.getDefaultInstance() : basicColorSetOverride_;
        }

        private void setBasicColorSetOverride(BasicColorSet value) {
            if (value == null) {
                throw new NullPointerException();
            }
            basicColorSetOverride_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setBasicColorSetOverride(BasicColorSet.Builder builderForValue) {
            basicColorSetOverride_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeBasicColorSetOverride(BasicColorSet value) {
            if (basicColorSetOverride_ != null && basicColorSetOverride_ != BasicColorSet.getDefaultInstance()) {
                basicColorSetOverride_ = BasicColorSet.newBuilder(basicColorSetOverride_).mergeFrom(value).buildPartial();
            } else {
                basicColorSetOverride_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearBasicColorSetOverride() {
            basicColorSetOverride_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int SECTION_BG_FIELD_NUMBER = 2;
        private Backgrounds sectionBg_;

        public boolean hasSectionBg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public Backgrounds getSectionBg() {
            return sectionBg_ == null ? Backgrounds.getDefaultInstance() : sectionBg_;
        }

        private void setSectionBg(Backgrounds value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sectionBg_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setSectionBg(Backgrounds.Builder builderForValue) {
            sectionBg_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        private void mergeSectionBg(Backgrounds value) {
            if (sectionBg_ != null && sectionBg_ != Backgrounds.getDefaultInstance()) {
                sectionBg_ = Backgrounds.newBuilder(sectionBg_).mergeFrom(value).buildPartial();
            } else {
                sectionBg_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearSectionBg() {
            sectionBg_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getBasicColorSetOverride());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getSectionBg());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getBasicColorSetOverride());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getSectionBg());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static SectionDef parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SectionDef parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SectionDef parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SectionDef parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SectionDef parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SectionDef parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SectionDef parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SectionDef parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SectionDef parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SectionDef prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SectionDef, Builder> implements SectionDefOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasBasicColorSetOverride() {
                return instance.hasBasicColorSetOverride();
            }

            public BasicColorSet getBasicColorSetOverride() {
                return instance.getBasicColorSetOverride();
            }

            public Builder setBasicColorSetOverride(BasicColorSet value) {
                copyOnWrite();
                instance.setBasicColorSetOverride(value);
                return this;
            }

            public Builder clearBasicColorSetOverride() {
                copyOnWrite();
                instance.clearBasicColorSetOverride();
                return this;
            }

            public Builder setBasicColorSetOverride(BasicColorSet.Builder builderForValue) {
                copyOnWrite();
                instance.setBasicColorSetOverride(builderForValue);
                return this;
            }

            public Builder mergeBasicColorSetOverride(BasicColorSet value) {
                copyOnWrite();
                instance.mergeBasicColorSetOverride(value);
                return this;
            }

            public boolean hasSectionBg() {
                return instance.hasSectionBg();
            }

            public Backgrounds getSectionBg() {
                return instance.getSectionBg();
            }

            public Builder setSectionBg(Backgrounds value) {
                copyOnWrite();
                instance.setSectionBg(value);
                return this;
            }

            public Builder clearSectionBg() {
                copyOnWrite();
                instance.clearSectionBg();
                return this;
            }

            public Builder setSectionBg(Backgrounds.Builder builderForValue) {
                copyOnWrite();
                instance.setSectionBg(builderForValue);
                return this;
            }

            public Builder mergeSectionBg(Backgrounds value) {
                copyOnWrite();
                instance.mergeSectionBg(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SectionDef();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SectionDef other = (SectionDef) arg1;
                    basicColorSetOverride_ = visitor.visitMessage(basicColorSetOverride_, other.basicColorSetOverride_);
                    sectionBg_ = visitor.visitMessage(sectionBg_, other.sectionBg_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    BasicColorSet.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = basicColorSetOverride_.toBuilder();
                                    }
                                    basicColorSetOverride_ = input.readMessage(BasicColorSet.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(basicColorSetOverride_);
                                        basicColorSetOverride_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    Backgrounds.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = sectionBg_.toBuilder();
                                    }
                                    sectionBg_ = input.readMessage(Backgrounds.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(sectionBg_);
                                        sectionBg_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (SectionDef.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final SectionDef DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SectionDef();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static SectionDef getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SectionDef> PARSER;

        public static Parser<SectionDef> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ColorsOrBuilder extends MessageLiteOrBuilder {
        boolean hasBasicColorSet();

        BasicColorSet getBasicColorSet();

        boolean hasButtonColors();

        ButtonColors getButtonColors();

        boolean hasMenuColors();

        MenuColors getMenuColors();

        boolean hasGreys();

        Greys getGreys();

    }

    public static final class Colors extends GeneratedMessageLite<Colors, Colors.Builder> implements ColorsOrBuilder {
        private Colors() {
        }

        private int bitField0_;
        public static final int BASIC_COLOR_SET_FIELD_NUMBER = 1;
        private BasicColorSet basicColorSet_;

        public boolean hasBasicColorSet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public BasicColorSet getBasicColorSet() {
            return basicColorSet_ == null ? BasicColorSet.getDefaultInstance() : basicColorSet_;
        }

        private void setBasicColorSet(BasicColorSet value) {
            if (value == null) {
                throw new NullPointerException();
            }
            basicColorSet_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setBasicColorSet(BasicColorSet.Builder builderForValue) {
            basicColorSet_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeBasicColorSet(BasicColorSet value) {
            if (basicColorSet_ != null && basicColorSet_ != BasicColorSet.getDefaultInstance()) {
                basicColorSet_ = BasicColorSet.newBuilder(basicColorSet_).mergeFrom(value).buildPartial();
            } else {
                basicColorSet_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearBasicColorSet() {
            basicColorSet_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int BUTTON_COLORS_FIELD_NUMBER = 2;
        private ButtonColors buttonColors_;

        public boolean hasButtonColors() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ButtonColors getButtonColors() {
            return buttonColors_ == null ? ButtonColors.getDefaultInstance() : buttonColors_;
        }

        private void setButtonColors(ButtonColors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            buttonColors_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setButtonColors(ButtonColors.Builder builderForValue) {
            buttonColors_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        private void mergeButtonColors(ButtonColors value) {
            if (buttonColors_ != null && buttonColors_ != ButtonColors.getDefaultInstance()) {
                buttonColors_ = ButtonColors.newBuilder(buttonColors_).mergeFrom(value).buildPartial();
            } else {
                buttonColors_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearButtonColors() {
            buttonColors_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int MENU_COLORS_FIELD_NUMBER = 3;
        private MenuColors menuColors_;

        public boolean hasMenuColors() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public MenuColors getMenuColors() {
            return menuColors_ == null ? MenuColors.getDefaultInstance() : menuColors_;
        }

        private void setMenuColors(MenuColors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            menuColors_ = value;
            bitField0_ |= 0x00000004;
        }

        private void setMenuColors(MenuColors.Builder builderForValue) {
            menuColors_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }

        private void mergeMenuColors(MenuColors value) {
            if (menuColors_ != null && menuColors_ != MenuColors.getDefaultInstance()) {
                menuColors_ = MenuColors.newBuilder(menuColors_).mergeFrom(value).buildPartial();
            } else {
                menuColors_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        private void clearMenuColors() {
            menuColors_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int GREYS_FIELD_NUMBER = 4;
        private Greys greys_;

        public boolean hasGreys() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public Greys getGreys() {
            return greys_ == null ? Greys.getDefaultInstance() : greys_;
        }

        private void setGreys(Greys value) {
            if (value == null) {
                throw new NullPointerException();
            }
            greys_ = value;
            bitField0_ |= 0x00000008;
        }

        private void setGreys(Greys.Builder builderForValue) {
            greys_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }

        private void mergeGreys(Greys value) {
            if (greys_ != null && greys_ != Greys.getDefaultInstance()) {
                greys_ = Greys.newBuilder(greys_).mergeFrom(value).buildPartial();
            } else {
                greys_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        private void clearGreys() {
            greys_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getBasicColorSet());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getButtonColors());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getMenuColors());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getGreys());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getBasicColorSet());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getButtonColors());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, getMenuColors());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(4, getGreys());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Colors parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Colors parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Colors parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Colors parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Colors parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Colors parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Colors parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Colors parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Colors parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Colors prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Colors, Builder> implements ColorsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasBasicColorSet() {
                return instance.hasBasicColorSet();
            }

            public BasicColorSet getBasicColorSet() {
                return instance.getBasicColorSet();
            }

            public Builder setBasicColorSet(BasicColorSet value) {
                copyOnWrite();
                instance.setBasicColorSet(value);
                return this;
            }

            public Builder clearBasicColorSet() {
                copyOnWrite();
                instance.clearBasicColorSet();
                return this;
            }

            public Builder setBasicColorSet(BasicColorSet.Builder builderForValue) {
                copyOnWrite();
                instance.setBasicColorSet(builderForValue);
                return this;
            }

            public Builder mergeBasicColorSet(BasicColorSet value) {
                copyOnWrite();
                instance.mergeBasicColorSet(value);
                return this;
            }

            public boolean hasButtonColors() {
                return instance.hasButtonColors();
            }

            public ButtonColors getButtonColors() {
                return instance.getButtonColors();
            }

            public Builder setButtonColors(ButtonColors value) {
                copyOnWrite();
                instance.setButtonColors(value);
                return this;
            }

            public Builder clearButtonColors() {
                copyOnWrite();
                instance.clearButtonColors();
                return this;
            }

            public Builder setButtonColors(ButtonColors.Builder builderForValue) {
                copyOnWrite();
                instance.setButtonColors(builderForValue);
                return this;
            }

            public Builder mergeButtonColors(ButtonColors value) {
                copyOnWrite();
                instance.mergeButtonColors(value);
                return this;
            }

            public boolean hasMenuColors() {
                return instance.hasMenuColors();
            }

            public MenuColors getMenuColors() {
                return instance.getMenuColors();
            }

            public Builder setMenuColors(MenuColors value) {
                copyOnWrite();
                instance.setMenuColors(value);
                return this;
            }

            public Builder clearMenuColors() {
                copyOnWrite();
                instance.clearMenuColors();
                return this;
            }

            public Builder setMenuColors(MenuColors.Builder builderForValue) {
                copyOnWrite();
                instance.setMenuColors(builderForValue);
                return this;
            }

            public Builder mergeMenuColors(MenuColors value) {
                copyOnWrite();
                instance.mergeMenuColors(value);
                return this;
            }

            public boolean hasGreys() {
                return instance.hasGreys();
            }

            public Greys getGreys() {
                return instance.getGreys();
            }

            public Builder setGreys(Greys value) {
                copyOnWrite();
                instance.setGreys(value);
                return this;
            }

            public Builder clearGreys() {
                copyOnWrite();
                instance.clearGreys();
                return this;
            }

            public Builder setGreys(Greys.Builder builderForValue) {
                copyOnWrite();
                instance.setGreys(builderForValue);
                return this;
            }

            public Builder mergeGreys(Greys value) {
                copyOnWrite();
                instance.mergeGreys(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Colors();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Colors other = (Colors) arg1;
                    basicColorSet_ = visitor.visitMessage(basicColorSet_, other.basicColorSet_);
                    buttonColors_ = visitor.visitMessage(buttonColors_, other.buttonColors_);
                    menuColors_ = visitor.visitMessage(menuColors_, other.menuColors_);
                    greys_ = visitor.visitMessage(greys_, other.greys_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    BasicColorSet.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = basicColorSet_.toBuilder();
                                    }
                                    basicColorSet_ = input.readMessage(BasicColorSet.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(basicColorSet_);
                                        basicColorSet_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    ButtonColors.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = buttonColors_.toBuilder();
                                    }
                                    buttonColors_ = input.readMessage(ButtonColors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(buttonColors_);
                                        buttonColors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 26: {
                                    MenuColors.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = menuColors_.toBuilder();
                                    }
                                    menuColors_ = input.readMessage(MenuColors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(menuColors_);
                                        menuColors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                case 34: {
                                    Greys.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = greys_.toBuilder();
                                    }
                                    greys_ = input.readMessage(Greys.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(greys_);
                                        greys_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Colors.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Colors DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Colors();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Colors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Colors> PARSER;

        public static Parser<Colors> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BasicColorSetOrBuilder extends MessageLiteOrBuilder {
        boolean hasTextColors();

        TextColors getTextColors();

        boolean hasBorderColors();

        BorderColors getBorderColors();

    }

    public static final class BasicColorSet extends GeneratedMessageLite<BasicColorSet, BasicColorSet.Builder> implements BasicColorSetOrBuilder {
        private BasicColorSet() {
        }

        private int bitField0_;
        public static final int TEXT_COLORS_FIELD_NUMBER = 1;
        private TextColors textColors_;

        public boolean hasTextColors() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public TextColors getTextColors() {
            return textColors_ == null ? TextColors.getDefaultInstance() : textColors_;
        }

        private void setTextColors(TextColors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            textColors_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setTextColors(TextColors.Builder builderForValue) {
            textColors_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeTextColors(TextColors value) {
            if (textColors_ != null && textColors_ != TextColors.getDefaultInstance()) {
                textColors_ = TextColors.newBuilder(textColors_).mergeFrom(value).buildPartial();
            } else {
                textColors_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearTextColors() {
            textColors_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int BORDER_COLORS_FIELD_NUMBER = 2;
        private BorderColors borderColors_;

        public boolean hasBorderColors() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public BorderColors getBorderColors() {
            return borderColors_ == null ? BorderColors.getDefaultInstance() : borderColors_;
        }

        private void setBorderColors(BorderColors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            borderColors_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setBorderColors(BorderColors.Builder builderForValue) {
            borderColors_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        private void mergeBorderColors(BorderColors value) {
            if (borderColors_ != null && borderColors_ != BorderColors.getDefaultInstance()) {
                borderColors_ = BorderColors.newBuilder(borderColors_).mergeFrom(value).buildPartial();
            } else {
                borderColors_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearBorderColors() {
            borderColors_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getTextColors());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getBorderColors());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getTextColors());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getBorderColors());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static BasicColorSet parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BasicColorSet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BasicColorSet parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BasicColorSet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BasicColorSet parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BasicColorSet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BasicColorSet parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BasicColorSet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BasicColorSet parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BasicColorSet prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BasicColorSet, Builder> implements BasicColorSetOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasTextColors() {
                return instance.hasTextColors();
            }

            public TextColors getTextColors() {
                return instance.getTextColors();
            }

            public Builder setTextColors(TextColors value) {
                copyOnWrite();
                instance.setTextColors(value);
                return this;
            }

            public Builder clearTextColors() {
                copyOnWrite();
                instance.clearTextColors();
                return this;
            }

            public Builder setTextColors(TextColors.Builder builderForValue) {
                copyOnWrite();
                instance.setTextColors(builderForValue);
                return this;
            }

            public Builder mergeTextColors(TextColors value) {
                copyOnWrite();
                instance.mergeTextColors(value);
                return this;
            }

            public boolean hasBorderColors() {
                return instance.hasBorderColors();
            }

            public BorderColors getBorderColors() {
                return instance.getBorderColors();
            }

            public Builder setBorderColors(BorderColors value) {
                copyOnWrite();
                instance.setBorderColors(value);
                return this;
            }

            public Builder clearBorderColors() {
                copyOnWrite();
                instance.clearBorderColors();
                return this;
            }

            public Builder setBorderColors(BorderColors.Builder builderForValue) {
                copyOnWrite();
                instance.setBorderColors(builderForValue);
                return this;
            }

            public Builder mergeBorderColors(BorderColors value) {
                copyOnWrite();
                instance.mergeBorderColors(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BasicColorSet();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BasicColorSet other = (BasicColorSet) arg1;
                    textColors_ = visitor.visitMessage(textColors_, other.textColors_);
                    borderColors_ = visitor.visitMessage(borderColors_, other.borderColors_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    TextColors.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = textColors_.toBuilder();
                                    }
                                    textColors_ = input.readMessage(TextColors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(textColors_);
                                        textColors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    BorderColors.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = borderColors_.toBuilder();
                                    }
                                    borderColors_ = input.readMessage(BorderColors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(borderColors_);
                                        borderColors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (BasicColorSet.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final BasicColorSet DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new BasicColorSet();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BasicColorSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BasicColorSet> PARSER;

        public static Parser<BasicColorSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TextColorsOrBuilder extends MessageLiteOrBuilder {
        boolean hasTitleTextColor();

        ColorProto.Color getTitleTextColor();

        boolean hasBodyTextColor();

        ColorProto.Color getBodyTextColor();

        boolean hasSecondaryTextColor();

        ColorProto.Color getSecondaryTextColor();

        boolean hasLinkColor();

        ColorProto.Color getLinkColor();

    }

    public static final class TextColors extends GeneratedMessageLite<TextColors, TextColors.Builder> implements TextColorsOrBuilder {
        private TextColors() {
        }

        private int bitField0_;
        public static final int TITLE_TEXT_COLOR_FIELD_NUMBER = 1;
        private ColorProto.Color titleTextColor_;

        public boolean hasTitleTextColor() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ColorProto.Color getTitleTextColor() {
            return titleTextColor_ == null ? ColorProto.Color.getDefaultInstance() : titleTextColor_;
        }

        private void setTitleTextColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            titleTextColor_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setTitleTextColor(ColorProto.Color.Builder builderForValue) {
            titleTextColor_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeTitleTextColor(ColorProto.Color value) {
            if (titleTextColor_ != null && titleTextColor_ != ColorProto.Color.getDefaultInstance()) {
                titleTextColor_ = ColorProto.Color.newBuilder(titleTextColor_).mergeFrom(value).buildPartial();
            } else {
                titleTextColor_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearTitleTextColor() {
            titleTextColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int BODY_TEXT_COLOR_FIELD_NUMBER = 2;
        private ColorProto.Color bodyTextColor_;

        public boolean hasBodyTextColor() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ColorProto.Color getBodyTextColor() {
            return bodyTextColor_ == null ? ColorProto.Color.getDefaultInstance() : bodyTextColor_;
        }

        private void setBodyTextColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bodyTextColor_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setBodyTextColor(ColorProto.Color.Builder builderForValue) {
            bodyTextColor_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        private void mergeBodyTextColor(ColorProto.Color value) {
            if (bodyTextColor_ != null && bodyTextColor_ != ColorProto.Color.getDefaultInstance()) {
                bodyTextColor_ = ColorProto.Color.newBuilder(bodyTextColor_).mergeFrom(value).buildPartial();
            } else {
                bodyTextColor_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearBodyTextColor() {
            bodyTextColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int SECONDARY_TEXT_COLOR_FIELD_NUMBER = 3;
        private ColorProto.Color secondaryTextColor_;

        public boolean hasSecondaryTextColor() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public ColorProto.Color getSecondaryTextColor() {
            return secondaryTextColor_ == null ? ColorProto.Color.getDefaultInstance() : secondaryTextColor_;
        }

        private void setSecondaryTextColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            secondaryTextColor_ = value;
            bitField0_ |= 0x00000004;
        }

        private void setSecondaryTextColor(ColorProto.Color.Builder builderForValue) {
            secondaryTextColor_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }

        private void mergeSecondaryTextColor(ColorProto.Color value) {
            if (secondaryTextColor_ != null && secondaryTextColor_ != ColorProto.Color.getDefaultInstance()) {
                secondaryTextColor_ = ColorProto.Color.newBuilder(secondaryTextColor_).mergeFrom(value).buildPartial();
            } else {
                secondaryTextColor_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        private void clearSecondaryTextColor() {
            secondaryTextColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int LINK_COLOR_FIELD_NUMBER = 4;
        private ColorProto.Color linkColor_;

        public boolean hasLinkColor() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public ColorProto.Color getLinkColor() {
            return linkColor_ == null ? ColorProto.Color.getDefaultInstance() : linkColor_;
        }

        private void setLinkColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            linkColor_ = value;
            bitField0_ |= 0x00000008;
        }

        private void setLinkColor(ColorProto.Color.Builder builderForValue) {
            linkColor_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }

        private void mergeLinkColor(ColorProto.Color value) {
            if (linkColor_ != null && linkColor_ != ColorProto.Color.getDefaultInstance()) {
                linkColor_ = ColorProto.Color.newBuilder(linkColor_).mergeFrom(value).buildPartial();
            } else {
                linkColor_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        private void clearLinkColor() {
            linkColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getTitleTextColor());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getBodyTextColor());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getSecondaryTextColor());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getLinkColor());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getTitleTextColor());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getBodyTextColor());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, getSecondaryTextColor());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(4, getLinkColor());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static TextColors parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TextColors parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextColors parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TextColors parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextColors parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TextColors parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TextColors parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TextColors parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TextColors parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TextColors prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TextColors, Builder> implements TextColorsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasTitleTextColor() {
                return instance.hasTitleTextColor();
            }

            public ColorProto.Color getTitleTextColor() {
                return instance.getTitleTextColor();
            }

            public Builder setTitleTextColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setTitleTextColor(value);
                return this;
            }

            public Builder clearTitleTextColor() {
                copyOnWrite();
                instance.clearTitleTextColor();
                return this;
            }

            public Builder setTitleTextColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setTitleTextColor(builderForValue);
                return this;
            }

            public Builder mergeTitleTextColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeTitleTextColor(value);
                return this;
            }

            public boolean hasBodyTextColor() {
                return instance.hasBodyTextColor();
            }

            public ColorProto.Color getBodyTextColor() {
                return instance.getBodyTextColor();
            }

            public Builder setBodyTextColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setBodyTextColor(value);
                return this;
            }

            public Builder clearBodyTextColor() {
                copyOnWrite();
                instance.clearBodyTextColor();
                return this;
            }

            public Builder setBodyTextColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setBodyTextColor(builderForValue);
                return this;
            }

            public Builder mergeBodyTextColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeBodyTextColor(value);
                return this;
            }

            public boolean hasSecondaryTextColor() {
                return instance.hasSecondaryTextColor();
            }

            public ColorProto.Color getSecondaryTextColor() {
                return instance.getSecondaryTextColor();
            }

            public Builder setSecondaryTextColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setSecondaryTextColor(value);
                return this;
            }

            public Builder clearSecondaryTextColor() {
                copyOnWrite();
                instance.clearSecondaryTextColor();
                return this;
            }

            public Builder setSecondaryTextColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setSecondaryTextColor(builderForValue);
                return this;
            }

            public Builder mergeSecondaryTextColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeSecondaryTextColor(value);
                return this;
            }

            public boolean hasLinkColor() {
                return instance.hasLinkColor();
            }

            public ColorProto.Color getLinkColor() {
                return instance.getLinkColor();
            }

            public Builder setLinkColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setLinkColor(value);
                return this;
            }

            public Builder clearLinkColor() {
                copyOnWrite();
                instance.clearLinkColor();
                return this;
            }

            public Builder setLinkColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setLinkColor(builderForValue);
                return this;
            }

            public Builder mergeLinkColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeLinkColor(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TextColors();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TextColors other = (TextColors) arg1;
                    titleTextColor_ = visitor.visitMessage(titleTextColor_, other.titleTextColor_);
                    bodyTextColor_ = visitor.visitMessage(bodyTextColor_, other.bodyTextColor_);
                    secondaryTextColor_ = visitor.visitMessage(secondaryTextColor_, other.secondaryTextColor_);
                    linkColor_ = visitor.visitMessage(linkColor_, other.linkColor_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = titleTextColor_.toBuilder();
                                    }
                                    titleTextColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(titleTextColor_);
                                        titleTextColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = bodyTextColor_.toBuilder();
                                    }
                                    bodyTextColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(bodyTextColor_);
                                        bodyTextColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 26: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = secondaryTextColor_.toBuilder();
                                    }
                                    secondaryTextColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(secondaryTextColor_);
                                        secondaryTextColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                case 34: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = linkColor_.toBuilder();
                                    }
                                    linkColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(linkColor_);
                                        linkColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (TextColors.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final TextColors DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new TextColors();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TextColors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TextColors> PARSER;

        public static Parser<TextColors> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BorderColorsOrBuilder extends MessageLiteOrBuilder {
        boolean hasBorderColor();

        ColorProto.Color getBorderColor();

        boolean hasLightBorderColor();

        ColorProto.Color getLightBorderColor();

    }

    public static final class BorderColors extends GeneratedMessageLite<BorderColors, BorderColors.Builder> implements BorderColorsOrBuilder {
        private BorderColors() {
        }

        private int bitField0_;
        public static final int BORDER_COLOR_FIELD_NUMBER = 1;
        private ColorProto.Color borderColor_;

        public boolean hasBorderColor() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ColorProto.Color getBorderColor() {
            return borderColor_ == null ? ColorProto.Color.getDefaultInstance() : borderColor_;
        }

        private void setBorderColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            borderColor_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setBorderColor(ColorProto.Color.Builder builderForValue) {
            borderColor_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeBorderColor(ColorProto.Color value) {
            if (borderColor_ != null && borderColor_ != ColorProto.Color.getDefaultInstance()) {
                borderColor_ = ColorProto.Color.newBuilder(borderColor_).mergeFrom(value).buildPartial();
            } else {
                borderColor_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearBorderColor() {
            borderColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int LIGHT_BORDER_COLOR_FIELD_NUMBER = 2;
        private ColorProto.Color lightBorderColor_;

        public boolean hasLightBorderColor() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ColorProto.Color getLightBorderColor() {
            return lightBorderColor_ == null ? ColorProto.Color.getDefaultInstance() : lightBorderColor_;
        }

        private void setLightBorderColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            lightBorderColor_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setLightBorderColor(ColorProto.Color.Builder builderForValue) {
            lightBorderColor_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        private void mergeLightBorderColor(ColorProto.Color value) {
            if (lightBorderColor_ != null && lightBorderColor_ != ColorProto.Color.getDefaultInstance()) {
                lightBorderColor_ = ColorProto.Color.newBuilder(lightBorderColor_).mergeFrom(value).buildPartial();
            } else {
                lightBorderColor_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearLightBorderColor() {
            lightBorderColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getBorderColor());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getLightBorderColor());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getBorderColor());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getLightBorderColor());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static BorderColors parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BorderColors parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BorderColors parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BorderColors parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BorderColors parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BorderColors parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BorderColors parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BorderColors parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BorderColors parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BorderColors prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BorderColors, Builder> implements BorderColorsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasBorderColor() {
                return instance.hasBorderColor();
            }

            public ColorProto.Color getBorderColor() {
                return instance.getBorderColor();
            }

            public Builder setBorderColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setBorderColor(value);
                return this;
            }

            public Builder clearBorderColor() {
                copyOnWrite();
                instance.clearBorderColor();
                return this;
            }

            public Builder setBorderColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setBorderColor(builderForValue);
                return this;
            }

            public Builder mergeBorderColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeBorderColor(value);
                return this;
            }

            public boolean hasLightBorderColor() {
                return instance.hasLightBorderColor();
            }

            public ColorProto.Color getLightBorderColor() {
                return instance.getLightBorderColor();
            }

            public Builder setLightBorderColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setLightBorderColor(value);
                return this;
            }

            public Builder clearLightBorderColor() {
                copyOnWrite();
                instance.clearLightBorderColor();
                return this;
            }

            public Builder setLightBorderColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setLightBorderColor(builderForValue);
                return this;
            }

            public Builder mergeLightBorderColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeLightBorderColor(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BorderColors();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BorderColors other = (BorderColors) arg1;
                    borderColor_ = visitor.visitMessage(borderColor_, other.borderColor_);
                    lightBorderColor_ = visitor.visitMessage(lightBorderColor_, other.lightBorderColor_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = borderColor_.toBuilder();
                                    }
                                    borderColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(borderColor_);
                                        borderColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = lightBorderColor_.toBuilder();
                                    }
                                    lightBorderColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(lightBorderColor_);
                                        lightBorderColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (BorderColors.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final BorderColors DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new BorderColors();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BorderColors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BorderColors> PARSER;

        public static Parser<BorderColors> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ButtonColorsOrBuilder extends MessageLiteOrBuilder {
        boolean hasNormalButton();

        ButtonColorSet getNormalButton();

        boolean hasHighlightButton();

        ButtonColorSet getHighlightButton();

    }

    public static final class ButtonColors extends GeneratedMessageLite<ButtonColors, ButtonColors.Builder> implements ButtonColorsOrBuilder {
        private ButtonColors() {
        }

        private int bitField0_;
        public static final int NORMAL_BUTTON_FIELD_NUMBER = 1;
        private ButtonColorSet normalButton_;

        public boolean hasNormalButton() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ButtonColorSet getNormalButton() {
            return normalButton_ == null ? ButtonColorSet.getDefaultInstance() : normalButton_;
        }

        private void setNormalButton(ButtonColorSet value) {
            if (value == null) {
                throw new NullPointerException();
            }
            normalButton_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setNormalButton(ButtonColorSet.Builder builderForValue) {
            normalButton_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeNormalButton(ButtonColorSet value) {
            if (normalButton_ != null && normalButton_ != ButtonColorSet.getDefaultInstance()) {
                normalButton_ = ButtonColorSet.newBuilder(normalButton_).mergeFrom(value).buildPartial();
            } else {
                normalButton_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearNormalButton() {
            normalButton_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int HIGHLIGHT_BUTTON_FIELD_NUMBER = 2;
        private ButtonColorSet highlightButton_;

        public boolean hasHighlightButton() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ButtonColorSet getHighlightButton() {
            return highlightButton_ == null ? ButtonColorSet.getDefaultInstance() : highlightButton_;
        }

        private void setHighlightButton(ButtonColorSet value) {
            if (value == null) {
                throw new NullPointerException();
            }
            highlightButton_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setHighlightButton(ButtonColorSet.Builder builderForValue) {
            highlightButton_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        private void mergeHighlightButton(ButtonColorSet value) {
            if (highlightButton_ != null && highlightButton_ != ButtonColorSet.getDefaultInstance()) {
                highlightButton_ = ButtonColorSet.newBuilder(highlightButton_).mergeFrom(value).buildPartial();
            } else {
                highlightButton_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearHighlightButton() {
            highlightButton_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getNormalButton());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getHighlightButton());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getNormalButton());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getHighlightButton());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static ButtonColors parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ButtonColors parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ButtonColors parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ButtonColors parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ButtonColors parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ButtonColors parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ButtonColors parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ButtonColors parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ButtonColors parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ButtonColors prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ButtonColors, Builder> implements ButtonColorsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasNormalButton() {
                return instance.hasNormalButton();
            }

            public ButtonColorSet getNormalButton() {
                return instance.getNormalButton();
            }

            public Builder setNormalButton(ButtonColorSet value) {
                copyOnWrite();
                instance.setNormalButton(value);
                return this;
            }

            public Builder clearNormalButton() {
                copyOnWrite();
                instance.clearNormalButton();
                return this;
            }

            public Builder setNormalButton(ButtonColorSet.Builder builderForValue) {
                copyOnWrite();
                instance.setNormalButton(builderForValue);
                return this;
            }

            public Builder mergeNormalButton(ButtonColorSet value) {
                copyOnWrite();
                instance.mergeNormalButton(value);
                return this;
            }

            public boolean hasHighlightButton() {
                return instance.hasHighlightButton();
            }

            public ButtonColorSet getHighlightButton() {
                return instance.getHighlightButton();
            }

            public Builder setHighlightButton(ButtonColorSet value) {
                copyOnWrite();
                instance.setHighlightButton(value);
                return this;
            }

            public Builder clearHighlightButton() {
                copyOnWrite();
                instance.clearHighlightButton();
                return this;
            }

            public Builder setHighlightButton(ButtonColorSet.Builder builderForValue) {
                copyOnWrite();
                instance.setHighlightButton(builderForValue);
                return this;
            }

            public Builder mergeHighlightButton(ButtonColorSet value) {
                copyOnWrite();
                instance.mergeHighlightButton(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ButtonColors();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ButtonColors other = (ButtonColors) arg1;
                    normalButton_ = visitor.visitMessage(normalButton_, other.normalButton_);
                    highlightButton_ = visitor.visitMessage(highlightButton_, other.highlightButton_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    ButtonColorSet.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = normalButton_.toBuilder();
                                    }
                                    normalButton_ = input.readMessage(ButtonColorSet.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(normalButton_);
                                        normalButton_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    ButtonColorSet.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = highlightButton_.toBuilder();
                                    }
                                    highlightButton_ = input.readMessage(ButtonColorSet.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(highlightButton_);
                                        highlightButton_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ButtonColors.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ButtonColors DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ButtonColors();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ButtonColors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ButtonColors> PARSER;

        public static Parser<ButtonColors> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ButtonColorSetOrBuilder extends MessageLiteOrBuilder {
        boolean hasTextColor();

        ColorProto.Color getTextColor();

        boolean hasBorderColor();

        ColorProto.Color getBorderColor();

        boolean hasBgColor();

        ColorProto.Color getBgColor();

    }

    public static final class ButtonColorSet extends GeneratedMessageLite<ButtonColorSet, ButtonColorSet.Builder> implements ButtonColorSetOrBuilder {
        private ButtonColorSet() {
        }

        private int bitField0_;
        public static final int TEXT_COLOR_FIELD_NUMBER = 1;
        private ColorProto.Color textColor_;

        public boolean hasTextColor() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ColorProto.Color getTextColor() {
            return textColor_ == null ? ColorProto.Color.getDefaultInstance() : textColor_;
        }

        private void setTextColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            textColor_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setTextColor(ColorProto.Color.Builder builderForValue) {
            textColor_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeTextColor(ColorProto.Color value) {
            if (textColor_ != null && textColor_ != ColorProto.Color.getDefaultInstance()) {
                textColor_ = ColorProto.Color.newBuilder(textColor_).mergeFrom(value).buildPartial();
            } else {
                textColor_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearTextColor() {
            textColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int BORDER_COLOR_FIELD_NUMBER = 2;
        private ColorProto.Color borderColor_;

        public boolean hasBorderColor() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ColorProto.Color getBorderColor() {
            return borderColor_ == null ? ColorProto.Color.getDefaultInstance() : borderColor_;
        }

        private void setBorderColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            borderColor_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setBorderColor(ColorProto.Color.Builder builderForValue) {
            borderColor_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        private void mergeBorderColor(ColorProto.Color value) {
            if (borderColor_ != null && borderColor_ != ColorProto.Color.getDefaultInstance()) {
                borderColor_ = ColorProto.Color.newBuilder(borderColor_).mergeFrom(value).buildPartial();
            } else {
                borderColor_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearBorderColor() {
            borderColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int BG_COLOR_FIELD_NUMBER = 3;
        private ColorProto.Color bgColor_;

        public boolean hasBgColor() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public ColorProto.Color getBgColor() {
            return bgColor_ == null ? ColorProto.Color.getDefaultInstance() : bgColor_;
        }

        private void setBgColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bgColor_ = value;
            bitField0_ |= 0x00000004;
        }

        private void setBgColor(ColorProto.Color.Builder builderForValue) {
            bgColor_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }

        private void mergeBgColor(ColorProto.Color value) {
            if (bgColor_ != null && bgColor_ != ColorProto.Color.getDefaultInstance()) {
                bgColor_ = ColorProto.Color.newBuilder(bgColor_).mergeFrom(value).buildPartial();
            } else {
                bgColor_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        private void clearBgColor() {
            bgColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getTextColor());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getBorderColor());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getBgColor());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getTextColor());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getBorderColor());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, getBgColor());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static ButtonColorSet parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ButtonColorSet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ButtonColorSet parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ButtonColorSet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ButtonColorSet parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ButtonColorSet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ButtonColorSet parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ButtonColorSet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ButtonColorSet parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ButtonColorSet prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ButtonColorSet, Builder> implements ButtonColorSetOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasTextColor() {
                return instance.hasTextColor();
            }

            public ColorProto.Color getTextColor() {
                return instance.getTextColor();
            }

            public Builder setTextColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setTextColor(value);
                return this;
            }

            public Builder clearTextColor() {
                copyOnWrite();
                instance.clearTextColor();
                return this;
            }

            public Builder setTextColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setTextColor(builderForValue);
                return this;
            }

            public Builder mergeTextColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeTextColor(value);
                return this;
            }

            public boolean hasBorderColor() {
                return instance.hasBorderColor();
            }

            public ColorProto.Color getBorderColor() {
                return instance.getBorderColor();
            }

            public Builder setBorderColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setBorderColor(value);
                return this;
            }

            public Builder clearBorderColor() {
                copyOnWrite();
                instance.clearBorderColor();
                return this;
            }

            public Builder setBorderColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setBorderColor(builderForValue);
                return this;
            }

            public Builder mergeBorderColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeBorderColor(value);
                return this;
            }

            public boolean hasBgColor() {
                return instance.hasBgColor();
            }

            public ColorProto.Color getBgColor() {
                return instance.getBgColor();
            }

            public Builder setBgColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setBgColor(value);
                return this;
            }

            public Builder clearBgColor() {
                copyOnWrite();
                instance.clearBgColor();
                return this;
            }

            public Builder setBgColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setBgColor(builderForValue);
                return this;
            }

            public Builder mergeBgColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeBgColor(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ButtonColorSet();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ButtonColorSet other = (ButtonColorSet) arg1;
                    textColor_ = visitor.visitMessage(textColor_, other.textColor_);
                    borderColor_ = visitor.visitMessage(borderColor_, other.borderColor_);
                    bgColor_ = visitor.visitMessage(bgColor_, other.bgColor_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = textColor_.toBuilder();
                                    }
                                    textColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(textColor_);
                                        textColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = borderColor_.toBuilder();
                                    }
                                    borderColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(borderColor_);
                                        borderColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 26: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = bgColor_.toBuilder();
                                    }
                                    bgColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(bgColor_);
                                        bgColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ButtonColorSet.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ButtonColorSet DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ButtonColorSet();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ButtonColorSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ButtonColorSet> PARSER;

        public static Parser<ButtonColorSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MenuColorsOrBuilder extends MessageLiteOrBuilder {
        boolean hasMenuItemActiveColor();

        ColorProto.Color getMenuItemActiveColor();

    }

    public static final class MenuColors extends GeneratedMessageLite<MenuColors, MenuColors.Builder> implements MenuColorsOrBuilder {
        private MenuColors() {
        }

        private int bitField0_;
        public static final int MENU_ITEM_ACTIVE_COLOR_FIELD_NUMBER = 1;
        private ColorProto.Color menuItemActiveColor_;

        public boolean hasMenuItemActiveColor() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ColorProto.Color getMenuItemActiveColor() {
            return menuItemActiveColor_ == null ? ColorProto.Color.getDefaultInstance() : menuItemActiveColor_;
        }

        private void setMenuItemActiveColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            menuItemActiveColor_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setMenuItemActiveColor(ColorProto.Color.Builder builderForValue) {
            menuItemActiveColor_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeMenuItemActiveColor(ColorProto.Color value) {
            if (menuItemActiveColor_ != null && menuItemActiveColor_ != ColorProto.Color.getDefaultInstance()) {
                menuItemActiveColor_ = ColorProto.Color.newBuilder(menuItemActiveColor_).mergeFrom(value).buildPartial();
            } else {
                menuItemActiveColor_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearMenuItemActiveColor() {
            menuItemActiveColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getMenuItemActiveColor());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getMenuItemActiveColor());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static MenuColors parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MenuColors parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MenuColors parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MenuColors parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MenuColors parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MenuColors parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MenuColors parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MenuColors parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MenuColors parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MenuColors prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MenuColors, Builder> implements MenuColorsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasMenuItemActiveColor() {
                return instance.hasMenuItemActiveColor();
            }

            public ColorProto.Color getMenuItemActiveColor() {
                return instance.getMenuItemActiveColor();
            }

            public Builder setMenuItemActiveColor(ColorProto.Color value) {
                copyOnWrite();
                instance.setMenuItemActiveColor(value);
                return this;
            }

            public Builder clearMenuItemActiveColor() {
                copyOnWrite();
                instance.clearMenuItemActiveColor();
                return this;
            }

            public Builder setMenuItemActiveColor(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setMenuItemActiveColor(builderForValue);
                return this;
            }

            public Builder mergeMenuItemActiveColor(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeMenuItemActiveColor(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MenuColors();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MenuColors other = (MenuColors) arg1;
                    menuItemActiveColor_ = visitor.visitMessage(menuItemActiveColor_, other.menuItemActiveColor_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = menuItemActiveColor_.toBuilder();
                                    }
                                    menuItemActiveColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(menuItemActiveColor_);
                                        menuItemActiveColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (MenuColors.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final MenuColors DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MenuColors();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MenuColors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MenuColors> PARSER;

        public static Parser<MenuColors> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GreysOrBuilder extends MessageLiteOrBuilder {
        boolean hasLightGrey();

        ColorProto.Color getLightGrey();

        boolean hasLightestGrey();

        ColorProto.Color getLightestGrey();

    }

    public static final class Greys extends GeneratedMessageLite<Greys, Greys.Builder> implements GreysOrBuilder {
        private Greys() {
        }

        private int bitField0_;
        public static final int LIGHT_GREY_FIELD_NUMBER = 1;
        private ColorProto.Color lightGrey_;

        public boolean hasLightGrey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ColorProto.Color getLightGrey() {
            return lightGrey_ == null ? ColorProto.Color.getDefaultInstance() : lightGrey_;
        }

        private void setLightGrey(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            lightGrey_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setLightGrey(ColorProto.Color.Builder builderForValue) {
            lightGrey_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeLightGrey(ColorProto.Color value) {
            if (lightGrey_ != null && lightGrey_ != ColorProto.Color.getDefaultInstance()) {
                lightGrey_ = ColorProto.Color.newBuilder(lightGrey_).mergeFrom(value).buildPartial();
            } else {
                lightGrey_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearLightGrey() {
            lightGrey_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int LIGHTEST_GREY_FIELD_NUMBER = 2;
        private ColorProto.Color lightestGrey_;

        public boolean hasLightestGrey() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ColorProto.Color getLightestGrey() {
            return lightestGrey_ == null ? ColorProto.Color.getDefaultInstance() : lightestGrey_;
        }

        private void setLightestGrey(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            lightestGrey_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setLightestGrey(ColorProto.Color.Builder builderForValue) {
            lightestGrey_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        private void mergeLightestGrey(ColorProto.Color value) {
            if (lightestGrey_ != null && lightestGrey_ != ColorProto.Color.getDefaultInstance()) {
                lightestGrey_ = ColorProto.Color.newBuilder(lightestGrey_).mergeFrom(value).buildPartial();
            } else {
                lightestGrey_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearLightestGrey() {
            lightestGrey_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getLightGrey());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getLightestGrey());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getLightGrey());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getLightestGrey());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Greys parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Greys parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Greys parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Greys parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Greys parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Greys parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Greys parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Greys parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Greys parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Greys prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Greys, Builder> implements GreysOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasLightGrey() {
                return instance.hasLightGrey();
            }

            public ColorProto.Color getLightGrey() {
                return instance.getLightGrey();
            }

            public Builder setLightGrey(ColorProto.Color value) {
                copyOnWrite();
                instance.setLightGrey(value);
                return this;
            }

            public Builder clearLightGrey() {
                copyOnWrite();
                instance.clearLightGrey();
                return this;
            }

            public Builder setLightGrey(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setLightGrey(builderForValue);
                return this;
            }

            public Builder mergeLightGrey(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeLightGrey(value);
                return this;
            }

            public boolean hasLightestGrey() {
                return instance.hasLightestGrey();
            }

            public ColorProto.Color getLightestGrey() {
                return instance.getLightestGrey();
            }

            public Builder setLightestGrey(ColorProto.Color value) {
                copyOnWrite();
                instance.setLightestGrey(value);
                return this;
            }

            public Builder clearLightestGrey() {
                copyOnWrite();
                instance.clearLightestGrey();
                return this;
            }

            public Builder setLightestGrey(ColorProto.Color.Builder builderForValue) {
                copyOnWrite();
                instance.setLightestGrey(builderForValue);
                return this;
            }

            public Builder mergeLightestGrey(ColorProto.Color value) {
                copyOnWrite();
                instance.mergeLightestGrey(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Greys();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Greys other = (Greys) arg1;
                    lightGrey_ = visitor.visitMessage(lightGrey_, other.lightGrey_);
                    lightestGrey_ = visitor.visitMessage(lightestGrey_, other.lightestGrey_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = lightGrey_.toBuilder();
                                    }
                                    lightGrey_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(lightGrey_);
                                        lightGrey_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = lightestGrey_.toBuilder();
                                    }
                                    lightestGrey_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(lightestGrey_);
                                        lightestGrey_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Greys.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Greys DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Greys();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Greys getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Greys> PARSER;

        public static Parser<Greys> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SettingsOrBuilder extends MessageLiteOrBuilder {
        boolean hasButtonSettings();

        ButtonSettings getButtonSettings();

    }

    public static final class Settings extends GeneratedMessageLite<Settings, Settings.Builder> implements SettingsOrBuilder {
        private Settings() {
        }

        private int bitField0_;
        public static final int BUTTON_SETTINGS_FIELD_NUMBER = 1;
        private ButtonSettings buttonSettings_;

        public boolean hasButtonSettings() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ButtonSettings getButtonSettings() {
            return buttonSettings_ == null ? ButtonSettings.getDefaultInstance() : buttonSettings_;
        }

        private void setButtonSettings(ButtonSettings value) {
            if (value == null) {
                throw new NullPointerException();
            }
            buttonSettings_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setButtonSettings(ButtonSettings.Builder builderForValue) {
            buttonSettings_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeButtonSettings(ButtonSettings value) {
            if (buttonSettings_ != null && buttonSettings_ != ButtonSettings.getDefaultInstance()) {
                buttonSettings_ = ButtonSettings.newBuilder(buttonSettings_).mergeFrom(value).buildPartial();
            } else {
                buttonSettings_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearButtonSettings() {
            buttonSettings_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getButtonSettings());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getButtonSettings());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Settings parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Settings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Settings parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Settings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Settings parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Settings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Settings parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Settings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Settings parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Settings prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Settings, Builder> implements SettingsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasButtonSettings() {
                return instance.hasButtonSettings();
            }

            public ButtonSettings getButtonSettings() {
                return instance.getButtonSettings();
            }

            public Builder setButtonSettings(ButtonSettings value) {
                copyOnWrite();
                instance.setButtonSettings(value);
                return this;
            }

            public Builder clearButtonSettings() {
                copyOnWrite();
                instance.clearButtonSettings();
                return this;
            }

            public Builder setButtonSettings(ButtonSettings.Builder builderForValue) {
                copyOnWrite();
                instance.setButtonSettings(builderForValue);
                return this;
            }

            public Builder mergeButtonSettings(ButtonSettings value) {
                copyOnWrite();
                instance.mergeButtonSettings(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Settings();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Settings other = (Settings) arg1;
                    buttonSettings_ = visitor.visitMessage(buttonSettings_, other.buttonSettings_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    ButtonSettings.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = buttonSettings_.toBuilder();
                                    }
                                    buttonSettings_ = input.readMessage(ButtonSettings.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(buttonSettings_);
                                        buttonSettings_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Settings.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Settings DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Settings();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Settings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Settings> PARSER;

        public static Parser<Settings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ButtonSettingsOrBuilder extends MessageLiteOrBuilder {
        boolean hasDefaultSectionButtonType();

        ButtonSettings.ButtonType getDefaultSectionButtonType();

        boolean hasAlternateSectionButtonType();

        ButtonSettings.ButtonType getAlternateSectionButtonType();

    }

    public static final class ButtonSettings extends GeneratedMessageLite<ButtonSettings, ButtonSettings.Builder> implements ButtonSettingsOrBuilder {
        private ButtonSettings() {
            defaultSectionButtonType_ = 1;
            alternateSectionButtonType_ = 1;
        }

        public enum ButtonType implements Internal.EnumLite {
            NORMAL(1),
            HIGHLIGHT(2);

            public static final int NORMAL_VALUE = 1;
            public static final int HIGHLIGHT_VALUE = 2;

            private final int value;

            private ButtonType(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /** Use {@link #forNumber(int)} instead. */
            @Deprecated
            public static ButtonType valueOf(int value) {
                return forNumber(value);
            }

            public static ButtonType forNumber(int value) {
                switch (value) {
                    case 1: return NORMAL;
                    case 2: return HIGHLIGHT;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<ButtonType> internalGetValueMap() {
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<ButtonType> internalValueMap =
                    new Internal.EnumLiteMap<ButtonType>() {
                        public ButtonType findValueByNumber(int number) {
                            return ButtonType.forNumber(number);
                        }
                    };
        }

        private int bitField0_;
        public static final int DEFAULT_SECTION_BUTTON_TYPE_FIELD_NUMBER = 1;
        private int defaultSectionButtonType_;

        public boolean hasDefaultSectionButtonType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ButtonType getDefaultSectionButtonType() {
            ButtonType result = ButtonType.forNumber(defaultSectionButtonType_);
            return result == null ? ButtonType.NORMAL : result;
        }

        private void setDefaultSectionButtonType(ButtonType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            defaultSectionButtonType_ = value.getNumber();
        }

        private void clearDefaultSectionButtonType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            defaultSectionButtonType_ = 1;
        }

        public static final int ALTERNATE_SECTION_BUTTON_TYPE_FIELD_NUMBER = 2;
        private int alternateSectionButtonType_;

        public boolean hasAlternateSectionButtonType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ButtonType getAlternateSectionButtonType() {
            ButtonType result = ButtonType.forNumber(alternateSectionButtonType_);
            return result == null ? ButtonType.NORMAL : result;
        }

        private void setAlternateSectionButtonType(ButtonType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            alternateSectionButtonType_ = value.getNumber();
        }

        private void clearAlternateSectionButtonType() {
            bitField0_ = (bitField0_ & ~0x00000002);
            alternateSectionButtonType_ = 1;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, defaultSectionButtonType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, alternateSectionButtonType_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeEnumSize(1, defaultSectionButtonType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeEnumSize(2, alternateSectionButtonType_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static ButtonSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ButtonSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ButtonSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ButtonSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ButtonSettings parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ButtonSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ButtonSettings parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ButtonSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ButtonSettings parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ButtonSettings prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ButtonSettings, Builder> implements ButtonSettingsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasDefaultSectionButtonType() {
                return instance.hasDefaultSectionButtonType();
            }

            public ButtonType getDefaultSectionButtonType() {
                return instance.getDefaultSectionButtonType();
            }

            public Builder setDefaultSectionButtonType(ButtonType value) {
                copyOnWrite();
                instance.setDefaultSectionButtonType(value);
                return this;
            }

            public Builder clearDefaultSectionButtonType() {
                copyOnWrite();
                instance.clearDefaultSectionButtonType();
                return this;
            }

            public boolean hasAlternateSectionButtonType() {
                return instance.hasAlternateSectionButtonType();
            }

            public ButtonType getAlternateSectionButtonType() {
                return instance.getAlternateSectionButtonType();
            }

            public Builder setAlternateSectionButtonType(ButtonType value) {
                copyOnWrite();
                instance.setAlternateSectionButtonType(value);
                return this;
            }

            public Builder clearAlternateSectionButtonType() {
                copyOnWrite();
                instance.clearAlternateSectionButtonType();
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ButtonSettings();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ButtonSettings other = (ButtonSettings) arg1;
                    defaultSectionButtonType_ = visitor.visitInt(hasDefaultSectionButtonType(), defaultSectionButtonType_, other.hasDefaultSectionButtonType(), other.defaultSectionButtonType_);
                    alternateSectionButtonType_ = visitor.visitInt(hasAlternateSectionButtonType(), alternateSectionButtonType_, other.hasAlternateSectionButtonType(), other.alternateSectionButtonType_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 8: {
                                    int rawValue = input.readEnum();
                                    ButtonType value = ButtonType.forNumber(rawValue);
                                    if (value == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        defaultSectionButtonType_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    int rawValue = input.readEnum();
                                    ButtonType value = ButtonType.forNumber(rawValue);
                                    if (value == null) {
                                        super.mergeVarintField(2, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000002;
                                        alternateSectionButtonType_ = rawValue;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ButtonSettings.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ButtonSettings DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ButtonSettings();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ButtonSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ButtonSettings> PARSER;

        public static Parser<ButtonSettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TypographyOrBuilder extends MessageLiteOrBuilder {
        boolean hasTextSetting();

        TextSetting getTextSetting();

    }

    public static final class Typography extends GeneratedMessageLite<Typography, Typography.Builder> implements TypographyOrBuilder {
        private Typography() {
        }

        private int bitField0_;
        public static final int TEXT_SETTING_FIELD_NUMBER = 1;
        private TextSetting textSetting_;

        public boolean hasTextSetting() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public TextSetting getTextSetting() {
            return textSetting_ == null ? TextSetting.getDefaultInstance() : textSetting_;
        }

        private void setTextSetting(TextSetting value) {
            if (value == null) {
                throw new NullPointerException();
            }
            textSetting_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setTextSetting(TextSetting.Builder builderForValue) {
            textSetting_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeTextSetting(TextSetting value) {
            if (textSetting_ != null && textSetting_ != TextSetting.getDefaultInstance()) {
                textSetting_ = TextSetting.newBuilder(textSetting_).mergeFrom(value).buildPartial();
            } else {
                textSetting_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearTextSetting() {
            textSetting_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getTextSetting());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getTextSetting());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Typography parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Typography parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Typography parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Typography parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Typography parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Typography parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Typography parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Typography parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Typography parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Typography prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Typography, Builder> implements TypographyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasTextSetting() {
                return instance.hasTextSetting();
            }

            public TextSetting getTextSetting() {
                return instance.getTextSetting();
            }

            public Builder setTextSetting(TextSetting value) {
                copyOnWrite();
                instance.setTextSetting(value);
                return this;
            }

            public Builder clearTextSetting() {
                copyOnWrite();
                instance.clearTextSetting();
                return this;
            }

            public Builder setTextSetting(TextSetting.Builder builderForValue) {
                copyOnWrite();
                instance.setTextSetting(builderForValue);
                return this;
            }

            public Builder mergeTextSetting(TextSetting value) {
                copyOnWrite();
                instance.mergeTextSetting(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Typography();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Typography other = (Typography) arg1;
                    textSetting_ = visitor.visitMessage(textSetting_, other.textSetting_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    TextSetting.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = textSetting_.toBuilder();
                                    }
                                    textSetting_ = input.readMessage(TextSetting.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(textSetting_);
                                        textSetting_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Typography.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Typography DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Typography();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Typography getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Typography> PARSER;

        public static Parser<Typography> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TextSettingOrBuilder extends MessageLiteOrBuilder {
        boolean hasSectionTitleCase();

        TextSetting.SectionTitleCase getSectionTitleCase();

    }

    public static final class TextSetting extends GeneratedMessageLite<TextSetting, TextSetting.Builder> implements TextSettingOrBuilder {
        private TextSetting() {
            sectionTitleCase_ = 1;
        }

        public enum SectionTitleCase implements Internal.EnumLite {
            UPPER_CASE(1),
            LOWER_CASE(2),
            CAPITALIZE(3),
            NONE(4);

            public static final int UPPER_CASE_VALUE = 1;
            public static final int LOWER_CASE_VALUE = 2;
            public static final int CAPITALIZE_VALUE = 3;
            public static final int NONE_VALUE = 4;

            private final int value;

            private SectionTitleCase(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /** Use {@link #forNumber(int)} instead. */
            @Deprecated
            public static SectionTitleCase valueOf(int value) {
                return forNumber(value);
            }

            public static SectionTitleCase forNumber(int value) {
                switch (value) {
                    case 1: return UPPER_CASE;
                    case 2: return LOWER_CASE;
                    case 3: return CAPITALIZE;
                    case 4: return NONE;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<SectionTitleCase> internalGetValueMap() {
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<SectionTitleCase> internalValueMap =
                    new Internal.EnumLiteMap<SectionTitleCase>() {
                        public SectionTitleCase findValueByNumber(int number) {
                            return SectionTitleCase.forNumber(number);
                        }
                    };
        }

        private int bitField0_;
        public static final int SECTION_TITLE_CASE_FIELD_NUMBER = 1;
        private int sectionTitleCase_;

        public boolean hasSectionTitleCase() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public SectionTitleCase getSectionTitleCase() {
            SectionTitleCase result = SectionTitleCase.forNumber(sectionTitleCase_);
            return result == null ? SectionTitleCase.UPPER_CASE : result;
        }

        private void setSectionTitleCase(SectionTitleCase value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            sectionTitleCase_ = value.getNumber();
        }

        private void clearSectionTitleCase() {
            bitField0_ = (bitField0_ & ~0x00000001);
            sectionTitleCase_ = 1;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, sectionTitleCase_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeEnumSize(1, sectionTitleCase_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static TextSetting parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TextSetting parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TextSetting parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextSetting parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TextSetting parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TextSetting parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TextSetting parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TextSetting parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TextSetting prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TextSetting, Builder> implements TextSettingOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasSectionTitleCase() {
                return instance.hasSectionTitleCase();
            }

            public SectionTitleCase getSectionTitleCase() {
                return instance.getSectionTitleCase();
            }

            public Builder setSectionTitleCase(SectionTitleCase value) {
                copyOnWrite();
                instance.setSectionTitleCase(value);
                return this;
            }

            public Builder clearSectionTitleCase() {
                copyOnWrite();
                instance.clearSectionTitleCase();
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TextSetting();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TextSetting other = (TextSetting) arg1;
                    sectionTitleCase_ = visitor.visitInt(hasSectionTitleCase(), sectionTitleCase_, other.hasSectionTitleCase(), other.sectionTitleCase_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 8: {
                                    int rawValue = input.readEnum();
                                    SectionTitleCase value = SectionTitleCase.forNumber(rawValue);
                                    if (value == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        sectionTitleCase_ = rawValue;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (TextSetting.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final TextSetting DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new TextSetting();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TextSetting getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TextSetting> PARSER;

        public static Parser<TextSetting> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FontOrBuilder extends MessageLiteOrBuilder {
        boolean hasBoldFont();

        String getBoldFont();

        ByteString getBoldFontBytes();

        boolean hasMediumFont();

        String getMediumFont();

        ByteString getMediumFontBytes();

        boolean hasLightFont();

        String getLightFont();

        ByteString getLightFontBytes();

        boolean hasRegularFont();

        String getRegularFont();

        ByteString getRegularFontBytes();

    }

    /**
     * The theme's font family: one font file name per weight.
     */
    public static final class Font extends GeneratedMessageLite<Font, Font.Builder> implements FontOrBuilder {
        private Font() {
            boldFont_ = "";
            mediumFont_ = "";
            lightFont_ = "";
            regularFont_ = "";
        }

        private int bitField0_;
        public static final int BOLD_FONT_FIELD_NUMBER = 1;
        private String boldFont_;

        public boolean hasBoldFont() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getBoldFont() {
            return boldFont_;
        }

        public ByteString getBoldFontBytes() {
            return ByteString.copyFromUtf8(boldFont_);
        }

        private void setBoldFont(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            boldFont_ = value;
        }

        private void clearBoldFont() {
            bitField0_ = (bitField0_ & ~0x00000001);
            boldFont_ = getDefaultInstance().getBoldFont();
        }

        private void setBoldFontBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            boldFont_ = value.toStringUtf8();
        }

        public static final int MEDIUM_FONT_FIELD_NUMBER = 2;
        private String mediumFont_;

        public boolean hasMediumFont() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getMediumFont() {
            return mediumFont_;
        }

        public ByteString getMediumFontBytes() {
            return ByteString.copyFromUtf8(mediumFont_);
        }

        private void setMediumFont(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            mediumFont_ = value;
        }

        private void clearMediumFont() {
            bitField0_ = (bitField0_ & ~0x00000002);
            mediumFont_ = getDefaultInstance().getMediumFont();
        }

        private void setMediumFontBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            mediumFont_ = value.toStringUtf8();
        }

        public static final int LIGHT_FONT_FIELD_NUMBER = 3;
        private String lightFont_;

        public boolean hasLightFont() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getLightFont() {
            return lightFont_;
        }

        public ByteString getLightFontBytes() {
            return ByteString.copyFromUtf8(lightFont_);
        }

        private void setLightFont(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            lightFont_ = value;
        }

        private void clearLightFont() {
            bitField0_ = (bitField0_ & ~0x00000004);
            lightFont_ = getDefaultInstance().getLightFont();
        }

        private void setLightFontBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            lightFont_ = value.toStringUtf8();
        }

        public static final int REGULAR_FONT_FIELD_NUMBER = 4;
        private String regularFont_;

        public boolean hasRegularFont() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getRegularFont() {
            return regularFont_;
        }

        public ByteString getRegularFontBytes() {
            return ByteString.copyFromUtf8(regularFont_);
        }

        private void setRegularFont(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            regularFont_ = value;
        }

        private void clearRegularFont() {
            bitField0_ = (bitField0_ & ~0x00000008);
            regularFont_ = getDefaultInstance().getRegularFont();
        }

        private void setRegularFontBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            regularFont_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getBoldFont());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getMediumFont());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getLightFont());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(4, getRegularFont());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, getBoldFont());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeStringSize(2, getMediumFont());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, getLightFont());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeStringSize(4, getRegularFont());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Font parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Font parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Font parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Font parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Font parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Font parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Font parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Font parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Font parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Font prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Font, Builder> implements FontOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasBoldFont() {
                return instance.hasBoldFont();
            }

            public String getBoldFont() {
                return instance.getBoldFont();
            }

            public Builder setBoldFont(String value) {
                copyOnWrite();
                instance.setBoldFont(value);
                return this;
            }

            public Builder clearBoldFont() {
                copyOnWrite();
                instance.clearBoldFont();
                return this;
            }

            public ByteString getBoldFontBytes() {
                return instance.getBoldFontBytes();
            }

            public Builder setBoldFontBytes(ByteString value) {
                copyOnWrite();
                instance.setBoldFontBytes(value);
                return this;
            }

            public boolean hasMediumFont() {
                return instance.hasMediumFont();
            }

            public String getMediumFont() {
                return instance.getMediumFont();
            }

            public Builder setMediumFont(String value) {
                copyOnWrite();
                instance.setMediumFont(value);
                return this;
            }

            public Builder clearMediumFont() {
                copyOnWrite();
                instance.clearMediumFont();
                return this;
            }

            public ByteString getMediumFontBytes() {
                return instance.getMediumFontBytes();
            }

            public Builder setMediumFontBytes(ByteString value) {
                copyOnWrite();
                instance.setMediumFontBytes(value);
                return this;
            }

            public boolean hasLightFont() {
                return instance.hasLightFont();
            }

            public String getLightFont() {
                return instance.getLightFont();
            }

            public Builder setLightFont(String value) {
                copyOnWrite();
                instance.setLightFont(value);
                return this;
            }

            public Builder clearLightFont() {
                copyOnWrite();
                instance.clearLightFont();
                return this;
            }

            public ByteString getLightFontBytes() {
                return instance.getLightFontBytes();
            }

            public Builder setLightFontBytes(ByteString value) {
                copyOnWrite();
                instance.setLightFontBytes(value);
                return this;
            }

            public boolean hasRegularFont() {
                return instance.hasRegularFont();
            }

            public String getRegularFont() {
                return instance.getRegularFont();
            }

            public Builder setRegularFont(String value) {
                copyOnWrite();
                instance.setRegularFont(value);
                return this;
            }

            public Builder clearRegularFont() {
                copyOnWrite();
                instance.clearRegularFont();
                return this;
            }

            public ByteString getRegularFontBytes() {
                return instance.getRegularFontBytes();
            }

            public Builder setRegularFontBytes(ByteString value) {
                copyOnWrite();
                instance.setRegularFontBytes(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Font();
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Font other = (Font) arg1;
                    boldFont_ = visitor.visitString(hasBoldFont(), boldFont_, other.hasBoldFont(), other.boldFont_);
                    mediumFont_ = visitor.visitString(hasMediumFont(), mediumFont_, other.hasMediumFont(), other.mediumFont_);
                    lightFont_ = visitor.visitString(hasLightFont(), lightFont_, other.hasLightFont(), other.lightFont_);
                    regularFont_ = visitor.visitString(hasRegularFont(), regularFont_, other.hasRegularFont(), other.regularFont_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    boldFont_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000002;
                                    mediumFont_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000004;
                                    lightFont_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000008;
                                    regularFont_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Font.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Font DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Font();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Font getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Font> PARSER;

        public static Parser<Font> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
