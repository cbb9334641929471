package app.text

internal class AnyOfCharFinder(
    private val chars: CharArray,
    private val ignoreCase: Boolean
) : Function2<CharSequence, Int, Pair<Int, Int>?> {
    // Position of the next matching char paired with the match length (always one char)
    override fun invoke(input: CharSequence, startIndex: Int): Pair<Int, Int>? {
        // Returns -1 when no char occurs at or after startIndex, which maps to null.
        val index = input.indexOfAny(chars, startIndex, ignoreCase)
        return if (index < 0) null else index to 1
    }
}
