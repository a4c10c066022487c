package app.core;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
		String str = text;
		// 8 is View.GONE and 0 is View.VISIBLE. The clear button shows only when there is text;
		// the hint shows only when there is none.
		int i = str.isEmpty() ? 8 : 0;
		binding.icCancel.setVisibility(i);
		binding.rlText.setVisibility(str.isEmpty() ? 0 : 8);
		binding.rlAll.setSelected(!str.isEmpty());
		binding.etPrompt.setText(str);
		// Shows the current length against maxLength, for example "(12/200)".
		binding.txtRText.setText("(" + str.length() + "/" + maxLength + ")");
		if (str.isEmpty()) {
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
		String str = binding.etPrompt.getText().toString();
		// Dismissing always writes the field text back. The target must be a GenerateFragment or
		// the cast throws.
		GenerateFragment generateFragment = targetFragment.fragment;
		generateFragment.prompt = str;
		generateFragment.binding.etPrompt.setText(str);
		// The full prompt is the prompt and cleanedStyle joined by one space, and it is saved to
		// history with the selected style.
		generateFragment.fullPrompt = generateFragment.prompt + " " + generateFragment.cleanedStyle;
		generateFragment.saveHistory(generateFragment.selectedStyle, generateFragment.prompt);
	}

	@Override
	public void onActivityResult(int i, int i2, Intent intent)
	{
		super.onActivityResult(i, i2, intent);
		// Only results for request code 1 are handled here.
		if (i == 1)
		{
			// -1 is RESULT_OK and 0 is RESULT_CANCELED. A cancel returns silently; any other
			// failure shows a toast.
			if (i2 != -1 || intent == null)
			{
				if (i2 != 0)
				{
					Toast.makeText(getContext(), R.string.speech_input_fail, Toast.LENGTH_SHORT).show();
					return;
				}
				return;
			}
			// Only the first recognition result is used, and it replaces the field text.
			ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
			if (stringArrayListExtra.get(0) != null)
			{
				binding.etPrompt.setText(stringArrayListExtra.get(0));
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
