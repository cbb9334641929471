/*
 * Holds one navigation graph's resource ID as a static constant.
 */
package com.garvodex.app;

public final class R$navigation {
  /**
   * The Mobile navigation.
   */
  public static final int mobile_navigation=0x7f0f0000;

  /**
   * Private constructor keeps the class from being instantiated.
   */
  private R$navigation() {}
}
