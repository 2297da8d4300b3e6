/* Stand-in for the Pangle ad SDK's ad request (com.bytedance.sdk.openadsdk.AdSlot, not served here): the slot
 * (code id) an ad is asked for. */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private String codeId;

    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
