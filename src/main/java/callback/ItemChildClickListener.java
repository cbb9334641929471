package callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Receives clicks on child views inside an adapter's item.
 */
public interface ItemChildClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i);
}
