/*
 * Holds the signed-in uid and token, loaded from storage on construction and written back by
 * update; uid is 0 when none is stored.
 */
package app.net.model;

import android.content.SharedPreferences;

import com.bumptech.glide.BaseModel;
import com.bumptech.glide.d_2;

public final class CredentialStore
extends BaseModel {
    public int uid = 0;
    public String token;

    public CredentialStore() {
        this.uid = d_2.p().getInt("mmkv_credential_uid", 0);
        this.token = d_2.q("mmkv_credential_token");
    }

    public void update(int uid, String token) {
        this.uid = uid;
        this.token = token;
        SharedPreferences.Editor editor = d_2.n();
        editor.putInt("mmkv_credential_uid", uid);
        // commit() writes the uid synchronously before the token is stored.
        editor.commit();
        d_2.v("mmkv_credential_token", token);
    }
}
