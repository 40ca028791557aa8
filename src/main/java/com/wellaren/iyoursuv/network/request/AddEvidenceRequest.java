package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class AddEvidenceRequest {

    @SerializedName("old_photo_id")
    public String oldPhotoId;
    @SerializedName("new_photo_id")
    public String newPhotoId;
    @SerializedName("is_pwd_change")
    public int isPwdChange;
    @SerializedName("watch_video_id")
    public String watchVideoId;
    @SerializedName("bonus_id")
    public int bonusId;
    @SerializedName("prove_source")
    public String proveSource;
    @SerializedName("bonus_type")
    public int bonusType;

    public AddEvidenceRequest(String oldPhotoId, String newPhotoId, int isPwdChange, String watchVideoId,
            int bonusId, String proveSource, int bonusType) {
        this.oldPhotoId = oldPhotoId;
        this.newPhotoId = newPhotoId;
        this.isPwdChange = isPwdChange;
        this.watchVideoId = watchVideoId;
        this.bonusId = bonusId;
        this.proveSource = proveSource;
        this.bonusType = bonusType;
    }
}
