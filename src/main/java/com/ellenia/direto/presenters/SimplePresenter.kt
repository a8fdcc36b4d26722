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
    @JvmField var view: T? = null

    @JvmField val pendingActions = ArrayList<(T) -> Unit>()
    override fun getLifecycle(): Lifecycle = mLifecycleRegistry
    private lateinit var mLifecycleRegistry: LifecycleRegistry
    private var destroyed = false

    // The registry, view and queue under the names the fragments and presenters read them by.
    val lifecycleRegistry get() = mLifecycleRegistry
    val attachedView get() = view
    val pendingViewActions get() = pendingActions

    /**
     * Runs the action on the attached view, or queues it in pendingActions until a view attaches.
     */
    fun runOnUi(action: (T) -> Unit) { view?.let(action) ?: pendingActions.add(action) }
    // The same call under the other names the presenters use.
    fun view(action: T.() -> Unit) = runOnUi(action)
    fun getView(action: (T) -> Unit) = runOnUi(action)
    fun dispatchOnView(action: (T) -> Unit) = runOnUi(action)
    fun action(action: (T) -> Unit) = runOnUi(action)
    @Suppress("UNCHECKED_CAST")
    fun <V : T> withView(action: V.() -> Unit) = runOnUi { (it as V).action() }
    fun <V : T> doWith(action: V.() -> Unit) = withView(action)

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
