/*
 * Loads a URL taken from the host activity's intent extras into a WebView and puts the matching
 * title on a tvTitle view. If the URL extra is missing or empty, the activity finishes instead.
 * JavaScript is enabled, and a loading dialog is shown until a page-finished callback arrives.
 * Every link navigation reloads inside the same WebView, and long presses are consumed.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.base.BaseFragment
import app.util2.LogUtils
import com.garsavik.sucash.R

class WebViewFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = activity?.intent?.getStringExtra("web_view_url")
        val title = activity?.intent?.getStringExtra("web_view_title")
        LogUtils.logInfo("WebViewFragment url:$url")
        if (url.isNullOrEmpty()) {
            requireActivity().finish()
            return
        }
        // tvTitle is looked up in the activity, not the fragment's view, so the host activity's
        // layout must contain it; a null title leaves the text empty.
        requireActivity().findViewById<TextView>(R.id.tvTitle).text = title
        val webView = requireView().findViewById<WebView>(R.id.webView)
        webView.loadUrl(url)
        val webSettings = webView.settings
        //默认是不能使用JS的,打开js支持
        webSettings.javaScriptEnabled = true;
        webView.webChromeClient = WebChromeClient()
        showLoadingDialog("")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                dismissLoadingDialog()
            }
            // Each requested URL is loaded again in this same WebView, and returning true reports
            // that the navigation was handled here.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                //使用WebView加载显示url
                view.loadUrl(url)
                //返回true
                return true
            }
        }
        webView.isLongClickable = true
        webView.setOnLongClickListener(ConsumeLongClickListener())
    }

    /**
     * Returning true marks every long press as handled, so no default long-press behaviour such as
     * text selection follows.
     */
    class ConsumeLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            return true
        }
    }
}
