/*
 * Static helpers shared across the app: a reflective drawable-cache flush that appcompat calls
 * after a night-mode change, then text, number, date and version formatting, colour contrast and
 * tinting, view and keyboard handling, data binding setters, main-thread posting and analytics
 * logging. The flush path is the only stateful part. flush picks the cache by API level, and
 * fieldValue and flushThemedResourcesCache look up framework fields by reflection once per
 * process, keeping the results in static fields. The other helpers keep no state of their own. The
 * formatters build new format objects on each call, so calls from different threads never share
 * one.
 */
package android.support.v7.app;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.extensions.ToolbarExtensionsKt$setupInActivity$1;
import com.ellenia.direto.model.entity.Voucher;
import com.ellenia.direto.utils.BindingAdapterKt$setMutableText$$inlined$let$lambda$1;
import com.ellenia.direto.utils.BindingAdapterKt$setMutableVisibility$1;
import com.ellenia.direto.utils.ClickSpan;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's own helpers, kept under this name. It replaces appcompat's class of the same name, so
 * {@link #flush(Resources)} still does what AppCompatDelegate expects of it.
 */
public final class ResourcesFlusher {
    private static final String TAG = "ResourcesFlusher";
    /**
     * Fixed Brazilian locale for typed birthdays, formatDate and search lower-casing, so those
     * results don't follow the device locale.
     */
    private static final Locale PT_BR = new Locale("pt", "BR");

    /** Shared Gson instance, built on first use by its callers. */
    public static Gson gson;

    /**
     * Reflection results, looked up at most once per process. Each Fetched flag is set even when
     * the lookup failed, so a missing field or class stays null and is not searched for again on
     * later flushes.
     */
    private static Field sDrawableCacheField;
    private static boolean sDrawableCacheFieldFetched;
    private static Class<?> sThemedResourceCacheClazz;
    private static boolean sThemedResourceCacheClazzFetched;
    private static Field sThemedResourceCache_mUnthemedEntriesField;
    private static boolean sThemedResourceCache_mUnthemedEntriesFieldFetched;
    private static Field sResourcesImplField;
    private static boolean sResourcesImplFieldFetched;

    private ResourcesFlusher() {
    }

    // ---- appcompat: clears the framework drawable caches after a night-mode change (API 21-27)

    static void flush(Resources resources) {
        // Returns at once from API 28 on; below API 21 no branch matches, so flushing only happens
        // on API 21 to 27.
        if (Build.VERSION.SDK_INT >= 28) return;
        // On API 24 to 27 the drawable cache is read from the object held in mResourcesImpl, so
        // two lookups are chained; a null at either step stops the flush.
        if (Build.VERSION.SDK_INT >= 24) {
            Object resourcesImpl = fieldValue(resources, "mResourcesImpl", true);
            if (resourcesImpl != null) flushThemedResourcesCache(fieldValue(resourcesImpl, "mDrawableCache", false));
        } else if (Build.VERSION.SDK_INT >= 23) {
            // API 23: the cache is read straight off Resources and handed to the themed-cache
            // clearing.
            flushThemedResourcesCache(fieldValue(resources, "mDrawableCache", false));
        } else if (Build.VERSION.SDK_INT >= 21) {
            // API 21 and 22: the cache is expected to be a Map and is cleared whole; any other
            // type, or null, is left alone.
            Object cache = fieldValue(resources, "mDrawableCache", false);
            if (cache instanceof Map) ((Map) cache).clear();
        }
    }

    /**
     * Reads one field of owner, caching the Field in one of two slots chosen by resourcesImpl. The
     * name is only used on the first call for each slot; later calls reuse the cached Field
     * whatever name they pass, so each slot must always be asked for the same field. Any lookup or
     * access failure is logged and yields null.
     */
    private static Object fieldValue(Object owner, String name, boolean resourcesImpl) {
        if (resourcesImpl ? !sResourcesImplFieldFetched : !sDrawableCacheFieldFetched) {
            Field field = null;
            try {
                // For a Resources owner the lookup uses Resources.class, because getDeclaredField
                // only sees fields declared by that exact class and a subclass instance would miss
                // them; other owners use their runtime class.
                field = (owner instanceof Resources ? Resources.class : owner.getClass()).getDeclaredField(name);
                // Without setAccessible, field.get on a private field throws
                // IllegalAccessException.
                field.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e(TAG, "Could not retrieve " + name + " field", e);
            }
            if (resourcesImpl) {
                sResourcesImplField = field;
                sResourcesImplFieldFetched = true;
            } else {
                sDrawableCacheField = field;
                sDrawableCacheFieldFetched = true;
            }
        }
        Field field = resourcesImpl ? sResourcesImplField : sDrawableCacheField;
        if (field == null) return null;
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Could not retrieve value from " + name, e);
            return null;
        }
    }

    /**
     * Clears only the mUnthemedEntries LongSparseArray of a ThemedResourceCache. The class and
     * field are resolved by name on the first call and cached, and any failure ends the flush with
     * a log line instead of an exception.
     */
    private static void flushThemedResourcesCache(Object cache) {
        if (cache == null) return;
        if (!sThemedResourceCacheClazzFetched) {
            try {
                sThemedResourceCacheClazz = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e(TAG, "Could not find ThemedResourceCache class", e);
            }
            sThemedResourceCacheClazzFetched = true;
        }
        // Stops here when the class could not be found, on this call or an earlier one.
        if (sThemedResourceCacheClazz == null) return;
        if (!sThemedResourceCache_mUnthemedEntriesFieldFetched) {
            try {
                sThemedResourceCache_mUnthemedEntriesField = sThemedResourceCacheClazz.getDeclaredField("mUnthemedEntries");
                sThemedResourceCache_mUnthemedEntriesField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e(TAG, "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
            }
            sThemedResourceCache_mUnthemedEntriesFieldFetched = true;
        }
        if (sThemedResourceCache_mUnthemedEntriesField == null) return;
        try {
            // A null entries value, as in a cache never filled, is skipped.
            LongSparseArray entries = (LongSparseArray) sThemedResourceCache_mUnthemedEntriesField.get(cache);
            if (entries != null) entries.clear();
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
        }
    }

    // ---- text and numbers

    /** Device description sent with login requests, e.g. "motorola moto g(7)". */
    public static String deviceName() {
        // Avoids repeating the maker. When the model already starts with the manufacturer,
        // ignoring case, the model is used alone: manufacturer "Maker" with model "maker X1" gives
        // "maker X1", while model "X1" gives "Maker X1".
        String model = Build.MODEL;
        return model.toLowerCase().startsWith(Build.MANUFACTURER.toLowerCase()) ? model : Build.MANUFACTURER + " " + model;
    }

    /** First non-null value, or null. */
    public static <T> T firstNonNull(T[] values) {
        // Returns on the first hit, so later values are not looked at; an empty array gives null,
        // and a null array throws.
        for (T value : values) if (value != null) return value;
        return null;
    }

    /** First non-empty value, or "" when none. */
    public static String firstNotEmpty(String... values) {
        // Null and "" are both skipped; a blank "  " counts as non-empty and is returned.
        for (String value : values) if (value != null && !value.isEmpty()) return value;
        return "";
    }

    /** A typed birthday "dd/MM/yyyy" in the API's format "yyyy-MM-dd", or null when it is no date. */
    public static String birthdayToApiFormat(String birthday) {
        // Strict parsing rejects impossible days, such as day 31 in month 02, instead of rolling
        // them into the next month.
        SimpleDateFormat typed = new SimpleDateFormat("dd/MM/yyyy", PT_BR);
        typed.setLenient(false);
        try {
            return new SimpleDateFormat("yyyy-MM-dd", PT_BR).format(typed.parse(birthday));
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** JSON text as a JSON tree, so that it goes into a request body as JSON and not as a string. */
    public static JsonElement parseJson(String json) {
        // Malformed text ends in a JsonSyntaxException from the parser, which reaches the caller.
        return new JsonParser().parse(json);
    }

    /** Amount as currency text, e.g. "R$ 12,50". */
    public static String formatPrice(Double amount) {
        // Uses the application as context, so it can be called without a screen at hand.
        return formatPrice((Context) DeliveryApplication.getInstance(), amount);
    }

    /** Amount as currency text in the device locale with the app's currency. */
    public static String formatPrice(Context context, Double amount) {
        // Separators and symbol placement follow the device locale, while the currency is the ISO
        // code in R.string.currency. Currency.getInstance throws IllegalArgumentException for an
        // unknown code, and a null amount is shown as zero.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance(context.getString(R.string.currency)));
        return format.format(amount != null ? amount : 0.0);
    }

    /** Prize text of a voucher: its own text when custom, a percentage or an amount. */
    public static String voucherValueText(Voucher voucher, Context context) {
        // Custom vouchers return their own text as is; no number is read for them.
        if (voucher.isCustom()) return voucher.getValueText();
        if (voucher.isPercent()) {
            // The stored number is a percentage such as 15, while a percent formatter multiplies
            // by 100, hence the division. 15 becomes 0.15 and then "15%", and 12.5 becomes 0.125
            // and then "12.5%" in an English locale, with at most two decimals kept.
            NumberFormat format = NumberFormat.getPercentInstance(Locale.getDefault());
            format.setMaximumFractionDigits(2);
            return format.format(voucher.getValueNumber() / 100);
        }
        return formatPrice(context, voucher.getValueNumber());
    }

    /** The value, or the first placeholder when the value is empty. */
    public static CharSequence textOrPlaceholder(String value, String[] placeholder) {
        // When every placeholder is null or empty the result is "", from firstNotEmpty.
        return value == null || value.isEmpty() ? firstNotEmpty(placeholder) : value;
    }

    /** The message with the link text made clickable. */
    public static CharSequence clickableLink(String message, String link, ClickSpan.OnClickListener listener) {
        SpannableString spannable = new SpannableString(message);
        // Only the first occurrence of link becomes clickable; when it is absent the message comes
        // back without a span.
        int start = message.indexOf(link);
        if (start >= 0) spannable.setSpan(new ClickSpan(listener), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** The params with every key nested under the prefix, e.g. "address[street]". */
    public static Map<String, Object> prefixKeys(String prefix, Map<String, Object> params) {
        // Recurses into nested maps. With prefix "address", {"street": "s", "geo": {"lat": 1}}
        // becomes {"address[street]": "s", "address[geo][lat]": 1}. Values that aren't maps, lists
        // included, are copied as they are, and nested maps are taken to have String keys.
        Map<String, Object> nested = new HashMap<>(params.size());
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = prefix + "[" + entry.getKey() + "]";
            if (entry.getValue() instanceof Map) nested.putAll(prefixKeys(key, (Map<String, Object>) entry.getValue()));
            else nested.put(key, entry.getValue());
        }
        return nested;
    }

    /** Whether the version (e.g. "1.10.2") is at least the minimum version. */
    public static boolean isVersionAtLeast(String version, String minimum) {
        // Compares numeric parts left to right and decides at the first difference. "1.10.2"
        // against "1.9" gives 1−1 = 0, then 10−9 = 1 > 0, so true. A missing part counts as 0, so
        // "2" equals "2.0", and equal versions count as at least the minimum.
        String[] current = version.split("\\.");
        String[] least = minimum.split("\\.");
        for (int index = 0; index < Math.max(current.length, least.length); index++) {
            int difference = versionPart(current, index) - versionPart(least, index);
            if (difference != 0) return difference > 0;
        }
        return true;
    }

    private static int versionPart(String[] parts, int index) {
        if (index >= parts.length) return 0;
        // Keeps the leading digits only: "3-beta" gives 3, while a part with no leading digit,
        // such as "rc1", gives 0.
        String digits = parts[index].replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** Whether both lists hold equal elements in the same order. */
    public static <T> boolean sameItems(List<T> first, List<T> second) {
        // Delegates to List.equals, which compares element by element in order; two nulls count as
        // the same, and one null does not.
        return first == null ? second == null : first.equals(second);
    }

    /** A copy of the list as an ArrayList. */
    public static <T> ArrayList<T> toArrayList(List<T> list) {
        // Always a new list, even when the argument already is an ArrayList; a null list throws.
        return new ArrayList<>(list);
    }

    /** The calendar set to the date and time in the text ("yyyy-MM-dd'T'HH:mm:ssZ" and alike) or to the time of day ("HH:mm[:ss]"). */
    public static Calendar setFromText(Calendar calendar, String text) {
        // Null text leaves the calendar unchanged and returns it.
        if (text == null) return calendar;
        // Patterns go from most to least specific because DateFormat.parse(String) accepts a match
        // on a leading part of the text. If "yyyy-MM-dd" were tried first, it would also succeed
        // on a full timestamp and drop the time.
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                // Before parsing, the text is rewritten into the form the Z pattern reads: a "Z"
                // after a digit becomes "+0000", fractional seconds just before an offset are
                // dropped, and a colon inside the offset is removed. The order matters:
                // "…:00.123Z" first becomes "…:00.123+0000", which the second rule trims to
                // "…:00+0000", and "…+03:00" ends as "…+0300".
                calendar.setTime(format.parse(text.replaceAll("(\\d)Z$", "$1+0000").replaceAll("(:\\d\\d)\\.\\d+([+-]\\d\\d:?\\d\\d)$", "$1$2").replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2")));
                return calendar;
            } catch (ParseException ignored) {
            }
        }
        // Fallback for a time of day: "18:30" sets 18 h, 30 min, 0 s and zero milliseconds and
        // keeps the calendar's date. Text that fails here leaves the fields already set: "18:xx"
        // changes the hour only, and non-numeric text changes nothing.
        String[] time = text.split(":");
        try {
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0].trim()));
            calendar.set(Calendar.MINUTE, time.length > 1 ? Integer.parseInt(time[1].trim()) : 0);
            calendar.set(Calendar.SECOND, time.length > 2 ? Integer.parseInt(time[2].trim()) : 0);
            calendar.set(Calendar.MILLISECOND, 0);
        } catch (NumberFormatException ignored) {
        }
        return calendar;
    }

    /** The calendar's date formatted with the pattern in pt-BR. */
    public static String formatDate(Calendar calendar, String pattern) {
        // Formats in pt-BR, so month and weekday names in the pattern come out in Portuguese.
        return new SimpleDateFormat(pattern, PT_BR).format(calendar.getTime());
    }

    /** A CPF (11 digits) or CNPJ (14 digits) with its punctuation; other text is returned as is. */
    public static String formatDocument(String document) {
        // Punctuation is stripped before counting, so an already formatted number is reformatted
        // the same way: "123.456.789-01" and "12345678901" both give "123.456.789-01". Any other
        // digit count returns the input unchanged, null included.
        String digits = document == null ? "" : document.replaceAll("\\D", "");
        if (digits.length() == 11) return digits.replaceFirst("(\\d{3})(\\d{3})(\\d{3})(\\d{2})", "$1.$2.$3-$4");
        if (digits.length() == 14) return digits.replaceFirst("(\\d{2})(\\d{3})(\\d{3})(\\d{4})(\\d{2})", "$1.$2.$3/$4-$5");
        return document;
    }

    /** Whether the text is null, empty or blank. */
    public static boolean isBlank(String text) {
        // trim removes only characters up to the space character, so text holding only a
        // non-breaking space is not blank.
        return text == null || text.trim().isEmpty();
    }

    /** A picked date "d/M/yyyy" zero-padded to "dd/MM/yyyy". */
    public static String padDate(String date) {
        // Day 5 and month 3 become "05/03", and the year part is copied untouched. Text without
        // exactly three parts is returned as is, and a non-numeric day or month makes
        // Integer.parseInt throw NumberFormatException.
        String[] parts = date.split("/");
        if (parts.length != 3) return date;
        return String.format(Locale.US, "%02d/%02d/%s", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), parts[2]);
    }

    /** Whether the link names a store: it has a last path segment or a host to take it from. */
    public static boolean isStoreLink(String url) {
        // Uri.parse doesn't validate, so these checks carry the meaning: text without a scheme is
        // never a store link, and with a scheme either a last path segment or a host is enough.
        Uri uri = Uri.parse(url);
        return uri.getScheme() != null && (!TextUtils.isEmpty(uri.getLastPathSegment()) || !TextUtils.isEmpty(uri.getHost()));
    }

    /** Whether a string flag is set ("1"). */
    public static boolean isFlagSet(String flag) {
        // Only the exact text "1" counts; null, "true" and " 1" do not.
        return "1".equals(flag);
    }

    /** A "#RRGGBB" colour; black when the text is no colour. */
    public static int parseColor(String hex) {
        // Null or empty text skips parsing, and anything Color.parseColor rejects also falls back
        // to black.
        if (hex == null || hex.isEmpty()) return Color.BLACK;
        try {
            return Color.parseColor(hex);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    /** The text in lower case without accents, for searching. */
    public static String normalizeForSearch(String text) {
        if (text == null) return null;
        // NFD splits each accented letter into its base letter plus combining marks, which \p{M}
        // then removes: "Ação " gives "acao".
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(PT_BR).trim();
    }

    // ---- colours

    /** The colour, or a version of it that stands out from the background when the two are too alike. */
    public static int contrastingColor(int color, int background) {
        // Both colours are made opaque first, since ColorUtils.calculateContrast throws for a
        // translucent background.
        int opaqueBackground = ColorUtils.setAlphaComponent(background, 255);
        // A contrast ratio of 3 or more returns the colour unchanged, alpha included.
        if (ColorUtils.calculateContrast(ColorUtils.setAlphaComponent(color, 255), opaqueBackground) >= 3) return color;
        // Otherwise the colour is mixed half and half with black on a light background (luminance
        // above 0.5) or with white on a dark one.
        return ColorUtils.blendARGB(color, ColorUtils.calculateLuminance(opaqueBackground) > 0.5 ? Color.BLACK : Color.WHITE, 0.5f);
    }

    /** Tints the view with the colour: the button of a check box or radio button, the background of other views. */
    public static void tint(View view, int color) {
        // Check boxes and radio buttons are CompoundButtons, so their button drawable is tinted
        // instead of the background; ColorStateList.valueOf gives the same colour in every state.
        if (view instanceof CompoundButton) CompoundButtonCompat.setButtonTintList((CompoundButton) view, ColorStateList.valueOf(color));
        else ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    /** Tints a check box or radio button with a "#RRGGBB" colour. */
    public static void tint(CompoundButton button, String hexColor) {
        tint((View) button, parseColor(hexColor));
    }

    /** Colours the status bar, a little darker than the colour when asked to. */
    public static void setStatusBarColor(Activity activity, int color, boolean darken) {
        // Window.setStatusBarColor exists from API 21, so older devices return without a change.
        if (Build.VERSION.SDK_INT < 21) return;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Darkening scales the HSV value by 0.8, so value 1.0 becomes 0.8 while hue and saturation
        // stay; alpha is carried over from the input colour.
        if (darken) hsv[2] *= 0.8f;
        activity.getWindow().setStatusBarColor(Color.HSVToColor(Color.alpha(color), hsv));
    }

    // ---- views and activities

    /** The activity the view lives in, or null. */
    public static FragmentActivity activityOf(View view) {
        // Walks down the ContextWrapper chain, because a view's context may be a wrapper, such as
        // a themed context around the activity. A chain ending in a context that is not a wrapper
        // gives null.
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Hides the soft keyboard. */
    public static void hideKeyboard(Activity activity) {
        // Without a focused view, the decor view supplies the window token, which is all
        // hideSoftInputFromWindow needs.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Focuses the field and shows the soft keyboard for it. */
    public static void showKeyboard(Activity activity, View view) {
        // Focus comes first because the input method shows input for the focused view;
        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        view.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Makes the toolbar the action bar, with an up button that hides the keyboard and goes back. */
    public static void setupInActivity(Toolbar toolbar, AppCompatActivity activity) {
        // Called first so the action bar read on the next line is the one backed by this toolbar.
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A Toolbar keeps one navigation listener, so setting it after setSupportActionBar makes
        // this one the listener in force.
        toolbar.setNavigationOnClickListener(new ToolbarExtensionsKt$setupInActivity$1(activity));
    }

    /** Sets the start drawable of the label. */
    public static void setStartDrawable(TextView label, Drawable drawable) {
        // Start means left in left-to-right layouts and right in right-to-left ones; passing null
        // for the other sides clears their drawables.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(label, drawable, null, null, null);
    }

    /** Data binding: sets the text when it differs. */
    public static void setText(TextView view, CharSequence text) {
        // Skipping equal text avoids a needless setText, which would move the selection and fire
        // text watchers again.
        if (!TextUtils.equals(view.getText(), text)) view.setText(text);
    }

    /** Data binding: the text of the view follows the LiveData while the view's activity lives. */
    public static void setMutableText(View view, MutableLiveData<String> text) {
        FragmentActivity activity = activityOf(view);
        // Observing with the activity as lifecycle owner stops updates once the activity is
        // destroyed. A view outside a FragmentActivity, or null LiveData, is left unbound.
        if (activity != null && text != null) text.observe(activity, new BindingAdapterKt$setMutableText$$inlined$let$lambda$1<String>(text, view));
    }

    /** Data binding: the visibility of the view follows the LiveData while the view's activity lives. */
    public static void setMutableVisibility(View view, MutableLiveData<Integer> visibility) {
        FragmentActivity activity = activityOf(view);
        // Same rule as setMutableText: with no activity or with null LiveData, nothing is
        // observed.
        if (activity != null && visibility != null) visibility.observe(activity, new BindingAdapterKt$setMutableVisibility$1<Integer>(view));
    }

    /** Data binding: sets the visibility; null shows the view. */
    public static void setVisibility(View view, Integer visibility) {
        view.setVisibility(visibility != null ? visibility : View.VISIBLE);
    }

    /** A short vibration. */
    public static void vibrate(long milliseconds) {
        // Looks up the vibrator through the application; when the lookup gives null, nothing
        // happens.
        Vibrator vibrator = (Vibrator) DeliveryApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(milliseconds);
    }

    /** Runs the block on the main thread and hands its result to the callback; bit 2 of the mask drops the callback. */
    public static void runOnMainThread(final Function0<?> block, Function1 callback, int mask) {
        // The test is on value 2, so masks 2 and 3 drop the callback and 0 and 1 keep it; the
        // choice is made now, not when the block runs.
        final Function1 then = (mask & 2) != 0 ? null : callback;
        // Always posted, never run inline, even when called on the main thread: the block runs on
        // a later pass of the main looper, after the caller returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The callback also runs on the main thread, right after the block; an exception
                // from the block skips the callback.
                Object result = block.invoke();
                if (then != null) then.invoke(result);
            }
        });
    }

    // ---- analytics

    /** Reports the screen being viewed. */
    public static void setCurrentScreen(FirebaseAnalytics analytics, Activity activity, String screen) {
        // Passing null as the class override lets Firebase report the activity's own class name.
        analytics.setCurrentScreen(activity, screen, null);
    }

    /** Logs an event named by its category, with the action as parameter. */
    public static void logEvent(FirebaseAnalytics analytics, String category, String action) {
        // A new Bundle per event, so parameters never carry over between calls.
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        analytics.logEvent(category, bundle);
    }
}
