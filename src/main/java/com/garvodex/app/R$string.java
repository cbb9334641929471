package com.garvodex.app;

/**
 * String IDs. Resolve them with getString or pass them to setText(int). Concatenating one into
 * text yields its digits instead: app_name is 0x7f12001d, which prints as 2131886109. add_data,
 * cancel, most_recent, today and yes also exist in R$id with other values; only these can be
 * resolved as text. Near-duplicate names are separate entries with their own text:
 * title_disatolic_unit and title_record_disatolic_unit, title_systolic_unit and
 * title_record_systolic_unit, updata_version and update. Changing one leaves the other as it was.
 * The disatolic spelling here must be used as written.
 */
public final class R$string {
  /**
   * The Add data.
   */
  public static final int add_data=0x7f12001b;

  /**
   * The App name.
   */
  public static final int app_name=0x7f12001d;

  /**
   * The Are you sure.
   */
  public static final int are_you_sure=0x7f12001f;

  /**
   * The Average.
   */
  public static final int average=0x7f120020;

  /**
   * The Cancel.
   */
  public static final int cancel=0x7f120027;

  /**
   * The Categories.
   */
  public static final int categories=0x7f120028;

  /**
   * The I know.
   */
  public static final int i_know=0x7f120037;

  /**
   * The Most recent.
   */
  public static final int most_recent=0x7f120069;

  /**
   * The Privacy policy.
   */
  public static final int privacy_policy=0x7f12009c;

  /**
   * The Records.
   */
  public static final int records=0x7f12009d;

  /**
   * The Seven days.
   */
  public static final int seven_days=0x7f12009f;

  /**
   * The Tips.
   */
  public static final int tips=0x7f1200a1;

  /**
   * The Title about us.
   */
  public static final int title_about_us=0x7f1200a2;

  /**
   * The Title add data.
   */
  public static final int title_add_data=0x7f1200a3;

  /**
   * The Title agree.
   */
  public static final int title_agree=0x7f1200a4;

  /**
   * The Title before meal.
   */
  public static final int title_before_meal=0x7f1200a5;

  /**
   * The Title confirm.
   */
  public static final int title_confirm=0x7f1200a6;

  /**
   * The Title control high blood pressure with exercise.
   */
  public static final int title_control_high_blood_pressure_with_exercise=0x7f1200a7;

  /**
   * The Title core permission.
   */
  public static final int title_core_permission=0x7f1200a8;

  /**
   * The Title current.
   */
  public static final int title_current=0x7f1200a9;

  /**
   * The Title dashboard.
   */
  public static final int title_dashboard=0x7f1200aa;

  /**
   * The Title date and time.
   */
  public static final int title_date_and_time=0x7f1200ab;

  /**
   * The Title dinner.
   */
  public static final int title_dinner=0x7f1200ac;

  /**
   * The Title disatolic.
   */
  public static final int title_disatolic=0x7f1200ad;

  /**
   * The Title disatolic unit.
   */
  public static final int title_disatolic_unit=0x7f1200ae;

  /**
   * The Title download xls success.
   */
  public static final int title_download_xls_success=0x7f1200af;

  /**
   * The Title edit.
   */
  public static final int title_edit=0x7f1200b0;

  /**
   * The Title elevated grade context.
   */
  public static final int title_elevated_grade_context=0x7f1200b1;

  /**
   * The Title elevated grade info.
   */
  public static final int title_elevated_grade_info=0x7f1200b2;

  /**
   * The Title error.
   */
  public static final int title_error=0x7f1200b3;

  /**
   * The Title export blood pressure record file.
   */
  public static final int title_export_blood_pressure_record_file=0x7f1200b4;

  /**
   * The Title grade illustrate.
   */
  public static final int title_grade_illustrate=0x7f1200b5;

  /**
   * The Title home.
   */
  public static final int title_home=0x7f1200b6;

  /**
   * The Title hypertension grade context.
   */
  public static final int title_hypertension_grade_context=0x7f1200b7;

  /**
   * The Title hypertension grade i context.
   */
  public static final int title_hypertension_grade_i_context=0x7f1200b8;

  /**
   * The Title hypertension grade i info.
   */
  public static final int title_hypertension_grade_i_info=0x7f1200b9;

  /**
   * The Title hypertension grade ii.
   */
  public static final int title_hypertension_grade_ii=0x7f1200ba;

  /**
   * The Title hypertension grade ii context.
   */
  public static final int title_hypertension_grade_ii_context=0x7f1200bb;

  /**
   * The Title hypertension grade ii info.
   */
  public static final int title_hypertension_grade_ii_info=0x7f1200bc;

