/*
 * Parses a user profile from JSON, including an optional member block whose own "skuinfo" object
 * becomes a SkuInfo. Parse errors are logged instead of thrown. getExpireText formats the stored
 * expiry for display, and isSpecialAccount checks the phone text, extra and memberInfo.
 */
package app.net.model;

import java.util.Date;

import org.json.JSONObject;

import com.bumptech.glide.BaseModel;
import com.bumptech.glide.d_2;
import utils.AppUtils;
import cipher.CipherTables;

public final class UserInfo
extends BaseModel {
    public int id;
    public String headUrl;
    public int vipExpireTime;
    public String nickname;
    public TimeRange memberInfo;
    public String wxUnionId = "";
    public String phone = "";
    public SkuInfo skuInfo;
    public int visitor = 0;
    /**
     * The constructor never sets extra, so it stays null unless a caller assigns it.
     */
    public String extra;

    public UserInfo(JSONObject jSONObject) {
        try {
            this.id = jSONObject.optInt("id");
            this.nickname = jSONObject.optString("nickname");
            this.headUrl = jSONObject.optString("headurl");
            this.phone = jSONObject.optString("phone");
            this.wxUnionId = jSONObject.optString("wxunionid");
            this.visitor = jSONObject.optInt("visitor");
            jSONObject.optInt("olduser");
            jSONObject.optInt("isrich");
            jSONObject.optInt("rateus");
            this.vipExpireTime = jSONObject.optInt("vipexpiretime");
            jSONObject.optInt("createtime");
            jSONObject.optInt("region");
            JSONObject jSONObject2 = jSONObject.optJSONObject("memberinfo");
            if (jSONObject2 != null) {
                this.memberInfo = new TimeRange(jSONObject2);
                // skuinfo sits inside memberinfo, not at the top level, so without a member block
                // skuInfo stays null.
                JSONObject jSONObject3 = jSONObject2.optJSONObject("skuinfo");
                if (jSONObject3 != null) {
                    this.skuInfo = new SkuInfo(jSONObject2.optJSONObject("skuinfo"));
                }
            }
            if (jSONObject.has("visitor_bind_tip")) {
                jSONObject.optInt("visitor_bind_tip");
            }
            if (jSONObject.has("editor")) {
                jSONObject.optString("editor");
            }
            if (jSONObject.has("payleaveattention")) {
                jSONObject.optBoolean("payleaveattention");
            }
            return;
        }
        catch (Exception exception) {
            AppUtils.logException(exception);
            return;
        }
    }

    public final String getExpireText() {
        // Both sides are in seconds: the current time divided by 1000, and vipExpireTime as
        // stored.
        long l = new Date().getTime() / 1000L;
        int n = this.vipExpireTime;
        // Expiry more than five years away is shown as a permanent membership
        if (n - l > 157680000L) {
            return BaseModel.getString(2131756078);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(BaseModel.getString(2131756282));
        stringBuilder.append(" : ");
        // Casting to long before multiplying by 1000 keeps values above 2147483 seconds from
        // overflowing int.
        stringBuilder.append(CipherTables.formatTime((long)n * 1000L));
        return stringBuilder.toString();
    }

    public final boolean isSpecialAccount() {
        String string = this.phone;
        // True when d_2.s(phone) is false and phone contains that digit string; otherwise a
        // non-null extra or memberInfo also counts.
        boolean bl2 = !d_2.s(string) && string.contains("13900000000");
        if (bl2) {
            return true;
        }
        if (this.extra != null) {
            return true;
        }
        return this.memberInfo != null;
    }
}
