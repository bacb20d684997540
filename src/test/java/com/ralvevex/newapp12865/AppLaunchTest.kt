/*
 * Launches two MainActivity instances and checks that every injected field is the identical object
 * in both, so each of those bindings must stay scoped to one instance per component. It then calls
 * the injector's repository and handler accessors twice each to check identity, and injects four
 * plain objects to check that the injector accepts them without throwing.
 */
package com.ralvevex.newapp12865

import com.ralvevex.newapp12865.activity.base.BaseActivity
import com.ralvevex.newapp12865.activity.main.MainActivity
import com.ralvevex.newapp12865.component.network.RetrofitException
import com.ralvevex.newapp12865.push.fcm.FirebaseNotificationService
import com.ralvevex.newapp12865.service.ChatService

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLaunchTest {

    @Test
    fun launchInjectsTheGraphSingletonsIntoEachActivity() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each lambda reads one field, so a field added to BaseActivity is only checked once a
        // matching entry is added here.
        val fields = listOf<(BaseActivity) -> Any>(
                { it.accountManager }, { it.appIdStorage }, { it.appConfigStorage },
                { it.menuConfigStorage }, { it.galleryLastPageStorage },
                { it.likesConterSharePrefStorage }, { it.currenciesManager },
                { it.loginPopupConfig }, { it.marketingPopupConfig })
        for (field in fields) {
            assertSame(field(first), field(second))
        }

        val injector = (first.application as App).injector
        assertSame(injector.myAccountRepository(), injector.myAccountRepository())
        assertSame(injector.appConfigRepository(), injector.appConfigRepository())
        assertSame(injector.fileRepository(), injector.fileRepository())
        assertSame(injector.notificationHandler(), injector.notificationHandler())
        // These lines only compile if the injector declares an inject method for each of these
        // types.
        injector.inject(RetrofitException())
        injector.inject(FirebaseNotificationService())
        injector.inject(UserLocationService())
        injector.inject(ChatService())
    }
}
