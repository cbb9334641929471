/*
 * Maps an inclusive index range to the matching substring of the held text.
 */
package app.text

internal class RangeTextMapper(private val input: CharSequence) : Function1<IntRange, String> {
    override fun invoke(range: IntRange): String = input.substring(range)
}
