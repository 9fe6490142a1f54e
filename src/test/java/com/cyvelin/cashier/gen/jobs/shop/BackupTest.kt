/*
 * Checks the settings screen's database export and import by answering the system document picker
 * from the test. settings() seeds a category and one product, opens the app and navigates to the
 * settings fragment. A button press then starts a document request, which pick() answers with a
 * content URI backed by a file in the app's files directory. The exported file is read back as a
 * SQLite database to list its product names, and the import test compares those with the app's own
 * database file after restoring.
 */
package com.cyvelin.cashier.gen.jobs.shop

import com.cyvelin.cashier.gen.jobs.Shop
import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.FragmentSettingsBinding
import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.settings.SettingsFragment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen's database backup: export to a document, import from one. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val shop = Shop()

    @After
    fun stop() = shop.close()

    /**
     * Runs the suspending DAO insert on the test thread, so the row exists before the next step.
     */
    private fun addProduct(name: String) = runBlocking {
        shop.db.productDao().insertProduct(Product(1, name, price = 100))
    }

    private fun settings(): FragmentSettingsBinding {
        runBlocking { shop.db.categoryDao().insertCategory(Category("مشروبات")) }
        addProduct("عصير")
        shop.open()
        shop.nav.navigate(R.id.action_global_settingsFragment)
        shop.idle()
        // The settings fragment is found as the primary navigation fragment of the host inside the
        // activity's fragment container.
        val host = shop.activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        return (host.childFragmentManager.primaryNavigationFragment as SettingsFragment).binding as FragmentSettingsBinding
    }

    /** The document picker answers with a document that file holds. */
    private fun pick(action: String, file: File) {
        // The button press must have started an activity for result; its intent's action tells
        // export from import.
        val request = shadowOf(shop.activity).nextStartedActivityForResult
        assertEquals(action, request.intent.action)
        val document = Uri.parse("content://documents/" + file.name)
        val resolver = shadowOf(shop.app.contentResolver)
        // Both suppliers open the same file, so one URI serves writing on export and reading on
        // import.
        resolver.registerOutputStreamSupplier(document) { FileOutputStream(file) }
        resolver.registerInputStreamSupplier(document) { FileInputStream(file) }
        // The result carries the URI as its data, as a real picker would, and the idle lets the
        // app finish handling it.
        shadowOf(shop.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(document))
        shop.idle()
    }

    /**
     * Opens the file read-only as a separate SQLite database and collects product names in id
     * order; the sequence ends when the cursor runs out of rows.
     */
    private fun productNames(file: File): List<String> =
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT name FROM products ORDER BY id", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }

    /**
     * One path shared by export and import, so the import reads back exactly what the export
     * wrote.
     */
    private val backup get() = File(shop.app.filesDir, "backup.db")

    @Test
    fun exportADatabaseBackup() {
        settings().btnExportBackup.performClick()
        pick(Intent.ACTION_CREATE_DOCUMENT, backup)
        assertEquals(listOf("عصير"), productNames(backup))
    }

    @Test
    fun importADatabaseBackup() {
        val settings = settings()
        settings.btnExportBackup.performClick()
        pick(Intent.ACTION_CREATE_DOCUMENT, backup)
        // ماء is added only after the export, so finding just عصير afterwards shows the database
        // was replaced by the backup.
        addProduct("ماء")

        settings.btnImportBackup.performClick()
        pick(Intent.ACTION_OPEN_DOCUMENT, backup)
        // Importing finishes the activity, and the app's database file on disk then holds only the
        // backup's product.
        assertTrue(shop.activity.isFinishing)
        assertEquals(listOf("عصير"), productNames(shop.app.getDatabasePath("cashier_database")))
    }
}
