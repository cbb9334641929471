/*
 * Wraps one list that serves both as the keyframes of a Lottie animatable value and as trim-path
 * contents applied to a Path. isStatic and createAnimation look only at the first element: a
 * single static keyframe counts as static, and a static first keyframe selects a point animation,
 * otherwise a path animation. drawTo applies each visible trim, from last to first.
 */
package viewmodel;

import com.airbnb.lottie.utils.Utils;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.animatable.AnimatableValue;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

import com.airbnb.lottie.animation.content.TrimPathContent;

import com.airbnb.lottie.value.Keyframe;

public final class PathNodeGroup implements AnimatableValue {
    public final List nodes;

    public PathNodeGroup() {
        this.nodes = new ArrayList();
    }

    /**
     * The list is kept by reference, so the caller's later changes to it show up here.
     */
    public PathNodeGroup(List list) {
        this.nodes = list;
    }

    @Override
    public final boolean isStatic() {
        return this.nodes.size() == 1 && ((Keyframe) this.nodes.get(0)).isStatic();
    }

    @Override
    public final List getKeyframes() {
        return this.nodes;
    }

    public final void addNode(TrimPathContent content) {
        this.nodes.add(content);
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // An empty list throws IndexOutOfBoundsException here, since only element 0 is examined.
        if (((Keyframe) this.nodes.get(0)).isStatic()) {

            return new PointKeyframeAnimation(this.nodes);
        }
        else {
            return new PathKeyframeAnimation(this.nodes);
        }
    }

    public final void drawTo(Path path) {
        for (int size = this.nodes.size() - 1; size >= 0; size--) {
            TrimPathContent content = (TrimPathContent) this.nodes.get(size);
            if (content != null && !content.isHidden()) {
                // start and end are percentages, offset is in degrees
                Utils.applyTrimPathIfNeeded(path, content.getStart().getValue() / 100.0F, content.getEnd().getValue() / 100.0F,
                        content.getOffset().getValue() / 360.0F);
            }
        }
    }
}
