/*
 * Applies one of four animation effects to a graphics layer. The mode passed at construction picks
 * the effect, and the current float of the shared AnimatableValue drives it. Each call reads the
 * value afresh, so repeated calls track the animation as it moves. Every branch returns Unit.
 */
package app.ui;

import app.animate.AnimatableValue;
import app.functions.ActionSink;
import app.graphics.LayerScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class GraphicsLayerBlock implements ActionSink {
    public final int mode;
    public final AnimatableValue progress;

    public GraphicsLayerBlock(AnimatableValue animatableValue, int i) {
        this.mode = i;
        this.progress = animatableValue;
    }

    @Override
    public final Object onResult(Object obj) {
        int i = this.mode;
        AnimatableValue animatableValue = this.progress;
        LayerScope graphicsLayer = (LayerScope) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.setAlpha(((Number) animatableValue.getValue()).floatValue());
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.setAlpha(((Number) animatableValue.getValue()).floatValue());
                // With progress v, the layer is pushed down by 14 × density × (1 - v) pixels. So v
                // = 0 gives 14 × density, v = 0.5 gives 7 × density and v = 1 gives 0.
                float remaining = 1.0f - ((Number) animatableValue.getValue()).floatValue();
                graphicsLayer.setTranslationY(graphicsLayer.getDensity() * 14 * remaining);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                float scale = ((Number) animatableValue.getValue()).floatValue();
                graphicsLayer.setScaleX(scale);
                graphicsLayer.setScaleY(scale);
                return Unit.INSTANCE;
            // Any mode other than 0, 1 or 2 lands here. It is a 240 × density slide with alpha
            // clamped to 0..1. An overshoot such as v = 1.1 gives alpha 1 and a translation of -24
            // × density.
            default:
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                float remainingSlide = 1.0f - ((Number) animatableValue.getValue()).floatValue();
                graphicsLayer.setTranslationY(graphicsLayer.getDensity() * 240 * remainingSlide);
                graphicsLayer.setAlpha(RangesKt.coerceIn(((Number) animatableValue.getValue()).floatValue(), 0.0f, 1.0f));
                return Unit.INSTANCE;
        }
    }
}
