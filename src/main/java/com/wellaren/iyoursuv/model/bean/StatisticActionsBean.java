/*
 * Write-side holder for one statistics action: a, args, f, st and t are each filled through their
 * own setter, st being a long, and the class extends the empty StatsActionsBean.
 */
package com.wellaren.iyoursuv.model.bean;

public class StatisticActionsBean extends StatsActionsBean {

    public String a;
    public StatisticArgsBean args;
    public String f;
    public long st;
    public String t;

    public void setA(String a) {
        this.a = a;
    }

    public void setArgs(StatisticArgsBean args) {
        this.args = args;
    }

    public void setF(String f) {
        this.f = f;
    }

    public void setSt(long st) {
        this.st = st;
    }

    public void setT(String t) {
        this.t = t;
    }
}
