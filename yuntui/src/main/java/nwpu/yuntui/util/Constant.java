package nwpu.yuntui.util;

/**
 * 常量
 */

public class Constant {
    /**全部景点列表的接口*/
    public static final String GET_SACENIC_ALL_LIST = "getScenicAllList";
    /**打开景点详细界面时传的景点id (BigScenicActivity, SmallScenicActivity 读 "scenicId")*/
    public static final String CURRENT_SENIC_ID = "scenicId";
}
