/*
 * Handles the two buttons of the delete-confirmation dialog for one trends record. Both buttons
 * dismiss the dialog. Confirming also sends a delete request with the record's id. A
 * TrendsDeleteCallback, built with the same fragment, list position and record, handles the
 * server's reply.
 */
package app.trends;

import common.AppGlobals;

import com.garvodex.app.model.AllDataInfo;
import com.garvodex.app.ui.trends.TrendsFragment;

import app.dialog.DeleteDialogFragment;

import network.ApiClient;
import network.CallbackDelegate;

import java.util.Objects;
import java.util.TreeMap;

public final class DeleteConfirmListener implements DeleteDialogFragment.Callback {
    public final TrendsFragment fragment;
    public final DeleteDialogFragment dialog;
    /**
     * Index of the record in the fragment's list, passed on to the delete callback.
     */
    public final int position;
    public final AllDataInfo.DataDTO.RecordsDTO record;

    public DeleteConfirmListener(DeleteDialogFragment dialog, TrendsFragment fragment, AllDataInfo.DataDTO.RecordsDTO record, int position) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.record = record;
        this.position = position;
    }

    @Override // app.dialog.DeleteDialogFragment.Callback
    public void onConfirm() {
        // dismissAllowingStateLoss avoids an exception when the activity's state has already been
        // saved.
        this.dialog.dismissAllowingStateLoss();
        TrendsFragment trendsFragment = this.fragment;
        AllDataInfo.DataDTO.RecordsDTO recordsDTO = this.record;
        int index = this.position;
        Objects.requireNonNull(trendsFragment);
        AppGlobals.checkNotNull(recordsDTO);
        Number id = recordsDTO.getId();
        // A record with no id sends no request, so nothing is deleted.
        if (id != null) {
            int intValue = id.intValue();
            // Asks the server to delete the record; the callback updates the list.
            TrendsDeleteCallback deleteCallback = new TrendsDeleteCallback(trendsFragment, index, recordsDTO);
            // The request body holds a single "id" entry; for example, record id 42 is sent as
            // {id=42}.
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("id", intValue);
            ApiClient.Companion.instance.sendRequest("sphygmusRecord/delete", map, new CallbackDelegate(deleteCallback));
        }
    }

    @Override // app.dialog.DeleteDialogFragment.Callback
    public void onCancel() {
        this.dialog.dismissAllowingStateLoss();
    }
}
