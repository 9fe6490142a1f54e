/*
 * Sets up the application process when it starts: it stores a global app reference, chooses and
 * binds a printer implementation from the device brand and model, initializes OneSignal, installs
 * crash reporting, schedules background work and creates a notification channel. WorkManager gets
 * its configuration from this class, and that configuration reads the lateinit workerFactory.
 * workerFactory must therefore be assigned before WorkManager first asks for it.
 */
package com.cyvelin.cashier.gen

import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.cyvelin.cashier.gen.common.workers.ExpireWorker
import com.cyvelin.cashier.gen.common.workers.ImageCachingWorker
import com.onesignal.OneSignal
import app.printer.PrinterController
import core.BaseApplication
import core.CrashHandler
import globals.app
import globals.printer
import helpers.CrashReporter
import pos.PosPrinter
import app.localuser.PreferencesManager
import workfactory.AppWorkerFactory
import java.util.concurrent.TimeUnit

class Cashier : BaseApplication(), Configuration.Provider {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * getWorkManagerConfiguration reads it.
     */
    lateinit var workerFactory: AppWorkerFactory

    /**
     * Every worker WorkManager creates goes through workerFactory, and WorkManager logging is
     * lowered to DEBUG.
     */
    override fun getWorkManagerConfiguration() =
        Configuration.Builder().apply {
            setWorkerFactory(workerFactory)
            setMinimumLoggingLevel(Log.DEBUG)
        }.build()

    override fun onCreate() {
        super.onCreate()

        // Init app reference
        app = this

        // region Multi-brand printing
        val brand = Build.BRAND
        val model = Build.MODEL
        // The first matching branch wins and the brand test comes first. For example, brand
        // "SUNMI" with model "H10" gets PosPrinter from the model branch. The SUNMI branch and the
        // else branch both produce PrinterController.
        printer = when {
            brand.contains("POSH5") -> {
                PosPrinter()
            }
            listOf("POS-OS01", "POSP-OS01", "H10", "H10S").contains(model) -> {
                PosPrinter()
            }
            brand == "SUNMI" -> {
                PrinterController()
            }
            else -> {
                PrinterController()
            }
        }
        // The printer is bound with the application context, so its binding lasts as long as the
        // process.
        printer.bind(this)
        // endregion

        // OneSignal Initialization
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

        // region Crash Reporter
        CrashReporter.init(this)
        // This handler is installed after CrashReporter.init and replaces the default
        // uncaught-exception handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
        // endregion

        // region WorkManager
        val expireWorkRequest = PeriodicWorkRequestBuilder<ExpireWorker>(1, TimeUnit.HOURS)
            .build()
        // Image caching is queued only when the stored user has a token that is neither null nor
        // blank. Plain enqueue is not unique, so each launch with a token adds another one-time
        // request.
        val user = PreferencesManager(this).getUser()
        if (!user.token.isNullOrBlank()) {
            WorkManager.getInstance(this)
                .enqueue(
                    listOf(
                        OneTimeWorkRequestBuilder<ImageCachingWorker>()
                            .setConstraints(Constraints.NONE)
                            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            .build()
                    )
                )
        }
        // KEEP leaves an existing "expire_worker" schedule in place, so relaunching the app does
        // not restart the one-hour period.
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(
                "expire_worker",
                ExistingPeriodicWorkPolicy.KEEP,
                expireWorkRequest
            )
        // endregion

        // region Image Compressing Notification Channel
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val importance = android.app.NotificationManager.IMPORTANCE_HIGH
            // Notifications must use this same channel id to appear under it, and they show at
            // high importance.
            val mChannel = NotificationChannel("6545", "Image_Compressor", importance)
            val notificationManager: android.app.NotificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
        // endregion
    }
}
