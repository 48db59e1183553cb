/*
 * Exercises UserManager, AccountManager and MemberManager against TestServer. It covers login
 * state and its copy in preferences, profile refresh, the account list and its default account,
 * delivery of stored accounts to an observer, and member info built from two endpoints. Tests log
 * in through a helper that sets the token before calling login. Every test ends by clearing
 * accounts and logging out, so state held in these singletons does not carry over. Persistence is
 * checked by polling preferences with awaitUntil, because the writes are not immediate.
 */
package com.selveria.basic.manager

import android.os.Looper
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.selveria.basic.TestServer
import com.selveria.basic.awaitUntil
import com.selveria.basic.bean.response.AccountListModel
import com.selveria.basic.bean.response.UserModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** User session, trading accounts and member info, each answered by the test's server. */
@RunWith(RobolectricTestRunner::class)
class SessionManagersTest {

    /**
     * The token is set before login, which takes only the user model. The default JSON leaves
     * realName empty, and the display name then comes out as nickName.
     */
    private fun login(json: String = """{"id":5,"email":"a@b.c","realName":"","nickName":"Nick"}""") {
        UserManager.token = "tok"
        UserManager.login(Gson().fromJson(json, UserModel::class.java))
    }

    @After
    fun logout() {
        AccountManager.clear()
        UserManager.logout()
    }

    @Test
    fun loginIsKeptForTheNextStartAndLogoutClearsIt() {
        login()
        assertTrue(UserManager.isLoggedIn())
        assertEquals(5, UserManager.getUserId())
        assertEquals("Bearer tok", UserManager.getBearerToken())
        assertEquals("Nick", UserManager.getDisplayName())
        awaitUntil { SPUtils.getInstance().getString("user_info").contains("\"id\":5") }
        UserManager.token = ""
        // After the token is blanked, restoreUser brings it back from the saved user and marks the
        // status logged in, as a fresh start would.
        UserManager.restoreUser()
        assertEquals("tok", UserManager.token)
        assertTrue(UserManager.loginStatus.value!!)

        UserManager.logout()
        assertFalse(UserManager.isLoggedIn())
        // Logged out, the user id reads -1 and the bearer token is an empty string rather than a
        // bare "Bearer ".
        assertEquals(-1, UserManager.getUserId())
        assertEquals("", UserManager.getBearerToken())
        awaitUntil { SPUtils.getInstance().getString("user_info").isEmpty() }
        // the last-login record stays for the login screen
        assertEquals("a@b.c", UserManager.getLastLoginModel()!!.email)
    }

    @Test
    fun refreshedProfileReplacesTheUserButKeepsTheHeldToken() {
        login()
        // The answer carries its own token, which must not replace the held one.
        TestServer.answer("/api/v1/pro/user/userInfo", """{"code":0,"data":{"id":5,"nickName":"New","token":"other"}}""")
        UserManager.refreshUserInfo()
        // The refresh request is authorised with the held token.
        assertEquals("Bearer tok", TestServer.take("/api/v1/pro/user/userInfo").getHeader("Authorization"))
        awaitUntil { UserManager.getNickName() == "New" }
        assertEquals("tok", UserManager.userLiveData.value!!.token)
    }

