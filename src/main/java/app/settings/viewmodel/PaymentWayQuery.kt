/*
 * Fetches the promotion config for one payment way and stores it on the view model. It then
 * rebuilds the view model's ratio list from each enabled option, sorts the list by priority, and
 * marks loading as finished.
 */
package app.settings.viewmodel

import app.api.ApiRepository
import app.model.NamedRatio

class PaymentWayQuery (
  private val wayId: Int,
  private val viewModel: AccountViewModel
) {
  suspend fun query() {
    val promoConfig = ApiRepository.queryPaymentWay(wayId)
    viewModel.promoConfig = promoConfig
    // 清空并重新构建
    viewModel.ratios.clear()

    // 添加所有配置项如果标志为1
    if (promoConfig.patrick == 1) {
      // An option is enabled only when its flag is exactly 1. Any other value leaves that option
      // out of the list.
      viewModel.ratios.add(NamedRatio("Patrick", promoConfig.patrickRatio, promoConfig.patrickPriority))
    }
    if (promoConfig.bestDeal == 1) {
      viewModel.ratios.add(NamedRatio("BestDeal", promoConfig.bestDealRatio, promoConfig.bestDealPriority))
    }
    if (promoConfig.showOfficial == 1) {
      viewModel.ratios.add(NamedRatio("Official", promoConfig.showOfficialRatio, promoConfig.showOfficialPriority))
    }
    if (promoConfig.spongeBob == 1) {
      viewModel.ratios.add(NamedRatio("SpongeBob", promoConfig.spongeBobRatio, promoConfig.spongeBobPriority))
    }
    if (promoConfig.showPrimeval == 1) {
      viewModel.ratios.add(NamedRatio("Primeval", promoConfig.showPrimevalRatio, promoConfig.showPrimevalPriority))
    }
    if (promoConfig.plankton == 1) {
      viewModel.ratios.add(NamedRatio("Plankton", promoConfig.planktonRatio, promoConfig.planktonPriority))
    }

    // 按优先级排序
    if (viewModel.ratios.size > 1) {
      // compareBy sorts in ascending order, so priority 1 comes before 2. The sort is stable, so
      // equal priorities keep the order in which they were added.
      viewModel.ratios.sortWith(compareBy { it.priority })
    }

    viewModel.loadedLiveData.value = true
  }
}
