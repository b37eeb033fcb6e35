/*
 * Converts sport status messages between device bytes and app beans, using WorkoutState for the
 * status codes.
 */
package app.device.protocol;

import app.date.SportModeHelper;
import app.receive.SportStatusReceive;
import app.sport.WorkoutState;
import app.base.BaseDataParser;
import com.ixmelia.library.fun.constant.CommandCode;
import com.ixmelia.library.fun.send.SportStatusBean;

public class SportModePacketCodec extends BaseDataParser {

    public static SportStatusReceive parse(byte[] v) {
        SportStatusReceive homeReach = new SportStatusReceive();
        // Reply layout: byte 1 is the status, byte 2 the result (0 means success), and byte 3 the
        // sport mode.
        homeReach.setSportStatus(WorkoutState.nameOf(v[1]));
        homeReach.setSuccess(v[2] == 0);//是否可用
        homeReach.setSportType(SportModeHelper.getInstance().getSportModeName(v[3]));//运动类型name
        homeReach.setSportModel(SportModeHelper.getInstance().getSportMode(v[3]));//运动类型
        return homeReach;
    }

    public static byte[] build(SportStatusBean commandParam) {
        // Command layout: control code, sport mode byte, then the status code from WorkoutState.
        byte[] cmdBytes = new byte[3];
        //向设备发数据头
        cmdBytes[0] = CommandCode.SPORT_STATUS_CONTROL;
        cmdBytes[1] = SportModeHelper.getInstance().getSportModeByte(commandParam.getSportType());
        cmdBytes[2] = WorkoutState.codeOf(commandParam.getSportStatus().getKey());
        return cmdBytes;
    }
}
