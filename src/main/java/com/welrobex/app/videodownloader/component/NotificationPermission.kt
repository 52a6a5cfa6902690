/*
 * Asks for the POST_NOTIFICATIONS permission through a dialog. One remembered flag controls
 * whether it is visible. The permission state's result callback, the check function installed on
 * homeViewModel and the two buttons act on that flag or on the permission, through
 * YYAppKtExternalSyntheticLambda1, 2 and 3. The button labels are shared singletons, so the same
 * content lambdas are passed on every composition.
 */
package com.welrobex.app.videodownloader.component

import android.Manifest
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.YYAppKtExternalSyntheticLambda1
import com.welrobex.app.videodownloader.YYAppKtExternalSyntheticLambda2
import com.welrobex.app.videodownloader.YYAppKtExternalSyntheticLambda3

/**
 * The labels of the notification dialog's two buttons.
 */
object `ComposableSingletons$NotificationPermissionDialogKt` {
    /**
     * Kept as object fields, so Button receives the same content instance on every recomposition
     * of the dialog.
     */
    val lambda_1: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.notification_permission_allow)) }
    val lambda_2: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.notification_permission_deny)) }
}

/**
 * Installs HomeViewModel.checkNotificationPermissionFunc: when notifications are on but not
 * granted it shows this dialog. Allow opens the settings and asks for the permission; Not now
 * turns notifications off.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationPermissionDialog(modelData: ModelData, listeners: ScreenListeners) {
    // Typed as Any? and compared with == true below. Any value other than Boolean true, null
    // included, keeps the dialog hidden. It starts as false.
    val showDialog = remember { mutableStateOf<Any?>(false) }
    // The permission state survives recompositions. The callback built on showDialog runs with the
    // user's answer to the system request.
    val permissionState = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS, YYAppKtExternalSyntheticLambda1(showDialog, 0) as (Boolean) -> Unit)
    // Reassigned on every recomposition, so homeViewModel always holds a function closing over the
    // current permissionState and showDialog.
    modelData.homeViewModel.checkNotificationPermissionFunc = YYAppKtExternalSyntheticLambda2(permissionState, showDialog, 0) as () -> Unit
    // While the flag is not true, the AlertDialog and its buttons are not composed at all.
    if (showDialog.value == true) AlertDialog(
        onDismissRequest = { showDialog.value = false },
        icon = { Icon(Icons.Outlined.Notifications, null) },
        title = { Text(stringResource(R.string.notification_permission_title)) },
        text = { Text(stringResource(R.string.notification_permission_desc)) },
        confirmButton = {
            Button(YYAppKtExternalSyntheticLambda2(permissionState, listeners.homeScreenListener, 12) as () -> Unit, shape = MaterialTheme.shapes.small,
                content = `ComposableSingletons$NotificationPermissionDialogKt`.lambda_1)
        },
        dismissButton = {
            OutlinedButton(YYAppKtExternalSyntheticLambda3(showDialog, 0) as () -> Unit, shape = MaterialTheme.shapes.small,
                content = `ComposableSingletons$NotificationPermissionDialogKt`.lambda_2)
        },
    )
}
