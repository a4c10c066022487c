package com.ixvetor.prisamai.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.prisamai.MyApplication;
import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.ads.AdController;
import com.ixvetor.prisamai.ads.AdCustomBannerView;
import com.ixvetor.prisamai.ads.AdCustomNativeView2;
import com.ixvetor.prisamai.network.ApiService;
import com.ixvetor.prisamai.room.AppViewModel;
import com.ixvetor.prisamai.room.History;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.core.GenerateClickListener;
import app.core.DialogActionListener;
import app.core.JsonLoader;
import androidx.fragment.app.Fragment;
import app.core.ItemSelectListener;
import app.core.DismissListener;
import app.core.FragmentGenerateBinding;
import app.core.NetworkUtils;
import androidx.viewbinding.ViewBindings;
import app.core.OptionAdapter;
import app.core.PremiumDialogBinding;
import app.core.OptionItem;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GenerateFragment extends Fragment {
    /** The key of the result Create listens for when the user comes back. */
    public static final String RESULT_KEY = "generate";
    public FragmentGenerateBinding binding;
    public String prompt;
    public boolean isReady = false;
    public ApiService apiService;
    public NavController navController;
    public int selectedStyle = 0;
    public String base64Image = "";
    public AppViewModel appViewModel;
    public int loadCount;
    public String selectedImageData = "";
    public boolean navigatedBack = false;
    public String cleanedStyle = "";
    public String fullPrompt = "";
    public OptionAdapter imageAdapter;
    public String imageSize = "4x5";
    public OptionItem selectedItem = null;


    /**
     * A true flag shows the upsell dialog built from PremiumDialogBinding, with its close, text
     * and layout actions wired to listeners. A false flag restarts generation in place with the
     * current prompt, size and image.
     */
    public static void generateAgain(GenerateFragment fragment, boolean showUpsell) {

        if (showUpsell) {
            PremiumDialogBinding sb = PremiumDialogBinding.inflate(fragment.getLayoutInflater());
            Dialog dialog = new Dialog(fragment.getContext());
            dialog.setContentView((RelativeLayout) sb.root);

            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // The window's existing attributes are copied first, so only width and height
                // change and gravity, flags and other settings remain.
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // This converts 20dp to pixels, rounded to nearest. At density 2.75 that is 20 *
                // 2.75 + 0.5 = 55.5, which truncates to 55. The dialog width is then the screen
                // width minus 55px on each side.
                int marginPx = (int) (20 * fragment.getResources().getDisplayMetrics().density + 0.5F);
                layoutParams.width = fragment.getResources().getDisplayMetrics().widthPixels - (marginPx * 2);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(layoutParams);
            }

            // Transparent background
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
            // The dialog can be dismissed with back or an outside tap, as well as through the
            // close icon.
            dialog.setCancelable(true);

            dialog.show();

            sb.btnClose.setOnClickListener(new DismissListener(dialog, 4));

            sb.txtUpgrade.setOnClickListener(new GenerateClickListener(fragment, 1));

            sb.btnContinue.setOnClickListener(new DialogActionListener(fragment, showUpsell, dialog));
        } else {
            fragment.binding.rlProgressBar.setVisibility(View.VISIBLE);
            fragment.binding.imageView.setVisibility(View.GONE);
            String promptText = fragment.prompt;
            // This checks the bare prompt and not fullPrompt. With an empty prompt, no request is
            // sent and the fragment reports failure and navigates away.
            if (!promptText.isEmpty()) {
                // The ready flag is cleared before the new request starts, so the request runs
                // with the flag already false.
                fragment.isReady = false;
                fragment.requestGeneratedImage(fragment.fullPrompt, fragment.imageSize, fragment.base64Image);

                // The "none" option is added to the adapter on every successful start, both here
                // and during the initial load.
                fragment.imageAdapter.addNoneItem();
                fragment.binding.create.setVisibility(View.GONE);

            } else {
                fragment.showGenerateError();
            }
        }
    }


    public final void requestGeneratedImage(String fullPrompt, String imageSize, String base64) {
        // An empty base64 string selects text-to-image. Any non-empty value is sent as the source
        // image for image-to-image. Both modes use the same fixed numeric strings "0.5" and "9.5",
        // and they differ only in the mode string, the image field and the callback type.
        if (base64.isEmpty()) {
            apiService.generateImage(
                    fullPrompt,
                    "text2image",
                    "",
                    "",
                    imageSize,
                    "",
                    "",
                    "0.5",
                    "9.5",
                    "",
                    ""
            ).enqueue(new ItemSelectListener(this));
        } else {
            apiService.generateImageFromImage(
                    fullPrompt,
                    "image2image",
                    base64,
                    "",
                    imageSize,
                    "",
                    "",
                    "0.5",
                    "9.5",
                    "",
                    ""
            ).enqueue(new ItemSelectListener(this));
        }
    }

    /**
     * A data-URI prefix such as "data:image/png;base64,AAAA" is stripped to "AAAA" before
     * decoding. Returns null if the text is not valid Base64, or if BitmapFactory cannot decode
     * the bytes into an image.
     */
    public static Bitmap decodeBase64Bitmap(GenerateFragment fragment, String base64) {
        try {
            if (base64.contains(",")) {
                // Only the part after the first comma is kept. Any further comma-separated pieces
                // are dropped.
                base64 = base64.split(",")[1];
            }
            byte[] imageBytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void showGenerateError() {
        // Toasts, the fragment manager and navigation all need an attached fragment. When it is
        // detached, or navigation is not set up yet, the method does nothing at all, not even
        // showing the toast.
        if (!isAdded() || getContext() == null || navController == null) return; // fragment not attached or no navigation

        String errMsg = "Failed to generate image";
        Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();

        if (navController != null) {
            Bundle result = new Bundle();
            // An empty result is sent to the parent before leaving. navigatedBack is set so that
            // onDestroyView does not send a second one.
            getParentFragmentManager().setFragmentResult(RESULT_KEY, result);
            navigatedBack = true;
            navController.navigateUp();
        }
    }

    public final void saveHistory(int selectedStyle, String prompt) {
        // When no JSON is available, or it cannot be parsed, style2 stays null and the entry is
        // still saved with only the index.
        String json = JsonLoader.loadJson(getContext());
        String style2 = null;

        if (json != null) {
            try {
                JSONObject root = new JSONObject(json);
                JSONArray stylesArray = root.getJSONArray("styles");

                // An index outside the "styles" array leaves style2 null instead of throwing, so
                // an unknown selectedStyle still produces a history entry.
                if (selectedStyle >= 0 && selectedStyle < stylesArray.length()) {
                    JSONObject styleObj = stylesArray.getJSONObject(selectedStyle);
                    // name2 is read by array position, so the index must match the order of
                    // entries in the JSON.
                    style2 = styleObj.getString("name2"); // Get name2 by index
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        History history = new History(
                prompt,
                System.currentTimeMillis(),
                selectedStyle,
                style2
        );

        appViewModel.insertHistory(history);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View root = inflater.inflate(R.layout.fragment_generate, container, false);


        // missingId always holds the ID of the view about to be looked up. This lets the single
        // throw after the nested checks report exactly which required view the layout lacks.
        int missingId = R.id.adBannerView;


        AdCustomBannerView adBannerView = (AdCustomBannerView) ViewBindings.findChildViewById(root, R.id.adBannerView);
        if (adBannerView != null) {
            missingId = R.id.adBannerViewbtm;
            AdCustomBannerView adBannerViewbtm = (AdCustomBannerView) ViewBindings.findChildViewById(root, R.id.adBannerViewbtm);
            if (adBannerViewbtm != null) {
                missingId = R.id.adCustomNativeView;
                AdCustomNativeView2 adCustomNativeView = (AdCustomNativeView2) ViewBindings.findChildViewById(root, R.id.adCustomNativeView);
                if (adCustomNativeView != null) {
                    missingId = R.id.adCustomNativeViewbtm;
                    AdCustomNativeView2 adCustomNativeViewbtm = (AdCustomNativeView2) ViewBindings.findChildViewById(root, R.id.adCustomNativeViewbtm);
                    if (adCustomNativeViewbtm != null) {
                        missingId = R.id.adsrelative;
                        RelativeLayout relative = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.adsrelative);
                        if (relative != null) {
                            missingId = R.id.adsrelativebtm;
                            RelativeLayout relativebtm = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.adsrelativebtm);
                            if (relativebtm != null) {
                                missingId = R.id.card_view1;
                                CardView cardView1 = (CardView) ViewBindings.findChildViewById(root, R.id.card_view1);
                                if (cardView1 != null) {
                                    missingId = R.id.card_viewbtm;
                                    CardView cardViewbtm = (CardView) ViewBindings.findChildViewById(root, R.id.card_viewbtm);
                                    if (cardViewbtm != null) {
                                        missingId = R.id.create;
                                        ConstraintLayout create = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.create);
                                        if (create != null) {
                                            missingId = R.id.et_prompt;
                                            TextView etPrompt = (TextView) ViewBindings.findChildViewById(root, R.id.et_prompt);
                                            if (etPrompt != null) {
                                                missingId = R.id.ic_back;
                                                ImageView icBack = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_back);
                                                if (icBack != null) {
                                                    missingId = R.id.ic_flag;
                                                    ImageView icFlag = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_flag);
                                                    if (icFlag != null) {
                                                        missingId = R.id.imageView;
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
                                                        if (imageView != null) {
                                                            missingId = R.id.iv_save;
                                                            TextView ivSave = (TextView) ViewBindings.findChildViewById(root, R.id.iv_save);
                                                            if (ivSave != null) {
                                                                missingId = R.id.iv_share;
                                                                TextView ivShare = (TextView) ViewBindings.findChildViewById(root, R.id.iv_share);
                                                                if (ivShare != null) {
                                                                    missingId = R.id.iv_upload;
                                                                    ImageView ivUpload = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_upload);
                                                                    if (ivUpload != null) {
                                                                        missingId = R.id.progressBar;
                                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                                                                        if (progressBar != null) {
                                                                            missingId = R.id.recyclerView;
                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                                                                            if (recyclerView != null) {
                                                                                missingId = R.id.rl;
                                                                                RelativeLayout rl = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl);
                                                                                if (rl != null) {
                                                                                    missingId = R.id.rl_bottom;
                                                                                    RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_bottom);
                                                                                    if (rlBottom != null) {
                                                                                        missingId = R.id.rl_progressBar;
                                                                                        RelativeLayout rlProgressBar = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_progressBar);
                                                                                        if (rlProgressBar != null) {
                                                                                            missingId = R.id.rl_prompt;
                                                                                            RelativeLayout rlPrompt = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_prompt);
                                                                                            if (rlPrompt != null) {
                                                                                                missingId = R.id.rl_report;
                                                                                                RelativeLayout rlReport = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_report);
                                                                                                if (rlReport != null) {
                                                                                                    missingId = R.id.rl_top;
                                                                                                    RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_top);
                                                                                                    if (rlTop != null) {
                                                                                                        missingId = R.id.shine;
                                                                                                        View shine = ViewBindings.findChildViewById(root, R.id.shine);
                                                                                                        if (shine != null) {
                                                                                                            // The binding is built only once every required view
                                                                                                            // has been found, so later code can use binding
                                                                                                            // fields without null checks. The layout must
                                                                                                            // contain all of the IDs looked up above, or
                                                                                                            // inflation ends in the NullPointerException below.
                                                                                                            this.binding = new FragmentGenerateBinding((RelativeLayout) root, adBannerView, adBannerViewbtm, adCustomNativeView, adCustomNativeViewbtm, cardView1, cardViewbtm, create, etPrompt, icBack, icFlag, imageView, ivSave, ivShare, recyclerView, rlProgressBar, rlReport, shine);

                                                                                                            // Initialize ApiService
                                                                                                            if (NetworkUtils.apiClient == null) {
                                                                                                                NetworkUtils.apiClient = new Retrofit.Builder().baseUrl(MyApplication.getPref("base")).client(new OkHttpClient())
                                                                                                                        .addConverterFactory(GsonConverterFactory.create(new Gson())).build();
                                                                                                            }
                                                                                                            apiService = NetworkUtils.apiClient.create(ApiService.class);
                                                                                                            appViewModel = new ViewModelProvider(this).get(AppViewModel.class);

                                                                                                            navController = NavHostFragment.findNavController(this);

                                                                                                            // The top and bottom slots each load a banner and a
                                                                                                            // native ad. The unit IDs come from stored
                                                                                                            // preferences, keyed by slot position.
                                                                                                            AdController.loadBanner(requireActivity(), MyApplication.getPref("bnrTopGenerate"), binding.adBannerView.shimmerLayout, binding.adBannerView.relativeLayout, binding.adBannerView);
                                                                                                            AdController.loadNative(requireActivity(), MyApplication.getPref("ntvTopGenerate"), binding.adCustomNativeView, binding.cardView1);

                                                                                                            AdController.loadBanner(requireActivity(), MyApplication.getPref("bnrBtmGenerate"), binding.adBannerViewbtm.shimmerLayout, binding.adBannerViewbtm.relativeLayout, binding.adBannerViewbtm);
                                                                                                            AdController.loadNative(requireActivity(), MyApplication.getPref("ntvBtmGenerate"), binding.adCustomNativeViewbtm, binding.cardViewbtm);

                                                                                                            imageAdapter = new OptionAdapter(
                                                                                                                    getContext(),
                                                                                                                    new ItemSelectListener(this)
                                                                                                            );
                                                                                                            binding.recyclerView.setAdapter(imageAdapter);

                                                                                                            // RecyclerView setup
                                                                                                            binding.recyclerView.setLayoutManager(
                                                                                                                    new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

                                                                                                            // Get prompt and selected style
                                                                                                            prompt = getArguments() != null ? getArguments().getString("prompt", "") : "";
                                                                                                            cleanedStyle = getArguments() != null ? getArguments().getString("cleanedStyle", "") : "";
                                                                                                            // The style text is appended after a single space.
                                                                                                            // For example, prompt "a cat" and cleanedStyle "oil
                                                                                                            // painting" give "a cat oil painting". With both
                                                                                                            // arguments missing the result is " ", which is not
                                                                                                            // empty.
                                                                                                            fullPrompt = prompt + " " + cleanedStyle;
                                                                                                            selectedStyle = getArguments() != null ? getArguments().getInt("selectedStyle", 0) : 0;
                                                                                                            if (getArguments() != null) {
                                                                                                                // The image arrives as a file path, not as the
                                                                                                                // Base64 text itself. The text is read back from the
                                                                                                                // file here, likely because bundle arguments are a
                                                                                                                // poor fit for large payloads. If reading fails,
                                                                                                                // base64Image stays "", and the request below goes
                                                                                                                // out as text-to-image.
                                                                                                                String base64FilePath = getArguments().getString("base64_file_path", "");
                                                                                                                if (!base64FilePath.isEmpty()) {
                                                                                                                    try {
                                                                                                                        // Read the base64 content from the file
                                                                                                                        File file = new File(base64FilePath);
                                                                                                                        // The stream is closed only after a full read. The
                                                                                                                        // buffer size of 1024 only sets the chunk size and
                                                                                                                        // does not limit the file length.
                                                                                                                        FileInputStream fileInputStream = new FileInputStream(file);
                                                                                                                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                                                                                                        byte[] buffer = new byte[1024];
                                                                                                                        int bytesRead;
                                                                                                                        while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                                                                                                                            byteArrayOutputStream.write(buffer, 0, bytesRead);
                                                                                                                        }
                                                                                                                        fileInputStream.close();

                                                                                                                        // Convert the base64 data to a string
                                                                                                                        base64Image = byteArrayOutputStream.toString("UTF-8");
                                                                                                                    } catch (IOException e) {
                                                                                                                        e.printStackTrace();
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            // This is read after base64Image so that all the
                                                                                                            // request inputs are ready before the first
                                                                                                            // generation call below. It defaults to "4x5" when
                                                                                                            // the argument is absent.
                                                                                                            imageSize = getArguments() != null ? getArguments().getString("size", "4x5") : "4x5";

                                                                                                            binding.etPrompt.setText(prompt);
                                                                                                            // History is written on every view creation,
                                                                                                            // including re-creation, before the generation
                                                                                                            // result is known. A failed generation still leaves
                                                                                                            // an entry.
                                                                                                            saveHistory(selectedStyle, prompt);


                                                                                                            //update state
                                                                                                            binding.rlProgressBar.setVisibility(View.VISIBLE);
                                                                                                            binding.imageView.setVisibility(View.GONE);
                                                                                                            String promptText = fullPrompt;
                                                                                                            // This checks fullPrompt, which always contains at
                                                                                                            // least the joining space. The error path therefore
                                                                                                            // does not run on the first load. The reload path in
                                                                                                            // generateAgain checks prompt instead.
                                                                                                            if (!promptText.isEmpty()) {
                                                                                                                requestGeneratedImage(fullPrompt, imageSize, base64Image);

                                                                                                                imageAdapter.addNoneItem();
                                                                                                                binding.create.setVisibility(View.GONE);
                                                                                                            } else {
                                                                                                                showGenerateError();
                                                                                                            }

                                                                                                            // Each view gets the shared GenerateClickListener.
                                                                                                            // The integer chooses the action for that view, so
                                                                                                            // the codes 0 to 6 must match the ones the listener
                                                                                                            // handles.
                                                                                                            binding.icBack.setOnClickListener(new GenerateClickListener(this, 0));

                                                                                                            binding.ivSave.setOnClickListener(new GenerateClickListener(this, 3));

                                                                                                            binding.ivShare.setOnClickListener(new GenerateClickListener(this, 2));

                                                                                                            binding.etPrompt.setOnClickListener(new GenerateClickListener(this, 4));

                                                                                                            binding.rlReport.setOnClickListener(new GenerateClickListener(this, 6));

                                                                                                            binding.create.setOnClickListener(new GenerateClickListener(this, 5));


                                                                                                            return this.binding.rootView;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. Each lookup first stores its
        // ID in missingId, so it names the first missing view and the message reports that view's
        // resource name rather than a generic failure.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Every exit from this screen delivers exactly one result to the parent. If
        // showGenerateError already sent one before navigating away, nothing more is sent here.
        if (!navigatedBack) {
            // Only set result if it was not already set before navigating back
            Bundle result = new Bundle();
            getParentFragmentManager().setFragmentResult(RESULT_KEY, result);
        }
    }
}
