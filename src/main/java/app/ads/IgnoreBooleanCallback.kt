/*
 * No-op callback passed when interstitial reloads need no result.
 */
package app.ads

val IgnoreBooleanCallback: (Boolean) -> Unit = { _ -> }
