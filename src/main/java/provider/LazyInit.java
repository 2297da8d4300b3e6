package provider;

import com.priratra.aipainter.ui.model.IndexViewModel;

import kotlin.jvm.functions.Function0;

/** The initializer of IndexViewModel.repository (kind 6): makes the one IndexViewModel. */
public final class LazyInit implements Function0 {
    public final int kind;

    public LazyInit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new IndexViewModel();
    }
}
