/*
 * Plain holder for one favourite that CollectActivity's handler fills from the server reply and
 * that the list adapter and the row click listener read. type decides which id matters: type 1
 * uses bluetoothId with sightId 0, and types 2 and 3 use sightId with bluetoothId 0.
 */
package nwpu.yuntui.mine.dataStorage;

/**
 * 收藏的一条信息
 * type: 1 信标, 2 景区, 3 景点
 */

public class CollectInformation {
    private int id;
    /**
     * 1, 2 and 3 open the bluetooth, big scenic and small scenic screens in
     * CollectActivity.ItemClickListener; any other value, such as the default 0, opens nothing.
     */
    private int type;
    /**
     * Holds bigSightId for type 2 and sightId for type 3, as chosen in CollectHandler.
     */
    private int sightId;
    private int bluetoothId;
    private String name;
    private String address;
    private String collectTime;
    /**
     * Filled from the reply's commentNumber key.
     */
    private int commentTimes;
    private String imageAddress;
    private String image;
    private int yes;
    private int no;

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSightId() {
        return sightId;
    }

    public void setSightId(int sightId) {
        this.sightId = sightId;
    }

    public int getBluetoothId() {
        return bluetoothId;
    }

    public void setBluetoothId(int bluetoothId) {
        this.bluetoothId = bluetoothId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public int getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(int commentTimes) {
        this.commentTimes = commentTimes;
    }

    public void setImageAddress(String imageAddress) {
        this.imageAddress = imageAddress;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setYes(int yes) {
        this.yes = yes;
    }

    public void setNo(int no) {
        this.no = no;
    }
}
