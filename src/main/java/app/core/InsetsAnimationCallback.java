package app.core;

import android.graphics.RectF;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Records which inset edges each running animation changes, for animations whose type mask
 * overlaps 519, and counts running animations per registry entry.
 */
public final class InsetsAnimationCallback extends InsetsCallbackBase {
    public final AnimationRegistry state;
    public final HashMap flagsByAnimation;

    public InsetsAnimationCallback(AnimationRegistry registry) {
        this.state = registry;
        this.flagsByAnimation = new HashMap();
    }

    @Override
    public final ConfigHolder onProgress(ConfigHolder holder, List animations) {
        // Edges not driven by any animation stay at alpha 1.0.
        RectF rect = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        // The list is walked from the end, so an earlier animation overwrites an edge already set
        // by a later one.
        for (int i = animations.size() - 1; i >= 0; i--) {
            InsetsAnimationHandle handle = (InsetsAnimationHandle) animations.get(i);
            // Animations with no flags from onStart leave the rect unchanged.
            Integer flagObj = (Integer) this.flagsByAnimation.get(handle);
            if (flagObj != null) {
                int flag = flagObj;
                float alpha = ((WindowInsetsAnimation) handle.holder.animation).getAlpha();
                if ((flag & 1) != 0) {
                    rect.left = alpha;
                }
                if ((flag & 2) != 0) {
                    rect.top = alpha;
                }
                if ((flag & 4) != 0) {
                    rect.right = alpha;
                }
                if ((flag & 8) != 0) {
                    rect.bottom = alpha;
                }
            }
        }
        AnimationRegistry registry = this.state;
        Insets.apply(holder.impl.getInsetsFor(519), holder.impl.getInsetsFor(64));
        ArrayList entries = registry.entries;
        for (int i = entries.size() - 1; i >= 0; i--) {
            ArrayList returns = ((DispatchState) entries.get(i)).pending;
            int indexOutOfBounds = returns.size() - 1;
            if (indexOutOfBounds >= 0) {
                throw StringFormatter.indexOutOfBounds(indexOutOfBounds, returns);
            }
        }
        return holder;
    }

    @Override
    public final PurchaseResult onStart(InsetsAnimationHandle handle, PurchaseResult bounds) {
        // Flag bits are 1 left, 2 top, 4 right, 8 bottom, set only where start and end insets
        // differ; a bottom-only change stores 8.
        if ((((WindowInsetsAnimation) handle.holder.animation).getTypeMask() & 519) != 0) {
            int i = 0;
            if (((Insets) bounds.lowerBound).left != ((Insets) bounds.upperBound).left) {
                i = 1;
            }
            if (((Insets) bounds.lowerBound).top != ((Insets) bounds.upperBound).top) {
                i |= 2;
            }
            if (((Insets) bounds.lowerBound).right != ((Insets) bounds.upperBound).right) {
                i |= 4;
            }
            if (((Insets) bounds.lowerBound).bottom != ((Insets) bounds.upperBound).bottom) {
                i |= 8;
            }
            this.flagsByAnimation.put(handle, Integer.valueOf(i));
        }
        return bounds;
    }

    @Override
    public final void onPrepare(InsetsAnimationHandle animation) {
        // Every matching animation increments each entry's counter; onEnd decrements it, so the
        // counter tracks animations still running.
        if ((((WindowInsetsAnimation) animation.holder.animation).getTypeMask() & 519) != 0) {
            AnimationRegistry registry = this.state;
            for (int i = registry.entries.size() - 1; i >= 0; i--) {
                ((DispatchState) registry.entries.get(i)).counter++;
            }
        }
    }

    @Override
    public final void onEnd(InsetsAnimationHandle animation) {
        if ((((WindowInsetsAnimation) animation.holder.animation).getTypeMask() & 519) != 0) {
            // Dropping the entry here stops the map holding finished animations.
            this.flagsByAnimation.remove(animation);
            AnimationRegistry registry = this.state;
            for (int i = registry.entries.size() - 1; i >= 0; i--) {
                DispatchState state = (DispatchState) registry.entries.get(i);
                int i2 = state.counter;
                // The pending check runs only when the count goes from positive to zero; an end
                // arriving at zero leaves the count at -1 and skips it.
                boolean isWrapAround = i2 > 0;
                int i3 = i2 + (-1);
                state.counter = i3;
                if (isWrapAround && i3 == 0) {
                    ArrayList widgets = state.pending;
                    int indexOutOfBounds = widgets.size() - 1;
                    if (indexOutOfBounds >= 0) {
                        throw StringFormatter.indexOutOfBounds(indexOutOfBounds, widgets);
                    }
                }
            }
        }
    }
}
