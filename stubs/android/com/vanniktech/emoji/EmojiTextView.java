// Stand-in for the emoji library com.vanniktech:emoji, which is served only on the old support
// library and is not usable beside androidx here. A plain text view (layouts inflate it and set its
// text); emoji are drawn by the platform's own font.
package com.vanniktech.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiTextView extends AppCompatTextView {
    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
