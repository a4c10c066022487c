package app.core;

import com.ixvetor.prisamai.room.AppViewModel;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.room.Art;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Adapter for a list that mixes Art items and NativeAd items in one list; the view type of each
 * row is chosen from the runtime class of its entry.
 */
public final class ArtAdapter extends RecyclerView.Adapter {

    // There can be two types of views: Art item and an Ad
    public static final int ART_ITEM = 0;
    public static final int AD_ITEM = 1;

    /**
     * A SparseBooleanArray to keep track of selected positions
     *
     * The SparseBooleanArray keeps track of the current state of list items selection by associating
     * the position of the art item with a boolean value, which is true if the item is
     * selected.
     */
    public SparseBooleanArray selectedPositions;

    public ArrayList items;

    // Dependencies
    public final Context context;
    public final AppViewModel store;
    public final SelectionListener listener;

    public boolean selectionMode = false;


    /**
     * Starts with no items: getItemCount reports 0 until updateItems is called.
     */
    public ArtAdapter(Context context, AppViewModel store, SelectionListener listener) {
        this.selectedPositions = new SparseBooleanArray();
        this.context = context;
        this.store = store;
        this.listener = listener;
    }

    /**
     * Flips the selection state of one position, rebinds every row and reports all selected arts
     * to the listener. Every selected position must index an Art in items, or the cast below
     * fails.
     */
    public static void toggleSelection(ArtAdapter adapter, int position){
        // Check if any item is already selected at this position
        if (adapter.selectedPositions.get(position)) {
            // Remove the clicked item from the selection
            adapter.selectedPositions.delete(position);


            // If the number of selected items is zero, selection mode ends
            if (adapter.selectedPositions.size() == 0)
                adapter.selectionMode = false;

        } else {
            // This item is not selected, it must be added to the selection
            adapter.selectedPositions.put(position, true);

        }

        // Rebinds all rows so each check mask matches the new selection before the listener runs.
        adapter.notifyDataSetChanged();

        // Collect the selected arts and notify the listener
        ArrayList<Art> selectedArts = new ArrayList<>();

        // Keys come back in ascending order, so the listener gets arts in list order. For selected
        // positions {4, 1}, the list is [items[1], items[4]].
        for (int i = 0; i < adapter.selectedPositions.size(); i++) {

            // only positions with true values are selected
            if (adapter.selectedPositions.valueAt(i)) {

                // retrieve the key of this position.
                int key = adapter.selectedPositions.keyAt(i);
                selectedArts.add((Art) adapter.items.get(key));
            }

        }

        // Also runs when the last item is deselected, reporting a count of 0 and an empty list.
        adapter.listener.onSelectionChanged(selectedArts.size(), selectedArts);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // As we have two type of views: 
        // Inflating the respective layout based on the viewType
        Context context = this.context;

        // Each required child is looked up in layout order, and missingId is advanced first, so a
        // lookup that fails names the exact ID that is absent.
        if (viewType == ART_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_art, parent, false);
            int missingId = R.id.check_mask;
            ImageView checkMask = (ImageView) ViewBindings.findChildViewById(view, R.id.check_mask);
            if (checkMask != null) {
                missingId = R.id.imageView;
                RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                if (imageView != null) {
                    ItemArtBinding binding = new ItemArtBinding((RelativeLayout) view, checkMask, imageView, 27);
                    return new ArtViewHolder(this, binding);
                }
            }
            // Reached only when a required child is absent from item_art; the message carries its
            // resource name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // getItemViewType returns -1 for entries that are neither Art nor NativeAd, which ends up
        // here.
        if (viewType != AD_ITEM) {
            throw new IllegalArgumentException("Invalid view type");
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_ads_note, parent, false);
        int missingId = R.id.ad_tick;
        // ad_tick, tv_adstag, dev and line must be present but are not kept in the binding.
        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ad_tick) != null) {
            missingId = R.id.btn_cta;
            AppCompatTextView btnCta = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_cta);
            if (btnCta != null) {
                missingId = R.id.dev;
                View devView = ViewBindings.findChildViewById(view, R.id.dev);
                if (devView != null) {
                    TextView dev = (TextView) devView;
                    missingId = R.id.line;
                    View line = ViewBindings.findChildViewById(view, R.id.line);
                    if (line != null) {
                        missingId = R.id.mediaView;
                        MediaView mediaView = (MediaView) ViewBindings.findChildViewById(view, R.id.mediaView);
                        if (mediaView != null) {
                            // The root of item_ads_note is cast to NativeAdView, so the layout's
                            // root element has to be one.
                            NativeAdView nativeAdView = (NativeAdView) view;
                            missingId = R.id.tv_adstag;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_adstag) != null) {
                                missingId = R.id.tv_body;
                                AppCompatTextView tvBody = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        R.id.tv_body);
                                if (tvBody != null) {
                                    missingId = R.id.tv_title;
                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                            R.id.tv_title);
                                    if (tvTitle != null) {
                                        ItemAdsNoteBinding binding = new ItemAdsNoteBinding();
                                        binding.btnCta = btnCta;
                                        binding.line = line;
                                        binding.mediaView = mediaView;
                                        binding.nativeAdView = nativeAdView;
                                        binding.tvBody = tvBody;
                                        binding.tvTitle = tvTitle;
                                        AdViewHolder adViewHolder = new AdViewHolder(nativeAdView);
                                        adViewHolder.binding = binding;
                                        return adViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds by holder class, not by view type. Items at an Art holder's position must be Art, and
     * at an Ad holder's position NativeAd.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // We are binding the data to the views based on view type
        if (holder instanceof ArtViewHolder) {

            Art art = (Art) items.get(position);

            ArtViewHolder eventViewHolder = (ArtViewHolder) holder;
            ArtAdapter adapter = eventViewHolder.adapter;
            ItemArtBinding binding = eventViewHolder.binding;

            // Check if an item is selected or not, to show/hide the mask over the image:
            if (adapter.selectedPositions.get(position)) {
                binding.checkMask.setVisibility(View.VISIBLE);
            } else {
                binding.checkMask.setVisibility(View.GONE);
            }

            // load image
            if (art.getType().equals("default")) {
                // bundled art: the name refers to a JPEG in the assets
                Drawable drawable = null;
                // A bundled art is loaded from assets at image/<name>.jpeg. If the open fails the
                // drawable stays null, so the image is cleared rather than left over from a
                // recycled row.
                String name = art.getName();
                String path = "image/" + name + ".jpeg";
                try (InputStream stream = adapter.context.getAssets().open(path)) {
                    drawable = Drawable.createFromStream(stream, null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                binding.imageView.setImageDrawable(drawable);
                // Bundled arts get click type 0 and no long-click listener; one left on a recycled
                // row by an earlier user art is cleared.
                eventViewHolder.itemView.setOnClickListener(new ArtClickListener(eventViewHolder, art, 0));
                eventViewHolder.itemView.setOnLongClickListener(null);
            } else {
                // other art: the name holds Base64 image data, possibly after a "data:...," prefix
                Bitmap bitmap = null;
                // Only the text after the first comma is decoded. Any failure, including bad
                // Base64, leaves the bitmap null and clears the image.
                String name = art.getName();
                try {
                    byte[] bytes = Base64.decode(name.contains(",") ? name.split(",")[1] : name, Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.imageView.setImageBitmap(bitmap);
                // User arts get click type 1 and a long-click handler; the long click is how
                // selection starts.
                eventViewHolder.itemView.setOnClickListener(new ArtClickListener(eventViewHolder, art, 1));
                eventViewHolder.itemView.setOnLongClickListener(new ArtLongClickListener(eventViewHolder));
            }

        } else if (holder instanceof AdViewHolder) {

            // The headline and call to action are read without a null check, while the body is
            // optional.
            NativeAd ad = (NativeAd) items.get(position);

            if (ad.getBody() != null){
                ((AdViewHolder) holder).binding.tvBody.setText(ad.getBody().toString());
            }


            // Show the title and call to action
            ((AdViewHolder) holder).binding.tvTitle.setText(ad.getHeadline().toString());
            ((AdViewHolder) holder).binding.btnCta.setText(ad.getCallToAction().toString());


            // Set the native elements in the Native Ad View
            ((AdViewHolder) holder).binding.nativeAdView.setCallToActionView(((AdViewHolder) holder).binding.btnCta);
            ((AdViewHolder) holder).binding.nativeAdView.setBodyView(((AdViewHolder) holder).binding.tvBody);
            ((AdViewHolder) holder).binding.nativeAdView.setHeadlineView(((AdViewHolder) holder).binding.tvTitle);

            // The media view is registered and shown only when the ad has media content; otherwise
            // it is hidden.
            if (ad.getMediaContent() != null) {
                ((AdViewHolder) holder).binding.nativeAdView.setMediaView(((AdViewHolder) holder).binding.mediaView);
                ((AdViewHolder) holder).binding.mediaView.setMediaContent(ad.getMediaContent());
                ((AdViewHolder) holder).binding.mediaView.setVisibility(View.VISIBLE);
            }else {
                ((AdViewHolder) holder).binding.mediaView.setVisibility(View.GONE);
            }

            ((AdViewHolder) holder).binding.nativeAdView.setNativeAd(ad);

        }
    }

    /**
     * A null list counts as empty, so the list can be shown before the first updateItems call.
     */
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Returns -1 for an unknown class, which makes onCreateViewHolder throw.
     */
    @Override
    public int getItemViewType(int position) {

        if (items.get(position) instanceof Art)
            return ART_ITEM;
        else if (items.get(position) instanceof NativeAd)
            return AD_ITEM;

        // Return -1 if the else is reached - this is an error case
        return -1;
    }


    /**
     * Replaces the items, keeping selected items selected at their new positions
     */
    public void updateItems(ArrayList newItems) {

        /*
        Create a new SparseBooleanArray to keep track of selected positions
        1. Iterate over the current selection.
        2. For each selected item, find its position in newItems.
        3. If it is still there, put the new position with its boolean value into the new SparseBooleanArray.
        4. Update the items and selectedPositions
        */

        SparseBooleanArray newSelectedPositions = new SparseBooleanArray();

        // Each selected entry is found again by equals in newItems, so selection follows the item
        // and not its old index. Entries no longer present are dropped. With duplicates, indexOf
        // picks the first match.
        for (int i = 0; i < selectedPositions.size(); i++) {
            int key = selectedPositions.keyAt(i);

            // Keys at or past the old size are skipped, as is everything when there was no earlier
            // list.
            if(items != null && key < items.size()){
                int newPosition = newItems.indexOf(items.get(key));

                if (newPosition != -1) {
                    newSelectedPositions.put(newPosition, selectedPositions.valueAt(i));
                }
            }
        }

        // The list and selection are swapped together before the rebind, so no row sees a
        // selection made for a different list.
        this.items = newItems;
        this.selectedPositions = newSelectedPositions;
        notifyDataSetChanged();
    }
    /**
     * Puts the ad at index 0 and shifts every selected key up by one, so each one still points at
     * the same Art. For example, {0, 3} becomes {1, 4}. items must be non-null.
     */
    public void insertAd(NativeAd ad){
        if(items.size() >= 0){
            // Shift every selected position by one to make room for the ad at the top
            SparseBooleanArray newSelectedPositions = new SparseBooleanArray();

            for (int i = 0; i < selectedPositions.size(); i++) {
                int key = selectedPositions.keyAt(i);
                newSelectedPositions.put((key >= 0 ? key + 1 : key), selectedPositions.valueAt(i));

            }

            // update the list
            selectedPositions = newSelectedPositions;
            items.add(0, ad);

            notifyDataSetChanged();
        }
    }
}
