/*
 * Checks the app's number formatting and DateUtil's month-range title and age rule with fixed
 * inputs, without any Android runtime.
 */
package app.date;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class FormatAndDateRulesTest {

    @Test
    public void distancesShowTwoPlacesRoundedHalfUp() {
        assertEquals("3.00", FormatUtils.formatScaleTwo(3.0));
        assertEquals("1.24", FormatUtils.formatScaleTwo(1.235f));
        // Unlike the other two helpers, formatTwoDecimals gives zero as "0", with no decimal
        // places.
        assertEquals("0", FormatUtils.formatTwoDecimals(0));
        assertEquals("72.50", FormatUtils.formatFloatTwoDecimals(72.5f));
    }

    @Test
    public void monthTitleRunsFromTheFirstToTheLastDayOfTheMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.FEBRUARY, 10, 12, 0, 0);
        assertEquals("02/01 - 02/29", DateUtil.getInstance().formatMonthRange(calendar.getTimeInMillis()));
    }

    @Test
    public void ageCountsOnlyBirthdaysPassed() {
        // The 30th birthday falls three days from now, so only 29 birthdays have passed.
        String birth = java.time.LocalDate.now().minusYears(30).plusDays(3).toString();
        assertEquals(29, DateUtil.getInstance().getAge(birth));
    }
}
