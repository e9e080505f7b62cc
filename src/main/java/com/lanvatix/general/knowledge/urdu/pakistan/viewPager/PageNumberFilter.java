/*
 * Accepts an edit only when the text it would leave parses as an int from min to max.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.viewPager;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets through only input that keeps the field a number from min to max. */
public class PageNumberFilter implements InputFilter {
    private final int min;
    private final int max;

    public PageNumberFilter(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        // Returning empty drops the inserted text: with "2" typed, a following "9" makes "29" and
        // is dropped; a deletion has an empty source, so it is never blocked.
        return "";
    }
}
