/*
 * Gives five views of the profile header binding the names the rank header code uses. Each getter
 * returns the bound view itself.
 */
package com.dalvidor.stories.featured.view.view

import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.binding.ProfileHeaderBinding
import com.makeramen.roundedimageview.RoundedImageView

/** The rank header's views (layout rank_header_view) under the names RankHeaderView reads. */
val ProfileHeaderBinding.rankShadow: ImageView get() = editIcon
val ProfileHeaderBinding.eyeIcon: ImageView get() = badgeIcon
val ProfileHeaderBinding.starIcon: ImageView get() = verifiedIcon
val ProfileHeaderBinding.rankLayout: FrameLayout get() = avatarFrame
/**
 * Typed as RoundedImageView, so callers can use its rounding methods without a cast.
 */
val ProfileHeaderBinding.cover: RoundedImageView get() = avatarImage
