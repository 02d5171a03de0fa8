/*
 * Immutable holder of a version string and a list of parts, kept as the same list instance the
 * constructor received.
 */
package app.ui;

import java.util.List;

/**
 * A runtime package of the catalog (the python or ffmpeg engine of the video downloader): its
 * version and the parts that, joined in order, make its zip.
 */
public final class RuntimePackage {

    public final String version;

    public final List<RuntimePart> parts;

    public RuntimePackage(String version, List<RuntimePart> parts) {
        this.version = version;
        this.parts = parts;
    }
}
