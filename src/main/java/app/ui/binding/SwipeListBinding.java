package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for a refreshable list screen with a toolbar, an ad container, an export button and a
 * Lottie animation; views are stored exactly as passed and getRoot returns the outer
 * ConstraintLayout.
 */
public final class SwipeListBinding implements androidx.viewbinding.ViewBinding {

	public final ConstraintLayout root;
	public final RecyclerView list;
	public final FrameLayout adContainer;
	public final LottieAnimationView animation;
	public final LinearLayout exportButton;
	public final MaterialToolbar toolbar;
	public final SwipeRefreshLayout refreshLayout;

	public SwipeListBinding(ConstraintLayout root, RecyclerView list, FrameLayout adContainer, LottieAnimationView animation, LinearLayout exportButton, MaterialToolbar toolbar, SwipeRefreshLayout refreshLayout) {
		this.root = root;
		this.list = list;
		this.adContainer = adContainer;
		this.animation = animation;
		this.exportButton = exportButton;
		this.toolbar = toolbar;
		this.refreshLayout = refreshLayout;
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
