package com.garvodex.app;

public final class R$id {
  /**
   * The About app name.
   */
  public static final int about_app_name=0x7f090012;

  /**
   * The About app version.
   */
  public static final int about_app_version=0x7f090013;

  /**
   * The About iv icon.
   */
  public static final int about_iv_icon=0x7f090014;

  /**
   * The About toolbar.
   */
  public static final int about_toolbar=0x7f090015;

  /**
   * The Add data.
   */
  public static final int add_data=0x7f09004f;

  /**
   * The Bpm.
   */
  public static final int bpm=0x7f09006d;

  /**
   * The Cancel.
   */
  public static final int cancel=0x7f090076;

  /**
   * The Change.
   */
  public static final int change=0x7f090080;

  /**
   * The Container.
   */
  public static final int container=0x7f090094;

  /**
   * The Data layout bottom.
   */
  public static final int data_layout_bottom=0x7f0900a2;

  /**
   * The Data layout top.
   */
  public static final int data_layout_top=0x7f0900a3;

  /**
   * The Data rv.
   */
  public static final int data_rv=0x7f0900a4;

  /**
   * The Data tv disatolic.
   */
  public static final int data_tv_disatolic=0x7f0900a5;

  /**
   * The Data tv disatolic unit.
   */
  public static final int data_tv_disatolic_unit=0x7f0900a6;

  /**
   * The Data tv disatolic value.
   */
  public static final int data_tv_disatolic_value=0x7f0900a7;

  /**
   * The Data tv grade.
   */
  public static final int data_tv_grade=0x7f0900a8;

  /**
   * The Data tv pulse.
   */
  public static final int data_tv_pulse=0x7f0900a9;

  /**
   * The Data tv pulse unit.
   */
  public static final int data_tv_pulse_unit=0x7f0900aa;

  /**
   * The Data tv pulse value.
   */
  public static final int data_tv_pulse_value=0x7f0900ab;

  /**
   * The Data tv subtitle.
   */
  public static final int data_tv_subtitle=0x7f0900ac;

  /**
   * The Data tv systolic.
   */
  public static final int data_tv_systolic=0x7f0900ad;

  /**
   * The Data tv systolic unit.
   */
  public static final int data_tv_systolic_unit=0x7f0900ae;

  /**
   * The Data tv systolic value.
   */
  public static final int data_tv_systolic_value=0x7f0900af;

  /**
   * The Data tv title.
   */
  public static final int data_tv_title=0x7f0900b0;

  /**
   * The Date.
   */
  public static final int date=0x7f0900b1;

  /**
   * The Del.
   */
  public static final int del=0x7f0900b7;

  /**
   * The Detail data rv.
   */
  public static final int detail_data_rv=0x7f0900c0;

  /**
   * The Dialog privacy details.
   */
  public static final int dialog_privacy_details=0x7f0900c2;

  /**
   * The Diastolic.
   */
  public static final int diastolic=0x7f0900c3;

  /**
   * The Diastolic data.
   */
  public static final int diastolic_data=0x7f0900c4;

  /**
   * The Diastolic mmHg.
   */
  public static final int diastolic_mmHg=0x7f0900c5;

  /**
   * The Down.
   */
  public static final int down=0x7f0900cd;

  /**
   * The High.
   */
  public static final int high=0x7f0900fc;

  /**
   * The Home average grade view.
   */
  public static final int home_average_grade_view=0x7f0900ff;

  /**
   * The Home current grade view.
   */
  public static final int home_current_grade_view=0x7f090100;

  /**
   * The Home iv add data.
   */
  public static final int home_iv_add_data=0x7f090101;

  /**
   * The Home layout add data.
   */
  public static final int home_layout_add_data=0x7f090102;

  /**
   * The Home rv.
   */
  public static final int home_rv=0x7f090103;

  /**
   * The Home tv add data.
   */
  public static final int home_tv_add_data=0x7f090104;

  /**
   * The Home tv relevant.
   */
  public static final int home_tv_relevant=0x7f090105;

  /**
   * The Item iv back.
   */
  public static final int item_iv_back=0x7f090115;

  /**
   * The Item iv img.
   */
  public static final int item_iv_img=0x7f090116;

  /**
   * The Item tv name.
   */
  public static final int item_tv_name=0x7f090118;

  /**
   * The Item tv note.
   */
  public static final int item_tv_note=0x7f090119;

  /**
   * The Item tv value.
   */
  public static final int item_tv_value=0x7f09011a;

  /**
   * The Layout ad.
   */
  public static final int layout_ad=0x7f090122;

  /**
   * The Level.
   */
  public static final int level=0x7f090126;

  /**
   * The Level color.
   */
  public static final int level_color=0x7f090127;

  /**
   * The Level elevated.
   */
  public static final int level_elevated=0x7f090128;

  /**
   * The Level high one.
   */
  public static final int level_high_one=0x7f090129;

  /**
   * The Level high two.
   */
  public static final int level_high_two=0x7f09012a;

