package com.ixvetor.prisamai.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.facebook.ArtImageLoader;
import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.room.AppDataBase;
import com.ixvetor.prisamai.room.Art;
import com.ixvetor.prisamai.room.ArtDao;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import core.ArtPreviewClickListener;
import androidx.fragment.app.DialogFragment;
import app.core.ItemActionListener;
import app.core.ArtPreviewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Full-screen dialog that previews one Art passed in the "art" argument, and wires up its close,
 * share and try actions.
 */
public class ArtPreviewFragment extends DialogFragment {
  public NavController navController;
  public ArtDao artDao;
  public LinearLayout bottomNav;
  public ArtPreviewBinding binding;

  public ArtPreviewFragment() {
    super(R.layout.fragment_art_preview);
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(0, R.style.FullScreenDialogStyle);
  }

  @Override public final void onResume() {
    super.onResume();
    this.bottomNav.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onStart() {
    super.onStart();
    // This sizes a new Dialog, not the dialog this fragment shows, so the fragment's own window is
    // left unchanged. The full-screen look comes from the style set in onCreate.
    new Dialog(getContext()).getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.navController = NavHostFragment.findNavController(this);
    this.bottomNav = (LinearLayout) getActivity().findViewById(R.id.ll_bottom);
    int i = R.id.cardContainer;
    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.cardContainer);
    if (relativeLayout != null) {
      i = R.id.descriptionText;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionText);
      if (textView != null) {
        i = R.id.iv_share;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.iv_share);
        if (textView2 != null) {
          // The root view is passed twice to the binding: once as the root and once as the preview
          // container.
          FrameLayout frameLayout = (FrameLayout) view;
          i = R.id.previewImage;
          RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.previewImage);
          if (roundedImageView != null) {
            i = R.id.tryButton;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tryButton);
            if (textView3 != null) {
              i = R.id.view_1;
              View findViewById = ViewBindings.findChildViewById(view, R.id.view_1);
              if (findViewById != null) {
                this.binding = new ArtPreviewBinding(frameLayout, textView, textView2, frameLayout, roundedImageView, textView3, findViewById);
                this.artDao = AppDataBase.getInstance(getContext()).artDao();
                // When the "art" argument is absent, the view stays empty and no listeners are
                // set.
                if (getArguments() != null && getArguments().containsKey("art")) {
                  Art art = (Art) getArguments().getParcelable("art");
                  // A "default" art is bundled in the assets under image/<name>.jpeg, so it is
                  // loaded at once and cannot be shared. For example, the name "sun" gives
                  // image/sun.jpeg.
                  if (art.getType().equals("default")) {
                    this.binding.shareIcon.setVisibility(View.GONE);
                    RoundedImageView previewImage = this.binding.previewImage;
                    Context context = getContext();
                    String name = art.getName();
                    Drawable drawable = null;
                    String path = "image/" + name + ".jpeg";
                    try (InputStream stream = context.getAssets().open(path)) {
                      drawable = Drawable.createFromStream(stream, null);
                    } catch (IOException e) {
                      e.printStackTrace();
                    }
                    previewImage.setImageDrawable(drawable);
                  } else {
                    this.binding.shareIcon.setVisibility(View.VISIBLE);
                    // Other arts are loaded off the main thread on a new single-thread executor,
                    // which is shut down so its thread ends once the load has run.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new ArtImageLoader(13, this, art));
                    executor.shutdown();
                  }
                  this.binding.descriptionText.setText(art.getPrompt());
                  this.binding.closeArea.setOnClickListener(new ArtPreviewClickListener(this, 0));
                  this.binding.shareIcon.setOnClickListener(new ArtPreviewClickListener(this, 1));
                  this.binding.tryButton.setOnClickListener(new ItemActionListener(0, this, art));
                }
                return;
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
