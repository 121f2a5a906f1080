/*
 * Callback contract reporting a selected view, a refresh request, or closing.
 */
package app.core.view.widget.widget.callback;

import android.view.View;

public interface ViewCallback {
    void onViewSelected(View view);

    void onRefresh();

    void onViewClosed();
}
