package com.garvodex.app;

/**
 * Each array lists attribute IDs from R$attr, and each offset indexes the TypedArray obtained with
 * that array. For example, GradeView_grade_topBgColor is 1, so it reads the value supplied for
 * 0x7f0301db (R$attr.grade_topBgColor). If an array's order and its offsets drift apart, views
 * read the wrong attribute without any error.
 */
public final class R$styleable {
  /**
   * <p>Attributes that can be used with a GradeView.</p>
   * @see #GradeView_grade_bottomBgColor
   * @see #GradeView_grade_topBgColor
   */
  public static final int[] GradeView={
      0x7f0301da, 0x7f0301db
  };

  /**
   * <p>Offset of the grade_bottomBgColor attribute's value in the {@link #GradeView} array.</p>
   */
  public static final int GradeView_grade_bottomBgColor=0;

  /**
   * <p>Offset of the grade_topBgColor attribute's value in the {@link #GradeView} array.</p>
   */
  public static final int GradeView_grade_topBgColor=1;

  /**
   * <p>Attributes that can be used with a MeItemView.</p>
   * @see #MeItemView_item_icon
   * @see #MeItemView_item_name
   */
  public static final int[] MeItemView={
      0x7f03022d, 0x7f03022e
  };

  /**
   * <p>Offset of the item_icon attribute's value in the {@link #MeItemView} array.</p>
   */
  public static final int MeItemView_item_icon=0;

  /**
   * <p>Offset of the item_name attribute's value in the {@link #MeItemView} array.</p>
   */
  public static final int MeItemView_item_name=1;

  /**
   * Private constructor; only arrays and offsets live here.
   */
  private R$styleable() {}
}
