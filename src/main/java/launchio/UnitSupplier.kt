package launchio

/**
 * Completion callback that does nothing.
 */
object UnitSupplier : () -> Unit {
    override fun invoke() {
        // It has no side effects, so it may be called any number of times.
        return Unit
    }
}
