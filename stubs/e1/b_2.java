package e1;

import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** Stand-in: the shrunk name of androidx.core's FontResourcesParserCompat (the members the code calls). */
public final class b_2 {
    private b_2() {
    }

    /**
     * parse: the family entry of a font resource XML, or null when its root is not &lt;font-family&gt;.
     * Its fonts are loaded from the same resource (f1.d_2.a).
     */
    public static d_2 c(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        // Gives an empty entry and reads no attributes or fonts, where the library builds a
        // provider or font-file entry from the tag.
        return "font-family".equals(parser.getName()) ? new d_2() : null;
    }
}
