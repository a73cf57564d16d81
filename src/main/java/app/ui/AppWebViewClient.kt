/*
 * Keeps MainActivity's urlHistory and its loader view in step with the WebView each time a page
 * finishes.
 */
package app.ui

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melledor.stakeio.MainActivity
import com.melledor.stakeio.R

/** Records each finished page in the history (not twice in a row) and swaps the loader for the page. */
class AppWebViewClient(private val activity: MainActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Only the newest entry is compared, so an immediate repeat such as a reload is dropped,
        // but a URL seen earlier is added again.
        if (activity.urlHistory.peekLast() != url) {
            activity.urlHistory.addLast(url)
        }
        activity.findViewById<View>(R.id.Fkbafrr).visibility = View.VISIBLE
        activity.findViewById<View>(R.id.Ommrupl).visibility = View.GONE
    }
}
