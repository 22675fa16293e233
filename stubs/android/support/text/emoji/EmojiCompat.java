/*
 * Stand-in for android.support.text.emoji.EmojiCompat (support-emoji 28, not served): keeps the
 * configuration it is given; with no downloadable-font provider on this machine, emoji text is left
 * to the platform's own fonts and the load state is "failed".
 */
package android.support.text.emoji;

public class EmojiCompat {

    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    private static volatile EmojiCompat instance;

    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        EmojiCompat created = new EmojiCompat(config);
        instance = created;
        return created;
    }

    public static EmojiCompat get() {
        if (instance == null) throw new IllegalStateException("EmojiCompat is not initialized.");
        return instance;
    }

    public int getLoadState() {
        return LOAD_STATE_FAILED;
    }

    /** The text as the platform shows it (no emoji font is loaded). */
    public CharSequence process(CharSequence text) {
        return text;
    }

    /** What EmojiCompat is set up with. */
    public abstract static class Config {
    }
}
