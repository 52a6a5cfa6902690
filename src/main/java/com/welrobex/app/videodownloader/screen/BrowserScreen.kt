/*
 * Composes the browser tab from two sources of state: BrowserViewModel flows and remembered
 * MutableState holders. The holders are handed to child composables and helper callables, so all
 * of them read and write the same values. The url flow is copied into urlState on each
 * recomposition, and menu, refresh and download actions read the address through that holder.
 * isInput drives the back handler and the address-bar icon, and showSuggestions lays a suggestion
 * list over the WebView. recordState and showFavoriteDialog decide whether a records page or the
 * favourite dialog is drawn above everything else.
 */
package com.welrobex.app.videodownloader.screen

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material.icons.outlined.BookmarkAdd
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.welrobex.app.dydownloader.component.FavoriteSiteDialog
import com.welrobex.app.dydownloader.component.HttpBarIcon
import com.welrobex.app.dydownloader.component.WebViewInputTextfield
import com.welrobex.app.dydownloader.component.YYComponentLambda19
import com.welrobex.app.dydownloader.component.browserRefreshOrStopIcon
import com.welrobex.app.videodownloader.MainActivityDefaultLambda
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.YYAppKtExternalSyntheticLambda3
import com.welrobex.app.videodownloader.model.BrowserViewModel
import com.welrobex.app.videodownloader.ui.page.download.UrlRecordsPage
import com.welrobex.app.videodownloader.utils.UrlObject
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil
import kotlin.jvm.internal.Ref

