/*
 * Adds a sign-in status to what StatusNetRqtResult holds; the value is 0 when the reply lacks that
 * key.
 */
package com.wellaren.iyoursuv.network.result;

public class UserSignInNetRqtResult extends StatusNetRqtResult {
    private int signInStatus;

    public int getSignInStatus() {
        return signInStatus;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }
}
