/*
 * Lookup tables that let a switch branch on enum ordinals: gradient oneof cases and ImageScaleType
 * values map to case numbers 1 to 3. Each table is sized to its enum's values().length when the
 * class loads, so every ordinal is in range, and ordinals not listed map to 0.
 */
package com.zoho.backstage.util;

import com.zoho.eventz.proto.community.GradientProto;

public final class GradientSwitchMap {
    public static final int[] $SwitchMap$com$zoho$eventz$proto$community$GradientProto$Gradient$GradientOneofCase = new int[GradientProto.Gradient.OneofCase.values().length];
    public static final int[] $SwitchMap$com$zoho$backstage$util$ImageScaleType;

    static {
        $SwitchMap$com$zoho$eventz$proto$community$GradientProto$Gradient$GradientOneofCase[GradientProto.Gradient.OneofCase.LINEAR.ordinal()] = 1;
        $SwitchMap$com$zoho$eventz$proto$community$GradientProto$Gradient$GradientOneofCase[GradientProto.Gradient.OneofCase.RADIAL.ordinal()] = 2;
        $SwitchMap$com$zoho$eventz$proto$community$GradientProto$Gradient$GradientOneofCase[GradientProto.Gradient.OneofCase.GRADIENTONEOF_NOT_SET.ordinal()] = 3;
        // Allocated inside the static block after the gradient table is filled, then filled the
        // same way.
        $SwitchMap$com$zoho$backstage$util$ImageScaleType = new int[ImageScaleType.values().length];
        $SwitchMap$com$zoho$backstage$util$ImageScaleType[ImageScaleType.CENTER_CROP.ordinal()] = 1;
        $SwitchMap$com$zoho$backstage$util$ImageScaleType[ImageScaleType.FIT_CENTER.ordinal()] = 2;
        $SwitchMap$com$zoho$backstage$util$ImageScaleType[ImageScaleType.NONE.ordinal()] = 3;
    }
}
