/*
 * No-op callback for the reload after a missed fallback show.
 */
package app.ads

val InterstitialLoadIgnore: (Boolean) -> Unit = { _ -> }
