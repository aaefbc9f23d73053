/*
 * Shows a reward popup for a TaskAward passed as JSON in the fragment arguments. initView loads
 * the background and coin images, lets a tap on the root frame close the dialog, and writes a
 * "+amount unit" label chosen by the award type. Every resume also starts a timed dismissal in the
 * lifecycle scope.
 */
package app.reader.fragment.observer

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.datastore.utils.ErrorCodeHandler
import app.image.loadLocalImage
import app.kotlinx.coroutines.launchSafely
import app.common.ext.setDebouncedClick as setDelayedClickListener
import app.model.TaskAward
import app.ui.binding.ThumbBinding as DialogRewardInfoBinding
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils
import activity.observer.BaseBindingDialog
import activity.observer.BaseViewModel
import app.ClickLogger.databinding.databinding.JsonUtils
import kotlinx.coroutines.delay

class RewardInfoDialog : BaseBindingDialog<DialogRewardInfoBinding, BaseViewModel>(DialogRewardInfoBinding::inflate) {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Parsed lazily on first read, which happens in initView's type switch; if arguments exist but
     * lack the awardTask key, an empty string is parsed.
     */
    private val award by lazy {
        JsonUtils.fromJson(arguments?.getString("awardTask", ""), TaskAward::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Closes the dialog automatically after two seconds
        lifecycleScope.launchSafely(ErrorCodeHandler(-3, "", false)) {
            delay(2000)
            dismiss()
        }
    }

    override fun initView() {
        binding.ivBg.loadLocalImage("ic_reward_bg")
        binding.ivRewardType.loadLocalImage("ic_reward_coins")

        binding.frameRoot.setDelayedClickListener(
            listener = View.OnClickListener { dismiss() }
        )

        // Types 0 to 4 each pick a unit suffix, e.g. type 2 with amount 5 gives "+5 PassCard"; any
        // other type leaves the label's text unchanged.
        when (award.awardType) {
            0 -> {
                binding.labelText.text = StringUtils.startBuilder("+").append(award.awardAmount).append(" Coins").toString()
            }
            1 -> {
                binding.labelText.text = StringUtils.startBuilder("+").append(award.awardAmount).append(" Bonus").toString()
            }
            2 -> {
                binding.labelText.text =
                    StringUtils.startBuilder("+").append(award.awardAmount).append(" PassCard").toString()
            }
            3 -> {
                binding.labelText.text =
                    StringUtils.startBuilder("+")
                        .append(award.awardAmount)
                        .append(" Special PassCard")
                        .toString()
            }
            4 -> {
                binding.labelText.text = StringUtils.startBuilder("+").append(award.awardAmount).append(" Point").toString()
            }
        }
    }
}
