/*
 * Declares the backend endpoints as a Retrofit service interface, and Retrofit builds the
 * implementation at runtime from these annotations. Each method only builds a Call: nothing is
 * sent until the caller runs execute() or enqueue(), and one Call can run only once. Each POST
 * method turns its body object into JSON through the converter and parses the reply into the
 * declared response type. The relative paths resolve against the base URL of the Retrofit instance
 * that creates the service.
 */
package com.pelrevan.saraframe_klive.api

import com.pelrevan.saraframe_klive.model.Basic_SendData
import com.pelrevan.saraframe_klive.model.DashboardResponse
import com.pelrevan.saraframe_klive.model.Forget_Response
import com.pelrevan.saraframe_klive.model.Forget_SendData
import com.pelrevan.saraframe_klive.model.GameResultResponse
import com.pelrevan.saraframe_klive.model.GameResultSendData
import com.pelrevan.saraframe_klive.model.LoginResponse
import com.pelrevan.saraframe_klive.model.Login_SendData
import com.pelrevan.saraframe_klive.model.MembershipSendData
import com.pelrevan.saraframe_klive.model.PaymentResponse
import com.pelrevan.saraframe_klive.model.PaymentSendData
import com.pelrevan.saraframe_klive.model.RegistrationResponse
import com.pelrevan.saraframe_klive.model.Registration_SendData
import com.pelrevan.saraframe_klive.model.TransferSendData
import com.pelrevan.saraframe_klive.model.UpdateResponse
import com.pelrevan.saraframe_klive.model.mpinForgetResponse
import com.pelrevan.saraframe_klive.model.mpinForgetSendData
import com.pelrevan.saraframe_klive.model.mpinResponse
import com.pelrevan.saraframe_klive.model.mpinsenddata

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface api {

    /**
     * login and loginCheck send the same body and expect the same response type; they differ only
     * in the script they call.
     */
    @POST("login.php")
    @Headers("Content-Type: application/json")
    fun login(@Body data: Login_SendData): Call<LoginResponse>

    @POST("logins.php")
    @Headers("Content-Type: application/json")
    fun loginCheck(@Body data: Login_SendData): Call<LoginResponse>

    @POST("resgiter.php")
    @Headers("Content-Type: application/json")
    fun register(@Body data: Registration_SendData): Call<RegistrationResponse>

    @POST("mpin.php")
    @Headers("Content-Type: application/json")
    fun mpin(@Body data: mpinsenddata): Call<mpinResponse>

    @POST("dashboard.php")
    @Headers("Content-Type: application/json")
    fun dashboard(@Body data: Basic_SendData): Call<DashboardResponse>

    /**
     * The six game methods share one request type and one response type and differ only in the
     * server script, so the caller picks the variant by which method it calls.
     */
    @POST("game.php")
    @Headers("Content-Type: application/json")
    fun game(@Body data: GameResultSendData): Call<GameResultResponse>

    @POST("games.php")
    @Headers("Content-Type: application/json")
    fun games(@Body data: GameResultSendData): Call<GameResultResponse>

    @POST("gamess.php")
    @Headers("Content-Type: application/json")
    fun gamess(@Body data: GameResultSendData): Call<GameResultResponse>

    @POST("gamesnew.php")
    @Headers("Content-Type: application/json")
    fun gamesNew(@Body data: GameResultSendData): Call<GameResultResponse>

    @POST("games2.php")
    @Headers("Content-Type: application/json")
    fun gamesJodi(@Body data: GameResultSendData): Call<GameResultResponse>

    @POST("games_gali.php")
    @Headers("Content-Type: application/json")
    fun gamesGali(@Body data: GameResultSendData): Call<GameResultResponse>

    /**
     * filter and payment share PaymentSendData and PaymentResponse but post to different scripts.
     */
    @POST("filterss.php")
    @Headers("Content-Type: application/json")
    fun filter(@Body data: PaymentSendData): Call<PaymentResponse>

    @POST("payment.php")
    @Headers("Content-Type: application/json")
    fun payment(@Body data: PaymentSendData): Call<PaymentResponse>

    /**
     * The reply is read as a RegistrationResponse, so it must match that shape.
     */
    @POST("transfer.php")
    @Headers("Content-Type: application/json")
    fun transfer(@Body data: TransferSendData): Call<RegistrationResponse>

    @POST("forgot.php")
    @Headers("Content-Type: application/json")
    fun forgetPassword(@Body data: Forget_SendData): Call<Forget_Response>

    @POST("update-profile.php")
    @Headers("Content-Type: application/json")
    fun updateProfile(@Body data: UpdateSendData): Call<UpdateResponse>

    @POST("mpinforget.php")
    @Headers("Content-Type: application/json")
    fun forgetMpin(@Body data: mpinForgetSendData): Call<mpinForgetResponse>

    /**
     * Posts a TransferSendData to dashboards.php, a different script from dashboard.php, and reads
     * the reply as a RegistrationResponse.
     */
    @POST("dashboards.php")
    @Headers("Content-Type: application/json")
    fun whatsapp(@Body data: TransferSendData): Call<RegistrationResponse>


    /**
     * payment.php is bound three times. The two membership calls send the same MembershipSendData
     * but parse the reply as PaymentResponse here and as RegistrationResponse below, so the server
     * reply must fit whichever type the caller chose.
     */
    @POST("payment.php")
    @Headers("Content-Type: application/json")
    fun paymentMembership(@Body data: MembershipSendData): Call<PaymentResponse>

    @POST("payment.php")
    @Headers("Content-Type: application/json")
    fun subscribeMembership(@Body data: MembershipSendData): Call<RegistrationResponse>

    /**
     * This is the only GET: each argument becomes a query parameter, and Retrofit leaves out any
     * parameter whose value is null. For example, a null orderId drops orderid from the URL, and
     * the reply is parsed as a LoginResponse.
     */
    @GET("pay/index.php")
    fun addFund(
        @Query("token") token: String?,
        @Query("mobile") mobile: String?,
        @Query("subdomain") subdomain: String?,
        @Query("amount") amount: String?,
        @Query("orderid") orderId: String?,
        @Query("tid") tid: String?
    ): Call<LoginResponse>
}
