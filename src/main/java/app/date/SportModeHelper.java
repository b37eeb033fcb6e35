package app.date;

import app.sport.SportCategory;
import app.sport.SportType2;
import app.sport.SportType3;
import app.model.SportItem;
import app.dialog.WatchCommandSender;

import com.ixmelia.library.fun.enumType.SportType;

/**
 * 运动模式转换器（单例）
 *
 * 根据当前设备类型，在手表的运动模式字节与统一编码之间转换：
 *   - 设备类型 6：使用 SportType2
 *   - 其他设备：使用 SportCategory
 */
public class SportModeHelper {

    public static final String TAG = "L6";
    public static SportModeHelper instance;

    /**
     * 获取单例
     */
    public static SportModeHelper getInstance() {
        if (instance == null) {
            synchronized (SportModeHelper.class) {
                if (instance == null) {
                    instance = new SportModeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 将手表的运动模式字节转换为统一编码
     *
     * @param paramOfUpload 手表上报的运动模式字节
     * @return 统一编码
     */
    public byte getSportMode(byte paramOfUpload) {
        byte result;
        // The device type is read on every call, so the mapping follows whichever device is
        // current. Type 6 maps through SportType2 and all others through SportCategory, both
        // joined to SportType3 by name.
        if (WatchCommandSender.getInstance().getCurrentDevice().getDeviceModel() == 6) {
            result = SportType3.fromName(SportType2.sportOf(paramOfUpload).getName()).getCode();
            Logger.logInfo(TAG + " ---getSportMode", SportType2.sportOf(paramOfUpload).getName() + " --- " + SportType2.sportOf(paramOfUpload).getCode());
            return result;
        }
        result = SportType3.fromName(SportCategory.sportByCode(paramOfUpload).getName()).getCode();
        Logger.logInfo(TAG + " ---getSportMode", SportCategory.sportByCode(paramOfUpload).getName() + " --- " + SportCategory.sportByCode(paramOfUpload).getCode());
        return result;
    }

    /**
     * 将运动类型转换为手表的运动模式字节
     *
     * @param sportType 运动类型
     * @return 手表的运动模式字节
     */
    public byte getSportModeByte(SportType sportType) {
        byte result;
        int deviceType = WatchCommandSender.getInstance().getCurrentDevice().getDeviceModel();
        // The SportType key selects the SportType3 entry. Its name is then looked up in the device
        // table, as getSportMode goes the other way; a name the table lacks gives 0xFF.
        String name = SportType3.fromName(sportType.getKey()).getName();
        if (deviceType == 6) {
            result = SportType2.getCodes().containsKey(name) ? SportType2.getCodes().get(name) : (byte) 0xFF;
            Logger.logInfo(TAG + " ---getSportModeByte", SportType2.sportOf(result).getName() + " --- " + SportType2.sportOf(result).getCode());
            return result;
        }
        result = SportCategory.getCodes().containsKey(name) ? SportCategory.getCodes().get(name) : (byte) 0xFF;
        Logger.logInfo(TAG + " ---getSportModeByte", SportCategory.sportByCode(result).getName() + " --- " + SportCategory.sportByCode(result).getCode());
        return result;
    }

    /**
     * 根据手表的运动模式字节获取统一的运动名称
     *
     * @param paramOfUpload 手表上报的运动模式字节
     * @return 运动名称
     */
    public String getSportModeName(byte paramOfUpload) {
        int deviceType = WatchCommandSender.getInstance().getCurrentDevice().getDeviceModel();
        // The device item's name selects the SportType3 entry, as in getSportMode.
        SportItem sportItem = (deviceType == 6
                ? SportType2.sportOf(paramOfUpload)
                : SportCategory.sportByCode(paramOfUpload));
        return SportType3.fromName(sportItem.getName()).getName();
    }
}
