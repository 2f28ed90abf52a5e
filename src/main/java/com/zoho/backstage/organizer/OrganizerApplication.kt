/*
 * Sets up process-wide services at startup and exposes them through companion getters backed by
 * lateinit fields. The instance stores itself in init, before onCreate, so the context getter
 * works early; onCreate then opens the database, installs the global RxJava error handler,
 * registers lifecycle tracking, loads the selected portal, runs background initialization and
 * builds the API service only when a user is signed in. Callers set and clear the current
 * activity, and the error handler uses it to forward 401 responses.
 */
package com.zoho.backstage.organizer

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.AsyncTask
import com.jakewharton.threetenabp.AndroidThreeTen
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.database.EODatabase
import com.zoho.backstage.organizer.printer.SunmiPrinterManager
import com.zoho.backstage.organizer.service.APIService
import com.zoho.backstage.organizer.util.ConnectionStateMonitor
import com.zoho.backstage.organizer.util.IAMUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.TextViewUtil
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketException
import retrofit2.adapter.rxjava2.HttpException

class OrganizerApplication : Application() {

    companion object {
        val context: OrganizerApplication
            get() = CONTEXT
        val eODataBase: EODatabase
            get() = DATABASE
        val apiService: APIService
            get() = API_SERVICE
        /**
         * Calls EODao() on the database on every access rather than caching a DAO.
         */
        val database: EODao
            get() = DATABASE.EODao()
        val dB: EODatabase
            get() = DATABASE

        /**
         * Reading a getter before its field is assigned throws
         * UninitializedPropertyAccessException; API_SERVICE stays unset until setAPIService runs.
         */
        private lateinit var CONTEXT: OrganizerApplication
        private lateinit var API_SERVICE: APIService
        private lateinit var DATABASE: EODatabase

        /**
         * Calls updateUrls before the service is built; calling this again replaces the previous
         * service.
         */
        fun setAPIService(applicationContext: Context) {
            NetworkUtil.updateUrls()
            API_SERVICE = APIService.initAPIService(applicationContext)
        }
    }
    private var appCurrentActivity: BaseAppCompatActivity? = null
    /**
     * The JvmName annotations rename the accessors because getCurrentActivity and
     * setCurrentActivity below would otherwise have the same JVM signatures, as nullability is not
     * part of them.
     */
    var currentActivity: BaseAppCompatActivity?
        @JvmName("currentActivityOrNull") get() = appCurrentActivity
        @JvmName("putCurrentActivity") set(value) { appCurrentActivity = value }

    init {
        CONTEXT = this
    }

    override fun onCreate() {
        IAMUtil.zAccounts.initIAM(applicationContext)
        // Must come before checkAndSetSelectedPortal, which reads through the database getter.
        DATABASE = EODatabase.initDB(applicationContext)
        // Installed before any subscription starts, so errors that cannot be delivered from the
        // portal query already reach it.
        setRxJavaErrorHandler()
        registerActivityLifecycleCallbacks(ActivityLifeCycleCallback())
        ConnectionStateMonitor(this).enable()
        resources.configuration.setLocale(Resources.getSystem().configuration.locale)
        checkAndSetSelectedPortal()
        backgroundTasks().execute()
        if (IAMUtil.isUserSignedIn()) {
            setAPIService(applicationContext)
        }
        SunmiPrinterManager.getInstance().initialize(applicationContext)
        initAnalytics(this)
        // super.onCreate is called only after all setup above has finished.
        super.onCreate()

    }

    private fun initAnalytics(app: Application) {
        Apptics.setResetOnDCSwitch(true)
        Apptics.init(app)
        AppticsSettings.themeRes = R.style.AppticsCustomFeedbackTheme
        AppticsSettings.popupThemeRes = R.style.AppticsCustomConsentPopupTheme
        // Sets crash-only tracking solely when no tracking choice has been recorded yet.
        if(AppticsSettings.getTrackingStatus() == AppticsTrackingState.UNKNOWN) {
            AppticsSettings.setTrackingStatus(AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII)
        }
        AppticsFeedback.enableShakeForFeedback()
        AppticsFeedback.setShakeDetectionParams(1.7f, 3)
        AppticsFeedback.setOnShakeCallback {
            AppticsFeedback.openFeedback(it)
        }
    }

    /**
     * Runs the emoji map and ThreeTen initialization off the main thread; both use the companion
     * context, which init has already set.
     */
    private class backgroundTasks : AsyncTask<Void, Void, Unit>() {
        override fun doInBackground(vararg params: Void?) {
            TextViewUtil.initEmojiMap(context)
            AndroidThreeTen.init(context)
        }

    }

    private fun checkAndSetSelectedPortal() {
        // The subscribe call has no error consumer, so a failing query reaches the global handler
        // as an OnErrorNotImplementedException and, without an HttpException cause, gets its stack
        // trace printed.
        database.getSelectedPortal().subscribeOn(Schedulers.io()).subscribe {
            PortalService.setSelectedPortal(it!!)
        }
    }

    fun getCurrentActivity(): BaseAppCompatActivity? {
        return appCurrentActivity
    }

    fun setCurrentActivity(currentActivity: BaseAppCompatActivity) {
        appCurrentActivity = currentActivity
    }

    /**
     * After this, a 401 routed through the error handler finds no activity and is not handled.
     */
    fun clearCurrentActivity() {
        appCurrentActivity = null
    }

    private fun setRxJavaErrorHandler() {
        // Unwraps undeliverable errors and routes them by type
        RxJavaPlugins.setErrorHandler { throwable ->
            var e: Throwable = throwable
            if (e is UndeliverableException) {
                // For example, an UndeliverableException wrapping a SocketException becomes the
                // SocketException and is dropped by the next check.
                e = e.cause ?: e
            }
            if (e is IOException || e is SocketException) {
                return@setErrorHandler
            }
            if (e is InterruptedException) {
                return@setErrorHandler
            }
            if (e is NullPointerException || e is IllegalArgumentException) {
                // Hands the error to the thread's uncaught exception handler instead of swallowing
                // it.
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            if (e is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }

            // Only a 401 HttpException that reaches here wrapped is passed to the current
            // activity; other wrapped HttpExceptions are dropped, and everything else is printed.
            if (e is OnErrorNotImplementedException) {
                if (e.cause is HttpException) {
                    val httpException:HttpException = e.cause as HttpException
                    if (httpException.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        // Uses whatever activity was last set; if none is set, the 401 is ignored.
                        val currentActivity:BaseAppCompatActivity? = getCurrentActivity()
                        currentActivity?.handleAPIError(httpException)
                    }
                } else {
                    e.printStackTrace()
                }
            } else {
                e.printStackTrace()
            }
        }
    }
}
