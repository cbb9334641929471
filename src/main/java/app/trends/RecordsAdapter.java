package app.trends;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvodex.app.model.AllDataInfo;

/**
 * Declares no members; all adapter behaviour comes from the base class.
 */
public final class RecordsAdapter extends BaseQuickAdapter<AllDataInfo.DataDTO.RecordsDTO, BaseViewHolder> implements adaptermodule.AdapterModule {
}
