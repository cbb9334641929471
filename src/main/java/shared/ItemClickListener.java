package shared;

import android.view.View;

import adapter.RelevantAdapter;

/**
 * A home article row's click: hands the row's position to the adapter's onItemClickListener.
 * Kind 1 is the only kind the app builds.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RelevantAdapter adapter;
    public final RelevantAdapter.RelevantViewHolder holder;

    public ItemClickListener(RelevantAdapter relevantAdapter, RelevantAdapter.RelevantViewHolder relevantViewHolder, int i) {
        this.kind = i;
        this.adapter = relevantAdapter;
        this.holder = relevantViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        if (this.adapter.onItemClickListener != null && position != -1) {
            this.adapter.onItemClickListener.invoke(position);
        }
    }
}
