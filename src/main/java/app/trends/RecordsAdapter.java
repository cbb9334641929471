package app.trends;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvodex.app.model.AllDataInfo;
import com.green.monitor.bpg.R;

import app.export.DateFormatter;
import util.GradeColorBinder;

/**
 * One row per reading: its three values, its grade in the grade's colour, its note tags and its
 * time; the rows' edit (change) and delete (del) children are clickable.
 */
public final class RecordsAdapter extends BaseQuickAdapter<AllDataInfo.DataDTO.RecordsDTO, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public RecordsAdapter() {
        super(R.layout.item_records_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllDataInfo.DataDTO.RecordsDTO item) {
        holder.setText(R.id.records_tv_systolic, String.valueOf(item.getSbp()));
        holder.setText(R.id.records_tv_disatolic, String.valueOf(item.getDbp()));
        holder.setText(R.id.records_tv_pulse, String.valueOf(item.getPulse()));
        holder.setText(R.id.records_tv_grade, item.getGrade());
        GradeColorBinder.bindGradeColor(holder.getView(R.id.records_iv_grade), holder.itemView.getContext(), item.getGrade());
        // Notes are stored as ",a,b": the empty first entry is dropped.
        String label = item.getLabel() == null ? "" : item.getLabel();
        holder.setText(R.id.item_tv_note, label.startsWith(",") ? label.substring(1) : label);
        holder.setText(R.id.time, DateFormatter.formatRelativeTime(holder.itemView.getContext(), item.getCreateTime()));
    }
}
