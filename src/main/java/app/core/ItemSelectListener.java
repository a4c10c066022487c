package app.core;

import android.view.View;

import com.ixvetor.prisamai.fragment.GenerateFragment;
import com.ixvetor.prisamai.network.GenerateResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Generate screen's answers: a generated image becomes the newest thumbnail (and is shown
 * large through onItemSelected); a failed or empty answer takes the error path.
 */
public final class ItemSelectListener implements Callback<GenerateResponse> {
    public final GenerateFragment fragment;

    public ItemSelectListener(GenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<GenerateResponse> call, Response<GenerateResponse> response) {
        // Answers that arrive after the fragment is detached are dropped before any view is
        // touched.
        if (!fragment.isAdded()) return;
        GenerateResponse body = response.body();
        // A successful status with a missing or empty image still takes the error path.
        if (!response.isSuccessful() || body == null || body.image == null || body.image.isEmpty()) {
            fragment.showGenerateError();
            return;
        }
        // isReady turns true only once a usable image has arrived.
        fragment.isReady = true;
        fragment.imageAdapter.setCustomItem(body.image);
        fragment.binding.create.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<GenerateResponse> call, Throwable t) {
        fragment.showGenerateError();
    }

    /** Shows the selected thumbnail large; it is what save and share then use. */
    public void onItemSelected(OptionItem item, int position) {
        // The item and its data are set together, so save and share use the image that is shown.
        fragment.selectedItem = item;
        fragment.selectedImageData = item.data;
        fragment.binding.imageView.setImageBitmap(GenerateFragment.decodeBase64Bitmap(fragment, item.data));
        fragment.binding.imageView.setVisibility(View.VISIBLE);
        fragment.binding.rlProgressBar.setVisibility(View.GONE);
    }
}
