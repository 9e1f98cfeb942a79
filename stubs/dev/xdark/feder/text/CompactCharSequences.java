package dev.xdark.feder.text;

/**
 * Stand-in for the client's text helpers (not served by a package registry).
 */
public class CompactCharSequences {
    /** Replaces every occurrence of target. */
    public static String replace(CharSequence text, CharSequence target, CharSequence replacement) {
        return text.toString().replace(target, replacement);
    }
}
