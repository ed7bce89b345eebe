package com.bralebex.pin.card.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a screen's content while it loads, fails or is empty. States: 0 failed (message and
 * "点击重试"), 2 empty (icon and message), 3 hidden, 4 loading (a spinner). A tap on the view
 * reaches the caller's click listener. Each new state starts without a message; the caller sets
 * one after it.
 */
public class EmptyView extends FrameLayout {
    private final ImageView iconIv;
    private final TextView messageTv;
    private final TextView retryTv;
    private final ProgressBar progressBar;
    /**
     * Starts hidden; the constructor applies this state.
     */
    private int state = 3;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        iconIv = new ImageView(context);
        messageTv = new TextView(context);
        messageTv.setTextColor(Color.parseColor("#999999"));
        retryTv = new TextView(context);
        retryTv.setText("点击重试");
        retryTv.setTextColor(Color.parseColor("#999999"));
        progressBar = new ProgressBar(context);
        box.addView(iconIv);
        box.addView(messageTv);
        box.addView(retryTv);
        // All four children sit in one centred column; setState shows only the ones its state
        // needs.
        box.addView(progressBar);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Applying the state here also hides the empty message line.
        setState(state);
    }

    public void setState(int state) {
        this.state = state;
        // Any value but 3 keeps the view visible: an unknown state such as 1 shows a bare box with
        // no icon, retry text or spinner.
        setVisibility(state == 3 ? GONE : VISIBLE);
        iconIv.setVisibility(state == 2 ? VISIBLE : GONE);
        retryTv.setVisibility(state == 0 ? VISIBLE : GONE);
        progressBar.setVisibility(state == 4 ? VISIBLE : GONE);
        // Clears the message on every change, so setMessage must come after setState or its text
        // is lost.
        setMessage("");
    }

    public int getState() {
        return state;
    }

    public void setIcon(int resId) {
        iconIv.setImageResource(resId);
    }

    public void setMessage(String message) {
        messageTv.setText(message);
        // Null or empty hides the text view, so no blank line takes space.
        messageTv.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }
}
