/*
 * Dispatches the single callback l on kind to a set of small handlers. Each handler reads its
 * inputs from first, second and the callback argument. The handlers update holders in those fields
 * through setValue or h, total nutrients from a FoodDiaryStore or ChatViewModel, fill LazyColumn
 * intervals, filter typed text, save the chosen AI button placement, or add up frame time. What
 * first and second must hold depends on kind, and a mismatched pair fails with ClassCastException
 * inside l.
 */
package app.ui;

import android.content.Context;

import diary.FoodDiaryStore;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/** Backs several small lambdas; {@code kind} selects which one runs. */
public final class ActionLambda implements V1.c_2 {
    /**
     * Selects the branch in l: values 0 to 6 each have a case, and any other value runs the
     * frame-time branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds the list branch, kind 3, with messages stored in second and typing in first, the
     * reverse of the parameter order.
     */
    public ActionLambda(P.Y_2 messages, P.Y_2 typing) {
        this.kind = 3;
        this.second = messages;
        this.first = typing;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                // Takes the low 32 bits of the packed long as an int before passing it to j0.
                int heightPx = (int) (((V0.m_2) obj).a & 4294967295L);
                ((P.Y_2) this.second).setValue(new V0.g_2(((V0.d_2) this.first).j0(heightPx)));
                return Unit.INSTANCE;
            case 1:
                Nutrient nutrient = (Nutrient) obj;
                LocalDate localDate = (LocalDate) this.second;
                // A null date fails here with NullPointerException before the store is queried.
                Objects.requireNonNull(localDate);
                FoodDiaryStore foodDiaryStore = (FoodDiaryStore) this.first;
                // Adds the nutrient's offset to the stored amount, so offset 10 and a stored 250
                // return 260. Case 5 returns the amount without the offset.
                return Integer.valueOf(nutrient.offset + foodDiaryStore.getNutrientAmount(localDate, nutrient));
            case 2:
                JSONObject e = (JSONObject) obj;
                String optString = e.optString("type");
                if (optString != null) {
                    // String switch on the type field: only partial, end and level change state,
                    // and any other type falls through so that l just returns Unit.
                    switch (optString.hashCode()) {
                        case -792934015:
                            if (optString.equals("partial")) {
                                String optString2 = e.optString("text");
                                ((P.Y_2) this.second).setValue(optString2);
                                break;
                            } else {
                                break;
                            }
                        case 100571:
                            if (optString.equals("end")) {
                                ((P.c0_2) this.first).h(0.0f);
                                break;
                            } else {
                                break;
                            }
                        case 102865796:
                            if (optString.equals("level")) {
                                // Smooth the level by averaging with the previous value.
                                P.c0_2 floatState = (P.c0_2) this.first;
                                // Example: a previous value of 0.4 and a new level of 0.8 give
                                // 0.6, and each older reading keeps half its weight per step.
                                floatState.h((floatState.g() * 0.5f) + (((float) e.optDouble("level")) * 0.5f));
                                break;
                            } else {
                                break;
                            }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                A.i LazyColumn = (A.i) obj;
                // The message list is read from second on every call, so the item count matches
                // the list at that moment.
                List list = (List) ((P.Y_2) this.second).getValue();
                KeyLambda keyLambda = new KeyLambda(1);
                int size = list.size();
                B.w0_2 intervals = LazyColumn.c;
                // Message items are added first, so the typing row added below always comes after
                // the last message.
                intervals.a(size, new A.f_2(new B.r0_2(7, keyLambda, list), new IndexLambda(1, list), new X.d_2(-1091073711, new ComposeLambdaAdapter(0, list), true)));
                // The typing row is added only when the Boolean in first is true.
                if (((Boolean) ((P.Y_2) this.first).getValue()).booleanValue()) {
                    X.d_2 typingLambda = ComposableLambdas.itemContent;
                    intervals.a(1, new A.f_2(new A.g_2("typing", 0), new A.q_2(1, 2), new X.d_2(-1010194746, new A.h_2(4, typingLambda), true)));
                }
                return Unit.INSTANCE;
            case 4:
                String text = (String) obj;
                // Keep only digits and decimal separators, at most six characters.
                StringBuilder sb = new StringBuilder();
                for (int index = 0; index < text.length(); index++) {
                    char charAt = text.charAt(index);
                    if (Character.isDigit(charAt) || charAt == '.' || charAt == ',') {
                        sb.append(charAt);
                    }
                }
                // Example: 12a,5.678 keeps 12,5.678, and take cuts that to 12,5.6. Shorter text is
                // kept whole.
                String str = StringsKt.take(sb.toString(), 6);
                ((Z.v_2) this.first).put((Nutrient) this.second, str);
                return Unit.INSTANCE;
            case 5:
                Nutrient requested = (Nutrient) obj;
                return Integer.valueOf(((ChatViewModel) this.first).foodStore.getNutrientAmount((LocalDate) this.second, requested));
            case 6:
                // position indexes AiButtonPlacement.ENTRIES, so it must fall within that list.
                int position = (Integer) obj;
                AiButtonPlacement placement = (AiButtonPlacement) AiButtonPlacement.ENTRIES.get(position);
                P.Y_2 mutableState = (P.Y_2) this.second;
                mutableState.setValue(placement);
                // Reads the placement back from the state, so the saved name matches what the
                // state holds. apply writes the preferences asynchronously.
                AiButtonPlacement aiButtonPlacement = (AiButtonPlacement) mutableState.getValue();
                ((Context) this.first).getSharedPreferences("ui", Context.MODE_PRIVATE).edit().putString("ai_button", aiButtonPlacement.name()).apply();
                return Unit.INSTANCE;
            default:
                // obj is a frame time in nanoseconds, and last holds the previous frame's time,
                // with 0 meaning no frame yet.
                long longValue = (Long) obj;
                Ref.LongRef lastFrame = (Ref.LongRef) this.first;
                long last = lastFrame.element;
                // Seconds since the previous frame; zero on the first frame.
                float delta = last != 0 ? ((float) (longValue - last)) / 1.0E9f : 0.0f;
                lastFrame.element = longValue;
                List barSpecs = VoiceScreenKt.barSpecs;
                P.c0_2 floatState2 = (P.c0_2) this.second;
                // Adds the delta to the float in second, so it holds the seconds elapsed since the
                // first frame.
                floatState2.h(floatState2.g() + delta);
                return Unit.INSTANCE;
        }
    }
}
