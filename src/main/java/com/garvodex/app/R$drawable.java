package com.garvodex.app;

/**
 * Drawable resource IDs. The values are not consecutive. ic_clipboard is 0x7f07006c and ic_delete
 * is 0x7f07006e, with nothing here at 0x7f07006d. ic_home_plus at 0x7f070070 is followed by
 * ic_load at 0x7f070072. No code may derive one drawable ID from another by adding an offset or by
 * looping over a range; refer to each constant by name. The grade shapes run in name order, not
 * severity order: elevated 0x7f07008c, hypertension_i 0x7f07008d, hypertension_ii 0x7f07008e,
 * hypertensive 0x7f07008f, hypotension 0x7f070090, normal 0x7f070091. Any mapping from a grade to
 * its shape must therefore list each pair explicitly.
 */
public final class R$drawable {
  /**
   * The Bg green radius 41dp.
   */
  public static final int bg_green_radius_41dp=0x7f070057;

  /**
   * The Bg green white radius 41dp.
   */
  public static final int bg_green_white_radius_41dp=0x7f070058;

  /**
   * The Bg white radius 10dp.
   */
  public static final int bg_white_radius_10dp=0x7f070059;

  /**
   * The Bg white radius 41dp.
   */
  public static final int bg_white_radius_41dp=0x7f07005a;

  /**
   * The Data radius 64dp.
   */
  public static final int data_radius_64dp=0x7f070063;

  /**
   * The Ic alert circle.
   */
  public static final int ic_alert_circle=0x7f070069;

  /**
   * The Ic back.
   */
  public static final int ic_back=0x7f07006a;

  /**
   * The Ic chevron right.
   */
  public static final int ic_chevron_right=0x7f07006b;

  /**
   * The Ic clipboard.
   */
  public static final int ic_clipboard=0x7f07006c;

  /**
   * The Ic delete.
   */
  public static final int ic_delete=0x7f07006e;

  /**
   * The Ic edit.
   */
  public static final int ic_edit=0x7f07006f;

  /**
   * The Ic home plus.
   */
  public static final int ic_home_plus=0x7f070070;

  /**
   * The Ic load.
   */
  public static final int ic_load=0x7f070072;

  /**
   * The Ic nav home.
   */
  public static final int ic_nav_home=0x7f07007a;

  /**
   * The Ic nav home un.
   */
  public static final int ic_nav_home_un=0x7f07007b;

  /**
   * The Ic nav me.
   */
  public static final int ic_nav_me=0x7f07007c;

  /**
   * The Ic nav me un.
   */
  public static final int ic_nav_me_un=0x7f07007d;

  /**
   * The Ic nav trends.
   */
  public static final int ic_nav_trends=0x7f07007e;

  /**
   * The Ic nav trends un.
   */
  public static final int ic_nav_trends_un=0x7f07007f;

  /**
   * The Ic privacy.
   */
  public static final int ic_privacy=0x7f070080;

  /**
   * The Ic record grade info.
   */
  public static final int ic_record_grade_info=0x7f070081;

  /**
   * The Ic record grade select.
   */
  public static final int ic_record_grade_select=0x7f070082;

  /**
   * The Ic review.
   */
  public static final int ic_review=0x7f070083;

  /**
   * The Ic selector nav home.
   */
  public static final int ic_selector_nav_home=0x7f070084;

  /**
   * The Ic selector nav me.
   */
  public static final int ic_selector_nav_me=0x7f070085;

  /**
   * The Ic selector nav trends.
   */
  public static final int ic_selector_nav_trends=0x7f070086;

  /**
   * The Ic shape home add data.
   */
  public static final int ic_shape_home_add_data=0x7f070087;

  /**
   * The Ic shape home average date.
   */
  public static final int ic_shape_home_average_date=0x7f070088;

  /**
   * The Ic shape home current date.
   */
  public static final int ic_shape_home_current_date=0x7f070089;

  /**
   * The Ic shape item home data bottom bg.
   */
  public static final int ic_shape_item_home_data_bottom_bg=0x7f07008a;

  /**
   * The Ic shape item home data grade.
   */
  public static final int ic_shape_item_home_data_grade=0x7f07008b;

  /**
   * The Ic shape item home data grade elevated.
   */
  public static final int ic_shape_item_home_data_grade_elevated=0x7f07008c;

  /**
   * The Ic shape item home data grade hypertension i.
   */
  public static final int ic_shape_item_home_data_grade_hypertension_i=0x7f07008d;

  /**
   * The Ic shape item home data grade hypertension ii.
   */
  public static final int ic_shape_item_home_data_grade_hypertension_ii=0x7f07008e;

  /**
   * The Ic shape item home data grade hypertensive.
   */
  public static final int ic_shape_item_home_data_grade_hypertensive=0x7f07008f;

  /**
   * The Ic shape item home data grade hypotension.
   */
  public static final int ic_shape_item_home_data_grade_hypotension=0x7f070090;

  /**
   * The Ic shape item home data grade normal.
   */
  public static final int ic_shape_item_home_data_grade_normal=0x7f070091;

  /**
   * The Ic shape item home data top bg.
   */
  public static final int ic_shape_item_home_data_top_bg=0x7f070092;

  /**
   * The Ic shape item me.
   */
  public static final int ic_shape_item_me=0x7f070093;

  /**
   * The Ic shape item record data grade.
   */
  public static final int ic_shape_item_record_data_grade=0x7f070094;

  /**
   * The Ic shape item record note.
   */
  public static final int ic_shape_item_record_note=0x7f070095;

  /**
   * The Ic shape item record note select.
   */
  public static final int ic_shape_item_record_note_select=0x7f070096;

  /**
   * The Ic shape item records.
   */
  public static final int ic_shape_item_records=0x7f070097;

  /**
   * The Ic shape privacy dialog bottom.
   */
  public static final int ic_shape_privacy_dialog_bottom=0x7f070098;

  /**
   * The Ic shape privacy dialog cancel.
   */
  public static final int ic_shape_privacy_dialog_cancel=0x7f070099;

  /**
   * The Ic shape privacy dialog ok.
   */
  public static final int ic_shape_privacy_dialog_ok=0x7f07009a;

  /**
   * The Ic shape privacy dialog top.
   */
  public static final int ic_shape_privacy_dialog_top=0x7f07009b;

  /**
   * The Ic shape record add data top.
   */
  public static final int ic_shape_record_add_data_top=0x7f07009c;

  /**
   * The Ic shape record date time.
   */
  public static final int ic_shape_record_date_time=0x7f07009d;

  /**
   * The Ic shape record save.
   */
  public static final int ic_shape_record_save=0x7f07009e;

  /**
   * The Ic share.
   */
  public static final int ic_share=0x7f07009f;

  /**
   * The Ic splash seekbar progress.
   */
  public static final int ic_splash_seekbar_progress=0x7f0700a0;

  /**
   * The Ic trends add.
   */
  public static final int ic_trends_add=0x7f0700a1;

  /**
   * The Icon change.
   */
  public static final int icon_change=0x7f0700a2;

  /**
   * The Icon del.
   */
  public static final int icon_del=0x7f0700a3;

  /**
   * The Splash dialog bg.
   */
  public static final int splash_dialog_bg=0x7f0700d4;

  /**
   * No instances; the class is only a namespace for the constants above.
   */
  private R$drawable() {}
}
