/*
 * Static helpers that other classes call for string building, layout inflation, Parcel and SQLite
 * statement writing, RxJava scheduler composition and verbose logging. The methods share no state,
 * and each one reads or writes only its arguments. Several return a StringBuilder instead of a
 * String, so the caller can keep appending before calling toString.
 */
package app.util;

import android.arch.persistence.db.SupportSQLiteProgram;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.direto.base.DefaultSchedulers;
import com.ellenia.direto.model.wrapper.GenericResponse;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;

import rx.Observable;

public class AppUtils {
    /**
     * Returns the length of the object's string form plus x. A null object counts as "null", so
     * lengthPlus(null, 2) returns 6, and lengthPlus("abc", 2) returns 5.
     */
    public static int lengthPlus(Object obj, int x) {
        return String.valueOf(obj).length() + x;
    }

    public static View inflateLayout(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * cap only sets the builder's starting capacity and does not change the text. For example,
     * concatIntTail(4, "id", 7) gives "id7".
     */
    public static String concatIntTail(int cap, String s, int i) {
        return new StringBuilder(cap).append(s).append(i).toString();
    }

    public static String concatMixed(int cap, String s, int i, String s2, int i2) {
        return new StringBuilder(cap).append(s).append(i).append(s2).append(i2).toString();
    }

    public static String concatTwo(int cap, String s, String s2) {
        return new StringBuilder(cap).append(s).append(s2).toString();
    }

    public static String concatThree(int cap, String s, String s2, String s3) {
        return new StringBuilder(cap).append(s).append(s2).append(s3).toString();
    }

    public static String concatFour(int cap, String s, String s2, String s3, String s4) {
        return new StringBuilder(cap).append(s).append(s2).append(s3).append(s4).toString();
    }

    /**
     * Appends a leading space followed by the view, adapter, layout manager and context. An unset
     * adapter or layout manager prints as null, and the whole builder is returned, including
     * anything it already held.
     */
    public static String appendRecyclerText(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * Writes the status to writer first and then returns the message, which is not written. If the
     * write throws an IOException, the message is never read.
     */
    public static String writeResponse(GenericResponse response, TypeAdapter adapter, JsonWriter writer) throws IOException {
        adapter.write(writer, response.status());
        return response.message();
    }

    /**
     * The simple name is appended twice. For String.class with ":" and "!", the appended text is
     * "String:String!".
     */
    public static String appendClassNames(Class<?> cls, StringBuilder sb, String s, String s2) {
        sb.append(cls.getSimpleName());
        sb.append(s);
        sb.append(cls.getSimpleName());
        sb.append(s2);
        return sb.toString();
    }

    public static String concatInt(String s, int i) {
        return s + i;
    }

    public static String concatLong(String s, long l) {
        return s + l;
    }

    public static String concatObject(String s, Object o) {
        return s + o;
    }

    public static String concatObjectSuffix(String s, Object o, String s2) {
        return s + o + s2;
    }

    public static String concatObjects(String s, Object o, String s2, Object o2) {
        return s + o + s2 + o2;
    }

    public static String concatStrings(String s, String s2) {
        return s + s2;
    }

    public static String concatStringsThree(String s, String s2, String s3) {
        return s + s2 + s3;
    }

    public static String appendObject(StringBuilder sb, Object obj, String s) {
        sb.append(obj);
        sb.append(s);
        return sb.toString();
    }

    public static String appendStrings(StringBuilder sb, String s, String s2) {
        sb.append(s);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String msg) {
        sb.append(parser.getPositionDescription());
        sb.append(msg);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderFrom(String s, int i, String s2) {
        return new StringBuilder().append(s).append(i).append(s2);
    }

    public static Observable subscribeOnDefault(Observable obs) {
        return obs.compose(new DefaultSchedulers());
    }

    /**
     * Binds NULL at each of the four given parameter indexes. The ints are positions in the
     * statement, not values.
     */
    public static void bindInts(SupportSQLiteProgram stmt, int i1, int i2, int i3, int i4) {
        stmt.bindNull(i1);
        stmt.bindNull(i2);
        stmt.bindNull(i3);
        stmt.bindNull(i4);
    }

    /**
     * Writes i first and then 1 or 0, so a reader must read the two ints in that order. Unboxing a
     * null v throws NullPointerException, and the same holds for the Double, Integer and Long
     * writers below.
     */
    public static void writeBoolean(Parcel out, int i, Boolean v) {
        out.writeInt(i);
        out.writeInt(v ? 1 : 0);
    }

    public static void writeDoubleValue(Parcel out, int i, Double v) {
        out.writeInt(i);
        out.writeDouble(v);
    }

    public static void writeIntegerValue(Parcel out, int i, Integer v) {
        out.writeInt(i);
        out.writeInt(v);
    }

    public static void writeLongValue(Parcel out, int i, Long v) {
        out.writeInt(i);
        out.writeLong(v);
    }

    public static StringBuilder newBuilderObject(String s, Object o, String s2) {
        return new StringBuilder().append(s).append(o).append(s2);
    }

    public static StringBuilder newBuilderStrings(String s, String s2) {
        return new StringBuilder().append(s).append(s2);
    }

    /**
     * The tag is the third argument, and the logged message is prefix followed by msg's string
     * form.
     */
    public static void logVerbose(String prefix, Object msg, String tag) {
        Log.v(tag, prefix + msg);
    }
}
