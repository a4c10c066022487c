package com.ixvetor.prisamai.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.model.SizeModel;
import com.ixvetor.prisamai.model.StyleModel;
import com.ixvetor.prisamai.room.AppViewModel;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.core.ActionClickListener;
import app.core.AnimationEndListener;
import androidx.fragment.app.Fragment;
import app.core.CreateBinding;
import androidx.navigation.NavDestination;
import app.core.DismissListener;
import app.core.FeedbackCallback;
import app.core.ItemActionListener;
import app.core.StyleSelectCallback;
import androidx.lifecycle.ViewModelProvider;
import app.core.NetworkUtils;
import app.core.CreateBackCallback;
import app.core.OptionAdapter;
import app.core.StyleGridAdapter;
import app.core.FeedbackClickListener;
import app.core.ReviewCompleteListener;
import app.core.RunnableTask;
import app.core.StyleAdapter;
import app.core.PremiumDialogBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Screen for composing a generation request: the prompt, an optional uploaded image, an
 * aspect-ratio choice and a style. It also asks the Play review client for an in-app review as the
 * view is built.
 */
public class CreateFragment extends Fragment {
    public CreateBinding binding;
    public OptionAdapter sizeAdapter;
    public StyleGridAdapter styleGridAdapter;
    public SizeModel selectedSize;
    public StyleModel selectedStyle;
    public NavController navController;
    public AppViewModel viewModel;
    public LinearLayout bottomBar;
    public ConstraintLayout adsLayout;
    public int styleIndex = 0;
    /**
     * Holds the Base64 JPEG of the uploaded image. An empty string means no usable image, and
     * onActivityResult resets it to empty whenever decoding fails.
     */
    public String encodedImage = "";
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo = null;
    public int selectedIndex = 0;
    public CreateBackCallback backCallback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_create, container, false);
        // Look up every required view; the first missing one is reported after the block
        int missingId;
        // This labeled block binds each view in turn. Any null result breaks out with missingId
        // naming that view. Falling through to the end means every view was found.
        bind: {
            missingId = R.id.btnRemove;
            ImageView btnRemove = (ImageView) ViewBindings.findChildViewById(root, R.id.btnRemove);
            if (btnRemove == null) break bind;
            missingId = R.id.create;
            ConstraintLayout create = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.create);
            if (create == null) break bind;
            missingId = R.id.et_prompt;
            EditText etPrompt = (EditText) ViewBindings.findChildViewById(root, R.id.et_prompt);
            if (etPrompt == null) break bind;
            missingId = R.id.ic_history;
            ImageView icHistory = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_history);
            if (icHistory == null) break bind;
            missingId = R.id.ic_mic;
            ImageView icMic = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_mic);
            if (icMic == null) break bind;
            missingId = R.id.ic_more;
            ImageView icMore = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_more);
            if (icMore == null) break bind;
            missingId = R.id.ic_random;
            ImageView icRandom = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_random);
            if (icRandom == null) break bind;
            missingId = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
            if (imageView == null) break bind;
            missingId = R.id.iv_pro;
            RelativeLayout ivPro = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.iv_pro);
            if (ivPro == null) break bind;
            missingId = R.id.iv_upload;
            ImageView ivUpload = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_upload);
            if (ivUpload == null) break bind;
            missingId = R.id.lottie_raw;
            if ((LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lottie_raw) == null) break bind;
            missingId = R.id.rl;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl) == null) break bind;
            missingId = R.id.rl_bottom;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_bottom) == null) break bind;
            missingId = R.id.rl_category;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_category) == null) break bind;
            missingId = R.id.rl_et;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_et) == null) break bind;
            missingId = R.id.rl_image;
            RelativeLayout rlImage = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_image);
            if (rlImage == null) break bind;
            missingId = R.id.rl_size;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_size) == null) break bind;
            missingId = R.id.rl_top;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_top) == null) break bind;
            missingId = R.id.shine;
            View shine = ViewBindings.findChildViewById(root, R.id.shine);
            if (shine == null) break bind;
            missingId = R.id.size_recyclerview;
            RecyclerView sizeRecyclerview = (RecyclerView) ViewBindings.findChildViewById(root, R.id.size_recyclerview);
            if (sizeRecyclerview == null) break bind;
            missingId = R.id.style_recyclerview;
            RecyclerView styleRecyclerview = (RecyclerView) ViewBindings.findChildViewById(root, R.id.style_recyclerview);
            if (styleRecyclerview == null) break bind;
            missingId = R.id.txt_select_style;
            TextView txtSelectStyle = (TextView) ViewBindings.findChildViewById(root, R.id.txt_select_style);
            if (txtSelectStyle == null) break bind;
            missingId = R.id.txt_size;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.txt_size) == null) break bind;
            missingId = R.id.txt_style;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.txt_style) == null) break bind;

            binding = new CreateBinding((RelativeLayout) root, btnRemove, create, etPrompt, icHistory, icMic,
                    icMore, icRandom, imageView, ivPro, ivUpload, rlImage, shine, sizeRecyclerview,
                    styleRecyclerview, txtSelectStyle);
            // Initialize NavController
            navController = NavHostFragment.findNavController(CreateFragment.this);
            viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            // These views belong to the host activity, not this layout. They are hidden when
            // navigating to generation and shown again in onResume.
            bottomBar = getActivity().findViewById(R.id.ll_bottom);
            adsLayout = getActivity().findViewById(R.id.cl_ads);
            // Prefills the prompt when the fragment is opened with a "prompt" argument. A missing
            // key leaves the field empty.
            if (getArguments() != null && getArguments().getString("prompt") != null)
                binding.etPrompt.setText(getArguments().getString("prompt"));
            // Premium users never see the upgrade badge.
            if (NetworkUtils.isPremiumUser())
                binding.ivPremium.setVisibility(View.GONE);
            else
                binding.ivPremium.setVisibility(View.VISIBLE);

            Context context = getContext();
            Context applicationContext = context.getApplicationContext();
            // Prefers the application context so the review client does not hold on to this
            // fragment's activity.
            Context reviewContext = applicationContext != null ? applicationContext : context;
            reviewManager = ReviewManagerFactory.create(reviewContext);
            Task task = reviewManager.requestReviewFlow();
            // The same listener type handles both a failed and a successful review task.
            task.addOnCompleteListener(new ReviewCompleteListener(this));

            // Load the animation
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left_right);
            // The listener is set after the animation has started. That still works, because the
            // end callback fires later.
            binding.rlImage.startAnimation(animation);
            // Set up the animation end listener
            animation.setAnimationListener(new AnimationEndListener(this, animation, 0));
            sizeAdapter = new OptionAdapter(1);
            // Position 0 preselects the first entry, "Square".
            sizeAdapter.selectedPosition = 0;
            sizeAdapter.context = getContext();
            sizeAdapter.listener = new FeedbackCallback(10, this);
            styleGridAdapter = new StyleGridAdapter();
            styleGridAdapter.position = 0;
            styleGridAdapter.started = false;
            styleGridAdapter.activity = requireActivity();
            styleGridAdapter.callback = new StyleSelectCallback(10, this);
            binding.sizeRecyclerview.setAdapter(sizeAdapter);
            binding.sizeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            ArrayList list = new ArrayList<>();
            // The first two sizes have no icon (0) and the false flag. The other five ratios carry
            // a drawable and the true flag.
            list.add(new SizeModel("Square", "1x1", 0, false));
            list.add(new SizeModel("Portrait", "4x5", 0, false));
            list.add(new SizeModel("5:4", "5x4", R.drawable._5x4, true));
            list.add(new SizeModel("2:3", "2x3", R.drawable._2x3, true));
            list.add(new SizeModel("3:2", "3x2", R.drawable._3x2, true));
            list.add(new SizeModel("9:16", "9x16", R.drawable._9x16, true));
            list.add(new SizeModel("16:9", "16x9", R.drawable._16x9, true));
            sizeAdapter.items = list;
            sizeAdapter.notifyDataSetChanged();
            // Runs after the list is set, so the preselected position 0 refers to an existing
            // item.
            sizeAdapter.applySelectedSize();
            binding.styleRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
            StyleAdapter styleAdapter = new StyleAdapter();
            // The style grid always shows 9 cells.
            styleAdapter.itemCount = 9;
            binding.styleRecyclerview.setAdapter(styleAdapter);
            // Runs off the main thread, so any view updates from this task have to be posted back.
            new Thread(new RunnableTask(this, 1)).start();
            binding.btnRemove.setOnClickListener(new ActionClickListener(this, 9));
            binding.create.setOnClickListener(new ActionClickListener(this, 4));
            binding.txtSelectStyle.setOnClickListener(new ActionClickListener(this, 8));
            binding.icHistory.setOnClickListener(new ActionClickListener(this, 7));
            binding.icMic.setOnClickListener(new ActionClickListener(this, 5));
            binding.icMore.setOnClickListener(new ActionClickListener(this, 10));
            binding.icRandom.setOnClickListener(new ActionClickListener(this, 6));
            binding.ivPremium.setOnClickListener(new ActionClickListener(this, 0));
            return binding.root;
        }
        // Reached only through a break above, so missingId always names the first view that was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getParentFragmentManager().setFragmentResultListener(GenerateFragment.RESULT_KEY, this, new ReviewCompleteListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Undoes the hiding done before navigating to generation, for when the user comes back
        // here.
        bottomBar.setVisibility(View.VISIBLE);
        // Run on the main thread
        new Handler(Looper.getMainLooper()).post(new RunnableTask(this, 0));
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed.
        // It is re-added on each resume and removed again on pause, so only one is held.
        backCallback = new CreateBackCallback(this, 1);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    }

    @Override
    public final void onPause() {
        super.onPause();
        backCallback.remove();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri data;
        // Request code 1 is the speech recognizer result.
        if (requestCode == 1) {
            // Only the first recognizer hypothesis goes into the prompt.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                ArrayList<String> results = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (results.get(0) != null)
                    binding.etPrompt.setText(results.get(0));
            } else if (resultCode != Activity.RESULT_CANCELED) {
                Toast.makeText(getContext(), R.string.speech_input_fail, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
                data = intent.getData();
                if (data != null) {
                    Context context = getContext();
                    String str = "";
                    if (context != null) {
                        try {
                            try {
                                int maxDimension = 800;
                                int compressionQuality = 100;
                                Bitmap sourceBitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), data));
                                if (sourceBitmap != null) {
                                    int width = sourceBitmap.getWidth();
                                    int height = sourceBitmap.getHeight();
                                    // Scales so that the longer side becomes exactly 800 px and
                                    // keeps the aspect ratio. For example, 4000x3000 gives a scale
                                    // of 0.2 and a size of 800x600. Smaller images are enlarged
                                    // the same way: 400x300 also becomes 800x600.
                                    float scale = (float) maxDimension / Math.max(width, height);
                                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap,
                                            Math.round(width * scale),
                                            Math.round(height * scale),
                                            true);

                                    // Lower the JPEG quality until the decoded size is at most 200 KB
                                    String finalImage;
                                    do {
                                        // A fresh stream on each pass, so every length check
                                        // measures only that pass's output.
                                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                        bos.reset();
                                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, bos);
                                        finalImage = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
                                        compressionQuality -= 5;
                                    } while (finalImage.length() * 3 / 4 > 200 * 1024 && compressionQuality > 10);

                                    str = finalImage;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                String errorMessage = data.toString();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Both caught exception paths leave str empty, so emptiness is the only
                    // failure signal used below.
                    encodedImage = str;
                    // The preview and the pro marker are shown only when an encoded image exists,
                    // so the UI stays in step with encodedImage.
                    if(!encodedImage.isEmpty()) {
                        binding.ivUpload.setImageURI(data);
                        binding.ivPro.setVisibility(View.VISIBLE);
                    }else{
                        Toast.makeText(getContext(), "Failed to load image", Toast.LENGTH_SHORT).show();
                        binding.ivUpload.setImageURI(null);
                        binding.ivPro.setVisibility(View.GONE);
                    }
                } else {
                    // Handle null URI
                    binding.ivUpload.setImageURI(null);
                    binding.ivPro.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * When withDialog is true, shows the subscription dialog and leaves navigation to its continue
     * button, which receives the same args. When false, navigates straight to generation and hides
     * the activity's bottom bar and ads.
     */
    public static void showGenerateDialog(CreateFragment fragment, boolean withDialog, Bundle args) {
        if (withDialog) {
            PremiumDialogBinding inflate = PremiumDialogBinding.inflate(fragment.getLayoutInflater());
            Dialog dialog = new Dialog(fragment.getContext());
            dialog.setContentView((RelativeLayout) inflate.root);
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // Converts 20 dp to pixels with rounding. At density 2.75 that is 55.5, which
                // becomes 55 px, so the dialog is the screen width minus 110 px.
                int convertDpToPixel = (int) (20 * fragment.getResources().getDisplayMetrics().density + 0.5f);
                layoutParams.width = fragment.getResources().getDisplayMetrics().widthPixels - (convertDpToPixel * 2);
                // Only the width is fixed; the height follows the content.
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(layoutParams);
            }
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.show();

            inflate.btnClose.setOnClickListener(new DismissListener(dialog, 2));

            inflate.txtUpgrade.setOnClickListener(new ActionClickListener(fragment, 3));

            inflate.btnContinue.setOnClickListener(new FeedbackClickListener(fragment, dialog, args));
        } else {
            System.out.println("// directly inside generate fragment");
            NavDestination currentDest = fragment.navController.getCurrentDestination();
            // Navigates only from the create destination, so a repeated call after navigation has
            // moved on does not fire an action the new destination does not have.
            if (currentDest != null && currentDest.getId() == R.id.createFragment) {
                fragment.navController.navigate(R.id.action_createFragment_to_generateFragment, args);
            }
            fragment.bottomBar.setVisibility(View.GONE);
            fragment.adsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the subscription dialog as a plain upsell with the continue button hidden. A non-empty
     * feature replaces the title, message and icon with the generic premium-feature text.
     */
    public static void showPremiumDialog(CreateFragment fragment, String feature) {
        PremiumDialogBinding inflate = PremiumDialogBinding.inflate(fragment.getLayoutInflater());
        Dialog dialog = new Dialog(fragment.getContext());
        dialog.setContentView((RelativeLayout) inflate.root);
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            int convertDpToPixel = (int) (20 * fragment.getResources().getDisplayMetrics().density + 0.5f);
            layoutParams.width = fragment.getResources().getDisplayMetrics().widthPixels - (convertDpToPixel * 2);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();

        // With an empty feature, the layout's own title, message and icon stay unchanged.
        if (!feature.isEmpty()) {
            inflate.txtTitle.setText("Premium Feature");
            inflate.txtMessage.setText("This is a premium feature. Upgrade to premium to unlock exclusive features and tools.");
            inflate.ivIcon.setImageResource(R.drawable.iv_premium);
        }
        View btnContinue = inflate.btnContinue;
        // Hidden, yet it still gets a listener below, so showing it again later keeps its action.
        btnContinue.setVisibility(View.GONE);
        inflate.btnClose.setOnClickListener(new DismissListener(dialog,0));
        inflate.txtUpgrade.setOnClickListener(new ActionClickListener(fragment,1));
        btnContinue.setOnClickListener(new ItemActionListener(1,fragment,dialog));
    }
}
