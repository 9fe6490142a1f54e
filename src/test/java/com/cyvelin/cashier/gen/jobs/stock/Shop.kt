package com.cyvelin.cashier.gen.jobs.stock

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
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
import java.time.Duration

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
     * Opens the main screen and goes to [action]'s destination as the app's menus do. The
     * subscription check stays in force: the stand-in refuses it, so the blocking expired sheet
     * comes up; the test then closes it to reach the screen under test.
     */
    fun <T : Fragment> openAt(action: Int, type: Class<T>): T {
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        // Leaves home before its options menu is made: this branch's home menu lacks the cart
        // badge's action layout (added on main), and home is not under test here.
        nav.navigate(action, null, NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build())
        controller.start().postCreate(null).resume().visible()
        waitFor("the subscription's expired sheet") { nav.currentDestination?.id == R.id.expiredSheet }
        nav.popBackStack()
        idle()
        return find(type)
    }

    /** The last fragment of [type] in the navigation host. */
    fun <T : Fragment> find(type: Class<T>): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        return host.childFragmentManager.fragments.filterIsInstance(type).last()
    }

    /** Lets the app's coroutines, Room's executors and the main looper (and its clock) run until [done] holds. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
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

/** The texts of each row of [list], row by row. */
fun rows(list: RecyclerView): List<List<String>> = (0 until list.childCount).map { texts(list.getChildAt(it)) }

/** The rows [sql] returns from the app's database, each as its columns' text. */
fun Shop.select(sql: String, vararg args: Any?): List<List<String?>> =
    db.query(sql, args).use { c ->
        val out = mutableListOf<List<String?>>()
        while (c.moveToNext()) out += (0 until c.columnCount).map { c.getString(it) }
        out
    }
