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
 * Holds the views of a date-selection screen as passed in by whoever inflates the layout; the
 * constructor only stores them, so each reference must already point at the matching view.
 */
public final class DateSelectBinding implements androidx.viewbinding.ViewBinding {

	public final ConstraintLayout root;
	public final DatePickerView datePicker;
	public final AppCompatImageView backImage;
	public final AppCompatImageView closeImage;
	public final AppCompatImageView confirmImage;
	public final AppCompatImageView prevImage;
	public final AppCompatImageView nextImage;
	public final AppCompatImageView todayImage;
	public final AppCompatImageView clearImage;
	public final NoteItemBinding factory;
	public final TextPickerView yearPicker;
	public final TextPickerView monthPicker;
	public final TextPickerView dayPicker;
	public final RecyclerView list;
	public final MaterialToolbar toolbar;
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView confirmText;
	public final AppCompatTextView cancelText;
	public final View divider;

	/**
	 * Every parameter is stored as given with no null check, and fields are assigned in a
	 * different order from the parameter list, so keep both in step when adding a view.
	 */
	public DateSelectBinding(ConstraintLayout root, DatePickerView datePicker, AppCompatImageView backImage, AppCompatImageView closeImage, AppCompatImageView confirmImage, AppCompatImageView prevImage, AppCompatImageView nextImage, AppCompatImageView todayImage, AppCompatImageView clearImage, NoteItemBinding factory, TextPickerView yearPicker, TextPickerView monthPicker, TextPickerView dayPicker, RecyclerView list, MaterialToolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView confirmText, AppCompatTextView cancelText, View divider) {
		this.root = root;
		this.datePicker = datePicker;
		this.backImage = backImage;
		this.closeImage = closeImage;
		this.confirmImage = confirmImage;
		this.prevImage = prevImage;
		this.nextImage = nextImage;
		this.todayImage = todayImage;
		this.clearImage = clearImage;
		this.factory = factory;
		this.yearPicker = yearPicker;
		this.monthPicker = monthPicker;
		this.dayPicker = dayPicker;
		this.list = list;
		this.toolbar = toolbar;
		this.divider = divider;
		this.confirmText = confirmText;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
		this.cancelText = cancelText;
	}

	/**
	 * Returns the ConstraintLayout passed first, which is the view a caller attaches to its
	 * parent.
	 */
	@Override
	public final View getRoot() {
		return root;
	}
}
