/*
 * Receives push messages and turns their data map into local updates and system notifications,
 * choosing the path from the "type" key. For "order_changed" it updates the stored purchase
 * history and order status through one-shot LiveData observers on the main thread, sends an in-app
 * broadcast and shows a notification on the "order_status" channel. For "webview" it opens a
 * titled web page, and for any other type it shows a plain notification to the main screen. Every
 * notification is posted with id 10, so a newer one replaces the one shown. The companion's
 * channel setup must run before these notifications can appear on Android O and later, and its
 * channel ids match the ones the builders use.
 */
package com.ellenia.direto.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import android.support.v4.app.TaskStackBuilder
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.activities.MainActivity
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.fragments.OrderFragment
import com.ellenia.direto.fragments.ToolBarWebViewFragment
import com.ellenia.direto.model.entity.PurchaseHistory
import com.ellenia.direto.model.relations.OrderWithItems
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.repositories.PurchaseHistoryRepository
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import timber.log.Timber

class NotificationService : FirebaseMessagingService() {
	
	private val mPurchaseHistoryRepository: PurchaseHistoryRepository by lazy { PurchaseHistoryRepository() }
	/**
	 * The LiveData and observer are kept in fields so that an observer can detach itself in
	 * onChanged and a later message can detach an earlier one still waiting.
	 */
	private var purchaseHistoryLiveData: LiveData<PurchaseHistory>? = null
	private var purchaseHistoryObserver: Observer<PurchaseHistory>? = null
	
	private val orderRepository: OrderRepository by lazy { OrderRepository() }
	private var orderLiveData: LiveData<OrderWithItems>? = null
	private var orderObserver: Observer<OrderWithItems>? = null
	
	private fun showWebViewNotification(messageData: Map<String, String>) {
		// Missing URL or title fall back to empty strings, while a missing title or body leaves
		// that notification text empty.
		val url = messageData["webview_url"] ?: ""
		val title = messageData["webview_title"] ?: ""
		val messageTitle = messageData["title"]
		val messageContent = messageData["body"]
		
		val intentPromotions = Intent(this, DeliveryActivity::class.java)
		
		val fragmentClass = ToolBarWebViewFragment::class.java
		
		intentPromotions.putExtra("fragment_name", fragmentClass.name)
		intentPromotions.putExtra("title", title)
		intentPromotions.putExtra("url", url)
		
		val intentMain = Intent(this, MainActivity::class.java)
		
		// Back navigation from the web page returns to MainActivity rather than closing the app.
		val stackBuilder = TaskStackBuilder.create(this)
		stackBuilder.addParentStack(MainActivity::class.java)
		stackBuilder.addNextIntent(intentMain)
		stackBuilder.addNextIntent(intentPromotions)
		val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
		
		val otherChannel = "other"
		val builder = NotificationCompat.Builder(this, otherChannel)
				.setSmallIcon(R.drawable.ic_motorcycle)
				.setContentTitle(messageTitle)
				.setContentText(messageContent)
				.setStyle(NotificationCompat.BigTextStyle().bigText(messageContent))
				.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
				.setContentIntent(pendingIntent)
				.setAutoCancel(true)
				.setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
				.build()
		
		val notificationManager = NotificationManagerCompat.from(this)
		notificationManager.notify(10, builder)
	}
	
	private fun showNotification(messageData: Map<String, String>) {
		// With no "title" key, no notification is shown.
		val title = messageData["title"] ?: return
		val body = messageData["body"]
		
		val intent = Intent(this, MainActivity::class.java)
		val extras = Bundle()

		// Each data pair is copied as a string extra so MainActivity receives the whole payload.
		for (key in messageData.keys) {
			extras.putString(key, messageData[key])
		}
		
		intent.putExtras(extras)
		
		// Request code 0 with FLAG_UPDATE_CURRENT means a later notification reuses the same
		// pending intent and replaces its extras.
		val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
		
		val otherChannel = "other"
		val builder = NotificationCompat.Builder(this, otherChannel)
				.setSmallIcon(R.drawable.ic_local_offer)
				.setContentTitle(title)
				.setContentText(body)
				.setStyle(NotificationCompat.BigTextStyle().bigText(body))
				.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
				.setContentIntent(pendingIntent)
				.setAutoCancel(true)
				.setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
				.build()
		
		val notificationManager = NotificationManagerCompat.from(this)
		notificationManager.notify(10, builder)
	}
	
