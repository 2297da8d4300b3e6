/*
 * Parses one entry of a job list: an object with a "status" key is a job carrying tasks, and any
 * other object is a tag summary. parseList builds one entity per array element. equals and
 * hashCode compare every parsed field, including the task list through JobTaskEntity.equals. Parse
 * errors are logged rather than thrown, so an entity may be only partly filled.
 */
package app.net.model;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import com.bumptech.glide.BaseModel;
import utils.AppUtils;

public final class JobEntity
extends BaseModel {
    public String title;
    public int id;
    public int jobType;
    public int finishTime;
    public int createTime;
    public int status;
    public String tag;
    /**
     * Starts true and turns false only in the job branch; tagCount stays 0 for jobs.
     */
    public boolean isTag;
    public int tagCount;
    public ArrayList<JobTaskEntity> tasks;

    public JobEntity(JSONObject json) {
        this.isTag = true;
        this.tagCount = 0;
        try {
            ArrayList<JobTaskEntity> taskList;
            this.id = json.optInt("id");
            this.title = json.optString("title");
            // The branch depends on whether "status" is present, not on its value; for example,
            // {"id":5,"tagcnt":3,"createtime":100} takes the else branch, giving isTag true,
            // tagCount 3 and tasks null.
            if (json.has("status")) {
                this.jobType = json.optInt("jobtype");
                this.status = json.optInt("status");
                this.createTime = json.optInt("ctime");
                this.finishTime = json.optInt("ftime");
                JSONArray taskArray = json.optJSONArray("tasks");
                // A missing or non-array "tasks" gives an empty list rather than null, so a parsed
                // job gets a list either way.
                if (taskArray == null) {
                    taskList = new ArrayList<JobTaskEntity>(0);
                } else {
                    int count = taskArray.length();
                    taskList = new ArrayList<JobTaskEntity>(count);
                    for (int i = 0; i < count; ++i) {
                        taskList.add(new JobTaskEntity(taskArray.optJSONObject(i)));
                    }
                }
                this.tasks = taskList;
                this.isTag = false;
                if (json.has("tag")) {
                    // tag is read only for jobs and stays null when the key is absent.
                    this.tag = json.optString("tag");
                }
            } else {
                // Tag entries read "createtime" rather than "ctime".
                this.createTime = json.optInt("createtime");
                this.tagCount = json.optInt("tagcnt");
            }
            return;
        }
        catch (Exception exception) {
            AppUtils.logException(exception);
            return;
        }
    }

    public static ArrayList<JobEntity> parseList(JSONArray array) {
        int count = array.length();
        ArrayList<JobEntity> entities = new ArrayList<JobEntity>(count);
        for (int i = 0; i < count; ++i) {
            // optJSONObject yields null for a non-object element; the constructor's first optInt
            // then throws inside its try, so that slot holds an entity with default fields.
            entities.add(new JobEntity(array.optJSONObject(i)));
        }
        return entities;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        JobEntity jobEntity = (JobEntity)object;
        if (jobEntity.id == this.id && this.status == jobEntity.status && this.jobType == jobEntity.jobType && this.createTime == jobEntity.createTime && this.finishTime == jobEntity.finishTime && this.isTag == jobEntity.isTag && this.tagCount == jobEntity.tagCount && Objects.equals(this.tag, jobEntity.tag) && Objects.equals(this.title, jobEntity.title)) {
            return Objects.equals(this.tasks, jobEntity.tasks);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.status, this.jobType, this.createTime, this.finishTime, this.tag, this.title, this.isTag, this.tagCount, this.tasks, null);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.id);
        stringBuilder.append(",istag=");
        stringBuilder.append(this.isTag);
        stringBuilder.append(",");
        stringBuilder.append(this.title);
        return stringBuilder.toString();
    }
}
