/*
 * Checks that a presenter owned by a fragment or a dialog fragment is torn down when that owner
 * leaves: its coroutine is cancelled, its Rx subscription is unsubscribed and its closeable is
 * closed exactly once. It also checks that the presenter can launch again afterwards, and that a
 * failing close still leaves the subscription unsubscribed.
 */
package com.ralvevex.newapp12865.base

import android.os.Looper

import com.ralvevex.newapp12865.activity.main.MainActivity
import com.ralvevex.newapp12865.base.dialogfragment.BaseDialogFragment
import com.ralvevex.newapp12865.base.fragment.BaseFragment
import com.ralvevex.newapp12865.base.fragment.BasePresenter

import java.io.Closeable
import java.io.IOException

import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import rx.subscriptions.BooleanSubscription

@RunWith(RobolectricTestRunner::class)
class PresenterTeardownTest {

    /**
     * Registers one subscription, one closeable that counts closes and can throw, and one
     * coroutine that records whether it runs on the main looper and then suspends until cancelled.
     */
    class TestPresenter(private val closeFails: Boolean = false) : BasePresenter() {
        val subscription: BooleanSubscription = BooleanSubscription.create()
        var closed = 0
        var ranOnMainLooper = false
        val job: Job

        init {
            addSubscription(subscription)
            addCloseable(Closeable {
                closed++
                if (closeFails) throw IOException("close failed")
            })
            // The job stays active until teardown because awaitCancellation never returns
            // normally.
            job = launch {
                ranOnMainLooper = Looper.myLooper() == Looper.getMainLooper()
                awaitCancellation()
            }
        }
    }

    class TestFragment : BaseFragment() {
        val testPresenter = TestPresenter()
        override fun getPresenter(): BasePresenter = testPresenter
    }

    class TestDialogFragment : BaseDialogFragment() {
        val testPresenter = TestPresenter()
        override fun getPresenter(): BasePresenter = testPresenter
    }

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * closed must be exactly 1, so a second close fails the check. The final launch checks that
     * teardown leaves the presenter able to start new work, and idle runs the queued main-looper
     * work so the block executes.
     */
    private fun assertTornDown(presenter: TestPresenter) {
        assertTrue(presenter.ranOnMainLooper)
        assertTrue(presenter.job.isCancelled)
        assertTrue(presenter.subscription.isUnsubscribed)
        assertEquals(1, presenter.closed)
        var relaunched = false
        presenter.launch { relaunched = true }
        idle()
        assertTrue(relaunched)
    }

    @Test
    fun removingTheFragmentTearsItsPresenterDown() {
        val fragment = TestFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        idle()
        assertFalse(fragment.testPresenter.job.isCancelled)
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertTornDown(fragment.testPresenter)

        // Calls onDestroy directly with a close that throws. The test only reaches the asserts if
        // the exception does not escape, and the subscription must still be released.
        val failing = TestPresenter(closeFails = true)
        failing.onDestroy()
        assertTrue(failing.subscription.isUnsubscribed)
        assertEquals(1, failing.closed)
    }

    @Test
    fun dismissingTheDialogTearsItsPresenterDown() {
        val dialog = TestDialogFragment()
        dialog.show(activity.supportFragmentManager, "d")
        idle()
        assertTrue(dialog.requireDialog().isShowing)
        assertFalse(dialog.testPresenter.job.isCancelled)
        // dismiss removes the fragment through a transaction that is not run at once, so idle is
        // needed before checking teardown.
        dialog.dismiss()
        idle()
        assertTornDown(dialog.testPresenter)
    }
}
