package app.core;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.fragment.CreateFragment;
import com.ixvetor.prisamai.model.SizeModel;

import java.util.ArrayList;

// viewType 0: generated images, 1: size options, anything else: subscription packages
public final class OptionAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList items;
    public final int viewType;
    public int selectedPosition;
    public Object listener;

    public OptionAdapter(int viewType) {
        this.viewType = viewType;
    }

    /** The Generate screen's thumbnails; listener shows the selected one. */
    public OptionAdapter(Context context, ItemSelectListener listener) {
        this.viewType = 0;
        this.context = context;
        this.items = new ArrayList();
        this.listener = listener;
    }

    public OptionAdapter(Activity activity, ArrayList items, int selectedPosition, SubscriptionContext subscriptionContext) {
        this.viewType = 2;
        this.context = activity;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = subscriptionContext;
    }

    public void addNoneItem() {
        Boolean bool = Boolean.FALSE;
        // Inserts an empty, non-custom, non-premium placeholder at index 0, which shifts every
        // existing position up by one.
        this.items.add(0, new OptionItem("", bool, bool));
        // -1 matches no position, so no item shows as selected until one is chosen.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Only type 1 guards against a null list; types 0 and 2 require items to be set before
        // use.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1: {
                ArrayList arrayList = this.items;
                return arrayList == null ? 0 : arrayList.size();
            }
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        switch (this.viewType) {
            case 0: {
                ImageViewHolder imageViewHolder = (ImageViewHolder) recyclerViewHolder;
                ArrayList arrayList = this.items;
                OptionItem item = (OptionItem) arrayList.get(position);
                // An empty or null string means the image is still pending, so the progress layout
                // shows instead.
                String imageData = ((OptionItem) arrayList.get(position)).data;
                Bitmap bitmap = null;
                if (imageData == null || imageData.isEmpty()) {
                    imageViewHolder.binding.progressLayout.setVisibility(View.VISIBLE);
                    ImageView imageView = imageViewHolder.binding.imageView;
                    imageView.setImageDrawable(null);
                    imageViewHolder.binding.btnRemove.setVisibility(View.GONE);
                } else {
                    try {
                        // the data may be a data URI; only the part after the comma is Base64
                        byte[] decode = Base64.decode(imageData.contains(",") ? imageData.split(",")[1] : imageData, Base64.DEFAULT);
                        bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        imageViewHolder.binding.progressLayout.setVisibility(View.GONE);
                        imageViewHolder.binding.imageView.setImageBitmap(bitmap);
                        ItemSelectListener selectListener = (ItemSelectListener) this.listener;
                        // The remove button appears only on the selected row, and only when
                        // another image would remain.
                        if (this.selectedPosition == position && arrayList.size() > 1) {
                            imageViewHolder.binding.btnRemove.setVisibility(View.VISIBLE);
                            selectListener.onItemSelected(new OptionItem(imageData, item.isCustom, item.isPremium), position);
                        } else if (arrayList.size() == 1) {
                            imageViewHolder.binding.btnRemove.setVisibility(View.GONE);
                            selectListener.onItemSelected(new OptionItem(imageData, item.isCustom, item.isPremium), position);
                        } else {
                            imageViewHolder.binding.btnRemove.setVisibility(View.GONE);
                        }
                    }
                }
                imageViewHolder.binding.btnRemove.setOnClickListener(new ItemActionListener(4, this, imageViewHolder));
                imageViewHolder.binding.imageView.setOnClickListener(new ImageClickListener(this, imageData, imageViewHolder, item, position));
                return;
            }
            case 1: {
                SizeViewHolder sizeViewHolder = (SizeViewHolder) recyclerViewHolder;
                SizeModel sizeModel = (SizeModel) this.items.get(position);
                sizeViewHolder.binding.label.setText(sizeModel.getText());
                if (this.selectedPosition == position) {
                    sizeViewHolder.binding.label.setSelected(true);
                    Context context = this.context;
                    // A resource id of 0 means the option has no icon, so any recycled drawable is
                    // cleared.
                    if (sizeModel.getDrawableResId() != 0) {
                        Drawable drawable = ContextCompat.getDrawable(context, sizeModel.getDrawableResId());
                        if (drawable != null) {
                            // the selected item's icon is painted with a gradient of the icon's size
                            Drawable mutate = drawable.mutate();
                            int intrinsicWidth = mutate.getIntrinsicWidth();
                            int intrinsicHeight = mutate.getIntrinsicHeight();
                            // Throws if the drawable has no intrinsic size, because a width or
                            // height of -1 or 0 is rejected.
                            Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(createBitmap);
                            mutate.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                            mutate.draw(canvas);
                            LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, intrinsicWidth, intrinsicHeight, new int[]{Color.parseColor("#5500F8"), Color.parseColor("#AF00EC")}, (float[]) null, Shader.TileMode.CLAMP);
                            Paint paint = new Paint();
                            paint.setShader(linearGradient);
                            // SRC_IN keeps the icon's shape: the gradient shows only where the
                            // icon is drawn.
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                            canvas.drawRect(0.0f, 0.0f, intrinsicWidth, intrinsicHeight, paint);
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), createBitmap);
                            bitmapDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                            sizeViewHolder.binding.label.setCompoundDrawablesWithIntrinsicBounds(bitmapDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
                        }
                    } else {
                        sizeViewHolder.binding.label.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                    }
                } else {
                    sizeViewHolder.binding.label.setSelected(false);
                    if (sizeModel.getDrawableResId() != 0) {
                        sizeViewHolder.binding.label.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, sizeModel.getDrawableResId()), (Drawable) null, (Drawable) null, (Drawable) null);
                    } else {
                        sizeViewHolder.binding.label.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                    }
                }
                sizeViewHolder.root.setOnClickListener(new SizeClickListener(position, 0, this, sizeModel));
                return;
            }
            default: {
                SubsViewHolder subsViewHolder = (SubsViewHolder) recyclerViewHolder;
                SubsItemBinding subsItemBinding = subsViewHolder.binding;
                SubsPackage subsPackage = (SubsPackage) this.items.get(position);
                subsItemBinding.ll.setBackgroundResource(position == this.selectedPosition ? R.drawable.stroke_subs_selected : R.drawable.stroke_subs);
                subsItemBinding.ivCheck.setImageResource(position == this.selectedPosition ? R.drawable.ic_check_1 : R.drawable.ic_circle);
                if (position == this.selectedPosition) {
                    ((SubscriptionContext) this.listener).host.activity.selectedPackage = subsPackage;
                }
                TextView textView = subsItemBinding.tvTag;
                // Position 0 is always tagged Recommended, whatever package sits there.
                if (position == 0) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_recommanded), (Drawable) null, (Drawable) null, (Drawable) null);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("Recommended");
                } else {
                    textView.setVisibility(View.GONE);
                    textView.setText("");
                    textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                }
                TextView discountView = subsItemBinding.tvDiscount;
                String discount = subsPackage.discount;
                // A null discount hides the view; an empty string still shows it.
                if (discount != null) {
                    discountView.setVisibility(View.VISIBLE);
                    discountView.setText(discount);
                } else {
                    discountView.setVisibility(View.GONE);
                }
                subsItemBinding.tvSuggetion.setVisibility(View.GONE);
                String description = subsPackage.description;
                subsItemBinding.tvPackgeDec.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
                System.out.println("Price Dec : " + description);
                subsItemBinding.root.setOnClickListener(new SubsClickListener(this, position));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (this.viewType) {
            case 0: {
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_image_generate, viewGroup, false);
                // missingId tracks the view being looked up, so the exception names the first
                // missing one.
                int missingId = R.id.btnRemove;
                ImageView btnRemove = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnRemove);
                if (btnRemove != null) {
                    missingId = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
                    if (imageView != null) {
                        missingId = R.id.progressBar;
                        if (((ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar)) != null) {
                            missingId = R.id.rl_progressBar;
                            RelativeLayout progressLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_progressBar);
                            if (progressLayout != null) {
                                RelativeLayout root = (RelativeLayout) inflate;
                                ItemImageGenerateBinding imageBinding = new ItemImageGenerateBinding(root, btnRemove, imageView, progressLayout);
                                ImageViewHolder viewHolder = new ImageViewHolder(root);
                                viewHolder.binding = imageBinding;
                                return viewHolder;
                            }
                        }
                    }
                }
                // Any view absent from the layout fails fast instead of producing a holder with
                // null fields.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 1: {
                View sizeRoot = LayoutInflater.from(this.context).inflate(R.layout.item_size, viewGroup, false);
                TextView label = (TextView) ViewBindings.findChildViewById(sizeRoot, R.id.tvText);
                if (label == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(sizeRoot.getResources().getResourceName(R.id.tvText)));
                }
                LinearLayout sizeLayout = (LinearLayout) sizeRoot;
                ItemSizeBinding sizeBinding = new ItemSizeBinding();
                sizeBinding.label = label;
                SizeViewHolder sizeViewHolder = new SizeViewHolder(sizeLayout);
                sizeViewHolder.binding = sizeBinding;
                return sizeViewHolder;
            }
            default: {
                // Unlike the other types, this inflater uses the parent's context, because context
                // is not always set in this branch.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_subs, viewGroup, false);
                int missingId = R.id.ivCheck;
                ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCheck);
                if (ivCheck != null) {
                    missingId = R.id.ll;
                    LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll);
                    if (ll != null) {
                        missingId = R.id.tvDiscount;
                        TextView tvDiscount = (TextView) ViewBindings.findChildViewById(view, R.id.tvDiscount);
                        if (tvDiscount != null) {
                            missingId = R.id.tvPackgeDec;
                            TextView tvPackgeDec = (TextView) ViewBindings.findChildViewById(view, R.id.tvPackgeDec);
                            if (tvPackgeDec != null) {
                                missingId = R.id.tvSuggetion;
                                TextView tvSuggetion = (TextView) ViewBindings.findChildViewById(view, R.id.tvSuggetion);
                                if (tvSuggetion != null) {
                                    missingId = R.id.tvTag;
                                    TextView tvTag = (TextView) ViewBindings.findChildViewById(view, R.id.tvTag);
                                    if (tvTag != null) {
                                        RelativeLayout subsRoot = (RelativeLayout) view;
                                        SubsItemBinding subsItemBinding = new SubsItemBinding(subsRoot, ivCheck, ll, tvDiscount, tvPackgeDec, tvSuggetion, tvTag);
                                        SubsViewHolder subsViewHolder = new SubsViewHolder(subsRoot);
                                        subsViewHolder.binding = subsItemBinding;
                                        return subsViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    public void setCustomItem(String imageData) {
        ArrayList arrayList = this.items;
        // An empty list is left unchanged because there is no slot 0 to replace.
        if (arrayList.isEmpty()) {
            return;
        }
        Boolean bool = Boolean.FALSE;
        // Overwrites slot 0, the placeholder from addNoneItem, with a custom image instead of
        // inserting a new item.
        this.items.set(0, new OptionItem(imageData, Boolean.TRUE, bool));
        selectedPosition = 0;
        // Only row 0 is refreshed; a row selected earlier keeps its selected look until it is
        // rebound.
        notifyItemChanged(0);
    }

    public void applySelectedSize() {
        if (this.items == null) {
            return;
        }
        // Always resets the selection to the first size, whatever was chosen before.
        selectedPosition = 0;
        notifyDataSetChanged();
        // An empty non-null list throws IndexOutOfBoundsException here.
        SizeModel sizeModel = (SizeModel) this.items.get(selectedPosition);
        boolean isPremiumContain = ((SizeModel) this.items.get(selectedPosition)).isPremiumContain();
        CreateFragment createFragment = ((FeedbackCallback) this.listener).fragment;
        // A premium size is applied only for premium users; everyone else gets the premium dialog
        // and selectedSize is left unchanged.
        if (NetworkUtils.isPremiumUser() || !isPremiumContain) {
            createFragment.selectedSize = sizeModel;
        } else {
            CreateFragment.showPremiumDialog(createFragment, "size");
        }
    }
}
