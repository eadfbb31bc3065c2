/*
 * Shows a list of strings as a fixed-height column of rows with offset empty rows padded at each
 * end, so the first and last real rows can reach the middle slot. Releasing a touch posts snap,
 * which rounds the scroll position to a row, scrolls there and calls select if the index changed.
 * select recolours the rows and tells the listener. setOffset has to come before setItems, because
 * the padding and the height are built from it.
 */
package com.quabemex.explainTranslation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker over a list of strings: 2 * offset + 1 rows are visible, the middle one is the
 * selection; when a scroll ends the list snaps to the nearest row and the listener hears of it.
 */
public class WheelView extends ScrollView {
    private static final int ITEM_HEIGHT = 120;
    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    /**
     * Index into the caller's list, not into items, which is shifted by offset.
     */
    private int selectedIndex;
    private OnWheelViewListener listener;

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        container.removeAllViews();
        for (String item : items) {
            TextView view = new TextView(getContext());
            view.setText(item);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(18);
            view.setHeight(ITEM_HEIGHT);
            container.addView(view);
        }
        // Example: offset 2 gives 600 px. This needs layout params already set, as when the view
        // is inflated from XML.
        getLayoutParams().height = ITEM_HEIGHT * (offset * 2 + 1);
        // Resets to the first real item and reports it if a listener is already set.
        select(0);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        selectedIndex = index;
        // Row index + offset sits in the middle slot when the scroll position is index *
        // ITEM_HEIGHT.
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == index + offset ? Color.BLACK : Color.LTGRAY);
        }
        if (listener != null) {
            listener.onSelected(index, items.get(index + offset));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Posted so that snap reads the scroll position after this event has been handled.
            post(this::snap);
        }
        return handled;
    }

    private void snap() {
        int count = items.size() - offset * 2;
        // Example: offset 1, five strings, scrollY 190 gives 190 / 120 ≈ 1.58, which rounds to 2
        // and is clamped to 0..4.
        int index = Math.max(0, Math.min(count - 1, Math.round(getScrollY() / (float) ITEM_HEIGHT)));
        smoothScrollTo(0, index * ITEM_HEIGHT);
        // An unchanged index skips select, so the listener does not hear the same selection twice.
        if (index != selectedIndex) {
            select(index);
        }
    }
}
