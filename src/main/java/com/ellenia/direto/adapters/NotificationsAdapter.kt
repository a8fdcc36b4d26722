/*
 * Lists notifications, each row showing title, body and creation time, with bold text and a tinted
 * icon marking unread ones. Tapping a row logs an event and then, depending on the notification
 * type, starts DeliveryActivity. That activity opens on either a web view with the notification's
 * URL or the loyalty promotions screen.
 */
package com.ellenia.direto.adapters

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.extensions.getGa3
import com.ellenia.direto.fragments.PromotionsFragment
import com.ellenia.direto.fragments.ToolBarWebViewFragment
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.model.entity.Notification
import com.ellenia.direto.utils.AppSettings
import kotlinx.android.synthetic.main.item_notification.view.*

class NotificationsAdapter(val fragment: Fragment, val notifications: List<Notification>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun getItemCount(): Int = notifications.count()

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as BaseViewHolder<Notification>).bind(notifications[position])
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
		return NotificationViewHolder(fragment, view)
	}

	class NotificationViewHolder(val fragment: Fragment, val rootView: View) : BaseViewHolder<Notification>(rootView) {

		val titleView = itemView.findViewById(R.id.title) as TextView
		val bodyView = itemView.findViewById(R.id.body) as TextView
		val createdView = itemView.findViewById(R.id.created) as TextView

		/**
		 * The tint is read once per holder, so a changed app colour shows only on rows created
		 * afterwards.
		 */
		init {
			// Settar a cor do ícone de não lida
			itemView.unreadIcon.setColorFilter(AppSettings.getInstance().getAppColor())
		}

		override fun bind(data: Notification) {
			// Atribuir os valores
			titleView.text = data.displayTitle()
			bodyView.text = data.body
			createdView.text = data.formattedCreated

			// Verificar se a notificação é lida ou não
			if (data.isRead == false) {
				// Both branches set every typeface and the icon visibility, because a recycled
				// holder still carries the previous row's look.
				bodyView.setTypeface(bodyView.typeface, Typeface.BOLD)
				titleView.setTypeface(titleView.typeface, Typeface.BOLD)
				createdView.setTypeface(titleView.typeface, Typeface.BOLD)
				itemView.unreadIcon.visibility = View.VISIBLE
			} else {
				// Typeface.create with NORMAL yields a non-bold face. Passing the current, already
				// bold face with NORMAL alone would leave the text bold.
				bodyView.setTypeface(Typeface.create(bodyView.typeface, Typeface.NORMAL), Typeface.NORMAL)
				titleView.setTypeface(Typeface.create(titleView.typeface, Typeface.NORMAL), Typeface.NORMAL)
				createdView.setTypeface(titleView.typeface, Typeface.NORMAL)
				itemView.unreadIcon.visibility = View.GONE
			}

			// Adicionar o click
			rootView.setOnClickListener {
				// Every tap is logged, whatever the notification type.
				ResourcesFlusher.logEvent(fragment.getGa3(), "notifications", "view_notification")
				// Any other type, or a webview with a null or empty URL, only logs the event and
				// opens nothing.
				if (data.type == "webview" && !data.webviewUrl.isNullOrEmpty()) {
					val url = data.webviewUrl!!
					val context = rootView.context
					// A null title is sent as an empty string.
					val title = data.title ?: ""
					val intent = Intent(context, DeliveryActivity::class.java)
					// The fragment_name extra carries the class name of the fragment to open, and
					// title and url travel alongside it as extras.
					intent.putExtra("fragment_name", ToolBarWebViewFragment::class.java.name)
					intent.putExtra("title", title)
					intent.putExtra("url", url)
					context.startActivity(intent)
				} else if (data.type == "loyalty_reward") {
					// Mandar para as promoções de fidelidade
					val context = rootView.context
					val intent = Intent(context, DeliveryActivity::class.java)
					// A Bundle added through putExtras ends up under the same fragment_name key
					// that the webview branch sets directly with putExtra.
					val b = Bundle()
					b.putString("fragment_name", PromotionsFragment::class.java.name)
					intent.putExtras(b)
					context.startActivity(intent)
				}
				rootView.isClickable = true
			}
		}

	}

}
