/*
 * A reusable (Boolean) -> Unit callback that ignores its argument.
 */
package dev.seldelin.soft.libmasters.usercollection

object IgnoreBooleanCallback : ((Boolean) -> Unit) {
    override fun invoke(ignored: Boolean) { }
}
