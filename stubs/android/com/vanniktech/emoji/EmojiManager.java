// Stand-in for the emoji library com.vanniktech:emoji, which is served only on the old support
// library and is not usable beside androidx here. It records the installed provider; emoji are
// drawn by the platform's own font.
package com.vanniktech.emoji;

public final class EmojiManager {
    private static EmojiProvider provider;

    private EmojiManager() {
    }

    public static void install(EmojiProvider emojiProvider) {
        provider = emojiProvider;
    }

    // Accessor for tests (not part of the library).
    public static EmojiProvider getProvider() {
        return provider;
    }
}
