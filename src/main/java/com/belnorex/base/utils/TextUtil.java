/*
 * Provides a null-safe emptiness test and a helper that resizes part of a string.
 */
package com.belnorex.base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

public class TextUtil {
    public static boolean isEmpty(CharSequence text) {
        // Both null and "" count as empty; a string of spaces does not.
        return text == null || text.length() == 0;
    }

    /** The text with the characters from start to end (exclusive) at sizeSp. */
    public static SpannableString setSpecifyTextSize(String text, int sizeSp, int start, int end) {
        SpannableString span = new SpannableString(text);
        // The true flag reads the size as density-independent pixels. start and end must lie
        // within text, or setSpan throws; for "VIP 30" with 4 and 6, only "30" is resized.
        span.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
