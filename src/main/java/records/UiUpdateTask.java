/*
 * Applies results to screens as a Runnable whose branch is picked by kind: kind 0 puts a page of
 * AllDataInfo records into a RecordListActivity, kind 1 removes a deleted record from a
 * TrendsFragment and may refresh its trends, and any other kind puts a page of DataDTO records
 * into a TrendsFragment. The owner and payload fields are untyped and are cast in run to match the
 * kind. Both paging branches share one rule: index 1 clears the screen's records list and resets
 * the adapter, a later page is appended, and a page under 30 records ends load-more.
 */
package records;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.collections.CollectionsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvodex.app.model.AllDataInfo;
import com.garvodex.app.ui.record.RecordListActivity;
import com.garvodex.app.ui.trends.TrendsFragment;
import com.umeng.analytics.MobclickAgent;

import common.AppGlobals;
import app.ui.binding.ProfileBinding;
import app.ui.binding.SwipeListBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.trends.RecordsAdapter;
import app.trends.TrendsDataFetcher;
import app.trends.TrendsViewModel;
import viewmodel.ViewModelLauncher;

public final class UiUpdateTask implements Runnable {
    /**
     * Chooses the branch in run: 0 for the record list page, 1 for a trends deletion, any other
     * value for a trends page.
     */
    public final int kind;
    /**
     * Page number in the paging branches, where 1 means the first page; for kind 1 it is the
     * removed record's list position.
     */
    public final int index;
    /**
     * Cast to RecordListActivity for kind 0 and to TrendsFragment otherwise, so an owner that does
     * not match its kind throws ClassCastException in run.
     */
    public final Object owner;
    /**
     * An AllDataInfo for kind 0, a RecordsDTO for kind 1, a DataDTO otherwise.
     */
    public final Object payload;

