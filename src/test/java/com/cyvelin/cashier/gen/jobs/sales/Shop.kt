package com.cyvelin.cashier.gen.jobs.sales

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.di.DaggerAppComponent
import app.localuser.LocalOrderState
import app.localuser.PreferencesManager
import app.localuser.putObject
import com.cyvelin.cashier.gen.Cashier
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.model.local.AppDatabase
import com.cyvelin.cashier.gen.ui.main.MainActivity
import globals.printer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.printer.PrinterStandInService

/** A signed-in shop on the main screen, with the backend and printer stand-ins behind it. */
class Shop : AutoCloseable {
    val app = RuntimeEnvironment.getApplication() as Cashier
    private val backend = BackendStandIn()
    val db: AppDatabase
    val device: PrinterStandInService
    private lateinit var controller: ActivityController<MainActivity>

    init {
        val auth = LocalOrderState()
        auth.note = "token"
        auth.flagged = true
        PreferencesManager(app).prefs.putObject("Auth_Key", auth)
        db = (app.generatedComponent() as DaggerAppComponent).databaseProvider.get()
        // The printer Cashier picked at start is bound again, now with the device stand-in behind it.
        device = Robolectric.buildService(PrinterStandInService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PrinterStandInService::class.java), device.onBind(null))
        printer.bind(app)
        idle()
    }

    val activity: MainActivity get() = controller.get()
    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController

    /**
     * Opens the main screen and goes to [action] (a destination or a global action), with home
     * taken off the back stack before the activity draws its menu: on this branch's base the home
     * menu's cart item has no action layout holding the cart_badge HomeFragment requires (main
     * has since added it; the step is then no longer needed but does no harm).
     */
    fun open(action: Int): Shop {
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        host.childFragmentManager.executePendingTransactions()
        nav.navigate(action, null, NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build())
        host.childFragmentManager.executePendingTransactions()
        controller.start().postCreate(null).resume().visible()
        // The backend stand-in refuses the subscription check, so the expired sheet comes up
        // over the screen and stays (it cannot be cancelled). It is taken off here so the
        // screen's own actions can be used.
        waitFor("the expired sheet") { nav.currentDestination?.id == R.id.expiredSheet }
        nav.popBackStack()
        idle()
        return this
    }

    /** The last fragment or sheet of type [T] in the navigation host. */
    inline fun <reified T : Fragment> shown(): T {
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        return host.childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /** Lets the app's coroutines, Room's executors and the main looper run until [done] holds. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            // The main clock moves on with real time, so delayed work (a screen closing after
            // 300 ms) comes due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Runs [sql] with [args] on the app's database, as data that was there before. */
    fun seed(sql: String, vararg args: Any?) = db.openHelper.writableDatabase.execSQL(sql, args)

    /** The rows [sql] reads from the app's database, each as a list of its columns' text. */
    fun rows(sql: String, vararg args: Any?): List<List<String?>> =
        db.openHelper.readableDatabase.query(sql, args).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    override fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        db.close()
        backend.close()
    }
}

/** Every text shown under [view], in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
