/*
 * Keeps a kind number in id2 and two untyped slots, id and holder, whose contents depend on which
 * constructor built the instance. Each method casts those slots to the types its own constructor
 * stored, so a method called on an instance built for another role fails its cast. In the
 * food-diary role, the Context constructor puts a private preferences file in holder. Each day's
 * entries are stored there as a JSON array under "j_<date>", and each nutrient's running total as
 * an int under "<key>_<date>". The add, replace and remove methods rewrite the list and then
 * adjust every nutrient total. The other roles are view-to-window matrices, emoji spans, word
 * boundaries, edit-command batches, node tracking, flow forwarding and callback dispatch.
 */
package diary

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Matrix
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewParent
import android.view.WindowInsetsAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.ui.FoodEntry
import app.ui.Nutrient
import callback.ResultCallback
import collection.CompactArray
import collection.ElementList
import collection.ElementSet
import collection.KeyValueMap
import collection.ObjectVector
import component.Host
import component.Options
import component.Target
import emoji.EmojiGlyph
import emoji.EmojiSpannable
import emoji.GlyphSpan
import emoji.SpanCallback
import emoji.SpanEditableFactory
import emoji.SpanTextWatcher
import flow.ForwardingCollector
import flow.KeyComparison
import flow.UpstreamFlow
import font.CallbackExecutor
import font.FailureTask
import font.FetchResult
import graphics.InsetsCompat
import graphics.readMatrix
import graphics.resetMatrix
import graphics.translateMatrix
import input.EditCommand
import input.EditingBuffer
import input.EditorValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import layout.NodeDepthSet
import layout.NodeState
import layout.SortedNodeSet
import layout.UiNode
import layout.popNode
import layout.requireCoordinator
import measure.LayoutPolicy
import modifier.CompositeNode
import modifier.ModifierNode
import modifier.PlacementAwareNode
import org.json.JSONArray
import org.json.JSONObject
import platform.WindowMatrixCalculator
import platform.preTransform
import snapshot.ChangeTracker
import state.ContentKey
import state.ObservableState
import state.SaveScope
import state.ValueSaver
import state.observableStateOf
import task.CallbackTask
import text.BoundaryFinder
import text.StyledText
import text.TextRange
import text.WordBoundaryIterator
import ui.Registry
import util.Pool
import java.io.File
import java.io.Serializable
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.time.LocalDate
import java.util.LinkedHashMap
import java.util.regex.Matcher

class FoodDiaryStore : BoundaryFinder, ValueSaver, Flow<Any?>, SpanCallback, WindowMatrixCalculator {
  /**
   * Set by every constructor; of the shown methods only toString reads it, giving kind 15 its own
   * text.
   */
  var id2: Int = 0
  /**
   * Which type id and holder hold is fixed by the constructor, and the methods cast them without
   * checks.
   */
  @JvmField var id: Any? = null
  @JvmField var holder: Any? = null

  /**
   * Stores the kind and both slots exactly as passed.
   */
  constructor(kind: Int, complexSelector: Any?, holder: Any?) {
    id2 = kind
    this.id = complexSelector
    this.holder = holder
  }

  /**
   * Both slots stay null.
   */
  constructor(kind: Int, flag: Boolean) {
    id2 = kind
  }

  /**
   * id keeps the Context so removeEntry can resolve photo paths against its filesDir; holder is
   * the private "calories" preferences file.
   */
  constructor(context: Context) {
    id2 = 3
    this.id = context
    this.holder = context.getSharedPreferences("calories", Context.MODE_PRIVATE)
  }

  /**
   * The policy is wrapped in observable state, and getCoroutineScope reads it back.
   */
  constructor(node: UiNode, policy: LayoutPolicy) {
    id2 = 23
    this.id = node
    this.holder = observableStateOf(policy)
  }

  /**
   * Only host and target are kept, in id and holder.
   */
  constructor(host: Host, target: Target, options: Options) {
    id2 = 20
    this.id = host
    this.holder = target
  }

