package viewmodel;

import graphics.PathUtils;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import animatable.ValueSource;

import animator.BaseAnimation;
import animator.KeyframeListAnimation;
import animator.VariantAnimation;

import content.TrimContent;

import keyframe.Keyframe;

public final class PathNodeGroup implements ValueSource {
    public final List nodes;

    public PathNodeGroup() {
        this.nodes = new ArrayList();
    }

    public PathNodeGroup(List list) {
        this.nodes = list;
    }

    @Override
    public final boolean isStatic() {
        // Static only when there is exactly one keyframe and that keyframe is static.
        return this.nodes.size() == 1 && ((Keyframe) this.nodes.get(0)).isStatic();
    }

    @Override
    public final List getNodes() {
        return this.nodes;
    }

    public final void addNode(TrimContent content) {
        this.nodes.add(content);
    }

    @Override
    public final BaseAnimation createIterator() {
        // Only the first node decides the animation kind. An empty list throws
        // IndexOutOfBoundsException here.
        if (((Keyframe) this.nodes.get(0)).isStatic()) {

            return new VariantAnimation(this.nodes,1);
        }
        else {
            return new KeyframeListAnimation(this.nodes);
        }
    }

    public final void drawTo(Path path) {
        // Nodes are walked last to first. Null or hidden entries are skipped.
        for (int size = this.nodes.size() - 1; size >= 0; size--) {
            TrimContent content = (TrimContent) this.nodes.get(size);
            ThreadLocal cache = PathUtils.pathCache;
            // For example, start 25 and end 75 become 0.25 and 0.75, and offset 90 becomes 0.25.
            if (content != null && !content.hidden) {
                // start and end are percentages, offset is in degrees
                PathUtils.applyTrim(path, content.start.getFloatValue() / 100.0F, content.end.getFloatValue() / 100.0F,
                        content.offset.getFloatValue() / 360.0F);
            }
        }
    }
}
