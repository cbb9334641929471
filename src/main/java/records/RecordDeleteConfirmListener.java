/*
 * Reacts to the delete confirmation dialog for one row of the record list. Cancel only dismisses
 * the dialog. Confirm dismisses it and, when both the record and its id are present, sends the id
 * as the single "id" parameter to the delete endpoint. A RecordRequestCallback built from the list
 * activity and the row position handles the reply.
 */
package records;

import app.dialog.DeleteDialogFragment;

import com.garvodex.app.model.AllDataInfo;
import com.garvodex.app.ui.record.RecordListActivity;

import java.util.TreeMap;

import network.ApiClient;
import network.CallbackDelegate;

public final class RecordDeleteConfirmListener implements DeleteDialogFragment.Callback {
    public final RecordListActivity activity;
    public final DeleteDialogFragment dialog;
    public final AllDataInfo.DataDTO.RecordsDTO dto;
    /**
     * Row index of the record in the list, handed to RecordRequestCallback together with the
     * activity.
     */
    public final int position;

    public RecordDeleteConfirmListener(DeleteDialogFragment deleteDialogFragment, RecordListActivity recordListActivity, AllDataInfo.DataDTO.RecordsDTO recordsDTO, int i) {
        this.dialog = deleteDialogFragment;
        this.activity = recordListActivity;
        this.dto = recordsDTO;
        this.position = i;
    }

    @Override // app.dialog.DeleteDialogFragment.Callback
    public final void onCancel() {
        DeleteDialogFragment deleteDialogFragment = this.dialog;
        deleteDialogFragment.dismissAllowingStateLoss();
    }

    @Override // app.dialog.DeleteDialogFragment.Callback
    public final void onConfirm() {
        DeleteDialogFragment deleteDialogFragment = this.dialog;
        RecordListActivity recordListActivity = this.activity;
        AllDataInfo.DataDTO.RecordsDTO recordsDTO = this.dto;
        int i = this.position;
        // The dismissal comes before the null checks, so a missing record or id closes the dialog
        // without sending any request.
        deleteDialogFragment.dismissAllowingStateLoss();
        // Only records with a known id can be deleted on the server
        if (recordsDTO != null) {
            Number id = recordsDTO.getId();
            if (id != null) {
                int intValue = id.intValue();
                RecordRequestCallback recordRequestCallback = new RecordRequestCallback(recordListActivity, i);
                TreeMap<String, Object> treeMap = new TreeMap<>();
                treeMap.put("id", intValue);
                ApiClient.Companion.instance.sendRequest("sphygmusRecord/delete", treeMap, new CallbackDelegate(recordRequestCallback));
            }
        }
    }
}
