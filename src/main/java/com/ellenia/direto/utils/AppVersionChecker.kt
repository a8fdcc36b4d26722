/*
 * Shows an update dialog when the installed app version is below the minimum version in the stored
 * app config. checkAppVersion starts a repository sync, then observes the config LiveData with the
 * shower as lifecycle owner. Each new config emission is therefore checked again until that owner
 * is destroyed.
 */
package com.ellenia.direto.utils

import android.app.Application
import android.arch.lifecycle.Observer
import android.content.pm.PackageManager
import android.support.v7.app.ResourcesFlusher
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.AppConfig
import com.ellenia.direto.repositories.AppConfigRepository
import timber.log.Timber

class AppVersionChecker {

    private val application: Application = DeliveryApplication.getInstance()

    private val appConfigRepository by lazy { AppConfigRepository() }

    fun checkAppVersion(shower: UpdateAppDialogShower) {
        appConfigRepository.sync()

        val observer = obtainDialogObserver(shower)

        appConfigRepository.appConfigDao.getAppConfig().observe(shower, observer)
    }

    private fun obtainDialogObserver(shower: UpdateAppDialogShower): Observer<AppConfig> {
        // The observer captures this flag, so one checkAppVersion call shows the dialog at most
        // once, while each call gets its own flag.
        var alreadyShown = false

        return Observer {
            it?.minAppVersion?.apply {
                try {
                    val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
                    if (packageInfo.versionName != null &&
                        !ResourcesFlusher.isVersionAtLeast(packageInfo.versionName, this) && !alreadyShown
                    ) {
                        alreadyShown = true
                        shower.showUpdateDialog()
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Timber.d(e, "error trying to get app version")
                }
            }
        }
    }

}
