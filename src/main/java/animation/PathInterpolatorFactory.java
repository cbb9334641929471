/*
 * Static shortcuts to the PathInterpolator constructors: a quadratic curve from one control point,
 * a cubic curve from two, or any Path, each running from (0,0) to (1,1).
 */
package animation;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

public final class PathInterpolatorFactory {

    public static PathInterpolator createControlInterpolator(float controlX1, float controlY1) {
        return new PathInterpolator(controlX1, controlY1);
    }

    public static PathInterpolator createPathInterpolator(Path path) {
        return new PathInterpolator(path);
    }

    public static PathInterpolator createCubicInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }
}
