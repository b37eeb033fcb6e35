package app.fragments

import app.entity.ActivitySummary
import app.sport.adapter.TemperatureAdapter

/** One tab of the temperature record page: its ActivitySummary records through a TemperatureAdapter. */
class TempRecordPageFragment : RecordListPageFragment<ActivitySummary, TemperatureAdapter>(
    { TemperatureAdapter(it) }, TemperatureAdapter::setTimeRange
)
