package app.api

import app.model.PurchaseStatus
import app.model.UserProfile2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import ufed5ufe8fufeadufe8e.ufeb9ufec5ufecdu632.u63aufeddu632u62b.u628ufe99u630u646
import ufed5ufe8fufeadufe8e.ufeb9ufec5ufecdu632.u63aufeddu632u62b.ufeb9ufec5ufecdu632_2
import ufed5ufe8fufeadufe8e.ufeb9ufec5ufecdu632.u63aufeddu632u62b.ufeddu62cufeedu642_2

// Suspend calls for email login, email verification and the quick-pay product list.
// Each one builds a request, sends it and awaits the decoded result.
@OptIn(ExperimentalStdlibApi::class)
object ApiRepository {

    suspend fun emailLogin(email: String, password: String, emailCode: String): UserProfile2 {
        // This request comes from a different builder than the ones in verifyEmail and
        // quickPayProductList, so it can carry the body fields set below.
        val request = ufeb9ufec5ufecdu632_2.ﻝجﻭق(ApiEndpoints.EMAIL_LOGIN_URL)
        // The fields go into the JSON body of the request.
        (request.ﺵﺱﻭع as ufeddu62cufeedu642_2).ﺙلﺩج("email", email)
        (request.ﺵﺱﻭع as ufeddu62cufeedu642_2).ﺙلﺩج("emailCode", emailCode)
        (request.ﺵﺱﻭع as ufeddu62cufeedu642_2).ﺙلﺩج("password", password)
        // typeOf<T>().javaType passes the full Java type of the result to the decoder, generic
        // arguments included, and needs the ExperimentalStdlibApi opt-in declared on the object.
        // The awaited call suspends until the decoded value is ready.
        return ufed5ufe8fufeadufe8e.ufeddu62cufeedu642_2
            .ﻝبـق(request, u628ufe99u630u646.بﺙذن<UserProfile2>(typeOf<UserProfile2>().javaType))
            .ﺯﺵتﻝ()
    }

    suspend fun verifyEmail(): Boolean {
        // No fields are added, so the endpoint alone decides the Boolean result.
        val request = ufeb9ufec5ufecdu632_2.ﺙلﺩج(ApiEndpoints.VERIFY_EMAIL_URL)
        return ufed5ufe8fufeadufe8e.ufeddu62cufeedu642_2
            .ﻝبـق(request, u628ufe99u630u646.بﺙذن<Boolean>(typeOf<Boolean>().javaType))
            .ﺯﺵتﻝ()
    }

    suspend fun quickPayProductList(thirdPartyPayment: Int): PurchaseStatus {
        val request = ufeb9ufec5ufecdu632_2.ﺙلﺩج(ApiEndpoints.PAYMENT_PRODUCT_URL)
        // The Int is passed through unchanged; this method applies no range check to it.
        request.ﺵﺱﻭع("thirdPartyPayment", thirdPartyPayment)
        return ufed5ufe8fufeadufe8e.ufeddu62cufeedu642_2
            .ﻝبـق(request, u628ufe99u630u646.بﺙذن<PurchaseStatus>(typeOf<PurchaseStatus>().javaType))
            .ﺯﺵتﻝ()
    }
}
