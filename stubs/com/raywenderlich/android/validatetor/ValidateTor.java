// Stand-in for the unpublished-on-Maven library ValidateTor (com.raywenderlich.android.validatetor):
// only the members this app calls.
package com.raywenderlich.android.validatetor;

/** Small string checks used for form validation. */
public class ValidateTor {

    public ValidateTor() {
    }

    /** True when the string contains at least one decimal digit. Null is treated as empty. */
    public boolean hasAtleastOneDigit(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the string contains at least one character that is neither a letter, a digit nor
     * whitespace (e.g. punctuation or symbols). Null is treated as empty.
     */
    public boolean hasAtleastOneSpecialCharacter(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            if (!Character.isLetterOrDigit(cp) && !Character.isWhitespace(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }
}
