/*
 * Request holding chan, muid, oaid and ptype. The constructor takes muid and oaid and fills chan
 * from the app's channel code, read from the application context when the object is built. ptype
 * starts at 1 until setPtype changes it.
 */
package com.wellaren.iyoursuv.network.request;

import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.library.utils.app.Machine;

public class PromotionLogRequest {

    //推广渠道id
    public String chan;
    //用户id
    public String muid;
    public String oaid;
    //类型，默认是1
    public int ptype = 1;

    public PromotionLogRequest(String muid, String oaid) {
        this.muid = muid;
        this.oaid = oaid;

        // String.valueOf turns the channel code into text; chan is fixed at construction, so a
        // different value needs setChan.
        chan = String.valueOf(Machine.getUmengChannelCode(ObroNoApplication.getAppContext()));
    }


    public String getChan() {
        return chan;
    }

    public String getMuid() {
        return muid;
    }

    public String getOaid() {
        return oaid;
    }

    public int getPtype() {
        return ptype;
    }

    public void setChan(String chan) {
        this.chan = chan;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }
}
