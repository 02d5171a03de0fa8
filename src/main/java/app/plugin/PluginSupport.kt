/*
 * Provides top-level helpers for a plugin host. It parses and checks plugin manifests, and keeps
 * home-screen widget data in the private SharedPreferences file "plugin_widgets" under the keys
 * widget_<id>, state_<pluginId> and pending_<pluginId>. It edits text through ranges packed into
 * one Long, with start in the upper 32 bits and end in the lower 32; packRange, coerceRange and
 * applyDeleteRange share that layout. The composable functions follow one sequence: open a restart
 * group, fold per-parameter change bits into a dirty mask, skip when nothing changed, rebuild
 * remembered values whose inputs changed, then register a restart lambda with the same arguments.
 * The remaining helpers cover a map of scopes, coroutine continuations and node traversal.
 */
@file:JvmName("PluginSupport")

package app.plugin

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.HandwritingGesture
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import assertions.Assertions
import async.Dispatcher
import checks.Preconditions
import collection.HashSlotMap
import collection.HashSlotSet
import common.ComposeHelpers
import common.Direction
import compose.ComposableBody
import compose.Lambdas
import core.ActionLambda
import core.ContextFold
import app.ui.ComposeLambda as DialogContent
import core.DismissRestart
import app.ui.DotCanvasDrawer as GlyphDrawer
import app.ui.DotMatrixRenderer
import app.ui.LabelContent as GlyphRestart
import app.ui.BitmapFileLoader as ImageLoader
import app.ui.RingProgressDrawer as IndicatorDrawer
import app.ui.MetricsComposable as IndicatorRestart
import app.ui.PluginException as ManifestException
import app.ui.ResetStateAction as ModelToggle
import app.ui.DefaultValueSupplier as NoOpLambda
import app.ui.PluginColors as Palette
import app.ui.MultiAction as PathRestart
import app.ui.PermissionCatalog
import app.ui.AppPreferences
import app.ui.PluginManifest
import app.ui.PluginRequest as PluginPanelState
import app.ui.PluginTool
import app.ui.PluginWidgetSpec
import app.ui.PluginWidgetTile
import app.ui.DatePickerScreen
import app.ui.ScreenContentLambda2 as ScreenRestart
import app.ui.WhisperModelStore
import app.ui.ActionLambda2 as SpeechRestart
import app.ui.UiComponents
import app.ui.ActionButton as WidgetButton
import app.ui.ChatItem as WidgetItem
import app.ui.ScreenState as WidgetState
import coroutines.ContextContinuation
import coroutines.ContinuationBase
import coroutines.ContinuationFrame
import coroutines.RestrictedContinuation
import dispatch.DispatchedTask
import drawing.CanvasDrawer
import edit.CommandBatch
import foundation.BeyondBoundsState
import foundation.CommandSink
import foundation.ContentLambda
import foundation.ItemRange
import foundation.ListRestart
import foundation.ListState
import foundation.MeasurePolicyLambda
import foundation.PropertyReference
import foundation.ProviderLambda
import foundation.SemanticState
import gestures.Axis
import gestures.FlingBehavior
import gestures.ScrollConfig
import gestures.ScrollLocals
import graphics.BitmapCanvas
import graphics.BitmapImage
import graphics.GraphicsContext
import graphics.Shapes
import guards.Guard
import input.CommitTextCommand
import input.DeleteSurroundingTextCommand
import input.EditCommand
import input.EditingValue
import input.SetSelectionCommand
import interaction.InteractionSource
import layout.ContentScalings
import layouts.BoxPolicies
import layouts.Insets
import layouts.Spacers
import layouts.VerticalSpacing
import lists.Callback
import lists.Defaults
import lists.ItemMeasurer
import lists.LazyLayout
import app.plugins.PluginStore
import lists.SemanticsState
import locals.Locals
import material.Texts
import node.DelegatableNode
import node.DelegatingNode
import node.NodeSetters
import node.NodeUtils
import pager.InputLambda
import pager.MeasuredPage
import pager.PageKeys
import pager.PageSize
import pager.PagerBeyondBounds
import pager.PagerFling
import pager.PagerKeyNav
import pager.PagerLambda
import pager.PagerMeasurePolicy
import pager.PagerNestedScroll
import pager.PagerRestart
import pager.PagerSemantics
import pager.PagerState
import pager.ScrollConnection
import paging.FlingSpec
import paging.KeyProvider
import painting.BitmapPainter
import pointer.PointerInput
import reflect.PropertyRef
import results.ResultFailure
import runtime.Composer
import runtime.Effects
import runtime.LoadEffect
import runtime.MutableValue
import runtime.NodeCursor
import runtime.RuntimeToken
import runtime.SlotConstants
import runtime.SlotWriter
import runtime.StateValue
import scrolling.BringIntoViewParent
import selection.DragObserver
import selection.HandleDragObserver
import selection.HandlePositionProvider
import selection.HandleRestart
import selection.OffsetProvider
import selection.SelectionManager
import semantics.Semantics
import shared.SharedFunctions
import text.LayoutResult
import text.ParagraphInfo
import text.StyledText
import text.TextRanges
import ui.Alignments
import ui.BaseModifier
import ui.Composed
import ui.HorizontalAlignment
import ui.UiModifier
import ui.UiNode
import ui.VerticalAlignment
import util.LayoutHelpers
import vectors.NodeVector
import widgets.Primitives
import widgets.TextDirection
import org.json.JSONArray
import org.json.JSONObject
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.StringWriter
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

@JvmField
var sharedImage: BitmapImage? = null

@JvmField
var sharedCanvas: BitmapCanvas? = null

@JvmField
var sharedDrawer: CanvasDrawer? = null

/**
 * Returns true only when the manager has a field state, that state has layout coordinates, and the
 * handle position lies inside the visible bounds, edges included. The position is a packed pair of
 * floats: the upper 32 bits hold x and the lower 32 bits hold y. For example, with bounds 0..100
 * by 0..40, a handle at x = 100, y = 12 counts as visible, and a handle at x = 101 does not.
 */
