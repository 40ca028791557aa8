// Stand-in for the Chuanglan Shanyan one-tap login SDK (com.chuanglan.shanyan_sdk), which no registry serves: the service is unavailable.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * The authorization page is never shown here, so the page settings are taken and dropped. Only the
 * ProGuard names the app calls exist for the setters (a..y, overloaded by argument type).
 */
public class ShanYanUIConfig {

    public static class Builder {
        public Builder a(Drawable p0) {
            return this;
        }

        public Builder a(String p0) {
            return this;
        }

        public Builder a(String p0, String p1) {
            return this;
        }

        public Builder a(String p0, String p1, String p2, String p3, String p4) {
            return this;
        }

        public Builder a(View p0) {
            return this;
        }

        public Builder a(View p0, boolean p1, boolean p2, ShanYanCustomInterface p3) {
            return this;
        }

        public Builder a(boolean p0) {
            return this;
        }

        public Builder a(int p0) {
            return this;
        }

        public Builder a(int p0, int p1) {
            return this;
        }

        public Builder a(int p0, int p1, int p2, int p3) {
            return this;
        }

        public Builder b(Drawable p0) {
            return this;
        }

        public Builder b(String p0) {
            return this;
        }

        public Builder b(String p0, String p1) {
            return this;
        }

        public Builder b(boolean p0) {
            return this;
        }

        public Builder b(int p0) {
            return this;
        }

        public Builder b(int p0, int p1) {
            return this;
        }

        public Builder c(Drawable p0) {
            return this;
        }

        public Builder c(boolean p0) {
            return this;
        }

        public Builder c(int p0) {
            return this;
        }

        public Builder d(Drawable p0) {
            return this;
        }

        public Builder d(boolean p0) {
            return this;
        }

        public Builder d(int p0) {
            return this;
        }

        public Builder e(Drawable p0) {
            return this;
        }

        public Builder e(boolean p0) {
            return this;
        }

        public Builder e(int p0) {
            return this;
        }

        public Builder f(boolean p0) {
            return this;
        }

        public Builder f(int p0) {
            return this;
        }

        public Builder g(boolean p0) {
            return this;
        }

        public Builder g(int p0) {
            return this;
        }

        public Builder h(int p0) {
            return this;
        }

        public Builder i(int p0) {
            return this;
        }

        public Builder j(int p0) {
            return this;
        }

        public Builder k(int p0) {
            return this;
        }

        public Builder l(int p0) {
            return this;
        }

        public Builder m(int p0) {
            return this;
        }

        public Builder n(int p0) {
            return this;
        }

        public Builder o(int p0) {
            return this;
        }

        public Builder p(int p0) {
            return this;
        }

        public Builder q(int p0) {
            return this;
        }

        public Builder r(int p0) {
            return this;
        }

        public Builder s(int p0) {
            return this;
        }

        public Builder t(int p0) {
            return this;
        }

        public Builder u(int p0) {
            return this;
        }

        public Builder v(int p0) {
            return this;
        }

        public Builder w(int p0) {
            return this;
        }

        public Builder x(int p0) {
            return this;
        }

        public Builder y(int p0) {
            return this;
        }

        /**
         * build() returns a new empty config whatever was set, whereas the SDK's builder carries
         * the settings to the authorization page.
         */
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
