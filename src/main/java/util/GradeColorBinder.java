/*
 * Each of the six grades that CommonUtils.gradeOf returns is matched by its exact text to its own
 * shape drawable, which becomes the view's background. For example, a reading of 150/55 is graded
 * stage two there and gets the hypertension_ii shape.
 */
package util;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.green.monitor.bpg.R;

/**
 * Gives a view the background colour of a grade label; an unknown label gets the neutral one.
 */
public final class GradeColorBinder {
    private GradeColorBinder() {
    }

    public static void bindGradeColor(View view, Context context, String grade) {
        int background;
        // Switching on a null String throws NullPointerException, so null becomes the empty
        // string, which falls through to default.
        switch (grade == null ? "" : grade) {
            case "低血压":
                background = R.drawable.ic_shape_item_home_data_grade_hypotension;
                break;
            case "正常":
                background = R.drawable.ic_shape_item_home_data_grade_normal;
                break;
            case "偏高":
                background = R.drawable.ic_shape_item_home_data_grade_elevated;
                break;
            case "高血压·一级":
                background = R.drawable.ic_shape_item_home_data_grade_hypertension_i;
                break;
            case "高血压·二级":
                background = R.drawable.ic_shape_item_home_data_grade_hypertension_ii;
                break;
            case "重度高血压":
                background = R.drawable.ic_shape_item_home_data_grade_hypertensive;
                break;
            // Text that differs at all lands here, such as a stage label written with another
            // separator.
            default:
                background = R.drawable.ic_shape_item_home_data_grade;
                break;
        }
        view.setBackground(ContextCompat.getDrawable(context, background));
    }
}