  /**
   * The Level hypertensive.
   */
  public static final int level_hypertensive=0x7f09012b;

  /**
   * The Level hypotension.
   */
  public static final int level_hypotension=0x7f09012c;

  /**
   * The Level know.
   */
  public static final int level_know=0x7f09012d;

  /**
   * The Level normal.
   */
  public static final int level_normal=0x7f09012e;

  /**
   * The Level title.
   */
  public static final int level_title=0x7f09012f;

  /**
   * The Level view.
   */
  public static final int level_view=0x7f090130;

  /**
   * The Loading animation.
   */
  public static final int loading_animation=0x7f09013d;

  /**
   * The Loading toolbar.
   */
  public static final int loading_toolbar=0x7f090140;

  /**
   * The Main nav view.
   */
  public static final int main_nav_view=0x7f090144;

  /**
   * The Me item about.
   */
  public static final int me_item_about=0x7f09015b;

  /**
   * The Me item export.
   */
  public static final int me_item_export=0x7f09015c;

  /**
   * The Me item privacy.
   */
  public static final int me_item_privacy=0x7f09015d;

  /**
   * The Me item review.
   */
  public static final int me_item_review=0x7f09015e;

  /**
   * The Me item share.
   */
  public static final int me_item_share=0x7f09015f;

  /**
   * The Me item user.
   */
  public static final int me_item_user=0x7f090160;

  /**
   * The Me iv img.
   */
  public static final int me_iv_img=0x7f090161;

  /**
   * The MmHg.
   */
  public static final int mmHg=0x7f090167;

  /**
   * The Mobile navigation.
   */
  public static final int mobile_navigation=0x7f090168;

  /**
   * The Most recent.
   */
  public static final int most_recent=0x7f09016f;

  /**
   * The Nav host fragment activity main.
   */
  public static final int nav_host_fragment_activity_main=0x7f09018a;

  /**
   * The Navigation dashboard.
   */
  public static final int navigation_dashboard=0x7f090192;

  /**
   * The Navigation home.
   */
  public static final int navigation_home=0x7f090194;

  /**
   * The Navigation me.
   */
  public static final int navigation_me=0x7f090195;

  /**
   * The Num.
   */
  public static final int num=0x7f0901a3;

  /**
   * The Privacy btn cancel.
   */
  public static final int privacy_btn_cancel=0x7f0901be;

  /**
   * The Privacy btn ok.
   */
  public static final int privacy_btn_ok=0x7f0901bf;

  /**
   * The Privacy tv context.
   */
  public static final int privacy_tv_context=0x7f0901c0;

  /**
   * The Privacy tv title.
   */
  public static final int privacy_tv_title=0x7f0901c1;

  /**
   * The Pulse.
   */
  public static final int pulse=0x7f0901c6;

  /**
   * The Pulse bpm.
   */
  public static final int pulse_bpm=0x7f0901c7;

  /**
   * The Pulse data.
   */
  public static final int pulse_data=0x7f0901c8;

  /**
   * The Record.
   */
  public static final int record=0x7f0901cb;

  /**
   * The Record down file.
   */
  public static final int record_down_file=0x7f0901cc;

  /**
   * The Record dp date time.
   */
  public static final int record_dp_date_time=0x7f0901cd;

  /**
   * The Record iv grade info.
   */
  public static final int record_iv_grade_info=0x7f0901ce;

  /**
   * The Record iv select elevated.
   */
  public static final int record_iv_select_elevated=0x7f0901cf;

  /**
   * The Record iv select hypertension grade i.
   */
  public static final int record_iv_select_hypertension_grade_i=0x7f0901d0;

  /**
   * The Record iv select hypertension grade ii.
   */
  public static final int record_iv_select_hypertension_grade_ii=0x7f0901d1;

  /**
   * The Record iv select hypertensive.
   */
  public static final int record_iv_select_hypertensive=0x7f0901d2;

  /**
   * The Record iv select hypotension.
   */
  public static final int record_iv_select_hypotension=0x7f0901d3;

  /**
   * The Record iv select normal.
   */
  public static final int record_iv_select_normal=0x7f0901d4;

  /**
   * The Record loading.
   */
  public static final int record_loading=0x7f0901d5;

  /**
   * The Record pv disatolic.
   */
  public static final int record_pv_disatolic=0x7f0901d6;

  /**
   * The Record pv pulse.
   */
  public static final int record_pv_pulse=0x7f0901d7;

  /**
   * The Record pv systolic.
   */
  public static final int record_pv_systolic=0x7f0901d8;

  /**
   * The Record rl disatolic.
   */
  public static final int record_rl_disatolic=0x7f0901d9;

  /**
   * The Record rl pulse.
   */
  public static final int record_rl_pulse=0x7f0901da;

  /**
   * The Record rl systolic.
   */
  public static final int record_rl_systolic=0x7f0901db;

  /**
   * The Record rv note.
   */
  public static final int record_rv_note=0x7f0901dc;

