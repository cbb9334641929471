package common;

/**
 * The blood-pressure grade rule.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The grade of a reading, by the table that LevelDialog shows. The most severe row that matches
     * wins, so 150/55 is stage two rather than low.
     */
    public static String gradeOf(int systolic, int diastolic) {
        if (systolic > 180 || diastolic > 120) {
            return "重度高血压";
        }
        if (systolic >= 140 || diastolic >= 90) {
            return "高血压·二级";
        }
        if (systolic >= 130 || diastolic >= 80) {
            return "高血压·一级";
        }
        if (systolic < 90 || diastolic < 60) {
            return "低血压";
        }
        if (systolic >= 120) {
            return "偏高";
        }
        return "正常";
    }
}
