package views;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in: Compose's container view for graphics layers drawn through Android views; it lays out nothing. */
public class DrawingView extends ViewGroup {
    public DrawingView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
