/*
 * Reuses one class for several unrelated payloads: the int kind decides how the three untyped
 * slots are read, and every reader casts them, so callers must pair each constructor with the
 * readers that expect its kind. The Intent constructor stores a URI, action and MIME type under
 * kind 0, which toString renders. The mask constructor stores parallel path and opacity animation
 * lists under kind 2. The kind-3 constructors store a reusable ValueBox, which applyValues fills
 * before calling getValue.
 */
package navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import androidx.viewbinding.ViewBinding;

public class MultiKindHolder implements ViewBinding {
    /**
     * 0 means an intent triple, 2 mask animation lists and 3 a value box; getRoot reads 4 as
     * LinearLayout, 5 to 7 as ConstraintLayout and any other value as RelativeLayout.
     */
    public int kind;
    public final Object first;
    public Object second;
    public Object third;

    /**
     * The frame values handed to getValue; Lottie's LottieFrameInfo keeps its fields private.
     */
    public static final class ValueBox<T> {
        public T startValue;
        public T endValue;
        public float progress;
    }

    /**
     * Returns third without reading the box; the method is non-final, so a subclass can compute
     * its result from the box instead.
     */
    public Object getValue(ValueBox value) {
        return this.third;
    }

    /**
     * Needs first to be a ValueBox, as only the kind-3 constructors guarantee. Only startValue,
     * endValue and progress reach the box, which is shared and overwritten on each call; for
     * example, start 10, end 20 and progress 0.5f leave the box at 10, 20, 0.5 before getValue
     * runs.
     */
    public final Object applyValues(float rotation, float percent, Object startValue, Object endValue, float linearProgress, float progress, float overallProgress) {
        ValueBox valueBox = (ValueBox) this.first;

        // Throws NullPointerException when the four-argument constructor was given a null first.
        Objects.requireNonNull(valueBox);
        valueBox.startValue = startValue;
        valueBox.endValue = endValue;
        valueBox.progress = progress;

        return getValue(valueBox);
    }

    public MultiKindHolder() {
        this.kind = 3;
        this.first = new ValueBox<>();
        // With no fixed value, getValue yields null unless a subclass overrides it.
        this.third = null;
    }

    /**
     * Index i of first holds mask i's path animation and index i of second holds its opacity
     * animation; an empty list gives two empty lists.
     */
    public MultiKindHolder(List<Mask> masks) {
        this.kind = 2;
        int size = masks.size();
        this.third = masks;
        this.first = new ArrayList(size);
        this.second = new ArrayList(size);
        for (int i = 0; i < masks.size(); i++) {
            ((List) this.first).add(masks.get(i).getMaskPath().createAnimation());
            AnimatableIntegerValue constraintNode = masks.get(i).getOpacity();
            ((List) this.second).add(constraintNode.createAnimation());
        }
    }

    /**
     * getValue returns this same third for every frame.
     */
    public MultiKindHolder(Object third) {
        this.kind = 3;
        this.first = new ValueBox<>();
        this.third = third;
    }

    /**
     * Performs no check that the slot types suit kind; a mismatch appears as a ClassCastException
     * at the first cast.
     */
    public MultiKindHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiKindHolder(Intent intent) {
        // Any of the three intent parts may be null; toString skips null parts.
        this(intent.getData(), intent.getAction(), intent.getType(), 0);
    }

    public final ConstraintLayout getConstraintLayout() {
        int i = this.kind;
        switch (i) {
            case 5:
                return (ConstraintLayout) this.first;
            case 6:
                return (ConstraintLayout) this.first;
            default:
                return (ConstraintLayout) this.first;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 4:
                return (LinearLayout) this.first;
            case 5:
                return getConstraintLayout();
            case 6:
                return getConstraintLayout();
            case 7:
                return getConstraintLayout();
            default:
                return (RelativeLayout) this.first;
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        switch (i) {
            case 0:
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest");
                sb.append("{");
                if (((Uri) this.first) != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf((Uri) this.first));
                }
                if (((String) this.second) != null) {
                    sb.append(" action=");
                    sb.append((String) this.second);
                }
                if (((String) this.third) != null) {
                    sb.append(" mimetype=");
                    sb.append((String) this.third);
                }
                sb.append(" }");
                String string = sb.toString();
                return string;
            default:
                // Every other kind falls back to Object's class-name-and-hash form.
                return super.toString();
        }
    }
}
