/*
 * Acts as a no-argument function whose result is chosen by classId: some cases launch work or pass
 * an empty history list to storage, and others build fresh Compose state holders or constants.
 * Each call builds a new object, so state holders are not shared between calls. Any classId
 * outside 0 to 14 yields a new empty SnapshotStateList.
 */
package com.welrobex.app.videodownloader

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.welrobex.app.videodownloader.utils.UrlObject
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil
import java.lang.reflect.Method

import kotlinx.coroutines.launch

internal class MainActivityDefaultLambda(
    private val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                val coroutineStart = UpdatePreferencesCoroutine()
                // Runs on the application-wide scope, so the launched work is not tied to the
                // activity's lifetime; invoke returns the launched Job.
                YYApplication.applicationScope.launch(block = coroutineStart)
            }

            1 -> true
            // Looks up a non-public SQLiteDatabase method by reflection and makes it callable;
            // runCatching turns a missing method or refused access into a null result.
            2 -> runCatching {
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply {
                    isAccessible = true
                }
            }.getOrNull()

            3 -> runCatching {
                // Reuses case 2 to get the type that getThreadSession returns, then searches that
                // type for a four-argument beginTransaction; if either lookup fails, the result is
                // null.
                val returnType = (MainActivityDefaultLambda(2)() as Method?)?.returnType

                returnType?.getDeclaredMethod(
                    "beginTransaction",
                    Integer.TYPE,
                    SQLiteTransactionListener::class.java,
                    Integer.TYPE,
                    CancellationSignal::class.java
                )
            }.getOrNull()

            4 -> Unit
            5 -> SnapshotStateList<Any>()
            6 -> Unit
            7 -> WindowWidthSizeClass.Compact
            8 -> Unit
            9 -> mutableStateOf(0.0f)
            10 -> mutableStateOf(0.0f)
            11 -> mutableStateOf("")
            12 -> mutableStateOf("")

            13 -> {
                val emptyList42 = emptyList<UrlObject>()
                // Cases 13 and 14 make the identical call, handing saveRecords an empty HISTORY
                // list and returning Unit.
                UrlRecordsUtil.saveRecords(
                    emptyList42,
                    UrlRecordsUtil.RecordType.HISTORY
                )
                Unit
            }

            14 -> {
                val emptyList43 = emptyList<UrlObject>()
                UrlRecordsUtil.saveRecords(
                    emptyList43,
                    UrlRecordsUtil.RecordType.HISTORY
                )
                Unit
            }

            else -> SnapshotStateList<Any>()
        }
    }
}
