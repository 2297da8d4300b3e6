package com.priratra.globallibs.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Material bottom sheet base of the share and file-chooser sheets. */
public class BaseBottomSheetDialog extends BottomSheetDialogFragment {
}
