package app.index;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.velritec.aipainter.R;
import com.velritec.aipainter.databinding.FragmentIndexBinding;
import com.priratra.aipainter.ui.fragment.IndexFragment;
import com.priratra.aipainter.ui.model.IndexViewModel;

import kotlin.Lazy;

/**
 * Keeps toolbar alpha and the "length/limit" counter in step with the prompt, and resets the
 * field's look on each edit.
 */
public final class PromptTextWatcher implements TextWatcher {
    public final IndexFragment fragment;

    public PromptTextWatcher(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        IndexFragment indexFragment = this.fragment;
        FragmentIndexBinding binding = indexFragment.getBinding();
        binding.toolbarLayout.setAlpha(editable == null || editable.length() == 0 ? 0.4f : 1.0f);
        if (editable != null) {
            int length = editable.length();
            FragmentIndexBinding binding2 = indexFragment.getBinding();
            StringBuilder sb = new StringBuilder();
            // For example, 5 characters with no progress value shows "5/90", since the limit
            // defaults to 90.
            sb.append(length);
            sb.append('/');
            Lazy lazy = IndexViewModel.repository;
            Integer num = (Integer) IndexViewModel.progress.getValue();
            sb.append(num != null ? num.intValue() : 90);
            binding2.footerTitleText.setText(sb.toString());
            return;
        }
        // A null editable shows "0/" followed by the limit.
        FragmentIndexBinding binding3 = indexFragment.getBinding();
        StringBuilder sb2 = new StringBuilder("0/");
        Lazy lazy2 = IndexViewModel.repository;
        Integer num2 = (Integer) IndexViewModel.progress.getValue();
        sb2.append(num2 != null ? num2.intValue() : 90);
        binding3.footerTitleText.setText(sb2.toString());
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i6) {
        IndexFragment indexFragment = this.fragment;
        FragmentIndexBinding binding = indexFragment.getBinding();
        // This runs before every change, so the background is reapplied and footerText hidden on
        // each keystroke.
        Drawable drawable = ContextCompat.getDrawable(indexFragment.requireContext(), R.drawable.input_text);
        binding.promptEditText.setBackground(drawable);
        indexFragment.getBinding().footerText.setVisibility(8);
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i6) {
    }
}
