/*
 * Converts between java.time.Duration and kotlin.time.Duration by passing whole seconds plus a
 * nanosecond part.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package time.duration

import kotlin.internal.InlineOnly
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

@SinceKotlin("1.6")
@OptIn(ExperimentalTime::class)
@InlineOnly
public inline fun java.time.Duration.toDurationValue(): kotlin.time.Duration {
    return seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)
}

@SinceKotlin("1.6")
@OptIn(ExperimentalTime::class)
@InlineOnly
public inline fun kotlin.time.Duration.toJavaDuration(): java.time.Duration {
    // ofSeconds normalizes mixed signs: -1.5 s arrives as -1 s and -500000000 ns and becomes
    // seconds -2 with nano 500000000.
    return java.time.Duration.ofSeconds(this.inWholeSeconds, this.nanosecondsComponent.toLong())
}
