/*
 * Keeps two identical lookup tables that turn a ButtonType ordinal into a small case number,
 * NORMAL to 1 and HIGHLIGHT to 2, so code can switch on an int instead of the enum. Each table is
 * as long as ButtonType.values(), and any constant not assigned in the static block reads as 0.
 */
package com.zoho.backstage.util.theme;

import com.zoho.eventz.proto.community.ThemeProto;

public final class ButtonSwitchMaps {
    public static final int[] $SwitchMap$com$zoho$eventz$proto$community$ThemeProto$ButtonSettings$ButtonType = new int[ThemeProto.ButtonSettings.ButtonType.values().length];
    public static final int[] $SwitchMap$com$zoho$eventz$proto$community$ThemeProto$ButtonSettings$ButtonType$;

    static {
        $SwitchMap$com$zoho$eventz$proto$community$ThemeProto$ButtonSettings$ButtonType[ThemeProto.ButtonSettings.ButtonType.NORMAL.ordinal()] = 1;
        $SwitchMap$com$zoho$eventz$proto$community$ThemeProto$ButtonSettings$ButtonType[ThemeProto.ButtonSettings.ButtonType.HIGHLIGHT.ordinal()] = 2;
        // The second table is allocated inside the static block rather than at its declaration,
        // but it ends up with the same length and values as the first.
        $SwitchMap$com$zoho$eventz$proto$community$ThemeProto$ButtonSettings$ButtonType$ = new int[ThemeProto.ButtonSettings.ButtonType.values().length];
        $SwitchMap$com$zoho$eventz$proto$community$ThemeProto$ButtonSettings$ButtonType$[ThemeProto.ButtonSettings.ButtonType.NORMAL.ordinal()] = 1;
        $SwitchMap$com$zoho$eventz$proto$community$ThemeProto$ButtonSettings$ButtonType$[ThemeProto.ButtonSettings.ButtonType.HIGHLIGHT.ordinal()] = 2;
    }
}
