package app.common;

/**
 * Starts the StringBuilders that the decompiled string concatenations use.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder(text);
    }

    public static String appendWithPrefix(StringBuilder builder, String prefix, String value) {
        return builder.append(prefix).append(value).toString();
    }
}
