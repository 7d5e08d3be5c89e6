/*
 * Builds a PopupWindow around a styled TextView; show posts it after showDelay, then posts a
 * dismiss after duration.
 */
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
public final class Tooltip
{
    public enum Gravity
    {
        LEFT, RIGHT, TOP, BOTTOM
    }

    /** Close policies. */
    public static final class ClosePolicy
    {
        public static final ClosePolicy TOUCH_OUTSIDE = new ClosePolicy(true);
        final boolean touchOutside;

        ClosePolicy(boolean touchOutside)
        {
            this.touchOutside = touchOutside;
        }
    }

    public interface TooltipView
    {
        boolean isShown();

        void show();
    }

    /** Tooltip builder. */
    public static final class Builder
    {
        int maxWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy policy = ClosePolicy.TOUCH_OUTSIDE;
        long duration;
        CharSequence text;
        long showDelay;
        int style;

        /** The id, the arrow and the fade time have no use in this stand-in. */
        public Builder(int id)
        {
        }

        public Builder maxWidth(int maxWidth) { this.maxWidth = maxWidth; return this; }

        public Builder anchor(View anchor, Gravity gravity) { this.anchor = anchor; this.gravity = gravity; return this; }

        public Builder closePolicy(ClosePolicy policy, long duration) { this.policy = policy; this.duration = duration; return this; }

        public Builder text(CharSequence text) { this.text = text; return this; }

        public Builder withArrow(boolean arrow) { return this; }

        public Builder fadeDuration(long fadeDuration) { return this; }

        public Builder showDelay(long showDelay) { this.showDelay = showDelay; return this; }

        public Builder withStyleId(int style) { this.style = style; return this; }

        public Builder build() { return this; }
    }

    public static TooltipView make(Context context, Builder builder)
    {
        TextView text = new TextView(context, null, 0, builder.style);
        text.setText(builder.text);
        text.setMaxWidth(builder.maxWidth);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(builder.policy.touchOutside);
        Handler handler = new Handler(Looper.getMainLooper());
        return new TooltipView()
        {
            public boolean isShown()
            {
                return popup.isShowing();
            }

            public void show()
            {
                handler.postDelayed(() -> {
                    // Only LEFT shifts the popup; RIGHT and TOP show as a drop-down under the
                    // anchor, unlike the library.
                    int xOff = builder.gravity == Gravity.LEFT ? -builder.maxWidth : 0;
                    popup.showAsDropDown(builder.anchor, xOff, 0);
                    handler.postDelayed(popup::dismiss, builder.duration);
                }, builder.showDelay);
            }
        };
    }
}
