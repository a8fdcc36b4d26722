package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.SimplestResponse
import android.arch.lifecycle.Observer
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.ResourcesFlusher
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.NotificationsFragment
import com.ellenia.direto.model.NotificationsResponse
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.Notification
import com.ellenia.direto.model.wrapper.GenericResponse
import com.ellenia.direto.modules.AppModule
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.OnNextSubscriber
import java.util.Collections
import dagger.internal.Preconditions

class NotificationsPresenter : SimplePresenter<NotificationsFragment>() {

    lateinit var webservices: Webservices
    lateinit var appPreferences: AppPreferences
    lateinit var storeRepository: StoreRepository

    override fun onCreate(bundle: Bundle?) {

        // Dependencies are taken from the application component by hand
        val component = DeliveryApplication.getInstance().appComponent as DaggerAppComponent
        webservices = component.webservices
        val preferences = AppModule.getAppPreferences()
        // checkNotNull stops here if the provider returned null, so appPreferences is never
        // assigned null.
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method")
        appPreferences = preferences
        storeRepository = component.storeRepositoryProvider.get()
        // Fields are assigned before super.onCreate, so the lateinit properties are already set by
        // the time the base setup runs.
        super.onCreate(bundle)
    }

    fun markNotificationsAsRead(notifications: List<Notification>) {

        // Only entries whose isRead equals false are sent, and null or empty ids are dropped. For
        // example, unread ids "a", "" and null give just ["a"].
        val unreadIDs = notifications
                .filter { it.isRead == false }
                .map { it.id }
                .filter { s -> !s.isNullOrEmpty() }

        // With nothing left to mark, for example on an empty list, no request is made.
        if (unreadIDs.isEmpty()) return

        // The request body is a single-entry map of the form {"ids": [...]}.
        val allIDs = Collections.singletonMap("ids", unreadIDs)

        webservices
                .markNotificationsAsRead(appPreferences.getBrandEncoded(app), appPreferences.getStoreEncoded(app), allIDs)
                .compose(DefaultSchedulers<SimplestResponse>())
                .subscribe(object : OnNextSubscriber<GenericResponse>() {
                    override fun onNext(response: GenericResponse) {
                        // The response is not used
                    }
                })

    }

    fun loadNotifications() {

        view { showLoading() }

        webservices
                .notifications(appPreferences.getBrandEncoded(app), appPreferences.getStoreEncoded(app))
                .compose(DefaultSchedulers<NotificationsResponse>())
                .subscribe(object : OnNextSubscriber<NotificationsResponse>() {
                    override fun onNext(response: NotificationsResponse) {
                        val notifications = response.data?.notifications ?: emptyList()
                        view {
                            showNotifications(notifications)
                        }
                        view { hideLoading() }

                        markNotificationsAsRead(notifications)
                    }

                    // A null throwable is replaced with a new empty Throwable before it reaches
                    // the view.
                    override fun onError(throwable: Throwable?) {
                        super.onError(throwable)
                        view { hideLoading() }
                        // Retrying reloads through the presenter, not the fragment
                        view { showConnectionError(throwable ?: Throwable(), Runnable { this@NotificationsPresenter.loadNotifications() }) }
                    }
                })
    }

    /**
     * Null stores are ignored. secondaryColor must be a format Color.parseColor accepts, such as
     * "#RRGGBB", or it throws IllegalArgumentException.
     */
    fun setupColorObserver(): Observer<BasicStore> = Observer { store ->
        store?.let {
            view {
                val color = it.secondaryColor
                appCompatActivity.supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.parseColor(color)))
                ResourcesFlusher.setStatusBarColor(activity, Color.parseColor(color), true)
            }
        }
    }
}
