/*
 * Carries one Q&A content record parsed from JSON: text, author uid, counters, status flags,
 * timestamps, and the question_id and root_id values that tie it to other records. The getters and
 * setters only read and write the public fields, so no value is checked or converted here.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class QAAddAnswerInfoBean {
        @SerializedName("content")
        public String content;
        @SerializedName("count")
        public int count;
        /**
         * Times stay raw Strings. Nothing in this class parses them or handles time zones, so any
         * format the server sends passes through unchanged.
         */
        @SerializedName("createtime")
        public String createtime;
        /**
         * ids are int here while uid is a String. A JSON number beyond int range makes Gson's
         * parse fail rather than truncate.
         */
        @SerializedName("id")
        public int id;
        /**
         * The is_* flags are plain ints with no predicates in this class, and a key missing from
         * the JSON leaves its flag at 0.
         */
        @SerializedName("is_display")
        public int isDisplay;
        @SerializedName("is_reply")
        public int isReply;
        @SerializedName("is_root")
        public int isRoot;
        /**
         * questionId and rootId both default to 0 when absent, so callers cannot tell a missing id
         * from one sent as 0.
         */
        @SerializedName("question_id")
        public int questionId;
        @SerializedName("root_id")
        public int rootId;
        @SerializedName("source")
        public int source;
        @SerializedName("status")
        public int status;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updatetime")
        public String updatetime;

        public String getContent() {
            return content;
        }

        public int getCount() {
            return count;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public int getIsDisplay() {
            return isDisplay;
        }

        public int getIsReply() {
            return isReply;
        }

        public int getIsRoot() {
            return isRoot;
        }

        public int getQuestionId() {
            return questionId;
        }

        public int getRootId() {
            return rootId;
        }

        public int getSource() {
            return source;
        }

        public int getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDisplay(int isDisplay) {
            this.isDisplay = isDisplay;
        }

        public void setIsReply(int isReply) {
            this.isReply = isReply;
        }

        public void setIsRoot(int isRoot) {
            this.isRoot = isRoot;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setRootId(int rootId) {
            this.rootId = rootId;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

}
