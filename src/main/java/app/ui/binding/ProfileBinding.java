package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.garvodex.app.custom.DinTextView;

/**
 * Binding for a profile screen holding three RecyclerViews for posts, comments and gallery, plus
 * DinTextView counters for follows, fans and likes.
 */
public final class ProfileBinding implements androidx.viewbinding.ViewBinding {

	public final ConstraintLayout root;
	public final LinearLayoutCompat tabs;
	public final RecyclerView postList;
	public final RecyclerView commentList;
	public final DinTextView followCount;
	public final LottieAnimationView loadingAnimation;
	public final DinTextView fansCount;
	public final TextView nameText;
	public final SwipeRefreshLayout refreshLayout;
	public final TextView bioText;
	public final DinTextView likeCount;
	public final TextView emptyText;
	public final RecyclerView galleryList;

	/**
	 * followCount, fansCount and likeCount share one type, so swapping their arguments still
	 * compiles but shows the wrong number.
	 */
	public ProfileBinding(ConstraintLayout root, LinearLayoutCompat tabs, RecyclerView postList, RecyclerView commentList, DinTextView followCount, LottieAnimationView loadingAnimation, DinTextView fansCount, TextView nameText, SwipeRefreshLayout refreshLayout, TextView bioText, DinTextView likeCount, TextView emptyText, RecyclerView galleryList) {
		this.root = root;
		this.tabs = tabs;
		this.postList = postList;
		this.commentList = commentList;
		this.followCount = followCount;
		this.loadingAnimation = loadingAnimation;
		this.fansCount = fansCount;
		this.nameText = nameText;
		this.refreshLayout = refreshLayout;
		this.bioText = bioText;
		this.likeCount = likeCount;
		this.emptyText = emptyText;
		this.galleryList = galleryList;
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
