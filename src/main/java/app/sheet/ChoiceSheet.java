package app.sheet;

import android.content.Context;

import com.priratra.aipainter.ui.model.IndexViewModel;
import com.velritec.aipainter.R;

import java.util.ArrayList;
import java.util.List;

import app.bean.KeyWordBean;
import utils.AppUtils;

/**
 * The bottom sheet of atmosphere (tone) keywords, IndexViewModel.tones, grouped by category when first shown. In
 * Chinese every group takes one choice; elsewhere only the first.
 */
public final class ChoiceSheet {
    public static final ChoiceSheet instance = new ChoiceSheet();
    public final ArrayList groups = new ArrayList();
    public final ArrayList selected = new ArrayList();

    public void show(Context context) {
        List<KeyWordBean> tones = (List<KeyWordBean>) IndexViewModel.tones.getValue();
        if (groups.isEmpty() && tones != null) {
            for (KeyWordBean bean : tones) {
                while (groups.size() <= bean.category) {
                    groups.add(new ArrayList());
                    selected.add(AppUtils.isChineseLocale() || selected.isEmpty());
                }
                ((List) groups.get(bean.category)).add(bean);
            }
        }
        String label = context.getString(AppUtils.isChineseLocale() ? R.string.word_q : R.string.word_q2);
        OptionSheet.show(context, groups, selected, label, 12, tones);
    }
}
