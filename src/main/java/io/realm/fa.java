/*
 * Declares getter and setter pairs for a String key and three aa values, typed by Gallery,
 * GalleryComment and GalleryLike; each setter replaces the whole aa value at once.
 */
package io.realm;

import com.zoho.backstage.model.gallery.Gallery;
import com.zoho.backstage.model.gallery.GalleryComment;
import com.zoho.backstage.model.gallery.GalleryLike;

public interface fa {
    public String realmGet$key();
    public aa<Gallery> realmGet$galleries();
    public aa<GalleryComment> realmGet$galleryComments();
    public aa<GalleryLike> realmGet$galleryLikes();
    public void realmSet$key(String value);
    public void realmSet$galleries(aa<Gallery> value);
    public void realmSet$galleryComments(aa<GalleryComment> value);
    public void realmSet$galleryLikes(aa<GalleryLike> value);
}
