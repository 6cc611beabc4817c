package nwpu.yuntui.mine.dataStorage;

/**
 * 一条评论
 */

public class CommentInformation {
    private String userName;//评论人
    private String userImage;//评论人头像
    private String content;//评论内容
    private String commentTime;//评论时间
    private int stars;//评分

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }
}
