/*
 * Screen presenter that owns its coroutines, Rx subscriptions and closeables, so that one
 * onDestroy call releases them together. Coroutines launched on it run on the main dispatcher
 * under a supervisor job, so one failing child does not cancel its siblings. Subclasses register
 * subscriptions and closeables as they create them, and the base fragments call onDestroy when
 * their view goes away.
 */
package com.ralvevex.newapp12865.base.fragment

import java.io.Closeable
import java.io.IOException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

import rx.Subscription
import rx.subscriptions.CompositeSubscription

open class BasePresenter: CoroutineScope {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val compositeSubscription: CompositeSubscription = CompositeSubscription()
    private val closableList: MutableList<Closeable> = mutableListOf()

    /**
     * Cancels only the children and leaves the job itself active, so the scope can still launch
     * coroutines afterwards.
     */
    private fun stop() {
        coroutineContext.cancelChildren()
    }

    protected fun addSubscription(subscription: Subscription) {
        compositeSubscription.add(subscription)
    }

    protected fun addCloseable(closeable: Closeable) {
        closableList.add(closeable)
    }

    open fun onDestroy() {
        stop()
        closeAllRepositories()
        // Once a CompositeSubscription is unsubscribed it stays that way, and any subscription
        // added to it later is unsubscribed at once.
        if (!compositeSubscription.isUnsubscribed) {
            compositeSubscription.unsubscribe()
        }
    }

    private fun closeAllRepositories() {
        for(closeable in closableList) {
            try {
                closeable.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        closableList.clear()
    }
}
