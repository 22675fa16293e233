// Stand-in for the video SDK's renderer base (com.opentok.android): a plain view, nothing is drawn.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public abstract class BaseVideoRenderer {
    private final View view;

    protected BaseVideoRenderer(Context context) {
        view = new View(context);
    }

    public View getView() {
        return view;
    }
}
