/*
 * Robolectric tests of MainActivity's start-up and of the app.ui helpers it wires in. Each test
 * seeds the "Sawlgif" preferences through start before the activity is created, because the stored
 * link and history take effect at start-up. The tests then call the attached clients and callbacks
 * directly through Robolectric shadows. They check the WebView's last loaded URL, urlHistory, the
 * saved preferences and the dialog state.
 */
package com.melledor.stakeio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import app.ui.AppLinkHandler
import app.ui.AppWebViewClient
import app.ui.FileChooserClient
import app.ui.NetworkStateCallback
import com.facebook.applinks.AppLinkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun start(vararg stored: Pair<String, String>): ActivityController<MainActivity> {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Sawlgif", Context.MODE_PRIVATE)
        // commit writes synchronously, so the values are already stored when setup creates the
        // activity.
        prefs.edit().apply { stored.forEach { (k, v) -> putString(k, v) } }.commit()
        // setup drives create, start, post-create, resume and visible, so everything wired during
        // start-up is in place.
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private val MainActivity.webView get() = findViewById<WebView>(R.id.Fkbafrr)

    @Test
    fun storedDeepLinkOpensStartPageWithLoaderAndClients() {
        // A non-empty stored query is used at once, without the deferred app link fetch.
        val activity = start("Ctbucti" to "utm=x").get()
        // Runs any main-looper tasks queued during setup before the checks.
        ShadowLooper.idleMainLooper()
        val web = shadowOf(activity.webView)
        // The URL ends with the afid parameter, null here, then the stored query after a second
        // question mark: "?afid=null?utm=x".
        assertTrue(web.lastLoadedUrl.endsWith("?afid=null?utm=x"))
        assertNotNull(activity.findViewById<ImageView>(R.id.Ommrupl).drawable)
        assertTrue(web.webViewClient is AppWebViewClient)
        assertTrue(web.webChromeClient is FileChooserClient)
        assertTrue(CookieManager.getInstance().acceptCookie())
        assertTrue(activity.webView.settings.javaScriptEnabled)

        // A blank stored link, here one space, loads the start page with no query appended.
        val blank = start("Ctbucti" to " ").get()
        assertTrue(shadowOf(blank.webView).lastLoadedUrl.endsWith("?afid=null"))
    }

    @Test
    fun appLinkHandlerResumesOnceWithTheQueryAndStoresIt() {
        val activity = start("Ctbucti" to "").get()
        val answers = mutableListOf<String>()
        // The continuation records every value it is resumed with, so the list shows both how
        // often and with what each handler answered.
        val cont = Continuation<String>(EmptyCoroutineContext) { answers += it.getOrThrow() }
        val uri = "https://example.org/path?campaign=7&src=ad"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            .putExtra("al_applink_data", Bundle().apply { putString("target_url", uri) })
        // createFromAlApplinkData builds AppLinkData from the intent's al_applink_data bundle,
        // whose target_url supplies the URI whose query is expected.
        AppLinkHandler(cont, activity).onDeferredAppLinkDataFetched(AppLinkData.createFromAlApplinkData(intent))
        // A null fetch result resumes with "" and leaves the query stored by the first call in
        // place.
        AppLinkHandler(cont, activity).onDeferredAppLinkDataFetched(null)
        assertEquals(listOf("campaign=7&src=ad", ""), answers)
        assertEquals("campaign=7&src=ad", activity.prefs.getString("Ctbucti", null))
    }

    @Test
    fun storedHistoryReopensNewestPage() {
        // History is stored newest first, one URL per line, and is read back into urlHistory
        // oldest first.
        val activity = start("Ctbucti" to "", "Dkifcne" to "c\nb\na").get()
        assertEquals(listOf("a", "b", "c"), activity.urlHistory.toList())
        // The last load is the newest stored entry, and the WebView is visible straight after
        // setup.
        assertEquals("c", shadowOf(activity.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.webView.visibility)
    }

    @Test
    fun backLoadsPreviousPageUntilOneIsLeft() {
        val activity = start("Ctbucti" to "").get()
        var defaultBack = 0
        // The activity's onBackPressed is called directly; this counter rises only when it falls
        // through to the dispatcher, where this callback answers.
        activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { defaultBack++ }
        })
        // The history is replaced so that the test controls it exactly.
        activity.urlHistory.clear()
        activity.urlHistory.addAll(listOf("a", "b", "c"))
        // With three entries, back drops the newest and loads the one before it without reaching
        // the dispatcher.
        activity.onBackPressed()
        assertEquals("b", shadowOf(activity.webView).lastLoadedUrl)
        assertEquals(0, defaultBack)

        // Removing "a" leaves a single entry, "b".
        activity.urlHistory.removeFirst()
        // With one entry, the history is kept as it is and back goes to the default handling.
        activity.onBackPressed()
        assertEquals(listOf("b"), activity.urlHistory.toList())
        assertEquals(1, defaultBack)

        activity.urlHistory.clear()
        // An empty history also falls through to the default back handling.
        activity.onBackPressed()
        assertEquals(2, defaultBack)
    }

    @Test
    fun stopSavesHistoryNewestFirst() {
        val controller = start("Ctbucti" to "")
        controller.get().urlHistory.addAll(listOf("a", "b", "c"))
        // Stopping writes the history under "Dkifcne" newest first, the same format
        // storedHistoryReopensNewestPage reads back.
        controller.pause().stop()
        assertEquals("c\nb\na", controller.get().prefs.getString("Dkifcne", null))
    }

    @Test
    fun finishedPageIsRecordedOnceAndShown() {
        val activity = start("Ctbucti" to "").get()
        val client = shadowOf(activity.webView).webViewClient
        // The same URL is reported twice; the second call matches the newest entry and adds
        // nothing.
        client.onPageFinished(activity.webView, "https://example.org/1")
        client.onPageFinished(activity.webView, "https://example.org/1")
        assertEquals(listOf("https://example.org/1"), activity.urlHistory.toList())
        assertEquals(View.VISIBLE, activity.webView.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.Ommrupl).visibility)
    }

    /** The phone's WebView provider parses the chooser's result; Robolectric's host has none. */
    @Implements(WebChromeClient.FileChooserParams::class)
    class ShadowFileChooserParams {
        companion object {
            @JvmStatic
            @Implementation
            fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? =
                data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { arrayOf(it) }
        }
    }

    @Test
    @Config(shadows = [ShadowFileChooserParams::class])
    fun fileChooserStartsRequest100AndAnswersOnce() {
        val activity = start("Ctbucti" to "").get()
        val chosen = mutableListOf<Array<Uri>?>()
        // createIntent is the only member FileChooserClient uses; the rest only satisfy the
        // abstract class.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        }
        // The callback collects each delivery, so a second answer would show up as a second list
        // entry.
        assertTrue(shadowOf(activity.webView).webChromeClient.onShowFileChooser(activity.webView, { chosen += it }, params))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(100, started.requestCode)
        val result = Intent().setData(Uri.parse("content://files/photo.png"))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        // The same result is delivered twice. filePathCallback is cleared after the first
        // delivery, so the second finds nothing to answer.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        assertEquals(listOf(Uri.parse("content://files/photo.png")), chosen.single()?.toList())
        assertNull(activity.filePathCallback)
    }

    @Test
    fun lostNetworkShowsDialogUntilAvailableAndDestroyUnregisters() {
        val controller = start("Ctbucti" to "")
        val activity = controller.get()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // single fails unless exactly one NetworkStateCallback was registered during setup.
        val callback = shadowOf(manager).networkCallbacks.single { it is NetworkStateCallback }
        // Called on the test thread, which is Robolectric's main thread, so runOnUiThread runs the
        // dialog change at once.
        callback.onLost(ShadowNetwork.newInstance(1))
        assertTrue(activity.noInternetDialog.isShowing)
        callback.onAvailable(ShadowNetwork.newInstance(1))
        assertFalse(activity.noInternetDialog.isShowing)
        // Destroy is reached through pause and stop; after it, no NetworkStateCallback may remain
        // registered.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(manager).networkCallbacks.none { it is NetworkStateCallback })
    }

    @Test
    fun focusHidesBarsOnBothScreens() {
        val main = start("Ctbucti" to "").get()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        for (activity in listOf(main, profile)) {
            // Focus gain is sent directly to both activities, and each must set FLAG_FULLSCREEN on
            // its window.
            activity.onWindowFocusChanged(true)
            val flags = activity.window.attributes.flags
            // Masking with the flag checks that bit alone, whatever other window flags are set.
            assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, flags and WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
