// Stand-in for the emoji library com.vanniktech:emoji-ios, which is served only on the old support
// library and is not usable beside androidx here. Carries no emoji images.
package com.vanniktech.emoji.ios;

import com.vanniktech.emoji.EmojiProvider;

public final class IosEmojiProvider implements EmojiProvider {
}
