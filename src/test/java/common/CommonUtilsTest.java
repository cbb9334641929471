/*
 * Checks CommonUtils.gradeOf against pairs of readings and expected grades, labelling each case
 * with its reading so that a failure names it.
 */
package common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonUtilsTest {
    /**
     * Each row of LevelDialog's table at its edges; the most severe matching row wins.
     */
    @Test
    public void gradeFollowsTheTableAtItsBoundaries() {
        // In {150, 55}, the first value alone would be 二级 while the second lies below 60. The more
        // severe grade wins.
        int[][] readings = {
                {89, 70}, {110, 59}, {90, 60}, {119, 79}, {120, 60}, {129, 79}, {130, 70}, {110, 80},
                {139, 89}, {140, 70}, {110, 90}, {180, 120}, {181, 70}, {110, 121}, {150, 55}, {85, 95},
        };
        String[] grades = {
                "低血压", "低血压", "正常", "正常", "偏高", "偏高", "高血压·一级", "高血压·一级",
                "高血压·一级", "高血压·二级", "高血压·二级", "高血压·二级", "重度高血压", "重度高血压", "高血压·二级", "高血压·二级",
        };
        for (int i = 0; i < readings.length; i++) {
            assertEquals(readings[i][0] + "/" + readings[i][1], grades[i], CommonUtils.gradeOf(readings[i][0], readings[i][1]));
        }
    }
}
