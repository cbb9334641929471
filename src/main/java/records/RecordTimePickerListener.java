package records;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.green.monitor.bpg.R;
import com.garvodex.app.ui.record.RecordActivity;

import common.AppGlobals;
import common.CommonUtils;
import app.ui.binding.DateSelectBinding;

import java.util.List;

import me.simple.picker.PickerLayoutManager;
import me.simple.picker.widget.TextPickerView;

/**
 * Listener bound to one TextPickerView; values holds that picker's item texts by position, and
 * every entry must parse as an integer.
 */
public final class RecordTimePickerListener implements PickerLayoutManager.OnItemFillListener {
    public final RecordActivity activity;
    public final TextPickerView pickerView;
    public final List<String> values;

    public RecordTimePickerListener(RecordActivity recordActivity, TextPickerView textPickerView, List<String> list) {
        this.activity = recordActivity;
        this.pickerView = textPickerView;
        this.values = list;
    }

    @Override
    public void onItemSelected(View item, int position) {
        TextView itemText = (TextView) item.findViewById(R.id.tv_item);
        itemText.setTextSize(24.0f);
        itemText.setTextColor(ContextCompat.getColor(this.activity, R.color.color_60a));
        itemText.setTypeface(Typeface.DEFAULT_BOLD);
        RecordActivity recordActivity = this.activity;
        // Integer.parseInt throws NumberFormatException for a non-numeric entry, so values must
        // hold plain integers such as "12".
        int value = Integer.parseInt(this.values.get(position));
        int id = this.pickerView.getId();
        // store the value in the field that belongs to the picker that changed
        DateSelectBinding binding = recordActivity.binding;
        AppGlobals.checkNotNull(binding);
        // The target field is chosen by view id. If the id matches none of the three pickers, no
        // value is stored, but the grade and its display are still refreshed.
        if (id == binding.systolicPicker.getId()) {
            recordActivity.systolic = value;
        } else {
            DateSelectBinding binding2 = recordActivity.binding;
            AppGlobals.checkNotNull(binding2);
            if (id == binding2.diastolicPicker.getId()) {
                recordActivity.diastolic = value;
            } else {
                DateSelectBinding binding3 = recordActivity.binding;
                AppGlobals.checkNotNull(binding3);
                if (id == binding3.pulsePicker.getId()) {
                    recordActivity.pulse = value;
                }
            }
        }
        // The grade depends only on systolic and diastolic, so a pulse change leaves
        // it unchanged but still reaches refreshGrade.
        recordActivity.grade = CommonUtils.gradeOf(recordActivity.systolic, recordActivity.diastolic);
        recordActivity.refreshGrade();
    }

    @Override
    public void onItemUnSelected(View item) {
        TextView itemText = (TextView) item.findViewById(R.id.tv_item);
        itemText.setTextSize(20.0f);
        itemText.setTextColor(ContextCompat.getColor(this.activity, R.color.color_66f));
        itemText.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
