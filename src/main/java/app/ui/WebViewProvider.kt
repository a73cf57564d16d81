/*
 * Acts as a function object that looks up the layout's WebView and switches on JavaScript and DOM
 * storage each time it is invoked.
 */
package app.ui

import android.webkit.WebView
import com.melledor.stakeio.MainActivity
import com.melledor.stakeio.R

/** Gives MainActivity's lazy WebView: the layout's, with JavaScript and DOM storage on. */
class WebViewProvider(private val activity: MainActivity) : () -> WebView {

    override fun invoke(): WebView = activity.findViewById<WebView>(R.id.Fkbafrr).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
