// Stand-in for the video SDK's texture-view renderer (com.opentok.android): a plain view, no media.
package com.opentok.android;

import android.content.Context;

public class TextureViewRenderer extends BaseVideoRenderer {
    public TextureViewRenderer(Context context) {
        super(context);
    }
}
