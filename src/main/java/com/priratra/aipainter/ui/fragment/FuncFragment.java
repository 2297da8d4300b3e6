/*
 * Shows a screen whose tappable image opens the chat destination in normal chat mode. initBinding
 * inflates the layout and builds the binding; initImmersionBar, getBinding and setupData all read
 * that field. setupViews looks up the navigation host held by the activity and keeps its
 * controller. The click listener from setupData navigates through that controller, so setupViews
 * must have run before the first tap.
 */
package com.priratra.aipainter.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.aipainter.R;
import com.velritec.aipainter.databinding.FragmentFuncBinding;
import com.priratra.aipainter.base.BaseVMFragment;

public final class FuncFragment extends BaseVMFragment<FragmentFuncBinding> {

    /**
     * Set only by setupViews; stays null until then.
     */
    public NavController navController;

    /**
     * Assigned only by initBinding; null before it runs.
     */
    public FragmentFuncBinding binding;

    @Override
    public final void initImmersionBar() {
        applyStatusBar(binding.namespaceBg, false);
    }

    @Override
    public final ViewBinding getBinding() {
        return binding;
    }

    @Override
    public final void setupViews() {
        // A null from the lookup, when no fragment has that id, would fail on the next line with a
        // NullPointerException.
        NavHostFragment host = (NavHostFragment) requireActivity()
                .getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        navController = host.getNavController();
    }

    @Override
    public final void setupData() {
        binding.button.setOnClickListener(v -> {

            // The chat mode goes into the arguments bundle that the chat destination receives with
            // the navigate call below.
            var bundle = AIChatFragment.Params
                    .builder()
                    .chatMode(AIChatFragment.Params.ChatMode.Normal)
                    .build()
                    .toBundle();
            navController.navigate(R.id.ai_chat_fragment, bundle);

        });
    }


    @Override
    public final void initBinding() {
        int resId;
        resId = R.layout.fragment_func;
        // Inflated with no parent and attachToRoot false, so the root is returned unattached and
        // the fragment decides where it goes.
        View view = getLayoutInflater().inflate(resId, null, false);
        // id always holds the last id looked up, so the exception below names the first required
        // view that is missing.
        int id;
        id = R.id.button;
        ImageView button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.namespaceBg;
            View namespaceBg = ViewBindings.findChildViewById(view, id);
            if (namespaceBg != null) {
                // The root is cast to LinearLayout, so the layout's root element has to be one;
                // otherwise a ClassCastException is thrown here.
                binding = new FragmentFuncBinding((LinearLayout) view, button, namespaceBg);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
