package app.core;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.ixvetor.prisamai.MyApplication;
import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.fragment.CreateFragment;

/**
 * Keeps the review request's answer for the rating dialog, and shows that dialog when the user
 * comes back from Generate, until a rating has been given ("rating" is then "DONE").
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo>, FragmentResultListener {
    public final CreateFragment fragment;

    public ReviewCompleteListener(CreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // On failure reviewInfo is left unchanged and may still be null when the rating is
        // submitted.
        if (task.isSuccessful()) fragment.reviewInfo = task.getResult();
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // The DONE check comes first, and a detached fragment has no context to build a dialog on,
        // so nothing is shown in either case.
        if (MyApplication.getPref("rating").equals("DONE") || fragment.getContext() == null) return;
        View view = fragment.getLayoutInflater().inflate(R.layout.dialog_rating, null);
        Dialog dialog = new Dialog(fragment.getContext());
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        // A one-element array lets the star listeners and the submit listener share the chosen
        // rating. It starts at 5, so submitting without tapping a star counts as 5.
        int[] rating = {5};
        ImageView[] stars = {view.findViewById(R.id.star1), view.findViewById(R.id.star2), view.findViewById(R.id.star3),
                view.findViewById(R.id.star4), view.findViewById(R.id.star5)};
        for (int i = 0; i < stars.length; i++) {
            // Each listener gets all five stars plus its own index, with 0 for the first star.
            stars[i].setOnClickListener(new StarRatingClickListener(rating, stars[0], stars[1], stars[2], stars[3], stars[4], i));
        }
        view.findViewById(R.id.submit).setOnClickListener(new RatingClickListener(fragment, dialog, rating, fragment.requireActivity()));
        dialog.show();
    }
}
