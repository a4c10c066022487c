package com.facebook;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.ixvetor.prisamai.fragment.ArtPreviewFragment;
import com.ixvetor.prisamai.room.Art;

/** Kind 13: decodes a saved art's image off the main thread, then shows it in the preview. */
public final class ArtImageLoader implements Runnable {
    public final int kind;
    public final ArtPreviewFragment fragment;
    public final Art art;

    public ArtImageLoader(int kind, ArtPreviewFragment fragment, Art art) {
        this.kind = kind;
        this.fragment = fragment;
        this.art = art;
    }

    @Override
    public void run() {
        String name = art.getName();
        Bitmap bitmap = null;
        try {
            // For "data:image/png;base64,AAAA" only the part after the first comma is decoded. A
            // string without a comma is decoded whole.
            byte[] bytes = Base64.decode(name.contains(",") ? name.split(",")[1] : name, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, so image may be null.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bitmap image = bitmap;
        // A detached fragment has no activity, and the decoded image is then dropped.
        if (fragment.getActivity() != null) {
            fragment.requireActivity().runOnUiThread(() -> fragment.binding.previewImage.setImageBitmap(image));
        }
    }
}
