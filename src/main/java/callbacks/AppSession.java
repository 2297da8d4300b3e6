package callbacks;

import androidx.appcompat.app.AppCompatActivity;

import app.sheet.DscTipDialogFactory;
import kotlin.jvm.functions.Function1;

/** A shared instance made by its creator on first use (kind 1: the prompt-writing tips dialog, DscTipDialog.holder). */
public final class AppSession {
    public Object instance;
    public Function1<AppCompatActivity, Object> creator;

    public AppSession(int kind) {
        this.creator = (Function1) DscTipDialogFactory.INSTANCE;
    }
}