  /**
   * The Record toolbar.
   */
  public static final int record_toolbar=0x7f0901dd;

  /**
   * The Record top bg.
   */
  public static final int record_top_bg=0x7f0901de;

  /**
   * The Record tv data time.
   */
  public static final int record_tv_data_time=0x7f0901df;

  /**
   * The Record tv disatolic.
   */
  public static final int record_tv_disatolic=0x7f0901e0;

  /**
   * The Record tv disatolic unit.
   */
  public static final int record_tv_disatolic_unit=0x7f0901e1;

  /**
   * The Record tv grade context.
   */
  public static final int record_tv_grade_context=0x7f0901e2;

  /**
   * The Record tv grade illustrate.
   */
  public static final int record_tv_grade_illustrate=0x7f0901e3;

  /**
   * The Record tv grade title.
   */
  public static final int record_tv_grade_title=0x7f0901e4;

  /**
   * The Record tv note.
   */
  public static final int record_tv_note=0x7f0901e5;

  /**
   * The Record tv pulse.
   */
  public static final int record_tv_pulse=0x7f0901e6;

  /**
   * The Record tv pulse unit.
   */
  public static final int record_tv_pulse_unit=0x7f0901e7;

  /**
   * The Record tv save.
   */
  public static final int record_tv_save=0x7f0901e8;

  /**
   * The Record tv systolic.
   */
  public static final int record_tv_systolic=0x7f0901e9;

  /**
   * The Record tv systolic unit.
   */
  public static final int record_tv_systolic_unit=0x7f0901ea;

  /**
   * The Record view grade.
   */
  public static final int record_view_grade=0x7f0901eb;

  /**
   * The Record view grade elevated.
   */
  public static final int record_view_grade_elevated=0x7f0901ec;

  /**
   * The Record view grade hypertensive.
   */
  public static final int record_view_grade_hypertensive=0x7f0901ed;

  /**
   * The Record view grade hypotension.
   */
  public static final int record_view_grade_hypotension=0x7f0901ee;

  /**
   * The Record view grade hypotension i.
   */
  public static final int record_view_grade_hypotension_i=0x7f0901ef;

  /**
   * The Record view grade hypotension ii.
   */
  public static final int record_view_grade_hypotension_ii=0x7f0901f0;

  /**
   * The Record view grade normal.
   */
  public static final int record_view_grade_normal=0x7f0901f1;

  /**
   * The Records delete.
   */
  public static final int records_delete=0x7f0901f2;

  /**
   * The Records export.
   */
  public static final int records_export=0x7f0901f3;

  /**
   * The Records iv edit.
   */
  public static final int records_iv_edit=0x7f0901f4;

  /**
   * The Records iv grade.
   */
  public static final int records_iv_grade=0x7f0901f5;

  /**
   * The Records toolbar.
   */
  public static final int records_toolbar=0x7f0901f6;

  /**
   * The Records tv disatolic.
   */
  public static final int records_tv_disatolic=0x7f0901f7;

  /**
   * The Records tv grade.
   */
  public static final int records_tv_grade=0x7f0901f8;

  /**
   * The Records tv pulse.
   */
  public static final int records_tv_pulse=0x7f0901f9;

  /**
   * The Records tv systolic.
   */
  public static final int records_tv_systolic=0x7f0901fa;

  /**
   * The Refresh.
   */
  public static final int refresh=0x7f0901fc;

  /**
   * The Relevant iv bg.
   */
  public static final int relevant_iv_bg=0x7f0901fd;

  /**
   * The Relevant tv title.
   */
  public static final int relevant_tv_title=0x7f0901fe;

  /**
   * The Sevendays.
   */
  public static final int sevendays=0x7f090220;

  /**
   * The Splash iv logo.
   */
  public static final int splash_iv_logo=0x7f090235;

  /**
   * The Splash tv name.
   */
  public static final int splash_tv_name=0x7f090236;

  /**
   * The Systolic.
   */
  public static final int systolic=0x7f09024c;

  /**
   * The Systolic data.
   */
  public static final int systolic_data=0x7f09024d;

  /**
   * The Text dashboard.
   */
  public static final int text_dashboard=0x7f090267;

  /**
   * The Time.
   */
  public static final int time=0x7f090271;

  /**
   * The Today.
   */
  public static final int today=0x7f090276;

  /**
   * The Today rv.
   */
  public static final int today_rv=0x7f090277;

  /**
   * The Tu.
   */
  public static final int tu=0x7f090290;

  /**
   * The Tu height.
   */
  public static final int tu_height=0x7f090291;

  /**
   * The Tv ipc.
   */
  public static final int tv_ipc=0x7f090299;

  /**
   * The Web toolbar.
   */
  public static final int web_toolbar=0x7f0902ad;

  /**
   * The Web view.
   */
  public static final int web_view=0x7f0902ae;

  /**
   * The Yes.
   */
  public static final int yes=0x7f0902b7;

  /**
   * Private constructor: the class holds constants only and is never instantiated.
   */
  private R$id() {}
}
