package records;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.DateSelectBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garvodex.app.ui.record.RecordActivity;

/**
 * Both kinds run identical steps, so `kind` only separates instances. Each hides the progress view,
 * re-enables the save button and goes back.
 */
public final class RecordActivityObserver implements Observer {
    public final int kind;
    public final RecordActivity activity;

    public RecordActivityObserver(RecordActivity recordActivity, int i) {
        this.kind = i;
        this.activity = recordActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                RecordActivity recordActivity = this.activity;
                DateSelectBinding binding = recordActivity.binding;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) binding.loadingBinding.loadingAnimation;
                lottieAnimationView.setVisibility(View.GONE);
                binding.saveButton.setEnabled(true);
                // setResult must come before the back press so that the finishing activity
                // delivers resultCode to its caller.
                recordActivity.setResult(recordActivity.resultCode);
                recordActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                RecordActivity recordActivity2 = this.activity;
                DateSelectBinding binding2 = recordActivity2.binding;
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) binding2.loadingBinding.loadingAnimation;
                lottieAnimationView2.setVisibility(View.GONE);
                binding2.saveButton.setEnabled(true);
                // Same sequence as kind 0: set the result first, then go back.
                recordActivity2.setResult(recordActivity2.resultCode);
                recordActivity2.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