	private fun handleOrderStatusChanged(messageData: Map<String, String>) {
		
		val orderId = messageData["order_id"]
		val storeName = messageData["store_encoded_name"]
		
		val orderStatus = messageData["order_status"]
		
		val title = messageData["title"]
		val body = messageData["body"]
		
		// Status updates need both an order id and a status; a notification can still follow below
		// without them.
		if (!orderId.isNullOrEmpty() && !orderStatus.isNullOrEmpty()) {
			
			// observeForever must be called on the main thread, and message callbacks arrive on a
			// background thread, so the work is posted to the main looper.
			Handler(mainLooper).post {
				
				// Detaches an observer left over from an earlier message before its field is
				// overwritten.
				purchaseHistoryObserver?.let {
					purchaseHistoryLiveData?.removeObserver(it)
				}
				
				purchaseHistoryLiveData = mPurchaseHistoryRepository.purchaseHistoryDao.findLiveById(orderId!!.toLong())
				
				purchaseHistoryObserver = object : Observer<PurchaseHistory> {
					override fun onChanged(t: PurchaseHistory?) {
						// Removing itself on the first value makes the observer one-shot, so
						// saving the changed row does not trigger it again.
						purchaseHistoryLiveData!!.removeObserver(purchaseHistoryObserver!!)
						if (t != null) {
							t.status = orderStatus
							mPurchaseHistoryRepository.savePurchaseHistory(t, null)
						}
					}
				}
				
				purchaseHistoryLiveData!!.observeForever(purchaseHistoryObserver!!)
				
				orderLiveData = orderRepository.findByOrderId(orderId.toLong())
				orderObserver = object : Observer<OrderWithItems> {
					override fun onChanged(t: OrderWithItems?) {
						orderLiveData!!.removeObserver(orderObserver!!)
						
						if (t != null) {
							t.order?.let {
								it.status = orderStatus
								orderRepository.saveOrder(it)
							}
						}
					}
				}
				
				orderLiveData!!.observeForever(orderObserver!!)
			}
			
			// This broadcast goes out right after the post, without waiting for the posted
			// updates.
			val intent = Intent("ChangeOrderStatusBroadcast")
			LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
		}
		
		if (!title.isNullOrEmpty() && !body.isNullOrEmpty()) {
			// A missing order id becomes 0, for example a message carrying only title and body; a
			// non-numeric id throws, which the caller catches, so no notification is shown.
			val orderIdLong = orderId?.toLong() ?: 0L
			
			val intent = Intent(this, DeliveryActivity::class.java)
			val fragmentClass = OrderFragment::class.java
			intent.putExtra("fragment_name", fragmentClass.name)
			intent.putExtra("order_id", orderIdLong)
			intent.putExtra("store_encodeded", storeName)
			
			val intentMain = Intent(this, MainActivity::class.java)
			
			// A missing store name throws here and is caught in onMessageReceived, so no
			// notification is shown.
			val intentStore = IntentsFactory.instance.createStoreIntent(this, storeName!!, null)
			
			val intentPurchaseHistory = IntentsFactory.instance.createBrandIntent(this, false)
			
			// Back navigation goes from the order screen to the store, then the brand screen, then
			// MainActivity.
			val stackBuilder = TaskStackBuilder.create(this)
			stackBuilder.addParentStack(MainActivity::class.java)
			stackBuilder.addNextIntent(intentMain)
			stackBuilder.addNextIntent(intentPurchaseHistory)
			stackBuilder.addNextIntent(intentStore)
			stackBuilder.addNextIntent(intent)
			val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
			
			val builder = NotificationCompat.Builder(this, "order_status")
					.setSmallIcon(R.drawable.ic_motorcycle)
					.setContentTitle(title)
					.setContentText(body)
					.setStyle(NotificationCompat.BigTextStyle().bigText(body))
					.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
					.setContentIntent(pendingIntent)
					.setAutoCancel(true)
					.setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
					.build()
			
			val notificationManager = NotificationManagerCompat.from(this)
			notificationManager.notify(10, builder)
		}
	}
	
	override fun onMessageReceived(p0: RemoteMessage?) {
		DeliveryApplication.getInstance().appComponent.injectNotificationService(this)
		try {
			
			// A null message still fails at the next line, and the catch below logs it.
			assert(p0 != null)
			
			val messageData = p0!!.data
			
			if (messageData != null) {
				val type = messageData["type"] ?: ""
				
				when (type) {
					"order_changed" -> handleOrderStatusChanged(messageData)
					"webview" -> showWebViewNotification(messageData)
					else -> showNotification(messageData)
				}
			}
		} catch (e: Exception) {
			// Any failure in handling is only logged at debug level, and the broadcast below still
			// goes out.
			Timber.d(e, "Exception on NotificationHandlerService")
		}
		
		// Sent for every message, handled or not, with the raw RemoteMessage as an extra.
		val intent = Intent("message_received")
		intent.putExtra("message", p0)
		
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
	}
	
	companion object {
		fun createNotificationChannels(context: Context) {
			// Channels exist only from Android O, and earlier versions ignore the builders'
			// channel ids.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
			
			// If the system service is missing or of another type, no channel is created.
			val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
			
			val channelOrderName = context.getString(R.string.channel_order_status_name)
			val channelOrderDescription = context.getString(R.string.channel_order_status_description)
			// Order updates get high importance so they can interrupt, while the "other" channel
			// below uses default importance.
			val orderStatusChannel = NotificationChannel("order_status", channelOrderName, NotificationManager.IMPORTANCE_HIGH)
			orderStatusChannel.description = channelOrderDescription
			
			notificationManager.createNotificationChannel(orderStatusChannel)
			
			val channelOtherName = context.getString(R.string.channel_other_name)
			val channelOtherDescription = context.getString(R.string.channel_other_description)
			val otherChannel = NotificationChannel("other", channelOtherName, NotificationManager.IMPORTANCE_DEFAULT)
			otherChannel.description = channelOtherDescription
			
			notificationManager.createNotificationChannel(otherChannel)
		}
	}
}
