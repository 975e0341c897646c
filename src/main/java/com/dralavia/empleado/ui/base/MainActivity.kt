/*
 * Shows the staff web site in a WebView over a native navigation graph, switching between them by
 * hiding the nav host and setting the view model's isWebView flag. onCreate sets up the binding,
 * navigation and WebView, then restores a stored session by copying saved cookies into
 * CookieManager and loading the site. The page talks back through the pushShell JavaScript
 * interface; its logout events wipe both stored and WebView cookies and return to the login
 * screen. File inputs open a chooser started with request 100, and its callback waits in
 * uploadMessage until onActivityResult answers it. A network callback shows an error view when
 * connectivity is lost, and a PUSH_RECEIVED broadcast reloads the page.
 */
package com.dralavia.empleado.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dralavia.empleado.BuildConfig
import com.dralavia.empleado.R
import com.dralavia.empleado.common.base.BaseActivity
import com.dralavia.empleado.data.repository.PreferenceRepository
import com.dralavia.empleado.databinding.ActivityMainBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private val mainActivityViewModel: MainActivityViewModel by viewModel()
    private val preferenceRepository: PreferenceRepository by inject()
    private lateinit var navController: NavController

    /**
     * Holds the WebView's file-chooser callback from onShowFileChooser until onActivityResult
     * passes it URIs; on success it is then set back to null so the next chooser starts empty.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Content URI the camera was told to write to; onActivityResult uses it only when the result
     * carries neither clipData nor a data string.
     */
    private var mUri:Uri? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Registered in onStart and unregistered in onStop, so only broadcasts sent while the activity
     * is visible trigger a reload.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            binding.containerWebview.reload()
        }
    }
    /**
     * setTheme has to come before super.onCreate for the theme to apply. checkSessionCookie runs
     * after configurationWebView because that setup clears all cookies; restoring the session
     * first would have the cookies wiped straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_DralaviaEmpleado)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        instances()
        changeLanguage()
        changeOrientationApp()
        configureNavigation()
        configurationWebView()
        setContentView(binding.root)
        startNetworkCallback()
        handleAppLink(intent)
        checkSessionCookie()
    }

    /**
     * Acts only when the view model reports the stored session as still valid; otherwise the
     * WebView is left as it is and the native screens stay in charge.
     */
    private fun checkSessionCookie() {
        if (!mainActivityViewModel.isSessionCookieExpired()){
            val cookies = preferenceRepository.getInformationUser().cookies
            setSessionCookies(cookies)
            showWebView(true)
        }
    }

    /**
     * Returns whether upload may go ahead. The permission request is asynchronous, so on that path
     * the call still returns false and the current chooser is refused; the user must trigger the
     * file input again after granting.
     */
    private fun checkPermissionUploadFile(): Boolean{
        val permissionCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val permissionWriteExternalStorage =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val permissionReadExternalStorage =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        // True when the camera and, below Android 13 (which never grants them), both storage
        // permissions are granted; otherwise all three are requested together.
        if (permissionCamera == PackageManager.PERMISSION_GRANTED &&
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            permissionWriteExternalStorage == PackageManager.PERMISSION_GRANTED &&
            permissionReadExternalStorage == PackageManager.PERMISSION_GRANTED)
        ){
            return true
        }else{
            val requestCode = 1
            val permissions = arrayOf(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            ActivityCompat.requestPermissions(this, permissions, requestCode)
            return false
        }
    }

    override fun onStart() {
        super.onStart()
        registerReceiver(broadcastReceiver, IntentFilter("PUSH_RECEIVED"))
    }

    private fun instances() {
        binding.viewModel = mainActivityViewModel
        binding.lifecycleOwner = this
    }

    /**
     * Checks an ACTION_VIEW link in stages: a last path segment equal to nuevo, then a non-null
     * query, then reads register-callback. For example, .../register/nuevo?register-callback=x
     * passes every check, while a link without a query stops at the second one.
     */
    private fun handleAppLink(intent: Intent) {
        val appLinkAction = intent.action
        if (Intent.ACTION_VIEW == appLinkAction) {
            val appLinkData = intent.data
            if (appLinkData != null) {
                val path = appLinkData.lastPathSegment
                if (path != null) {
                    if (path == "nuevo") {
                        val queryParameter = appLinkData.query
                        if (queryParameter != null) {
                            appLinkData.getQueryParameter("register-callback")
                        }
                    }
                }
            }
        }
    }

    /**
     * Links that arrive while this activity instance is reused come here and get the same check as
     * the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleAppLink(intent)
    }

    /**
     * The as cast throws if nav_host_fragment is missing from the layout or is not a
     * NavHostFragment.
     */
    private fun configureNavigation() {
        /** Navigation */
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configurationWebView() {
        // JavaScript has to be on both for the site and for the pushShell interface added below.
        binding.containerWebview.settings.javaScriptEnabled = true
        binding.containerWebview.settings.domStorageEnabled = true
        binding.containerWebview.loadUrl("https://staff.example/")
        // Page scripts reach postMessage as pushShell.postMessage. WebView calls these methods on
        // its own background thread, not the UI thread.
        binding.containerWebview.addJavascriptInterface(JavaScriptInterface(), "pushShell")
        binding.containerWebview.webViewClient = DralaviaWebClient()
        binding.containerWebview.webChromeClient = DralaviaChromeClient()
        // clearCookiesWebView loads about:blank, which replaces the site load queued above. The
        // site loads again through setSessionCookies or navigateToRegister.
        clearCookiesWebView()
    }

    /**
     * Events arrive as plain strings from postMessage. logout and gotologin both end the session:
     * first the stored cookies are emptied, then the WebView's, then the login screen is shown.
     * Any other string is only printed.
     */
    private fun handlingEventsWebView(eventName: String) {
        when(eventName){
            "logout","gotologin" -> {
                clearCookiesUser()
                clearCookiesWebView()
                navigateToLogin()
            }
            else -> {
                println("No defined event")
            }
        }
    }

    private fun handleShouldUrlLoading(url: String): Boolean{
        // Anything outside the staff site leaves the WebView: tel links open the dialer, which
        // needs no call permission, and everything else goes to an external app. Returning true
        // stops the WebView loading it; a link that no installed app opens is dropped.
        return if (!url.startsWith("https://staff.example/")){
            try {
                if (url.startsWith("tel:")){
                    val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(dialIntent)
                }else{
                    val openURLIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(openURLIntent)
                }
            } catch (e: ActivityNotFoundException) {
            }
            true
        }else{
            false
        }
    }

    /**
     * Both overloads go through handleShouldUrlLoading; WebView calls the String overload on
     * releases before the request-based one existed. A request without a URL is blocked by
     * returning true.
     */
    private inner class DralaviaWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url ?: return true
            return handleShouldUrlLoading(url.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (url != null) handleShouldUrlLoading(url) else true
        }

        /**
         * Credentials are supplied only when the build flag allowedBasicAuth is set and a handler
         * is present.
         */
        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
            if(BuildConfig.allowedBasicAuth && handler != null){
                handler.proceed("BASIC_AUTH_USER", "BASIC_AUTH_PASSWORD")
            }
        }
    }

    /**
     * Handles the page's file inputs. Permission requests fall through to the default
     * WebChromeClient behaviour, which denies them.
     */
    inner class DralaviaChromeClient: WebChromeClient(){
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Returning false tells WebView that filePathCallback will not be called; the callback
            // is stored only on the path that returns true.
            if (checkPermissionUploadFile()){
                uploadMessage = filePathCallback
                try {
                    val imageStorageDir = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "FolderName"
                    )
                    if (!imageStorageDir
                        .exists()
                    ) {
                        imageStorageDir.mkdirs()
                    }
                    // The capture file goes into Pictures/FolderName in shared storage and is
                    // named IMG_ followed by the current time in milliseconds, so repeated shots
                    // do not overwrite each other.
                    val file = File(
                        imageStorageDir.toString() + File.separator + "IMG_"
                                + System.currentTimeMillis().toString() + ".jpg"
                    )
                    // Kept in a field because the camera result does not carry the file location
                    // back. A content URI, as a file URI may not leave the app from Android 7.
                    mUri = FileProvider.getUriForFile(
                        this@MainActivity, BuildConfig.APPLICATION_ID + ".fileprovider", file)
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
                    val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    val intentBrowser = Intent(Intent.ACTION_GET_CONTENT)
                    intentBrowser.addCategory(Intent.CATEGORY_OPENABLE)
                    intentBrowser.setType("*/*")
                    intentBrowser.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    // The chooser's main entry is an any-type document picker that allows several
                    // files. Camera capture and a multi-select gallery are added as extra initial
                    // intents, and all three report back under request 100.
                    val chooserIntent = Intent.createChooser(
                        intentBrowser,
                        "Image Chooser"
                    )
                    chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        arrayOf<Parcelable>(cameraIntent, galleryIntent)
                    )
                    startActivityForResult(chooserIntent, 100)
                } catch (e: Exception){
                    e.printStackTrace()
                    Log.i("Error PyY", e.stackTraceToString())
                    uploadMessage!!.onReceiveValue(null)
                }
                return true
            }else{ /** Ask for permission return a value false */
                return false
            }
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            super.onPermissionRequest(request)
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            super.onPermissionRequestCanceled(request)
        }
    }

    /**
     * Only the first value of each stored map is used, so it must be a complete cookie string such
     * as name=value; an empty map makes first() throw. Every cookie is set on the site root.
     * Afterwards the page for the stored language loads with visit_origin=staff-app, and any code
     * other than en or pt gets the Spanish root.
     */
    fun setSessionCookies(cookies: Set<Map<String, String>>) {
        val cookieManager = CookieManager.getInstance().apply {
            removeSessionCookies {}
            acceptCookie()
            setAcceptThirdPartyCookies(binding.containerWebview, true)
        }
        cookies.forEach { cookieMap ->
            cookieManager.setCookie("https://staff.example/", cookieMap.values.first())
        }
        when (preferenceRepository.getInformationUser().language) {
            "es" -> {
                binding.containerWebview.loadUrl("https://staff.example/?visit_origin=staff-app")
            }
            "en" -> {
                binding.containerWebview.loadUrl("https://staff.example/en/?visit_origin=staff-app")
            }
            "pt" -> {
                binding.containerWebview.loadUrl("https://staff.example/pt/?visit_origin=staff-app")
            }
            else -> {
                binding.containerWebview.loadUrl("https://staff.example/?visit_origin=staff-app")
            }
        }
    }

    /**
     * isNative is the opposite of show, and handlingErrorNetwork only acts when it is false. For
     * example, show=true without a network hides the nav host, leaves isWebView unchanged and
     * shows the error view instead.
     */
    fun showWebView(show: Boolean) {
        isNative = !show
        if (show) binding.navHostFragment.visibility = View.GONE else binding.navHostFragment.visibility = View.VISIBLE
        if (isNetworkAvailable()) mainActivityViewModel.isWebView.value = show else handlingErrorNetwork()
    }

    fun isWebviewShowed() = mainActivityViewModel.isWebView.value

    /**
     * Relaunches with the same intent, so a link that started the activity is handled again.
     */
    fun restartActivity() {
        finish()
        startActivity(intent)
    }

    /**
     * The cookies are cleared again here even when handlingEventsWebView has already cleared them,
     * so reaching login by any route leaves the WebView empty.
     */
    private fun navigateToLogin() {
        navController.navigate(R.id.navigation_login)
        showWebView(false)
        clearCookiesWebView()
    }

    /**
     * Blanks the page first, then clears the cache, history and all cookies. flush writes the
     * removal to persistent storage so the cookies do not come back after a restart.
     */
    fun clearCookiesWebView(){
        binding.containerWebview.loadUrl("about:blank")
        binding.containerWebview.clearCache(true)
        binding.containerWebview.clearHistory()
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.removeSessionCookies {}
        cookieManager.flush()
    }

    /**
     * Overwrites the stored user with an empty cookie set and a blank expiredSession; the other
     * fields keep their values.
     */
    private fun clearCookiesUser(){
        val infoUser = preferenceRepository.getInformationUser()
        infoUser.cookies = mutableSetOf()
        infoUser.expiredSession = ""
        preferenceRepository.saveUser(infoUser)
    }

    /**
     * Registration pages load after every cookie has been cleared. The path word follows the
     * language (nuevo, new, novo), and Spanish is used for unknown codes.
     */
    fun navigateToRegister(){
        clearCookiesWebView()
        when(preferenceRepository.getInformationUser().language){
            "es" ->{
                binding.containerWebview.loadUrl("https://staff.example//register/nuevo")
                showWebView(true)
            }
            "en" -> {
                binding.containerWebview.loadUrl("https://staff.example//en/register/new")
                showWebView(true)
            }
            "pt" -> {
                binding.containerWebview.loadUrl("https://staff.example//pt/register/novo")
                showWebView(true)
            }
            else -> {
                binding.containerWebview.loadUrl("https://staff.example//register/nuevo")
                showWebView(true)
            }
        }
    }

    /**
     * An empty NetworkRequest matches any network. onAvailable only resets errorNetwork, which the
     * error view's retry button checks. onLost asks isNetworkAvailable again because losing one
     * network may still leave another connected.
     */
    private fun startNetworkCallback() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest = NetworkRequest.Builder().build()
        // Kept so onDestroy can unregister it.
        networkCallback = object : ConnectivityManager.NetworkCallback(){
            override fun onAvailable(network: Network) {
                errorNetwork = false
            }

            override fun onLost(network: Network) {
                if (!isNetworkAvailable()) handlingErrorNetwork()
            }

            override fun onUnavailable() {
                if (!isNetworkAvailable()) handlingErrorNetwork()
            }

        }
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback!!)
    }

    /**
     * Network callbacks arrive off the main thread, so the view work is posted to the UI thread.
     * Nothing happens while native screens are showing.
     */
    private fun handlingErrorNetwork() {
        runOnUiThread {
            if (!isNative){
                val viewError = showError()
                // Retry on the web view removes the error and reloads only after onAvailable has
                // reset errorNetwork; until then the tap does nothing. When the web view is not
                // shown, the tap just removes the error view.
                viewError.buttonTryAgain.setOnClickListener {
                    if (mainActivityViewModel.isWebView.value == true){
                        if (!errorNetwork){
                            binding.containerMain.removeView(viewError.root)
                            binding.containerWebview.reload()
                        }
                    }else{
                        binding.containerMain.removeView(viewError.root)
                    }
                }
                errorNetwork = true
            }
        }

    }

    inner class JavaScriptInterface {
        @JavascriptInterface
        fun postMessage(message: String) {
            // Moved to the UI thread because the WebView, cookie clearing and navigation calls
            // that follow must run there.
            runOnUiThread {
                handlingEventsWebView(message)
            }
        }
    }

    /**
     * A multi-select result comes in clipData and a single pick in the data string; clipData wins
     * when both are present, so three gallery images give three URIs. A camera shot comes back
     * without data and is served from mUri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (uploadMessage == null) return
                var results:Array<Uri> = arrayOf()
                if (data != null && (data.clipData != null || data.dataString != null)) {
                    val dataString = data.dataString
                    val clipData = data.clipData
                    if (clipData != null) {
                        results = Array(clipData.itemCount){ i ->
                            clipData.getItemAt(i).uri
                        }
                    }
                    else if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                } else {
                    // The camera writes to EXTRA_OUTPUT and returns no intent, or one without
                    // data, so the URI stored when the chooser opened is used.
                    results = arrayOf(mUri!!)
                }
                // WebView accepts one answer per chooser, so the callback and camera URI are
                // released right after it is called.
                uploadMessage!!.onReceiveValue(results)
                uploadMessage = null
                mUri = null
            }
        }
        else if (requestCode == 100) {
            // A cancelled chooser must still answer the callback; passing null lets the page's
            // file input open again. There is none when the process was recreated meanwhile.
            uploadMessage?.onReceiveValue(null)
        }
    }

    /**
     * Matches registerReceiver in onStart; every start is balanced by one stop.
     */
    override fun onStop() {
        super.onStop()
        unregisterReceiver(broadcastReceiver)
    }

    /**
     * Unregisters the callback registered in onCreate; the null check covers an activity destroyed
     * before it was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
    }
}
