/*
 * Keeps the icon and label of a single row together with the RelativeLayout that holds them;
 * getRoot returns that layout, and nothing passed in is checked for null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class RelativeItemBinding implements androidx.viewbinding.ViewBinding {

	public final RelativeLayout root;
	public final AppCompatImageView icon;
	public final AppCompatTextView label;

	public RelativeItemBinding(RelativeLayout root, AppCompatImageView icon, AppCompatTextView label) {
		this.root = root;
		this.icon = icon;
		this.label = label;
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
