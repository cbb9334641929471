package com.garvodex.app;

/**
 * Style IDs. Underscores in these names stand for the dots in the style names, so
 * Theme_Sphygmometer_Main is the style Theme.Sphygmometer.Main, a child of Theme.Sphygmometer.
 */
public final class R$style {
  /**
   * The Dialog.
   */
  public static final int Dialog=0x7f130117;

  /**
   * The Theme sphygmometer.
   */
  public static final int Theme_Sphygmometer=0x7f13024f;

  /**
   * The Theme sphygmometer about.
   */
  public static final int Theme_Sphygmometer_About=0x7f130250;

  /**
   * The Theme sphygmometer down.
   */
  public static final int Theme_Sphygmometer_Down=0x7f130251;

  /**
   * The Theme sphygmometer main.
   */
  public static final int Theme_Sphygmometer_Main=0x7f130252;

  /**
   * The Theme sphygmometer privacy.
   */
  public static final int Theme_Sphygmometer_Privacy=0x7f130253;

  /**
   * The Theme sphygmometer record.
   */
  public static final int Theme_Sphygmometer_Record=0x7f130254;

  /**
   * The Theme sphygmometer splash.
   */
  public static final int Theme_Sphygmometer_Splash=0x7f130255;

  /**
   * The Toolbar title text.
   */
  public static final int Toolbar_TitleText=0x7f1302b8;

  /**
   * No instances; constants only.
   */
  private R$style() {}
}
