/*
 * Renders the custom-meal editor as one scrolling column: a header with a title and close control,
 * a photo section that depends on photoPath, optional chips for recent entries, a nutrition card,
 * the save button and, outside full mode, a notice. The same name, portion, calories and macros
 * holders go to the chip actions, NutritionCard, the save builder and the save label. Nested
 * layout nodes are opened and closed on the composer in strict bracket order.
 */
package app.ui;

import java.util.List;

import app.plugin.PluginSupport;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MealEditorContent implements V1.e_2 {
    public final PluginColors colors;
    /**
     * Null selects the add-photo row; a non-null path shows the image plus two buttons. It is also
     * one of the save-builder keys.
     */
    public final String photoPath;
    public final V1.a_2 onPickPhoto;
    /**
     * Iterated as FoodEntry elements; an empty list leaves the whole recent-entries block out.
     */
    public final List recentEntries;
    public final boolean saveEnabled;
    public final V1.c_2 onSave;
    /**
     * Passed to NutritionCard, the save builder and the save label, and one of the keys that
     * decide when the save builder is rebuilt.
     */
    public final int selectedCategory;
    /**
     * When false, a notice is shown under the save button; it is also a save-builder key.
     */
    public final boolean fullMode;
    public final V1.a_2 onClose;
    public final V1.a_2 onPhotoAction;
    public final P.Y_2 nameState;
    public final P.Y_2 portionState;
    public final P.d0_2 caloriesState;
    public final Z.v_2 macros;
    public final List categories;

    public MealEditorContent(PluginColors colors, String photoPath, V1.a_2 onPickPhoto, List recentEntries,
            boolean saveEnabled, V1.c_2 onSave, int selectedCategory, boolean fullMode, V1.a_2 onClose,
            V1.a_2 onPhotoAction, P.Y_2 nameState, P.Y_2 portionState, P.d0_2 caloriesState, Z.v_2 macros,
            List categories) {
        this.colors = colors;
        this.photoPath = photoPath;
        this.onPickPhoto = onPickPhoto;
        this.recentEntries = recentEntries;
        this.saveEnabled = saveEnabled;
        this.onSave = onSave;
        this.selectedCategory = selectedCategory;
        this.fullMode = fullMode;
        this.onClose = onClose;
        this.onPhotoAction = onPhotoAction;
        this.nameState = nameState;
        this.portionState = portionState;
        this.caloriesState = caloriesState;
        this.macros = macros;
        this.categories = categories;
    }

    @Override
    public final Object j(Object o, Object o1) {
        P.o_2 composer = (P.o_2) o;
        // Skip recomposition when nothing changed
        if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            // This base modifier starts the header, photo-buttons row, recent column and chips
            // row.
            b0.m_2 modifier = b0.m_2.a;
            b0.p_2 scrollModifier = U1.a_2.G(y.c_2.d(y.c_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b,
                    colors.background, i0.D_2.a))), U1.a_2.F(composer), true);
            // 20 is both the column padding and the E.e_2.b argument in the add-photo row, so
            // changing it changes both.
            float inset = 20;
            b0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(scrollModifier, inset);
            y.g_2 columnSpacing = y.j_2.g(16);
            b0.f_2 startAlignment = b0.c_2.q;
            y.s_2 columnPolicy = y.r_2.a(columnSpacing, startAlignment, composer, 6);
            int columnHash = composer.P_3;
            P.k0_2 columnLocals = composer.m();
            b0.p_2 columnModifier = b0.a_2.c(composer, paddedModifier);
            y0.z_2 nodeFactory = y0.i.b;
            // Every W() here is closed by a later p(true) and every T(...) by a later p(false),
            // nested like brackets; this column's W() is closed by the final p(true) before the
            // return.
            composer.W();
            // Each node repeats this order: read P_3 and m(), build its modifier, call W(), then
            // l(nodeFactory) when composer.O is true or g0() otherwise, then set policy, locals,
            // hash and modifier.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            y0.h_2 setPolicy = y0.i.e;
            P.b_2.t(composer, setPolicy, columnPolicy);
            y0.h_2 setLocals = y0.i.d;
            P.b_2.t(composer, setLocals, columnLocals);
            y0.h_2 setHash = y0.i.f;
            // The hash is written only when composer.O is true or H() differs from it, so an
            // unchanged hash is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.H(), columnHash)) {
                B1.d_2.s(columnHash, composer, columnHash, setHash);
            }
            y0.h_2 setModifier = y0.i.c;
            P.b_2.t(composer, setModifier, columnModifier);
            b0.g_2 centerVertically = b0.c_2.o;
            y.b_2 startArrangement = y.j_2.a;
            y.N_2 headerPolicy = y.M_2.a(startArrangement, centerVertically, composer, 48);
            int headerHash = composer.P_3;
            P.k0_2 headerLocals = composer.m();
            b0.p_2 headerModifier = b0.a_2.c(composer, modifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            P.b_2.t(composer, setPolicy, headerPolicy);
            P.b_2.t(composer, setLocals, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), headerHash)) {
                B1.d_2.s(headerHash, composer, headerHash, setHash);
            }
            P.b_2.t(composer, setModifier, headerModifier);
            // The same y.O_2.a(1.0F) call is used for each photo button and for the add-photo
            // text.
            b0.p_2 titleWeight = y.O_2.a(1.0F);
            w0.I_2 titleBoxPolicy = y.n_2.d(b0.c_2.e, false);
            int titleHash = composer.P_3;
            P.k0_2 titleLocals = composer.m();
            b0.p_2 titleModifier = b0.a_2.c(composer, titleWeight);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            P.b_2.t(composer, setPolicy, titleBoxPolicy);
            P.b_2.t(composer, setLocals, titleLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), titleHash)) {
                B1.d_2.s(titleHash, composer, titleHash, setHash);
            }
            P.b_2.t(composer, setModifier, titleModifier);
            UiComponents.Heading("Своё блюдо", 28, composer, 54, 0);
            // Closes the title box; the next p(true) closes the header row.
            composer.p(true);
            X.d_2 closeIcon = ExtraComposables.cancelButtonLabel;
            L.W_2.c(onClose, null, false, null, null, null, closeIcon, composer, 805306368, 510);
            composer.p(true);
            b0.g_2 topAlignment = b0.c_2.n;
            String path = photoPath;
            PluginColors palette = this.colors;
            V1.a_2 pickPhoto = onPickPhoto;
            if (path != null) {
                // Each branch opens its own T group and closes it with p(false) at its end, so the
                // group depth matches whichever path runs.
                composer.T(-465997879);
                PluginSupport.pluginImage(path, (ui.UiModifier)
                        U1.a_2.j(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 220),
                        E.e_2.b(24)), composer, 48);
                y.N_2 buttonsPolicy = y.M_2.a(y.j_2.g(10), topAlignment, composer, 6);
                int buttonsHash = composer.P_3;
                P.k0_2 buttonsLocals = composer.m();
                b0.p_2 buttonsModifier = b0.a_2.c(composer, modifier);
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                P.b_2.t(composer, setPolicy, buttonsPolicy);
                P.b_2.t(composer, setLocals, buttonsLocals);
                if (composer.O || !Intrinsics.areEqual(composer.H(), buttonsHash)) {
                    B1.d_2.s(buttonsHash, composer, buttonsHash, setHash);
                }
                P.b_2.t(composer, setModifier, buttonsModifier);
                b0.p_2 firstWeight = y.O_2.a(1.0F);
                float buttonHeight = 44;
                // The first button uses pickPhoto, the same callback the add-photo row carries, so
                // both photo states trigger one callback; the second button uses onPhotoAction.
                UiComponents.PressableButton(false, androidx.compose.foundation.layout.c_2.b(firstWeight, buttonHeight), false, null,
                        pickPhoto, ExtraComposables.otherPhotoLabel, composer, 196614, 12);
                b0.p_2 secondModifier = androidx.compose.foundation.layout.c_2.b(y.O_2.a(1.0F), buttonHeight);
                X.d_2 secondLabel = X.j_2.d(-2075239386, new ColoredContent(palette, 0), composer);
                UiComponents.PressableButton(false, secondModifier, false, null, this.onPhotoAction, secondLabel, composer, 196614, 12);
                composer.p(true);
                composer.p(false);
            } else {
                composer.T(-465386032);
                // pickPhoto is threaded into this modifier chain together with palette.border, so
                // the whole row carries the callback.
                b0.p_2 addPhotoModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(V0.a_2.m(U1.a_2.j(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a,
                        64), E.e_2.b(inset)), 1, palette.border, E.e_2.b(inset)), false, null, pickPhoto, 7), 18, 0.0F, 2);
                y.N_2 addPhotoPolicy = y.M_2.a(startArrangement, centerVertically, composer, 48);
                int addPhotoHash = composer.P_3;
                P.k0_2 addPhotoLocals = composer.m();
                b0.p_2 addPhotoNodeModifier = b0.a_2.c(composer, addPhotoModifier);
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                P.b_2.t(composer, setPolicy, addPhotoPolicy);
                P.b_2.t(composer, setLocals, addPhotoLocals);
                if (composer.O || !Intrinsics.areEqual(composer.H(), addPhotoHash)) {
                    B1.d_2.s(addPhotoHash, composer, addPhotoHash, setHash);
                }
                P.b_2.t(composer, setModifier, addPhotoNodeModifier);
                app.common.ListsKt.Icon(palette.foreground, composer, 0);
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.h(14));
                long fontSize = V0.a_2.J(16);
                L.k0_2.b("Добавить фото", y.O_2.a(1.0F),
                        palette.foreground, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                UiComponents.UppercaseLabel("необязательно", null, 0L, composer, 6, 6);
                composer.p(true);
                composer.p(false);
            }
            composer.T(-1400461812);
            List entries = recentEntries;
            // A non-empty list emits the label, spacing and a horizontally scrolled chips row; an
            // empty list emits nothing inside the T(-1400461812) group.
            boolean empty = entries.isEmpty();
            P.T_2 emptyValue = P.k_2.a;
            P.Y_2 portion = this.portionState;
            Z.v_2 macroValues = this.macros;
            P.Y_2 name = this.nameState;
            P.d0_2 calories = this.caloriesState;
            if (!empty) {
                y.s_2 recentPolicy = y.r_2.a(y.j_2.c, startAlignment, composer, 0);
                int recentHash = composer.P_3;
                P.k0_2 recentLocals = composer.m();
                b0.p_2 recentModifier = b0.a_2.c(composer, modifier);
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                P.b_2.t(composer, setPolicy, recentPolicy);
                P.b_2.t(composer, setLocals, recentLocals);
                if (composer.O || !Intrinsics.areEqual(composer.H(), recentHash)) {
                    B1.d_2.s(recentHash, composer, recentHash, setHash);
                }
                P.b_2.t(composer, setModifier, recentModifier);
                Iterable iterable = entries;
                UiComponents.UppercaseLabel("Недавние — нажми, чтобы подставить",
                        null, 0L, composer, 6, 6);
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 10));
                b0.p_2 chipsScroll = U1.a_2.G(modifier, U1.a_2.F(composer), false);
                y.N_2 chipsPolicy = y.M_2.a(y.j_2.g(8), topAlignment, composer, 6);
                int chipsHash = composer.P_3;
                P.k0_2 chipsLocals = composer.m();
                b0.p_2 chipsModifier = b0.a_2.c(composer, chipsScroll);
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                P.b_2.t(composer, setPolicy, chipsPolicy);
                P.b_2.t(composer, setLocals, chipsLocals);
                if (composer.O || !Intrinsics.areEqual(composer.H(), chipsHash)) {
                    B1.d_2.s(chipsHash, composer, chipsHash, setHash);
                }
                P.b_2.t(composer, setModifier, chipsModifier);
                composer.T(-236524284);
                // One button is emitted per entry, in list order.
                for (FoodEntry entry : (Iterable<FoodEntry>) iterable) {
                    b0.p_2 chipModifier = androidx.compose.foundation.layout.c_2.b(modifier, 40);
                    composer.T(-1224400529);
                    boolean changed = composer.g(entry);
                    Object remembered = composer.H();
                    // The chip action is stored on the composer and reused; it is rebuilt only
                    // when composer.g(entry) is true or the stored slot still holds the P.k_2.a
                    // value kept in emptyValue.
                    if (changed || remembered == emptyValue) {
                        PluginAction apply = new PluginAction(entry, name, portion, calories, macroValues);
                        composer.d0(apply);
                        remembered = apply;
                    }
                    V1.a_2 onChipClick = (V1.a_2) remembered;
                    composer.p(false);
                    UiComponents.PressableButton(false, chipModifier, false, null, onChipClick,
                            X.j_2.d(-825980429, new RecentEntryContent(entry, 2), composer), composer, 196662, 12);
                }
                // Closes the loop group, then the chips row, then the recent column, in reverse
                // order of opening.
                composer.p(false);
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            List options = this.categories;
            int selected = this.selectedCategory;
            // NutritionCard receives the category list, the selection, the palette and all four
            // shared holders.
            UiComponents.ContentCard(null, X.j_2.d(-453952424,
                    new NutritionCard(options, selected, palette, name, calories, portion, macroValues), composer),
                    composer, 48);
            b0.p_2 saveModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 58);
            composer.T(-1224400529);
            V1.c_2 save = this.onSave;
            // Using | instead of || runs all four checks on every pass; the builder is rebuilt
            // when save, selected, full or path differs, or when the slot is still empty.
            boolean keysChanged = composer.g(save) | composer.e(selected);
            boolean full = this.fullMode;
            boolean anyChanged = keysChanged | composer.h(full) | composer.g(path);
            Object saveAction = composer.H();
            if (anyChanged || saveAction == emptyValue) {
                saveAction = new MealEntryBuilder(save, full, path, selected, name, macroValues, calories);
                composer.d0(saveAction);
            }
            V1.a_2 onSaveClick = (V1.a_2) saveAction;
            composer.p(false);
            boolean enabled = this.saveEnabled;
            // The leading true sets this button apart from every other PressableButton here, all
            // of which pass false; enabled comes from saveEnabled.
            UiComponents.PressableButton(true, saveModifier, enabled, null, onSaveClick,
                    X.j_2.d(1883795548, new AddButtonContent(enabled, palette, macroValues, selected, calories), composer),
                    composer, 196662, 8);
            composer.T(-1400326527);
            // The notice says only calories are counted until full mode is switched on in
            // settings; its T(-1400326527) group is opened and closed either way.
            if (!full) {
                L.k0_2.b("Упрощённый режим: считаются только калории. Белки, жиры и углеводы появятся, если включить полный режим в настройках.",
                        null, palette.dim, V0.a_2.J(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            }
            composer.p(false);
            // Closes the outer column opened at the start of this branch.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
