/*
 * Shows an app-open ad each time the app process comes to the foreground, on the activity that was
 * last started or resumed. The activity callbacks keep that reference current, and the process
 * lifecycle observer reads it on ON_START. Both registrations in init are needed, since without
 * either one no ad is shown.
 */
package dev.seldelin.soft.libmasters.ads.admob

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdManager
import dev.seldelin.soft.libmasters.app.MainApp

class AppOpenManager(private val application: MainApp) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    /**
     * Last started or resumed activity. It is null before any activity starts and after an
     * activity is destroyed, and then onStart shows nothing.
     */
    private var activity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun showOpenAd(activity: Activity) {
        // The ad is requested only when isAdStateActive returns true and adsEnabled is false;
        // otherwise the foreground event is ignored.
        if (AdManager.isAdStateActive() && !AdManager.adsEnabled) {
            AdManager.showAppOpenAdIfAvailable(activity, OpenAdCallback(activity))
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { this.activity = activity }
    override fun onActivityResumed(activity: Activity) { this.activity = activity }
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) { this.activity = null }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        activity?.let {
            showOpenAd(it)
        }
    }
}
