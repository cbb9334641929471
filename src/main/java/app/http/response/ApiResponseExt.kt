package app.http.response

import api.ApiResponse
import com.garvodex.app.http.ext.AppException
import com.garvodex.app.http.response.ResponseCode

/**
 * The payload of a successful reply; any other code is thrown as an AppException with the
 * server's message. Saves and updates may carry no payload.
 */
fun <T> ApiResponse<T>.unwrap(): T {
    if (code == ResponseCode.S_OK.code) {
        @Suppress("UNCHECKED_CAST")
        return data as T
    }
    val responseCode = ResponseCode.values().firstOrNull { it.code == code } ?: ResponseCode.F_UNKNOWN
    throw AppException(responseCode, msg, null)
}
