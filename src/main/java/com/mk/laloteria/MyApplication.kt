/*
 * At process start it turns Crashlytics collection on and subscribes to the "all" FCM topic,
 * recording success through LocalUtils; a failed subscription records nothing, so later launches
 * retry.
 */
package com.mk.laloteria

import androidx.multidex.MultiDexApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.mk.laloteria.utils.LocalUtils

class MyApplication : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        // Make sure it is enabled
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        if (!LocalUtils.isTopic(this, "all")) {
            FirebaseMessaging.getInstance().subscribeToTopic("all")
                .addOnSuccessListener {
                    LocalUtils.saveRegisterToken(applicationContext, "all")
                }
        }
    }
}
