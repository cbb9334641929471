package com.garvodex.app;

/**
 * These IDs must equal the entries of the GradeView and MeItemView arrays in R$styleable.
 */
public final class R$attr {
  /**
   * The Grade bottom bg color.
   */
  public static final int grade_bottomBgColor=0x7f0301da;

  /**
   * The Grade top bg color.
   */
  public static final int grade_topBgColor=0x7f0301db;

  /**
   * The Item icon.
   */
  public static final int item_icon=0x7f03022d;

  /**
   * The Item name.
   */
  public static final int item_name=0x7f03022e;

  private R$attr() {}
}
