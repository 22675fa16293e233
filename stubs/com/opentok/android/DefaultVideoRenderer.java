// Stand-in for the video SDK's default renderer (com.opentok.android): a plain view, no media.
package com.opentok.android;

import android.content.Context;

public class DefaultVideoRenderer extends BaseVideoRenderer {
    public DefaultVideoRenderer(Context context) {
        super(context);
    }
}
