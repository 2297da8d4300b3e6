/*
 * Subclasses FilePickerDialog without adding or overriding any members.
 */
package com.priratra.globallibs.ui.dialog;

public class QWFilePickerDialog extends FilePickerDialog {
}
