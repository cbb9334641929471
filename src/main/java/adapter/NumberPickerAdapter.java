/*
 * Shows the numbers 0 to count minus one in a RecyclerView, one row per number. Each row is
 * inflated from the number-picker layout and wrapped in a NoteItemBinding that pairs the root
 * layout with its value text view. Binding a row writes its own position as the text.
 */
package adapter;

import common.AppGlobals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.green.monitor.bpg.R;

import databinding.NoteItemBinding;

public final class NumberPickerAdapter extends RecyclerView.Adapter {
    /**
     * Row count read by getItemCount; zero gives an empty list.
     */
    public int count;

    @Override
    public final int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override
    public final int getItemCount() {
        return this.count;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AppGlobals.checkParameter(viewGroup, "parent");
        // Passing the parent with attachToRoot false gives the root proper layout params while
        // leaving it to the RecyclerView to attach the view.
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_record_number_picker,viewGroup,false);
        AppCompatTextView appCompatTextView = (AppCompatTextView) AppGlobals.findChildViewById(inflate, R.id.item_tv_value);
        if (appCompatTextView != null) {
            NoteItemBinding noteItemBinding = new NoteItemBinding((RelativeLayout) inflate, appCompatTextView,4);
            return new NumberViewHolder(noteItemBinding);
        }
        // Without the value view the row cannot be shown, so creation fails with the resource name
        // of the missing ID.
        String resourceName = inflate.getResources().getResourceName(R.id.item_tv_value);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        NumberViewHolder numberViewHolder = (NumberViewHolder) viewHolder;
        AppGlobals.checkParameter(numberViewHolder, "holder");
        // The text is the row's adapter position itself, so row 3 reads "3".
        numberViewHolder.valueView.setText(String.valueOf(i));
    }

    public final class NumberViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView valueView;

        public NumberViewHolder(NoteItemBinding binding) {
            super((RelativeLayout) binding.first);
            AppCompatTextView appCompatTextView = (AppCompatTextView) binding.second;
            AppGlobals.checkNotNullExpressionValue(appCompatTextView, "itemTvValue");
            this.valueView = appCompatTextView;
        }
    }
}
