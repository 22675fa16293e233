package com.zoho.backstage.gallery

import com.zoho.backstage.model.gallery.GalleryModel

import io.reactivex.functions.Consumer

class GalleryModelConsumer : Consumer<GalleryModel> {

    /**
     * The fetch is what matters; the emitted model is discarded.
     */
    override fun accept(model: GalleryModel) {
        // Nothing to do with the loaded model.
    }

}
