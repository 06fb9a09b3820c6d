package com.quaveria.androidcommon.ui.listeners;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

/**
 * Use this to place the view's ripple/selection state on another view in its
 * hierarchy. This is useful when using a layout that needs a
 * :foreground="ripple" and has children that are clickable. When one of the
 * children is touched, the view itself won't get the ripple, but rather only
 * the children.
 *
 *
 * <pre>
 * {@code
 *
 *  final View listItem = findViewById(R.id.list_item);  // the listener is attached to this view
 *  final View tapReceiving = findViewById(R.id.taptarget); // the ripple will be on this view
 *
 *  RippleForegroundListener.setRipple(listItem, tapReceiving.getId());
 *
 * }
 * </pre>
 */
public class RippleForegroundListener
        implements View.OnTouchListener {

    private final int rippleViewId;

    /**
     * Sets the listener on a view and makes another view in the hierarchy
     * receive the ripple state.
     *
     * @param view         view to set the listener on, typically the parent of
     *                     the item that accepts touches
     * @param rippleViewId id of the view to receive the ripple state
     */
    public static void setRipple(View view, int rippleViewId) {
        view.setOnTouchListener(new RippleForegroundListener(rippleViewId));
    }

    /**
     * @param rippleViewId id of the view to receive the ripple state
     */
    public RippleForegroundListener(int rippleViewId) {
        this.rippleViewId = rippleViewId;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Shifts the touch point by the position of each view from v up to the target. For example,
        // a touch at x=10 in a view whose left is 40 gives 50 in its parent.
        float x = event.getX();
        float y = event.getY();

        final View rippleTarget = findRippleView(v);

        if (rippleTarget == null) {
            return false; // no handler
        }
        if (rippleTarget == v) {
            return false; // v handles its own ripple in normal dispatch
        }
        for (View cur = v; cur != rippleTarget; cur = (View) cur.getParent()) {
            x += cur.getLeft();
            y += cur.getTop();
        }

        // drawableHotspotChanged exists only from Lollipop on, so older versions get the press
        // state without a hotspot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rippleTarget.drawableHotspotChanged(x, y);
        }
        rippleTarget.onTouchEvent(event);
        // Returning false leaves the event unconsumed, so v still gets its own normal touch
        // handling after the target has seen it.
        return false;
    }

    /**
     * Walks up from the given view through its ancestors and returns the first whose id matches.
     * Returns null when the chain reaches a parent that is not a View.
     */
    public View findRippleView(View parent) {
        if (rippleViewId == View.NO_ID) {
            return parent; // nothing specified, probably on the ripple already
        }

        if (parent.getId() == rippleViewId) {
            return parent; // rippleView is us
        }

        if (parent.getParent() instanceof View) {
            return findRippleView((View) parent.getParent());
        }

        return null; // did not find the view
    }

}