    @Test
    fun accountListFromTheServerSetsTheDefaultAccount() {
        login()
        val path = "/api/v1/pro/account/info/listandstatus"
        // Two accounts: 100 is a demo at index 1, and 200 is flagged isDefault on live server 22.
        // Status 3 and isDeposit false feed the status checks.
        TestServer.answer(path, """{"code":0,"data":{"status":3,"isDeposit":false,"accounts":[
            {"account":"100","accountIndex":1,"server":{"id":11,"isDemo":true},"summary":{"balance":50.0}},
            {"account":"200","accountIndex":2,"isDefault":true,"server":{"id":22,"isDemo":false},"summary":{"balance":1000.5}}]}}""")
        var result: Boolean? = null
        AccountManager.getAccountListFromNet { ok, _ -> result = ok }
        awaitUntil { result != null }
        assertTrue(result!!)
        // accountId comes from the default account's server id, 22, not from its accountIndex.
        assertEquals(22, AccountManager.accountId)
        assertEquals("200", AccountManager.accountName)
        assertFalse(AccountManager.isDemo())
        assertEquals(1000.5, AccountManager.getTotalBalance(), 0.0)
        assertTrue(AccountManager.isStatusThree() && AccountManager.noDepositRequired())
        // The default account is sorted first, ahead of the account with the lower index.
        assertEquals(listOf("200", "100"), AccountManager.getSortAccountList(AccountManager.accountListLiveData.value!!).map { it.account })
        // logged out, the account is hidden
        UserManager.logout()
        // While logged out, accountName reads empty even though the list is still held.
        assertEquals("", AccountManager.accountName)
        login()

        // kept for the next start
        awaitUntil { SPUtils.getInstance().getString("user_list_info").contains("\"account\":\"200\"") }
        // loadUserList reads the stored user_list_info back and selects account 200 again.
        AccountManager.loadUserList()
        assertEquals(22, AccountManager.accountId)

        // an empty list is a failure that keeps what was there
        TestServer.answer(path, """{"code":0,"data":{"status":3,"accounts":[]}}""")
        result = null
        AccountManager.getAccountListFromNet { ok, _ -> result = ok }
        awaitUntil { result != null }
        assertFalse(result!!)
        // Both accounts from before survive the failed refresh.
        assertEquals(2, AccountManager.accounts.size)

        AccountManager.clear()
        // clear resets accountId to 0 and empties the list.
        assertEquals(0, AccountManager.accountId)
        assertTrue(AccountManager.accounts.isEmpty())
    }

    @Test
    fun storedAccountsReachAScreenThatWatchesBeforeTheyAreRead() {
        val seen = mutableListOf<String>()
        val watcher = Observer<AccountListModel?> { it?.let { account -> seen.add(account.account) } }
        AccountManager.currentAccountLiveData0.observeForever(watcher)
        // observeForever delivers the value the LiveData already held, so that one is dropped and
        // only the two changes below are counted.
        seen.clear()
        try {
            SPUtils.getInstance().put("user_list_info", """{"accounts":[{"account":"300","accountIndex":3,"isDefault":true,"server":{"id":33}}]}""")
            AccountManager.loadUserList()
            AccountManager.setCurrentAccount(AccountListModel().apply { account = "301"; accountIndex = 4 })
            // Runs the posted main-looper work. Both values arrive in order, so loading stored
            // accounts and then setting another one does not swallow the first.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("300", "301"), seen)
        } finally {
            AccountManager.currentAccountLiveData0.removeObserver(watcher)
        }
    }

    @Test
    fun memberInfoComesFromTwoAnswersThatFailApart() {
        val top = "/api/v1/pro/aggregate/app/home/top"
        val info = "/api/v1/pro/member/member/info"
        // Level and membership come from the top endpoint, and the IB module flag comes from the
        // info endpoint.
        TestServer.answer(top, """{"code":0,"data":{"memberDetail":{"levelCode":"L2","isMember":true}}}""")
        TestServer.answer(info, """{"code":0,"data":{"possessionIBModule":true}}""")
        MemberManager.refreshMemberInfo()
        awaitUntil {
            MemberManager.levelCode.value == "L2" && MemberManager.isMember.value == true &&
                MemberManager.isPossessionIBModule.value == true
        }
        TestServer.reset()
        // Second round: top fails with code 1 while info succeeds with the flag off.
        TestServer.answer(top, """{"code":1,"message":"down"}""")
        TestServer.answer(info, """{"code":0,"data":{"possessionIBModule":false}}""")
        MemberManager.refreshMemberInfo()
        TestServer.take(top)
        awaitUntil { MemberManager.isPossessionIBModule.value == false }
        // The pause gives the failed top answer time to land. levelCode must still read L2 from
        // the first round afterwards.
        Thread.sleep(200)
        awaitUntil { true }
        assertEquals("L2", MemberManager.levelCode.value)
    }
}
