package app.fragments

import app.entity.PersonalInfo
import app.sport.adapter.WeightAdapter

/** One tab of the weight record page: its PersonalInfo records through a WeightAdapter. */
class WeightRecordPageFragment : RecordListPageFragment<PersonalInfo, WeightAdapter>(
    { WeightAdapter(it) }, WeightAdapter::setTimeRange
)
