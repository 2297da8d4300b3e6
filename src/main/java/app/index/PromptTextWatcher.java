/*
 * Keeps the prompt field's decoration in step with typing. Before each change it resets the field
 * background to the input_text drawable and hides footerText. After each change it sets the
 * toolbar alpha and rewrites the length counter against the stored progress value; onTextChanged
 * does nothing.
 */
package app.index;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velritec.aipainter.R;
import com.velritec.aipainter.databinding.FragmentIndexBinding;
import com.priratra.aipainter.ui.fragment.IndexFragment;
import com.priratra.aipainter.ui.model.IndexViewModel;


public final class PromptTextWatcher implements TextWatcher {
    public final IndexFragment fragment;

    public PromptTextWatcher(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        IndexFragment indexFragment = this.fragment;
        FragmentIndexBinding binding = indexFragment.getBinding();
        // Empty or null text dims the toolbar to 0.4 alpha, and any text gives 1.0.
        binding.toolbarLayout.setAlpha(editable == null || editable.length() == 0 ? 0.4f : 1.0f);
        if (editable != null) {
            // The counter shows the length over the progress value, or over 90 when progress is
            // null. For example, 25 characters with a progress of 120 give "25/120".
            int length = editable.length();
            FragmentIndexBinding counterBinding = indexFragment.getBinding();
            StringBuilder sb = new StringBuilder();
            sb.append(length);
            sb.append('/');
            Integer limit = (Integer) IndexViewModel.progress.getValue();
            sb.append(limit != null ? limit.intValue() : 90);
            counterBinding.footerTitleText.setText(sb.toString());
            return;
        }
        // With a null editable the counter falls back to "0/" plus the same limit, for example
        // "0/90".
        FragmentIndexBinding emptyBinding = indexFragment.getBinding();
        StringBuilder emptyCounter = new StringBuilder("0/");
        Integer emptyLimit = (Integer) IndexViewModel.progress.getValue();
        emptyCounter.append(emptyLimit != null ? emptyLimit.intValue() : 90);
        emptyBinding.footerTitleText.setText(emptyCounter.toString());
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        IndexFragment indexFragment = this.fragment;
        FragmentIndexBinding binding = indexFragment.getBinding();
        // This runs before every edit, so each keystroke reapplies the drawable and hides
        // footerText again.
        Drawable drawable = ContextCompat.getDrawable(indexFragment.requireContext(), R.drawable.input_text);
        binding.promptEditText.setBackground(drawable);
        indexFragment.getBinding().footerText.setVisibility(View.GONE);
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
