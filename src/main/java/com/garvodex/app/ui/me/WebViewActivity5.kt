package com.garvodex.app.ui.me

/**
 * Same behaviour as WebViewActivity4: a dispatcher back press.
 */
internal class WebViewActivity5(
  private val activity: WebViewActivity
) : () -> Unit {
  override fun invoke() {
    activity.onBackPressedDispatcher.onBackPressed()
  }
}
