/*
 * Two text helpers: one applies a style to listed ranges of a string, and the other joins strings
 * with a comma and a space.
 */
package places2;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

import com.google.android.gms.location.places.internal.zzb;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

public final class PlaceTextUtils
{
    public static CharSequence highlightSpans(String s, List<zzb> list, @Nullable CharacterStyle characterstyle)
    {
        if (characterstyle == null)
        {
            return s;
        }
        // With a null style the plain string is returned and the list is never read. Each range
        // gets its own CharacterStyle.wrap copy because setting the same span object again would
        // move it. A range runs from v2 to v2 + u, so v2 = 3 and u = 4 styles characters 3 to 6.
        SpannableString obj = new SpannableString(s);
        zzb span;
        for (Iterator<zzb> iterator = list.iterator(); iterator.hasNext(); obj.setSpan(CharacterStyle.wrap(characterstyle), span.v2, span.v2 + span.u, 0))
        {
            span = iterator.next();
        }
        return obj;
    }

    @Nullable
    public static String joinStrings(@Nullable Collection<String> collection)
    {
        // Null or empty input gives null rather than an empty string; ["a", "b"] gives "a, b".
        if (collection == null || collection.isEmpty())
        {
            return null;
        } else
        {
            return TextUtils.join(", ", collection);
        }
    }
}
