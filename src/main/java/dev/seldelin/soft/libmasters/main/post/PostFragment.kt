/*
 * Shows one post received through navigation arguments: onCreateView reads the argument and, when
 * a post is present, onCreateWithArgs fills the lazily inflated binding, applies premium styling
 * and wires every button. Favorites and per-post ratings are written to the shared AppPrefs
 * collections and then saved as JSON in the activity's private preferences. For premium posts the
 * play button navigates to the subscription screen. Otherwise it opens a confirmation dialog that
 * runs a timed check, after which the same button is rebound to open the post's URL. A post rating
 * of 4 or more can lead to the app-rating sheet and then to the Play review flow, with store
 * fallbacks.
 */
package dev.seldelin.soft.libmasters.main.post

import app.ads.AdManager
import app.ads.BannerAdLoader
import app.ads.BannerLayoutListener
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import banner.BannerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import dev.seldelin.soft.libmasters.databinding.DialogAppRatingBinding
import dev.seldelin.soft.libmasters.databinding.DialogCheckBinding
import dev.seldelin.soft.libmasters.databinding.FragmentPostBinding
import dev.seldelin.soft.libmasters.logic.data.Post
import dev.seldelin.soft.libmasters.main.post.achievements.AchievementsAdapter
import dev.seldelin.soft.libmasters.main.post.purchases.PurchasesAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import repository.AppPrefs
import ws.adopt.me.pets.trade.R

class PostFragment : Fragment() {

    /**
     * Inflated once per fragment instance, so every onCreateView returns and reconfigures the same
     * root view.
     */
    private val binding by lazy { FragmentPostBinding.inflate(layoutInflater) }
    /**
     * Arguments are read lazily through ArgumentsProvider, so the first access throws
     * IllegalStateException if the fragment was created without an arguments Bundle.
     */
    private val args by NavArgsLazy(PostFragmentArgs::class, ArgumentsProvider(this))

    private fun onCreateWithArgs(post: Post) {
        // Premium styling runs before the type checks below, so a later line can still override
        // what is set here; for example, a premium non-game post ends up with the wear label, not
        // the receive label.
        if (post.premiumStatus) {
            binding.root.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_left_gradient_prem)
            val premiumColor = ContextCompat.getColor(requireContext(), R.color.blue)

            binding.includeTitle.creator.setTextColor(premiumColor)
            binding.descriptionTitle.setTextColor(premiumColor)
            binding.ratePost.setTextColor(premiumColor)
            binding.achievTitle.setTextColor(premiumColor)
            binding.purchasesTitle.setTextColor(premiumColor)
            binding.stats.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.stats_bg_prem)
            binding.includeOnline.name.setTextColor(premiumColor)
            binding.includeOnline.value.setTextColor(premiumColor)
            binding.includeCreated.name.setTextColor(premiumColor)
            binding.includeCreated.value.setTextColor(premiumColor)
            binding.includeSize.name.setTextColor(premiumColor)
            binding.includeSize.value.setTextColor(premiumColor)
            binding.includeVisits.name.setTextColor(premiumColor)
            binding.includeVisits.value.setTextColor(premiumColor)

