/*
 * Holds two ordinal-to-case tables filled once at class load. One maps SpeakerListType
 * SPEAKER_LIST, FEATURED_SPEAKER_LIST and FEATURED_SPEAKERS to 1, 2 and 3; the other maps
 * SectionTitleCase UPPER_CASE, LOWER_CASE, CAPITALIZE and NONE to 1 through 4. Callers index a
 * table with ordinal() and switch on the result, and any constant left unassigned reads as 0.
 */
package com.zoho.backstage.util.theme;

import com.zoho.eventz.proto.community.ElementsProto;
import com.zoho.eventz.proto.community.ThemeProto;

public final class ProtoSwitchMaps {
    /**
     * Sized and indexed by SpeakerListType even though its name ends in ListType, so every
     * SpeakerListType ordinal is in range.
     */
    public static final int[] $SwitchMap$com$zoho$eventz$proto$community$ElementsProto$Element$ConfigurableWidget$SortedSpeakerList$ListType = new int[ElementsProto.Element.ConfigurableWidget.SortedSpeakerList.SpeakerListType.values().length];
    public static final int[] $SwitchMap$com$zoho$eventz$proto$community$ThemeProto$TextSetting$TextTransform;

    static {
        $SwitchMap$com$zoho$eventz$proto$community$ElementsProto$Element$ConfigurableWidget$SortedSpeakerList$ListType[ElementsProto.Element.ConfigurableWidget.SortedSpeakerList.SpeakerListType.SPEAKER_LIST.ordinal()] = 1;
        $SwitchMap$com$zoho$eventz$proto$community$ElementsProto$Element$ConfigurableWidget$SortedSpeakerList$ListType[ElementsProto.Element.ConfigurableWidget.SortedSpeakerList.SpeakerListType.FEATURED_SPEAKER_LIST.ordinal()] = 2;
        $SwitchMap$com$zoho$eventz$proto$community$ElementsProto$Element$ConfigurableWidget$SortedSpeakerList$ListType[ElementsProto.Element.ConfigurableWidget.SortedSpeakerList.SpeakerListType.FEATURED_SPEAKERS.ordinal()] = 3;
        // Built from SectionTitleCase rather than a TextTransform type; NONE gets case 4, so it
        // stays distinct from the 0 of an unassigned constant.
        $SwitchMap$com$zoho$eventz$proto$community$ThemeProto$TextSetting$TextTransform = new int[ThemeProto.TextSetting.SectionTitleCase.values().length];
        $SwitchMap$com$zoho$eventz$proto$community$ThemeProto$TextSetting$TextTransform[ThemeProto.TextSetting.SectionTitleCase.UPPER_CASE.ordinal()] = 1;
        $SwitchMap$com$zoho$eventz$proto$community$ThemeProto$TextSetting$TextTransform[ThemeProto.TextSetting.SectionTitleCase.LOWER_CASE.ordinal()] = 2;
        $SwitchMap$com$zoho$eventz$proto$community$ThemeProto$TextSetting$TextTransform[ThemeProto.TextSetting.SectionTitleCase.CAPITALIZE.ordinal()] = 3;
        $SwitchMap$com$zoho$eventz$proto$community$ThemeProto$TextSetting$TextTransform[ThemeProto.TextSetting.SectionTitleCase.NONE.ordinal()] = 4;
    }
}
