package records

import android.content.Context
import com.garvodex.app.bean.RecordSaveBean
import app.http.repository.RecordRepository

suspend fun saveRecordSuspend(context: Context, bean: RecordSaveBean?, viewModel: RecordViewModel) {
    // Save responses go to resultData; edits report through messageData instead.
    val response = RecordRepository.saveRecord(context, bean)
    viewModel.resultData.value = response
}
