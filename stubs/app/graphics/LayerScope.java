package app.graphics;

/**
 * Stand-in: androidx.compose.ui.graphics.GraphicsLayerScope under the made-up name
 * app.graphics.LayerScope (the members a graphicsLayer block calls). The stand-in draws nothing,
 * so nothing runs such a block.
 */
public interface LayerScope {
    float getDensity();

    void setAlpha(float alpha);

    void setScaleX(float scale);

    void setScaleY(float scale);

    void setTranslationY(float translation);
}
