package combine

/**
 * Returns the first of its two arguments and ignores the second.
 */
object SelectFirst : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // The second argument is never read; a null first argument is returned as is.
        return p1
    }
}
