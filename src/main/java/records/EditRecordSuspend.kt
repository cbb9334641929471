package records

import android.content.Context
import com.garvodex.app.bean.RecordSaveBean
import app.http.repository.RecordRepository

suspend fun editRecordSuspend(context: Context, bean: RecordSaveBean?, viewModel: RecordViewModel) {
    val response = RecordRepository.editRecord(context, bean)
    // Edit responses go to messageData, while saves go to resultData.
    viewModel.messageData.value = response
}
