/*
 * Maps the unlock panel's control names onto the detail page binding's generic fields. Each getter
 * returns the same bound view and creates nothing.
 */
package com.dalvidor.stories.read.view.adapter

import app.ui.binding.DetailPageBinding

// The unlock panel's controls under the names the page adapter's touch check uses.
val DetailPageBinding.btnCoinUnlock get() = tagButton
val DetailPageBinding.btnAdUnlock get() = bodyLayout
val DetailPageBinding.btnBuyChapter get() = statusLayout
val DetailPageBinding.btnWatchAd get() = timeText
val DetailPageBinding.btnAutoUnlock get() = headerLayout
val DetailPageBinding.btnClose get() = closeImage
val DetailPageBinding.bonusCanNotLockTips get() = containerLayout
val DetailPageBinding.bonusTips get() = footerLayout
