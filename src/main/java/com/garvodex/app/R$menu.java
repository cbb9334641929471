package com.garvodex.app;

/**
 * Menu ID. Inflate it with a MenuInflater or give it to the view that shows the menu.
 */
public final class R$menu {
  /**
   * The Bottom nav menu.
   */
  public static final int bottom_nav_menu=0x7f0d0000;

  private R$menu() {}
}
