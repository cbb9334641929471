/*
 * Serves paging and row buttons for the trends record list. Pull-to-refresh resets the fragment's
 * page counter to 1, and load-more increments it. Each one fetches that page through RecordListApi
 * with a TrendsDataCallback for the same page, which rolls the counter back on failure. A row's
 * delete child opens a confirmation dialog with a DeleteConfirmListener. The edit child copies the
 * record into a RecordSaveBean and opens RecordActivity. Refresh and edit also log analytics
 * events.
 */
package app.trends;

import common.AppGlobals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.green.monitor.bpg.R;
import com.garvodex.app.bean.RecordSaveBean;
import com.garvodex.app.model.AllDataInfo;
import com.garvodex.app.ui.record.RecordActivity;
import com.garvodex.app.ui.trends.TrendsFragment;
import com.umeng.analytics.MobclickAgent;

import app.dialog.DeleteDialogFragment;

import network.RecordListApi;

public final class TrendsPageListener implements OnItemChildClickListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final TrendsFragment fragment;

    public TrendsPageListener(TrendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        TrendsFragment trendsFragment = this.fragment;
        AppGlobals.checkParameter(trendsFragment, "this$0");
        // The page counter advances before the request, and a failed load sets it back. For
        // example, page 1 becomes 2 and page 2 is fetched.
        int nextPage = trendsFragment.page + 1;
        trendsFragment.page = nextPage;
        RecordListApi.fetchRecordList(nextPage, new TrendsDataCallback(trendsFragment, nextPage));
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TrendsFragment trendsFragment = this.fragment;
        AppGlobals.checkParameter(trendsFragment, "this$0");
        AppGlobals.checkParameter(view, "view");
        if (view.getId() == R.id.del) {
            // i is the adapter position and is used directly as an index into the fragment's
            // records list, so that list must stay in step with the adapter.
            AllDataInfo.DataDTO.RecordsDTO recordsDTOdata = trendsFragment.records.get(i);
            Bundle bundle = new Bundle();
            // The dialog receives cancelable as false through its arguments bundle.
            bundle.putBoolean("cancelable", false);
            DeleteDialogFragment delDialog = new DeleteDialogFragment();
            delDialog.setArguments(bundle);
            // The listener keeps the dialog so that either button can dismiss it.
            delDialog.callback = new DeleteConfirmListener(delDialog, trendsFragment, recordsDTOdata, i);
            Activity activity = trendsFragment.getActivity();
            // The dialog is shown only while the activity exists and is not finishing; otherwise
            // the tap is ignored.
            boolean canShow = activity != null && !activity.isFinishing();
            if (canShow && !delDialog.isDetached()) {
                delDialog.show(trendsFragment.getChildFragmentManager(), "DelDialog");
                return;
            }
            return;
        }
        if (view.getId() == R.id.change) {
            Context context = trendsFragment.requireContext();
            AppGlobals.checkNotNullExpressionValue(context, "requireContext(...)");
            AllDataInfo.DataDTO.RecordsDTO data = trendsFragment.records.get(i);
            AppGlobals.checkNotNullExpressionValue(data, "get(...)");
            // The record's fields are copied into one bean so they travel together as a single
            // Intent extra.
            RecordSaveBean bean = new RecordSaveBean(data.getGrade(), data.getLabel(), data.getDbp(), data.getPulse(), data.getSbp(), data.getCreateTime(), data.getId());
            Intent intent = new Intent(context, RecordActivity.class);
            // The bean goes under extra_date, next to extra_type "record_edit" and
            // extra_result_code 9527.
            intent.putExtra("extra_type", "record_edit");
            intent.putExtra("extra_date", bean);
            intent.putExtra("extra_result_code", 9527);
            // The activity is started from the fragment's context, without waiting for a result.
            context.startActivity(intent);
            MobclickAgent.onEvent(trendsFragment.requireContext(), "trends_data_change");
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        TrendsFragment trendsFragment = this.fragment;
        AppGlobals.checkParameter(trendsFragment, "this$0");
        // A refresh restarts paging at 1, so the next load-more asks for page 2.
        trendsFragment.page = 1;
        // Any later page already loaded is replaced by whatever the UI update does with page 1.
        RecordListApi.fetchRecordList(1, new TrendsDataCallback(trendsFragment, 1));
        MobclickAgent.onEvent(trendsFragment.requireContext(), "trends_data_refresh");
    }
}
