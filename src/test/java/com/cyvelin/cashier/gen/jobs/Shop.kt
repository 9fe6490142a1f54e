package com.cyvelin.cashier.gen.jobs

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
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
import com.cyvelin.cashier.stubs.BackendStub
import com.google.gson.JsonParser
import globals.printer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.printer.PrinterStandInService

/**
 * A shop signed in with [token] (or with the token the backend stand-in gives a registered phone),
 * with the backend and printer stand-ins behind it, and its main screen.
 */
class Shop(token: String? = null) : AutoCloseable {
    val app = RuntimeEnvironment.getApplication() as Cashier
    val backend: BackendStub = BackendStub(0, System.out).start()
    val db: AppDatabase
    val device: PrinterStandInService
    lateinit var controller: ActivityController<MainActivity>

    init {
        System.setProperty("cashier.api.url", backend.url())
        val auth = LocalOrderState()
        auth.note = token ?: register("07712345678")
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

    /** Registers [phone] with the backend stand-in, as the register screen does, and gives its token. */
    private fun register(phone: String): String {
        val post = URL(backend.url().trimEnd('/') + "/auth/register").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("{\"phone\":\"$phone\"}".toByteArray()) }
        return post.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject["access_token"].asString }
    }

    val activity: MainActivity get() = controller.get()
    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController

    /**
     * Opens the main screen on home, then goes to [destination] (a destination or a global action)
     * as the app's menus do. The backend stand-in refuses the subscription status, so the expired
     * sheet opens over home; the test itself takes it off the back stack to reach the shop's screens.
     */
    fun open(destination: Int? = null): Shop {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the expired sheet") { nav.currentDestination?.id == R.id.expiredSheet }
        nav.popBackStack()
        idle()
        if (destination != null) {
            nav.navigate(destination)
            idle()
        }
        return this
    }

    /** The last fragment or sheet of type [T] in the navigation host. */
    inline fun <reified T : Fragment> shown(): T {
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        return host.childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /** Lets the app's coroutines, Room's executors and the main looper (and its clock) run until [done] holds. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (true) {
            // The main clock moves on with real time, so delayed work (a screen closing after 300 ms) comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets the app's own coroutines and Room queries finish, then runs the main looper. */
    fun idle() {
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs [action] while another write holds the database, lets the screen close, then frees the database. */
    fun whileTheDatabaseIsBusy(action: () -> Unit) {
        val free = CountDownLatch(1)
        db.transactionExecutor.execute { free.await() }
        action()
        idle()
        free.countDown()
    }

    /** Runs [sql] with [args] on the app's database, as data that was there before. */
    fun seed(sql: String, vararg args: Any?) = db.openHelper.writableDatabase.execSQL(sql, args)

    /** The rows [sql] reads from the app's database, each as a list of its columns' text. */
    fun rows(sql: String, vararg args: Any?): List<List<String?>> =
        db.openHelper.readableDatabase.query(sql, args).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }

    override fun close() {
        // The screen's scopes end, so its collectors of the app-wide checkout bus end too.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        db.close()
        backend.stop()
        System.clearProperty("cashier.api.url")
    }
}

/** Every text under [view], in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of each row of [list], row by row. */
fun rows(list: RecyclerView): List<List<String>> = (0 until list.childCount).map { texts(list.getChildAt(it)) }

/** The view under [root] that shows [text], or null. */
fun viewWithText(root: View, text: String): View? = when {
    root is TextView && text.contentEquals(root.text) -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
    else -> null
}

/** Clicks the view under [root] that shows [text], or the nearest of its parents that takes clicks. */
fun Shop.click(root: View, text: String) {
    var view = viewWithText(root, text)!!
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    idle()
}
