/*
 * Returns each input string with the fixed prefix field placed in front.
 */
package app.text

internal class LineAppender : Function1<String, String> {
    private val prefix: String = ""

    override fun invoke(value: String): String =
        StringBuilder().append(prefix).append(value).toString()
}
