package app.core;

import android.view.View;
import android.widget.ImageView;

import com.ixvetor.prisamai.R;

/**
 * One listener per star: mode is the star's zero-based position, and a click stores rating mode +
 * 1 and fills every star up to the clicked one.
 */
public final class StarRatingClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Holds the chosen rating for the caller. Only index 0 is written, so the array needs at least
     * one element.
     */
    public final int[] ratingHolder;
    public final ImageView firstStar;
    public final ImageView secondStar;
    public final ImageView thirdStar;
    public final ImageView fourthStar;
    public final ImageView fifthStar;

    public StarRatingClickListener(int[] ratingHolder, ImageView firstStar, ImageView secondStar, ImageView thirdStar, ImageView fourthStar, ImageView fifthStar, int mode) {
        this.mode = mode;
        this.ratingHolder = ratingHolder;
        this.firstStar = firstStar;
        this.secondStar = secondStar;
        this.thirdStar = thirdStar;
        this.fourthStar = fourthStar;
        this.fifthStar = fifthStar;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0 to 3 give ratings 1 to 4. Any other value, negative or above 3, falls to
        // default, stores 5 and fills all stars.
        switch (this.mode) {
            case 0:
                // Example: clicking the third star (mode 2) stores 3.
                ratingHolder[0] = 1;
                // Every case sets all five images, so going from 4 down to 2 empties the third and
                // fourth stars too.
                firstStar.setImageResource(R.drawable.fill_star);
                secondStar.setImageResource(R.drawable.unfill_star);
                thirdStar.setImageResource(R.drawable.unfill_star);
                fourthStar.setImageResource(R.drawable.unfill_star);
                fifthStar.setImageResource(R.drawable.unfill_star);
                break;
            case 1:
                ratingHolder[0] = 2;
                firstStar.setImageResource(R.drawable.fill_star);
                secondStar.setImageResource(R.drawable.fill_star);
                thirdStar.setImageResource(R.drawable.unfill_star);
                fourthStar.setImageResource(R.drawable.unfill_star);
                fifthStar.setImageResource(R.drawable.unfill_star);
                break;
            case 2:
                ratingHolder[0] = 3;
                firstStar.setImageResource(R.drawable.fill_star);
                secondStar.setImageResource(R.drawable.fill_star);
                thirdStar.setImageResource(R.drawable.fill_star);
                fourthStar.setImageResource(R.drawable.unfill_star);
                fifthStar.setImageResource(R.drawable.unfill_star);
                break;
            case 3:
                ratingHolder[0] = 4;
                firstStar.setImageResource(R.drawable.fill_star);
                secondStar.setImageResource(R.drawable.fill_star);
                thirdStar.setImageResource(R.drawable.fill_star);
                fourthStar.setImageResource(R.drawable.fill_star);
                fifthStar.setImageResource(R.drawable.unfill_star);
                break;
            default:
                ratingHolder[0] = 5;
                firstStar.setImageResource(R.drawable.fill_star);
                secondStar.setImageResource(R.drawable.fill_star);
                thirdStar.setImageResource(R.drawable.fill_star);
                fourthStar.setImageResource(R.drawable.fill_star);
                fifthStar.setImageResource(R.drawable.fill_star);
                break;
        }
    }
}
