@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import app.model.HomepageResponse
import app.model.TaskInfo
import app.model.UserProfile
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import ufed5ufe8fufeadufe8e.ﻝبـق

// Batch unlock, column detail, task info and profile requests of the ApiRepository object.
object ApiRepository {
    /**
     * Resolves to the plain response body as a String, with no model mapping; callers receive the
     * raw text.
     */
    suspend fun batchUnlock(bookId: Int, startChapterIndex: Int, unlockType: Int): String =
        ufed5ufe8fufeadufe8e.ufeb9ufec5ufecdu632.u63aufeddu632u62b.ufeb9ufec5ufecdu632_2
            .ﻝجﻭق(ApiEndpoints.batchUnlockUrl)
            .also {
                // The three values are added in the same way on the builder's member; their order
                // follows the parameter list.
                it.ﺵﺱﻭع.ﺙلﺩج("bookId", bookId)
                it.ﺵﺱﻭع.ﺙلﺩج("startChapterIndex", startChapterIndex)
                it.ﺵﺱﻭع.ﺙلﺩج("unlockType", unlockType)
            }
            .ﻝبـق(
                ufed5ufe8fufeadufe8e.ufeb9ufec5ufecdu632.u63aufeddu632u62b.u628ufe99u630u646
                    .بﺙذن<String>(typeOf<String>().javaType)
            )
            .ﺯﺵتﻝ()

    /**
     * Both codes are passed through to the request unchanged; no range check is done here, so the
     * server decides what a valid pair is.
     */
    suspend fun discoverColumnDetails(
        homepageCode: Int,
        placeCode: Int
    ): HomepageResponse.Column {
        return ufed5ufe8fufeadufe8e.ufeb9ufec5ufecdu632.u63aufeddu632u62b.ufeb9ufec5ufecdu632_2
            .ﺙلﺩج(ApiEndpoints.discoverColumnDetailsUrl)
            .also { builder ->
                builder.ﺵﺱﻭع("homepageCode", homepageCode)
                builder.ﺵﺱﻭع("placeCode", placeCode)
            }
            .ﻝبـق(
                ufed5ufe8fufeadufe8e.ufeb9ufec5ufecdu632.u63aufeddu632u62b.u628ufe99u630u646
                    .بﺙذن<HomepageResponse.Column>(
                        typeOf<HomepageResponse.Column>().javaType
                    )
            )
            .ﺯﺵتﻝ()
    }

    /**
     * Always asks for task 4; the id is fixed here rather than taken from the caller.
     */
    suspend fun taskInfo(): TaskInfo {
        return ufed5ufe8fufeadufe8e.ufeb9ufec5ufecdu632.u63aufeddu632u62b.ufeb9ufec5ufecdu632_2
            .ﺙلﺩج(ApiEndpoints.taskInfoUrl)
            .also { builder ->
                builder.ﺵﺱﻭع("taskId", 4)
            }
            .ﻝبـق(
                ufed5ufe8fufeadufe8e.ufeb9ufec5ufecdu632.u63aufeddu632u62b.u628ufe99u630u646
                    .بﺙذن<TaskInfo>(
                        typeOf<TaskInfo>().javaType
                    )
            )
            .ﺯﺵتﻝ()
    }

    /**
     * Takes no arguments, so the request carries only what the endpoint URL itself holds.
     */
    suspend fun getProfile(): UserProfile {
        return ufed5ufe8fufeadufe8e.ufeb9ufec5ufecdu632.u63aufeddu632u62b.ufeb9ufec5ufecdu632_2
            .ﺙلﺩج(ApiEndpoints.profileUrl)
            .ﻝبـق(
                ufed5ufe8fufeadufe8e.ufeb9ufec5ufecdu632.u63aufeddu632u62b.u628ufe99u630u646
                    .بﺙذن<UserProfile>(typeOf<UserProfile>().javaType)
            )
            .ﺯﺵتﻝ()
    }
}
