/*
 * Runs the app's background workers directly under Robolectric and checks what each leaves behind:
 * a posted expiry notification, a compressed logo file with its path in preferences, a bitmap in
 * LogoCache, and a deleted logo. Each test seeds state through the Shop fixture's database, files
 * or preferences, then calls run. run builds the worker through the app's own worker factory and
 * blocks on doWork. The fixture is closed after every test, so no state carries over from one test
 * to the next.
 */
package com.cyvelin.cashier.gen.jobs.shop

import com.cyvelin.cashier.gen.jobs.Shop
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import androidx.work.ListenableWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import androidx.work.workDataOf
import app.localuser.PreferencesManager
import app.localuser.putObject
import com.cyvelin.cashier.gen.common.workers.ExpireWorker
import com.cyvelin.cashier.gen.common.workers.ImageCachingWorker
import com.cyvelin.cashier.gen.common.workers.ImageCompressorWorker
import com.cyvelin.cashier.gen.common.workers.ImageDeleteWorker
import android.net.Uri
import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.model.local.models.Product
import flowsupport.LogoCache
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The app's workers, run by WorkManager with the app's worker factory. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShopWorkersTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh fixture, which stop
     * closes afterwards.
     */
    private val shop = Shop()

    @After
    fun stop() = shop.close()

    /**
     * Runs a worker as WorkManager would, built by the app's own worker factory (Robolectric's
     * WorkManager does not run queued work by itself).
     */
    private fun run(worker: Class<out ListenableWorker>, vararg input: Pair<String, Any?>): ListenableWorker.Result {
        // One single-thread executor backs both the worker's background executor and its task
        // executor, and it is shut down once doWork returns.
        val executor = Executors.newSingleThreadExecutor()
        // Run attempt 1 and generation 0. The progress and foreground updaters hand back an
        // already-completed future, so a worker that reports either one is never left waiting.
        val params = WorkerParameters(UUID.randomUUID(), workDataOf(*input), emptyList(), WorkerParameters.RuntimeExtras(),
            1, 0, executor, WorkManagerTaskExecutor(executor), shop.app.workerFactory,
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
        // The worker is made through the factory, not its constructor, so the test also covers the
        // factory's mapping from class name to worker. The next line fails if the factory returns
        // a different type.
        val made = shop.app.workerFactory.createWorker(shop.app, worker.name, params)!!
        assertEquals(worker, made.javaClass)
        // doWork is called directly on Dispatchers.Default and blocked on. The cast fails for any
        // worker that is not a CoroutineWorker.
        return runBlocking(Dispatchers.Default) { (made as CoroutineWorker).doWork() }.also { executor.shutdown() }
    }

    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    /**
     * The logo is expected as logo.png in the app's cache directory. The path is rebuilt on every
     * read.
     */
    private val logo get() = File(shop.app.cacheDir, "logo.png")

    @Test
    fun expiryWorkerAlertsTheProductsThatExpireSoon() {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24L * 60 * 60 * 1000
        runBlocking {
            shop.db.categoryDao().insertCategory(Category("ألبان"))
            // This product expires one day from now and the next one 30 days from now. Only this
            // one should produce a notification.
            shop.db.productDao().insertProduct(Product(1, "حليب", price = 100, expireDate = Date(System.currentTimeMillis() + day)))
            shop.db.productDao().insertProduct(Product(1, "جبن", price = 300, expireDate = Date(System.currentTimeMillis() + 30 * day)))
        }
        assertEquals(ListenableWorker.Result.success(), run(ExpireWorker::class.java))
        // The shadow NotificationManager keeps every posted notification. Exactly one must exist,
        // and its title must name the product that expires tomorrow.
        val posted = shadowOf(shop.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        assertTrue(posted[0].extras.getString("android.title")!!.contains("حليب"))
    }

    @Test
    fun compressTheShopLogoThenCacheIt() {
        val picked = File(shop.app.filesDir, "picked.png")
        // A 600×300 PNG written at quality 100 stands for the image the user picked.
        picked.outputStream().use { Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The picked file is passed as a file URI string under the IMAGE_URL input key.
        assertEquals(ListenableWorker.Result.success(), run(ImageCompressorWorker::class.java, "IMAGE_URL" to Uri.fromFile(picked).toString()))
        assertEquals(logo.absolutePath, PreferencesManager(shop.app).getUser().avatarUrl)
        val saved = android.graphics.BitmapFactory.decodeFile(logo.path)
        // The saved logo is 300 wide and 150 high, the same 2:1 ratio as the 600×300 source.
        assertEquals(150, saved.height)
        assertEquals(300, saved.width)

        // Clearing the cache first shows that the bitmap checked below comes from the caching
        // worker and not from the compressor run.
        LogoCache.logoBitmap = null
        assertEquals(ListenableWorker.Result.success(), run(ImageCachingWorker::class.java))
        assertEquals(150, LogoCache.logoBitmap!!.height)
    }

    @Test
    fun deleteTheShopLogo() {
        // The file only needs to exist. Its three bytes are never decoded.
        logo.writeBytes(byteArrayOf(1, 2, 3))
        val prefs = PreferencesManager(shop.app)
        val user = prefs.getUser()
        user.avatarUrl = logo.absolutePath
        // The user is written back under User_Key, so the worker finds the logo path in
        // preferences.
        prefs.prefs.putObject("User_Key", user)
        LogoCache.logoBitmap = Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888)

        // The worker must remove the file, clear the stored path and empty the in-memory bitmap.
        assertEquals(ListenableWorker.Result.success(), run(ImageDeleteWorker::class.java))
        assertFalse(logo.exists())
        assertNull(PreferencesManager(shop.app).getUser().avatarUrl)
        assertNull(LogoCache.logoBitmap)
    }
}
