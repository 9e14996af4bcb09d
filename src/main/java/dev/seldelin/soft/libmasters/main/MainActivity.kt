/*
 * Hosts the navigation graph and drives a custom menu bar whose button expands or collapses a
 * panel and whose entries navigate once the collapse animation has run. onCreate wires the
 * navigation listeners first. It then restores saved favorites and ratings, queues two Volley
 * requests, starts a billing connection unless CacheHolder reports it cached, and schedules a
 * daily broadcast alarm. Destination changes restyle the menu through updateNavView, so selection
 * follows the NavController rather than the clicks. The companion flag appIsRunning is raised in
 * onCreate and onStart and lowered in onStop, giving a process-wide foreground flag.
 */
package dev.seldelin.soft.libmasters.main

import android.animation.ValueAnimator
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import animation.CollapseEndListener
import app.animation.CollapseListener
import animation.ExpandEndListener
import app.animation.ExpandListener
import app.billing.subs.BillingSetupListener
import app.billing.subs.CacheHolder
import app.billing.subs.PurchaseHelper
import app.billing.subs.purchaseUpdateCoroutine

import com.android.billingclient.api.BillingClient
import com.android.volley.toolbox.Volley
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dev.seldelin.soft.libmasters.databinding.ActivityMainBinding
import dev.seldelin.soft.libmasters.push.PushupsBroadcastReceiver

import java.util.Calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import network.AppsRequest
import network.DataRequest

import repository.AppPrefs
import repository.PostRepository

import ws.adopt.me.pets.trade.R

class MainActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        var appIsRunning = true
            private set
    }

    /**
     * Assigned in onCreate before any helper runs. Every menu method touches it, so none of them
     * may be called earlier.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Hides the ads entry at once, then runs a 300 ms accelerating animation whose frames and end
     * go to CollapseListener and CollapseEndListener. The 300 ms matches the delay navControl
     * waits before navigating.
     */
    private fun collapseMenu() {
        binding.navInclude.navAds.visibility = View.GONE
        val navLayout = binding.navInclude.navBar
        navLayout.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Read after measure so the listeners get the bar's wrap-content height.
        val menuHeight = navLayout.measuredHeight
        val animator =
            ValueAnimator.ofInt(menuHeight, navLayout.measuredHeight).setDuration(300).apply {
                interpolator = AccelerateInterpolator()
                addUpdateListener(CollapseListener(navLayout, menuHeight))
                addListener(CollapseEndListener(navLayout))
            }
        animator.start()
    }

    /**
     * Shows the ads entry unless the current destination is recommendFragment, and a null
     * destination id also shows it. Example: on catalogFragment the entry appears, but on
     * recommendFragment it stays hidden.
     */
    private fun expandMenu(fragmentId: Int?) {
        fragmentId?.let {
            if (it != R.id.recommendFragment) binding.navInclude.navAds.visibility = View.VISIBLE
        } ?: run { binding.navInclude.navAds.visibility = View.VISIBLE }
        val navLayout = binding.navInclude.navBar
        navLayout.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val menuHeight = navLayout.measuredHeight
        // Height is forced to 0 before the bar is made visible, so it starts from zero height
        // while ExpandListener is given menuHeight as the target.
        navLayout.layoutParams.height = 0
        navLayout.visibility = View.VISIBLE
        val animator =
            ValueAnimator.ofInt(navLayout.measuredHeight, menuHeight).setDuration(300).apply {
                interpolator = AccelerateInterpolator()
                addUpdateListener(ExpandListener(navLayout, menuHeight))
                addListener(ExpandEndListener(navLayout))
            }
        animator.start()
    }

    /**
     * Sets a repeating RTC_WAKEUP alarm for the local time of day the app was first installed. If
     * that time has already passed today, AlarmManager fires the first alarm right away.
     */
    private fun initPushups(){
        // The installation's local hour and minute are set on a local-time Calendar. Seconds and millis
        // stay at the current time.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, getHourOfInstallation())
            set(Calendar.MINUTE, getMinuteOfInstallation())
        }
        val intent = Intent(applicationContext, PushupsBroadcastReceiver::class.java)
        // A fixed request code and the same intent give a matching PendingIntent on every launch,
        // so setRepeating replaces the earlier alarm instead of adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(applicationContext, 101, intent, PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY, pendingIntent
        )
    }

    /**
     * Runs only when CacheHolder.cachedFlag is not true, so a null flag counts as not cached. The
     * client is stored on PurchaseHelper. Each updated purchase is handled in its own coroutine in
     * this activity's lifecycle scope, and a null purchase list is ignored.
     */
    private fun initSubs(){
        if (CacheHolder.cachedFlag != true) {
            PurchaseHelper.billingClient = BillingClient.newBuilder(this)
                .setListener { _, purchases ->
                    purchases?.forEach { lifecycleScope.launch { purchaseUpdateCoroutine(it) } }
                }
                .enablePendingPurchases()
                .build()

            // startConnection returns at once, and BillingSetupListener receives the outcome.
            PurchaseHelper.billingClient?.startConnection(BillingSetupListener())
        }
    }

    /**
     * Appends the app id resource to the decoded base and queues an AppsRequest on a new Volley
     * queue. Nothing here waits for or reads the response.
     */
    private fun loadApps() {
        // The stored URL is Base64 encoded behind a fixed-length prefix
        val recUrl = String(Base64.decode(getString(R.string.app_ads_url), Base64.URL_SAFE)).drop(6)
        val recId = getString(R.string.ads_app_id)
        Volley.newRequestQueue(this).add(AppsRequest(recUrl + recId))
    }

    /**
     * Restores saved state into AppPrefs, shows repository errors as snackbars, and queues the
     * main data request.
     */
    private fun loadData() {
        // getPreferences uses a file private to this activity. Missing keys leave favorites and
        // ratings as they were, and appRate defaults to 0.
        with(getPreferences(MODE_PRIVATE)) {
            AppPrefs.appRate = getInt("appRate", 0)
            val favs = getString("favStr", null)
            val rates = getString("postRateStr", null)
            // The TypeToken keeps the generic types for Gson, so IDs come back as Long and ratings
            // as Int.
            favs?.run { AppPrefs.favorites = Gson().fromJson(this, object : TypeToken<MutableList<Long>>() {}.type) }
            rates?.run { AppPrefs.ratings = Gson().fromJson(this, object : TypeToken<MutableMap<Long, Int>>() {}.type) }
        }

        // Bound to this activity's lifecycle. Each error value fills the placeholder in
        // error_message.
        PostRepository.errorMessage.observe(this) {
            Snackbar.make(binding.root, getString(R.string.error_message, it), Snackbar.LENGTH_LONG).show()
        }

        // Uses the same scheme as loadApps, but drops a 4-character prefix instead of 6 and then
        // appends the app id.
        val url = String(Base64.decode(getString(R.string.app_url), Base64.URL_SAFE)).drop(4) + getString(R.string.app_id)

        Volley.newRequestQueue(this).add(DataRequest(url))
    }

    private fun navControl(navController: NavController){
        // Lives in this closure and is shared by the toggle and the entry listener. Picking an
        // entry resets it, so the next toggle expands again.
        var menuExpanded = false
        binding.navInclude.navBtn.setOnClickListener {
            if (!menuExpanded) expandMenu(navController.currentDestination?.id)
            else collapseMenu()
            menuExpanded = !menuExpanded
        }
        // Collapses the menu, then navigates once the animation has had time to run
        val btnClickListener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (view == null) return
                collapseMenu()
                menuExpanded = false
                lifecycleScope.launch {
                    // Waits out the 300 ms collapse. The coroutine is cancelled if the activity is
                    // destroyed first.
                    delay(300)
                    // View ids other than these four do nothing.
                    when (view.id) {
                        R.id.catalogBtn -> navController.navigate(R.id.catalogFragment)
                        R.id.favBtn -> navController.navigate(R.id.userCollectionFragment)
                        R.id.helpBtn -> navController.navigate(R.id.helpFragment)
                        R.id.navAds -> navController.navigate(R.id.recommendFragment)
                    }
                }
            }
        }
        binding.navInclude.catalogBtn.setOnClickListener(btnClickListener)
        binding.navInclude.favBtn.setOnClickListener(btnClickListener)
        binding.navInclude.helpBtn.setOnClickListener(btnClickListener)
        binding.navInclude.navAds.setOnClickListener(btnClickListener)
    }

    /**
     * Clears all three selections first so only the current destination's button stays marked, and
     * recommendFragment changes the icon but selects none. Splash, help details and post hide the
     * whole menu. Any other id leaves visibility and the icon unchanged.
     */
    private fun updateNavView(destination: Int) {
        binding.navInclude.helpBtn.isSelected = false
        binding.navInclude.favBtn.isSelected = false
        binding.navInclude.catalogBtn.isSelected = false
        when (destination) {
            R.id.splashFragment -> binding.navInclude.root.visibility = View.GONE
            R.id.catalogFragment -> {
                binding.navInclude.root.visibility = View.VISIBLE
                binding.navInclude.navBtn.setImageResource(R.drawable.ic_nav_catalog)
                binding.navInclude.catalogBtn.isSelected = true
            }
            R.id.userCollectionFragment -> {
                binding.navInclude.root.visibility = View.VISIBLE
                binding.navInclude.navBtn.setImageResource(R.drawable.ic_nav_fav)
                binding.navInclude.favBtn.isSelected = true
            }
            R.id.helpFragment -> {
                binding.navInclude.root.visibility = View.VISIBLE
                binding.navInclude.navBtn.setImageResource(R.drawable.ic_nav_help)
                binding.navInclude.helpBtn.isSelected = true
            }
            R.id.recommendFragment -> {
                binding.navInclude.root.visibility = View.VISIBLE
                binding.navInclude.navBtn.setImageResource(R.drawable.ic_nav_apps)
            }
            R.id.helpDetailsFragment -> binding.navInclude.root.visibility = View.GONE
            R.id.postFragment -> binding.navInclude.root.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        appIsRunning = true
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController = navHostFragment.navController

        navControl(navController)
        // NavController calls a newly added listener at once if a destination is already set, so
        // the menu matches the start screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateNavView(destination.id)
        }

        loadData()
        loadApps()
        initSubs()
        // Runs on every creation, registering the same daily alarm again.
        initPushups()
    }

    override fun onStart() {
        // Back in the foreground after onStop, without a new onCreate.
        appIsRunning = true
        super.onStart()
    }

    override fun onStop() {
        // Cleared whenever the activity leaves the foreground, including before it is destroyed.
        appIsRunning = false
        super.onStop()
    }

    private fun getAppInstallationTime() : Long {
        // firstInstallTime is epoch milliseconds and stays the same across app updates, so the
        // alarm keeps one time of day.
        return packageManager.getPackageInfo(packageName, 0).firstInstallTime
    }

    private fun getHourOfInstallation() : Int {
        // Taken in the device's time zone, as initPushups sets it on a local Calendar.
        return Calendar.getInstance().apply { timeInMillis = getAppInstallationTime() }.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * Example: an install at 21:47 local time gives hour 21 and minute 47, so the alarm fires
     * daily at 21:47, with seconds taken from the current time.
     */
    private fun getMinuteOfInstallation() : Int {
        return Calendar.getInstance().apply { timeInMillis = getAppInstallationTime() }.get(Calendar.MINUTE)
    }
}
