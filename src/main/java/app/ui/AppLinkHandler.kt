/*
 * Bridges the Facebook SDK's deferred app link callback to a waiting Continuation, so the callback
 * becomes a single String result.
 */
package app.ui

import com.facebook.applinks.AppLinkData
import com.melledor.stakeio.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Answers MainActivity's wait for the deferred app link: resumes cont once with the query of the
 * link's target URI, or "" when there is none. A link that was found is stored under "Ctbucti" so
 * that later starts use it without fetching.
 */
class AppLinkHandler(
    private val cont: Continuation<String>,
    private val activity: MainActivity
) : AppLinkData.CompletionHandler {

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        // A null appLinkData, a link with no target URI and a URI with no query all give null
        // here.
        val deepLink = appLinkData?.targetUri?.query
        if (deepLink != null) {
            activity.prefs.edit().putString("Ctbucti", deepLink).apply()
        }
        // The empty-string fallback means the waiter always gets a String, so it must treat "" as
        // no link.
        cont.resume(deepLink ?: "")
    }
}
