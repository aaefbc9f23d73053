/*
 * Static helpers with no fields, each doing one small step for callers: building or extending
 * strings through StringBuilder, packing values into a Bundle or a map, adding items to lists,
 * doing one-line arithmetic, and setting up dialogs, wheels, routes and error codes. Since nothing
 * is stored between calls, the helpers can be called in any order. Methods that take a
 * StringBuilder change the caller's builder, and those that return a String return its whole
 * contents, including text it held before the call. Where a method calls into Checks, that call
 * comes before its main work.
 */
package app.FennoLin.FennoLin.util;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.error.ErrorCode;
import com.alibaba.sdk.android.error.ErrorDefine;
import com.bigkoo.pickerview.wheelview.view.WheelView;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.model.ChapterPages;

import org.xmlpull.v1.XmlPullParser;

import app.errors.model.ErrorInfo;
import app.feature.reader.core.route.RouteValidator;
import app.feature.reader.core.viewmodel.ReaderViewModel;
import app.feature.reader.res.ResourceText;
import app.picker.wheel.view.adapter.RangeWheelAdapter;
import app.reader.data.list.item.type.ItemType;
import app.reader.data.list.ui.event.handler.TypedListHandler;
import app.reader.ui.info.DescriptionProvider;
import app.report.core.util.ErrorReporter;
import app.storage.prefs.json.Deserializer;
import app.ui.compound.button.TitledDialog;

import runtime.jvm.internal.Checks;

import lib.core.channel.MessageChannel;
import lib.ui.builder.Message;
import lib.ui.builder.model.Group;
import lib.ui.builder.model.Node;
import lib.ui.builder.model.NodeConfig;

import wb.MH;

/**
 * Small static helpers for string building, bundles, list updates and view setup.
 */
public class ReaderHelper {

    public static StringBuilder newBuilder(String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        return sb;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatObject(String prefix, Object obj) {
        return prefix + obj;
    }

    /**
     * Integer division happens after the product, so the remainder is dropped: (7, 3, 2, 1) gives
     * 21 / 2 = 10, plus 1 = 11. A c of zero throws ArithmeticException, and a large a * b wraps
     * around before the division.
     */
    public static int mulDivAdd(int a, int b, int c, int d) {
        return (a * b) / c + d;
    }

    /**
     * pageInfo goes through Checks.checkNotNull before anything is appended; the builder then gets
     * the previous chapter's page size followed by msg, and the activity's view model is returned
     * so the caller can keep working with it.
     */
    public static ReaderViewModel appendChapterInfo(ChapterPages pageInfo, StringBuilder sb, String msg, MH activity) {
        Checks.checkNotNull(pageInfo);
        sb.append(pageInfo.getPrevChapterPageSize());
        sb.append(msg);
        return activity.getViewModel();
    }

    public static String concatIntString(String prefix, int num, String suffix) {
        return prefix + num + suffix;
    }

    /**
     * Adds exactly two entries in order, the previous size first and the target size right after
     * it, so readers that take the list in pairs depend on this order.
     */
    public static void addSizes(int previousWidth, int previousHeight, ArrayList romPageSize, int targetWidth, int targetHeight) {
        romPageSize.add(new Size(previousWidth, previousHeight));
        romPageSize.add(new Size(targetWidth, targetHeight));
    }

    public static String appendTwo(StringBuilder sb, String part1, String part2) {
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /**
     * Math.sin takes radians: angle π/2, multiplier 3 and offset 1 give 1 * 3 + 1 = 4.
     */
    public static double sinScale(double angle, double multiplier, double offset) {
        return Math.sin(angle) * multiplier + offset;
    }

    public static HashMap buildMap(String key1, String value1, String key2, String value2, String key3, String value3) {
        Checks.checkParameter(key1, value1);
        Checks.checkParameter(key2, value2);
        HashMap map = new HashMap<>();
        map.put(key3, value3);
        return map;
    }

    /**
     * The builder chain starts from defineSdkError(code), adds the message and the suggested
     * solution, and only build() produces the ErrorCode.
     */
    public static ErrorCode buildSdkError(ErrorDefine errorDefine, String code, String msg, String solution) {
        return errorDefine.defineSdkError(code).msg(msg).solution(solution).build();
    }

    /**
     * Each call makes a new Bundle holding only this one string entry.
     */
    public static Bundle bundleString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * The title is set before show() so the dialog appears with it already in place.
     */
    public static void setTitleAndShow(int titleRes, TitledDialog dialog) {
        dialog.setTitle(ResourceText.of(titleRes));
        dialog.show();
    }

    /**
     * Returns a new Group instance, not the one just added to list2, so the caller can start
     * filling the next group.
     */
    public static Group addToLists(List list1, Node node, ArrayList list2, Group group) {
        list1.add(node);
        list2.add(group);
        return new Group();
    }

    public static StringBuilder concat3Builder(String prefix, String middle, String suffix) {
        return new StringBuilder().append(prefix).append(middle).append(suffix);
    }

    public static String appendThree(StringBuilder sb, String part1, String part2, String part3) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb.toString();
    }

    /**
     * Works as (inputMin - inputMax) / outputRange + outputStart: (10, 4, 2, 1) gives 6 / 2 + 1 =
     * 4. Being float math, an outputRange of zero yields Infinity or NaN rather than throwing.
     */
    public static float mapRange(float inputMin, float inputMax, float outputRange, float outputStart) {
        return (inputMin - inputMax) / outputRange + outputStart;
    }

    public static String concatMixed(String prefix, int num1, String middle, int num2) {
        return prefix + num1 + middle + num2;
    }

    /**
     * The protobuf tag is attached as a property of the field descriptor before it is built, so
     * tag 1 here marks the field as protobuf field number 1.
     */
    public static FieldDescriptor buildField(int fieldNumber, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(fieldNumber).build()).build();
    }

