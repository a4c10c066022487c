package app.core;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvetor.prisamai.MyApplication;
import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.fragment.CreateFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Handles a tap on the rating dialog: a five-star rating launches the in-app review flow, any
 * other value opens a feedback dialog.
 */
public final class RatingClickListener implements View.OnClickListener {
    public final CreateFragment fragment;
    public final Dialog dialog;
    public final int[] ratingValues;
    public final FragmentActivity activityRef;

    public RatingClickListener(CreateFragment fragment, Dialog dialog, int[] ratingValues, FragmentActivity activityRef) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.ratingValues = ratingValues;
        this.activityRef = activityRef;
    }

    @Override
    public final void onClick(View view) {
        // The rating is recorded as done before either branch runs, so it is saved even when no
        // review flow or feedback follows.
        MyApplication.preferencesEditor.putString("rating", "DONE").apply();
        dialog.dismiss();
        // Only the first element is read; the array holds the rating chosen in the dialog.
        if (ratingValues[0] == 5) {
            ReviewInfo reviewInfo = fragment.reviewInfo;
            // Without fetched review info or a review manager the tap only dismisses the dialog.
            if (reviewInfo != null) {
                ReviewManager managerInstance = fragment.reviewManager;
                if (managerInstance != null) {
                    Task task = managerInstance.launchReviewFlow(activityRef, reviewInfo);
                    task.addOnCompleteListener(new CompleteListener(17));
                    task.addOnFailureListener(new MultiKindAdapter(9, fragment));
                }
            }
        } else {
            View feedbackDialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_feedback, null);
            Dialog feedbackDialog = new Dialog(fragment.getContext());
            feedbackDialog.setContentView(feedbackDialogView);
            if (feedbackDialog.getWindow() != null) {
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(feedbackDialog.getWindow().getAttributes());
                // Converts 40dp to pixels, rounded; at density 2.0 this gives 80px, so on a 1080px
                // screen the width is 920px.
                int margin = (int) (40 * fragment.getResources().getDisplayMetrics().density + 0.5f);
                lp.width = fragment.getResources().getDisplayMetrics().widthPixels - (margin * 2);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                feedbackDialog.getWindow().setAttributes(lp);
            }
            // This call sits outside the null check above, so it assumes the dialog has a window.
            feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            feedbackDialog.setCancelable(true);
            feedbackDialog.show();
            TextView submitButton = feedbackDialogView.findViewById(R.id.submit);
            EditText feedbackEditText = feedbackDialogView.findViewById(R.id.editText3);
            submitButton.setOnClickListener(new FeedbackClickListener(fragment, feedbackEditText, feedbackDialog, 1));
        }
    }
}
