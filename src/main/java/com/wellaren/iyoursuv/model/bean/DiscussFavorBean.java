/*
 * Holds an index and a pid, both settable, so either can be written after construction.
 */
package com.wellaren.iyoursuv.model.bean;

public class DiscussFavorBean {

    public int index;
    public int pid;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
