/*
 * Adds one input filter after whatever filters the base EditText already has, so each typed or
 * pasted span is checked one UTF-16 char at a time.
 */
package com.dm.library.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that drops emoji (and other surrogate-pair or pictographic symbols) from input.
 */
public class ContainsEmojiEditText extends EditText {

    public ContainsEmojiEditText(Context context) {
        this(context, null);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Existing filters, such as a length limit from XML, are kept and run before this one.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                if (!Character.isSurrogate(c) && type != Character.OTHER_SYMBOL && c != '\uFE0F' && c != '\u200D') {
                    sb.append(c);
                }
            }
            // Returning null accepts the input unchanged, spans included; a String is returned
            // only when something was removed, so a letter, an emoji and a letter become just the
            // two letters.
            return sb.length() == end - start ? null : sb.toString();
        };
        setFilters(filters);
    }
}
