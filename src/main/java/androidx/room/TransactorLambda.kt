/*
 * Implements one callable whose behavior is picked by classId, so a single class stands in for
 * many small lambdas: SQLite row readers, Compose animation and layout helpers, and type-checking
 * no-ops. invoke casts its untyped input to the type the chosen branch needs, so a wrong input
 * type fails with ClassCastException rather than being ignored. The transition branches 9 and 13
 * build further instances with classId 10, 11 and 14 and pass them in as offset functions. The
 * row-mapping branches 18 and 19 prepare their own statement and close it before returning.
 */
package androidx.room

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.ads.AdView
import com.welrobex.app.dydownloader.navigation.TopLevelDestination
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.utils.Format

// The outgoing content fades out over the first 35% of the 300 ms transitions below and the
// incoming content fades in over the rest, as in Material's shared-axis motion.
private const val ForOutgoing: Int = 105

/**
 * classId is fixed at construction and never changes, so each instance always runs the same
 * branch; the unchecked-cast suppression covers casting instances to (Int) -> Int and the input to
 * List.
 */
@Suppress("UNCHECKED_CAST")
class TransactorLambda(val classId: Int) : Function1<Any?, Any?> {

	/**
	 * Returns Any?, so each caller casts the result to what its branch yields, such as Boolean,
	 * Set<Int>, a transform, an Int offset, a list of DownloadingVideo, a String or Unit.
	 */
	override operator fun invoke(input: Any?): Any? {
		when (classId) {
			0 -> {
				val statement: SQLiteStatement = input as SQLiteStatement
				// step() advances to the next row and reports whether one exists, so the result
				// tells whether the query returned any row at all.
				return statement.step()
			}
			1 -> {
				val statement: SQLiteStatement = input as SQLiteStatement
				// Reads the first column of every remaining row; the set drops duplicate values,
				// and toInt keeps only the low 32 bits of a Long outside Int range. No rows gives
				// an empty set.
				return buildSet {
					while (statement.step()) {
						add(statement.getLong(0).toInt())
					}
				}
			}

			2 -> {
				val list: List<Any?> = input as List<Any?>
				// Copies the elements into a new snapshot list so that later changes to it are
				// seen by Compose; the input list itself is not changed.
				return SnapshotStateList<Any?>().apply {
				    addAll(elements = list)
				}
			}
			3 -> {
				val scope: GraphicsLayerScope = input as GraphicsLayerScope
				// Mirrors the content horizontally
				scope.scaleX = -1.0f
				return Unit
			}

			4 -> {
				// Only checks the type: any other input throws ClassCastException, and nothing is
				// done to the view.
				input as AdView
				return Unit
			}

			5,
			6,
			7,
			8 -> {
				// The same type-only check serves four classIds, with no change made to the
				// configuration.
				input as SemanticsConfiguration
				return Unit
			}
			9 -> {
				val forOutgoing: Int = ForOutgoing
				input as AnimatedContentTransitionScope<*>
				// These two instances supply the slide offsets: entering content starts a quarter
				// of its width to the right, and leaving content ends a quarter of its width to
				// the left.
				val initialOffsetX: (Int) -> Int = TransactorLambda(classId = 10) as (Int) -> Int
				val targetOffsetX: (Int) -> Int = TransactorLambda(classId = 11) as (Int) -> Int

				// Horizontal slide in with a delayed fade in, slide out with a quick fade out
				val enter = slideInHorizontally(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing), initialOffsetX = initialOffsetX) +
					fadeIn(animationSpec = TweenSpec<Float>(durationMillis = 300 - forOutgoing, delay = forOutgoing, easing = LinearOutSlowInEasing))
				// The fade-in waits 105 ms and then runs 195 ms, while the fade-out runs 105 ms
				// from the start, so the two fades do not overlap while both slides run the full
				// 300 ms.
				val exit = slideOutHorizontally(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing), targetOffsetX = targetOffsetX) +
					fadeOut(animationSpec = TweenSpec<Float>(durationMillis = forOutgoing, delay = 0, easing = FastOutLinearInEasing))
				return enter togetherWith exit
			}
            10,
            14 -> {
                val size: Int = input as Int
                // Integer division truncates toward zero: a width of 1080 gives 270, and a width
                // of 3 gives 0, so very small content does not slide at all.
                return (size / 4)
            }
            11 -> {
                val size: Int = input as Int
                // Negation happens before division, so 1080 gives -270, and -10 gives -2 because
                // division truncates toward zero, matching branch 10 in size.
                return (-size / 4)
            }
			12 -> {
                // Type check only; the string is not used.
                input as String
				return Unit
			}
			13 -> {
				val forOutgoing: Int = ForOutgoing
				input as AnimatedContentTransitionScope<*>
				// Entering content starts a quarter of its height below its final place, via
				// branch 14.
				val initialOffsetY: (Int) -> Int = TransactorLambda(classId = 14) as (Int) -> Int

				// Vertical slide in with a delayed fade in, short fade out
				val enter = slideInVertically(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing), initialOffsetY = initialOffsetY) +
					fadeIn(animationSpec = TweenSpec<Float>(durationMillis = 300 - forOutgoing, delay = forOutgoing, easing = LinearOutSlowInEasing))
				// Outgoing content only fades, for 80 ms, and does not slide.
				return enter togetherWith fadeOut(animationSpec = tween<Float>(durationMillis = 80))
			}

			15 -> {
                val format: Format = input as Format
				// Returns the string form of the format field, while branch 16 does the same for
				// formatId.
				return format.format.toString()
			}
			16 -> {
				val format: Format = input as Format
				return format.formatId.toString()
			}
			17 -> {
                // Type check only.
                input as TopLevelDestination
				return Unit
			}
			18,
			19 -> {
                // Both classIds run the same query for every downloading_videos row whose status
                // is not 3. The columns come back in the order they are selected, so indexes 0 to
                // 20 below follow that list.
                val statement: SQLiteStatement = (input as SQLiteConnection)
                    .prepare("SELECT `downloading_videos`.`id` AS `id`, `downloading_videos`.`videoId` AS `videoId`, `downloading_videos`.`status` AS `status`, `downloading_videos`.`duration` AS `duration`, `downloading_videos`.`progress` AS `progress`, `downloading_videos`.`progressText` AS `progressText`, `downloading_videos`.`thumbnailUrl` AS `thumbnailUrl`, `downloading_videos`.`videoTitle` AS `videoTitle`, `downloading_videos`.`videoAuthor` AS `videoAuthor`, `downloading_videos`.`videoUrl` AS `videoUrl`, `downloading_videos`.`originalUrl` AS `originalUrl`, `downloading_videos`.`videoPath` AS `videoPath`, `downloading_videos`.`extractor` AS `extractor`, `downloading_videos`.`playlistIndex` AS `playlistIndex`, `downloading_videos`.`playListId` AS `playListId`, `downloading_videos`.`playlistTitle` AS `playlistTitle`, `downloading_videos`.`videoType` AS `videoType`, `downloading_videos`.`taskId` AS `taskId`, `downloading_videos`.`preference` AS `preference`, `downloading_videos`.`cookies` AS `cookies`, `downloading_videos`.`formatId` AS `formatId` FROM downloading_videos WHERE status != 3")
                // The finally block closes the statement whether the loop ends normally or throws.
                try {
                    val list = ArrayList<DownloadingVideo>()
                    while (statement.step()) {
                        val id: Long = statement.getLong(0)
                        // Nullable text columns read as null when the value is SQL NULL, but the
                        // constructor call below asserts each one with !!, so a NULL in any of
                        // them throws NullPointerException and no list is returned.
                        val videoId: String? = if (statement.isNull(1)) null else statement.getText(1)
                        val status: Int = statement.getLong(2).toInt()
                        val duration: Int = statement.getLong(3).toInt()
                        // The floating column is read as Double and narrowed to Float.
                        val progress: Float = statement.getDouble(4).toFloat()
                        val progressText: String? = if (statement.isNull(5)) null else statement.getText(5)
                        val thumbnailUrl: String? = if (statement.isNull(6)) null else statement.getText(6)
                        val videoTitle: String? = if (statement.isNull(7)) null else statement.getText(7)
                        val videoAuthor: String? = if (statement.isNull(8)) null else statement.getText(8)
                        val videoUrl: String? = if (statement.isNull(9)) null else statement.getText(9)
                        val originalUrl: String? = if (statement.isNull(10)) null else statement.getText(10)
                        val videoPath: String? = if (statement.isNull(11)) null else statement.getText(11)
                        val extractor: String? = if (statement.isNull(12)) null else statement.getText(12)
                        val playlistIndex: Int = statement.getLong(13).toInt()
                        val playListId: String? = if (statement.isNull(14)) null else statement.getText(14)
                        val playlistTitle: String? = if (statement.isNull(15)) null else statement.getText(15)
                        val videoType: Int = statement.getLong(16).toInt()
                        val taskId: String? = if (statement.isNull(17)) null else statement.getText(17)
                        val preference: String? = if (statement.isNull(18)) null else statement.getText(18)
                        val cookies: String? = if (statement.isNull(19)) null else statement.getText(19)
                        val formatId: String? = if (statement.isNull(20)) null else statement.getText(20)
                        list.add(DownloadingVideo(id, videoId!!, status, duration, progress, progressText!!, thumbnailUrl!!,
                            videoTitle!!, videoAuthor!!, videoUrl!!, originalUrl!!, videoPath!!, extractor!!, playlistIndex,
                            playListId!!, playlistTitle!!, videoType, taskId!!, preference!!, cookies!!, formatId!!))
                    }
                    // No matching rows gives an empty list, not null.
                    return list
                } finally {
                    statement.close()
                }
			}
			20 -> {
                val text: String = input as String
				// Identity: returns the input string unchanged.
				return text
			}
			else -> {
                // Any classId not listed above, including negative ones, lands here.
                val scope: LazyGridItemSpanScope = input as LazyGridItemSpanScope
				// Item spans the whole line
				return GridItemSpan(scope.maxLineSpan)
			}
		}
	}
}
