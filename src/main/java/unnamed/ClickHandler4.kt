/*
 * Turns a click into one of many actions through a single View.OnClickListener class. The tag
 * fixed at construction picks a branch, and target is cast to the type that branch needs. Most
 * branches pass the target and the clicked view to a static method on another class. The rest work
 * inline: media track resets, settings navigation, fading of overflow controls and a one-time
 * bonus chips panel. The creator must pair tag and target correctly, because nothing checks them
 * before the cast.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.inmobi.media.C3
import com.inmobi.media.Em
import com.inmobi.media.Fm
import com.inmobi.media.O3
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.renlano.client.android.app.activities.BaseActivity
import com.renlano.client.android.app.activities.RewardedVideoBonusDialog
import com.renlano.client.android.app.base.R
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment
import com.yandex.div.core.view2.errors.ErrorView
import com.yandex.div.internal.widget.SelectView
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import io.bidmachine.PrivacySheetData
import io.bidmachine.media3.ui.PlayerControlView

class ClickHandler4(
    val target: Any,
    val tag: Int,
) : View.OnClickListener {
    /**
     * Runs on every click with the same tag and target, so a branch that must act only once keeps
     * its own guard, as tag 27 does with chipsPanelShown.
     */
    override fun onClick(view: View) {
        when (tag) {
            // Calls the fragment's own method and ignores the clicked view.
            0 ->
                (target as BuyJagMoneyFragment).showViaSbpClicked()

            // From here through tag 18, each branch forwards the cast target and the clicked view
            // to a static method and adds no logic of its own.
            1 ->
                C3.a(target as C3, view)

            2 ->
                ComponentButton.a(target as ComponentButton, view)

            3 ->
                ComponentFrameLayout.a(target as ComponentFrameLayout, view)

            4 ->
                ComponentGridView.a(target as ComponentGridView, view)

            5 ->
                ComponentHorizontalScrollView.a(target as ComponentHorizontalScrollView, view)

            6 ->
                ComponentImageView.a(target as ComponentImageView, view)

            7 ->
                ComponentInduceClickView.a(target as ComponentInduceClickView, view)

            8 ->
                ComponentLinearLayout.a(target as ComponentLinearLayout, view)

            9 ->
                ComponentListView.a(target as ComponentListView, view)

            10 ->
                ComponentRelativeLayout.a(target as ComponentRelativeLayout, view)

            11 ->
                ComponentScrollView.a(target as ComponentScrollView, view)

            12 ->
                ComponentTextView.a(target as ComponentTextView, view)

            13 ->
                ComponentWebView.a(target as ComponentWebView, view)

            14 ->
                Em.a(
                    target as Fm,
                    view
                )

            15 ->
                ErrorView.a(target as ErrorView, view)

            16 ->
                IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, view)

            17 ->
                MaxNativeAdView.b(target as MaxNativeAd, view)

            18 ->
                MoreOfferContainerView.c(target as MoreOfferContainerView, view)

            19 -> {
                val data = target as PrivacySheetData
                // The context handed to the launcher comes from the clicked view's context and the
                // view itself, not from the target; only the sheet parameters come from the
                // PrivacySheetData.
                val context = DialogContexts.findDialogContext(view.context, view)
                PrivacySheetLauncher.show(context, data.privacySheetParams)
            }

            20 ->
                O3.a(target as O3, view)

            21 ->
                OverflowMenuWrapper.a(target as OverflowMenuWrapper, view)

            22 -> {
                val controlView = target as PlayerControlView
                // Passes the negation of the current l0, so consecutive clicks alternate the value
                // handed to j.
                controlView.j(!controlView.l0)
            }

            23 -> {
                // Reset the selection of track type 1 to automatic.
                val controlView = (target as TrackAdapter).controlView
                val player = controlView.k0
                // Nothing happens unless k0 is set and isCommandAvailable(29) returns true. A null
                // player or an unavailable command leaves the click without effect.
                if (player != null && (player as PlayerBase).isCommandAvailable(29)) {
                    val parameters = (controlView.k0 as PlayerImpl).getTrackParameters()
                    val currentPlayer = controlView.k0
                    // The builder starts from the player's current parameters, so settings for
                    // other track types carry over into the updated parameters.
                    val builder = TrackParametersBuilder(parameters)
                    builder.clearOverridesOfType(1)
                    builder.enableTrackType(1)
                    val updated = TrackParameters(builder)
                    (currentPlayer as PlayerImpl).setTrackParameters(updated)
                    val settingsAdapter = controlView.g
                    val autoLabel = controlView.resources.getString(
                        io.bidmachine.media3.ui.R.string.exo_track_selection_auto
                    )
                    // Index 1 of subTexts receives the auto label so the settings list reflects
                    // the reset. The tag 25 branch updates no subText.
                    settingsAdapter.subTexts[1] = autoLabel
                    controlView.l.dismiss()
                }
            }

            24 -> {
                val holder = target as SettingViewHolder
                val controlView = holder.controlView
                val position = holder.bindingAdapterPosition
                val settingsButton = controlView.A
                // Positions 0 and 1 both call c with the settings button, passing h or j
                // respectively. Any other position calls l.dismiss() instead.
                if (position == 0) {
                    controlView.c(controlView.h, settingsButton)
                } else if (position == 1) {
                    controlView.c(controlView.j, settingsButton)
                } else {
                    controlView.l.dismiss()
                }
            }

            25 -> {
                // Reset the selection of track type 3 to automatic.
                val controlView = (target as TrackAdapter).controlView
                val player = controlView.k0
                if (player != null && (player as PlayerBase).isCommandAvailable(29)) {
                    val parameters = (controlView.k0 as PlayerImpl).getTrackParameters()
                    val currentPlayer = controlView.k0
                    val builder = TrackParametersBuilder(parameters)
                    // Besides clearing type 3 overrides, the text preferences are reset: the
                    // ignored flags value, an empty preferred-language list and no
                    // undetermined-language selection.
                    builder.clearOverridesOfType(3)
                    builder.ignoredTextSelectionFlags = -3
                    builder.setPreferredTextLanguages(emptyArray())
                    builder.selectUndeterminedTextLanguage = false
                    val updated = TrackParameters(builder)
                    (currentPlayer as PlayerImpl).setTrackParameters(updated)
                    controlView.l.dismiss()
                }
            }

            26 -> {
                val layoutManager = target as StyledControlsAnimator
                // Rescheduled on every click before the id check, so a click on any view routed
                // here restarts the auto-hide.
                layoutManager.scheduleAutoHide()
                // Only the two overflow button ids start an animator: show fades in and hide fades
                // out. Any other id only reschedules the auto-hide.
                if (view.id == io.bidmachine.media3.ui.R.id.exo_overflow_show) {
                    layoutManager.fadeInAnimator.start()
                } else if (view.id == io.bidmachine.media3.ui.R.id.exo_overflow_hide) {
                    layoutManager.fadeOutAnimator.start()
                }
            }

            27 -> {
                // The dialog's own fields hold all the state this branch reads and sets.
                val dialog = target as RewardedVideoBonusDialog
                // The flag is set before any work, so repeated clicks add the chips panel and start the
                // animation only once.
                if (!dialog.chipsPanelShown) {
                    dialog.chipsPanelShown = true
                    // The lookup result is cast straight to TextView, so cashChips must be a
                    // TextView inside chipsPanel.
                    val chipsView = dialog.chipsPanel.findViewById<View>(R.id.cashChips) as TextView
                    // The chips before the bonus: totalChips 1500 with a bonus of 500 give 1000.
                    val baseChips = dialog.totalChips - dialog.bonusValue
                    // Subtracting back yields bonusValue again. In the example above, 1500 - 1000
                    // = 500.
                    val bonus = dialog.totalChips - baseChips
                    chipsView.text = TextFormatter.format(
                        dialog.activity,
                        R.string.rewarded_video_bonus_dialog_bonus_amount_label,
                        StringUtils.formatAmount(dialog.activity, 3, bonus)
                    )
                    // The raw bonus number is kept in the view's tag, next to the formatted label
                    // text.
                    chipsView.tag = bonus
                    // WRAP_CONTENT in both directions sizes the chips panel to its own content.
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Zero margins place the chips panel at the top-left corner of dialogContainer.
                    params.leftMargin = 0
                    params.topMargin = 0
                    // Adding a view that already has a parent throws IllegalStateException. The
                    // chipsPanelShown guard keeps this to one add.
                    dialog.dialogContainer.addView(dialog.chipsPanel, params)
                    // The coins fly from the bonus label to the chips, which then show the total.
                    BonusAnimator.animateChips(
                        dialog.activity as BaseActivity,
                        dialog.bonusLabel,
                        chipsView,
                        bonus,
                        R.drawable.coin,
                        0
                    ) { chipsView.text = StringUtils.formatAmount(dialog.activity, 3, dialog.totalChips) }
                }
            }

            // Tag 28 is the last explicit case; every other unmatched tag reaches the else branch.
            28 ->
                SelectView.f(target as SelectView, view)

            else ->
                SoundImageView.b(target as SoundImageView, view)
        }
    }
}
