package platform

/**
 * Base of app.errors.SuppressionStrategy. Runtimes without the JVM's own addSuppressed get this
 * version, which drops the suppressed exception.
 */
abstract class PlatformSupport {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {}
}
