/*
 * Pairs an error code with its message, both required strings.
 */
package no.selrilia.commonapp.topic

data class ErrorResponse(
    val code: String,
    val message: String
)
