package com.garvodex.app;

/**
 * Mipmap image IDs. home_relevant_bg1 to bg6 happen to be consecutive, 0x7f0e0000 to 0x7f0e0005,
 * but logo then jumps to 0x7f0e000a. Code choosing a background by index should list the constants
 * rather than add to bg1.
 */
public final class R$mipmap {
  /**
   * The Home relevant bg 1.
   */
  public static final int home_relevant_bg1=0x7f0e0000;

  /**
   * The Home relevant bg 2.
   */
  public static final int home_relevant_bg2=0x7f0e0001;

  /**
   * The Home relevant bg 3.
   */
  public static final int home_relevant_bg3=0x7f0e0002;

  /**
   * The Home relevant bg 4.
   */
  public static final int home_relevant_bg4=0x7f0e0003;

  /**
   * The Home relevant bg 5.
   */
  public static final int home_relevant_bg5=0x7f0e0004;

  /**
   * The Home relevant bg 6.
   */
  public static final int home_relevant_bg6=0x7f0e0005;

  /**
   * The Icon down excel.
   */
  public static final int icon_down_excel=0x7f0e0006;

  /**
   * The Icon right.
   */
  public static final int icon_right=0x7f0e0007;

  /**
   * The Logo.
   */
  public static final int logo=0x7f0e000a;

  /**
   * The My top bg.
   */
  public static final int my_top_bg=0x7f0e000b;

  /**
   * The Splash logo.
   */
  public static final int splash_logo=0x7f0e000c;

  private R$mipmap() {}
}
