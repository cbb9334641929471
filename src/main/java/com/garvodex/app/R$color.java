package com.garvodex.app;

/**
 * Each value is a resource ID, not an ARGB color. Resolve it through the app's Resources before
 * drawing; passing 0x7f050021 straight in as a color paints with that raw number instead of black.
 * The fields are compile-time constants, so classes that use them keep inlined copies and must be
 * recompiled when a value changes.
 */
public final class R$color {
  /**
   * Black color.
   */
  public static final int black=0x7f050021;

  /**
   * Color 004 color.
   */
  public static final int color_004=0x7f050033;

  /**
   * Color 008 color.
   */
  public static final int color_008=0x7f050034;

  /**
   * Color 0085ff color.
   */
  public static final int color_0085ff=0x7f050035;

  /**
   * Color 0 ac 006 color.
   */
  public static final int color_0AC006=0x7f050036;

  /**
   * Color 0 ac color.
   */
  public static final int color_0ac=0x7f050037;

  /**
   * Color 1 f 000 color.
   */
  public static final int color_1f000=0x7f050038;

  /**
   * Color 246 color.
   */
  public static final int color_246=0x7f050039;

  /**
   * Color 366 color.
   */
  public static final int color_366=0x7f05003a;

  /**
   * Color 589 color.
   */
  public static final int color_589=0x7f05003b;

  /**
   * Color 60 a color.
   */
  public static final int color_60a=0x7f05003c;

  /**
   * Color 660 color.
   */
  public static final int color_660=0x7f05003d;

  /**
   * Color 66000000 color.
   */
  public static final int color_66000000=0x7f05003e;

  /**
   * Color 66 f color.
   */
  public static final int color_66f=0x7f05003f;

  /**
   * Color 910 color.
   */
  public static final int color_910=0x7f050040;

  /**
   * Color c 80505 color.
   */
  public static final int color_C80505=0x7f050041;

  /**
   * Color fdef 77 color.
   */
  public static final int color_FDEF77=0x7f050042;

  /**
   * Color ff 6 b 00 color.
   */
  public static final int color_FF6B00=0x7f050043;

  /**
   * Color ffbd 12 color.
   */
  public static final int color_FFBD12=0x7f050044;

  /**
   * Color c 80 color.
   */
  public static final int color_c80=0x7f050045;

  /**
   * Color cde color.
   */
  public static final int color_cde=0x7f050046;

  /**
   * Color eaf color.
   */
  public static final int color_eaf=0x7f050047;

  /**
   * Color f 6 b color.
   */
  public static final int color_f6b=0x7f050048;

  /**
   * Color fde color.
   */
  public static final int color_fde=0x7f050049;

  /**
   * Color ffb color.
   */
  public static final int color_ffb=0x7f05004a;

  /**
   * Purple 200 color.
   */
  public static final int purple_200=0x7f05025c;

  /**
   * Purple 500 color.
   */
  public static final int purple_500=0x7f05025d;

  /**
   * Purple 700 color.
   */
  public static final int purple_700=0x7f05025e;

  /**
   * Teal 200 color.
   */
  public static final int teal_200=0x7f05026c;

  /**
   * Teal 700 color.
   */
  public static final int teal_700=0x7f05026d;

  /**
   * Transparent color.
   */
  public static final int transparent=0x7f050273;

  /**
   * White color.
   */
  public static final int white=0x7f05027c;

  /**
   * Private, so no instance is ever made; the class only groups constants.
   */
  private R$color() {}
}
