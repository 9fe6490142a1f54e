/*
 * Starts the crash activity directly with a stack trace in its intent and checks that the trace is
 * shown. Pressing the export button must start a create-document request, which the test answers
 * with a content URI whose output goes to a local file. That file is then opened as a SQLite
 * database and must hold the product inserted at the start.
 */
package com.cyvelin.cashier.gen.jobs.shop

import com.cyvelin.cashier.gen.jobs.Shop
import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.widget.TextView
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.crash.CrashActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After a crash the crash screen shows the trace and saves a backup of the database. */
@RunWith(RobolectricTestRunner::class)
class CrashScreenTest {
    private val shop = Shop()

    @After
    fun stop() = shop.close()

    @Test
    fun crashScreenSavesABackupOfTheDatabase() {
        // The category and the product are written before the crash screen is built, so the backup
        // has a row to find.
        runBlocking {
            shop.db.categoryDao().insertCategory(Category("مشروبات"))
            shop.db.productDao().insertProduct(Product(1, "عصير", price = 100))
        }
        val trace = "java.lang.IllegalStateException: boom"
        // setup() takes the activity through create, start and resume, so its views and click
        // handlers are ready before they are used.
        val crash = Robolectric.buildActivity(CrashActivity::class.java,
            Intent(shop.app, CrashActivity::class.java).putExtra(CrashActivity.EXTRA_STACK_TRACE, trace)).setup().get()
        assertEquals(trace, crash.findViewById<TextView>(R.id.tv_stack_trace)!!.text.toString())

        crash.findViewById<TextView>(R.id.btn_export_report)!!.performClick()
        val request = shadowOf(crash).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        // Only the start of the suggested document title, cashier_backup_, is checked; the rest
        // may vary.
        assertTrue(request.intent.getStringExtra(Intent.EXTRA_TITLE)!!.startsWith("cashier_backup_"))
        val backup = File(shop.app.filesDir, "crash-backup.db")
        val document = Uri.parse("content://documents/crash-backup.db")
        // Only an output stream is registered because the crash screen only writes the document.
        shadowOf(shop.app.contentResolver).registerOutputStreamSupplier(document) { FileOutputStream(backup) }
        shadowOf(crash).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(document))
        shop.idle()

        // The written file must open as a SQLite database whose products table holds عصير.
        SQLiteDatabase.openDatabase(backup.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT name FROM products", null).use { assertTrue(it.moveToFirst()); assertEquals("عصير", it.getString(0)) }
        }
    }
}
