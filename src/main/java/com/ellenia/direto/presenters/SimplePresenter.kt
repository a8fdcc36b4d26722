package com.ellenia.direto.presenters

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LifecycleRegistry
import android.os.Bundle
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.interfaces.views.BaseView
import icepick.Icepick

/**
 * Base presenter with its own lifecycle; view work requested while no view is attached is queued
 * in pendingActions.
 */
abstract class SimplePresenter<T: BaseView> : BasePresenter, LifecycleOwner {

    var app = DeliveryApplication.getInstance()
    var view: T? = null

    val pendingActions = ArrayList<(T) -> Unit>()
    override fun getLifecycle(): Lifecycle = mLifecycleRegistry
    private lateinit var mLifecycleRegistry: LifecycleRegistry
    private var destroyed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Icepick.restoreInstanceState(this, savedInstanceState)
        destroyed = false
        // The registry exists only after onCreate; getLifecycle, onDestroy or attachView called
        // earlier throws UninitializedPropertyAccessException.
        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry.markState(Lifecycle.State.CREATED)
    }

    override fun onSaveState(outState: Bundle?) {
        Icepick.saveInstanceState(this, outState)
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
    }

    override fun onResume() {

    }

    override fun onDestroy() {
        mLifecycleRegistry.markState(Lifecycle.State.DESTROYED)
        // Queued actions are dropped so they never run against a view attached after destroy.
        pendingActions.clear()
        destroyed = true
    }

    fun attachView(view: BaseView) {
        this.view = view as T
        // Run the actions that were queued while no view was attached
        if (pendingActions.size > 0) {
            for (action in pendingActions) {
                action(view)
            }
            // If an action throws, this clear is skipped and the whole queue runs again on the
            // next attach.
            pendingActions.clear()
        }
        // Marked after the queue is drained, so observers reach RESUMED only once queued work has
        // run.
        mLifecycleRegistry.markState(Lifecycle.State.STARTED)
        mLifecycleRegistry.markState(Lifecycle.State.RESUMED)
    }

}
