package com.sollatra.nidots;

/** Tile variant of {@link PluginWidget}; all behaviour is inherited. */
public final class PluginTileWidget extends PluginWidget {
}
