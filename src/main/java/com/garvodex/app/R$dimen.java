package com.garvodex.app;

/**
 * Dimension IDs. Resolve them to pixels through Resources; the numbers themselves are not sizes.
 */
public final class R$dimen {
  /**
   * The Activity horizontal margin.
   */
  public static final int activity_horizontal_margin=0x7f060052;

  /**
   * The Activity vertical margin.
   */
  public static final int activity_vertical_margin=0x7f060053;

  private R$dimen() {}
}
