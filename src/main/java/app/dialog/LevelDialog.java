/*
 * Shows a dialog fragment listing six blood-pressure categories, from hypotension to severe
 * hypertension, each with its systolic/diastolic range, plus an acknowledge button. onCreate reads
 * the cancelable flag from the fragment arguments before onCreateDialog uses it to configure the
 * Dialog. onCreateDialog inflates the layout, looks up the seven views and sizes the window. It
 * then attaches a LevelDialogClickListener with its own index to each view and fills each category
 * view with its label and range text.
 */
package app.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatButton;

import com.green.monitor.bpg.R;
import com.garvodex.app.custom.LevelView;

public final class LevelDialog extends AppCompatDialogFragment {
    public static final Companion Companion = new Companion();
    public static final String tag = LevelDialog.class.getSimpleName();
    /**
     * Defaults to true, so with no arguments the dialog can be dismissed by back press and by
     * touches outside it.
     */
    public boolean cancelable = true;
    public AppCompatButton knowButton;
    public ButtonListener listener;
    public LevelView normalLevel;
    public LevelView elevatedLevel;
    public LevelView hypertensiveLevel;
    public LevelView highOneLevel;
    public LevelView highTwoLevel;
    public LevelView hypotensionLevel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getBoolean returns false when the key is absent, so arguments without a
            // cancelable entry make the dialog non-cancelable, unlike the null-arguments case.
            this.cancelable = arguments.getBoolean("cancelable");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Inflated with a null root, so the root's own layout params are not applied; the window
        // size set below governs the dialog's size instead.
        View viewInflate = View.inflate(getActivity(), R.layout.dialog_level, null);
        Dialog dialog = new Dialog(requireContext(), R.style.Dialog);
        dialog.setContentView(viewInflate);
        dialog.setCancelable(this.cancelable);
        dialog.setCanceledOnTouchOutside(this.cancelable);
        // Only a non-cancelable dialog gets the shared key listener; a cancelable one keeps the
        // default key handling.
        if (!this.cancelable) {
            dialog.setOnKeyListener(BackKeyListener.LEVEL_DIALOG_LISTENER);
        }
        // findViewById returns null when the layout lacks an id, which is why every use below is
        // null-checked.
        this.hypotensionLevel = viewInflate.findViewById(R.id.level_hypotension);
        this.normalLevel = viewInflate.findViewById(R.id.level_normal);
        this.elevatedLevel = viewInflate.findViewById(R.id.level_elevated);
        this.highOneLevel = viewInflate.findViewById(R.id.level_high_one);
        this.highTwoLevel = viewInflate.findViewById(R.id.level_high_two);
        this.hypertensiveLevel = viewInflate.findViewById(R.id.level_hypertensive);
        this.knowButton = viewInflate.findViewById(R.id.level_know);
        Window window = dialog.getWindow();
        // Density comes from the system resources rather than from the context; at density 2.75
        // the width is 344 × 2.75 + 0.5 = 946.5, truncated to 946 px.
        Resources system = Resources.getSystem();
        // 344dp wide, height wraps content
        window.setLayout((int) ((344 * system.getDisplayMetrics().density) + 0.5f), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, so only the inflated layout's own drawing is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Indices passed to LevelDialogClickListener: 0 for the acknowledge button, then 1 to 6
        // for hypotension, normal, elevated, stage one, stage two and severe, in that order.
        View view = this.knowButton;
        if (view != null) {
            view.setOnClickListener(new LevelDialogClickListener(this, 0));
        }
        View view2 = this.hypotensionLevel;
        if (view2 != null) {
            view2.setOnClickListener(new LevelDialogClickListener(this, 1));
        }
        View view3 = this.normalLevel;
        if (view3 != null) {
            view3.setOnClickListener(new LevelDialogClickListener(this, 2));
        }
        View view4 = this.elevatedLevel;
        if (view4 != null) {
            view4.setOnClickListener(new LevelDialogClickListener(this, 3));
        }
        View view5 = this.highOneLevel;
        if (view5 != null) {
            view5.setOnClickListener(new LevelDialogClickListener(this, 4));
        }
        View view6 = this.highTwoLevel;
        if (view6 != null) {
            view6.setOnClickListener(new LevelDialogClickListener(this, 5));
        }
        View view7 = this.hypertensiveLevel;
        if (view7 != null) {
            view7.setOnClickListener(new LevelDialogClickListener(this, 6));
        }
        // Each category view gets its label through both setLevel and setBackGround and its range
        // through setLevelNum; the two label strings are identical, so a label edit should change
        // both calls.
        LevelView levelView = this.hypotensionLevel;
        if (levelView != null) {
            levelView.setLevel("低血压");
        }
        LevelView levelView2 = this.hypotensionLevel;
        if (levelView2 != null) {
            levelView2.setLevelNum("收缩压<90或舒张压<60");
        }
        LevelView levelView3 = this.hypotensionLevel;
        if (levelView3 != null) {
            levelView3.setBackGround("低血压");
        }
        // Normal covers systolic 90-119 with diastolic 60-79; the elevated entry below keeps the
        // same diastolic band and differs only in systolic, 120-129.
        LevelView levelView4 = this.normalLevel;
        if (levelView4 != null) {
            levelView4.setLevelNum("收缩压90-119，舒张压60-79");
        }
        LevelView levelView5 = this.normalLevel;
        if (levelView5 != null) {
            levelView5.setLevel("正常");
        }
        LevelView levelView6 = this.normalLevel;
        if (levelView6 != null) {
            levelView6.setBackGround("正常");
        }
        LevelView levelView7 = this.elevatedLevel;
        if (levelView7 != null) {
            levelView7.setLevelNum("收缩压120-129，舒张压60-79");
        }
        LevelView levelView8 = this.elevatedLevel;
        if (levelView8 != null) {
            levelView8.setLevel("偏高");
        }
        LevelView levelView9 = this.elevatedLevel;
        if (levelView9 != null) {
            levelView9.setBackGround("偏高");
        }
        // Stage one and stage two use "or", so either reading alone places a measurement in them:
        // systolic 135 with diastolic 70 falls under stage one by this text.
        LevelView levelView10 = this.highOneLevel;
        if (levelView10 != null) {
            levelView10.setLevelNum("收缩压130-139或舒张压80-89");
        }
        LevelView levelView11 = this.highOneLevel;
        if (levelView11 != null) {
            levelView11.setLevel("高血压·一级");
        }
        LevelView levelView12 = this.highOneLevel;
        if (levelView12 != null) {
            levelView12.setBackGround("高血压·一级");
        }
        LevelView levelView13 = this.highTwoLevel;
        if (levelView13 != null) {
            levelView13.setLevelNum("收缩压140-180或舒张压90-120");
        }
        LevelView levelView14 = this.highTwoLevel;
        if (levelView14 != null) {
            levelView14.setLevel("高血压·二级");
        }
        LevelView levelView15 = this.highTwoLevel;
        if (levelView15 != null) {
            levelView15.setBackGround("高血压·二级");
        }
        LevelView levelView16 = this.hypertensiveLevel;
        if (levelView16 != null) {
            levelView16.setLevelNum("收缩压>180或舒张压>120");
        }
        LevelView levelView17 = this.hypertensiveLevel;
        if (levelView17 != null) {
            levelView17.setLevel("重度高血压");
        }
        LevelView levelView18 = this.hypertensiveLevel;
        if (levelView18 != null) {
            levelView18.setBackGround("重度高血压");
        }
        return dialog;
    }

    public static final class Companion {
    }

    /**
     * Callback pair for the listener field, with one method for confirmation and one for
     * dismissal.
     */
    public interface ButtonListener {
        void onConfirm();

        void onDismiss();
    }
}
