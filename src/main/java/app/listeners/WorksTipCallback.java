/*
 * Runs when the works-list removal sheet is confirmed. It loads a message and a button label from
 * the adapter's activity, then shows a TipDialog whose action is a RemoveJobTask bound to the
 * clicked work and its position.
 */
package app.listeners;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.priratra.aipainter.adapter.WorksAdapter;
import com.priratra.globallibs.ui.dialog.TipDialog;

import app.bean.PreviewDataBean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class WorksTipCallback implements Function0 {
    public final WorksAdapter adapter;
    public final PreviewDataBean item;
    public final int position;

    public WorksTipCallback(int position, WorksAdapter adapter, PreviewDataBean item) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // Throws Kotlin's uninitialized-property exception if the adapter's activity was never
        // set.
        Context context = adapter.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String tipText = context.getString(2131756219);

        AppCompatActivity activity = adapter.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        String okText = activity.getString(2131755648);

        RemoveJobTask task = new RemoveJobTask(position, adapter, item);
        TipDialog.showTitledMessage(tipText, okText, activity, task);
        // Returns Unit, as Function0 callers expect, with no result of its own.
        return Unit.INSTANCE;
    }
}
