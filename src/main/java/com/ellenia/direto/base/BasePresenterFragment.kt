/*
 * Gives fragments a presenter that survives configuration changes. onCreate looks the presenter up
 * in a shared cache, keyed by a saved instance id plus the class name, or creates it, and
 * onDestroy drops the presenter only when the activity is not changing configuration. The view is
 * attached in onViewCreated and again in onStart, and onStop detaches it and steps the presenter's
 * lifecycle back to CREATED. Two BehaviorSubjects let callers wait for initialization or tie
 * subscriptions to destruction, and a connection-error snackbar collects retry actions until the
 * user taps try again.
 */
package com.ellenia.direto.base

import android.arch.lifecycle.Lifecycle
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.util.ArrayMap
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View

import butterknife.ButterKnife

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.presenters.SimplePresenter
import com.ellenia.direto.widgets.Snackbar
import com.google.firebase.messaging.RemoteMessage

import icepick.Icepick
import icepick.State

import rx.Subscriber
import rx.subjects.BehaviorSubject

abstract class BasePresenterFragment : Fragment(), BaseView {
  val appCompatActivity get() = (activity as AppCompatActivity)
  lateinit var presenter: BasePresenter
  /**
   * False on the first start, where onViewCreated does the attaching; onStop sets it so later
   * starts reattach.
   */
  var presenterAttachPending = false
  var messageReceiver: BroadcastReceiver? = null
  var viewCache: HashMap<Any, View?>? = null
  /**
   * Saved and restored by Icepick, so a recreated fragment finds its cached presenter under the
   * same key.
   */
  @JvmField
  @State var mInstanceId: Long = 0

  /**
   * True while the retry snackbar is up; further errors then only add their action to
   * retryActions.
   */
  private var connectionErrorShown = false
  private val retryActions = ArrayList<Runnable>()
  open val snackbarAnchorView: View?
    get() = null
  /**
   * Emits true and completes in onDestroy(), and each subscriber from unsubscribeOnDestroy then
   * unsubscribes its target.
   */
  val destroySignal: BehaviorSubject<Boolean> = BehaviorSubject.create()
  /**
   * Replaced with a fresh subject on destroy, so a later whenInitialized waits for the next
   * onViewCreated instead of only seeing completion.
   */
  var initializedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

  abstract fun createPresenter(): BasePresenter

  abstract fun setupViews()

  open fun currentPresenter(): BasePresenter = presenter

  fun requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")

  override fun onDestroy() {
    destroySignal.onNext(true)
    destroySignal.onCompleted()
    initializedSubject.onCompleted()
    initializedSubject = BehaviorSubject.create()
    super.onDestroy()
    // The cached presenter is kept across configuration changes
    if (!activity!!.isChangingConfigurations) {
      presenter.onDestroy()
      presenterCache.remove(presenterKey())
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun onStart() {
    super.onStart()
    // onStop() detaches the view, so the presenter is attached again here.
    if (presenterAttachPending) {
      (presenter as SimplePresenter<*>).attachView(this)
    }

    val filter = IntentFilter()
    filter.addAction("message_received")

    // Shows the notification text of incoming push messages
    messageReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
          intent.getParcelableExtra<RemoteMessage>("message")?.let {
            if (it.notification != null) {
              if (it.notification!!.a != null) {
                showError(it.notification!!.a as String)
              }
            }
          }
        }
      }
    }

