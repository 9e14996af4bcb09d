/*
 * No-op callback for the fallback interstitial reload after dismissal.
 */
package app.ads

val ReloadAfterDismiss: (Boolean) -> Unit = { _ -> }
