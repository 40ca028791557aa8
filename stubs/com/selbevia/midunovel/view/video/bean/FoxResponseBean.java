// Stand-in for the Fox ad SDK (com.selbevia.midunovel), which no registry serves: no ad is served.
package com.selbevia.midunovel.view.video.bean;

public class FoxResponseBean {
    /** The ad of a response: the page it opens. */
    public static class DataBean {
        private String activityUrl;

        public String getActivityUrl() {
            return activityUrl;
        }
    }
}
