package app.text

import app.common.TextBuilders

internal class LineAppender : Function1<String, String> {
    private val prefix: String = ""

    /**
     * A fresh StringBuilder each call, so no text is kept between invocations.
     */
    override fun invoke(value: String): String =
        TextBuilders.appendWithPrefix(StringBuilder(), prefix, value)
}
