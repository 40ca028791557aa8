package cn.cyvovan.ycyhlive.bean;

/**
 * One line of the live chat as the screens show it: sender name and avatar, text, type (0 system,
 * 1 text, 2 image, 13 red packet taken, 15 red packet sent), a tag (red packet receiver or id) and the sender's user id.
 */
public class LiveCommentEntity extends Entity {

    private String name;
    private String comment;
    private String commentHongbao;
    private String logoUrl;
    /**
     * An entity whose type was never set reads 0 and is taken for a system line.
     */
    private int type;
    private String tag;
    /**
     * A string, compared as text and never parsed here.
     */
    private String userId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentHongbao() {
        return commentHongbao;
    }

    public void setCommentHongbao(String commentHongbao) {
        this.commentHongbao = commentHongbao;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
