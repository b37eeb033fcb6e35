/*
 * Keeps one shared instance of each table manager in a Kotlin singleton, so callers reach every
 * entity's greenDAO access through DBManager fields instead of constructing managers themselves.
 * Each manager is paired with one entity type, and because every field holds the same instance for
 * the app's lifetime, any state a manager keeps is shared by all callers.
 */
package com.garsavik.sucash.db.manager

/**
 * All these vals are initialized in declaration order when DBManager is first accessed, under the
 * JVM class-initialization lock, so an exception in any manager's constructor leaves the whole
 * object unusable.
 */
object DBManager {
    val mFreeFitClockInfoManager: FreeFitClockInfoManager = FreeFitClockInfoManager()
    val mFreeFitSupportFunctionManager: FreeFitSupportFunctionManager = FreeFitSupportFunctionManager()
    val mFreeFitDeviceBeanManager: FreeFitDeviceBeanManager = FreeFitDeviceBeanManager()
    val mFreeFitDeviceSettingsManager: FreeFitDeviceSettingsManager = FreeFitDeviceSettingsManager()
    val mFreeFitCmdSetSettingsManager: FreeFitCMDSetSettingsManager = FreeFitCMDSetSettingsManager()
    val mFreeFitHeartBeanManager: FreeFitHeartBeanManager = FreeFitHeartBeanManager()
    val mFreeFitSleepBeanManager: FreeFitSleepBeanManager = FreeFitSleepBeanManager()
    val mFreeFitSportLocationManager: FreeFitSportLocationManager = FreeFitSportLocationManager()
    val mFreeFitSportSetBeanManager: FreeFitSportSetBeanManager = FreeFitSportSetBeanManager()
    val mFreeFitDortaNixManager: FreeFitDortaNixManager = FreeFitDortaNixManager()
    val mFreeFitStepsBeanManager: FreeFitStepsBeanManager = FreeFitStepsBeanManager()
    val mFreeFitUserInfoManager: FreeFitUserInfoManager = FreeFitUserInfoManager()
    val mFreeFitBloodPressureManager: FreeFitBloodPressureManager = FreeFitBloodPressureManager()
    val mFreeFitBloodOxygenManager: FreeFitBloodOxygenManager = FreeFitBloodOxygenManager()
    val mFreeFitBloodSugarManager: FreeFitBloodSugarManager = FreeFitBloodSugarManager()
    val mFreeFitTempManager: FreeFitTempManager = FreeFitTempManager()
    val mWeightBeanManager: WeightBeanManager = WeightBeanManager()
    val mFreeFitHeartBloodOxygenManager: FreeFitHeartBloodOxygenManager = FreeFitHeartBloodOxygenManager()
    val mFreeFitHealthManager: FreeFitHealthManager = FreeFitHealthManager()
    val mTopItemBeanManager: TopItemBeanManager = TopItemBeanManager()
    val mWoMenhHealthManager: WoMenhHealthManager = WoMenhHealthManager()
}
