/*
 * Fills one of two card bodies chosen by kind, both using the stored colors and action. Kind 0
 * shows fixed Russian introductory text and a pressable button that is given the action. The other
 * kind shows a heading, a fixed explanatory text, the speech engine options and a full-width
 * button. Both skip rendering and call N() when the changed bits masked with 0x11 equal 16 and x()
 * returns true.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import app.plugin.PluginSupport;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetupCardContent implements V1.f_2 {
    public final V1.a_2 action;
    public final int kind;
    public final PluginColors state;

    public SetupCardContent(PluginColors pluginColors, V1.a_2 action, int i) {
        this.kind = i;
        this.state = pluginColors;
        this.action = action;
    }

    @Override
    public final Object h(Object receiver, Object receiver2, Object obj2) {
        switch (this.kind) {
            case 0:
                y.t_2 NCard = (y.t_2) receiver;
                P.o_2 $composer = (P.o_2) receiver2;
                int $changed = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(NCard, "$this$NCard");
                // 0x11 keeps bits 0 and 4, so only the value 16, with bit 4 set and bit 0 clear,
                // allows the skip.
                if (($changed & 0x11) == 16 && $composer.x()) {
                    $composer.N();
                } else {
                    PluginColors pluginColors = this.state;
                    // Text size 14 and line height 20 are both converted through V0.a_2.J, and the
                    // text uses the dim color of the stored colors.
                    long fontSize = V0.a_2.J(14);
                    long lineHeight = V0.a_2.J(20);
                    L.k0_2.b("Как устроено приложение, плагины и голосовой ассистент — в коротком приветствии.", null, pluginColors.dim, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, $composer, 3078, 6, 130034);
                    b0.m_2 modifier = b0.m_2.a;
                    // A spacer sized 14 separates the text from the button, which uses a modifier
                    // sized 46 and takes its label from ComposableLambdas2.lambda1.
                    y.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(modifier, 14));
                    b0.p_2 cardModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 46);
                    X.d_2 composableLambdaLambdaOne = ComposableLambdas2.lambda1;
                    UiComponents.PressableButton(false, cardModifier, false, null, this.action, composableLambdaLambdaOne, $composer, 196662, 12);
                }
                return Unit.INSTANCE;
            default:
                y.t_2 NCard2 = (y.t_2) receiver;
                P.o_2 $composer2 = (P.o_2) receiver2;
                int $changed2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(NCard2, "$this$NCard");
                if (($changed2 & 0x11) == 16 && $composer2.x()) {
                    $composer2.N();
                } else {
                    UiComponents.Heading("Нет распознавания речи", 24, $composer2, 54, 0);
                    b0.m_2 modifier2 = b0.m_2.a;
                    // Spacers of 8, 16 and 6 separate the heading, text, options and button in
                    // that order.
                    y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier2, 8));
                    L.k0_2.b("Скачай Whisper прямо в приложение или поставь распознавание Google. Потом нажми микрофон ещё раз.", null, this.state.dim, V0.a_2.J(14), null, null, 0L, null, V0.a_2.J(20), 0, false, 0, 0, null, $composer2, 3078, 6, 130034);
                    y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier2, 16));
                    // The engine options receive the same stored action as the button that
                    // follows, with zeros for both int arguments.
                    PluginSupport.speechEngineOptions(this.action, $composer2, 0, 0);
                    y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier2, 6));
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    X.d_2 composableLambdaLambda = SingleLambda.lambda;
                    L.W_2.c(this.action, fillWidth, false, null, null, null, composableLambdaLambda, $composer2, 805306416, 508);
                }
                return Unit.INSTANCE;
        }
    }
}
