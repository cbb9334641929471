package records

import android.content.Context
import com.garvodex.app.bean.RecordSaveBean
import app.http.repository.RecordRepository
import kotlin.coroutines.Continuation

suspend fun saveRecordSuspend(context: Context, bean: RecordSaveBean, viewModel: RecordViewModel) {
    // Save responses go to resultData; edits report through messageData instead.
    val response = RecordRepository.saveRecord(context, bean)
    viewModel.resultData.value = response
}

/**
 * [saveRecordSuspend] as a task for ViewModelLauncher; the Continuation slot is the one the Java caller fills
 * with null.
 */
class SaveRecordSuspend(
    private val context: Context,
    private val bean: RecordSaveBean,
    private val viewModel: RecordViewModel,
    c: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = saveRecordSuspend(context, bean, viewModel)
}
