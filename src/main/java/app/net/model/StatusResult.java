/*
 * Pairs a fixed result code with an optional message; the one-argument constructor leaves msg
 * null.
 */
package app.net.model;

import com.bumptech.glide.BaseModel;

public final class StatusResult
extends BaseModel {
    public final int code;
    public String msg;

    public StatusResult(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        // Prints, for example, "code=3, msg=null" when no message was given.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", msg=");
        stringBuilder.append(this.msg);
        return stringBuilder.toString();
    }

    public StatusResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
