/*
 * Holds the views of either of two layouts in one type: each constructor records which one through
 * layoutType, 1 for the ConstraintLayout variant and 0 for the NestedScrollView variant, and
 * stores its views in widened fields. Callers must check layoutType to know which concrete class
 * each field holds before casting.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garvodex.app.custom.GradeView;
import com.garvodex.app.custom.MeItemView;

public final class MeBinding implements androidx.viewbinding.ViewBinding {

	public final int layoutType;
	public final ViewGroup scrollContainer;
	public final View animation;
	/**
	 * Both MeItemView and GradeView are stored here, so both must be LinearLayout subclasses for
	 * this to compile.
	 */
	public final LinearLayout menuItemA;
	public final LinearLayout menuItemB;
	public final ViewGroup menuItemC;
	public final View menuItemD;
	public final View menuItemE;
	public final ViewGroup menuItemF;

	public MeBinding(ConstraintLayout root, LottieAnimationView animationView, MeItemView itemA, MeItemView itemB, MeItemView itemC, MeItemView itemD, MeItemView itemE, MeItemView itemF) {
		this.layoutType = 1;
		scrollContainer = root;
		animation = animationView;
		menuItemA = itemA;
		menuItemB = itemB;
		menuItemC = itemC;
		menuItemD = itemD;
		menuItemE = itemE;
		menuItemF = itemF;
	}

	@Override
	public final View getRoot() {
		// Every branch returns the same field, so the root does not depend on layoutType.
		switch (layoutType) {
			case 1:
				return scrollContainer;
			case 0:
				return scrollContainer;
		}
		return scrollContainer;
	}

	public MeBinding(NestedScrollView root, GradeView animationView, GradeView itemA, LinearLayout itemB, RecyclerView itemC, AppCompatTextView itemD, AppCompatTextView itemE, FrameLayout itemF) {
		this.layoutType = 0;
		scrollContainer = root;
		animation = animationView;
		menuItemA = itemA;
		menuItemB = itemB;
		menuItemC = itemC;
		menuItemD = itemD;
		menuItemE = itemE;
		menuItemF = itemF;
	}
}
