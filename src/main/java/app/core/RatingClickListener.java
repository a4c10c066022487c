package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvetor.prisamai.MyApplication;
import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.fragment.CreateFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

/**
 * Handles a tap on the rating dialog: a five-star rating launches the in-app review flow, any
 * other value opens a feedback dialog.
 */
public final class RatingClickListener implements View.OnClickListener {
    public final CreateFragment fragment;
    public final Dialog dialog;
    public final int[] ratingValues;
    public final ActivityRef activityRef;

    public RatingClickListener(CreateFragment fragment, Dialog dialog, int[] ratingValues, ActivityRef activityRef) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.ratingValues = ratingValues;
        this.activityRef = activityRef;
    }

    @Override
    public final void onClick(View view) {
        fragment.getContext();
        // The rating is recorded as done before either branch runs, so it is saved even when no
        // review flow or feedback follows.
        MyApplication.preferencesEditor.putString("rating", "DONE").apply();
        dialog.dismiss();
        // Only the first element is read; the array holds the rating chosen in the dialog.
        if (ratingValues[0] == 5) {
            ReviewInfo pendingTaskInfo = fragment.pendingTask;
            // Without fetched review info or a review manager the tap only dismisses the dialog.
            if (pendingTaskInfo != null) {
                CallbackAdapter managerInstance = fragment.reviewManager;
                if (managerInstance != null) {
                    Task task;
                    ReviewInfoImpl reviewInfo = (ReviewInfoImpl) pendingTaskInfo;
                    // A review info that was already shown resolves at once with a null result
                    // rather than launching the wrapper activity again.
                    if (reviewInfo.alreadyShown) {
                        task = Tasks.forResult(null);
                    } else {
                        Intent intent = new Intent(activityRef, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent);
                        // Passes the caller's system UI visibility so the review screen keeps the
                        // same bars.
                        intent.putExtra("window_flags", activityRef.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource taskSource = new TaskCompletionSource<>();
                        // The review result comes back through this receiver, which completes the
                        // task on the manager's handler.
                        ResultReceiverAdapter receiverAdapter = new ResultReceiverAdapter((Handler) managerInstance.secondary, taskSource);
                        intent.putExtra("result_receiver", receiverAdapter);
                        activityRef.startActivity(intent);
                        task = taskSource.getTask();
                    }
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
