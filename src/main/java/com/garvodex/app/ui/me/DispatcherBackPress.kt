package com.garvodex.app.ui.me

/**
 * Presses back through the activity's OnBackPressedDispatcher.
 */
internal class DispatcherBackPress(
  private val activity: WebViewActivity
) : () -> Unit {
  override fun invoke() {
    activity.onBackPressedDispatcher.onBackPressed()
  }
}
