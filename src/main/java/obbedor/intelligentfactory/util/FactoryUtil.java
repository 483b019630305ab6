/*
 * Gathers helpers used across the screens: one shared Gson, toasts, error handling, time
 * formatting, and the signed-in user kept in the "user" preferences file. throwException links
 * these together: it shows the error and, on code 401, wipes the stored user through
 * clearUserMessage before opening LoginActivity. The three user methods all work on that same
 * file, while isFirst keeps its flags in a separate "first" file, so clearing the user leaves
 * those flags in place.
 */
package obbedor.intelligentfactory.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zhouyou.http.exception.ApiException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.jpush.android.api.JPushInterface;
import obbedor.intelligentfactory.activity.LoginActivity;
import obbedor.intelligentfactory.entity.BaseApiResult;
import obbedor.intelligentfactory.entity.User;

public class FactoryUtil {
    private static final String USER = "user";
    /**
     * Gson is thread-safe and holds no per-call state, so every caller of getInstance shares this
     * one instance.
     */
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // Shows the error's message; code 401 (sign-in no longer valid) also clears the stored user and opens the login.
    public static void throwException(Context context, ApiException e) {
        showToast(context, e.getMessage());
        if (e.getCode() == 401) {
            // Cleared before the login opens, so getUserMessage returns null fields from this
            // point on.
            clearUserMessage(context);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    public static void checkStatus_code(BaseApiResult<?> result, Context context) {
        // Code 0 counts as success and shows nothing; any other code shows the server's msg.
        if (result.getCode() != 0) {
            showToast(context, result.getMsg());
        }
    }

    public static String formatTime(long time, String pattern) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe; it uses the
        // device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    // "yyyy-MM-dd-yyyy-MM-dd", with the end date's year left off when both dates are in the same year.
    public static String matchTime(long start, long end) {
        // Years are compared as formatted strings in the default time zone, the same zone the
        // dates are printed in.
        boolean sameYear = formatTime(start, "yyyy").equals(formatTime(end, "yyyy"));
        return formatTime(start, "yyyy-MM-dd") + "-" + formatTime(end, sameYear ? "MM-dd" : "yyyy-MM-dd");
    }

    // Every "yyyy-MM" from min to max, both included.
    public static List<String> getMonthBetween(String min, String max) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar month = Calendar.getInstance();
        // Parsing "yyyy-MM" gives the first day of that month, so adding one month never skips a
        // short month; a malformed string throws ParseException.
        month.setTime(format.parse(min));
        Calendar last = Calendar.getInstance();
        last.setTime(format.parse(max));
        List<String> months = new ArrayList<>();
        // If min is after max the loop never runs and the list is empty; a min two months before
        // max gives three entries.
        while (!month.after(last)) {
            months.add(format.format(month.getTime()));
            month.add(Calendar.MONTH, 1);
        }
        return months;
    }

    // The signed-in user; its fields are null when nobody is signed in.
    public static User getUserMessage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER, Context.MODE_PRIVATE);
        User user = new User();
        // A missing key gives null, which is how the signed-out state appears.
        user.setAccessToken(preferences.getString("accessToken", null));
        user.setPhone(preferences.getString("phone", null));
        user.setName(preferences.getString("name", null));
        return user;
    }

    public static void saveUserMessage(Context context, User user) {
        // apply updates the in-memory values at once and writes to disk later, so a getUserMessage
        // call right after sees the new user.
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit()
                .putString("accessToken", user.getAccessToken())
                .putString("phone", user.getPhone())
                .putString("name", user.getName())
                .apply();
    }

    public static void clearUserMessage(Context context) {
        context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit().clear().apply();
    }

    // True the first time a key is asked for; the key is recorded then.
    public static boolean isFirst(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("first", Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            return false;
        }
        // Recorded before returning true, so a second call with the same key returns false even
        // before the write reaches disk.
        preferences.edit().putBoolean(key, true).apply();
        return true;
    }

    public static void initSdk(Application application, Context context) {
        JPushInterface.init(context);
    }
}
