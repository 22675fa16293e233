/*
 * Stand-in for android.support.text.emoji.FontRequestEmojiCompatConfig (support-emoji 28, not
 * served): an EmojiCompat configuration naming the downloadable font to use.
 */
package android.support.text.emoji;

import android.content.Context;
import android.support.v4.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {

    private final Context context;
    private final FontRequest request;

    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    public FontRequest getFontRequest() {
        return request;
    }
}
