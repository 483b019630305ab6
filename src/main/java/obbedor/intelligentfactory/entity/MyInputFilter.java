/*
 * Keeps typed or pasted text except surrogate characters, which covers emoji and every other
 * character outside the basic plane.
 */
package obbedor.intelligentfactory.entity;

import android.text.InputFilter;
import android.text.Spanned;

// Drops emoji (surrogate pairs) and keeps all other text.
public class MyInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isSurrogate(c)) {
                kept.append(c);
            }
        }
        // null keeps the input as is, spans included; otherwise the shortened text replaces it, so
        // "a😀b" (4 chars) becomes "ab".
        return kept.length() == end - start ? null : kept;
    }
}
