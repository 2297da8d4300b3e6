/*
 * An input filter that caps the text at 11 characters.
 */
package app.listeners;

import android.text.InputFilter;

public final class PhoneLengthFilter extends InputFilter.LengthFilter {
    public PhoneLengthFilter() {
        super(11);
    }
}
