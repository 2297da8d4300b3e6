/*
 * Empty ViewModel subclass that adds no state or behaviour of its own.
 */
package com.priratra.globallibs.business.viewmodel;

import androidx.lifecycle.ViewModel;

public class TemplateItemViewModel extends ViewModel {
}
