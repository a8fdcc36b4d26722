/*
 * Saves and restores StoreActivity's two @State boolean flags in a Bundle under their field names,
 * through a helper keyed by this class's qualified name.
 */
package com.ellenia.direto.activities

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `StoreActivity$$Icepick`<T : StoreActivity> : Injector.Object<T>() {
  companion object {
    val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
    val H = Injector.Helper("com.ellenia.direto.activities.StoreActivity\$\$Icepick.", BUNDLERS)
  }
  override fun restore(target: T, state: Bundle?) {
    // A null bundle, as on a first launch, leaves both flags at their declared false defaults.
    if (state == null) {
      return
    }
    target.alreadyShowedGoogleLoginDialog = H.getBoolean(state, "alreadyShowedGoogleLoginDialog")
    target.mIsLoading = H.getBoolean(state, "mIsLoading")
  }
  override fun save(target: T, state: Bundle) {
    H.putBoolean(state, "alreadyShowedGoogleLoginDialog", target.alreadyShowedGoogleLoginDialog)
    H.putBoolean(state, "mIsLoading", target.mIsLoading)
  }
}
