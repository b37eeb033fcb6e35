/*
 * Uses the same byte layouts as SportModePacketCodec, but maps status bytes through ExerciseState
 * instead of WorkoutState.
 */
package app.device.protocol;

import app.receive.SportStatusReceive;
import app.sport.ExerciseState;
import app.date.SportModeHelper;
import app.base.BaseDataParser;
import com.ixmelia.library.fun.constant.CommandCode;
import com.ixmelia.library.fun.send.SportStatusBean;

public class StatusPacketCodec extends BaseDataParser {

    public static byte sportMode;
    public static ExerciseState exerciseState;

    public static SportStatusReceive parse(byte[] v) {
        SportStatusReceive homeReach = new SportStatusReceive();
        // Byte 1 is the status and byte 2 is 0 on success. Byte 3 is the sport mode, used to look
        // up both its name and its mode value.
        homeReach.setSportStatus(ExerciseState.nameOf(v[1]));
        homeReach.setSuccess(v[2] == 0);//是否可用
        homeReach.setSportType(SportModeHelper.getInstance().getSportModeName(v[3]));//运动类型name
        homeReach.setSportModel(SportModeHelper.getInstance().getSportMode(v[3]));//运动类型
        return homeReach;
    }

    public static byte[] build(SportStatusBean commandParam) {
        // Three-byte command: control code, sport mode byte, status code.
        byte[] cmdBytes = new byte[3];
        //向设备发数据头
        cmdBytes[0] = CommandCode.SPORT_STATUS_CONTROL;
        cmdBytes[1] = SportModeHelper.getInstance().getSportModeByte(commandParam.getSportType());
        cmdBytes[2] = ExerciseState.codeOf(commandParam.getSportStatus().getKey());

        return cmdBytes;
    }

}
