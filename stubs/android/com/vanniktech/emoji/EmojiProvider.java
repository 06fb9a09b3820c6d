// Stand-in for the emoji library com.vanniktech:emoji, which is served only on the old support
// library and is not usable beside androidx here. The provider type EmojiManager.install takes.
package com.vanniktech.emoji;

public interface EmojiProvider {
}
