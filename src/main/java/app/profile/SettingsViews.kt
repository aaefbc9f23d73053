/*
 * Each extension here renames one view of a shared generic binding for the settings, auto-unlock
 * or account deletion screen, and its getter just returns that binding field. Nothing is stored,
 * so every read reaches the view the binding already holds. The match is by slot, not by meaning,
 * so a change to one of these layouts must keep the slot and the name in step. The last two
 * functions pass their arguments unchanged to EncodeUtils.formatFileSize and
 * SmartRefreshLayout.setOnLoadMoreListener and return what those return.
 */
package app.profile

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.convert.EncodeUtils
import app.ui.binding.AbstractIconGridBinding
import app.ui.binding.DetailBinding
import app.ui.binding.ListItemBaseBinding
import app.ui.binding.RefreshBinding
import com.dalvidor.stories.R
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.lihang.ShadowLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

// The settings page's names for AbstractIconGridBinding's views (layout activity_setting).
val AbstractIconGridBinding.close: ImageView get() = secondImage
val AbstractIconGridBinding.autoUnlockContainer: ShadowLayout get() = shadowLayout
val AbstractIconGridBinding.autoUnLockArrow: ImageView get() = firstImage
/**
 * Arrow images run one slot after their groups, while firstImage and secondImage are the
 * auto-unlock arrow and close: closeAccount is secondGroup with thirdImage, and so on up to
 * versionUpgrade, which is sixthGroup with seventhImage.
 */
val AbstractIconGridBinding.verifyEmailAddress: LinearLayout get() = fifthGroup
val AbstractIconGridBinding.verifyEmailArrow: ImageView get() = sixthImage
val AbstractIconGridBinding.clearCache: LinearLayout get() = firstGroup
val AbstractIconGridBinding.teamService: LinearLayout get() = fourthGroup
val AbstractIconGridBinding.teamServiceArrow: ImageView get() = fifthImage
val AbstractIconGridBinding.privacyPolicy: LinearLayout get() = thirdGroup
val AbstractIconGridBinding.privacyPolicyArrow: ImageView get() = fourthImage
val AbstractIconGridBinding.versionUpgrade: LinearLayout get() = sixthGroup
val AbstractIconGridBinding.versionUpgradeArrow: ImageView get() = seventhImage
val AbstractIconGridBinding.closeAccount: LinearLayout get() = secondGroup
val AbstractIconGridBinding.closeAccountArrow: ImageView get() = thirdImage
val AbstractIconGridBinding.test: TextView get() = secondLabel

// The auto-unlock list's names for RefreshBinding's views (layout activity_auto_unlock).
val RefreshBinding.close: ImageView get() = imageView
val RefreshBinding.bookList: RecyclerView get() = recyclerView

// Account deletion, step 1 (layout activity_close_account, DetailBinding).
val DetailBinding.titleContainer: FrameLayout get() = frameLayout
/**
 * close is iconLeft, while the binding's top, bottom and right icons hold the three deletion
 * detail images.
 */
val DetailBinding.close: ImageView get() = iconLeft
val DetailBinding.blackArrow: ImageView get() = coverView
val DetailBinding.ivDeleteAccountDetails1: ImageView get() = iconTop
val DetailBinding.ivDeleteAccountDetails2: ImageView get() = iconBottom
val DetailBinding.ivDeleteAccountDetails3: ImageView get() = iconRight
/**
 * Step 1's submit is a ShapeConstraintLayout while step 2's btnSubmit below is a ShapeTextView, so
 * code shared by both steps cannot use one type for the button.
 */
val DetailBinding.btnSubmit: ShapeConstraintLayout get() = containerView
val DetailBinding.subtitleText: TextView get() = scoreText

/** The tip under the submit button (btnText2), which the binding does not keep. */
val DetailBinding.footerText: TextView get() = root.findViewById(R.id.btnText2)

// Account deletion, step 2 (layout activity_delete_account, ListItemBaseBinding).
val ListItemBaseBinding.titleContainer: FrameLayout get() = mExtraLayout
val ListItemBaseBinding.ivBack: ImageView get() = mCoverView
val ListItemBaseBinding.checkboxLayout: LinearLayout get() = mContentLayout
val ListItemBaseBinding.checkboxIcon: ImageView get() = mIconView
val ListItemBaseBinding.mask: ImageView get() = mArrowView
val ListItemBaseBinding.btnSubmit: ShapeTextView get() = mTitleView

/** The settings page's cache size text (EncodeUtils.formatFileSize). */
fun EncodeUtils.formatSize(size: Long, precision: Int): String = formatFileSize(size, precision)

/** The auto-unlock list's load more. */
fun SmartRefreshLayout.addRefreshListener(listener: OnLoadMoreListener) = setOnLoadMoreListener(listener)
