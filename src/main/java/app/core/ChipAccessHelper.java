package app.core;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ixvetor.prisamai.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

/**
 * Exposes the chip to accessibility as two virtual views: id 0 is the chip body and id 1 is the
 * close icon.
 */
public final class ChipAccessHelper extends VirtualViewHelper {
   public final Chip chip;

   public ChipAccessHelper(Chip chip, Chip host) {
      super(host);
      this.chip = chip;
   }

   @Override
   public final boolean onPerformAction(int virtualViewId, int action, Bundle arguments) {
      boolean handled = false;
      // 16 is AccessibilityNodeInfo.ACTION_CLICK. No other action is handled.
      if (action == 16) {
         Chip chip = this.chip;
         if (virtualViewId == 0) {
            return chip.performClick();
         }

         // The sound plays every time, but the action counts as handled only when a close-icon
         // listener ran.
         if (virtualViewId == 1) {
            chip.playSoundEffect(0);
            View.OnClickListener listener = chip.onCloseIconClickListener;
            if (listener != null) {
               listener.onClick(chip);
               handled = true;
            }

            if (chip.touchHelperEnabled) {
               // Event type 1 is TYPE_VIEW_CLICKED for the close-icon view.
               chip.touchHelper.sendEventForVirtualView(1, 1);
            }

            return handled;
         }
      }

      return false;
   }

   @Override
   public final void onInitializeNodeInfo(NodeInfoWrapper node) {
      Chip chip = this.chip;
      boolean checkable = chip.isCheckable();
      AccessibilityNodeInfo info = node.info;
      info.setCheckable(checkable);
      info.setClickable(chip.isClickable());
      node.setClassName(chip.getAccessibilityClassName());
      info.setText(chip.getText());
   }

   @Override
   public final void getVisibleVirtualViews(ArrayList ids) {
      // The body is always listed. The close icon is listed only when it exists, is visible and
      // has a listener.
      ids.add(0);
      Rect emptyBounds = Chip.EMPTY_BOUNDS;
      Chip chip = this.chip;
      if (chip.hasCloseIcon()) {
         ChipDrawable drawable = chip.chipDrawable;
         if (drawable != null && drawable.closeIconVisible && chip.onCloseIconClickListener != null) {
            ids.add(1);
         }
      }
   }

   @Override
   public final void setVirtualFocus(int virtualViewId, boolean hasFocus) {
      if (virtualViewId == 1) {
         Chip chip = this.chip;
         chip.closeIconFocused = hasFocus;
         chip.refreshDrawableState();
      }

   }

   @Override
   public final void populateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node) {
      AccessibilityNodeInfo info = node.info;
      // Used in place of empty chip text, so the description format still gets an argument.
      CharSequence empty = "";
      if (virtualViewId == 1) {
         Chip chip = this.chip;
         CharSequence description = chip.getCloseIconContentDescription();
         if (description != null) {
            info.setContentDescription(description);
         } else {
            CharSequence text = chip.getText();
            info.setContentDescription(chip.getContext()
                  .getString(R.string.mtrl_chip_close_icon_content_description,
                  !TextUtils.isEmpty(text) ? text : empty).trim());
         }

         info.setBoundsInParent(Chip.tpJqb9TjTo8swGJq6wVo(chip));
         node.addAction(NodeAction.CLICK);
         info.setEnabled(chip.isEnabled());
      } else {
         // Views other than 1 get empty values here. The body is described in
         // onInitializeNodeInfo.
         info.setContentDescription("");
         info.setBoundsInParent(Chip.EMPTY_BOUNDS);
      }

   }

   @Override
   public final int getVirtualViewAt(float x, float y) {
      Rect emptyBounds = Chip.EMPTY_BOUNDS;
      Chip chip = this.chip;
      // Without a close icon, every point maps to the body.
      return chip.hasCloseIcon() && Chip.FXsashqztzVIRLZXk5OX(chip).contains(x, y) ? 1 : 0;
   }
}
