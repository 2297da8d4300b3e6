package app.index;

import android.text.Editable;

import androidx.appcompat.app.AppCompatActivity;

import com.priratra.aipainter.ui.fragment.IndexFragment;
import com.priratra.aipainter.ui.model.IndexViewModel;
import com.priratra.globallibs.business.ServiceClient;
import com.priratra.globallibs.ui.dialog.Loading;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.bean.KeyWordBean;
import config.PainterConfig;
import app.ui.listeners.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils;
import kotlin.jvm.functions.Function1;
import toast.Toaster;
import config.PainterConfig;
import com.priratra.globallibs.business.AppSession;
import kotlin.Unit;
import utils.AppUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one job from the prompt and current selections, appends it to jobs, shows loading and
 * posts all jobs to /jobtask/SubmitJob. A non-null argument is sent as img.
 */
public final class JobSubmitter implements Function1 {
    public final JSONObject jobJson;
    public final Editable text;
    public final IndexFragment fragment;
    public final JSONArray extArray;
    public final JSONArray jobs;

    public JobSubmitter(IndexFragment indexFragment, JSONObject jSONObject, Editable editable, JSONArray jSONArray, JSONArray jSONArray2) {
        this.fragment = indexFragment;
        this.jobJson = jSONObject;
        this.text = editable;
        this.extArray = jSONArray;
        this.jobs = jSONArray2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        try {
            String str = (String) obj;
            IndexFragment indexFragment = this.fragment;
            boolean z6 = indexFragment.isLoading;
            JSONArray jSONArray = this.extArray;
            Unit unit = Unit.INSTANCE;
            // Added keywords go into ext only while isLoading is set. Otherwise ext keeps whatever
            // the caller put in.
            if (z6) {
                Iterable<KeyWordBean> iterable = (List) IndexViewModel.artists.getValue();
                if (iterable != null) {
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
                    for (KeyWordBean keyWordBean : iterable) {
                        if (keyWordBean.isAdded) {
                            // Keys are appended in list order: artists, subjects, tones,
                            // compositions. A key in two lists is added twice.
                            jSONArray.put(keyWordBean.key);
                        }
                        arrayList.add(unit);
                    }
                }
                Iterable<KeyWordBean> iterable2 = (List) IndexViewModel.subjects.getValue();
                if (iterable2 != null) {
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2));
                    for (KeyWordBean keyWordBean2 : iterable2) {
                        if (keyWordBean2.isAdded) {
                            jSONArray.put(keyWordBean2.key);
                        }
                        arrayList2.add(unit);
                    }
                }
                Iterable<KeyWordBean> iterable3 = (List) IndexViewModel.tones.getValue();
                if (iterable3 != null) {
                    ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(iterable3));
                    for (KeyWordBean keyWordBean3 : iterable3) {
                        if (keyWordBean3.isAdded) {
                            jSONArray.put(keyWordBean3.key);
                        }
                        arrayList3.add(unit);
                    }
                }
                Iterable<KeyWordBean> iterable4 = (List) IndexViewModel.compositions.getValue();
                if (iterable4 != null) {
                    ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(iterable4));
                    for (KeyWordBean keyWordBean4 : iterable4) {
                        if (keyWordBean4.isAdded) {
                            jSONArray.put(keyWordBean4.key);
                        }
                        arrayList4.add(unit);
                    }
                }
            }
            String str2 = indexFragment.selectedStyle;
            String str3 = indexFragment.selectedResolution;
            // A null selectedStyle or selectedResolution throws here, before anything is sent.
            Intrinsics.checkNotNullParameter(str2, "style");
            Intrinsics.checkNotNullParameter(str3, "canvas");
            AppUtils.execute(new androidx.constraintlayout.motion.widget.a_2(4, str2, str3));
            try {
                JSONObject jSONObject = this.jobJson;
                jSONObject.put("text", this.text);
                String str4 = indexFragment.selectedType;
                // selectedType is preferred. selectedStyle is used only when it is null.
                if (str4 != null) {
                    jSONObject.put("style", str4);
                } else {
                    jSONObject.put("style", indexFragment.selectedStyle);
                }
                if (str != null) {
                    jSONObject.put("img", str);
                }
                jSONObject.put("resolution", indexFragment.selectedResolution);
                jSONObject.put("ext", jSONArray);
            } catch (JSONException e6) {
                AppUtils.logError(e6);
            }
            JSONArray jSONArray2 = this.jobs;
            // Each call appends to the shared jobs array, and the whole array is sent as
            // jobparams.
            jSONArray2.put(this.jobJson);
            Loading.show((AppCompatActivity) indexFragment.requireActivity());
            AppSession jobClient = AppSession.getInstance();
            jobClient.getClass();
            // The filename is milliseconds since the epoch as a decimal string. Two calls in the
            // same millisecond share it.
            String valueOf = String.valueOf(System.currentTimeMillis());
            JSONObject jSONObject4 = PainterConfig.config;
            // jobtype defaults to 13 without a config. getInt throws JSONException if the config
            // lacks jobtype.
            int i = 13;
            if (jSONObject4 != null) {
                i = jSONObject4.getInt("jobtype");
            }
            ResultCallback resultCallback = new ResultCallback(indexFragment, 6);
            ServiceClient serviceClient = ServiceClient.getInstance();
            serviceClient.getClass();
            HashMap params = new HashMap<>();
            params.put("filename", valueOf);
            params.put("jobtype", Integer.toString(i));
            params.put("jobparams", jSONArray2.toString());
            serviceClient.http.post(resultCallback, "/jobtask/SubmitJob", params);
            return unit;
        } catch (Throwable th) {
            // Checked exceptions escape unwrapped via rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
