package com.garvodex.app;

/**
 * Layout IDs passed to setContentView or LayoutInflater.inflate. Activity, dialog, fragment and
 * item layouts share one ID space, and only the name prefix tells which host each is built for.
 * Inflating, say, item_home_data as an activity's content still compiles. Values jump from
 * 0x7f0c0047 to 0x7f0c0093 at trends_data_item, so never compute them.
 */
public final class R$layout {
  /**
   * The Activity about.
   */
  public static final int activity_about=0x7f0c001c;

  /**
   * The Activity loading down.
   */
  public static final int activity_loading_down=0x7f0c001d;

  /**
   * The Activity main.
   */
  public static final int activity_main=0x7f0c001e;

  /**
   * The Activity record.
   */
  public static final int activity_record=0x7f0c001f;

  /**
   * The Activity record list.
   */
  public static final int activity_record_list=0x7f0c0020;

  /**
   * The Activity splash.
   */
  public static final int activity_splash=0x7f0c0021;

  /**
   * The Activity web view.
   */
  public static final int activity_web_view=0x7f0c0022;

  /**
   * The Dialog del.
   */
  public static final int dialog_del=0x7f0c0036;

  /**
   * The Dialog level.
   */
  public static final int dialog_level=0x7f0c0037;

  /**
   * The Fragment dashboard.
   */
  public static final int fragment_dashboard=0x7f0c0038;

  /**
   * The Fragment home.
   */
  public static final int fragment_home=0x7f0c0039;

  /**
   * The Fragment me.
   */
  public static final int fragment_me=0x7f0c003a;

  /**
   * The Fragment privacy.
   */
  public static final int fragment_privacy=0x7f0c003b;

  /**
   * The Fragment trends.
   */
  public static final int fragment_trends=0x7f0c003c;

  /**
   * The Item all data.
   */
  public static final int item_all_data=0x7f0c003d;

  /**
   * The Item home data.
   */
  public static final int item_home_data=0x7f0c003e;

  /**
   * The Item home data bottom.
   */
  public static final int item_home_data_bottom=0x7f0c003f;

  /**
   * The Item home data top.
   */
  public static final int item_home_data_top=0x7f0c0040;

  /**
   * The Item home relevant.
   */
  public static final int item_home_relevant=0x7f0c0041;

  /**
   * The Item level view.
   */
  public static final int item_level_view=0x7f0c0042;

  /**
   * The Item loading.
   */
  public static final int item_loading=0x7f0c0043;

  /**
   * The Item me.
   */
  public static final int item_me=0x7f0c0044;

  /**
   * The Item record note.
   */
  public static final int item_record_note=0x7f0c0045;

  /**
   * The Item record number picker.
   */
  public static final int item_record_number_picker=0x7f0c0046;

  /**
   * The Item records list.
   */
  public static final int item_records_list=0x7f0c0047;

  /**
   * The Trends data item.
   */
  public static final int trends_data_item=0x7f0c0093;

  /**
   * Not instantiable; constants only.
   */
  private R$layout() {}
}
