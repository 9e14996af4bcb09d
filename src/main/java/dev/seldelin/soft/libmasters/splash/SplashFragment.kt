/*
 * Runs the splash screen: a simulated progress bar, optional ad loading and display, then
 * navigation to either the catalog or the subscription screen. Two coroutines start together from
 * onCreateView, both tied to the view lifecycle and paused while the fragment is not resumed. One
 * animates the progress bar and the other waits on the ad state and loads ads. Either the end of
 * the progress bar or an early app-open ad can lead to openMainScreenSafety. Navigation happens
 * there only once both flags are set and loadingComplete was still false.
 */
package dev.seldelin.soft.libmasters.splash

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.navigation.fragment.findNavController
import app.ads.AdManager
import app.ads.InterstitialAdHelper
import app.billing.subs.CacheHolder
import dev.seldelin.soft.libmasters.databinding.FragmentSplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import repository.PostRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random
import kotlin.random.nextLong
import ws.adopt.me.pets.trade.R

class SplashFragment : Fragment() {

    private val binding by lazy {
        FragmentSplashBinding.inflate(layoutInflater)
    }

    /**
     * appLoaded and adLoaded must both be true before openMainScreenSafety navigates.
     */
    private var appLoaded = false
    private var adLoaded = false

    /**
     * Makes openMainScreen run at most once, even when the progress path and ad callbacks both
     * reach openMainScreenSafety.
     */
    private val loadingComplete = AtomicBoolean(false)

    private fun loadApp() {
        waitContent()
        // appLoaded is set on the first emission and the emitted value is ignored.
        PostRepository.posts.observe(viewLifecycleOwner) {
            appLoaded = true
        }
    }

    /**
     * Reached when the progress bar finishes; both flags are forced true so a slow load never
     * blocks navigation.
     */
    private fun loadingCompleted() {
        adLoaded = true
        appLoaded = true
        if (AdManager.isAdStateActive()) {
            showSplashAd(requireActivity())
        } else {
            openMainScreenSafety()
        }
    }

    private fun openMainScreenSafety() {
        // compareAndSet succeeds only for the first caller; any later call does nothing.
        if (appLoaded && adLoaded && loadingComplete.compareAndSet(false, true)) {
            openMainScreen()
        }
    }

    private fun waitContent() {
        // 101 steps (0..100) with 50–75 ms delays each take about 5.05 to 7.6 seconds in total.
        whenResumedLaunch {
            (0..100).forEach {
                delay(Random.nextLong(50L..75L))
                binding.progressBar.setProgress(it)
            }
            loadingCompleted()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val appType = getString(R.string.app_type)
        // Ads stay enabled only while the splash shows; openMainScreen turns them off again.
        AdManager.adsEnabled = true
        // App type "0" swaps in the skins logo and title; every other value keeps the layout's
        // logo with the games title.
        if (appType == "0") {
            binding.logoText.setImageResource(R.drawable.splash_text_skins)
            binding.screenTitle.text =
                getString(R.string.splash_screen_title, getString(R.string.skins))
        } else {
            binding.screenTitle.text =
                getString(R.string.splash_screen_title, getString(R.string.games))
        }

        loadApp()
        loadAds(requireActivity())

        return binding.root
    }

    private fun loadAds(activity: Activity) {
        whenResumedLaunch {
            // Wait while the ad state is 1 before deciding whether to load ads
            while (AdManager.adState == 1) {
                delay(90L)
            }
            // With an inactive ad state nothing is loaded, and navigation comes only from
            // loadingCompleted.
            if (!AdManager.isAdStateActive()) return@whenResumedLaunch
            AdManager.loadInterstitialAd(requireContext()) {}
            InterstitialAdHelper.loadInterstitialAd(requireContext()) {}
            // An app-open ad is shown early only if posts have already arrived; otherwise it waits
            // for loadingCompleted.
            AdManager.loadAppOpenAd(requireContext()) { success ->
                if (success && appLoaded) {
                    adLoaded = true
                    showSplashAd(activity)
                }
            }
        }
    }

    private fun showSplashAd(activity: Activity) {
        // Falls back from the app-open ad to the AdManager interstitial, then to the
        // InterstitialAdHelper one, whose callback navigates whatever its result.
        AdManager.showAppOpenAdIfAvailable(activity) { adSuccess ->
            if (adSuccess) {
                openMainScreenSafety()
            } else {
                AdManager.showInterstitialAd(activity) { interstitialShown ->
                    if (interstitialShown) {
                        openMainScreenSafety()
                    } else {
                        InterstitialAdHelper.showInterstitialAd(activity) {
                            openMainScreenSafety()
                        }
                    }
                }
            }
        }
    }

    private fun openMainScreen() {
        // If the fragment is not visible, nothing navigates and loadingComplete blocks any retry.
        if (isVisible) {
            AdManager.adsEnabled = false
            // Popping the splash first keeps Back on the next screen from returning to it.
            findNavController().popBackStack()
            // Both null and false route to subFragment.
            if (CacheHolder.cachedFlag == true) {
                findNavController().navigate(R.id.catalogFragment)
            } else {
                findNavController().navigate(R.id.subFragment)
            }
        }
    }

    private fun Fragment.whenResumedLaunch(block: suspend () -> Unit) {
        // Using the view's lifecycle scope cancels the block when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            whenResumed {
                block()
            }
        }
    }
}
