package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddPostFollowRequest {

    @SerializedName("copy_count")
    public boolean copyCount;
    @SerializedName("anonymous")
    public int anonymous;
    @SerializedName("content")
    public String content;
    @SerializedName("images")
    public List<Images> images;
    @SerializedName("pid")
    public long pid;
    @SerializedName("ref_cars")
    public ArrayList<Cars> refCars;
    @SerializedName("q_id")
    public int qId;
    @SerializedName("q_index")
    public int qIndex;

    public void setCopyCount(boolean copyCount) {
        this.copyCount = copyCount;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setRefCars(ArrayList<Cars> refCars) {
        this.refCars = refCars;
    }

    public void setqId(int qId) {
        this.qId = qId;
    }

    public void setqIndex(int qIndex) {
        this.qIndex = qIndex;
    }
}