    // Unregistered in onStop(), so only one receiver is registered at a time.
    LocalBroadcastManager.getInstance(appCompatActivity).registerReceiver(messageReceiver!!, filter)
  }

  override fun onStop() {
    messageReceiver?.let {
      LocalBroadcastManager.getInstance(appCompatActivity).unregisterReceiver(messageReceiver!!)
      messageReceiver = null
    }
    // Detach the view and move the presenter's lifecycle back to CREATED
    val simplePresenter = presenter as SimplePresenter<*>
    // Two steps, so the registry passes through STARTED on its way down to CREATED.
    simplePresenter.lifecycleRegistry.markState(Lifecycle.State.STARTED)
    simplePresenter.lifecycleRegistry.markState(Lifecycle.State.CREATED)
    // Cleared so the presenter holds no reference to the stopped fragment until onStart() attaches
    // it again.
    simplePresenter.view = null
    // Makes the next onStart() reattach the view.
    presenterAttachPending = true

    super.onStop()
  }

  /**
   * The key is the id followed by the fully qualified class name; for example, id 3 gives "3" plus
   * that name.
   */
  @Suppress("MemberVisibilityCanBePrivate")
  open fun presenterKey() = mInstanceId.toString() + this::class.java.name

  override fun onCreate(savedInstanceState: Bundle?) {
    // Only a fresh fragment takes a new id; a restored one gets its saved id from Icepick below.
    if (savedInstanceState == null) {
      mInstanceId = instanceCounter++
    }
    super.onCreate(savedInstanceState)
    Icepick.restoreInstanceState(this, savedInstanceState)
    // Keeps the counter above every restored id so that new fragments can't reuse a key; for
    // example, a restored id of 7 with the counter at 1 raises the counter to 8.
    mInstanceId.let {
      if (it >= instanceCounter) {
        instanceCounter = it + 1
      }
    }
    // A presenter cached under the same key is reused, and onCreate and onRestoreState run on it
    // in either case.
    presenter = presenterCache[presenterKey()] ?: createPresenter()
    presenterCache[presenterKey()] = presenter
    presenter.onCreate(savedInstanceState)
    presenter.onRestoreState(arguments)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    presenter.onSaveState(outState)
    Icepick.saveInstanceState(this, outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    ButterKnife.bind(this, view)
    setupViews()
    (presenter as SimplePresenter<*>).attachView(this)
    initializedSubject.onNext(true)
  }

  /**
   * Runs the callback once the views are set up and the presenter attached: at once when that has
   * happened already.
   */
  fun whenInitialized(callback: () -> Unit) {
    initializedSubject.subscribe(WhenInitializedSubscriber(callback))
  }

  /**
   * Unsubscribes the subscriber when this fragment is destroyed.
   */
  fun unsubscribeOnDestroy(subscriber: Subscriber<*>) {
    destroySignal.subscribe(UnsubscribeOnDestroySubscriber(subscriber))
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    onVisibilityChanged(isVisibleToUser)
  }

  /**
   * Called when the fragment becomes visible to the user or stops being visible (pager tabs).
   */
  open fun onVisibilityChanged(visible: Boolean) {
  }

  override fun showLoading() {
  }

  override fun hideLoading() {
  }

  open fun allowsRetry(): Boolean {
    return false
  }

  open fun showConnectionError(error: Throwable, runnable: Runnable) {
    // Without an anchor view no retry is queued, and only the generic error is shown.
    if (snackbarAnchorView != null) {
      // Every error's retry is queued, even while a snackbar is already showing, so one tap
      // retries all of them.
      retryActions.add(runnable)
      if (!connectionErrorShown) {
        connectionErrorShown = true

        val anchorView = snackbarAnchorView!!
        Snackbar.g()
        // Built with empty text and no timeout; the default look is stripped below so that only
        // the inflated layout shows.
        val snackbar = Snackbar.make(anchorView, "", android.support.design.widget.Snackbar.LENGTH_INDEFINITE, presenterKey())

        val layout = snackbar.view
        layout.setPadding(0, 0, 0, 0)
        layout.setBackgroundResource(0)
        layout.setBackgroundColor(0)

        val rootView = LayoutInflater.from(appCompatActivity).inflate(R.layout.connection_error_snackbar, layout, false)

        rootView.findViewById<View>(R.id.try_again_button).setOnClickListener {
          snackbar.dispatchDismiss(android.support.design.widget.BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL)

          connectionErrorShown = false

          // The queue is copied and cleared before running, so an action that fails again lands in
          // the fresh list and opens a new snackbar.
          val actions = ArrayList(retryActions)
          retryActions.clear()

          for (action in actions) {
            action.run()
          }
        }

        layout.addView(rootView)

        // Posted to the anchor's message queue, so it is shown on a later main-thread pass.
        snackbarAnchorView!!.post {
          snackbar.show()
        }
      }
    } else {
      showError(getString(R.string.generic_error))
    }
  }

  open fun clearViewCache() {
    viewCache?.clear()
  }

  companion object {
    // Presenters by fragment instance id and class name
    val presenterCache = ArrayMap<String, BasePresenter>()
    var instanceCounter: Long = 1
  }
}
