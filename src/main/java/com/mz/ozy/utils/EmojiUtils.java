package com.mz.ozy.utils;

public class EmojiUtils {

    /** Form of an escaped character; Utils.getDecodeStr turns it back. */
    static final String ESCAPED = "\\[e:([0-9a-f]{4,6})\\]";

    /**
     * Writes characters outside the basic plane (emoji) as "[e:hex]" so the text survives storage
     * that only keeps 3-byte UTF-8.
     */
    public static String escape(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            if (Character.isSupplementaryCodePoint(cp)) {
                sb.append("[e:").append(Integer.toHexString(cp)).append(']');
            } else {
                sb.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        return sb.toString();
    }
}
