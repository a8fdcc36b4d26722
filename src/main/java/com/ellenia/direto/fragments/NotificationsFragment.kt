/*
 * Presents a list of notifications under its own toolbar, whose back arrow finishes the activity.
 * setupViews installs the toolbar, then calls setupColorObserver and loadNotifications, in that
 * order, on the NotificationsPresenter from createPresenter. showNotifications fills the list or
 * shows an empty label. showLoading and hideLoading swap the list for a progress bar and back.
 * Each resume reports the screen and a view event through ga3.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.v4.content.ContextCompat
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.ellenia.direto.R
import com.ellenia.direto.adapters.NotificationsAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.ga3
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Notification
import com.ellenia.direto.presenters.NotificationsPresenter
import com.ellenia.direto.utils.DividerItemDecorationWithPadding

class NotificationsFragment : BasePresenterFragment() {

    override fun onDestroyView() {

        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so each return to this screen is reported again as a view.
        ResourcesFlusher.setCurrentScreen(ga3, activity, "notifications")

        ResourcesFlusher.logEvent(ga3, "notifications", "view")
    }

    override val snackbarAnchorView: View get() {

        return requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout)

    }

    override fun setupViews() {

        appCompatActivity.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))

        // The safe call skips the up-arrow setup if the activity has no support action bar.
        appCompatActivity.supportActionBar?.apply {

            setDisplayHomeAsUpEnabled(true)

            setDisplayShowHomeEnabled(true)

        }

        // The up arrow finishes the whole activity rather than popping a fragment.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {

            activity?.finish()

        }

        (presenter as NotificationsPresenter).setupColorObserver()

        (presenter as NotificationsPresenter).loadNotifications()

    }

    override fun createPresenter(): BasePresenter {

        // setupViews casts presenter to NotificationsPresenter, and that cast depends on this
        // method.
        return NotificationsPresenter()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) = inflater
            .inflate(R.layout.fragment_notifications, container, false)

    fun showNotifications(notifications: List<Notification>) {

        // activity!! throws if the fragment is detached, and the !! on getDrawable throws if
        // line_decoration cannot be loaded.
        val dividerItemDecoration = DividerItemDecorationWithPadding(activity!!, 1)

        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity!!,
                R.drawable.line_decoration)!!)

        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).addItemDecoration(
                dividerItemDecoration)

        // An empty list hides the RecyclerView and shows emptyView without setting an adapter.
        // Otherwise a new NotificationsAdapter built from this list replaces any earlier adapter.
        if (notifications.isEmpty()) {

            requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.emptyView).visibility = View.VISIBLE

        } else {

            requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).visibility =

                    View.VISIBLE

            requireView().findViewById<TextView>(R.id.emptyView).visibility =

                    View.GONE

            requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).adapter =

                    NotificationsAdapter(this, notifications)

        }


    }

    override fun hideLoading() {

        // This also makes the list visible. If it runs after showNotifications received an empty
        // list, the list is shown again alongside the empty label.
        requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.GONE

        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).visibility =

                View.VISIBLE

    }

    override fun showLoading() {

        // Loading hides the list but leaves emptyView as it is.
        requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.VISIBLE

        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).visibility =

                View.GONE

    }

    override fun showError(message: String) {

        Toast.makeText(context, message, Toast.LENGTH_LONG).show()

    }

}
