/*
 * Builds request bodies for user-account endpoints and sends each one through HttpManager's main
 * API, returning the Rx Observable without subscribing to it. Passwords are RSA-encrypted before
 * they go into a body, and those calls send the riv header "dc-crypt". Every method returns null
 * instead of an Observable whenever getMainApi returns null.
 */
package com.selveria.componentuser.net

import com.selveria.basic.bean.basemodel.FlagResponse
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.util.EncryptUtils
import com.selveria.componentuser.bean.request.CheckExistRequest
import com.selveria.componentuser.bean.request.CodeVerifyRequest
import com.selveria.componentuser.bean.request.ForgetPasswordRequest
import com.selveria.componentuser.bean.request.RegisterNewRequest
import com.selveria.componentuser.bean.request.UpdateBindInfoRequest
import com.selveria.componentuser.bean.request.UserLeadsRequest
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.bean.response.AccountExistResponse
import com.selveria.componentuser.bean.response.LoginResponse
import io.reactivex.Observable
import javax.inject.Inject

class UserNetService @Inject constructor() {
    /**
     * recaptcha and recaptchaType become the x-recaptcha-token and x-recaptcha-type headers. This
     * parameter order differs from the API method, which takes target and body first.
     */
    fun sendVerifyCode(
        recaptcha: String,
        target: String,
        body: VerifyCodeRequest,
        recaptchaType: String
    ) = HttpManager.getMainApi()?.sendVerifyCode(target, body, recaptcha, recaptchaType)

    /**
     * All three identifiers are sent exactly as given; nothing here chooses between email and
     * mobile.
     */
    fun checkAccountExist(email: String, mobile: String, nation: Int): Observable<Response<AccountExistResponse>>? {
        val body = CheckExistRequest()
        body.email = email
        body.mobile = mobile
        body.nation = nation
        return HttpManager.getMainApi()?.checkAccountExist(body)
    }

    fun registerNew(
        mobile: String,
        nation: Int,
        userPassword: String,
        verificationCode: String,
        parentInviteCode: String,
        countryCode: String,
        email: String,
        emailVerificationCode: String
    ): Observable<Response<LoginResponse>>? {
        val body = RegisterNewRequest()
        body.mobile = mobile
        body.nation = nation
        // Only the encrypted form of the password ever leaves this method.
        body.userPassword = EncryptUtils.encryptPasswordToRSA(userPassword)
        body.verificationCode = verificationCode
        // The invite code goes into the field named parentInviteString.
        body.parentInviteString = parentInviteCode
        body.countryCode = countryCode
        body.email = email
        body.emailVerificationCode = emailVerificationCode
        return HttpManager.getMainApi()?.registerNew("dc-crypt", body)
    }

    fun forgetPassword(
        mobile: String,
        nation: Int,
        email: String,
        newPassword: String,
        verificationCode: String
    ): Observable<Response<FlagResponse>>? {
        val body = ForgetPasswordRequest()
        body.email = email
        body.newPassword = EncryptUtils.encryptPasswordToRSA(newPassword)
        body.verificationCode = verificationCode
        body.mobile = mobile
        body.nation = nation
        return HttpManager.getMainApi()?.forgetPassword("dc-crypt", body)
    }

    /**
     * target is sent as the "m" query parameter, and the identifiers and code go in the body.
     */
    fun codeVerify(
        target: String,
        email: String,
        mobile: String,
        nation: Int,
        code: String
    ): Observable<Response<FlagResponse>>? {
        val body = CodeVerifyRequest()
        body.email = email
        body.mobile = mobile
        body.nation = nation
        body.code = code
        return HttpManager.getMainApi()?.codeVerify(target, body)
    }

    /**
     * bindType is passed through unchecked; its meaning is decided by the server.
     */
    fun updateBindInfo(
        bindType: Int,
        newBindInfo: String,
        nation: Int,
        verificationCode: String
    ): Observable<Response<FlagResponse>>? {
        val body = UpdateBindInfoRequest()
        body.bindType = bindType
        body.newBindInfo = newBindInfo
        body.nation = nation
        body.verificationCode = verificationCode
        return HttpManager.getMainApi()?.updateBindInfo(body)
    }

    fun userleads(
        mobile: String,
        nation: Int,
        email: String,
         countryCode : String,
        step: Int,
        userId: Int
    ): Observable<Response<String>>? {
        val body = UserLeadsRequest()
        body.mobile = mobile
        body.nation = nation
        // step chooses the optional field. For step 2 only email is set, for step 3 only userId,
        // and for any other step neither is set. For example, step 2 with userId 7 sends the email
        // and leaves userId unset. mobile, nation, countryCode and step are always sent.
        when(step){
            2->{
                body.email = email
            }
            3->{
                body.userId = userId
            }
        }
        body.  countryCode = countryCode
        body.step = step
        return HttpManager.getMainApi()?.userleads(body)
    }
}
