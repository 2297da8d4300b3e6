/*
 * Parses one task of a job, including query_data, which holds JSON text that is decoded into a
 * JSONObject. equals and hashCode compare that object by its serialized text. Parse errors are
 * logged, leaving any later fields unset.
 */
package app.net.model;

import java.util.Objects;

import org.json.JSONObject;

import com.bumptech.glide.BaseModel;
import utils.AppUtils;

public final class JobTaskEntity
extends BaseModel {
    public int id;
    public int status;
    public int finishTime;
    public int taskType;
    public JSONObject queryData;
    public String resultUrl;

    public JobTaskEntity(JSONObject json) {
        try {
            this.id = json.optInt("id");
            this.status = json.optInt("status");
            this.taskType = json.optInt("task_type");
            this.finishTime = json.optInt("ftime");
            // optString returns "" rather than null when "result_url" is missing.
            this.resultUrl = json.optString("result_url");
            // Runs last, so the fields above survive a failure here; a missing "query_data" yields
            // "", which new JSONObject rejects, leaving queryData null.
            this.queryData = new JSONObject(json.optString("query_data"));
            return;
        }
        catch (Exception exception) {
            AppUtils.logException(exception);
            return;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        JobTaskEntity jobTaskEntity = (JobTaskEntity)object;
        // JSONObject does not override equals, so queryData is compared through String.valueOf;
        // two null values both become "null" and match, and two objects match only when their text
        // is identical.
        if (jobTaskEntity.id == this.id && this.status == jobTaskEntity.status && this.finishTime == jobTaskEntity.finishTime && this.taskType == jobTaskEntity.taskType && Objects.equals(String.valueOf(this.queryData), String.valueOf(jobTaskEntity.queryData))) {
            return Objects.equals(this.resultUrl, jobTaskEntity.resultUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same text form, so equal tasks get equal hash codes.
        return Objects.hash(this.id, this.status, this.finishTime, this.taskType, String.valueOf(this.queryData), this.resultUrl);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("JobtaskItemEntity{id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", ftime=");
        stringBuilder.append(this.finishTime);
        stringBuilder.append(", tasktype=");
        stringBuilder.append(this.taskType);
        stringBuilder.append(", query_data=");
        stringBuilder.append(this.queryData);
        stringBuilder.append(", result_url='");
        stringBuilder.append(this.resultUrl);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
