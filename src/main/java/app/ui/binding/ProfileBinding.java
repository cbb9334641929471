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
 * Binding for the trends screen holding three RecyclerViews for the seven days, the records and
 * today, plus DinTextView figures for the systolic, diastolic and pulse values.
 */
public final class ProfileBinding implements androidx.viewbinding.ViewBinding {

	public final ConstraintLayout root;
	public final LinearLayoutCompat addDataButton;
	public final RecyclerView sevenDaysList;
	public final RecyclerView recordList;
	public final DinTextView diastolicData;
	public final LottieAnimationView loadingAnimation;
	public final DinTextView pulseData;
	public final TextView recordListButton;
	public final SwipeRefreshLayout refreshLayout;
	public final TextView sevenDaysTab;
	public final DinTextView systolicData;
	public final TextView todayTab;
	public final RecyclerView todayList;

	/**
	 * diastolicData, pulseData and systolicData share one type, so swapping their arguments still
	 * compiles but shows the wrong number.
	 */
	public ProfileBinding(ConstraintLayout root, LinearLayoutCompat addDataButton, RecyclerView sevenDaysList, RecyclerView recordList, DinTextView diastolicData, LottieAnimationView loadingAnimation, DinTextView pulseData, TextView recordListButton, SwipeRefreshLayout refreshLayout, TextView sevenDaysTab, DinTextView systolicData, TextView todayTab, RecyclerView todayList) {
		this.root = root;
		this.addDataButton = addDataButton;
		this.sevenDaysList = sevenDaysList;
		this.recordList = recordList;
		this.diastolicData = diastolicData;
		this.loadingAnimation = loadingAnimation;
		this.pulseData = pulseData;
		this.recordListButton = recordListButton;
		this.refreshLayout = refreshLayout;
		this.sevenDaysTab = sevenDaysTab;
		this.systolicData = systolicData;
		this.todayTab = todayTab;
		this.todayList = todayList;
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
