/*
 * No-op result callback for app-open loads that nobody waits on.
 */
package app.ads

val AppOpenLoadIgnore: (Boolean) -> Unit = { _ -> }
