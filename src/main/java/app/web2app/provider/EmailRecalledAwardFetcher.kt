package app.web2app.provider

import app.api.ApiRepository
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * EmailRecalled Award fetcher using api get an award.
 */
suspend fun fetchEmailRecalledAward() {
  val award = ApiRepository.awardMsg()

  // Award types other than 0, 1 or 2 leave the previous logTag unchanged.
  when (award.awardType) {
    0 -> {
      LogConfig.logTag = "Bonus"
    }

    1 -> {
      LogConfig.logTag = "PassCard"
    }

    2 -> {
      LogConfig.logTag = "Special PassCards"
    }
  }

  LogConfig.logMsg = award.awardAmount.toString()
  LogConfig.logLevel = award.freePassBookId
  // The home screen shows the award's banner
  LiveEventBus.get<Any>("email_recall_award").post(award)
}
