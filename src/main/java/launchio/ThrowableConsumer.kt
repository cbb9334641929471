package launchio

/**
 * Error callback that ignores the given [Throwable].
 */
object ThrowableConsumer : (Throwable) -> Unit {
  override fun invoke(
    p1: Throwable,
  ) {
    // The throwable is neither logged nor rethrown, so the error stops here.
    return Unit
  }
}
