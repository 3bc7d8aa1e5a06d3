/*
 * Reads named values out of parameter lists. Every lookup goes through
 * ParameterHelper.findParameter, takes the matched parameter's detail and converts it, returning
 * null when the name is missing, or 0 for the buy-in and setting helpers. The table-level checks
 * (free game, tournament, celebrity) run those lookups over the three lists of an ItemsMessage in
 * a fixed order. The remaining helpers start the cashier or premium screens by intent, parse
 * numbers leniently, write a nullable Parcelable behind a presence flag and compare objects
 * null-safely. The class holds no state.
 */
package unnamed;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.List;

/**
 * Static helpers of the screens and tables: lookups of named game parameters (GameParameter lists),
 * the shortcuts that open the cashier and premium screens, and small object helpers.
 */
public final class ObjectUtils {

    /**
     * Private, so the class is never instantiated; every member is static.
     */
    private ObjectUtils() {
    }

    /** The value of the named parameter, or null when the list lacks it or it carries no value. */
    private static ParameterValue value(String name, List params) {
        // Used by the typed getters below; unlike findParameter, it never looks at the parameter's
        // declared type.
        GameParameter parameter = ParameterHelper.findParameter(params, name);
        return parameter != null ? parameter.detail : null;
    }

    /** The value of the named parameter when it has the given type (a parameter without a type passes). */
    public static ParameterValue findParameter(ParameterMessagesContainer.ParamType type, String name, List params) {
        GameParameter parameter = ParameterHelper.findParameter(params, name);
        // A type mismatch is reported exactly like a missing name, so the caller cannot tell the
        // two cases apart.
        if (parameter == null || (parameter.hasType && parameter.type != type)) {
            return null;
        }
        return parameter.detail;
    }

    /**
     * Gives the same result as findParameter; it delegates unchanged.
     */
    public static ParameterValue getParamValue(ParameterMessagesContainer.ParamType type, String name, List params) {
        return findParameter(type, name, params);
    }

    /** A number parameter as Long (its long value, else its int value), or null when absent. */
    public static Long getLongParameter(String name, List params) {
        ParameterValue v = value(name, params);
        if (v == null) {
            return null;
        }
        // Prefers the long field when it is flagged and otherwise widens the int field; for
        // example, a parameter with only intValue 50 yields 50L.
        return v.hasLongValue ? v.longValue : (long) v.intValue;
    }

    /** A number parameter as Integer, or null when absent. */
    public static Integer getIntParameter(String name, List params) {
        ParameterValue v = value(name, params);
        if (v == null) {
            return null;
        }
        // When only the long is set, the cast keeps its low 32 bits, so 4294967297L becomes 1.
        return v.hasIntValue ? v.intValue : (int) v.longValue;
    }

    /**
     * findInteger, getIntParam and getLongParam are plain aliases with the same null-when-absent
     * result.
     */
    public static Integer findInteger(String name, List params) {
        return getIntParameter(name, params);
    }

    public static Integer getIntParam(String name, List params) {
        return getIntParameter(name, params);
    }

    public static Long getLongParam(String name, List params) {
        return getLongParameter(name, params);
    }

    /** A tournament setting as a number; an absent setting reads as 0. */
    public static Long getSettingNumber(String name, List settings) {
        Long v = getLongParameter(name, settings);
        // Null is replaced by 0L, so an absent setting and one set to 0 look the same to the
        // caller.
        return v != null ? v : 0L;
    }

    /** A tournament setting as a Long, null when absent. */
    public static Object getSettingLong(String name, List settings) {
        // Declared as Object, but the value is always a Long or null.
        return getLongParameter(name, settings);
    }

    /** A string parameter, or null when absent. */
    public static String getStringParam(String name, List params) {
        ParameterValue v = value(name, params);
        // Returns stringValue as stored even when the parameter has another type, because value()
        // skips the type check.
        return v != null ? v.stringValue : null;
    }

    /**
     * findValue and findParamValue both delegate to getStringParam.
     */
    public static String findValue(String name, List params) {
        return getStringParam(name, params);
    }

    public static String findParamValue(String name, List params) {
        return getStringParam(name, params);
    }

