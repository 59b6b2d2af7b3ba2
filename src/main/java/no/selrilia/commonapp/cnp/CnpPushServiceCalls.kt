package no.selrilia.commonapp.cnp

import com.haroldadmin.cnradapter.NetworkResponse
import no.selrilia.commonapp.topic.ErrorResponse

/**
 * Kotlin takes the Java interface's Continuation-last methods for suspend functions, but allows no
 * named arguments on them; this gives deleteSubscription the name its caller uses. The call inside
 * goes to the interface's own method, as members win over extensions.
 */
suspend fun CnpPushService.deleteSubscription(regID: String): NetworkResponse<String, ErrorResponse> =
    deleteSubscription(regID)
