package com.garvodex.app.ui.me

/**
 * Triggers the same back handling as the toolbar's navigation button.
 */
internal class WebViewActivity4(
  private val activity: WebViewActivity
) : () -> Unit {
  override fun invoke() {
    activity.onBackPressedDispatcher.onBackPressed()
  }
}