    /** The table's buy-in: its stake parameter, null when the table has none. */
    public static Long getLongValue(List params) {
        // Only the name "stake" is looked up; a stake stored as an int is still widened by
        // getLongParameter.
        return getLongParameter("stake", params);
    }

    /** The least buy-in of a table: its stake, 0 when it has none. */
    public static Long getMinBuyIn(List params) {
        Long stake = getLongValue(params);
        // Example: a table without a stake gives 0L, and a stake of 200 gives 200L.
        return stake != null ? stake : 0L;
    }

    /** A game played for nothing: no stake, or a stake of 0. */
    public static boolean isFreeGame(ItemsMessage settings) {
        // A missing settings message counts as free instead of failing.
        if (settings == null) {
            return true;
        }
        // thirdItems is searched first, and firstItems only when thirdItems has no stake;
        // secondItems is never consulted. A stake of 0 in thirdItems therefore decides the result
        // even if firstItems holds a nonzero stake.
        Long stake = getLongValue(settings.thirdItems);
        if (stake == null) {
            stake = getLongValue(settings.firstItems);
        }
        return stake == null || stake == 0L;
    }

    /** A tournament table names its tournament in one of its parameter lists. */
    public static boolean isTournamentGame(ItemsMessage items) {
        // Only the presence of the name matters; the id's value and type are not checked.
        return items != null && (ParameterHelper.findParameter(items.firstItems, "tournamentid") != null
                || ParameterHelper.findParameter(items.secondItems, "tournamentid") != null
                || ParameterHelper.findParameter(items.thirdItems, "tournamentid") != null);
    }

    /** The id of the tournament a table belongs to, from whichever parameter list names it. */
    public static Long getTournamentId(ItemsMessage items) {
        if (items == null) {
            return null;
        }
        // The lists are tried first, second, then third, and the first that yields a number wins.
        Long id = getLongParam("tournamentid", items.firstItems);
        if (id == null) {
            id = getLongParam("tournamentid", items.secondItems);
        }
        return id != null ? id : getLongParam("tournamentid", items.thirdItems);
    }

    /** A celebrity's table carries a true "celebrity" flag. */
    public static boolean isCelebrity(ItemsMessage items) {
        if (items == null) {
            return false;
        }
        // A "celebrity" parameter declared with a non-boolean type is rejected by findParameter
        // and counts as false.
        List[] lists = {items.firstItems, items.secondItems, items.thirdItems};
        for (List list : lists) {
            ParameterValue v = findParameter(ParameterMessagesContainer.ParamType.BOOLEAN, "celebrity", list);
            // The first list with a true flag ends the scan; a false flag does not, so a later
            // list can still answer true.
            if (v != null && v.booleanValue) {
                return true;
            }
        }
        return false;
    }

    /** Parses a number text; an empty or malformed text reads as 0. */
    public static long parseLong(String text) {
        // Null gives 0 without throwing.
        if (text == null) {
            return 0L;
        }
        try {
            // trim lets padded text such as " 42 " parse to 42; text beyond the long range also
            // throws NumberFormatException and so gives 0.
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Opens the cashier, where chips are bought. */
    public static void showBuyChipsDialog(Activity activity) {
        // A null activity makes this a no-op; the intent comes from
        // ApiCompatKt.createPackageIntent with the action name.
        if (activity != null) {
            activity.startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER"));
        }
    }

    /** Opens the screen that describes the premium account. */
    public static void showPremiumAccount(Activity activity) {
        // Uses the same null guard and intent helper as showBuyChipsDialog.
        if (activity != null) {
            activity.startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_PREMIUM_ACCOUNT_INFO"));
        }
    }

    /**
     * Does exactly what showPremiumAccount does.
     */
    public static void showPremiumDialog(Activity activity) {
        showPremiumAccount(activity);
    }

    /** Writes a nullable Parcelable as a presence flag followed by its contents. */
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        // The reader must read this int first and unparcel the object only when it is 1;
        // writeToParcel is called with flags 0.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static boolean equal(Object a, Object b) {
        // Reference equality covers the case of both being null; otherwise a's equals decides, so
        // a null a with a non-null b gives false, the same as java.util.Objects.equals.
        return a == b || (a != null && a.equals(b));
    }
}
