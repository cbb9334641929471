// Stands in for the picker library's TextPickerView (me.simple.picker, not served here); written
// from the app's callers: a vertical list of texts whose centre item is the selected one.
package me.simple.picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ViewTaskRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.simple.picker.PickerLayoutManager;
import me.simple.picker.R;

public class TextPickerView extends RecyclerView {
    private static final int VISIBLE_COUNT = 3;

    private final List<String> items = new ArrayList<>();
    private int selectedPosition;
    private int reportedPosition = NO_POSITION;
    private Function1<? super Integer, Unit> onValueChangedListener;

    public TextPickerView(Context context) {
        this(context, null);
    }

    public TextPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PickerLayoutManager layoutManager = new PickerLayoutManager(VERTICAL, VISIBLE_COUNT);
        layoutManager.addOnItemFillListener(new PickerLayoutManager.OnItemFillListener() {
            @Override
            public void onItemSelected(View itemView, int position) {
                selectedPosition = position;
                if (position != reportedPosition) {
                    reportedPosition = position;
                    if (onValueChangedListener != null) {
                        onValueChangedListener.invoke(position);
                    }
                }
            }

            @Override
            public void onItemUnSelected(View itemView) {
            }
        });
        setLayoutManager(layoutManager);
        setAdapter(new TextAdapter());
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    @NonNull
    @Override
    public PickerLayoutManager getLayoutManager() {
        return (PickerLayoutManager) super.getLayoutManager();
    }

    /** Shows these texts; the selection stays at its position, or moves to the last item. */
    public void setData(List<String> data) {
        items.clear();
        items.addAll(data);
        selectedPosition = Math.max(0, Math.min(selectedPosition, items.size() - 1));
        // The selection is reported again once the new list is laid out.
        reportedPosition = NO_POSITION;
        getAdapter().notifyDataSetChanged();
    }

    public List<String> getData() {
        return items;
    }

    /** Selects the item with this text, once the view has been laid out; an unknown text is ignored. */
    public void setSelectedItem(String item) {
        post(new ViewTaskRunner(this, item, 5));
    }

    /** The selected position: the centre item, or the item being scrolled to. */
    protected int getSelectedPosition() {
        return selectedPosition;
    }

    /** Called with the selected position after the selection or the list changed and the view settled. */
    public void setOnValueChangedListener(Function1<? super Integer, Unit> listener) {
        this.onValueChangedListener = listener;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < items.size()) {
            selectedPosition = position;
        }
        super.scrollToPosition(position);
    }

    private final class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_item_text, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView text = holder.itemView.findViewById(R.id.tv_item);
            text.setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
