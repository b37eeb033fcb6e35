/*
 * Holds one shared instance of each manager it lists, all constructed in declaration order when
 * the DaoRegistry object is first initialized, so callers reach a table through fields such as
 * steps or sleep instead of creating managers themselves.
 */
package app.dao

object DaoRegistry {
    @JvmField
    val instance: DaoRegistry = this

    /**
     * Each field gets its own constructor call, so no manager object is shared between two fields.
     */
    val clockInfo: ClockInfoManager = ClockInfoManager()

    val supportFunction: SupportFunctionManager = SupportFunctionManager()

    val device: app.dao.DeviceManager = app.dao.DeviceManager()

    val deviceSettings: app.dao.DeviceSettingsManager = app.dao.DeviceSettingsManager()

    val cmdSetSettings: CmdSetSettingsManager = CmdSetSettingsManager()

    val heart: HeartManager = HeartManager()

    val sleep: SleepManager = SleepManager()

    val sportLocation: SportLocationManager = SportLocationManager()
    val sportSet: SportSetManager = SportSetManager()
    val dortaNix: DortaNixManager = DortaNixManager()


    val steps: StepsManager = StepsManager()

    val pressureLog: PressureLogManager = PressureLogManager()
    val bloodPressure: BloodPressureManager = BloodPressureManager()

    val bloodOxygen: BloodOxygenManager = BloodOxygenManager()
    val bloodSugar: BloodSugarManager = BloodSugarManager()
    val bloodFat: BloodFatManager = BloodFatManager()

    val pulseLog: PulseLogManager = PulseLogManager()

    val temp: TempManager = TempManager()
    val spo2Log: Spo2LogManager = Spo2LogManager()
    val heartBloodOxygen: HeartBloodOxygenManager = HeartBloodOxygenManager()


    val health: HealthManager = HealthManager()
    val weightLog: WeightLogManager = WeightLogManager()
    val sleepLog: SleepLogManager = SleepLogManager()

    val ecg: app.dao.EcgDataManager = app.dao.EcgDataManager()
}
