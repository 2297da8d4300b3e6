/*
 * Builds one painting job from the index screen and posts it to "/jobtask/SubmitJob" once an
 * optional uploaded image URL is known. If the fragment's isLoading flag is set, invoke first
 * collects the keys of added keywords into the ext array. It then fills jobJson with the prompt
 * text, style, image, resolution and ext, and appends jobJson to the jobs array. Finally it shows
 * the loading dialog and posts filename, jobtype and the serialized jobs. The caller passes in
 * jobJson and both arrays, which are changed in place, so a second invoke on one instance appends
 * the keys and the job again.
 */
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

public final class JobSubmitter implements Function1 {
    public final JSONObject jobJson;
    public final Editable text;
    public final IndexFragment fragment;
    public final JSONArray extArray;
    /**
     * Outer array that receives jobJson; its string form becomes the jobparams value.
     */
    public final JSONArray jobs;

    public JobSubmitter(IndexFragment fragment, JSONObject jobJson, Editable text, JSONArray extArray, JSONArray jobs) {
        this.fragment = fragment;
        this.jobJson = jobJson;
        this.text = text;
        this.extArray = extArray;
        this.jobs = jobs;
    }

    @Override // functions.Function1
    public final Object invoke(Object uploaded) {
        try {
            String imageUrl = (String) uploaded;
            IndexFragment indexFragment = this.fragment;
            JSONArray ext = this.extArray;
            Unit unit = Unit.INSTANCE;
            // Keys are gathered in the order artists, subjects, tones, compositions. A null list
            // is skipped, and only entries with isAdded contribute. For example, two added artists
            // and one added tone give three keys.
            if (indexFragment.isLoading) {
                Iterable<KeyWordBean> artists = (List) IndexViewModel.artists.getValue();
                if (artists != null) {
                    ArrayList results = new ArrayList(CollectionUtils.sizeOrDefault(artists));
                    for (KeyWordBean keyword : artists) {
                        if (keyword.isAdded) {
                            ext.put(keyword.key);
                        }
                        results.add(unit);
                    }
                }
                Iterable<KeyWordBean> subjects = (List) IndexViewModel.subjects.getValue();
                if (subjects != null) {
                    ArrayList results = new ArrayList(CollectionUtils.sizeOrDefault(subjects));
                    for (KeyWordBean keyword : subjects) {
                        if (keyword.isAdded) {
                            ext.put(keyword.key);
                        }
                        results.add(unit);
                    }
                }
                Iterable<KeyWordBean> tones = (List) IndexViewModel.tones.getValue();
                if (tones != null) {
                    ArrayList results = new ArrayList(CollectionUtils.sizeOrDefault(tones));
                    for (KeyWordBean keyword : tones) {
                        if (keyword.isAdded) {
                            ext.put(keyword.key);
                        }
                        results.add(unit);
                    }
                }
                Iterable<KeyWordBean> compositions = (List) IndexViewModel.compositions.getValue();
                if (compositions != null) {
                    ArrayList results = new ArrayList(CollectionUtils.sizeOrDefault(compositions));
                    for (KeyWordBean keyword : compositions) {
                        if (keyword.isAdded) {
                            ext.put(keyword.key);
                        }
                        results.add(unit);
                    }
                }
            }
            String style = indexFragment.selectedStyle;
            String canvas = indexFragment.selectedResolution;
            // Both checks throw before anything is sent if no style or resolution is selected on
            // the fragment.
            Intrinsics.checkNotNullParameter(style, "style");
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            AppUtils.execute(new androidx.constraintlayout.motion.widget.a_2(4, style, canvas));
            try {
                this.jobJson.put("text", this.text);
                String type = indexFragment.selectedType;
                // selectedType wins, and selectedStyle is only the fallback when no type key is
                // set. IndexUiUpdater mode 2 sets both together.
                if (type != null) {
                    this.jobJson.put("style", type);
                } else {
                    this.jobJson.put("style", indexFragment.selectedStyle);
                }
                // Without an uploaded URL the "img" field is left out rather than written as null.
                if (imageUrl != null) {
                    this.jobJson.put("img", imageUrl);
                }
                this.jobJson.put("resolution", indexFragment.selectedResolution);
                this.jobJson.put("ext", ext);
            } catch (JSONException e) {
                AppUtils.logError(e);
            }
            this.jobs.put(this.jobJson);
            // The dialog is shown before the request is posted. requireActivity throws if the
            // fragment is detached.
            Loading.show((AppCompatActivity) indexFragment.requireActivity());
            AppSession jobClient = AppSession.getInstance();
            jobClient.getClass();
            // The filename is the current time in milliseconds written as a decimal string.
            String filename = String.valueOf(System.currentTimeMillis());
            JSONObject config = PainterConfig.config;
            // The default of 13 applies only when PainterConfig.config is null. A config without
            // "jobtype" makes getInt throw JSONException, which leaves through rethrow after the
            // dialog is already showing.
            int jobType = 13;
            if (config != null) {
                jobType = config.getInt("jobtype");
            }
            ResultCallback resultCallback = new ResultCallback(indexFragment, 6);
            ServiceClient serviceClient = ServiceClient.getInstance();
            serviceClient.getClass();
            HashMap params = new HashMap<>();
            params.put("filename", filename);
            params.put("jobtype", Integer.toString(jobType));
            // jobparams carries the whole jobs array, so any jobs already in it are sent again
            // along with this one.
            params.put("jobparams", this.jobs.toString());
            serviceClient.http.post(resultCallback, "/jobtask/SubmitJob", params);
            return unit;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
