package com.galdevel.app.utils;

import android.text.Html;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Text helpers for the article pages of albums and for titles and comments.
 */
public class ArticleTextUtils {
    private static final String SPACER = "<p>&nbsp;</p>";

    /**
     * The text of an HTML fragment, without tags, entities decoded.
     */
    public static String stripHtml(String html) {
        return html == null ? "" : Html.fromHtml(html).toString().trim();
    }

    /**
     * Removes every space, tab and line break; null gives "".
     */
    public static String stripWhitespace(String text) {
        return text == null ? "" : text.replaceAll("\\s+", "");
    }

    /**
     * Cuts the text to at most maxLength characters.
     */
    public static String truncate(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }

    /**
     * A short form of a title, as a page name: no whitespace, at most 20 characters.
     */
    public static String summarize(String title) {
        return truncate(stripWhitespace(title), 20);
    }

    public static boolean isChineseChar(char ch) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(ch);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    /**
     * Splits the lines of an article: the first line with text is the title (as plain text), the
     * other lines, without empty lines and spacer paragraphs, are the content (as HTML). The map
     * holds them under "title" and "content".
     */
    public static Map<String, String> splitTitleContent(String[] lines) {
        String title = null;
        StringBuilder content = new StringBuilder();
        for (String line : lines) {
            String trimmed = line.trim();
            if (TextUtils.isEmpty(trimmed) || SPACER.equals(trimmed)) {
                continue;
            }
            if (title == null && !TextUtils.isEmpty(stripHtml(trimmed))) {
                title = stripHtml(trimmed);
            } else {
                content.append(trimmed);
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content.toString());
        return map;
    }

    /**
     * Cuts an HTML fragment once its text is maxWidth wide, counting a Chinese character as two
     * and any other character, or an entity, as one, and ends it with "...". Tags are kept and
     * count nothing.
     */
    public static String truncateByWidth(String html, int maxWidth) {
        if (html == null) {
            return "";
        }
        int width = 0;
        int i = 0;
        while (i < html.length()) {
            char ch = html.charAt(i);
            if (ch == '<') {
                int end = html.indexOf('>', i);
                i = end < 0 ? html.length() : end + 1;
                continue;
            }
            int next = i + 1;
            if (ch == '&') {
                int end = html.indexOf(';', i);
                if (end > i && end - i <= 8) {
                    next = end + 1;
                }
            }
            width += isChineseChar(ch) ? 2 : 1;
            if (width > maxWidth) {
                return html.substring(0, i) + "...";
            }
            i = next;
        }
        return html;
    }
}
