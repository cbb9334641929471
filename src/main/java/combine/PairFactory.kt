package combine

/**
 * Wraps both arguments, in order, in a single two-value holder.
 */
object PairFactory : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Arguments are forwarded in call order, with nulls passed through unchanged.
        return Pair(p1, p2)
    }
}
