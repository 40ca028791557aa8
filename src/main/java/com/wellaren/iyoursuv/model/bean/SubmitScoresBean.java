package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitScoresBean {

    @Expose
    private String qcontent;
    @Expose
    private String qid;
    /**
     * Boxed types let an unset value be left out of the JSON rather than sent as zero.
     */
    @Expose
    private Long rtimes;
    @Expose
    private String ruid;
    /**
     * The wire name is score_tag_id; the other fields use their Java names as JSON keys, so
     * renaming them changes the payload.
     */
    @Expose
    @SerializedName("score_tag_id")
    private Integer scoreTagId;
    @Expose
    private Integer scores;

    /**
     * 
     * @return
     *     The qcontent
     */
    public String getQcontent() {
        return qcontent;
    }

    /**
     * 
     * @param qcontent
     *     The qcontent
     */
    public void setQcontent(String qcontent) {
        this.qcontent = qcontent;
    }

    /**
     * 
     * @return
     *     The qid
     */
    public String getQid() {
        return qid;
    }

    /**
     * 
     * @param qid
     *     The qid
     */
    public void setQid(String qid) {
        this.qid = qid;
    }

    /**
     * 
     * @return
     *     The rtimes
     */
    public Long getRtimes() {
        return rtimes;
    }

    /**
     * 
     * @param rtimes
     *     The rtimes
     */
    public void setRtimes(Long rtimes) {
        this.rtimes = rtimes;
    }

    /**
     * 
     * @return
     *     The ruid
     */
    public String getRuid() {
        return ruid;
    }

    /**
     * 
     * @param ruid
     *     The ruid
     */
    public void setRuid(String ruid) {
        this.ruid = ruid;
    }

    /**
     * 
     * @return
     *     The scoreTagId
     */
    public Integer getScoreTagId() {
        return scoreTagId;
    }

    /**
     * 
     * @param scoreTagId
     *     The score_tag_id
     */
    public void setScoreTagId(Integer scoreTagId) {
        this.scoreTagId = scoreTagId;
    }

    /**
     * 
     * @return
     *     The scores
     */
    public Integer getScores() {
        return scores;
    }

    /**
     * 
     * @param scores
     *     The scores
     */
    public void setScores(Integer scores) {
        this.scores = scores;
    }

}