            binding.includeTitle.playBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.includeTitle.playBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_btn_bg_prem)
            binding.includeTitle.playBtn.text = getString(R.string.receive)
            binding.postRateBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.postRateBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_btn_bg_prem)

            binding.emptyAchiev.setTextColor(premiumColor)
            binding.emptyPurchases.setTextColor(premiumColor)

            binding.navBack.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_nav_back_prem
                )
            )
        }
        binding.includeTitle.name.text = post.name
        binding.includeTitle.creator.text = post.creator
        binding.includeTitle.favMark.visibility = View.GONE

        // The first picture fills the header image, with the placeholder shown while it loads, and
        // the whole list feeds the pager; with no pictures, the pager and its tabs are hidden.
        if (post.pictures.isNotEmpty()) {
            Glide.with(requireActivity()).load(post.pictures[0])
                .placeholder(R.drawable.placeholder)
                .into(binding.includeTitle.picture)

            binding.picturesViewPager.adapter = PicturesViewPagerAdapter(post.pictures)
            binding.picturesViewPager.offscreenPageLimit = 1

            // The empty configuration lambda leaves each tab without text, so the tabs only mark
            // which page is shown.
            TabLayoutMediator(
                binding.picturesTabs, binding.picturesViewPager
            ) { _, _ -> }.attach()
        } else {
            binding.picturesViewPager.visibility = View.GONE
            binding.picturesTabs.visibility = View.GONE
        }
        // A rating of 0 means the post is unrated and the bar stays editable; any other value is
        // shown and the bar is locked.
        if (post.postRating != 0) {
            binding.postRateBar.rating = post.postRating.toFloat()
            binding.postRateBar.isEnabled = false
        }
        if (post.type == "game") binding.ratePost.text =
            getString(R.string.post_rate, getString(R.string.post_rate_game))
        else {
            binding.ratePost.text =
                getString(R.string.post_rate, getString(R.string.post_rate_skin))
            binding.includeTitle.playBtn.text = getString(R.string.catalog_item_wear_btn)
        }
        binding.descriptionText.text = post.description

        if (post.favorite) {
            if (post.premiumStatus) binding.favBtn.setImageResource(R.drawable.ic_post_in_fav_prem)
            else binding.favBtn.setImageResource(R.drawable.ic_post_in_fav)
        } else {
            if (post.premiumStatus) binding.favBtn.setImageResource(R.drawable.ic_post_not_in_fav_prem)
            else binding.favBtn.setImageResource(R.drawable.ic_post_not_in_fav)
        }
        // Stats exist only for games; fillStats formats them, and every other type hides the stats
        // block.
        if (post.type != "game") binding.stats.visibility = View.GONE
        else fillStats(post)

        // Any change to the bar reveals the submit button; it is hidden again once the rating is
        // submitted.
        binding.postRateBar.setOnRatingBarChangeListener { _, _, _ ->
            binding.postRateBtn.visibility = View.VISIBLE
        }
        binding.postRateBtn.setOnClickListener {
            // toInt truncates, so a bar value of 3.5 is stored as 3.
            post.postRating = binding.postRateBar.rating.toInt()
            binding.postRateBtn.visibility = View.GONE
            // Removing the listener and disabling the bar stops the submit button from appearing
            // again for this view.
            binding.postRateBar.onRatingBarChangeListener = null
            binding.postRateBar.isEnabled = false
            // Only the first rating for a post id is kept in AppPrefs.ratings; the whole map is
            // then saved as JSON under "postRateStr".
            if (!AppPrefs.ratings.containsKey(post.id)) {
                AppPrefs.ratings[post.id] = post.postRating
                requireActivity().getPreferences(Context.MODE_PRIVATE).edit {
                    putString(
                        "postRateStr",
                        Gson().toJson(AppPrefs.ratings)
                    )
                }
            }
            // The app-rating prompt uses the raw bar value, so 4.0 and above qualify; rateApp
            // itself returns at once if the app was already rated.
            if (binding.postRateBar.rating >= 4f) {
                rateApp()
            }
        }
        if (post.badges.isNotEmpty()) {
            binding.emptyAchiev.visibility = View.GONE
            setAchievements(post)
        } else binding.achievMoreBtn.visibility = View.GONE

        if (post.store.isNotEmpty()) {
            binding.emptyPurchases.visibility = View.GONE
            setPurchases(post)
        } else binding.purchasesMoreBtn.visibility = View.GONE

        // This listener is replaced by one that opens the URL once startCheck finishes with a
        // valid URL.
        binding.includeTitle.playBtn.setOnClickListener {
            if (post.premiumStatus) goToSub()
            else AdManager.showAppOpenAd(requireActivity()) {
                goToWeb(post)
            }
        }
        binding.favBtn.setOnClickListener {
            AdManager.showAppOpenAd(requireActivity()) {
                changePostFav(post)
            }
        }

        val frameLayoutBanner = binding.frameLayoutBanner
        val activity = requireActivity()
        // A banner is created only when AdManager.isAdStateActive() returns true; otherwise the
        // frame keeps whatever it already holds.
        if (AdManager.isAdStateActive()) {
            // A fresh flag object is created for each banner and handed to its layout listener.
            val initialLayoutComplete = Ref.BooleanRef()
            val adView = BannerView(activity)
            adView.setAdListener(BannerAdLoader(frameLayoutBanner, activity))
            // The binding outlives the view, so a banner from an earlier onCreateView is replaced.
            frameLayoutBanner.removeAllViews()
            frameLayoutBanner.addView(adView)
            frameLayoutBanner.viewTreeObserver.addOnGlobalLayoutListener(
                BannerLayoutListener(initialLayoutComplete, adView, activity, frameLayoutBanner)
            )
        }
    }
    private fun goToSub() {
        findNavController().navigate(
            R.id.subFragment
        )
    }
    private fun fillStats(post: Post) {
        binding.includeOnline.name.setText(R.string.stat_online)
        binding.includeOnline.value.text = getShortedStats(post.online)
        binding.includeVisits.name.setText(R.string.stat_visits)
        binding.includeVisits.value.text = getShortedStats(post.visits)
        binding.includeCreated.name.setText(R.string.stat_created)
        // Shows only the first ten characters of post.created, so that string needs at least ten
        // characters.
        binding.includeCreated.value.text = post.created.subSequence(0, 10)
        binding.includeSize.name.setText(R.string.stat_server)
        binding.includeSize.value.text = getShortedStats(post.serverSize)
    }

    /**
     * Strings of length 4 to 6 lose their last three characters and get "K+" (for example "123456"
     * becomes "123K+"). Longer strings lose their last six characters and get "M+". Shorter
     * strings are returned unchanged.
     */
    private fun getShortedStats(string: String): String {
        // Worked example for the long branch: "1234567" becomes "1M+", and "999" is returned as it
        // is.
        return if (string.length in 4..6) (string.dropLast(3) + "K+")
        else if (string.length > 6) (string.dropLast(6) + "M+")
        else string
    }

    private fun goToWeb(post: Post) {
        // Both dialog buttons pass their action to AdManager.showAppOpenAd as a callback; only the
        // start button goes on to startCheck.
        val dialogBinding = DialogCheckBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        dialogBinding.cancelBtn.setOnClickListener {
            AdManager.showAppOpenAd(requireActivity()) {
                dialog.cancel()
            }
        }
        dialogBinding.startBtn.setOnClickListener {
            AdManager.showAppOpenAd(requireActivity()) {
                dialog.dismiss()
                startCheck(post)
            }
        }
        // Without pictures, the dialog image is left as the layout defines it.
        if (post.pictures.isNotEmpty()) Glide.with(requireActivity())
            .load(post.pictures[0])
            .into(dialogBinding.picture)
        dialog.show()
    }

    private fun changePostFav(post: Post) {
        // The in-memory flag, the icon and the id in AppPrefs.favorites are each toggled, and the
        // whole favorites collection is then saved as JSON under "favStr".
        post.favorite = !post.favorite
        if (post.favorite) {
            if (post.premiumStatus) binding.favBtn.setImageResource(R.drawable.ic_post_in_fav_prem)
            else binding.favBtn.setImageResource(R.drawable.ic_post_in_fav)
        } else {
            if (post.premiumStatus) binding.favBtn.setImageResource(R.drawable.ic_post_not_in_fav_prem)
            else binding.favBtn.setImageResource(R.drawable.ic_post_not_in_fav)
        }
        if (AppPrefs.favorites.contains(post.id)) AppPrefs.favorites.remove(post.id)
        else AppPrefs.favorites.add(post.id)
        requireActivity().getPreferences(Context.MODE_PRIVATE).edit {
            putString(
                "favStr",
                Gson().toJson(AppPrefs.favorites)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.navBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // With no selected post, only the back button is wired and the view stays unfilled.
        args.selectedPost?.let { onCreateWithArgs(it) }

        return binding.root
    }

    private fun setAchievements(post: Post) {
        // The adapters get true as their first argument here; the more button opens the full list
        // through a navigation action that carries the post.
        binding.achievRecycler.adapter =
            AchievementsAdapter(true, post.badges, post.premiumStatus)

        binding.achievMoreBtn.setOnClickListener {
            AdManager.showAppOpenAd(requireActivity()) {
                findNavController().navigate(
                    PostFragmentDirections.achievementsNavAction(post)
                )
            }
        }
    }

    private fun setPurchases(post: Post) {
        binding.purchasesRecycler.adapter =
            PurchasesAdapter(true, post.store, post.premiumStatus)

        binding.purchasesMoreBtn.setOnClickListener {
            AdManager.showAppOpenAd(requireActivity()) {
                findNavController().navigate(
                    PostFragmentDirections.purchasesNavAction(post)
                )
            }
        }
    }

    private fun startCheck(post: Post) {
        binding.checkingProgress.visibility = View.VISIBLE
        val checkingFormat = getString(R.string.post_checking)
        var invalidUrl = false
        // The URL is judged before the animation starts: it must be non-empty and start with
        // "http", which also accepts "https".
        if (post.url.isEmpty()) invalidUrl = true
        else if (!post.url.startsWith("http")) invalidUrl = true
        lifecycleScope.launch {
            // Count the progress text up to 100% before showing the result
            for (i in 0..100) {
                binding.checkingProgressText.text = String.format(checkingFormat, i)
                delay(32)
            }
            binding.checkingProgress.visibility = View.GONE
            // An invalid URL only shows the error snackbar, and the play button keeps its earlier
            // listener.
            if (invalidUrl) Snackbar.make(
                binding.root,
                getString(R.string.error_message, "219"),
                Snackbar.LENGTH_LONG
            ).show()
            else {
                // A valid URL turns the play button red with white text and rebinds it so that
                // later taps open the URL directly.
                binding.includeTitle.playBtn.backgroundTintList =
                    ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources, R.color.red, null
                        )
                    )
                binding.includeTitle.playBtn.setTextColor(
                    ColorStateList.valueOf(Color.WHITE)
                )
                binding.includeTitle.playBtn.text = getString(R.string.post_open_btn)
                binding.includeTitle.playBtn.setOnClickListener {
                    openUrl(post)
                }
            }
        }
    }

    fun openUrl(post: Post) {
        try {
            // Uri.parse does not validate the URL; if no activity can handle the intent, the
            // exception is swallowed and nothing happens.
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(post.url)))
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    private fun rateApp() {
        // A stored app rating above 0 means the user has already rated, so the sheet is never
        // shown again.
        if (AppPrefs.appRate > 0) return
        val dialogBinding = DialogAppRatingBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(dialogBinding.root)

        dialogBinding.submitBtn.setOnClickListener {
            // A zero rating leaves the sheet open and stores nothing; a nonzero one is truncated
            // (4.5 becomes 4), saved under "appRate", and closes the sheet.
            if (dialogBinding.appRatingBar.rating > 0) {
                AppPrefs.appRate = dialogBinding.appRatingBar.rating.toInt()
                requireActivity().getPreferences(Context.MODE_PRIVATE)
                    .edit { putInt("appRate", AppPrefs.appRate) }
                dialog.dismiss()
            }
            // Ratings above 3 also start the Play review flow after the sheet is dismissed.
            if (dialogBinding.appRatingBar.rating > 3) {
                showGPForm()
            }
        }
        dialog.show()
    }

    private fun showGPForm() {
        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=${requireActivity().packageName}")
        )
        val storeIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=${requireActivity().packageName}")
        )

        val reviewManager = ReviewManagerFactory.create(requireContext())
        val request = reviewManager.requestReviewFlow()
        // A successful request launches the in-app review. If the request fails, the market URI is
        // tried first and then the web page; if neither can be opened, nothing happens.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
            } else {
                // Fall back to the store app, then to the store web page
                try {
                    startActivity(storeIntent)
                } catch (ignored: ActivityNotFoundException) {
                    try {
                        startActivity(webIntent)
                    } catch (ignored: ActivityNotFoundException) {
                    }
                }
            }
        }
    }
}
