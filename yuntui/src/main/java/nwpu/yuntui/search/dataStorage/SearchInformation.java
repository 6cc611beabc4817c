/*
 * Holds one scenic area or spot as shown in the search list, as plain fields with getters and
 * setters. A record can carry its spots in smallScenicInformationList and its comments in
 * pingLunBeans. Several getters are aliases that return an existing field under a second name.
 * getStar derives a rating from the yes and no counts instead of storing one.
 */
package nwpu.yuntui.search.dataStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * 景区或景点的信息 (parentId 为0的是景区, 否则是景区parentId里的景点)
 */

public class SearchInformation {
    private int id;
    private String name;
    private String province;//省
    private String city;//市
    private String titleimage;//图片
    private int outofdate;
    private String dizhi;//地址
    private String location;//经度,纬度
    private String type;//类型
    private int yes;//赞
    private int no;//踩
    private int commentNumber;//评论数
    private int parentId;//所属景区
    private String description;//介绍 (html)
    private String tel;//电话
    private String huodong;//最近活动的网页
    private String website;//主页
    private String begintime;//开放时间
    private String traffic;//交通
    /**
     * Both lists start empty rather than null. Their getters return these same list objects, so
     * callers add to them in place.
     */
    private List<SearchInformation> smallScenicInformationList = new ArrayList<>();//景区里的景点
    private List<PingLunBean> pingLunBeans = new ArrayList<>();//评论

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTitleimage() {
        return titleimage;
    }

    public void setTitleimage(String titleimage) {
        this.titleimage = titleimage;
    }

    public void setOutofdate(int outofdate) {
        this.outofdate = outofdate;
    }

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getYes() {
        return yes;
    }

    public void setYes(int yes) {
        this.yes = yes;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getHuodong() {
        return huodong;
    }

    public void setHuodong(String huodong) {
        this.huodong = huodong;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getTraffic() {
        return traffic;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<SearchInformation> getSmallScenicInformationList() {
        return smallScenicInformationList;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<PingLunBean> getPingLunBeans() {
        return pingLunBeans;
    }

    /**地址, 同dizhi*/
    public String getAddress() {
        return dizhi;
    }

    /**介绍, 同description*/
    public String getIntroduce() {
        return description;
    }

    /**景点id, 同id*/
    public int getScenicId() {
        return id;
    }

    /**所属景区, 同parentId*/
    public int getRegionId() {
        return parentId;
    }

    /**评分: 赞不多于踩时为0, 否则为 yes*5/(yes+no)*/
    public String getStar() {
        // Integer math truncates: yes=7, no=3 gives 35/10 = 3, returned as "3". When yes is not
        // above no, the result is "0", which also avoids dividing by zero when both are 0.
        // Otherwise yes is more than half of the votes, so the result is 2 to 5 and never 1. For
        // example, yes=51, no=50 gives 255/101 = 2.
        return String.valueOf(yes - no <= 0 ? 0 : yes * 5 / (yes + no));
    }
}
