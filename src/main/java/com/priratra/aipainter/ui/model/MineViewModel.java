/*
 * Has no state or behaviour of its own beyond ViewModel.
 */
package com.priratra.aipainter.ui.model;

import androidx.lifecycle.ViewModel;

public final class MineViewModel extends ViewModel {
}
