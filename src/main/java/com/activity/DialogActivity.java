package com.activity;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.prisamai.R;

public class DialogActivity extends Activity {

    /**
     * Shows the dialog at most getShowTime() times across launches, using a count kept in default
     * SharedPreferences. The count only ever goes up.
     */
    public static void showRatingDialog(final Context context) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int showCount = prefs.getInt("dialog_count", 0);
        boolean alwaysShow = ComponentActivity.isAlwaysShow();
        int maxShows = ComponentActivity.getShowTime();

        if (alwaysShow || showCount < maxShows) {
            // createFromAsset throws if the asset is missing. That happens before show(), so the
            // count is not bumped on failure.
            Typeface titleFont = Typeface.createFromAsset(context.getAssets(), "qq.ttf");  // Load font from assets
            Typeface messageFont = Typeface.createFromAsset(context.getAssets(), "dd.ttf");  // Load font from assets
            Typeface buttonFont = Typeface.createFromAsset(context.getAssets(), "oo.ttf");  // Load font from assets

            // Create Layout
            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // Padding and margins here are raw pixels, not dp.
            layout.setPadding(20, 20, 20, 20);
            layout.setElevation(10);

            // Add Title
            TextView title = new TextView(context);
            title.setText(ComponentActivity.getTitle());
            title.setTextColor(ComponentActivity.getTitleColor());
            title.setTextSize(ComponentActivity.getTitleTextSize());
            title.setTypeface(titleFont);
            title.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.setMargins(0, 40, 0, 0);
            title.setLayoutParams(titleParams);

            // Add Message
            TextView message = new TextView(context);
            message.setText(ComponentActivity.getMesg());
            message.setTextColor(ComponentActivity.getMesgColor());
            message.setTypeface(messageFont);
            message.setTextSize(ComponentActivity.getMesgTextSize());
            message.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            messageParams.setMargins(10, 30, 10, 0);
            message.setLayoutParams(messageParams);

            // Add Views to Layout
            layout.addView(title);
            layout.addView(message);

            // Dialog Background
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(ComponentActivity.getDialogBackgroundColor());
            drawable.setCornerRadius(ComponentActivity.getDialogRadius());

            // Create AlertDialog
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(layout)
                    .setPositiveButton(ComponentActivity.getPositiveBtnTitle(), new OpenLinkListener(context))
                    .setNeutralButton(ComponentActivity.getNegativeTitle(), new DismissListener());
            AlertDialog dialog = builder.create();
            // Replacing the window background lets the rounded drawable show instead of the
            // default rectangle.
            dialog.getWindow().setBackgroundDrawable(drawable);
            dialog.getWindow().setLayout(-2, -2);

            // Dialog buttons exist only after show(), so their styling has to wait for this
            // listener.
            dialog.setOnShowListener(new ButtonStyleListener(buttonFont)); // Pass button font to ButtonStyleListener

            // Back and outside touches do nothing, so the two buttons are the only way to close
            // the dialog.
            dialog.setCancelable(false);
            dialog.show();

            // Update Show Count in SharedPreferences
            showCount++;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("dialog_count", showCount);
            editor.apply();

            // Set window size for dialog
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes()); // Copy current window attributes
            // Set the desired window size
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int desiredWidth = (int) (screenWidth * 0.80); // 80% of screen width
            int desiredHeight = WindowManager.LayoutParams.WRAP_CONTENT; // Height will wrap content

            // Apply the new window size to the dialog
            params.width = desiredWidth;
            params.height = desiredHeight;

            // Set the updated params back to the dialog window
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this,"com.aide.pro");
        // onCreate sets up the activity before the dialog is requested.
        super.onCreate(savedInstanceState);
        setContentView(R.attr.SharedValue);
        // Subject to the same count limit, so later launches show only this activity's content.
        ComponentActivity.showDialog(this);
    }

    // Open Link Listener
    static class OpenLinkListener implements DialogInterface.OnClickListener {
        private final Context context;

        OpenLinkListener(Context context) {
            this.context = context;
        }

        public void onClick(DialogInterface dialog, int which) {
            String url = ComponentActivity.getLink(); // URL for the positive button action
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
    }

    // Dismiss Dialog Listener
    static class DismissListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    // Set up Button Styles
    static class ButtonStyleListener implements DialogInterface.OnShowListener {
        private final Typeface typeface;

        ButtonStyleListener(Typeface typeface) {
            this.typeface = typeface;
        }

        public void onShow(DialogInterface dialog) {
            // getButton returns null for a button that was never set. Both are set in the builder,
            // so removing either one breaks this code.
            Button positiveButton = ((AlertDialog) dialog).getButton(-1);  // -1 is AlertDialog.BUTTON_POSITIVE
            Button neutralButton = ((AlertDialog) dialog).getButton(-3);  // -3 is AlertDialog.BUTTON_NEUTRAL

            // Set Custom Button Properties
            positiveButton.setTextColor(ComponentActivity.getPositiveBtnTextColor());
            positiveButton.setTextSize(ComponentActivity.getPositiveBtnTextSize());                 // Text size of positive button
            positiveButton.setAllCaps(false);   // Disable auto-capitalization
            positiveButton.setElevation(10); // Optional: button elevation
            neutralButton.setElevation(10); // Optional: button elevation

            // Set Typeface for Buttons
            positiveButton.setTypeface(typeface);  // Apply custom font to positive button
            neutralButton.setTypeface(typeface);  // Apply custom font to neutral button

            // Set after the typeface. The order does not matter here, since each property is
            // independent.
            neutralButton.setTextColor(ComponentActivity.getNegativeBtnTextColor());
            neutralButton.setTextSize(ComponentActivity.getNegativeBtnTextSize());                 // Text size of neutral button
            neutralButton.setAllCaps(false);  // Disable auto-capitalization
        }
    }
}