/**
 * The browser tab: the address bar (back, address with refresh/clear, web menu), the address
 * suggestions or the shared WebView, the draggable download button, and above them the
 * history/favourites page and the add-favourite dialog.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BrowserScreen(modifier: Modifier?, modelData: ModelData, listeners: ScreenListeners) {
    val browserViewModel = modelData.browserViewModel
    val url by browserViewModel.url.collectAsState()
    // The holder exists so that callbacks built earlier can still read the current address. The
    // next line keeps it equal to the flow's latest value whenever BrowserScreen recomposes.
    val urlState = remember { mutableStateOf("") }
    urlState.value = url
    // Starts as null, so every reader has to use a safe call, as the favourite dialog's title
    // lookup does.
    val webView = remember { mutableStateOf<WebView?>(null) }
    // Typed Any? rather than Boolean, so checks compare with == true. A null or non-Boolean value
    // counts as not being in input mode.
    val isInput = remember { mutableStateOf<Any?>(false) }
    val showSuggestions = remember { mutableStateOf(false) }
    // One flag shared by the web view listener (its _wasFocused slot), the submit callable and the
    // suggestion list.
    val wasFocused = remember { mutableStateOf(false) }
    // Passed into WebViewListener's _oldFocusedState slot. onGo resets it to false before each
    // submit.
    val httpError = remember { mutableStateOf(false) }
    val isExpendMenu = remember { mutableStateOf(false) }
    val isFavorite = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    // A fraction from 0 to 1. For example, a reported newProgress of 45 is stored as 0.45.
    val progress = remember { mutableStateOf(0f) }
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    val clipboard = LocalClipboardManager.current
    val recent by UrlRecordsUtil.recentList.collectAsState()
    val recordState by browserViewModel.recordState.collectAsState()
    val showFavoriteDialog by browserViewModel.showFavoriteDialog.collectAsState()
    // Runs once, when BrowserScreen first enters composition, because the Unit key never changes.
    LaunchedEffect(Unit) { UrlRecordsUtil.updateStateFlow() }

    // The casts to MutableState<Any?> change only the static type, so the same holders reach the
    // callable.
    val back = BrowserScreenLambda20(focusManager, isInput, webView as MutableState<Any?>, 0)
    // Back is intercepted only while isInput holds true. Otherwise the normal system back handling
    // applies.
    BackHandler(enabled = isInput.value == true) { back() }
    // A submitted address loads, is to be recorded, and ends input mode.
    val submit = YYComponentLambda19(browserViewModel, webView, wasFocused, isInput, 2)
    // Called on every edit of the address field with the new text and the two flags given in
    // onValueChange.
    val urlChanged = BrowserScreenUrlChanged(browserViewModel, focusManager, showSuggestions, webView, wasFocused)
    Box(modifier ?: Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                HttpBarIcon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, text = "back", onClick = { back() })
                HttpBarIcon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, text = "forward", onClick = { YYAppKtExternalSyntheticLambda3(webView as MutableState<Any?>, 21)() })
                WebViewInputTextfield(
                    Modifier.weight(1f),
                    url,
                    onValueChange = { urlChanged(it, true, false) },
                    onGo = {
                        httpError.value = false
                        YYComponentLambda19(submit, it, focusManager, keyboard, 0).invoke(null)
                    },
                    onFocusChanged = { focused ->
                        if (focused) {
                            // Gaining focus turns on input mode and the suggestions. Losing focus
                            // changes neither flag here.
                            isInput.value = true
                            showSuggestions.value = true
                        }
                    },
                ) {
                    // In input mode the icon clears the address; otherwise it stops a load or refreshes.
                    if (isInput.value == true) {
                        val refresh = FolderScreenLambda30(browserViewModel, isInput, webView, urlState, 3)
                        HttpBarIcon(imageVector = Icons.Filled.Close, text = "refresh", onClick = { refresh() })
                    } else browserRefreshOrStopIcon(browserViewModel, isLoading, progress, urlState)()
                }
                Box {
                    // browserScreenFavoriteCheck receives urlState and isFavorite before
                    // isExpendMenu opens the menu. The star item then picks Star or StarBorder
                    // from isFavorite.
                    HttpBarIcon(imageVector = Icons.Filled.MoreVert, text = "web_menu", onClick = {
                        browserScreenFavoriteCheck(urlState, isFavorite)
                        isExpendMenu.value = true
                    })
                    DropdownMenu(expanded = isExpendMenu.value, onDismissRequest = { isExpendMenu.value = false }) {
                        // Rebuilt whenever the menu content recomposes, so the star icon follows
                        // the current isFavorite value.
                        val menuList = listOf(
                            WebMenuItem(Icons.Filled.ContentCopy, stringResource(R.string.browser_copy_link), WebMenuType.COPY),
                            WebMenuItem(if (isFavorite.value) Icons.Filled.Star else Icons.Filled.StarBorder, stringResource(R.string.title_favorite), WebMenuType.FAVORITE),
                            WebMenuItem(Icons.Filled.History, stringResource(R.string.title_history), WebMenuType.HISTORY),
                            WebMenuItem(Icons.Outlined.BookmarkAdd, stringResource(R.string.browser_add_favorite), WebMenuType.ADD_FAVORITE),
                            WebMenuItem(Icons.Filled.Share, stringResource(R.string.menu_share), WebMenuType.SHARE),
                        )
                        // The returned callable is applied to this, the menu's column scope, to
                        // emit the items.
                        BrowserScreenMenuContent(menuList, listeners.browserScreenListener, urlState, isExpendMenu, 0)(this)
                    }
                }
            }
            // The helper's result is cast to Float. At 0 no indicator is drawn, so the bar appears
            // once the chrome client reports progress above zero.
            val shownProgress = YYAppKtExternalSyntheticLambda3(progress as MutableState<Any?>, 22)() as Float
            if (shownProgress > 0f) LinearProgressIndicator({ shownProgress }, Modifier.fillMaxWidth())
            // weight(1f) gives this area all the height left after the address row and the
            // indicator.
            Box(Modifier.weight(1f)) {
                // ShowWebview always stays in the tree. Suggestions are drawn over it rather than
                // in its place, so the page keeps its state while the list shows.
                ShowWebview(Modifier.fillMaxSize(), browserViewModel, listeners, webView, wasFocused, httpError, isLoading, progress, url)
                if (showSuggestions.value) {
                    val suggestions = BrowserScreenLambda12(
                        clipboard, recent, browserViewModel, focusManager,
                        isInput, webView as MutableState<Any?>, wasFocused as MutableState<Any?>, showSuggestions as MutableState<Any?>,
                    )
                    // The surface background makes the list opaque over the WebView.
                    LazyColumn(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) { suggestions(this) }
                }
            }
        }
        // Placed in the outer Box after the Column, so the button draws above both the page and
        // the suggestions.
        DownloadButton(modelData, urlState)
    }
    // Drawn after the Box, so a records page covers the whole tab. Any other state adds nothing.
    when (recordState) {
        BrowserViewModel.RecordState.HISTORY -> {
            // Collected only while this branch is shown, so the history flow is not observed
            // otherwise.
            val history by UrlRecordsUtil.historyList.collectAsState()
            UrlRecordsPage(Modifier.fillMaxSize(), UrlRecordsUtil.RecordType.HISTORY, history, TopScreenActionLambda(browserViewModel, 0), { MainActivityDefaultLambda(13)() }, TopScreenListenerLambda(1, browserViewModel))
        }
        BrowserViewModel.RecordState.FAVORITE -> {
            val favorites by UrlRecordsUtil.favoriteList.collectAsState()
            // The clear action stores an empty list for the FAVORITE record type in a single call.
            UrlRecordsPage(Modifier.fillMaxSize(), UrlRecordsUtil.RecordType.FAVORITE, favorites, TopScreenActionLambda(browserViewModel, 0), { UrlRecordsUtil.saveRecords(emptyList(), UrlRecordsUtil.RecordType.FAVORITE) }, TopScreenListenerLambda(0, browserViewModel))
        }
        else -> {}
    }
    // The dialog's title starts as the WebView's page title, or as empty when the WebView is null
    // or has no title. The confirm callback stores the title it receives, paired with the current
    // url, as a FAVORITE record.
    if (showFavoriteDialog) {
        FavoriteSiteDialog(Modifier, stringResource(R.string.browser_add_favorite), (webView.value as WebView?)?.title ?: "", url, Icons.Outlined.BookmarkAdd,
            TopScreenActionLambda(browserViewModel, 1), { title -> UrlRecordsUtil.addRecord(UrlObject(title, url), UrlRecordsUtil.RecordType.FAVORITE) }, {})
    }
}

// The shared WebView, built (once per app) by the factory with the app's client, a chrome client
// that reports the load progress, and the JS bridge.
@Composable
private fun ShowWebview(
    modifier: Modifier,
    viewModel: BrowserViewModel,
    listeners: ScreenListeners,
    webView: MutableState<WebView?>,
    wasFocused: MutableState<Boolean>,
    httpError: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    progress: MutableState<Float>,
    url: String,
) {
    // remember keeps a single client, so the WebViewListener keeps the holders from the first
    // composition. The new Ref.ObjectRef starts with a null element.
    val webViewClient = remember { BrowserScreenWebViewClient(WebViewListener(viewModel, wasFocused, httpError, isLoading), Ref.ObjectRef()) }
    val chromeClient = remember {
        object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Android reports newProgress from 0 to 100. Dividing by 100f gives the 0 to 1
                // range the indicator uses.
                progress.value = newProgress / 100f
            }
        }
    }
    // The factory runs only when the view is first created. With no update block, later url values
    // are not pushed into the WebView from here.
    AndroidView(
        factory = { context -> YYComponentLambda19(webViewClient, chromeClient, ShowWebviewCaptures(webView, listeners), url).invoke(context) as WebView },
        modifier = modifier,
    )
}

// The download button, dragged within the screen; a tap downloads the page's address.
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DownloadButton(modelData: ModelData, urlState: MutableState<String>) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp
    val fabSize = 56.dp
    // Initial position in px. For example, a 411dp-wide screen gives 411 - 56 - 16 = 339dp from
    // the left. coerceAtLeast(0f) stops a negative offset when the screen is smaller than the
    // button plus its margin.
    val offsetX = remember { mutableStateOf(with(density) { (screenWidth - fabSize - 16.dp).toPx().coerceAtLeast(0f) }) }
    // The same rule applies vertically, keeping 160dp below the button before clamping at 0.
    val offsetY = remember { mutableStateOf(with(density) { (screenHeight - fabSize - 160.dp).toPx().coerceAtLeast(0f) }) }
    // The cast widens only the static type, so the tap reads the same urlState that BrowserScreen
    // refreshes from the url flow.
    val onTap = BrowserScreenLambda4(modelData.downloadViewModel, urlState as MutableState<Any?>, 0)
    // A long press configures the address as a tap does, then opens the sheet in playlist mode.
    val onLongPress = {
        onTap()
        if (modelData.downloadViewModel.showDownloadSettingDialog.value) BrowserScreenLambda6(modelData.downloadViewModel, 2)()
    }
    // pointerInput uses the key Unit, so the drag detector keeps the screenWidth, fabSize and
    // screenHeight from its first run until it leaves composition.
    FloatingActionButton(
        onClick = { onTap() },
        modifier = Modifier
            .offset { BrowserScreenLambda3(offsetX as MutableState<Any?>, offsetY as MutableState<Any?>, 0)(this) as IntOffset }
            .pointerInput(Unit) { detectBrowserDragGestures(screenWidth, fabSize, screenHeight, offsetX, offsetY) },
    ) {
        // The icon adds its own combinedClickable so that a long press reaches onLongPress. A
        // plain tap on the icon calls onTap, just as the button's onClick does.
        Icon(Icons.Filled.Download, stringResource(R.string.download), Modifier.combinedClickable(onLongClick = { onLongPress() }) { onTap() })
    }
}
