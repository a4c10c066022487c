package core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.makeramen.roundedimageview.RoundedDrawable;

import com.ixvetor.prisamai.fragment.ArtPreviewFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The art preview: 0 closes it, 1 shares the shown art's own picture as a PNG. */
public final class ArtPreviewClickListener implements View.OnClickListener {
    public final ArtPreviewFragment fragment;
    public final int action;

    public ArtPreviewClickListener(ArtPreviewFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any action other than 0 shares.
        if (action == 0) {
            fragment.dismiss();
            return;
        }
        Drawable drawable = fragment.binding.previewImage.getDrawable();
        // A RoundedDrawable gives its source bitmap; any other drawable is drawn into a new
        // bitmap. No drawable at all gives null.
        Bitmap bitmap = drawable instanceof RoundedDrawable ? ((RoundedDrawable) drawable).getSourceBitmap()
                : drawable == null ? null : RoundedDrawable.drawableToBitmap(drawable);
        if (bitmap == null) {
            Toast.makeText(fragment.getContext(), "No image to share", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // One fixed file in the cache, so each share overwrites the last one.
            File file = new File(fragment.requireContext().getCacheDir(), "shared_image.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // the cache directory.
            Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the receiving app read the content URI without a storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fragment.startActivity(Intent.createChooser(intent, "Share Image"));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), "Failed to share image", Toast.LENGTH_SHORT).show();
        }
    }
}
