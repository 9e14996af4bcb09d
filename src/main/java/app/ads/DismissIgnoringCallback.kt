package app.ads

/**
 * Drops the app-open load result; only the reload matters.
 */
val DismissIgnoringCallback: (Boolean) -> Unit = { _ -> }
