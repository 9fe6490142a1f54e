/*
 * Declares the backend calls as suspend Retrofit methods that return the whole Response. An error
 * status comes back as a result the caller must check rather than as an exception, while a failed
 * connection still throws. register, checkOtp and registerNotification send a JSON body; the other
 * calls send none.
 */
package app.api

import com.cyvelin.cashier.gen.model.netwrok.requests.CodeRequest
import com.cyvelin.cashier.gen.model.netwrok.requests.PlayerId
import com.cyvelin.cashier.gen.model.netwrok.requests.RegisterRequest
import com.cyvelin.cashier.gen.model.netwrok.responses.Auth
import com.cyvelin.cashier.gen.model.netwrok.responses.UserStatus
import com.cyvelin.core.data.responses.Message
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The backend's REST API. The auth interceptor adds the stored token to every call, so the calls
 * after register name no token.
 */
interface CashierApi {

    /**
     * The paths have no leading slash, so Retrofit resolves them under the base URL's path rather
     * than at its host root.
     */
    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<Auth>

    @POST("auth/otp/send")
    suspend fun sendOtp(): Response<Message>

    @POST("auth/otp/check")
    suspend fun checkOtp(@Body request: CodeRequest): Response<Auth>

    @POST("auth/logout")
    suspend fun logout(): Response<Message>

    @POST("notifications/register")
    suspend fun registerNotification(@Body playerId: PlayerId): Response<Message>

    @GET("user/status")
    suspend fun getUserStatus(): Response<UserStatus>
}
