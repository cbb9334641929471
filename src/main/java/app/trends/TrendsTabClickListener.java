/*
 * One click handler for four controls on the trends screen, told apart by the tabIndex given at
 * construction. Indexes 0 and 1 form a two-tab switch between the today list and the seven-days
 * list. The chosen tab gets the green background and white text, and the other gets the white
 * background and color_60a text. The matching list is shown and scrolled to its last item. Index 2
 * opens RecordActivity with no extras, and any other index opens RecordListActivity. Each branch
 * logs its own analytics event.
 */
package app.trends;

import common.AppGlobals;

import android.content.Intent;
import android.view.View;

import app.ui.binding.ProfileBinding;

import com.green.monitor.bpg.R;
import com.garvodex.app.ui.record.RecordActivity;
import com.garvodex.app.ui.record.RecordListActivity;
import com.garvodex.app.ui.trends.TrendsFragment;
import com.umeng.analytics.MobclickAgent;

public final class TrendsTabClickListener implements View.OnClickListener {
    public final TrendsFragment fragment;
    /**
     * Picks the branch in onClick: 0 is today, 1 is seven days, 2 is add, and any other value
     * opens the records list.
     */
    public final int tabIndex;

    public TrendsTabClickListener(TrendsFragment trendsFragment, int i) {
        this.tabIndex = i;
        this.fragment = trendsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.tabIndex;
        TrendsFragment trendsFragment = this.fragment;
        // Each case returns on its own, so only one branch runs per click.
        switch (i) {
            case 0:
                AppGlobals.checkParameter(trendsFragment, "this$0");
                // binding is read from the fragment before each view change, so this branch needs
                // the fragment's view to still exist when the click arrives.
                ProfileBinding profileBinding = trendsFragment.binding;
                AppGlobals.checkNotNull(profileBinding);
                // Background and text colour are set on both tabs, so the result does not depend
                // on which tab was selected before.
                profileBinding.todayTab.setBackground(trendsFragment.getResources().getDrawable(R.drawable.bg_green_radius_41dp));
                ProfileBinding profileBinding2 = trendsFragment.binding;
                AppGlobals.checkNotNull(profileBinding2);
                profileBinding2.sevenDaysTab.setBackground(trendsFragment.getResources().getDrawable(R.drawable.bg_white_radius_41dp));
                ProfileBinding profileBinding3 = trendsFragment.binding;
                AppGlobals.checkNotNull(profileBinding3);
                profileBinding3.sevenDaysTab.setTextColor(trendsFragment.getResources().getColor(R.color.color_60a));
                ProfileBinding profileBinding4 = trendsFragment.binding;
                AppGlobals.checkNotNull(profileBinding4);
                profileBinding4.todayTab.setTextColor(trendsFragment.getResources().getColor(R.color.white));
                ProfileBinding profileBinding5 = trendsFragment.binding;
                AppGlobals.checkNotNull(profileBinding5);
                // Only one of the two lists is shown at a time.
                profileBinding5.todayList.setVisibility(View.VISIBLE);
                ProfileBinding profileBinding6 = trendsFragment.binding;
                AppGlobals.checkNotNull(profileBinding6);
                profileBinding6.sevenDaysList.setVisibility(View.GONE);
                // The adapter can be missing; the list is then shown without scrolling.
                ThatDayAdapter thatDayAdapter = trendsFragment.thatDayAdapter;
                if (thatDayAdapter != null) {
                    // Targets the last row; for example, five items give position 4, and an empty
                    // adapter gives -1.
                    int lastPosition = thatDayAdapter.getItemCount() - 1;
                    ProfileBinding profileBinding7 = trendsFragment.binding;
                    AppGlobals.checkNotNull(profileBinding7);
                    profileBinding7.todayList.scrollToPosition(lastPosition);
                }
                MobclickAgent.onEvent(trendsFragment.requireContext(), "trends_today_data");
                return;
            // Same steps as case 0 with the roles swapped: the seven-days tab turns green, and its
            // list is shown while the today list is hidden.
            case 1:
                AppGlobals.checkParameter(trendsFragment, "this$0");
                ProfileBinding profileBinding8 = trendsFragment.binding;
                AppGlobals.checkNotNull(profileBinding8);
                profileBinding8.todayTab.setBackground(trendsFragment.getResources().getDrawable(R.drawable.bg_white_radius_41dp));
                ProfileBinding profileBinding9 = trendsFragment.binding;
                AppGlobals.checkNotNull(profileBinding9);
                profileBinding9.sevenDaysTab.setBackground(trendsFragment.getResources().getDrawable(R.drawable.bg_green_radius_41dp));
                ProfileBinding profileBinding10 = trendsFragment.binding;
                AppGlobals.checkNotNull(profileBinding10);
                profileBinding10.sevenDaysTab.setTextColor(trendsFragment.getResources().getColor(R.color.white));
                ProfileBinding profileBinding11 = trendsFragment.binding;
                AppGlobals.checkNotNull(profileBinding11);
                profileBinding11.todayTab.setTextColor(trendsFragment.getResources().getColor(R.color.color_60a));
                ProfileBinding profileBinding12 = trendsFragment.binding;
                AppGlobals.checkNotNull(profileBinding12);
                profileBinding12.todayList.setVisibility(View.GONE);
                ProfileBinding profileBinding13 = trendsFragment.binding;
                AppGlobals.checkNotNull(profileBinding13);
                profileBinding13.sevenDaysList.setVisibility(View.VISIBLE);
                // As in case 0, a missing adapter skips the scroll; otherwise the list jumps to
                // its last item.
                SevenDaysAdapter sevenDaysAdapter = trendsFragment.sevenDaysAdapter;
                if (sevenDaysAdapter != null) {
                    int lastPosition = sevenDaysAdapter.getItemCount() - 1;
                    ProfileBinding profileBinding14 = trendsFragment.binding;
                    AppGlobals.checkNotNull(profileBinding14);
                    profileBinding14.sevenDaysList.scrollToPosition(lastPosition);
                }
                MobclickAgent.onEvent(trendsFragment.requireContext(), "trends_seven_data");
                return;
            // Unlike the edit path in TrendsPageListener, this starts RecordActivity without a
            // record bean or extra_type.
            case 2:
                AppGlobals.checkParameter(trendsFragment, "this$0");
                MobclickAgent.onEvent(trendsFragment.requireContext(), "trends_add_data");
                trendsFragment.startActivity(new Intent(trendsFragment.requireContext(), RecordActivity.class));
                return;
            // Any index other than 0 to 2 reaches this branch and opens RecordListActivity.
            default:
                AppGlobals.checkParameter(trendsFragment, "this$0");
                MobclickAgent.onEvent(trendsFragment.requireContext(), "trends_records");
                trendsFragment.startActivity(new Intent(trendsFragment.requireContext(), RecordListActivity.class));
                return;
        }
    }
}
