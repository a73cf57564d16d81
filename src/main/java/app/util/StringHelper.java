/*
 * Static helpers that build message and log strings, mostly with Java's + operator or a
 * StringBuilder, so a null argument appears as the text "null" instead of throwing. Methods that
 * take a builder append to the caller's StringBuilder in place, and when they return a String it
 * is the builder's whole content, including anything already in it. The methods share no state.
 */
package app.util;

import android.net.Uri;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import androidx.fragment.app.Fragment;

import v.e.a.d.d.k;
import v.e.a.d.g.f.l0;

public class StringHelper {
    public static float scaleAndOffset(
                                 float f,
                                 float offset,
                                 float scale,
                                 float baseOffset
    )
    {
        // Shifts f by offset, scales it, then adds baseOffset; for example f=5, offset=1, scale=2,
        // baseOffset=3 gives (5-1)*2+3 = 11.
        return (f - offset) * scale + baseOffset;
    } //scaleAndOffset

    public static int lengthWithOffset(
                                 String text,
                                 int offset
                                 )
    {
        // String.valueOf turns a null text into "null", so null counts as length 4; a null text
        // with offset 2 gives 6 instead of throwing.
        return String.valueOf(text).length() + offset;
    } //lengthWithOffset

    public static String joinThree(
                             String first,
                             String second,
                             String third)
    {
        return first + second + third;
    }

    public static String appendTwo(
                              StringBuilder builder,
                              String first,
                              String second
                              )
    {
        // The builder is changed in place, so reusing it keeps growing it; a builder already
        // holding "a" with "b" and "c" returns "abc".
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }


    public static String appendPositionDescription(
                                             final XmlPullParser parser,
                                             StringBuilder builder,
                                             String message
                                             )
    {
        // The parser's position description goes before the message.
        builder.append(parser.getPositionDescription());
        builder.append(message);
        return builder.toString();
    }

    public static StringBuilder newBuilder(
                                     String value
                                     )
    {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilderWithPair(
                                             String name1,
                                             String name2
                                             )
    {
        return new StringBuilder().append(name1).append(name2);
    }

    public static void logWarning(
                            int estimate,
                            String prefix,
                            String name,
                            String suffix,
                            String tag
                            )
    {
        // estimate is only the builder's starting capacity, not a limit on the text; a negative
        // value makes the StringBuilder constructor throw before anything is logged.
        Log.w(tag, new StringBuilder(estimate).append(prefix).append(name).append(suffix).toString());
    } //logWarning

    public static void appendAll(
                           StringBuilder builder,
                           String value,
                           char ch,
                           String description)
    {
        builder.append(value);
        builder.append(ch);
        builder.append(description);
    } //appendAll

    public static Object getListItem(
                           l0 operation,
                           int size,
                           List list,
                           int pos
                           )
    {
        // k.b0 runs first with the operation's name, size and list, before the item is read; pos
        // is then used as a plain List.get index.
        k.b0(operation.name(), size, list);
        return list.get(pos);
    } //getListItem

    public static String appendViewState(
                             RecyclerView view,
                             StringBuilder builder
                             )
    {
        // The leading space separates this from existing builder contents; a view with no adapter
        // or layout manager shows "adapter:null" or "layout:null".
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String concatInt(
                             String prefix,
                             int   Value
                             )
    {
        return prefix + Value;
    }

    public static String concatUri(
                             String message,
                             Uri    Value
                            )
    {
        return message + Value;
    }

    public static String concatObject(
                             String prefix,
                             Fragment Value,
                             String postfix
    )
    {
        // A null Fragment is written as "null" between prefix and postfix.
        return prefix + Value + postfix;
    }

    public static String concatPair(
                              String prefix,
                              String message
                            )
    {
        return prefix + message;
    }
}
