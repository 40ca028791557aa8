/*
 * Carries an ok flag and its own Msg text, read through getMsg2 so it stays apart from Entity's
 * separate msg.
 */
package cn.cyvovan.ycyhlive.bean;

public class CommonEntity extends Entity {

    private boolean isok;
    private String Msg;

    public String getMsg2() {
        return Msg;
    }

    public void setMsg2(String msg) {
        Msg = msg;
    }

    public boolean isOk() {
        return isok;
    }

    public void setOk(boolean isok) {
        this.isok = isok;
    }
}
