/*
 * Gathers the record list screen's callbacks in one class: paging, pull to refresh, row buttons,
 * activity results and the steps of a runtime permission request. Refresh and an edit result
 * carrying 9527 both reset pageIndex to 1 and reload. Load-more advances pageIndex and loads that
 * page. The delete button opens a confirmation dialog handled by RecordDeleteConfirmListener, and
 * the change button opens RecordActivity in edit mode through the activity's launcher. Only
 * onActivityResult reads kind; every other callback behaves the same for any instance.
 */
package records;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.SwipeListBinding;
import app.dialog.DeleteDialogFragment;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.green.monitor.bpg.R;
import com.garvodex.app.bean.RecordSaveBean;
import com.garvodex.app.model.AllDataInfo;
import com.garvodex.app.ui.record.RecordActivity;
import com.garvodex.app.ui.record.RecordListActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

public final class RecordListListener implements ActivityResultCallback<ActivityResult>, OnItemChildClickListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, ExplainReasonCallback, ForwardToSettingsCallback, RequestCallback {
    /**
     * Read only by onActivityResult: 0 handles the result that may hide the animation, and any
     * other value handles the edit result.
     */
    public final int kind;
    public final RecordListActivity activity;

    public RecordListListener(RecordListActivity recordListActivity, int i) {
        this.kind = i;
        this.activity = recordListActivity;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean z, List list, List list2) {
        RecordListActivity recordListActivity = this.activity;
        // z is PermissionX's all-granted flag; only then does export continue through
        // showExportAd, otherwise a toast reports the missing permission.
        if (z) {
            recordListActivity.showExportAd();
        } else {
            Toast.makeText(recordListActivity, recordListActivity.getString(R.string.title_no_permission), Toast.LENGTH_LONG).show();
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        // pageIndex is incremented before the call, so from page 1 this requests page 2 and leaves
        // pageIndex at 2 whatever the load returns.
        RecordListActivity recordListActivity = this.activity;
        // Load the next page
        recordListActivity.loadRecords(++recordListActivity.pageIndex);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RecordListActivity recordListActivity = this.activity;
        if (view.getId() == R.id.del) {
            // i is used directly as an index into records, so the adapter's item order must match
            // the activity's records list.
            AllDataInfo.DataDTO.RecordsDTO recordsDTO = recordListActivity.records.get(i);
            Bundle bundle = new Bundle();
            bundle.putBoolean("cancelable", false);
            DeleteDialogFragment deleteDialogFragment = new DeleteDialogFragment();
            deleteDialogFragment.setArguments(bundle);
            deleteDialogFragment.callback = new RecordDeleteConfirmListener(deleteDialogFragment, recordListActivity, recordsDTO, i);
            // The dialog is not shown while the activity is finishing.
            if (!recordListActivity.isFinishing() && !deleteDialogFragment.isDetached()) {
                deleteDialogFragment.show(recordListActivity.getSupportFragmentManager(), "DelDialog");
            }
        } else if (view.getId() == R.id.change) {
            ActivityResultLauncher<Intent> activityResultLauncher = recordListActivity.activityLauncher;
            AllDataInfo.DataDTO.RecordsDTO recordsDTO = recordListActivity.records.get(i);
            // Here the bean's last field carries the record id, where the record screen's
            // new-record path passes 0.
            RecordSaveBean recordSaveBean = new RecordSaveBean(recordsDTO.getGrade(), recordsDTO.getLabel(), recordsDTO.getDbp(), recordsDTO.getPulse(), recordsDTO.getSbp(), recordsDTO.getCreateTime(), recordsDTO.getId());
            Intent intent = new Intent(recordListActivity, RecordActivity.class);
            intent.putExtra("extra_type", "record_edit");
            intent.putExtra("extra_date", recordSaveBean);
            // The same 9527 is checked by the result callback of any nonzero kind, which reloads
            // only for that code.
            intent.putExtra("extra_result_code", 9527);
            activityResultLauncher.launch(intent);
            MobclickAgent.onEvent(recordListActivity, "records_change");
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        RecordListActivity recordListActivity = this.activity;
        // Resets paging so a later load-more asks for page 2 again.
        recordListActivity.pageIndex = 1;
        recordListActivity.loadRecords(1);
        MobclickAgent.onEvent(recordListActivity, "records_refresh");
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        switch (this.kind) {
            case 0:
                RecordListActivity recordListActivity = this.activity;
                ActivityResult activityResult = obj;
                // A cancelled share hides the animation.
                if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
                    SwipeListBinding swipeListBinding = recordListActivity.binding;
                    View view = swipeListBinding.animation;
                    view.setVisibility(View.GONE);
                }
                return;
            default:
                RecordListActivity recordListActivity2 = this.activity;
                ActivityResult activityResult2 = obj;
                // 9527 is the result code sent back after a record was edited
                if (activityResult2.getResultCode() == 9527) {
                    // Reloads from the first page, as pull to refresh does, so the edited row
                    // shows its new values.
                    recordListActivity2.pageIndex = 1;
                    recordListActivity2.loadRecords(1);
                }
                return;
        }
    }

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(ForwardScope permissionScope, List list) {
        Context context = this.activity;
        // Shows PermissionX's dialog that sends the user to app settings for permissions denied
        // permanently, with OK and Cancel taken from platform strings.
        String string = context.getString(R.string.title_to_setting_msg);
        String string2 = context.getString(android.R.string.ok);
        permissionScope.showForwardToSettingsDialog(list, string, string2, context.getString(android.R.string.cancel));
    }

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(ExplainScope permissionScope, List list) {
        Context context = this.activity;
        // Shows the rationale dialog for the permissions in list before PermissionX requests them
        // again.
        String string = context.getString(R.string.title_core_permission);
        String string2 = context.getString(android.R.string.ok);
        permissionScope.showRequestReasonDialog(list, string, string2, context.getString(android.R.string.cancel));
    }
}