    public static String appendIntThenString(StringBuilder sb, int number, String text) {
        sb.append(number);
        sb.append(text);
        return sb.toString();
    }

    public static StringBuilder concat5Builder(String prefix, String mid1, String mid2, String mid3, String suffix) {
        return new StringBuilder().append(prefix).append(mid1).append(mid2).append(mid3).append(suffix);
    }

    public static String appendDescription(DescriptionProvider provider, StringBuilder sb) {
        sb.append(provider.getDescription());
        return sb.toString();
    }

    public static void appendFour(StringBuilder sb, String part1, String part2, String part3, String part4) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
    }

    /**
     * Appends the URL that UMLogUtils.makeUrl builds from appId and returns the builder's full
     * text.
     */
    public static String appendUrl(String appId, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(appId));
        return sb.toString();
    }

    public static void logException(String tag, Exception e) {
        String t = tag + e;
    }

    public static Bundle bundleInt(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /**
     * Each int is boxed to Integer as it is put. Puts run in the order duration, source id,
     * province id, orientation, so if two keys are equal the later value replaces the earlier one.
     */
    public static void putIntExtras(int duration, HashMap map, String keyDuration, int sourceId, String keySourceId, int provinceId, String keyProviderId, int orientation, String keyOrientation) {
        map.put(keyDuration, duration);
        map.put(keySourceId, sourceId);
        map.put(keyProviderId, provinceId);
        map.put(keyOrientation, orientation);
    }

    /**
     * Subtracts min, scales, then adds minScale: value 5, min 2, scale 10 and minScale 1 give 3 *
     * 10 + 1 = 31.
     */
    public static float linearMap(float value, float min, float scale, float minScale) {
        return (value - min) * scale + minScale;
    }

    /**
     * The list is appended through its toString form, which for an ArrayList reads like "[a, b]",
     * and the separator char follows it.
     */
    public static String appendListChar(StringBuilder sb, List list, char separator) {
        sb.append(list);
        sb.append(separator);
        return sb.toString();
    }

    public static StringBuilder buildFive(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * exceptionLabel describes the RecyclerView for use in error text; the returned String is the
     * builder's whole contents.
     */
    public static String appendLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    /**
     * The id is wrapped in a Message.Payload before it is handed to the channel.
     */
    public static void sendMessage(String uniqueId, MessageChannel receiver) {
        receiver.send(new Message.Payload(uniqueId));
    }

    /**
     * A new RangeWheelAdapter replaces whatever adapter the wheel had, so the wheel offers values
     * from min to max.
     */
    public static void setWheelAdapter(int min, int max, WheelView wheelView) {
        wheelView.setAdapter(new RangeWheelAdapter(min, max));
    }

    public static String appendIntChar(StringBuilder sb, int number, char suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * hashCode of "a" is 97, so offset 3 and factor 2 give (97 + 3) * 2 = 200. The int math wraps
     * silently on overflow, and a null s throws NullPointerException.
     */
    public static int hashTimes(String s, int offset, int factor) {
        return (s.hashCode() + offset) * factor;
    }

    /**
     * The separator sits only between bookName and chapterTitle: ("Book", " - ", "Ch", "3") gives
     * "Book - Ch3".
     */
    public static String concat4(String bookName, String separator, String chapterTitle, String chapterIndex) {
        return bookName + separator + chapterTitle + chapterIndex;
    }

    /**
     * The handler runs first with the enum constant's name, so any change it makes to the list is
     * visible to the lookup. A position out of range throws IndexOutOfBoundsException.
     */
    public static Object handleTypedList(ItemType type, int index, List list, int position) {
        TypedListHandler.handle(type.name(), index, list);
        return list.get(position);
    }

    public static StringBuilder newConcatBuilder(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    public static void appendCharSandwich(StringBuilder sb, String prefix, char sep, String suffix) {
        sb.append(prefix);
        sb.append(sep);
        sb.append(suffix);
    }

    /**
     * getPositionDescription reports where the parser currently is in the document, which makes
     * the resulting text usable in parse error messages.
     */
    public static String appendXmlPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatObjectString(String prefix, Object obj) {
        return (prefix + obj).toString();
    }

    /**
     * defaultValue is returned by getString only when no string is stored under preferenceName.
     * The raw string goes through Checks.checkValue with callSite before it is deserialized into
     * valueClass.
     */
    public static Object readPreference(SharedPreferences sp, String preferenceName, String defaultValue, String callSite, Class valueClass) {
        String v = sp.getString(preferenceName, defaultValue);
        Checks.checkValue(callSite, v);
        return Deserializer.deserialize(v, valueClass);
    }

    public static String concatInt(String prefix, int num) {
        return prefix + num;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String appendCharString(StringBuilder sb, String prefix, char suffix) {
        sb.append(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * String concatenation turns a null fragment into the text "null" instead of throwing.
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * The three names are validated before the route is built. ARouter only builds the Postcard
     * for path here; navigation waits until the caller acts on it.
     */
    public static Postcard buildPostcard(String postcardClass, String methodName, String idParam, String path) {
        RouteValidator.validate(postcardClass, methodName, idParam);
        return ARouter.getInstance().build(path);
    }

    public static void logThrowable(String prefix, Throwable e) {
        String msg = prefix + e;
    }

    /**
     * The given node is appended, and a new Node made from style and content is returned for the
     * caller to fill or add next.
     */
    public static Node addNode(List nodes, Node node, NodeConfig.Style style, NodeConfig.Content content) {
        nodes.add(node);
        return new Node(style, content);
    }

    /**
     * e and tag go only to Checks.checkParameter; the report sent to ErrorReporter is built from
     * cause.
     */
    public static void logError(Throwable e, String tag, Throwable cause) {
        Checks.checkParameter(e, tag);
        ErrorReporter.report(ErrorInfo.fromThrowable(cause));
    }

    public static void appendThreeVoid(StringBuilder sb, String prefix, String suffix1, String suffix2) {
        sb.append(prefix);
        sb.append(suffix1);
        sb.append(suffix2);
    }

    /**
     * Only the first count args reach the format. For example, {"a", "b", "c"} with count 2 and
     * "%s-%s" gives "a-b". A count above the array length pads with nulls that print as "null",
     * and a negative count throws NegativeArraySizeException.
     */
    public static String formatArgs(Object[] args, int count, String format, String name) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Checks.checkExpression(result, name);
        return result;
    }

    /**
     * append(char) adds the character itself, not its numeric code.
     */
    public static StringBuilder builderOfChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder concatIntBuilder(String prefix, int num, String suffix) {
        return new StringBuilder().append(prefix).append(num).append(suffix);
    }
}
