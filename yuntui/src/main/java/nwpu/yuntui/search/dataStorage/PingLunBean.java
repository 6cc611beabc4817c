/*
 * Holds one comment's avatar, author, text, time and rating, all as strings. The class has only
 * getters, so nothing in it sets these fields.
 */
package nwpu.yuntui.search.dataStorage;

/**
 * 景区的一条评论
 */

public class PingLunBean {
    private String image;//评论人头像
    private String username;//评论人
    private String content;//内容
    private String time;//时间
    private String star;//评分

    public String getImage() {
        return image;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getStar() {
        return star;
    }
}
