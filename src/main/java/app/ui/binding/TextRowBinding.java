/*
 * Holds a row of three text views inside a LinearLayoutCompat, stored exactly as passed.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class TextRowBinding implements androidx.viewbinding.ViewBinding {

	public final LinearLayoutCompat root;
	public final AppCompatTextView leftText;
	public final AppCompatTextView centerText;
	public final AppCompatTextView rightText;

	/**
	 * The three texts share one type, so their arguments must come left, center, right, or each
	 * field points at the wrong view.
	 */
	public TextRowBinding(LinearLayoutCompat root, AppCompatTextView leftText, AppCompatTextView centerText, AppCompatTextView rightText) {
		this.root = root;
		this.leftText = leftText;
		this.centerText = centerText;
		this.rightText = rightText;
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