fun isHandleInVisibleBounds(manager: SelectionManager, isStartHandle: Boolean): Boolean {
    val state = manager.state
    if (state != null) {
        val coordinates = state.layoutCoordinates()
        if (coordinates != null) {
            val bounds = LayoutHelpers.visibleBounds(coordinates)
            val position = manager.handlePosition(isStartHandle)
            // The y check runs only after x passes, so a handle outside horizontally is rejected
            // without decoding y.
            val x = Float.fromBits((position shr 32).toInt())
            if (bounds.left <= x && x <= bounds.right) {
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (bounds.top <= y && y <= bounds.bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * A missing "items" array gives an empty list. getJSONObject throws JSONException when an element
 * is not an object, so one bad entry fails the whole read.
 */
fun readItems(state: JSONObject): List<JSONObject> {
    val array = state.optJSONArray("items") ?: JSONArray()
    return (0 until array.length()).map { array.getJSONObject(it) }
}

/**
 * Removing a key from a single element gives the empty context when the key matches, and otherwise
 * leaves the element unchanged.
 */
fun minusKeyOf(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element

fun parseManifest(text: String): PluginManifest {
    // Text that is not valid JSON becomes a ManifestException, so callers handle one exception
    // type for every manifest problem.
    val json = try {
        JSONObject(text)
    } catch (e: Exception) {
        throw ManifestException("manifest.json — не JSON", 0)
    }
    // readField already rejects a missing or blank id before the length and pattern checks run.
    val id = readField(json, "id", true)
    val length = id.length
    // The id must be 3 to 64 characters long and match ID_PATTERN. Failing either check falls through
    // to the throw at the end.
    if (3 <= length && length < 65 && PluginManifest.ID_PATTERN.matches(id)) {
        // A missing "permissions" array counts as no permissions. getString still throws for an
        // entry that is not a string.
        val permissions: Collection<String> = json.optJSONArray("permissions")?.let { array ->
            (0 until array.length()).map { array.getString(it) }
        } ?: emptyList()
        // Only the first permission not found in PermissionCatalog is reported, so a manifest with
        // several unknown permissions is rejected on the first one in array order.
        val unknown = permissions.firstOrNull { !PermissionCatalog.permissions.containsKey(it) }
        if (unknown != null) {
            throw ManifestException("Неизвестное разрешение «$unknown»")
        }
        // An absent "api" defaults to 1. Any value above 2 is refused, while 1, 2, zero and
        // negative values pass.
        val api = json.optInt("api", 1)
        if (api > 2) {
            throw ManifestException("Плагину нужна более новая версия NIDots (API $api)")
        }
        val entryRaw = json.optString("entry")
        // A blank or missing entry falls back to "index.html". normalizePath then rejects paths
        // that climb with ".." or that reduce to nothing, such as "/" or "./".
        val entry = if (entryRaw.isBlank()) "index.html" else entryRaw
        if (normalizePath(entry) == null) {
            throw ManifestException("Неверный путь entry «$entry»")
        }
        // Name and version are required. Author and description may be empty. Each is cut to a
        // fixed maximum length rather than rejected when too long.
        val name = readField(json, "name", true).take(40)
        val version = readField(json, "version", true).take(20)
        val author = readField(json, "author", false).take(40)
        val description = readField(json, "description", false).take(300)
        // Passing through a LinkedHashSet drops repeated permissions and keeps the order of first
        // appearance, so ["a","b","a"] becomes ["a","b"].
        val permissionList = LinkedHashSet(permissions).toList()
        val hidden = json.optBoolean("hidden", false)
        val tabRaw = json.optString("tab").trim()
        // Without an explicit tab, the tab label is the first space-separated word of the name,
        // then cut to 10 characters. A name of "Food Diary" gives "Food", and an explicit tab of
        // "Statistics!" becomes "Statistics".
        val tab = (if (tabRaw.isBlank()) readField(json, "name", true).substringBefore(' ') else tabRaw).take(10)
        val toolsArray = json.optJSONArray("tools")
        val tools: List<PluginTool> = if (toolsArray == null) {
            emptyList()
        } else {
            // Every element of "tools" must be a JSON object, and each tool name must match
            // PACKAGE_PATTERN. Otherwise parsing stops at the first bad tool.
            val parsed = (0 until toolsArray.length()).map { index ->
                val tool = toolsArray.optJSONObject(index)
                    ?: throw ManifestException("В «tools» должны быть объекты", 0)
                val toolName = tool.optString("name").trim()
                if (!PluginManifest.PACKAGE_PATTERN.matches(toolName)) {
                    throw ManifestException(
                        "Неверное имя действия «$toolName»: вид «раздел.действие» латиницей, например food.add"
                    )
                }
                val toolDescription = tool.optString("description").trim().take(300)
                // A tool without "parameters" gets an empty object schema, so every PluginTool
                // carries a parameters object.
                val parameters = tool.optJSONObject("parameters")
                    ?: JSONObject().put("type", "object").put("properties", JSONObject())
                PluginTool(toolName, toolDescription, parameters)
            }
            // The limit of 20 is checked only after all tools are parsed, so a bad name in tool 25
            // is reported before the count.
            if (parsed.size > 20) {
                throw ManifestException("Больше 20 действий в плагине", 0)
            }
            // Grouping by name finds the first name declared more than once. Names are compared
            // exactly after trimming.
            val duplicate = parsed.groupBy { it.name }.filter { it.value.size > 1 }.keys.firstOrNull()
            if (duplicate != null) {
                throw ManifestException("Действие «$duplicate» объявлено дважды")
            }
            parsed
        }
        val widgetJson = json.optJSONObject("widget")
        val widget = if (widgetJson != null) {
            // Without "sizes" the widget is treated as declaring only "2x2". Entries that are not
            // strings become empty strings through optString.
            val sizes = widgetJson.optJSONArray("sizes")?.let { array ->
                (0 until array.length()).map { array.optString(it) }
            } ?: listOf("2x2")
            // the small tile only counts when the widget declares the 1x1 size
            val small = widgetJson.optJSONObject("small")?.takeIf { sizes.contains("1x1") }?.let { smallJson ->
                val glyph = smallJson.optJSONArray("glyph")?.let { array ->
                    (0 until minOf(array.length(), 12)).map { array.optString(it).take(12) }
                } ?: emptyList()
                // A small tile without its own "label" reuses the raw manifest name, untrimmed,
                // before the 12-character cut.
                val label = if (smallJson.has("label")) smallJson.optString("label").trim() else json.optString("name")
                val tileLabel = label.take(12)
                val action = smallJson.optString("action").take(40)
                val overlay = smallJson.optBoolean("overlay")
                PluginWidgetTile(tileLabel, action, glyph, overlay)
            }
            // A blank widget name falls back to the manifest name. The boolean passed on records
            // whether "2x2" was among the declared sizes.
            val widgetName = widgetJson.optString("name").trim().ifBlank { json.optString("name") }.take(30)
            val widgetDescription = widgetJson.optString("description").trim().take(120)
            PluginWidgetSpec(widgetName, widgetDescription, sizes.contains("2x2"), small)
        } else {
            null
        }
        return PluginManifest(id, name, version, author, description, entry, permissionList, api, hidden, widget, tab, tools)
    }
    // Reached only when the id is shorter than 3, longer than 64, or fails ID_PATTERN.
    throw ManifestException("Неверный id «$id»: только a-z, 0-9 и . _ - (например, dev.ivan.timer)")
}

/**
 * optString returns an empty string for a missing key, so a missing field and a blank field are
 * handled the same way. Both throw only when required is true.
 */
fun readField(json: JSONObject, key: String, required: Boolean): String {
    val value = json.optString(key).trim()
    if (required) {
        if (value.isEmpty()) {
            throw ManifestException("В manifest.json нет поля «$key»")
        }
        return value
    }
    return value
}

// Widens the range over adjacent spaces, then moves the cursor to its end and deletes it.
fun applyDeleteRange(range: Long, text: StyledText, adjustWhitespace: Boolean, sink: CommandSink) {
    var target = range
    if (adjustWhitespace) {
        // Unpack the range and find the code points on either side of it. At an edge of the text
        // the neighbour defaults to code point 10 instead of being read out of bounds.
        var start = (target shr 32).toInt()
        var end = (target and 0xffffffffL).toInt()
        var after = 10
        var before = if (start > 0) Character.codePointBefore(text, start) else 10
        if (end < text.plainText.length) {
            after = Character.codePointAt(text, end)
        }
        // Example: in "ab  word." deleting "word" (4,8) finds a space before and "." after. If
        // isSymbolCodePoint accepts ".", start moves back over both spaces to 2, giving range
        // (2,8), and the result is "ab.".
        if (LayoutHelpers.isWhitespaceCodePoint(before) &&
            (LayoutHelpers.isLineBreakCodePoint(after) || LayoutHelpers.isSymbolCodePoint(after))
        ) {
            do {
                start -= Character.charCount(before)
                // Stops at offset 0 before calling codePointBefore, which would fail there.
                if (start == 0) {
                    break
                }
                before = Character.codePointBefore(text, start)
            } while (LayoutHelpers.isWhitespaceCodePoint(before))
            // The first branch widens only backwards. The else branch below widens only forwards,
            // so at most one side is ever extended.
            target = packRange(start, end)
        } else if (LayoutHelpers.isWhitespaceCodePoint(after) &&
            (LayoutHelpers.isLineBreakCodePoint(before) || LayoutHelpers.isSymbolCodePoint(before))
        ) {
            // Moves end forward over each whitespace code point until a non-whitespace one or the
            // end of the text. Reaching the end stops without reading past the text.
            while (true) {
                end += Character.charCount(after)
                if (end != text.plainText.length) {
                    after = Character.codePointAt(text, end)
                    if (LayoutHelpers.isWhitespaceCodePoint(after)) {
                        continue
                    }
                }
                target = packRange(start, end)
                break
            }
        }
    }
    // The cursor is placed at the end of the range, and then the range length is deleted before
    // it. The selection command must come first, because the deletion is relative to the cursor.
    // For range (2,8) the cursor goes to 8 and 6 characters before it are removed.
    val cursor = (0xffffffffL and target).toInt()
    val commands = arrayOf<EditCommand>(
        SetSelectionCommand(cursor, cursor),
        DeleteSurroundingTextCommand(TextRanges.length(target), 0),
    )
    sink.submit(CommandBatch(commands))
}

/**
 * Looks up which plugin a home-screen widget id is bound to. It returns null when no mapping was
 * saved for that id.
 */
fun widgetPluginId(context: Context, widgetId: Int): String? =
    context.getSharedPreferences("plugin_widgets", Context.MODE_PRIVATE).getString("widget_$widgetId", null)

/**
 * An empty context returns the element itself. Otherwise the context is folded with the element as
 * the starting value, using ContextFold(3) to combine them.
 */
fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
    if (context === EmptyCoroutineContext) {
        return element
    }
    return context.fold<CoroutineContext>(element, ContextFold(3))
}

/**
 * Ends groups in the writer until the target group lies strictly inside the current parent's
 * range, or until both are the root group 0.
 */
fun closeGroupsUntil(writer: SlotWriter, cursor: NodeCursor, group: Int) {
    while (true) {
        val parent = writer.parent
        if (group > parent && group < writer.currentGroupEnd || parent == 0 && group == 0) {
            return
        }
        // Each pass skips the rest of the current group and steps the node cursor up when that
        // group is a node group, then closes it. The cursor must move before endGroup, because
        // endGroup changes writer.parent.
        writer.skipToGroupEnd()
        if (writer.isNode(writer.parent)) {
            cursor.up()
        }
        writer.endGroup()
    }
}

/**
 * Cleans a plugin-supplied widget state before storing it. Strings are cut to fixed lengths, at
 * most 2 buttons and 30 items are kept, and any other keys are dropped.
 */
fun saveWidgetState(context: Context, pluginId: String, state: JSONObject) {
    val buttons = state.optJSONArray("buttons") ?: JSONArray()
    val items = state.optJSONArray("items") ?: JSONArray()
    // "value" keeps only digits, space and the characters . , : + - / %, then at most 8 of them.
    // "12.5 kg" becomes "12.5 ".
    val result = JSONObject()
        .put("title", state.optString("title").take(30))
        .put("value", state.optString("value").filter { "0123456789.,:+-/% ".contains(it) }.take(8))
        .put("unit", state.optString("unit").take(16))
        .put("caption", state.optString("caption").take(60))
        .put("badge", state.optString("badge").take(16))
        .put("buttons", JSONArray((0 until minOf(buttons.length(), 2)).map { index ->
            val button = buttons.getJSONObject(index)
            // getJSONObject throws for a button or item that is not an object, so the whole save
            // is abandoned before anything is written.
            JSONObject()
                .put("label", button.optString("label").take(14))
                .put("action", button.optString("action").take(40))
                .put("overlay", button.optBoolean("overlay"))
        }))
        .put("items", JSONArray((0 until minOf(items.length(), 30)).map { index ->
            val item = items.getJSONObject(index)
            JSONObject()
                .put("text", item.optString("text").take(80))
                .put("done", item.optBoolean("done"))
                .put("action", item.optString("action").take(40))
                .put("instant", item.optBoolean("instant"))
        }))
    // The small-tile value uses the same character filter as "value" but is cut to 4 characters.
    val small = state.optJSONObject("small")
    if (small != null) {
        val smallJson = JSONObject()
            .put("value", small.optString("value").filter { "0123456789.,:+-/% ".contains(it) }.take(4))
        result.put("small", smallJson.put("label", small.optString("label").take(12)))
    }
    // apply() updates the in-memory preferences at once and writes to disk in the background, so
    // the widget refresh that follows reads the new state.
    context.getSharedPreferences("plugin_widgets", Context.MODE_PRIVATE).edit()
        .putString("state_$pluginId", result.toString()).apply()
    com.sollatra.nidots.PluginWidget.updateAll(context)
}

/**
 * Copies the reader in 8192-character chunks until read returns -1. An empty reader gives an empty
 * string. The reader is not closed here.
 */
fun readFully(reader: Reader): String {
    val writer = StringWriter()
    val buffer = CharArray(8192)
    var read = reader.read(buffer)
    while (read >= 0) {
        writer.write(buffer, 0, read)
        read = reader.read(buffer)
    }
    return writer.toString()
}

/**
 * A key maps either to one scope or to a HashSlotSet of scopes. The return value is true only when
 * the scope was actually present.
 */
fun removeScoped(map: HashSlotMap, key: Any?, scope: Any?): Boolean {
    val existing = map.get(key) ?: return false
    if (existing is HashSlotSet) {
        val removed = existing.remove(scope)
        // Drops the key once its set becomes empty, so no key is left mapped to an empty set.
        if (removed && existing.isEmpty()) {
            map.remove(key)
        }
        return removed
    }
    // A single stored scope is compared with ==, so an equal but different object also matches.
    if (existing == scope) {
        map.remove(key)
        return true
    }
    return false
}

// Walks the control bytes eight slots at a time and drops the scope from every full slot.
fun removeScopeEverywhere(map: HashSlotMap, scope: Any?) {
    val metadata = map.metadata
    // Each metadata Long holds eight one-byte slot markers. lastIndex is the last word scanned,
    // and a metadata array shorter than two words means nothing is scanned.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var i = 0
        while (true) {
            var slot = metadata[i]
            // Skips the whole word when every byte has its high bit set and its low bit clear,
            // meaning no slot in the group is full. A full slot has its high bit clear.
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // count is 8 for every word before lastIndex and 7 for the word at lastIndex. With
                // lastIndex 3 and i 3, (0).inv() ushr 31 is 1, so only seven bytes are checked,
                // and the return after that word ends the scan.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    if ((0xffL and slot) < 128L) {
                        // Slot index is word index times eight plus byte position. For example,
                        // word 2, byte 5 is slot 21.
                        val index = (i shl 3) + j
                        val value = map.values[index]
                        val emptied = if (value is HashSlotSet) {
                            value.remove(scope)
                            value.isEmpty()
                        } else {
                            // A lone value matches only when it is the same instance, and a set is
                            // removed only once the removal leaves it empty.
                            value === scope
                        }
                        if (emptied) {
                            map.removeValueAt(index)
                        }
                    }
                    // Shifts the next slot's marker into the low byte for the next iteration.
                    slot = slot shr 8
                }
                if (count != 8) {
                    return
                }
            }
            if (i == lastIndex) {
                return
            }
            i++
        }
    }
}

/**
 * Turns backslashes into slashes, drops leading slashes, empty segments and "." segments.
 * "./pages\\main.html" becomes "pages/main.html", "a//b" becomes "a/b", and any ".." segment, as
 * in "x/../y", gives null.
 */
fun normalizePath(path: String): String? {
    val parts = path.replace('\\', '/').trimStart('/').split('/').filter { it.isNotEmpty() && it != "." }
    if (parts.isEmpty()) {
        return null
    }
    if (parts.any { it == ".." }) {
        return null
    }
    return parts.joinToString("/")
}

/**
 * Reads what saveWidgetState stored, so values arrive already cut and filtered. It returns null
 * when nothing is stored, and JSONObject throws if the stored text is not valid JSON.
 */
fun loadWidgetState(context: Context, pluginId: String): WidgetState? {
    val stored = context.getSharedPreferences("plugin_widgets", Context.MODE_PRIVATE).getString("state_$pluginId", null) ?: return null
    val state = JSONObject(stored)
    val buttons = state.optJSONArray("buttons") ?: JSONArray()
    val title = state.optString("title")
    val value = state.optString("value")
    val unit = state.optString("unit")
    val caption = state.optString("caption")
    val badge = state.optString("badge")
    val buttonList = (0 until buttons.length()).map { buttons.getJSONObject(it) }.map { button ->
        WidgetButton(button.optString("label"), button.optString("action"), button.optBoolean("overlay"))
    }
    val itemList = readItems(state).map { item ->
        WidgetItem(item.optString("text"), item.optBoolean("done"), item.optString("action"), item.optBoolean("instant"))
    }
    // A missing "small" object gives empty strings for both tile fields rather than null.
    val smallValue = state.optJSONObject("small")?.optString("value") ?: ""
    val smallLabel = state.optJSONObject("small")?.optString("label") ?: ""
    return WidgetState(title, value, unit, caption, badge, ArrayList(buttonList), ArrayList(itemList), smallValue, smallLabel)
}

/**
 * Returns the queued actions for a plugin and clears the queue. A missing queue reads as "[]",
 * giving an empty array.
 */
fun takePendingActions(context: Context, pluginId: String): JSONArray {
    val pending = JSONArray(
        context.getSharedPreferences("plugin_widgets", Context.MODE_PRIVATE).getString("pending_$pluginId", "[]")
    )
    // commit() writes synchronously, so the key is gone from disk before the actions are handed
    // back.
    context.getSharedPreferences("plugin_widgets", Context.MODE_PRIVATE).edit().remove("pending_$pluginId").commit()
    return pending
}

/**
 * Results are stored untyped: a ResultFailure rethrows its exception, and any other value, null
 * included, passes silently.
 */
fun throwIfFailure(result: Any?) {
    if (result is ResultFailure) {
        throw result.exception
    }
}

/**
 * Builds a full-text snapshot for the input method. A partialStartOffset of -1 marks a whole-text
 * report under the platform ExtractedText contract, covering offsets 0 to the text length.
 */
fun toExtractedText(value: EditingValue): ExtractedText {
    val extracted = ExtractedText()
    val text = value.text.plainText
    extracted.text = text
    extracted.startOffset = 0
    extracted.partialEndOffset = text.length
    extracted.partialStartOffset = -1
    val selection = value.selection
    // min and max order a reversed selection, so a selection dragged from 9 back to 3 is reported
    // as 3..9.
    extracted.selectionStart = TextRanges.min(selection)
    extracted.selectionEnd = TextRanges.max(selection)
    // flags is 1 only when the text contains no newline, and 0 otherwise.
    extracted.flags = if (!value.text.plainText.contains('\n')) 1 else 0
    return extracted
}

fun indicatorCanvas(
    fraction: Float,
    trackColor: Long,
    progressColor: Long,
    accentColor: Long,
    modifier: UiModifier,
    defaults: Int,
    composer: Composer,
    changed: Int,
) {
    // defaultFlags is passed to the restart lambda. It becomes 64 only after a full composition.
    var defaultFlags = defaults
    composer.startRestartGroup(1900004623)
    // Each parameter adds a bit pair to the dirty mask: the higher bit when the composer saw it
    // change (4, 32, 256, 2048) and the lower bit when not. 0x30000 is always set for the modifier
    // slot.
    val dirty = changed or (if (composer.changedFloat(fraction)) 4 else 2) or
        (if (composer.changedLong(trackColor)) 32 else 16) or
        (if (composer.changedLong(progressColor)) 256 else 128) or
        (if (composer.changedLong(accentColor)) 2048 else 1024) or 0x30000
    // Skips only when every tracked pair reports "unchanged" and the composer allows skipping.
    // 74898 is 0x12492, the value of the mask when all four pairs hold their low bit.
    if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-1224400529)
        // The remembered drawer is rebuilt when any of fraction or the three colours changed, or
        // on first composition when the slot is still empty.
        val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x1c00) == 2048) 1 else 0) or
            (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0x380) != 256) 0 else 1)
        var drawValue = composer.rememberedValue()
        if (invalid != 0 || drawValue === SlotConstants.empty) {
            drawValue = IndicatorDrawer(fraction, accentColor, trackColor, progressColor)
            composer.updateRememberedValue(drawValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onDraw = drawValue as (Any?) -> Any?
        composer.endGroup(false)
        Primitives.canvas(modifier, onDraw, composer, 6)
        defaultFlags = 64
    }
    composer.endRestartGroup()?.onRecompose =
        IndicatorRestart(fraction, trackColor, progressColor, accentColor, modifier as modifiers.UiModifier, defaultFlags, changed)
}

