package records;

import androidx.lifecycle.Observer;

import app.ui.binding.DateSelectBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garvodex.app.ui.record.RecordActivity;

/**
 * Both kinds run identical steps, so `kind` only separates instances. Each hides the progress view
 * (8 is View.GONE), re-enables cancelText and goes back.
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
                DateSelectBinding dateSelectBinding = recordActivity.binding;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) dateSelectBinding.factory.datePicker;
                lottieAnimationView.setVisibility(8);
                DateSelectBinding dateSelectBinding2 = recordActivity.binding;
                dateSelectBinding2.cancelText.setEnabled(true);
                // setResult must come before the back press so that the finishing activity
                // delivers requestCode to its caller.
                recordActivity.setResult(recordActivity.requestCode);
                recordActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                RecordActivity recordActivity2 = this.activity;
                DateSelectBinding dateSelectBinding3 = recordActivity2.binding;
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) dateSelectBinding3.factory.datePicker;
                lottieAnimationView2.setVisibility(8);
                DateSelectBinding dateSelectBinding4 = recordActivity2.binding;
                dateSelectBinding4.cancelText.setEnabled(true);
                // Same sequence as kind 0: set the result first, then go back.
                recordActivity2.setResult(recordActivity2.requestCode);
                recordActivity2.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
