/*
 * Picks one of three four-argument callbacks by kind. Kind 0 renders the chat message at index a2
 * of the list held in data. Kind 1 resolves a Typeface through the converter held in data. Any
 * other kind writes a bounding rectangle into a ViewStructure. Each branch casts data to the type
 * it expects.
 */
package app.ui

import android.graphics.Typeface
import android.view.ViewStructure

import androidx.compose.animation.core.tween
import app.plugin.ui.PluginWidgetUtils

class ComposeLambdaAdapter(private val kind: Int, private val data: Any) : (Any, Any, Any, Any) -> Any? {
    override operator fun invoke(a1: Any, a2: Any, a3: Any, a4: Any): Any? {
        return when (kind) {
            0 -> {
                val message = a1 as A.c_2; val i = (a2 as Number).toInt(); val composer = a3 as P.o_2
                var masked = (a4 as Number).toInt()
                var changed = masked
                // Fill in the change flags for the item scope and the index when the caller left them open
                if ((masked and 6) == 0) changed = ((if (composer.g(message)) 4 else 2) or masked)
                if ((masked and 48) == 0) changed = (changed) or (if (composer.e(i)) 32 else 16)
                if (composer.K(changed and 1, (changed and 147) != 146)) {
                    val msg = (data as List<ChatMessage>)[i]
                    composer.T(-164401595)
                    // Both tweens last 260 ms, and only the second adds the r.z_2.a easing.
                    PluginWidgetUtils.ChatMessageItem(msg, A.c_2.a(message, tween(260), tween(260, easing = r.z_2.a), 4), composer, 0)
                    composer.p(false)
                } else {
                    composer.N()
                }
            }
            1 -> {
                val request = a1 as N0.p_2; val target = a2 as N0.k_2; val size = (a3 as N0.i).a; val paint = (a4 as N0.j_2).a
                val converter = data as R0.c_2
                val result = (converter.e as N0.e_2).b(request, target, size, paint)
                if (result is N0.r_2) result.e as Typeface else {
                    // Other results are chained onto converter.j and read through the new holder
                    val holder = B.A0(result, converter.j)
                    converter.j = holder
                    holder.c as Typeface
                }
            }
            else -> {
                // The arguments are left, top, right, bottom, and scroll is set to zero; 10, 20,
                // 110, 70 gives width 100 and height 50.
                val left = (a1 as Number).toInt(); val top = (a2 as Number).toInt()
                val right = (a3 as Number).toInt(); val bottom = (a4 as Number).toInt()
                (data as ViewStructure).setDimens(left, top, 0, 0, right - left, bottom - top)
            }
        }
    }
}
