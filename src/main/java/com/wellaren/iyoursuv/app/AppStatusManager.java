package com.wellaren.iyoursuv.app;

/**
 * Holds the app status of this process. It starts at STATUS_FORCE_KILLED (-1) and only the start
 * page sets STATUS_NORMAL (2), so a process the system restored straight into an inner screen
 * still reads -1 and is sent back through the home screen.
 */
public class AppStatusManager {

    public static AppStatusManager instance;

    public int appStatus = AppStatusConstant.STATUS_FORCE_KILLED;

    /**
     * Where the launch came from; notifications set 1 while the status is still -1.
     */
    public int appFromWhere;

    public static AppStatusManager getInstance() {
        if (instance == null) {
            instance = new AppStatusManager();
        }
        return instance;
    }

    public int getStatus() {
        return appStatus;
    }

    public void setStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    /**
     * Same value as getStatus(); both names are used by callers.
     */
    public int getAppStatus() {
        return appStatus;
    }

    public int getAppFromWhere() {
        return appFromWhere;
    }

    public void setAppFromWhere(int appFromWhere) {
        this.appFromWhere = appFromWhere;
    }
}
