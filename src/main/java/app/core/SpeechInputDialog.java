package app.core;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.fragment.GenerateFragment;
import com.ixvetor.prisamai.room.AppViewModel;

import java.util.ArrayList;

public final class SpeechInputDialog extends BottomSheetDialogFragment
{
	public SpeechInputBinding binding;
	public int styleIndex;
	public FragmentRef targetFragment;
	public int maxLength;
	public String text;
	public AppViewModel viewModel;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = SpeechInputBinding.inflate(inflater, container);
		// The clear button shows only when there is text; the hint shows only when there is none.
		binding.icCancel.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
		binding.rlText.setVisibility(text.isEmpty() ? View.VISIBLE : View.GONE);
		binding.rlAll.setSelected(!text.isEmpty());
		binding.etPrompt.setText(text);
		// Shows the current length against maxLength, for example "(12/200)".
		binding.txtRText.setText("(" + text.length() + "/" + maxLength + ")");
		if (text.isEmpty()) {
			binding.icCancel.setVisibility(View.GONE);
			binding.rlText.setVisibility(View.VISIBLE);
		} else {
			binding.icCancel.setVisibility(View.VISIBLE);
			binding.rlText.setVisibility(View.GONE);
		}
		binding.etPrompt.addTextChangedListener(new InputTextWatcher(1, this));
		binding.icCancel.setOnClickListener(new ClickAction(this, 0));
		binding.icClose.setOnClickListener(new ClickAction(this, 1));
		binding.icMic.setOnClickListener(new ClickAction(this, 2));
		binding.icRandom.setOnClickListener(new ClickAction(this, 3));
		binding.icHistory.setOnClickListener(new ClickAction(this, 4));
		return binding.rootView;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		super.onDismiss(dialog);
		String prompt = binding.etPrompt.getText().toString();
		// Dismissing always writes the field text back.
		GenerateFragment generateFragment = targetFragment.fragment;
		generateFragment.prompt = prompt;
		generateFragment.binding.etPrompt.setText(prompt);
		// The full prompt is the prompt and cleanedStyle joined by one space, and it is saved to
		// history with the selected style.
		generateFragment.fullPrompt = generateFragment.prompt + " " + generateFragment.cleanedStyle;
		generateFragment.saveHistory(generateFragment.selectedStyle, generateFragment.prompt);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);
		// Only results for request code 1 are handled here.
		if (requestCode == 1)
		{
			// A cancel returns silently; any other failure shows a toast.
			if (resultCode != Activity.RESULT_OK || intent == null)
			{
				if (resultCode != Activity.RESULT_CANCELED)
				{
					Toast.makeText(getContext(), R.string.speech_input_fail, Toast.LENGTH_SHORT).show();
					return;
				}
				return;
			}
			// Only the first recognition result is used, and it replaces the field text.
			ArrayList<String> results = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
			if (results.get(0) != null)
			{
				binding.etPrompt.setText(results.get(0));
			}
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null && dialog.getWindow() != null)
		{
			// Full width (-1) and wrap-content height (-2), placed at the bottom (80), over a
			// transparent window background.
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			dialog.getWindow().setGravity(Gravity.BOTTOM);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		}
		binding.etPrompt.requestFocus();
		// A second focus step runs 200 ms later, after the dialog window is shown.
		binding.etPrompt.postDelayed(new DelayedFocusRunnable(2, this), 200L);
	}
}
