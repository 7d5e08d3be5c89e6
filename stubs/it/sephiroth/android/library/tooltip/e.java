package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for the tooltip library: a popup with the text beside its anchor, closed after its
 * time (and, with the touch policy, by a touch outside).
 */
public final class e
{
    public enum d_2
    {
        LEFT, RIGHT, TOP, BOTTOM
    }

    /** Close policies. */
    public static final class c_2
    {
        public static final c_2 g = new c_2(true);
        final boolean touchOutside;

        c_2(boolean touchOutside)
        {
            this.touchOutside = touchOutside;
        }
    }

    public interface e_2
    {
        boolean isShown();

        void show();
    }

    /** Tooltip builder. */
    public static final class a_2
    {
        int maxWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        View anchor;
        d_2 gravity = d_2.BOTTOM;
        c_2 policy = c_2.g;
        long duration;
        CharSequence text;
        long showDelay;
        int style;

        /** The id, the arrow and the fade time have no use in this stand-in. */
        public a_2(int id)
        {
        }

        public a_2 f(int maxWidth) { this.maxWidth = maxWidth; return this; }

        public a_2 a(View anchor, d_2 gravity) { this.anchor = anchor; this.gravity = gravity; return this; }

        public a_2 c(c_2 policy, long duration) { this.policy = policy; this.duration = duration; return this; }

        public a_2 h(CharSequence text) { this.text = text; return this; }

        public a_2 e(boolean arrow) { return this; }

        public a_2 d(long fadeDuration) { return this; }

        public a_2 g(long showDelay) { this.showDelay = showDelay; return this; }

        public a_2 k(int style) { this.style = style; return this; }

        public a_2 b() { return this; }
    }

    public static e_2 a(Context context, a_2 builder)
    {
        TextView text = new TextView(context, null, 0, builder.style);
        text.setText(builder.text);
        text.setMaxWidth(builder.maxWidth);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(builder.policy.touchOutside);
        Handler handler = new Handler(Looper.getMainLooper());
        return new e_2()
        {
            public boolean isShown()
            {
                return popup.isShowing();
            }

            public void show()
            {
                handler.postDelayed(() -> {
                    int xOff = builder.gravity == d_2.LEFT ? -builder.maxWidth : 0;
                    popup.showAsDropDown(builder.anchor, xOff, 0);
                    handler.postDelayed(popup::dismiss, builder.duration);
                }, builder.showDelay);
            }
        };
    }
}
