/*
 * Groups the views of one screen: date, systolic, diastolic and pulse pickers, a list, toolbar,
 * save button, grade text and color views, seven image markers and a nested binding. Callers read
 * the public final fields directly, and getRoot hands back the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import me.simple.picker.datepicker2.DatePickerView;
import me.simple.picker.widget.TextPickerView;

import databinding.NoteItemBinding;

/**
 * Holds the views of the record screen as passed in by whoever inflates the layout; the
 * constructor only stores them, so each reference must already point at the matching view.
 */
public final class DateSelectBinding implements androidx.viewbinding.ViewBinding {

	public final ConstraintLayout root;
	public final DatePickerView datePicker;
	public final AppCompatImageView gradeInfoImage;
	public final AppCompatImageView elevatedMarker;
	public final AppCompatImageView hypertensionGradeIMarker;
	public final AppCompatImageView hypertensionGradeIiMarker;
	public final AppCompatImageView hypertensiveMarker;
	public final AppCompatImageView hypotensionMarker;
	public final AppCompatImageView normalMarker;
	/**
	 * This is a nested binding rather than a view, so its own views are reached through it and not
	 * through this class.
	 */
	public final NoteItemBinding loadingBinding;
	/**
	 * The three pickers share one type, so swapped constructor arguments still compile but put
	 * each value in the wrong picker.
	 */
	public final TextPickerView diastolicPicker;
	public final TextPickerView pulsePicker;
	public final TextPickerView systolicPicker;
	public final RecyclerView list;
	public final MaterialToolbar toolbar;
	/**
	 * Four text views share one type, and the constructor takes them as gradeContextText,
	 * gradeInfoText, gradeTitleText, then saveButton.
	 */
	public final AppCompatTextView gradeContextText;
	public final AppCompatTextView gradeInfoText;
	public final AppCompatTextView gradeTitleText;
	public final AppCompatTextView saveButton;
	public final View gradeColorView;

	/**
	 * No argument is checked, so a null view stays null until a caller touches it.
	 */
	public DateSelectBinding(ConstraintLayout root, DatePickerView datePicker, AppCompatImageView gradeInfoImage, AppCompatImageView elevatedMarker, AppCompatImageView hypertensionGradeIMarker, AppCompatImageView hypertensionGradeIiMarker, AppCompatImageView hypertensiveMarker, AppCompatImageView hypotensionMarker, AppCompatImageView normalMarker, NoteItemBinding loadingBinding, TextPickerView diastolicPicker, TextPickerView pulsePicker, TextPickerView systolicPicker, RecyclerView list, MaterialToolbar toolbar, AppCompatTextView gradeContextText, AppCompatTextView gradeInfoText, AppCompatTextView gradeTitleText, AppCompatTextView saveButton, View gradeColorView) {
		this.root = root;
		this.datePicker = datePicker;
		this.gradeInfoImage = gradeInfoImage;
		this.elevatedMarker = elevatedMarker;
		this.hypertensionGradeIMarker = hypertensionGradeIMarker;
		this.hypertensionGradeIiMarker = hypertensionGradeIiMarker;
		this.hypertensiveMarker = hypertensiveMarker;
		this.hypotensionMarker = hypotensionMarker;
		this.normalMarker = normalMarker;
		this.loadingBinding = loadingBinding;
		this.diastolicPicker = diastolicPicker;
		this.pulsePicker = pulsePicker;
		this.systolicPicker = systolicPicker;
		this.list = list;
		this.toolbar = toolbar;
		// The last five fields are assigned in a different order than their parameters; each still
		// takes the parameter of the same name, so the order here has no effect.
		this.gradeColorView = gradeColorView;
		this.gradeTitleText = gradeTitleText;
		this.gradeInfoText = gradeInfoText;
		this.gradeContextText = gradeContextText;
		this.saveButton = saveButton;
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