  /**
   * The input method manager is looked up through the view's context on the first
   * getInputMethodManager call, not here.
   */
  constructor(view: View) {
    id2 = 0
    this.id = view
    this.holder = lazy {
      (id as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
  }

  /**
   * holder starts as an empty ElementSet.
   */
  constructor(registry: Registry) {
    id2 = 1
    this.id = registry
    this.holder = ElementSet()
  }

  /**
   * Delegating to the kind-16 constructor sets id to an observable false; holder then wraps the
   * given value.
   */
  constructor(value: Serializable) : this(16) {
    this.holder = observableStateOf(value)
    observableStateOf(value)
  }

  /**
   * Kind 22 fills both slots with the node sets used by updateTrackedNode, isNodeTracked and
   * hasTrackedNodes. Kind 8 gives holder the map that validateNoMultiValues reads. Any kind not
   * listed gets two empty LinkedHashMaps.
   */
  constructor(kind: Int) {
    this.id2 = kind
    when (kind) {
      6 -> {
        this.id = Pool(10)
        this.holder = CompactArray(16)
      }
      8 -> {
        this.id = KeyValueMap()
        this.holder = KeyValueMap()
      }
      16 -> {
        this.id = observableStateOf(false)
      }
      19 -> {
        this.id = ChangeTracker(0)
        this.holder = ChangeTracker(0)
      }
      22 -> {
        this.id = NodeDepthSet(16)
        this.holder = NodeDepthSet(16)
      }
      25 -> {
        this.id = ObjectVector(arrayOfNulls<UiNode>(16))
      }
      27 -> {
        this.id = ObjectVector(arrayOfNulls<Reference<*>>(16))
        this.holder = ReferenceQueue<Any?>()
      }
      else -> {
        this.id = LinkedHashMap<Any?, Any?>()
        this.holder = LinkedHashMap<Any?, Any?>()
      }
    }
  }

  /**
   * Kind 15 keeps the lower and upper bounds, which toString prints.
   */
  constructor(bounds: WindowInsetsAnimation.Bounds) {
    id2 = 15
    this.id = InsetsCompat.fromPlatform(bounds.lowerBound)
    this.holder = InsetsCompat.fromPlatform(bounds.upperBound)
  }

  /**
   * Registers a span watcher on the field and installs one process-wide editable factory.
   */
  constructor(editText: EditText) {
    id2 = 21
    this.id = editText
    val watcher = SpanTextWatcher(editText)
    this.holder = watcher
    editText.addTextChangedListener(watcher)
    // Lazily create the shared editable factory once.
    if (SpanEditableFactory.instance == null) {
      // The second null check inside the lock stops two threads that both passed the first check
      // from each creating a factory.
      synchronized(SpanEditableFactory.LOCK) {
        if (SpanEditableFactory.instance == null) {
          val factory = SpanEditableFactory()
          try {
            // If this class lookup throws, the error is swallowed, watcherClass stays unset and
            // the factory is still published.
            SpanEditableFactory.watcherClass = Class.forName(
                "android.text.DynamicLayout\$ChangeWatcher", false,
                SpanEditableFactory::class.java.classLoader)
          } catch (ignored: Throwable) {
          }
          SpanEditableFactory.instance = factory
        }
      }
    }
    editText.setEditableFactory(SpanEditableFactory.instance)
  }

  /**
   * id is a scratch matrix that transformToRoot resets and reuses; holder receives
   * getLocationInWindow's two coordinates.
   */
  constructor(matrix: FloatArray) {
    id2 = 26
    this.id = matrix
    this.holder = IntArray(2)
  }

  /**
   * Negative amounts are stored as 0, so setting -5 saves 0; apply() writes asynchronously.
   */
  fun setNutrientAmount(date: LocalDate, n: Nutrient, amount: Int) {
    (holder as SharedPreferences).edit()
        .putInt("${n.key}_$date", if (amount < 0) 0 else amount)
        .apply()
  }

  /**
   * Recurses to the outermost View ancestor first, so ancestor offsets go into points before this
   * view's own. Each view adds its negated scroll, then its position, then its own matrix if that
   * matrix is not identity. matrix0 is reset before each translation, so offsets never pile up in
   * the scratch matrix.
   */
  fun transformToRoot(view: View, points: FloatArray) {
    val parent: ViewParent? = view.parent
    val matrix0 = id as FloatArray
    if (parent is View) {
      transformToRoot(parent, points)
      // A view scrolled by 5 with left 10 contributes translations of -5 and then +10.
      val dx = -view.scrollX.toFloat()
      val dy = -view.scrollY.toFloat()
      resetMatrix(matrix0)
      translateMatrix(matrix0, dx, dy)
      preTransform(points, matrix0)
      val left = view.left.toFloat()
      val top = view.top.toFloat()
      resetMatrix(matrix0)
      translateMatrix(matrix0, left, top)
      preTransform(points, matrix0)
    } else {
      // For the topmost view, its location in the window stands in for left and top.
      val loc = holder as IntArray
      view.getLocationInWindow(loc)
      val dx = -view.scrollX.toFloat()
      val dy = -view.scrollY.toFloat()
      resetMatrix(matrix0)
      translateMatrix(matrix0, dx, dy)
      preTransform(points, matrix0)
      val left = loc[0].toFloat()
      val top = loc[1].toFloat()
      resetMatrix(matrix0)
      translateMatrix(matrix0, left, top)
      preTransform(points, matrix0)
    }
    val matrix: Matrix = view.matrix
    // An identity matrix would change nothing, so reading and applying it is skipped.
    if (!matrix.isIdentity) {
      readMatrix(matrix, matrix0)
      preTransform(points, matrix0)
    }
  }

  /**
   * Every entry whose id matches old is swapped for new, and the totals move by the difference.
   * Example: old kcal 200 and new kcal 250 adds 50. If no entry matches, the list stays the same
   * but the totals still move.
   */
  fun replaceEntry(date: LocalDate, old: FoodEntry, new: FoodEntry) {
    val list = loadEntries(date)
    val list1 = ArrayList<FoodEntry>(list.size)
    for (entry in list) {
      var e = entry
      if (e.id == old.id) {
        e = new
      }
      list1.add(e)
    }
    saveEntries(date, list1)
    for (n in Nutrient.entries) {
      addNutrientAmount(date, n, new.amountFor(n) - old.amountFor(n))
    }
  }

  /**
   * Returns normally only when the key is absent or maps to an empty ElementList. A value of any
   * other type, or a non-empty list, throws: a NullPointerException when the first element is
   * null, otherwise a ClassCastException.
   */
  fun validateNoMultiValues(key: ContentKey) {
    val value = (holder as KeyValueMap).remove(key)
    if (value != null) {
      if (value !is ElementList) {
        throw ClassCastException()
      }
      val content = value.content
      if (value.size > 0) {
        if (content[0] == null) {
          throw NullPointerException(
              "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
        }
        throw ClassCastException()
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun transform(scope: SaveScope, value: Any?): Any? {
    // id must hold a function of scope and value; its result is returned unchanged.
    return (id as (SaveScope, Any?) -> Any?).invoke(scope, value)
  }

  /**
   * Stays null until applySpan creates the spannable.
   */
  override fun getSpannable(): Any? = id as EmojiSpannable?

  override fun applySpan(source: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
    // Glyphs flagged for system rendering get no span.
    if ((glyph.flags and 4) > 0) return true
    // The first span wraps the source, reusing it if it is already Spannable and copying it
    // otherwise. Later calls add spans to that same object whatever source they pass.
    if ((id as EmojiSpannable?) == null) {
      id = EmojiSpannable(if (source is Spannable) source else SpannableString(source))
    }
    holder as Pool
    val span = GlyphSpan(glyph)
    (id as EmojiSpannable).setSpan(span, start, end, 33)
    return true
  }

  override suspend fun collect(collector: FlowCollector<Any?>) {
    // A fresh holder is made on each collect, so each collection starts with no remembered key.
    val previousKey = Ref.ObjectRef<Any?>()
    (id as UpstreamFlow).collect(ForwardingCollector(previousKey, collector, holder as KeyComparison))
  }

  override fun calculateMatrixToWindow(view: View, matrix: FloatArray) {
    // Starts from identity, so the result holds only the path from the view to the window.
    resetMatrix(matrix)
    transformToRoot(view, matrix)
  }

  /**
   * Moves backwards with previousBoundary until the boundary's own character is not whitespace;
   * returns -1 when boundaries run out.
   */
  override fun getNextNonSpace(index: Int): Int {
    var i = index
    do {
      i = (holder as WordBoundaryIterator).previousBoundary(i)
      if (i == -1) return -1
    } while (Character.isWhitespace((id as CharSequence)[i]))
    return i
  }

  /**
   * Moves forward with nextBoundary and tests the character before the boundary, stopping where a
   * non-space run ends.
   */
  override fun getPreviousNonSpace(index: Int): Int {
    var i = index
    do {
      i = (holder as WordBoundaryIterator).nextBoundary(i)
      if (i == -1) return -1
    } while (Character.isWhitespace((id as CharSequence)[i - 1]))
    return i
  }

  override fun getNextNonSpaceBounded(index: Int): Int {
    var i = index
    while (true) {
      i = (holder as WordBoundaryIterator).nextBoundary(i)
      if (i == -1) return -1
      val text = id as CharSequence
      // A boundary at the text's length would index past the end, so it counts as not found.
      if (i == text.length) return -1
      if (!Character.isWhitespace(text[i])) return i
    }
  }

  override fun getPreviousNonSpaceBounded(index: Int): Int {
    var i = index
    do {
      i = (holder as WordBoundaryIterator).previousBoundary(i)
      // Boundary 0 has no character before it, so it is reported as -1.
      if (i == -1 || i == 0) return -1
    } while (Character.isWhitespace((id as CharSequence)[i - 1]))
    return i
  }

  /**
   * Read, add, then write back, so the clamp in setNutrientAmount applies: a stored 100 with -150
   * becomes 0.
   */
  fun addNutrientAmount(date: LocalDate, n: Nutrient, amount: Int) {
    setNutrientAmount(date, n, getNutrientAmount(date, n) + amount)
  }

  /**
   * A tracked node goes into both sets. An untracked node goes only into holder's set, and only if
   * id's set lacks it.
   */
  fun updateTrackedNode(node: UiNode, tracked: Boolean) {
    val g = holder as NodeDepthSet
    val f = id as NodeDepthSet
    if (!tracked) {
      if (!(f.set as SortedNodeSet).contains(node)) {
        g.add(node)
      }
    } else {
      f.add(node)
      g.add(node)
    }
  }

  /**
   * Appends to the day's list, then raises each nutrient total by the entry's amount.
   */
  fun addEntry(date: LocalDate, entry: FoodEntry) {
    saveEntries(date, ArrayList(loadEntries(date) + entry))
    for (n in Nutrient.entries) {
      addNutrientAmount(date, n, entry.amountFor(n))
    }
  }

  /**
   * Commands run in order on the buffer in holder. Commands that ran before a failure are not
   * undone. The rethrown message lists the batch and marks the failing command with " > ".
   */
  fun applyEditCommands(editCommands: List<EditCommand>): EditorValue {
    var currentEditCommand: EditCommand? = null
    try {
      for (command in editCommands) {
        currentEditCommand = command
        command.applyTo(holder as EditingBuffer)
      }
    } catch (e: Exception) {
      val state = holder as EditingBuffer
      val failedCommand = currentEditCommand
      val builder = StringBuilder()
      builder.append(
          "Error while applying EditCommand batch to buffer " +
              "(length=${state.gapBuffer.length()}, composition=${state.composition()}, " +
              "selection=${TextRange(state.selectionStart, state.selectionEnd)}):")
      builder.append('\n')
      editCommands.joinTo(builder, "\n") { command ->
        (if (command === failedCommand) " > " else "   ") + command
      }
      throw RuntimeException(builder.toString(), e)
    }
    val buffer = holder as EditingBuffer
    val text = StyledText(buffer.gapBuffer.toString())
    val bufferSelection = TextRange(buffer.selectionStart, buffer.selectionEnd)
    // A reversed selection keeps its direction.
    val selection = bufferSelection.takeUnless { (id as EditorValue).selection.reversed }
        ?: TextRange(bufferSelection.max, bufferSelection.min)
    val newValue = EditorValue(text, selection, buffer.composition())
    // Kept so the next batch can read the selection direction.
    id = newValue
    return newValue
  }

  /**
   * When tracked is true, only id's set is checked; otherwise membership in either set counts.
   */
  fun isNodeTracked(node: UiNode, tracked: Boolean): Boolean {
    var isTrackedCurrent = ((id as NodeDepthSet).set as SortedNodeSet).contains(node)
    if (!tracked) {
      if (isTrackedCurrent || ((holder as NodeDepthSet).set as SortedNodeSet).contains(node)) {
        isTrackedCurrent = true
      } else {
        isTrackedCurrent = false
      }
    }
    return isTrackedCurrent
  }

  fun getNutrientAmount(date: LocalDate, n: Nutrient): Int {
    // Missing keys read as 0.
    return (holder as SharedPreferences).getInt("${n.key}_$date", 0)
  }

  /**
   * Reads false until "full_mode" has been stored.
   */
  fun isFullMode() = (holder as SharedPreferences).getBoolean("full_mode", false)

  fun getInputMethodManager(): InputMethodManager = (holder as Lazy<*>).value as InputMethodManager

  fun getCoroutineScope(): LayoutPolicy = (holder as ObservableState).value as LayoutPolicy

  override fun toString(): String {
    return when (id2) {
      15 -> "Bounds{lower=" + (id as InsetsCompat) + " upper=" + (holder as InsetsCompat) + "}"
      else -> super.toString()
    }
  }

  fun getMatchRange(): IntRange {
    // id must be a Matcher after a successful match; the end is exclusive, so start 3 and end 7
    // give 3..6.
    val matcher = id as Matcher
    return matcher.start() until matcher.end()
  }

  fun hasTrackedNodes(): Boolean {
    // True when either set has a node.
    return !(((holder as NodeDepthSet).set as SortedNodeSet).isEmpty() &&
        ((id as NodeDepthSet).set as SortedNodeSet).isEmpty())
  }

  fun loadEntries(date: LocalDate): ArrayList<FoodEntry> {
    // A missing day reads as "[]", giving an empty list. A missing "id" throws, and the other
    // fields fall back to the defaults of the opt calls.
    val raw = (this.holder as SharedPreferences).getString("j_$date", "[]")
    val arr = JSONArray(raw)
    return ArrayList<FoodEntry>((0 until arr.length()).map {
      val o = arr.getJSONObject(it)
      FoodEntry(
        o.getString("id"),
        o.optString("time"),
        o.optString("name"),
        o.optInt("kcal"),
        o.optInt("p"),
        o.optInt("f"),
        o.optInt("c"),
        o.optString("photo").ifEmpty { null },
        o.optInt("g"),
      )
    })
  }

  fun dispatchCallback(result: FetchResult) {
    val status = result.status
    val g = this.holder as CallbackExecutor
    val f = this.id as ResultCallback
    // Status 0 sends the value to a CallbackTask; any other status goes to a FailureTask. Both run
    // on the executor in holder.
    if (status == 0) {
      g.execute(CallbackTask(1, f, result.value))
      return
    }
    g.execute(FailureTask(f, status))
  }

  fun removeEntry(date: LocalDate, entry: FoodEntry) {
    // Drops every entry sharing the id, subtracts its nutrients from the totals, then deletes its
    // photo under filesDir. The result of delete is ignored.
    val remaining = loadEntries(date).filter { it.id != entry.id }
    saveEntries(date, ArrayList(remaining))

    for (n in Nutrient.entries) {
      addNutrientAmount(date, n, -entry.amountFor(n))
    }

    entry.photo?.let { photoPath ->
      val file = File((this.id as Context).filesDir, photoPath)
      file.delete()
    }
  }

  fun saveEntries(date: LocalDate, list: ArrayList<FoodEntry>) {
    // Replaces the whole day's JSON; a null photo is written as "".
    val arr = JSONArray()
    list.forEach {
      arr.put(JSONObject()
        .put("id", it.id)
        .put("time", it.time)
        .put("name", it.name)
        .put("kcal", it.kcal)
        .put("p", it.protein)
        .put("f", it.fat)
        .put("c", it.carbs)
        .put("photo", it.photo ?: "")
        .put("g", it.grams)
      )
    }
    (this.holder as SharedPreferences).edit().putString("j_$date", arr.toString()).apply()
  }

  companion object {
    // Walks placed, idle nodes and notifies every modifier node of kind 0x100, then recurses into the children.
    @JvmStatic
    fun dispatchPositioned(node: UiNode) {
      // Only idle, attached, active nodes with no pending measure or layout notify their
      // modifiers. pendingDispatch is cleared and children are visited either way.
      if (node.layoutDelegate.layoutState == NodeState.Idle && !node.hasPendingMeasure() &&
          !node.hasPendingLayout() && !node.isDeactivated && node.isAttached()) {
        var modifierNode: ModifierNode? = node.nodes.head
        // If the head's aggregate set lacks the bit, the whole chain is skipped.
        if ((modifierNode!!.aggregateKindSet and 0x100) != 0) {
          while (modifierNode != null) {
            if ((modifierNode.kindSet and 0x100) != 0) {
              var current: ModifierNode? = modifierNode
              var stack: ObjectVector? = null
              while (current != null) {
                if (current is PlacementAwareNode) {
                  current.onPositioned(requireCoordinator(current, 256))
                } else if ((current.kindSet and 0x100) != 0 && current is CompositeNode) {
                  var delegate: ModifierNode? = current.delegate
                  var count = 0
                  // A single matching delegate replaces current and the loop continues without a
                  // stack. With two or more, current and every match are pushed onto a stack that
                  // is created only then.
                  while (delegate != null) {
                    if ((delegate.kindSet and 0x100) != 0) {
                      count++
                      if (count == 1) {
                        current = delegate
                      } else {
                        if (stack == null) {
                          stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                        }
                        if (current != null) {
                          stack.add(current)
                          current = null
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
                // The inner walk ends when popNode yields null.
                current = popNode(stack)
              }
            }
            // The walk stops at the first node whose aggregate set lacks the bit.
            if ((modifierNode.aggregateKindSet and 0x100) == 0) {
              break
            }
            modifierNode = modifierNode.child
          }
        }
      }
      node.pendingDispatch = false
      val children = node.children()
      val content = children.content
      val size = children.size
      // Recursion depth matches the depth of the node tree.
      for (i in 0 until size) {
        dispatchPositioned(content[i] as UiNode)
      }
    }
  }
}
