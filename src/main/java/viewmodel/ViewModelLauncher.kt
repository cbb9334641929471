package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import launchio.ThrowableConsumer
import launchio.UnitSupplier
import launchio.launchIoCoroutine

/**
 * Runs a suspend task in a ViewModel's scope on the main thread, where the tasks set their
 * LiveData. A failed task ends quietly instead of taking the app down.
 */
object ViewModelLauncher {
    @JvmStatic
    fun launch(viewModel: ViewModel, task: suspend () -> Unit): Job =
        viewModel.viewModelScope.launch(block = launchIoCoroutine({
            try {
                task()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ThrowableConsumer(e)
            }
        }, UnitSupplier))
}
