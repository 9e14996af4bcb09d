package startup

import adsdk.InitializationListener

/**
 * The ads SDK's initialization listener that MainApp queues; the app needs nothing from the
 * result, so it only listens.
 */
object AdsInitListener : InitializationListener {
    override fun onInitializationComplete() {
    }
}