/**
 * Draws text as a dot matrix. Each parameter's dirty bits are computed only when the caller left
 * that pair zero, so caller-supplied change bits are trusted as given.
 */
fun glyphText(text: String, dotSize: Float, color: Long, modifier: UiModifier?, composer: Composer, changed: Int) {
    composer.startRestartGroup(11995241)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedFloat(dotSize)) 32 else 16)
    }
    // 0x6c00 marks the modifier and the trailing slot as already known, so only text, dotSize and
    // color decide whether the body can be skipped.
    val dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.changedLong(color)) 256 else 128) else dirty) or 0x6c00
    val usedModifier: UiModifier?
    if ((dirty2 and 0x2493) == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        // When skipped, the restart lambda keeps the caller's modifier. After a full composition
        // it receives BaseModifier.instance, which is what sizing starts from.
        usedModifier = modifier
    } else {
        val base = BaseModifier.instance
        composer.startReplaceGroup(5004770)
        val textChanged = (dirty2 and 0xe) == 4
        var rowsValue = composer.rememberedValue()
        val empty = SlotConstants.empty
        // Rows are recomputed only when text changed, so unchanged text reuses the
        // DotMatrixRenderer.toColumns result across recompositions.
        if (textChanged || rowsValue === empty) {
            rowsValue = DotMatrixRenderer.toColumns(text)
            composer.updateRememberedValue(rowsValue)
        }
        val rows = rowsValue as List<*>
        composer.endGroup(false)
        // The canvas is rows.size * dotSize wide and 7 * dotSize tall. For example, 5 columns at
        // dotSize 3 gives a 15 by 21 canvas.
        val sized = androidx.compose.foundation.layout.c_2.f(base, rows.size * dotSize, 7 * dotSize)
        composer.startReplaceGroup(-1746271574)
        // The draw lambda is rebuilt when the colour bits say changed, when rows is a new
        // instance, or when the 0xe000 pair equals 16384.
        val drawInvalid = ((dirty2 and 0x380) == 256) or composer.changedInstance(rows) or ((dirty2 and 0xe000) == 16384)
        var drawValue = composer.rememberedValue()
        if (drawInvalid || drawValue === empty) {
            drawValue = GlyphDrawer(rows, color, 0)
            composer.updateRememberedValue(drawValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onDraw = drawValue as (Any?) -> Any?
        composer.endGroup(false)
        Primitives.canvas(sized, onDraw, composer, 0)
        usedModifier = base
    }
    composer.endRestartGroup()?.onRecompose = GlyphRestart(text, dotSize, color, usedModifier, changed)
}

/**
 * A vertical lazy list. Change detection follows the same bit-pair scheme, spread over two masks
 * because one Int holds only ten parameter pairs.
 */
fun lazyList(
    changed: Int,
    changed1: Int,
    state: ListState,
    composer: Composer,
    content: (Any?) -> Any?,
    horizontalAlignment: HorizontalAlignment,
    modifier: UiModifier,
    interactionSource: InteractionSource,
    flingBehavior: FlingBehavior,
    verticalSpacing: VerticalSpacing,
    contentPadding: Insets,
    userScrollEnabled: Boolean,
) {
    composer.startRestartGroup(924924659)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // Constant arguments false and true go through changedBoolean so that their bit pairs are
        // filled like those of any other parameter.
        dirty = dirty or (if (composer.changedBoolean(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(true)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 1048576 else 524288)
    }
    val dirty2 = (if ((changed and 0xc00000) == 0) dirty or (if (composer.changed(interactionSource)) 8388608 else 4194304) else dirty) or 0x6000000
    val dirty3 = if ((changed and 0x30000000) == 0) dirty2 or (if (composer.changed(horizontalAlignment)) 536870912 else 268435456) else dirty2
    var dirtyB = (if ((changed1 and 6) == 0) changed1 or (if (composer.changed(verticalSpacing)) 4 else 2) else changed1) or 0x1b0
    if ((changed1 and 0xc00) == 0) {
        dirtyB = dirtyB or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    // shouldExecute gets the forced-recompose bit and whether any pair across both masks is not in
    // its "unchanged" state. 306783378 and 1170 are the all-unchanged patterns for the two masks.
    if (composer.shouldExecute(dirty3 and 1, (dirty3 and 0x12492493) != 306783378 || (dirtyB and 0x493) != 1170)) {
        val stateBits = (dirty3 shr 3) and 0xe
        val bits9 = stateBits or ((dirtyB shr 6) and 0x70)
        val latestContent = Effects.updatedState(content, composer)
        // The xor-and-compare test, used for every remembered value below, reads a pair this way:
        // low pattern 4 means known changed, while an unknown pattern asks the composer directly.
        // Stable pairs skip the call.
        val providerInvalid = ((((bits9 and 0xe) xor 6) > 4 && composer.changed(state)) || (bits9 and 6) == 4)
        var providerValue = composer.rememberedValue()
        val empty = SlotConstants.empty
        if (providerInvalid || providerValue === empty) {
            // The item range starts with both ends at Int.MAX_VALUE. The provider is then chained
            // through two derived states, so item content is read from the latest lambda without
            // rebuilding the provider on every recomposition.
            val range = ItemRange()
            range.first = runtime.IntCell(Int.MAX_VALUE)
            range.second = runtime.IntCell(Int.MAX_VALUE)
            val policy = RuntimeToken.structuralPolicy
            val contentState = Effects.derived(policy, ContentLambda(latestContent, 0))
            val providerState = Effects.derived(policy, ProviderLambda(contentState, state, range, 0))
            // Exposes the derived state's value as a property reference. This lets the layout read
            // the current item provider lazily.
            providerValue = PropertyReference(0, 0, StateValue::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
            composer.updateRememberedValue(providerValue)
        }
        val itemProvider = providerValue as PropertyRef
        val bits11 = dirty3 shr 9
        val bits12 = stateBits or (bits11 and 0x70)
        val semanticsInvalid = (if ((((bits12 and 0xe) xor 6) > 4 && composer.changed(state)) || (bits12 and 6) == 4) 1 else 0) or
            (if ((((bits12 and 0x70) xor 0x30) > 32 && composer.changedBoolean(true)) || (bits12 and 0x30) == 32) 1 else 0)
        var semanticsValue = composer.rememberedValue()
        if (semanticsInvalid != 0 || semanticsValue === empty) {
            semanticsValue = SemanticState(state)
            composer.updateRememberedValue(semanticsValue)
        }
        val semanticState = semanticsValue as SemanticsState
        var scopeValue = composer.rememberedValue()
        // The coroutine scope is created once per position in the composition and never rebuilt,
        // so launched animations survive recomposition.
        if (scopeValue === empty) {
            scopeValue = Effects.newScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val graphicsContext = composer.consume(Locals.graphicsContext) as GraphicsContext
        // Overscroll is turned off (null) in inspection mode, so previews render without an
        // overscroll effect.
        val overscroll = if (!(composer.consume(Locals.inspectionMode) as Boolean)) Defaults.effect else null
        val shifted = dirtyB shl 18
        // Collects the pairs for state, padding, the two constant booleans, alignment and spacing
        // into one mask, laid out the way the measure policy check expects.
        val bits15 = (dirty3 and 0xfff0) or (bits11 and 0x70000) or (bits11 and 0x380000) or (shifted and 0x1c00000) or
            (shifted and 0xe000000) or ((dirtyB shl 27) and 0x70000000)
        val policyInvalidA = ((((bits15 and 0x70) xor 0x30) > 32 && composer.changed(state)) || (bits15 and 0x30) == 32) or
            ((((bits15 and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) || (bits15 and 0x180) == 256) or
            ((((bits15 and 0x1c00) xor 0xc00) > 2048 && composer.changedBoolean(false)) || (bits15 and 0xc00) == 2048) or
            ((((0xe000 and bits15) xor 0x6000) > 16384 && composer.changedBoolean(true)) || (bits15 and 0x6000) == 16384) or
            ((((bits15 and 0x380000) xor 0x180000) > 1048576 && composer.changed(horizontalAlignment)) || (bits15 and 0x180000) == 1048576) or
            ((((bits15 and 0x1c00000) xor 0xc00000) > 8388608) && composer.changed(null))
        val policyInvalid = ((((bits15 and 0xe000000) xor 0x6000000) > 67108864) && composer.changed(null)) or policyInvalidA or
            ((((bits15 and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(verticalSpacing)) || (bits15 and 0x30000000) == 536870912) or
            composer.changed(graphicsContext) or composer.changed(overscroll)
        var policyValue = composer.rememberedValue()
        // The measure policy captures state, padding, spacing, alignment, scope, graphics context
        // and overscroll. It is rebuilt when any of them changes, and reused otherwise.
        if (policyInvalid || policyValue === empty) {
            val measurePolicy = MeasurePolicyLambda(
                state, contentPadding, itemProvider, verticalSpacing, scope, graphicsContext, overscroll, horizontalAlignment
            )
            composer.updateRememberedValue(measurePolicy)
            policyValue = measurePolicy
        }
        @Suppress("UNCHECKED_CAST")
        val measure = policyValue as (Any?, Any?) -> Any?
        val orientation = Axis.Vertical
        val beyondBounds: UiModifier
        // The beyond-bounds modifier is added only when user scroll is enabled. Each branch opens
        // its own replace group, so switching the flag replaces that slot content instead of
        // misreading it.
        if (userScrollEnabled) {
            composer.startReplaceGroup(-1513147781)
            val bits17 = stateBits or ((dirty3 shr 21) and 0x70)
            val invalid = (if ((((bits17 and 0xe) xor 6) > 4 && composer.changed(state)) || (bits17 and 6) == 4) 1 else 0) or
                (if (((bits17 and 0x70) xor 0x30) <= 32 || !composer.changedInt(0)) 0 else 1)
            var boundsValue = composer.rememberedValue()
            if (invalid != 0 || boundsValue === empty) {
                boundsValue = BeyondBoundsState(state)
                composer.updateRememberedValue(boundsValue)
            }
            beyondBounds = androidx.compose.foundation.lazy.layout.a_2.a(boundsValue as BeyondBoundsState, state.pinnedItems, orientation)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1512720880)
            composer.endGroup(false)
            beyondBounds = BaseModifier.instance
        }
        // Modifier order: remeasure and layout hooks, then semantics, then beyond-bounds, then
        // item animation, and finally the scrollable wrapper driven by state and flingBehavior.
        LazyLayout.layout(
            itemProvider,
            androidx.compose.foundation.a_2.j(
                androidx.compose.foundation.lazy.layout.a_2.b(
                    modifier.then(state.remeasureModifier).then(state.layoutModifier),
                    itemProvider, semanticState, orientation, userScrollEnabled
                ).then(beyondBounds).then(state.animator.modifier),
                state, orientation, userScrollEnabled, flingBehavior, state.source, false, interactionSource, null
            ),
            state.prefetch, measure, composer, 0
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.onRecompose = ListRestart(
        modifier, state, contentPadding, flingBehavior, userScrollEnabled, interactionSource,
        horizontalAlignment, verticalSpacing, content, changed, changed1
    )
}

/**
 * Hosts a plugin screen inside the app theme. It skips when all seven parameters report unchanged,
 * and 599186 (0x92492) is that all-unchanged pattern.
 */
fun pluginScreen(
    host: AppPreferences,
    scroll: PluginStore,
    pluginIndex: Int,
    tab: String,
    onTab: V1.c_2,
    panelState: PluginPanelState?,
    onDataChanged: V1.a_2,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1764179566)
    val dirty = changed or (if (composer.changedInstance(host)) 4 else 2) or (if (composer.changedInstance(scroll)) 32 else 16) or
        (if (composer.changedInt(pluginIndex)) 256 else 128) or (if (composer.changed(tab)) 2048 else 1024) or
        (if (composer.changedInstance(onTab)) 16384 else 8192) or (if (composer.changed(panelState)) 131072 else 65536) or
        (if (composer.changedInstance(onDataChanged)) 1048576 else 524288)
    if ((dirty and 0x92493) == 599186 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The screen body is a keyed composable lambda capturing every parameter, so the theme
        // wrapper can recompose it independently.
        UiComponents.ThemeWrapper(
            Lambdas.composable(-693526117, DatePickerScreen(pluginIndex, tab, onDataChanged, panelState, scroll, onTab, host), composer),
            composer as P.o_2, 6
        )
    }
    composer.endRestartGroup()?.onRecompose =
        ScreenRestart(host, scroll, pluginIndex, tab, onTab, panelState, onDataChanged, changed)
}

/**
 * A horizontal pager. Orientation and horizontal alignment are fixed here but still go through
 * change tracking like ordinary parameters.
 */
fun pager(
    modifier: UiModifier,
    state: PagerState,
    contentPadding: Insets,
    flingSpec: FlingSpec,
    userScrollEnabled: Boolean,
    interactionSource: InteractionSource,
    beyondViewportPageCount: Int,
    pageSpacing: Float,
    pageSize: PageSize,
    connection: ScrollConnection,
    key: (Any?) -> Any?,
    verticalAlignment: VerticalAlignment,
    keyProvider: KeyProvider,
    pageContent: ComposableBody,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val orientation = Axis.Horizontal
    val horizontalAlignment = Alignments.centerHorizontally
    composer.startRestartGroup(1125194810)
    var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(modifier)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(orientation)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(flingSpec)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(interactionSource)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInt(beyondViewportPageCount)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedFloat(pageSpacing)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(pageSize)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(connection)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(key)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changed(horizontalAlignment)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(verticalAlignment)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(keyProvider)) 131072 else 65536)
    }
    val dirty2 = if ((changed1 and 0x180000) == 0) dirty1 or (if (composer.changedInstance(pageContent)) 1048576 else 524288) else dirty1
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirty2) != 599186)) {
        // A negative beyondViewportPageCount is reported through Preconditions.require before any
        // state is remembered.
        if (beyondViewportPageCount < 0) {
            Preconditions.require("beyondViewportPageCount should be greater than or equal to 0, you selected $beyondViewportPageCount")
        }
        // stateFlag equal to 32 means the state argument changed. Both page-count lambdas and
        // several other remembered objects are rebuilt only on that signal or on first use.
        val stateFlag = dirty and 0x70
        var pageCountValue = composer.rememberedValue()
        val empty = SlotConstants.empty
        if (stateFlag == 32 || pageCountValue === empty) {
            pageCountValue = PagerLambda(state, 1)
            composer.updateRememberedValue(pageCountValue)
        }
        @Suppress("UNCHECKED_CAST")
        val pageCount = pageCountValue as () -> Any?
        val shifted = dirty shr 3
        val stateBits = shifted and 0xe
        val shifted1 = dirty2 shr 15
        val bits20 = stateBits or (shifted1 and 0x70) or (dirty2 and 0x380)
        val latestContent = Effects.updatedState(pageContent, composer)
        val latestKey = Effects.updatedState(key, composer)
        // The item provider depends on the latest content and key lambdas and on the page count.
        // Changing any of them recreates both derived states.
        val providerInvalid = ((((bits20 and 0xe) xor 6) > 4 && composer.changed(state)) || (bits20 and 6) == 4) or
            composer.changed(latestContent) or composer.changed(latestKey) or composer.changed(pageCount)
        var providerValue = composer.rememberedValue()
        if (providerInvalid || providerValue === empty) {
            val policy = RuntimeToken.structuralPolicy
            val contentState = Effects.derived(policy, ProviderLambda(latestContent, latestKey, pageCount, 1))
            val providerState = Effects.derived(policy, Callback(1, contentState, state))
            providerValue = PropertyReference(0, 1, StateValue::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
            composer.updateRememberedValue(providerValue)
        }
        val itemProvider = providerValue as PropertyRef
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = Effects.newScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        var currentCountValue = composer.rememberedValue()
        if (stateFlag == 32 || currentCountValue === empty) {
            currentCountValue = PagerLambda(state, 0)
            composer.updateRememberedValue(currentCountValue)
        }
        @Suppress("UNCHECKED_CAST")
        val currentPageCount = currentCountValue as () -> Any?
        val bits22 = dirty shr 9
        val bits23 = dirty2 shl 15
        // Gathers the pairs for padding, state, orientation, fling, page spacing, page size,
        // alignments and page count into one mask, so the measure-policy check can test each pair
        // in place.
        val bits24 = (dirty and 0xfff0) or (bits22 and 0x70000) or (bits22 and 0x380000) or ((dirty2 shl 21) and 0x1c00000) or
            (bits23 and 0xe000000) or (bits23 and 0x70000000)
        val stateChanged = (((bits24 and 0x70) xor 0x30) > 32 && composer.changed(state)) || (bits24 and 0x30) == 32
        val policyInvalidA = ((((bits24 and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) || (bits24 and 0x180) == 256) or
            stateChanged or
            ((((bits24 and 0x1c00) xor 0xc00) > 2048 && composer.changedBoolean(false)) || (bits24 and 0xc00) == 2048) or
            ((((0xe000 and bits24) xor 0x6000) > 16384 && composer.changed(orientation)) || (bits24 and 0x6000) == 16384) or
            ((((0xe000000 and bits24) xor 0x6000000) > 67108864 && composer.changed(horizontalAlignment)) || (bits24 and 0x6000000) == 67108864) or
            ((((0x70000000 and bits24) xor 0x30000000) > 536870912 && composer.changed(verticalAlignment)) || (bits24 and 0x30000000) == 536870912) or
            ((((0x380000 and bits24) xor 0x180000) > 1048576 && composer.changedFloat(pageSpacing)) || (bits24 and 0x180000) == 1048576) or
            ((((0x1c00000 and bits24) xor 0xc00000) > 8388608 && composer.changed(pageSize)) || (bits24 and 0xc00000) == 8388608) or
            ((((shifted1 and 0xe) xor 6) > 4 && composer.changed(keyProvider)) || (shifted1 and 6) == 4) or
            composer.changed(currentPageCount)
        // The measure policy is rebuilt when the scope instance differs too, although the scope
        // itself is remembered once.
        val policyInvalid = ((((bits24 and 0x70000) xor 0x30000) > 131072 && composer.changedInt(beyondViewportPageCount)) || (bits24 and 0x30000) == 131072) or
            policyInvalidA or composer.changed(scope)
        val policyValue = composer.rememberedValue()
        val measurePolicy: Any?
        if (!policyInvalid && policyValue !== empty) {
            measurePolicy = policyValue
        } else {
            measurePolicy = PagerMeasurePolicy(
                state, contentPadding, pageSpacing, pageSize, itemProvider, currentPageCount,
                verticalAlignment, beyondViewportPageCount, keyProvider, scope
            )
            composer.updateRememberedValue(measurePolicy)
        }
        @Suppress("UNCHECKED_CAST")
        val measure = measurePolicy as (Any?, Any?) -> Any?
        val semanticsInvalid = (((stateBits xor 6) > 4 && composer.changed(state)) || (shifted and 6) == 4) or composer.changedBoolean(false)
        var semanticsValue = composer.rememberedValue()
        if (semanticsInvalid || semanticsValue === empty) {
            semanticsValue = PagerSemantics(state, false)
            composer.updateRememberedValue(semanticsValue)
        }
        val semanticState = semanticsValue as SemanticsState
        // The fling behaviour is rebuilt when either the state or flingSpec changes. 131072 is the
        // changed bit of the flingSpec pair.
        val flingInvalid = (if (stateFlag == 32) 1 else 0) or (if ((dirty and 0x70000) == 131072) 1 else 0)
        var flingValue = composer.rememberedValue()
        if (flingInvalid != 0 || flingValue === empty) {
            flingValue = PagerFling(flingSpec, state)
            composer.updateRememberedValue(flingValue)
        }
        val fling = flingValue as PagerFling
        val scrollConfig = composer.consume(ScrollLocals.scrollConfig) as ScrollConfig
        // Nested scrolling depends on the scroll config read from the composition locals, so a new
        // config rebuilds it even when the state is unchanged.
        val nestedInvalid = (stateFlag == 32) or composer.changed(scrollConfig)
        var nestedValue = composer.rememberedValue()
        if (nestedInvalid || nestedValue === empty) {
            nestedValue = PagerNestedScroll(state, scrollConfig)
            composer.updateRememberedValue(nestedValue)
        }
        val nestedScroll = nestedValue as PagerNestedScroll
        val base = BaseModifier.instance
        val beyondBounds: UiModifier
        if (userScrollEnabled) {
            composer.startReplaceGroup(1935359245)
            val bits26 = stateBits or ((dirty shr 21) and 0x70)
            val invalid = (if ((((bits26 and 0xe) xor 6) > 4 && composer.changed(state)) || (bits26 and 6) == 4) 1 else 0) or
                (if ((((bits26 and 0x70) xor 0x30) <= 32 || !composer.changedInt(beyondViewportPageCount)) && (bits26 and 0x30) != 32) 0 else 1)
            var boundsValue = composer.rememberedValue()
            if (invalid != 0 || boundsValue === empty) {
                boundsValue = PagerBeyondBounds(state, beyondViewportPageCount)
                composer.updateRememberedValue(boundsValue)
            }
            beyondBounds = androidx.compose.foundation.lazy.layout.a_2.a(boundsValue as PagerBeyondBounds, state.pinnedPages, orientation)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1935788068)
            composer.endGroup(false)
            beyondBounds = base
        }
        val semanticsModifier = androidx.compose.foundation.lazy.layout.a_2.b(
            modifier.then(state.remeasureModifier).then(state.layoutModifier),
            itemProvider, semanticState, orientation, userScrollEnabled
        )
        // Key navigation semantics are attached only when user scroll is enabled. Otherwise the
        // base modifier is chained, which adds nothing.
        val withKeys = if (userScrollEnabled) {
            semanticsModifier.then(Semantics.semantics(base, false, PagerKeyNav(false, state, scope)))
        } else {
            semanticsModifier.then(base)
        }
        // Layout modifiers wrap from the inside out: semantics and key navigation, beyond-bounds,
        // scrollable with fling and nested scroll, pointer input keyed on state, then the
        // nested-scroll connection.
        LazyLayout.layout(
            itemProvider,
            androidx.compose.ui.input.nestedscroll.a_2.a(
                androidx.compose.foundation.a_2.j(
                    withKeys.then(beyondBounds),
                    state, orientation, userScrollEnabled, fling, state.source, false, interactionSource, nestedScroll
                ).then(PointerInput.pointerInput(base, state, InputLambda(state, 0))),
                connection, null
            ),
            state.prefetch, measure, composer, 0
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.onRecompose = PagerRestart(
        modifier, state, contentPadding, flingSpec, userScrollEnabled, interactionSource, beyondViewportPageCount,
        pageSpacing, pageSize, connection, key, verticalAlignment, keyProvider, pageContent, changed, changed1
    )
}

/**
 * Shows an image loaded from path on a background from the palette. The image area stays empty
 * until loading finishes.
 */
fun pluginImage(path: String, modifier: UiModifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2020473324)
    val dirty = (if (composer.changed(path)) 4 else 2) or changed or (if (composer.changed(modifier)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        composer.startReplaceGroup(-1746271574)
        // The loader is rebuilt when the path or context changes. A new loader instance in turn
        // rebuilds the launched effect below.
        val loaderInvalid = ((dirty and 0xe) == 4) or composer.changedInstance(context)
        var loaderValue = composer.rememberedValue()
        val empty = SlotConstants.empty
        if (loaderInvalid || loaderValue === empty) {
            loaderValue = ImageLoader(context, path, null)
            composer.updateRememberedValue(loaderValue)
        }
        @Suppress("UNCHECKED_CAST")
        val loader = loaderValue as (Any?, Any?) -> Any?
        composer.endGroup(false)
        var imageStateValue = composer.rememberedValue()
        // The image state is created once, starting as null. Later paths write into the same
        // state, so the previous image stays visible until a new one arrives.
        if (imageStateValue === empty) {
            imageStateValue = Effects.mutableState(null)
            composer.updateRememberedValue(imageStateValue)
        }
        val imageState = imageStateValue as MutableValue
        val effectInvalid = composer.changedInstance(loader)
        var effectValue = composer.rememberedValue()
        if (effectInvalid || effectValue === empty) {
            effectValue = LoadEffect(loader, imageState, null)
            composer.updateRememberedValue(effectValue)
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launched(composer, effectValue as (Any?, Any?) -> Any?, path)
        val background = androidx.compose.foundation.a_2.b(
            modifier, (composer.consume(UiComponents.localColors) as Palette).background, Shapes.rectangle
        )
        val boxPolicy = BoxPolicies.forAlignment(Alignments.topStart, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val materialized = Composed.materialize(composer, background)
        val constructor = NodeSetters.constructor
        // Emits a Box node by hand: the node is created on insert and reused otherwise, then
        // measure policy, locals, key hash and modifier are applied in that order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Effects.applyUpdate(composer, NodeSetters.setMeasurePolicy, boxPolicy)
        Effects.applyUpdate(composer, NodeSetters.setLocalMap, localMap)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is rewritten only on insert or when the remembered one differs, which
        // avoids redundant node updates.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            helpers.Outlined.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Effects.applyUpdate(composer, NodeSetters.setModifier, materialized)
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val image = imageState.value as BitmapImage?
        composer.startReplaceGroup(70663799)
        if (image != null) {
            val scale = ContentScalings.defaultScale
            val fill = boxScope.b()
            val center = Alignments.center
            val painterInvalid = composer.changed(image)
            var painterValue = composer.rememberedValue()
            if (painterInvalid || painterValue === empty) {
                val bitmap = image.bitmap
                // The painter size packs width into the upper 32 bits and height into the lower. A
                // 640 by 480 bitmap gives (640 shl 32) or 480.
                val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
                val painter = BitmapPainter(image, size)
                painter.filterQuality = 1
                composer.updateRememberedValue(painter)
                painterValue = painter
            }
            Primitives.image(painterValue as BitmapPainter, fill, center, scale, composer, 24624)
        }
        composer.endGroup(false)
        // endGroup(true) closes the node group opened by startReusableNode. The replace group
        // before it was closed with false.
        composer.endGroup(true)
    }
    composer.endRestartGroup()?.onRecompose = PathRestart(changed, 2, path, modifier)
}

/**
 * Bit 1 of defaults means onChanged was omitted. A remembered no-op lambda is used in that case,
 * and the dirty pair is forced to 6 so the callback is treated as settled.
 */
fun speechEngineOptions(onChanged: V1.a_2?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(1228848883)
    val useDefault = defaults and 1
    var callback = onChanged
    val dirty = if (useDefault != 0) changed or 6 else changed or (if (composer.changedInstance(onChanged)) 4 else 2)
    if ((dirty and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val empty = SlotConstants.empty
        if (useDefault != 0) {
            composer.startReplaceGroup(1849434622)
            var noOpValue = composer.rememberedValue()
            if (noOpValue === empty) {
                noOpValue = NoOpLambda(5)
                composer.updateRememberedValue(noOpValue)
            }
            @Suppress("UNCHECKED_CAST")
            callback = noOpValue as V1.a_2
            composer.endGroup(false)
        }
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val palette = composer.consume(UiComponents.localColors) as Palette
        val downloaded = WhisperModelStore.isModelDownloaded(context)
        val progress = WhisperModelStore.downloadFraction.floatValue
        // A negative download fraction means no download is running. 0.427 shows "42%" because
        // toInt truncates.
        val subtitle = if (downloaded) {
            "Скачан · распознаёт без интернета, понимает много языков"
        } else if (progress >= 0.0f) {
            "Скачиваю модель… ${(100 * progress).toInt()}%"
        } else {
            "Скачать модель (57 МБ) с Hugging Face. Без интернета, много языков"
        }
        composer.startReplaceGroup(-1633490746)
        // The toggle action is rebuilt when the download state or the context changes, so it
        // always acts on the current model state.
        val toggleInvalid = composer.changedBoolean(downloaded) or composer.changedInstance(context)
        var toggleValue = composer.rememberedValue()
        if (toggleInvalid || toggleValue === empty) {
            toggleValue = ModelToggle(context, downloaded)
            composer.updateRememberedValue(toggleValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onWhisper = toggleValue as V1.a_2
        composer.endGroup(false)
        UiComponents.SelectableOptionRow("Whisper в приложении", subtitle, downloaded, onWhisper, composer as P.o_2, 6)
        composer.startReplaceGroup(-192206740)
        val base = BaseModifier.instance
        // The progress slider and its spacer appear only while a download is in progress.
        if (progress >= 0.0f) {
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(base, 10f))
            UiComponents.ValueSlider(progress, androidx.compose.foundation.layout.c_2.a, 0, composer as P.o_2, 48)
        }
        composer.endGroup(false)
        // A non-null model state string is shown as dim 13sp text beneath the option.
        val error = WhisperModelStore.modelState.value as String?
        composer.startReplaceGroup(-192202090)
        if (error != null) {
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(base, 8f))
            Texts.text(
                error, null, palette.dim, ComposeHelpers.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 3072, 0, 131058
            )
        }
        composer.endGroup(false)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(base, 10f))
        composer.startReplaceGroup(-1633490746)
        // The second option's action captures the context and the resolved callback, so it is
        // rebuilt when either changes. That row is always drawn with selected set to false.
        val googleInvalid = composer.changedInstance(context) or ((dirty and 0xe) == 4)
        var googleValue = composer.rememberedValue()
        if (googleInvalid || googleValue === empty) {
            googleValue = ActionLambda(6, context, callback)
            composer.updateRememberedValue(googleValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onGoogle = googleValue as V1.a_2
        composer.endGroup(false)
        UiComponents.SelectableOptionRow(
            "Google",
            "«Распознавание и синтез речи» из Play Маркета. Быстро, нужен интернет",
            false, onGoogle, composer as P.o_2, 438
        )
    }
    composer.endRestartGroup()?.onRecompose = SpeechRestart(callback, changed, defaults)
}

/**
 * Shows a dialog whose content captures the palette and the dismiss callback. It skips only when
 * the caller's bits report no change and skipping is allowed.
 */
fun infoDialog(onDismiss: V1.a_2, composer: Composer, changed: Int) {
    composer.startRestartGroup(-617814714)
    if ((changed and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val palette = composer.consume(UiComponents.localColors) as Palette
        ComposeHelpers.dialog(
            onDismiss, null, Lambdas.composable(-1202730673, DialogContent(palette, onDismiss), composer), composer, 390, 2
        )
    }
    composer.endRestartGroup()?.onRecompose = DismissRestart(onDismiss, changed, 0)
}

fun selectionHandle(isStartHandle: Boolean, direction: TextDirection, manager: SelectionManager, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1344558920)
    var dirty = if ((changed and 6) == 0) (if (composer.changedBoolean(isStartHandle)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(direction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(manager)) 256 else 128)
    }
    // 146 (0x92) is the all-unchanged pattern for the three parameter pairs in the 0x93 mask.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val startBits = dirty and 0xe
        // The drag observer and the position provider are both rebuilt when the handle side or the
        // manager changes. 4 in the low pair means isStartHandle changed.
        val observerInvalid = (startBits == 4) or composer.changed(manager)
        var observerValue = composer.rememberedValue()
        val empty = SlotConstants.empty
        if (observerInvalid || observerValue === empty) {
            observerValue = HandleDragObserver(manager, isStartHandle)
            composer.updateRememberedValue(observerValue)
        }
        val observer = observerValue as DragObserver
        val providerInvalid = (startBits == 4) or composer.changedInstance(manager)
        var providerValue = composer.rememberedValue()
        if (providerInvalid || providerValue === empty) {
            providerValue = HandlePositionProvider(manager, isStartHandle)
            composer.updateRememberedValue(providerValue)
        }
        val offsetProvider = providerValue as OffsetProvider
        val collapsed = TextRanges.collapsed(manager.currentValue().selection)
        // The start handle reads the selection start from the upper 32 bits, and the end handle
        // reads the end from the lower 32.
        val offset = (if (isStartHandle) manager.currentValue().selection shr 32 else manager.currentValue().selection and 0xffffffffL).toInt()
        var lineHeight = 0.0f
        val fieldState = manager.state
        if (fieldState != null) {
            val holder = fieldState.layoutResult()
            if (holder != null) {
                val result = holder.result
                if (offset >= 0 && result.input.text.plainText.length != 0) {
                    val paragraphs = result.paragraphs
                    // The line is clamped to both the last line and the last visible line, so an
                    // offset past the visible text still measures an existing line.
                    val line = minOf(paragraphs.lineForOffset(offset), minOf(paragraphs.lineCount - 1, paragraphs.visibleLineCount - 1))
                    // Offsets beyond the end of the chosen line leave lineHeight at 0, as do empty
                    // text and a missing layout.
                    if (offset <= paragraphs.lineEnd(line, false)) {
                        paragraphs.requireLineIndex(line)
                        val infos = paragraphs.paragraphInfos
                        val info = infos[LayoutHelpers.paragraphIndexForLine(line, infos)] as ParagraphInfo
                        val paragraph = info.paragraph
                        // Paragraph layouts count lines locally, so the global line minus the
                        // paragraph's first line selects the right one.
                        val localLine = line - info.startLine
                        val layout = paragraph.layout
                        lineHeight = layout.lineBottom(localLine) - layout.lineTop(localLine)
                    }
                }
            }
        }
        val base = BaseModifier.instance
        val handlerInvalid = composer.changedInstance(observer)
        var handlerValue = composer.rememberedValue()
        if (handlerInvalid || handlerValue === empty) {
            handlerValue = InputLambda(observer, 2)
            composer.updateRememberedValue(handlerValue)
        }
        // The caller's bits are shifted by 3 so the isStartHandle and direction pairs land in the
        // callee's second and third slots.
        SharedFunctions.selectionHandle(
            offsetProvider, isStartHandle, direction, collapsed, 0L, lineHeight,
            PointerInput.pointerInput(base, observer, handlerValue as PointerInputEventHandler),
            composer, (dirty shl 3) and 0x3f0
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.onRecompose = HandleRestart(isStartHandle, direction, manager, changed)
}

/**
 * Packs start into the upper 32 bits and end into the lower. packRange(2, 8) is
 * 0x0000000200000008. Negative values are reported through Guard.fail first.
 */
fun packRange(start: Int, end: Int): Long {
    if (start < 0 || end < 0) {
        Guard.fail("start and end cannot be negative. [start: $start, end: $end]")
    }
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

/**
 * Reuses the first DrawingView child of the group. If there is none, a new one is created with the
 * group's context and appended last.
 */
fun findOrAddDrawingView(group: ViewGroup): views.DrawingView {
    val childCount = group.childCount
    for (index in 0 until childCount) {
        val child = group.getChildAt(index)
        if (child is views.DrawingView) {
            return child
        }
    }
    val view = views.DrawingView(group.context)
    group.addView(view)
    return view
}

/**
 * Climbs from the view to the nearest ViewGroup, which may be the view itself. It throws when a
 * parent in the chain is not a View, as with a detached view.
 */
fun findViewGroup(view: View): ViewGroup {
    var current: Any = view
    while (current !is ViewGroup) {
        val parent: ViewParent? = (current as View).parent
        if (parent !is View) {
            throw IllegalArgumentException(
                "Couldn't find a valid parent for $current. Are you overriding LocalView and providing a View that is not attached to the view hierarchy?"
            )
        }
        current = parent
    }
    return current as ViewGroup
}

fun buildExtractedText(value: EditingValue): ExtractedText {
    val extracted = ExtractedText()
    val text = value.text.plainText
    extracted.text = text
    extracted.startOffset = 0
    extracted.partialEndOffset = text.length
    extracted.partialStartOffset = -1
    val selection = value.selection
    extracted.selectionStart = TextRanges.min(selection)
    extracted.selectionEnd = TextRanges.max(selection)
    extracted.flags = if (!value.text.plainText.contains('\n')) 1 else 0
    return extracted
}

/**
 * A key holds one scope until a second, different instance arrives, and then both move into a new
 * HashSlotSet. Adding the same instance again leaves the value unchanged.
 */
fun addScoped(map: HashSlotMap, key: Any?, scope: Any?) {
    val index = map.findInsertIndex(key)
    val absent = index < 0
    // findInsertIndex returns a non-negative index for a present key, and a negative one for an
    // absent key.
    val existing = if (absent) null else map.values[index]
    var stored = scope
    if (existing != null) {
        if (existing is HashSlotSet) {
            existing.add(scope)
            stored = existing
        } else if (existing !== scope) {
            val set = HashSlotSet()
            set.add(existing)
            set.add(scope)
            stored = set
        } else {
            stored = existing
        }
    }
    if (absent) {
        // a negative index encodes the free slot to insert into
        val slot = index.inv()
        map.keys[slot] = key
        map.values[slot] = stored
        return
    }
    map.values[index] = stored
}

/**
 * Finds the nearest ancestor node that is a BringIntoViewParent and asks it to show the given
 * bounds. It returns silently when the node is detached or no such ancestor exists.
 */
suspend fun bringIntoView(node: DelegatableNode, bounds: () -> Any?) {
    val self = node as UiNode
    val attached = self.node.isAttached
    if (attached) {
        if (!attached) {
            Assertions.fail("visitAncestors called on an unattached node")
        }
        var current: UiNode? = self.node.parent
        var layoutNode = NodeUtils.requireLayoutNode(node)
        var found: Any? = null
        // Each layout node's aggregate kinds tell whether any of its nodes carries the 0x80000
        // kind bit. Layout nodes without that bit are skipped entirely.
        search@ while (layoutNode != null) {
            if ((layoutNode.nodes.head.aggregateKinds and 0x80000) != 0) {
                // The walk starts at this node's parent inside its own layout node. For each
                // ancestor layout node it restarts at that node's tail and walks towards the head.
                while (current != null) {
                    if ((current.kinds and 0x80000) != 0) {
                        var candidate: UiNode? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is BringIntoViewParent) {
                                found = candidate
                                break@search
                            }
                            // A delegating node is searched through its delegates. With one
                            // matching delegate the loop continues into it directly, while several
                            // are pushed onto a stack and popped in turn.
                            if ((candidate.kinds and 0x80000) != 0 && candidate is DelegatingNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kinds and 0x80000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<UiNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeUtils.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parentNode()
            current = layoutNode?.nodes?.tail
        }
        val parent = found as BringIntoViewParent? ?: return
        val coordinator = NodeUtils.requireCoordinator(node)
        // The callback pairs the bounds supplier with this node's coordinator, so the parent can
        // measure the area relative to the child.
        parent.bringChildIntoView(coordinator, Callback(bounds, coordinator))
    }
}

/**
 * Clamps both ends into 0..length, and returns the same Long when nothing moved. With length 5,
 * range (-2, 9) becomes (0, 5), and (1, 3) comes back unchanged.
 */
fun coerceRange(length: Int, range: Long): Long {
    val start = (range shr 32).toInt()
    var coercedStart = if (start < 0) 0 else start
    if (coercedStart > length) {
        coercedStart = length
    }
    val end = (0xffffffffL and range).toInt()
    val clampedEnd = if (end >= 0) end else 0
    val coercedEnd = if (clampedEnd <= length) clampedEnd else length
    if (coercedStart == start && coercedEnd == end) {
        return range
    }
    return packRange(coercedStart, coercedEnd)
}

fun newHashSlotMap(): HashSlotMap = HashSlotMap()

/**
 * Returns the number of bytes copied. The streams are neither flushed nor closed here.
 */
fun copyStream(input: InputStream, output: OutputStream): Long {
    val buffer = ByteArray(8192)
    var read = input.read(buffer)
    var total = 0L
    while (read >= 0) {
        output.write(buffer, 0, read)
        total += read.toLong()
        read = input.read(buffer)
    }
    return total
}

/**
 * A block that is a ContinuationBase builds its own continuation. Other blocks are wrapped, with
 * the restricted form used only when the completion's context is empty.
 */
fun createUnintercepted(
    receiver: Continuation<Any?>,
    completion: Continuation<Any?>,
    block: (Any?, Any?) -> Any?,
): Continuation<Any?> {
    if (block is ContinuationBase) {
        return block.create(completion, receiver)
    }
    val context = completion.context
    if (context === EmptyCoroutineContext) {
        return RestrictedContinuation(completion, receiver, block)
    }
    return ContextContinuation(completion, context, block, receiver)
}

fun failureOf(exception: Throwable): ResultFailure = ResultFailure(exception)

/**
 * Commits the gesture's fallback text through the sink. It returns 3 without submitting anything
 * when there is no fallback text, and 5 after submitting it.
 */
fun commitFallbackText(gesture: HandwritingGesture, sink: CommandSink): Int {
    val fallbackText = gesture.fallbackText ?: return 3
    sink.submit(CommitTextCommand(fallbackText, 1))
    return 5
}

/**
 * Looking up a key on a single element returns the element only when its key matches, and
 * otherwise null.
 */
fun elementFor(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    if (element.key == key) {
        return element
    }
    return null
}

/**
 * Measures one page. The page key comes from keys at the same index, and pageSize is stored as the
 * page's main-axis size.
 */
fun measurePage(
    measurer: ItemMeasurer,
    index: Int,
    constraints: Long,
    keys: PageKeys,
    visualOffset: Long,
    orientation: Axis,
    horizontalAlignment: HorizontalAlignment,
    verticalAlignment: VerticalAlignment,
    layoutDirection: Direction,
    reverseLayout: Boolean,
    pageSize: Int,
): MeasuredPage {
    val key = keys.keyAt(index)
    val placeables = measurer.measure(index, constraints)
    return MeasuredPage(
        index, pageSize, placeables, visualOffset, key, orientation, horizontalAlignment, verticalAlignment,
        layoutDirection, reverseLayout
    )
}

fun directionAt(result: LayoutResult, offset: Int): TextDirection {
    val input = result.input
    // Empty text always takes the paragraph direction.
    if (input.text.plainText.length != 0) {
        val paragraphs = result.paragraphs
        val line = paragraphs.lineForOffset(offset)
        // offsets inside a line use the run direction, line edges fall back to the paragraph
        if (offset != 0 && line == paragraphs.lineForOffset(offset - 1) ||
            offset != input.text.plainText.length && line == paragraphs.lineForOffset(offset + 1)
        ) {
            return result.runDirectionAt(offset)
        }
    }
    return result.paragraphDirectionAt(offset)
}

/**
 * The intercepted continuation is computed once per frame and cached. A frame with no interceptor
 * caches itself, and anything that is not a ContinuationFrame is returned unchanged.
 */
fun interceptedOf(continuation: Continuation<Any?>): Continuation<Any?> {
    val frame = continuation as? ContinuationFrame
    if (frame != null) {
        val cached = frame.intercepted
        if (cached == null) {
            val interceptor = frame.context[ContinuationInterceptor]
            val result: Continuation<Any?> = if (interceptor != null) {
                // The interceptor is cast to Dispatcher and the frame is wrapped in a
                // DispatchedTask, so resumptions go through that dispatcher.
                DispatchedTask(interceptor as Dispatcher, frame)
            } else {
                frame
            }
            frame.intercepted = result
            return result
        }
        return cached
    }
    return continuation
}

/**
 * Returns true only when Character.getType gives one of the seven general-category codes listed,
 * and false for every other code point.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}
