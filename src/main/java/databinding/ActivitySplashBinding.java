/*
 * Each view of the splash layout is kept in a final field, set once by the constructor. getRoot
 * hands back the top ConstraintLayout through the ViewBinding interface.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The splash screen's binding: its root, the loading animation, the logo, the app name and the
 * licence line.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatImageView logo;
    public final AppCompatTextView nameText;
    public final AppCompatTextView ipcText;

    /**
     * kind comes last in the argument list. The two text views share a type, so swapping nameText
     * and ipcText at a call site still compiles.
     */
    public ActivitySplashBinding(ConstraintLayout root, LottieAnimationView loadingAnimation, AppCompatImageView logo,
                          AppCompatTextView nameText, AppCompatTextView ipcText, int kind) {
        this.kind = kind;
        this.root = root;
        this.loadingAnimation = loadingAnimation;
        this.logo = logo;
        this.nameText = nameText;
        this.ipcText = ipcText;
    }

    /**
     * Returning ConstraintLayout narrows ViewBinding's View return type, so callers get the layout
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
