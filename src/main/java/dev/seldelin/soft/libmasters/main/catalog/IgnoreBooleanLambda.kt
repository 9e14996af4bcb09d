/*
 * A (Boolean) -> Unit callback that ignores its argument and does nothing.
 */
package dev.seldelin.soft.libmasters.main.catalog

object IgnoreBooleanLambda : (Boolean) -> Unit {
    override fun invoke(ignored: Boolean) {

    }

}
