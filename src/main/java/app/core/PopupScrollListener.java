package app.core;

import android.os.Handler;
import android.widget.AbsListView;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Only scroll state changes are handled, and scroll position updates are ignored.
 */
public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final ListPopupWindow popupWindow;

    public PopupScrollListener(final ListPopupWindow listPopupWindow) {
        this.popupWindow = listPopupWindow;
    }

    @Override
    public final void onScroll(final AbsListView absListView, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onScrollStateChanged(final AbsListView absListView, final int n) {
        // 1 is a touch scroll; 2 means the popup does not need the input method
        if (n == 1) {
            final ListPopupWindow popupWindow = this.popupWindow;
            if (popupWindow.COFVK2bFhH0Bj2D1lZ8D.getInputMethodMode() != 2 && popupWindow.COFVK2bFhH0Bj2D1lZ8D.getContentView() != null) {
                final Handler handler = popupWindow.j0oNfrFrXA3u8Rn3pUAv;
                final PopupResizeRunnable resizeRunnable = popupWindow.XwzSY0yWIDudvXs2gEvD;
                // Removing the posted copy first makes the resize run now and not run again from
                // the queue.
                handler.removeCallbacks(resizeRunnable);
                resizeRunnable.run();
            }
        }
    }
}
