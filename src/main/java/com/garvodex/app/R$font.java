package com.garvodex.app;

/**
 * Font resource ID. Load it through Resources or ResourcesCompat, not by its number.
 */
public final class R$font {
  /**
   * The Din back.
   */
  public static final int din_back=0x7f080000;

  private R$font() {}
}