  /**
   * The Title hypertension grade info.
   */
  public static final int title_hypertension_grade_info=0x7f1200bd;

  /**
   * The Title hypertensive grade context.
   */
  public static final int title_hypertensive_grade_context=0x7f1200be;

  /**
   * The Title hypertensive grade info.
   */
  public static final int title_hypertensive_grade_info=0x7f1200bf;

  /**
   * The Title hypotension.
   */
  public static final int title_hypotension=0x7f1200c0;

  /**
   * The Title icp.
   */
  public static final int title_icp=0x7f1200c1;

  /**
   * The Title left arm.
   */
  public static final int title_left_arm=0x7f1200c2;

  /**
   * The Title like review.
   */
  public static final int title_like_review=0x7f1200c3;

  /**
   * The Title lying.
   */
  public static final int title_lying=0x7f1200c4;

  /**
   * The Title medicine.
   */
  public static final int title_medicine=0x7f1200c5;

  /**
   * The Title no agree.
   */
  public static final int title_no_agree=0x7f1200c6;

  /**
   * The Title no data.
   */
  public static final int title_no_data=0x7f1200c7;

  /**
   * The Title no permission.
   */
  public static final int title_no_permission=0x7f1200c8;

  /**
   * The Title normal grade context.
   */
  public static final int title_normal_grade_context=0x7f1200c9;

  /**
   * The Title normal grade info.
   */
  public static final int title_normal_grade_info=0x7f1200ca;

  /**
   * The Title not agree.
   */
  public static final int title_not_agree=0x7f1200cb;

  /**
   * The Title note.
   */
  public static final int title_note=0x7f1200cc;

  /**
   * The Title notifications.
   */
  public static final int title_notifications=0x7f1200cd;

  /**
   * The Title period.
   */
  public static final int title_period=0x7f1200ce;

  /**
   * The Title permission msg.
   */
  public static final int title_permission_msg=0x7f1200cf;

  /**
   * The Title permission title.
   */
  public static final int title_permission_title=0x7f1200d0;

  /**
   * The Title privacy policy.
   */
  public static final int title_privacy_policy=0x7f1200d1;

  /**
   * The Title privacy policy agreement.
   */
  public static final int title_privacy_policy_agreement=0x7f1200d2;

  /**
   * The Title pulse.
   */
  public static final int title_pulse=0x7f1200d3;

  /**
   * The Title pulse unit.
   */
  public static final int title_pulse_unit=0x7f1200d4;

  /**
   * The Title record disatolic unit.
   */
  public static final int title_record_disatolic_unit=0x7f1200d5;

  /**
   * The Title record pulse unit.
   */
  public static final int title_record_pulse_unit=0x7f1200d6;

  /**
   * The Title record systolic unit.
   */
  public static final int title_record_systolic_unit=0x7f1200d7;

  /**
   * The Title relevant information.
   */
  public static final int title_relevant_information=0x7f1200d8;

  /**
   * The Title right arm.
   */
  public static final int title_right_arm=0x7f1200d9;

  /**
   * The Title save.
   */
  public static final int title_save=0x7f1200da;

  /**
   * The Title setting.
   */
  public static final int title_setting=0x7f1200db;

  /**
   * The Title share.
   */
  public static final int title_share=0x7f1200dc;

  /**
   * The Title sphygmometer.
   */
  public static final int title_sphygmometer=0x7f1200dd;

  /**
   * The Title systolic.
   */
  public static final int title_systolic=0x7f1200de;

  /**
   * The Title systolic no data.
   */
  public static final int title_systolic_no_data=0x7f1200df;

  /**
   * The Title systolic unit.
   */
  public static final int title_systolic_unit=0x7f1200e0;

  /**
   * The Title to setting msg.
   */
  public static final int title_to_setting_msg=0x7f1200e1;

  /**
   * The Title user agree.
   */
  public static final int title_user_agree=0x7f1200e2;

  /**
   * The Title user agree and privacy.
   */
  public static final int title_user_agree_and_privacy=0x7f1200e3;

  /**
   * The Title version.
   */
  public static final int title_version=0x7f1200e4;

  /**
   * The Title walk.
   */
  public static final int title_walk=0x7f1200e5;

  /**
   * The Today.
   */
  public static final int today=0x7f1200e6;

  /**
   * The Updata version.
   */
  public static final int updata_version=0x7f120118;

  /**
   * The Update.
   */
  public static final int update=0x7f120119;

  /**
   * The Yes.
   */
  public static final int yes=0x7f12011a;

  /**
   * The Yesterday.
   */
  public static final int yesterday=0x7f12011b;

  /**
   * Private so the class is never instantiated.
   */
  private R$string() {}
}
