/*
 * Runs the two launcher screens in Robolectric and prints each view tree as indented text. Each
 * view gets one line with its class, resource entry name, text or content description, and a
 * hidden mark. MainActivity is polled until its WebView has loaded a page or 30 seconds pass.
 * HomeActivity is then set up and printed.
 */
package com.melledor.stakeio

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.facebook.internal.FacebookInitProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start here: its two launcher screens run in Robolectric, which stands in for the
 * phone, and what each shows is printed. Not part of the test run; README gives the command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    private fun describe(view: View, depth: Int = 0) {
        val id = if (view.id != View.NO_ID) " #" + view.resources.getResourceEntryName(view.id) else ""
        // TextView text wins over contentDescription, and only a null falls through, so an empty
        // TextView still prints as "".
        val text = ((view as? TextView)?.text ?: view.contentDescription)?.let { " \"$it\"" } ?: ""
        // Both INVISIBLE and GONE are marked hidden, but a visible view inside a hidden parent is
        // not.
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("  ".repeat(depth + 1) + view.javaClass.simpleName + id + text + shown)
        // Children are visited depth-first, so each prints right under its parent, one level
        // deeper.
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1)
    }

    private fun show(title: String, activity: Activity) {
        println("== $title")
        // android.R.id.content is the frame holding the layout set with setContentView, so system
        // decor is left out.
        describe(activity.findViewById(android.R.id.content))
    }

    @Test
    fun start() {
        // On the phone the SDK's provider initialises it before any screen opens.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.melledor.stakeio.FacebookInitProvider")
        // Like a phone without Google Play services: the SDK's advertising id service can't be bound.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val webView = main.findViewById<WebView>(R.id.Fkbafrr)
        // The deferred app link is fetched on a background thread; the page loads once it answers.
        val deadline = System.currentTimeMillis() + 30_000
        // Each pass sleeps 100 ms, then idles the main looper so that work posted from the
        // background thread runs. The loop ends at the first loaded URL or at the deadline.
        while (shadowOf(webView).lastLoadedUrl == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        show("MainActivity", main)
        val page = shadowOf(webView).lastLoadedUrl
        // The start address stays encoded in the app; only what follows it is printed.
        println("  page requested: " + (page?.replaceBefore("?afid=", "<start address>") ?: "none (no answer from the app link fetch)"))

        // HomeActivity only wires click listeners in onCreate, so it is printed straight after
        // setup with no waiting.
        show("HomeActivity", Robolectric.buildActivity(HomeActivity::class.java).setup().get())
    }
}
