// Stand-in for the Aliyun live push SDK (com.alibaba.livecloud), which no registry serves: it cannot record or push.
package com.alibaba.livecloud.model;

/**
 * The builder stores these values but nothing reads them, so no watermark is drawn, unlike the
 * Aliyun SDK, which overlays the image on the pushed stream.
 */
public class AlivcWatermark {
    private String watermarkUrl;
    private int paddingX;
    private int paddingY;
    private int site;

    public static class Builder {
        private final AlivcWatermark watermark = new AlivcWatermark();

        public Builder watermarkUrl(String url) {
            watermark.watermarkUrl = url;
            return this;
        }

        public Builder paddingX(int paddingX) {
            watermark.paddingX = paddingX;
            return this;
        }

        public Builder paddingY(int paddingY) {
            watermark.paddingY = paddingY;
            return this;
        }

        public Builder site(int site) {
            watermark.site = site;
            return this;
        }

        public AlivcWatermark build() {
            return watermark;
        }
    }
}
