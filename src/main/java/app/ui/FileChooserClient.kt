/*
 * Routes the WebView's file-upload request to a picker activity and parks the callback on
 * MainActivity until the result comes back.
 */
package app.ui

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.melledor.stakeio.MainActivity

/** Opens the page's file chooser; MainActivity.onActivityResult hands the choice back for request 100. */
class FileChooserClient(private val activity: MainActivity) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Only the latest callback is kept, so a new request replaces any pending one.
        activity.filePathCallback = filePathCallback
        activity.startActivityForResult(fileChooserParams.createIntent(), 100)
        // Returning true tells WebView the request is handled, so the stored callback must be
        // answered later.
        return true
    }
}
