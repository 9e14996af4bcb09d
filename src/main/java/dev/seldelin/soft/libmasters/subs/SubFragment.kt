/*
 * Shows a subscription offer that fills its disclaimer and trial texts from
 * PurchaseHelper.skuDetails once the view exists. Tapping skip shows an app-open ad and leaves at
 * once. Tapping buy first registers a block in PurchaseHelper that updates CacheHolder and
 * AdManager state, clears premiumStatus on every loaded post and leaves. It then starts the Play
 * Billing flow.
 */
package dev.seldelin.soft.libmasters.subs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.AdManager
import app.billing.subs.CacheHolder
import app.billing.subs.PurchaseHelper
import com.android.billingclient.api.BillingFlowParams
import dev.seldelin.soft.libmasters.databinding.FragmentSubsBinding
import repository.PostRepository
import ws.adopt.me.pets.trade.R

class SubFragment : Fragment() {

    private var _binding: FragmentSubsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    private fun close() {
        findNavController().popBackStack()
        // showingOnStart lives in the companion, so all instances share it. Only the first close
        // in the process opens the catalog after popping; later closes just pop.
        if (showingOnStart) {
            showingOnStart = false
            findNavController().navigate(R.id.catalogFragment)
        }
    }

    private fun setDisclaimerText() {
        val disclaimerText = getString(R.string.disclaimer_text)
        binding.textViewDisclaimer.text = disclaimerText.format(
            PurchaseHelper.skuDetails?.price ?: "",
            with(PurchaseHelper) { (skuDetails?.subscriptionPeriod ?: "").formatPeriod(requireContext()) }
        )
    }

    private fun setTrialText() {
        binding.textViewTrial.text = getString(R.string.trial_text).format(
            with(PurchaseHelper) { (skuDetails?.freeTrialPeriod ?: "").formatPeriod(requireContext()) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDisclaimerText()
        setOnSkipClickListener()
        setOnSubscribeClickListener()
        setTrialText()
    }

    private fun setOnSkipClickListener() {
        binding.textViewNoThanks.setOnClickListener {
            AdManager.showAppOpenAd(requireActivity(), adShowed = {})
            close()
        }
    }

    private fun setOnSubscribeClickListener() {
        binding.buttonBuy.setOnClickListener {
            val activity = requireActivity()
            // The block is only stored here, before the billing flow starts. It runs when
            // PurchaseHelper invokes unitSupplier, and it replaces any block set by an earlier
            // tap.
            unitSupplierAssign {
                CacheHolder.cachedFlag = true
                AdManager.adState = 3
                PostRepository.collection.value?.forEach { post ->
                    post.premiumStatus = false
                }
                close()
            }
            // When skuDetails is null, no billing flow is launched, but the block above is still
            // registered.
            PurchaseHelper.skuDetails?.let { sku ->
                val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(sku)
                    .build()
                PurchaseHelper.billingClient.launchBillingFlow(activity, flowParams).responseCode
            }
        }
    }

    private fun unitSupplierAssign(onPurchased: () -> Unit) {
        PurchaseHelper.unitSupplier = onPurchased
    }

    companion object {
        private var showingOnStart = true
    }
}
