package app.sheet;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.bean.KeyWordBean;
import com.priratra.aipainter.ui.model.IndexViewModel;
import kotlin.jvm.functions.Function1;

/**
 * The keyword sheets' toggle callbacks (BottomDialogItemAdapter), given the tapped keyword's text. Kinds 6-8 act on
 * IndexViewModel.compositions, 9-11 on subjects, 12-14 on tones, 15-17 on artists; in each three: remove it, make it
 * the only one of its group, add it. An added keyword takes its length + 1 from progress (the room left for the
 * prompt), a removed one gives it back. The list is set again so the create tab redraws its chips.
 */
public final class KeywordToggle implements Function1 {
    public final int kind;

    public KeywordToggle(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dsc) {
        int group = (kind - 6) / 3;
        MutableLiveData data = group == 0 ? IndexViewModel.compositions : group == 1 ? IndexViewModel.subjects
                : group == 2 ? IndexViewModel.tones : IndexViewModel.artists;
        List<KeyWordBean> list = (List<KeyWordBean>) data.getValue();
        if (list == null) {
            return null;
        }
        KeyWordBean bean = null;
        for (KeyWordBean item : list) {
            if (item.dsc.equals(dsc)) {
                bean = item;
                break;
            }
        }
        if (bean == null) {
            return list;
        }
        switch ((kind - 6) % 3) {
            case 0:
                setAdded(bean, false);
                break;
            case 1:
                for (KeyWordBean item : list) {
                    if (item != bean && item.category == bean.category) {
                        setAdded(item, false);
                    }
                }
                setAdded(bean, true);
                break;
            default:
                setAdded(bean, true);
                break;
        }
        data.setValue(list);
        return list;
    }

    private static void setAdded(KeyWordBean bean, boolean added) {
        if (bean.isAdded == added) {
            return;
        }
        bean.isAdded = added;
        Integer room = (Integer) IndexViewModel.progress.getValue();
        if (room != null) {
            IndexViewModel.progress.setValue(room + (added ? -1 : 1) * (bean.dsc.length() + 1));
        }
    }
}
