package launchio

import kotlinx.coroutines.CoroutineScope as u3007o8OOoO0_2

/**
 * Builds the coroutine body that runs [block] on its scope. The
 * [onCompletion] callback is run once the block returns or throws.
 */
fun launchIoCoroutine(
  block: suspend u3007o8OOoO0_2.() -> Unit,
  onCompletion: () -> Unit,
): suspend u3007o8OOoO0_2.() -> Unit = {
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
