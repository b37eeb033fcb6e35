package app.fragments

import app.entity.AlarmSetting
import app.sport.adapter.UricAcidAdapter

/** One tab of the uric-acid record page: its AlarmSetting records through a UricAcidAdapter. */
class DortaNixPageFragment : RecordListPageFragment<AlarmSetting, UricAcidAdapter>(
    { UricAcidAdapter(it) }, UricAcidAdapter::setTimeRange
)
