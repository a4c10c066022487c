package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.VW;

public final class SearchKeyboardTask implements Runnable {

    public final int mode;

    public final SearchView searchView;

    public SearchKeyboardTask(SearchView searchView, int i) {
        this.mode = i;
        this.searchView = searchView;
    }

    // Mode 0 focuses the query view and shows the keyboard, mode 1 clears focus and hides it,
    // modes 2 and 3 call back into the search view.
    @Override // java.lang.Runnable
    public final void run() {
        final WindowInsetsController bridgeAwareController;
        final WindowInsetsController bridgeAwareController2;
        final SearchView searchView = this.searchView;
        switch (this.mode) {
            case 0:
                final View editText = searchView.dwf6WzG7KQwcUGv7fYuO;
                if (editText.requestFocus()) {
                    editText.sendAccessibilityEvent(8);
                }
                if (searchView.COFVK2bFhH0Bj2D1lZ8D) {
                    WeakHashMap weakHashMap2 = VW.FXsashqztzVIRLZXk5OX;
                    final ViewState viewState = WindowInsetsHelper2.getViewState(editText);
                    if (viewState != null) {
                        final AdBridge adBridge = viewState.bridge;
                        final SearchBarState searchBarState = (SearchBarState) ((FragmentRef) adBridge.secondary).value;
                        final View view = searchBarState.hostView;
                        if (view != null && Build.VERSION.SDK_INT < 33) {
                            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
                        }
                        WindowInsetsController windowInsetsController = searchBarState.insetsController;
                        if (windowInsetsController != null) {
                            bridgeAwareController = windowInsetsController;
                        } else if (view != null) {
                            bridgeAwareController = view.getWindowInsetsController();
                        } else {
                            bridgeAwareController = null;
                        }
                        if (bridgeAwareController != null) {
                            bridgeAwareController.show(WindowInsets.Type.ime());
                        }
                        View focusView = searchBarState.focusView;
                        if (focusView != null) {
                            View view2;
                            if (!focusView.isInEditMode() && !focusView.onCheckIsTextEditor()) {
                                view2 = focusView.getRootView().findFocus();
                            } else {
                                focusView.requestFocus();
                                view2 = focusView;
                            }
                            if (view2 == null) {
                                view2 = focusView.getRootView().findViewById(16908290);
                            }
                            if (view2 != null && view2.hasWindowFocus()) {
                                view2.post(new FocusRequest(view2, 1));
                            }
                        }
                        ((WindowInsetsController) adBridge.primary).show(0);
                        return;
                    }
                }
                ((InputMethodManager) ContextHelper.getSystemService(editText.getContext(), InputMethodManager.class)).showSoftInput(editText, 1);
                return;
            case 1:
                View editText2 = searchView.dwf6WzG7KQwcUGv7fYuO;
                editText2.clearFocus();
                View view3 = searchView.LznmE5QimOzmKy1bvBnh;
                if (view3 != null) {
                    view3.requestFocus();
                }
                if (searchView.COFVK2bFhH0Bj2D1lZ8D) {
                    WeakHashMap weakHashMap3 = VW.FXsashqztzVIRLZXk5OX;
                    final ViewState viewState2 = WindowInsetsHelper2.getViewState(editText2);
                    if (viewState2 != null) {
                        final AdBridge adBridge2 = viewState2.bridge;
                        final SearchBarState searchBarState2 = (SearchBarState) ((FragmentRef) adBridge2.secondary).value;
                        final View view4 = searchBarState2.hostView;
                        WindowInsetsController windowInsetsController2 = searchBarState2.insetsController;
                        if (windowInsetsController2 != null) {
                            bridgeAwareController2 = windowInsetsController2;
                        } else if (view4 != null) {
                            bridgeAwareController2 = view4.getWindowInsetsController();
                        } else {
                            bridgeAwareController2 = null;
                        }
                        if (bridgeAwareController2 != null) {
                            final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                            final InsetsListener listener = new InsetsListener(atomicBoolean);
                            bridgeAwareController2.addOnControllableInsetsChangedListener(listener);
                            if (!atomicBoolean.get() && view4 != null) {
                                ((InputMethodManager) view4.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view4.getWindowToken(), 0);
                            }
                            bridgeAwareController2.removeOnControllableInsetsChangedListener(listener);
                            bridgeAwareController2.hide(WindowInsets.Type.ime());
                        } else {
                            View view5 = searchBarState2.focusView;
                            if (view5 != null) {
                                ((InputMethodManager) view5.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view5.getWindowToken(), 0);
                            }
                        }
                        ((WindowInsetsController) adBridge2.primary).hide(0);
                        return;
                    }
                }
                InputMethodManager inputMethodManager = (InputMethodManager) ContextHelper.getSystemService(editText2.getContext(), InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(editText2.getWindowToken(), 0);
                    return;
                }
                return;
            case 2:
                searchView.MiJJSQ2bCq7bxqnLvS9c();
                return;
            default:
                searchView.B8GqDDt7ZHdTCgUdQ2Cq();
                return;
        }
    }
}
