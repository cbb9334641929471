// Stand-in for the ad SDK's AdSlot request; of what the app asks for, the placeholder ads use only
// the express view size.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    final float expressWidth;
    final float expressHeight;

    AdSlot(float expressWidth, float expressHeight) {
        this.expressWidth = expressWidth;
        this.expressHeight = expressHeight;
    }

    public static final class Builder {
        private float expressWidth;
        private float expressHeight;

        /**
         * Unlike the SDK's AdSlot, which keeps the code id and these other settings for the
         * request, this builder drops them all.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(expressWidth, expressHeight);
        }
    }
}
