package launchio

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine body that runs [block] on its scope. The
 * [onCompletion] callback is run once the block returns or throws.
 */
fun launchIoCoroutine(
  block: suspend CoroutineScope.() -> Unit,
  onCompletion: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
  try {
    block()
  } catch (throwable: Throwable) {
    // This also runs on cancellation, since CancellationException is a Throwable. The same
    // throwable is then rethrown.
    onCompletion()
    throw throwable
  }

  onCompletion()
}
