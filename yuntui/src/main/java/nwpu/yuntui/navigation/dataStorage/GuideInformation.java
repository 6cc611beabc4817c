/*
 * Holds one guide entry as a mutable bean filled through setters. Id, type and creation time can
 * only be written, while title, update time and content can also be read back. Each setter stores
 * its value as given, null included, with no checks.
 */
package nwpu.yuntui.navigation.dataStorage;

/**
 * 一篇新生指南
 */

public class GuideInformation {
    private int id;
    private String title;
    private String type;
    private String creatTime;
    private String updateTime;
    private String content;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    /**
     * Times stay plain strings; no date format is parsed or checked.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
