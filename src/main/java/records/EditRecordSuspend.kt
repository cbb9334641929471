package records

import android.content.Context
import com.garvodex.app.bean.RecordSaveBean
import app.http.repository.RecordRepository
import kotlin.coroutines.Continuation

suspend fun editRecordSuspend(context: Context, bean: RecordSaveBean, viewModel: RecordViewModel) {
    val response = RecordRepository.editRecord(context, bean)
    // Edit responses go to messageData, while saves go to resultData.
    viewModel.messageData.value = response
}

/**
 * [editRecordSuspend] as a task for ViewModelLauncher; the Continuation slot is the one the Java caller fills
 * with null.
 */
class EditRecordSuspend(
    private val context: Context,
    private val bean: RecordSaveBean,
    private val viewModel: RecordViewModel,
    c: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = editRecordSuspend(context, bean, viewModel)
}
