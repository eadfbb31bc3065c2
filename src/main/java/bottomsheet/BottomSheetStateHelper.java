/*
 * Keeps an expanded flag and an int hint for a View and carries them across a Bundle; saveState
 * writes both under the keys that restoreState reads, and restoreState defaults to false and 0.
 * When a restored state is expanded, the View's CoordinatorLayout parent is told that its
 * dependents changed; a View with any other parent gets no notice.
 */
package bottomsheet;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class BottomSheetStateHelper {
    public final View view;
    public boolean expanded = false;
    public int componentIdHint = 0;

    public BottomSheetStateHelper(BottomSheetHost host) {
        // The host must be a View, or this cast throws ClassCastException.
        this.view = (View) host;
    }

    public final void attachToCoordinator() {
        ViewParent parent = view.getParent();
        if (parent instanceof CoordinatorLayout) {
            CoordinatorLayout coordinator = (CoordinatorLayout) parent;
            coordinator.dispatchDependentViewsChanged(view);
        }
    }

    public int getComponentIdHint() {
        return componentIdHint;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * state must be non-null; a missing key falls back to false or 0.
     */
    public void restoreState(Bundle state) {
        expanded = state.getBoolean("expanded", false);
        componentIdHint = state.getInt("expandedComponentIdHint", 0);
        if (expanded) {
            attachToCoordinator();
        }
    }

    public Bundle saveState() {
        Bundle state = new Bundle();
        state.putBoolean("expanded", expanded);
        state.putInt("expandedComponentIdHint", componentIdHint);
        return state;
    }

    public void setComponentIdHint(int componentIdHint) {
        this.componentIdHint = componentIdHint;
    }

    /** Implemented by the View whose expanded state this helper keeps. */
    public interface BottomSheetHost {
    }
}