    /**
     * Arguments run index, owner, payload, kind, so kind comes last here; for example (1,
     * activity, info, 0) loads a first page into the record list.
     */
    public UiUpdateTask(int i, Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.index = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                RecordListActivity activity = (RecordListActivity) this.owner;
                AllDataInfo info = (AllDataInfo) this.payload;
                // page 1 replaces the list, later pages are appended
                if (this.index == 1) {
                    // Clearing before the null checks means a first page with no data or records
                    // leaves activity.records empty rather than stale.
                    activity.records.clear();
                    AllDataInfo.DataDTO data = info.getData();
                    if (data != null) {
                        List<AllDataInfo.DataDTO.RecordsDTO> recordsInfo = data.getRecords();
                        if (recordsInfo != null) {
                            activity.records.addAll(recordsInfo);
                        }
                    }
                    SwipeListBinding swipeListBinding = activity.binding;
                    // A null binding only skips stopping the refresh spinner.
                    SwipeRefreshLayout refreshLayout = swipeListBinding != null ? swipeListBinding.refreshLayout : null;
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    BaseQuickAdapter adapter = activity.allDataAdapter;
                    // A missing adapter is reported as an uninitialized allDataAdapter instead of
                    // the update being skipped.
                    if (adapter == null) {
                        AppGlobals.throwUninitializedPropertyAccessException("allDataAdapter");
                        throw null;
                    }
                    List newList = null;
                    AllDataInfo.DataDTO data2 = info.getData();
                    if (data2 != null) {
                        List<AllDataInfo.DataDTO.RecordsDTO> recordsInfo = data2.getRecords();
                        if (recordsInfo != null) {
                            // toMutableList gives the adapter its own copy, separate from
                            // activity.records; with no records the adapter receives null.
                            newList = CollectionsKt.toMutableList(recordsInfo);
                        }
                    }
                    adapter.setNewInstance(newList);
                } else {
                    // On a later page, null data or records leaves both the list and the load-more
                    // state unchanged.
                    AllDataInfo.DataDTO data = info.getData();
                    if (data != null) {
                        List<AllDataInfo.DataDTO.RecordsDTO> recordsInfo = data.getRecords();
                        if (recordsInfo != null) {
                            activity.records.addAll(recordsInfo);
                            BaseQuickAdapter adapter = activity.allDataAdapter;
                            if (adapter == null) {
                                AppGlobals.throwUninitializedPropertyAccessException("allDataAdapter");
                                throw null;
                            }
                            adapter.addData(recordsInfo);
                            // A page with fewer than 30 records, say 12, calls loadMoreEnd(false)
                            // so no further page is requested; a page of 30 calls loadMoreComplete
                            // and leaves load-more able to fetch the next one.
                            if (recordsInfo.size() < 30) {
                                BaseQuickAdapter adapter2 = activity.allDataAdapter;
                                if (adapter2 == null) {
                                    AppGlobals.throwUninitializedPropertyAccessException("allDataAdapter");
                                    throw null;
                                }
                                adapter2.getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                BaseQuickAdapter adapter2 = activity.allDataAdapter;
                                if (adapter2 == null) {
                                    AppGlobals.throwUninitializedPropertyAccessException("allDataAdapter");
                                    throw null;
                                }
                                adapter2.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                TrendsFragment trendsFragment = (TrendsFragment) this.owner;
                int poi = this.index;
                AllDataInfo.DataDTO.RecordsDTO record = (AllDataInfo.DataDTO.RecordsDTO) this.payload;
                RecordsAdapter recordAdapter4 = trendsFragment.recordAdapter;
                AppGlobals.checkNotNull(recordAdapter4);
                // The adapter's removal and notifyItemRemoved run only when poi is a valid index
                // into the adapter's data.
                if (poi >= 0 && poi < recordAdapter4.getData().size()) {
                    recordAdapter4.getData().remove(poi);
                    recordAdapter4.notifyItemRemoved(poi);
                }
                trendsFragment.records.remove(poi);
                RecyclerView.Adapter recyclerViewAdapter = trendsFragment.recordAdapter;
                AppGlobals.checkNotNull(recyclerViewAdapter);
                recyclerViewAdapter.notifyItemChanged(poi);
                // only a record from the last seven days triggers a reload
                boolean isRecent = true;
                String dateStr = record.getCreateTime();
                if (dateStr != null) {
                    // createTime must match yyyy-MM-dd HH:mm:ss; it is read in the device's
                    // default time zone.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date date = format.parse(dateStr);
                        Calendar calendar = Calendar.getInstance();
                        Date currentTime = calendar.getTime();
                        // calendar now stands seven days back, while currentTime keeps the present
                        // moment.
                        calendar.add(Calendar.DAY_OF_YEAR, -7);
                        // Both bounds are strict: a record from three days ago is recent, while
                        // one from eight days ago, or one stamped later than now, is not and
                        // triggers no reload.
                        if (!date.after(calendar.getTime()) || !date.before(currentTime)) {
                            isRecent = false;
                        }
                    } catch (ParseException e) {
                        // An unparsable time counts as not recent, so no reload starts.
                        e.printStackTrace();
                        isRecent = false;
                    }
                } else {
                    // A record without a creation time never triggers a reload.
                    isRecent = false;
                }
                if (isRecent) {
                    TrendsViewModel trendsViewModel = trendsFragment.viewModel;
                    AppGlobals.checkNotNull(trendsViewModel);
                    ViewModelLauncher.launch(trendsViewModel, new TrendsDataFetcher(trendsViewModel, null));
                }
                // The deletion event is logged whether or not a reload was started.
                MobclickAgent.onEvent(trendsFragment.requireContext(), "trends_data_del_success");
                return;
            }
            default: {
                // Any kind other than 0 or 1 lands here; unlike kind 0, the payload is a DataDTO,
                // not a whole AllDataInfo.
                TrendsFragment trendsFragment = (TrendsFragment) this.owner;
                AllDataInfo.DataDTO data = (AllDataInfo.DataDTO) this.payload;
                // page 1 replaces the list, later pages are appended
                if (this.index == 1) {
                    trendsFragment.records.clear();
                    ProfileBinding profileBinding = trendsFragment.binding;
                    AppGlobals.checkNotNull(profileBinding);
                    // The binding passes checkNotNull before the spinner stops, where kind 0
                    // simply skips a null binding.
                    profileBinding.refreshLayout.setRefreshing(false);
                    List<AllDataInfo.DataDTO.RecordsDTO> recordsInfo = data.getRecords();
                    if (recordsInfo != null) {
                        trendsFragment.records.addAll(recordsInfo);
                    }
                    RecordsAdapter recordAdapter = trendsFragment.recordAdapter;
                    // A null recordAdapter only skips the adapter update; the records list is
                    // still refilled.
                    if (recordAdapter != null) {
                        List<AllDataInfo.DataDTO.RecordsDTO> recordsInfo2 = data.getRecords();
                        recordAdapter.setNewInstance(recordsInfo2 != null ? CollectionsKt.toMutableList(recordsInfo2) : null);
                    }
                    // The first record's sbp, dbp and pulse go into systolicData, diastolicData and
                    // pulseData. An empty page leaves the previous figures on screen.
                    if (trendsFragment.records.size() > 0) {
                        ProfileBinding profileBinding2 = trendsFragment.binding;
                        AppGlobals.checkNotNull(profileBinding2);
                        profileBinding2.systolicData.setText(String.valueOf(trendsFragment.records.get(0).getSbp()));
                        ProfileBinding profileBinding3 = trendsFragment.binding;
                        AppGlobals.checkNotNull(profileBinding3);
                        profileBinding3.diastolicData.setText(String.valueOf(trendsFragment.records.get(0).getDbp()));
                        ProfileBinding profileBinding4 = trendsFragment.binding;
                        AppGlobals.checkNotNull(profileBinding4);
                        profileBinding4.pulseData.setText(String.valueOf(trendsFragment.records.get(0).getPulse()));
                    }
                } else {
                    // A later page with null records changes nothing, including the load-more
                    // state.
                    List<AllDataInfo.DataDTO.RecordsDTO> recordsInfo = data.getRecords();
                    if (recordsInfo != null) {
                        trendsFragment.records.addAll(recordsInfo);
                        RecordsAdapter recordAdapter = trendsFragment.recordAdapter;
                        if (recordAdapter != null) {
                            recordAdapter.addData(recordsInfo);
                        }
                        // Same 30-record rule as kind 0; a null adapter skips the load-more call.
                        if (recordsInfo.size() < 30) {
                            RecordsAdapter recordAdapter2 = trendsFragment.recordAdapter;
                            if (recordAdapter2 != null) {
                                recordAdapter2.getLoadMoreModule().loadMoreEnd(false);
                            }
                        } else {
                            RecordsAdapter recordAdapter3 = trendsFragment.recordAdapter;
                            if (recordAdapter3 != null) {
                                recordAdapter3.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds a deletion task directly: kind is fixed to 1, index holds the removed position and
     * payload the record.
     */
    public UiUpdateTask(TrendsFragment trendsFragment, int i, AllDataInfo.DataDTO.RecordsDTO record) {
        this.kind = 1;
        this.owner = trendsFragment;
        this.index = i;
        this.payload = record;
    }
}
