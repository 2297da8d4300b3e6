/*
 * Adapts a raw JSON response into a typed value before handing it to the wrapped ResultCallback,
 * so callers receive parsed models rather than JSONObjects. The kind fixed at construction picks
 * the conversion in onSuccess: kinds 0 and 1 give a JobEntity list from the "data" array, 2 an
 * AppConfig, 3 the "exist" flag, 4 the "vcode" string, and any other value a UserInfo. onFailure
 * passes the error on unchanged, except kind 2, which passes on its string form.
 */
package com.priratra.globallibs.business;

import org.json.JSONArray;
import org.json.JSONObject;

import listener.ResultCallback;
import app.net.model.AppConfig;
import app.net.model.JobEntity;
import app.net.model.UserInfo;

/**
 * Wraps a ResultCallback and converts the JSON response; {@code kind} selects the conversion.
 */
public final class JsonResultCallback implements ResultCallback {

    /**
     * The same kind steers both onSuccess and onFailure, so one wrapper always converts one way.
     */
    public final int kind;
    public final ResultCallback callback;

    public JsonResultCallback(ResultCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onFailure(Object err) {
        switch (kind) {
            case 0: {
                callback.onFailure(err);
                break;
            }
            case 1: {
                callback.onFailure(err);
                break;
            }
            case 2: {
                // Kind 2 calls toString on the error, so a null err throws here instead of
                // reaching the callback.
                callback.onFailure(err.toString());
                break;
            }
            case 3: {
                callback.onFailure(err);
                break;
            }
            case 4: {
                callback.onFailure(err);
                break;
            }
            default: {
                callback.onFailure(err);
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object resp) {
        switch (kind) {
            case 0: {
                JSONObject jsonResp = (JSONObject) resp;
                // A null response, or a missing or non-array "data" field, becomes an empty
                // JSONArray on the next line, so the callback gets an empty list and never null.
                JSONArray data = jsonResp == null ? null : jsonResp.optJSONArray("data");
                callback.onSuccess(JobEntity.parseList(data == null ? new JSONArray() : data));
                break;
            }
            case 1: {
                JSONObject jsonResp = (JSONObject) resp;
                JSONArray data = jsonResp == null ? null : jsonResp.optJSONArray("data");
                callback.onSuccess(JobEntity.parseList(data == null ? new JSONArray() : data));
                break;
            }
            case 2: {
                JSONObject json = (JSONObject) resp;
                callback.onSuccess(new AppConfig(json));
                break;
            }
            case 3: {
                JSONObject json = (JSONObject) resp;
                // optBoolean falls back to false when "exist" is absent or not a boolean, so a
                // malformed reply reads as not existing.
                callback.onSuccess(json.optBoolean("exist", false));
                break;
            }
            case 4: {
                JSONObject json = (JSONObject) resp;
                callback.onSuccess(json.optString("vcode"));
                break;
            }
            default: {
                JSONObject json = (JSONObject) resp;
                callback.onSuccess(new UserInfo(json));
                break;
            }
        }
    }
}
