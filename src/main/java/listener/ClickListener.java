package listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.home.HomeDataFetcher;
import app.ui.home.HomeViewModel;

import com.garvodex.app.ui.home.HomeFragment;
import com.garvodex.app.ui.record.RecordActivity;
import com.umeng.analytics.MobclickAgent;

import viewmodel.ViewModelLauncher;

/**
 * Home's two actions, by kind: 2 opens the record screen in add mode through the fragment's
 * launcher, 3 takes that screen's result and reloads the home data after a save (9527).
 */
public final class ClickListener implements View.OnClickListener, ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final HomeFragment fragment;

    public ClickListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(this.fragment.requireContext(), RecordActivity.class);
        intent.putExtra("extra_type", "record_add");
        this.fragment.getIntentLauncher().launch(intent);
        MobclickAgent.onEvent(this.fragment.requireContext(), "home_add_data");
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == 9527) {
            HomeViewModel viewModel = this.fragment.getViewModel();
            ViewModelLauncher.launch(viewModel, new HomeDataFetcher(viewModel, null));
        }
    }
}
