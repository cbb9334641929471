// Stands in for the picker library's PickerLayoutManager (me.simple.picker, not served here); written
// from the app's callers: a linear layout whose centre item is the selected one.
package me.simple.picker;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out equal-sized items with room before the first and after the last so that each can reach
 * the centre. Unless its size is fixed, the view is visibleCount items long. After every layout and
 * every settled scroll the listeners hear onItemSelected for the centre item and onItemUnSelected
 * for the others.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    public interface OnItemFillListener {
        void onItemSelected(View itemView, int position);

        void onItemUnSelected(View itemView);
    }

    private final int visibleCount;
    private final List<OnItemFillListener> onItemFillListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fillRunnable = new Runnable() {
        @Override
        public void run() {
            fillPosted = false;
            dispatchItemFill();
        }
    };
    private boolean fillPosted;
    private int itemSize;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    private RecyclerView recyclerView;

    public PickerLayoutManager(int orientation, int visibleCount) {
        super(null, orientation, false);
        this.visibleCount = visibleCount;
    }

    public void addOnItemFillListener(OnItemFillListener listener) {
        onItemFillListeners.add(listener);
    }

    /** Centres the item at position. */
    @Override
    public void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
    }

    /** The padding of the scrolling direction grows by the room that lets the ends reach the centre. */
    private int centreSpace(boolean vertical) {
        if ((getOrientation() == VERTICAL) != vertical) {
            return 0;
        }
        int total = vertical ? getHeight() - super.getPaddingTop() - super.getPaddingBottom()
                : getWidth() - super.getPaddingLeft() - super.getPaddingRight();
        return Math.max(0, (total - itemSize) / 2);
    }

    @Override
    public int getPaddingTop() {
        return super.getPaddingTop() + centreSpace(true);
    }

    @Override
    public int getPaddingBottom() {
        return super.getPaddingBottom() + centreSpace(true);
    }

    @Override
    public int getPaddingLeft() {
        return super.getPaddingLeft() + centreSpace(false);
    }

    @Override
    public int getPaddingRight() {
        return super.getPaddingRight() + centreSpace(false);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    /** Measures the first item; the picker is visibleCount items long unless its size is given. */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (state.getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        boolean vertical = getOrientation() == VERTICAL;
        int paddingWidth = super.getPaddingLeft() + super.getPaddingRight();
        int paddingHeight = super.getPaddingTop() + super.getPaddingBottom();
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        View child = recycler.getViewForPosition(0);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int marginWidth = lp.leftMargin + lp.rightMargin;
        int marginHeight = lp.topMargin + lp.bottomMargin;
        child.measure(
                ViewGroup.getChildMeasureSpec(vertical ? widthSpec : unspecified, vertical ? paddingWidth + marginWidth : 0, lp.width),
                ViewGroup.getChildMeasureSpec(vertical ? unspecified : heightSpec, vertical ? 0 : paddingHeight + marginHeight, lp.height));
        int childWidth = child.getMeasuredWidth() + marginWidth;
        int childHeight = child.getMeasuredHeight() + marginHeight;
        recycler.recycleView(child);
        itemSize = vertical ? childHeight : childWidth;
        int count = Math.max(1, visibleCount);
        int width = chooseSize(widthSpec, (vertical ? childWidth : childWidth * count) + paddingWidth, getMinimumWidth());
        int height = chooseSize(heightSpec, (vertical ? childHeight * count : childHeight) + paddingHeight, getMinimumHeight());
        setMeasuredDimension(width, height);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scheduleItemFill();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        scrollState = state;
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            scheduleItemFill();
        }
    }

    /** The report runs after the layout pass, so listeners may change views and data. */
    private void scheduleItemFill() {
        if (!fillPosted) {
            fillPosted = true;
            handler.post(fillRunnable);
        }
    }

    private void dispatchItemFill() {
        RecyclerView view = recyclerView;
        // A pending layout or scroll reports once it has settled.
        if (view == null || scrollState != RecyclerView.SCROLL_STATE_IDLE || view.isLayoutRequested()
                || view.hasPendingAdapterUpdates()) {
            return;
        }
        OrientationHelper helper = OrientationHelper.createOrientationHelper(this, getOrientation());
        int centre = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        List<View> children = new ArrayList<>();
        View selected = null;
        int nearest = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            children.add(child);
            int distance = Math.abs(helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2 - centre);
            if (distance < nearest) {
                nearest = distance;
                selected = child;
            }
        }
        List<OnItemFillListener> listeners = new ArrayList<>(onItemFillListeners);
        for (View child : children) {
            for (OnItemFillListener listener : listeners) {
                if (child == selected) {
                    listener.onItemSelected(child, getPosition(child));
                } else {
                    listener.onItemUnSelected(child);
                }
            }
        }
    }
}
