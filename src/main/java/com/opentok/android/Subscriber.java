/*
 * Subscriber that falls back to a factory-made renderer when none is given; its builder passes its
 * context, config and renderer to that constructor.
 */
package com.opentok.android;

import android.content.Context;

public class Subscriber extends SubscriberKit {
    protected Subscriber(Context context, SubscriberConfig config,BaseVideoRenderer videoRenderer) {
        super(context, config, videoRenderer);

        // The superclass is built with the null renderer first; the field is replaced only
        // afterwards.
        if( videoRenderer == null) {
            this.videoRenderer = RendererFactory.createRenderer(context);
        }
    }

    public static class SubscriberBuilder extends SubscriberKit.Builder {


        public SubscriberBuilder( Context context,SubscriberConfig config) {
            super(context, config);
        }

        public Subscriber build() {
            return new Subscriber(this.context, this.config, this.renderer);
        }
    }
}
