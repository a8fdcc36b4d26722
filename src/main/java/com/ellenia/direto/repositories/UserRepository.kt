/*
 * Keeps the login state and the stored user. The session token lives in preferences under the
 * "token" key, and user rows go through the DAO, with each database write handed to the background
 * executor along with an optional callback. Login stores the token before queuing the insert, and
 * logout blanks it before queuing the delete, so isLoggedIn changes at once while the database
 * catches up.
 */
package com.ellenia.direto.repositories

import android.arch.lifecycle.LiveData
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.model.dao.UserDao
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.utils.BackgroundExecutor

/**
 * @property userDao [UserDao]
 * @property executor [BackgroundExecutor]
 * @property preferences [AppPreferences]
 * @property isLoggedIn bool variable that check if user are logged
 * @property currentUser current user that are logged
 * @method saveUser save [User] into local database
 */

class UserRepository(var userDao: UserDao, var executor: BackgroundExecutor, var preferences: AppPreferences) {
	
	companion object {
		/**
		 * Reads the shared preferences instance, not the injected one, so callers need no
		 * repository; an empty or absent token counts as logged out.
		 */
		fun isLoggedIn(): Boolean {
			val token = AppPreferences.getInstance().getString("token", "")
			return token.isNotEmpty()
		}
	}
	
	val authToken: String
		get() = preferences.getString("token", "")
	
	fun isLoggedIn(): Boolean = Companion.isLoggedIn()
	
	val currentUser: LiveData<User>
		get() = userDao.userLiveData
	
	fun saveUser(user: User, function: ((Unit) -> Unit)? = null) {
		executor.execute({ userDao.insertUser(user) }, function)
	}
	
	fun login(user: User, token: String, function: ((User?)->Unit)?) {
		preferences.putString("token", token)
		executor.execute({ userDao.insertUser(user); user }, function)
	}
	
	fun logout(function: ((Unit) -> Unit)?) {
		preferences.putString("token", "")
		executor.execute({
			val loadedUser = userDao.loadUser()
			if (loadedUser != null) {
				userDao.deleteUser(loadedUser)
			}
		}, function)
	}
	
	fun setLoggedUserInfo(fullName: String, document: String, telephone: String, email: String, function: ((Unit) -> Unit)? = null) {
		// Loads the stored user on the executor, overwrites the four fields and queues saveUser as
		// a further task; if no user is stored, nothing is written, though the callback is still
		// handed to the executor.
		executor.execute({
			val user = userDao.loadUser()
			if (user != null) {
				user.fullName = fullName
				user.email = email
				user.document = document
				user.telephone = telephone
				this.saveUser(user, null)
			}
		}, function)
	}
}
