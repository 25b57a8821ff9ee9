/*
 * Concatenates one character to a string; a null str yields "null" followed by the character.
 */
package app.ui;

public final class StringUtils {

    public static String appendChar(String str, char c) {
        return str + c;
    }
}
